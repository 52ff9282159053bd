/*
 * A RecyclerView adapter that shows one row per ExamList entry, with only the exam name bound, and
 * sends taps to one listener held in a static field. onCreateViewHolder inflates a row and caches
 * its views in a ViewHolder, and onBindViewHolder passes it to populate, which sets the text and a
 * click handler. A tap calls listener.onPassExams with that row's exam name. BindExamListener must
 * be called before any row is tapped, because the handler reads the static listener at click time.
 */
package com.galnonia.form3exams.DataAdapter;

import android.content.Context;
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
import com.galnonia.form3exams.Listeners.PassExamListener;
import com.galnonia.form3exams.MVControl.ExamList;
import com.galnonia.form3exams.R;

import java.util.ArrayList;

public class ExamsListAdapter extends RecyclerView.Adapter<ExamsListAdapter.ViewHolder> {


    private static final String TAG = "ExamsListAdapter";
    private static final String EXAM_ID_KEY = "examID";
    private ArrayList<ExamList> exams;
    ArrayAdapter<String> dataAdapter;
    DatabaseHandler db;
    private Context context;

    /**
     * Starts with an empty list, so getItemCount returns 0 and nothing is drawn until setExams
     * supplies data.
     */
    public ExamsListAdapter(Context context) {
        exams = new ArrayList<ExamList>();
        this.context = context;
    }

    public ExamsListAdapter(ArrayList<ExamList> exams, Context context) {
        this.exams = exams;
        this.context = context;
    }

    /**
     * Static, so every adapter instance shares one listener and the most recent BindExamListener
     * call replaces it for all of them.
     */
    private static PassExamListener listener;

    @Override
    public void onBindViewHolder(@NonNull ExamsListAdapter.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            populate(holder, position);
        }

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.exams_list_item, parent, false);
        return new ViewHolder(view);
    }

    public  static  void BindExamListener(PassExamListener listener){
      ExamsListAdapter.listener = listener;
    }

    /**
     * The handler keeps the position it was bound with and reads exams at click time, so after
     * setExams the rebind from notifyDataSetChanged gives each row a handler for its new item.
     */
    private void populate(ViewHolder holder, final int position) {
        holder.txtExam1Name.setText(exams.get(position).getExamName());

        holder.examsListParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onPassExams(exams.get(position).getExamName());
            }
        });


    }

    @Override
    public int getItemCount() {
        return exams.size();
    }

    /**
     * Stores the caller's list reference itself, so later changes to that list show up here.
     * notifyDataSetChanged then rebinds every visible row.
     */
    public void setExams(ArrayList<ExamList> exams) {
        this.exams = exams;
        notifyDataSetChanged();
    }

    /**
     * Looks up the row's child views once per inflated row, so binding a recycled row needs no
     * further findViewById calls.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {


        private ImageView examsListImage;
        private TextView txtExam1Name;
        private ConstraintLayout examsListParent;

        public ViewHolder(View inflate) {
            super(inflate);
            examsListParent = inflate.findViewById(R.id.examsListParent);
            examsListImage = inflate.findViewById(R.id.examsListImage);
            txtExam1Name = inflate.findViewById(R.id.txtExam1Name);
        }
    }

}
