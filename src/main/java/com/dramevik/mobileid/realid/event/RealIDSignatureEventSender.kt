/*
 * Sends an analytics event each time accept or clear is called, tagged with that action and with a
 * transaction id taken from the cache. Each send rebuilds the event name at call time, one
 * character at a time, using keys derived from SeedRandom, and then passes the settings, analytics
 * and that name to GenericEvent.Builder. The companion builds a String once, when the class loads,
 * using a similar loop keyed by SeedVault's cached hash code.
 */
package com.dramevik.mobileid.realid.event

import com.dramevik.android.commons.cache.Cache
import com.dramevik.mid.analytics.Analytics
import com.dramevik.mid.analytics.GenericEvent
import com.dramevik.mobileid.common.configuration.Settings

import app.reflect.CharReader
import app.reflect.GeneratedMarker
import app.reflect.SeedRandom
import app.reflect.SeedVault
import app.reflect.Transform

@GeneratedMarker
class RealIDSignatureEventSender(private val settings: Settings, private val analytics: Analytics, private val cache: Cache) {

    companion object {

        // Decoded once from the protected string table.
        @JvmField
        val REAL_ID_SIGNATURE: String = run {
            // Both keys keep only the low 16 bits and sign-extend them back to Int. For example,
            // 0x18000 becomes -32768.
            val k: Int = (SeedVault.getCachedHashCode() xor 0x2001).toShort().toInt()
            val b: Int = SeedVault.getCachedHashCode()
            val l: Int = (b xor 25544).toShort().toInt()
            var i = 0
            val res = IntArray("".length)
            val reader = CharReader("")
            while (reader.hasNext()) {
                val ca = reader.next()
                val m = Transform.select(ca)
                // The key term (i * l xor k) changes with the position i, so the same input
                // character can decode differently at each index. Only the first i slots are
                // filled, and String(res, 0, i) uses only those slots.
                res[i] = m.decode((i * l xor k) + m.measure(ca))
                i++
            }
            String(res, 0, i)
        }
    }

    /**
     * The name is complete before the builder is created. The transaction id is then added, the
     * action attribute is put under Parameter.ACTION.value, and only after that is the event built
     * and sent.
     */
    private fun send(action: String) {
        val e: Int = SeedRandom.nextInt()
        val q: Int = (e xor -21102).toShort().toInt()
        val f: Int = SeedRandom.nextInt()
        val p: Int = (f xor -172).toShort().toInt()
        // Decodes the protected event name.
        var j = 0
        val h = IntArray("".length)
        val reader = CharReader("")
        while (reader.hasNext()) {
            val n = reader.next()
            val t: Transform = Transform.select(n)
            // This loop subtracts the position key from measure, where the companion loop adds it,
            // so the two loops are not interchangeable.
            h[j] = t.decode(t.measure(n) - (j * p xor q))
            j++
        }
        val name: String = String(h, 0, j)
        val emitter = GenericEvent.Builder(settings, analytics, name)
        emitter.addTransactionId(cache)
        emitter.attributes.put(Parameter.ACTION.value, action)
        emitter.build().send()
    }

    /**
     * Both public entry points only pick an ActionType value. All the work happens in send.
     */
    fun accept() {
        send(ActionType.ACCEPT.value)
    }

    fun clear() {
        send(ActionType.CLEAR.value)
    }
}
