/*
 * Checks ExamsListActivity as reached from the main screen: its title and exam rows for one paper
 * and term, padding from system-bar insets, the up arrow, and how a picked exam is opened. The
 * counts come from the exam database's rows for each paper and term, so they change with that
 * data. The ad test relies on the interstitial loading while openPaper idles the main looper and
 * on show reporting dismissal at once.
 */
package com.galnonia.form3exams;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExamsListActivityTest {
    @Test
    public void listsThePapersExamsOfTheTermUnderItsTitle() {
        ExamsListActivity list = AppFlow.openPaper(0, 0);
        Toolbar toolbar = list.findViewById(R.id.toolbar);
        // The title joins SUBJECT and TERM, both set by the tap on the main screen.
        assertEquals("English Paper 1 Term1 Exams", toolbar.getTitle().toString());
        RecyclerView exams = list.findViewById(R.id.examsListRecView);
        // Term 1 English Paper 1 has three exams; row 2 is the last and is laid out before its
        // text is read.
        assertEquals(3, exams.getAdapter().getItemCount());
        TextView name = AppFlow.row(exams, 2).findViewById(R.id.txtExam1Name);
        assertEquals("Exam 3", name.getText().toString());

        // The content is padded clear of the system bars.
        View main = list.findViewById(R.id.main);
        // Top 24 and bottom 48 differ, so a swap of the two sides would fail.
        ViewCompat.dispatchApplyWindowInsets(main, new WindowInsetsCompat.Builder()
                .setInsets(WindowInsetsCompat.Type.systemBars(), Insets.of(0, 24, 0, 48)).build());
        assertEquals(24, main.getPaddingTop());
        assertEquals(48, main.getPaddingBottom());

        // The back arrow is shown and goes up to MainActivity (Robolectric does not carry out
        // navigateUpTo itself, so the up intent is checked).
        assertTrue((list.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        assertEquals(MainActivity.class.getName(), list.getSupportParentActivityIntent().getComponent().getClassName());
    }

    @Test
    public void otherTermsListOtherExams() {
        // Row 6 is Mathematics Paper 1; the same paper has two exams in Term 2 and four in Term 3.
        RecyclerView term2 = AppFlow.openPaper(1, 6).findViewById(R.id.examsListRecView);
        assertEquals(2, term2.getAdapter().getItemCount());
        RecyclerView term3 = AppFlow.openPaper(2, 6).findViewById(R.id.examsListRecView);
        assertEquals(4, term3.getAdapter().getItemCount());
        assertEquals("Mathematics Paper 1 Term3 Exams",
                ((Toolbar) term3.getRootView().findViewById(R.id.toolbar)).getTitle().toString());
    }

    @Test
    public void pickingAnExamOpensItAfterTheAdThenDirectly() {
        ExamsListActivity list = AppFlow.openPaper(0, 0);
        RecyclerView exams = list.findViewById(R.id.examsListRecView);

        // The ad loaded with the list: the exam opens when it is dismissed, and only once.
        AppFlow.tapRow(exams, 1);
        // EXAM_NO takes the tapped row's name before the exam screen starts.
        assertEquals("Exam 2", VariableDefinitions.EXAM_NO);
        assertEquals(ExamActivity.class.getName(),
                shadowOf(list).getNextStartedActivity().getComponent().getClassName());
        // A second null proves the dismissal started the exam only once.
        assertNull(shadowOf(list).getNextStartedActivity());

        // No ad is left: the next pick opens the exam at once.
        AppFlow.tapRow(exams, 0);
        assertEquals("Exam 1", VariableDefinitions.EXAM_NO);
        assertEquals(ExamActivity.class.getName(),
                shadowOf(list).getNextStartedActivity().getComponent().getClassName());
    }
}
