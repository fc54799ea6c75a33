package com.jalravik.rt.MorphoLite;

/**
 * The binary format of a finger print template, held as its native code.
 */
public final class FingerTemplateFormat
{
	public FingerTemplateFormat(int value)
	{
		m_i_Value = value;
	}
	
	public static FingerTemplateFormat valueOf(int value)
	{
		return new FingerTemplateFormat(value);
	}
	
	public int value()
	{
		return m_i_Value;
	}
	
	private final int m_i_Value;
}
