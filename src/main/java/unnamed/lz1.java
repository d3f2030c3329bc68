/*
 * Static entry point for seventeen flow helpers, each of which forwards its arguments unchanged to
 * one method of another class and returns that call's result. Five of them, f, l, n, g and d, take
 * a Continuation and return Object, following Kotlin's suspend calling convention. The other
 * twelve return a Flow and do no collecting themselves. All behaviour lives in the target methods,
 * and this class adds no checks of its own.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class lz1 {
   /**
    * The Object result is either the finished value or the coroutine suspension marker, as
    * Kotlin's compiled suspend functions return.
    */
   public static final Object f(Flow<?> flow, Continuation<? super Unit> continuation) {
      return oz1.a(flow, continuation);
   }

   public static final <T> Object l(FlowCollector<? super T> collector, zy1<? extends T> channel, Continuation<? super Unit> continuation) {
      return nz1.c(collector, channel, continuation);
   }

   /**
    * The continuation is typed over T, so on completion this call delivers a single T rather than
    * Unit.
    */
   public static final <T> Object n(Flow<? extends T> flow, Continuation<? super T> continuation) {
      return uz1.a(flow, continuation);
   }

   public static final <T> Object g(Flow<? extends T> flow, pp1<? super T, ? super Continuation<? super Unit>, ? extends Object> action, Continuation<? super Unit> continuation) {
      return oz1.b(flow, action, continuation);
   }

   public static final <T> Flow<T> a(hy1<T> channel) {
      return nz1.a(channel);
   }

   /**
    * capacity is passed on without a range check here, and the same holds for timeMillis in i.
    */
   public static final <T> Flow<T> b(Flow<? extends T> flow, int capacity) {
      return pz1.a(flow, capacity);
   }

   public static final <T> Flow<T> e(pp1<? super xy1<? super T>, ? super Continuation<? super Unit>, ? extends Object> block) {
      return mz1.a(block);
   }

   public static final <T> Flow<T> c(Flow<? extends T> flow, qp1<? super FlowCollector<? super T>, ? super Throwable, ? super Continuation<? super Unit>, ? extends Object> action) {
      return sz1.a(flow, action);
   }

   /**
    * Here the continuation is typed over Throwable, so completion delivers a Throwable-typed value
    * instead of Unit.
    */
   public static final <T> Object d(Flow<? extends T> flow, FlowCollector<? super T> collector, Continuation<? super Throwable> continuation) {
      return sz1.b(flow, collector, continuation);
   }

   public static final <T> Flow<T> m(Flow<? extends T> flow) {
      return vz1.a(flow);
   }

   public static final <T> Flow<T> j(Flow<? extends T> flow) {
      return rz1.a(flow);
   }

   public static final <T, K> Flow<T> k(Flow<? extends T> flow, Function1<? super T, ? extends K> keySelector) {
      return rz1.b(flow, keySelector);
   }

   public static final <T> Flow<T> h(zy1<? extends T> channel) {
      return nz1.b(channel);
   }

   public static final <T> Flow<T> i(Flow<? extends T> flow, long timeMillis) {
      return qz1.a(flow, timeMillis);
   }

   public static final <T, R> Flow<R> p(Flow<? extends T> flow, pp1<? super T, ? super Continuation<? super R>, ? extends Object> transform) {
      return tz1.a(flow, transform);
   }

   public static final <T, R> Flow<R> q(Flow<? extends T> flow, qp1<? super FlowCollector<? super R>, ? super T, ? super Continuation<? super Unit>, ? extends Object> transform) {
      return tz1.b(flow, transform);
   }

   public static final <T> Flow<T> o(pp1<? super FlowCollector<? super T>, ? super Continuation<? super Unit>, ? extends Object> block) {
      return mz1.b(block);
   }
}
