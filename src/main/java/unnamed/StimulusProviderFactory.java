/*
 * Factory that asks LoggingModule for a Logger built from the current StimulusDependency on every
 * get call, and rejects a null result.
 */
package unnamed;

import dagger.internal.Preconditions;

public final class StimulusProviderFactory implements Factory<Logger> {
	public final LoggingModule module;
	public final Provider<StimulusDependency> sourceProvider;

	public StimulusProviderFactory(LoggingModule module, Provider<StimulusDependency> sourceProvider) {
		this.module = module;
		this.sourceProvider = sourceProvider;
	}

	public static StimulusProviderFactory create(LoggingModule module, Provider<StimulusDependency> sourceProvider) {
		return new StimulusProviderFactory(module, sourceProvider);
	}

	public static Logger provideInstance(LoggingModule module, StimulusDependency source) {
		Logger logger = module.provideLogger(source);
		// Fails with this message if the module returns null, because the provider is declared
		// non-null.
		Preconditions.checkNotNull(logger, "Cannot return null from a non-@Nullable @Provides method");
		return logger;
	}

	@Override
	public Logger get() {
		return provideInstance(module, sourceProvider.get());
	}
}
