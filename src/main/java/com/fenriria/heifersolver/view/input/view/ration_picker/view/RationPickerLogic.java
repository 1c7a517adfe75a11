/*
 * Drives the RationPicker dialog. It reads the mode from the dialog's arguments, installs the view
 * listeners, loads feed categories from ExcelViewModel and turns the form into a Ration.
 * onPostCreate must run after the views are bound. It calls setLayoutWithMode and then
 * getFeedCollectionList, whose observer fills the category spinner and, in edit mode, selects the
 * saved category and feed. The ration field is shared state: edit mode loads it from JSON,
 * onCategorySelection replaces it, and setRation fills it before Add or Save hands it to the
 * listener.
 */
package com.fenriria.heifersolver.view.input.view.ration_picker.view;

import android.text.TextUtils;

import com.fenriria.heifersolver.room.Feed;
import com.fenriria.heifersolver.utils.DecimalUtils;
import com.fenriria.heifersolver.utils.GsonUtils;
import com.fenriria.heifersolver.view.importexcel.dto.FeedCollection;
import com.fenriria.heifersolver.view.importexcel.viewmodel.ExcelViewModel;
import com.fenriria.heifersolver.view.input.dto.Ration;

import java.util.List;

import timber.log.Timber;

public class RationPickerLogic {
  private RationPicker dialog;
  private List<FeedCollection> feedCollectionList;
  /**
   * The ration being built or edited; in add mode it stays null until a category is selected.
   */
  private Ration ration;
  private ExcelViewModel excelViewModel;
  /**
   * Set once in onPostCreate; false when the key is absent, since getBoolean defaults to false.
   */
  private boolean isPickerEditable;

  public RationPickerLogic(RationPicker dialog, ExcelViewModel excelViewModel) {
    this.dialog = dialog;
    this.excelViewModel = excelViewModel;
  }

  public void onPostCreate(){
    dialog.setUpFeedCategory(); //setting up our first spinner
    dialog.setUpFeed();
    // getArguments must return a Bundle here, so the caller has to pass arguments even in add
    // mode.
    isPickerEditable = dialog.getArguments().getBoolean(RationPicker.KEY_PICKER_MODE_IS_EDITABLE);

    if(!isPickerEditable) {
      setLayoutWithMode();
      getFeedCollectionList();
    } else { // put it in edit mode

     String json = dialog.getArguments().getString(RationPicker.KEY_RATION);
     // Without a JSON ration, edit mode stops here: no listeners are installed and no categories
     // are loaded.
     if(json!=null) {
       ration = GsonUtils.toObject(json, Ration.class);
       dialog.setRationDetail(ration);
       // The total is set directly because the watchers that would compute it are not registered
       // yet; e.g. 10 kg at 0.25 per kg shows 2.5.
       dialog.setTotalPrice(ration.getQuantity()*ration.getPricePerKg());
       setLayoutWithMode();
       getFeedCollectionList();
     }
    }
  }

  /**
   * The checkbox and text listeners are registered first, so the show calls below pass through the
   * checkbox listeners.
   */
  public void setLayoutWithMode() {
      dialog.setMaxQuantity();
      dialog.setMinQuantity();
      dialog.setQuantity();
      dialog.setPricePerKg();

      if(!isPickerEditable) {
        dialog.showAddButton(true);
        dialog.showSaveButton(false);
        dialog.showMaxQuantity(false);
        dialog.showMinQuantity(false);
      } else {
        dialog.showAddButton(false);
        dialog.showSaveButton(true);

      // setRation stores an equal min and max with hasMin and hasMax false, so this flag alone has
      // to reopen both rows.
      if(ration.isHasEqualQuantity()){
        dialog.showMinQuantity(true);
        dialog.showMaxQuantity(true);
      }else{
        if(ration.isHasMinQuantity()) {
          dialog.showMinQuantity(true);
        } else {
          // Written explicitly because showMinQuantity(false) on a box that is already unchecked
          // fires no listener, which would leave the ration's old min text in the hidden field.
          dialog.etMinQuantity.setText("0");
          dialog.showMinQuantity(false);
        }

        if(ration.isHasMaxQuantity()) {
          dialog.showMaxQuantity(true);
        } else {
          dialog.etMaxQuantity.setText("0");
          dialog.showMaxQuantity(false);
        }

      }

      }
  }

  /**
   * Each SUCCESS response replaces the stored list and the category adapter's items; an ERROR
   * response is only logged.
   */
  public void getFeedCollectionList(){
    excelViewModel.getFeedCollectionList().observe(dialog, response -> {
      switch (response.status) {
        case SUCCESS:
          Timber.v("m" +response.data);
          this.feedCollectionList = response.data;
          dialog.updateFeedCategoryList(this.feedCollectionList);

          if(isPickerEditable) { // IF EDITABLE WE WOULD LIKE TO SET THE SPINNER
           for(int i = 0; i<this.feedCollectionList.size(); i++){
            FeedCollection feedCollection = this.feedCollectionList.get(i);
            // Categories match by equals and feeds by name. The outer loop does not stop at a
            // match, so a later equal category wins. ration.getFeed() must be non-null here.
            if(feedCollection.getFeedCategory().equals(ration.getFeedCategory())) {

              dialog.spFeedCategory.setSelection(i);
             List<Feed> feedList = feedCollection.getFeedList();
             dialog.updateFeedList(feedList);

              for(int j = 0; j<feedList.size(); j++) {
                if(feedList.get(j).getName().equals(ration.getFeed().getName())) {
                  dialog.spFeed.setSelection(j);
                  break;
                }
               }
              }
             }
          }

          break;
        case ERROR:
          Timber.v("error" + response.error);
          break;
        default:
          break;
      }});
  }

  /**
   * Every category selection replaces the current ration. It keeps only the category until
   * setRation fills the rest, and shows the price of the category's first feed.
   */
  public void onCategorySelection(FeedCollection feedCollection){
    ration = new Ration();
    ration.setFeedCategory(feedCollection.getFeedCategory());
    List<Feed> feedList = feedCollection.getFeedList();
    dialog.updateFeedList(feedList);
    // The feed spinner stays at position 0 and reports no selection, so its first feed's price is set here.
    if(!feedList.isEmpty()) {
      dialog.setFeedPrice(feedList.get(0).getPrice());
    }
  }

  /**
   * Checks the fields in order and flags only the first one that is empty or not a number. Min and
   * max are checked only when their checkbox is checked.
   */
  public boolean onValid() {
    if(DecimalUtils.isNotNumber(dialog.etFeedQuantity.getText().toString())){
      Timber.v("etFeedQuantity is empty");
      dialog.etFeedQuantity.setError("Field is empty!");
      return false;
    } else if(DecimalUtils.isNotNumber(dialog.etFeedPrice.getText().toString())) {
      dialog.etFeedPrice.setError("Field is empty!");
      return false;
    } else if((dialog.cbSetMinQuantity.isChecked()) && DecimalUtils.isNotNumber(dialog.etMinQuantity.getText().toString())) {
      dialog.etMinQuantity.setError("Field is empty!");
      return false;
    } else if(dialog.cbSetMaxQuantity.isChecked() && DecimalUtils.isNotNumber(dialog.etMaxQuantity.getText().toString())) {
      dialog.etMaxQuantity.setError("Field is empty!");
      return false;
    }

    return true;
  }

  /**
   * Validates the form, fills the ration and reports it as added; the dialog stays open.
   */
  public void onBtnAddClick() {
    Timber.v("on btn ok click");
    if(onValid()) {
      setRation();
      if(dialog.getListener() !=null) {
        dialog.getListener().onRationAdded(ration);
      } else {
        Timber.v("You have forgot to initialize listener!");
      }
    }
  }

  /**
   * Same as onBtnAddClick, but reports through onRationEdited.
   */
  public void onBtnSaveClick() {
      if(onValid()) {
        setRation();
          if(dialog.getListener() !=null) {
            dialog.getListener().onRationEdited(ration);
          } else {
            Timber.v("You have forgot to initialize listener!");
          }
      }
  }

  /**
   * Min and max are parsed regardless of the checkboxes, so both fields must hold numbers; the "0"
   * resets elsewhere keep them parseable. With both boxes checked, min 5 and max 5 store
   * hasEqualQuantity and clear the other flags, while 3 and 8 set hasMin and hasMax. With one box
   * checked, only that bound is written and the other keeps its old value.
   */
  public void setRation() {
    Timber.v("on btn save click");
    double
      quantity = Double.valueOf(dialog.etFeedQuantity.getText().toString());
    double pricePerKg = Double.valueOf(dialog.etFeedPrice.getText().toString());
    double min  = Double.valueOf(dialog.etMinQuantity.getText().toString());
    double max = Double.valueOf(dialog.etMaxQuantity.getText().toString());
    double totalPrice = quantity * pricePerKg;

    if(dialog.cbSetMinQuantity.isChecked() || dialog.cbSetMaxQuantity.isChecked() ) {
      if(dialog.cbSetMinQuantity.isChecked() && dialog.cbSetMaxQuantity.isChecked()) {
        if(min == max) {
            ration.setMin(min);
            ration.setMax(max);
            ration.setHasEqualQuantity(true);
            ration.setHasMinQuantity(false);
            ration.setHasMaxQuantity(false);
        } else {
          ration.setMin(min);
         ration.setHasMinQuantity(true);

          ration.setMax(max);
          ration.setHasMaxQuantity(true);
          ration.setHasEqualQuantity(false);
        }

      } else if(dialog.cbSetMinQuantity.isChecked()) {
        ration.setMin(min);
        ration.setHasMinQuantity(true);
        ration.setHasEqualQuantity(false);
        ration.setHasMaxQuantity(false);
      } else if(dialog.cbSetMaxQuantity.isChecked()) {
        ration.setMax(max);
        ration.setHasMaxQuantity(true);
        ration.setHasEqualQuantity(false);
        ration.setHasMinQuantity(false);
      }
    } else {
      ration.setHasMinQuantity(false);
      ration.setHasMaxQuantity(false);
      ration.setHasEqualQuantity(false);
    }

   ration.setQuantity(quantity);
   ration.setPricePerKg(pricePerKg);
   ration.setTotalPrice(totalPrice);
   // The feed is read from the feed spinner's current position at the moment of saving.
   ration.setFeed(dialog.feedSpinnerAdapter.getItemSelected(dialog.spFeed.getSelectedItemPosition()));
  }

  /**
   * An empty price shows a total of 0. An empty quantity, or one not yet a number such as ".",
   * leaves the last total unchanged.
   */
  public void calculateTotalPrice(String quantity, String pricePerKg) {
    if(pricePerKg!=null && pricePerKg.equals("")) {
      dialog.setTotalPrice(0);
    } else if(quantity!=null &&  ! quantity.equals("")) {
      try {
        // e.g. "4" and "2.5" give a total of 10.0.
        dialog.setTotalPrice(Double.valueOf(quantity) * Double.valueOf(pricePerKg));
      } catch (NumberFormatException e) {
        // a number still being typed, such as ".", leaves the last total
      }
    }
  }
}
