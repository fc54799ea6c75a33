package com.jalravik.rt.MorphoLite;

/**
 * The comparison of a numeric alpha filter, held as its native code.
 */
public final class NumericOperation
{
	public NumericOperation(int value)
	{
		m_i_Value = value;
	}
	
	public int value()
	{
		return m_i_Value;
	}
	
	private final int m_i_Value;
}
