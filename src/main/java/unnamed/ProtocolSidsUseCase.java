package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import java.util.List;

/**
 * Wraps ProtocolRepository.updateSids for one protocol and its list of sids.
 */
public final class ProtocolSidsUseCase {

  public final ProtocolRepository repository;

  public ProtocolSidsUseCase(ProtocolRepository repository) {
    this.repository = repository;
  }

  /**
   * If the repository result equals IntrinsicsKt.getCOROUTINE_SUSPENDED() it is passed back unchanged; any other result is
   * replaced with Unit.INSTANCE, so callers never see the repository's own value.
   */
  public final Object updateSids(Params params, Continuation<? super Unit> continuation) {
    Object result = repository.updateSids(params.getProtocolId(), params.getSids(), continuation);
    return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
  }

  public static final class Params {

    public final long protocolId;
    public final List<Long> sids;

    public Params(long protocolId, List<Long> sids) {
      Intrinsics.checkNotNullParameter(sids, "sids");
      this.protocolId = protocolId;
      this.sids = sids;
    }

    public final long getProtocolId() {
      return protocolId;
    }

    public final List<Long> getSids() {
      return sids;
    }

    @Override
    public boolean equals(Object other) {
      if (this != other) {
        if (other instanceof Params) {
          Params that = (Params) other;
          // Equality needs the same protocolId and Intrinsics.areEqual to hold for both sid lists;
          // hashCode combines the same two fields.
          if (protocolId == that.protocolId && Intrinsics.areEqual(sids, that.sids)) {
            return true;
          }
        }
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = Long.hashCode(protocolId);
      result = result*31 + (sids != null ? sids.hashCode() : 0);
      return result;
    }

    @Override
    public String toString() {
      return "Params(protocolId=" + protocolId + ", sids=" + sids + ")";
    }
  }
}
