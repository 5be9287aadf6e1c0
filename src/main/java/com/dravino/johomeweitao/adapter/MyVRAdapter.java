/*
 * Lists VR entries as rows with a cover, a title and, when isShow is true, edit and pin
 * (tvZhiding) controls. Edit opens UpdateVRActivity with the row's bean. Pin posts a BusEntity
 * tagged ZHIDING with the bean on the default EventBus. The adapter registers itself on that bus
 * in the constructor. The first onCreateViewHolder attaches a listener to the parent that
 * registers the adapter again on attach and unregisters it on detach.
 */
package com.dravino.johomeweitao.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.bean.BusEntity;
import com.dravino.johomeweitao.bean.EventBusState;
import com.dravino.johomeweitao.bean.NewVRDetailBean;
import com.dravino.johomeweitao.onlinesale.UpdateVRActivity;
import com.dravino.johomeweitao.viewholder.SuperViewHolder;
import com.squareup.picasso.Picasso;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyVRAdapter extends BaseListAdapter<NewVRDetailBean.DataBean.VrlistBean> {
    /**
     * Ensures the attach listener is added only once, on the first onCreateViewHolder call, rather
     * than once per created holder.
     */
    private boolean busDetachHooked;
    /**
     * When false, every row hides both the pin and edit controls.
     */
    boolean isShow;

    public MyVRAdapter(Context context,boolean isShow) {
        super(context);
        this.isShow = isShow;
        // EventBus.register needs at least one @Subscribe method on the class; BusMain below
        // provides it.
        EventBus.getDefault().register(this);
        // Its list takes it off the bus once it has made a row; a list left hidden or empty, or
        // closed before its answer, makes none: it also leaves the bus when the screen is destroyed.
        BusWhileShown.untilDestroyed(this, context);
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public SuperViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent passed here is the RecyclerView, so its attach and detach events control this
        // adapter's bus registration.
        if (!busDetachHooked) {
            busDetachHooked = true;
            parent.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    // EventBus rejects registering a subscriber twice, so re-attaching checks
                    // isRegistered first.
                    if (!EventBus.getDefault().isRegistered(MyVRAdapter.this)) {
                        EventBus.getDefault().register(MyVRAdapter.this);
                    }
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    EventBus.getDefault().unregister(MyVRAdapter.this);
                }
            });
        }
        return new VRViewHolder(layoutInflater.inflate(R.layout.layout_vr_single_item, parent, false));
    }

    @Override
    public void onBindItemHolder(SuperViewHolder superHolder, int position) {
        if (superHolder instanceof VRViewHolder) {
            NewVRDetailBean.DataBean.VrlistBean vrlistBean = listData.get(position);
            // With isShow, row 0 never shows the pin control, every other row does, and every row
            // shows edit.
            if (isShow){
                if (position == 0){
                    ((VRViewHolder) superHolder).tvZhiding.setVisibility(View.GONE);
                }else{
                    ((VRViewHolder) superHolder).tvZhiding.setVisibility(View.VISIBLE);
                }
                ((VRViewHolder) superHolder).tvEdit.setVisibility(View.VISIBLE);
            }else {
                ((VRViewHolder) superHolder).tvZhiding.setVisibility(View.GONE);
                ((VRViewHolder) superHolder).tvEdit.setVisibility(View.GONE);
            }
            // An empty title is shown as "--".
            if (vrlistBean.getTitle().equalsIgnoreCase("")){
                ((VRViewHolder) superHolder).tvTitle.setText("--");
            }else{
                ((VRViewHolder) superHolder).tvTitle.setText(vrlistBean.getTitle());
            }
            // vrlink is loaded as the cover image, fitted and centre-cropped; an empty link
            // cancels any pending load for this view and shows the placeholder instead.
            if (!vrlistBean.getVrlink().isEmpty()) {
                Picasso.with(mContext)
                        .load(vrlistBean.getVrlink())
                        .transform(transformation)
                        .fit()
                        .centerCrop()
                        .placeholder(R.mipmap.iv_home_top_place)
                        .error(R.mipmap.iv_home_top_place)
                        .into(((VRViewHolder) superHolder).ivCover);
            }else{
                Picasso.with(mContext).cancelRequest(((VRViewHolder) superHolder).ivCover);
                ((VRViewHolder) superHolder).ivCover.setImageResource(R.mipmap.iv_home_top_place);
            }

            ((VRViewHolder) superHolder).tvEdit.setOnClickListener(v -> mContext.startActivity(new Intent(mContext,UpdateVRActivity.class).putExtra("vrBean",vrlistBean)));
            ((VRViewHolder) superHolder).tvZhiding.setOnClickListener(v -> {
                // Posts the clicked row's bean; any registered subscriber for BusEntity, including
                // this adapter's own BusMain, receives it.
                EventBus.getDefault().post(new BusEntity(EventBusState.ZHIDING,vrlistBean));
            });
        }
    }


    /**
     * Receives BusEntity events on the main thread while the adapter is registered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void BusMain(BusEntity cn) {
    }


    /**
     * A non-static inner class, so each holder keeps a reference to its adapter; its four views
     * are filled by ButterKnife.bind in the constructor.
     */
    public class VRViewHolder extends SuperViewHolder {
        @BindView(R.id.iv_cover)
        public ImageView ivCover;
        @BindView(R.id.tv_title)
        public TextView tvTitle;
        @BindView(R.id.tv_zhiding)
        public TextView tvZhiding;
        @BindView(R.id.tv_edit)
        public TextView tvEdit;

        public VRViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
