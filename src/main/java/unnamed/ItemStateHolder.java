/*
 * Observable display state for one item. `applyState` copies a StageViewState into the fields,
 * replaces null strings with "" and derives the actionable and collapsible flags. Each setter
 * stores its value and then fires a fixed numeric property id so bound observers refresh.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ItemStateHolder extends ObservableBase {
    public String title = "";
    public String subtitle = "";
    public String description = "";
    public String note = "";
    public boolean pinned;
    public boolean actionable;
    public boolean collapsible;
    public boolean visible;
    /**
     * `applyState` never sets this; only `setSelectable` changes it.
     */
    public boolean selectable;

    public final String getTitle() {
        return title;
    }

    /**
     * Returns "" for a missing title, so the stored title is never null after `applyState`.
     */
    public final String readTitle(StageViewState stageViewState) {
        String title = stageViewState.getTitle();
        return title != null ? title : "";
    }

    /**
     * True when either item list has entries; false only when both are empty.
     */
    public final boolean hasContent(StageViewState stageViewState) {
        return !stageViewState.getPrimaryItems().isEmpty() || !stageViewState.getSecondaryItems().isEmpty();
    }

    public final String getSubtitle() {
        return subtitle;
    }

    public final String readSubtitle(StageViewState stageViewState) {
        String subtitle = stageViewState.getSubtitle();
        return subtitle != null ? subtitle : "";
    }

    public final String readCaption(StageViewState stageViewState) {
        String caption = stageViewState.getCaption();
        return caption != null ? caption : "";
    }

    /**
     * This is the same as `!restricted || accessGranted`. For example, restricted=true and
     * granted=false gives false, while restricted=false is always true.
     */
    public final boolean isAvailable(StageViewState stageViewState) {
        boolean u = stageViewState.isRestricted();
        boolean o0 = stageViewState.isAccessGranted();
        return !u || (u && o0);
    }

    public final String getNote() {
        return note;
    }

    public final void applyState(StageViewState stageViewState) {
        Intrinsics.checkNotNullParameter(stageViewState, "state");
        // The caption is only announced; no field keeps it.
        notifyCaption(readCaption(stageViewState));
        setSubtitle(readSubtitle(stageViewState));
        setTitle(readTitle(stageViewState));
        setDescription(readDescription(stageViewState));
        setVisible(stageViewState.isVisible());
        setActionable(isAvailable(stageViewState));
        setCollapsible(hasContent(stageViewState));
        // Unlike the other strings, the note is passed through as is and may be null.
        setNote(stageViewState.getNote());
        setPinned(stageViewState.isPinned());
    }

    public final boolean isActionable() {
        return actionable;
    }

    public final boolean isVisible() {
        return visible;
    }

    public final boolean isCollapsible() {
        return collapsible;
    }

    public final boolean isSelectable() {
        return selectable;
    }

    public final void setActionable(boolean value) {
        actionable = value;
        // Every setter is paired with one fixed id that observers key on; changing an id breaks
        // the matching binding.
        notifyPropertyChanged(2);
    }

    public final void setPinned(boolean value) {
        pinned = value;
        notifyPropertyChanged(31);
    }

    public final boolean isPinned() {
        return pinned;
    }

    public final void setDescription(String value) {
        description = value;
        notifyPropertyChanged(43);
    }

    public final void setVisible(boolean value) {
        visible = value;
        notifyPropertyChanged(44);
    }

    public final void setTitle(String value) {
        title = value;
        notifyPropertyChanged(45);

    }

    public final void setCollapsible(boolean value) {
        collapsible = value;
        notifyPropertyChanged(50);
    }

    public final void setSubtitle(String value) {
        subtitle = value;
        notifyPropertyChanged(54);
    }

    // only notifies; the value is not stored
    public final void notifyCaption(String value) {
        // The argument is ignored; only the change event for id 55 fires.
        notifyPropertyChanged(55);
    }

    public final void setSelectable(boolean value) {
        selectable = value;
        notifyPropertyChanged(59);
    }

    public final String getDescription() {
        return description;
    }

    public final String readDescription(StageViewState stageViewState) {
        String description = stageViewState.getDescription();
        return description != null ? description : "";
    }

    public final void setNote(String value) {
        note = value;
        notifyPropertyChanged(62);
    }
}
