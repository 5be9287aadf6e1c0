package com.dravino.johomeweitao.utils;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

/**
 * The app's short toast, shown in the middle of the screen.
 */
public class ToastUtils {

    public static void customToast(Context context, String msg) {
        if (context == null || msg == null) {
            return;
        }
        Toast toast = Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
