/*
 * Supplies a ViewPager with pages from a fixed array of SignContract.IFragmentView objects and a
 * title for each page from a two-entry array.
 */
package com.weldelin.sign.fragment.adapterfragment;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.weldelin.sign.ui.mvp.sign.SignContract;

public class AdapterSignAndDeletePager extends FragmentPagerAdapter {

    private final SignContract.IFragmentView[] pageFragments;

    private final String[] tabTitles = new String[]{"Подписать", "Удалить"};

    public AdapterSignAndDeletePager(FragmentManager fm, SignContract.IFragmentView[] pageFragments) {
        // Only the visible page reaches the resumed state; the other pages stay at most started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.pageFragments = pageFragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Each array element must be a Fragment, or this cast throws ClassCastException.
        return (Fragment) pageFragments[position];
    }

    @Override
    public int getCount() {
        return pageFragments.length;
    }


    @Override
    public CharSequence getPageTitle(int position) {
        // Titles exist only for positions 0 and 1, so the pages array must have at most two
        // entries.
        return tabTitles[position];
    }
}
