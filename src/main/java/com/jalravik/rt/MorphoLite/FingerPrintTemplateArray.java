package com.jalravik.rt.MorphoLite;

import java.nio.ByteBuffer;
import java.util.AbstractList;
import java.util.List;

/**
 * This implementation of the {@link java.util.List} interface gives an access to a set of {@link FingerPrintTemplate} objects
 * held by a native array.
 */
public class FingerPrintTemplateArray extends AbstractList<FingerPrintTemplate>
{
	/**
	 * Builds a native array filled with the given templates.
	 *
	 * @param templates The list of templates to construct the object with.
	 * @return A newly allocated object, which needs to be <code>delete</code>d when done.
	 */
	public static FingerPrintTemplateArray create(List<FingerPrintTemplate> templates)
	{
		ByteBuffer ret = MLJNI.new_FingerPrintTemplateArray(templates.size());
		FingerPrintTemplateArray that = new FingerPrintTemplateArray(ret);
		int i = 0;
		for (FingerPrintTemplate item : templates)
		{
			MLJNI.FingerPrintTemplateArray_setTemplate(ret, i++, item.getTemplateBuffer(), item.getFormat().value());
		}
		return that;
	}
	
	/**
	 * Extracts the embedded native instance from the Java object.
	 * <p>
	 * This method is a low level method for internal use only.
	 *
	 * @param x The Java instance.
	 *
	 * @return A reference to the pointed native data.
	 */
	public static ByteBuffer pointer(FingerPrintTemplateArray x)
	{
		return (x == null ? null : x.pointer());
	}
	
	/**
	 * Releases the native instance.
	 */
	public synchronized void delete()
	{
		if (pointer != null)
		{
			MLJNI.delete_FingerPrintTemplateArray(pointer);
		}
		pointer = null;
	}
	
	/**
	 * Gets the finger print template at a given index.
	 *
	 * @param index the index of the template.
	 */
	@Override
	public FingerPrintTemplate get(int index)
	{
		ByteBuffer p = MLJNI.FingerPrintTemplateArray_get(pointer(), index);
		return new FingerPrintTemplate(p, this);
	}
	
	/**
	 * Takes ownership of a native instance.
	 * <p>
	 * This method is a low level method for internal use only.
	 *
	 * @param pointer The native instance.
	 */
	public FingerPrintTemplateArray(ByteBuffer pointer)
	{
		this.pointer = pointer;
	}
	
	/**
	 * Gets the reference to the native instance.
	 * <p>
	 * This method is a low level method for internal use only.
	 *
	 * @return A reference to the native object.
	 */
	public ByteBuffer pointer()
	{
		if (pointer == null)
		{
			throw new IllegalStateException();
		}
		return pointer;
	}
	
	@Override
	public int size()
	{
		return MLJNI.FingerPrintTemplateArray_size(pointer());
	}
	
	/// Internal native reference.
	public ByteBuffer pointer;
}
