package unnamed;

import kotlin.jvm.internal.Intrinsics;
import online.solvomex.domain.common.protocol.model.ChecklistAnswer;

/**
 * A mapper class that implements the Mapper interface to convert between
 * ChecklistAnswer objects from different layers of the application.
 */
public final class ChecklistAnswerMapper implements Mapper<ChecklistAnswer, online.solvomex.data.protocol.model.ChecklistAnswer>
{

    /**
     * Converts a ChecklistAnswer from the domain layer to a ChecklistAnswer in the data layer.
     *
     * @param from the ChecklistAnswer object from the domain layer to be converted
     * @return a new ChecklistAnswer object in the data layer
     */
    @Override
    public online.solvomex.data.protocol.model.ChecklistAnswer map(ChecklistAnswer from)
    {
        Intrinsics.checkNotNullParameter(from, "from");
        // Arguments are passed by position, so this order must match the data-layer constructor's
        // twelve parameters; reorder both together.
        return new online.solvomex.data.protocol.model.ChecklistAnswer(from.getId(),
                from.getSid(), from.getChecklistId(), from.getTitle(), from.getDescription(),
                from.getCustomTitle(), from.getColor(), from.isHimself(), from.isPrompt(),
                from.getIndex(), from.getLevel(), from.getUserId());
    }
}
