/*
 * A ViewPager adapter that keeps fragments and their tab titles in two parallel lists, and turns
 * the selected tab index into a term name stored globally in VariableDefinitions.TERM. addFragment
 * appends to both lists together, so index i of each list refers to the same page.
 */
package com.galnonia.form3exams.DataAdapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.galnonia.form3exams.VariableDefinitions;

import java.util.ArrayList;

public class SectionsPagerAdapter extends FragmentPagerAdapter {
    ArrayList<Fragment> fragmentArrayList = new ArrayList<>();
    ArrayList<String> titleArrayList = new ArrayList<>();
    private int currentTabIndex = 0;

    public SectionsPagerAdapter(FragmentManager fm) {
        super(fm);
    }
    /**
     * Maps only indexes 0 to 2 to a term. For example 1 gives "Term2", and 3 or -1 gives
     * "DefaultTerm".
     */
    private String getTermForTabIndex(int tabIndex) {
        switch (tabIndex) {
            case 0:
                return "Term1";

            case 1:
                return "Term2";

            case 2:
                return "Term3";

            default:
                return "DefaultTerm";
        }
    }

    /**
     * Appending to both lists in one call keeps getItem and getPageTitle aligned for the same
     * position.
     */
    public void addFragment(Fragment frag, String title) {
        fragmentArrayList.add(frag);
        titleArrayList.add(title);
    }

    @Override
    public int getCount() {
        return fragmentArrayList.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentArrayList.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titleArrayList.get(position);
    }
    /**
     * Writes the term to a global static field, so any other screen that reads
     * VariableDefinitions.TERM sees the change from the last tab selected.
     */
    public void setCurrentTabIndex(int tabIndex) {
        currentTabIndex = tabIndex;
        VariableDefinitions.TERM = getTermForTabIndex(tabIndex);
        notifyDataSetChanged(); // Notify the adapter that the data set has changed
    }




}
