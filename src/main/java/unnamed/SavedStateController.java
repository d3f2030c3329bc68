/*
 * Pairs an owner of type ei with its own new SavedStateRegistry and forwards restore and save
 * bundles to that registry.
 */
package unnamed;

import android.os.Bundle;

import androidx.savedstate.Recreator;
import androidx.savedstate.SavedStateRegistry;

public final class SavedStateController {
    public final ei owner;
    public final SavedStateRegistry savedStateRegistry;

    public SavedStateController(ei savedStateRegistryOwner) {
        this.owner = savedStateRegistryOwner;
        this.savedStateRegistry = new SavedStateRegistry();
    }

    public static SavedStateController create(ei savedStateRegistryOwner) {
        return new SavedStateController(savedStateRegistryOwner);
    }

    public SavedStateRegistry getSavedStateRegistry() {
        return this.savedStateRegistry;
    }

    public void performRestore(Bundle bundle) {
        ae lifecycle = this.owner.getLifecycle();
        // Restore is allowed only while the owner's lifecycle is still INITIALIZED; any later call
        // throws, so this must run during the owner's creation. The order matters: a Recreator for
        // the owner is handed to lifecycle.a first, then the lifecycle and bundle go to the
        // registry.
        if (lifecycle.b() != ae.b.INITIALIZED) {
            throw new IllegalStateException("Restarter must be created only during owner's initialization stage");
        }
        lifecycle.a(new Recreator(this.owner));
        this.savedStateRegistry.b(lifecycle, bundle);
    }

    public void performSave(Bundle bundle) {
        this.savedStateRegistry.c(bundle);
    }
}
