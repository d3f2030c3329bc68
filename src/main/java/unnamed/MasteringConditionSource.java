/*
 * Extends StageStateSource with accessors for the day and session stimulus state lists and the
 * mastering condition. It also declares two string-keyed boolean queries, hasAnswer and isDone,
 * and the reset and finish commands; behavior is left to implementations.
 */
package unnamed;

import java.util.List;

import online.solvomex.ui.screen.common.protocol.model.AssignedWithoutDiscriminationDaySessionStimulusState;
import online.solvomex.ui.screen.common.protocol.model.AssignedWithoutDiscriminationSessionStimulusState;
import online.solvomex.ui.screen.common.protocol.model.WithoutDiscriminationMasteringCondition;

public interface MasteringConditionSource extends StageStateSource {
    List<AssignedWithoutDiscriminationDaySessionStimulusState> getDayStimulusStates();

    List<AssignedWithoutDiscriminationSessionStimulusState> getSessionStimulusStates();

    void reset();

    boolean hasAnswer(String str);

    WithoutDiscriminationMasteringCondition getMasteringCondition();

    boolean isDone(String str);

    void finish();
}
