package com.jalravik.rt.MorphoLite;

import java.nio.ByteBuffer;

/**
 * A {@link BiometricSet} of the FRICTIONRIDGE modality.
 */
public class FingerSet extends BiometricSet
{
	public FingerSet(ByteBuffer pointer, Item container, long id)
	{
		super(pointer, container, id);
	}
	
	@Override
	public BiometricModality getType()
	{
		return BiometricModality.FRICTIONRIDGE;
	}
}
