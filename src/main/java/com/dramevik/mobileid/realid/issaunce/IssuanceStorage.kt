package com.dramevik.mobileid.realid.issaunce

import com.dramevik.mobileid.common.encryption.issuance.IssuanceEncryption
import com.dramevik.mobileid.common.http.Json
import com.dramevik.mobileid.common.issuance.merkletree.Media
import com.dramevik.mobileid.common.issuance.merkletree.SignedTree
import com.dramevik.mobileid.core.cache.files.FileCache
import com.google.gson.JsonObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Reads the issued credential kept in the issuance files: its signed attribute tree, its attributes and its media
 * (portrait, signature), the media content decrypted with the issuance key.
 */
class IssuanceStorage(
    private val issuanceEncryption: IssuanceEncryption,
    private val issuanceCache: FileCache,
    private val json: Json
) {

    suspend fun getSignedTree(): SignedTree = withContext(Dispatchers.IO) {
        json.gson.fromJson(read(SIGNED_TREE), SignedTree::class.java)
    }

    /** The credential's attributes by name; empty when none were issued. */
    suspend fun getAttributes(): JsonObject = withContext(Dispatchers.IO) {
        read(ATTRIBUTES).takeIf { it.isNotEmpty() }
            ?.let { json.gson.fromJson(it, JsonObject::class.java) }
            ?: JsonObject()
    }

    internal suspend fun getRenderAssets(): RenderAssetsProvider.RenderAssets {
        val media = withContext(Dispatchers.IO) {
            read(MEDIA).takeIf { it.isNotEmpty() }
                ?.let { json.gson.fromJson(it, Array<Media>::class.java) }
        } ?: return RenderAssetsProvider.empty()
        return RenderAssetsProvider(issuanceEncryption, media).provide()
    }

    private fun read(name: String): String = issuanceCache.get(name) ?: ""

    private companion object {
        const val SIGNED_TREE = "signedTree"
        const val ATTRIBUTES = "attributes"
        const val MEDIA = "media"
    }
}
