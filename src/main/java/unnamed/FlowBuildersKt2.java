package unnamed;

public final class FlowBuildersKt2 {
    public static final <T> jz1<T> flow(BinaryFunction<? super xy1<? super T>, ? super Continuation2<? super im1>, ? extends Object> binaryFunction) {
        return new BlockFlow<>(binaryFunction, null, 0, 6, null);
    }

    /**
     * Unlike flow, the block receives an Emitter instead of an xy1 and is wrapped in a
     * CallbackFlow.
     */
    public static final <T> jz1<T> callbackFlow(BinaryFunction<? super Emitter<? super T>, ? super Continuation2<? super im1>, ? extends Object> binaryFunction) {
        return new CallbackFlow<>(binaryFunction);
    }
}
