/*
 * Sends an optional JSON object as the request body and parses the response bytes into a
 * JSONObject.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A {@link Request} for retrieving a JSONObject response body at a given URL.
 */
public class JsonObjectRequest extends JsonRequest<JSONObject> {
  /**
   * A null request object sends no body; otherwise its toString text becomes the body.
   */
  public JsonObjectRequest(
      int method,
      String url,
      JSONObject jsonRequest,
      Response.Listener<JSONObject> listener,
      Response.ErrorListener errorListener)
  {super(method,
        url,
        (jsonRequest == null) ? null : jsonRequest.toString(),
        listener,
        errorListener);}

  @Override public Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
    try{
      // Decodes with the charset named in the response headers, falling back to utf-8; encoding
      // and JSON failures come back as ParseError responses instead of thrown exceptions.
      String jsonString = new String(response.data, HttpHeaderParser.parseCharset(response.headers, "utf-8"));
      return Response.success(new JSONObject(jsonString), HttpHeaderParser.parseCacheHeaders(response));
    } catch (UnsupportedEncodingException e) {
      return Response.error(new ParseError(e));
    } catch (JSONException je) {
      return Response.error(new ParseError(je));
    }
  }
}
