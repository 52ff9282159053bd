/*
 * Shows the subject list for the first term tab. onCreateView inflates the tab layout and keeps
 * its RecyclerView in a field, then onViewCreated fills that view with a vertical list whose
 * adapter gets every subject from the Utils singleton. The two callbacks share the recyclerView
 * field, so setup relies on the fragment framework calling onCreateView before onViewCreated.
 */
package com.galnonia.form3exams;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galnonia.form3exams.DataAdapter.SubjectAdapter;
import com.galnonia.form3exams.DataHandler.DatabaseHandler;

/**
 * Fragment for the term 1 of every subject
 */
public class Tab1Term1 extends Fragment{
    DatabaseHandler db;
    ArrayAdapter<String> dataAdapter;

    private RecyclerView recyclerView;
    private SubjectAdapter adapter;
    ListView list;


    /**
     * Must run only after onCreateView has assigned recyclerView, or the first call fails on a
     * null field. LinearLayoutManager with its default orientation stacks the subjects in one
     * vertical column.
     */
    private void initRecyclerView(){
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new SubjectAdapter(getActivity());       // DataAdapter used to link the data to the RecyclerView
        recyclerView.setAdapter(adapter);                   //setup the RecyclerView Adapter
        // The subjects are passed in after the adapter is attached, and getActivity() supplies the
        // Context for both the adapter and the Utils lookup.
        adapter.setSubjects(Utils.getInstance(getActivity()).getAllSubjects());

    }

    public interface TabFragment {
        public void setTerm (String term);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.tab1term1, container, false);

        recyclerView = view.findViewById(R.id.term1RecView);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initRecyclerView();
    }
}
