/*
 * Wraps a requery Entity annotation value and forwards each member to it, with three exceptions.
 * model and name pass the delegate's string through a per-character decode, and annotationType
 * reports Entity.class. Each decode walks the string with CharReader, lets Transform choose a
 * mapping for each character, subtracts a key that depends on the position, and decodes the
 * result. The two decodes differ only in how the key combines with the position.
 */
package app.reflect;

import io.requery.Entity;
import io.requery.PropertyNameStyle;
import io.requery.PropertyVisibility;

public class EntityWrapper implements Entity {
    private Entity delegate;

    public EntityWrapper(Entity target) {
        delegate = target;
    }

    @Override
    public String model() {
        String value = delegate.model();

        short f = (short) (MixRandom.nextInt() ^ (0x4706b838 | 0xb8f95987) & (~1191622712 | ~-1191618169));
        // The result string is built only from the first n filled entries, not from the whole
        // array.
        int[] v = new int[value.length()];

        CharReader charReader = new CharReader(value);
        int n = 0;
        while (charReader.hasNext()) {
            int ch = charReader.nextChar();
            Transform t = Transform.select(ch);
            int m1 = t.measure(ch);
            // model subtracts f ^ n; for example, f = 6 at n = 3 subtracts 5.
            int c = m1 - (f ^ n);
            c = t.decode(c);
            v[n++] = c;
        }
        String result = new String(v, 0, n);

        return result;
    }

    @Override
    public Class builder() {
        return delegate.builder();
    }

    @Override
    public boolean immutable() {
        return delegate.immutable();
    }

    @Override
    public boolean copyable() {
        return delegate.copyable();
    }

    @Override
    public boolean cacheable() {
        return delegate.cacheable();
    }

    @Override
    public boolean extendable() {
        return delegate.extendable();
    }

    @Override
    public boolean stateless() {
        return delegate.stateless();
    }

    @Override
    public PropertyNameStyle propertyNameStyle() {
        return delegate.propertyNameStyle();
    }

    @Override
    public String name() {
        String value = delegate.name();

        int mask = (0x7b00f5e4 | 0x4afbbdbc) & (~2063660516 | ~1258012092);
        short f = (short) (RandomSource.nextInt() ^ (~838560297 & mask | ~mask & 0x31fb6a29));
        int[] v = new int[value.length()];

        CharReader charReader = new CharReader(value);
        int n = 0;
        while (charReader.hasNext()) {
            int ch = charReader.nextChar();
            Transform t = Transform.select(ch);
            int m1 = t.measure(ch);
            // name subtracts f + n instead, so the key grows by one per position; f = 6 at n = 3
            // subtracts 9.
            int c = m1 - (f + n);
            c = t.decode(c);
            v[n++] = c;
        }
        String result = new String(v, 0, n);

        return result;
    }

    @Override
    public PropertyVisibility propertyVisibility() {
        return delegate.propertyVisibility();
    }

    @Override
    public Class annotationType() {
        // Returns Entity.class rather than the wrapper's class, so callers see the annotation type
        // it stands in for.
        return Entity.class;
    }
}
