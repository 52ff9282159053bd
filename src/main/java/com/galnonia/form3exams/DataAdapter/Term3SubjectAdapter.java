/*
 * Lists exam subjects as rows in a RecyclerView and, when a row is tapped, prepares the exam
 * database and records which paper was chosen before opening the exam list screen. setSubjects
 * fills the adapter's own list and redraws, onCreateViewHolder and onBindViewHolder build and fill
 * each row, and each row's click listener does the rest. On a tap the listener first creates,
 * opens and closes the database through a DatabaseHandler. It then writes the subject name, a path
 * prefix, a time limit in milliseconds and a table name into static fields of VariableDefinitions,
 * and only after all four are set calls loadExam to start ExamsListActivity.
 */
package com.galnonia.form3exams.DataAdapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.galnonia.form3exams.DataHandler.DatabaseHandler;
import com.galnonia.form3exams.ExamsListActivity;
import com.galnonia.form3exams.MVControl.Subject;
import com.galnonia.form3exams.R;
import com.galnonia.form3exams.VariableDefinitions;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Needs a Context from its constructor, since both the database handler built on each tap and the
 * activity launch in loadExam use it.
 */
public class Term3SubjectAdapter extends RecyclerView.Adapter<Term3SubjectAdapter.ViewHolder> {
    private static final String TAG = "Term3SubjectAdapter";
    private static final String EXAM_ID_KEY = "examID";

    private  Context context;

    /**
     * Starts empty, so getItemCount returns 0 and no rows show until setSubjects is called;
     * positions passed to onBindViewHolder index straight into this list.
     */
    private ArrayList<Subject> exams = new ArrayList<>();

    ArrayAdapter<String> dataAdapter;

    /**
     * Replaced by a new handler on every tap rather than kept between taps.
     */
    DatabaseHandler db;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false lets the row take its layout params from the
        // RecyclerView, which attaches the view itself; attaching here would add it twice.
        View rowItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.term3_subject_list_item, parent, false);

        ViewHolder holder = new ViewHolder(rowItem);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // The row label is the same subject name that the click handler later matches against the
        // paper names below.
        holder.txtTerm3ExamName.setText(exams.get(position).getSubjectName());
        
        // A new listener is set on every bind because holders are recycled, so a reused row must
        // not keep a listener tied to its old position.
        holder.term3Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Built from the adapter's context on each tap.
                db = new DatabaseHandler(context);

                // An IOException is printed and the next screen, which would have no database to
                // read, is not opened. The handler is closed once the database is in place.
                try {
                    db.createDataBase();
                    db.openDataBase();
                    db.close();
                } catch (IOException e) {
                    e.printStackTrace();
                    return;
                }

                // Matching ignores case, so "english paper 1" selects the same branch as "English
                // Paper 1". If no branch matches, SUBJECT_PREFIX and TIME_ALLOWED keep whatever
                // values an earlier tap left in them.
                VariableDefinitions.SUBJECT = exams.get(position).getSubjectName();
                // Each prefix is TERM followed by a subject code and paper number, for example
                // TERM + "/ENG/pp1". Two hours is 2 * 60 * 60 * 1000 = 7,200,000 ms, which fits
                // easily in an int.
                if (VariableDefinitions.SUBJECT.equalsIgnoreCase("English Paper 1")){
                    VariableDefinitions.SUBJECT_PREFIX = VariableDefinitions.TERM + "/ENG/pp1";
                    Log.d(TAG, "onClick: " + VariableDefinitions.SUBJECT_PREFIX);
                    VariableDefinitions.TIME_ALLOWED = 2 * 60 * 60 * 1000;//2 hours in milliseconds
                }else if (VariableDefinitions.SUBJECT.equalsIgnoreCase("English Paper 2")){
                    VariableDefinitions.SUBJECT_PREFIX = VariableDefinitions.TERM + "/ENG/pp2";
                    // Worked value: 7,200,000 + 30 * 60 * 1000 (1,800,000) = 9,000,000 ms.
                    VariableDefinitions.TIME_ALLOWED = 2 * 60 * 60 * 1000 + 30 * 60 * 1000;//2 hours and 30 minutes in milliseconds
                }else if (VariableDefinitions.SUBJECT.equalsIgnoreCase("English Paper 3")){
                    VariableDefinitions.SUBJECT_PREFIX = VariableDefinitions.TERM + "/ENG/pp3";
                    VariableDefinitions.TIME_ALLOWED = 2 * 60 * 60 * 1000;//2 hours in milliseconds
                }else if (VariableDefinitions.SUBJECT.equalsIgnoreCase("Kiswahili Paper 1")){
                    // Same 7,200,000 ms limit as the English first paper; only the code KIS in the
                    // prefix differs.
                    VariableDefinitions.SUBJECT_PREFIX = VariableDefinitions.TERM + "/KIS/pp1";
                    VariableDefinitions.TIME_ALLOWED = 2 * 60 * 60 * 1000;//2 hours in milliseconds
                }else if (VariableDefinitions.SUBJECT.equalsIgnoreCase("Kiswahili Paper 2")){
                    VariableDefinitions.SUBJECT_PREFIX = VariableDefinitions.TERM + "/KIS/pp2";
                    VariableDefinitions.TIME_ALLOWED = 2 * 60 * 60 * 1000;//2 hours  in milliseconds
                }else if (VariableDefinitions.SUBJECT.equalsIgnoreCase("Kiswahili Paper 3")){
                    VariableDefinitions.SUBJECT_PREFIX = VariableDefinitions.TERM + "/KIS/pp3";
                    // Here the third Kiswahili paper gets the longer 9,000,000 ms limit while the
                    // first two get 7,200,000 ms.
                    VariableDefinitions.TIME_ALLOWED = 2 * 60 * 60 * 1000 + 30 * 60 * 1000;//2 hours and 30 minutes in milliseconds
                }else if (VariableDefinitions.SUBJECT.equalsIgnoreCase("Physics Paper 1")){
                    VariableDefinitions.SUBJECT_PREFIX = VariableDefinitions.TERM + "/PHY/pp1";
                    VariableDefinitions.TIME_ALLOWED = 2 * 60 * 60 * 1000;//2 hours in milliseconds
                }else if (VariableDefinitions.SUBJECT.equalsIgnoreCase("Physics Paper 2")){
                    VariableDefinitions.SUBJECT_PREFIX = VariableDefinitions.TERM + "/PHY/pp2";
                    VariableDefinitions.TIME_ALLOWED = 2 * 60 * 60 * 1000;//2 hours in milliseconds
                }else if (VariableDefinitions.SUBJECT.equalsIgnoreCase("Physics Paper 3")){
                    VariableDefinitions.SUBJECT_PREFIX = VariableDefinitions.TERM + "/PHY/pp3";
                    VariableDefinitions.TIME_ALLOWED = 2 * 60 * 60 * 1000;//2 hours in milliseconds
                }else if (VariableDefinitions.SUBJECT.equalsIgnoreCase("Mathematics Paper 1")){
                    // The code segment is MATHS, not a three-letter code, so the prefix reads TERM
                    // + "/MATHS/pp1".
                    VariableDefinitions.SUBJECT_PREFIX = VariableDefinitions.TERM + "/MATHS/pp1";
                    VariableDefinitions.TIME_ALLOWED = 2 * 60 * 60 * 1000;//2 hours in milliseconds
                }else if (VariableDefinitions.SUBJECT.equalsIgnoreCase("Mathematics Paper 2")){
                    VariableDefinitions.SUBJECT_PREFIX = VariableDefinitions.TERM + "/MATHS/pp2";
                    VariableDefinitions.TIME_ALLOWED = 2 * 60 * 60 * 1000 + 30 * 60 * 1000;//2 hours and 30 minutes in milliseconds
                }else if (VariableDefinitions.SUBJECT.equalsIgnoreCase("Chemistry Paper 1")){
                    VariableDefinitions.SUBJECT_PREFIX = VariableDefinitions.TERM + "/CHEM/pp1";
                    VariableDefinitions.TIME_ALLOWED = 2 * 60 * 60 * 1000;//2 hours in milliseconds
                }else if (VariableDefinitions.SUBJECT.equalsIgnoreCase("Chemistry Paper 2")){
                    VariableDefinitions.SUBJECT_PREFIX = VariableDefinitions.TERM + "/CHEM/pp2";
                    VariableDefinitions.TIME_ALLOWED = 2 * 60 * 60 * 1000;//2 hours in milliseconds
                }else if (VariableDefinitions.SUBJECT.equalsIgnoreCase("Chemistry Paper 3")){
                    VariableDefinitions.SUBJECT_PREFIX = VariableDefinitions.TERM + "/CHEM/pp3";
                    VariableDefinitions.TIME_ALLOWED = 2 * 60 * 60 * 1000;//2 hours in milliseconds
                }else if (VariableDefinitions.SUBJECT.equalsIgnoreCase("Biology Paper 1")){
                    VariableDefinitions.SUBJECT_PREFIX = VariableDefinitions.TERM + "/BIO/pp1";
                    VariableDefinitions.TIME_ALLOWED = 2 * 60 * 60 * 1000;//2 hours in milliseconds
                }else if (VariableDefinitions.SUBJECT.equalsIgnoreCase("Biology Paper 2")){
                    VariableDefinitions.SUBJECT_PREFIX = VariableDefinitions.TERM + "/BIO/pp2";
                    VariableDefinitions.TIME_ALLOWED = 2 * 60 * 60 * 1000;//2 hours in milliseconds
                }else if (VariableDefinitions.SUBJECT.equalsIgnoreCase("Biology Paper 3")){
                    VariableDefinitions.SUBJECT_PREFIX = VariableDefinitions.TERM + "/BIO/pp3";
                    VariableDefinitions.TIME_ALLOWED = 2 * 60 * 60 * 1000;//2 hours in milliseconds
                }else if (VariableDefinitions.SUBJECT.equalsIgnoreCase("Geography Paper 1")){
                    VariableDefinitions.SUBJECT_PREFIX = VariableDefinitions.TERM + "/GEO/pp1";
                    // Worked value: 7,200,000 + 45 * 60 * 1000 (2,700,000) = 9,900,000 ms, the
                    // longest limit set in this chain.
                    VariableDefinitions.TIME_ALLOWED = 2 * 60 * 60 * 1000 + 45 * 60 * 1000;//2 hours and 45 minutes in milliseconds
                }else if (VariableDefinitions.SUBJECT.equalsIgnoreCase("Geography Paper 2")){
                    VariableDefinitions.SUBJECT_PREFIX = VariableDefinitions.TERM + "/GEO/pp2";
                    VariableDefinitions.TIME_ALLOWED = 2 * 60 * 60 * 1000 + 45 * 60 * 1000;//2 hours and 45 minutes in milliseconds
                }else if (VariableDefinitions.SUBJECT.equalsIgnoreCase("History Paper 1")){
                    // Both History papers, and both CRE and IRE papers below, use the 9,000,000 ms
                    // limit.
                    VariableDefinitions.SUBJECT_PREFIX = VariableDefinitions.TERM + "/HIST/pp1";
                    VariableDefinitions.TIME_ALLOWED = 2 * 60 * 60 * 1000 + 30 * 60 * 1000;//2 hours and 30 minutes in milliseconds
                }else if (VariableDefinitions.SUBJECT.equalsIgnoreCase("History Paper 2")){
                    VariableDefinitions.SUBJECT_PREFIX = VariableDefinitions.TERM + "/HIST/pp2";
                    VariableDefinitions.TIME_ALLOWED = 2 * 60 * 60 * 1000 + 30 * 60 * 1000;//2 hours and 30 minutes in milliseconds
                }else if (VariableDefinitions.SUBJECT.equalsIgnoreCase("CRE Paper 1")){
                    VariableDefinitions.SUBJECT_PREFIX = VariableDefinitions.TERM + "/CRE/pp1";
                    VariableDefinitions.TIME_ALLOWED = 2 * 60 * 60 * 1000 + 30 * 60 * 1000;//2 hours and 30 minutes in milliseconds
                }else if (VariableDefinitions.SUBJECT.equalsIgnoreCase("CRE Paper 2")){
                    VariableDefinitions.SUBJECT_PREFIX = VariableDefinitions.TERM + "/CRE/pp2";
                    VariableDefinitions.TIME_ALLOWED = 2 * 60 * 60 * 1000 + 30 * 60 * 1000;//2 hours and 30 minutes in milliseconds
                }else if (VariableDefinitions.SUBJECT.equalsIgnoreCase("IRE Paper 1")){
                    VariableDefinitions.SUBJECT_PREFIX = VariableDefinitions.TERM + "/IRE/pp1";
                    VariableDefinitions.TIME_ALLOWED = 2 * 60 * 60 * 1000 + 30 * 60 * 1000;//2 hours and 30 minutes in milliseconds
                }else if (VariableDefinitions.SUBJECT.equalsIgnoreCase("IRE Paper 2")){
                    VariableDefinitions.SUBJECT_PREFIX = VariableDefinitions.TERM + "/IRE/pp2";
                    VariableDefinitions.TIME_ALLOWED = 2 * 60 * 60 * 1000 + 30 * 60 * 1000;//2 hours and 30 minutes in milliseconds
                }else if (VariableDefinitions.SUBJECT.equalsIgnoreCase("Computer Studies Paper 1")){
                    VariableDefinitions.SUBJECT_PREFIX = VariableDefinitions.TERM + "/COMP/pp1";
                    VariableDefinitions.TIME_ALLOWED = 2 * 60 * 60 * 1000;//2 hours in milliseconds
                }else if (VariableDefinitions.SUBJECT.equalsIgnoreCase("Computer Studies Paper 2")){
                    VariableDefinitions.SUBJECT_PREFIX = VariableDefinitions.TERM + "/COMP/pp2";
                    VariableDefinitions.TIME_ALLOWED = 2 * 60 * 60 * 1000;//2 hours in milliseconds
                }else if (VariableDefinitions.SUBJECT.equalsIgnoreCase("Agriculture Paper 1")){
                    VariableDefinitions.SUBJECT_PREFIX = VariableDefinitions.TERM + "/AGRI/pp1";
                    VariableDefinitions.TIME_ALLOWED = 2 * 60 * 60 * 1000;//2 hours in milliseconds
                }else if (VariableDefinitions.SUBJECT.equalsIgnoreCase("Agriculture Paper 2")){
                    VariableDefinitions.SUBJECT_PREFIX = VariableDefinitions.TERM + "/AGRI/pp2";
                    VariableDefinitions.TIME_ALLOWED = 2 * 60 * 60 * 1000;//2 hours in milliseconds
                }else if (VariableDefinitions.SUBJECT.equalsIgnoreCase("BusinessStudies Paper 1")){
                    VariableDefinitions.SUBJECT_PREFIX = VariableDefinitions.TERM + "/BUS/pp1";
                    VariableDefinitions.TIME_ALLOWED = 2 * 60 * 60 * 1000;//2 hours in milliseconds
                }else if (VariableDefinitions.SUBJECT.equalsIgnoreCase("BusinessStudies Paper 2")) {
                    VariableDefinitions.SUBJECT_PREFIX = VariableDefinitions.TERM + "/BUS/pp2";
                    VariableDefinitions.TIME_ALLOWED = 2 * 60 * 60 * 1000 + 30 * 60 * 1000;//2 hours and 30 minutes in milliseconds
                }
                // Set after the chain and outside it, so the table name is updated on every tap
                // even when no paper name matched.
                VariableDefinitions.TB_NAME = exams.get(position).getTbName();

                // Called last so that all four shared values are already set when the next screen
                // starts.
                loadExam();
            }
        });

    }

    @Override
    public int getItemCount() {
        // Sized from the adapter's own copy, so changes to the list a caller passed to setSubjects
        // do not show until setSubjects is called again.
        return exams.size();
    }

    public Term3SubjectAdapter(Context context) {
        this.context = context;
    }

    /**
     * An inner class, so each holder keeps a reference to its adapter; it looks up the row's views
     * once when the row is created so binding does not search the layout again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView term3ImageView;
        private TextView txtTerm3ExamName;
        private ConstraintLayout term3Parent;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            term3Parent = itemView.findViewById(R.id.term3Parent);
            term3ImageView = itemView.findViewById(R.id.term3ImageView);
            txtTerm3ExamName = itemView.findViewById(R.id.txtTerm3ExamName);
        }
    }

    /**
     * Starts the exam list screen with no extras; the chosen paper reaches it only through the
     * static fields set just before this call.
     */
    private void loadExam() {
        final Intent i3 = new Intent(context, ExamsListActivity.class);
        context.startActivity(i3);
    }

    /**
     * Clears first, then copies, so the adapter keeps its own list rather than the caller's; an
     * empty list leaves no rows. A null argument makes addAll throw after the clear, leaving the
     * list empty. notifyDataSetChanged redraws every row, since no finer change is reported.
     */
    public void setSubjects(List<Subject> subjects){
        exams.clear();
        exams.addAll(subjects);
        notifyDataSetChanged();
    }
}
