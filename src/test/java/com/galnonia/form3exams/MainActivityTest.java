/*
 * Checks the start screen's three term tabs: each lists the same 31 papers, selecting a tab sets
 * TERM, and tapping a paper fills SUBJECT, SUBJECT_PREFIX, TIME_ALLOWED and TB_NAME before
 * ExamsListActivity is started. The prefix changes with the term while the table name does not,
 * because one table holds every term of a paper.
 */
package com.galnonia.form3exams;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void startShowsThreeTermTabsOfAllPapers() {
        // A stale value from another test or screen, so the next check proves that starting resets
        // TERM to the shown tab.
        VariableDefinitions.TERM = "Term3";
        MainActivity main = AppFlow.start();
        TabLayout tabs = main.findViewById(R.id.tabs);
        assertEquals(3, tabs.getTabCount());
        assertEquals("Term1", VariableDefinitions.TERM);
        for (int tab = 0; tab < 3; tab++) {
            assertEquals("Term " + (tab + 1), tabs.getTabAt(tab).getText().toString());
            AppFlow.selectTab(main, tab);
            RecyclerView list = main.findViewById(AppFlow.TERM_LISTS[tab]);
            // All three tabs list the same 31 papers.
            assertEquals(31, list.getAdapter().getItemCount());
        }
    }

    @Test
    public void eachTabOpensItsTermsPapers() {
        MainActivity main = AppFlow.start();
        String[] expected = {"Term1/ENG/pp1", "Term2/ENG/pp1", "Term3/ENG/pp1"};
        // The order makes every selection change TERM from its previous value, ending by going
        // back to tab 0.
        for (int tab : new int[]{1, 2, 0}) {
            AppFlow.selectTab(main, tab);
            assertEquals("Term" + (tab + 1), VariableDefinitions.TERM);
            AppFlow.tapRow(main.findViewById(AppFlow.TERM_LISTS[tab]), 0);
            assertEquals("English Paper 1", VariableDefinitions.SUBJECT);
            assertEquals(expected[tab], VariableDefinitions.SUBJECT_PREFIX);
            // 7,200,000 ms is two hours, the countdown seen on the exam screen.
            assertEquals(7_200_000, VariableDefinitions.TIME_ALLOWED);
            assertEquals("EnglishPaper1", VariableDefinitions.TB_NAME);
            assertEquals(ExamsListActivity.class.getName(),
                    shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void chemistryPaper3OpensPaper3OnEveryTab() {
        MainActivity main = AppFlow.start();
        for (int tab = 0; tab < 3; tab++) {
            AppFlow.selectTab(main, tab);
            // Row 10 is Chemistry Paper 3 in each term's list.
            AppFlow.tapRow(main.findViewById(AppFlow.TERM_LISTS[tab]), 10);
            assertEquals("Chemistry Paper 3", VariableDefinitions.SUBJECT);
            assertEquals("Term" + (tab + 1) + "/CHEM/pp3", VariableDefinitions.SUBJECT_PREFIX);
        }
    }
}
