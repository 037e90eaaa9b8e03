/*
 * Connects the twelve @BindView fields of MyTaskDetailActivity to their views and later clears
 * them. ButterKnife.bind runs the constructor with the activity's content view as the source, and
 * the constructor assigns each field. unbind nulls all of them and may run only once.
 */
package com.work.mnsh.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.work.mnsh.R;

public class MyTaskDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind uses null here to detect a second call.
   */
  private MyTaskDetailActivity target;

  @UiThread
  public MyTaskDetailActivity_ViewBinding(MyTaskDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not a TextView. As a
    // result, a layout that is missing any of these ids fails at bind time rather than later.
    target.content_tv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'content_tv'", TextView.class);
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    target.price_tv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'price_tv'", TextView.class);
    target.taskid_tv = Utils.findRequiredViewAsType(source, R.id.taskid_tv, "field 'taskid_tv'", TextView.class);
    target.duration = Utils.findRequiredViewAsType(source, R.id.duration, "field 'duration'", TextView.class);
    target.audit_cycle = Utils.findRequiredViewAsType(source, R.id.audit_cycle, "field 'audit_cycle'", TextView.class);
    target.condition_tv = Utils.findRequiredViewAsType(source, R.id.condition_tv, "field 'condition_tv'", TextView.class);
    target.tv_add = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tv_add'", TextView.class);
    target.devices_tv = Utils.findRequiredViewAsType(source, R.id.devices_tv, "field 'devices_tv'", TextView.class);
    target.endtime_tv = Utils.findRequiredViewAsType(source, R.id.endtime_tv, "field 'endtime_tv'", TextView.class);
    target.repeat_tv = Utils.findRequiredViewAsType(source, R.id.repeat_tv, "field 'repeat_tv'", TextView.class);
    target.productname_tv = Utils.findRequiredViewAsType(source, R.id.productname_tv, "field 'productname_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading target into a local first lets the field be cleared before the views are released; a
    // second call then finds null and throws.
    MyTaskDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these drops the activity's references to its views. The activity uses them without
    // null checks, so any view update after unbind would throw a NullPointerException.
    target.content_tv = null;
    target.title_tv = null;
    target.price_tv = null;
    target.taskid_tv = null;
    target.duration = null;
    target.audit_cycle = null;
    target.condition_tv = null;
    target.tv_add = null;
    target.devices_tv = null;
    target.endtime_tv = null;
    target.repeat_tv = null;
    target.productname_tv = null;
  }
}
