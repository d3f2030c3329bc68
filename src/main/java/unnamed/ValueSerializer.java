/*
 * Turns a T into a Gson JSON tree, given its type and context.
 */
package unnamed;

import com.google.gson.JsonElement;
import java.lang.reflect.Type;

public interface ValueSerializer<T> {

  JsonElement serialize(T src, Type typeOfSrc, JsonSerializationContext context);
}
