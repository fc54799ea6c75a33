package com.jalravik.rt.MorphoLite

import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import java.nio.ByteBuffer

/** A fingerprint template wraps a native one, which it frees on delete unless an array owns it. */
class FingerPrintTemplateTest {

    @Test
    fun `swapping with a template of an array hands the array's ownership over with its data`() {
        val array = Any()
        val fromArray = FingerPrintTemplate(ByteBuffer.allocate(1), array)
        val standalone = FingerPrintTemplate(ByteBuffer.allocate(1), null)
        val arrayData = fromArray.m_o_Pointer
        val ownData = standalone.m_o_Pointer

        standalone.swap(fromArray)

        assertSame(arrayData, standalone.m_o_Pointer)
        assertSame(array, standalone.m_o_Container)
        assertSame(ownData, fromArray.m_o_Pointer)
        assertNull(fromArray.m_o_Container)
    }
}
