/*
 * Connects RationFormActivity to its layout with Butter Knife. The constructor finds the list, the
 * toolbar and two buttons in a source view, writes them into the activity's fields and hooks each
 * button to an activity handler. unbind reverses this and may run only once; a second call throws.
 */
package com.fenriria.heifersolver.view.input.view.ration.view;

import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenriria.heifersolver.R;

public class RationFormActivity_ViewBinding implements Unbinder {
    private RationFormActivity target;

    /**
     * The binding keeps its own handle on each clicked view, so unbind can detach the listener
     * even after it has cleared the activity's button fields.
     */
    private View viewBtnAdd;
    private View viewBtnResult;

    public RationFormActivity_ViewBinding(RationFormActivity target) {
        // Without a given source, the whole window's decor view is searched, so the activity's
        // content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public RationFormActivity_ViewBinding(final RationFormActivity target, View source) {
        this.target = target;

        View view;
        // A missing id or a view of the wrong type throws here, and the quoted text names the
        // field in that error.
        target.rvRationList = Utils.findRequiredViewAsType(source, R.id.rvRationList, "field 'rvRationList'", RecyclerView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        view = Utils.findRequiredView(source, R.id.btnAdd, "field 'btnAdd' and method 'onClickBtnAdd'");
        target.btnAdd = Utils.castView(view, R.id.btnAdd, "field 'btnAdd'", AppCompatButton.class);
        viewBtnAdd = view;
        // The listener is debounced, so a rapid double tap reaches onClickBtnAdd only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickBtnAdd(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnResult, "field 'btnResult' and method 'onClickBtnResult'");
        target.btnResult = Utils.castView(view, R.id.btnResult, "field 'btnResult'", AppCompatButton.class);
        viewBtnResult = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickBtnResult(p0);
            }
        });
    }

    @Override
    public void unbind() {
        RationFormActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvRationList = null;
        target.toolbar = null;
        target.btnAdd = null;
        target.btnResult = null;

        viewBtnAdd.setOnClickListener(null);
        viewBtnAdd = null;
        viewBtnResult.setOnClickListener(null);
        viewBtnResult = null;
    }
}
