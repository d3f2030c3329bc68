/*
 * Saves a list of without-discrimination mastering conditions. saveConditions maps the domain
 * objects to their data-layer form through mapper.mapList and passes them to the repository's
 * suspending save, handing on the caller's continuation. Params wraps the input list with
 * value-style equality, hashing and printing.
 */
package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import androidx.annotation.NonNull;

import java.util.List;

import online.solvomex.domain.common.protocol.model.WithoutDiscriminationMasteringCondition;

public final class SaveMasteringConditionsUseCase {

  public final ProtocolRepository2 repository;

  /**
   * Converts each domain condition to its data-layer counterpart, and mapList applies it to the
   * whole list before the save.
   */
  public final Mapper<WithoutDiscriminationMasteringCondition, online.solvomex.data.protocol.model.WithoutDiscriminationMasteringCondition>
      mapper;


  public SaveMasteringConditionsUseCase(@NonNull ProtocolRepository2 repository, @NonNull Mapper<WithoutDiscriminationMasteringCondition, online.solvomex.data.protocol.model.WithoutDiscriminationMasteringCondition> mapper) {
    super();
    this.repository = repository;
    this.mapper = mapper;
  }

  /**
   * The repository result is passed through only when it equals IntrinsicsKt.getCOROUTINE_SUSPENDED(); any other result is
   * replaced by Unit.INSTANCE.
   */
  public final Object saveConditions(@NonNull Params params, @NonNull Continuation<? super Unit> continuation) {
    List list = params.getConditions();
    // The repository call may suspend. In that case the suspension marker must be handed back
    // unchanged, so that the coroutine resumes later through the continuation.
    Object result = this.repository.saveWithoutDiscriminationMasteringConditions(this.mapper.mapList(list), continuation);
    return result == IntrinsicsKt.getCOROUTINE_SUSPENDED()?result:Unit.INSTANCE;
  }

  public static final class Params {
    @NonNull
    public final List<WithoutDiscriminationMasteringCondition> conditions;

    @NonNull
    public final List<WithoutDiscriminationMasteringCondition> getConditions() {
      return this.conditions;
    }

    public Params(@NonNull List<WithoutDiscriminationMasteringCondition> conditions) {
      super();
      this.conditions = conditions;
    }

    public String toString() {
      return "Params(conditions=" + this.conditions + ")";
    }

    public int hashCode() {
      List list = this.conditions;
      // A null list hashes to 0, which matches equals, where two null lists compare equal.
      return list != null?list.hashCode():0;
    }

    /**
     * Two Params are equal when Intrinsics.areEqual holds for their condition lists.
     */
    public boolean equals(Object other) {
      // The same instance returns true at once, and any object that is not a Params is unequal.
      if(this != other) {
        if(other instanceof Params) {
          Params that = (Params)other;
          if(Intrinsics.areEqual(this.conditions, that.conditions)) {
            return true;
          }
        }

        return false;
      } else {
        return true;
      }
    }
  }
}
