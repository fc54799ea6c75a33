package com.dramevik.mobileid.common.events

open class LiveDataEvent<T>(@JvmField val content: T) {
    @JvmField
    var hasBeenHandled = false

    /**
     * Returns the content and prevents its use again.
     */
    fun getContentIfNotHandled(): T? {
        return if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            this.content
        }
    }

    /**
     * Returns the content, even if it's already been handled.
     */
    fun peekContent(): T = this.content
}
