/*
 * Fetches and caches the device advertising id and its limit-ad-tracking flag, refreshing them
 * only after a per-app interval, and can return the id hashed as hex. getAdIdForConsent gates the
 * fetch on a setting and on consent; getHashedAdvertisingId builds on the cached fetch.
 */
package unnamed;

import android.util.Pair;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.Locale;

public final class AdvertisingIdHelper extends g21 {

    public long lastFetchTime;
    public String advertisingId;
    public boolean limitAdTracking;


    public AdvertisingIdHelper(p21 service) {
        super(service);
    }

    public final Pair<String, Boolean> getAdIdForConsent(String appId, ls0 consent) {
        yo0.b();
        // Fetches when the setting is off or consent.f() is true; otherwise returns an empty id
        // with false.
        if (!a.z().w(null, dw0.y0) || consent.f()) {
            return getAdvertisingIdInfo(appId);
        }
        return new Pair<>("", Boolean.FALSE);
    }

    @Deprecated
    public final Pair<String, Boolean> getAdvertisingIdInfo(String appId) {
        h();
        long elapsedRealtime = a.c().c();
        // Refetches when nothing is cached or the clock has reached the expiry. The expiry is set
        // before the fetch, so a failed fetch is also cached as an empty id until the expiry
        // passes.
        if (advertisingId == null || elapsedRealtime >= lastFetchTime) {
            lastFetchTime = elapsedRealtime + a.z().s(appId, dw0.b);
            ga0.d(true);
            try {
                ga0.a advertisingIdInfo = ga0.b(a.f());
                if (advertisingIdInfo != null) {
                    advertisingId = advertisingIdInfo.a();
                    limitAdTracking = advertisingIdInfo.b();
                }
                if (advertisingId == null) {
                    advertisingId = "";
                }
            } catch (Exception e) {
                a.a().v().b("Unable to get advertising id", e);
                advertisingId = "";
            }
            ga0.d(false);
            return new Pair<>(advertisingId, limitAdTracking);
        }
        return new Pair<>(advertisingId, limitAdTracking);
    }

    @Deprecated
    public final String getHashedAdvertisingId(String appId) {
        h();
        String first = (String) getAdvertisingIdInfo(appId).first;
        MessageDigest digest = v21.B();
        if (digest == null) {
            return null;
        }
        // BigInteger with signum 1 reads the digest as unsigned; %032X prints it in uppercase,
        // zero-padded to at least 32 digits.
        return String.format(Locale.US, "%032X", new BigInteger(1, digest.digest(first.getBytes())));
    }

    @Override
    public final boolean l() {
        return false;
    }
}
