/*
 * Holds three long navigation arguments read from an Android Bundle into a map, storing 0 for any
 * key the bundle lacks so each getter has a value to unbox. Equality, hashing and the text form
 * are all derived from those three values.
 */
package unnamed;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class PhasesFragmentArgs implements NavArgs {
    public final HashMap values = new HashMap();

    @SuppressWarnings("unchecked")
    public static PhasesFragmentArgs fromBundle(Bundle bundle) {
        PhasesFragmentArgs phasesFragmentArgs = new PhasesFragmentArgs();
        // Points the bundle at this class's loader before any key is read.
        bundle.setClassLoader(PhasesFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("assignedProtocolId")) {
            long assignedProtocolId = bundle.getLong("assignedProtocolId");
            phasesFragmentArgs.values.put("assignedProtocolId", assignedProtocolId);
        } else {
            // Missing keys default to 0L, so fromBundle always fills all three entries.
            phasesFragmentArgs.values.put("assignedProtocolId", 0L);
        }
        if (bundle.containsKey("clientId")) {
            long clientId = bundle.getLong("clientId");
            phasesFragmentArgs.values.put("clientId", clientId);
        } else {
            phasesFragmentArgs.values.put("clientId", 0L);
        }
        if (bundle.containsKey("stageId")) {
            long stageId = bundle.getLong("stageId");
            phasesFragmentArgs.values.put("stageId", stageId);
        } else {
            phasesFragmentArgs.values.put("stageId", 0L);
        }
        return phasesFragmentArgs;
    }

    public long getAssignedProtocolId() {
        // Unboxes the stored Long; an instance not filled by fromBundle has no entry here, and
        // unboxing that null would throw.
        return (Long) this.values.get("assignedProtocolId");
    }

    public long getClientId() {
        return (Long) this.values.get("clientId");
    }

    public long getStageId() {
        return (Long) this.values.get("stageId");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && PhasesFragmentArgs.class == obj.getClass()) {
            PhasesFragmentArgs phasesFragmentArgs = (PhasesFragmentArgs) obj;
            // Compares whether each key is present as well as its value, for all three arguments.
            return this.values.containsKey("assignedProtocolId") == phasesFragmentArgs.values.containsKey("assignedProtocolId") && getAssignedProtocolId() == phasesFragmentArgs.getAssignedProtocolId() && this.values.containsKey("clientId") == phasesFragmentArgs.values.containsKey("clientId") && getClientId() == phasesFragmentArgs.getClientId() && this.values.containsKey("stageId") == phasesFragmentArgs.values.containsKey("stageId") && getStageId() == phasesFragmentArgs.getStageId();
        }
        return false;
    }

    public int hashCode() {
        // Folds each long into an int by XOR-ing its high and low halves, then chains the three
        // with 31 as multiplier; for example ids 1, 2, 3 give ((1 + 31) * 31 + 2) * 31 + 3 =
        // 30817.
        return (((int) (getAssignedProtocolId() ^ (getAssignedProtocolId() >>> 32)) + 31) * 31 + (int) (getClientId() ^ (getClientId() >>> 32))) * 31 + (int) (getStageId() ^ (getStageId() >>> 32));
    }

    public String toString() {
        return "PhasesFragmentArgs{assignedProtocolId=" + getAssignedProtocolId() + ", clientId=" + getClientId() + ", stageId=" + getStageId() + "}";
    }
}
