/*
 * Runs three remote renewal requests: setting a status, sending the applicant's identity and
 * uploading a document. Each request is addressed by the jurisdiction id read from
 * RemoteRenewalRepository, and RemoteRenewalRequests' Result is returned unchanged. Several
 * strings are rebuilt at run time by reversing a per-character shift whose key mixes a seed with a
 * constant. No state is kept between calls, so the methods do not depend on one another's order.
 */
package com.dramevik.mobileid.remoterenewal.service

import app.reflect.CharReader
import app.reflect.CodecUtils
import codec.KeyTable
import app.reflect.MersenneRandom
import app.reflect.RandomSource
import app.reflect.SeedRandom
import app.reflect.StateMixer
import codec.StringCipher
import codec.StringScrambler
import codec.TextDecoder
import app.reflect.Transform
import com.dramevik.mobileid.common.Data
import com.dramevik.mobileid.common.models.Result
import com.dramevik.mobileid.remoterenewal.model.ApplicantInfo
import com.dramevik.mobileid.remoterenewal.model.DocumentToSend
import com.dramevik.mobileid.remoterenewal.model.MediaBundler
import com.dramevik.mobileid.remoterenewal.model.Status
import com.dramevik.mobileid.remoterenewal.repository.RemoteRenewalRepository

class RemoteRenewalService(
    private val remoteRenewalRepository: RemoteRenewalRepository,
    private val remoteRenewalRequests: RemoteRenewalRequests
) {
    /**
     * Rebuilds the status name one character at a time and passes it with the jurisdiction id to
     * setStatus.
     */
    suspend fun finishProcess(): Result<Boolean> {
        val jurisdictionId = remoteRenewalRepository.getJurisdictionId()
        // Decode the status name with a position-dependent key
        val keyBase = (RandomSource.seed() xor -11330).toShort()
        val keyStep = (RandomSource.seed() xor -13652).toShort()
        val codes = IntArray("".length)
        val reader = CharReader("")
        var index = 0
        while (reader.hasNext()) {
            val c = reader.nextChar()
            val transform = Transform.forChar(c)
            val code = transform.toCode(c)
            val tableKey = KeyTable.keys[index % KeyTable.keys.size]
            // The shift is twice keyBase plus index times keyStep, XORed with a key table entry
            // chosen by index modulo the table size; with a five-entry table, index 7 wraps back
            // to entry 2.
            codes[index] = transform.fromCode(
                ((keyBase + keyBase + index * keyStep) xor tableKey.toInt()) + code
            )
            index++
        }
        // Only the first index codes are used to build the String, matching the number of
        // characters read.
        return remoteRenewalRequests.setStatus(
            jurisdictionId,
            Status(String(codes, 0, index))
        )
    }

    suspend fun sendIdentity(): Result<Boolean> {
        // getRenderAssets is called once for the portrait and again for the signature.
        val bundler =
            MediaBundler(
                remoteRenewalRepository.getRenderAssets().portrait,
                remoteRenewalRepository.getRenderAssets().applicantSignature
            )
        val signedTree = remoteRenewalRepository.getSignedTree()

        val signature = signedTree.signature
        // The signature is passed both inside the signed tree and as its own argument.
        val applicantInfo =
            ApplicantInfo(signedTree, bundler.prepare(), signature)
        return remoteRenewalRequests.sendIdentity(
            TextDecoder.decode(
                "",
                (MersenneRandom.seed() xor 0x2644).toShort(),
                (MersenneRandom.seed() xor 0x2ea5).toShort()
            ),
            remoteRenewalRepository.getJurisdictionId(),
            applicantInfo
        )
    }

    suspend fun uploadDocument(): Result<Boolean> {
        val address = remoteRenewalRepository.loadAddress()
            .toAddressMap()
        // On a key present in both maps, Kotlin's Map plus keeps the mailing address value.
        val mailingAddress = remoteRenewalRepository.loadMailingAddress()
            .toMailingAddressMap()
        val firstText = StringCipher.decode("", (StateMixer.seed() xor 0x6e37).toShort())
        // Decode the second text with a key shifted by the character position
        val keyBase = (StateMixer.seed() xor 0x7571).toShort()
        val codes = IntArray("".length)
        val reader = CharReader("")
        var index = 0
        while (reader.hasNext()) {
            val c = reader.nextChar()
            val transform = Transform.forChar(c)
            val code = transform.toCode(c)
            // Unlike finishProcess there is no step factor or table key, so with keyBase 3 the
            // character at index 4 is shifted by 10.
            codes[index] = transform.fromCode(keyBase + keyBase + index + code)
            index++
        }
        val secondText = String(codes, 0, index)
        val document = DocumentToSend.prepare(
            firstText,
            secondText,
            address + mailingAddress,
            Data.Empty,
            StringScrambler.decode(
                "",
                (RandomSource.seed() xor 0xffffac17.toInt()).toShort(),
                (RandomSource.seed() xor -8288).toShort()
            )
        )
        return remoteRenewalRequests.uploadDocument(
            remoteRenewalRepository.getJurisdictionId(),
            document
        )
    }

    companion object {
        /**
         * Decoded once, when the companion object is initialized, and shared by all instances.
         */
        private val TEXT_PLAIN: String = CodecUtils.decode(
            "",
            (RandomSource.seed() xor -4981).toShort(),
            (RandomSource.seed() xor -5746).toShort()
        )
        private val REMOTE_RENEWAL: String

        init {
            // Decode with a key shifted by the character position
            val key = (SeedRandom.seed() xor 0xffff9be2.toInt()).toShort()
            val codes = IntArray("".length)
            val reader = CharReader("")
            var index = 0
            while (reader.hasNext()) {
                val c = reader.nextChar()
                val transform = Transform.forChar(c)
                val code = transform.toCode(c)
                // This shift uses the key once plus the index, so with key 5 the character at
                // index 2 is shifted by 7.
                codes[index] = transform.fromCode(key + index + code)
                index++
            }
            REMOTE_RENEWAL = String(codes, 0, index)
        }
    }
}
