/*
 * Immutable set of request headers, kept as lists of HeaderFactory per header name and flattened
 * to a name-to-value map the first time getHeaders is called. For each name, every factory's
 * output that is not empty is joined with commas, and a name whose joined value is empty is left
 * out. The result is cached for the life of the instance. Builder starts from a shared default map
 * that holds only a sanitized User-Agent taken from the http.agent system property, and only when
 * that property is non-empty. Equality and hashing use the factory map, never the cached strings.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class LazyHeaders implements Headers {

    public final Map<String, List<HeaderFactory>> headers;
    /**
     * volatile so the double-checked lock in getHeaders publishes a fully built map to other
     * threads.
     */
    public volatile Map<String, String> cachedHeaders;

    public LazyHeaders(Map<String, List<HeaderFactory>> headers) {
        // A read-only view over the given map, so this class cannot change it through this field.
        this.headers = Collections.unmodifiableMap(headers);
    }

    @Override public Map<String, String> getHeaders() {
        // The first check skips the lock once the map is cached; the second, inside the lock, lets
        // only one of several racing threads build it.
        if (cachedHeaders == null) {
            synchronized (this) {
                if (cachedHeaders == null) {
                    cachedHeaders = Collections.unmodifiableMap(buildHeaderMap());
                }
            }
        }
        return cachedHeaders;
    }

    public final String joinValues(List<HeaderFactory> gLideHeaderList) {
        StringBuilder sb = new StringBuilder();

        // Example: factories giving "a", "" and "b" produce "a,b"; a comma goes only between
        // non-empty values, and an empty list yields "".
        for (int i = 0, headerSize = gLideHeaderList.size(); i < headerSize; i++) {
            HeaderFactory gLideHeader = gLideHeaderList.get(i);
            String value = gLideHeader.buildHeader();
            if (!TextUtils.isEmpty(value)) {
                if (sb.length() > 0) {
                    sb.append(',');
                }
                sb.append(value);
            }
        }
        return sb.toString();
    }

    public final Map<String, String> buildHeaderMap() {
        // A HashMap, so header order is not kept.
        Map<String, String> result = new HashMap<>();
        for (Map.Entry<String, List<HeaderFactory>> entry : headers.entrySet()) {
            String value = joinValues(entry.getValue());
            // A name whose factories all give null or empty values gets no entry at all.
            if (!TextUtils.isEmpty(value)) {
                result.put(entry.getKey(), value);
            }
        }
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Only the factory maps are compared, so an instance with a cached map can equal one that
        // has none yet.
        if (o instanceof LazyHeaders) {
            LazyHeaders other = (LazyHeaders) o;
            return headers.equals(other.headers);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return headers.hashCode();
    }

    @Override
    public String toString() {
        return "LazyHeaders{"
                + "headers="
                + headers
                + '}';
    }

    public static final class Builder {

        /**
         * Static fields initialize in textual order, so this is set before the static block below
         * reads it.
         */
        public static final String defaultUserAgent = getDefaultUserAgent();

        public static final Map<String, List<HeaderFactory>> defaultHeaders;

        /**
         * Every builder starts with the same shared, unmodifiable default map, and build() passes
         * it straight to the new instance.
         */
        public Map<String, List<HeaderFactory>> headers = defaultHeaders;

        static {
            Map<String, List<HeaderFactory>> map = new HashMap<>(2);
            // With no usable http.agent property the default map stays empty.
            if (!TextUtils.isEmpty(defaultUserAgent)) {
                map.put("User-Agent", Collections.singletonList(
                        (HeaderFactory)new StringHeaderFactory(defaultUserAgent)));
            }
            defaultHeaders = Collections.unmodifiableMap(map);
        }

        /**
         * Returns the {@code http.agent} system property with control and non-ASCII characters
         * replaced by '?'; a null or empty property is returned unchanged.
         */
        public static String getDefaultUserAgent() {
            String headerValue = System.getProperty("http.agent");

            if (!TextUtils.isEmpty(headerValue)) {
                int length = headerValue.length();
                StringBuilder sb = new StringBuilder(headerValue.length());
                for (int i = 0; i < length; i++) {
                    char c = headerValue.charAt(i);
                    // Control characters other than tab, DEL and everything above it become '?';
                    // for example "abc\n" becomes "abc?" and "é" becomes "?".
                    if ((c <= '\u001f' && c != '\t') || c >= '\u007f') {
                        sb.append('?');
                    } else {
                        sb.append(c);
                    }
                }
                return sb.toString();
            }
            return headerValue;
        }

        @NonNull
        public LazyHeaders build() {
            return new LazyHeaders(headers);
        }
    }

    public static final class StringHeaderFactory implements HeaderFactory {
        public final String value;

        public StringHeaderFactory(String value) {
            this.value = value;
        }

        @Override public String buildHeader() {
            return value;
        }

        @Override public boolean equals(Object o) {
            if (o instanceof StringHeaderFactory) {
                StringHeaderFactory other = (StringHeaderFactory) o;
                // A null value makes equals and hashCode throw NullPointerException.
                return value.equals(other.value);
            }
            return false;
        }

        @Override public int hashCode() {
            return value.hashCode();
        }

        @Override public String toString() {
            return "StringHeaderFactory{"
                    + "value='"
                    + value
                    + '\''
                    + '}';
        }
    }
}
