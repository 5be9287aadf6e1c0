/*
 * The start command (README): starts the stand-in API server and the app from the manifest's launcher
 * under Robolectric, follows the screens the app opens by itself (the splash opens the home), prints the
 * texts the last one shows (and an open dialog's), and writes a PNG of it (-Dstart.png, default
 * target/start-home.png). Run: mvn -q test -Dtest=StartApp
 */
package com.dravino.stubserver;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = {DeviceMedia.Recorder.class, DeviceMedia.Retriever.class})
public class StartApp {

    @Test
    public void start() throws Exception {
        ApiServer server = ApiServer.get();
        DeviceMedia.install();
        System.out.println("Stand-in API server: " + server.baseUrl());
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        ActivityController<? extends Activity> screen = null;
        while (intent != null) {
            if (screen != null && !screen.get().isFinishing()) screen.pause().stop();
            screen = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup();
            System.out.println("Opened " + intent.getComponent().getShortClassName());
            settle(server);
            // the next screen the app opened itself (not a permission request or another app's page)
            do {
                intent = shadowOf(screen.get()).getNextStartedActivity();
            } while (intent != null && (intent.getComponent() == null || !intent.getComponent().getPackageName().equals(app.getPackageName())));
        }
        View decor = screen.get().getWindow().getDecorView();
        print("The screen shows:", decor);
        Dialog dialog = ShadowDialog.getLatestDialog();
        View dialogDecor = dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : null;
        if (dialogDecor != null) print("Dialog:", dialogDecor);
        File png = new File(System.getProperty("start.png", "target/start-home.png"));
        screenshot(decor, dialogDecor, png);
        System.out.println("Screenshot: " + png.getAbsolutePath());
    }

    /** runs the main looper until the server has heard nothing new for a second and a half */
    private static void settle(ApiServer server) throws InterruptedException {
        long end = System.currentTimeMillis() + 20_000;
        long quietSince = System.currentTimeMillis();
        int seen = -1;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            int n;
            synchronized (server) {
                n = server.received.size();
            }
            if (n != seen) {
                seen = n;
                quietSince = System.currentTimeMillis();
            } else if (System.currentTimeMillis() - quietSince > 1500) {
                return;
            }
            Thread.sleep(50);
        }
    }

    private static void print(String title, View root) {
        System.out.println(title);
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        for (String t : texts) System.out.println("  " + t);
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }

    /** the screen at the display's size, with the dialog (if any) drawn in its middle */
    private static void screenshot(View decor, View dialogDecor, File png) throws Exception {
        DisplayMetrics dm = decor.getResources().getDisplayMetrics();
        Bitmap bitmap = Bitmap.createBitmap(dm.widthPixels, dm.heightPixels, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        layout(decor, dm.widthPixels, View.MeasureSpec.makeMeasureSpec(dm.heightPixels, View.MeasureSpec.EXACTLY));
        decor.draw(canvas);
        if (dialogDecor != null) {
            int w = dm.widthPixels * 9 / 10;
            layout(dialogDecor, w, View.MeasureSpec.makeMeasureSpec(dm.heightPixels, View.MeasureSpec.AT_MOST));
            canvas.drawARGB(0x80, 0, 0, 0);
            canvas.save();
            canvas.translate((dm.widthPixels - w) / 2f, (dm.heightPixels - dialogDecor.getMeasuredHeight()) / 2f);
            dialogDecor.draw(canvas);
            canvas.restore();
        }
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void layout(View v, int width, int heightSpec) {
        v.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), heightSpec);
        v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
    }
}
