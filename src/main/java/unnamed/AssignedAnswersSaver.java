/*
 * Converts UI-layer assigned answers into domain-layer ones and saves them through
 * SaveAssignedAnswersUseCase as a suspending call. save runs the injected mapper over the answers
 * list with ListMapper.mapList and wraps the result in the use case's own params type. It then
 * returns either the coroutine suspension marker or Unit. The nested params class is a value
 * holder whose equality and hash depend only on its list.
 */
package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import java.util.List;

import online.solvomex.ui.screen.common.protocol.model.AssignedAnswer;

public final class AssignedAnswersSaver
{
    /**
     * Converts one UI AssignedAnswer into the domain AssignedAnswer; ListMapper.mapList applies it
     * to each element of the list.
     */
    public final Mapper<AssignedAnswer, online.solvomex.domain.common.protocol.model.AssignedAnswer> mapper;
    public final SaveAssignedAnswersUseCase saveAssignedAnswers;
    
    public AssignedAnswersSaver(final SaveAssignedAnswersUseCase saveAssignedAnswers, final Mapper<AssignedAnswer, online.solvomex.domain.common.protocol.model.AssignedAnswer> mapper) {
        Intrinsics.checkNotNullParameter((Object)saveAssignedAnswers, "saveAssignedAnswers");
        Intrinsics.checkNotNullParameter((Object)mapper, "mapper");
        this.saveAssignedAnswers = saveAssignedAnswers;
        this.mapper = mapper;
    }
    
    /**
     * Follows the Kotlin suspend calling convention: the caller's continuation is handed to the
     * use case, and the returned object is either the suspension marker or a finished result.
     */
    public final Object save(final SaveAssignedAnswersParams saveAssignedAnswersParams, final Continuation<? super Unit> continuation) {
        final Object result = this.saveAssignedAnswers.save(new SaveAssignedAnswersUseCase.SaveAssignedAnswersParams(ListMapper.mapList(this.mapper, saveAssignedAnswersParams.getAnswers())), continuation);
        // If the use case suspended, the marker must be passed up unchanged so the caller waits to
        // be resumed; returning Unit here would report the save as finished before it is.
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }
    
    /**
     * Caller-side input for save: it holds UI-model answers, which save converts before building
     * the use case's own params.
     */
    public static final class SaveAssignedAnswersParams
    {
        public final List<AssignedAnswer> answers;
        
        public SaveAssignedAnswersParams(final List<AssignedAnswer> answers) {
            Intrinsics.checkNotNullParameter((Object)answers, "answers");
            this.answers = answers;
        }
        
        public final List<AssignedAnswer> getAnswers() {
            return this.answers;
        }
        
        @Override
        public boolean equals(final Object o) {
            // Two params are equal when their lists are equal element by element through the
            // lists' own equals, which Intrinsics.areEqual also makes null-tolerant.
            return this == o || (o instanceof SaveAssignedAnswersParams && Intrinsics.areEqual(this.answers, ((SaveAssignedAnswersParams)o).answers));
        }
        
        @Override
        public int hashCode() {
            final List<AssignedAnswer> answers = this.answers;
            int hashCode;
            if (answers != null) {
                hashCode = answers.hashCode();
            }
            else {
                hashCode = 0;
            }
            return hashCode;
        }
        
        @Override
        public String toString() {
            final StringBuilder sb = new StringBuilder();
            // Output reads like "Params(answers=[...])", using the label Params rather than the
            // full class name.
            sb.append("Params(answers=");
            sb.append(this.answers);
            sb.append(")");
            return sb.toString();
        }
    }
}
