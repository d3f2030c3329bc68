package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds a data binding for one assigned-protocol row and refreshes it from an attempt UI model.
 */
public final class ModelViewHolder extends RecyclerView.ViewHolder {
  public final AssignedProtocolBinding binding;

  public ModelViewHolder(LocaleProvider locale, AssignedProtocolBinding binding) {
    super(binding.getRoot());
    Intrinsics.checkNotNullParameter(locale, "locale");
    Intrinsics.checkNotNullParameter(binding, "binding");
    this.binding = binding;
  }

  public final void bind(AttemptViewUiModel model) {
    Intrinsics.checkNotNullParameter(model, "model");
    AssignedProtocolBinding binding = this.binding;
    binding.setState(model);
    // Applies the new state synchronously rather than on the next frame, so the views already hold
    // the new values when requestLayout asks for a re-measure.
    binding.executePendingBindings();
    binding.getRoot().requestLayout();
  }
}
