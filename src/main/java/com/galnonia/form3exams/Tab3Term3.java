/*
 * Shows the subject list for the third term tab. onCreateView inflates tab3term3 and keeps its
 * RecyclerView, then onViewCreated builds a vertical list backed by a Term3SubjectAdapter and
 * fills it with every subject from the Utils singleton. The recyclerView field is shared between
 * the two callbacks, so the framework's call order matters.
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

import com.galnonia.form3exams.DataAdapter.Term3SubjectAdapter;
import com.galnonia.form3exams.DataHandler.DatabaseHandler;

/**
 * Fragment for the term 3 of every subject
 */
public class Tab3Term3 extends Fragment {
    DatabaseHandler db;
    ArrayAdapter<String> dataAdapter;

    private RecyclerView recyclerView;
    private Term3SubjectAdapter adapter;
    ListView list;

    /**
     * Runs from onViewCreated, after onCreateView has stored recyclerView. The adapter is created
     * fresh on each call and filled from the same Utils list the other tabs use.
     */
    private void initRecyclerView(){
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new Term3SubjectAdapter(getActivity());       // DataAdapter used to link the data to the RecyclerView
        recyclerView.setAdapter(adapter);                   //setup the RecyclerView Adapter
        adapter.setSubjects(Utils.getInstance(getActivity()).getAllSubjects());

    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.tab3term3, container, false);

        // Kept in a field because the adapter is attached later, in onViewCreated, not here.
        recyclerView = view.findViewById(R.id.term3RecView);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initRecyclerView();
    }
}
