package com.jalravik.rt.MorphoLite;

import java.nio.ByteBuffer;
import java.util.AbstractList;

public class IrisTemplateArray extends AbstractList<IrisTemplate>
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
	public static ByteBuffer pointer(IrisTemplateArray x)
	{
		return (x == null ? null : x.pointer());
	}
	
	/**
	 * Releases the native instance and drops the qualities.
	 */
	public synchronized void delete()
	{
		if (m_o_Pointer != null)
		{
			MLJNI.delete_IrisTemplateArray(m_o_Pointer);
		}
		m_o_Pointer = null;
		m_ia_Qualities = null;
	}
	
	/**
	 * Gets the iris template at a given index.
	 * If this array holds qualities, they are passed to the template.
	 *
	 * @param index the index of the iris template.
	 */
	@Override
	public IrisTemplate get(int index)
	{
		if (m_ia_Qualities == null)
		{
			ByteBuffer p = MLJNI.IrisTemplateArray_get(pointer(), index);
			return new IrisTemplate(p, this);
		}
		else
		{
			ByteBuffer p = MLJNI.IrisTemplateArray_get(pointer(), index);
			return new IrisTemplate(p, this, m_ia_Qualities);
		}
	}
	
	/**
	 * Takes ownership of the native instance.
	 *
	 * <p>
	 *  This method is a low level method for internal use only.
	 *
	 * @param pointer The native instance.
	 */
	public IrisTemplateArray(ByteBuffer pointer)
	{
		m_o_Pointer = pointer;
		m_ia_Qualities = null;
	}
	
	public IrisTemplateArray(ByteBuffer pointer, int[] qualities)
	{
		m_o_Pointer = pointer;
		m_ia_Qualities = qualities;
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
		return MLJNI.IrisTemplateArray_size(pointer());
	}
	/// Internal native reference.
	public ByteBuffer m_o_Pointer;
	///	Qualities passed to each template, or <code>null</code>.
	public int[] m_ia_Qualities;
}
