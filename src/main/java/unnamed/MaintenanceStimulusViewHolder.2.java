package unnamed;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import online.solvomex.ui.screen.protocol.assigned.dtt.stage.stages.phases.maintenance.model.Stimulus;

public final class MaintenanceStimulusViewHolder extends RecyclerView.ViewHolder {
   public final LocaleProvider localizer;
   public final StimulusItemBinding binding;

   public MaintenanceStimulusViewHolder(LocaleProvider locale, StimulusItemBinding binding) {
      super(binding.getRoot());
      this.localizer = locale;
      this.binding = binding;
   }

   /**
    * Every field is rewritten on each call, so a recycled holder keeps nothing from its previous
    * item.
    */
   public final void bind(Stimulus item, boolean selected, boolean isAnswered) {
      StimulusItemBinding binding = this.binding;
      binding.setItem(item);
      binding.setSelected(selected);
      binding.setAnswered(isAnswered);
      TextView label = binding.repeatLabel;
      String prefix = LocaleProvider.localize$default(this.localizer, "protocol.repeat", null, 2, null);
      // For attempt 2 of 5 this gives the localized prefix followed by ": 2 / 5".
      String text = prefix + ": " + item.getAttemptIndex() + " / " + item.getAttemptCount();
      label.setText((CharSequence)text);
      label = binding.intervalLabel;
      prefix = LocaleProvider.localize$default(this.localizer, "protocol.interval", null, 2, null);
      // The interval type's name is itself used as a localization key, not shown raw.
      text = prefix + ": " + LocaleProvider.localize$default(this.localizer, item.getInterval().getIntervalType().getName(), null, 2, null);
      label.setText((CharSequence)text);
      // Applies the bindings now instead of on the next frame, so a rebound row never briefly
      // shows the old item.
      binding.executePendingBindings();
   }
}
