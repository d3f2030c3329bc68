/*
 * Row holder for a list of maintenance stimuli. bind pushes the stimulus and two flags into a
 * data-binding object, fills the repeat and interval labels with localized text, and then applies
 * the bindings at once.
 */
package unnamed;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import online.solvomex.ui.screen.protocol.assigned.dtt.stage.stages.phases.maintenance.model.Stimulus;

public final class MaintenanceStimulusRowViewHolder extends RecyclerView.ViewHolder {
   public final LocaleProvider localizer;
   public final StimulusDividerBindingBase binding;

   public MaintenanceStimulusRowViewHolder(LocaleProvider locale, StimulusDividerBindingBase binding) {
      super(binding.getRoot());
      this.localizer = locale;
      this.binding = binding;
   }

   public final void bind(Stimulus item, boolean selected, boolean isAnswered) {
      StimulusDividerBindingBase binding = this.binding;
      binding.setStimulus(item);
      // The selected argument drives the enabled binding property, and isAnswered drives the
      // unbound flag.
      binding.setEnabled(selected);
      binding.setUnboundFlag(isAnswered);
      TextView label = binding.repeatLabel;
      String prefix = this.localizer.translate("protocol.repeat");
      // Example: attempt index 2 of 5 shows the translated repeat prefix followed by ": 2 / 5".
      String text = prefix + ": " + item.getAttemptIndex() + " / " + item.getAttemptCount();
      label.setText(text);
      label = binding.intervalLabel;
      prefix = this.localizer.translate("protocol.interval");
      // The interval type's name is itself used as a translation key, so each type name needs an
      // entry in the locale provider.
      text = prefix + ": " + this.localizer.translate(item.getInterval().getIntervalType().getName());
      label.setText(text);
      // Applies the pending binding changes now instead of waiting for the next scheduled binding
      // pass.
      binding.executePendingBindings();
   }
}
