/*
 * Abstract data-binding class for the protocol result layout, exposing its list, two labels and
 * root container as fields and holding the bound ProtocolResultViewModel. Concrete subclasses
 * implement setViewModel. The static inflate methods create an instance through
 * ViewDataBinding.inflateInternal without a parent view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import online.solvomex.R;

public abstract class ProtocolResultFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView iterations;

  @NonNull
  public final TextView mensurationControlLabel;

  @NonNull
  public final TextView noDataLabel;

  @NonNull

  public final RelativeLayout container;

  /**
   * getViewModel returns whatever is stored here; it is null until assigned.
   */
  public ProtocolResultViewModel mViewModel;

  public ProtocolResultFragmentBinding(
      final Object _bindingComponent,
      final View _root,
      final int _localFieldCount,
      final RecyclerView list,
      final TextView firstLabel,
      final TextView secondLabel,
      final RelativeLayout container
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    // Parameter names differ from field names: list becomes iterations, firstLabel becomes
    // mensurationControlLabel, and secondLabel becomes noDataLabel.
    this.iterations = list;
    this.mensurationControlLabel = firstLabel;
    this.noDataLabel = secondLabel;
    this.container = container;
  }

  public abstract void setViewModel(@Nullable final ProtocolResultViewModel viewModel);

  @Nullable
  public ProtocolResultViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ProtocolResultFragmentBinding inflate(@NonNull final LayoutInflater inflater) {
    // Uses the app-wide default binding component from DataBindingUtil and defers to the
    // two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProtocolResultFragmentBinding inflate(
      @NonNull 
      final LayoutInflater inflater,
      @Nullable final Object component
  ) {
    // Inflates with a null parent and attachToRoot false, so the caller must add the returned
    // binding's root view to a hierarchy itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.protocol_assigned_withoutdiscrimination_result_result_fragment, null, false, component);
  }
}
