package com.fenriria.heifersolver.view.input.dto;

/**
 * A month of pregnancy (1-9): the period shown in the spinner and the same month as a double.
 */
public class Pregnancy {
    private int period;
    private double value;

    public Pregnancy(int period, double value) {
        this.period = period;
        this.value = value;
    }

    public int getPeriod() {
        return period;
    }
}
