package com.galnonia.form3exams.MVControl;

/**
 * One exam of a paper's list for a term, as DatabaseHandler.getExamNos reads it.
 */
public class ExamList {
    private String examName;

    public ExamList(String examName) {
        this.examName = examName;
    }

    public String getExamName() {
        return examName;
    }
}
