package com.dortavan.eid.issuance

import com.dramevik.android.commons.cache.Cache
import com.dramevik.mobileid.common.encryption.issuance.IssuanceEncryption
import com.dramevik.mobileid.common.http.Json
import com.dramevik.mobileid.common.issuance.merkletree.Attributes
import com.dramevik.mobileid.common.issuance.merkletree.Media
import com.dramevik.mobileid.common.issuance.merkletree.Node
import com.dramevik.mobileid.common.issuance.merkletree.SignedTree
import com.dramevik.mobileid.documentrenderer.model.Document
import com.dramevik.mobileid.iso18013.model.IsoAttributes
import com.dramevik.mobileid.realid.issaunce.RenderAssetsProvider
import com.dortavan.eid.issuance.merkletree.RenderAssets

/**
 * The issued document kept on the device: its signed attribute tree, its media (encrypted) and its ISO 18013-5 form in
 * [cache], its render template in [filesCache]; the tree, the attributes and the media also in [filesCache], the
 * issuance files the Real ID and renewal flows read.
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

    /** The attributes held by the leaves of the tree, as text (a value that is no text as its JSON). */
    val attributes: Attributes
        @JvmName("attributes") get() = Attributes(leaves(signedTree.root).associate {
            it.key to ((it.value as? String) ?: it.value?.let(json.gson::toJson).orEmpty())
        })

    fun getAttributes(): Attributes = attributes

    /**
     * The signed tree disclosing only the attributes named in [names]: every other leaf keeps its hash
     * (so the signed root still verifies) and loses its key, value and salt.
     */
    fun getFilteredSignedTree(names: Set<String>): SignedTree {
        val tree = signedTree
        return SignedTree(filter(tree.root, names), tree.signature)
    }

    val renderAssets: RenderAssets
        get() {
            val stored = cache[MEDIA_KEY]
            val assets = if (stored == null) emptyList() else json.gson.fromJson(stored, Array<Media>::class.java).toList()
            val faces = assets.filter(RenderAssetsProvider.faceFilter)
            val portrait = assets.firstOrNull(RenderAssetsProvider.portraitFilter) ?: faces.getOrNull(faces.lastIndex / 2)
            val document = filesCache[RENDER_DOCUMENT_KEY] ?: throw IllegalStateException("no document template")
            return RenderAssets(
                portrait = portrait?.let(::decrypt) ?: ByteArray(0),
                faceFrames = faces.map(::decrypt),
                applicantSignature = assets.firstOrNull(RenderAssetsProvider.applicantSignatureFilter)
                    ?.let(::decrypt) ?: ByteArray(0),
                renderDocument = json.gson.fromJson(document, Document::class.java)
            )
        }

    /** The issued data in the ISO 18013-5 form; none before issuance. */
    val isoAttributes: IsoAttributes?
        get() = cache[ISO_ATTRIBUTES_KEY]?.let { json.gson.fromJson(it, IsoAttributes::class.java) }

    /** Keeps the issued document (each part as JSON) where its readers find it. */
    fun store(signedTree: String, media: String, renderDocument: String, isoAttributes: String) {
        cache[SIGNED_TREE_KEY] = signedTree
        cache[MEDIA_KEY] = media
        cache[ISO_ATTRIBUTES_KEY] = isoAttributes
        filesCache[RENDER_DOCUMENT_KEY] = renderDocument
        filesCache[FILES_SIGNED_TREE] = signedTree
        filesCache[FILES_MEDIA] = media
        filesCache[FILES_ATTRIBUTES] = json.gson.toJson(attributes.map)
    }

    fun clear() {
        listOf(SIGNED_TREE_KEY, MEDIA_KEY, ISO_ATTRIBUTES_KEY).forEach(cache::remove)
        listOf(RENDER_DOCUMENT_KEY, FILES_SIGNED_TREE, FILES_MEDIA, FILES_ATTRIBUTES).forEach(filesCache::remove)
    }

    private fun leaves(node: Node): List<Node.Leaf> = when (node) {
        is Node.Leaf -> listOf(node)
        is Node.Branch -> leaves(node.left) + (node.right?.let(::leaves) ?: emptyList())
    }

    private fun filter(node: Node, names: Set<String>): Node = when (node) {
        is Node.Leaf -> if (node.key in names) node else Node.Leaf(node.hash, "", null, "")
        is Node.Branch -> Node.Branch(node.hash, filter(node.left, names), node.right?.let { filter(it, names) })
    }

    /** Clear bytes of [media]: its encoded content, or else its Base64 content, decrypted. */
    private fun decrypt(media: Media): ByteArray {
        val data = media.encodedContent
            ?: media.content?.let { String(android.util.Base64.decode(it, android.util.Base64.NO_WRAP), Charsets.US_ASCII) }
        return if (data != null) issuanceEncryption.decrypt(data) else ByteArray(0)
    }

    private companion object {
        const val SIGNED_TREE_KEY = "issuance_signed_tree"
        const val MEDIA_KEY = "issuance_media"
        const val RENDER_DOCUMENT_KEY = "issuance_render_document"
        const val ISO_ATTRIBUTES_KEY = "issuance_iso_attributes"
        const val FILES_SIGNED_TREE = "signedTree"
        const val FILES_ATTRIBUTES = "attributes"
        const val FILES_MEDIA = "media"
    }
}
