/*
 * Opens HTTP connections with fixed settings and reports whether a network is connected, reading
 * the context from the writer held by the base class. On API levels below 19 the constructor wraps
 * the default SSL socket factory, and openHttpConnection installs it on each HTTPS connection. On
 * newer levels the field stays null and the platform defaults apply.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

public final class HttpConnectionHelper extends HelperBase {
    public final SSLSocketFactory sslSocketFactory;

    public HttpConnectionHelper(RequestLogWriter requestLogWriter) {
        super(requestLogWriter);
        SSLSocketFactory sSLSocketFactory;
        if (Build.VERSION.SDK_INT < 19) {
            sSLSocketFactory = new DelegatingSslSocketFactory(HttpsURLConnection.getDefaultSSLSocketFactory());
        } else {
            sSLSocketFactory = null;
        }
        this.sslSocketFactory = sSLSocketFactory;
    }

    @Override
    public final boolean isRetryable() {
        return false;
    }

    public final boolean isNetworkAvailable() {
        initialize();
        NetworkInfo networkInfo = null;
        ConnectivityManager connectivityManager = (ConnectivityManager) this.writer.getContext().getSystemService("connectivity");
        if (connectivityManager != null) {
            // A SecurityException from getActiveNetworkInfo is swallowed and leaves networkInfo
            // null, so a missing permission reports no network, as does a null
            // ConnectivityManager.
            try {
                networkInfo = connectivityManager.getActiveNetworkInfo();
            } catch (SecurityException unused) {
            }
        }
        if (networkInfo == null || !networkInfo.isConnected()) {
            return false;
        }
        return true;
    }

    public final HttpURLConnection openHttpConnection(URL url) throws IOException {
        URLConnection openConnection = url.openConnection();
        // URLs whose scheme gives a non-HTTP connection type, such as file or ftp, are rejected
        // with IOException.
        if (!(openConnection instanceof HttpURLConnection)) {
            throw new IOException("Failed to obtain HTTP connection");
        }
        SSLSocketFactory sSLSocketFactory = this.sslSocketFactory;
        if (!(sSLSocketFactory == null || !(openConnection instanceof HttpsURLConnection))) {
            ((HttpsURLConnection) openConnection).setSSLSocketFactory(sSLSocketFactory);
        }
        HttpURLConnection httpURLConnection = (HttpURLConnection) openConnection;
        httpURLConnection.setDefaultUseCaches(false);
        this.writer.prepareRequest();
        // Timeouts are in milliseconds: 60 s to connect and 61 s per read. Redirects are not
        // followed, so 3xx responses reach the caller unchanged.
        httpURLConnection.setConnectTimeout(60000);
        this.writer.prepareRequest();
        httpURLConnection.setReadTimeout(61000);
        httpURLConnection.setInstanceFollowRedirects(false);
        httpURLConnection.setDoInput(true);
        return httpURLConnection;
    }
}
