/*
 * On a click, does nothing if the model is the target. Otherwise it sends the callback
 * BeforeTargetAnswerAction when the model is before the target, and AnswerAction in every other
 * case.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import android.view.View;

public final class StimulusAnswerClickListener implements View.OnClickListener {
	public final StimulusViewUiModel model;
	public final Function1 actioner;

	@Override
	public final void onClick(View view) {
		if (!this.model.isTarget()) {
			this.actioner.invoke(this.model.isBeforeTarget() ? BeforeTargetAnswerAction.INSTANCE : AnswerAction.INSTANCE);
		}
	}

	public StimulusAnswerClickListener(StimulusViewUiModel receiver, Function1 actioner) {
		this.model = receiver;
		this.actioner = actioner;
	}
}
