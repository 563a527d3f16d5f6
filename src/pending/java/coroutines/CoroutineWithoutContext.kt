@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "CANNOT_OVERRIDE_INVISIBLE_MEMBER")

package coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl

/**
 * Chosen only for an empty context, as RestrictedContinuationImpl accepts no other context.
 */
internal class CoroutineWithoutContext(
    completion: Continuation<*>,
    private val block: Function2<Any?, Continuation<Any?>, Any?>,
    private val receiver: Any?
) : RestrictedContinuationImpl(completion as Continuation<Any?>) {
    private var label = 0
    /**
     * Label 0 starts the block once; label 1 returns its result after a suspension; a third resume
     * throws.
     */
    protected override fun invokeSuspend(result: Result<Any?>): Any? = when (label) {
        0 -> {
            label = 1
            result.throwOnFailure()
            block(receiver, this) // result bearing coroutine
        }
        1 -> {
            label = 2
            result.throwOnFailure()
            result.getOrNull()
        }
        else -> throw IllegalStateException("This coroutine had already completed")
    }
}
