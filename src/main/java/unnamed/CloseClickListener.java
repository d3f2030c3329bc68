package unnamed;

import android.view.View;

/**
 * Sends the shared CloseAction instance; the clicked view is ignored.
 */
public final class CloseClickListener implements View.OnClickListener {
	public final lp1 actioner;

	@Override
	public final void onClick(View view) {
		this.actioner.n(CloseAction.INSTANCE);
	}

	public CloseClickListener(lp1 actioner) {
		this.actioner = actioner;
	}
}
