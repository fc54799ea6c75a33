package obfuscation;

/** Marks a class or member for the code shrinker; carries nothing at run time. */
public @interface Keep {
}
