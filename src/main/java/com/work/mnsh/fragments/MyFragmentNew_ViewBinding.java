/*
 * Connects a MyFragmentNew instance to the views in an already inflated layout: it looks up
 * thirteen views by resource id and stores them in fields of the fragment, then wires thirty-five
 * clickable views so a tap on any of them reaches the fragment's single onViewClicked handler. The
 * constructor does all lookups and wiring in one pass and keeps every clickable view in a field of
 * this object. unbind later reverses that work by clearing the fragment's fields and detaching
 * every listener. The fragment must be bound once and unbound once; a second unbind throws.
 */
package com.work.mnsh.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.work.mnsh.R;
import com.work.mnsh.widget.CircleImageView;

/**
 * Acts as the Unbinder the fragment keeps between binding and teardown. State lives in two places:
 * the fragment's own view fields, and the thirty-five click-view fields declared here. The
 * click-view fields exist only so unbind can reach those views again, since most have no matching
 * field on the fragment.
 */
public class MyFragmentNew_ViewBinding implements Unbinder {
    /**
     * Holds the bound fragment until unbind. A null value means bindings are already cleared, and
     * unbind relies on that to reject a second call.
     */
    private MyFragmentNew target;

    /**
     * Each of the following fields keeps one view whose listener the constructor set, so unbind
     * can remove it. Only viewTxtTask also has a field on the fragment (txt_task); the rest are
     * reachable only through these fields.
     */
    private View viewTxtTask;
    private View viewMyZyallorder;
    private View viewMyZydfkorder;
    private View viewMyZydfhorder;
    private View viewMyZydshorder;
    private View viewMyZyywcorder;
    private View viewVipZyallorder;
    private View viewVipZydfkorder;
    private View viewVipZydfhorder;
    private View viewVipZydshorder;
    private View viewVipZyywcorder;
    private View viewMyZydfkorder1;
    private View viewMyZydfhorder1;
    private View viewMyZydshorder1;
    private View viewMyZyywcorder1;
    private View viewTxtSy;
    private View viewTxtDd;
    private View viewTxtMarket;
    private View viewTxtTj;
    private View viewTxtSet;
    private View viewLlVip;
    private View viewTxtGg;
    private View viewTxtMes;
    private View viewTxtKf;
    private View viewTxtCollect;
    private View viewTxtFk;
    private View viewTxtAbout;
    private View viewTxtHz;
    private View viewTxtSxy;
    private View viewTxtGame;
    private View viewTxtTasksys;
    private View viewTxtShopmall;
    private View viewTreeZyallorder;
    private View viewTreeZydfkorder;
    private View viewTreeZydfhorder;

    /**
     * Must run on the main thread because it sets click listeners, and source must be the root
     * that holds every id listed below. If any id is missing, the Utils lookups throw
     * IllegalStateException, and the descriptive string passed with each call goes into that
     * message. Because of this, a layout change that drops one of these views fails at bind time
     * rather than later at click time.
     */
    @UiThread
    public MyFragmentNew_ViewBinding(final MyFragmentNew target, View source) {
        this.target = target;

        // Reused as a scratch reference for each click view in turn. Its value is copied into a
        // dedicated field before the next lookup overwrites it.
        View view;
        // findRequiredViewAsType combines the required lookup with a cast to the given class. A
        // view that exists but has a different type also throws, with the same field description
        // in the message.
        target.it_text = Utils.findRequiredViewAsType(source, R.id.it_text, "field 'it_text'", TextView.class);
        // The resource id and the field name differ here: id swipe fills swipeRefreshLayout.
        // Renaming either side of such a pair needs care, because neither name points to the
        // other.
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.Code = Utils.findRequiredViewAsType(source, R.id.txt_code, "field 'Code'", TextView.class);
        target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tvUsername, "field 'tvUsername'", TextView.class);
        // Id head_2 is bound as CircleImageView. If the layout element changes to another view
        // class, the cast check rejects it at bind time.
        target.head = Utils.findRequiredViewAsType(source, R.id.head_2, "field 'head'", CircleImageView.class);
        target.it_button = Utils.findRequiredViewAsType(source, R.id.it_button, "field 'it_button'", Button.class);
        target.txtYe = Utils.findRequiredViewAsType(source, R.id.txt_ye, "field 'txtYe'", TextView.class);
        target.txtJie = Utils.findRequiredViewAsType(source, R.id.txt_jie, "field 'txtJie'", TextView.class);
        target.txtLastMay = Utils.findRequiredViewAsType(source, R.id.txt_last_may, "field 'txtLastMay'", TextView.class);
        target.txtMayMoney = Utils.findRequiredViewAsType(source, R.id.txt_may_money, "field 'txtMayMoney'", TextView.class);
        target.txtMonthMoney = Utils.findRequiredViewAsType(source, R.id.txt_month_money, "field 'txtMonthMoney'", TextView.class);
        target.txtTodayMoney = Utils.findRequiredViewAsType(source, R.id.txt_today_money, "field 'txtTodayMoney'", TextView.class);
        // txt_task is the one view that is both stored on the fragment and given a click listener,
        // so its description names both a field and a method. It is looked up untyped first and
        // cast in the next step.
        view = Utils.findRequiredView(source, R.id.txt_task, "field 'txt_task' and method 'onViewClicked'");
        // castView checks the already found view against TextView. This lets one lookup serve both
        // the field assignment and the listener below.
        target.txt_task = Utils.castView(view, R.id.txt_task, "field 'txt_task'", TextView.class);
        // The untyped reference is kept separately from target.txt_task. unbind nulls the fragment
        // field before it reaches this one, so the listener can still be removed through this
        // reference.
        viewTxtTask = view;
        // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
        // handled. The enabled flag it uses is shared by all its instances, so a tap on any one of
        // these thirty-five views briefly blocks taps on the others too.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // The handler receives the tapped view itself, so onViewClicked must tell the
                // callers apart, for example by comparing clicked.getId() with the ids used here.
                // A view wired here but not handled there does nothing when tapped.
                target.onViewClicked(clicked);
            }
        });
        // From here on, each view is wired for clicks only and gets no field on the fragment. Its
        // description therefore names only the method, and that text appears in the error if the
        // id is missing from the layout.
        view = Utils.findRequiredView(source, R.id.my_zyallorder, "method 'onViewClicked'");
        viewMyZyallorder = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.my_zydfkorder, "method 'onViewClicked'");
        viewMyZydfkorder = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.my_zydfhorder, "method 'onViewClicked'");
        viewMyZydfhorder = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.my_zydshorder, "method 'onViewClicked'");
        viewMyZydshorder = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.my_zyywcorder, "method 'onViewClicked'");
        viewMyZyywcorder = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.vip_zyallorder, "method 'onViewClicked'");
        viewVipZyallorder = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.vip_zydfkorder, "method 'onViewClicked'");
        viewVipZydfkorder = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.vip_zydfhorder, "method 'onViewClicked'");
        viewVipZydfhorder = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.vip_zydshorder, "method 'onViewClicked'");
        viewVipZydshorder = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.vip_zyywcorder, "method 'onViewClicked'");
        viewVipZyywcorder = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // These ids end in 1 and sit apart from the similarly named ones above. They are distinct
        // resources with their own listeners, so removing one of a pair must not remove the other.
        view = Utils.findRequiredView(source, R.id.my_zydfkorder1, "method 'onViewClicked'");
        viewMyZydfkorder1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.my_zydfhorder1, "method 'onViewClicked'");
        viewMyZydfhorder1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.my_zydshorder1, "method 'onViewClicked'");
        viewMyZydshorder1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.my_zyywcorder1, "method 'onViewClicked'");
        viewMyZyywcorder1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_sy, "method 'onViewClicked'");
        viewTxtSy = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_dd, "method 'onViewClicked'");
        viewTxtDd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_market, "method 'onViewClicked'");
        viewTxtMarket = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_tj, "method 'onViewClicked'");
        viewTxtTj = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_set, "method 'onViewClicked'");
        viewTxtSet = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // ll_vip is wired the same way as the text items around it. Whatever view class it has in
        // the layout, only the base View type is needed here, because setOnClickListener is
        // declared on View.
        view = Utils.findRequiredView(source, R.id.ll_vip, "method 'onViewClicked'");
        viewLlVip = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_gg, "method 'onViewClicked'");
        viewTxtGg = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_mes, "method 'onViewClicked'");
        viewTxtMes = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_kf, "method 'onViewClicked'");
        viewTxtKf = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_collect, "method 'onViewClicked'");
        viewTxtCollect = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_fk, "method 'onViewClicked'");
        viewTxtFk = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_about, "method 'onViewClicked'");
        viewTxtAbout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_hz, "method 'onViewClicked'");
        viewTxtHz = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_sxy, "method 'onViewClicked'");
        viewTxtSxy = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_game, "method 'onViewClicked'");
        viewTxtGame = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_tasksys, "method 'onViewClicked'");
        viewTxtTasksys = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_shopmall, "method 'onViewClicked'");
        viewTxtShopmall = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The tree_ group repeats the pattern of the my_ and vip_ groups but has only three
        // entries. Adding an entry means adding a field, a block here and a matching pair of lines
        // in unbind.
        view = Utils.findRequiredView(source, R.id.tree_zyallorder, "method 'onViewClicked'");
        viewTreeZyallorder = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tree_zydfkorder, "method 'onViewClicked'");
        viewTreeZydfkorder = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tree_zydfhorder, "method 'onViewClicked'");
        viewTreeZydfhorder = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MyFragmentNew target = this.target;
        // Guards against a double unbind. A second call finds the field already null and throws
        // instead of calling setOnClickListener on click-view fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The field is cleared before any other work, so even if a later step throws, a retry
        // fails fast at the guard instead of repeating partial teardown.
        this.target = null;

        // Nulling the fragment's view fields lets the inflated views be collected while the
        // fragment object itself may live on. Code that reads these fields after unbind must
        // expect null.
        target.it_text = null;
        target.swipeRefreshLayout = null;
        target.Code = null;
        target.tvUsername = null;
        target.head = null;
        target.it_button = null;
        target.txtYe = null;
        target.txtJie = null;
        target.txtLastMay = null;
        target.txtMayMoney = null;
        target.txtMonthMoney = null;
        target.txtTodayMoney = null;
        // This is the last field on the fragment. Its view is still reachable through viewTxtTask,
        // which the listener removal below depends on.
        target.txt_task = null;

        // Each anonymous listener captures the final target parameter, so removing it breaks the
        // view-to-fragment reference. Each field is then nulled so this binder no longer holds the
        // views either.
        viewTxtTask.setOnClickListener(null);
        viewTxtTask = null;
        viewMyZyallorder.setOnClickListener(null);
        viewMyZyallorder = null;
        viewMyZydfkorder.setOnClickListener(null);
        viewMyZydfkorder = null;
        viewMyZydfhorder.setOnClickListener(null);
        viewMyZydfhorder = null;
        viewMyZydshorder.setOnClickListener(null);
        viewMyZydshorder = null;
        viewMyZyywcorder.setOnClickListener(null);
        viewMyZyywcorder = null;
        viewVipZyallorder.setOnClickListener(null);
        viewVipZyallorder = null;
        viewVipZydfkorder.setOnClickListener(null);
        viewVipZydfkorder = null;
        viewVipZydfhorder.setOnClickListener(null);
        viewVipZydfhorder = null;
        viewVipZydshorder.setOnClickListener(null);
        viewVipZydshorder = null;
        viewVipZyywcorder.setOnClickListener(null);
        viewVipZyywcorder = null;
        viewMyZydfkorder1.setOnClickListener(null);
        viewMyZydfkorder1 = null;
        viewMyZydfhorder1.setOnClickListener(null);
        viewMyZydfhorder1 = null;
        viewMyZydshorder1.setOnClickListener(null);
        viewMyZydshorder1 = null;
        viewMyZyywcorder1.setOnClickListener(null);
        viewMyZyywcorder1 = null;
        viewTxtSy.setOnClickListener(null);
        viewTxtSy = null;
        viewTxtDd.setOnClickListener(null);
        viewTxtDd = null;
        viewTxtMarket.setOnClickListener(null);
        viewTxtMarket = null;
        viewTxtTj.setOnClickListener(null);
        viewTxtTj = null;
        viewTxtSet.setOnClickListener(null);
        viewTxtSet = null;
        viewLlVip.setOnClickListener(null);
        viewLlVip = null;
        viewTxtGg.setOnClickListener(null);
        viewTxtGg = null;
        viewTxtMes.setOnClickListener(null);
        viewTxtMes = null;
        viewTxtKf.setOnClickListener(null);
        viewTxtKf = null;
        viewTxtCollect.setOnClickListener(null);
        viewTxtCollect = null;
        viewTxtFk.setOnClickListener(null);
        viewTxtFk = null;
        viewTxtAbout.setOnClickListener(null);
        viewTxtAbout = null;
        viewTxtHz.setOnClickListener(null);
        viewTxtHz = null;
        viewTxtSxy.setOnClickListener(null);
        viewTxtSxy = null;
        viewTxtGame.setOnClickListener(null);
        viewTxtGame = null;
        viewTxtTasksys.setOnClickListener(null);
        viewTxtTasksys = null;
        viewTxtShopmall.setOnClickListener(null);
        viewTxtShopmall = null;
        viewTreeZyallorder.setOnClickListener(null);
        viewTreeZyallorder = null;
        viewTreeZydfkorder.setOnClickListener(null);
        viewTreeZydfkorder = null;
        viewTreeZydfhorder.setOnClickListener(null);
        // After this point every field on this object is null, and the only state left is in
        // whatever the fragment does with the returned Unbinder.
        viewTreeZydfhorder = null;
    }
}
