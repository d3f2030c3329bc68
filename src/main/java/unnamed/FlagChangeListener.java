/*
 * Callback that receives a flag's key and its new enabled state.
 */
package unnamed;

public interface FlagChangeListener {
    void onFlagChanged(String key, boolean enabled);
}
