/*
 * Forwards events from the event bus to the error event provider. subscribe opens a channel and
 * drains it in a coroutine on the IO dispatcher, switching to the main thread for each showError
 * call. cancel closes the stored channel, which ends that draining loop.
 */
package com.dramevik.mid.error

import app.reflect.CodecUtils
import app.reflect.SeedVault
import app.reflect.StateMixer
import com.dramevik.android.commons.log.Logger
import com.dramevik.mobileid.common.events.Event
import com.dramevik.mobileid.common.events.EventBus
import com.dramevik.mobileid.common.log.LoggerFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ErrorEventListener(
    private val eventBus: EventBus,
    private val errorEventProvider: ErrorEventProvider
) : CoroutineScope by CoroutineScope(SupervisorJob() + Dispatchers.IO) {
    private val log: Logger by LoggerFactory()
    private var subscription: ReceiveChannel<Event>? = null

    fun cancel() {
        log.d(CodecUtils.decodeWithKey("", (SeedVault.seed() xor 0x220).toShort()))
        subscription?.cancel()
    }

    fun subscribe() {
        log.d(
            CodecUtils.decodeWithKeys(
                "",
                (StateMixer.seed() xor 0xf4f).toShort(),
                (StateMixer.seed() xor 0x151c).toShort()
            )
        )

        subscription = eventBus.subscribe()
        launch {
            // consumeEach cancels the channel when the loop finishes or throws, and the
            // SupervisorJob keeps such a failure from cancelling the whole scope.
            subscription?.consumeEach {
                // Each event waits for showError to finish on Main before the next one is taken.
                withContext(Dispatchers.Main) {
                    errorEventProvider.showError(it)
                }
            }
        }
    }
}
