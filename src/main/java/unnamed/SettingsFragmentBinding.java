package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import online.solvomex.R;

public abstract class SettingsFragmentBinding extends ViewDataBinding {
   public final ConstraintLayout contentLayout;
   public final TextView footerText;
   public final ConstraintLayout headerLayout;
   public final TextView titleText;

   /**
    * The two ImageView arguments are accepted but not stored, so this binding exposes no image
    * views.
    */
   public SettingsFragmentBinding(Object component, View root, int localFieldCount, ImageView headerImage, ConstraintLayout headerLayout, TextView titleText, ImageView contentImage, ConstraintLayout contentLayout, TextView footerText) {
      super(component, root, localFieldCount);
      this.headerLayout = headerLayout;
      this.titleText = titleText;
      this.contentLayout = contentLayout;
      this.footerText = footerText;
   }

   /**
    * Binds a view that is already inflated instead of inflating one. The cast below assumes the
    * view was inflated from settings_fragment.
    */
   public static SettingsFragmentBinding inflate(View view) {
      return inflateWithTag(view, DefaultBindingComponent.getDefaultComponent());
   }

   @Deprecated
   public static SettingsFragmentBinding inflateWithTag(View view, Object component) {
      return (SettingsFragmentBinding)ViewDataBinding.bind(component, view, R.layout.settings_fragment);
   }
}
