package app.reflect;

import androidx.databinding.InverseBindingAdapter;

/**
 * Wraps an annotation instance and returns its attribute and event values decoded.
 */
public class InverseBindingAdapterWrapper implements InverseBindingAdapter {
    private InverseBindingAdapter wrapped;

    public InverseBindingAdapterWrapper(InverseBindingAdapter adapter) {
        wrapped = adapter;
    }

    @Override
    public Class annotationType() {
        return InverseBindingAdapter.class;
    }

    @Override
    public String attribute() {
        String stes = this.wrapped.attribute();
        int mask = 0xebcba77 ^ 0x3751c190;
        short key1 = (short) (Seeds.intSeed() ^ (mask | 0xc612ef11) & (~mask | ~-971837679));
        short key2 = (short) (Seeds.intSeed() ^ (0x15069010 ^ 0x2f7d1472 ^ 0xc5844af0));
        int[] codes = new int[stes.length()];
        CodePointReader reader = new CodePointReader(stes);
        int length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.of(codePoint);
            int sum = codec.decode(codePoint) - (key1 + length);
            int carry = key2;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            codes[length] = codec.encode(sum);
            length++;
        }
        return new String(codes, 0, length);
    }

    @Override
    public String event() {
        String stes = this.wrapped.event();
        int mask = (0x53c01d3b | 0x53c07cb2) & (~1405099323 | ~1405123762);
        int seed = SeedVault.intSeed();
        short key = (short) (~mask & seed | ~seed & mask);
        int[] codes = new int[stes.length()];
        CodePointReader reader = new CodePointReader(stes);
        int length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.decode(codePoint);
            int shift = (key & length) + (key | length);
            codes[length] = codec.encode((shift & value) + (shift | value));
            length = (length & 1) + (length | 1);
        }
        return new String(codes, 0, length);
    }
}
