/*
 * Observable holder of view flags and text fields, where each setter stores its value and then
 * calls notifyChanged. Boolean setters notify with a fixed id per flag, while text setters notify
 * without an id. The derived getters isComplete and isFullyActive have no fields of their own, so
 * the listener registered in the constructor re-raises their ids whenever one of their inputs
 * changes. The bulk setters setAllFlags and setActiveAndEditable go through the single setters, so
 * every input id fires before the derived id is raised once more directly.
 */
package unnamed;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

public class ClientSettings extends ObservableBase {
    /**
     * This flag is not an input of either derived getter and has no id of its own. Only setEnabled
     * changes it with a notification.
     */
    public boolean enabled;

    public boolean selected;

    public boolean expanded;

    public boolean checked;

    public boolean highlighted;

    /**
     * The text fields start as empty strings, and their setters reject null. The getters therefore
     * return non-null as long as values arrive through the setters.
     */
    public String primaryText = "";

    public String secondaryText = "";

    public String title = "";

    public String subtitle = "";

    public String footer = "";

    public String hint = "";

    public String label = "";

    public String caption = "";

    public String detail = "";

    public String summary = "";

    public String description = "";

    public String tag = "";

    public String code = "";

    public boolean active;

    public boolean ready;

    public boolean visible;

    public boolean editable;

    public ClientSettings() {
        // Ids 12, 10, 16 and 15 come from setVisible, setSelected, setExpanded and setChecked, the
        // four inputs of isComplete. Any of them also raises 13, the same id setAllFlags raises.
        this.addListener(new ScrollListenerHub.ScrollListener() {
            @Override
            public void dispatch(ScrollListenerHub sender, int type) {
                if (ArraysKt.contains(new Integer[]{12, 10, 16, 15}, type)) {
                    ClientSettings.this.notifyChanged(13);
                }

                // Ids 14 and 11 come from setActive and setEditable, the inputs of isFullyActive,
                // so either one also raises 18. A new input to either getter needs its id added
                // here.
                if (ArraysKt.contains(new Integer[]{14, 11}, type)) {
                    ClientSettings.this.notifyChanged(18);
                }

            }
        });
    }

    public final boolean isSelected() {
        return this.selected;
    }

    /**
     * The notification with id 10 is sent even when value equals the current one, and the
     * constructor listener then raises 13 as well.
     */
    public final void setSelected(boolean value) {
        this.selected = value;
        this.notifyChanged(10);
    }

    public final boolean isActive() {
        return this.active;
    }

    public final void setActive(boolean value) {
        this.active = value;
        this.notifyChanged(14);
    }

    public final boolean isChecked() {
        return this.checked;
    }

    public final void setChecked(boolean value) {
        this.checked = value;
        this.notifyChanged(15);
    }

    public final boolean isEditable() {
        return this.editable;
    }

    public final void setEditable(boolean value) {
        this.editable = value;
        this.notifyChanged(11);
    }

    public final boolean isVisible() {
        return this.visible;
    }

    public final void setVisible(boolean value) {
        this.visible = value;
        this.notifyChanged(12);
    }

    public final boolean isExpanded() {
        return this.expanded;
    }

    public final void setExpanded(boolean value) {
        this.expanded = value;
        this.notifyChanged(16);
    }

    public final boolean isHighlighted() {
        return this.highlighted;
    }

    public final void setHighlighted(boolean value) {
        this.highlighted = value;
        this.notifyChanged(17);
    }

    /**
     * Each setter call raises its own id, and the listener adds 13 after each one. Then 13 is
     * raised once more here. After setAllFlags(true), isComplete returns true.
     */
    public final void setAllFlags(boolean value) {
        this.setVisible(value);
        this.setSelected(value);
        this.setExpanded(value);
        this.setChecked(value);
        this.notifyChanged(13);
    }

    /**
     * The result is true only when all four flags are set. For example, visible, selected and
     * expanded true with checked false gives false, and a later setChecked(true) alone makes it
     * true.
     */
    public final boolean isComplete() {
        return this.visible && this.selected && this.expanded && this.checked;
    }

    /**
     * The result is true only when both flags are set. For example, active true with editable
     * false gives false until setEditable(true) is called.
     */
    public final boolean isFullyActive() {
        return this.active && this.editable;
    }

    /**
     * Ids 14 and 11 are raised through the two setters, each followed by 18 from the listener, and
     * then 18 is raised again directly.
     */
    public final void setActiveAndEditable(boolean value) {
        this.setActive(value);
        this.setEditable(value);
        this.notifyChanged(18);
    }

    public final String getPrimaryText() {
        return this.primaryText;
    }

    public final void setPrimaryText(String value) {
        // checkNotNullParameter throws on a null value before the field is assigned, so the
        // previous text stays in place.
        Intrinsics.checkNotNullParameter(value, "value");
        this.primaryText = value;
        // No id is passed here, so observers get a general change notice rather than a per-field
        // one, and no derived id is re-raised.
        this.notifyChanged();
    }

    public final String getSecondaryText() {
        return this.secondaryText;
    }

    public final void setSecondaryText(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.secondaryText = value;
        this.notifyChanged();
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setTitle(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.title = value;
        this.notifyChanged();
    }

    public final String getSubtitle() {
        return this.subtitle;
    }

    public final void setSubtitle(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.subtitle = value;
        this.notifyChanged();
    }

    public final String getFooter() {
        return this.footer;
    }

    public final void setFooter(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.footer = value;
        this.notifyChanged();
    }

    public final String getLabel() {
        return this.label;
    }

    public final void setLabel(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.label = value;
        this.notifyChanged();
    }

    public final String getCode() {
        return this.code;
    }

    public final void setCode(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.code = value;
        this.notifyChanged();
    }

    public final String getDescription() {
        return this.description;
    }

    public final void setDescription(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.description = value;
        this.notifyChanged();
    }

    public final String getTag() {
        return this.tag;
    }

    public final void setTag(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.tag = value;
        this.notifyChanged();
    }

    public final String getCaption() {
        return this.caption;
    }

    public final void setCaption(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.caption = value;
        this.notifyChanged();
    }

    public final String getDetail() {
        return this.detail;
    }

    public final void setDetail(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.detail = value;
        this.notifyChanged();
    }

    public final String getSummary() {
        return this.summary;
    }

    public final void setSummary(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.summary = value;
        this.notifyChanged();
    }

    public final String getHint() {
        return this.hint;
    }

    public final void setHint(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.hint = value;
        this.notifyChanged();
    }

    public final boolean isReady() {
        return this.ready;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final void setEnabled(boolean value) {
        // Unlike every other setter, this one notifies only when the value actually differs, and
        // without an id. Calling setEnabled(true) twice in a row notifies once.
        if (this.enabled != value) {
            this.enabled = value;
            this.notifyChanged();
        }
    }

}
