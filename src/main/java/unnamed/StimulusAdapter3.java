/*
 * Shows Stimulus items in a RecyclerView, using StimulusDiffCallback3 to diff list updates. Every
 * row is a MaintenanceStimulusRowViewHolder built from an inflated binding and the adapter's
 * LocaleProvider. On bind, each row is told whether it is the first and whether it is the last.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import online.solvomex.ui.screen.protocol.assigned.dtt.stage.stages.phases.maintenance.model.Stimulus;

public final class StimulusAdapter3 extends BaseListAdapter<Stimulus, RecyclerView.ViewHolder> {
  public final LocaleProvider locale;

  public StimulusAdapter3(LocaleProvider locale) {
    super(new StimulusDiffCallback3());
    Intrinsics.checkNotNullParameter(locale, "locale");
    this.locale = locale;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    Intrinsics.checkNotNullParameter(parent, "parent");
    // The view type is ignored, so every row gets the same holder type.
    return this.inflateViewHolder(parent);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    Intrinsics.checkNotNullParameter(holder, "holder");
    Stimulus stimulus = this.getItem(position);
    // A null item is skipped, and the holder keeps whatever it showed before.
    if (stimulus != null) {
      // A holder of any other type is left unbound.
      MaintenanceStimulusRowViewHolder viewHolder = holder instanceof MaintenanceStimulusRowViewHolder ? (MaintenanceStimulusRowViewHolder)holder : null;
      if (viewHolder != null) {
        // With three items, position 0 gets first true and last false, and position 2 gets last
        // true; a single item gets both true.
        viewHolder.bind(stimulus, position == 0, position == this.getItemCount() - 1);
      }
    }
  }

  public final RecyclerView.ViewHolder inflateViewHolder(ViewGroup parent) {
    // attachToParent is false because RecyclerView attaches the row itself.
    StimulusDividerBindingBase binding = StimulusDividerBindingBase.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    Intrinsics.checkNotNullExpressionValue(binding, "ProtocolAssignedDttStage\u2026          false\n        )");
    return new MaintenanceStimulusRowViewHolder(locale, binding);
  }
}
