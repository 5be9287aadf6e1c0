/*
 * Shows the list of VR entries followed by one extra add row at the end. getItemCount adds one to
 * the list size and getItemViewType marks the last position as ADD. Both types inflate the same
 * layout, and binding shows either rl_add or rl_layout. Clicks are posted to the default EventBus:
 * the add row posts TO_ADD_VR, an entry's tvZhiding posts ZHIDING, and tvEdit starts AddVRActivity
 * and posts a sticky EDIT_VR. The adapter registers on the bus in its constructor; once a parent
 * is seen, it unregisters when that parent detaches and re-registers when it attaches again.
 */
package com.dravino.johomeweitao.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.bean.BusEntity;
import com.dravino.johomeweitao.bean.EventBusState;
import com.dravino.johomeweitao.bean.VRBean;
import com.dravino.johomeweitao.onlinesale.AddVRActivity;
import com.dravino.johomeweitao.viewholder.EmptyViewHolder;
import com.dravino.johomeweitao.viewholder.SuperViewHolder;
import com.squareup.picasso.Picasso;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VRAdapter extends BaseListAdapter<VRBean> {
    /**
     * Set on the first onCreateViewHolder call so the attach listener is added only once; only
     * that first parent gets it.
     */
    private boolean busDetachHooked;

    /**
     * View types returned by getItemViewType: 1 for the trailing add row, 0 for each entry.
     */
    int ADD=1;
    int NORMAL=0;

    public VRAdapter(Context context) {
        super(context);
        // EventBus register needs at least one @Subscribe method on the class, which BusMain
        // supplies. Registering the same object twice throws, hence the isRegistered check on
        // reattach.
        EventBus.getDefault().register(this);
    }

    @Override
    public int getItemCount() {
        // Adds one position for the add row, so an empty list gives a count of 1 and shows only
        // that row.
        return listData.size()+1;
    }

    @Override
    public int getItemViewType(int position) {
        // With three entries, positions 0 to 2 are NORMAL and position 3 is ADD.
        if(position==listData.size()){
            return ADD;
        }else{
            return NORMAL;
        }
    }

    @Override
    public SuperViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (!busDetachHooked) {
            busDetachHooked = true;
            parent.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    if (!EventBus.getDefault().isRegistered(VRAdapter.this)) {
                        EventBus.getDefault().register(VRAdapter.this);
                    }
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    EventBus.getDefault().unregister(VRAdapter.this);
                }
            });
        }
        if (viewType == NORMAL) {
            return new VRViewHolder(layoutInflater.inflate(R.layout.layout_vr_single_item,parent,false));
        }else if(viewType==ADD){
            // The add row reuses the entry layout; AddViewHolder binds only its rl_add and
            // rl_layout.
            return new AddViewHolder(layoutInflater.inflate(R.layout.layout_vr_single_item,parent,false));
        }else{
            return new EmptyViewHolder(layoutInflater.inflate(R.layout.layout_empty_item, parent, false));
        }
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        if (holder instanceof AddViewHolder) {
            AddViewHolder addHolder = (AddViewHolder) holder;

            // The shared layout holds both halves, so each holder type shows one half and hides
            // the other.
            addHolder.rl_add.setVisibility(View.VISIBLE);
            addHolder.rl_layout.setVisibility(View.GONE);

            addHolder.rl_add.setOnClickListener(v -> {
                EventBus.getDefault().post(new BusEntity(EventBusState.TO_ADD_VR));
            });
        }
        if (holder instanceof VRViewHolder) {
            VRViewHolder vrHolder = (VRViewHolder) holder;

            vrHolder.rl_add.setVisibility(View.GONE);
            vrHolder.rl_layout.setVisibility(View.VISIBLE);

            final VRBean bean = listData.get(position);

            // The first entry hides tvZhiding and every other entry shows it. Both branches are
            // needed because holders are reused across positions.
            if(position==0){
                ((VRViewHolder)holder).tvZhiding.setVisibility(View.GONE);
            }else{
                ((VRViewHolder)holder).tvZhiding.setVisibility(View.VISIBLE);
            }

            // getTitle must not return null; an empty title shows "--".
            if(bean.getTitle().equalsIgnoreCase("")){
                ((VRViewHolder)holder).tvTitle.setText("--");
            }else{
                ((VRViewHolder)holder).tvTitle.setText(bean.getTitle());
            }
            ((VRViewHolder) holder).rl_eval.setVisibility(View.VISIBLE);
            // the cover is either a remote URL or a Base64-encoded image
            if(bean.getBase64Cover().startsWith("http://") || bean.getBase64Cover().startsWith("https://")) {
                // Remote covers load through Picasso, with iv_home_top_place shown while loading
                // and on failure.
                Picasso.with(mContext).load(bean.getBase64Cover()).error(R.mipmap.iv_home_top_place)
                        .placeholder(R.mipmap.iv_home_top_place).into(((VRViewHolder) holder).ivCover);
            } else{
                // Base64.decode throws IllegalArgumentException on malformed input. That is caught
                // and printed, and the no-cover image is shown.
                try {
                    byte[] decode = Base64.decode(bean.getBase64Cover(), Base64.DEFAULT);
                    Bitmap bitmap = BitmapFactory.decodeByteArray(decode, 0, decode.length);
                    // decodeByteArray returns null when the bytes are not a decodable image. In
                    // that case rl_eval is hidden and the no-cover image is shown, while in the
                    // catch branch rl_eval stays visible.
                    if(bitmap == null) {
                        ((VRViewHolder) holder).rl_eval.setVisibility(View.GONE);
                        ((VRViewHolder) holder).ivCover.setImageResource(R.mipmap.iv_no_cover);
                    } else {
                        ((VRViewHolder) holder).ivCover.setImageBitmap(bitmap);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                    ((VRViewHolder) holder).ivCover.setImageResource(R.mipmap.iv_no_cover);
                }
            }

            ((VRViewHolder)holder).tvZhiding.setOnClickListener(v -> {
                // bean is the entry captured at this bind, so the posted event carries the entry
                // now shown in the row.
                EventBus.getDefault().post(new BusEntity(EventBusState.ZHIDING,bean));
            });
            ((VRViewHolder)holder).tvEdit.setOnClickListener(v -> {
                mContext.startActivity(new Intent(mContext,AddVRActivity.class));
                // The sticky event stays on the bus, so a subscriber that registers after the
                // activity starts still receives the EDIT_VR entry.
                EventBus.getDefault().postSticky(new BusEntity(EventBusState.EDIT_VR,bean));
            });
        }
    }


    /**
     * Receives every BusEntity on the main thread, including the ones this adapter posts, and does
     * nothing with them.
     */
    @Subscribe(threadMode= ThreadMode.MAIN)
    public void BusMain(BusEntity event) {
    }

    @Override
    public int getLayoutId() {
        // Returns 0; both layouts are named directly in onCreateViewHolder.
        return 0;
    }


    public class VRViewHolder extends SuperViewHolder {

        @BindView(R.id.iv_cover)
        public ImageView ivCover;
        @BindView(R.id.tv_title)
        public TextView tvTitle;
        @BindView(R.id.tv_zhiding)
        public TextView tvZhiding;
        @BindView(R.id.tv_edit)
        public TextView tvEdit;

        @BindView(R.id.rl_eval)
        RelativeLayout rl_eval;

        @BindView(R.id.rl_layout)
        RelativeLayout rl_layout;

        @BindView(R.id.rl_add)
        public
        RelativeLayout rl_add;


        public VRViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public class AddViewHolder extends SuperViewHolder {

        @BindView(R.id.rl_add)
        public
        RelativeLayout rl_add;
        @BindView(R.id.rl_layout)
        RelativeLayout rl_layout;

        public AddViewHolder(View rootView) {
            super(rootView);
            ButterKnife.bind(this, rootView);
        }
    }
}
