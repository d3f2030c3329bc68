package unnamed;

import android.net.Uri;

public final class PhenotypeUris {
    public static final ArrayMap<String, Uri> uriCache = new ArrayMap<>();

    // The argument is not used; the URI for the measurement package is always returned.
    public static synchronized Uri getPhenotypeUri(String ignored) {
        Uri uri = uriCache.get("com.google.android.gms.measurement");
        if (uri == null) {
            uri = Uri.parse(String.valueOf("content://com.google.android.gms.phenotype/")
                    .concat(String.valueOf(Uri.encode("com.google.android.gms.measurement"))));
            uriCache.put("com.google.android.gms.measurement", uri);
        }
        return uri;
    }
}
