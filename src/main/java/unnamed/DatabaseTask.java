package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Wraps a store operation as a {@link Producer}; {@link #ofVoid} runs it for its effect only.
 */
public final class DatabaseTask {
    public static <A> Producer<A> of(Function0<? extends A> block) {
        return block::invoke;
    }

    public static Producer<Void> ofVoid(Function0<?> block) {
        return () -> {
            block.invoke();
            return null;
        };
    }
}
