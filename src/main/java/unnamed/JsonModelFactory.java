/*
 * Builds a JsonModel from a JSON object within a given context.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public interface JsonModelFactory {
    JsonModel create(JsonContext context, JSONObject json) throws JSONException;
}
