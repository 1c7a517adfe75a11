/*
 * Connects the import-excel screen's toolbar, document-path text and import button to fields on
 * ImportExcelActivity. It also routes the button's clicks to onBtnImportClick. unbind undoes all
 * of this once and refuses a second call.
 */
package com.fenriria.heifersolver.view.importexcel.view;

import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenriria.heifersolver.R;

public class ImportExcelActivity_ViewBinding implements Unbinder {
  private ImportExcelActivity target;

  private View viewBtnImportFeed;

  public ImportExcelActivity_ViewBinding(ImportExcelActivity target) {
    // The window's decor view is the root of the lookup, so every id is searched across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public ImportExcelActivity_ViewBinding(final ImportExcelActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type throws here, and the quoted description goes into
    // the error text, so a renamed layout id fails at bind time.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvDocPath = Utils.findRequiredViewAsType(source, R.id.tvDocPath, "field 'tvDocPath'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.btnImportFeed, "field 'btnImportFeed' and method 'onBtnImportClick'");
    target.btnImportFeed = Utils.castView(view, R.id.btnImportFeed, "field 'btnImportFeed'", AppCompatButton.class);
    // The view is kept separately so unbind can still detach its listener after the target's field
    // has been cleared.
    viewBtnImportFeed = view;
    // ButterKnife's debouncing listener filters rapid repeat clicks before it forwards the view to
    // the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnImportClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ImportExcelActivity target = this.target;
    // The first unbind nulls target, so any later call stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvDocPath = null;
    target.btnImportFeed = null;

    viewBtnImportFeed.setOnClickListener(null);
    viewBtnImportFeed = null;
  }
}
