/*
 * Hosts the app's pages in the window's content area. IndexFragment is added on first creation,
 * switchFragments swaps in another page with a back-stack entry, and picker results are forwarded
 * to every attached fragment.
 */
package com.ellaria.tupz;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;

import com.ellaria.tupz.fragment.ui.IndexFragment;

/** The launcher: shows the tools of IndexFragment. */
public class MainActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After a restart the fragment manager restores the fragment it had, so adding one here as
        // well would stack a second IndexFragment.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, new IndexFragment()).commit();
        }
    }

    /** Puts fragment in place of the current one; Back returns to it. The caller commits. */
    public FragmentTransaction switchFragments(Fragment fragment) {
        return getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).addToBackStack(null);
    }

    /** The picker is started from this activity, so its result is handed on to the fragments here. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every fragment receives every result, so each fragment has to check requestCode itself.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}
