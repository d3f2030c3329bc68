/*
 * Shared NotCompleted state object with no data of its own; it only reports itself as "Active"
 * from toString.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class ActiveState implements NotCompleted {
    public static final ActiveState INSTANCE = new ActiveState();

    @NonNull
    @Override
    public String toString() {
        return "Active";
    }
}
