/*
 * Connects SettingsActivity's annotated fields and click handler to its layout. The constructor
 * finds each view by id in the source view, the window's decor view by default, checks its type,
 * and fails with the quoted field description when a view is missing or of the wrong type. The
 * language button's click reaches onClickLanguageSelector through a debouncing listener. unbind
 * reverses all of this and may run only once.
 */
package com.fenriria.heifersolver.view.settings.view;

import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenriria.heifersolver.R;

public class SettingsActivity_ViewBinding implements Unbinder {
  private SettingsActivity target;

  private View ibLanguageView;

  public SettingsActivity_ViewBinding(SettingsActivity target) {
    // The decor view covers the whole window, so this must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public SettingsActivity_ViewBinding(final SettingsActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.ibLanguage, "field 'ibLanguage' and method 'onClickLanguageSelector'");
    target.ibLanguage = Utils.castView(view, R.id.ibLanguage, "field 'ibLanguage'", ImageButton.class);
    // The button is kept so unbind can remove its listener after the field itself is nulled.
    ibLanguageView = view;
    // DebouncingOnClickListener drops a click that arrives right after another, so rapid taps
    // don't open several popups.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickLanguageSelector(clickedView);
      }
    });
    target.tvLocalSelected = Utils.findRequiredViewAsType(source, R.id.tvLocalSelected, "field 'tvLocalSelected'", AppCompatTextView.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tvVersion, "field 'tvVersion'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    SettingsActivity target = this.target;
    // A second unbind throws, since target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.ibLanguage = null;
    target.tvLocalSelected = null;
    target.tvVersion = null;

    ibLanguageView.setOnClickListener(null);
    ibLanguageView = null;
  }
}
