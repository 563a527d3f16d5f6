/*
 * String callback whose invoke ignores the given value and returns Unit.
 */
package app.shop.search

object RefreshStateConsumer : Function1<String, Unit> {

        override fun invoke(it: String) {

        }
    }
