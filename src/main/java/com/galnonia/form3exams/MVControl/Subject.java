package com.galnonia.form3exams.MVControl;

/**
 * One paper of the subject list. Utils stores the list as JSON with Gson, so the fields are the
 * stored form.
 */
public class Subject {
    private int id;
    private String subjectName;
    private String tbName;

    public Subject(int id, String subjectName, String tbName) {
        this.id = id;
        this.subjectName = subjectName;
        this.tbName = tbName;
    }

    public String getSubjectName() {
        return subjectName;
    }

    /**
     * The name of the paper's table in the exam database.
     */
    public String getTbName() {
        return tbName;
    }
}
