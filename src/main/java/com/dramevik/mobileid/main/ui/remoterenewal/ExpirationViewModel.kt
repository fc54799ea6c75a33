/*
 * Drives an expiry reminder banner from the attributes held in IssuanceStorage. The attributes are
 * copied into LiveData as strings, mapped to whole days until an expiry date and then to an
 * expired flag, and refreshed when the event bus delivers an UpdateEvent with changes.
 * checkIfBannerShouldBeDisplayed picks a reminder tier from the current day count and records
 * shown tiers in the cache, while onCleared cancels the event subscription.
 */
package com.dramevik.mobileid.main.ui.remoterenewal

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.dramevik.android.commons.cache.Cache
import com.dramevik.mobileid.common.events.EventBusHelper
import com.dramevik.mobileid.common.extensions.startWith
import com.dramevik.mobileid.common.sdk.Navigator
import com.dramevik.mobileid.common.utils.getISO8601DateFormatter
import com.dramevik.mobileid.remoterenewal.ui.RemoteRenewalActivity
import com.dortavan.eid.issuance.IssuanceStorage
import com.dortavan.eid.issuance.event.UpdateEvent
import app.reflect.AppUtils
import obfuscation.CharCodec
import app.reflect.CharReader
import app.reflect.CodecUtils
import obfuscation.KeyTable
import app.reflect.RandomSeeds
import app.reflect.RandomSource
import app.reflect.SecurityUtils
import app.reflect.SeedRandom
import app.reflect.SeedVault
import app.reflect.StateMixer
import app.reflect.SystemProbe
import app.reflect.SystemUtils
import java.util.Date
import java.util.concurrent.TimeUnit

internal class ExpirationViewModel(
    private val eventBusHelper: EventBusHelper,
    private val navigator: Navigator,
    private val cache: Cache,
    storage: IssuanceStorage,
) : ViewModel() {
    private val _isVisible = MutableLiveData<Boolean>().startWith(initialValue = false)
    /**
     * Null attribute values become empty strings.
     */
    private val attributes: MutableLiveData<Map<String, String>> =
        MutableLiveData<Map<String, String>>().startWith(
            initialValue = storage.attributes.map.mapValues { it.value?.toString().orEmpty() }
        )
    /**
     * LiveData.map recomputes only while days has an active observer, so each new attributes map
     * yields a new day count.
     */
    val days: LiveData<Long> = attributes.map {
        calculateRemainingDays(it)
    }
    /**
     * A negative count needs the expiry to be at least one whole day past, because the day count
     * truncates toward zero.
     */
    val isExpired: LiveData<Boolean> = days.map { it < 0 }
    val isVisible: LiveData<Boolean> = _isVisible

    init {
        eventBusHelper
            .subscribe { event ->
                if (event is UpdateEvent && event.diffs.isNotEmpty()) {
                    // Re-reading storage here updates days and isExpired, and events with no diffs
                    // are ignored.
                    attributes.value = storage.attributes.map.mapValues { it.value?.toString().orEmpty() }
                }
            }
    }

    /**
     * Parses the date stored under a decoded key and returns whole days until it. For example, 10
     * days 12 hours ahead gives 10, and 12 hours past gives 0 rather than -1, since
     * TimeUnit.toDays truncates.
     */
    private fun calculateRemainingDays(details: Map<String, String>): Long {
        val dateFormatter = getISO8601DateFormatter()
        val offset = (RandomSeeds.seed() xor -23335).toShort().toInt()
        val shift = (RandomSeeds.seed() xor -7791).toShort().toInt()
        val key = decodeString("") { index, code -> code + offset + index + shift }
        val expiration: Date = dateFormatter.parse(details[key])
        val today = System.currentTimeMillis()
        val difference = expiration.time - today
        return TimeUnit.MILLISECONDS.toDays(difference)
    }

    private fun firstReminder(): Boolean {
        // This is the lowest tier: fewer than 365 days and no cache entry under its key, with a
        // null days value counted as 0.
        return days.value ?: 0 < FIRST_REMINDER &&
                cache.get(SecurityUtils.decode("", (SeedRandom.seed() xor 19168).toShort())) == null
    }

    private fun secondReminder(): Boolean {
        // Strictly between 30 and 60 days, so exactly 30 or 60 does not qualify.
        return (days.value ?: 0) > THIRD_REMINDER &&
                (days.value ?: 0) < SECOND_REMINDER &&
                cache.get(
                    (SystemProbe.seed() xor -24154).toShort().toInt().let { offset ->
                        decodeString("") { index, code -> code + offset + offset + index }
                    }
                ) == null
    }

    private fun thirdReminder(): Boolean {
        // There is no cache check here, so this returns true on every call once fewer than 30 days
        // remain, expired or not.
        return (days.value ?: 0) < THIRD_REMINDER
    }

    companion object {
        const val FIRST_REMINDER = 365
        const val SECOND_REMINDER = 60
        const val THIRD_REMINDER = 30

        @JvmField
        val THIRD_REMINDER_FLAG: String = run {
            val offset = (SeedVault.seed() xor -10289).toShort().toInt()
            val step = (SeedVault.seed() xor -24204).toShort().toInt()
            decodeString("") { index, code ->
                code - (KeyTable.table[index % KeyTable.table.size].toInt() xor (index * step + offset))
            }
        }

        @JvmField
        val SECOND_REMINDER_FLAG: String =
            CodecUtils.decode("", (SeedVault.seed() xor -25146).toShort())

        @JvmField
        val DISPLAYED: String = run {
            val offset = (RandomSeeds.seed() xor -26644).toShort().toInt()
            decodeString("") { index, code -> code - (offset + index) }
        }

        // Rebuilds a string code point by code point, shifting each encoded value by its position.
        private fun decodeString(encoded: String, shift: (index: Int, code: Int) -> Int): String {
            // The array is sized by char count, an upper bound on the code points read, and only
            // the first index entries form the result.
            val codePoints = IntArray(encoded.length)
            val reader = CharReader(encoded)
            var index = 0
            while (reader.hasNext()) {
                val char = reader.next()
                val codec = CharCodec.forChar(char)
                codePoints[index] = codec.fromCode(shift(index, codec.toCode(char)))
                index++
            }
            return String(codePoints, 0, index)
        }
    }

    /**
     * Tiers are tried from most to least urgent, and the first one that applies wins. For example,
     * 20 days always shows the banner and leaves the cache alone. 45 days with no middle-tier
     * entry shows it and writes the cache. 200 days shows it only if the lowest-tier entry is
     * absent. If no tier applies, visibility is left as it was.
     */
    fun checkIfBannerShouldBeDisplayed() {
        if (thirdReminder()) {
            _isVisible.value = true
        } else {
            val showSecondReminder = secondReminder()
            val offset = (StateMixer.seed() xor 18810).toShort().toInt()
            val step = (StateMixer.seed() xor 4195).toShort().toInt()
            // The same decoded value is written for either tier, and only the key differs.
            val storedValue = decodeString("") { index, code -> code - (index * step xor offset) }
            if (showSecondReminder) {
                _isVisible.value = true
                cache.set(SystemUtils.decode("", (RandomSource.seed() xor -2043).toShort()), storedValue)
            } else if (firstReminder()) {
                _isVisible.value = true
                cache.set(
                    AppUtils.decode(
                        "",
                        (SystemProbe.seed() xor -5961).toShort(),
                        (SystemProbe.seed() xor -30536).toShort()
                    ),
                    storedValue
                )
            }
        }
    }

    fun hideBanner() {
        _isVisible.value = false
    }

    override fun onCleared() {
        // Cancels through the helper that holds the subscription made in init.
        eventBusHelper.cancel()
    }

    fun toRemoteRenewal() {
        navigator.navigate(RemoteRenewalActivity::class.java)
    }
}
