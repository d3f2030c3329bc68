/*
 * Coroutine use case that maps domain assigned answers to data-layer models and passes them to the
 * protocol repository for saving. save is the compiled form of a suspend function: it passes the
 * continuation on and returns either the suspension marker or Unit.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.Unit;
import java.util.List;
import java.util.Objects;

import online.solvomex.domain.common.protocol.model.AssignedAnswer;

public final class SaveAssignedAnswersUseCase {
   public final ProtocolRepository repository;
   public final Mapper<AssignedAnswer, online.solvomex.data.protocol.model.AssignedAnswer> mapper;

   public SaveAssignedAnswersUseCase(ProtocolRepository repository, Mapper<AssignedAnswer, online.solvomex.data.protocol.model.AssignedAnswer> mapper) {
      this.repository = repository;
      this.mapper = mapper;
   }

   public final Object save(SaveAssignedAnswersUseCase.SaveAssignedAnswersParams params, Continuation<? super Unit> completion) {
      // The list is mapped before the repository is called, so an exception thrown by the mapper
      // stops the call before anything is saved.
      Object result = this.repository.saveAssignedAnswers(ListMapper.map(this.mapper, params.getAnswers()), completion);
      // If the repository finishes without suspending, its result is dropped and Unit is returned.
      // Callers learn only that the save completed.
      return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
   }

   /**
    * Value-style parameter holder: equality and hash follow the answers list, and a null list
    * hashes to 0.
    */
   public static final class SaveAssignedAnswersParams {
      public final List<AssignedAnswer> answers;

      public SaveAssignedAnswersParams(List<AssignedAnswer> answers) {
         this.answers = answers;
      }

      public final List<AssignedAnswer> getAnswers() {
         return this.answers;
      }

      @Override
      public String toString() {
         return "Params(answers=" + this.answers + ")";
      }

      @Override
      public int hashCode() {
         return this.answers != null ? this.answers.hashCode() : 0;
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof SaveAssignedAnswersUseCase.SaveAssignedAnswersParams)) {
            return false;
         } else {
            return Objects.equals(this.answers, ((SaveAssignedAnswersUseCase.SaveAssignedAnswersParams) other).answers);
         }
      }
   }
}
