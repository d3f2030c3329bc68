/*
 * Sends the single NextAction instance to the stored callback on every click, whatever view was
 * clicked.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import android.view.View;

public final class NextClickListener implements View.OnClickListener {
	public final Function1 actioner;

	@Override
	public final void onClick(View view) {
		this.actioner.invoke(NextAction.INSTANCE);
	}

	public NextClickListener(Function1 actioner) {
		this.actioner = actioner;
	}
}
