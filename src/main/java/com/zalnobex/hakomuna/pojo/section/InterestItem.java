package com.zalnobex.hakomuna.pojo.section;

/**
 * An interest the user can pick: its title, icon and whether it is picked.
 */
public class InterestItem {

    private final String title;
    private final int icon;
    private boolean selected;

    public InterestItem(String title, int icon) {
        this.title = title;
        this.icon = icon;
    }

    public String getTitle() {
        return title;
    }

    public int getIcon() {
        return icon;
    }

    public boolean isSelected() {
        return selected;
    }

    /**
     * Toggles the pick.
     */
    public void setSelected() {
        selected = !selected;
    }
}
