/*
 * Builds Volley-style request queues backed by a DiskBasedCache in a "volley" folder under the
 * app's cache directory. createRequestQueue picks the network: a BasicNetwork around the given
 * stack, or, when none is given, around HurlStack on SDK 9 and later or an AndroidHttpClient-based
 * stack below that. It then hands off to createCachedQueue, which constructs the queue and calls d
 * on it before returning it.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.http.AndroidHttpClient;
import android.os.Build;

import java.io.File;

public class RequestQueues {
    public static RequestQueue newQueue(Context context) {
        // A null stack selects the SDK-based default in createRequestQueue.
        return createRequestQueue(context, (BaseHttpStack)null);
    }

    public static RequestQueue createCachedQueue(Context context, Network network) {
        File cacheDir = new File(context.getCacheDir(), "volley");
        RequestQueue queue = new RequestQueue(new DiskBasedCache(cacheDir), network);
        queue.d();
        return queue;
    }

    public static RequestQueue createRequestQueue(Context context, BaseHttpStack stack) {
        BasicNetwork network;
        if (stack == null) {
            if (Build.VERSION.SDK_INT >= 9) {
                network = new BasicNetwork(new HurlStack());
            } else {
                // Kept if the package lookup fails; otherwise the agent becomes
                // packageName/versionCode, so package x.y with versionCode 42 gives x.y/42.
                String userAgent = "volley/0";

                try {
                    String packageName = context.getPackageName();
                    PackageInfo info = context.getPackageManager().getPackageInfo(packageName, 0);
                    StringBuilder builder = new StringBuilder();
                    builder.append(packageName);
                    builder.append("/");
                    builder.append(info.versionCode);
                    userAgent = builder.toString();
                } catch (PackageManager.NameNotFoundException e) {
                    // keep the default user agent
                }

                network = new BasicNetwork(new HttpClientStack(AndroidHttpClient.newInstance(userAgent)));
            }
        } else {
            network = new BasicNetwork(stack);
        }

        return createCachedQueue(context, network);
    }
}
