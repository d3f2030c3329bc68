/*
 * PhaseAction that carries a new stimulus description. Its equals, hashCode and toString all
 * depend on that one string. The constructor passes null to the parent, then rejects a null
 * description.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class OnChangeStimulusDescriptionAction extends PhaseAction {
    @NotNull
    public final String description;

    public OnChangeStimulusDescriptionAction(@NotNull String description) {
        super(null);
        // Runs after super(null), so a null description throws only once the parent constructor
        // has finished.
        Intrinsics.checkNotNullParameter(description, "description");
        this.description = description;
    }

    @NotNull
    public final String getDescription() {
        return this.description;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        // The same reference returns true; otherwise the other object must be this type with an
        // equal description.
        if (this != other) {
            if (other instanceof OnChangeStimulusDescriptionAction) {
                OnChangeStimulusDescriptionAction action = (OnChangeStimulusDescriptionAction)other;
                if (Intrinsics.areEqual(this.description, action.description)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        String description = this.description;
        return description != null ? description.hashCode() : 0;
    }

	@NonNull
	@Override
	public String toString() {
        return "OnChangeStimulusDescriptionAction(description=" + this.description + ")";
    }
}
