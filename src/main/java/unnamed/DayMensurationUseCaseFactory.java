/*
 * Builds SaveDayMensurationUseCase instances for injection from a protocol repository and a
 * DayMensuration domain-to-data mapper. get() resolves both providers each time and passes them to
 * newInstance, while create only wraps the providers in a new factory.
 */
package unnamed;
import dagger.internal.Factory;

import online.solvomex.domain.common.protocol.model.DayMensuration;

public final class DayMensurationUseCaseFactory implements Factory<SaveDayMensurationUseCase> {
    public final Provider<Mapper<DayMensuration, online.solvomex.data.protocol.model.DayMensuration>> mapperProvider;
    public final Provider<ProtocolRepository2> repositoryProvider;

    public DayMensurationUseCaseFactory(Provider<ProtocolRepository2> repositoryProvider, Provider<Mapper<DayMensuration, online.solvomex.data.protocol.model.DayMensuration>> mapperProvider) {
        this.repositoryProvider = repositoryProvider;
        this.mapperProvider = mapperProvider;
    }

    @Override
    public SaveDayMensurationUseCase get() {
        // A new use case is built on every call; nothing is cached here.
        return newInstance(this.repositoryProvider.get(), this.mapperProvider.get());
    }

    public static DayMensurationUseCaseFactory create(Provider<ProtocolRepository2> repositoryProvider, Provider<Mapper<DayMensuration, online.solvomex.data.protocol.model.DayMensuration>> mapperProvider) {
        return new DayMensurationUseCaseFactory(repositoryProvider, mapperProvider);
    }

    /**
     * Argument order is repository then mapper, the reverse of the field declarations above.
     */
    public static SaveDayMensurationUseCase newInstance(ProtocolRepository2 repository, Mapper<DayMensuration, online.solvomex.data.protocol.model.DayMensuration> mapper) {
        return new SaveDayMensurationUseCase(repository, mapper);
    }
}
