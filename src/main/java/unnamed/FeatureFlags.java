/*
 * Two boolean queries for an implementation: enabled state and locked state.
 */
package unnamed;

public interface FeatureFlags {
   boolean isEnabled();

   boolean isLocked();
}
