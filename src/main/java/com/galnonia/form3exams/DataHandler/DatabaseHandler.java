package com.galnonia.form3exams.DataHandler;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.galnonia.form3exams.MVControl.Exam;
import com.galnonia.form3exams.MVControl.ExamList;
import com.galnonia.form3exams.VariableDefinitions;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The exam database ships prebuilt in the assets: one table per paper (the tbName values of
 * Utils), each row one question of one exam of one term (columns term, exam_name, question).
 */
public class DatabaseHandler extends SQLiteOpenHelper {
    private static final String DB_NAME = "form3exams.db";
    private final Context context;

    public DatabaseHandler(Context context) {
        super(context, DB_NAME, null, 1);
        this.context = context;
    }

    /**
     * Copies the database out of the assets to the app's database path unless it is there already.
     */
    public void createDataBase() throws IOException {
        File file = context.getDatabasePath(DB_NAME);
        if (file.exists()) {
            return;
        }
        file.getParentFile().mkdirs();
        try (InputStream in = context.getAssets().open(DB_NAME);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) > 0) {
                out.write(buffer, 0, read);
            }
        }
    }

    public void openDataBase() {
        getReadableDatabase();
    }

    /**
     * The exams of table TB_NAME for TERM, in the order they were added.
     */
    public ArrayList<ExamList> getExamNos() {
        ArrayList<ExamList> exams = new ArrayList<>();
        try (Cursor cursor = getReadableDatabase().rawQuery("SELECT exam_name FROM " + VariableDefinitions.TB_NAME
                + " WHERE term = ? GROUP BY exam_name ORDER BY MIN(_id)", new String[]{VariableDefinitions.TERM})) {
            while (cursor.moveToNext()) {
                exams.add(new ExamList(cursor.getString(0)));
            }
        }
        return exams;
    }

    /**
     * The questions of exam EXAM_NO of table TB_NAME for TERM, in order.
     */
    public List<Exam> getExamQuestions() {
        List<Exam> questions = new ArrayList<>();
        try (Cursor cursor = getReadableDatabase().rawQuery("SELECT question FROM " + VariableDefinitions.TB_NAME
                + " WHERE term = ? AND exam_name = ? ORDER BY _id",
                new String[]{VariableDefinitions.TERM, VariableDefinitions.EXAM_NO})) {
            while (cursor.moveToNext()) {
                questions.add(new Exam(cursor.getString(0)));
            }
        }
        return questions;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
