// Stand-in: the name under which the app calls android-async-http's AsyncHttpClient (1.4.9). It hands on to it,
// honouring the JVM's proxy settings http.proxyHost/http.proxyPort, which point a run at the stand-in server.
package com.c.a.a;

import com.loopj.android.http.AsyncHttpClient;

public class a_2 extends AsyncHttpClient {
    public a_2() {
        String host = System.getProperty("http.proxyHost");
        if (host != null) {
            setProxy(host, Integer.getInteger("http.proxyPort", 80));
        }
    }

    /** Posts params to url as a form. */
    public void b(String url, p params, t handler) {
        post(url, params, handler);
    }
}
