/*
 * String callback that discards its argument; invoke has an empty body.
 */
package app.shop.search

object SearchQueryConsumer : Function1<String, Unit> {
        override fun invoke(it: String) {

        }
    }
