package com.jalravik.rt.MorphoLite;

/**
 * The comparison of a binary alpha filter, held as its native code.
 */
public final class BinaryOperation
{
	public BinaryOperation(int value)
	{
		m_i_Value = value;
	}
	
	public int getValue()
	{
		return m_i_Value;
	}
	
	private final int m_i_Value;
}
