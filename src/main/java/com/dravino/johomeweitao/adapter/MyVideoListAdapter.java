/*
 * Shows the user's own videos as tiles with a cover and a like count. In edit mode a tap toggles
 * the tile's selection; selected video ids are collected in mList and checked positions in
 * mSelectedPositions. Outside edit mode a tap stores the tapped position in two activities' static
 * playPosition fields and opens MyShakeHouseVideoListActivity with the same position as an extra.
 * clearSelectData resets both containers and rebinds all rows.
 */
package com.dravino.johomeweitao.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;

import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.bean.DouVideoListBean;
import com.dravino.johomeweitao.shakehouse.MyShakeHouseVideoListActivity;
import com.dravino.johomeweitao.shakehouse.ShakeHouseVideoListActivityOne;
import com.dravino.johomeweitao.viewholder.MyVideoViewHolder;
import com.dravino.johomeweitao.viewholder.SuperViewHolder;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class MyVideoListAdapter extends BaseListAdapter<DouVideoListBean.DataBean.ItemsBean> {
    /**
     * Position-to-checked flags, read at bind time to show or hide the selection mask.
     */
    private SparseBooleanArray mSelectedPositions = new SparseBooleanArray();

    private boolean mIsSelectable = false;

    /**
     * Video ids of the checked tiles in check order; getmList hands this same list to callers.
     */
    private ArrayList<String> mList = new ArrayList<>();

    /**
     * Read inside each click listener, so toggling it takes effect on the next tap without
     * rebinding.
     */
    public boolean isEdit = false;

    public boolean isEdit() {
        return isEdit;
    }

    public void setEdit(boolean edit) {
        isEdit = edit;
    }

    /**
     * Checking appends the id and unchecking removes its first equal occurrence; the position flag
     * is updated in both cases.
     */
    private void setItemChecked(int position, boolean isChecked, String content) {
        if (isChecked) {
            mList.add(content);
        } else {
            mList.remove(content);
        }
        mSelectedPositions.put(position, isChecked);
    }

    public ArrayList<String> getmList() {
        return mList;
    }

    /**
     * Emptying both containers, then notifyDataSetChanged, hides every mask on the rebind that
     * follows.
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
     * Unset positions read as false, so new rows start unselected.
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

    public MyVideoListAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public SuperViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyVideoViewHolder(layoutInflater.inflate(R.layout.layout_my_video_item, parent, false));
    }

    @Override
    public void onBindItemHolder(SuperViewHolder superHolder, int position) {
        // Fetched before the holder type check, so the position must be valid for listData.
        DouVideoListBean.DataBean.ItemsBean videoBean = listData.get(position);

        if (superHolder instanceof MyVideoViewHolder) {

            // The link is loaded as the cover image; an empty link shows the placeholder.
            Picasso.with(mContext).load(TextUtils.isEmpty(videoBean.getLink()) ? null : videoBean.getLink()).fit()
                    .placeholder(R.mipmap.iv_home_top_place)
                    .error(R.mipmap.iv_home_top_place)
                    .into(((MyVideoViewHolder) superHolder).ivCover);
                        ((MyVideoViewHolder) superHolder).tvZanCount.setText(""+videoBean.getZanNum());

            // A checked position shows both the dark mask and the tick; an unchecked one hides
            // both, which also clears them on recycled holders.
            if (isItemChecked(position)){
                ((MyVideoViewHolder) superHolder).rl_mask.setVisibility(View.VISIBLE);
                ((MyVideoViewHolder) superHolder).iv_shake_selected.setVisibility(View.VISIBLE);
            }else {
                ((MyVideoViewHolder) superHolder).rl_mask.setVisibility(View.GONE);
                ((MyVideoViewHolder) superHolder).iv_shake_selected.setVisibility(View.GONE);
            }
            ((MyVideoViewHolder) superHolder).rl_item.setOnClickListener(v -> {
                // The position used here is the one captured when the row was bound, and selection
                // is keyed by it.
                if (isEdit){
                    if (isItemChecked(position)){
                        setItemChecked(position, false, videoBean.getVideId());
                    }else{
                        setItemChecked(position, true, videoBean.getVideId());
                    }
                    // Rebinds only this tile so its mask matches the new checked state.
                    notifyItemChanged(position);
                }else{
                    // Both static fields get the same value before launch, e.g. tapping the third
                    // tile stores 2 in each and in the "position" extra.
                    ShakeHouseVideoListActivityOne.playPosition = position;
                    MyShakeHouseVideoListActivity.playPosition = position;
                    mContext.startActivity(new Intent(mContext, MyShakeHouseVideoListActivity.class).putExtra("position",position));
                }
            });

        }
    }
}
