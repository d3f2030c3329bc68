package unnamed;

/**
 * Gives a value for a TransformInput; Function1TransformAdapter makes one from a Function1.
 */
public interface Transform {
    Object transform(TransformInput input);
}
