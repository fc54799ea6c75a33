/*
 * Decides at startup whether data held in a private SharedPreferences file must be migrated, runs
 * that migration, and sends the user to the unlock screen or to an error screen. startIfNeeded is
 * the entry point: shouldMigrate requires the preferences file to hold entries and
 * EnrollmentMigrationData to report not completed, and only then does migrate run Migration and
 * MigrationCleaner. Each path through startIfNeeded that returns normally calls
 * migrationData.done(), whether migration succeeded, failed or was skipped. Every log text and the
 * preferences file name are built at run time by per-character loops over a reader.
 */
package com.dramevik.mobileid.cache

import android.content.Context
import android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import android.content.SharedPreferences
import com.dramevik.mid.unlock.app.AppUnlockActivity
import com.dramevik.mobileid.common.sdk.AndroidNavigator
import com.dramevik.mobileid.common.sdk.Navigator
import com.dramevik.mobileid.ui.CacheMigrationErrorActivity
import app.reflect.EW
import app.reflect.Mz
import app.reflect.OA
import app.reflect.Rz
import app.reflect.bQ
import app.reflect.kX
import app.reflect.lX
import app.reflect.qW
import app.reflect.uX
import app.reflect.ue
import app.reflect.wQ

class CacheMigration(
    val context: Context,
    private val migrationData: EnrollmentMigrationData,
    private val migration: Migration,
    private val migrationCleaner: MigrationCleaner
) {

    companion object {
        /**
         * Caps the recursive retries in clearData: with retryCount 0, 1, 2 and 3 it makes at most
         * four attempts in total, because the attempt that raises currentRetry to 4 fails the
         * check and stops.
         */
        const val MAX_CLEAR_DATA_RETRY = 3
    }

    private val log by com.dramevik.mobileid.common.log.LoggerFactory()

    /**
     * The file name is assembled at construction time; whether this file holds any entries is what
     * decides if a migration is needed.
     */
    private val sharedPrefs: SharedPreferences =
        context.getSharedPreferences(
            run {
                val key = (Rz.pz() xor 4759).toShort()
                val codes = IntArray("".length)
                val reader = Mz("")
                var index = 0
                while (reader.dz()) {
                    val ch = reader.Fz()
                    val glyph = uX.zz(ch)
                    val table = OA.pz
                    val mask = table[index % table.size]
                    codes[index] = glyph.lz(glyph.Gz(ch) - (mask.toInt() xor (key + index)))
                    index++
                }
                String(codes, 0, index)
            },
            Context.MODE_PRIVATE
        )

    private val navigator: Navigator = AndroidNavigator(context)

    /**
     * Tries the cleaner and, on an exception, logs it and calls itself with the incremented count
     * until the cap is passed; after the last failure nothing is rethrown, so the caller carries
     * on as if cleaning had finished.
     */
    private fun clearData(retryCount: Int = 0) {
        val currentRetry = retryCount.inc()
        try {
            migrationCleaner.clearData()
        } catch (ignored: Exception) {
            val message = run {
                val key = (lX.pz() xor 0xffffb0e5.toInt()).toShort()
                val step = (lX.pz() xor -5364).toShort()
                val codes = IntArray("".length)
                val reader = Mz("")
                var index = 0
                while (reader.dz()) {
                    val ch = reader.Fz()
                    val glyph = uX.zz(ch)
                    val table = OA.pz
                    val mask = table[index % table.size]
                    codes[index] = glyph.lz(glyph.Gz(ch) - (mask.toInt() xor (index * step + key)))
                    index++
                }
                String(codes, 0, index)
            }
            log.e(message + ignored.localizedMessage)
            if (currentRetry <= MAX_CLEAR_DATA_RETRY) {
                clearData(currentRetry)
            }
        }
    }

    private fun isSharedPrefEmpty(): Boolean {
        return sharedPrefs.all.isEmpty()
    }

    /**
     * Returns true on both success and failure, since either way the migration process was started
     * and the user has been routed to a new screen.
     */
    private fun migrate(): Boolean {
        log.d(EW.qz("", (wQ.pz() xor -1335).toShort()))
        try {
            migration.migrateData()
            // Caches are cleared only after migrateData returns without throwing; if it throws,
            // the catch block wipes data through clearData instead.
            migrationCleaner.clearDataCaches()
            migrationData.done()
            startMainActivity()
        } catch (e: Exception) {
            log.e(qW.pz("", (bQ.pz() xor 0x672c).toShort()), e)
            clearData()
            // Marked done even after a failed migration, so the failure is recorded the same way
            // as a success before the error screen opens.
            migrationData.done()
            startMigrationErrorActivity()
        }
        return true
    }

    /**
     * Needs both conditions: an empty preferences file gives false even when the migration was
     * never completed, and a completed migration gives false even if entries remain.
     */
    private fun shouldMigrate(): Boolean {
        val migrationCompleted = migrationData.isCompleted()
        val sharedPreferencesNotEmpty = !isSharedPrefEmpty()
        val shouldMigrationTake = sharedPreferencesNotEmpty && !migrationCompleted
        val prefix = run {
            val offset = (Rz.pz() xor 0x7fc5).toShort()
            val shift = (Rz.pz() xor 5112).toShort()
            val codes = IntArray("".length)
            val reader = Mz("")
            var index = 0
            while (reader.dz()) {
                val ch = reader.Fz()
                val glyph = uX.zz(ch)
                codes[index] = glyph.lz(offset + index + glyph.Gz(ch) - shift)
                index++
            }
            String(codes, 0, index)
        }
        log.d(prefix + migrationCompleted + qW.mz("", (kX.pz() xor -10513).toShort()) + shouldMigrationTake)
        return shouldMigrationTake
    }

    private fun startMainActivity() {
        AppUnlockActivity.start(context)
    }

    /**
     * NEW_TASK together with CLEAR_TASK removes the existing task's activities so the error screen
     * starts as the root of a fresh task.
     */
    private fun startMigrationErrorActivity() {
        log.d(EW.wz("", (Rz.pz() xor 0x76d8).toShort(), (Rz.pz() xor 0x76d1).toShort()))
        navigator.navigate(
            CacheMigrationErrorActivity::class.java,
            onIntent = { intent -> intent.flags = FLAG_ACTIVITY_NEW_TASK or FLAG_ACTIVITY_CLEAR_TASK }
        )
    }

    /**
     * @return
     * returns true when there is migration needed and process started
     * return false if there is not migration needed
     */
    fun startIfNeeded(): Boolean {
        log.d(run {
            val key = (kX.pz() xor -19213).toShort()
            val codes = IntArray("".length)
            val reader = Mz("")
            var index = 0
            while (reader.dz()) {
                val ch = reader.Fz()
                val glyph = uX.zz(ch)
                codes[index] = glyph.lz(key + index + glyph.Gz(ch))
                index++
            }
            String(codes, 0, index)
        })
        // The skip branch also calls done(), so a device with nothing to migrate is recorded as
        // finished.
        return if (shouldMigrate()) {
            migrate()
        } else {
            log.d(run {
                val key = (ue.pz() xor 0xffffb1b7.toInt()).toShort()
                val codes = IntArray("".length)
                val reader = Mz("")
                var index = 0
                while (reader.dz()) {
                    val ch = reader.Fz()
                    val glyph = uX.zz(ch)
                    val table = OA.pz
                    val mask = table[index % table.size]
                    codes[index] = glyph.lz((mask.toInt() xor (key + key + index)) + glyph.Gz(ch))
                    index++
                }
                String(codes, 0, index)
            })
            migrationData.done()
            false
        }
    }

}
