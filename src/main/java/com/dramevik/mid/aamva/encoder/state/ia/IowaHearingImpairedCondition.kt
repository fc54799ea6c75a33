package com.dramevik.mid.aamva.encoder.state.ia

import com.dramevik.mid.aamva.encoder.common.getBooleanVal
import obfuscation.ConstantDecoder
import obfuscation.KeySeed
import obfuscation.KeySource
import obfuscation.LiteralDecoder
import obfuscation.Obfuscate
import obfuscation.TextDecoder

@Obfuscate
internal object IowaHearingImpairedCondition: Function1<Map<String, String?>, String> {
    override fun invoke(userProvidedValues: Map<String, String?>): String {
        // tag keys and the result are stored encoded and decoded at runtime
        return if(userProvidedValues.getBooleanVal(LiteralDecoder.decode("", (KeySource.get() xor -18420).toShort())) ||
            userProvidedValues.getBooleanVal(ConstantDecoder.decode("", (KeySeed.get() xor -21493).toShort()))) {
            TextDecoder.decode("", (KeySource.get() xor -9418).toShort(), (KeySource.get() xor -5760).toShort())
        }else ""
    }

}
