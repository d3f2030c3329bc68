/*
 * Forwards every click on the attached view to the stored callback as the single CloseAction
 * instance, whatever view was clicked.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import android.view.View;

public final class CloseClickListener implements View.OnClickListener {
	public final Function1 actioner;

	@Override
	public final void onClick(View view) {
		this.actioner.invoke(CloseAction.INSTANCE);
	}

	public CloseClickListener(Function1 actioner) {
		this.actioner = actioner;
	}
}
