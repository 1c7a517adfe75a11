/*
 * Hosts the ration form screen: it wires the toolbar, buttons and ration list, and forwards each
 * user action to RationFormActivityLogic, which calls back into this activity's public methods to
 * change the list. Injection fills activityLogic and rationRecyclerViewAdapter before the layout
 * is bound. The logic's onPostCreate then sets up the toolbar and the adapter. Row edits and
 * deletions reach the logic through the RationListener installed in initAdapter, and deletions
 * first pass a confirmation dialog.
 */
package com.fenriria.heifersolver.view.input.view.ration.view;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenriria.heifersolver.R;
import com.fenriria.heifersolver.framework.RationTableLayoutManager;
import com.fenriria.heifersolver.locale.LocaleManager;
import com.fenriria.heifersolver.utils.ToastUtils;
import com.fenriria.heifersolver.view.input.dto.Ration;
import com.fenriria.heifersolver.view.input.view.ration.adapter.RationRecyclerViewAdapter;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import javax.inject.Inject;

import timber.log.Timber;

public class RationFormActivity extends AppCompatActivity implements HasSupportFragmentInjector {
    @Inject
    DispatchingAndroidInjector<Fragment> fragmentInjector;

    @Inject
    RationFormActivityLogic activityLogic;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.btnAdd)
    AppCompatButton btnAdd;

    @BindView(R.id.btnResult)
    AppCompatButton btnResult;

    @BindView(R.id.rvRationList)
    RecyclerView rvRationList;

    /**
     * Intent extra key under which the caller puts FormData as JSON; RationFormActivityLogic reads
     * it in onPostCreate.
     */
    public static String KEY_FormData = "KEY_FormData";

    @Inject
    RationRecyclerViewAdapter rationRecyclerViewAdapter;

    @Override
    protected void attachBaseContext(Context base) {
        // The base context is replaced by the one LocaleManager returns, so resources loaded by
        // this screen use that locale.
        super.attachBaseContext(LocaleManager.setLocale(base));
        Timber.v("attachBaseContext");
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        // Returns the injected dispatcher so fragments attached to this activity can request their
        // injection from it.
        return fragmentInjector;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, as dagger-android requires, so the fields are set
        // before any restored fragment asks for its injector.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ration_layout);
        // Binding must follow setContentView, otherwise the @BindView lookups find no views;
        // onPostCreate, called next, relies on toolbar and rvRationList being bound.
        ButterKnife.bind(this);

        activityLogic.onPostCreate();
    }

    public  void setupToolBar(){
        setSupportActionBar(toolbar);
        // getSupportActionBar is non-null here only because setSupportActionBar ran just before;
        // setToolbarTitle depends on the same ordering.
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }
    public void setToolbarTitle(String title) {
        getSupportActionBar().setTitle(title);
    }

    // <editor-fold defaultstate="collapsed" desc="Callbacks"
    @OnClick(R.id.btnAdd)
    public void onClickBtnAdd(View view) {
        activityLogic.onClickBtnAdd();
    }

    @OnClick(R.id.btnResult)
    public void onClickBtnResult(View view) {
        activityLogic.onClickBtnResult();
    }
    // </editor-fold>

    public void initAdapter() {
        // The same layout manager instance goes to both the RecyclerView and the adapter, so the
        // adapter works with the manager that actually lays out the rows.
        RationTableLayoutManager rationTableLayoutManager = new RationTableLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvRationList.setHasFixedSize(true);
        rvRationList.setLayoutManager(rationTableLayoutManager);
        rvRationList.setAdapter(rationRecyclerViewAdapter);
        rationRecyclerViewAdapter.setRationTableLayoutManager(rationTableLayoutManager);
        rationRecyclerViewAdapter.setRationListener(new RationRecyclerViewAdapter.RationListener() {
            @Override
            public void editRation(RecyclerView.ViewHolder vh, int position, Ration rationInput) {
                Timber.v("on edit position selected : " + position);
                activityLogic.onEditRation(position, rationInput);
            }

            @Override
            public void deleteRation(RecyclerView.ViewHolder vh, int position, Ration rationInput) {
                Timber.v("on delete position selected : " + position);
                DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Only the positive button removes the row, using the position captured
                        // when the delete action fired; the negative button only logs.
                        switch (which){
                            case DialogInterface.BUTTON_POSITIVE:
                                //Yes button clicked
                                Timber.v("Yes button clicked");
                                activityLogic.onDeleteRation(position);
                                break;

                            case DialogInterface.BUTTON_NEGATIVE:
                                //No button clicked
                                Timber.v("No button clicked");
                                break;
                        }
                    }
                };

                AlertDialog.Builder builder = new AlertDialog.Builder(RationFormActivity.this);
                // The prompt reads the feed's name, so the ration passed in needs a non-null feed.
                builder.setMessage("Are you sure you want to delete "+rationInput.getFeed().getName()+" ?").setPositiveButton("Yes", dialogClickListener) .setNegativeButton("No", dialogClickListener).show();
            }
        });

        rationRecyclerViewAdapter.setHeader();
    }


    /**
     * These row changes go straight to the adapter, using the positions that the adapter's
     * listener reported.
     */
    public void addRation(Ration rationInput) {
        rationRecyclerViewAdapter.addRation(rationInput);
    }

    public void updateRation(int position, Ration rationInput) {
        rationRecyclerViewAdapter.updateRation(position, rationInput);
    }


    public void removeAt(int position) {
        rationRecyclerViewAdapter.removeAt(position);
    }

    public void showToastMessage(String msg) {
        ToastUtils.showToastMessage(this, msg);
    }
}
