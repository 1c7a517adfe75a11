/*
 * Pairs nutrient limits with the matching values of a computed ration mix. There are fourteen
 * bounds, all set by the long constructor. ME-or-MJ, TDN, DCP, Ca, P and DM each have a minimum
 * and a maximum, NDF has only a minimum, and concentrate has only a maximum. The ration-mix values
 * and the concentrate feasibility flag are filled later through setters. No method here compares a
 * mix value against its bounds.
 */
package com.fenriria.heifersolver.view.input.dto;

import java.io.Serializable;

public class RequirementData implements Serializable {

    private double minTotalMEOrMJ;
    private double maxTotalMEOrMJ;
    private double minTotalTDN;
    private double maxTotalTDN;
    private double minTotalDCP;
    private double maxTotalDCP;
    private double minTotalNDF;
    private double minTotalCa;
    private double maxTotalCa;
    private double minTotalP;
    private double maxTotalP;
    private double maxTotalDM;
    private double minTotalDM;
    private double maxTotalConcentrate;


    /**
     * These seven fields are package-private, unlike the private bounds above, so other classes in
     * this dto package can read and write them directly and bypass the setters. TDN and NDF have
     * bounds but no matching mix field.
     */
    double rationMixMEOrMJ;
    double rationMixDCP;
    double rationMixCa;
    double rationMixP;
    double rationMixConcentrate;
    /**
     * This flag is stored independently of rationMixConcentrate and maxTotalConcentrate, so
     * setting either number does not update it.
     */
    boolean isConcentrateFeasible;
    double rationMixDM;

    /**
     * Every field starts at 0.0 or false, so a bound that was never set reads as zero rather than
     * as absent.
     */
    public RequirementData() {
    }

    /**
     * In the DM pair the maximum comes before the minimum, unlike the other pairs. A caller who
     * passes them in min-then-max order still compiles but inverts the DM range, and no
     * min-not-above-max check is made for any pair.
     */
    public RequirementData(double minTotalMEOrMJ, double maxTotalMEOrMJ, double minTotalTDN, double maxTotalTDN, double minTotalDCP, double maxTotalDCP, double minTotalNDF, double minTotalCa, double maxTotalCa, double minTotalP, double maxTotalP, double maxTotalDM, double minTotalDM, double maxTotalConcentrate) {
        this.minTotalMEOrMJ = minTotalMEOrMJ;
        this.maxTotalMEOrMJ = maxTotalMEOrMJ;
        this.minTotalTDN = minTotalTDN;
        this.maxTotalTDN = maxTotalTDN;
        this.minTotalDCP = minTotalDCP;
        this.maxTotalDCP = maxTotalDCP;
        this.minTotalNDF = minTotalNDF;
        this.minTotalCa = minTotalCa;
        this.maxTotalCa = maxTotalCa;
        this.minTotalP = minTotalP;
        this.maxTotalP = maxTotalP;
        this.maxTotalDM = maxTotalDM;
        this.minTotalDM = minTotalDM;
        this.maxTotalConcentrate = maxTotalConcentrate;
    }

    public double getMinTotalMEOrMJ() {
        return minTotalMEOrMJ;
    }

    public void setMinTotalMEOrMJ(double minTotalMEOrMJ) {
        this.minTotalMEOrMJ = minTotalMEOrMJ;
    }

    public double getMaxTotalMEOrMJ() {
        return maxTotalMEOrMJ;
    }

    public void setMaxTotalMEOrMJ(double maxTotalMEOrMJ) {
        this.maxTotalMEOrMJ = maxTotalMEOrMJ;
    }

    public double getMinTotalTDN() {
        return minTotalTDN;
    }

    public void setMinTotalTDN(double minTotalTDN) {
        this.minTotalTDN = minTotalTDN;
    }

    public double getMaxTotalTDN() {
        return maxTotalTDN;
    }

    public void setMaxTotalTDN(double maxTotalTDN) {
        this.maxTotalTDN = maxTotalTDN;
    }

    public double getMinTotalDCP() {
        return minTotalDCP;
    }

    public void setMinTotalDCP(double minTotalDCP) {
        this.minTotalDCP = minTotalDCP;
    }

    public double getMaxTotalDCP() {
        return maxTotalDCP;
    }

    public void setMaxTotalDCP(double maxTotalDCP) {
        this.maxTotalDCP = maxTotalDCP;
    }

    public double getMinTotalNDF() {
        return minTotalNDF;
    }

    public void setMinTotalNDF(double minTotalNDF) {
        this.minTotalNDF = minTotalNDF;
    }

    public double getMinTotalCa() {
        return minTotalCa;
    }

    public void setMinTotalCa(double minTotalCa) {
        this.minTotalCa = minTotalCa;
    }

    public double getMaxTotalCa() {
        return maxTotalCa;
    }

    public void setMaxTotalCa(double maxTotalCa) {
        this.maxTotalCa = maxTotalCa;
    }

    public double getMinTotalP() {
        return minTotalP;
    }

    public void setMinTotalP(double minTotalP) {
        this.minTotalP = minTotalP;
    }

    public double getMaxTotalP() {
        return maxTotalP;
    }

    public void setMaxTotalP(double maxTotalP) {
        this.maxTotalP = maxTotalP;
    }

    public double getMaxTotalDM() {
        return maxTotalDM;
    }

    public void setMaxTotalDM(double maxTotalDM) {
        this.maxTotalDM = maxTotalDM;
    }

    public double getMinTotalDM() {
        return minTotalDM;
    }

    public void setMinTotalDM(double minTotalDM) {
        this.minTotalDM = minTotalDM;
    }

    public double getMaxTotalConcentrate() {
        return maxTotalConcentrate;
    }

    public void setMaxTotalConcentrate(double maxTotalConcentrate) {
        this.maxTotalConcentrate = maxTotalConcentrate;
    }

    public double getRationMixMEOrMJ() {
        return rationMixMEOrMJ;
    }

    public void setRationMixMEOrMJ(double rationMixMEOrMJ) {
        this.rationMixMEOrMJ = rationMixMEOrMJ;
    }

    public double getRationMixDCP() {
        return rationMixDCP;
    }

    public void setRationMixDCP(double rationMixDCP) {
        this.rationMixDCP = rationMixDCP;
    }

    public double getRationMixCa() {
        return rationMixCa;
    }

    public void setRationMixCa(double rationMixCa) {
        this.rationMixCa = rationMixCa;
    }

    public double getRationMixP() {
        return rationMixP;
    }

    public void setRationMixP(double rationMixP) {
        this.rationMixP = rationMixP;
    }

    public double getRationMixConcentrate() {
        return rationMixConcentrate;
    }

    public void setRationMixConcentrate(double rationMixConcentrate) {
        this.rationMixConcentrate = rationMixConcentrate;
    }

    public boolean isConcentrateFeasible() {
        return isConcentrateFeasible;
    }

    /**
     * The setter drops the "is" prefix to pair with the accessor isConcentrateFeasible.
     */
    public void setConcentrateFeasible(boolean concentrateFeasible) {
        isConcentrateFeasible = concentrateFeasible;
    }

    public double getRationMixDM() {
        return rationMixDM;
    }

    public void setRationMixDM(double rationMixDM) {
        this.rationMixDM = rationMixDM;
    }
}
