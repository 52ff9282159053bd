/*
 * Runs ExamActivity end to end under Robolectric against a local HTTP server that serves the PDFs
 * under stubs/server/files. Each test reaches the exam through the main screen and the exam list
 * of English Paper 1, Term 1, then checks the download, a missing file, the two-hour countdown or
 * the quit confirmations. VariableDefinitions fields are static, so they outlive each test and are
 * set again by each run of the flow. Dialogs are read through ShadowDialog's latest dialog and
 * answered with press.
 */
package com.galnonia.form3exams;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.github.barteksc.pdfviewer.PDFView;
import com.sun.net.httpserver.HttpServer;

import examserver.ExamServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.nio.file.Path;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ExamActivityTest {
    /**
     * A new server per test, so a port left bound by one test cannot affect the next.
     */
    private HttpServer server;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port, read back below; the folder path is resolved
        // against the working directory.
        server = ExamServer.start(Path.of("stubs/server/files"), 0);
        // SUBJECT_URL is static and is read when the exam starts, so it must point at this run's
        // port before sit is called.
        VariableDefinitions.SUBJECT_URL = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    /** English Paper 1 of Term 1, exam at the given row; Exam 1 is served, the others are not. */
    private static ExamActivity sit(int exam) {
        // Tab 0 is Term 1 and row 0 is English Paper 1, giving the list of Exam 1 to Exam 3.
        ExamsListActivity list = AppFlow.openPaper(0, 0);
        RecyclerView exams = list.findViewById(R.id.examsListRecView);
        AppFlow.tapRow(exams, exam);
        // The first tap in a fresh list opens the exam only after the ad is dismissed, which
        // happens at once here, so one intent is waiting.
        return AppFlow.next(list, ExamActivity.class);
    }

    private static TextView text(ExamActivity exam, int id) {
        return exam.findViewById(id);
    }

    private static AlertDialog dialog(String message) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The message is compared whole, so the two time-up texts (with and without the results
        // sentence) are told apart.
        assertEquals(message, ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        return (AlertDialog) dialog;
    }

    private static void press(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        // Idling runs whatever the button's listener posted before the caller checks finishing or
        // intents.
        AppFlow.idle();
    }

    private static void assertBackHome(ExamActivity exam) {
        // getNextStartedActivity removes the intent it returns, so this check can only be made
        // once per navigation.
        assertEquals(MainActivity.class.getName(),
                shadowOf(exam).getNextStartedActivity().getComponent().getClassName());
        assertTrue(exam.isFinishing());
    }

    @Test
    public void servedExamIsDownloadedIntoThePdfView() throws Exception {
        ExamActivity exam = sit(0);
        assertEquals("Term1 English Paper 1 Exam", text(exam, R.id.examTextView01).getText().toString());
        // Exam 1 has exactly one question row, the file exam1.pdf.
        assertEquals(1, VariableDefinitions.questions.size());
        // The URL is SUBJECT_URL, then SUBJECT_PREFIX Term1/ENG/pp1, then the question's file
        // name.
        assertTrue(VariableDefinitions.COMPLETE_URL.endsWith("/Term1/ENG/pp1/exam1.pdf"));
        // Day and month may have one or two digits; the year must have four.
        assertTrue(VariableDefinitions.DATE_STARTED.matches("\\d+-\\d+-\\d{4}"));

        ProgressBar progressBar = exam.findViewById(R.id.progressBar);
        // The download runs off the main thread, so the looper is idled in a loop until the bar is
        // hidden.
        AppFlow.await(() -> progressBar.getVisibility() == View.GONE);
        // pdfium's native code is built for Android, so on this JVM the view reports the document
        // it was handed through its error path instead of drawing it.
        PDFView pdfView = exam.findViewById(R.id.exam_pdf_view);
        AppFlow.await(() -> pdfView.getPageCount() == 1 || !ShadowLog.getLogsForTag("PDFView").isEmpty());
        // A served file keeps the user on the exam screen.
        assertNull(shadowOf(exam).getNextStartedActivity());
    }

    @Test
    public void missingExamSaysSoAndGoesHome() throws Exception {
        // Row 1 is Exam 2, whose file the folder lacks, so the server answers 404.
        ExamActivity exam = sit(1);
        assertTrue(VariableDefinitions.COMPLETE_URL.endsWith("/Term1/ENG/pp1/exam2.pdf"));
        View content = exam.findViewById(android.R.id.content);
        AppFlow.await(() -> AppFlow.shows(content, "Exam is not yet available"));
        assertFalse(exam.isFinishing());
        // The screen is still open when the message appears and has gone home within two seconds.
        AppFlow.wait(Duration.ofSeconds(2));
        assertBackHome(exam);

        // Once the finished screen is destroyed its timer no longer runs to a time-up dialog.
        InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(exam);
        AppFlow.wait(Duration.ofHours(3));
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void countdownEndsInTheTimeUpDialog() {
        ExamActivity exam = sit(0);
        // Right after start about 7200 seconds remain; the 5x allows a few seconds used by setup,
        // and the trailing space is part of the text.
        assertTrue(text(exam, R.id.examTextView02).getText().toString().matches("Time left: 01:59:5\\d "));
        // 7200 - 3725 = 3475 seconds, which is 57 min 55 s, so the display reads 00:57:5x.
        AppFlow.wait(Duration.ofSeconds(3_725));
        assertTrue(text(exam, R.id.examTextView02).getText().toString().matches("Time left: 00:57:5\\d "));

        // 3725 + 3600 = 7325 seconds, past the 7200 allowed, so the timer has ended.
        AppFlow.wait(Duration.ofHours(1));
        AlertDialog timeUp = dialog("Your time for completing the exam is over.");
        assertEquals("2", VariableDefinitions.HRS_TAKEN);
        assertEquals("0", VariableDefinitions.MIN_TAKEN);
        assertEquals(2, VariableDefinitions.TIME_UP);
        press(timeUp, DialogInterface.BUTTON_POSITIVE);
        assertBackHome(exam);
    }

    @Test
    public void quitPreviousAndBackAskFirst() {
        ExamActivity exam = sit(0);
        AppFlow.clickText(exam, "Quit Exam");
        // TIME_UP changes to 1 as soon as Quit Exam is clicked, before the dialog is answered.
        assertEquals(1, VariableDefinitions.TIME_UP);
        press(dialog("Are you sure you want to end the exam?"), DialogInterface.BUTTON_NEGATIVE);
        assertFalse(exam.isFinishing());

        // Back asks the same question as Quit Exam instead of leaving.
        exam.onBackPressed();
        press(dialog("Are you sure you want to end the exam?"), DialogInterface.BUTTON_NEGATIVE);
        assertFalse(exam.isFinishing());

        AppFlow.clickText(exam, "Previous");
        press(dialog("Are you sure you want to end the exam?"), DialogInterface.BUTTON_POSITIVE);
        assertBackHome(exam);
        // The timer was cancelled: no time-up dialog follows.
        Dialog last = ShadowDialog.getLatestDialog();
        AppFlow.wait(Duration.ofHours(3));
        assertEquals(last, ShadowDialog.getLatestDialog());
    }

    @Test
    public void timeRunningOutAfterACancelledQuitShowsTimeUp() {
        ExamActivity exam = sit(0);
        AppFlow.clickText(exam, "Quit Exam");
        press(dialog("Are you sure you want to end the exam?"), DialogInterface.BUTTON_NEGATIVE);
        // A cancelled quit leaves the timer running to its end.
        AppFlow.wait(Duration.ofHours(2));
        assertEquals("2", VariableDefinitions.HRS_TAKEN);
        press(dialog("Your time for completing the exam is over."), DialogInterface.BUTTON_POSITIVE);
        assertBackHome(exam);
    }

    @Test
    public void cancelAfterTheTimeRanOutShowsTimeUp() {
        ExamActivity exam = sit(0);
        AppFlow.clickText(exam, "Quit Exam");
        AlertDialog confirm = dialog("Are you sure you want to end the exam?");
        AppFlow.wait(Duration.ofHours(2));
        // While the confirmation is open the timer's end shows nothing more.
        assertEquals(confirm, ShadowDialog.getLatestDialog());
        press(confirm, DialogInterface.BUTTON_NEGATIVE);
        // Here the time-up message gains a sentence about the results.
        press(dialog("Your time for completing the exam is over. You may now view the results."),
                DialogInterface.BUTTON_POSITIVE);
        assertBackHome(exam);
    }
}
