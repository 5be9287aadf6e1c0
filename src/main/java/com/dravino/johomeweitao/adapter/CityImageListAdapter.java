/*
 * Shows a list of city images with one entry marked as selected. Each image is loaded with Picasso
 * in its selected or unselected form and scaled to the width of its image view. A tap moves the
 * selection to the tapped entry and posts a SELECT_REGION event on the default EventBus with that
 * entry's region, name and code joined by dashes. The adapter registers with EventBus when it is
 * built, and a listener on the parent view unregisters it on detach and registers it again on
 * attach. Items are read from the list passed to the constructor, which is held by reference, so
 * the selection flags set here change the caller's objects.
 */
package com.dravino.johomeweitao.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.bean.BusEntity;
import com.dravino.johomeweitao.bean.EventBusState;
import com.dravino.johomeweitao.bean.CountryListBean;
import com.dravino.johomeweitao.viewholder.GlobalImageViewItemViewHolder;
import com.dravino.johomeweitao.viewholder.SuperViewHolder;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Transformation;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CityImageListAdapter extends BaseListAdapter<CountryListBean.DataBean> {
    /**
     * Set on the first call of onCreateViewHolder, so the attach/detach listener is added to the
     * parent only once.
     */
    private boolean busDetachHooked;

    /**
     * Index of the selected entry. The constructor sets it to the last entry whose flag is set, so
     * flags false, true, true give 2, and it stays 0 when no flag is set.
     */
    private int mSelectedPos = 0 ;
    List<CountryListBean.DataBean> dataBeans= new ArrayList<>();
    public CityImageListAdapter(Context context, List<CountryListBean.DataBean> list) {
        super(context);
        EventBus.getDefault().register(this);
        dataBeans=list;
        for (int i=0;i<list.size();i++){
            if (list.get(i).isSelected()){
                mSelectedPos=i;
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void BusMain(BusEntity event) {
    }


    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public SuperViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (!busDetachHooked) {
            busDetachHooked = true;
            parent.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    // EventBus rejects a second registration of the same subscriber. The check
                    // avoids one when the view attaches while the adapter is still registered, as
                    // it is right after construction.
                    if (!EventBus.getDefault().isRegistered(CityImageListAdapter.this)) {
                        EventBus.getDefault().register(CityImageListAdapter.this);
                    }
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    // Detaching the parent stops event delivery to this adapter until the next
                    // attach.
                    EventBus.getDefault().unregister(CityImageListAdapter.this);
                }
            });
        }
        return new GlobalImageViewItemViewHolder(layoutInflater.inflate(R.layout.layout_item_city_image, parent, false));
    }

    @Override
    public void onBindItemHolder(final SuperViewHolder holder, final int position) {
        if (holder instanceof GlobalImageViewItemViewHolder) {
            // The width is read at bind time. If the view has not been laid out yet, the width is
            // 0, targetHeight also comes out 0, and transform returns the source unscaled.
            final int desiredWidth = ((GlobalImageViewItemViewHolder) holder).iv_second_cover.getWidth();
            Transformation fitWidthTransformation = new Transformation() {
                @Override public Bitmap transform(Bitmap source) {
                    // The view width is read when the item is bound. The image is scaled
                    // to that width and keeps its aspect ratio, so a 400x300 source in an 800-wide
                    // view becomes 800x600.
                    int targetWidth =  desiredWidth;

                    // A zero-width source would leave the aspect ratio undefined, so it is passed
                    // through unchanged.
                    if (source.getWidth() == 0) {
                        return source;
                    }

                    //按照设置的宽度比例来缩放
                    double aspectRatio = (double) source.getHeight() / (double) source.getWidth();
                    int targetHeight = (int) (targetWidth * aspectRatio);
                    if (targetHeight != 0 && targetWidth != 0) {
                        Bitmap result = Bitmap.createScaledBitmap(source, targetWidth, targetHeight, false);
                        if (result != source) {
                            // Same bitmap is returned if sizes are the same
                            source.recycle();
                        }
                        return result;
                    } else {
                        return source;
                    }
                }

                @Override public String key() {
                    // Picasso caches transformed results by this key, so including the width keeps
                    // images scaled for different widths apart.
                    return "transformation" + " desiredWidth" + desiredWidth;
                }
            };
            final CountryListBean.DataBean item = dataBeans.get( position);
            if (item.isSelected()){
                Picasso.with(mContext)
                        .load(item.getSelectPic())
                        .transform(fitWidthTransformation)
                        .into(((GlobalImageViewItemViewHolder) holder).iv_second_cover);

            }else {
                Picasso.with(mContext)
                        .load(item.getNoSelectPic())
                        .transform(fitWidthTransformation)
                        .into(((GlobalImageViewItemViewHolder) holder).iv_second_cover);
            }
            ((GlobalImageViewItemViewHolder) holder).iv_second_cover.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The old flag is cleared before the new one is set, so only one entry stays
                    // flagged even when the same entry is tapped again.
                    dataBeans.get(mSelectedPos).setSelected(false);
                    mSelectedPos =position;
                    dataBeans.get(mSelectedPos).setSelected(true);
                    // The payload joins the fields with dashes, so region "R", name "N" and code
                    // "7" give "R-N-7".
                    EventBus.getDefault().post(new BusEntity(EventBusState.SELECT_REGION,dataBeans.get(position).getRegion()+"-"+dataBeans.get(position).getName()+"-"+dataBeans.get(position).getCode()));
                }
            });
        }
    }
}
