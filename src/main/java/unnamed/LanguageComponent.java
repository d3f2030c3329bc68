/*
 * A Builder collects the app component and the module, and build refuses to go on unless both were
 * set. Each inject call asks the module for three new mappers and a new factory. It gets the view
 * model from that factory through the module and hands it to the fragment through
 * LanguageListFragmentInjector. Nothing built here is kept between calls.
 */
package unnamed;

import dagger.internal.Preconditions;

import online.solvomex.ui.screen.settings.language.LanguageListFragment;

/**
 * The language list's component: the fragment's view model, made from the app component's
 * LocaleManager and the mappers of LanguageListModule.
 */
public final class LanguageComponent {
    private final AppComponent3 appComponent;
    private final LanguageListModule module;

    private LanguageComponent(AppComponent3 appComponent, LanguageListModule module) {
        this.appComponent = appComponent;
        this.module = module;
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(LanguageListFragment fragment) {
        // checkNotNull throws a NullPointerException with this message if getStrings returns null.
        // The mappers go to the factory in the order its constructor expects.
        LanguageListViewModelFactory factory = module.createViewModelFactory(
                Preconditions.checkNotNull(appComponent.getStrings(), "Cannot return null from a non-@Nullable component method"),
                module.createLanguageMapper(),
                module.createLanguageUiMapper(),
                module.createLanguageInfoMapper());
        LanguageListFragmentInjector.injectViewModel(fragment, module.getViewModel(factory));
    }

    public static final class Builder {
        private AppComponent3 appComponent;
        private LanguageListModule module;

        public Builder appComponent(AppComponent3 appComponent) {
            // Each setter rejects null at once, so the error shows where the value was passed.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder module(LanguageListModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public LanguageComponent build() {
            // These throw IllegalStateException if the matching setter was never called, before
            // any component exists.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent3.class);
            Preconditions.checkBuilderRequirement(module, LanguageListModule.class);
            return new LanguageComponent(appComponent, module);
        }
    }
}
