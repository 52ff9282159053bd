/*
 * Holds app-wide mutable state in public static fields that different screens read and write.
 * Through the subclass, it also serves as an activity with no behaviour of its own.
 */
package com.galnonia.form3exams;

import com.galnonia.form3exams.DataHandler.DatabaseHandler;
import com.galnonia.form3exams.MVControl.Exam;

import androidx.appcompat.app.AppCompatActivity;

import java.util.List;

public class VariableDefinitions extends AppCompatActivity {
    /**
     * Static ints start at 0 until some code assigns them.
     */
    public static int TAB_ID, questionNumber, TIME_UP;
    public static String ADDED_SUBJECTS_KEY = "added_subjects";
    public static String ALL_SUBJECTS_KEY = "all_subjects";
    public static String SUBJECT_URL = "https://www.publisher.example/assets/pdfs/HIGHSCHOOL/FORM3/";
    public static List<Exam> questions;
    public static String COMPLETE_URL;
    public static int LESSON_NUMBER;
    public static String HRS_TAKEN, MIN_TAKEN, SEC_TAKEN, EXAM_NO, SCHEME_OF_WORK_SUBJECT;
    public static String TB_NAME;
    /**
     * TERM starts as "Term1", the same value SectionsPagerAdapter gives tab 0. The other strings
     * on this line are null until assigned.
     */
    public static String SUBJECT, SUBJECT_PREFIX, STATUS, URL, TERM ="Term1";
    public static long TIME_ALLOWED;
    public static String DATE_STARTED, TIME_STARTED;
    public static int HOUR_STARTED, MIN_STARTED, SEC_STARTED;
    public DatabaseHandler db;

    public VariableDefinitions() {
    }

}
