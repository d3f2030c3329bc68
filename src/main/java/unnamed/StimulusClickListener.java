/*
 * On a click, reads the model's stimulus and its uuid. Only when both are non-null does it send
 * the callback a SelectStimulusUiAction carrying that uuid; otherwise the click is ignored.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import android.view.View;

import online.solvomex.ui.screen.common.protocol.model.Stimulus;

public final class StimulusClickListener implements View.OnClickListener {
	public final StimulusViewUiModel model;
	public final Function1 actioner;

	@Override
	public final void onClick(View view) {
		Stimulus s = this.model.getStimulus();
		if (s != null) {
			String uiActioner = s.getUuid();
			if (uiActioner != null) {
				this.actioner.invoke(new SelectStimulusUiAction(uiActioner));
			}
		}
	}

	public StimulusClickListener(StimulusViewUiModel receiver, Function1 actioner) {
		this.model = receiver;
		this.actioner = actioner;
	}
}
