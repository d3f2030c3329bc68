package unnamed;

import online.solvomex.ui.screen.undesirablebehavior.list.UndesirableBehaviorListFragment;

/**
 * The base of ScopedSource: the undesirable behaviour list's component injects its screen through it.
 */
public interface BaseSource {
    void inject(UndesirableBehaviorListFragment undesirableBehaviorListFragment);
}
