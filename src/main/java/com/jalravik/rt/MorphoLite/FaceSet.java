package com.jalravik.rt.MorphoLite;

import java.nio.ByteBuffer;

/**
 * A {@link BiometricSet} of the FACE modality.
 */
public class FaceSet extends BiometricSet
{
	public FaceSet(ByteBuffer pointer, Item container, long id)
	{
		super(pointer, container, id);
	}
	
	@Override
	public BiometricModality getType()
	{
		return BiometricModality.FACE;
	}
}
