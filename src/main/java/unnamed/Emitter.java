package unnamed;

/**
 * emit returns Object, so callers must not assume a specific result type.
 */
public interface Emitter<T> {

    Object emit(T value, Continuation2<? super im1> continuation);
}
