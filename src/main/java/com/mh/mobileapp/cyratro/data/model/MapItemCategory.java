/*
 * Describes one map category: a name, a label, four ints for its map markers and shortcut icons in
 * their normal and selected states, and an ID. It also carries a selection flag for the UI. The
 * constructor takes everything except the ID, which starts as "". The ID, name and label setters
 * refuse null, while the int setters and setSelected take any value.
 */
package com.mh.mobileapp.cyratro.data.model;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

@Keep
public final class MapItemCategory {


    /**
     * Name and label must be non-null, or a NullPointerException is thrown. The ID starts as ""
     * and isSelected as false, and setId can assign the ID later.
     */
    public MapItemCategory(String name, int mapUnselectMarker, int mapSelectedMarker, int shortcutIcon, int shortcutSelectedIcon, String label) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(label, "label");
        this.id = "";
        this.name = name;
        this.shortcutIcon = shortcutIcon;
        this.shortcutSelectedIcon = shortcutSelectedIcon;
        this.mapUnselectMarker = mapUnselectMarker;
        this.mapSelectedMarker = mapSelectedMarker;
        this.label = label;
    }

    @SerializedName("id")
    @Keep
    private String id;

    public final String getId() {
        return this.id;
    }

    @SerializedName("name")
    @Keep
    private String name;

    public final String getName() {
        return this.name;
    }

    @SerializedName("shortcutIcon")
    @Keep
    private int shortcutIcon;

    public final int getShortcutIcon() {
        return this.shortcutIcon;
    }

    @SerializedName("shortcutSelectedIcon")
    @Keep
    private int shortcutSelectedIcon;

    public final int getShortcutSelectedIcon() {
        return this.shortcutSelectedIcon;
    }

    @SerializedName("mapUnselectMarker")
    @Keep
    private int mapUnselectMarker;

    public final int getMapUnselectMarker() {
        return this.mapUnselectMarker;
    }

    @SerializedName("mapSelectedMarker")
    @Keep
    private int mapSelectedMarker;

    public final int getMapSelectedMarker() {
        return this.mapSelectedMarker;
    }

    @SerializedName("label")
    @Keep
    private String label;

    public final String getLabel() {
        return this.label;
    }

    /**
     * Has no SerializedName, so Gson maps it under its own field name. It holds selection state,
     * toggled through setSelected.
     */
    private boolean isSelected;

    public final boolean isSelected() {
        return this.isSelected;
    }

    public final void setId(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.id = str;
    }

    public final void setName(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.name = str;
    }

    public final void setShortcutIcon(int n) {
        this.shortcutIcon = n;
    }

    public final void setShortcutSelectedIcon(int n) {
        this.shortcutSelectedIcon = n;
    }

    public final void setMapUnselectMarker(int n) {
        this.mapUnselectMarker = n;
    }

    public final void setMapSelectedMarker(int n) {
        this.mapSelectedMarker = n;
    }

    public final void setLabel(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.label = str;
    }

    public final void setSelected(boolean bl) {
        this.isSelected = bl;
    }
}
