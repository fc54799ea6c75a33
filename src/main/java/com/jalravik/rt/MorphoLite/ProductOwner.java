package com.jalravik.rt.MorphoLite;

/**
 * The owner code of the product that makes a template, held as its native code.
 */
public final class ProductOwner
{
	public ProductOwner(int value)
	{
		m_i_Value = value;
	}
	
	public int value()
	{
		return m_i_Value;
	}
	
	private final int m_i_Value;
}
