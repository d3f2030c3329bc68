/*
 * Holds two required long navigation arguments, a client id and an assigned protocol id, in a
 * HashMap keyed by argument name. fromBundle is the way to fill it: it copies both values from a
 * Bundle and rejects a bundle that lacks either key. Because of that, the unboxing getters,
 * equals, hashCode and toString can rely on both keys being present.
 */
package unnamed;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class AssignedProtocolFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public static AssignedProtocolFragmentArgs fromBundle(Bundle bundle) {
        AssignedProtocolFragmentArgs __result = new AssignedProtocolFragmentArgs();
        // Sets the bundle's class loader to this class's loader before any value is read out of
        // it.
        bundle.setClassLoader(AssignedProtocolFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("clientId")) {
            long clientId;
            clientId = bundle.getLong("clientId");
            __result.arguments.put("clientId", clientId);
        } else {
            throw new IllegalArgumentException("Required argument \"clientId\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("assignedProtocolId")) {
            long assignedProtocolId;
            assignedProtocolId = bundle.getLong("assignedProtocolId");
            __result.arguments.put("assignedProtocolId", assignedProtocolId);
        } else {
            throw new IllegalArgumentException("Required argument \"assignedProtocolId\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public long getClientId() {
        // The cast unboxes the stored Long, so the key must be present, which fromBundle ensures.
        return (long) arguments.get("clientId");
    }

    @SuppressWarnings("unchecked")
    public long getAssignedProtocolId() {
        return (long) arguments.get("assignedProtocolId");
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || AssignedProtocolFragmentArgs.class != object.getClass()) {
            return false;
        }
        AssignedProtocolFragmentArgs that = (AssignedProtocolFragmentArgs) object;
        // Key presence is compared before the values, so two instances match only when they hold
        // the same keys.
        if (arguments.containsKey("clientId") != that.arguments.containsKey("clientId")) {
            return false;
        }
        if (getClientId() != that.getClientId()) {
            return false;
        }
        if (arguments.containsKey("assignedProtocolId") != that.arguments.containsKey("assignedProtocolId")) {
            return false;
        }
        if (getAssignedProtocolId() != that.getAssignedProtocolId()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Folds each 64-bit id into an int by XORing its two halves; for ids 5 and 7 the result is
        // 31 * (31 + 5) + 7 = 1123.
        result = 31 * result + (int)(getClientId() ^ (getClientId() >>> 32));
        result = 31 * result + (int)(getAssignedProtocolId() ^ (getAssignedProtocolId() >>> 32));
        return result;
    }

    @Override
    public String toString() {
        return "AssignedProtocolFragmentArgs{"
            + "clientId=" + getClientId()
            + ", assignedProtocolId=" + getAssignedProtocolId()
            + "}";
    }

}
