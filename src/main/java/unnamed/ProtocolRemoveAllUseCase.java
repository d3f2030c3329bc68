/*
 * Use case that removes everything for one id through ProtocolRepository2.removeAll, called from
 * Java with an explicit Continuation in the shape of a Kotlin suspend function. Params carries the
 * id and has value equality on it.
 */
package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.Unit;

public final class ProtocolRemoveAllUseCase {
    public final ProtocolRepository2 protocolRepository;

    public ProtocolRemoveAllUseCase(final ProtocolRepository2 protocolRepository) {
        this.protocolRepository = protocolRepository;
    }

    public final Object execute(final Params params, final Continuation<? super Unit> continuation) {
        final Object o = this.protocolRepository.removeAll(params.getId(), continuation);
        // If the repository suspended, the suspension marker is passed up unchanged so the caller
        // suspends too. Otherwise the removal finished and Unit is the result.
        if (o == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return o;
        }
        return Unit.INSTANCE;
    }

    public static final class Params
    {
        public final long id;
        
        public Params(final long id) {
            this.id = id;
        }
        
        public final long getId() {
            return this.id;
        }
        
        @Override
        public boolean equals(final Object o) {
            return this == o || (o instanceof Params && this.id == ((Params)o).id);
        }
        
        @Override
        public int hashCode() {
            // Long.hashCode XORs the high and low 32 bits. Example: id 4294967296 (2^32) hashes to
            // 1, the same as id 1.
            return Long.hashCode(this.id);
        }
        
        @Override
        public String toString() {
            return "Params(id=" + this.id + ')';
        }
    }
}
