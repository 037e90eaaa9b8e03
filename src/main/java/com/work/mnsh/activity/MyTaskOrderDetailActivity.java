/*
 * Shows one of the user's task orders with its review state, and lets an in-progress order be
 * cancelled. initViews reads the "status" intent extra, which decides whether tv_add is visible
 * and also sets the result text and colour. loadOrderDetail posts the token and the "id" extra,
 * fills the text views from data.msg, and turns the img field into a list of paths shown in a
 * five-column RecyclerView through ImageAdapter. cancelTask posts the same id and closes the
 * screen when the server answers with code 0.
 */
package com.work.mnsh.activity;

import android.graphics.Color;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.work.mnsh.CaiNiaoApplication;
import com.work.mnsh.R;
import com.work.mnsh.prefs.PrefUtil;
import com.work.mnsh.base.BaseActivity;
import com.work.mnsh.mallbean.UserTaskBean;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MyTaskOrderDetailActivity extends BaseActivity {
    @BindView(R.id.task_title)
    TextView task_title;
    @BindView(R.id.fee_tv)
    TextView fee_tv;
    @BindView(R.id.isfinish_tv)
    TextView isfinish_tv;
    @BindView(R.id.result_tv)
    TextView result_tv;
    @BindView(R.id.reason_tv)
    TextView reason_tv;
    @BindView(R.id.reasontime_tv)
    TextView reasontime_tv;
    @BindView(R.id.tv_add)
    TextView tv_add;
    @BindView(R.id.createtime_tv)
    TextView createtime_tv;
    @BindView(R.id.imgs)
    ImageView imgs;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Holds the "status" intent extra. It is read once in initViews, compared as text against "2"
     * to "5", and never refreshed from the server reply.
     */
    private String status;
    @BindView(R.id.gridView)
    GridView mGridView;
    @Override
    protected void initViews() {
        setContentView(R.layout.ac_mytaskorderdetail);
        ButterKnife.bind(this);
        status = getIntent().getStringExtra("status");
        // Lays out five images per row.
        recyclerView.setLayoutManager(new GridLayoutManager(CaiNiaoApplication.getContext(), 5));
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
        // only an order in progress can be cancelled
        if("2".equals(status)){
            tv_add.setVisibility(View.VISIBLE);
        }else{
            tv_add.setVisibility(View.GONE);
        }
        // The listener is set regardless of visibility, but a GONE view receives no taps, so
        // cancelling can only be reached when status is "2".
        tv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancelTask();
            }
        });

    }

    @Override
    protected void loadData() {
        loadOrderDetail();
    }

    @Override
    protected void release() {

    }
    List<UserTaskBean.OrderMsg> orderList = new ArrayList<>();

    /**
     * Posts the cancel request for the "id" extra. Code 0 shows the server's msg and finishes the
     * activity, and any other code shows msg and stays open. An HTTP failure shows a cancel-failed
     * toast, and a reply that cannot be parsed only prints a stack trace.
     */
    private void cancelTask() {
        try {
            RequestParams params = new RequestParams();
            AsyncHttpClient client = new AsyncHttpClient();
            params.put("token", PrefUtil.get(MyTaskOrderDetailActivity.this,
                    "token", ""));
            // A missing "id" extra is sent as the text "null" because of the string concatenation.
            params.put("id", "" + getIntent().getStringExtra("id"));
            client.post("https://www.taskapp.example//app.php?c=UserTask&a=cancel", params,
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
                            showToast("取消失败");
                        }
                    });


        } catch (Exception e) {
        }

    }

    /**
     * Fetches the order and fills the screen. The result label comes from the status extra, not
     * from this reply.
     */
    private void loadOrderDetail() {
        try {
            RequestParams params = new RequestParams();
            AsyncHttpClient client = new AsyncHttpClient();
            params.put("token", PrefUtil.get(MyTaskOrderDetailActivity.this,
                    "token", ""));
            params.put("id", "" + getIntent().getStringExtra("id"));
            client.post("https://www.taskapp.example//app.php?c=UserTask&a=getUserTaskMsg", params,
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
                            // The callbacks arrive on the UI thread where the handler was built,
                            // so views can be set directly.
                            try {
                                JSONObject jsonObject = new JSONObject(
                                        response);
                                if (jsonObject.getInt("code") == 0) {
                                    // data is read as text and parsed again before msg is taken
                                    // from it.
                                    JSONObject orderMsg = new JSONObject(jsonObject.getString("data")).getJSONObject("msg");
                                    orderList = new ArrayList<>();
                                    // Any exception in this block, such as a missing key or an
                                    // image path with no characters, stops the remaining steps.
                                    // The later fields and the image grid then stay unset.
                                    try {
                                        task_title.setText(orderMsg.getString("task_title"));
                                        fee_tv.setText(orderMsg.getString("fee")+"元");
                                        // Android's org.json getString returns a JSON null as the
                                        // text "null", so that value is compared against and shown
                                        // as an empty string.
                                        isfinish_tv.setText(!"null".equals(orderMsg.getString("is_finish"))?orderMsg.getString("is_finish"):"");
                                        // Statuses 2 to 5 map to in progress, not reviewed, passed
                                        // and not passed, each with its own colour resource. Any
                                        // other value leaves result_tv unchanged.
                                        if("2".equals(status)){
                                           result_tv.setText("进行中");
                                            result_tv.setTextColor(getResources().getColor(R.color.jxz));
                                        }else if("3".equals(status)){
                                            result_tv.setText("未审核");
                                            result_tv.setTextColor(getResources().getColor(R.color.wsh));
                                        }else if("4".equals(status)){
                                            result_tv.setText("已通过");
                                            result_tv.setTextColor(getResources().getColor(R.color.pass));
                                        }else if("5".equals(status)){
                                            result_tv.setText("未通过");
                                            result_tv.setTextColor(getResources().getColor(R.color.nopass));
                                        }
                                        reason_tv.setText(!"null".equals(orderMsg.getString("check_reason"))?orderMsg.getString("check_reason"):"");
                                        reasontime_tv.setText(!"null".equals(orderMsg.getString("check_time"))?orderMsg.getString("check_time"):"");
                                        createtime_tv.setText(!"null".equals(orderMsg.getString("create_time"))?orderMsg.getString("create_time"):"");
                String imgStr = orderMsg.getString("img").replace("[","").replace("]","").replace("\"","").replaceAll("\\\\","/");
                                        final List<String> data = new ArrayList<>();
                                       // The empty check matters because splitting "" yields one
                                       // empty element, and substring(1) on that would throw. With
                                       // the check, "[]" gives no paths and an empty grid.
                                       String[] paths =  imgStr.isEmpty() ? new String[0] : imgStr.split(",");
                                        for(int i=0;i<paths.length;i++){
                                            // substring(1) drops the leading slash, giving
                                            // up/a.jpg and up/b.jpg, which convert later appends
                                            // to the site root.
                                            data.add(paths[i].replaceAll("\"","").replaceAll("\\\\","/").substring(1));
                                        }
                                      // A new adapter is built for each successful reply and
                                      // replaces any earlier one on recyclerView.
                                      adapter = new ImageAdapter(R.layout.gridview_item, data);
                                      recyclerView.setAdapter(adapter);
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
                        }
                    });


        } catch (Exception e) {
        }

    }
    /**
     * Holds the adapter set on recyclerView; it stays null until a detail reply has been parsed.
     */
    private ImageAdapter adapter;
    //适配器
    class ImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        /**
         * The path list is handed to BaseQuickAdapter, which gives each path its own gridview_item
         * cell.
         */
        public ImageAdapter(int layoutResId, @Nullable List<String> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            ImageView imageView = helper.getView(R.id.imgs);
            Log.d("dwefe",item);
            Glide.with(mContext).load("http://www.taskapp.example/" + item).into(imageView);
        }
    }
}
