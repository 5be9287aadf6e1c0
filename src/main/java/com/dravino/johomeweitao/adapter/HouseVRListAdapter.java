package com.dravino.johomeweitao.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.bean.NewVRDetailBean;
import com.dravino.johomeweitao.onlinesale.OnlineSaleDetailsActivity;
import com.dravino.johomeweitao.utils.CheckDoubleClick;
import com.dravino.johomeweitao.viewholder.SuperViewHolder;
import com.squareup.picasso.Picasso;

/**
 * Lists VR tours. type is passed unchanged to the detail screen opened on tap.
 */
public class HouseVRListAdapter extends BaseListAdapter<NewVRDetailBean.DataBean.VrlistBean> {
    String id;
    int type;

    public HouseVRListAdapter(Context context, String id, int type) {
        super(context);
        this.id = id;
        this.type = type;
    }

    @Override
    public SuperViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new VRViewHolder(layoutInflater.inflate(R.layout.item_vr_list, parent, false));
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        if (holder instanceof VRViewHolder) {
            NewVRDetailBean.DataBean.VrlistBean bean = listData.get(position);

            // getVrlink() must not be null. An empty link skips loading, so the cover keeps
            // whatever image the recycled view last held.
            if (!bean.getVrlink().isEmpty()) {
                // Links containing "@!sm" are loaded with every occurrence removed and without
                // fit(); other links are fitted to the view.
                if (bean.getVrlink().contains("@!sm")) {
                    Picasso.with(mContext).load(bean.getVrlink().replaceAll("@!sm", "")).transform(transformation).placeholder(R.mipmap.iv_home_top_place).error(R.mipmap.iv_home_top_place).into(((VRViewHolder) holder).ivCover);
                } else {
                    Picasso.with(mContext).load(bean.getVrlink()).transform(transformation).fit().placeholder(R.mipmap.iv_home_top_place).error(R.mipmap.iv_home_top_place).into(((VRViewHolder) holder).ivCover);
                }
            }

            ((VRViewHolder) holder).tvProjectName.setText(bean.getTitle());
            ((VRViewHolder) holder).llLayout.setOnClickListener(v -> {
                // Ignores a second tap that comes too soon, so one gesture opens one screen.
                if (CheckDoubleClick.isFastDoubleClick()) return;

                Intent intent = new Intent(mContext, OnlineSaleDetailsActivity.class);
                intent.putExtra("id", bean.getVrid());
                intent.putExtra("type", type);
                intent.putExtra("isAddTitle", true);
                intent.putExtra("title", bean.getTitle());
                // choose is the tapped tour's 1-based position in this list.
                intent.putExtra("choose", position + 1);
                mContext.startActivity(intent);
            });

        }
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    /**
     * Fields are filled by ButterKnife.bind from item_vr_list, through the binding class below.
     */
    public class VRViewHolder extends SuperViewHolder {
        @BindView(R.id.iv_cover)
        ImageView ivCover;
        @BindView(R.id.tv_project_name)
        TextView tvProjectName;
        @BindView(R.id.ll_layout)
        LinearLayout llLayout;

        public VRViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
