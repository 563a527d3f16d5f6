/*
 * Behaves like StopRefreshingAction: invoking it calls fragment.reloadProducts(false).
 */
package app.shop.search

class StopRefreshingTask(val fragment: ShopSearchFragment) : Function0<Unit> {
        override fun invoke() {
            fragment.reloadProducts(false)
        }
    }
