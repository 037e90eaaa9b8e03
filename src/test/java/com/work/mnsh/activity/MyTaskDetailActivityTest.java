/*
 * Runs MyTaskDetailActivity under Robolectric against a fresh TaskServer for each test, signed in
 * with PLAIN_TOKEN. Each test opens the activity with a task id extra and waits on the main looper
 * until the title fills or a toast appears. It then checks the shown fields, the tv_add take
 * button, and what the server recorded. AppConfig.isVip is reset afterwards because it is a static
 * that one test sets and later tests would inherit.
 */
package com.work.mnsh.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;

import com.work.mnsh.TestRun;
import com.work.mnsh.config.AppConfig;

import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.TaskServer;

@RunWith(RobolectricTestRunner.class)
public class MyTaskDetailActivityTest {
    private TaskServer server;

    @Before
    public void start() throws Exception {
        // Starting the server also stores the token the activity sends; orders recorded under it
        // carry user_id "1".
        server = TestRun.start(TaskServer.PLAIN_TOKEN);
    }

    @After
    public void stop() throws Exception {
        server.stop();
        // Resets the static flag so a member test cannot leak into the next one.
        AppConfig.isVip = false;
    }

    private MyTaskDetailActivity open(String taskId) throws Exception {
        MyTaskDetailActivity activity = Robolectric.buildActivity(MyTaskDetailActivity.class,
                new Intent().putExtra("id", taskId)).setup().get();
        // Waits for either outcome, so an unknown id, which produces only a toast, does not time
        // out.
        TestRun.waitUntil("the task", () -> activity.title_tv.length() > 0 || ShadowToast.getLatestToast() != null);
        return activity;
    }

    private int addTaskRequests() {
        // Counts entries exactly equal to "UserTask.addTask", so a click refused before any
        // request leaves the count at 0.
        return (int) server.requests().stream().filter("UserTask.addTask"::equals).count();
    }

    @Test
    public void showsTheTaskAndToastsTheMsgOfAnUnknownOne() throws Exception {
        MyTaskDetailActivity activity = open("3");
        assertEquals("关注公众号", activity.title_tv.getText().toString());
        assertEquals("1.50元", activity.price_tv.getText().toString());
        assertEquals("3", activity.taskid_tv.getText().toString());
        assertEquals("10分钟", activity.duration.getText().toString());
        assertEquals("1天", activity.audit_cycle.getText().toString());
        assertEquals("新用户", activity.condition_tv.getText().toString());
        assertEquals("2027-01-31", activity.endtime_tv.getText().toString());
        assertEquals("安卓", activity.devices_tv.getText().toString());
        assertEquals("否", activity.repeat_tv.getText().toString());
        assertEquals("产品3", activity.productname_tv.getText().toString());
        assertEquals("关注后截图", activity.content_tv.getText().toString().trim());
        // Task 1 is opened a second time only to see the other repeat_tv value.
        assertEquals("是", open("1").repeat_tv.getText().toString());

        // An unknown id shows the server's msg as a toast and leaves the title empty.
        MyTaskDetailActivity unknown = open("99");
        assertEquals("任务不存在", ShadowToast.getTextOfLatestToast());
        assertEquals(0, unknown.title_tv.length());
    }

    @Test
    public void takingAnOrdinaryTaskRecordsTheOrderToastsAndFinishes() throws Exception {
        MyTaskDetailActivity activity = open("1");
        // The take request is asynchronous, so the test waits for finish before reading the toast.
        activity.tv_add.performClick();
        TestRun.waitUntil("finish", activity::isFinishing);
        assertEquals("领取成功", ShadowToast.getTextOfLatestToast());
        // The newest order is last in the list; status "2" is the value that list screens show as
        // 进行中.
        JSONObject order = server.orders().get(server.orders().size() - 1);
        assertEquals("1", order.getString("user_id"));
        assertEquals("1", order.getString("task_id"));
        assertEquals("2", order.getString("status"));
        // Expects server.cleartextCalls() to be empty after the take.
        assertEquals(List.of(), server.cleartextCalls());
    }

    @Test
    public void aMemberOnlyTaskIsTakenOnlyWhenVip() throws Exception {
        MyTaskDetailActivity activity = open("2");
        activity.tv_add.performClick();
        assertEquals("升级为会员才可以领取任务", ShadowToast.getTextOfLatestToast());
        // A count of 0 shows the member check refuses before any request is sent, and the screen
        // stays open.
        assertEquals(0, addTaskRequests());
        assertFalse(activity.isFinishing());

        // Sets the flag directly instead of loading the My page.
        AppConfig.isVip = true;
        activity.tv_add.performClick();
        TestRun.waitUntil("finish", activity::isFinishing);
        assertEquals("领取成功", ShadowToast.getTextOfLatestToast());
        // Exactly one request: the earlier refused click sent none.
        assertEquals(1, addTaskRequests());
    }

    @Test
    public void aRefusalToastsTheServersMsgAndTheScreenStays() throws Exception {
        MyTaskDetailActivity activity = open("3");
        activity.tv_add.performClick();
        // Waits for this exact text, since the refusal arrives asynchronously.
        TestRun.waitUntil("the refusal", () -> "该任务不能重复领取".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
        // The server still holds 5 orders, so a refused take adds none.
        assertEquals(5, server.orders().size());
    }
}
