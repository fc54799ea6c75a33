/*
 * Wraps a Scalar and binds a fixed executor, so the no-argument toCompletableFuture runs on that
 * executor.
 */
package io.requery.async

import io.requery.query.Scalar
import io.requery.query.ScalarDelegate
import java.util.concurrent.CompletableFuture
import java.util.concurrent.Executor

class CompletableScalar<E>(scalar: Scalar<E>, private val executor: Executor) :
    ScalarDelegate<E>(scalar) {

    override fun toCompletableFuture(): CompletableFuture<E> = toCompletableFuture(executor)
}
