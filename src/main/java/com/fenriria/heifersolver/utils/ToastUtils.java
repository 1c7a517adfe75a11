/*
 * Shows the message as a long-duration Toast in the given context.
 */
package com.fenriria.heifersolver.utils;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils {
    public static void showToastMessage(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }
}
