package lib.meta.annotations;

/**
 * Marks a value that is never null.
 */
public @interface NotNullable {
}
