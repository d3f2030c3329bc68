package unnamed;

/**
 * The input a Transform takes. Function1TransformAdapter hands it on whole and calls none of its
 * members.
 */
public interface TransformInput {
}
