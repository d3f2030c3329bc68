/*
 * Coroutine use case that saves one skill field. It maps the domain SkillField carried in the
 * params to the data-layer SkillField and passes it to the repository together with the caller's
 * continuation. SaveSkillFieldParams is an immutable wrapper whose equality and hashing follow the
 * wrapped field.
 */
package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import online.solvomex.domain.common.protocol.model.SkillField;

public final class SaveSkillFieldUseCase {
  public final ProtocolRepository2 repository;

  public final Mapper<SkillField, online.solvomex.data.protocol.model.SkillField> mapper;

  public SaveSkillFieldUseCase(ProtocolRepository2 repository,
      Mapper<SkillField, online.solvomex.data.protocol.model.SkillField> mapper) {
    // Both dependencies are null-checked, so saveSkillField can use them without further checks.
    Intrinsics.checkNotNullParameter(repository, "repository");
    Intrinsics.checkNotNullParameter(mapper, "mapper");
    this.repository = repository;
    this.mapper = mapper;
  }

  public final Object saveSkillField(SaveSkillFieldParams params, Continuation<? super Unit> continuation) {
    // Mapping runs synchronously before the repository is called, so a mapper exception aborts the
    // call before anything is saved.
    online.solvomex.data.protocol.model.SkillField skillField = this.mapper.map(params.getSkillField());
    // The continuation is cast to a raw type to match the repository's parameter; the caller's
    // continuation is the one resumed.
    Object result = this.repository.saveSkillField(skillField, (Continuation) continuation);
    // A result equal to IntrinsicsKt.getCOROUTINE_SUSPENDED() is returned as is. Anything else becomes Unit.
    return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
  }

  /**
   * Holds the single non-null SkillField to save.
   */
  public static final class SaveSkillFieldParams {
    public final SkillField skillField;

    public SaveSkillFieldParams(SkillField skillField) {
      Intrinsics.checkNotNullParameter(skillField, "skillField");
      this.skillField = skillField;
    }

    public final SkillField getSkillField() {
      return this.skillField;
    }

    @Override
    public boolean equals(Object object) {
      if (this != object) {
        if (object instanceof SaveSkillFieldParams) {
          SaveSkillFieldParams other = (SaveSkillFieldParams) object;
          // Two params are equal exactly when their skill fields are equal by Intrinsics.areEqual,
          // which is null-aware equals.
          if (Intrinsics.areEqual(this.skillField, other.skillField)) return true;
        }

        return false;
      } else {
        return true;
      }
    }

    @Override
    public int hashCode() {
      SkillField value = this.skillField;
      // The null branch cannot be taken, because the constructor rejects null.
      return value != null ? value.hashCode() : 0;
    }

    @Override
    public String toString() {
      // The text form uses the short name "Params" rather than the class name.
      return "Params(skillField=" + this.skillField + ")";
    }
  }
}
