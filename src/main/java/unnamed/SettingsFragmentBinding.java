/*
 * View binding for the settings layout: it looks up the header, language and logout views by id
 * and has no bound variables, so all binding hooks do nothing.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import online.solvomex.R;

public class SettingsFragmentBinding extends ViewDataBinding {
   public final ConstraintLayout logoutLayout;
   public final TextView logoutTextView;
   public final ConstraintLayout headerLayout;
   public final TextView languageTextView;

   /**
    * Only four views are kept: titleText becomes languageTextView, contentLayout becomes
    * logoutLayout and footerText becomes logoutTextView, while headerImage and contentImage are
    * dropped.
    */
   public SettingsFragmentBinding(Object component, View root, int localFieldCount, ImageView headerImage, ConstraintLayout headerLayout, TextView titleText, ImageView contentImage, ConstraintLayout contentLayout, TextView footerText) {
      super(component, root, localFieldCount);
      this.headerLayout = headerLayout;
      this.languageTextView = titleText;
      this.logoutLayout = contentLayout;
      this.logoutTextView = footerText;
   }

   /** The views of settings_fragment, which has no images. */
   public SettingsFragmentBinding(Object component, View root) {
      // findViewById yields null for an id the view lacks, so a view from another layout gives
      // null fields instead of an error.
      this(component, root, 0, null, root.findViewById(R.id.header_layout), root.findViewById(R.id.language_text_view),
            null, root.findViewById(R.id.logout_layout), root.findViewById(R.id.logout_text_view));
   }

   @Override
   protected void executeBindings() {
   }

   @Override
   public boolean hasPendingBindings() {
      return false;
   }

   @Override
   public void invalidateAll() {
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   /**
    * Returning false for every id tells callers that no variable is accepted.
    */
   @Override
   public boolean setVariable(int variableId, Object value) {
      return false;
   }

   /**
    * Binds a view that is already inflated instead of inflating one. The view must have been
    * inflated from settings_fragment.
    */
   public static SettingsFragmentBinding bind(View view) {
      return new SettingsFragmentBinding(null, view);
   }
}
