/*
 * Carries one encrypted payload's pieces as separate strings, together with a StateName
 * identifying its state.
 */
package com.dortavan.eid.registration.ipv.submission

import app.reflect.GeneratedMarker

@GeneratedMarker
data class FabricPackage(
    val stateId: StateName,
    val aad: String,
    val cipherText: String,
    val encryptedKey: String,
    val iv: String,
    val protectedField: String,
    val tag: String,
)
