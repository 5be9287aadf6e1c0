/*
 * Binds second-hand house listings either as list rows (type 1) or as grid cards (type 2); the
 * constructor fixes which one, and any other type inflates an empty item. onCreateViewHolder picks
 * the holder class from that type. onBindItemHolder fills whichever holder it gets from listData,
 * using language, transformation, currentCity and pritaRenInterf inherited from BaseListAdapter.
 * Both layouts apply the same rules for cover image, property tag, price, listing age and address.
 * A tap first records the listing in history, then asks the server for its VR details, and the VR
 * count in the reply decides which screen opens.
 */
package com.dravino.johomeweitao.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.base.BaseCallBack;
import com.dravino.johomeweitao.bean.NewVRDetailBean;
import com.dravino.johomeweitao.bean.TorSecondHouseListBean;
import com.dravino.johomeweitao.onlinesale.HouseVRListActivity;
import com.dravino.johomeweitao.onlinesale.OnlineSaleDetailsActivity;
import com.dravino.johomeweitao.utils.CheckDoubleClick;
import com.dravino.johomeweitao.utils.PritarenAddHistoryUtils;
import com.dravino.johomeweitao.viewholder.EmptyViewHolder;
import com.dravino.johomeweitao.viewholder.RecommendGridItemViewHolder;
import com.dravino.johomeweitao.viewholder.RecommendListViewHolder;
import com.dravino.johomeweitao.viewholder.SuperViewHolder;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import retrofit2.Call;
import retrofit2.Response;

public class TorOpenForeHouseListAdapter extends BaseListAdapter<TorSecondHouseListBean.DataBean> {

    /**
     * Layout mode set once in the constructor and never changed: 1 gives list rows, 2 gives grid
     * cards, and any other value gives empty items, so every holder one adapter creates is of the
     * same kind.
     */
    int type;
    // Badge layout params as inflated, put back on video-only rows.
    ViewGroup.MarginLayoutParams videoTagParams;

    public TorOpenForeHouseListAdapter(Context context, int type) {
        super(context);
        this.type=type;
    }

    /**
     * Returns 0; onCreateViewHolder below inflates its layouts directly for each mode.
     */
    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public SuperViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Branches on the adapter-wide type rather than on viewType, so the holder kind never
        // varies between rows of one adapter.
        if(type==1){
            View view = layoutInflater.inflate(R.layout.item_open_fore_house_list, parent, false);
            RecommendListViewHolder holder = new RecommendListViewHolder(view);
            // Copies the badge's layout params as they come from the inflated XML, before any bind
            // changes them. The VR branch of onBindItemHolder edits the live params object in
            // place, and the video branch copies width and margins back from this snapshot. The
            // copy is taken again for every new list holder, and only type 1, the only mode that
            // reads it, sets it.
            videoTagParams = new ViewGroup.MarginLayoutParams((ViewGroup.MarginLayoutParams) holder.iv_list_with_video.getLayoutParams());
            return holder;
        }else if(type==2){
            View view = layoutInflater.inflate(R.layout.item_recommend_house_grid, parent, false);
            return new RecommendGridItemViewHolder(view);
        }else{
            // Types other than 1 and 2 get an EmptyViewHolder, which onBindItemHolder leaves
            // untouched because it matches neither instanceof check.
            View view = layoutInflater.inflate(R.layout.layout_empty_item, parent, false);
            return new EmptyViewHolder(view);
        }

    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
            // Holders are recycled between rows, so the badge, price labels and new-house label
            // have their visibility set on both outcomes of their tests rather than only when
            // shown.
            if (holder instanceof RecommendListViewHolder) {


                TorSecondHouseListBean.DataBean bean = listData.get(position);

                // The cover loads through Picasso with the inherited transformation, and the same
                // placeholder image is shown while loading and on error.
                RequestCreator coverRequestCreator = Picasso.with(mContext)
                        .load(bean.getPic())
                        .transform(transformation)
                        .placeholder(R.mipmap.iv_home_top_place)
                        .error(R.mipmap.iv_home_top_place);

                coverRequestCreator.into(((RecommendListViewHolder)holder).ivRecommendItemCover);

                // customType 1, 2 and 3 map to the string_villa, string_united_platoon and
                // string_apartment strings. Any other value, such as 0, falls back to the server's
                // type text, which tvTag also shows just below.
                if(bean.getCustomType()==1){

                    ((RecommendListViewHolder) holder).tvRecommendItemTag.setText(mContext.getString(R.string.string_villa));
                }else if(bean.getCustomType()==2){

                    ((RecommendListViewHolder) holder).tvRecommendItemTag.setText(mContext.getString(R.string.string_united_platoon));

                }else if(bean.getCustomType()==3){

                    ((RecommendListViewHolder) holder).tvRecommendItemTag.setText(mContext.getString(R.string.string_apartment));

                }else {
                    ((RecommendListViewHolder) holder).tvRecommendItemTag.setText(bean.getType());

                }


                ((RecommendListViewHolder) holder).tvTag.setText(bean.getType());


                ((RecommendListViewHolder) holder).tvRecommendItemType.setText(bean.getTitle());

                // VR takes priority over video: a listing with havevr "1" shows the VR badge even
                // when havevideo is also "1". Only the exact string "1" counts, compared
                // case-insensitively.
                if (bean.getHavevr().equalsIgnoreCase("1")) {
                    // The VR badge gets wrap_content width and a bottom margin of 10 pixels,
                    // written into the live params object. The video branch restores its size from
                    // videoTagParams because this holder may later be recycled for a video-only
                    // row.
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) ((RecommendListViewHolder) holder).iv_list_with_video.getLayoutParams();
                    params.width = RelativeLayout.LayoutParams.WRAP_CONTENT;
                    params.setMargins(0, 0, 0, 10);
                    ((RecommendListViewHolder) holder).iv_list_with_video.setLayoutParams(params);
                    // An exact, case-insensitive match on "en" or "kr" picks the grid VR image;
                    // any other language value gets the list VR image.
                    if (language.equalsIgnoreCase("en") || language.equalsIgnoreCase("kr")) {
                        ((RecommendListViewHolder) holder).iv_list_with_video.setImageResource(R.mipmap.iv_grid_vr_tag);

                    } else {
                        ((RecommendListViewHolder) holder).iv_list_with_video.setImageResource(R.mipmap.iv_list_vr_tag);
                    }
                    ((RecommendListViewHolder) holder).iv_list_with_video.setVisibility(View.VISIBLE);
                } else {
                    // Without VR, a video sets the video image and shows it.
                    if (bean.getHavevideo().equalsIgnoreCase("1")) {
                        // Width and all four margins come back from the snapshot taken in
                        // onCreateViewHolder, undoing any VR sizing left on a recycled holder.
                        RelativeLayout.LayoutParams videoParams = (RelativeLayout.LayoutParams) ((RecommendListViewHolder) holder).iv_list_with_video.getLayoutParams();
                        videoParams.width = videoTagParams.width;
                        videoParams.setMargins(videoTagParams.leftMargin, videoTagParams.topMargin, videoTagParams.rightMargin, videoTagParams.bottomMargin);
                        ((RecommendListViewHolder) holder).iv_list_with_video.setLayoutParams(videoParams);
                        ((RecommendListViewHolder) holder).iv_list_with_video.setImageResource(R.mipmap.iv_list_with_video);
                        ((RecommendListViewHolder) holder).iv_list_with_video.setVisibility(View.VISIBLE);
                    } else {

                        ((RecommendListViewHolder) holder).iv_list_with_video.setVisibility(View.GONE);

                    }

                }


                // Prices under 100 show the string_face text with the thousand and dollar labels
                // hidden. For example, a listPrice of 0 or 99 takes this branch, while 100 and
                // above go through the inherited getDoublePrice with both labels shown.
                if (bean.getListPrice() < 100) {
                    ((RecommendListViewHolder) holder).tvRecommendItemPrice.setText(mContext.getString(R.string.string_face));
                    ((RecommendListViewHolder) holder).tv_thousand.setVisibility(View.GONE);
                    ((RecommendListViewHolder) holder).tv_dollar.setVisibility(View.GONE);

                } else {

                    ((RecommendListViewHolder) holder).tvRecommendItemPrice.setText(getDoublePrice(bean.getListPrice()));
                    ((RecommendListViewHolder) holder).tv_thousand.setVisibility(View.VISIBLE);
                    ((RecommendListViewHolder) holder).tv_dollar.setVisibility(View.VISIBLE);

                }


                // Language is matched with contains, so a value such as "en_US" also counts as
                // English, and en or kr is tested before cn. If none of them match, this bind
                // leaves the address and date views as they are.
                if (language.contains("en") || language.contains("kr")) {

                    ((RecommendListViewHolder) holder).tvRecommendItemAddress.setText(bean.getAreaName() + " " + bean.getAddress());

                    // A listDateString of "0" means listed today: the new-house label appears and
                    // the date reads "List " plus string_today. Otherwise, for example with "3",
                    // it reads "List 3 " plus string_day and the label is hidden.
                    if (bean.getListDateString().equalsIgnoreCase("0")) {
                        ((RecommendListViewHolder) holder).tv_new_house.setVisibility(View.VISIBLE);
                        ((RecommendListViewHolder) holder).tvRecommendItemAreaDate.setText("List " + mContext.getString(R.string.string_today));

                    } else {
                        ((RecommendListViewHolder) holder).tv_new_house.setVisibility(View.GONE);
                        ((RecommendListViewHolder) holder).tvRecommendItemAreaDate.setText("List " + bean.getListDateString() + " " + mContext.getString(R.string.string_day));

                    }
                } else if (language.contains("cn")) {

                    // The Chinese wording joins parts without spaces, for example
                    // string_listing_time + "3" + string_day, and this branch does not touch
                    // tv_new_house. The address here is prefixed with the Chinese area name.
                    if (bean.getListDateString().equalsIgnoreCase("0")) {

                        ((RecommendListViewHolder) holder).tvRecommendItemAreaDate.setText(mContext.getString(R.string.string_listing_time) + mContext.getString(R.string.string_today));
                    } else {
                        ((RecommendListViewHolder) holder).tvRecommendItemAreaDate.setText(mContext.getString(R.string.string_listing_time) + bean.getListDateString() + mContext.getString(R.string.string_day));

                    }

                    ((RecommendListViewHolder) holder).tvRecommendItemAddress.setText(bean.getAreaChinese() + " " + bean.getAreaName() + " " + bean.getAddress());


                }

                ((RecommendListViewHolder) holder).tvRecommendItemUpdateTime.setText(bean.getListDateString());
                ((RecommendListViewHolder) holder).tvRecommendItemUpdateTime.setVisibility(View.GONE);
                ((RecommendListViewHolder) holder).tvRecommendItemDes.setText(mContext.getString(R.string.string_courtesy) + " " + bean.getListFirmName());

                ((RecommendListViewHolder) holder).ll_item.setOnClickListener((v) ->


                {
                    // Drops taps that CheckDoubleClick reports as too fast, so a quick repeat
                    // neither records history nor sends a second request.
                    if (CheckDoubleClick.isFastDoubleClick()) return;
                    // History is recorded under SECOND_HOUSE, with the id as a string, before the
                    // network call, so the entry is saved even if the request fails or finds no
                    // VR.
                    PritarenAddHistoryUtils.getInstance().AddHistory(mContext, PritarenAddHistoryUtils.SECOND_HOUSE, bean.getId() + "");


                    // Asks the server for the listing's VR details, passing the id as a string,
                    // the adapter's language and currentCity, and the literal "1". The reply
                    // arrives asynchronously through BaseCallBack.
                    pritaRenInterf.GetByNew(bean.getId() + "", language, currentCity, "1").enqueue(new BaseCallBack<NewVRDetailBean>() {
                        @Override
                        public void onResponse(Call<NewVRDetailBean> call, Response<NewVRDetailBean> response) {
                            // A reply without a body, such as a Retrofit response with an HTTP
                            // error status, opens nothing.
                            if (response.body() == null) {
                                return;
                            }

                            // vrcount picks the screen: above 1 opens HouseVRListActivity with the
                            // listing id, and exactly 1 opens OnlineSaleDetailsActivity with the
                            // first VR entry's vrid. For example, vrcount 3 shows the VR list,
                            // vrcount 1 goes straight to the single VR, and 0 opens nothing.
                            if (response.body().getData().getVrcount() > 1) {
                                mContext.startActivity(new Intent(mContext, HouseVRListActivity.class)
                                        .putExtra("id", bean.getId())
                                        .putExtra("type", 1));

                            } else if (response.body().getData().getVrcount() == 1) {
                                // choose is the adapter position plus one, taken from the position
                                // captured when this row was bound, so the first row sends 1.
                                mContext.startActivity(new Intent(mContext, OnlineSaleDetailsActivity.class)
                                        .putExtra("id", response.body().getData().getVrlist().get(0).getVrid())
                                        .putExtra("type", 1)
                                        .putExtra("choose", position + 1));

                            }

                        }

                        // A failed request is ignored, so the tap leaves only the history entry
                        // behind.
                        @Override
                        public void onFailure(Call<NewVRDetailBean> call, Throwable t) {

                        }
                    });


                });
            }

            // Grid cards follow the same rules as list rows, add the tagType label, and leave out
            // both the badge resizing and the new-house label.
            if (holder instanceof RecommendGridItemViewHolder) {

                TorSecondHouseListBean.DataBean bean=listData.get(position);
                // tagType 0 hides tv_tag. Values 1 and 2 set text, and any
                // other non-zero value shows the tag with the text it already holds.
                if(bean.getTagType()!=0){
                    ((RecommendGridItemViewHolder) holder).tv_tag.setVisibility(View.VISIBLE);
                    if (bean.getTagType() == 1) {
                        ((RecommendGridItemViewHolder) holder).tv_tag.setText(mContext.getString(R.string.string_latest_hanger));

                    } else if (bean.getTagType() == 2) {
                        ((RecommendGridItemViewHolder) holder).tv_tag.setText(mContext.getString(R.string.string_latest_preferences));

                    }
                } else {
                    ((RecommendGridItemViewHolder) holder).tv_tag.setVisibility(View.GONE);
                }



                // The grid badge picks VR over video in the same way but is never resized, so it
                // needs no params snapshot.
                if (bean.getHavevr().equalsIgnoreCase("1")) {

                    ((RecommendGridItemViewHolder) holder).iv_list_with_video.setImageResource(R.mipmap.iv_grid_vr_tag);
                    ((RecommendGridItemViewHolder) holder).iv_list_with_video.setVisibility(View.VISIBLE);
                } else {
                    if (bean.getHavevideo().equalsIgnoreCase("1")) {
                        ((RecommendGridItemViewHolder) holder).iv_list_with_video.setImageResource(R.mipmap.iv_list_with_video);
                        ((RecommendGridItemViewHolder) holder).iv_list_with_video.setVisibility(View.VISIBLE);
                    } else {
                        ((RecommendGridItemViewHolder) holder).iv_list_with_video.setVisibility(View.GONE);
                    }

                }


                RequestCreator coverRequestCreator = Picasso.with(mContext)
                        .load(bean.getPic())
                        .transform(transformation)
                        .placeholder(R.mipmap.iv_home_top_place)
                        .error(R.mipmap.iv_home_top_place);

                coverRequestCreator.into(((RecommendGridItemViewHolder)holder).ivRecommendItemCover);

                if(bean.getCustomType()==1){
                    ((RecommendGridItemViewHolder) holder).tvRecommendItemTag.setText(mContext.getString(R.string.string_villa));
                }else if(bean.getCustomType()==2){
                    ((RecommendGridItemViewHolder) holder).tvRecommendItemTag.setText(mContext.getString(R.string.string_united_platoon));
                }else if(bean.getCustomType()==3){
                    ((RecommendGridItemViewHolder) holder).tvRecommendItemTag.setText(mContext.getString(R.string.string_apartment));
                }else {
                    ((RecommendGridItemViewHolder) holder).tvRecommendItemTag.setText(bean.getType());
                }
                ((RecommendGridItemViewHolder) holder).tvRecommendItemType.setText(bean.getTitle());



                // Same under-100 rule as list rows: for example, 50 shows string_face, while 250
                // shows getDoublePrice(250) with both unit labels visible.
                if(bean.getListPrice()<100){
                    ((RecommendGridItemViewHolder) holder).tvRecommendItemPrice.setText(mContext.getString(R.string.string_face));
                    ((RecommendGridItemViewHolder) holder).tv_thousand.setVisibility(View.GONE);
                    ((RecommendGridItemViewHolder) holder).tv_dollar.setVisibility(View.GONE);

                }else {

                    ((RecommendGridItemViewHolder) holder).tvRecommendItemPrice.setText(getDoublePrice(bean.getListPrice()));
                    ((RecommendGridItemViewHolder) holder).tv_thousand.setVisibility(View.VISIBLE);
                    ((RecommendGridItemViewHolder) holder).tv_dollar.setVisibility(View.VISIBLE);

                }




                // Same contains-based language choice as list rows; a language matching none of
                // the tests leaves the address and date views unchanged.
                if(language.contains("en")||language.contains("kr")){

                    ((RecommendGridItemViewHolder) holder).tvRecommendItemAddress.setText(bean.getAreaName()+" "+bean.getAddress());

                    if (bean.getListDateString().equalsIgnoreCase("0")) {

                        ((RecommendGridItemViewHolder) holder).tvRecommendItemAreaDate.setText("List "+mContext.getString(R.string.string_today));

                    }else {
                        ((RecommendGridItemViewHolder) holder).tvRecommendItemAreaDate.setText("List "+bean.getListDateString()+" "+mContext.getString(R.string.string_day));

                    }
                }else if(language.contains("cn")){

                    if(bean.getListDateString().equalsIgnoreCase("0")){

                        ((RecommendGridItemViewHolder) holder).tvRecommendItemAreaDate.setText(mContext.getString(R.string.string_listing_time)+mContext.getString(R.string.string_today));
                    }else {
                        ((RecommendGridItemViewHolder) holder).tvRecommendItemAreaDate.setText(mContext.getString(R.string.string_listing_time)+bean.getListDateString()+mContext.getString(R.string.string_day));

                    }
                    ((RecommendGridItemViewHolder) holder).tvRecommendItemAddress.setText(bean.getAreaChinese()+" "+bean.getAreaName()+" "+bean.getAddress());


                }


                ((RecommendGridItemViewHolder) holder).tvRecommendItemUpdateTime.setVisibility(View.GONE);
                ((RecommendGridItemViewHolder) holder).tvRecommendItemDes.setText(mContext.getString(R.string.string_courtesy)+" "+bean.getListFirmName());


                ((RecommendGridItemViewHolder) holder).card_view.setOnClickListener(v -> {
                    if(CheckDoubleClick.isFastDoubleClick()) return ;
                    PritarenAddHistoryUtils.getInstance().AddHistory(mContext,PritarenAddHistoryUtils.SECOND_HOUSE,bean.getId()+"");


                    // Same VR lookup and screen choice as the list row's click handler: a null
                    // body, a vrcount of 0 or a failed call opens nothing.
                    pritaRenInterf.GetByNew(bean.getId()+"",language,currentCity,"1").enqueue(new BaseCallBack<NewVRDetailBean>() {
                        @Override
                        public void onResponse(Call<NewVRDetailBean> call, Response<NewVRDetailBean> response) {
                            if(response.body()==null){
                                return ;
                            }

                            if(response.body().getData().getVrcount()>1){
                                mContext.startActivity(new Intent(mContext,HouseVRListActivity.class)
                                        .putExtra("id",bean.getId())
                                        .putExtra("type",1));

                            }else if(response.body().getData().getVrcount()==1){
                                mContext.startActivity(new Intent(mContext, OnlineSaleDetailsActivity.class)
                                        .putExtra("id",response.body().getData().getVrlist().get(0).getVrid())
                                        .putExtra("type",1)
                                        .putExtra("choose",position+1));

                            }

                        }

                        @Override
                        public void onFailure(Call<NewVRDetailBean> call, Throwable t) {

                        }
                    });


                });
            }

    }

}
