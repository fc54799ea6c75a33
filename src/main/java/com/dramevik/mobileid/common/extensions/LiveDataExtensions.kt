/*
 * Combines several LiveData sources into a MediatorLiveData that recomputes whenever any source
 * emits, and seeds a MutableLiveData; each helper returns its receiver for chaining.
 */
package com.dramevik.mobileid.common.extensions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

fun <R, F> MediatorLiveData<R>.addSources(
    vararg sources: LiveData<F>,
    function: (Array<out LiveData<F>>) -> R
) = apply {
    // function gets the whole array, not the emitted value, and must read each source's value
    // itself.
    sources.forEach {
        addSource(it) { itf -> value = function(sources) }
    }
}

fun <R, F, S> MediatorLiveData<R>.addSources(
    source1: LiveData<F>,
    source2: LiveData<S>,
    function: (F?, S?) -> R
) = apply {
    // The other source is read directly, so it is null until first set.
    addSource(source1) {itf -> value = function(itf, source2.value) }
    addSource(source2) {its -> value = function(source1.value, its) }

}

fun <R, F, S, T> MediatorLiveData<R>.addSources(
    source1: LiveData<F>,
    source2: LiveData<S>,
    source3: LiveData<T>,
    function: (F?, S?, T?) -> R
) = apply {
    addSource(source1) {itf -> value = function(itf, source2.value, source3.value) }
    addSource(source2) {its -> value = function(source1.value, its, source3.value) }
    addSource(source3) {itt -> value = function(source1.value, source2.value, itt) }
}

fun <T> MutableLiveData<T>.startWith(initialValue: T) = apply { setValue(initialValue) }
