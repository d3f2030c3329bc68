/*
 * Base data binding for the main screen layout: the static inflate methods build it from
 * R.layout.main, a concrete subclass implements setViewModel, and the drawer, navigation view and
 * toolbar are exposed as fields for direct use.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

import online.solvomex.R;

public abstract class MainBinding extends ViewDataBinding {
  public final DrawerLayout drawerLayout;

  public final NavigationView navigationView;

  public final Toolbar toolbar;

  /** The data-binding id of the viewModel variable, as MainActivityBinding notifies it. */
  public static final int BR_VIEW_MODEL = 57;

  /**
   * The current MainViewUiState; getViewModel returns it as stored, including null if the subclass
   * has not set one.
   */
  protected MainViewUiState mViewModel;

  public MainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, DrawerLayout drawerLayout, FrameLayout frameLayout,
      FrameLayout frameLayout2, FrameLayout frameLayout3, FrameLayout frameLayout4,
      TextView onboardingStageTitle, NavigationView navigationView, FrameLayout sessionContainer,
      TextView sessionStageTitle, Toolbar toolbar, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawerLayout = drawerLayout;
    this.navigationView = navigationView;
    this.toolbar = toolbar;
  }

  public static MainBinding inflate(LayoutInflater inflater) {
    // Uses the default binding component held by DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainBinding inflate(LayoutInflater inflater, Object bindingComponent) {
    // A null parent with attachToParent false means the returned root is not added to any view
    // hierarchy, so the caller attaches it.
    return (MainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.main, null, false,
        bindingComponent);
  }

  public MainViewUiState getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(MainViewUiState viewModel);
}
