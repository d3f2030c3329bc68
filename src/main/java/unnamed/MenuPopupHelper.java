/*
 * Creates and shows a menu popup anchored to a view. The popup is built lazily on first use and
 * dropped on dismiss, so the next show builds a fresh one. The type follows the screen's smaller
 * side: cascading on wide enough screens, standard otherwise. Gravity, anchor, callback and
 * force-show-icon are stored here and copied into each new popup, but only the icon flag and
 * callback are also pushed to a popup that already exists. Showing needs an anchor view.
 */
package unnamed;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

public class MenuPopupHelper {
   public View anchorView;
   public final Context context;
   public MenuPopup popup;
   public PopupWindow.OnDismissListener dismissListener;
   public boolean forceShowIcon;
   public int gravity;
   public MenuPresenter.Callback presenterCallback;
   public final int popupStyleAttr;
   public final int popupStyleRes;
   public final MenuModel menu;
   public final boolean overflowOnly;
   public final PopupWindow.OnDismissListener internalDismissListener;

   public MenuPopupHelper(Context context, MenuModel menu, View anchorView, boolean overflowOnly, int popupStyleAttr) {
      this(context, menu, anchorView, overflowOnly, popupStyleAttr, 0);
   }

   public MenuPopupHelper(Context context, MenuModel menu, View anchorView, boolean overflowOnly, int popupStyleAttr, int popupStyleRes) {
      // 8388611 is Gravity.START, the default horizontal placement.
      this.gravity = 8388611;
      // Routed through onDismiss2 so the cached popup is cleared before the caller's listener
      // runs.
      this.internalDismissListener = new PopupWindow.OnDismissListener() {
         @Override
         public void onDismiss() {
             MenuPopupHelper.this.onDismiss2();
         }
      };
      this.context = context;
      this.menu = menu;
      this.anchorView = anchorView;
      this.overflowOnly = overflowOnly;
      this.popupStyleAttr = popupStyleAttr;
      this.popupStyleRes = popupStyleRes;
   }

   public final MenuPopup createPopup() {
      Display display = ((WindowManager)this.context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
      Point point = new Point();
      // getRealSize, available from API 17, includes system decorations; older versions fall back
      // to getSize.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
         display.getRealSize(point);
      } else {
         display.getSize(point);
      }
      final MenuPopup created;
      // Cascading menus are only used when the smallest screen side is wide enough
      if (Math.min(point.x, point.y) >= this.context.getResources().getDimensionPixelSize(Dimens.abc_cascading_menus_min_smallest_width)) {
         created = new CascadingMenuPopup(this.context, this.anchorView, this.popupStyleAttr, this.popupStyleRes, this.overflowOnly);
      } else {
         created = new StandardMenuPopup(this.context, this.menu, this.anchorView, this.popupStyleAttr, this.popupStyleRes, this.overflowOnly);
      }
      // The menu is added here for both types, since the cascading constructor does not take it.
      created.addMenu(this.menu);
      created.setOnDismissListener(this.internalDismissListener);
      created.setAnchorView(this.anchorView);
      created.setCallback(this.presenterCallback);
      created.setForceShowIcon(this.forceShowIcon);
      created.setGravity(this.gravity);
      return created;
   }

   /**
    * Throws only when tryShow fails, which happens when there is no anchor view.
    */
   public void checkAnchor() {
      if (!this.tryShow()) {
         throw new IllegalStateException("MenuPopupHelper cannot be used without an anchor");
      }
   }

   public void dismiss() {
      if (this.isShowing()) {
         this.popup.dismiss();
      }
   }

   public MenuPopup getPopup() {
      if (this.popup == null) {
         this.popup = this.createPopup();
      }

      return this.popup;
   }

   public boolean isShowing() {
      ShowableListMenu current = this.popup;
      return current != null && current.isShowing();
   }

   /**
    * Clearing popup first means a listener that shows the menu again gets a new popup.
    */
   public void onDismiss2() {
      this.popup = null;
      PopupWindow.OnDismissListener listener = this.dismissListener;
      if (listener != null) {
         listener.onDismiss();
      }

   }

   /**
    * Used only when the next popup is created; an existing popup keeps its anchor.
    */
   public void setAnchorView(View view) {
      this.anchorView = view;
   }

   public void setForceShowIcon(boolean bool) {
      this.forceShowIcon = bool;
      MenuPopup current = this.popup;
      if (current != null) {
         current.setForceShowIcon(bool);
      }

   }

   /**
    * Takes effect when the next popup is created; an existing popup keeps its gravity.
    */
   public void setGravity(int n) {
      this.gravity = n;
   }

   public void setOnDismissListener(PopupWindow.OnDismissListener viewListener) {
      this.dismissListener = viewListener;
   }

   public void setPresenterCallback(MenuPresenter.Callback callback) {
      this.presenterCallback = callback;
      MenuPresenter current = this.popup;
      if (current != null) {
         current.setCallback(callback);
      }

   }

   /**
    * Already showing counts as success, and without an anchor nothing is shown and false is
    * returned; the title stays hidden and no offsets are set.
    */
   public boolean tryShow() {
      if (this.isShowing()) {
         return true;
      } else if (this.anchorView == null) {
         return false;
      } else {
         this.showPopup(0, 0, false, false);
         return true;
      }
   }

   /**
    * Unlike tryShow, this shows the title and places the popup at the given offsets.
    */
   public boolean tryShowAt(int x, int y) {
      if (this.isShowing()) {
         return true;
      } else if (this.anchorView == null) {
         return false;
      } else {
         this.showPopup(x, y, true, true);
         return true;
      }
   }

   public final void showPopup(int x, int y, boolean useOffsets, boolean showTitle) {
      final MenuPopup current = this.getPopup();
      current.setShowTitle(showTitle);
      if (useOffsets) {
         int offsetX = x;
         // Right-aligned gravity: measure the offset from the anchor's right edge
         if ((GravityCompat.getAbsoluteGravity(this.gravity, ViewCompat.getLayoutDirection(this.anchorView)) & 7) == 5) {
            offsetX = x - this.anchorView.getWidth();
         }

         current.setHorizontalOffset(offsetX);
         current.setVerticalOffset(y);
         // Half of a 48 dp square centred on the point; at density 2 halfSize is 48 px, so the
         // epicenter bounds are 96 px on each side.
         int halfSize = (int)((float)48 * this.context.getResources().getDisplayMetrics().density / 2.0F);
         current.setEpicenterBounds(new Rect(offsetX - halfSize, y - halfSize, offsetX + halfSize, y + halfSize));
      }

      current.show();
   }
}
