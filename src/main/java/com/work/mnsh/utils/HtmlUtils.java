/*
 * Renders an HTML string as styled text into a TextView through the single-argument Html.fromHtml.
 */
package com.work.mnsh.utils;

import android.content.Context;
import android.text.Html;
import android.widget.TextView;

public class HtmlUtils {
    @SuppressWarnings("deprecation")
    public static void setHtml(Context context, TextView textView, String html) {
        textView.setText(Html.fromHtml(html));
    }
}
