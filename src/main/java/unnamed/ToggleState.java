/*
 * Holds six boolean UI flags on an ObservableBase. The setters for visible, enabled, expanded and
 * selected raise a property-change notification, while the setters for focused and loading only
 * store the value.
 */
package unnamed;

public final class ToggleState extends ObservableBase {
	public boolean expanded;
	public boolean focused;
	public boolean selected;
	public boolean visible;
	public boolean enabled;
	public boolean loading;


	public final boolean isVisible() {
		return this.visible;
	}

	public final boolean isExpanded() {
		return this.expanded;
	}

	public final void setFocused(boolean focused) {
		this.focused = focused;
	}

	public final void setLoading(boolean loading) {
		this.loading = loading;
	}

	// The numbers passed to notifyChange are the binding ids of the changed properties
	public final void setVisible(boolean visible) {
		this.visible = visible;
		// This notifies on every call, even when the value is unchanged, whereas the enabled,
		// expanded and selected setters below notify only on a real change.
		notifyPropertyChanged(17);
	}

	public final void setEnabled(boolean enabled) {
		// Comparing first skips the notification when the value already matches; expanded and
		// selected use the same guard.
		if (this.enabled != enabled) {
			this.enabled = enabled;
			notifyPropertyChanged(31);
		}
	}

	public final void setExpanded(boolean expanded) {
		if (this.expanded != expanded) {
			this.expanded = expanded;
			notifyPropertyChanged(51);
		}
	}

	public final void setSelected(boolean selected) {
		if (this.selected != selected) {
			this.selected = selected;
			notifyPropertyChanged(52);
		}
	}

	public final boolean isEnabled() {
		return this.enabled;
	}

	public final boolean isFocused() {
		return this.focused;
	}

	public final boolean isLoading() {
		return this.loading;
	}
}
