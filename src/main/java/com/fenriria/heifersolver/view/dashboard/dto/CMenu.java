package com.fenriria.heifersolver.view.dashboard.dto;

/**
 * A dashboard tile: its title, its icon (drawable id) and its background (color resource id).
 */
public class CMenu {
    private String name;
    private int icon;
    private int color;

    public CMenu(String name, int icon, int color) {
        this.name = name;
        this.icon = icon;
        this.color = color;
    }

    public String getName() {
        return name;
    }

    public int getIcon() {
        return icon;
    }

    public int getColor() {
        return color;
    }
}
