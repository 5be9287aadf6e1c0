/*
 * Stand-in for lzy ImagePicker's picture grid (com.lzy.imagepicker, not served). It lists the device's
 * pictures (MediaStore), newest first, with a camera cell when ImagePicker.setShowCamera(true). A tap
 * picks a picture in single mode (cropped to the focus frame and saved at outPutX x outPutY when crop
 * is on); in multi mode taps select up to the limit and "done" returns them. The extra TAKE opens
 * the camera at once. Results: RESULT_CODE_ITEMS with EXTRA_RESULT_ITEMS, a list of ImageItem.
 */
package com.lzy.imagepicker.ui;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.util.Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ImageGridActivity extends Activity {
    public static final String EXTRAS_TAKE_PICKERS = "TAKE";
    private static final int REQUEST_CAMERA = 1001;

    private final List<String> paths = new ArrayList<>();
    private final ArrayList<ImageItem> selected = new ArrayList<>();
    private final ImagePicker picker = ImagePicker.getInstance();
    private BaseAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String[] texts = texts();
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView done = new TextView(this);
        done.setText(texts[0]);
        done.setPadding(30, 30, 30, 30);
        done.setOnClickListener(v -> returnItems(selected));
        root.addView(done);
        GridView grid = new GridView(this);
        grid.setNumColumns(3);
        adapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return paths.size() + (picker.showCamera ? 1 : 0);
            }

            @Override
            public Object getItem(int position) {
                return position;
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                int index = position - (picker.showCamera ? 1 : 0);
                if (index < 0) {
                    TextView camera = new TextView(ImageGridActivity.this);
                    camera.setText(texts[1]);
                    camera.setMinHeight(300);
                    return camera;
                }
                ImageView image = new ImageView(ImageGridActivity.this);
                image.setLayoutParams(new GridView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 300));
                image.setContentDescription(paths.get(index));
                image.setAlpha(isSelected(paths.get(index)) ? 0.5f : 1f);
                if (picker.imageLoader != null) picker.imageLoader.displayImage(ImageGridActivity.this, paths.get(index), image, 300, 300);
                return image;
            }
        };
        grid.setAdapter(adapter);
        grid.setOnItemClickListener((parent, view, position, id) -> {
            int index = position - (picker.showCamera ? 1 : 0);
            if (index < 0) takePicture();
            else pick(paths.get(index));
        });
        root.addView(grid, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        loadPictures();
        if (getIntent().getBooleanExtra(EXTRAS_TAKE_PICKERS, false)) takePicture();
    }

    /** done, camera: in the language the app gave the picker */
    private String[] texts() {
        switch (Utils.getLibLanguage(this)) {
            case "en":
                return new String[]{"Done", "Camera"};
            case "kr":
                return new String[]{"완료", "카메라"};
            default:
                return new String[]{"完成", "拍照"};
        }
    }

    private void loadPictures() {
        // This is one flat list of all pictures, with none of the folder choice that lzy
        // ImagePicker's grid offers.
        Cursor c = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");
        if (c == null) return;
        while (c.moveToNext()) {
            if (new File(c.getString(0)).exists()) paths.add(c.getString(0));
        }
        c.close();
        adapter.notifyDataSetChanged();
    }

    private boolean isSelected(String path) {
        for (ImageItem item : selected) if (item.path.equals(path)) return true;
        return false;
    }

    private void pick(String path) {
        if (!picker.multiMode) {
            ArrayList<ImageItem> one = new ArrayList<>();
            one.add(item(picker.crop ? crop(path) : path));
            returnItems(one);
            return;
        }
        if (isSelected(path)) {
            selected.removeIf(item -> item.path.equals(path));
        } else if (selected.size() < picker.selectLimit) {
            // A tap past selectLimit does nothing in this stub, while lzy ImagePicker shows a
            // toast naming the limit.
            selected.add(item(path));
        }
        adapter.notifyDataSetChanged();
    }

    private static ImageItem item(String path) {
        BitmapFactory.Options size = new BitmapFactory.Options();
        size.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, size);
        ImageItem item = new ImageItem();
        item.path = path;
        item.width = size.outWidth;
        item.height = size.outHeight;
        return item;
    }

    private void returnItems(ArrayList<ImageItem> items) {
        setResult(ImagePicker.RESULT_CODE_ITEMS, new Intent().putExtra(ImagePicker.EXTRA_RESULT_ITEMS, items));
        finish();
    }

    /** the middle of the picture in the focus frame's proportions, scaled to the output size */
    private String crop(String path) {
        Bitmap src = BitmapFactory.decodeFile(path);
        if (src == null) return path;
        // The picture is cut at its center with no crop screen, unlike lzy ImagePicker's
        // ImageCropActivity, where the user moves the frame. For example, a 4000x3000 picture with
        // a 280x280 frame gives ratio 1 and w = h = 3000, cut from x 500, y 0, then scaled to
        // 800x800.
        float ratio = (float) picker.focusWidth / picker.focusHeight;
        int w = Math.min(src.getWidth(), Math.round(src.getHeight() * ratio));
        int h = Math.min(src.getHeight(), Math.round(w / ratio));
        Bitmap part = Bitmap.createBitmap(src, (src.getWidth() - w) / 2, (src.getHeight() - h) / 2, w, h);
        return save(Bitmap.createScaledBitmap(part, picker.outPutX, picker.outPutY, true), path);
    }

    private String save(Bitmap bitmap, String fallback) {
        File file = new File(getCacheDir(), "picker_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream os = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
            return file.getAbsolutePath();
        } catch (IOException e) {
            return fallback;
        }
    }

    private void takePicture() {
        // No EXTRA_OUTPUT is passed, so under Android's capture contract the camera returns only a
        // small thumbnail bitmap in the data extra, and that thumbnail is what gets saved; lzy
        // ImagePicker gives the camera a file for the full picture.
        startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAMERA);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CAMERA) return;
        Bitmap photo = resultCode == RESULT_OK && data != null ? (Bitmap) data.getParcelableExtra("data") : null;
        if (photo != null) {
            String path = save(photo, null);
            if (path != null) {
                paths.add(0, path);
                pick(path);
                return;
            }
        }
        if (getIntent().getBooleanExtra(EXTRAS_TAKE_PICKERS, false)) finish();
    }
}
