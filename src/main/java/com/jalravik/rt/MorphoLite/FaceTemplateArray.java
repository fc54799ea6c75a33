package com.jalravik.rt.MorphoLite;

import java.nio.ByteBuffer;
import java.util.AbstractList;

public class FaceTemplateArray extends AbstractList<FaceTemplate>
{
	/**
	 * Extracts the embedded native instance from the Java object.
	 * <p>
	 * This method is a low level method for internal use only.
	 *
	 * @param x The Java instance.
	 *
	 * @return A reference to the pointed native data.
	 */
	public static ByteBuffer pointer(FaceTemplateArray x)
	{
		return (x == null ? null : x.pointer());
	}
	
	/**
	 * Releases the native instance.
	 */
	public synchronized void delete()
	{
		if (m_o_Pointer != null)
		{
			MLJNI.delete_FaceTemplateArray(pointer());
		}
		m_o_Pointer = null;
	}
	
	/**
	 * Gets the face template at a given index.
	 *
	 * @param index the index of the face template.
	 */
	@Override
	public FaceTemplate get(int index)
	{
		ByteBuffer p = MLJNI.FaceTemplateArray_get(pointer(), index);
		return new FaceTemplate(p, this);
	}
	
	/**
	 * Takes ownership of the native instance.
	 * <p>
	 * This method is a low level method for internal use only.
	 *
	 * @param pointer The native instance.
	 */
	public FaceTemplateArray(ByteBuffer pointer)
	{
		m_o_Pointer = pointer;
	}
	
	/**
	 * Gets the reference to the native instance.
	 * <p>
	 *  Internal use only.
	 *
	 * @return A reference to the native object.
	 */
	public ByteBuffer pointer()
	{
		if (m_o_Pointer == null)
		{
			throw new IllegalStateException();
		}
		return m_o_Pointer;
	}
	
	@Override
	public void finalize()
	{
		delete();
	}
	
	@Override
	public int size()
	{
		return MLJNI.FaceTemplateArray_size(pointer());
	}
	
	/// Internal native reference.
	public ByteBuffer m_o_Pointer;
}
