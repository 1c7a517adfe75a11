/*
 * Callback contract for reacting to a ViewPager page change and for checking a page, each given
 * the pager and a target position.
 */
package com.fenriria.heifersolver.view.listener;

import android.support.v4.view.ViewPager;

public interface FragmentViewPagerListener {
    void onViewPagerChanged(ViewPager viewPager,int position, int actualRequiredPosition);
    void validatePage(ViewPager viewPager ,int actualRequiredPosition);
}
