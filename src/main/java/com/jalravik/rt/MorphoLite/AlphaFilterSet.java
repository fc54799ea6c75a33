package com.jalravik.rt.MorphoLite;

import java.nio.ByteBuffer;

/**
 * Set of filters on numeric or binary fields, backed by a native instance.
 */
public class AlphaFilterSet
{
	/**
	 * Creates a new instance of {@link AlphaFilterSet}.
	 * <p>
	 * You have to call {@link #delete()} when done with the object to deallocate its memory.
	 */
	public AlphaFilterSet()
	{
		pointer = MLJNI.new_AlphaFilterSet();
	}
	
	/**
	 * Wraps a native pointer in a Java {@link AlphaFilterSet}.
	 * <p>
	 * This method is a low level method for internal use only.
	 * 
	 * @param pointer The native {@link AlphaFilterSet}.
	 * @param container The owner of the native instance, or <code>null</code> if this object owns it.
	 */
	public AlphaFilterSet(ByteBuffer pointer, Item container)
	{
		this.pointer = pointer;
		this.container = container;
	}
	
	/**
	 * Helper method to get the native {@link AlphaFilterSet} from a Java {@link AlphaFilterSet}.
	 * <p>
	 * This method is a low level method for internal use only.
	 * 
	 * @param x The Java {@link AlphaFilterSet}.
	 * @return The native {@link AlphaFilterSet}, or <code>null</code> if <code>x</code> is <code>null</code>.
	 */
	public static ByteBuffer pointer(AlphaFilterSet x)
	{
		return (x == null ? null : x.pointer());
	}
	
	/**
	 * Adds a binary filter to the condition set.
	 * 
	 * @param fieldId Identifier of the field to filter.
	 * @param operation Binary operation to select the matching value.
	 * @param binaryValue Second operand of the operation.
	 */
	public void addBinaryFilter(int fieldId, BinaryOperation operation, byte[] binaryValue)
	{
		MLJNI.AlphaFilterSet_addBinaryFilter(pointer(), fieldId, operation.getValue(), binaryValue);
	}
	
	/**
	 * Adds a numeric filter to the condition set.
	 * 
	 * @param fieldId Identifier of the field to filter.
	 * @param operation Arithmetic operation to select the matching value.
	 * @param longValue Second operand of the operation.
	 * @param longValue2 Third operand of the operation.
	 */
	public void addNumericFilter(long fieldId, NumericOperation operation, long longValue, long longValue2)
	{
		MLJNI.AlphaFilterSet_addNumericFilter(pointer(), fieldId, operation.value(), longValue, longValue2);
	}
	
	/**
	 * Releases the native instance if this object owns it.
	 */
	public synchronized void delete()
	{
		if (pointer == null)
		{
			return;
		}
		
		if (container == null)
		{
			MLJNI.delete_AlphaFilterSet(pointer(), true);
		}
		
		container = null;
		pointer = null;
	}
	
	@Override
	public void finalize()
	{
		delete();
	}
	
	/**
	 * Gets the reference to the native {@link AlphaFilterSet}.
	 * <p>
	 *  This method is a low level method for internal use only.
	 * 
	 * @return The native {@link AlphaFilterSet} pointer.
	 */
	public ByteBuffer pointer()
	{
		if (pointer == null)
		{
			throw new IllegalStateException();
		}
		return pointer;
	}
	
	/** The native {@link AlphaFilterSet} pointer. */
	public ByteBuffer pointer;
	
	/**
	 * The owner of the native instance, or <code>null</code> if this object owns it.
	 */
	public Item container;
}
