/*
 * Cache key for a URL given either as text or as java.net.URL, plus a Headers source. Identity is
 * the URL text and the headers: equals, hashCode and the digest bytes all go through toStringUrl,
 * with the bytes and hash computed lazily and kept. Separately, getSafeStringUrl percent-encodes
 * the text once, and toJavaUrl and getUrl build a URL from that encoded form and keep it.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;

import java.net.MalformedURLException;
import java.net.URL;
import java.security.MessageDigest;
import java.util.Map;

public class UrlCacheKey implements Digestible {
    /**
     * volatile so a reader sees the whole array another thread assigned; two threads may still
     * both compute it, producing equal bytes.
     */
    public volatile byte[] cachedBytes;
    /**
     * 0 means not yet computed.
     */
    public int cachedHash;
    public String encodedUrl;
    public final Headers headersSource;
    public URL javaUrl;
    public final URL url;
    public final String stringUrl;

    public UrlCacheKey(String url) {
        this(url, Headers.DEFAULT);
    }

    public UrlCacheKey(URL url) {
        this(url, Headers.DEFAULT);
    }

    public UrlCacheKey(URL url, Headers headersSource) {
        // Exactly one of stringUrl and url is set and the other stays null; toStringUrl uses
        // whichever exists.
        this.stringUrl = null;
        Preconditions3.checkNotNull(url);
        this.url = url;
        Preconditions3.checkNotNull(headersSource);
        this.headersSource = headersSource;
    }

    public UrlCacheKey(String url, Headers headersSource) {
        this.url = null;
        // An empty string is rejected here, not only null.
        Preconditions3.checkNotEmpty(url);
        this.stringUrl = url;
        Preconditions3.checkNotNull(headersSource);
        this.headersSource = headersSource;
    }

    public String toStringUrl() {
        String str = this.stringUrl;
        if (str == null) {
            Preconditions3.checkNotNull(this.url);
            str = this.url.toString();
        }
        return str;
    }

    public Map<String, String> getHeaders() {
        return this.headersSource.getHeaders();
    }

    @Override
    public void updateDigest(MessageDigest messageDigest) {
        messageDigest.update(getCacheKeyBytes());
    }

    public final byte[] getCacheKeyBytes() {
        if (this.cachedBytes == null) {
            // Encodes only the URL text with Digestible.utf8Charset; the headers never enter the
            // digest.
            this.cachedBytes = toStringUrl().getBytes(Digestible.utf8Charset);
        }
        return this.cachedBytes;
    }

    public boolean equals(Object o) {
        if (!(o instanceof UrlCacheKey)) {
            return false;
        }
        UrlCacheKey urlCacheKey = (UrlCacheKey) o;
        // A key built from a URL and one built from the same text compare equal, since both sides
        // go through toStringUrl.
        if (!toStringUrl().equals(urlCacheKey.toStringUrl()) || !this.headersSource.equals(urlCacheKey.headersSource)) {
            return false;
        }
        return true;
    }

    public String toString() {
        return toStringUrl();
    }

    public int hashCode() {
        // Cached after the first call; a hash that works out to 0 is recomputed on every call.
        if (this.cachedHash == 0) {
            int hashCode = toStringUrl().hashCode();
            this.cachedHash = hashCode;
            this.cachedHash = (hashCode * 31) + this.headersSource.hashCode();
        }
        return this.cachedHash;
    }

    public final String getSafeStringUrl() {
        if (TextUtils.isEmpty(this.encodedUrl)) {
            String str = this.stringUrl;
            if (TextUtils.isEmpty(str)) {
                Preconditions3.checkNotNull(this.url);
                str = this.url.toString();
            }
            // Characters outside letters, digits and the listed set are percent-encoded, e.g. a
            // space becomes %20; '%' is in the set, so existing escapes pass through unchanged.
            this.encodedUrl = Uri.encode(str, "@#&=*+-_.,:!?()/~'%;$");
        }
        return this.encodedUrl;
    }

    public final URL toJavaUrl() throws MalformedURLException {
        if (this.javaUrl == null) {
            // Built from the encoded text; a malformed result throws MalformedURLException and
            // nothing is cached, so the next call tries again.
            this.javaUrl = new URL(getSafeStringUrl());
        }
        return this.javaUrl;
    }

    public URL getUrl() throws MalformedURLException {
        return toJavaUrl();
    }
}
