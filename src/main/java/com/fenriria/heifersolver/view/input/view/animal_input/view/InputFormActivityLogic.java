/*
 * Drives the animal input form. When the screen is ready it fills the spinners and the date and
 * time fields. It shows or hides field groups as species, group and physiological stage change. On
 * OK it validates the entries, builds a FormData, asks CattleViewModel to compute requirements,
 * and opens RationFormActivity with the result as a string. It reads and writes the activity's
 * views and adapters directly, so onPostCreate must run after those are bound and injected.
 */
package com.fenriria.heifersolver.view.input.view.animal_input.view;

import android.content.Intent;
import android.text.TextUtils;

import com.fenriria.heifersolver.R;
import com.fenriria.heifersolver.utils.DateAndTimeUtils;
import com.fenriria.heifersolver.utils.DecimalUtils;
import com.fenriria.heifersolver.utils.GsonUtils;
import com.fenriria.heifersolver.view.input.dto.AnimalInput;
import com.fenriria.heifersolver.view.input.dto.FormData;
import com.fenriria.heifersolver.view.input.dto.FormInput;
import com.fenriria.heifersolver.view.input.dto.GoatInput;
import com.fenriria.heifersolver.view.input.dto.GroupOrStage;
import com.fenriria.heifersolver.view.input.dto.PhysiologicalStage;
import com.fenriria.heifersolver.view.input.dto.Species;
import com.fenriria.heifersolver.view.input.view.ration.view.RationFormActivity;
import com.fenriria.heifersolver.view.input.viewmodel.CattleViewModel;

import java.util.Calendar;

import timber.log.Timber;

public class InputFormActivityLogic {
    private InputFormActivity activity;
    private CattleViewModel cattleViewModel;
    /**
     * Last chosen date and time, changed only through setDate and setTime so the activity's fields
     * stay in step; month keeps Calendar's zero-based numbering, where January is 0.
     */
    private int year, month, day, hour, minute;
    /**
     * Goat-only flags written by the activity through the setters and read only when a goat entry
     * is submitted; both start false.
     */
    private boolean isPregnancyLate = false;
    private boolean isKidRearing = false;
    /**
     * Holds the moment captured at setup; later picks change the int fields, not this object.
     */
    private Calendar calendar;

    public InputFormActivityLogic(InputFormActivity activity, CattleViewModel cattleViewModel) {
        this.activity = activity;
        this.cattleViewModel = cattleViewModel;
        Timber.v("on constructor logic");
    }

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

    /**
     * Each init call comes before its update call, so the adapter is in place before the view
     * model's list fills it. The stage spinner is preselected at index 2, and the form starts in
     * the cattle/buffalo layout until onSpeciesSelected sees a goat.
     */
    public void onPostCreate() {
        activity.setupToolBar();
        activity.setToolbarTitle(activity.getResources().getString(R.string.input_form));
        activity.initPhysiologicalStage();
        activity.updatePhysiologicalStageList(cattleViewModel.getPhysiologicalStageList());
        activity.spPhysiologicalStage.setSelection(2);
        activity.initSpecies();
        activity.updateSpeciesList(cattleViewModel.getSpeciesList());
        activity.initPregnancy();
        activity.updatePregnancyList(cattleViewModel.getPregnancyList());
        // Shows the current date and time before the user picks anything.
        initializeDateAndTime();
        activity.initGroupOrStage();
        activity.updateGroupOrStageList(cattleViewModel.getGroupOrStageList());
        activity.initRadioGroupKidRearing();
        activity.initRadioGroupPregnancyLate();
        activity.toggleGoatAndCattleInput(false);
    }

    /**
     * Goes through setDate and setTime rather than assigning fields, so both the stored values and
     * the shown text are set.
     */
    private void initializeDateAndTime() {
        calendar = Calendar.getInstance();
        setDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        setTime(calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE));
    }

    /**
     * Matching is case-insensitive. Goat hides the animal number and shows the goat inputs, and
     * cattle/buffalo does the reverse. A null item or any other species leaves the layout as it
     * was.
     */
    public void onSpeciesSelected(int position) {
        Species species = activity.speciesSpinnerAdapter.getItemSelected(position);
        if (species != null) {
            if (species.getValue().equalsIgnoreCase(Species.SPECIES_GOAT)) {
                activity.showAnimalNumber(false);
                activity.toggleGoatAndCattleInput(true);
            } else if (species.getValue().equalsIgnoreCase(Species.SPECIES_CATTLEORBUFFALO)) {
                activity.showAnimalNumber(true);
                activity.toggleGoatAndCattleInput(false);
            }
        }
    }

    /**
     * Growing kids hides both the late-pregnancy and kid-rearing rows, and does shows both. A null
     * or other value changes nothing. Hiding a row does not reset isPregnancyLate or isKidRearing.
     */
    public void onGroupOrStageSelected(int position) {
        GroupOrStage groupOrStage = activity.groupOrStageSpinnerAdapter.getItemSelected(position);
        if (groupOrStage != null) {
            if (groupOrStage.getValue().equalsIgnoreCase(GroupOrStage.GROWING_KIDS)) {
                activity.showPregnantLate(false);
                activity.showKidRearing(false);
            } else if (groupOrStage.getValue().equalsIgnoreCase(GroupOrStage.DOES)) {
                activity.showPregnantLate(true);
                activity.showKidRearing(true);
            }
        }
    }

    /**
     * Runs three independent checks with exact, case-sensitive equals. The pregnancy month shows
     * only for pregnant, milk yield, fat and price hide only for dry, and heifer gain shows only
     * for heifer. For example, DRY hides the pregnancy row, the three milk fields and the heifer
     * gain.
     */
    public void onPhysiologicalSelected(int position) {
        PhysiologicalStage physiologicalStage = activity.physiologicalStageSpinnerAdapter.getItemSelected(position);
        if (physiologicalStage != null) {
            if (physiologicalStage.getValue().equals(PhysiologicalStage.PREGNANT)) {
                activity.showPregnancy(true);
            } else {
                activity.showPregnancy(false);
            }

            if (physiologicalStage.getValue().equals(PhysiologicalStage.DRY)) {
                activity.showMilkYieldPerDay(false);
                activity.showFatContent(false);
                activity.showMilkPrice(false);
            } else {
                activity.showMilkYieldPerDay(true);
                activity.showFatContent(true);
                activity.showMilkPrice(true);
            }

            if (physiologicalStage.getValue().equals(PhysiologicalStage.HEIFER)) {
                activity.showHeiferDailyGain(true);
            } else {
                activity.showHeiferDailyGain(false);
            }
        }
    }

    /**
     * Checks that the names are non-empty and that the numeric fields hold numbers. Only the first
     * such field gets an error mark. species must be non-null. A species that is neither goat nor
     * cattle/buffalo passes once both names are filled in.
     */
    public boolean onValid(Species species) {
        boolean isValid = true;

        // Returning on the first empty name means no other field gets an error mark in the same
        // pass.
        if (TextUtils.isEmpty(activity.etFarmerName.getText().toString())) {
            isValid = false;
            Timber.v("etFarmerName is empty");
            activity.etFarmerName.setError("Field is empty!");
            return isValid;
        }

        if (TextUtils.isEmpty(activity.etTechnicianName.getText().toString())) {
            isValid = false;
            Timber.v("etTechnicianName is empty");
            activity.etTechnicianName.setError("Field is empty!");
            return isValid;
        }

        // Goat checks form an else-if chain without early returns: the first non-numeric field is
        // marked, and the result falls through to the final return.
        if (species.getValue().equalsIgnoreCase(Species.SPECIES_GOAT)) {   //goat validation
            if (DecimalUtils.isNotNumber(activity.etAverageWeight.getText().toString())) {
                isValid = false;
                Timber.v("etAverageWeight is empty");
                activity.etAverageWeight.setError("Field is empty!");

            } else if (DecimalUtils.isNotNumber(activity.etNumberOfAnimals.getText().toString())) {
                isValid = false;
                Timber.v("etNumberOfAnimals is empty");
                activity.etNumberOfAnimals.setError("Field is empty!");

            } else if (DecimalUtils.isNotNumber(activity.etDailyGainOrLoss.getText().toString())) {
                isValid = false;
                Timber.v("etDailyGainOrLoss is empty");
                activity.etDailyGainOrLoss.setError("Field is empty!");
            }
        } else if (species.getValue().equalsIgnoreCase(Species.SPECIES_CATTLEORBUFFALO)) {   //cattle or buffalo input
            // The animal number only has to be non-empty, so text with letters passes. The fields
            // after it must pass DecimalUtils.isNotNumber, and each failure returns at once.
            if (TextUtils.isEmpty(activity.etAnimalNumber.getText().toString())) {
                isValid = false;
                Timber.v("etAnimalNumber is empty");
                activity.etAnimalNumber.setError("Field is empty!");
                return isValid;
            }
            if (DecimalUtils.isNotNumber(activity.etBodyWeight.getText().toString())) {
                isValid = false;
                Timber.v("etBodyWeight is empty");
                activity.etBodyWeight.setError("Field is empty!");
                return isValid;
            }
            if (DecimalUtils.isNotNumber(activity.etDailyGain.getText().toString())) {
                isValid = false;
                Timber.v("etDailyGain is empty");
                activity.etDailyGain.setError("Field is empty!");
                return isValid;
            }
            if (DecimalUtils.isNotNumber(activity.etBWChangePerDay.getText().toString())) {
                isValid = false;
                Timber.v("etDailyGain is empty");
                activity.etBWChangePerDay.setError("Field is empty!");
                return isValid;
            }
            if (DecimalUtils.isNotNumber(activity.etMilkYieldPerDay.getText().toString())) {
                isValid = false;
                Timber.v("etMilkYieldPerDay is empty");
                activity.etMilkYieldPerDay.setError("Field is empty!");
                return isValid;
            }
            if (DecimalUtils.isNotNumber(activity.etFatContent.getText().toString())) {
                isValid = false;
                Timber.v("etFatContent is empty");
                activity.etFatContent.setError("Field is empty!");
                return isValid;
            }

            if (DecimalUtils.isNotNumber(activity.etMilkPrice.getText().toString())) {
                isValid = false;
                Timber.v("etMilkPrice is empty");
                activity.etMilkPrice.setError("Field is empty!");
                return isValid;
            }
        }

        return isValid;
    }

    /**
     * Reads the species at the spinner's current position and validates it. Values are then parsed
     * with Double.valueOf, relying on onValid having run the same fields through
     * DecimalUtils.isNotNumber. Date and time are taken as the text shown in the fields, not from
     * the stored ints. A species that matches neither branch starts nothing.
     */
    public void onClickBtnOk() {
        Species species = activity.speciesSpinnerAdapter.getItemSelected(activity.spSpecies.getSelectedItemPosition());
        if (onValid(species)) {
            FormInput formInput = new FormInput(activity.etFarmerName.getText().toString(),
                    activity.etTechnicianName.getText().toString(),
                    activity.etDate.getText().toString(),
                    activity.etTime.getText().toString());

            FormData formData;
            if (species.getValue().equalsIgnoreCase(Species.SPECIES_GOAT)) {
                GoatInput goatInput = new GoatInput();
                goatInput.setSpecies(species.getValue());
                goatInput.setAverageWeight(Double.valueOf(activity.etAverageWeight.getText().toString()));
                goatInput.setNumberOfAnimals(Double.valueOf(activity.etNumberOfAnimals.getText().toString()));
                goatInput.setDailyGainOrLoss(Double.valueOf(activity.etDailyGainOrLoss.getText().toString()));
                goatInput.setPregnancyLate(isPregnancyLate);
                goatInput.setKidRearing(isKidRearing);

                // The FormData returned by the view model, not the one built here, is what the
                // next screen receives.
                formData = cattleViewModel.calculateRequirementForGoat(new FormData(formInput, goatInput, Species.SPECIES_GOAT));
                startRationFormActivity(formData);
            } else if (species.getValue().equalsIgnoreCase(Species.SPECIES_CATTLEORBUFFALO)) {
                AnimalInput animalInput = new AnimalInput();
                animalInput.setAnimalNumber(activity.etAnimalNumber.getText().toString());
                animalInput.setSpecies(species.getValue());
                // Stage and pregnancy month come from the spinners' selected items; the month is
                // read even while its row is hidden.
                animalInput.setPhysiologicalStage(activity.physiologicalStageSpinnerAdapter.getItemSelected(activity.spPhysiologicalStage.getSelectedItemPosition()).getValue());
                animalInput.setBodyWeight(Double.valueOf(activity.etBodyWeight.getText().toString()));
                animalInput.setMonthOfPregnancy(activity.pregnancySpinnerAdapter.getItemSelected(activity.spPregnancy.getSelectedItemPosition()).getPeriod());
                animalInput.setDailyGain(Double.valueOf(activity.etDailyGain.getText().toString()));
                animalInput.setBwChangePerDay(Double.valueOf(activity.etBWChangePerDay.getText().toString()));

                animalInput.setMilkYieldPerDay(Double.valueOf(activity.etMilkYieldPerDay.getText().toString()));
                animalInput.setFatContent(Double.valueOf(activity.etFatContent.getText().toString()));
                animalInput.setMilkPrice(Double.valueOf(activity.etMilkPrice.getText().toString()));
                formData = cattleViewModel.calculateRequirementForCattleOrBuffalo(new FormData(formInput, animalInput, Species.SPECIES_CATTLEORBUFFALO));
                startRationFormActivity(formData);

            }
        } else {
            Timber.v("invalid fields!");
        }
    }

    /**
     * FormData is turned into a string by GsonUtils and passed under
     * RationFormActivity.KEY_FormData, so the receiving screen must read it back from that key.
     * This screen is not finished.
     */
    private void startRationFormActivity(FormData formData) {
        Intent intent = new Intent(activity, RationFormActivity.class);
        String jsonFormData = GsonUtils.toString(formData);
        intent.putExtra(RationFormActivity.KEY_FormData, jsonFormData);
        activity.startActivity(intent);
    }

    /**
     * Stores the date, then passes it unchanged to the activity. Month stays zero-based, so 15
     * March arrives as (year, 2, 15).
     */
    public void setDate(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
        activity.setDate(this.year, this.month, this.day);
    }

    /**
     * At setup the hour comes from HOUR_OF_DAY, so it is 0 to 23.
     * DateAndTimeUtils.getFormattedTime builds the shown text.
     */
    public void setTime(int hour, int minute) {
        this.hour = hour;
        this.minute = minute;
        activity.setTime(DateAndTimeUtils.getFormattedTime(this.hour, this.minute));
    }

    /**
     * The picker opens at the stored date, which is today until the user picks one.
     */
    public void onClickDatePicker() {
        activity.showDatePicker(year, month, day);
    }

    public void onClickTimePicker() {
        activity.showTimePicker(hour, minute);
    }
}
