/*
 * Gets an auth key pair from a P-256 KeyStore backed by the app cache, turns it into JSON and
 * writes that JSON back into the same cache.
 */
package com.dortavan.eid.gluu.app

import com.dramevik.mobileid.common.encryption.keys.EllipticCurveSpec
import com.dramevik.mobileid.common.encryption.keys.KeyStore
import com.dramevik.mobileid.common.encryption.keys.KeyType
import com.dortavan.eid.app.EIDApp
import com.dortavan.eid.gluu.u2f.v2.cert.KeyPairGeneratorImpl
import app.reflect.Rz
import app.reflect.dW

object KeyGeneratorTemp {
    fun generate() {
        val cache = EIDApp.getCache()
        val keyPair = KeyStore(cache, EllipticCurveSpec.CurveP256).keyPair(KeyType.auth)
        val encodedKey = KeyPairGeneratorImpl().keyPairToJson(keyPair)

        // The cache key is computed by this call at runtime rather than written as a literal.
        val key = dW.rz("", (Rz.pz() xor 0x34c2).toShort())
        cache.set(key, encodedKey)
    }
}
