/*
 * Dagger factory for SaveGlobalStimuli. get() resolves a ProtocolRepository2 and a mapper from the
 * domain GlobalStimulus to the data-layer GlobalStimulus, then passes both to the static
 * provideGlobalStimulus, which constructs a new SaveGlobalStimuli each time.
 */
package unnamed;
import dagger.internal.Factory;

import online.solvomex.domain.common.protocol.model.GlobalStimulus;

public final class GlobalStimulusFactory implements Factory<SaveGlobalStimuli> {
    public final Provider<ProtocolRepository2> repositoryProvider;

    public final Provider<Mapper<GlobalStimulus, online.solvomex.data.protocol.model.GlobalStimulus>> stimulusProvider;

    public GlobalStimulusFactory(
            Provider<ProtocolRepository2> repositoryProvider,
            Provider<Mapper<GlobalStimulus, online.solvomex.data.protocol.model.GlobalStimulus>> stimulusProvider) {
        this.repositoryProvider = repositoryProvider;
        this.stimulusProvider = stimulusProvider;
    }

    @Override
    public SaveGlobalStimuli get() {
        // The providers are read on every call, so each result gets whatever instances they return
        // at that moment.
        return provideGlobalStimulus(repositoryProvider.get(), stimulusProvider.get());
    }

    public static GlobalStimulusFactory create(
            Provider<ProtocolRepository2> repositoryProvider,
            Provider<Mapper<GlobalStimulus, online.solvomex.data.protocol.model.GlobalStimulus>> stimulusProvider) {
        // Only stores the providers; nothing is resolved until get().
        return new GlobalStimulusFactory(repositoryProvider, stimulusProvider);
    }

    public static SaveGlobalStimuli provideGlobalStimulus(
            ProtocolRepository2 repository,
            Mapper<GlobalStimulus, online.solvomex.data.protocol.model.GlobalStimulus> stimulus) {
        return new SaveGlobalStimuli(repository, stimulus);
    }
}
