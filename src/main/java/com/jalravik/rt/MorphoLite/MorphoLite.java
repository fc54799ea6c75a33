package com.jalravik.rt.MorphoLite;

import java.nio.ByteBuffer;

/**
 * The matcher library instance that owns the native extractors, matchers and templates.
 */
public class MorphoLite
{
	public MorphoLite(ByteBuffer pointer)
	{
		m_o_Pointer = pointer;
	}
	
	public ByteBuffer getPointer()
	{
		if (m_o_Pointer == null)
		{
			throw new IllegalStateException();
		}
		return m_o_Pointer;
	}
	
	/// Internal native reference.
	public ByteBuffer m_o_Pointer;
}
