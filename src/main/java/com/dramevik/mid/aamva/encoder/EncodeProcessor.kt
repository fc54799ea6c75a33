package com.dramevik.mid.aamva.encoder

import com.dramevik.mid.aamva.encoder.enums.EncodableState

/**
 * Writes AAMVA data elements into a barcode payload: [initVersion] starts a payload of one edition for one
 * jurisdiction, [addDataElement] adds an element to a subfile, [encodedString] is the payload.
 */
interface EncodeProcessor {

    val encodedString: String

    fun addDataElement(id: String, type: Type, value: String, mandatory: Boolean)

    fun initVersion(version: EncodeVersion, state: EncodableState, mandatory: Boolean)

    enum class Type {
        Jurisdiction,
        Identification,
        License
    }

    enum class EncodeVersion {
        EV_2000,
        EV_2003,
        EV_2005,
        EV_2009,
        EV_2010,
        EV_2011,
        EV_2012,
        EV_2013,
        EV_2016
    }
}
