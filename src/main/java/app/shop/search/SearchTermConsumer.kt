/*
 * Accepts a String and does nothing with it when invoked.
 */
package app.shop.search

object SearchTermConsumer : Function1<String, Unit> {
        override fun invoke(it: String) {

        }
    }
