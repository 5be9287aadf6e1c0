/*
 * Binds MyVRListBean items into my_vr_item_layout rows. Each row shows a cover from vrlink, a VR
 * count, the title, "address，area name" and the part of publishtime before its first space. The
 * adapter also holds selection state: position-to-checked flags plus a parallel list of string
 * ids. clearSelectData resets that state and rebinds every row.
 */
package com.dravino.johomeweitao.adapter;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.bean.MyVRListBean;
import com.dravino.johomeweitao.viewholder.SuperViewHolder;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class MyVRListAdapter extends BaseListAdapter<MyVRListBean.DataBean.ItemBean> {

    /**
     * Maps adapter position to checked; positions never set read as false.
     */
    private SparseBooleanArray mSelectedPositions = new SparseBooleanArray();

    private boolean mIsSelectable = false;

    /**
     * Holds one string per checked row in check order; the same string added twice is kept twice.
     */
    private ArrayList<String> mList = new ArrayList<>();

    /**
     * An edit-mode flag exposed through isEdit and setEdit; it is public as well.
     */
    public boolean isEdit = false;

    public boolean isEdit() {
        return isEdit;
    }

    public void setEdit(boolean edit) {
        isEdit = edit;
    }

    /**
     * Keeps the id list and the position map in step: checking appends the id, unchecking removes
     * its first equal occurrence.
     */
    private void setItemChecked(int position, boolean isChecked, String content) {
        if (isChecked) {
            mList.add(content);
        } else {
            mList.remove(content);
        }
        mSelectedPositions.put(position, isChecked);
    }

    /**
     * Returns the live list, not a copy, so callers see later changes and clearSelectData empties
     * what they hold.
     */
    public ArrayList<String> getmList() {
        return mList;
    }

    /**
     * Both containers are emptied before notifyDataSetChanged, so every row is rebound against the
     * empty selection.
     */
    public void clearSelectData(){
        if (mList != null && mList.size()>0){
            mList.clear();
        }
        if (mSelectedPositions!= null && mSelectedPositions.size()>0){
            mSelectedPositions.clear();
        }
        notifyDataSetChanged();
    }

    /**
     * SparseBooleanArray.get returns false for a key that was never put.
     */
    private boolean isItemChecked(int position) {
        return mSelectedPositions.get(position);
    }

    private boolean isSelectable() {
        return mIsSelectable;
    }

    private void setSelectable(boolean selectable) {
        mIsSelectable = selectable;
    }

    public MyVRListAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public SuperViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyVRViewholder(layoutInflater.inflate(R.layout.my_vr_item_layout, parent, false));
    }

    @Override
    public void onBindItemHolder(SuperViewHolder superHolder, int position) {
        // The item is fetched before the holder type check, so position must be inside listData
        // for any holder.
        MyVRListBean.DataBean.ItemBean vrBean = listData.get(position);

        if (superHolder instanceof MyVRViewholder) {

            // An empty vrlink cancels any pending load for this recycled view and shows the
            // placeholder.
            if (!vrBean.getVrlink().isEmpty()) {
                Picasso.with(mContext)
                        .load(vrBean.getVrlink())
                        .fit()
                        .centerCrop()
                        .placeholder(R.mipmap.iv_home_top_place)
                        .error(R.mipmap.iv_home_top_place)
                        .into(((MyVRViewholder) superHolder).ivCover);
            }else{
                Picasso.with(mContext).cancelRequest(((MyVRViewholder) superHolder).ivCover);
                ((MyVRViewholder) superHolder).ivCover.setImageResource(R.mipmap.iv_home_top_place);
            }


            ((MyVRViewholder) superHolder).tv_vr_count.setText(mContext.getString(R.string.string_vr)+"："+vrBean.getVrcount());
            ((MyVRViewholder) superHolder).tvName.setText(vrBean.getTitle());

            ((MyVRViewholder) superHolder).tvLookCount.setText(vrBean.getAddress()+"，"+vrBean.getAreaName());

            ((MyVRViewholder) superHolder).tvDate.setText(vrBean.getPublishtime().split(" ")[0]);

        }
    }

    /**
     * Package-private view fields filled by ButterKnife.bind in the constructor.
     */
    public class MyVRViewholder extends SuperViewHolder {
        @BindView(R.id.iv_cover)
        ImageView ivCover;
        /**
         * The tv_name id comes from com.pritaren.articlelib's R, not this app's R.
         */
        @BindView(com.pritaren.articlelib.R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_look_count)
        TextView tvLookCount;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tv_vr_count)
        TextView tv_vr_count;

        public MyVRViewholder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
