/*
 * Keeps a migration-completed flag in an injected Cache: done writes a fixed value under a key,
 * and isCompleted reads a key back and parses it as a boolean. The keys, the stored value and the
 * companion constants are all built at run time from encoded text.
 */
package com.dramevik.mobileid.cache

import com.dramevik.android.commons.cache.Cache
import app.reflect.EW
import app.reflect.LW
import app.reflect.Rz
import app.reflect.UA
import app.reflect.dW
import app.reflect.gW
import app.reflect.kX
import app.reflect.pW
import app.reflect.qW
import app.reflect.wQ

class EnrollmentMigrationData(
    private val migrationStorage: Cache,
) {

    companion object {
        @JvmField
        val MIGRATION_DONE: String = dW.rz("", (kX.pz() xor -2477).toShort())

        @JvmField
        val MIGRATION_CACHE_NAME: String =
            gW.xz("", (wQ.pz() xor 0xffffe1a9.toInt()).toShort(), (wQ.pz() xor -3004).toShort())
    }

    private val log by com.dramevik.mobileid.common.log.LoggerFactory()

    fun done() {
        log.d(
            qW.mz("", (kX.pz() xor -7017).toShort())
        )
        migrationStorage.set(
            EW.wz("", (UA.pz() xor 0x64be).toShort(), (UA.pz() xor 22164).toShort()),
            pW.Xz("", (UA.pz() xor 0x23b2).toShort())
        )
    }

    /**
     * A missing entry yields false; otherwise parseBoolean returns true only for the text "true",
     * ignoring case, and false for any other stored value.
     */
    fun isCompleted(): Boolean {
        val value = migrationStorage.get(LW.gz("", (Rz.pz() xor 13394).toShort()))
        return if (value == null) false
        else java.lang.Boolean.parseBoolean(value)
    }

}
