@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "CANNOT_OVERRIDE_INVISIBLE_MEMBER")

package coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Chosen for any non-empty context, so intercepted can dispatch this continuation through the
 * context's interceptor.
 */
internal class CoroutineWithContext(
    completion: Continuation<*>,
    context: CoroutineContext,
    private val block: Function2<Any?, Continuation<Any?>, Any?>,
    private val receiver: Any?
) : ContinuationImpl(completion as Continuation<Any?>, context) {
    private var label = 0
    protected override fun invokeSuspend(result: Result<Any?>): Any? = when (label) {
        0 -> {
            label = 1
            // A failure passed to the first resume is thrown before the block ever runs.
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
