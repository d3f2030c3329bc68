/*
 * Subclass of d02 that stores a two-argument function. When e is given a collector and a
 * continuation, it invokes that function through k with both. f builds a new instance with the
 * same function and the given context and capacity. toString prefixes the function's text to the
 * superclass's.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public class BlockFlow<T> extends d02<T> {
    public final pp1<xy1<? super T>, Continuation<? super Unit>, Object> block;

    public BlockFlow(pp1 function, bo1 coroutineContext, int i, int mask, gq1 defaultConstructorMarker) {
        // Bit 2 of mask replaces the context with co1.f and bit 4 replaces i with -2; other bits
        // are ignored. Example: mask 6 yields this(function, co1.f, -2).
        this(function, (mask & 2) != 0 ? co1.f : coroutineContext, (mask & 4) != 0 ? -2 : i);
    }

    public static Object runBlock(BlockFlow blockFlow, xy1 collector, Continuation continuation) {
        Object object;
        Object objInvoke = blockFlow.block.k(collector, continuation);
        object = go1.d();
        // The block's result is passed on only when it is the go1.d() value; any other result
        // becomes Unit.INSTANCE.
        return objInvoke == object ? objInvoke : Unit.INSTANCE;
    }

    @Override
    public d02<T> f(bo1 context, int capacity) {
        // The new instance shares the same function object; only the context and capacity differ.
        return new BlockFlow<>(BlockFlow.this.block, context, capacity);
    }

    @Override
    public Object e(xy1<? super T> flowCollector, Continuation<? super Unit> continuation) {
        return runBlock(BlockFlow.this, flowCollector, continuation);
    }

    @Override
    public String toString() {
        return "block[" + BlockFlow.this.block + "] -> " + super.toString();
    }

    public BlockFlow(pp1<? super xy1<? super T>, ? super Continuation<? super Unit>, ? extends Object> function, bo1 coroutineContext, int i) {
        super(coroutineContext, i);
        // The cast only narrows the wildcard generics. Because of erasure, no run-time check is
        // made on the function's argument types.
        this.block = (pp1<xy1<? super T>, Continuation<? super Unit>, Object>) (pp1) function;
    }
}
