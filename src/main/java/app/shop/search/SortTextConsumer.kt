/*
 * String callback with an empty invoke; calling it has no effect.
 */
package app.shop.search

object SortTextConsumer : Function1<String, Unit> {
        override fun invoke(it: String) {
        }
    }
