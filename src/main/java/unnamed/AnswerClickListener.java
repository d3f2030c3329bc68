/*
 * Click handler for an answer button. On each click it pairs the answer's id with the uuid of the
 * model's stimulus and hands them to the supplied callback as one AnswerAction.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import android.view.View;

import online.solvomex.ui.screen.common.protocol.model.Stimulus;

public final class AnswerClickListener implements View.OnClickListener {
   public final AnswerViewUiModel answerViewUiModel;
   public final StimulusViewUiModel stimulusViewUiModel;
   public final Function1 actioner;

   @Override
   public final void onClick(View view) {
      // Both values are read on every click rather than captured in the constructor, so the
      // listener reports whatever the two models hold at click time.
      Long answerId = this.answerViewUiModel.getId();
      Stimulus stimulus = this.stimulusViewUiModel.getStimulus();
      String uuid;
      if (stimulus != null) {
         uuid = stimulus.getUuid();
      } else {
         uuid = null;
      }
      // Both checks run after both reads. A null id is reported before a null uuid, and in either
      // case the callback is not invoked.
      if (answerId == null) {
         throw new IllegalStateException("Required value was null.");
      }
      if (uuid == null) {
         throw new IllegalStateException("Required value was null.");
      }
      this.actioner.invoke(new AnswerAction(answerId, uuid));
   }

   public AnswerClickListener(AnswerViewUiModel answerViewUiModel, StimulusViewUiModel stimulusViewUiModel, Function1 actioner) {
      this.answerViewUiModel = answerViewUiModel;
      this.stimulusViewUiModel = stimulusViewUiModel;
      this.actioner = actioner;
   }
}
