package com.dramevik.mobileid.common.encryption.keys

/**
 * The purposes of the key pairs of the [KeyStore]; [value] names the pair in its cache.
 */
@Suppress("EnumEntryName")
enum class KeyType(val value: String) {
    iso("iso"),
    auth("auth"),
    enc("enc")
}
