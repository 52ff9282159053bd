/*
 * Fragment base type whose subclasses must accept the current tab index.
 */
package com.galnonia.form3exams.DataAdapter;

import androidx.fragment.app.Fragment;

public abstract class TabFragment extends Fragment {
    public abstract void setCurrentTabIndex(int tabIndex);

}
