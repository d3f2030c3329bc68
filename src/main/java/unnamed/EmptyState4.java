/*
 * Stateful source whose getResource always returns null. Its readiness is just the flag given at
 * construction, which toString shows as Active or New.
 */
package unnamed;

public final class EmptyState4 implements StatefulSource {
    public final boolean active;

    public EmptyState4(boolean active) {
        this.active = active;
    }

    @Override
    public boolean isReady() {
        return active;
    }

    @Override
    public String toString() {
        return "Empty{" + (isReady() ? "Active" : "New") + '}';
    }

    @Override
    public Resource getResource() {
        return null;
    }
}
