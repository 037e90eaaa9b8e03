// Stand-in: the name under which the app calls android-async-http's TextHttpResponseHandler (1.4.9):
// d() and e() are its start and finish hooks, a(status, headers, body) success and a(..., error) failure.
package com.c.a.a;

import com.loopj.android.http.TextHttpResponseHandler;

import cz.msebera.android.httpclient.Header;
import cz.msebera.android.httpclient.e_2;

public abstract class t extends TextHttpResponseHandler {
    public void d() {
    }

    public void e() {
    }

    public abstract void a(int statusCode, e_2[] headers, String response);

    public abstract void a(int statusCode, e_2[] headers, String responseBody, Throwable error);

    @Override
    public void onStart() {
        d();
    }

    @Override
    public void onFinish() {
        e();
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, String responseString) {
        a(statusCode, e_2.of(headers), responseString);
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        a(statusCode, e_2.of(headers), responseString, throwable);
    }
}
