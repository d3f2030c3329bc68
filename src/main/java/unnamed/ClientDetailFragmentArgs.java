/*
 * Carries one required long navigation argument, clientId, which fromBundle copies from a Bundle
 * into an untyped map. getClientId reads it back, and equality, hashing and the string form all go
 * through that getter.
 */
package unnamed;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ClientDetailFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap();
    @SuppressWarnings("unchecked")
    public static ClientDetailFragmentArgs fromBundle(Bundle bundle) {
        ClientDetailFragmentArgs __result = new ClientDetailFragmentArgs();
        bundle.setClassLoader(ClientDetailFragmentArgs.class.getClassLoader());
        // An absent key throws instead of falling back, because this argument has no default
        // value.
        if (bundle.containsKey("clientId")) {
            long clientId;
            clientId = bundle.getLong("clientId");
            __result.arguments.put("clientId", clientId);
        } else {
            throw new IllegalArgumentException("Required argument \"clientId\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }
    public long getClientId() {
        // The cast unboxes the stored Long. On an instance not built by fromBundle the map is
        // empty, so this throws NullPointerException, and so do equals, hashCode and toString,
        // which all call it.
        return (long) arguments.get("clientId");
    }
    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || ClientDetailFragmentArgs.class != object.getClass()) {
            return false;
        }
        ClientDetailFragmentArgs that = (ClientDetailFragmentArgs) object;
        if (arguments.containsKey("clientId") != that.arguments.containsKey("clientId")) {
            return false;
        }
        if (getClientId() != that.getClientId()) {
            return false;
        }
        return true;
    }
    @Override
    public int hashCode() {
        int result = 1;
        // Folds the 64-bit id into an int by XORing its two halves. For clientId 5 the result is
        // 31 * 1 + 5 = 36.
        result = 31 * result + (int)(getClientId() ^ (getClientId() >>> 32));
        return result;
    }
    @Override
    public String toString() {
        return "ClientDetailFragmentArgs{"
            + "clientId=" + getClientId()
            + "}";
    }
}
