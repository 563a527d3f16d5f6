/*
 * Builds a continuation that runs a suspend function with a receiver on its first resume and
 * reports to completion, with no interceptor applied. Suspend lambdas that extend
 * BaseContinuationImpl build their own continuation. Any other function is wrapped in one of this
 * package's state-machine classes, chosen by whether completion's context is empty.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.jvm.internal.BaseContinuationImpl
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.probeCoroutineCreated

fun <R, T> (suspend R.() -> T).createCoroutineUnintercepted(
    receiver: R,
    completion: Continuation<T>
): Continuation<Unit> {
    // The debug probe hook may wrap completion, and the new coroutine finishes into whatever it
    // returns.
    val probeCompletion = probeCoroutineCreated(completion)
    return if (this is BaseContinuationImpl)
        create(receiver, probeCompletion)
    else {
        // A plain suspend function is wrapped so that it runs on the first resume
        val context = probeCompletion.context
        if (context === EmptyCoroutineContext)
            CoroutineWithoutContext(probeCompletion, this as Function2<Any?, Continuation<Any?>, Any?>, receiver)
        else
            CoroutineWithContext(probeCompletion, context, this as Function2<Any?, Continuation<Any?>, Any?>, receiver)
    }
}

/**
 * Only ContinuationImpl instances are intercepted through their context; any other continuation is
 * returned unchanged.
 */
fun <T> Continuation<T>.intercepted(): Continuation<T> =
    (this as? ContinuationImpl)?.intercepted() ?: this
