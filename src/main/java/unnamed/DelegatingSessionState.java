/*
 * Implements StageState by forwarding each getter to the subject held through SubjectHolder.
 * Before every read it checks that a subject is set. The subject is then cast to StageState, and
 * its answer is returned without change.
 */
package unnamed;

import online.solvomex.ui.screen.common.protocol.model.AssignedStageDetailed;
import online.solvomex.ui.screen.common.protocol.model.StageDetailed;

public abstract class DelegatingSessionState<T extends StageState> extends SubjectHolder<T> implements StageState {

    @Override
    public AssignedStageDetailed getAssignedStage() {
        ObservableSubject.checkSubjectSetOf(this);
        return ((StageState) ObservableSubject.subjectOf(this)).getAssignedStage();
    }

    @Override
    public Long getStageId() {
        ObservableSubject.checkSubjectSetOf(this);
        return ((StageState) ObservableSubject.subjectOf(this)).getStageId();
    }

    @Override
    public StageDetailed getStage() {
        ObservableSubject.checkSubjectSetOf(this);
        return ((StageState) ObservableSubject.subjectOf(this)).getStage();
    }
}
