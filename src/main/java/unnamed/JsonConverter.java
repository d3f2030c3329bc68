/*
 * Turns a Jsonable into a JSONObject, and a flag allows unknown values.
 */
package unnamed;

import org.json.JSONObject;

public interface JsonConverter {
    JSONObject toJson(Jsonable jsonable, boolean allowUnknowns);
}
