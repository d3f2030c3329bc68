/*
 * Dagger factory for SaveIntervalStimuli. It holds providers for the repository and the
 * interval-stimulus mapper, and it resolves both on each get call, so every call yields a new use
 * case instance. The static newInstance builds one from dependencies the caller has already
 * resolved.
 */
package unnamed;
import dagger.internal.Factory;

import online.solvomex.domain.common.protocol.model.IntervalStimulus;

public final class IntervalStimulusFactory2 implements Factory<SaveIntervalStimuli> {
	public final Provider<ProtocolRepository2> repositoryProvider;

	public final Provider<Mapper<IntervalStimulus, online.solvomex.data.protocol.model.IntervalStimulus>> mapperProvider;

	public IntervalStimulusFactory2(Provider<ProtocolRepository2> repositoryProvider,
			Provider<Mapper<IntervalStimulus, online.solvomex.data.protocol.model.IntervalStimulus>> mapperProvider) {
		this.repositoryProvider = repositoryProvider;
		this.mapperProvider = mapperProvider;
	}

	public static IntervalStimulusFactory2 create(Provider<ProtocolRepository2> repositoryProvider,
			Provider<Mapper<IntervalStimulus, online.solvomex.data.protocol.model.IntervalStimulus>> mapperProvider) {
		return new IntervalStimulusFactory2(repositoryProvider, mapperProvider);
	}

	public static SaveIntervalStimuli newInstance(ProtocolRepository2 repository,
			Mapper<IntervalStimulus, online.solvomex.data.protocol.model.IntervalStimulus> mapper) {
		return new SaveIntervalStimuli(repository, mapper);
	}

	@Override
	public SaveIntervalStimuli get() {
		// Providers are resolved here, not in the constructor, so the lookup waits until an
		// instance is actually requested.
		return newInstance(repositoryProvider.get(), mapperProvider.get());
	}
}
