// Stand-in: the name under which the app calls android-async-http's RequestParams (1.4.9); nothing of its own.
package com.c.a.a;

import com.loopj.android.http.RequestParams;

public class p extends RequestParams {
}
