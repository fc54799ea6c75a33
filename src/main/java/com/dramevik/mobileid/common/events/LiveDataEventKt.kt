/*
 * Each call posts a new LiveDataEvent, so every emission starts unhandled, and postValue permits
 * calls off the main thread.
 */
@file:JvmName("LiveDataEventKt")

package com.dramevik.mobileid.common.events

import androidx.lifecycle.MutableLiveData

fun MutableLiveData<LiveDataEvent<Unit>>.emit() {
    postValue(LiveDataEvent(Unit))
}

fun <T> MutableLiveData<LiveDataEvent<T>>.emit(data: T) {
    postValue(LiveDataEvent(data))
}
