/*
 * Implements a Feature whose clear step wipes the state held in RegistratorData, while start and
 * stop only write a debug message. clear logs first, then clears the unenroll service and the
 * service, drops the database, clears application data, and finally removes two cache entries.
 * Every message and cache key is rebuilt where it is used, by mapping each character through the
 * Transform chosen for it and offsetting it with a position-dependent key from RandomSource,
 * MixRandom, MersenneRandom or KeyTable.
 */
package com.dramevik.mobileid.realid.featureregistry

import com.dramevik.android.commons.cache.Cache
import com.dramevik.android.commons.log.Logger
import com.dramevik.mobileid.common.features.registry.Feature

import app.reflect.CharReader
import app.reflect.GeneratedMarker
import reflect.KeyTable
import app.reflect.MersenneRandom
import app.reflect.MixRandom
import app.reflect.NetUtil
import app.reflect.RandomSource
import app.reflect.Transform

@GeneratedMarker
class RealIDFeature(private val registratorData: RegistratorData) : Feature {
    /**
     * The logger is obtained through property delegation from LoggerFactory.invoke().
     */
    private val log: Logger by com.dramevik.mobileid.common.log.LoggerFactory.invoke()

    override suspend fun clear() {
        val a: Int = RandomSource.nextInt()
        val k: Int = (a xor 15679).toShort().toInt()
        var i = 0
        val res = IntArray("".length)
        val reader = CharReader("")
        while (reader.hasNext()) {
            val ca = reader.next()
            val m = Transform.select(ca)
            res[i] = m.decode((k xor i) + m.measure(ca))
            i++
        }
        log.d(String(res, 0, i))

        // These steps run in sequence. If any of them throws, the exception propagates out of this
        // suspend function and none of the later wipes or cache removals happen.
        registratorData.unenrollService.clear()
        registratorData.service.clear()
        registratorData.database.drop()
        registratorData.applicationData.clear()

        // Decodes the first cache key to remove.
        val cache: Cache = registratorData.cache
        val b: Int = MixRandom.nextInt()
        val w: Int = (b xor -27667).toShort().toInt()
        var ii = 0
        val rres = IntArray("".length)
        val reader1 = CharReader("")
        while (reader1.hasNext()) {
            val caa = reader1.next()
            val mm = Transform.select(caa)
            // The subtracted term is 3w plus the index. For example, with w = 2 the character at
            // index 1 uses 7.
            rres[ii] = mm.decode(mm.measure(caa) - (w + w + w + ii))
            ii++
        }
        cache.remove(String(rres, 0, ii))

        // Decodes the second cache key to remove.
        val cache1: Cache = registratorData.cache
        val b1: Int = MixRandom.nextInt()
        val w1: Int = (b1 xor -20299).toShort().toInt()
        var ii1 = 0
        val rres1 = IntArray("".length)
        val reader2 = CharReader("")
        while (reader2.hasNext()) {
            val caa1 = reader2.next()
            val mm1 = Transform.select(caa1)
            // Unlike the first key, this term is added, and it equals 2w1 plus the index. For
            // example, with w1 = 2 the character at index 1 uses 5.
            rres1[ii1] = mm1.decode(w1 + w1 + ii1 + mm1.measure(caa1))
            ii1++
        }
        cache1.remove(String(rres1, 0, ii1))
    }

    override suspend fun start() {
        // NetUtil.decodeWithKey receives two 16-bit keys, each formed by xoring a constant with
        // MersenneRandom.computeSeed().
        log.d(NetUtil.decodeWithKey((""), (0xffffe6df.toInt() xor MersenneRandom.computeSeed()).toShort(), (0xFFFF83B6.toInt() xor MersenneRandom.computeSeed()).toShort()))
    }

    override suspend fun stop() {
        val k: Int = (MixRandom.nextInt() xor 0xffff9063.toInt()).toShort().toInt()
        var i = 0
        val res = IntArray("".length)
        val reader = CharReader("")
        while (reader.hasNext()) {
            val ca = reader.next()
            val m = Transform.select(ca)
            val table = KeyTable.table
            // The KeyTable entry cycles by i % table.size, so with a table of 4 entries, index 5
            // uses entry 1. An empty table would make the modulo throw ArithmeticException.
            res[i] = m.decode(m.measure(ca) - (table[i % table.size].toInt() xor (k + i)))
            i++
        }
        log.d(String(res, 0, i))
    }
}
