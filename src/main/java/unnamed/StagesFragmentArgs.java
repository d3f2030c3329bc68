/*
 * Navigation arguments for a stages screen, holding assignedProtocolId and clientId as boxed longs
 * in a map. fromBundle fills both keys, using 0 when one is missing. The getters, equals, hashCode
 * and toString read them back.
 */
package unnamed;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class StagesFragmentArgs implements NavArgs {
    public final HashMap values = new HashMap();

    public static StagesFragmentArgs fromBundle(Bundle bundle) {
        StagesFragmentArgs stagesFragmentArgs = new StagesFragmentArgs();
        // Set before any read, so values unparcelled from the bundle resolve with this class's
        // loader.
        bundle.setClassLoader(StagesFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("assignedProtocolId")) {
            stagesFragmentArgs.values.put("assignedProtocolId", Long.valueOf(bundle.getLong("assignedProtocolId")));
        } else {
            // A missing key becomes 0, so the map always holds both keys after fromBundle.
            stagesFragmentArgs.values.put("assignedProtocolId", 0L);
        }
        if (bundle.containsKey("clientId")) {
            stagesFragmentArgs.values.put("clientId", Long.valueOf(bundle.getLong("clientId")));
        } else {
            stagesFragmentArgs.values.put("clientId", 0L);
        }
        return stagesFragmentArgs;
    }

    public long getAssignedProtocolId() {
        // Unboxes the stored Long and relies on the key being present, as fromBundle ensures.
        return ((Long) this.values.get("assignedProtocolId")).longValue();
    }

    public long getClientId() {
        return ((Long) this.values.get("clientId")).longValue();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && StagesFragmentArgs.class == obj.getClass()) {
            StagesFragmentArgs stagesFragmentArgs = (StagesFragmentArgs) obj;
            // For each argument, compares key presence first and then the value.
            return this.values.containsKey("assignedProtocolId") == stagesFragmentArgs.values.containsKey("assignedProtocolId") && getAssignedProtocolId() == stagesFragmentArgs.getAssignedProtocolId() && this.values.containsKey("clientId") == stagesFragmentArgs.values.containsKey("clientId") && getClientId() == stagesFragmentArgs.getClientId();
        }
        return false;
    }

    @Override
    public int hashCode() {
        // For assignedProtocolId 5 and clientId 7: (5 + 31) * 31 + 7 = 1123.
        return (((((int) (getAssignedProtocolId() ^ (getAssignedProtocolId() >>> 32))) + 31) * 31) + ((int) (getClientId() ^ (getClientId() >>> 32))));
    }

    @Override
    public String toString() {
        return "StagesFragmentArgs{assignedProtocolId=" + getAssignedProtocolId() + ", clientId=" + getClientId() + "}";
    }
}
