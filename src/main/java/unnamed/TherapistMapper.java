/*
 * Maps a domain Therapist to the UI Therapist by copying the id, username and display name; a null
 * input fails the Kotlin parameter check first.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import online.solvomex.domain.common.user.model.Therapist;

public final class TherapistMapper implements Mapper<Therapist, online.solvomex.ui.screen.common.user.model.Therapist> {
  @Override
  public online.solvomex.ui.screen.common.user.model.Therapist map(Therapist from) {
    Intrinsics.checkNotNullParameter(from, "from");
    return new online.solvomex.ui.screen.common.user.model.Therapist(from.getId(), from.getUsername(), from.getDisplayName());
  }
}
