/*
 * String callback that does nothing with the value it receives.
 */
package app.shop.search

object FilterTextConsumer : Function1<String, Unit> {
        override fun invoke(it: String) {
        }
    }
