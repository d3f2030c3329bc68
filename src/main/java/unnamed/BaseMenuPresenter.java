/*
 * An abstract presenter that turns a MenuModel's visible items into child views of a lazily
 * inflated MenuItemViews container, reusing existing children where it can. createMenuView
 * inflates the container once and fills it through updateMenuView. updateMenuView walks the
 * visible items, lets the subclass pick which to show through isItemVisible, binds each one
 * through getItemView and bindItemView, then trims leftover children. Close and sub-menu events go
 * to an optional Callback. initForMenu must set menu before filling; otherwise every existing
 * child is removed.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public abstract class BaseMenuPresenter implements MenuPresenterApi {
    public MenuPresenterApi.Callback callback;
    public Context context;
    /**
     * Set only by initForMenu.
     */
    public Context menuContext;
    public LayoutInflater inflater;
    public MenuModel menu;
    public MenuItemViews menuView;
    /**
     * These are the layout resources inflated for each item and for the container.
     */
    public int itemLayoutRes;
    public int menuLayoutRes;
    public int id;

    public BaseMenuPresenter(Context context, int menuLayoutRes, int itemLayoutRes) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.menuLayoutRes = menuLayoutRes;
        this.itemLayoutRes = itemLayoutRes;
    }

    @Override
    public void onCloseMenu(MenuModel menu, boolean allMenusAreClosing) {
        if (this.callback != null) {
            this.callback.onCloseMenu(menu, allMenusAreClosing);
        }

    }

    /**
     * A view can have only one parent, and addView throws if it already has one. So the view is
     * detached first, then inserted at childIndex.
     */
    public void addItemView(View itemView, int childIndex) {
        ViewGroup currentParent = (ViewGroup) itemView.getParent();
        if (currentParent != null) {
            currentParent.removeView(itemView);
        }

        ((ViewGroup) this.menuView).addView(itemView, childIndex);
    }

    @Override
    public void initForMenu(Context context, MenuModel menu) {
        this.menuContext = context;
        LayoutInflater.from(this.menuContext);
        this.menu = menu;
    }

    @Override
    public boolean onSubMenuSelected(SubMenuModel subMenu) {
        if (this.callback != null) {
            // A null sub-menu is forwarded as the presenter's own root menu. Without a callback
            // the selection is not handled and false is returned.
            return this.callback.onOpenSubMenu(subMenu == null ? this.menu : subMenu);
        } else return false;
    }

    @Override
    public boolean shouldIncludeItem(MenuModel menu, MenuItemModel item) {
        return false;
    }

    @Override
    public boolean shouldExpandItem(MenuModel menu, MenuItemModel item) {
        return false;
    }

    @Override
    public void updateMenuView(boolean cleared) {
        ViewGroup parent = (ViewGroup) this.menuView;
        if (parent != null) {
            // childIndex counts only the views placed so far, so it is both the next slot and the
            // position given to isItemVisible. For example, with items A, B and C where B is
            // hidden, A fills slot 0 and C fills slot 1.
            int childIndex = 0;

            if (this.menu != null) {
                this.menu.updateActionItems();
                ArrayList<MenuItemModel> visibleItems = this.menu.getVisibleItems();
                int itemCount = visibleItems.size();

                for (int i = 0; i < itemCount; ++i) {
                    MenuItemModel item = visibleItems.get(i);
                    if (this.isItemVisible(childIndex, item)) {
                        View convertView = parent.getChildAt(childIndex);
                        // This records which item the reused child showed, so a change can be
                        // detected. A child that is not an ItemView yields null.
                        MenuItemModel oldItem = convertView instanceof MenuItemViews.ItemView ? ((MenuItemViews.ItemView) convertView).getItemData() : null;
                        View itemView = this.getItemView(item, convertView, parent);
                        // When the child now shows a different item, its pressed state and
                        // drawable animations are reset so stale touch feedback does not carry
                        // over.
                        if (item != oldItem) {
                            itemView.setPressed(false);
                            itemView.jumpDrawablesToCurrentState();
                        }

                        // Only a newly created view needs inserting; a reused view is already at
                        // this slot.
                        if (itemView != convertView) {
                            this.addItemView(itemView, childIndex);
                        }

                        ++childIndex;
                    }
                }
            }

            // Removes children past the last filled slot. If a subclass's removeItemView declines
            // a removal, the index moves on so the loop still ends.
            while (childIndex < parent.getChildCount()) {
                if (!this.removeItemView(parent, childIndex)) {
                    ++childIndex;
                }
            }

        }
    }

    public boolean removeItemView(ViewGroup menuView, int itemIndex) {
        menuView.removeViewAt(itemIndex);
        return true;
    }

    public MenuPresenterApi.Callback getCallback() {
        return this.callback;
    }

    @Override
    public void setCallback(MenuPresenterApi.Callback cb) {
        this.callback = cb;
    }

    public abstract boolean isItemVisible(int position, MenuItemModel item);

    /**
     * Reuses convertView only when it is an ItemView, otherwise inflates a new one. The item is
     * bound in both cases.
     */
    public View getItemView(MenuItemModel item, View convertView, ViewGroup parent) {
        MenuItemViews.ItemView itemView;
        if (convertView instanceof MenuItemViews.ItemView) {
            itemView = (MenuItemViews.ItemView) convertView;
        } else {
            itemView = this.createItemView(parent);
        }

        this.bindItemView(item, itemView);
        return (View) itemView;
    }

    public abstract void bindItemView(MenuItemModel item, MenuItemViews.ItemView itemView);

    /**
     * Inflates and fills only on the first call. Later calls return the same container without
     * refreshing it.
     */
    public MenuItemViews createMenuView(ViewGroup parent) {
        if (this.menuView == null) {
            this.menuView = (MenuItemViews) this.inflater.inflate(this.menuLayoutRes, parent, false);
            this.menuView.initialize(this.menu);
            updateMenuView(true);
        }

        return this.menuView;
    }

    /**
     * Inflated without attaching to parent; addItemView does the insertion later.
     */
    public MenuItemViews.ItemView createItemView(ViewGroup parent) {
        return (MenuItemViews.ItemView) this.inflater.inflate(this.itemLayoutRes, parent, false);
    }

    @Override
    public int getId() {
        return this.id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
