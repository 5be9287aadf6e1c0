/*
 * Pages through photo URLs with a ViewPager whose adapter builds one ImageView per page and
 * removes it when the pager drops it. The page listener and the code after setCurrentItem both
 * write the counter, so it is right before any swipe. Tapping any image pops this activity through
 * XActivityUtils.
 */
package com.dravino.johomeweitao.global;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.base.BaseActivity;
import com.dravino.johomeweitao.utils.XActivityUtils;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * Full-screen photos of a listing ("extra_image"), opened at "extra_index" and swiped with an
 * "n/total" counter; a tap closes it. Banner entries may carry a "_true"/"_false" video mark.
 */
public class PhotoBroswerActivity extends BaseActivity {

    ArrayList<String> imageList;
    ViewPager vp_photo;
    TextView tv_photo_index;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_broswer);
        vp_photo = findViewById(R.id.vp_photo);
        tv_photo_index = findViewById(R.id.tv_photo_index);
        imageList = getIntent().getStringArrayListExtra("extra_image");
        // Opens on the first photo when no index is passed.
        int index = getIntent().getIntExtra("extra_index", 0);
        vp_photo.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return imageList.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // instantiateItem returns the ImageView itself as the page key, so an identity
                // check is enough.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView imageView = new ImageView(PhotoBroswerActivity.this);
                // Only a trailing mark is stripped: "a.jpg_true" becomes "a.jpg", and a URL
                // without the mark is loaded as it is.
                String url = imageList.get(position).replaceAll("_(true|false)$", "");
                Picasso.with(PhotoBroswerActivity.this).load(url).placeholder(R.mipmap.iv_home_top_place)
                        .error(R.mipmap.iv_home_top_place).into(imageView);
                imageView.setOnClickListener(v -> XActivityUtils.getInstance().popActivity(PhotoBroswerActivity.this));
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                // The key is the ImageView added in instantiateItem, so it can be removed
                // directly.
                container.removeView((View) object);
            }
        });
        vp_photo.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                tv_photo_index.setText((position + 1) + "/" + imageList.size());
            }
        });
        // Jumping to index 0 leaves the page unchanged and fires no selection, so the next line
        // sets the counter itself; index 2 of 5 shows 3/5.
        vp_photo.setCurrentItem(index);
        tv_photo_index.setText((index + 1) + "/" + imageList.size());
    }
}
