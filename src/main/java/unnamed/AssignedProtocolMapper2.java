/*
 * Converts one assigned-protocol response entry into a domain Protocol by copying its scalar
 * fields, reducing two nested objects to their ids and flattening the nested data block into
 * twelve strings. Timestamps pass through ResponseKt.toOffsetDateTime. The uuid is not read from
 * the response but generated on every call, so mapping the same entry twice yields two different
 * uuids. The mapper holds no state between calls.
 */
package unnamed;

import org.threeten.bp.OffsetDateTime;
import kotlin.jvm.internal.Intrinsics;
import java.util.UUID;

import online.solvomex.data.api.model.ResponseKt;
import online.solvomex.data.protocol.api.model.mand.AssignedProtocolResponse;
import online.solvomex.domain.common.protocol.model.Protocol;

public final class AssignedProtocolMapper2 implements Mapper<AssignedProtocolResponse.AssignedProtocol.Protocol, Protocol> {
    @Override
    public Protocol map(AssignedProtocolResponse.AssignedProtocol.Protocol from) {
        Intrinsics.checkNotNullParameter(from, "from");
        long id = from.getId();
        long majorVersion = from.getMajorVersion();
        // A new random UUID is created per call, so anything that compares mapped protocols by
        // uuid treats repeat mappings of one response as distinct.
        String uuid = UUID.randomUUID().toString();
        Intrinsics.checkNotNullExpressionValue(uuid, "UUID.randomUUID().toString()");
        long templateId = from.getTemplateId();
        long createdBy = from.getCreatedBy();
        long assigneeId = from.getAssigneeId();
        OffsetDateTime createdAt = ResponseKt.toOffsetDateTime(from.getCreatedAt());
        OffsetDateTime updatedAt = ResponseKt.toOffsetDateTime(from.getUpdatedAt());

        // Only the ids of the skill field and of the teaching method object are kept; a null from
        // getSkillField() or getTeachingMethod() throws a NullPointerException here.
        long skillFieldId = from.getSkillField().getId();
        boolean shortcutEnabled = from.isShortcutEnabled();
        String shortcutTitle = from.getShortcutTitle();
        long teachingMethodId = from.getTeachingMethod().getId();
        String title = from.getTitle();
        String goal = from.getGoal();
        String execution = from.getExecution();
        String criteriaEndSession = from.getCriteriaEndSession();
        String criteriaEndTeaching = from.getCriteriaEndTeaching();
        String criteriaEndProtocol = from.getCriteriaEndProtocol();
        // These twelve strings all come from getData(), which is called again for each field; the
        // teachingMethod string is separate from teachingMethodId above.
        String code1 = from.getData().getCode1();
        String code2 = from.getData().getCode2();
        String features = from.getData().getFeatures();
        String hintType = from.getData().getHintType();
        String baseLevel = from.getData().getBaseLevel();
        String instruction = from.getData().getInstruction();
        String provideHint = from.getData().getProvideHint();
        String reductionHint = from.getData().getReductionHint();
        String rightReaction = from.getData().getRightReaction();
        String teachingMethod = from.getData().getTeachingMethod();
        String errorCorrection = from.getData().getErrorCorrection();
        String reductionHintMethod = from.getData().getReductionHintMethod();
        // Arguments are positional and must follow the Protocol constructor order exactly; the
        // leading 0L is fixed and not taken from the response.
        return new Protocol(0L, id, majorVersion, uuid, templateId, createdBy, assigneeId, createdAt, updatedAt, skillFieldId, shortcutEnabled, shortcutTitle, teachingMethodId, title, goal, execution, criteriaEndSession, criteriaEndTeaching, criteriaEndProtocol, code1, code2, features, hintType, baseLevel, instruction, provideHint, reductionHint, rightReaction, teachingMethod, errorCorrection, reductionHintMethod);
    }
}
