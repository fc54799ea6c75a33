/*
 * Wraps a BindingAdapter annotation instance. It reports BindingAdapter as its annotation type,
 * passes requireAll through, and returns value() with every string re-encoded code point by code
 * point under a key computed on each call.
 */
package app.reflect;

import androidx.databinding.BindingAdapter;

import java.lang.annotation.Annotation;

public class BindingAdapterWrapper implements BindingAdapter
{
	private BindingAdapter delegate;
	
	public BindingAdapterWrapper(BindingAdapter delegate)
	{
		this.delegate = delegate;
	}

	@Override
	public Class<? extends Annotation> annotationType() {
		return BindingAdapter.class;
	}

	@Override
	public boolean requireAll() {
		return delegate.requireAll();
	}

	@Override
	public String[] value() {
		String[] ori = delegate.value();
		String[] deobfuscated = new String[ori.length];
		for(int i = 0; i < deobfuscated.length; i++)
		{
			String obf = ori[i];
			int mask = (0x17098b53 | 0xe8f61cb3) & (~386501459 | ~-386523981);
			int seed = SeedVault.getCachedHashCode();
			// The key is a constant mask XOR the SeedVault cached hash, written as (a|b)&(~a|~b),
			// then cut to 16 bits.
			short key = (short) ((seed | mask) & (~seed | ~mask));
			// shift every code point by three times the key plus its position
			int[] codes = new int[obf.length()];
			CodePointReader reader = new CodePointReader(obf);
			int count = 0;
			while (reader.hasNext())
			{
				int codePoint = reader.nextCodePoint();
				CharCodec codec = CharCodec.forCodePoint(codePoint);
				int value = codec.toValue(codePoint);
				codes[count] = codec.fromValue(key + key + key + count + value);
				count++;
			}
			// Only count entries are used, so spare array slots left by surrogate pairs are
			// dropped.
			deobfuscated[i] = new String(codes, 0, count);
		}
		return deobfuscated;
	}
	
}
