/*
 * Hosts the cattle form: a toolbar above a two-page ViewPager of AnimalInputFragment pages, with a
 * TabLayout showing the page titles. onCreate injects fields, inflates and binds the views, then
 * hands control to CattleFormActivityLogic, which calls back into setupToolBar, setToolbarTitle
 * and setupViewPager in that order. When a page later than the first is selected, the page before
 * it is asked to validate itself and the new page is told of the move. Tab taps are consumed by
 * touch listeners, so pages change through swiping or code rather than by tapping a tab.
 */
package com.fenriria.heifersolver.view.create.activity;

import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenriria.heifersolver.R;
import com.fenriria.heifersolver.view.create.fragment.AnimalInputFragment;
import com.fenriria.heifersolver.view.listener.FragmentViewPagerListener;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class CattleFormActivity extends AppCompatActivity implements HasSupportFragmentInjector {

    public static String TAG = CattleFormActivity.class.getSimpleName();
    public static String KEY_APPLICATION_FORM_SETTINGS = "KEY_APPLICATION_FORM_SETTINGS";
    public static String KEY_PORTAL_ID = "KEY_PORTAL_ID";

    /**
     * Returned from supportFragmentInjector, so support fragments attached to this activity are
     * injected through it.
     */
    @Inject DispatchingAndroidInjector<Fragment> fragmentInjector;
    /**
     * Set during injection; onCreate calls its onPostCreate once the views are bound.
     */
    @Inject CattleFormActivityLogic activityLogic;

    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.vPager) ViewPager viewPager;
    @BindView(R.id.tbLayout) TabLayout tabLayout;
    @BindView(R.id.coordinateLayout) CoordinatorLayout coordinatorLayout;

    /**
     * The page index passed as the old position to onViewPagerChanged; only
     * setCurrentViewPagerPosition changes it, so the page listener does not update it.
     */
    private int currentViewPagerPosition;

    @Override public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentInjector;
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate so both injected fields are set before any fragment
        // restored by the superclass asks for its injector.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cattle_form_layout);
        // Binding must come before onPostCreate, because the setup calls it triggers read toolbar,
        // viewPager and tabLayout.
        ButterKnife.bind(this);
        activityLogic.onPostCreate();
    }

    public void setupToolBar() {
        setSupportActionBar(toolbar);
        // The up arrow is switched off, so the click listener below only acts if a navigation icon
        // is shown some other way.
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    public void setToolbarTitle(String toolbarTitle) {
        getSupportActionBar().setTitle(toolbarTitle);
    }

    public ViewPager getViewPager() {
        return viewPager;
    }

    public void setCurrentViewPagerPosition(int currentViewPagerPosition) {
        this.currentViewPagerPosition = currentViewPagerPosition;
    }

    public void setupViewPager() {
        if(viewPager != null) {
            tabLayout.setupWithViewPager(viewPager);
            tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override public void onTabSelected(TabLayout.Tab tab) {
                    Timber.v("tab position selected " + tab.getPosition());
                }

                @Override public void onTabUnselected(TabLayout.Tab tab) {
                }

                @Override public void onTabReselected(TabLayout.Tab tab) {
                }
            });
            // Holds two pages, titled "Input" and "Test", and each is a separate
            // AnimalInputFragment instance.
            final ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
            adapter.addFragment(new AnimalInputFragment(), "Input");
            adapter.addFragment(new AnimalInputFragment(), "Test");

            // The limit equals the page count (2), so neither page is torn down while the other is
            // shown and its entered input stays live.
            viewPager.setOffscreenPageLimit(adapter.getCount());
            viewPager.setAdapter(adapter);
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override public void onPageScrolled(int position, float positionOffset,
                        int positionOffsetPixels) { }

                @Override public void onPageSelected(int newPosition) {
                    Timber.v(
                            "position selected.. current pos " + currentViewPagerPosition + " newPosition " + newPosition);

                    FragmentViewPagerListener fragmentViewPagerListener =
                            getFragmentViewPagerListener(adapter, newPosition);

                    // Nothing is checked when the first page (0) is selected. Example: a swipe
                    // from page 0 to 1 calls validatePage on page 0, then
                    // onViewPagerChanged(viewPager, currentViewPagerPosition, 1) on page 1.
                    if (fragmentViewPagerListener != null
                            && newPosition > 0) {
                        FragmentViewPagerListener currentViewPagerListener =
                                getFragmentViewPagerListener(adapter, newPosition - 1);

                        // The previous page's listener is not null-checked, so a page at
                        // newPosition - 1 that does not implement FragmentViewPagerListener throws
                        // here.
                        currentViewPagerListener.validatePage(viewPager, newPosition - 1);

                        fragmentViewPagerListener.onViewPagerChanged(viewPager,
                                currentViewPagerPosition, newPosition);
                    }
                }

                @Override public void onPageScrollStateChanged(int state) {
                }
            });
            // No tab has position -1, so every tab's listener consumes its touches and no tab can
            // be tapped.
            enableTabOnTabLayout(-1);
        }
    }

    public void enableTabOnTabLayout(int positionToEnable) {
        // The first child of a TabLayout is the strip that holds one view per tab, in tab order.
        LinearLayout tabStrip = ((LinearLayout) tabLayout.getChildAt(0));
        for(int i = 0; i < tabStrip.getChildCount(); i++) {
            final int selectedTabPosition = i;
            // setOnTouchListener replaces any earlier listener, so each call fully resets which
            // tab is tappable.
            tabStrip.getChildAt(i).setOnTouchListener(new View.OnTouchListener() {
                @Override public boolean onTouch(View v, MotionEvent event) {
                    if(event.getAction() == MotionEvent.ACTION_UP) {
                        Timber.v("tab position on touch " + selectedTabPosition);
                    }
                    // Returning true consumes the touch. Example: with positionToEnable 1, tab 0
                    // returns true and is blocked, while tab 1 returns false and is tapped as
                    // usual.
                    return positionToEnable != selectedTabPosition;
                }
            });
        }
    }

    /**
     * Returns the page's fragment, the one the pager shows (after a recreation the restored one),
     * as a FragmentViewPagerListener. A failed cast is caught and logged, and null is returned.
     */
    private FragmentViewPagerListener getFragmentViewPagerListener(final ViewPagerAdapter adapter,
            final int position) {
        // For a position it has already created, instantiateItem hands back that same fragment
        // rather than a new one.
        Fragment fragment = (Fragment) adapter.instantiateItem(viewPager, position);
        try {
            FragmentViewPagerListener listener = (FragmentViewPagerListener) fragment;
            if (listener == null) {
                Timber.v("You have forgot to initialize the fragmentViewPagerListener");
            }
            return listener;
        } catch (Exception e) {
            Timber.v(e.getMessage());
            return null;
        }
    }

    public void showSnackBar(String msg) {
    }

    /**
     * Keeps fragments and titles in two parallel lists, so the entries at each index must be added
     * together through addFragment.
     */
    public static class ViewPagerAdapter extends FragmentStatePagerAdapter {
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        public ViewPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        /**
         * Returns the stored instance, so the adapter shows exactly the fragments passed to
         * addFragment.
         */
        @Override public Fragment getItem(int position) {
            return mFragmentList.get(position);
        }

        @Override public int getCount() {
            return mFragmentList.size();
        }

        public void addFragment(Fragment fragment, String title) {
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentTitleList.get(position);
        }

    }
}
