/*
 * Dagger factory for the use case that saves assigned day sessions, built from a repository and a
 * domain-to-data day-session mapper. Each call to get resolves both providers and passes them to
 * newInstance, so each call builds a new SaveAssignedSessions; create and newInstance let
 * generated code build the factory or the use case directly.
 */
package unnamed;
import dagger.internal.Factory;

import online.solvomex.domain.common.protocol.model.AssignedDaySession;

public final class AssignedDaySessionFactory2 implements Factory<SaveAssignedSessions> {
    public final Provider<ProtocolRepository2> repository;
    public final Provider<Mapper<AssignedDaySession, online.solvomex.data.protocol.model.AssignedDaySession>> mapper;

    public AssignedDaySessionFactory2(Provider<ProtocolRepository2> repository, Provider<Mapper<AssignedDaySession, online.solvomex.data.protocol.model.AssignedDaySession>> mapper) {
        this.repository = repository;
        this.mapper = mapper;
    }

    public static AssignedDaySessionFactory2 create(Provider<ProtocolRepository2> repository, Provider<Mapper<AssignedDaySession, online.solvomex.data.protocol.model.AssignedDaySession>> mapper) {
        return new AssignedDaySessionFactory2(repository, mapper);
    }

    public static SaveAssignedSessions newInstance(ProtocolRepository2 repository, Mapper<AssignedDaySession, online.solvomex.data.protocol.model.AssignedDaySession> mapper) {
        return new SaveAssignedSessions(repository, mapper);
    }

    @Override
    public SaveAssignedSessions get() {
        // The providers are read here, at call time, so their own scoping decides whether the
        // repository and mapper are shared between instances.
        return newInstance(repository.get(), mapper.get());
    }
}
