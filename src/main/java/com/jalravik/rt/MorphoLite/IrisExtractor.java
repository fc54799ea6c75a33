package com.jalravik.rt.MorphoLite;

import java.nio.ByteBuffer;
import java.util.List;

import app.reflect.CodecUtils;
import app.reflect.MersenneRandom;

/**
 * Performs template extraction for an iris biometry.
 *
 */
public class IrisExtractor
{
	/**
	 * Extracts the embedded native pointer from the Java object.
	 * <p>
	 * This method is a low level method for internal use only.
	 *
	 * @param x The Java instance.
	 * @return A reference to the pointed native data.
	 */
	public static ByteBuffer pointer(IrisExtractor x)
	{
		return (x == null ? null : x.pointer());
	}
	
	/**
	 * Releases the native instance.
	 */
	public synchronized void delete()
	{
		if (m_o_Pointer != null)
		{
			MLJNI.delete_IrisExtractor(pointer());
			m_o_Pointer = null;
		}
	}
	
	/**
	 * Extracts the templates from the biometric image.
	 * @param el The biometric location.
	 * @param biometricImage The image to detect with.
	 * @return A list of templates.
	 * @throws MorphoLiteException If the extraction returns no result.
	 */
	public List<IrisTemplate> extract(BiometricLocation el, Image biometricImage) throws MorphoLiteException
	{
		Workaround extractWorkaround;
		extractWorkaround = MLJNI.IrisExtractor_extract2(pointer(), el.value(), biometricImage.getWidth(), biometricImage.getHeight(), biometricImage.getResolution(), biometricImage.getBuffer());
		if (extractWorkaround == null)
		{
			int probe;
			throw new MorphoLiteException(CodecUtils.decode("", (short) (MersenneRandom.value() ^ 0xfffff558), (short) (((probe = MersenneRandom.value()) | 0xffffaa96) & (~probe | ~-21866))));
		}
		else
		{
			ByteBuffer reference = extractWorkaround.getBuffer();
			final int[] data = extractWorkaround.getData();
			return new IrisTemplateArray(reference, data);
		}
	}
	
	/**
	 * Takes ownership of the native instance.
	 * <p>
	 * This method is a low level method for internal use only.
	 *
	 * @param pointer The native instance.
	 * @param mysuper The owner {@link MorphoLite} of the native instance.
	 */
	public IrisExtractor(ByteBuffer pointer, MorphoLite mysuper)
	{
		m_o_Pointer = pointer;
		m_o_Instance = mysuper;
	}
	
	@Override
	public void finalize()
	{
		delete();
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
	
	/// Internal native reference.
	public ByteBuffer m_o_Pointer;
	
	/// The owner Java instance.
	public final MorphoLite m_o_Instance;
}
