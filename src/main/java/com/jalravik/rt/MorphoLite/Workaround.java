/*
 * Holds a ByteBuffer and an int array and returns both unchanged through getters; the constructor
 * stores the references it is given without copying them.
 */
package com.jalravik.rt.MorphoLite;

import java.nio.ByteBuffer;

public class Workaround
{
	public ByteBuffer	m_o_Buffer;
	public int[]		m_ia_Extra;

	public Workaround(ByteBuffer p_o_Buffer, int[] p_ia_Extra)
	{
		m_o_Buffer	= p_o_Buffer;
		m_ia_Extra	= p_ia_Extra;
	}

	public ByteBuffer getBuffer()
	{
		return m_o_Buffer;
	}

	public int[] getData()
	{
		return m_ia_Extra;
	}
}
