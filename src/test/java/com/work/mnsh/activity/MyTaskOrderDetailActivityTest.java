/*
 * Runs MyTaskOrderDetailActivity under Robolectric against a TaskServer signed in with
 * PLAIN_TOKEN. Each test opens an order by id and status extras and waits until its title fills or
 * a toast appears. The tests check the shown fields, the status word and colour, the image rows,
 * and the tv_add cancel button. hasOrder reads the server's current orders to see whether a cancel
 * removed one. Glide is reset after each test because orders load images.
 */
package com.work.mnsh.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.work.mnsh.R;
import com.work.mnsh.TestRun;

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
public class MyTaskOrderDetailActivityTest {
    private TaskServer server;

    @Before
    public void start() throws Exception {
        server = TestRun.start(TaskServer.PLAIN_TOKEN);
    }

    @After
    public void stop() throws Exception {
        server.stop();
        TestRun.resetGlide();
    }

    private MyTaskOrderDetailActivity open(String id, String status) throws Exception {
        MyTaskOrderDetailActivity activity = Robolectric.buildActivity(MyTaskOrderDetailActivity.class,
                new Intent().putExtra("id", id).putExtra("status", status)).setup().get();
        // Either condition ends the wait, so an order the server rejects does not time out.
        TestRun.waitUntil("the order", () -> activity.task_title.length() > 0 || ShadowToast.getLatestToast() != null);
        return activity;
    }

    /**
     * Linear scan comparing each order's "id" as a string.
     */
    private boolean hasOrder(String id) throws Exception {
        for (org.json.JSONObject order : server.orders()) {
            if (order.getString("id").equals(id)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void showsTheOrderAndLoadsEachImageFromTheServer() throws Exception {
        MyTaskOrderDetailActivity activity = open("102", "3");
        assertEquals("关注公众号", activity.task_title.getText().toString());
        assertEquals("1.50元", activity.fee_tv.getText().toString());
        // Order 102 with status "3" shows "已完成" in isfinish_tv and empty reason fields.
        assertEquals("已完成", activity.isfinish_tv.getText().toString());
        assertEquals("", activity.reason_tv.getText().toString());
        assertEquals("", activity.reasontime_tv.getText().toString());
        // Matched by pattern, yyyy-MM-dd HH:mm:ss, rather than a fixed value.
        assertTrue(activity.createtime_tv.getText().toString().matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
        assertEquals(2, activity.recyclerView.getAdapter().getItemCount());
        // Waits until both image paths were requested from the server and both rows hold a
        // drawable.
        TestRun.waitUntil("both images", () -> server.requests().contains("/uploads/102_1.png")
                && server.requests().contains("/uploads/102_2.png")
                && ((ImageView) activity.recyclerView.getChildAt(0).findViewById(R.id.imgs)).getDrawable() != null
                && ((ImageView) activity.recyclerView.getChildAt(1).findViewById(R.id.imgs)).getDrawable() != null);
    }

    @Test
    public void showsTheStatusWordAndColourAndOffersCancelOnlyInProgress() throws Exception {
        // Status 2 to 5 gives the same four words, in the same order, as STATUS_WORDS in the list
        // screen.
        String[][] cases = {{"101", "2", "进行中"}, {"102", "3", "未审核"}, {"103", "4", "已通过"}, {"104", "5", "未通过"}};
        int[] colours = {R.color.jxz, R.color.wsh, R.color.pass, R.color.nopass};
        for (int i = 0; i < cases.length; i++) {
            MyTaskOrderDetailActivity activity = open(cases[i][0], cases[i][1]);
            assertEquals(cases[i][2], activity.result_tv.getText().toString());
            // Compares the resolved colour value with the colour the text view actually uses.
            assertEquals(activity.getResources().getColor(colours[i]), activity.result_tv.getCurrentTextColor());
            // Only the first case, status 2, shows the cancel button; the others hide it with
            // GONE.
            assertEquals(i == 0 ? View.VISIBLE : View.GONE, activity.tv_add.getVisibility());
        }
        // Only the refused order, 104, fills reason_tv.
        assertEquals("截图不清晰", open("104", "5").reason_tv.getText().toString());
    }

    @Test
    public void cancellingAnOrderInProgressRemovesItToastsAndFinishes() throws Exception {
        MyTaskOrderDetailActivity activity = open("101", "2");
        activity.tv_add.performClick();
        TestRun.waitUntil("finish", activity::isFinishing);
        assertEquals("取消成功", ShadowToast.getTextOfLatestToast());
        // The order is gone from the server, not just hidden on screen.
        assertFalse(hasOrder("101"));
        assertEquals(List.of(), server.cleartextCalls());
    }

    @Test
    public void aRefusedCancelToastsTheServersMsgAndTheScreenStays() throws Exception {
        MyTaskOrderDetailActivity activity = open("105", "2");
        // Clears any toast left from opening, so the wait below can only see the cancel's answer.
        ShadowToast.reset();
        activity.tv_add.performClick();
        TestRun.waitUntil("the refusal", () -> "订单不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
        // A refused cancel leaves order 105 on the server.
        assertTrue(hasOrder("105"));
    }
}
