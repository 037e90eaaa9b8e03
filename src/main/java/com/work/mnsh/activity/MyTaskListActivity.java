/*
 * Shows one list screen in two modes, chosen by the "orders" flag. initViews reads the flag and
 * sets up the RecyclerView. loadData then posts the stored token to one of two UserTask actions.
 * On a zero code, it wraps each entry of data.list in a new ItemAdapter. The same flag picks each
 * row's title key, whether a status word is appended, and which detail screen a tap starts and
 * with which extras.
 */
package com.work.mnsh.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.work.mnsh.R;
import com.work.mnsh.base.BaseActivity;
import com.work.mnsh.prefs.PrefUtil;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** The tasks, or with extra "orders" the user's task orders; a tap opens the task's or the order's detail. */
public class MyTaskListActivity extends BaseActivity {
    /**
     * Indexed by status minus 2, so status values 2 to 5 map to positions 0 to 3.
     */
    private static final String[] STATUS_WORDS = {"进行中", "未审核", "已通过", "未通过"};
    private RecyclerView recyclerView;
    /**
     * Set once in initViews and read later by loadData and every row bind. BaseActivity calls
     * initViews before loadData, so the flag is in place before the request is built.
     */
    private boolean orders;

    @Override
    protected void initViews() {
        setContentView(R.layout.ac_mytasklist);
        // A missing extra gives false, which means the task list.
        orders = getIntent().getBooleanExtra("orders", false);
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void loadData() {
        RequestParams params = new RequestParams();
        // With no stored token an empty string is sent, and the server's nonzero answer is shown
        // as a toast below.
        params.put("token", PrefUtil.get(this, "token", ""));
        // The flag picks the action: getUserTaskList for orders, getTaskList for tasks.
        new AsyncHttpClient().post("https://www.taskapp.example//app.php?c=UserTask&a=" + (orders ? "getUserTaskList" : "getTaskList"),
                params, new TextHttpResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, Header[] headers, String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // A nonzero code shows the server's msg and leaves the current list as
                            // it was.
                            if (jsonObject.getInt("code") != 0) {
                                showToast(jsonObject.getString("msg"));
                                return;
                            }
                            // A missing data or list key throws JSONException, caught below, so
                            // nothing is shown.
                            JSONArray list = jsonObject.getJSONObject("data").getJSONArray("list");
                            List<JSONObject> items = new ArrayList<>();
                            for (int i = 0; i < list.length(); i++) {
                                items.add(list.getJSONObject(i));
                            }
                            // Each load installs a fresh adapter, replacing any earlier rows; an
                            // empty list gives an empty adapter.
                            recyclerView.setAdapter(new ItemAdapter(items));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    // A transport failure leaves the list unchanged and shows no message.
                    @Override
                    public void onFailure(int statusCode, Header[] headers, String responseBody, Throwable error) {
                    }
                });
    }

    @Override
    protected void release() {
    }

    /**
     * Non-static so that convert and the click listener can read the enclosing activity's orders
     * flag.
     */
    class ItemAdapter extends BaseQuickAdapter<JSONObject, BaseViewHolder> {
        ItemAdapter(List<JSONObject> data) {
            super(R.layout.item_mytask, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, final JSONObject item) {
            TextView title = helper.getView(R.id.title_tv);
            // Task rows read "title", order rows "task_title". For title "A" and fee "3.00" the
            // row reads "A  3.00元".
            String text = item.optString(orders ? "task_title" : "title") + "  " + item.optString("fee") + "元";
            if (orders) {
                // Status "4" gives index 2, so the order row becomes "A  3.00元  已通过". The status
                // must be a number from 2 to 5.
                text += "  " + STATUS_WORDS[Integer.parseInt(item.optString("status")) - 2];
            }
            title.setText(text);
            // item is final so the listener can capture it; each bind replaces the previous
            // listener on a recycled row.
            title.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Orders pass the order's own id and status; tasks pass task_id under the key
                    // "id". mContext is set in onCreateViewHolder, which always runs before a
                    // holder is bound.
                    Intent intent = orders
                            ? new Intent(mContext, MyTaskOrderDetailActivity.class)
                                    .putExtra("id", item.optString("id")).putExtra("status", item.optString("status"))
                            : new Intent(mContext, MyTaskDetailActivity.class).putExtra("id", item.optString("task_id"));
                    startActivity(intent);
                }
            });
        }
    }
}
