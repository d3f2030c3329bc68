/*
 * Two-level string lookup: the outer map is keyed by a URI's text and the inner one by the
 * serialized request text.
 */
package unnamed;

import android.net.Uri;

import java.util.Map;

import javax.annotation.Nullable;

public final class UriStringMap {
    public final Map<String, Map<String, String>> stringsByUri;

    public UriStringMap(Map<String, Map<String, String>> map) {
        this.stringsByUri = map;
    }

    // Looks up the value stored for the URI under the given key.
    @Nullable
    public final String lookup(@Nullable Uri uri, @Nullable String unused, @Nullable String unused2, String requestParamsSerialized) {
        String key;
        if (uri == null) {
            return null;
        }
        Map<String, String> map = this.stringsByUri.get(uri.toString());
        if (map == null) {
            return null;
        }
        // String.valueOf turns a null request into the text "null", which is then used as the key;
        // otherwise the key is the request text unchanged.
        String requestText = String.valueOf(requestParamsSerialized);
        if (requestText.length() != 0) {
            key = "".concat(requestText);
        } else {
            key = new String("");
        }
        return map.get(key);
    }
}
