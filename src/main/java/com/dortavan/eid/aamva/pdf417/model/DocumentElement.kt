package com.dortavan.eid.aamva.pdf417.model

import app.reflect.EW
import app.reflect.FQ
import app.reflect.LW
import app.reflect.dW
import app.reflect.gW
import app.reflect.kX
import app.reflect.ue

/**
 * Represents each single piece of information in the parsed document.
 * @param value extracted value
 * @param error error message in case an error occurs while extracting
 * @param offset offset of the element
 */
data class DocumentElement(
        val value: String = LW.Qz("", ue.pz().let { pz -> ((-16626).inv() and pz or (pz.inv() and 0x40f1.inv())).toShort() }),
        val error: String = LW.Qz("", ue.pz().let { pz -> ((-16626).inv() and pz or (pz.inv() and 0x40f1.inv())).toShort() }),
        val offset: Int = 0
) {
    override fun toString(): String {
        val pz = kX.pz()
        val prefix = dW.rz("", ((-563).inv() and pz or (pz.inv() and 0x232.inv())).toShort())
        val pz1 = ue.pz()
        val pz2 = ue.pz()
        return prefix + value + gW.xz("", ((pz1 or -24974) and (pz1.inv() or (-24974).inv())).toShort(),
                ((pz2 or -1) and (pz2.inv() or (-1).inv())).toShort()) + error +
                EW.qz("", (FQ.pz() xor -20405).toShort()) + offset + ""
    }
}
