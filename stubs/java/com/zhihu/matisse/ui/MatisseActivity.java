/*
 * Stand-in for Matisse's picker screen (the project's fork of com.zhihu.matisse; not served): a grid of the
 * device's photos or videos from the media store, an optional camera cell, and "apply", which returns the
 * picked paths ("extra_result_selection_path") and uris ("extra_result_selection").
 */
package com.zhihu.matisse.ui;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lib.image.databinding.ActivityMatisseBinding;
import com.lib.image.databinding.FragmentMediaSelectionBinding;
import com.lib.image.databinding.MediaGridItemBinding;
import com.pritaren.photoarticle.databinding.PhotoCaptureItemBinding;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.internal.entity.Album;
import com.zhihu.matisse.internal.entity.IncapableCause;
import com.zhihu.matisse.internal.entity.Item;
import com.zhihu.matisse.internal.entity.SelectionSpec;
import com.zhihu.matisse.internal.ui.widget.CheckView;
import com.zhihu.matisse.internal.ui.widget.MediaGrid;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MatisseActivity extends AppCompatActivity {
    private static final int REQUEST_CODE_CAPTURE = 24;

    private final SelectionSpec mSpec = SelectionSpec.getInstance();
    private final List<Item> mItems = new ArrayList<>();
    private final List<Item> mSelected = new ArrayList<>();
    private ActivityMatisseBinding mBinding;
    private RecyclerView.Adapter<RecyclerView.ViewHolder> mAdapter;
    private Album mAlbum;
    private boolean mOriginal;
    private File mCaptureFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(mSpec.orientation);
        mBinding = ActivityMatisseBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        mBinding.toolbar.setNavigationOnClickListener(v -> onBackPressed());
        mBinding.buttonApply.setOnClickListener(v -> finishWithResult(mSelected));
        mBinding.bottomToolbar.setVisibility(mSpec.bottomBarEnable ? View.VISIBLE : View.GONE);
        mBinding.originalLayout.setVisibility(mSpec.originalable ? View.VISIBLE : View.GONE);
        mBinding.originalLayout.setOnClickListener(v -> mBinding.original.setChecked(mOriginal = !mOriginal));
        // This stub loads synchronously, on the main thread, into one list with no album
        // switching; Matisse's own screen loads albums and their media in the background.
        loadMedia();
        mAlbum = new Album("-1", mBinding.selectedAlbum.getText().toString(), mItems.size());
        mBinding.emptyView.setVisibility(mItems.isEmpty() ? View.VISIBLE : View.GONE);
        RecyclerView grid = FragmentMediaSelectionBinding.inflate(getLayoutInflater(), mBinding.container, true).recyclerview;
        int width = getResources().getDisplayMetrics().widthPixels;
        int spanCount = Math.max(1, mSpec.gridExpectedSize > 0 ? width / mSpec.gridExpectedSize : 3);
        int resize = (int) (width / spanCount * mSpec.thumbnailScale);
        grid.setLayoutManager(new GridLayoutManager(this, spanCount));
        mAdapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                View view = viewType == 0 ? PhotoCaptureItemBinding.inflate(inflater, parent, false).getRoot()
                        : MediaGridItemBinding.inflate(inflater, parent, false).getRoot();
                return new RecyclerView.ViewHolder(view) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                if (!(holder.itemView instanceof MediaGrid)) {
                    holder.itemView.setOnClickListener(v -> capture());
                    return;
                }
                Item item = mItems.get(position - offset());
                MediaGrid grid = (MediaGrid) holder.itemView;
                grid.bindMedia(item, resize);
                int index = mSelected.indexOf(item);
                grid.setCheckedNum(index < 0 ? CheckView.UNCHECKED : index + 1);
                grid.setOnClickListener(v -> onMediaClick(mAlbum, item, holder.getAdapterPosition()));
            }

            @Override
            public int getItemViewType(int position) {
                return position < offset() ? 0 : 1;
            }

            @Override
            public int getItemCount() {
                return mItems.size() + offset();
            }
        };
        grid.setAdapter(mAdapter);
        updateApply();
    }

    private int offset() {
        return mSpec.capture ? 1 : 0;
    }

    /** whether the grid lists videos rather than photos */
    protected boolean isVideo() {
        return mSpec.onlyShowVideos();
    }

    private void loadMedia() {
        Uri table = isVideo() ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        List<String> projection = new ArrayList<>(Arrays.asList(MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA,
                MediaStore.MediaColumns.MIME_TYPE, MediaStore.MediaColumns.SIZE));
        if (isVideo()) projection.add(MediaStore.Video.VideoColumns.DURATION);
        try (Cursor cursor = getContentResolver().query(table, projection.toArray(new String[0]), null, null,
                MediaStore.MediaColumns.DATE_MODIFIED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                Item item = Item.valueOf(cursor, table);
                if (MimeType.contains(mSpec.mimeTypeSet, item.mimeType)) mItems.add(item);
            }
        }
    }

    /** a tap on a cell: picks or unpicks the item */
    protected void onMediaClick(Album album, Item item, int adapterPosition) {
        // A tap on a cell picks or unpicks here; Matisse's own screen opens its preview on a tap
        // and picks only through the check mark.
        if (mSelected.remove(item)) {
            mAdapter.notifyDataSetChanged();
            updateApply();
            return;
        }
        if (mSelected.size() >= mSpec.maxSelectable) {
            Toast.makeText(this, "最多只能选择" + mSpec.maxSelectable + "个", Toast.LENGTH_SHORT).show();
            return;
        }
        for (Filter filter : mSpec.filters) {
            IncapableCause cause = filter.filter(this, item);
            if (cause != null) {
                Toast.makeText(this, cause.message, Toast.LENGTH_SHORT).show();
                return;
            }
        }
        mSelected.add(item);
        mAdapter.notifyItemChanged(adapterPosition);
        updateApply();
    }

    private void updateApply() {
        mBinding.buttonApply.setEnabled(!mSelected.isEmpty());
        mBinding.buttonApply.setText(mSelected.isEmpty() ? "确定" : "确定(" + mSelected.size() + ")");
    }

    private void finishWithResult(List<Item> items) {
        ArrayList<Uri> uris = new ArrayList<>();
        ArrayList<String> paths = new ArrayList<>();
        for (Item item : items) {
            uris.add(item.contentUri);
            paths.add(item.path);
        }
        finishWithResult(uris, paths);
    }

    private void finishWithResult(ArrayList<Uri> uris, ArrayList<String> paths) {
        Intent result = new Intent();
        result.putParcelableArrayListExtra(Matisse.EXTRA_RESULT_SELECTION, uris);
        result.putStringArrayListExtra(Matisse.EXTRA_RESULT_SELECTION_PATH, paths);
        result.putExtra(Matisse.EXTRA_RESULT_ORIGINAL_ENABLE, mOriginal);
        setResult(RESULT_OK, result);
        finish();
    }

    /** the camera cell: a photo into the capture strategy's folder */
    private void capture() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (intent.resolveActivity(getPackageManager()) == null || mSpec.captureStrategy == null) {
            Toast.makeText(this, "无法打开相机", Toast.LENGTH_SHORT).show();
            return;
        }
        // This stub ignores the strategy's isPublic flag and always writes under the app's own
        // pictures folder; Matisse uses the shared public pictures folder when isPublic is set.
        File dir = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), mSpec.captureStrategy.directory);
        dir.mkdirs();
        mCaptureFile = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        Uri uri = FileProvider.getUriForFile(this, mSpec.captureStrategy.authority, mCaptureFile);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        startActivityForResult(intent, REQUEST_CODE_CAPTURE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CODE_CAPTURE || resultCode != RESULT_OK) return;
        ArrayList<Uri> uris = new ArrayList<>();
        // This stub returns a file uri, where Matisse returns the FileProvider uri it gave the
        // camera.
        uris.add(Uri.fromFile(mCaptureFile));
        ArrayList<String> paths = new ArrayList<>();
        paths.add(mCaptureFile.getAbsolutePath());
        finishWithResult(uris, paths);
    }
}
