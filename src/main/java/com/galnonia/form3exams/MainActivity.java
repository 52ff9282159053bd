package com.galnonia.form3exams;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import com.galnonia.form3exams.DataAdapter.SectionsPagerAdapter;
import com.google.android.material.tabs.TabLayout;

/**
 * The start screen: one tab of papers for each term. The tab that is shown sets TERM.
 */
public class MainActivity extends VariableDefinitions {
    private SectionsPagerAdapter sectionsPagerAdapter;
    private ViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        setSupportActionBar(findViewById(R.id.toolbar));

        sectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager());
        sectionsPagerAdapter.addFragment(new Tab1Term1(), getString(R.string.tab_text_1));
        sectionsPagerAdapter.addFragment(new Tab2Term2(), getString(R.string.tab_text_2));
        sectionsPagerAdapter.addFragment(new Tab3Term3(), getString(R.string.tab_text_3));

        viewPager = findViewById(R.id.container);
        viewPager.setAdapter(sectionsPagerAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                sectionsPagerAdapter.setCurrentTabIndex(position);
            }
        });
        TabLayout tabLayout = findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(viewPager);
    }

    /**
     * TERM is shared by every screen, so it is set again for the tab shown when this screen
     * comes back.
     */
    @Override
    protected void onResume() {
        super.onResume();
        sectionsPagerAdapter.setCurrentTabIndex(viewPager.getCurrentItem());
    }
}
