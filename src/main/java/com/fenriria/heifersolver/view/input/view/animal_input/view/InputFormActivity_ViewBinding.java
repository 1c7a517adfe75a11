/*
 * Connects InputFormActivity's view fields to the layout through ButterKnife. Each field is looked
 * up by id in the given root view and cast to its declared type. The OK button and the two picker
 * icons get debounced click listeners that call the activity's handlers. unbind clears every field
 * and listener and may run only once. Binding must happen before InputFormActivityLogic reads
 * these fields.
 */
package com.fenriria.heifersolver.view.input.view.animal_input.view;

import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenriria.heifersolver.R;

public class InputFormActivity_ViewBinding implements Unbinder {
  /**
   * Held for unbind; null marks bindings that are already released.
   */
  private InputFormActivity target;

  /**
   * Clickable views are kept apart from the activity fields so their listeners can still be
   * removed in unbind after those fields are nulled.
   */
  private View btnOkView;

  private View ivDatePickerView;

  private View ivTimePickerView;

  public InputFormActivity_ViewBinding(InputFormActivity target) {
    // The one-argument form binds against the window's decor view, so every id is searched across
    // the whole activity window.
    this(target, target.getWindow().getDecorView());
  }

  public InputFormActivity_ViewBinding(final InputFormActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails, using the quoted description, when the id is missing or the
    // view has another type. A layout change that drops or retypes a view therefore breaks at bind
    // time rather than at first use.
    target.etFarmerName = Utils.findRequiredViewAsType(source, R.id.etFarmerName, "field 'etFarmerName'", EditText.class);
    target.etTechnicianName = Utils.findRequiredViewAsType(source, R.id.etTechnicianName, "field 'etTechnicianName'", EditText.class);
    target.etDate = Utils.findRequiredViewAsType(source, R.id.etDate, "field 'etDate'", EditText.class);
    target.etTime = Utils.findRequiredViewAsType(source, R.id.etTime, "field 'etTime'", EditText.class);
    target.llCattleOrBuffalo = Utils.findRequiredViewAsType(source, R.id.llCattleOrBuffalo, "field 'llCattleOrBuffalo'", LinearLayout.class);
    target.llAnimalNumber = Utils.findRequiredViewAsType(source, R.id.llAnimalNumber, "field 'llAnimalNumber'", LinearLayout.class);
    target.etAnimalNumber = Utils.findRequiredViewAsType(source, R.id.etAnimalNumber, "field 'etAnimalNumber'", EditText.class);
    target.etBodyWeight = Utils.findRequiredViewAsType(source, R.id.etBodyWeight, "field 'etBodyWeight'", EditText.class);
    target.etDailyGain = Utils.findRequiredViewAsType(source, R.id.etDailyGain, "field 'etDailyGain'", EditText.class);
    target.etBWChangePerDay = Utils.findRequiredViewAsType(source, R.id.etBWChangePerDay, "field 'etBWChangePerDay'", EditText.class);
    target.llMilkYieldPerDay = Utils.findRequiredViewAsType(source, R.id.llMilkYieldPerDay, "field 'llMilkYieldPerDay'", LinearLayout.class);
    target.etMilkYieldPerDay = Utils.findRequiredViewAsType(source, R.id.etMilkYieldPerDay, "field 'etMilkYieldPerDay'", EditText.class);
    target.llFatContent = Utils.findRequiredViewAsType(source, R.id.llFatContent, "field 'llFatContent'", LinearLayout.class);
    target.etFatContent = Utils.findRequiredViewAsType(source, R.id.etFatContent, "field 'etFatContent'", EditText.class);
    target.llMilkPrice = Utils.findRequiredViewAsType(source, R.id.llMilkPrice, "field 'llMilkPrice'", LinearLayout.class);
    target.etMilkPrice = Utils.findRequiredViewAsType(source, R.id.etMilkPrice, "field 'etMilkPrice'", EditText.class);
    // The OK button is both a field and a click source, so it is found once and then cast. Its
    // listener is debounced, so rapid repeated taps do not each run onClickBtnOk.
    view = Utils.findRequiredView(source, R.id.btnOk, "field 'btnOk' and method 'onClickBtnOk'");
    target.btnOk = Utils.castView(view, R.id.btnOk, "field 'btnOk'", AppCompatButton.class);
    btnOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtnOk(p0);
      }
    });
    target.spSpecies = Utils.findRequiredViewAsType(source, R.id.spSpecies, "field 'spSpecies'", AppCompatSpinner.class);
    target.spPregnancy = Utils.findRequiredViewAsType(source, R.id.spPregnancy, "field 'spPregnancy'", AppCompatSpinner.class);
    target.spPhysiologicalStage = Utils.findRequiredViewAsType(source, R.id.spPhysiologicalStage, "field 'spPhysiologicalStage'", AppCompatSpinner.class);
    target.llMonthOfPregnancy = Utils.findRequiredViewAsType(source, R.id.llMonthOfPregnancy, "field 'llMonthOfPregnancy'", LinearLayout.class);
    target.llDailyGain = Utils.findRequiredViewAsType(source, R.id.llDailyGain, "field 'llDailyGain'", LinearLayout.class);
    target.llGoat = Utils.findRequiredViewAsType(source, R.id.llGoat, "field 'llGoat'", LinearLayout.class);
    target.llPregnancyLate = Utils.findRequiredViewAsType(source, R.id.llPregnancyLate, "field 'llPregnancyLate'", LinearLayout.class);
    target.llKidRearing = Utils.findRequiredViewAsType(source, R.id.llKidRearing, "field 'llKidRearing'", LinearLayout.class);
    target.spGroupStage = Utils.findRequiredViewAsType(source, R.id.spGroupStage, "field 'spGroupStage'", AppCompatSpinner.class);
    target.etAverageWeight = Utils.findRequiredViewAsType(source, R.id.etAverageWeight, "field 'etAverageWeight'", EditText.class);
    target.etDailyGainOrLoss = Utils.findRequiredViewAsType(source, R.id.etDailyGainOrLoss, "field 'etDailyGainOrLoss'", EditText.class);
    target.etNumberOfAnimals = Utils.findRequiredViewAsType(source, R.id.etNumberOfAnimals, "field 'etNumberOfAnimals'", EditText.class);
    target.rgPregnancyLate = Utils.findRequiredViewAsType(source, R.id.rgPregnancyLate, "field 'rgPregnancyLate'", RadioGroup.class);
    target.rgKidRearing = Utils.findRequiredViewAsType(source, R.id.rgKidRearing, "field 'rgKidRearing'", RadioGroup.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The picker icons are not activity fields; only their debounced listeners are bound, and the
    // view is kept for unbind.
    view = Utils.findRequiredView(source, R.id.ivDatePicker, "method 'onClickDatePicker'");
    ivDatePickerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDatePicker(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivTimePicker, "method 'onClickTimePicker'");
    ivTimePickerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTimePicker(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InputFormActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etFarmerName = null;
    target.etTechnicianName = null;
    target.etDate = null;
    target.etTime = null;
    target.llCattleOrBuffalo = null;
    target.llAnimalNumber = null;
    target.etAnimalNumber = null;
    target.etBodyWeight = null;
    target.etDailyGain = null;
    target.etBWChangePerDay = null;
    target.llMilkYieldPerDay = null;
    target.etMilkYieldPerDay = null;
    target.llFatContent = null;
    target.etFatContent = null;
    target.llMilkPrice = null;
    target.etMilkPrice = null;
    target.btnOk = null;
    target.spSpecies = null;
    target.spPregnancy = null;
    target.spPhysiologicalStage = null;
    target.llMonthOfPregnancy = null;
    target.llDailyGain = null;
    target.llGoat = null;
    target.llPregnancyLate = null;
    target.llKidRearing = null;
    target.spGroupStage = null;
    target.etAverageWeight = null;
    target.etDailyGainOrLoss = null;
    target.etNumberOfAnimals = null;
    target.rgPregnancyLate = null;
    target.rgKidRearing = null;
    target.toolbar = null;

    // Listeners are removed from the views themselves, since those views may outlive the
    // activity's references to them.
    btnOkView.setOnClickListener(null);
    btnOkView = null;
    ivDatePickerView.setOnClickListener(null);
    ivDatePickerView = null;
    ivTimePickerView.setOnClickListener(null);
    ivTimePickerView = null;
  }
}
