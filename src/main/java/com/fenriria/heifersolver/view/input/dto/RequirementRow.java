/*
 * Builds one display row that compares a ration-mix value with a requirement range. The
 * constructor rounds all three numbers through DecimalUtils.format and decides feasibility once.
 * The setters change the stored values without re-running that decision.
 */
package com.fenriria.heifersolver.view.input.dto;

import com.fenriria.heifersolver.utils.DecimalUtils;

public class RequirementRow {
    private String requirementName;
    private double minRequirement;
    private double maxRequirement;
    private double rationMix;
    private boolean isRationMixFeasible;

    /**
     * requirementName must be non-null, because calling equalsIgnoreCase on null throws
     * NullPointerException. Feasibility is judged on the rounded values, so the result matches the
     * numbers as they are displayed.
     */
    public RequirementRow(String requirementName, double min, double max, double mix) {
        this.requirementName = requirementName;
        this.minRequirement = DecimalUtils.format(min);
        this.maxRequirement = DecimalUtils.format(max);
        this.rationMix = DecimalUtils.format(mix);

        // For "Ca", "P(g)" and two further names written as Unicode escapes, all matched ignoring
        // case, only the lower bound counts. For example, a mix of 5 with min 4 and max 4.5 is
        // still feasible.
        if (requirementName.equalsIgnoreCase("Ca") || requirementName.equalsIgnoreCase("P(g)") ||
                requirementName.equalsIgnoreCase("\u0915\u093e\u0932\u094d\u0938\u093f\u092f\u092e") || requirementName.equalsIgnoreCase("\u092b\u094b\u0938\u094d\u092b\u0930\u0938")) {
            if (this.rationMix >= this.minRequirement) {
                isRationMixFeasible = true;
            } else {
                isRationMixFeasible = false;
            }
        } else {
            // When min equals max, the value is treated as an upper limit only. With both at 10, a
            // mix of 7 is feasible and a mix of 12 is not.
            if (this.minRequirement == this.maxRequirement) {
                if (this.rationMix <= this.maxRequirement) {
                    isRationMixFeasible = true;
                } else {
                    isRationMixFeasible = false;
                }
            } else if (this.rationMix >= this.minRequirement && this.rationMix <= this.maxRequirement) {
                isRationMixFeasible = true;
            } else {
                isRationMixFeasible = false;
            }
        }
    }

    public String getRequirementName() {
        return requirementName;
    }

    public void setRequirementName(String requirementName) {
        this.requirementName = requirementName;
    }

    public double getMinRequirement() {
        return minRequirement;
    }

    public void setMinRequirement(double minRequirement) {
        this.minRequirement = minRequirement;
    }

    public double getMaxRequirement() {
        return maxRequirement;
    }

    public void setMaxRequirement(double maxRequirement) {
        this.maxRequirement = maxRequirement;
    }

    public double getRationMix() {
        return rationMix;
    }

    public void setRationMix(double rationMix) {
        this.rationMix = rationMix;
    }

    public boolean isRationMixFeasible() {
        return isRationMixFeasible;
    }

    /**
     * Later calls to this setter or to the value setters do not re-run the rules. Values passed to
     * setMinRequirement, setMaxRequirement or setRationMix are stored without rounding.
     */
    public void setRationMixFeasible(boolean rationMixFeasible) {
        isRationMixFeasible = rationMixFeasible;
    }
}
