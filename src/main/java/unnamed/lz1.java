package unnamed;

/**
 * Holds no state. Each method passes its arguments unchanged to one method of another class and
 * returns that result, so all behaviour lives in the callee.
 */
public final class lz1 {
   /**
    * Methods that return Object take a continuation as the last argument and return whatever the
    * callee gives back, without inspecting it.
    */
   public static final Object f(jz1<?> flow, yn1<? super im1> continuation) {
      return oz1.a(flow, continuation);
   }

   public static final <T> Object l(kz1<? super T> collector, zy1<? extends T> channel, yn1<? super im1> continuation) {
      return nz1.c(collector, channel, continuation);
   }

   public static final <T> Object n(jz1<? extends T> flow, yn1<? super T> continuation) {
      return uz1.a(flow, continuation);
   }

   public static final <T> Object g(jz1<? extends T> flow, pp1<? super T, ? super yn1<? super im1>, ? extends Object> action, yn1<? super im1> continuation) {
      return oz1.b(flow, action, continuation);
   }

   public static final <T> jz1<T> a(hy1<T> channel) {
      return nz1.a(channel);
   }

   /**
    * capacity is forwarded as given; any range check belongs to the callee.
    */
   public static final <T> jz1<T> b(jz1<? extends T> flow, int capacity) {
      return pz1.a(flow, capacity);
   }

   public static final <T> jz1<T> e(pp1<? super xy1<? super T>, ? super yn1<? super im1>, ? extends Object> block) {
      return mz1.a(block);
   }

   public static final <T> jz1<T> c(jz1<? extends T> flow, qp1<? super kz1<? super T>, ? super Throwable, ? super yn1<? super im1>, ? extends Object> action) {
      return sz1.a(flow, action);
   }

   public static final <T> Object d(jz1<? extends T> flow, kz1<? super T> collector, yn1<? super Throwable> continuation) {
      return sz1.b(flow, collector, continuation);
   }

   public static final <T> jz1<T> m(jz1<? extends T> flow) {
      return vz1.a(flow);
   }

   public static final <T> jz1<T> j(jz1<? extends T> flow) {
      return rz1.a(flow);
   }

   public static final <T, K> jz1<T> k(jz1<? extends T> flow, lp1<? super T, ? extends K> keySelector) {
      return rz1.b(flow, keySelector);
   }

   public static final <T> jz1<T> h(zy1<? extends T> channel) {
      return nz1.b(channel);
   }

   public static final <T> jz1<T> i(jz1<? extends T> flow, long timeMillis) {
      return qz1.a(flow, timeMillis);
   }

   public static final <T, R> jz1<R> p(jz1<? extends T> flow, pp1<? super T, ? super yn1<? super R>, ? extends Object> transform) {
      return tz1.a(flow, transform);
   }

   public static final <T, R> jz1<R> q(jz1<? extends T> flow, qp1<? super kz1<? super R>, ? super T, ? super yn1<? super im1>, ? extends Object> transform) {
      return tz1.b(flow, transform);
   }

   public static final <T> jz1<T> o(pp1<? super kz1<? super T>, ? super yn1<? super im1>, ? extends Object> block) {
      return mz1.b(block);
   }
}
