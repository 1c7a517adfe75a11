/*
 * A dialog for picking one feed ration. It has a category spinner, a feed spinner, and quantity
 * and price-per-kg fields with a derived total. Optional min and max quantity rows are toggled by
 * checkboxes. The fragment holds the views and simple view operations, and RationPickerLogic
 * drives them: onActivityCreated hands control to it, it installs the listeners and fills the
 * spinners, and each edit, spinner selection and button click flows back to it. The arguments
 * choose add mode, which shows Add, or edit mode, which restores a ration passed as JSON and shows
 * Save, and the result leaves through RationPickerListener.
 */
package com.fenriria.heifersolver.view.input.view.ration_picker.view;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatSpinner;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenriria.heifersolver.R;
import com.fenriria.heifersolver.locale.LocaleManager;
import com.fenriria.heifersolver.room.Feed;
import com.fenriria.heifersolver.view.importexcel.dto.FeedCollection;
import com.fenriria.heifersolver.view.input.dto.Ration;
import com.fenriria.heifersolver.view.input.view.ration_picker.adapter.FeedCategorySpinnerAdapter;
import com.fenriria.heifersolver.view.input.view.ration_picker.adapter.FeedSpinnerAdapter;

import dagger.android.support.AndroidSupportInjection;

import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class RationPicker extends DialogFragment {
  /**
   * Argument keys: KEY_PICKER_MODE_IS_EDITABLE holds the boolean that selects edit mode, and
   * KEY_RATION holds the ration as JSON, read only in edit mode.
   */
  public static String
          TAG = RationPicker.class.getSimpleName(),
          KEY_PICKER_MODE_IS_EDITABLE = "KEY_PICKER_MODE_IS_EDITABLE",
          KEY_RATION = "KEY_RATION"
          ;
  /**
   * These view fields are null until ButterKnife.bind runs in onCreateView, and RationPickerLogic
   * reads several of them directly (the min and max fields, the checkboxes, spFeed).
   */
  @BindView(R.id.spFeedCategory)
  AppCompatSpinner spFeedCategory;
  @BindView(R.id.spFeed)
  AppCompatSpinner spFeed;

  @BindView(R.id.etFeedQuantity)
  EditText etFeedQuantity;

  @BindView(R.id.etTotalPrice)
  EditText etTotalPrice;

  @BindView(R.id.cbSetMinQuantity)
  AppCompatCheckBox cbSetMinQuantity;

  @BindView(R.id.cbSetMaxQuantity)
  AppCompatCheckBox cbSetMaxQuantity;

  @BindView(R.id.llMinQuantity)
  LinearLayout llMinQuantity;

  @BindView(R.id.etMinQuantity)
  EditText etMinQuantity;

  @BindView(R.id.llMaxQuantity)
  LinearLayout llMaxQuantity;

  @BindView(R.id.etMaxQuantity)
  EditText etMaxQuantity;

  @BindView(R.id.etFeedPrice)
  EditText etFeedPrice;
  /**Logic**/
  @Inject
  RationPickerLogic dialogLogic;
  /**
   * The adapters and dialogLogic are set by injection in onAttach. RationPickerLogic reads
   * feedSpinnerAdapter to turn the feed spinner's position into a Feed.
   */
  @Inject
  FeedCategorySpinnerAdapter feedCategorySpinnerAdapter;
  @Inject
  FeedSpinnerAdapter feedSpinnerAdapter;
  /**UI**/
  @BindView(R.id.btnAdd)
  AppCompatButton btnAdd;
  @BindView(R.id.btnSave)
  AppCompatButton btnSave;
  @BindView(R.id.btnCancel)
  AppCompatButton btnCancel;
  /**Listener**/
  RationPickerListener listener;

  /**
   * Null until the caller sets it; the Add and Save paths then only log instead of delivering the
   * ration.
   */
  public RationPickerListener getListener() {
    return listener;
  }

  public void setListener(RationPickerListener listener) {
    this.listener = listener;
  }

  private View viewGroup;

  @Override
  public void onAttach(Context context) {
    // Injection comes first so that dialogLogic and both adapters exist before any later lifecycle
    // step uses them.
    AndroidSupportInjection.inject(this);
    context = LocaleManager.setLocale(context); //create context and set new locale
    super.onAttach(context);
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    viewGroup = inflater.inflate(R.layout.ration_picker_layout, container);
    // Fills every @BindView field and wires the three button clicks; every method below that
    // touches a view needs this to have run.
    ButterKnife.bind(this, viewGroup);
    return viewGroup;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // By this point the views are bound and getArguments can be read, which onPostCreate needs to
    // set up the spinners and pick the mode.
    dialogLogic.onPostCreate();
  }

  /**
   * Each call registers one more watcher; setLayoutWithMode calls it once. Every price edit
   * recomputes the total with the current quantity text, e.g. quantity "4" and price "2.5" give
   * 10.0.
   */
  public void setPricePerKg(){
    etFeedPrice.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        //fires right before text is changing
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        //fires right as text is changing
      }

      @Override
      public void afterTextChanged(Editable s) {
       dialogLogic.calculateTotalPrice(etFeedQuantity.getText().toString(), s.toString());
      }
    });
  }

  /**
   * Mirror of setPricePerKg: the new quantity text is paired with the current price text.
   */
  public void setQuantity(){
    etFeedQuantity.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        //fires right before text is changing
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        //fires right as text is changing
      }

      @Override
      public void afterTextChanged(Editable s) {
        dialogLogic.calculateTotalPrice(s.toString(), etFeedPrice.getText().toString());
      }
    });
  }

  /**
   * Unchecking hides the max row and writes "0" back, so the hidden field still parses when
   * setRation reads it with Double.valueOf regardless of the checkbox.
   */
  public void setMaxQuantity() {
    cbSetMaxQuantity.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if(isChecked){
          showMaxQuantity(true);
        } else {
          showMaxQuantity(false);
          etMaxQuantity.setText("0");
        }
      }
    });
  }

  /**
   * Same as setMaxQuantity, for the min row.
   */
  public void setMinQuantity() {
    cbSetMinQuantity.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if(isChecked){
          showMinQuantity(true);
        } else {
          showMinQuantity(false);
          etMinQuantity.setText("0");
        }
      }
    });
  }

  /**
   * Also syncs the checkbox. Once setMaxQuantity's listener exists, a state change here re-enters
   * through it with the same value. The repeat setChecked changes nothing and fires nothing, so
   * the round ends there, and a change to false also resets the field to "0".
   */
  public void showMaxQuantity(boolean value) {
    if(value) {
      llMaxQuantity.setVisibility(View.VISIBLE);
      cbSetMaxQuantity.setChecked(value);
    } else {
      llMaxQuantity.setVisibility(View.GONE);
      cbSetMaxQuantity.setChecked(value);
    }
  }

  public void showMinQuantity(boolean value) {
      if(value){
        llMinQuantity.setVisibility(View.VISIBLE);
        cbSetMinQuantity.setChecked(value);
      }else{
        llMinQuantity.setVisibility(View.GONE);
        cbSetMinQuantity.setChecked(value);
      }
  }


  /**
   * setLayoutWithMode always shows exactly one of Add (add mode) and Save (edit mode).
   */
  public void showAddButton(boolean value) {
    if(value) {
      btnAdd.setVisibility(View.VISIBLE);
    } else {
      btnAdd.setVisibility(View.GONE);
    }
  }

  public void showSaveButton(boolean value) {
    if(value) {
      btnSave.setVisibility(View.VISIBLE);
    } else {
      btnSave.setVisibility(View.GONE);
    }
  }

  /**
   * Numbers become text by concatenation, so 3 shows as "3.0", and min and max are written
   * whatever the ration's flags say. onPostCreate calls this before the watchers exist, so no
   * total is recomputed here.
   */
  public void setRationDetail(Ration ration){
    etFeedQuantity.setText(""+ration.getQuantity());
    etFeedPrice.setText(""+ration.getPricePerKg());
    etMinQuantity.setText(""+ ration.getMin());
    etMaxQuantity.setText(""+ration.getMax());
  }

  /**
   * Once the price watcher is registered, this also refreshes the total.
   */
  public void setFeedPrice(double price){
    etFeedPrice.setText(""+price);
  }

  @OnClick(R.id.btnAdd)
  public void onBtnAddClick(View view) {
   dialogLogic.onBtnAddClick();
  }

  @OnClick(R.id.btnSave)
  public void onBtnSaveClick(View view) {
    dialogLogic.onBtnSaveClick();
  }



 /**
  * Closes the dialog without calling the listener.
  */
 @OnClick(R.id.btnCancel)
  public void onBtnCancelClick(View view) {
   dismiss();
  }


  /**
   * The listener is attached before the adapter. A negative position returns early, and an
   * out-of-range one is logged rather than thrown. A valid one goes to onCategorySelection, which
   * starts a new Ration and reloads the feed spinner.
   */
  public void setUpFeedCategory(){
    spFeedCategory.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> parent, View view, int position,
                                 long id) {
        if (position<0){
          return;
        }
        try {
          FeedCollection selected = feedCategorySpinnerAdapter.getItemSelected(position);
           dialogLogic.onCategorySelection(selected);
        } catch (IndexOutOfBoundsException e) {
          Timber.v(e.getMessage());
        }
      }
      @Override
      public void onNothingSelected(AdapterView<?> arg0) {
      }
    });
    spFeedCategory.setAdapter(feedCategorySpinnerAdapter);
  }

  /**
   * Picking a feed copies its price into the price field, and through the price watcher that also
   * refreshes the total.
   */
  public void setUpFeed(){
    spFeed.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> parent, View view, int position,
                                 long id) {
        if (position<0){
          return;
        }
        try {
          Feed selected = feedSpinnerAdapter.getItemSelected(position);
          setFeedPrice(selected.getPrice());
        } catch (IndexOutOfBoundsException e) {
          Timber.v(e.getMessage());
        }
      }
      @Override
      public void onNothingSelected(AdapterView<?> arg0) {
      }
    });
    spFeed.setAdapter(feedSpinnerAdapter);
  }

  public void updateFeedList(List<Feed> feedList) {
    feedSpinnerAdapter.updateFeedList(feedList);
  }

  public void updateFeedCategoryList(List<FeedCollection> feedCollectionList) {
    feedCategorySpinnerAdapter.updateFeedCategoryList(feedCollectionList);
  }

  /**
   * No rounding is applied: 0.1 times 3 shows as 0.30000000000000004.
   */
  public void setTotalPrice(double price) {
    etTotalPrice.setText(""+price);
  }

  /**
   * onRationAdded follows a valid Add and onRationEdited a valid Save. Both receive the Ration
   * object that RationPickerLogic holds, and neither path closes the dialog.
   */
  public interface RationPickerListener{
    void onRationAdded(Ration ration);
    void onRationEdited(Ration ration);
  }
}
