/*
 * Connects the eleven @BindView fields of MyTaskOrderDetailActivity to views in the activity's
 * content view and clears them again on unbind. The constructor assigns all of them; unbind nulls
 * them and may run only once.
 */
package com.work.mnsh.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.work.mnsh.R;

public class MyTaskOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind uses null here to detect a second call.
   */
  private MyTaskOrderDetailActivity target;

  @UiThread
  public MyTaskOrderDetailActivity_ViewBinding(MyTaskOrderDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has the wrong type. Three kinds of check
    // are made: TextView for the text fields, ImageView for imgs, and RecyclerView or GridView for
    // the last two.
    target.task_title = Utils.findRequiredViewAsType(source, R.id.task_title, "field 'task_title'", TextView.class);
    target.fee_tv = Utils.findRequiredViewAsType(source, R.id.fee_tv, "field 'fee_tv'", TextView.class);
    target.isfinish_tv = Utils.findRequiredViewAsType(source, R.id.isfinish_tv, "field 'isfinish_tv'", TextView.class);
    target.result_tv = Utils.findRequiredViewAsType(source, R.id.result_tv, "field 'result_tv'", TextView.class);
    target.reason_tv = Utils.findRequiredViewAsType(source, R.id.reason_tv, "field 'reason_tv'", TextView.class);
    target.reasontime_tv = Utils.findRequiredViewAsType(source, R.id.reasontime_tv, "field 'reasontime_tv'", TextView.class);
    target.tv_add = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tv_add'", TextView.class);
    target.createtime_tv = Utils.findRequiredViewAsType(source, R.id.createtime_tv, "field 'createtime_tv'", TextView.class);
    target.imgs = Utils.findRequiredViewAsType(source, R.id.imgs, "field 'imgs'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The field name differs from the id: mGridView is bound to R.id.gridView, and the field name
    // appears only in the error message.
    target.mGridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'mGridView'", GridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading target into a local before clearing it makes a second unbind throw
    // IllegalStateException instead of running twice.
    MyTaskOrderDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so any later activity code that uses them
    // without a null check would throw a NullPointerException.
    target.task_title = null;
    target.fee_tv = null;
    target.isfinish_tv = null;
    target.result_tv = null;
    target.reason_tv = null;
    target.reasontime_tv = null;
    target.tv_add = null;
    target.createtime_tv = null;
    target.imgs = null;
    target.recyclerView = null;
    target.mGridView = null;
  }
}
