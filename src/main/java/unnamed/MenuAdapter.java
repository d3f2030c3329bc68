/*
 * Lists menu items for a list view: non-action items in overflow mode, otherwise visible items. It
 * hides the currently expanded item by dropping one row and shifting later positions past it.
 * `expandedIndex` is recomputed when the adapter is built and on every `notifyDataSetChanged`,
 * before rows are counted or fetched.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.appcompat.view.menu.ListMenuItemView;

import java.util.ArrayList;

public class MenuAdapter extends BaseAdapter {

    public final LayoutInflater inflater;
    public final boolean overflowOnly;
    public MenuModel menu;
    /**
     * -1 means no row is hidden. Otherwise this is the expanded item's index in the non-action
     * items.
     */
    public int expandedIndex = -1;
    public boolean forceShowIcon;
    public final int itemLayoutRes;

    public MenuAdapter(MenuModel menu, LayoutInflater inflater, boolean overflowOnly, int itemLayoutRes) {
        this.overflowOnly = overflowOnly;
        this.inflater = inflater;
        this.menu = menu;
        this.itemLayoutRes = itemLayoutRes;
        findExpandedIndex();
    }

    /**
     * Matches by reference identity. If there is no expanded item, or it is not among the
     * non-action items, the result is -1.
     */
    public void findExpandedIndex() {
        final MenuItemModel expandedItem = menu.getExpandedItem();
        if (expandedItem != null) {
            final ArrayList<MenuItemModel> items = menu.getNonActionItems();
            final int count = items.size();
            for (int i = 0; i < count; i++) {
                if (items.get(i) == expandedItem) {
                    expandedIndex = i;
                    return;
                }
            }
        }
        expandedIndex = -1;
    }

    public MenuModel getMenu() {
        return menu;
    }

    @Override
    public int getCount() {
        final ArrayList<MenuItemModel> items = overflowOnly ? menu.getNonActionItems() : menu.getVisibleItems();
        if (expandedIndex < 0) {
            return items.size();
        }
        // One row fewer, because the expanded item is skipped.
        return items.size() - 1;
    }

    @Override
    public MenuItemModel getItem(int position) {
        final ArrayList<MenuItemModel> items = overflowOnly ? menu.getNonActionItems() : menu.getVisibleItems();
        // Example: with expandedIndex 2, positions 0 and 1 map directly, position 2 returns item
        // 3, and so on.
        if (expandedIndex >= 0 && position >= expandedIndex) {
            position++;
        }
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View inflated;
        if (convertView == null) {
            inflated = inflater.inflate(itemLayoutRes, parent, false);
        } else {
            inflated = convertView;
        }
        final MenuItemModel item = getItem(position);
        final int groupId = item.getGroupId();
        // The first row is compared with itself, so it never gets a group divider.
        final int previousGroupId = position > 0 ? getItem(position - 1).getGroupId() : groupId;
        ((ListMenuItemView) inflated).setGroupDividerEnabled(menu.isGroupDividerEnabled() && groupId != previousGroupId);
        final MenuDisplay.ItemView itemView = (MenuDisplay.ItemView) inflated;
        if (forceShowIcon) {
            ((ListMenuItemView) inflated).setForceShowIcon(true);
        }
        itemView.initialize(getItem(position), 0);
        return inflated;
    }

    public void setForceShowIcon(boolean forceShow) {
        forceShowIcon = forceShow;
    }

    @Override
    public void notifyDataSetChanged() {
        // Recomputed first, so the count and positions seen after the change already skip the new
        // expanded item.
        findExpandedIndex();
        super.notifyDataSetChanged();
    }

}
