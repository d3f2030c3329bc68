/*
 * Implements MasteringConditionSource by delegating to a wrapped subject of the same interface,
 * which is held through SubjectWrapper and read via ObservableSubject. Every method runs the same
 * steps: null checks on string arguments, then checkSubjectSetOf(this), then subjectOf(this) cast
 * to MasteringConditionSource, then the matching call. Only the two mutating calls, reset and
 * finish, follow the delegate with incrementVersionOf(this). The four queries leave the version
 * alone, so reading state never counts as a change.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;

import online.solvomex.ui.screen.common.protocol.model.AssignedWithoutDiscriminationDaySessionStimulusState;
import online.solvomex.ui.screen.common.protocol.model.AssignedWithoutDiscriminationSessionStimulusState;
import online.solvomex.ui.screen.common.protocol.model.WithoutDiscriminationMasteringCondition;

/**
 * Forwards every call to the wrapped subject.
 */
public abstract class AbstractWithoutDiscriminationSession<T extends MasteringConditionSource>
        extends SubjectWrapper<T>
        implements MasteringConditionSource {
        
        @Override
        public List<AssignedWithoutDiscriminationDaySessionStimulusState> getDayStimulusStates() {
                // The check comes before the lookup in every method here, so no call reaches
                // subjectOf without it.
                ObservableSubject.checkSubjectSetOf(this);

                Unit unit = Unit.INSTANCE;
                return ((MasteringConditionSource) ObservableSubject.subjectOf(this)).getDayStimulusStates();
        }
        
        @Override
        public List<AssignedWithoutDiscriminationSessionStimulusState> getSessionStimulusStates() {
                ObservableSubject.checkSubjectSetOf(this);
                Unit unit = Unit.INSTANCE;
                return ((MasteringConditionSource) ObservableSubject.subjectOf(this)).getSessionStimulusStates();
        }
        
        @Override
        public void reset() {
                ObservableSubject.checkSubjectSetOf(this);

                Unit unit = Unit.INSTANCE;
                ((MasteringConditionSource) ObservableSubject.subjectOf(this)).reset();
                // The version bump follows the delegate's reset, so if reset throws, the version
                // is not incremented.
                ObservableSubject.incrementVersionOf(this);
        }
        
        @Override
        public boolean hasAnswer(String stimulusUuid) {
                // Kotlin's parameter check throws NullPointerException for a null uuid before the
                // subject check runs.
                Intrinsics.checkNotNullParameter(stimulusUuid, "stimulusUuid");

                ObservableSubject.checkSubjectSetOf(this);
                Unit unit = Unit.INSTANCE;
                return ((MasteringConditionSource) ObservableSubject.subjectOf(this)).hasAnswer(stimulusUuid);
        }
        
        @Override
        public WithoutDiscriminationMasteringCondition getMasteringCondition() {
                ObservableSubject.checkSubjectSetOf(this);
                Unit unit = Unit.INSTANCE;
                return ((MasteringConditionSource) ObservableSubject.subjectOf(this)).getMasteringCondition();
        }
        
        @Override
        public boolean isDone(String stimulusUuid) {
                // Same null guard as hasAnswer; the uuid is forwarded to the subject unchanged.
                Intrinsics.checkNotNullParameter(stimulusUuid, "stimulusUuid");

                ObservableSubject.checkSubjectSetOf(this);
                Unit unit = Unit.INSTANCE;
                return ((MasteringConditionSource) ObservableSubject.subjectOf(this)).isDone(stimulusUuid);
        }
        
        @Override
        public void finish() {
                ObservableSubject.checkSubjectSetOf(this);
                Unit unit = Unit.INSTANCE;
                ((MasteringConditionSource) ObservableSubject.subjectOf(this)).finish();
                // As in reset, the version moves only after finish on the subject returns
                // normally.
                ObservableSubject.incrementVersionOf(this);
        }
}
