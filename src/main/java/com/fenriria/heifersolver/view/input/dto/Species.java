package com.fenriria.heifersolver.view.input.dto;

/**
 * A species choice: the label shown in the spinner and its value. The value is stored in the form
 * data and in saved solutions, and shown in the solution list.
 */
public class Species {
    public static final String SPECIES_CATTLEORBUFFALO = "Cattle/Buffalo";
    public static final String SPECIES_GOAT = "Goat";

    private String type;
    private String value;

    public Species(String type, String value) {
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
