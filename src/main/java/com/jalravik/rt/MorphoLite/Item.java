package com.jalravik.rt.MorphoLite;

import java.nio.ByteBuffer;
import java.util.ArrayList;

/**
 * A biometric item: its registrations, each holding sets of {@link BiometricSlot}.
 */
public class Item
{
	public Item(ByteBuffer pointer)
	{
		m_o_Pointer = pointer;
	}
	
	/// Gets the native instance from the Java instance.
	public static ByteBuffer pointer(Item item)
	{
		return item == null ? null : item.pointer();
	}
	
	/**
	 * Binds the images of all the slots to the native item.
	 */
	public void bindImages()
	{
		for (Registration registration : m_o_Registrations)
		{
			for (BiometricSet set : registration.sets.values())
			{
				for (BiometricSlot slot : set.m_o_Slots)
				{
					slot.bindImage();
				}
			}
		}
	}
	
	/**
	 * Releases the images bound by {@link #bindImages()}.
	 */
	public void releaseImages()
	{
		for (Registration registration : m_o_Registrations)
		{
			for (BiometricSet set : registration.sets.values())
			{
				for (BiometricSlot slot : set.m_o_Slots)
				{
					slot.releaseImage();
				}
			}
		}
	}
	
	public ByteBuffer pointer()
	{
		if (m_o_Pointer == null)
		{
			throw new IllegalStateException();
		}
		return m_o_Pointer;
	}
	
	/// Internal native pointer.
	public ByteBuffer m_o_Pointer;
	/// The registrations of the item.
	public final ArrayList<Registration> m_o_Registrations = new ArrayList<Registration>();
}
