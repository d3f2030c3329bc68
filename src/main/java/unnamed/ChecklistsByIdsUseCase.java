/*
 * Loads checklists by id from ProtocolRepository and converts each data-layer Checklist into a
 * domain Checklist. compute turns the requested id list into a long array and asks the repository
 * for those checklists. It then branches on the DataResult: a success has its list mapped element
 * by element, and an error has its exception rethrown. Params is a value holder whose equality and
 * hash depend only on the id list.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;
import java.util.Arrays;
import java.util.List;

import online.solvomex.domain.common.protocol.model.Checklist;

public final class ChecklistsByIdsUseCase extends SafeFunction<ChecklistsByIdsUseCase.Params, List<? extends Checklist>> {

    public final ProtocolRepository protocolRepository;

    public final Mapper<online.solvomex.data.protocol.model.Checklist, Checklist> checklistMapper;

    public ChecklistsByIdsUseCase(ProtocolRepository protocolRepository, Mapper<online.solvomex.data.protocol.model.Checklist, Checklist> checklistEntityToChecklistModelMapper) {
        Intrinsics.checkNotNullParameter(protocolRepository, "protocolRepository");
        Intrinsics.checkNotNullParameter(checklistEntityToChecklistModelMapper, "checklistEntityToChecklistModelMapper");
        this.protocolRepository = protocolRepository;
        this.checklistMapper = checklistEntityToChecklistModelMapper;
    }

    @Override
    public List<Checklist> compute(ChecklistsByIdsUseCase.Params params) throws Throwable {
        Intrinsics.checkNotNullParameter(params, "params");
        // Unboxes the List<Long> into a primitive array, so a null element in checklistIds fails
        // here with a NullPointerException.
        long[] checklistIds = CollectionsKt.toLongArray(params.getChecklistIds());
        // Passes a same-length copy of the array, so ids [3, 7] reach the repository as a new
        // long[]{3, 7}.
        DataResult result = this.protocolRepository.getChecklists(Arrays.copyOf(checklistIds, checklistIds.length));
      if (result instanceof DataResult.Success) {
            // The success payload is treated as a raw list of data-layer checklists, and each
            // element is passed through checklistMapper in order.
            return ListMapper.map(this.checklistMapper, (List)((DataResult.Success)result).getData());
      } else if (result instanceof DataResult.Error) {
        // Rethrows the repository's own exception unchanged, so the caller sees the original
        // failure rather than a wrapped one.
        throw ((DataResult.Error)result).getException();
      } else {
        // Reached for any DataResult that is neither Success nor Error.
        throw new InvalidStateException();
        }
    }

  public static final class Params {

      public final List<Long> checklistIds;

      public Params(List<Long> checklistIds) {
          Intrinsics.checkNotNullParameter(checklistIds, "checklistIds");
          this.checklistIds = checklistIds;
      }

      public final List<Long> getChecklistIds() {
          return this.checklistIds;
      }

      @Override
      public boolean equals(Object other) {
        // The identity check returns true at once, and only another Params with an equal id list
        // counts as equal.
        if (this != other) {
            if (other instanceof ChecklistsByIdsUseCase.Params) {
                ChecklistsByIdsUseCase.Params otherParams = (ChecklistsByIdsUseCase.Params)other;
                if (Intrinsics.areEqual(this.checklistIds, otherParams.checklistIds)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
      }

      @Override
      public int hashCode() {
          // The hash comes from the id list alone, matching equals. List equality depends on
          // order, so Params([1, 2]) and Params([2, 1]) are not equal.
          List<Long> checklistIds = this.checklistIds;
          return checklistIds != null ? checklistIds.hashCode() : 0;
      }

      @Override
      public String toString() {
          return "Params(checklistIds=" + this.checklistIds + ")";
      }
  }
}
