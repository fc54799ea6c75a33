/*
 * Hands out one random job ID per component class name and caches it in a concurrent map, so later
 * calls for the same class return the same ID.
 */
package com.dramevik.mobileid.common.features.actions

import android.content.ComponentName
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentMap
import kotlin.random.Random

class JobIDProvider {

    @JvmField
    val jobIDs: ConcurrentMap<String, Int> = ConcurrentHashMap()

    fun get(name: ComponentName): Int {
        val key = name.className
        if (jobIDs.containsKey(key)) {
            jobIDs[key]?.let { return it }
        }
        return Random.nextInt().apply {
            jobIDs[key] = this
        }
    }
}
