/*
 * Bundles the data for one form submission: the form input, one animal-type input with its species
 * label, the derived requirements, the feed result and the chosen rations. Both constructors set
 * only the input side. requirementData, feedResult and rationInputList stay null until their
 * setters run, so readers must check them for null first.
 */
package com.fenriria.heifersolver.view.input.dto;

import java.io.Serializable;
import java.util.List;

public class FormData implements Serializable {
    private FormInput formInput;
    private AnimalInput animalInput;
    private RequirementData requirementData;
    private FeedResult feedResult;
    private List<Ration> rationInputList;
    /**
     * speciesType is an unchecked String, and nothing here ties it to which of animalInput or
     * goatInput is set.
     */
    private String speciesType;
    private GoatInput goatInput;

    /**
     * Used for the AnimalInput path. goatInput is left null.
     */
    public FormData(FormInput formInput, AnimalInput animalInput, String speciesType) {
        this.formInput = formInput;
        this.animalInput = animalInput;
        this.speciesType = speciesType;
    }

    /**
     * Used for the GoatInput path. animalInput is left null, so a freshly built instance has
     * exactly one of the two animal inputs, although the setters can fill the other later.
     */
    public FormData(FormInput formInput,GoatInput goatInput,String speciesType){
        this.formInput = formInput;
        this.goatInput  = goatInput;
        this.speciesType = speciesType;
    }

    public GoatInput getGoatInput() {
        return goatInput;
    }

    public void setGoatInput(GoatInput goatInput) {
        this.goatInput = goatInput;
    }

    public FormInput getFormInput() {
        return formInput;
    }

    public void setFormInput(FormInput formInput) {
        this.formInput = formInput;
    }

    public AnimalInput getAnimalInput() {
        return animalInput;
    }

    public void setAnimalInput(AnimalInput animalInput) {
        this.animalInput = animalInput;
    }


    public RequirementData getRequirementData() {
        return requirementData;
    }

    public void setRequirementData(RequirementData requirementData) {
        this.requirementData = requirementData;
    }

    public FeedResult getFeedResult() {
        return feedResult;
    }

    public void setFeedResult(FeedResult feedResult) {
        this.feedResult = feedResult;
    }

    public List<Ration> getRationInputList() {
        return rationInputList;
    }

    public void setRationInputList(List<Ration> rationInputList) {
        this.rationInputList = rationInputList;
    }

    public String getSpeciesType() {
        return speciesType;
    }

    public void setSpeciesType(String speciesType) {
        this.speciesType = speciesType;
    }
}
