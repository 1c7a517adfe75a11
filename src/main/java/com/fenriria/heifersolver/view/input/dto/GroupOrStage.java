package com.fenriria.heifersolver.view.input.dto;

/**
 * A goat group or stage choice: the label shown in the spinner and its value.
 */
public class GroupOrStage {
    public static final String GROWING_KIDS = "Growing kids";
    public static final String DOES = "Does";

    private String type;
    private String value;

    public GroupOrStage(String type, String value) {
        this.type = type;
        this.value = value;
    }

    public String getType() {
        return type;
    }

    public String getValue() {
        return value;
    }
}
