/*
 * Each inject fills three StageFragment fields: the locale provider, taken straight from the app
 * component, and two view models that the module creates from that component.
 */
package unnamed;

import online.solvomex.ui.screen.protocol.assigned.mand.stage.StageFragment;

/** The mand stage screen's component: injects the screen from its module over the app component. */
public final class DaggerMandStageComponent {
    private final AppComponent3 component;
    private final MandStageModule module;

    private DaggerMandStageComponent(AppComponent3 component, MandStageModule module) {
        this.component = component;
        this.module = module;
    }

    public static Builder createBuilder() {
        return new Builder();
    }

    public void inject(StageFragment fragment) {
        fragment.locale = component.getLocaleProvider();
        fragment.assignedProtocolViewModel = module.assignedProtocolViewModel(component);
        fragment.viewModel = module.viewModel(component);
    }

    public static final class Builder {
        private AppComponent3 component;
        private MandStageModule module;

        public Builder setComponent(AppComponent3 component) {
            this.component = component;
            return this;
        }

        public Builder setModule(MandStageModule module) {
            this.module = module;
            return this;
        }

        /**
         * build passes the fields on as they are, null included, so a missing component or module
         * shows up only when inject dereferences it.
         */
        public DaggerMandStageComponent build() {
            return new DaggerMandStageComponent(component, module);
        }
    }
}
