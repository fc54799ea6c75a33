package com.dramevik.mobileid.common

import app.reflect.GeneratedMarker
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@GeneratedMarker object Launch {

    operator fun invoke(
        context: CoroutineContext = Dispatchers.Default,
        function: suspend CoroutineScope.() -> Unit
    ): Job = GlobalScope.launch(context = context, start = CoroutineStart.DEFAULT, block = function)

    fun UI(function: suspend CoroutineScope.() -> Unit): Job = GlobalScope.launch(
        context = Dispatchers.Main,
        block = function
    )

    fun IO(function: suspend CoroutineScope.() -> Unit): Job = GlobalScope.launch(
        context = Dispatchers.IO, block = function
    )

    fun async(function: suspend CoroutineScope.() -> Unit): Job {
        return GlobalScope.launch(
            Dispatchers.Default,
            block = function
        )
    }
}
