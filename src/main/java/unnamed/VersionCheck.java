package unnamed;

import android.os.Build;

public final class VersionCheck {

    // Evaluated once when the class is loaded.
    static {
        isAtLeastNougat();
    }

    /**
     * True when the device runs API level 24 (Android N) or newer.
     */
    public static final boolean isAtLeastNougat() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
    }
}
