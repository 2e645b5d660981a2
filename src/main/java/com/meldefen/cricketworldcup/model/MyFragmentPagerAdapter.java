package com.meldefen.cricketworldcup.model;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.meldefen.cricketworldcup.GroupListFragment;

public class MyFragmentPagerAdapter extends FragmentPagerAdapter
{

    /**
     * Must equal the number of cases handled in getItem; any position from 2 upward gets a null
     * fragment.
     */
    final int PAGE_COUNT = 2;

    /**
     * Constructor of the class
     */
    public MyFragmentPagerAdapter(FragmentManager fm)
    {
        super(fm);
    }

    /**
     * This method will be invoked when a page is requested to create
     */
    @Override
    public Fragment getItem(int position)
    {
        Fragment fragment = null;

        switch (position)
        {

            case 0:
                fragment = new GroupListFragment("A");
                break;

            case 1:
                fragment = new GroupListFragment("B");
                break;

            // Reached only if PAGE_COUNT grows beyond the handled positions, and then null is
            // returned.
            default:
                break;
        }

        return fragment;

    }

    /**
     * Returns the number of pages
     */
    @Override
    public int getCount()
    {
        return PAGE_COUNT;
    }

}
