/*
 * Drives MainActivity and its My page against a TaskServer signed in with VIP_TOKEN. The tests
 * check the summary fields and the isVip flag for three sign-ins, and a refresh that shows a
 * server-side change. Two more tests follow both list entries through to the detail intent a row
 * tap starts. Cleanup stops the server, resets Glide because the avatar loads, and clears the
 * static isVip flag.
 */
package com.work.mnsh.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.work.mnsh.R;
import com.work.mnsh.TestRun;
import com.work.mnsh.activity.MainActivity;
import com.work.mnsh.activity.MyTaskDetailActivity;
import com.work.mnsh.activity.MyTaskListActivity;
import com.work.mnsh.activity.MyTaskOrderDetailActivity;
import com.work.mnsh.config.AppConfig;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.TaskServer;

@RunWith(RobolectricTestRunner.class)
public class MyFragmentNewTest {
    private TaskServer server;

    @Before
    public void start() throws Exception {
        server = TestRun.start(TaskServer.VIP_TOKEN);
    }

    @After
    public void stop() throws Exception {
        server.stop();
        TestRun.resetGlide();
        AppConfig.isVip = false;
    }

    private MyFragmentNew openMyPage() throws Exception {
        // Called several times within one test; clearing first keeps an earlier page's toast from
        // ending the wait.
        ShadowToast.reset();
        // MainActivity adds the fragment to android.R.id.content, so it is found by that container
        // id.
        MyFragmentNew page = (MyFragmentNew) Robolectric.buildActivity(MainActivity.class).setup().get()
                .getSupportFragmentManager().findFragmentById(android.R.id.content);
        // A name or a toast ends the wait, which covers a rejected token.
        TestRun.waitUntil("the summary", () -> page.tvUsername.length() > 0 || ShadowToast.getLatestToast() != null);
        return page;
    }

    /** Opens the list behind entry on the My page and clicks its item at position. */
    private Intent openFromList(int entry, int count, int position, String itemText) throws Exception {
        MyFragmentNew page = openMyPage();
        // The click does not launch anything under Robolectric; the started intent is only
        // recorded.
        page.getView().findViewById(entry).performClick();
        // Builds the list screen from the recorded intent, so the "orders" extra the page set
        // reaches it.
        MyTaskListActivity list = Robolectric.buildActivity(MyTaskListActivity.class,
                shadowOf(page.getActivity()).getNextStartedActivity()).setup().get();
        RecyclerView items = list.findViewById(R.id.recyclerView);
        // Waits for exactly count rows, which needs the response parsed and the adapter installed.
        TestRun.waitUntil("the list", () -> items.getChildCount() == count);
        // Expects server.cleartextCalls() to be empty after loading the list.
        assertEquals(List.of(), server.cleartextCalls());
        TextView item = (TextView) items.getChildAt(position);
        assertEquals(itemText, item.getText().toString());
        item.performClick();
        // Returns the detail intent the row tap recorded, without starting that activity.
        return shadowOf(list).getNextStartedActivity();
    }

    @Test
    public void showsTheVipSummaryAndSetsIsVipThePlainUsersClearsItAndARefusalToasts() throws Exception {
        MyFragmentNew page = openMyPage();
        assertEquals("小红", page.tvUsername.getText().toString());
        assertEquals("邀请码：YQ1002", page.Code.getText().toString());
        assertEquals("余额：88.00", page.txtYe.getText().toString());
        assertEquals("待结算：2.00", page.txtJie.getText().toString());
        assertEquals("今日收益：1.00", page.txtTodayMoney.getText().toString());
        assertEquals("本月收益：6.00", page.txtMonthMoney.getText().toString());
        assertEquals("上月收益：5.00", page.txtLastMay.getText().toString());
        assertEquals("累计收益：30.00", page.txtMayMoney.getText().toString());
        // VIP_TOKEN's summary has is_vip 1.
        assertTrue(AppConfig.isVip);
        // The avatar path from the summary must be fetched from the server and reach the circular
        // image.
        TestRun.waitUntil("the avatar", () -> server.requests().contains("/uploads/avatar_2.png")
                && page.head.getDrawable() != null);

        // Each page reads the token from preferences at request time, so signing in again changes
        // the next page's data.
        TestRun.signIn(TaskServer.PLAIN_TOKEN);
        assertEquals("小明", openMyPage().tvUsername.getText().toString());
        assertFalse(AppConfig.isVip);

        TestRun.signIn("no-such-token");
        // An unknown token gives an empty name and the server's msg as a toast.
        assertEquals(0, openMyPage().tvUsername.length());
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pullingToRefreshShowsAChangeMadeOnTheServerAndStopsTheSpinner() throws Exception {
        MyFragmentNew page = openMyPage();
        // Changes the balance on the server after the first load, so only a second request can
        // show 99.00.
        server.update(TaskServer.VIP_TOKEN, "balance", "99.00");
        SwipeRefreshLayout swipe = page.swipeRefreshLayout;
        swipe.setRefreshing(true);
        // SwipeRefreshLayout has no public getter for its listener, so the test reads the private
        // field and calls it, the same path a pull takes.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        // The spinner stops only in the callback's onFinish, so this also shows the request
        // completed.
        TestRun.waitUntil("the spinner to stop", () -> !swipe.isRefreshing());
        assertEquals("余额：99.00", page.txtYe.getText().toString());
    }

    @Test
    public void theTasksEntryLeadsToATasksDetail() throws Exception {
        // The task list has 3 rows; row 1 is task 2, whose task_id becomes the "id" extra.
        Intent detail = openFromList(R.id.txt_tasksys, 3, 1, "会员专享：填写问卷  8.00元");
        assertEquals(MyTaskDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("2", detail.getStringExtra("id"));
    }

    @Test
    public void theTaskOrdersEntryLeadsToAnOrdersDetail() throws Exception {
        // Orders come from the plain user, who has 4.
        TestRun.signIn(TaskServer.PLAIN_TOKEN);
        // Row 2 has status 4, which gives index 2 and the word "已通过"; the intent carries the order
        // id 103 and the raw status "4".
        Intent detail = openFromList(R.id.txt_task, 4, 2, "下载注册送好礼  3.00元  已通过");
        assertEquals(MyTaskOrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("103", detail.getStringExtra("id"));
        assertEquals("4", detail.getStringExtra("status"));
    }
}
