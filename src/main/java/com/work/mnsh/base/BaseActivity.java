/*
 * Gives subclasses a fixed lifecycle. Because initViews runs before loadData, a request started in
 * loadData can already use the views and intent values set up in initViews. release runs before
 * the framework's own teardown, and showToast shows a short message.
 */
package com.work.mnsh.base;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

/** Runs initViews then loadData on create and release on destroy. */
public abstract class BaseActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
        loadData();
    }

    @Override
    protected void onDestroy() {
        release();
        super.onDestroy();
    }

    protected abstract void initViews();

    protected abstract void loadData();

    protected abstract void release();

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }
}
