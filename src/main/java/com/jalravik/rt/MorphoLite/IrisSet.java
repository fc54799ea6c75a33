package com.jalravik.rt.MorphoLite;

import java.nio.ByteBuffer;

/**
 * A {@link BiometricSet} of the IRIS modality.
 */
public class IrisSet extends BiometricSet
{
	public IrisSet(ByteBuffer pointer, Item container, long id)
	{
		super(pointer, container, id);
	}
	
	@Override
	public BiometricModality getType()
	{
		return BiometricModality.IRIS;
	}
}
