package unnamed;

import android.content.Context;

/**
 * Singleton wrapping ma0 calls: c checks against the stored value a, and d replaces any status
 * that ma0.e accepts with 18.
 */
public class ka0 {
    public static final int a;

    public static final ka0 b;

    static {
        a = ma0.a;
        b = new ka0();
    }

    public static ka0 b() {
        return b;
    }

    public int a(Context context) {
        return ma0.a(context);
    }

    public int c(Context context) {
        return d(context, a);
    }

    public int d(Context context, int apkVersion) {
        int status = ma0.d(context, apkVersion);

        // A status that ma0.e does not accept is returned unchanged.
        if (!ma0.e(context, status)) {
            return status;
        }

        return 18;
    }
}
