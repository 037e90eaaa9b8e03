/*
 * Builds the My page. onCreateView inflates the layout, binds the annotated views with ButterKnife
 * and calls loadUserMsg, which a swipe-to-refresh repeats. That request posts the stored token;
 * its callbacks fill the text views, load the avatar and set AppConfig.isVip. onDestroyView
 * unbinds, which sets every bound field back to null, so callbacks that arrive later check for
 * null before touching views. onViewClicked routes the two list entries to MyTaskListActivity in
 * its two modes.
 */
package com.work.mnsh.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;
import com.work.mnsh.R;
import com.work.mnsh.activity.MyTaskListActivity;
import com.work.mnsh.config.AppConfig;
import com.work.mnsh.prefs.PrefUtil;
import com.work.mnsh.widget.CircleImageView;

import cz.msebera.android.httpclient.Header;

import org.json.JSONException;
import org.json.JSONObject;

public class MyFragmentNew extends Fragment {
    @BindView(R.id.it_text)
    TextView it_text;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.txt_code)
    TextView Code;
    @BindView(R.id.tvUsername)
    TextView tvUsername;
    @BindView(R.id.head_2)
    CircleImageView head;
    @BindView(R.id.it_button)
    Button it_button;
    @BindView(R.id.txt_ye)
    TextView txtYe;
    @BindView(R.id.txt_jie)
    TextView txtJie;
    /**
     * Go by loadUserMsg rather than the names: txtLastMay shows last month's income and
     * txtMayMoney the cumulative total.
     */
    @BindView(R.id.txt_last_may)
    TextView txtLastMay;
    @BindView(R.id.txt_may_money)
    TextView txtMayMoney;
    @BindView(R.id.txt_month_money)
    TextView txtMonthMoney;
    @BindView(R.id.txt_today_money)
    TextView txtTodayMoney;
    @BindView(R.id.txt_task)
    TextView txt_task;
    /**
     * Kept so that onDestroyView can undo exactly this binding.
     */
    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_new, container, false);
        // Binding must come first, since swipeRefreshLayout and the other fields are null until
        // bound.
        unbinder = ButterKnife.bind(this, view);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadUserMsg();
            }
        });
        // The first load starts before the view is returned; its answer arrives later on the main
        // looper, after the view is attached.
        loadUserMsg();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls all bound fields. The null checks in the request callbacks depend on this.
        unbinder.unbind();
    }

    public void onViewClicked(View view) {
        // txt_task opens the list with orders true, showing the user's task orders. txt_tasksys
        // opens it without the extra, showing all tasks.
        switch (view.getId()) {
            case R.id.txt_task:
                startActivity(new Intent(getActivity(), MyTaskListActivity.class).putExtra("orders", true));
                break;
            case R.id.txt_tasksys:
                startActivity(new Intent(getActivity(), MyTaskListActivity.class));
                break;
        }
    }

    /** Shows the signed-in user's account summary and takes the member flag from it. */
    private void loadUserMsg() {
        RequestParams params = new RequestParams();
        // When no token is stored an empty string is sent; the server's nonzero reply is then
        // toasted.
        params.put("token", PrefUtil.get(getActivity(), "token", ""));
        new AsyncHttpClient().post("https://www.taskapp.example//app.php?c=User&a=getUserMsg", params, new TextHttpResponseHandler() {
            @Override
            public void onFinish() {
                // onFinish follows both success and failure, so a refresh spinner always stops.
                // The null check covers a view destroyed while the request was in flight.
                if (swipeRefreshLayout != null) {
                    swipeRefreshLayout.setRefreshing(false);
                }
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String response) {
                // A null field means onDestroyView has already unbound the views, so there is
                // nothing to fill.
                if (tvUsername == null) {
                    return;
                }
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.getInt("code") != 0) {
                        Toast.makeText(getActivity(), jsonObject.getString("msg"), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    JSONObject user = jsonObject.getJSONObject("data").getJSONObject("userMsg");
                    // A process-wide static overwritten on every successful load: is_vip 1 gives
                    // true, any other number false. A nonzero code or a parse error leaves it
                    // unchanged.
                    AppConfig.isVip = user.getInt("is_vip") == 1;
                    tvUsername.setText(user.getString("nickname"));
                    // Each value is shown with a fixed label prefix; balance "88.00" becomes
                    // "余额：88.00".
                    Code.setText("邀请码：" + user.getString("invite_code"));
                    txtYe.setText("余额：" + user.getString("balance"));
                    txtJie.setText("待结算：" + user.getString("settle_money"));
                    txtTodayMoney.setText("今日收益：" + user.getString("today_money"));
                    txtMonthMoney.setText("本月收益：" + user.getString("month_money"));
                    txtLastMay.setText("上月收益：" + user.getString("last_month_money"));
                    txtMayMoney.setText("累计收益：" + user.getString("total_money"));
                    // The avatar field is a path appended to the site root. Tying the load to this
                    // fragment lets Glide drop it when the fragment goes away.
                    Glide.with(MyFragmentNew.this).load("http://www.taskapp.example/" + user.getString("avatar")).into(head);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseBody, Throwable error) {
            }
        });
    }
}
