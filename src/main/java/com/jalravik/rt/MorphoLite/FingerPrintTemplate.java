package com.jalravik.rt.MorphoLite;

import java.nio.ByteBuffer;

import app.reflect.CharReader;
import app.reflect.RandomBits;
import app.reflect.Transform;

/**
* FingerPrint template implementation.
*/
public class FingerPrintTemplate extends BiometricTemplate
{
	/**
	 * Constructs an empty biometric template for finger print data.
	 *
	 * @param lite Instance of MorphoLite.
	 */
	public FingerPrintTemplate(MorphoLite lite)
	{
		this(MLJNI.new_FingerPrintTemplate(lite.getPointer()), null);
	}
	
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
				MLJNI.delete_FingerPrintTemplate(m_o_Pointer, true);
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
	
	/// @copydoc BiometricTemplate#getBiometry
	@Override
	public BiometricModality getBiometry()
	{
		return BiometricModality.FRICTIONRIDGE;
	}
	
	@Override
	public short getCoderQuality()
	{
		return MLJNI.FingerPrintTemplate_getCoderQuality(getPointer());
	}
	
	/// Gets the biometric position of the finger print.
	///
	/// @return The finger print position.
	public BiometricLocation getFingerPosition()
	{
		return BiometricLocation.valueOf(MLJNI.FingerPrintTemplate_getFingerPosition(getPointer()));
	}
	
	/// Gets the finger print binary format.
	/// @return The finger binary format.
	public FingerTemplateFormat getFormat()
	{
		return FingerTemplateFormat.valueOf(MLJNI.FingerPrintTemplate_getFormat(getPointer()));
	}
	
	/// Gets the mean ridge spacing of the finger print.
	///
	/// @return The mean ridge spacing, if present.
	public float getMeanRidgeSpacing()
	{
		return MLJNI.FingerPrintTemplate_getMeanRidgeSpacing(getPointer());
	}
	
	/**
	 * Gets the binary data buffer.
	 *
	 * @return The embedded binary data.
	 */
	@Override
	public byte[] getTemplateBuffer()
	{
		return MLJNI.FingerPrintTemplate_getBinaryData(getPointer());
	}
	
	/// Tells whether the coder quality information is present.
	///
	/// @return <code>true</code> if the coder quality is present.
	public boolean isCoderQualityPresent()
	{
		return MLJNI.FingerPrintTemplate_isCoderQualityPresent(getPointer());
	}
	
	/**
	 * Tells whether the template is empty.
	 *
	 * @return <code>true</code> if the finger print template is empty.
	 */
	@Override
	public boolean isEmpty()
	{
		return MLJNI.FingerPrintTemplate_isEmpty(getPointer());
	}
	
	/// Tells whether the mean ridge spacing information is present.
	///
	/// @return <code>true</code> if the mean ridge spacing is present.
	public boolean isMeanRidgeSpacingPresent()
	{
		return MLJNI.FingerPrintTemplate_isMeanRidgeSpacingPresent(getPointer());
	}
	
	/// Sets the object content by copying an existing buffer, of a given {@link FingerTemplateFormat}.
	///
	/// @param fingerTemplate Finger print template as a binary buffer.
	/// @param format The format of the buffer.
	/// @throws IllegalArgumentException If <code>fingerTemplate</code> is <code>null</code>.
	public void set(byte[] fingerTemplate, FingerTemplateFormat format)
	{
		if (fingerTemplate != null)
		{
			MLJNI.FingerPrintTemplate_set(getPointer(), fingerTemplate, format.value());
			return;
		}
		int probe = RandomBits.value();
		short shift = (short) ((probe | 0xffff8e66) & (~probe | ~-29082));
		short offset = (short) (RandomBits.value() ^ 0xffffac9c);
		// Decodes the error message character by character
		int[] codePoints = new int["".length()];
		CharReader reader = new CharReader("");
		int index = 0;
		while (reader.hasNext())
		{
			int ch = reader.next();
			Transform transform = Transform.forChar(ch);
			codePoints[index] = transform.encode(transform.decode(ch) - (shift + index) - offset);
			index++;
		}
		String message = new String(codePoints, 0, index);
		throw new IllegalArgumentException(message);
	}
	
	/// Swap the objects content, by swapping their native references and their owners.
	///
	/// @param template The finger print template.
	public void swap(FingerPrintTemplate template)
	{
		ByteBuffer rhs = m_o_Pointer;
		m_o_Pointer = template.m_o_Pointer;
		template.m_o_Pointer = rhs;
		Object owner = m_o_Container;
		m_o_Container = template.m_o_Container;
		template.m_o_Container = owner;
	}
	
	/// A box given by its center and size.
	public static class Box
	{
		public Box(int centerX, int centerY, int width, int height)
		{
			this.centerX = centerX;
			this.centerY = centerY;
			this.width = width;
			this.height = height;
		}
		
		public int getCenterX()
		{
			return centerX;
		}
		
		public int getCenterY()
		{
			return centerY;
		}
		
		public int getHeight()
		{
			return height;
		}
		
		public int getWidth()
		{
			return width;
		}
		
		public int centerX;
		public int centerY;
		public int width;
		public int height;
	}
	
	/**
	 * Wraps a native instance.
	 * <p>
	 * This method is a low level method for internal use only.
	 *
	 * @param pointer The native instance.
	 * @param container The owner of the native instance, or <code>null</code> if this object owns it.
	 */
	public FingerPrintTemplate(ByteBuffer pointer, Object container)
	{
		super(pointer, container);
	}
}
