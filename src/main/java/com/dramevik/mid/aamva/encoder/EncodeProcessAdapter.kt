/*
 * Adapts the EncodeProcessor interface onto an AAMVAEncoder, turning this module's version and
 * subfile-type enums into the encoder's Version and SubfileType values and passing the other
 * arguments through. encodedString reads the result from the encoder on each access.
 */
package com.dramevik.mid.aamva.encoder

import com.dramevik.aamva.AAMVAEncoder
import com.dramevik.aamva.SubfileType
import com.dramevik.aamva.Version
import com.dramevik.mid.aamva.encoder.enums.EncodableState

import app.reflect.GeneratedMarker

@GeneratedMarker
internal class EncodeProcessAdapter(@JvmField val processor: AAMVAEncoder) : EncodeProcessor {

    override val encodedString: String
        get() = processor.encodedData

    override fun addDataElement(id: String, type: EncodeProcessor.Type, value: String, mandatory: Boolean) {
        processor.addDataElement(id, type.fromType(), value, mandatory)
    }

    override fun initVersion(version: EncodeProcessor.EncodeVersion, state: EncodableState, mandatory: Boolean) {
        // The when covers every EncodeVersion with no else, so a new constant there fails
        // compilation until it is mapped here; for example EV_2013 becomes Version.AAMVA_2013.
        val aamvaVersion = when (version) {
            EncodeProcessor.EncodeVersion.EV_2000 -> Version.AAMVA_2000
            EncodeProcessor.EncodeVersion.EV_2003 -> Version.AAMVA_2003
            EncodeProcessor.EncodeVersion.EV_2005 -> Version.AAMVA_2005
            EncodeProcessor.EncodeVersion.EV_2009 -> Version.AAMVA_2009
            EncodeProcessor.EncodeVersion.EV_2010 -> Version.AAMVA_2010
            EncodeProcessor.EncodeVersion.EV_2011 -> Version.AAMVA_2011
            EncodeProcessor.EncodeVersion.EV_2012 -> Version.AAMVA_2012
            EncodeProcessor.EncodeVersion.EV_2013 -> Version.AAMVA_2013
            EncodeProcessor.EncodeVersion.EV_2016 -> Version.AAMVA_2016
        }
        // The state is passed as its code, not as the enum.
        processor.initVersion(aamvaVersion, state.code, mandatory)
    }

    /**
     * Maps each of the three Type constants to its matching SubfileType.
     */
    private fun EncodeProcessor.Type.fromType(): SubfileType = when (this) {
        EncodeProcessor.Type.Jurisdiction -> SubfileType.SUBFILETYPE_Jurisdiction
        EncodeProcessor.Type.Identification -> SubfileType.SUBFILETYPE_Identification
        EncodeProcessor.Type.License -> SubfileType.SUBFILETYPE_License
    }
}
