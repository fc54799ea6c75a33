/*
 * Mirrors the whole app moving between foreground and background onto the lockout manager, the
 * error-event listener and a shared foreground flag. Nothing happens until startListening
 * registers the object with the process lifecycle. From then on, each ON_START runs
 * onMoveToForeground and each ON_STOP runs onMoveToBackground. The two handlers undo each other:
 * going to the foreground sets the flag, applies any lockout and subscribes to errors, while going
 * to the background clears the flag, unlocks and cancels the subscription.
 */
package com.dortavan.eid.utils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import com.dramevik.mid.error.ErrorEventListener
import com.dramevik.mid.unlock.LockoutManager
import com.dramevik.mobileid.common.log.Log
import app.reflect.EW
import app.reflect.LW
import app.reflect.bQ
import app.reflect.dW
import app.reflect.lX
import app.reflect.ue

/**
 * The third dependency is written with its full package because it shares this class's simple
 * name.
 */
class LifecycleListener internal constructor(
    @JvmField internal val lockoutManager: LockoutManager,
    @JvmField val errorEventListener: ErrorEventListener,
    @JvmField val lifecycleListener: com.dramevik.mobileid.common.listener.LifecycleListener
) : LifecycleObserver {

    @JvmField val TAG = this.javaClass.simpleName

    /**This method is called when listener is called
     * whenever app comes to Background Call setAppInForeground(false),
     * lockoutManager.setLocked(false) and errorEventListener.cancel() */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onMoveToBackground() {
        val firstKey = ue.pz()
        val secondKey = ue.pz()
        Log.d(
            TAG,
            dW.Wz(
                "",
                (((-23196).inv() and firstKey) or (firstKey.inv() and 0x5a9b.inv())).toShort(),
                (((-26292).inv() and secondKey) or (secondKey.inv() and 0x66b3.inv())).toShort()
            )
        )
        lifecycleListener.setAppInForeground(false)
        lockoutManager.locked = false
        errorEventListener.cancel()
    }


    /**This method is called when listener is called
     * whenever app comes to foreground Call setAppInForeground(true),
     * lockoutManager.lockoutIfApplicable() and errorEventListener.subscribe() */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onMoveToForeground() {
        val key = lX.pz()
        Log.d(
            TAG,
            EW.wz(
                "",
                (((-24444).inv() and key) or (key.inv() and 0x5f7b.inv())).toShort(),
                (lX.pz() xor 0xffffa28a.toInt()).toShort()
            )
        )
        lifecycleListener.setAppInForeground(true)
        lockoutManager.lockoutIfApplicable()
        errorEventListener.subscribe()
    }

    // Registers this observer with the process-wide lifecycle.
    fun startListening() {
        Log.d(TAG, LW.gz("", (bQ.pz() xor 0x2e68).toShort()))
        // Process lifecycle events cover the app as a whole rather than one activity. If the app
        // is already started, the new observer gets ON_START at once. A second call adds nothing,
        // because the registry keeps each observer only once.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }
}
