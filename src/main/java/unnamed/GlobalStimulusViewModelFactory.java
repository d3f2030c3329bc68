/*
 * Dagger Factory that builds a new GetGlobalStimulusByUuid on each get. It takes a repository and
 * a mapper from the data-layer GlobalStimulus to the domain GlobalStimulus from its two providers.
 * create wraps the providers in a factory. newInstance is the single construction path used by get
 * and can also be called directly with ready instances.
 */
package unnamed;
import dagger.internal.Factory;

import online.solvomex.data.protocol.model.GlobalStimulus;

public final class GlobalStimulusViewModelFactory implements Factory<GetGlobalStimulusByUuid> {
    public final Provider<ProtocolRepository2> repositoryProvider;
    public final Provider<Mapper<GlobalStimulus, online.solvomex.domain.common.protocol.model.GlobalStimulus>> mapperProvider;

    public GlobalStimulusViewModelFactory(
            Provider<ProtocolRepository2> repositoryProvider,
            Provider<Mapper<GlobalStimulus,
                    online.solvomex.domain.common.protocol.model.GlobalStimulus>> mapperProvider
    ) {
        this.repositoryProvider = repositoryProvider;
        this.mapperProvider = mapperProvider;
    }

    public static GlobalStimulusViewModelFactory create(
            Provider<ProtocolRepository2> repositoryProvider,
            Provider<Mapper<GlobalStimulus, online.solvomex.domain.common.protocol.model.GlobalStimulus>> mapperProvider
    ) {
        return new GlobalStimulusViewModelFactory(
                repositoryProvider,
                mapperProvider
        );
    }

    public static GetGlobalStimulusByUuid newInstance(
            ProtocolRepository2 repository,
            Mapper<GlobalStimulus,
                    online.solvomex.domain.common.protocol.model.GlobalStimulus>
                    mapper
    ) {
        return new GetGlobalStimulusByUuid(repository, mapper);
    }

    @Override
    public GetGlobalStimulusByUuid get() {
        // Both providers are asked again on every get, so whether the repository and mapper are
        // shared between use cases depends on how those providers are bound.
        return newInstance(
                repositoryProvider.get(),
                mapperProvider.get()
        );
    }
}
