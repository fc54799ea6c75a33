/*
 * Pairs each of three EC2 curves with an id and a keyId, and looks up the keyId for a given id.
 */
package com.dramevik.mobileid.iso18013.model.kty

/**
 * Curves definition for devices utilizing EC2 key encoding.
 */
sealed class KtyEC2Crv (val id: Int, val keyId: Long) {
    object CurveP256: KtyEC2Crv(id = 11,keyId = 1)

    object CurveP384: KtyEC2Crv(id = 14,keyId = 2)

    object CurveP521: KtyEC2Crv(id = 15, keyId = 3)

    companion object {
        val list = listOf(CurveP256, CurveP384, CurveP521)
        fun getKeyById(id: Int): Long? {
            return try {
                // For example, id 14 yields keyId 2, while an unmatched id such as 12 makes
                // single() throw, which is caught as null.
                list.filter { it.id == id }.single().keyId
            } catch (e: NoSuchElementException) {
                null
            }
        }
    }
}
