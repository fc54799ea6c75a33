package protect;

/** Marks a class or member for the code shrinker; carries nothing at run time. */
public @interface ReflectionSupport {
}
