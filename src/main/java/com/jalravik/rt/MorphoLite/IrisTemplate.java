package com.jalravik.rt.MorphoLite;

import java.nio.ByteBuffer;

/**
* Iris template implementation.
*/
public class IrisTemplate extends BiometricTemplate
{
	/**
	 * Releases the native instance if this object owns it.
	 */
	@Override
	public synchronized void delete()
	{
		if (m_o_Pointer != null)
		{
			if (m_o_Container == null)
			{
				MLJNI.delete_IrisTemplate(m_o_Pointer, true);
			}
			m_o_Container = null;
			m_o_Pointer = null;
		}
	}
	
	@Override
	public void finalize()
	{
		delete();
	}
	
	@Override
	public BiometricModality getBiometry()
	{
		return BiometricModality.IRIS;
	}
	
	@Override
	public short getCoderQuality()
	{
		return MLJNI.IrisTemplate_getCoderQuality(getPointer());
	}
	
	@Override
	public byte[] getTemplateBuffer()
	{
		return MLJNI.IrisTemplate_getBinaryData(getPointer());
	}
	
	@Override
	public boolean isEmpty()
	{
		return MLJNI.IrisTemplate_isEmpty(getPointer());
	}
	
	/**
	 * Wraps a native instance.
	 *
	 * @param pointer The native instance.
	 * @param container The owner of the native instance, or <code>null</code> if this object owns it.
	 */
	public IrisTemplate(ByteBuffer pointer, Object container)
	{
		super(pointer, container);
	}
	
	/**
	 * Wraps a native instance with the qualities given by the extraction.
	 *
	 * @param pointer The native instance.
	 * @param container The owner of the native instance.
	 * @param qualities The qualities of the extracted templates.
	 */
	public IrisTemplate(ByteBuffer pointer, Object container, int[] qualities)
	{
		super(pointer, container);
		m_ia_Qualities = qualities;
	}
	
	/// The qualities of the extracted templates.
	public int[] m_ia_Qualities;
}
