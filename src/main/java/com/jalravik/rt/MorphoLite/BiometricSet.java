package com.jalravik.rt.MorphoLite;

import java.nio.ByteBuffer;
import java.util.ArrayList;

/**
 * A set of {@link BiometricSlot} for one biometric modality, identified by an id.
 */
public abstract class BiometricSet
{
	/**
	 * Constructs the object.
	 * 
	 * @param pointer The native instance.
	 * @param container The owner of the native instance.
	 * @param id The set's identifier.
	 */
	public BiometricSet(ByteBuffer pointer, Item container, long id)
	{
		m_o_Pointer = pointer;
		m_o_Container = container;
		m_l_Id = id;
	}
	
	/// Gets the native instance from the Java instance.
	public static ByteBuffer pointer(BiometricSet set)
	{
		return set == null ? null : set.pointer();
	}
	
	/**
	 * Drops the references to the native instance and its owner.
	 */
	public void delete()
	{
		m_o_Pointer = null;
		m_o_Container = null;
	}
	
	/**
	 * Gets the set's identifier.
	 * 
	 * @return The identifier.
	 */
	public long getId()
	{
		return m_l_Id;
	}
	
	/**
	 * Returns the type of the biometric data.
	 * 
	 * @return The biometric modality value.
	 */
	public abstract BiometricModality getType();
	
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
	 * The number of slots in the set.
	 */
	public long size()
	{
		return m_o_Slots.size();
	}
	
	/// Internal native pointer.
	public ByteBuffer m_o_Pointer;
	/**
	 * The owner of the pointer.
	 */
	public Item m_o_Container;
	/// The set's identifier.
	public long m_l_Id;
	/// The biometric slots.
	public final ArrayList<BiometricSlot> m_o_Slots = new ArrayList<BiometricSlot>();
}
