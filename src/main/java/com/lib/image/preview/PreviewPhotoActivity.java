/*
 * Full-screen photo viewer that pages through a list of image paths taken from its launch Intent,
 * starting at a given position and showing a "current/total" counter. In edit mode it shows a
 * bottom toolbar with edit, replace and delete, and a single tap slides both toolbars out or back
 * in. In view mode a tap simply closes the screen. Edit opens PhotoEditorActivity and replace
 * opens a Matisse picker for one image. Either result, or a confirmed delete, is returned to the
 * caller with RESULT_OK and the screen finishes.
 */
package com.lib.image.preview;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.viewpager.widget.ViewPager;

import com.pritaren.photoarticle.R;
import com.lib.image.until.HeterotypicScreenUtils;
import com.lib.image.widget.ViewPagerFixed;
import com.evsarix.fileprovider.FileProvider7;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.ArrayList;

/**
 * <p> 预览图片 </p>
 */
public class PreviewPhotoActivity extends AppCompatActivity {

  /**
   * Extra keys shared by newIntent and onCreate/initView; both sides must use the same names.
   */
  private static final String KEY_IMAGE_LIST = "key_image_list";
  private static final String KEY_POSITION = "key_position";
  private static final String KEY_SHOW_EDIT = "key_show_edit";

  /**
   * Public so the caller can read the delete flag from the result Intent.
   */
  public static final String KEY_DELETE = "key_delete";
  /**
   * Request codes that tell onActivityResult which screen returned: the album picker or the
   * editor.
   */
  private static final int REQUEST_CODE = 10001;
  private static final int REQUEST_CODE_CLIP = 10002;

  ViewPagerFixed mViewPager;
  ImageView btnBack;
  TextView mTextIndicator;
  LinearLayout stubIndicator;
  protected ImagePageAdapter mAdapter;

  private View mTopToolBar;
  private View mBottomToolBar;
  private View mBtnDelete;

  /**
   * Index of the page on screen; set from the Intent, kept current by onPageSelected and read by
   * the edit button.
   */
  private int mCurrentPosition = 0;

  private ArrayList<String> imageList;

  /**
   * True while the toolbars are slid off screen; flipped on each call to showOrHideToolBar.
   */
  private boolean mIsToolbarHide;
  private boolean mShowEdit;

  /**
   * View-only launch with no edit toolbar, where a tap closes the screen.
   */
  public static Intent newIntent(Activity activity, int position, ArrayList<String> imageList) {
    return newIntent(activity, position, imageList, false);
  }

  public static Intent newIntent(Activity activity, int position, ArrayList<String> imageList,
      boolean showEdit) {
    Intent intent = new Intent(activity, PreviewPhotoActivity.class);
    intent.putExtra(KEY_POSITION, position);
    intent.putExtra(KEY_IMAGE_LIST, imageList);
    intent.putExtra(KEY_SHOW_EDIT, showEdit);
    return intent;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    HeterotypicScreenUtils.openFullScreenModel(this);
    setContentView(R.layout.layout_preview_photo);

    // initView must run first: it finds the views and reads the edit flag that onImageSingleTap
    // relies on.
    initView();

    mCurrentPosition = getIntent().getIntExtra(KEY_POSITION, 0);

    imageList = getIntent().getStringArrayListExtra(KEY_IMAGE_LIST);
    // A missing list becomes empty so the adapter and counter still work; the counter then reads
    // "1/0".
    if (imageList == null) {
      imageList = new ArrayList<>();
    }
    mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

      }

      @Override
      public void onPageSelected(int position) {
        mCurrentPosition = position;
        // Numbers pages from 1, so position 2 of 5 pages reads "3/5".
        mTextIndicator.setText((position + 1) + "/" + mAdapter.getCount());
      }

      @Override
      public void onPageScrollStateChanged(int state) {

      }
    });

    mAdapter = new ImagePageAdapter(this, imageList);
    mAdapter.setPhotoViewClickListener((view, x, y) -> onImageSingleTap());
    mViewPager.setAdapter(mAdapter);
    // Jumps to the start page without a scroll animation before the counter is first set.
    mViewPager.setCurrentItem(mCurrentPosition, false);
    //页码从1开始显示
    mTextIndicator
        .setText(String.format("%d/%d", (mCurrentPosition + 1), (imageList.size())));
  }

  private void initView() {
    mViewPager = findViewById(R.id.viewpager);
    btnBack = findViewById(R.id.btn_back);
    btnBack.setOnClickListener(this::onViewClicked);
    mTextIndicator = findViewById(R.id.text_indicator);
    stubIndicator = findViewById(R.id.stub_indicator);

    mTopToolBar = findViewById(R.id.top_toolbar);
    mBottomToolBar = findViewById(R.id.bottom_toolbar);
    mBtnDelete = findViewById(R.id.btn_delete);

    mShowEdit = getIntent().getBooleanExtra(KEY_SHOW_EDIT, false);
    // Edit mode hides the counter strip and shows the bottom toolbar; the edit, replace and delete
    // buttons get click handlers only in this branch, so in view mode they never respond.
    if (mShowEdit) {
      stubIndicator.setVisibility(View.GONE);
      mBottomToolBar.setVisibility(View.VISIBLE);
      mBtnDelete.setVisibility(View.VISIBLE);
      findViewById(R.id.btn_edit).setOnClickListener(this::onViewClicked);
      findViewById(R.id.btn_replace).setOnClickListener(this::onViewClicked);
      findViewById(R.id.btn_delete).setOnClickListener(this::onViewClicked);
    } else {
      mBtnDelete.setVisibility(View.GONE);
      stubIndicator.setVisibility(View.VISIBLE);
      mBottomToolBar.setVisibility(View.GONE);
    }
  }

  private void onImageSingleTap() {
    if (mShowEdit) {
      showOrHideToolBar();
    } else {
      finish();
    }
  }

  private void showOrHideToolBar() {
    // translationYBy moves relative to the current offset, so each show undoes the previous hide.
    // With a top bar 120 px tall, hiding moves it by -120 (up) and the bottom bar down by its own
    // height; showing reverses both.
    if (mIsToolbarHide) {
      mTopToolBar.animate().setInterpolator(new FastOutSlowInInterpolator())
          .translationYBy(mTopToolBar.getMeasuredHeight()).start();
      mBottomToolBar.animate().translationYBy(-mBottomToolBar.getMeasuredHeight())
          .setInterpolator(new FastOutSlowInInterpolator()).start();
    } else {
      mTopToolBar.animate().setInterpolator(new FastOutSlowInInterpolator())
          .translationYBy(-mTopToolBar.getMeasuredHeight()).start();
      mBottomToolBar.animate()
          .translationYBy(mBottomToolBar.getMeasuredHeight()).start();
    }
    mIsToolbarHide = !mIsToolbarHide;
  }

  public void onViewClicked(View view) {
    int viewId = view.getId();
    if (viewId == R.id.btn_replace) {
      openAlbum();
    } else if (viewId == R.id.btn_edit) {
      // Opens the editor on the image of the current page; its result comes back under
      // REQUEST_CODE_CLIP.
      startActivityForResult(PhotoEditorActivity.newIntent(this, imageList.get(mCurrentPosition)),
          REQUEST_CODE_CLIP);
    } else if (viewId == R.id.btn_back) {
      finish();
    } else if (viewId == R.id.btn_delete) {
      showDeleteDialog();
    }
  }

  private void showDeleteDialog() {
    // The positive button only dismisses; the negative button confirms, returning KEY_DELETE=true
    // with RESULT_OK and closing the screen.
    new AlertDialog.Builder(this).setMessage("确认删除？").setPositiveButton("取消", null)
        .setNegativeButton("确定", (dialog, which) -> {
          Intent intent = new Intent();
          intent.putExtra(KEY_DELETE, true);
          setResult(Activity.RESULT_OK, intent);
          finish();
        }).show();
  }

  private void openAlbum() {

    // Picker for a single image, with camera capture enabled through this app's file provider; the
    // result comes back under REQUEST_CODE.
    Matisse.from(this)
        .choose(MimeType.ofImage(), false)
        .countable(true)
        .capture(true)
        .captureStrategy(
            new CaptureStrategy(true, FileProvider7.getFileProviderName(this),
                "test"))
        .maxSelectable(1)
        .gridExpectedSize((int) getResources().getDimension(R.dimen.preview_select_image2))
        .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
        .thumbnailScale(0.85f)
        .imageEngine(new GlideEngine())
        .showSingleMediaType(true)
        .originalEnable(false)
        .maxOriginalSize(10)
        .autoHideToolbarOnSingleTap(true)
        .forResult(REQUEST_CODE);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Cancelled or failed results from the picker or editor are ignored, and the preview stays
    // open.
    if (resultCode != RESULT_OK) {
      return;
    }
    //替换
    if (requestCode == REQUEST_CODE) {
      // Both branches pass the child's result Intent through unchanged, so the caller receives the
      // picked or edited image data directly while this screen closes.
      setResult(RESULT_OK, data);
      finish();
    } else if (requestCode == REQUEST_CODE_CLIP) {
      setResult(RESULT_OK, data);
      finish();
    }
  }


}
