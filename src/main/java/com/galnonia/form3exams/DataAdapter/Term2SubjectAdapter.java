/*
 * Shows a list of exam papers as RecyclerView rows, each row displaying one subject's name.
 * Tapping a row first sets up the database through DatabaseHandler. It then matches the subject
 * name to a question folder under the current VariableDefinitions.TERM and to an allowed time in
 * milliseconds. It stores these values, with the subject's table name, in static fields of
 * VariableDefinitions and then starts ExamsListActivity. No data travels in the Intent, so those
 * static fields are the state shared with the next screen. The list starts empty and shows rows
 * only after setSubjects has been called.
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

public class Term2SubjectAdapter extends RecyclerView.Adapter<Term2SubjectAdapter.ViewHolder> {
    /**
     * Backing list for the rows, filled only by setSubjects; a new adapter reports zero items
     * until then.
     */
    private ArrayList<Subject> exams = new ArrayList<>();
    /**
     * Used both to build the DatabaseHandler and to start the next activity, so it must outlive
     * the adapter's clicks.
     */
    private Context context;
    /**
     * Reassigned with a fresh handler on every row click rather than created once.
     */
    DatabaseHandler db;
    private static final String EXAM_ID_KEY = "examID";
    ArrayAdapter<String> dataAdapter;
    /**
     * Log tag, used only by the English Paper 1 branch.
     */
    private static final String TAG = "Term2SubjectAdapter";

    public Term2SubjectAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; passing parent still
        // lets the layout's own layout params apply.
        View view  = LayoutInflater.from(parent.getContext()).inflate(R.layout.term2_subject_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Term2SubjectAdapter.ViewHolder holder, final int position) {
        // The row text is the subject name, the same string the click handler later matches
        // against paper names.
        holder.txtTerm2ExamName.setText(exams.get(position).getSubjectName());
        // A new listener is set on every bind, so a recycled holder drops the listener of the row
        // it showed before; the listener uses the position passed to this bind.
        holder.term2Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new handler is built for each tap, so repeated taps each repeat the database
                // setup below.
                db = new DatabaseHandler(context);
                try {

                    // Create, then open, then close straight away: nothing is read here, so only
                    // the setup side effect of these calls is kept before moving on.
                    db.createDataBase();
                    db.openDataBase();
                    db.close();

                } catch (IOException e) {

                    // An IOException is printed and the next screen, which would have no database
                    // to read, is not opened.
                    e.printStackTrace();
                    return;
                }
                // Read from the same list entry as the row text, so the name shown is the name
                // that drives the match below.
                VariableDefinitions.SUBJECT = exams.get(position).getSubjectName();

                // Each paper maps to its question folder and its allowed time in milliseconds
                if (VariableDefinitions.SUBJECT.equalsIgnoreCase("English Paper 1")){
                    // Matching ignores case, so "english paper 1" also lands here; the prefix is
                    // the term followed by "/ENG/pp1", and 7_200_000 ms is 2 hours.
                    VariableDefinitions.SUBJECT_PREFIX = VariableDefinitions.TERM+ "/ENG/pp1";
                    Log.d(TAG, "onClick: " + VariableDefinitions.SUBJECT_PREFIX);
                    VariableDefinitions.TIME_ALLOWED = 7_200_000;
                } else if (VariableDefinitions.SUBJECT.equalsIgnoreCase("English Paper 2")) {
                    VariableDefinitions.SUBJECT_PREFIX = VariableDefinitions.TERM+ "/ENG/pp2";
                    // 9_000_000 ms is 2.5 hours; the papers given this value get the longer slot,
                    // while most others get 7_200_000 ms.
                    VariableDefinitions.TIME_ALLOWED = 9_000_000;
                } else if (VariableDefinitions.SUBJECT.equalsIgnoreCase("English Paper 3")){
                    VariableDefinitions.SUBJECT_PREFIX = VariableDefinitions.TERM+ "/ENG/pp3";
                    VariableDefinitions.TIME_ALLOWED = 7_200_000;
                } else if (VariableDefinitions.SUBJECT.equalsIgnoreCase("Kiswahili Paper 1")){
                    VariableDefinitions.SUBJECT_PREFIX = VariableDefinitions.TERM+ "/KIS/pp1";
                    VariableDefinitions.TIME_ALLOWED = 7_200_000;
                } else if (VariableDefinitions.SUBJECT.equalsIgnoreCase("Kiswahili Paper 2")){
                    VariableDefinitions.SUBJECT_PREFIX = VariableDefinitions.TERM+ "/KIS/pp2";
                    VariableDefinitions.TIME_ALLOWED = 7_200_000;
                } else if (VariableDefinitions.SUBJECT.equalsIgnoreCase("Kiswahili Paper 3")){
                    VariableDefinitions.SUBJECT_PREFIX = VariableDefinitions.TERM+ "/KIS/pp3";
                    // The third Kiswahili paper is the one given 2.5 hours here, unlike the third
                    // English paper, which gets 2 hours.
                    VariableDefinitions.TIME_ALLOWED = 9_000_000;
                } else if (VariableDefinitions.SUBJECT.equalsIgnoreCase("Physics Paper 1")){
                    VariableDefinitions.SUBJECT_PREFIX = VariableDefinitions.TERM+ "/PHY/pp1";
                    VariableDefinitions.TIME_ALLOWED = 7_200_000;
                } else if (VariableDefinitions.SUBJECT.equalsIgnoreCase("Physics Paper 2")){
                    VariableDefinitions.SUBJECT_PREFIX = VariableDefinitions.TERM+ "/PHY/pp2";
                    VariableDefinitions.TIME_ALLOWED = 7_200_000;
                } else if (VariableDefinitions.SUBJECT.equalsIgnoreCase("Physics Paper 3")){
                    VariableDefinitions.SUBJECT_PREFIX = VariableDefinitions.TERM+ "/PHY/pp3";
                    VariableDefinitions.TIME_ALLOWED = 7_200_000;
                } else if (VariableDefinitions.SUBJECT.equalsIgnoreCase("Mathematics Paper 1")){
                    // The folder part is "MATHS", so a Mathematics Paper 1 tap builds a prefix
                    // ending in "/MATHS/pp1".
                    VariableDefinitions.SUBJECT_PREFIX = VariableDefinitions.TERM+ "/MATHS/pp1";
                    VariableDefinitions.TIME_ALLOWED = 7_200_000;
                } else if (VariableDefinitions.SUBJECT.equalsIgnoreCase("Mathematics Paper 2")){
                    VariableDefinitions.SUBJECT_PREFIX = VariableDefinitions.TERM+ "/MATHS/pp2";
                    VariableDefinitions.TIME_ALLOWED = 9_000_000;
                } else if (VariableDefinitions.SUBJECT.equalsIgnoreCase("Chemistry Paper 1")){
                    VariableDefinitions.SUBJECT_PREFIX = VariableDefinitions.TERM+ "/CHEM/pp1";
                    VariableDefinitions.TIME_ALLOWED = 7_200_000;
                } else if (VariableDefinitions.SUBJECT.equalsIgnoreCase("Chemistry Paper 2")){
                    VariableDefinitions.SUBJECT_PREFIX = VariableDefinitions.TERM+ "/CHEM/pp2";
                    VariableDefinitions.TIME_ALLOWED = 7_200_000;
                } else if (VariableDefinitions.SUBJECT.equalsIgnoreCase("Chemistry Paper 3")){
                    VariableDefinitions.SUBJECT_PREFIX = VariableDefinitions.TERM+ "/CHEM/pp3";
                    VariableDefinitions.TIME_ALLOWED = 7_200_000;
                } else if (VariableDefinitions.SUBJECT.equalsIgnoreCase("Biology Paper 1")){
                    VariableDefinitions.SUBJECT_PREFIX = VariableDefinitions.TERM+ "/BIO/pp1";
                    VariableDefinitions.TIME_ALLOWED = 7_200_000;
                } else if (VariableDefinitions.SUBJECT.equalsIgnoreCase("Biology Paper 2")){
                    VariableDefinitions.SUBJECT_PREFIX = VariableDefinitions.TERM+ "/BIO/pp2";
                    VariableDefinitions.TIME_ALLOWED = 7_200_000;
                } else if (VariableDefinitions.SUBJECT.equalsIgnoreCase("Biology Paper 3")){
                    VariableDefinitions.SUBJECT_PREFIX = VariableDefinitions.TERM+ "/BIO/pp3";
                    VariableDefinitions.TIME_ALLOWED = 7_200_000;
                } else if (VariableDefinitions.SUBJECT.equalsIgnoreCase("Geography Paper 1")){
                    VariableDefinitions.SUBJECT_PREFIX = VariableDefinitions.TERM+ "/GEO/pp1";
                    // 9_900_000 ms is 2.75 hours, the longest time in this chain, and it is used
                    // by both Geography papers.
                    VariableDefinitions.TIME_ALLOWED = 9_900_000;
                } else if (VariableDefinitions.SUBJECT.equalsIgnoreCase("Geography Paper 2")){
                    VariableDefinitions.SUBJECT_PREFIX = VariableDefinitions.TERM+ "/GEO/pp2";
                    VariableDefinitions.TIME_ALLOWED = 9_900_000;
                }
                else if (VariableDefinitions.SUBJECT.equalsIgnoreCase("History Paper 1")){
                    VariableDefinitions.SUBJECT_PREFIX = VariableDefinitions.TERM+ "/HIST/pp1";
                    // History, CRE and IRE papers all get 9_000_000 ms, that is 2.5 hours, for
                    // each of their two papers.
                    VariableDefinitions.TIME_ALLOWED = 9_000_000;
                } else if (VariableDefinitions.SUBJECT.equalsIgnoreCase("History Paper 2")){
                    VariableDefinitions.SUBJECT_PREFIX = VariableDefinitions.TERM+ "/HIST/pp2";
                    VariableDefinitions.TIME_ALLOWED = 9_000_000;
                } else if (VariableDefinitions.SUBJECT.equalsIgnoreCase("CRE Paper 1")){
                    VariableDefinitions.SUBJECT_PREFIX = VariableDefinitions.TERM+ "/CRE/pp1";
                    VariableDefinitions.TIME_ALLOWED = 9_000_000;
                } else if (VariableDefinitions.SUBJECT.equalsIgnoreCase("CRE Paper 2")){
                    VariableDefinitions.SUBJECT_PREFIX = VariableDefinitions.TERM+ "/CRE/pp2";
                    VariableDefinitions.TIME_ALLOWED = 9_000_000;
                } else if (VariableDefinitions.SUBJECT.equalsIgnoreCase("IRE Paper 1")){
                    VariableDefinitions.SUBJECT_PREFIX = VariableDefinitions.TERM+ "/IRE/pp1";
                    VariableDefinitions.TIME_ALLOWED = 9_000_000;
                } else if (VariableDefinitions.SUBJECT.equalsIgnoreCase("IRE Paper 2")){
                    VariableDefinitions.SUBJECT_PREFIX = VariableDefinitions.TERM+ "/IRE/pp2";
                    VariableDefinitions.TIME_ALLOWED = 9_000_000;
                } else if (VariableDefinitions.SUBJECT.equalsIgnoreCase("Computer Studies Paper 1")){
                    VariableDefinitions.SUBJECT_PREFIX = VariableDefinitions.TERM+ "/COMP/pp1";
                    VariableDefinitions.TIME_ALLOWED = 7_200_000;
                } else if (VariableDefinitions.SUBJECT.equalsIgnoreCase("Computer Studies Paper 2")){
                    VariableDefinitions.SUBJECT_PREFIX = VariableDefinitions.TERM+ "/COMP/pp2";
                    VariableDefinitions.TIME_ALLOWED = 7_200_000;
                } else if (VariableDefinitions.SUBJECT.equalsIgnoreCase("Agriculture Paper 1")){
                    VariableDefinitions.SUBJECT_PREFIX = VariableDefinitions.TERM+ "/AGRI/pp1";
                    VariableDefinitions.TIME_ALLOWED = 7_200_000;
                } else if (VariableDefinitions.SUBJECT.equalsIgnoreCase("Agriculture Paper 2")){
                    VariableDefinitions.SUBJECT_PREFIX = VariableDefinitions.TERM+ "/AGRI/pp2";
                    VariableDefinitions.TIME_ALLOWED = 7_200_000;
                } else if (VariableDefinitions.SUBJECT.equalsIgnoreCase("BusinessStudies Paper 1")){
                    VariableDefinitions.SUBJECT_PREFIX = VariableDefinitions.TERM+ "/BUS/pp1";
                    VariableDefinitions.TIME_ALLOWED = 7_200_000;
                } else if (VariableDefinitions.SUBJECT.equalsIgnoreCase("BusinessStudies Paper 2")){
                    VariableDefinitions.SUBJECT_PREFIX = VariableDefinitions.TERM+ "/BUS/pp2";
                    VariableDefinitions.TIME_ALLOWED = 9_000_000;
                }
                // When no branch matches, SUBJECT_PREFIX and TIME_ALLOWED keep whatever a previous
                // tap or their start value left, but SUBJECT and TB_NAME are still replaced, so
                // the four fields can describe different papers.
                VariableDefinitions.TB_NAME = exams.get(position).getTbName();
                // Called last so that every static field the next screen can see has already been
                // written when the activity starts.
                loadExam();
            }
        });
    }

    private void loadExam() {
        // The Intent carries no extras; the chosen paper reaches ExamsListActivity only through
        // the VariableDefinitions fields set before this call.
        Intent intent = new Intent(context, ExamsListActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getItemCount() {
        // Follows the backing list, so it is zero until setSubjects supplies data.
        return exams.size();
    }

    /**
     * Copies the given subjects into the adapter's own list, so later changes to the caller's list
     * do not show until this is called again.
     */
    public void setSubjects(List<Subject> subjects){
        // Clearing first makes a second call replace the rows instead of appending to them; for
        // example, calling with three subjects and then two leaves two rows.
        exams.clear();
        exams.addAll(subjects);
        // Redraws every row, since no finer change information is kept.
        notifyDataSetChanged();
    }

    /**
     * Holds the row's views, looked up once when the holder is created so binding does not search
     * the layout each time.
     */
    public class  ViewHolder extends RecyclerView.ViewHolder{
        private ConstraintLayout term2Parent;
        private ImageView term2ImageView;
        private TextView txtTerm2ExamName;

        public  ViewHolder(@NonNull View itemView){
            super(itemView);
            // These ids must exist in term2_subject_list_item; otherwise the lookups return null
            // and binding or the click setup would fail on first use.
            term2Parent = itemView.findViewById(R.id.term2Parent);
            term2ImageView = itemView.findViewById(R.id.term2ImageView);
            txtTerm2ExamName = itemView.findViewById(R.id.txtTerm2ExamName);
        }
    }
}
