/*
 * Hosts the animal input form and acts as a passive screen for InputFormActivityLogic. Dagger
 * supplies the four spinner adapters and the logic object, ButterKnife binds the views, and
 * onCreate then hands control to activityLogic.onPostCreate. No setup, init, update, show or set
 * method is called anywhere in this class, so their order is set by their caller. Spinner
 * selections, radio changes, picker icons and the OK button are forwarded to activityLogic as
 * positions, booleans or plain calls. Most show methods that hide an optional row also reset its
 * value to "0", the first spinner entry or false.
 */
package com.fenriria.heifersolver.view.input.view.animal_input.view;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TimePicker;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenriria.heifersolver.R;
import com.fenriria.heifersolver.application.MainApplication;
import com.fenriria.heifersolver.locale.LocaleManager;
import com.fenriria.heifersolver.view.input.dto.GroupOrStage;
import com.fenriria.heifersolver.view.input.dto.PhysiologicalStage;
import com.fenriria.heifersolver.view.input.dto.Pregnancy;
import com.fenriria.heifersolver.view.input.dto.Species;
import com.fenriria.heifersolver.view.input.view.animal_input.adapter.GroupOrStageSpinnerAdapter;
import com.fenriria.heifersolver.view.input.view.animal_input.adapter.PhysiologicalStageSpinnerAdapter;
import com.fenriria.heifersolver.view.input.view.animal_input.adapter.PregnancySpinnerAdapter;
import com.fenriria.heifersolver.view.input.view.animal_input.adapter.SpeciesSpinnerAdapter;

import dagger.android.AndroidInjection;

import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class InputFormActivity extends AppCompatActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    // species spinner
    @BindView(R.id.spSpecies)
    AppCompatSpinner spSpecies;

    @Inject
    SpeciesSpinnerAdapter speciesSpinnerAdapter;

    // group or stage spinner
    @BindView(R.id.spGroupStage)
    AppCompatSpinner spGroupStage;

    // physiological spinner
    @BindView(R.id.spPhysiologicalStage)
    AppCompatSpinner spPhysiologicalStage;

    @Inject
    GroupOrStageSpinnerAdapter groupOrStageSpinnerAdapter;

    @Inject
    PhysiologicalStageSpinnerAdapter physiologicalStageSpinnerAdapter;

    // month of pregnancy spinner
    @BindView(R.id.spPregnancy)
    AppCompatSpinner spPregnancy;

    /**
     * Wraps the month-of-pregnancy spinner; showPregnancy hides this whole row rather than the
     * spinner alone.
     */
    @BindView(R.id.llMonthOfPregnancy)
    LinearLayout llMonthOfPregnancy;

    @Inject
    PregnancySpinnerAdapter pregnancySpinnerAdapter;

    // date time picker
    @BindView(R.id.etDate)
    EditText etDate;
    @BindView(R.id.etTime)
    EditText etTime;

    // goat or cattle/buffalo
    @BindView(R.id.llGoat)
    LinearLayout llGoat;

    @BindView(R.id.llCattleOrBuffalo)
    LinearLayout llCattleOrBuffalo;

    @BindView(R.id.llPregnancyLate)
    LinearLayout llPregnancyLate;
    @BindView(R.id.rgPregnancyLate)
    RadioGroup rgPregnancyLate;

    @BindView(R.id.llKidRearing)
    LinearLayout llKidRearing;
    @BindView(R.id.rgKidRearing)
    RadioGroup rgKidRearing;

    @BindView(R.id.llAnimalNumber)
    LinearLayout llAnimalNumber;
    @BindView(R.id.llDailyGain)
    LinearLayout llDailyGain;

    @BindView(R.id.etBodyWeight)
    EditText etBodyWeight;
    @BindView(R.id.etNumberOfAnimals)
    EditText etNumberOfAnimals;
    @BindView(R.id.etAverageWeight)
    EditText etAverageWeight;
    @BindView(R.id.etDailyGainOrLoss)
    EditText etDailyGainOrLoss;
    @BindView(R.id.etFarmerName)
    EditText etFarmerName;

    @BindView(R.id.llMilkYieldPerDay)
    LinearLayout llMilkYieldPerDay;
    @BindView(R.id.llFatContent)
    LinearLayout llFatContent;
    @BindView(R.id.llMilkPrice)
    LinearLayout llMilkPrice;

    @BindView(R.id.etBWChangePerDay)
    EditText etBWChangePerDay;
    @BindView(R.id.etDailyGain)
    EditText etDailyGain;
    @BindView(R.id.etAnimalNumber)
    EditText etAnimalNumber;
    @BindView(R.id.etMilkYieldPerDay)
    EditText etMilkYieldPerDay;
    @BindView(R.id.etFatContent)
    EditText etFatContent;
    @BindView(R.id.etMilkPrice)
    EditText etMilkPrice;
    @BindView(R.id.etTechnicianName)
    EditText etTechnicianName;

    @BindView(R.id.btnOk)
    AppCompatButton btnOk;

    @Inject
    InputFormActivityLogic activityLogic;

    @Override
    protected void attachBaseContext(Context newBase) {
        // The locale-adjusted context is built first and handed to super, so every resource this
        // activity loads uses that locale; the application keeps the same context for use
        // elsewhere.
        Context context = LocaleManager.setLocale(newBase);
        MainApplication.getInstance().saveLocaleChangedContext(context);
        super.attachBaseContext(context);
        Timber.v("attachBaseContext");
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection comes before super.onCreate, so the injected fields are already set while the
        // superclass runs its own onCreate work.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cattle_input_layout);
        // Binding must follow setContentView, because ButterKnife looks views up in the inflated
        // layout; before that every @BindView field is null.
        ButterKnife.bind(this);

        // Called last, once both injected and bound fields are set, so anything activityLogic does
        // with this activity finds its views and adapters ready.
        activityLogic.onPostCreate();

        Timber.v("onCreate");
    }

    public void setupToolBar() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        // Tapping the toolbar's navigation icon acts like the device back button.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    public void setToolbarTitle(String title) {
        // Needs setupToolBar to have run first; until setSupportActionBar is called,
        // getSupportActionBar can return null here and setTitle would throw.
        getSupportActionBar().setTitle(title);
    }

    public void initSpecies() {
        spSpecies.setAdapter(speciesSpinnerAdapter);
        // Only the position is forwarded, so it indexes whatever list the adapter held at that
        // moment. A spinner also reports its first selection, position 0, once it has items, so
        // this can run without a user tap.
        spSpecies.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                activityLogic.onSpeciesSelected(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    public void updateSpeciesList(List<Species> speciesList) {
        // Replaces the adapter's items and triggers a redraw; the change shows only once
        // initSpecies has attached this adapter to the spinner.
        speciesSpinnerAdapter.updateSpeciesList(speciesList);
    }

    public void initGroupOrStage() {
        spGroupStage.setAdapter(groupOrStageSpinnerAdapter);
        spGroupStage.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                activityLogic.onGroupOrStageSelected(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    public void updateGroupOrStageList(List<GroupOrStage> groupOrStageList) {
        groupOrStageSpinnerAdapter.updateGroupOrStageList(groupOrStageList);
    }

    public void initPhysiologicalStage() {
        spPhysiologicalStage.setAdapter(physiologicalStageSpinnerAdapter);
        spPhysiologicalStage.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                activityLogic.onPhysiologicalSelected(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    public void updatePhysiologicalStageList(List<PhysiologicalStage> physiologicalStageList) {
        physiologicalStageSpinnerAdapter.updatePhysiologicalStageList(physiologicalStageList);
    }

    public void initPregnancy() {
        // No selection listener is attached, so a new pregnancy choice is not pushed to
        // activityLogic when it changes.
        spPregnancy.setAdapter(pregnancySpinnerAdapter);
    }

    public void updatePregnancyList(List<Pregnancy> pregnancyList) {
        pregnancySpinnerAdapter.updatePregnancyList(pregnancyList);
    }

    @OnClick(R.id.ivDatePicker)
    public void onClickDatePicker(View v) {
        // The icon click only goes to activityLogic; the dialog itself is opened by showDatePicker
        // with the values it is given.
        activityLogic.onClickDatePicker();
    }

    @OnClick(R.id.ivTimePicker)
    public void onClickTimePicker(View v) {
        activityLogic.onClickTimePicker();
    }

    public void showDatePicker(int year, int month, int day) {
        // DatePickerDialog counts months from 0, and the chosen values go to activityLogic.setDate
        // rather than straight into the text field.
        new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                activityLogic.setDate(year, month, dayOfMonth);
            }
        }, year, month, day).show();
    }

    public void showTimePicker(int hour, int minute) {
        // The false argument opens a 12-hour picker, but onTimeSet still reports the hour as 0-23,
        // e.g. 3 PM arrives as 15.
        new TimePickerDialog(this, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hour, int minute) {
                activityLogic.setTime(hour, minute);
            }
        }, hour, minute, false).show();
    }

    public void setDate(int year, int month, int dayOfMonth) {
        // Shifts the 0-based month for display with no zero padding: month 0 and day 5 print as
        // the year followed by "-1-5", and month 11 prints as 12.
        etDate.setText(year + "-" + (month + 1) + "-" + dayOfMonth);
    }

    public void setTime(String time) {
        etTime.setText(time);
    }

    public void showAnimalNumber(boolean show) {
        // GONE rather than INVISIBLE takes the row out of the layout, so the fields below move up.
        if (show)
            llAnimalNumber.setVisibility(View.VISIBLE);
        else
            llAnimalNumber.setVisibility(View.GONE);
    }

    public void showPregnancy(boolean show) {
        if (show)
            llMonthOfPregnancy.setVisibility(View.VISIBLE);
        else {
            llMonthOfPregnancy.setVisibility(View.GONE);
            // Hiding also resets the spinner to its first entry, so a stale month is not left
            // selected behind the hidden row.
            spPregnancy.setSelection(0);
        }
    }

    public void showHeiferDailyGain(boolean show) {
        if (show)
            llDailyGain.setVisibility(View.VISIBLE);
        else {
            llDailyGain.setVisibility(View.GONE);
            // Hidden numeric fields are filled with "0" instead of being emptied, so a later read
            // gets a number rather than empty text; the milk yield, fat and price methods below do
            // the same.
            etDailyGain.setText("0");
        }
    }

    @OnClick(R.id.btnOk)
    public void onClickBtnOk(View v) {
        activityLogic.onClickBtnOk();
    }

    public void showMilkYieldPerDay(boolean show) {
        if (show)
            llMilkYieldPerDay.setVisibility(View.VISIBLE);
        else {
            llMilkYieldPerDay.setVisibility(View.GONE);
            etMilkYieldPerDay.setText("0");
        }
    }

    public void showFatContent(boolean show) {
        if (show)
            llFatContent.setVisibility(View.VISIBLE);
        else {
            llFatContent.setVisibility(View.GONE);
            etFatContent.setText("0");
        }
    }

    public void showMilkPrice(boolean show) {
        if (show)
            llMilkPrice.setVisibility(View.VISIBLE);
        else {
            llMilkPrice.setVisibility(View.GONE);
            etMilkPrice.setText("0");
        }
    }

    public void toggleGoatAndCattleInput(boolean isGoat) {
        // After each call exactly one of the goat and cattle/buffalo sections is visible.
        if (isGoat) {
            llGoat.setVisibility(View.VISIBLE);
            llCattleOrBuffalo.setVisibility(View.GONE);
        } else {
            llGoat.setVisibility(View.GONE);
            llCattleOrBuffalo.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Attach OnCheckChangedListener to radio buttons
     */
    public void initRadioGroupPregnancyLate() {

        rgPregnancyLate.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Only the two known buttons lead to a call; clearCheck() reports -1, which
                // matches no case, so no call is made.
                switch (checkedId) {
                    case R.id.rbPregnancyLateYes:
                        activityLogic.setPregnancyLate(true);
                        break;
                    case R.id.rbPregnancyLateNo:
                        activityLogic.setPregnancyLate(false);
                        break;
                }
            }
        });
    }

    public void initRadioGroupKidRearing() {
        rgKidRearing.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Uses the same mapping as the pregnancy-late group: Yes sends true, No sends
                // false, and any other id sends nothing.
                switch (checkedId) {
                    case R.id.rbKidRearingYes:
                        activityLogic.setKidRearing(true);
                        break;
                    case R.id.rbKidRearingNo:
                        activityLogic.setKidRearing(false);
                        break;
                }
            }
        });
    }

    public void showKidRearing(boolean show) {
        if (show)
            llKidRearing.setVisibility(View.VISIBLE);
        else {
            llKidRearing.setVisibility(View.GONE);
            // Hiding writes false to the logic directly, because the radio group's listener fires
            // only when its checked button changes, and hiding does not change it.
            activityLogic.setKidRearing(false);
        }
    }

    public void showPregnantLate(boolean show) {
        if (show)
            llPregnancyLate.setVisibility(View.VISIBLE);
        else {
            llPregnancyLate.setVisibility(View.GONE);
            // Mirrors showKidRearing: while the pregnancy-late row is hidden, activityLogic is set
            // to false.
            activityLogic.setPregnancyLate(false);
        }
    }
}
