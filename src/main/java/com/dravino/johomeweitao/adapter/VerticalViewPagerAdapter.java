/*
 * Pager adapter for a vertical feed of video pages, each page built from one ItemsBean of the list
 * set through setItemsBeans. instantiateItem inflates a page, fills cover, avatar, counts, price,
 * description and address, and wires clicks that post BusEntity events on the default EventBus
 * rather than calling back directly. The adapter registers itself on that bus in the constructor,
 * then ties registration to the container's attach and detach events. The device language, reduced
 * to "en" or "cn" where possible, decides how prices are formatted.
 */
package com.dravino.johomeweitao.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.bean.BusEntity;
import com.dravino.johomeweitao.bean.EventBusState;
import com.dravino.johomeweitao.bean.DouVideoListBean;
import com.dravino.johomeweitao.view.VideoLoadingView;
import com.squareup.picasso.Picasso;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VerticalViewPagerAdapter extends PagerAdapter {
    /**
     * Backing data; getCount treats null as an empty list, so pages are requested only after a
     * list is set.
     */
    private List<DouVideoListBean.DataBean.ItemsBean> itemsBeans;
    Context context;
    public String language;
    Locale locale;
    /**
     * Makes sure the attach/detach listener is added to the container only once per adapter.
     */
    private boolean busDetachHooked;


    public List<DouVideoListBean.DataBean.ItemsBean> getItemsBeans() {
        return itemsBeans;
    }

    public void setItemsBeans(List<DouVideoListBean.DataBean.ItemsBean> itemsBeans) {
        this.itemsBeans = itemsBeans;
    }

    /**
     * Language is read once here; later locale changes do not affect an existing adapter.
     */
    public VerticalViewPagerAdapter(Context context) {
        this.context = context;
        locale = context.getResources().getConfiguration().locale;
        language = locale.getLanguage();
        // Any code containing "en" becomes "en", any containing "cn" or "zh" becomes "cn", and
        // other codes stay as they are, for which getDoublePrice returns an empty string.
        if (language.contains("en")) {
            language = "en";
        } else if (language.contains("cn") || language.contains("zh")) {
            language = "cn";
        }


        if (language.contains("en")) { //判断语言
            language = "en";
        } else if (language.contains("cn") || language.contains("zh")) {
            language = "cn";
        }

        // EventBus requires at least one @Subscribe method on the registered class, which BusMain
        // provides.
        EventBus.getDefault().register(this);
    }

    @Override
    public int getCount() {
        return itemsBeans == null ? 0 : itemsBeans.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object obj) {
        // instantiateItem returns the page view itself as its key object, so identity comparison
        // is enough.
        return view == obj;
    }

    @Override
    public Object instantiateItem(final ViewGroup container, final int position) {
        if (!busDetachHooked) {
            busDetachHooked = true;
            // After this, registration follows the container: re-registered on attach when
            // missing, unregistered on detach.
            container.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    if (!EventBus.getDefault().isRegistered(VerticalViewPagerAdapter.this)) {
                        EventBus.getDefault().register(VerticalViewPagerAdapter.this);
                    }
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    EventBus.getDefault().unregister(VerticalViewPagerAdapter.this);
                }
            });
        }

        // A fresh view is inflated for every page; nothing is recycled between positions.
        View view = LayoutInflater.from(container.getContext()).inflate(R.layout.shake_item_view_pager, null);

        ImageView ivCover = view.findViewById(R.id.iv_cover);
        TextView tvHeart = view.findViewById(R.id.tv_heart);
        TextView tvMsg = view.findViewById(R.id.tv_msg);
        TextView tvShare = view.findViewById(R.id.tv_share);
        ImageView imgPlay = view.findViewById(R.id.img_play);
        ImageView ivUserHead = view.findViewById(R.id.iv_user_avatar);
        RelativeLayout rootView = view.findViewById(R.id.root_view);
        TextView tvAddress = view.findViewById(com.dravino.crm.R.id.tv_address);
        TextView tvDes = view.findViewById(R.id.tv_des);
        TextView tvDesWhite = view.findViewById(R.id.tv_des_white);
        TextView tvPrice = view.findViewById(R.id.tv_recommend_item_price);
        LinearLayout llHouseDetail = view.findViewById(R.id.ll_house_detail);
        VideoLoadingView loadingView = view.findViewById(R.id.loading_view);
        FrameLayout player = view.findViewById(R.id.playerContainer);

        // position must be within the current list; getCount is the only bound the pager checks.
        final DouVideoListBean.DataBean.ItemsBean bean = itemsBeans.get(position);

        // The player container carries the video value and the cover carries the video id as a
        // string, so code holding the page can find both without the bean.
        player.setTag(bean.getVideo());
        ivCover.setTag(""+bean.getVideId());

        Picasso.with(context).load(bean.getLink()).fit().into(ivCover);

        // The avatar is loaded only for a non-empty pic; otherwise the layout's own image stays.
        if (!bean.getPic().isEmpty())
        {
            Picasso.with(context).load(bean.getPic()).into(ivUserHead);
        }

        tvHeart.setText(""+bean.getZanNum());
        tvMsg.setText(""+bean.getHeat());

        tvPrice.setText(getDoublePrice(bean.getListPrice()));

        tvDes.setText(bean.getDescribe());
        tvDesWhite.setText(bean.getDescribe());

        tvAddress.setText(bean.getProvince()+" "+bean.getAreaName());


        ivUserHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The position captured when the page was built is sent as a string, so the avatar
                // and the house-detail row post the same event.
                EventBus.getDefault().post(new BusEntity(EventBusState.LOOK_HOUSE_DETAIL,""+position));

            }
        });


        llHouseDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new BusEntity(EventBusState.LOOK_HOUSE_DETAIL,""+position));
            }
        });


        tvHeart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The like event carries the video id, not the position.
                EventBus.getDefault().post(new BusEntity(EventBusState.PRAISE_VIDEO,""+bean.getVideId()));


            }
        });
// 添加到容器中
        container.addView(view);
        // Tagging the page with its player container lets holders of the page view reach the
        // container directly.
        view.setTag(player);
        return view;
    }


    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the page view returned by instantiateItem; its listeners go with it.
        container.removeView((View) object);
    }

    /**
     * Chinese prices are shown in units of ten thousand with two decimals rounded down: 1234567
     * becomes "123.45". English prices keep their full value with thousands separators: 1234567
     * becomes "1,234,567".
     */
    public String getDoublePrice(double price){
        if (language.contains("cn")){
            DecimalFormat df = new DecimalFormat("0.00");
            df.setMaximumFractionDigits(2);//保留两位小数
            df.setGroupingSize(0); //不需要组，即没有千的符号分位
            // FLOOR never rounds up, so 1299999 shows as "129.99" and not "130.00".
            df.setRoundingMode(RoundingMode.FLOOR);
            return df.format(price/10000);
        }else if (language.contains("en")) {
            DecimalFormat df = new DecimalFormat(",###");
            return  df.format(price);
        }
        // Reached for any language other than the two handled above.
        return "";

    }


    /**
     * Events reaching the adapter are delivered on the main thread and currently ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void BusMain(BusEntity bus) {



    }

}
