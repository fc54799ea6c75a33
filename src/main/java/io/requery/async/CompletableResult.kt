/*
 * Wraps a query Result so that work on it can run asynchronously on a given executor, while still
 * exposing the wrapped query element.
 */
package io.requery.async

import io.requery.query.Result
import io.requery.query.ResultDelegate
import io.requery.query.element.QueryElement
import io.requery.query.element.QueryWrapper
import java.util.concurrent.CompletableFuture
import java.util.concurrent.Executor

class CompletableResult<E>(result: Result<E>, val executor: Executor) :
    ResultDelegate<E>(result), QueryWrapper<E> {

    /**
     * Runs block with this wrapper as its receiver on the executor; the future completes with the
     * block's return value, or exceptionally if it throws.
     */
    fun <V> toCompletableFuture(block: CompletableResult<E>.() -> V): CompletableFuture<V> =
        CompletableFuture.supplyAsync({ this.block() }, executor)

    override fun unwrapQuery(): QueryElement<E> {
        // Requires the wrapped result to implement QueryWrapper; otherwise the cast throws.
        return (delegate as QueryWrapper<E>).unwrapQuery()
    }
}
