package com.work.mnsh.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.work.mnsh.R;
import com.work.mnsh.widget.CircleImageView;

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
    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_new, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    public void onViewClicked(View view) {
    }
}
