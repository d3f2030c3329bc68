/*
 * Runnable that, when run, applies the enabled flag captured at construction to the controller
 * from ToggleOwner.getController(owner).
 */
package unnamed;

public final class ToggleEnabledRunnable implements Runnable {
    public final ToggleOwner owner;
    public final boolean enabled;

    @Override
    public final void run() {
        ToggleOwner.getController(this.owner).setEnabled(this.enabled);
    }

    public ToggleEnabledRunnable(ToggleOwner owner, boolean enabled) {
        this.owner = owner;
        this.enabled = enabled;
    }
}
