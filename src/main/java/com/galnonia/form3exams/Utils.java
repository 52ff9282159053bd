/*
 * A lazily created singleton that keeps subject lists as Gson JSON strings in the private
 * SharedPreferences file "alternate_db". The first construction seeds the full subject catalogue
 * and an empty added-subjects list whenever either key is missing, so later reads find both keys
 * present. Each getter reads the stored string and decodes it into a new ArrayList<Subject> on
 * every call. Changing a returned list therefore leaves the stored data unchanged until it is
 * written back.
 */
package com.galnonia.form3exams;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galnonia.form3exams.MVControl.Subject;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class Utils {
    private SharedPreferences sharedPreferences;
    /**
     * Created on the first getInstance call using that call's context; contexts passed to later
     * calls are ignored.
     */
    private static Utils instance;

    private Utils(Context context){
        sharedPreferences = context.getSharedPreferences("alternate_db",Context.MODE_PRIVATE);
        // getAllSubjects returns null only when the key is absent, because Gson's fromJson yields
        // null for a null string. This makes seeding happen just once per preferences file.
        if (getAllSubjects() == null)
            initSubjects();
        SharedPreferences.Editor editor = sharedPreferences.edit();
        Gson gson = new Gson();
        // Storing "[]" here means getAddedSubjects returns an empty list afterwards rather than
        // null.
        if (getAddedSubjects() == null){
            editor.putString(VariableDefinitions.ADDED_SUBJECTS_KEY, gson.toJson(new ArrayList<Subject>()));
            // commit writes synchronously, so the value is stored before the constructor returns.
            editor.commit();
        }
    }

    public static Utils getInstance(Context context){
        if (instance != null){
            return instance;
        }
        instance = new Utils(context);
        return instance;
    }
    /**
     * Builds the catalogue in display order and writes it as one JSON array under
     * ALL_SUBJECTS_KEY, replacing any earlier value.
     */
    private void initSubjects(){
        ArrayList<Subject> subjects = new ArrayList<>();

        subjects.add(new Subject(1, "English Paper 1", "EnglishPaper1"));
        subjects.add(new Subject(2, "English Paper 2", "EnglishPaper2"));
        subjects.add(new Subject(3, "English Paper 3", "EnglishPaper3"));
        subjects.add(new Subject(4, "Kiswahili Paper 1", "KiswahiliPaper1"));
        subjects.add(new Subject(5, "Kiswahili Paper 2", "KiswahiliPaper2"));
        subjects.add(new Subject(6, "Kiswahili Paper 3", "KiswahiliPaper3"));
        subjects.add(new Subject(7, "Mathematics Paper 1", "MathematicsPaper1"));
        subjects.add(new Subject(8, "Mathematics Paper 2", "MathematicsPaper2"));
        subjects.add(new Subject(9, "Chemistry Paper 1", "ChemistryPaper1"));
        subjects.add(new Subject(10, "Chemistry Paper 2", "ChemistryPaper2"));
        subjects.add(new Subject(11, "Chemistry Paper 3", "ChemistryPaper3"));
        subjects.add(new Subject(12, "Biology Paper 1", "BiologyPaper1"));
        subjects.add(new Subject(13, "Biology Paper 2", "BiologyPaper2"));
        subjects.add(new Subject(14, "Biology Paper 3", "BiologyPaper3"));
        subjects.add(new Subject(15, "Physics Paper 1", "PhysicsPaper1"));
        subjects.add(new Subject(16, "Physics Paper 2", "PhysicsPaper2"));
        subjects.add(new Subject(17, "Physics Paper 3", "PhysicsPaper3"));
        subjects.add(new Subject(18, "Geography Paper 1", "GeographyPaper1"));
        subjects.add(new Subject(19, "Geography Paper 2", "GeographyPaper2"));
        subjects.add(new Subject(20, "BusinessStudies Paper 1", "BusinessStudiesPaper1"));
        subjects.add(new Subject(21, "BusinessStudies Paper 2", "BusinessStudiesPaper2"));
        subjects.add(new Subject(22, "CRE Paper 1", "CREPaper1"));
        subjects.add(new Subject(23, "CRE Paper 2", "CREPaper2"));
        subjects.add(new Subject(24, "History Paper 1", "HistoryPaper1"));
        subjects.add(new Subject(25, "History Paper 2", "HistoryPaper2"));
        subjects.add(new Subject(26, "Agriculture Paper 1", "AgriculturePaper1"));
        subjects.add(new Subject(27, "Agriculture Paper 2", "AgriculturePaper2"));
        subjects.add(new Subject(28, "Computer Studies Paper 1", "ComputerStudiesPaper1"));
        subjects.add(new Subject(28, "Computer Studies Paper 2", "ComputerStudiesPaper2"));
        subjects.add(new Subject(29, "IRE Paper 1", "IREPaper1"));
        subjects.add(new Subject(30, "IRE Paper 2", "IREPaper2"));

        SharedPreferences.Editor editor = sharedPreferences.edit();
        Gson gson = new Gson();
        editor.putString(VariableDefinitions.ALL_SUBJECTS_KEY, gson.toJson(subjects));
        editor.commit();

    }
    /**
     * The anonymous TypeToken subclass keeps the generic type ArrayList<Subject>, so Gson builds
     * Subject objects instead of generic maps. Returns null if the key was never written.
     */
    public ArrayList<Subject> getAddedSubjects(){
        Gson gson  = new Gson();
        Type type = new TypeToken<ArrayList<Subject>>(){}.getType();
        return gson.fromJson(sharedPreferences.getString(VariableDefinitions.ADDED_SUBJECTS_KEY,null),type);
    }

    /**
     * Decodes with the same TypeToken approach as getAddedSubjects, but reads the catalogue key
     * seeded by initSubjects.
     */
    public ArrayList<Subject> getAllSubjects(){
        Gson gson  = new Gson();
        Type type = new TypeToken<ArrayList<Subject>>(){}.getType();
        return gson.fromJson(sharedPreferences.getString(VariableDefinitions.ALL_SUBJECTS_KEY,null),type);
    }

}
