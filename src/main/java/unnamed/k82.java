package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

/**
 * Gathers key and element pairs into an insertion-ordered map through q0 and wraps them into a
 * JsonObject in p0. r0 returns that same live map rather than a copy.
 */
public class k82 extends x72 {
  public final Map<String, JsonElement> f = new LinkedHashMap<>();
  
  public k82(g72 json, Function1<? super JsonElement, Unit> nodeConsumer) {
    super(json, nodeConsumer, null);
    Intrinsics.checkNotNullParameter(json, "json");
    Intrinsics.checkNotNullParameter(nodeConsumer, "nodeConsumer");
  }
  
  @Override
  public JsonElement p0() {
    return new JsonObject(this.f);
  }
  
  @Override
  public void q0(String key, JsonElement element) {
    Intrinsics.checkNotNullParameter(key, "key");
    Intrinsics.checkNotNullParameter(element, "element");
    // A repeated key replaces the earlier element but keeps the position of its first insertion,
    // as LinkedHashMap does.
    this.f.put(key, element);
  }
  
  public final Map<String, JsonElement> r0() {
    return this.f;
  }
}
