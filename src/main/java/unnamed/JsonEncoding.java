package unnamed;

import kotlinx.serialization.json.JsonElement;

public final class JsonEncoding {
   public static final <T> JsonElement toJsonElement(g72 json, T value, l32<? super T> serializer) {
      Intrinsics.f(json, "$this$writeJson");
      Intrinsics.f(serializer, "serializer");
      MutableRef result = new MutableRef<>();
      result.element = null;

      // Stores the element produced by the encoder.
      final class ResultCollector extends Lambda implements Function1 {
         public ResultCollector() {
            super(1);
         }

         public final void collect(JsonElement element) {
            Intrinsics.f(element, "it");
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
      if (element != null) {
         return (JsonElement)element;
      } else {
         Intrinsics.t("result");
         throw null;
      }
   }
}
