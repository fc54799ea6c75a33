package com.dramevik.mobileid.iso18013.model.response

import co.nstant.`in`.cbor.model.ByteString
import co.nstant.`in`.cbor.model.DataItem
import co.nstant.`in`.cbor.model.Tag
import com.dramevik.mobileid.iso18013.cbor.cborEncoded
import com.dramevik.mobileid.iso18013.model.engagment.CBORModel
import com.dramevik.mobileid.iso18013.model.engagment.Security

/**
 * One issuer-signed data element, held as its encoded IssuerSignedItem (the bytes the issuer's
 * MSO digests); on the wire it is IssuerSignedItemBytes = #6.24(bstr .cbor IssuerSignedItem).
 */
class IssuerSignedItem(val encoded: ByteArray) : CBORModel {

    override fun toCbor(): DataItem = ByteString(encoded).apply { setTag(Tag(Security.ENCODED_CBOR_TAG)) }

    override fun equals(other: Any?): Boolean = other is IssuerSignedItem && encoded.contentEquals(other.encoded)

    override fun hashCode(): Int = encoded.contentHashCode()

    companion object {
        fun fromCbor(item: DataItem): IssuerSignedItem =
            IssuerSignedItem((item as? ByteString)?.bytes ?: item.cborEncoded)
    }
}
