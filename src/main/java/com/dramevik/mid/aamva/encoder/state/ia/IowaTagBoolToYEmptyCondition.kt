package com.dramevik.mid.aamva.encoder.state.ia

import com.dramevik.mid.aamva.encoder.common.getBooleanVal
import obfuscation.KeySeed
import obfuscation.Obfuscate
import obfuscation.StringDecoder

@Obfuscate
internal class IowaTagBoolToYEmptyCondition(private val tag: String): Function1<Map<String, String?>, String> {
    override fun invoke(userProvidedValues: Map<String, String?>): String{
        return if(userProvidedValues.getBooleanVal(tag)){
            StringDecoder.decode("", (KeySeed.get() xor -14688).toShort(), (KeySeed.get() xor -27449).toShort())
        }else ""
    }
}
