package com.jalravik.rt.MorphoLite;

import java.nio.ByteBuffer;

/**
* Face template implementation.
*/
public class FaceTemplate extends BiometricTemplate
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
				MLJNI.delete_FaceTemplate(m_o_Pointer, true);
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
		return BiometricModality.FACE;
	}
	
	@Override
	public short getCoderQuality()
	{
		return MLJNI.FaceTemplate_getCoderQuality(getPointer());
	}
	
	@Override
	public byte[] getTemplateBuffer()
	{
		return MLJNI.FaceTemplate_getBinaryData(getPointer());
	}
	
	@Override
	public boolean isEmpty()
	{
		return MLJNI.FaceTemplate_isEmpty(getPointer());
	}
	
	/**
	 * Wraps a native instance.
	 *
	 * @param pointer The native instance.
	 * @param container The owner of the native instance, or <code>null</code> if this object owns it.
	 */
	public FaceTemplate(ByteBuffer pointer, Object container)
	{
		super(pointer, container);
	}
	
	/// The face template formats.
	public enum Format
	{
		MIMA,
		MOC
	}
}
