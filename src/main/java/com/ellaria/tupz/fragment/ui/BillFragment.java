/*
 * Shows the fragment_bill layout and keeps no state or logic.
 */
package com.ellaria.tupz.fragment.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ellaria.tupz.R;

/** The poster page that hb opens. Its tools are not part of this code: it shows its title. */
public class BillFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false matters: the fragment manager attaches the returned view to container
        // itself, so inflating straight into container would add the view twice.
        return inflater.inflate(R.layout.fragment_bill, container, false);
    }
}
