package com.galnonia.form3exams.MVControl;

/**
 * One question of an exam: the name of its PDF file under SUBJECT_URL + SUBJECT_PREFIX.
 */
public class Exam {
    private String question;

    public Exam(String question) {
        this.question = question;
    }

    public String getQuestion() {
        return question;
    }
}
