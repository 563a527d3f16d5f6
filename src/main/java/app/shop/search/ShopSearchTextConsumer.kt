/*
 * No-op String consumer; invoke neither stores nor forwards the text.
 */
package app.shop.search

object ShopSearchTextConsumer : Function1<String, Unit> {

        override fun invoke(it: String) {

        }
    }
