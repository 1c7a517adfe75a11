/*
 * Holds the figures entered for one animal: identifier, species, body weight, physiological stage,
 * month of pregnancy, daily gain, body-weight change, milk yield, fat content and milk price. It
 * is a mutable Serializable bean. The constructor and setters store each value exactly as given
 * and check no ranges, units or nulls, so any validation must happen before values reach this
 * object.
 */
package com.fenriria.heifersolver.view.input.dto;

import java.io.Serializable;

/**
 * Every field is a String or a double, so an instance can be serialized whole without custom
 * serialization code.
 */
public class AnimalInput implements Serializable {
    private String animalNumber;
    private String species;
    private double bodyWeight;
    private String physiologicalStage;
    private double monthOfPregnancy;
    private double dailyGain;
    private double bwChangePerDay;
    private double milkYieldPerDay;
    private double fatContent;
    private double milkPrice;

    /**
     * The no-argument constructor leaves both strings null and all eight doubles at 0.0 until the
     * setters fill them.
     */
    public AnimalInput() {
    }

    /**
     * Arguments are assigned by position, and eight of them are doubles. Swapping two numeric
     * arguments, such as dailyGain and bwChangePerDay, still compiles and silently stores each
     * value in the wrong field.
     */
    public AnimalInput(String animalNumber, String species, double bodyWeight, String physiologicalStage,
                       double monthOfPregnancy, double dailyGain, double bwChangePerDay, double milkYieldPerDay,
                       double fatContent, double milkPrice) {
        this.animalNumber = animalNumber;
        this.species = species;
        this.bodyWeight = bodyWeight;
        this.physiologicalStage = physiologicalStage;
        this.monthOfPregnancy = monthOfPregnancy;
        this.dailyGain = dailyGain;
        this.bwChangePerDay = bwChangePerDay;
        this.milkYieldPerDay = milkYieldPerDay;
        this.fatContent = fatContent;
        this.milkPrice = milkPrice;
    }

    public String getAnimalNumber() {
        return animalNumber;
    }

    public void setAnimalNumber(String animalNumber) {
        this.animalNumber = animalNumber;
    }

    public String getSpecies() {
        return species;
    }

    public void setSpecies(String species) {
        this.species = species;
    }

    public double getBodyWeight() {
        return bodyWeight;
    }

    public void setBodyWeight(double bodyWeight) {
        this.bodyWeight = bodyWeight;
    }

    public String getPhysiologicalStage() {
        return physiologicalStage;
    }

    public void setPhysiologicalStage(String physiologicalStage) {
        this.physiologicalStage = physiologicalStage;
    }

    public double getMonthOfPregnancy() {
        return monthOfPregnancy;
    }

    public void setMonthOfPregnancy(double monthOfPregnancy) {
        this.monthOfPregnancy = monthOfPregnancy;
    }

    public double getDailyGain() {
        return dailyGain;
    }

    public void setDailyGain(double dailyGain) {
        this.dailyGain = dailyGain;
    }

    public double getBwChangePerDay() {
        return bwChangePerDay;
    }

    public void setBwChangePerDay(double bwChangePerDay) {
        this.bwChangePerDay = bwChangePerDay;
    }

    public double getMilkYieldPerDay() {
        return milkYieldPerDay;
    }

    public void setMilkYieldPerDay(double milkYieldPerDay) {
        this.milkYieldPerDay = milkYieldPerDay;
    }

    public double getFatContent() {
        return fatContent;
    }

    public void setFatContent(double fatContent) {
        this.fatContent = fatContent;
    }

    public double getMilkPrice() {
        return milkPrice;
    }

    public void setMilkPrice(double milkPrice) {
        this.milkPrice = milkPrice;
    }
}
