/*
 * Holds a screen's navigation arguments in a HashMap keyed by argument name. fromBundle fills the
 * map from a Bundle, and the getters cast the entries back to their types. equals, hashCode and
 * toString all read through those getters. clientId is required, while sessionId and sessionType
 * are stored as null when they are absent from the bundle.
 */
package unnamed;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class SessionFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public static SessionFragmentArgs fromBundle(Bundle bundle) {
        SessionFragmentArgs result = new SessionFragmentArgs();
        // The class loader is set before any read so the Bundle unparcels its entries with this
        // class's loader.
        bundle.setClassLoader(SessionFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("clientId")) {
            long clientId;
            clientId = bundle.getLong("clientId");
            // The primitive is autoboxed to Long when stored, and getClientId unboxes it again.
            result.arguments.put("clientId", clientId);
        } else {
            // A bundle without clientId fails here, so every instance returned by fromBundle has a
            // clientId entry.
            throw new IllegalArgumentException("Required argument \"clientId\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("sessionId")) {
            String sessionId;
            sessionId = bundle.getString("sessionId");
            result.arguments.put("sessionId", sessionId);
        } else {
            // An absent key still gets an explicit null entry, so containsKey is true for both
            // optional arguments after fromBundle.
            result.arguments.put("sessionId", null);
        }
        if (bundle.containsKey("sessionType")) {
            String sessionType;
            sessionType = bundle.getString("sessionType");
            result.arguments.put("sessionType", sessionType);
        } else {
            result.arguments.put("sessionType", null);
        }
        return result;
    }

    @SuppressWarnings("unchecked")
    public long getClientId() {
        // Unboxing throws NullPointerException when the map has no clientId entry, as in an
        // instance built with the default constructor instead of fromBundle.
        return (long) arguments.get("clientId");
    }

    @SuppressWarnings("unchecked")
    public String getSessionId() {
        return (String) arguments.get("sessionId");
    }

    @SuppressWarnings("unchecked")
    public String getSessionType() {
        return (String) arguments.get("sessionType");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || SessionFragmentArgs.class != object.getClass()) {
            return false;
        }
        SessionFragmentArgs that = (SessionFragmentArgs) object;
        // Key presence is compared before each value because a missing key and an explicit null
        // entry both read back as null.
        if (arguments.containsKey("clientId") != that.arguments.containsKey("clientId")) {
            return false;
        }
        if (getClientId() != that.getClientId()) {
            return false;
        }
        if (arguments.containsKey("sessionId") != that.arguments.containsKey("sessionId")) {
            return false;
        }
        if (getSessionId() != null ? !getSessionId().equals(that.getSessionId()) : that.getSessionId() != null) {
            return false;
        }
        if (arguments.containsKey("sessionType") != that.arguments.containsKey("sessionType")) {
            return false;
        }
        if (getSessionType() != null ? !getSessionType().equals(that.getSessionType()) : that.getSessionType() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // This folds the 64-bit id into an int by XORing its high and low halves. For example,
        // clientId 5 gives 31*1+5 = 36 before the session terms are added.
        result = 31 * result + (int)(getClientId() ^ (getClientId() >>> 32));
        result = 31 * result + (getSessionId() != null ? getSessionId().hashCode() : 0);
        result = 31 * result + (getSessionType() != null ? getSessionType().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // This goes through getClientId, so it throws on an instance without a clientId entry.
        return "UndesirableBehaviorCreateFragmentArgs{"
                + "clientId=" + getClientId()
                + ", sessionId=" + getSessionId()
                + ", sessionType=" + getSessionType()
                + "}";
    }
}
