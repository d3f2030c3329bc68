package unnamed;

import android.view.View;

/**
 * Sends the shared NextAction instance; the clicked view is ignored.
 */
public final class NextClickListener implements View.OnClickListener {
	public final lp1 actioner;

	@Override
	public final void onClick(View view) {
		this.actioner.n(NextAction.INSTANCE);
	}

	public NextClickListener(lp1 actioner) {
		this.actioner = actioner;
	}
}
