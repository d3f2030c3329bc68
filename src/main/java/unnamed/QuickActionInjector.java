package unnamed;

import online.solvomex.ui.screen.quickaction.QuickActionFragment;

/**
 * The quick action screen's component: QuickActionComponent builds it.
 */
public interface QuickActionInjector {
    void inject(QuickActionFragment fragment);
}
