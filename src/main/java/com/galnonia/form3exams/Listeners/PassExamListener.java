package com.galnonia.form3exams.Listeners;

/**
 * Told which exam was tapped in the exam list.
 */
public interface PassExamListener {
    void onPassExams(String examNo);
}
