/*
 * Pairs the issuer-signed namespaces with the issuer's MSO and converts both to and from a CBOR
 * map. Encoding delegates to each part's toCbor and returns the builder's single map. Decoding
 * passes the namespaces entry to IssuerNameSpaces.fromCbor and rebuilds the MSO from the encoded
 * form of the issuer-auth entry.
 */
package com.dramevik.mobileid.iso18013.model.response

import co.nstant.`in`.cbor.CborBuilder
import co.nstant.`in`.cbor.model.DataItem
import com.dramevik.mobileid.iso18013.cbor.get
import com.dramevik.mobileid.iso18013.cbor.getCborEncoded
import com.dramevik.mobileid.iso18013.cbor.put
import com.dramevik.mobileid.iso18013.cbor.toMap
import com.dramevik.mobileid.iso18013.model.engagment.CBORModel

data class IssuerSigned(val nameSpaces: IssuerNameSpaces, val issuerAuth: MSO) : CBORModel {

    override fun toCbor(): DataItem {

        val builder = CborBuilder()
        val cbor = builder.addMap()

        cbor.put(NAME_SPACES, nameSpaces.toCbor())
        cbor.put(ISSUER_AUTH, issuerAuth.toCbor())

        return builder.build().first()

    }

    override fun toString(): String {
        // The text form is the rendering of a freshly built CBOR item, so every call encodes both
        // parts again.
        return toCbor().toString()
    }

    companion object {

        fun fromCbor(value: DataItem): IssuerSigned {

            return value
                .toMap()
                .let {

                    IssuerNameSpaces.fromCbor(it[NAME_SPACES])

                        .let { nameSpaces ->

                            val encodedMso = it[ISSUER_AUTH].getCborEncoded()

                            // The MSO is constructed from the encoded value rather than from the
                            // decoded data item.
                            IssuerSigned(
                                nameSpaces = nameSpaces,
                                issuerAuth = MSO(encodedMso)
                            )
                        }

                }
        }

        const val NAME_SPACES = ""
        const val ISSUER_AUTH = ""

    }
}
