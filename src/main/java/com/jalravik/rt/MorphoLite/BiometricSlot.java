package com.jalravik.rt.MorphoLite;

import java.nio.ByteBuffer;

/**
 * Biometric slot.
 * <p>
 * A biometric slot contains one image and one biometric template.
 */
public abstract class BiometricSlot
{
	/**
	 * Gets the native instance from the Java instance.
	 *
	 * @param slot The Java instance.
	 *
	 * @return A reference to the native instance.
	 */
	public static ByteBuffer pointer(BiometricSlot slot)
	{
		return slot == null ? null : slot.pointer();
	}
	
	/**
	 * Binds the internal image to the biometric slot, if there is one.
	 *
	 * @see #releaseImage()
	 */
	public void bindImage()
	{
		if (m_o_Image != null)
		{
			MLJNI.BiometricSlot_bindImage(pointer(), getBiometry().value(), m_o_Image.getWidth(), m_o_Image.getHeight(), m_o_Image.getResolution(), m_o_Image.getBuffer());
		}
	}
	
	/*
	 * Drops the references to the native instance, its owner and the image.
	 */
	public synchronized void delete()
	{
		m_o_Pointer = null;
		m_o_Container = null;
		m_o_Image = null;
	}
	
	/**
	 * Calls {@link #delete()}.
	 */
	@Override
	public void finalize()
	{
		delete();
	}
	
	/**
	 * Gets the biometric modality of the slot.
	 *
	 * @return The biometric modality.
	 */
	public abstract BiometricModality getBiometry();
	
	/**
	 * Gets a reference to the biometric template associated with the slot.
	 *
	 * @return A reference to the embedded template.
	 */
	public abstract BiometricTemplate getBiometricTemplate();
	
	/**
	 * Gets a reference to the internal image.
	 * <p>
	 * The image is created at the first request.
	 *
	 * @return A reference to the embedded image.
	 */
	public Image getImage()
	{
		if (m_o_Image == null)
		{
			m_o_Image = new Image();
		}
		return m_o_Image;
	}
	
	/**
	 * Gets the position of the biometric sample.
	 *
	 * @return The biometric position.
	 */
	public BiometricLocation getPosition()
	{
		return m_o_Location;
	}
	
	/**
	 * Tells whether the slot is empty.
	 * <p>
	 * A slot is empty if it has no image or an empty one, and its template is empty.
	 *
	 * @return <code>true</code> if the slot is empty.
	 */
	public boolean isEmpty()
	{
		return (m_o_Image == null || m_o_Image.isEmpty()) && getBiometricTemplate().isEmpty();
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
	
	/**
	 * Releases the native image data, if there is an image.
	 *
	 * @see #bindImage()
	 */
	public void releaseImage()
	{
		if (m_o_Image != null)
		{
			MLJNI.BiometricSlot_ReleaseImage(pointer());
		}
	}
	
	/**
	 * Constructs an object.
	 *
	 * @param pointer Pointer to the native instance.
	 * @param location The biometric location of the slot.
	 * @param container The owner of the native instance.
	 */
	public BiometricSlot(ByteBuffer pointer, BiometricLocation location, Item container)
	{
		m_o_Pointer = pointer;
		m_o_Container = container;
		m_o_Location = location;
	}
	
	/// Internal native reference.
	public ByteBuffer m_o_Pointer;
	/**
	 * The owner of the native pointer.
	 */
	public Item m_o_Container;
	/// The biometric position.
	public BiometricLocation m_o_Location;
	/// The image itself.
	/// It may be <code>null</code> initially, and constructed at the first request.
	public Image m_o_Image;
}
