package com.fenriria.heifersolver.view.input.dto;

/**
 * A physiological stage of a cattle or buffalo cow: the label shown in the spinner and its value.
 */
public class PhysiologicalStage {
    public static final String DRY = "Dry";
    public static final String LACTATING = "Lactating";
    public static final String PREGNANT = "Pregnant";
    public static final String HEIFER = "Heifer";

    private String stage;
    private String value;

    public PhysiologicalStage(String stage, String value) {
        this.stage = stage;
        this.value = value;
    }

    public String getStage() {
        return stage;
    }

    public String getValue() {
        return value;
    }
}
