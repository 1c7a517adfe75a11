/*
 * Holds the figures entered for a goat group: species, average weight, daily gain or loss, number
 * of animals, group or stage, and two yes/no flags. The constructors and setters store values as
 * given without any check.
 */
package com.fenriria.heifersolver.view.input.dto;

import java.io.Serializable;

public class GoatInput implements Serializable {
    private String species;
    private double averageWeight;
    /**
     * One field holds both gain and loss, and nothing here checks or limits its sign.
     */
    private double dailyGainOrLoss;
    /**
     * numberOfAnimals is a double, so fractional counts such as 2.5 are accepted and stored
     * unchanged.
     */
    private double numberOfAnimals;
    private String groupOrStage;
    private boolean isPregnancyLate;
    private boolean isKidRearing;

    /**
     * The no-argument constructor leaves both strings null, the three doubles at 0.0 and both
     * flags false.
     */
    public GoatInput() {
    }

    public GoatInput(String species, double averageWeight, double dailyGainOrLoss, double numberOfAnimals, String groupOrStage, boolean isPregnancyLate, boolean isKidRearing) {
        this.species = species;
        this.averageWeight = averageWeight;
        this.dailyGainOrLoss = dailyGainOrLoss;
        this.numberOfAnimals = numberOfAnimals;
        this.groupOrStage = groupOrStage;
        this.isPregnancyLate = isPregnancyLate;
        this.isKidRearing = isKidRearing;
    }

    public String getSpecies() {
        return species;
    }

    public void setSpecies(String species) {
        this.species = species;
    }

    public double getAverageWeight() {
        return averageWeight;
    }

    public void setAverageWeight(double averageWeight) {
        this.averageWeight = averageWeight;
    }

    public double getDailyGainOrLoss() {
        return dailyGainOrLoss;
    }

    public void setDailyGainOrLoss(double dailyGainOrLoss) {
        this.dailyGainOrLoss = dailyGainOrLoss;
    }

    public double getNumberOfAnimals() {
        return numberOfAnimals;
    }

    public void setNumberOfAnimals(double numberOfAnimals) {
        this.numberOfAnimals = numberOfAnimals;
    }

    public String getGroupOrStage() {
        return groupOrStage;
    }

    public void setGroupOrStage(String groupOrStage) {
        this.groupOrStage = groupOrStage;
    }

    /**
     * The field name already starts with "is", so the accessors are isPregnancyLate and
     * setPregnancyLate. isKidRearing follows the same pattern.
     */
    public boolean isPregnancyLate() {
        return isPregnancyLate;
    }

    public void setPregnancyLate(boolean pregnancyLate) {
        isPregnancyLate = pregnancyLate;
    }

    public boolean isKidRearing() {
        return isKidRearing;
    }

    public void setKidRearing(boolean kidRearing) {
        isKidRearing = kidRearing;
    }

}
