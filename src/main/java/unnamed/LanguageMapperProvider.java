/*
 * Dagger factory for the LocaleModule mapper that turns a domain Language into the data-layer
 * Language. get() delegates to the static provider, which calls createLanguageModelToEntityMapper
 * on the module for every request.
 */
package unnamed;
import dagger.internal.Factory;

import dagger.internal.Preconditions;
import online.solvomex.domain.locale.model.Language;

public final class LanguageMapperProvider implements Factory<Mapper<Language, online.solvomex.data.locale.model.Language>> {
	public final LocaleModule module;

	public LanguageMapperProvider(LocaleModule module) {
		this.module = module;
	}

	@Override
	public Mapper<Language, online.solvomex.data.locale.model.Language> get() {
		return provideLanguageMapper(module);
	}

	public static LanguageMapperProvider create(LocaleModule module) {
		return new LanguageMapperProvider(module);
	}

	public static Mapper<Language, online.solvomex.data.locale.model.Language> provideLanguageMapper(LocaleModule instance) {
		// A null mapper from the module becomes a NullPointerException carrying this message.
		return Preconditions.checkNotNull(instance.createLanguageModelToEntityMapper(),
				"Cannot return null from a non-@Nullable @Provides method");
	}
}
