/*
 * Builds a data-layer Client from a domain Client by copying each field one to one; the only value
 * that does not come from the input is the creation timestamp.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.threeten.bp.ZoneId;
import online.solvomex.domain.common.user.model.Client;

public final class ClientDomainToDataMapper implements Mapper<Client, online.solvomex.data.user.model.Client> {
    @Override
    public online.solvomex.data.user.model.Client map(Client clientModel) {
        // Throws for a null input, naming the parameter "from".
        Intrinsics.checkNotNullParameter(clientModel, "from");
        long id = clientModel.getId();
        String username = clientModel.getUsername();
        String displayName = clientModel.getDisplayName();
        String code = clientModel.getCode();
        String hash = clientModel.getHash();
        long hoursWithTherapist = clientModel.getHoursWithTherapist();
        long hoursWithParents = clientModel.getHoursWithParents();
        long entitiesUpdatedAt = clientModel.getEntitiesUpdatedAt();
        long clinicalCenterId = clientModel.getClinicalCenterId();
        ZoneId zoneId = clientModel.getTimeZone();
        long userId = clientModel.getUserId();
        // The constructor takes userId before zoneId, unlike the getter order above. createdAt is
        // not read from clientModel: it takes its default, the creation time.
        return new online.solvomex.data.user.model.Client(id, username, displayName, code, hash, hoursWithTherapist, hoursWithParents, entitiesUpdatedAt, clinicalCenterId, userId, zoneId, System.currentTimeMillis());
    }
}
