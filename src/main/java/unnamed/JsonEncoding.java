/*
 * Turns a value into a JsonElement tree by running a JsonObjectEncoder over it with the given
 * serializer. The element the encoder hands to its callback is captured into a MutableRef local to
 * this call, and the method returns that element once encoding finishes.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.json.JsonElement;

public final class JsonEncoding {
   public static final <T> JsonElement toJsonElement(g72 json, T value, l32<? super T> serializer) {
      Intrinsics.checkNotNullParameter(json, "$this$writeJson");
      Intrinsics.checkNotNullParameter(serializer, "serializer");
      MutableRef result = new MutableRef<>();
      result.element = null;

      // Stores the element produced by the encoder.
      final class ResultCollector extends Lambda implements Function1 {
         public ResultCollector() {
            super(1);
         }

         public final void collect(JsonElement element) {
            Intrinsics.checkNotNullParameter(element, "it");
            result.element = element;
         }

         @Override
         public Object invoke(Object element) {
            this.collect((JsonElement)element);
            return Unit.INSTANCE;
         }
      }

      (new JsonObjectEncoder(json, new ResultCollector())).e(serializer, value);
      Object element = result.element;
      // If the encoder never invoked the callback, the ref is still null, and the call ends with
      // an uninitialized-property exception naming result.
      if (element != null) {
         return (JsonElement)element;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("result");
         throw null;
      }
   }
}
