/*
 * Callback that calls the fragment's productAdapter.showLoading only when dismissProgress is true.
 */
package app.shop.search

class ProgressDismissAction(val dismissProgress: Boolean, val fragment: ShopSearchFragment) : Function0<Unit> {
        override fun invoke() {
            if (dismissProgress) {
                fragment.productAdapter.showLoading()
            }
        }
    }
