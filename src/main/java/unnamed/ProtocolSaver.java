/*
 * Saves a domain protocol by mapping it to the data model and passing the result to the repository
 * inside a suspending call. Params wraps the protocol as the single input, with equality and hash
 * based only on it.
 */
package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import online.solvomex.domain.common.protocol.model.Protocol;

public final class ProtocolSaver {
    public final Mapper<Protocol, online.solvomex.data.protocol.model.Protocol> mapper;
    public final ProtocolRepository2 repository;

    public ProtocolSaver(ProtocolRepository2 repository, Mapper<Protocol, online.solvomex.data.protocol.model.Protocol> mapper) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        Intrinsics.checkNotNullParameter(mapper, "mapper");
        this.repository = repository;
        this.mapper = mapper;
    }

    /**
     * Written in continuation-passing form. If the repository call suspends, the
     * COROUTINE_SUSPENDED marker is returned so the caller suspends too. Otherwise any value the
     * repository returned is dropped and Unit is returned.
     */
    public final Object saveProtocol(Params protocol, Continuation<? super Unit> continuation) {
        Object upsert = this.repository.saveProtocol(this.mapper.map(protocol.getProtocol()), (Continuation) continuation);
        return upsert == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? upsert : Unit.INSTANCE;
    }

    public static final class Params {
        public final Protocol protocol;

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                return (obj instanceof Params) && Intrinsics.areEqual(this.protocol, ((Params) obj).protocol);
            }
            return true;
        }

        @Override
        public int hashCode() {
            Protocol protocol = this.protocol;
            return protocol != null ? protocol.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "Params(protocol=" + this.protocol + ')';
        }

        /**
         * The constructor rejects a null protocol with an exception, so every Params carries one.
         */
        public Params(Protocol protocol) {
            Intrinsics.checkNotNullParameter(protocol, "protocol");
            this.protocol = protocol;
        }

        public final Protocol getProtocol() {
            return this.protocol;
        }
    }
}
