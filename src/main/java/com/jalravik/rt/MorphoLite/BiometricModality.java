package com.jalravik.rt.MorphoLite;

/**
 * The biometric modality, with its native code.
 */
public enum BiometricModality
{
	FACE(1),
	FRICTIONRIDGE(2),
	IRIS(3);
	
	BiometricModality(int value)
	{
		m_i_Value = value;
	}
	
	public int value()
	{
		return m_i_Value;
	}
	
	/// Gets the modality of a native code, or <code>null</code> if the code is unknown.
	public static BiometricModality valueOf(int value)
	{
		for (BiometricModality modality : values())
		{
			if (modality.m_i_Value == value)
			{
				return modality;
			}
		}
		return null;
	}
	
	private final int m_i_Value;
}
