/*
 * Shows one task's details fetched from the server and lets the user claim it. loadData calls
 * loadTaskDetail, which posts the saved token and the "id" intent extra, then fills the bound text
 * views from data.taskMsg and sets isMember from its cat_id. The tv_add click handler reads
 * isMember, so the membership check depends on the detail reply having arrived first. submitTask
 * posts the same token and id and closes the screen when the server answers with code 0. Views
 * must be bound in initViews before either reply tries to fill them.
 */
package com.work.mnsh.activity;

import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;
import com.work.mnsh.R;
import com.work.mnsh.prefs.PrefUtil;
import com.work.mnsh.config.AppConfig;
import com.work.mnsh.base.BaseActivity;
import com.work.mnsh.bean.MyTaskBean;
import com.work.mnsh.utils.HtmlUtils;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MyTaskDetailActivity extends BaseActivity {
    @BindView(R.id.content_tv)
    TextView content_tv;
    @BindView(R.id.title_tv)
    TextView title_tv;
    @BindView(R.id.price_tv)
    TextView price_tv;
    @BindView(R.id.taskid_tv)
    TextView taskid_tv;
    @BindView(R.id.duration)
    TextView duration;
    @BindView(R.id.audit_cycle)
    TextView audit_cycle;
    @BindView(R.id.condition_tv)
    TextView condition_tv;
    @BindView(R.id.tv_add)
    TextView tv_add;
    @BindView(R.id.devices_tv)
    TextView devices_tv;
    @BindView(R.id.endtime_tv)
    TextView endtime_tv;
    @BindView(R.id.repeat_tv)
    TextView repeat_tv;
    @BindView(R.id.productname_tv)
    TextView productname_tv;
    @Override
    protected void initViews() {
        // The layout must be set before ButterKnife.bind, because binding looks each annotated id
        // up in the content view and a missing required view throws.
        setContentView(R.layout.ac_mytaskdetail);
        ButterKnife.bind(this);
        // Lets the layout draw under a transparent status bar; the version guard is there because
        // setStatusBarColor exists only from API 21 (Lollipop).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            View decorView = getWindow().getDecorView();
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            decorView.setSystemUiVisibility(option);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Claiming goes straight to submitTask unless the loaded task is the member-only kind. In
        // that case AppConfig.isVip must be true, or the user only gets a toast asking them to
        // upgrade.
        tv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // member-only tasks can be taken only by members
                if(isMember){
                    if(AppConfig.isVip){
                        submitTask();
                    }else{
                        showToast("升级为会员才可以领取任务");
                    }
                }else {
                    submitTask();
                }
            }
        });

    }
    @Override
    protected void loadData() {
        // Only the details are loaded here; claiming waits for a tap on tv_add.
        loadTaskDetail();
    }
    @Override
    protected void release() {

    }
    List<MyTaskBean> taskList = new ArrayList<>();
    /**
     * Set by loadTaskDetail from cat_id and read by the tv_add click. It stays false until a
     * detail reply with cat_id "6" arrives, so a tap before that submits without the VIP check.
     */
    private boolean isMember = false;
    /**
     * Posts the claim request. The server's JSON reply carries code and msg: code 0 shows msg and
     * closes the screen, and any other code shows msg and keeps it open. An HTTP failure shows a
     * claim-failed toast, and a reply that is not JSON only prints a stack trace.
     */
    private void submitTask() {
        try {
            RequestParams params = new RequestParams();
            AsyncHttpClient client = new AsyncHttpClient();
            // A missing token is sent as an empty string, which is the default passed to
            // PrefUtil.get.
            params.put("token", PrefUtil.get(MyTaskDetailActivity.this,
                    "token", ""));
            // The string concatenation turns a missing "id" extra into the text "null", so the
            // request is still sent; an extra of "42" gives a task_id of "42".
            params.put("task_id", "" + getIntent().getStringExtra("id"));
            client.post("https://www.taskapp.example//app.php?c=UserTask&a=addTask", params,
                    new TextHttpResponseHandler() {
                        @Override
                        public void onStart() {
                            super.onStart();
                        }
                        @Override
                        public void onFinish() {
                            super.onFinish();
                        }
                        @Override
                        public void onSuccess(int statusCode, Header[] headers,
                                                 String response) {
                            // The handler is created on the UI thread, and loopj delivers its
                            // callbacks there, so they can show toasts and set views directly.
                            try {
                                JSONObject jsonObject = new JSONObject(
                                        response);
                                if (jsonObject.getInt("code") == 0) {
                                    try {
                                        showToast(jsonObject.getString("msg"));
                                        finish();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                } else {

                                    showToast(jsonObject.getString("msg"));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        }

                        @Override
                        public void onFailure(int statusCode, Header[] headers,
                                              String responseBody, Throwable error) {
                            showToast("领取失败");
                        }
                    });


        } catch (Exception e) {
        }

    }
    /**
     * Fetches the task and fills the screen. The data value is read as a string and parsed again,
     * and the taskMsg object inside it supplies every displayed field.
     */
    private void loadTaskDetail() {
        try {
            RequestParams params = new RequestParams();
            AsyncHttpClient client = new AsyncHttpClient();
            params.put("token", PrefUtil.get(MyTaskDetailActivity.this,
                    "token", ""));
            params.put("task_id", "" + getIntent().getStringExtra("id"));
            client.post("https://www.taskapp.example//app.php?c=UserTask&a=getTaskMsg", params,
                    new TextHttpResponseHandler() {
                        @Override
                        public void onStart() {
                            super.onStart();
                        }
                        @Override
                        public void onFinish() {
                            super.onFinish();
                        }
                        @Override
                        public void onSuccess(int statusCode, Header[] headers,
                                                 String response) {
                            try {
                                JSONObject jsonObject = new JSONObject(
                                        response);
                                // On a non-zero code only msg is shown, and the views keep the
                                // text they had from the layout.
                                if (jsonObject.getInt("code") == 0) {
                                    // Because data is taken as text and re-parsed, this works
                                    // whether the server sends data as a nested object or as a
                                    // JSON string.
                                    JSONObject taskMsg = new JSONObject(jsonObject.getString("data")).getJSONObject("taskMsg");
                                    taskList = new ArrayList<>();

                                    // The fields are set one after another. A missing key throws,
                                    // the catch below prints it, and every field after that one
                                    // keeps its earlier text.
                                    try {
                                        // cat_id 6 marks a member-only task
                                        if("6".equals(taskMsg.getString("cat_id"))){
                                            isMember = true;
                                        }else{
                                            isMember = false;
                                        }
                                        title_tv.setText(taskMsg.getString("title"));
                                        // The fee is shown with the yuan sign appended, so "5"
                                        // becomes "5元".
                                        price_tv.setText(taskMsg.getString("fee")+"元");
                                        taskid_tv.setText(taskMsg.getString("task_id"));
                                        duration.setText(taskMsg.getString("duration"));
                                        audit_cycle.setText(taskMsg.getString("audit_cycle"));
                                        condition_tv.setText(taskMsg.getString("application_conditions"));
                                        endtime_tv.setText(taskMsg.getString("end_time"));
                                        devices_tv.setText(taskMsg.getString("support_devices"));
                                        // Only the exact value "N" shows 否 (no). Any other value,
                                        // including a lower-case "n", shows 是 (yes).
                                        if("N".equals(taskMsg.getString("is_repeat"))){
                                            repeat_tv.setText("否");
                                        }else{
                                            repeat_tv.setText("是");
                                        }
                                        productname_tv.setText(taskMsg.getString("product_name"));
                                        // The content text is handed to HtmlUtils.setHtml together
                                        // with this activity rather than being set on content_tv
                                        // directly.
                                        HtmlUtils.setHtml(MyTaskDetailActivity.this,content_tv,taskMsg.getString("content"));
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                } else {

                                    showToast(jsonObject.getString("msg"));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        }

                        // A failed detail request leaves the screen as it was laid out and shows
                        // no message.
                        @Override
                        public void onFailure(int statusCode, Header[] headers,
                                              String responseBody, Throwable error) {
                        }
                    });


        } catch (Exception e) {
        }

    }

}
