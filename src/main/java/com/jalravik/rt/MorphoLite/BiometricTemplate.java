package com.jalravik.rt.MorphoLite;

import java.nio.ByteBuffer;

/**
 * Class representing binary biometric data as a template.
 */
public abstract class BiometricTemplate
{
	/**
	 * Gets the native instance from the Java instance.
	 *
	 * @param template The Java instance.
	 *
	 * @return A reference to the native instance.
	 */
	public static ByteBuffer getPointer(BiometricTemplate template)
	{
		return template == null ? null : template.getPointer();
	}
	
	/**
	 * Deletes the corresponding native object.
	 */
	public abstract void delete();
	
	/**
	 * Gets the biometric type of the data inside the template.
	 *
	 * @return The biometric type.
	 */
	public abstract BiometricModality getBiometry();
	
	/**
	 * Gets the coder quality.
	 *
	 * @return The coder's estimated quality.
	 */
	public abstract short getCoderQuality();
	
	/**
	 * Gets the native instance.
	 * <p>
	 *  Internal use only.
	 *
	 * @return A reference to the native object.
	 */
	public ByteBuffer getPointer()
	{
		if (m_o_Pointer == null)
		{
			throw new IllegalStateException();
		}
		return m_o_Pointer;
	}
	
	/**
	 * Gets the binary data buffer.
	 *
	 * @return The embedded binary data.
	 */
	public abstract byte[] getTemplateBuffer();
	
	/**
	 * Tells whether the template is empty.
	 *
	 * @return <code>true</code>, if the template is empty.
	 */
	public abstract boolean isEmpty();
	
	/**
	 * Constructs the object.
	 *
	 * @param pointer Reference to the native instance.
	 * @param container The owner of the native instance, or <code>null</code>.
	 */
	public BiometricTemplate(ByteBuffer pointer, Object container)
	{
		m_o_Pointer = pointer;
		m_o_Container = container;
	}
	
	/// Internal native reference.
	public ByteBuffer m_o_Pointer;
	
	/**
	 * The owner of the native instance, or <code>null</code>.
	 */
	public Object m_o_Container;
}
