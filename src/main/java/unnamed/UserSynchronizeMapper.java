/*
 * Converts the API's user-synchronize response into the domain UserSynchronize value. Each
 * assigned-protocol id list, one per protocol kind, goes element by element through the injected
 * AssignedProtocol mapper via ListMapper.mapList. The counters and access flags are copied across
 * unchanged.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import online.solvomex.data.user.api.model.UserSynchronizeResponse;
import online.solvomex.domain.synchronization.model.AssignedProtocol;
import online.solvomex.domain.synchronization.model.UserSynchronize;

public final class UserSynchronizeMapper implements Mapper<UserSynchronizeResponse.UserSynchronize, UserSynchronize> {
    public final Mapper<UserSynchronizeResponse.AssignedProtocol, AssignedProtocol> assignedProtocolMapper;

    public UserSynchronizeMapper(Mapper<UserSynchronizeResponse.AssignedProtocol, AssignedProtocol> assignedProtocolResponseModelToAssignedProtocolModelMapper) {
        // A null mapper fails here at construction, through the null-parameter check, instead of
        // later inside map.
        Intrinsics.checkNotNullParameter(assignedProtocolResponseModelToAssignedProtocolModelMapper, "assignedProtocolResponseModelToAssignedProtocolModelMapper");
        assignedProtocolMapper = assignedProtocolResponseModelToAssignedProtocolModelMapper;
    }

    @Override
    public UserSynchronize map(UserSynchronizeResponse.UserSynchronize from) {
        Intrinsics.checkNotNullParameter(from, "from");
        // Arguments are positional and must follow the UserSynchronize constructor order: six
        // protocol lists, then the scalar fields, then the sentence-structure and
        // without-discrimination lists last. Swapping two arguments of the same type would compile
        // and mislabel the data. getAssignedProtocolIds is called for each list, so a null result
        // throws NullPointerException.
        return new UserSynchronize(
                ListMapper.mapList(assignedProtocolMapper, from.getAssignedProtocolIds().getChain()),
                ListMapper.mapList(assignedProtocolMapper, from.getAssignedProtocolIds().getDtt()),
                ListMapper.mapList(assignedProtocolMapper, from.getAssignedProtocolIds().getMand()),
                ListMapper.mapList(assignedProtocolMapper, from.getAssignedProtocolIds().getShaping()),
                ListMapper.mapList(assignedProtocolMapper, from.getAssignedProtocolIds().getSimple()),
                ListMapper.mapList(assignedProtocolMapper, from.getAssignedProtocolIds().getVcd()),
                from.getBids(),
                from.getUndesirableBehaviors(),
                from.getUndesirableBehaviorAntecedentTypes(),
                from.getUndesirableBehaviorBehaviorTypes(),
                from.getUndesirableBehaviorConsequenceTypes(),
                from.getUndesirableBehaviorConsequenceInBehaviorTypes(),
                from.getAppeals(),
                from.getAppealTypes(),
                from.getDro(),
                from.getRandomRotation(),
                from.getHasAccessToDro(),
                from.getHasAccessToRandomRotation(),
                ListMapper.mapList(assignedProtocolMapper, from.getAssignedProtocolIds().getSentenceStructure()),
                ListMapper.mapList(assignedProtocolMapper, from.getAssignedProtocolIds().getWithoutDiscrimination())
        );
    }
}
