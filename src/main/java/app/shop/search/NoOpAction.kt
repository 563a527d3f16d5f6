/*
 * Zero-argument callback whose invoke does nothing and returns Unit.
 */
package app.shop.search

object NoOpAction : Function0<Unit> {

        override fun invoke() {

        }
    }
