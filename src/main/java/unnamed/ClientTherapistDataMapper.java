/*
 * Maps a domain ClientTherapist to the data-layer ClientTherapist by copying id, client id and
 * therapist id, and rejects a null input through the Kotlin null check.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import online.solvomex.domain.common.user.model.ClientTherapist;

public final class ClientTherapistDataMapper implements Mapper<ClientTherapist, online.solvomex.data.user.model.ClientTherapist> {
   @Override
   public online.solvomex.data.user.model.ClientTherapist map(ClientTherapist from) {
      Intrinsics.checkNotNullParameter(from, "from");
      return new online.solvomex.data.user.model.ClientTherapist(from.getId(), from.getClientId(),
            from.getTherapistId());
   }
}
