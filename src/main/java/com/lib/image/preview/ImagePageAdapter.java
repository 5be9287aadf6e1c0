/*
 * Feeds a ViewPager with one zoomable photo page per image path in a list. instantiateItem
 * inflates a page, starts loading its image and forwards taps to the optional
 * PhotoViewClickListener. destroyItem removes the page, and isViewFromObject matches by identity
 * because the page view itself serves as the key object. The list is shared by reference with the
 * caller, and setData swaps it without notifying the pager.
 */
package com.lib.image.preview;

import android.app.Activity;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.pritaren.photoarticle.R;
import com.lib.image.ImageLoader;
import com.syviza.PhotoView;
import com.syviza.PhotoViewAttacher;

import java.util.ArrayList;

public class ImagePageAdapter extends PagerAdapter {

  /**
   * Held by reference, not copied; getCount and instantiateItem read it live, so changes made by
   * the owner show at the next lookup.
   */
  private ArrayList<String> images;

  private Activity mActivity;

  public PhotoViewClickListener listener;

  private int screenWidth;

  private int screenHeight;

  public ImagePageAdapter(Activity activity, ArrayList<String> images) {
    this.mActivity = activity;
    this.images = images;
    DisplayMetrics dm = activity.getResources().getDisplayMetrics();
    screenWidth = dm.widthPixels;
    screenHeight = dm.heightPixels;
  }

  /**
   * Only replaces the reference; the pager rebuilds pages only after notifyDataSetChanged is
   * called.
   */
  public void setData(ArrayList<String> images) {
    this.images = images;
  }

  public void setPhotoViewClickListener(PhotoViewClickListener listener) {
    this.listener = listener;
  }

  @Override
  public Object instantiateItem(ViewGroup container, int position) {
    LayoutInflater layoutInflater = LayoutInflater.from(container.getContext());
    final View view = layoutInflater.inflate(R.layout.item_preview_image, container, false);
    final PhotoView imageView = view.findViewById(R.id.image_view);
    // Starts loading before the page is attached; an empty or null path leaves the page without an
    // image.
    loadUrlWithWG(imageView, images.get(position));
    imageView.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
      @Override
      public void onPhotoTap(View view, float x, float y) {
        if (listener != null) {
          listener.OnPhotoTapListener(view, x, y);
        }
      }

      @Override
      public void onOutsidePhotoTap() {
        // A tap outside the drawn photo is reported too, with the page view and coordinates 0,0,
        // so the listener treats both taps alike.
        if (listener != null) {
          listener.OnPhotoTapListener(view, 0, 0);
        }
      }
    });
    // The page must be in the container before it is returned, because the returned view is also
    // the key that isViewFromObject compares.
    container.addView(view);
    return view;
  }

  private void loadUrlWithWG(@NonNull ImageView img, String path) {
    if (TextUtils.isEmpty(path)) {
      return;
    }

    if (path.startsWith("http") || path.startsWith("https")) {
      ImageLoader
          .loadFitCenterImage(img, path, null, null,
              img, null);
    } else {
      ImageLoader
          .loadFitCenterImage(img, path,
              null, null, img, null);
    }
  }


  @Override
  public int getCount() {
    return images.size();
  }

  @Override
  public void destroyItem(ViewGroup container, int position, Object object) {
    container.removeView((View) object);
  }

  @Override
  public int getItemPosition(Object object) {

    // Returning POSITION_NONE makes the pager destroy and recreate every page on
    // notifyDataSetChanged instead of keeping stale ones.
    return POSITION_NONE;
  }

  @Override
  public boolean isViewFromObject(View view, Object object) {
    return view == object;
  }

  /**
   * Single-method callback, so the activity can pass a lambda; it receives both photo taps and
   * outside taps.
   */
  public interface PhotoViewClickListener {

    public void OnPhotoTapListener(View view, float x, float y);

  }
}
