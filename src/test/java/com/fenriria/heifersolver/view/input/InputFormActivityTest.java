/*
 * Tests the animal input form for cattle and goats. Spinner choices decide which rows are visible.
 * An empty or lone-dot number blocks OK with a field error and starts nothing, while a valid form
 * starts RationFormActivity with the form serialized as JSON in an extra. The requirement values
 * are read back from that JSON and checked against worked figures, and the ration screen is then
 * started from the same intent. RationSteps supplies the form, the typing, selecting and clicking
 * steps, and a JUnit rule applied to every test.
 */
package com.fenriria.heifersolver.view.input;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import com.fenriria.heifersolver.AppRunner;
import com.fenriria.heifersolver.R;
import com.fenriria.heifersolver.utils.GsonUtils;
import com.fenriria.heifersolver.view.input.dto.FormData;
import com.fenriria.heifersolver.view.input.dto.GroupOrStage;
import com.fenriria.heifersolver.view.input.dto.PhysiologicalStage;
import com.fenriria.heifersolver.view.input.dto.Pregnancy;
import com.fenriria.heifersolver.view.input.dto.RequirementData;
import com.fenriria.heifersolver.view.input.dto.Species;
import com.fenriria.heifersolver.view.input.view.ration.view.RationFormActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static com.fenriria.heifersolver.view.input.RationSteps.select;
import static com.fenriria.heifersolver.view.input.RationSteps.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class InputFormActivityTest {
    /**
     * The field is public so that JUnit applies the rule around each test.
     */
    @Rule
    public final RationSteps.DeviceSpinners spinners = new RationSteps.DeviceSpinners();

    /** Cattle: the stage decides the rows shown; dates and times come from the pickers; OK computes the requirement. */
    @Test
    public void cattleInputOpensRationFormWithRequirement() throws Exception {
        Activity input = RationSteps.inputForm();
        shown(input, true, R.id.llCattleOrBuffalo, R.id.llAnimalNumber, R.id.llMonthOfPregnancy, R.id.llMilkYieldPerDay);
        shown(input, false, R.id.llGoat, R.id.llDailyGain);
        select(input.findViewById(R.id.spPhysiologicalStage), 0);
        shown(input, false, R.id.llMonthOfPregnancy, R.id.llMilkYieldPerDay, R.id.llFatContent, R.id.llMilkPrice);
        // Stage 0 hides the pregnancy and milk rows, stage 3 shows daily gain and milk yield, and
        // stage 2 is the pregnant stage used for the rest of the test.
        select(input.findViewById(R.id.spPhysiologicalStage), 3);
        shown(input, true, R.id.llDailyGain, R.id.llMilkYieldPerDay);
        select(input.findViewById(R.id.spPhysiologicalStage), 2);
        select(input.findViewById(R.id.spPregnancy), 6);
        assertEquals(PhysiologicalStage.PREGNANT, ((PhysiologicalStage) selected(input, R.id.spPhysiologicalStage)).getValue());
        // Pregnancy index 6 gives a seven-month period, and that seven reaches the form data as
        // month 7.
        assertEquals(7, ((Pregnancy) selected(input, R.id.spPregnancy)).getPeriod());

        RationSteps.click(input.findViewById(R.id.ivDatePicker));
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months start at 0, so month 4 appears as 5 in the field, with no zero
        // padding.
        date.updateDate(2020, 4, 6);
        RationSteps.click(date.getButton(DialogInterface.BUTTON_POSITIVE));
        RationSteps.click(input.findViewById(R.id.ivTimePicker));
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(14, 5);
        RationSteps.click(time.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("2020-5-6", RationSteps.text(input, R.id.etDate));
        // Hour 14 is shown in 12-hour form with a PM marker.
        assertEquals("2:05 PM", RationSteps.text(input, R.id.etTime));

        RationSteps.click(input.findViewById(R.id.btnOk));
        // OK on an untouched form flags the farmer name.
        assertEquals("Field is empty!", String.valueOf(((EditText) input.findViewById(R.id.etFarmerName)).getError()));
        RationSteps.fillCattle(input);
        type(input, R.id.etBodyWeight, "");
        RationSteps.click(input.findViewById(R.id.btnOk));
        assertEquals("Field is empty!", String.valueOf(((EditText) input.findViewById(R.id.etBodyWeight)).getError()));
        // A lone dot counts as empty here too.
        type(input, R.id.etBodyWeight, ".");
        RationSteps.click(input.findViewById(R.id.btnOk));
        assertEquals("Field is empty!", String.valueOf(((EditText) input.findViewById(R.id.etBodyWeight)).getError()));
        assertNull(shadowOf(input).getNextStartedActivity());

        type(input, R.id.etBodyWeight, "300");
        RationSteps.click(input.findViewById(R.id.btnOk));
        Intent next = shadowOf(input).getNextStartedActivity();
        assertEquals(RationFormActivity.class.getName(), next.getComponent().getClassName());
        // The intent carries the whole form as JSON under KEY_FormData, and GsonUtils turns it
        // back into FormData.
        FormData form = GsonUtils.toObject(next.getStringExtra(RationFormActivity.KEY_FormData), FormData.class);
        assertEquals(Species.SPECIES_CATTLEORBUFFALO, form.getSpeciesType());
        assertEquals("2020-5-6", form.getFormInput().getDate());
        assertEquals(7, form.getAnimalInput().getMonthOfPregnancy(), 0);
        RequirementData need = form.getRequirementData();
        // 300 kg eats 3 % DM; ME = 300^0.75 * 0.5107 + 10 (month 7) + (2.8267 + 0.6384 * 4 % fat) * 5 kg milk.
        assertEquals(9.0, need.getMaxTotalDM(), 1e-9);
        // The minimum DM is 90% of the maximum: 0.9 × 9.0 = 8.1.
        assertEquals(8.1, need.getMinTotalDM(), 1e-9);
        assertEquals(73.7126, need.getMinTotalMEOrMJ(), 1e-3);
        // The maximum ME is 110% of the minimum: 1.1 × 73.7126 ≈ 81.0839. The minimum itself is
        // 72.08 × 0.5107 ≈ 36.81, plus 10, plus 5.3803 × 5 ≈ 26.90.
        assertEquals(81.0839, need.getMaxTotalMEOrMJ(), 1e-3);
        assertTrue(AppRunner.start(next) instanceof RationFormActivity);
    }

    /** Goat: the goat rows replace the cattle ones, does get their two questions, OK computes the requirement. */
    @Test
    public void goatInputOpensRationFormWithRequirement() throws Exception {
        Activity input = RationSteps.inputForm();
        type(input, R.id.etFarmerName, "Ram");
        type(input, R.id.etTechnicianName, "Sita");
        select(input.findViewById(R.id.spSpecies), 1);
        shown(input, true, R.id.llGoat);
        // Choosing goat hides the cattle rows, and the doe questions stay hidden until group stage
        // 1, DOES, is picked.
        shown(input, false, R.id.llCattleOrBuffalo, R.id.llAnimalNumber, R.id.llPregnancyLate, R.id.llKidRearing);
        select(input.findViewById(R.id.spGroupStage), 1);
        shown(input, true, R.id.llPregnancyLate, R.id.llKidRearing);
        assertEquals(Species.SPECIES_GOAT, ((Species) selected(input, R.id.spSpecies)).getValue());
        assertEquals(GroupOrStage.DOES, ((GroupOrStage) selected(input, R.id.spGroupStage)).getValue());
        // Only kid rearing is answered; late pregnancy is left unanswered and is read back as
        // false.
        RationSteps.click(input.findViewById(R.id.rbKidRearingYes));

        type(input, R.id.etNumberOfAnimals, "10");
        type(input, R.id.etDailyGainOrLoss, "50");
        RationSteps.click(input.findViewById(R.id.btnOk));
        // With the animal count and daily gain filled in, the missing average weight is the field
        // that gets flagged.
        assertEquals("Field is empty!", String.valueOf(((EditText) input.findViewById(R.id.etAverageWeight)).getError()));
        assertNull(shadowOf(input).getNextStartedActivity());

        type(input, R.id.etAverageWeight, "30");
        RationSteps.click(input.findViewById(R.id.btnOk));
        Intent next = shadowOf(input).getNextStartedActivity();
        FormData form = GsonUtils.toObject(next.getStringExtra(RationFormActivity.KEY_FormData), FormData.class);
        assertEquals(Species.SPECIES_GOAT, form.getSpeciesType());
        assertTrue(form.getGoatInput().isKidRearing());
        assertFalse(form.getGoatInput().isPregnancyLate());
        // Per goat (0.050869 * 30^0.75 + 0.001543) DM, twice for a rearing doe, plus 50 g * 3.64 / 1000; ten goats.
        assertEquals(14.8923, form.getRequirementData().getMaxTotalDM(), 1e-3);
        // Worked: 30^0.75 ≈ 12.819, × 0.050869 + 0.001543 ≈ 0.65361, doubled to 1.30722, plus
        // 0.182 gives 1.48922, and ten goats give ≈ 14.8922.
        assertEquals(30, form.getRequirementData().getMaxTotalConcentrate(), 0);
        assertTrue(AppRunner.start(next) instanceof RationFormActivity);
    }

    /**
     * Returns the spinner's current item, which the tests cast to the dto type that spinner holds.
     */
    private static Object selected(Activity activity, int spinner) {
        return ((Spinner) activity.findViewById(spinner)).getSelectedItem();
    }

    /**
     * The resource entry name is the assertion message, so a failure names the row whose
     * visibility was wrong.
     */
    private static void shown(Activity activity, boolean visible, int... ids) {
        for (int id : ids) {
            assertEquals(activity.getResources().getResourceEntryName(id), visible ? View.VISIBLE : View.GONE,
                    activity.findViewById(id).getVisibility());
        }
    }
}
