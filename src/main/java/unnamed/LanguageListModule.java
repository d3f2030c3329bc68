/*
 * Supplies the dependencies of the language settings screen. Three methods create mappers between
 * the domain and UI Language and LanguageInfo models, and a fourth combines the locale manager
 * with those mappers into a LanguageListViewModelFactory. getViewModel then obtains a
 * LanguageSettingsViewModel through a ViewModelProvider scoped to the held fragment.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;

import online.solvomex.domain.locale.model.Language;
import online.solvomex.domain.locale.model.LanguageInfo;
import online.solvomex.ui.screen.settings.language.LanguageListFragment;

public final class LanguageListModule {
  /**
   * Scope owner for the view model; it must be non-null, which the constructor checks.
   */
  public final LanguageListFragment fragment;

  /**
   * Returns a new mapper on every call; no instance is cached.
   */
  public final Mapper<LanguageInfo, online.solvomex.ui.screen.settings.language.model.LanguageInfo> createLanguageInfoMapper() {
    return new LanguageInfoToUiMapper();
  }

  public final Mapper<Language, online.solvomex.ui.screen.settings.language.model.Language> createLanguageMapper() {
    return new LanguageToUiMapper();
  }

  public final Mapper<online.solvomex.ui.screen.settings.language.model.Language, Language> createLanguageUiMapper() {
    return new LanguageFromUiMapper();
  }

  public final LanguageListViewModelFactory createViewModelFactory(LocaleManager localeManager, Mapper<Language, online.solvomex.ui.screen.settings.language.model.Language> languageModelToLanguageUiModelMapper, Mapper<online.solvomex.ui.screen.settings.language.model.Language, Language> languageUiModelToLanguageModelMapper, Mapper<LanguageInfo, online.solvomex.ui.screen.settings.language.model.LanguageInfo> languageInfoModelToLanguageInfoUiModelMapper) {
    // Each check throws immediately on a null argument, before any factory is built.
    Intrinsics.checkNotNullParameter(localeManager, "localeManager");
    Intrinsics.checkNotNullParameter(languageModelToLanguageUiModelMapper, "languageModelToLanguageUiModelMapper");
    Intrinsics.checkNotNullParameter(languageUiModelToLanguageModelMapper, "languageUiModelToLanguageModelMapper");
    Intrinsics.checkNotNullParameter(languageInfoModelToLanguageInfoUiModelMapper, "languageInfoModelToLanguageInfoUiModelMapper");
    return new LanguageListViewModelFactory(localeManager, languageModelToLanguageUiModelMapper, languageUiModelToLanguageModelMapper, languageInfoModelToLanguageInfoUiModelMapper);
  }

  public final LanguageSettingsViewModel getViewModel(LanguageListViewModelFactory languageListViewModelFactory) {
    Intrinsics.checkNotNullParameter(languageListViewModelFactory, "languageListViewModelFactory");
    // Scoped to the fragment, so while its view-model store lives every call returns the same
    // instance and the factory is used only for the first creation.
    ViewModel viewModel = new ViewModelProvider(this.fragment, languageListViewModelFactory).get(LanguageSettingsViewModel.class);
    // Throws if the provider returned null, before the cast.
    Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProviders.of(fr\u2026istViewModel::class.java)");
    return (LanguageSettingsViewModel) viewModel;
  }

  public LanguageListModule(LanguageListFragment fragment) {
    Intrinsics.checkNotNullParameter(fragment, "fragment");
    this.fragment = fragment;
  }
}
