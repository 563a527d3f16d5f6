/*
 * No-op String callback that AutoSearchDebounceTask passes to searchAutocomplete.
 */
package app.shop.search

object AutoSearchTermConsumer : Function1<String, Unit> {
            override fun invoke(it: String) {

            }
        }
