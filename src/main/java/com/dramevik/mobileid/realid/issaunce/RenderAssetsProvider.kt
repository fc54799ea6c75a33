/*
 * Picks a portrait and an applicant signature out of the given media items and decrypts them into
 * a RenderAssets pair. provide does this work on Dispatchers.Default. It chooses items by
 * comparing each item's mediaType with the companion constants and runs each chosen item through
 * the shared decryptData lambda. A missing item yields an empty byte array instead of null.
 */
package com.dramevik.mobileid.realid.issaunce

import com.dramevik.mobileid.common.Data
import com.dramevik.mobileid.common.encryption.issuance.IssuanceEncryption
import com.dramevik.mobileid.common.issuance.merkletree.Media

import kotlin.text.Charsets

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class RenderAssetsProvider(
    private val issuanceEncryption: IssuanceEncryption,
    private val assets: Array<out Media>
) {

    // Uses the encoded content, or else the Base64 content read as ASCII; nothing to decrypt gives an empty array.
    private val decryptData: (Media) -> ByteArray = { media ->
        val data = media.encodedContent
            ?: media.content?.let { String(Data.Base64(it).bytes, Charsets.US_ASCII) }
        if (data != null) issuanceEncryption.decrypt(data) else ByteArray(0)
    }

    suspend fun provide(): RenderAssets = withContext(Dispatchers.Default) {
        // Only the first matching item is used; when none matches, the result is an empty array.
        val applicantSignature = assets.firstOrNull(applicantSignatureFilter)?.let(decryptData)
            ?: ByteArray(0)

        val portrait = getPortrait()?.let(decryptData) ?: ByteArray(0)

        RenderAssets(
            portrait = portrait,
            applicantSignature = applicantSignature
        )
    }

    private fun getPortrait(): Media? {
        // first try to get portrait, if not available take the middle one of the face images.
        return assets.firstOrNull(portraitFilter)
            ?: assets.filter(faceFilter).let {
                // With an even count this takes the lower middle: four face images give lastIndex
                // 3, 3 / 2 = 1, so the second one; three give index 1.
                if (it.isNotEmpty()) it[it.lastIndex / 2]
                else null
            }
    }

    companion object {
        const val FACE_IMAGE_FRONT_PORTRAIT = ""

        const val FACE_IMAGE = ""

        const val APPLICANT_SIGNATURE = ""

        val faceFilter: (Media) -> Boolean = {
            mediaTypeFilter(it, FACE_IMAGE)
        }

        val portraitFilter: (Media) -> Boolean = {
            mediaTypeFilter(it, FACE_IMAGE_FRONT_PORTRAIT)
        }

        val applicantSignatureFilter: (Media) -> Boolean = {
            mediaTypeFilter(it, APPLICANT_SIGNATURE)
        }

        /**
         * Exact, case-sensitive string equality.
         */
        val mediaTypeFilter: (Media, String) -> Boolean = { media, mediaType ->
            mediaType == media.mediaType
        }

        /**
         * Gives the same shape provide returns when nothing matches, without decrypting anything.
         */
        fun empty() = RenderAssets(portrait = ByteArray(0), applicantSignature = ByteArray(0))
    }

    /**
     * A plain class, so equality is by reference and the arrays are never compared by content.
     */
    class RenderAssets(
        val portrait: ByteArray,
        val applicantSignature: ByteArray
    )

}
