/*
 * Pushes a synchronization log entry into storage. It converts the domain Log into the data-layer
 * Log with the injected mapper, then hands the result to the repository's insertLog. Params wraps
 * the single entry, and its equality and hashing come from that entry.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import java.util.Objects;

import online.solvomex.domain.common.synchronization.model.Log;

public final class LogSyncRepository {
    public final SynchronizationRepository repository;
    public final Mapper<Log, online.solvomex.data.synchronization.model.Log> mapper;

    public LogSyncRepository(SynchronizationRepository repository,
            Mapper<Log, online.solvomex.data.synchronization.model.Log> mapper) {
        this.repository = repository;
        this.mapper = mapper;
    }

    /**
     * The method follows the Kotlin suspend calling convention: the continuation receives the Long
     * result, and the Object return is either that value or the suspension marker from insertLog.
     * Mapping happens before insertion, so a mapper failure means nothing is inserted.
     */
    public final Object pushLog(Params params, Continuation<? super Long> continuation) {
        return repository.insertLog(mapper.map(params.getEntry()), continuation);
    }

    /**
     * Params is a value holder: two instances are equal when their entries are equal.
     */
    public static final class Params {
        public final Log entry;

        public Params(Log entry) {
            this.entry = entry;
        }

        public final Log getEntry() {
            return entry;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            return o instanceof Params && Objects.equals(entry, ((Params) o).entry);
        }

        @Override
        public int hashCode() {
            // A null entry hashes to 0, which keeps this consistent with Objects.equals treating
            // two null entries as equal.
            return entry != null ? entry.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "Params(entry=" + entry + ")";
        }
    }
}
