/*
 * Shows the subject list for the second term tab with the same flow as the first tab, using its
 * own layout, RecyclerView id and Term2SubjectAdapter. onCreateView stores the inflated
 * RecyclerView, and onViewCreated, which the framework calls afterwards, wires the layout manager
 * and adapter and hands over every subject from the Utils singleton.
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

import com.galnonia.form3exams.DataAdapter.Term2SubjectAdapter;
import com.galnonia.form3exams.DataHandler.DatabaseHandler;

/**
 *  Fragment for the term 2 of every subject
 */
public class Tab2Term2 extends Fragment {
    DatabaseHandler db;
    ArrayAdapter<String> dataAdapter;

    private RecyclerView recyclerView;
    private Term2SubjectAdapter adapter;
    ListView list;

    /**
     * Depends on recyclerView having been set in onCreateView. The subject list comes from the
     * same Utils call as the other term tabs, so only the adapter class decides how this term is
     * shown.
     */
    private void initRecyclerView(){
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new Term2SubjectAdapter(getActivity());       // DataAdapter used to link the data to the RecyclerView
        recyclerView.setAdapter(adapter);                   //setup the RecyclerView Adapter
        adapter.setSubjects(Utils.getInstance(getActivity()).getAllSubjects());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.tab2term2, container, false);

        // This field is the only link between inflation here and the setup done later in
        // onViewCreated.
        recyclerView = view.findViewById(R.id.term2RecView);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initRecyclerView();
    }
}
