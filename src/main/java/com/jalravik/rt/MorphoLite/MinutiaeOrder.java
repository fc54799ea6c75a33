package com.jalravik.rt.MorphoLite;

/**
 * The ordering of the minutiae in a converted template; values are flags that may be combined.
 */
public enum MinutiaeOrder
{
	MLT_MO_NoOrdering(0),
	MLT_MO_Ascending(1),
	MLT_MO_Descending(2);
	
	MinutiaeOrder(int value)
	{
		m_i_Value = value;
	}
	
	public int value()
	{
		return m_i_Value;
	}
	
	private final int m_i_Value;
}
