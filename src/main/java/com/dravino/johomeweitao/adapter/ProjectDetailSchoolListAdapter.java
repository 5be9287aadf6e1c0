/*
 * Adapts the schools listed in a project detail. Each row shows a picture, name, address, an
 * optional ranking, a 1-based index, a school level and a public or private label. Tapping a row
 * records the school id in browsing history and opens a detail screen chosen by the current city
 * setting. Rows are created by onCreateViewHolder from a fixed layout rather than through
 * getLayoutId.
 */
package com.dravino.johomeweitao.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.bean.ProjectDetailBean;
import com.dravino.johomeweitao.school.SchoolDetailNearByActivity;
import com.dravino.johomeweitao.school.TorSchoolDetailNearByActivity;
import com.dravino.johomeweitao.utils.CheckDoubleClick;
import com.dravino.johomeweitao.utils.PritarenAddHistoryUtils;
import com.dravino.johomeweitao.utils.SharePreferenceUtils;
import com.dravino.johomeweitao.viewholder.SchoolListItemViewHolder;
import com.dravino.johomeweitao.viewholder.SuperViewHolder;
import com.squareup.picasso.Picasso;

public class ProjectDetailSchoolListAdapter extends BaseListAdapter<ProjectDetailBean.DataBean.SchoolsBean> {

    public ProjectDetailSchoolListAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        // Returns 0 because the layout is inflated directly in onCreateViewHolder.
        return 0;
    }

    @Override
    public SuperViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.layout_new_house_school_item, parent, false);
        return new SchoolListItemViewHolder(view);
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, final int position) {
        final ProjectDetailBean.DataBean.SchoolsBean bean = listData.get(position);
        if (holder instanceof SchoolListItemViewHolder) {
            // The city is read once per bind and captured by the click listener, so a tap uses the
            // value from bind time, not the value at click time.
            final String currentCity = SharePreferenceUtils.getKeyString(mContext, "currentCity");
            // An empty picture path is passed as null, so Picasso makes no request and shows the
            // placeholder. The transformation comes from the base adapter.
            Picasso.with(mContext).load(TextUtils.isEmpty(bean.getPic()) ? null : bean.getPic()).placeholder(R.mipmap.iv_home_top_place).error(R.mipmap.iv_home_top_place).transform(transformation).into(((SchoolListItemViewHolder) holder).ivRecommendItemCover);
            ((SchoolListItemViewHolder) holder).tvRecommendItemType.setText(bean.getSchoolName());
            ((SchoolListItemViewHolder) holder).tvRecommendItemAddress.setText(bean.getAddress());


            // Both values must be positive to show the rank. For example, ranking 12 with maximum
            // 300 shows the ranking label followed by "12/300"; otherwise the rank row is hidden.
            if (bean.getRanking() > 0 && bean.getRankingMax() > 0) {
                ((SchoolListItemViewHolder) holder).tvRanking.setText(
                        String.format("%s%d/%d", mContext.getString(R.string.string_ranking), bean.getRanking(), bean.getRankingMax())
                );
                ((SchoolListItemViewHolder) holder).rlRank.setVisibility(View.VISIBLE);
            } else {
                ((SchoolListItemViewHolder) holder).rlRank.setVisibility(View.GONE);
            }

             //学校的类型 0未知 1小学 2初中

            ((SchoolListItemViewHolder) holder).tvTag.setText(String.format("%d", position + 1));

            // The school class must parse as an integer, or parseInt throws. Values other than 0,
            // 1 and 2 leave the text as it was in the reused row.
            if (Integer.parseInt(bean.getSchoolClass()) == 0) {
                ((SchoolListItemViewHolder) holder).tv_school_class.setText(mContext.getString(R.string.string_unknown));
            }
            if (Integer.parseInt(bean.getSchoolClass()) == 1) {
                ((SchoolListItemViewHolder) holder).tv_school_class.setText(mContext.getString(R.string.string_primary_school));
            }
            if (Integer.parseInt(bean.getSchoolClass()) == 2) {
                ((SchoolListItemViewHolder) holder).tv_school_class.setText(mContext.getString(R.string.string_middle_school));
            }
            // Matched case-insensitively, and any other type clears the text.
            if (bean.getSchoolType().equalsIgnoreCase("Independent") ) {
                ((SchoolListItemViewHolder) holder).tv_school_type.setText(mContext.getString(R.string.string_private));
            }else if (bean.getSchoolType().equalsIgnoreCase("Public") ) {
                ((SchoolListItemViewHolder) holder).tv_school_type.setText(mContext.getString(R.string.string_public));
            } else {
                ((SchoolListItemViewHolder) holder).tv_school_type.setText("");
            }

            ((SchoolListItemViewHolder) holder).rl_layout.setOnClickListener(v -> {
                if (CheckDoubleClick.isFastDoubleClick()) {
                    return;
                }
                Intent intent = new Intent();
                // The history entry is written before navigation, with the id converted to a
                // string.
                PritarenAddHistoryUtils.getInstance().AddHistory(
                        mContext,PritarenAddHistoryUtils.SCHOOL, bean.getId() + ""
                );
                // City "1" opens SchoolDetailNearByActivity and "2" opens
                // TorSchoolDetailNearByActivity. Any other value sets no target class on the
                // intent.
                if (currentCity.equalsIgnoreCase("1")) {
                    intent.setClass(mContext, SchoolDetailNearByActivity.class);
                } else if (currentCity.equalsIgnoreCase("2")) {
                    intent.setClass(mContext, TorSchoolDetailNearByActivity.class);
                }
                intent.putExtra("houseNum", 1);
                intent.putExtra("id", bean.getId() + "");
                mContext.startActivity(intent);
            });
        }
    }
}
