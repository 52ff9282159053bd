/*
 * Shows subject names in a RecyclerView and, when a row is tapped, prepares an exam session and
 * opens ExamsListActivity. setSubjects fills the adapter's own list, onCreateViewHolder inflates a
 * row, and onBindViewHolder writes the name and attaches a click listener. The listener first
 * makes sure the database exists. It then writes the subject name, a path prefix, a time limit and
 * a table name into static fields of VariableDefinitions, and only then starts the next activity.
 * Those statics are the shared state: each tap overwrites them, so the last tapped row decides
 * what they hold.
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
 * Adapter whose rows match the exams list one to one; both the row count and the row text come
 * from that list.
 */
public class SubjectAdapter extends RecyclerView.Adapter<SubjectAdapter.ViewHolder> {
    private static final String TAG = "SubjectAdapter";
    private static final String EXAM_ID_KEY = "examID";
    /**
     * Kept from the constructor; the click listener uses it both to build the DatabaseHandler and
     * to start ExamsListActivity.
     */
    private Context context;
    private int backgroundColor;
    /**
     * Adapter-owned copy of the subjects; setSubjects replaces its contents rather than the
     * reference, so it is never null.
     */
    private ArrayList<Subject> exams = new ArrayList<>();
    private int currentTabIndex = 0;
    ArrayAdapter<String> dataAdapter;
    /**
     * Reassigned on every tap, so it only refers to the handler from the most recent click.
     */
    DatabaseHandler db;

    public SubjectAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself; parent is
        // still passed so the row's layout params are resolved against it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.subject_list_item, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    /**
     * Looks up the row's views once at creation, so each bind only sets text and a listener.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private ConstraintLayout parent;
        private TextView txtExamName;
        private ImageView imageView;

        public ViewHolder(View view) {
            super(view);

            // The whole row layout is the tap target, not just the text.
            parent = view.findViewById(R.id.parent);
            imageView = view.findViewById(R.id.image);
            txtExamName = view.findViewById(R.id.txtExamName);
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // The row text is the subject name, and the same name later selects the exam settings, so
        // what the user sees is what gets matched.
        holder.txtExamName.setText(exams.get(position).getSubjectName());

        // Each bind replaces the row's listener, so a recycled row never keeps the position of the
        // subject it showed before. position is the value from this bind; setSubjects triggers a
        // full rebind, which keeps it aligned with exams.
        holder.parent.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // A new handler is created on every tap and closed once the database is in place.
                // If create or open throws IOException, the trace is printed and the list, which
                // would have no database to read, is not opened.
                db = new DatabaseHandler(context);
                try {
                    db.createDataBase();
                    db.openDataBase();
                    db.close();
                } catch (IOException e) {
                    e.printStackTrace();
                    return;
                }
                // Set before the chain below because every branch tests this value.
                VariableDefinitions.SUBJECT = exams.get(position).getSubjectName();

                // Matching ignores case, so "english paper 1" also selects this branch, and the
                // first matching name wins. Each branch builds the prefix as TERM followed by a
                // subject code and paper number, for example TERM + "/ENG/pp1". A name that
                // matches none of the branches leaves SUBJECT_PREFIX and TIME_ALLOWED as an
                // earlier tap set them.
                if (VariableDefinitions.SUBJECT.equalsIgnoreCase("English Paper 1")) {
                    VariableDefinitions.SUBJECT_PREFIX = VariableDefinitions.TERM + "/ENG/pp1";
                    Log.d(TAG, "onClick: " + VariableDefinitions.SUBJECT_PREFIX);
                    // The limits are milliseconds: 2 h × 3,600,000 ms = 7,200,000, and 2.5 h gives
                    // 9,000,000.
                    VariableDefinitions.TIME_ALLOWED = 7200000; // 2hrs
                } else if (VariableDefinitions.SUBJECT.equalsIgnoreCase("English Paper 2")){
                    VariableDefinitions.SUBJECT_PREFIX = VariableDefinitions.TERM + "/ENG/pp2";
                    VariableDefinitions.TIME_ALLOWED = 9000000; // 2.5hrs
                } else if (VariableDefinitions.SUBJECT.equalsIgnoreCase("English Paper 3")){
                    VariableDefinitions.SUBJECT_PREFIX = VariableDefinitions.TERM + "/ENG/pp3";
                    VariableDefinitions.TIME_ALLOWED = 7200000; // 2hrs
                } else if (VariableDefinitions.SUBJECT.equalsIgnoreCase("Kiswahili Paper 1")){
                    VariableDefinitions.SUBJECT_PREFIX = VariableDefinitions.TERM + "/KIS/pp1";
                    VariableDefinitions.TIME_ALLOWED = 7200000; // 2hrs
                } else if (VariableDefinitions.SUBJECT.equalsIgnoreCase("Kiswahili Paper 2")){
                    VariableDefinitions.SUBJECT_PREFIX = VariableDefinitions.TERM + "/KIS/pp2";
                    VariableDefinitions.TIME_ALLOWED = 7200000; // 2hrs
                } else if (VariableDefinitions.SUBJECT.equalsIgnoreCase("Kiswahili Paper 3")){
                    VariableDefinitions.SUBJECT_PREFIX = VariableDefinitions.TERM + "/KIS/pp3";
                    VariableDefinitions.TIME_ALLOWED = 9000000; // 2.5hrs
                } else if (VariableDefinitions.SUBJECT.equalsIgnoreCase("Physics Paper 1")){
                    VariableDefinitions.SUBJECT_PREFIX = VariableDefinitions.TERM + "/PHY/pp1";
                    VariableDefinitions.TIME_ALLOWED = 7200000; // 2hrs
                } else if (VariableDefinitions.SUBJECT.equalsIgnoreCase("Physics Paper 2")){
                    VariableDefinitions.SUBJECT_PREFIX = VariableDefinitions.TERM + "/PHY/pp2";
                    VariableDefinitions.TIME_ALLOWED = 7200000; // 2hrs
                } else if (VariableDefinitions.SUBJECT.equalsIgnoreCase("Physics Paper 3")){
                    VariableDefinitions.SUBJECT_PREFIX = VariableDefinitions.TERM + "/PHY/pp3";
                    VariableDefinitions.TIME_ALLOWED = 7200000; // 2hrs
                } else if (VariableDefinitions.SUBJECT.equalsIgnoreCase("Mathematics Paper 1")){
                    VariableDefinitions.SUBJECT_PREFIX = VariableDefinitions.TERM + "/MATHS/pp1";
                    VariableDefinitions.TIME_ALLOWED = 7200000; // 2hrs
                } else if (VariableDefinitions.SUBJECT.equalsIgnoreCase("Mathematics Paper 2")){
                    VariableDefinitions.SUBJECT_PREFIX = VariableDefinitions.TERM + "/MATHS/pp2";
                    VariableDefinitions.TIME_ALLOWED = 9000000; // 2.5hrs
                } else if (VariableDefinitions.SUBJECT.equalsIgnoreCase("Chemistry Paper 1")){
                    VariableDefinitions.SUBJECT_PREFIX = VariableDefinitions.TERM + "/CHEM/pp1";
                    VariableDefinitions.TIME_ALLOWED = 7200000; // 2hrs
                } else if (VariableDefinitions.SUBJECT.equalsIgnoreCase("Chemistry Paper 2")){
                    VariableDefinitions.SUBJECT_PREFIX = VariableDefinitions.TERM + "/CHEM/pp2";
                    VariableDefinitions.TIME_ALLOWED = 7200000; // 2hrs
                } else if (VariableDefinitions.SUBJECT.equalsIgnoreCase("Chemistry Paper 3")){
                    VariableDefinitions.SUBJECT_PREFIX = VariableDefinitions.TERM + "/CHEM/pp3";
                    VariableDefinitions.TIME_ALLOWED = 7200000; // 2hrs
                } else if (VariableDefinitions.SUBJECT.equalsIgnoreCase("Biology Paper 1")){
                    VariableDefinitions.SUBJECT_PREFIX = VariableDefinitions.TERM + "/BIO/pp1";
                    VariableDefinitions.TIME_ALLOWED = 7200000; // 2hrs
                } else if (VariableDefinitions.SUBJECT.equalsIgnoreCase("Biology Paper 2")){
                    VariableDefinitions.SUBJECT_PREFIX = VariableDefinitions.TERM + "/BIO/pp2";
                    VariableDefinitions.TIME_ALLOWED = 7200000; // 2hrs
                } else if (VariableDefinitions.SUBJECT.equalsIgnoreCase("Biology Paper 3")){
                    VariableDefinitions.SUBJECT_PREFIX = VariableDefinitions.TERM + "/BIO/pp3";
                    VariableDefinitions.TIME_ALLOWED = 7200000; // 2hrs
                } else if (VariableDefinitions.SUBJECT.equalsIgnoreCase("Geography Paper 1")){
                    VariableDefinitions.SUBJECT_PREFIX = VariableDefinitions.TERM + "/GEO/pp1";
                    // 2.75 h × 3,600,000 ms = 9,900,000, the longest limit in this chain.
                    VariableDefinitions.TIME_ALLOWED = 9900000; // 2.75hrs
                } else if (VariableDefinitions.SUBJECT.equalsIgnoreCase("Geography Paper 2")){
                    VariableDefinitions.SUBJECT_PREFIX = VariableDefinitions.TERM + "/GEO/pp2";
                    VariableDefinitions.TIME_ALLOWED = 9900000; // 2.75hrs
                } else if (VariableDefinitions.SUBJECT.equalsIgnoreCase("History Paper 1")){
                    VariableDefinitions.SUBJECT_PREFIX = VariableDefinitions.TERM + "/HIST/pp1";
                    VariableDefinitions.TIME_ALLOWED = 9000000; // 2.5hrs
                } else if (VariableDefinitions.SUBJECT.equalsIgnoreCase("History Paper 2")){
                    VariableDefinitions.SUBJECT_PREFIX = VariableDefinitions.TERM + "/HIST/pp2";
                    VariableDefinitions.TIME_ALLOWED = 9000000; // 2.5hrs
                } else if (VariableDefinitions.SUBJECT.equalsIgnoreCase("CRE Paper 1")){
                    VariableDefinitions.SUBJECT_PREFIX = VariableDefinitions.TERM + "/CRE/pp1";
                    VariableDefinitions.TIME_ALLOWED = 9000000; // 2.5hrs
                } else if (VariableDefinitions.SUBJECT.equalsIgnoreCase("CRE Paper 2")){
                    VariableDefinitions.SUBJECT_PREFIX = VariableDefinitions.TERM + "/CRE/pp2";
                    VariableDefinitions.TIME_ALLOWED = 9000000; // 2.5hrs
                } else if (VariableDefinitions.SUBJECT.equalsIgnoreCase("IRE Paper 1")){
                    VariableDefinitions.SUBJECT_PREFIX = VariableDefinitions.TERM + "/IRE/pp1";
                    VariableDefinitions.TIME_ALLOWED = 9000000; // 2.5hrs
                } else if (VariableDefinitions.SUBJECT.equalsIgnoreCase("IRE Paper 2")){
                    VariableDefinitions.SUBJECT_PREFIX = VariableDefinitions.TERM + "/IRE/pp2";
                    VariableDefinitions.TIME_ALLOWED = 9000000; // 2.5hrs
                } else if (VariableDefinitions.SUBJECT.equalsIgnoreCase("Computer Studies Paper 1")){
                    VariableDefinitions.SUBJECT_PREFIX = VariableDefinitions.TERM + "/COMP/pp1";
                    VariableDefinitions.TIME_ALLOWED = 7200000; // 2hrs
                } else if (VariableDefinitions.SUBJECT.equalsIgnoreCase("Computer Studies Paper 2")){
                    VariableDefinitions.SUBJECT_PREFIX = VariableDefinitions.TERM + "/COMP/pp2";
                    VariableDefinitions.TIME_ALLOWED = 7200000; // 2hrs
                } else if (VariableDefinitions.SUBJECT.equalsIgnoreCase("Agriculture Paper 1")){
                    VariableDefinitions.SUBJECT_PREFIX = VariableDefinitions.TERM + "/AGRI/pp1";
                    VariableDefinitions.TIME_ALLOWED = 7200000; // 2hrs
                } else if (VariableDefinitions.SUBJECT.equalsIgnoreCase("Agriculture Paper 2")){
                    VariableDefinitions.SUBJECT_PREFIX = VariableDefinitions.TERM + "/AGRI/pp2";
                    VariableDefinitions.TIME_ALLOWED = 7200000; // 2hrs
                } else if (VariableDefinitions.SUBJECT.equalsIgnoreCase("BusinessStudies Paper 1")){
                    VariableDefinitions.SUBJECT_PREFIX = VariableDefinitions.TERM + "/BUS/pp1";
                    VariableDefinitions.TIME_ALLOWED = 7200000; // 2hrs
                } else if (VariableDefinitions.SUBJECT.equalsIgnoreCase("BusinessStudies Paper 2")){
                    VariableDefinitions.SUBJECT_PREFIX = VariableDefinitions.TERM + "/BUS/pp2";
                    VariableDefinitions.TIME_ALLOWED = 9000000; // 2.5hrs
                }

                // The table name comes from the Subject itself rather than from the name chain, so
                // it is set even when no branch matched.
                VariableDefinitions.TB_NAME = exams.get(position).getTbName();

                // Called last, after every static value for this tap is written; it is not reached
                // when the database step returned early.
                loadExam();
            }

        });
    }

    @Override
    public int getItemCount() {
        // The row count follows exams, so an empty list shows no rows.
        return exams.size();
    }

    /**
     * Stores the tab index and rebinds every row.
     */
    public void setCurrentTabIndex(int tabIndex) {
        this.currentTabIndex = tabIndex;
        notifyDataSetChanged();
    }

    /**
     * Clears and then copies, so later changes to the caller's list do not reach the adapter until
     * setSubjects is called again. notifyDataSetChanged then rebinds every row, which also
     * refreshes the positions held by the click listeners.
     */
    public void setSubjects(List<Subject> subjects) {
        exams.clear();
        exams.addAll(subjects);
        notifyDataSetChanged();
    }

    private void loadExam() {
        // The intent carries no extras; what was chosen sits in the VariableDefinitions statics
        // set before this call.
        Intent intent = new Intent(context, ExamsListActivity.class);
        context.startActivity(intent);
    }

}
