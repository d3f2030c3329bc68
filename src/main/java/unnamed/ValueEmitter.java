package unnamed;

public interface ValueEmitter<T> {
    Object emit(T value, Continuation<? super Unit> c);
}
