/*
 * Lifecycle listener type with a nested callback that receives the new checked state.
 */
package unnamed;

public interface OnBooleanChangedHost extends ComponentLifecycleListener {
	public interface Listener {
		void onChanged(boolean isChecked);
	}
}
