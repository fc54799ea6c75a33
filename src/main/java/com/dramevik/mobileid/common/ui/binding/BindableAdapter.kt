package com.dramevik.mobileid.common.ui.binding

/**
 * An adapter whose data is set through data binding.
 */
interface BindableAdapter<T> {
    fun setData(data: T)
}
