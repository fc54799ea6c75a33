package com.jalravik.rt.MorphoLite;

/**
 * The biometric location, with its native code.
 */
public enum BiometricLocation
{
	IRIS_UNKNOWN(0);
	
	BiometricLocation(int value)
	{
		m_i_Value = value;
	}
	
	public int value()
	{
		return m_i_Value;
	}
	
	/// Gets the location of a native code, or <code>null</code> if the code is unknown.
	public static BiometricLocation valueOf(int value)
	{
		for (BiometricLocation location : values())
		{
			if (location.m_i_Value == value)
			{
				return location;
			}
		}
		return null;
	}
	
	private final int m_i_Value;
}
