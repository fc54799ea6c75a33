package com.dortavan.eid.issuance

import com.dramevik.android.commons.cache.Cache
import com.dramevik.mobileid.common.encryption.issuance.IssuanceEncryption
import com.dramevik.mobileid.common.http.Json
import com.dramevik.mobileid.common.issuance.merkletree.Attributes
import com.dramevik.mobileid.common.issuance.merkletree.Media
import com.dramevik.mobileid.common.issuance.merkletree.SignedTree
import com.dramevik.mobileid.documentrenderer.model.Document
import com.dramevik.mobileid.realid.issaunce.RenderAssetsProvider
import com.dortavan.eid.issuance.merkletree.RenderAssets

/**
 * The issued document kept on the device: its signed attribute tree (with the media assets, encrypted)
 * in [cache] and its render template in [filesCache].
 */
class IssuanceStorage(
    private val issuanceEncryption: IssuanceEncryption,
    private val cache: Cache,
    private val filesCache: Cache,
    private val json: Json
) {

    /** The signed attribute tree of the issued document; there is none before issuance. */
    val signedTree: SignedTree
        get() {
            val stored = cache[SIGNED_TREE_KEY] ?: throw IllegalStateException("no document issued")
            return json.gson.fromJson(stored, SignedTree::class.java)
        }

    val attributes: Attributes
        @JvmName("attributes") get() = signedTree.attributes

    fun getAttributes(): Attributes = attributes

    /** The signed tree with only the attributes named in [names], for sharing them. */
    fun getFilteredSignedTree(names: Set<String>): SignedTree = signedTree.filter(names)

    val renderAssets: RenderAssets
        get() {
            val assets = signedTree.assets
            val faces = assets.filter(RenderAssetsProvider.faceFilter)
            val portrait = assets.firstOrNull(RenderAssetsProvider.portraitFilter)
                ?: faces.getOrNull(faces.lastIndex / 2)
            val document = filesCache[RENDER_DOCUMENT_KEY] ?: throw IllegalStateException("no document template")
            return RenderAssets(
                portrait = portrait?.let(::decrypt) ?: ByteArray(0),
                faceFrames = faces.map(::decrypt),
                applicantSignature = assets.firstOrNull(RenderAssetsProvider.applicantSignatureFilter)
                    ?.let(::decrypt) ?: ByteArray(0),
                renderDocument = json.gson.fromJson(document, Document::class.java)
            )
        }

    /** Clear bytes of [media]: its encoded content, or else its Base64 content, decrypted. */
    private fun decrypt(media: Media): ByteArray {
        val data = media.encodedContent
            ?: media.content?.let { String(android.util.Base64.decode(it, android.util.Base64.NO_WRAP), Charsets.US_ASCII) }
        return if (data != null) issuanceEncryption.decrypt(data) else ByteArray(0)
    }

    private companion object {
        const val SIGNED_TREE_KEY = "issuance_signed_tree"
        const val RENDER_DOCUMENT_KEY = "issuance_render_document"
    }
}
