package com.jalravik.rt.MorphoLite;

/**
 * The type code of the product that makes a template, held as its native code.
 */
public final class ProductType
{
	public ProductType(int value)
	{
		m_i_Value = value;
	}
	
	public int value()
	{
		return m_i_Value;
	}
	
	private final int m_i_Value;
}
