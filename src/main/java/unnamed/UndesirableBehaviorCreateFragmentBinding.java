/*
 * Abstract data-binding class for the undesirablebehavior_create_fragment layout. It holds four
 * label and flexbox pairs, four text inputs with their layouts, a save button, and the bound
 * UndesirableBehaviorCreateViewModel. The static inflate methods build an instance through
 * ViewDataBinding.inflateInternal. Concrete subclasses supply setViewModel.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import online.solvomex.R;

public abstract class UndesirableBehaviorCreateFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView firstLabel;

  /**
   * Container placed with firstLabel; the same label-then-layout pairing repeats for the second to
   * fourth pairs.
   */
  @NonNull
  public final FlexboxLayout firstTagsLayout;

  @NonNull
  public final TextView secondLabel;

  @NonNull
  public final FlexboxLayout secondTagsLayout;

  @NonNull
  public final TextView thirdLabel;

  @NonNull
  public final FlexboxLayout thirdTagsLayout;

  @NonNull
  public final TextView fourthLabel;

  @NonNull
  public final FlexboxLayout fourthTagsLayout;

  /**
   * Each TextInputEditText has its own TextInputLayout field, which is where the hint or error for
   * that input is shown.
   */
  @NonNull
  public final TextInputEditText firstInput;

  @NonNull
  public final TextInputLayout firstInputLayout;

  @NonNull
  public final TextInputEditText secondInput;

  @NonNull
  public final TextInputLayout secondInputLayout;

  @NonNull
  public final TextInputEditText thirdInput;

  @NonNull
  public final TextInputLayout thirdInputLayout;

  @NonNull
  public final TextInputEditText fourthInput;

  @NonNull
  public final TextInputLayout fourthInputLayout;

  /**
   * The form's save control; this class stores only the reference and attaches no click behavior.
   */
  @NonNull
  public final MaterialButton saveButton;

  /**
   * getViewModel returns whatever is stored here; it is null until assigned.
   */
  public UndesirableBehaviorCreateViewModel mViewModel;

  public UndesirableBehaviorCreateFragmentBinding(
      final Object _bindingComponent,
      final View _root,
      final int _localFieldCount,
      final TextView firstLabel,
      final FlexboxLayout firstTagsLayout,
      final TextView secondLabel,
      final FlexboxLayout secondTagsLayout,
      final TextView thirdLabel,
      final FlexboxLayout thirdTagsLayout,
      final TextView fourthLabel,
      final FlexboxLayout fourthTagsLayout,
      final TextInputEditText firstInput,
      final TextInputLayout firstInputLayout,
      final TextInputEditText secondInput,
      final TextInputLayout secondInputLayout,
      final TextInputEditText thirdInput,
      final TextInputLayout thirdInputLayout,
      final TextInputEditText fourthInput,
      final TextInputLayout fourthInputLayout,
      final MaterialButton saveButton
  ) {
    // The view references are final, so they stay fixed for the binding's lifetime.
    super(_bindingComponent, _root, _localFieldCount);
    this.firstLabel = firstLabel;
    this.firstTagsLayout = firstTagsLayout;
    this.secondLabel = secondLabel;
    this.secondTagsLayout = secondTagsLayout;
    this.thirdLabel = thirdLabel;
    this.thirdTagsLayout = thirdTagsLayout;
    this.fourthLabel = fourthLabel;
    this.fourthTagsLayout = fourthTagsLayout;
    this.firstInput = firstInput;
    this.firstInputLayout = firstInputLayout;
    this.secondInput = secondInput;
    this.secondInputLayout = secondInputLayout;
    this.thirdInput = thirdInput;
    this.thirdInputLayout = thirdInputLayout;
    this.fourthInput = fourthInput;
    this.fourthInputLayout = fourthInputLayout;
    this.saveButton = saveButton;
  }

  public abstract void setViewModel(@Nullable final UndesirableBehaviorCreateViewModel viewModel);

  @Nullable
  public UndesirableBehaviorCreateViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static UndesirableBehaviorCreateFragmentBinding inflate(
      @NonNull 
      final LayoutInflater inflater,
      @Nullable 
      final ViewGroup root,
      final boolean attachToRoot
  ) {
    // Uses the app-wide default binding component from DataBindingUtil and defers to the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overload taking an explicit binding component, which is passed to inflateInternal unchanged.
   */
  @Deprecated
  @NonNull
  public static UndesirableBehaviorCreateFragmentBinding inflate(
      @NonNull 
      final LayoutInflater inflater,
      @Nullable 
      final ViewGroup root,
      final boolean attachToRoot,
      @Nullable final Object component
  ) {
    // With attachToRoot true the inflated root is added to root at once. With false, root only
    // supplies layout parameters and the caller attaches the view, as a fragment's onCreateView
    // usually does.
    return ViewDataBinding.inflateInternal(inflater, R.layout.undesirablebehavior_create_fragment, root, attachToRoot, component);
  }
}
