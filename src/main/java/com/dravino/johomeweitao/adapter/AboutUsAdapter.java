/*
 * Shows a list of about-us entries as rows with a title; tapping a row opens WebViewActivity with
 * a "type" extra taken from the row's position. onCreateViewHolder inflates the row layout itself,
 * and onBindItemHolder fills it from the listData held by BaseListAdapter, so getLayoutId just
 * returns 0.
 */
package com.dravino.johomeweitao.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.activity.WebViewActivity;
import com.dravino.johomeweitao.bean.AboutUsBean;
import com.dravino.johomeweitao.viewholder.SuperViewHolder;

public class AboutUsAdapter extends BaseListAdapter<AboutUsBean.DataBean> {


    public AboutUsAdapter(Context context) {
        super(context);
    }


    @Override
    public SuperViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_about_us_layout, parent, false);
        return new AboutUsAdapter.AboutUsViewHolder(view);
    }

    @Override
    public void onBindItemHolder(SuperViewHolder superholder, final int position) {


        // Holders of any other class are left untouched.
        if (superholder instanceof AboutUsAdapter.AboutUsViewHolder) {
            AboutUsBean.DataBean dataBean = listData.get(position);
            final AboutUsAdapter.AboutUsViewHolder holder = (AboutUsAdapter.AboutUsViewHolder) superholder;
            holder.tvPritarenYinsi.setText(dataBean.getTitle());

            // The extra is one-based and a string: the first row (position 0) sends "1", the third
            // row sends "3".
            holder.llLayout.setOnClickListener(v -> {

                mContext.startActivity(new Intent(mContext, WebViewActivity.class)
                        .putExtra("type",position +1+""));

            });
        }

    }

    /**
     * Returns 0 because row layouts are inflated directly in onCreateViewHolder.
     */
    @Override
    public int getLayoutId() {
        return 0;
    }


    public class AboutUsViewHolder extends SuperViewHolder {
        @BindView(R.id.tv_pritaren_yinsi)
        TextView tvPritarenYinsi;
        @BindView(R.id.ll_layout)
        LinearLayout llLayout;


        public AboutUsViewHolder(View itemView) {
            super(itemView);
            // Fills the two annotated fields from the item view through the generated binding
            // class.
            ButterKnife.bind(this, itemView);
        }
    }
}
