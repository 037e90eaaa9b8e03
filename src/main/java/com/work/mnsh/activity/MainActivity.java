/*
 * Hosts MyFragmentNew directly in the window's content view.
 */
package com.work.mnsh.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.work.mnsh.fragments.MyFragmentNew;

/** The launcher: shows the My page. */
public class MainActivity extends FragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Adds the fragment only on first creation. On recreation the fragment manager restores
        // the old fragment, so adding it again would stack a second one.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MyFragmentNew()).commit();
        }
    }
}
