/*
 * On a click, sends the callback an UndoAttemptAction built from the model's stimulus uuid, but
 * only when the stimulus is non-null; the uuid itself is passed as is, even if null.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import android.view.View;

import online.solvomex.ui.screen.common.protocol.model.Stimulus;

public final class UndoClickListener implements View.OnClickListener {
	public final StimulusViewUiModel model;
	public final Function1 actioner;

	@Override
	public final void onClick(View view) {
		Stimulus s = this.model.getStimulus();
		if (s != null) {
			this.actioner.invoke(new UndoAttemptAction(s.getUuid()));
		}
	}

	public UndoClickListener(StimulusViewUiModel receiver, Function1 actioner) {
		this.model = receiver;
		this.actioner = actioner;
	}
}
