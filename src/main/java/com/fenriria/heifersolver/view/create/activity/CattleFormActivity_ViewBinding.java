/*
 * Fills the four @BindView fields of CattleFormActivity from a view tree and clears them again in
 * unbind. The one-argument constructor searches the window's decor view, and each lookup fails at
 * once if a view is missing or has the wrong type.
 */
package com.fenriria.heifersolver.view.create.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenriria.heifersolver.R;

public class CattleFormActivity_ViewBinding implements Unbinder {
  private CattleFormActivity target;

  @UiThread
  public CattleFormActivity_ViewBinding(CattleFormActivity target) {
    // The decor view is the root of the whole window, so any view inflated by setContentView is
    // found under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CattleFormActivity_ViewBinding(CattleFormActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if R.id.toolbar is absent or is not a Toolbar, and the quoted
    // field name is used in that error message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vPager, "field 'viewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tbLayout, "field 'tabLayout'", TabLayout.class);
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinateLayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CattleFormActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.viewPager = null;
    target.tabLayout = null;
    target.coordinatorLayout = null;
  }
}
