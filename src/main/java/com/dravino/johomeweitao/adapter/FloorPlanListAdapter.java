/*
 * Shows a floor-plan list in one of four modes, fixed by the type given to the constructor. The
 * type decides which list field is filled, which layout is inflated and which branch binds each
 * row. Types 1 and 3 use layout_door_item, types 2 and 4 use layout_door_item_list, and any other
 * type falls back to layout_door_item with no bind branch. Types 3 and 4 also gather every plan's
 * image URL into bannerList so a cover tap can open a photo browser at that plan. The adapter
 * registers with EventBus when built, and after the first view holder is created it also follows
 * the parent view's attach and detach.
 */
package com.dravino.johomeweitao.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.bean.BusEntity;
import com.dravino.johomeweitao.bean.FloorplansBean;
import com.dravino.johomeweitao.bean.GlobalDetailBean;
import com.dravino.johomeweitao.bean.NewHouseFloorPlansBean;
import com.dravino.johomeweitao.global.PhotoBroswerActivity;
import com.dravino.johomeweitao.viewholder.FloorItemListViewHolder;
import com.dravino.johomeweitao.viewholder.FloorItemViewHolder;
import com.dravino.johomeweitao.viewholder.SuperViewHolder;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FloorPlanListAdapter extends BaseListAdapter {
    /**
     * Set once in the constructor. Only the list that matches the type is filled; the other list
     * fields stay null.
     */
    int type;
    List<GlobalDetailBean.DataBean.FloorplansBean> floorplansBeans;
    List<FloorplansBean.DataBean> floorplansBeanList;
    List<NewHouseFloorPlansBean.DataBean> floorplansBeanListOfNewHouse;
    /**
     * Filled only in the constructor and in the same order as the plan list, so row position i
     * maps to image i in the photo browser.
     */
    ArrayList<String> bannerList = new ArrayList<>();
    /**
     * Makes sure the attach-state listener is added to the parent only once per adapter, on the
     * first onCreateViewHolder call.
     */
    private boolean busDetachHooked;


    //type 1是全球投资房的详情，2是自营投资房的详情
    public FloorPlanListAdapter(Context context, int type, Collection collection) {
        // The collection is cast without element checks, so a list of the wrong bean type only
        // fails with ClassCastException when a row reads an element at bind time.
        super(context);
        this.type = type;
        if (type == 1) {//全球投资房的详情户型列表
            floorplansBeans = (List<GlobalDetailBean.DataBean.FloorplansBean>) collection;
        }
        if (type == 2) {//自营投资房的详情户型列表
            floorplansBeanList = (List<FloorplansBean.DataBean>) collection;
        }
//      新房列表的户型列表
        if (type == 3) {
            floorplansBeanListOfNewHouse = (List<NewHouseFloorPlansBean.DataBean>) collection;
            // Collects one URL per plan; three plans give a bannerList of size 3.
            for (NewHouseFloorPlansBean.DataBean dataBean : floorplansBeanListOfNewHouse) {
                bannerList.add(dataBean.getUrl());
            }
        }
//      新房列表的户型列表
        if (type == 4) {
            // Same URL collection as type 3, because type 4 also opens the photo browser from a
            // cover tap.
            floorplansBeanListOfNewHouse = (List<NewHouseFloorPlansBean.DataBean>) collection;
            for (NewHouseFloorPlansBean.DataBean dataBean : floorplansBeanListOfNewHouse) {
                bannerList.add(dataBean.getUrl());
            }
        }

        //注册
        EventBus.getDefault().register(this);
    }


    @Override
    public SuperViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // EventBus throws if an object registers twice, so reattaching registers again only when
        // not already registered. Detaching from the window unregisters, and the constructor's
        // registration is what first puts the adapter on the bus.
        if (!busDetachHooked) {
            busDetachHooked = true;
            parent.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    if (!EventBus.getDefault().isRegistered(FloorPlanListAdapter.this)) {
                        EventBus.getDefault().register(FloorPlanListAdapter.this);
                    }
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    EventBus.getDefault().unregister(FloorPlanListAdapter.this);
                }
            });
        }
        //新房列表的户型列表
        if (type == 1 || type == 3) {
            return new FloorItemViewHolder(layoutInflater.inflate(R.layout.layout_door_item, parent, false));
        } else if (type == 2 || type == 4) {
            return new FloorItemListViewHolder(layoutInflater.inflate(R.layout.layout_door_item_list, parent, false));
        } else {
            // Unknown types still get a view, but no bind branch matches them, so the row keeps
            // the layout's default content.
            return new FloorItemViewHolder(layoutInflater.inflate(R.layout.layout_door_item, parent, false));
        }
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {

        if (holder instanceof FloorItemViewHolder) {
            // Type 1 binds global plans: cover image, title, use area in ft² followed by the raw
            // direction text, start price and status text.
            if (type == 1) {
                GlobalDetailBean.DataBean.FloorplansBean data = floorplansBeans.get(position);
                RequestCreator creator = Picasso.with(mContext).load(data.getPic()).fit().error(R.mipmap.iv_home_top_place).placeholder(R.mipmap.iv_home_top_place);
                FloorItemViewHolder itemViewHolder = (FloorItemViewHolder) holder;
                creator.into(itemViewHolder.iv_cover);
                itemViewHolder.tvTitle.setText(data.getTitle());

                itemViewHolder.tvDes.setText(mContext.getString(R.string.string_area_of_use) + " " + getDoubleArea(data.getLivingSqft()) + "ft\u00B2 " + data.getFacesDirection());
                // getDoublePrice formats the price, and appending "" turns the result into text
                // for the label.
                itemViewHolder.tvRecommendItemPrice.setText(getDoublePrice(data.getStartPrice()) + "");
                itemViewHolder.tvRecommendItemTag.setText(data.getStatus());
                itemViewHolder.tvRecommendItemTag.setText(data.getStatus());
                // Builds the unit label from four resource strings in the form unit(currency)/set.
                itemViewHolder.tv_danwei.setText(mContext.getString(R.string.string_wan) + "(" + mContext.getString(R.string.string_thai_baht) + ")" + "/" + mContext.getString(R.string.string_set));
            }
            if (type == 3) {
                NewHouseFloorPlansBean.DataBean data = floorplansBeanListOfNewHouse.get(position);
                RequestCreator creator = Picasso.with(mContext).load(data.getUrl()).fit().error(R.mipmap.iv_home_top_place).placeholder(R.mipmap.iv_home_top_place);
                FloorItemViewHolder itemViewHolder = (FloorItemViewHolder) holder;

                creator.into(itemViewHolder.iv_cover);

                // position is captured at bind time and becomes the photo browser's start index.
                // The browser gets the whole bannerList so it can page through every plan.
                itemViewHolder.iv_cover.setOnClickListener(v -> {

                    Intent intent = new Intent(mContext, PhotoBroswerActivity.class);
                    intent.putExtra("extra_image", bannerList);
                    intent.putExtra("extra_index", position);
                    mContext.startActivity(intent);


                });

                itemViewHolder.tvTitle.setText(data.getHouseConstruction());
                String directMessage = "";
                // Turns a direction code, in any letter case, into a localized label. For example
                // "NE" becomes the northeast string, while an unknown code such as "X" is shown as
                // is. A null direction leaves the label empty.
                if (data.getFacesDirection() != null) {
                    if (data.getFacesDirection().equalsIgnoreCase("e")) {
                        directMessage = mContext.getString(R.string.string_face_east);
                    } else if (data.getFacesDirection().equalsIgnoreCase("s")) {
                        directMessage = mContext.getString(R.string.string_face_south);
                    } else if (data.getFacesDirection().equalsIgnoreCase("w")) {
                        directMessage = mContext.getString(R.string.string_face_west);
                    } else if (data.getFacesDirection().equalsIgnoreCase("n")) {
                        directMessage = mContext.getString(R.string.string_face_north);
                    } else if (data.getFacesDirection().equalsIgnoreCase("ne")) {
                        directMessage = mContext.getString(R.string.string_to_the_northeast);
                    } else if (data.getFacesDirection().equalsIgnoreCase("se")) {
                        directMessage = mContext.getString(R.string.string_to_the_southeast);
                    } else if (data.getFacesDirection().equalsIgnoreCase("sw")) {
                        directMessage = mContext.getString(R.string.string_to_the_southwest);
                    } else if (data.getFacesDirection().equalsIgnoreCase("nw")) {
                        directMessage = mContext.getString(R.string.string_to_the_northwest);
                    } else {
                        directMessage = data.getFacesDirection();
                    }
                }


                // language comes from the base adapter. en and kr show the area in "sf" with no
                // direction, cn shows ft² plus the direction, and any other value sets no
                // description text here.
                if (language.contains("en") || language.contains("kr")) {

                    itemViewHolder.tvDes.setText(mContext.getString(R.string.string_area_of_use) + ":" + getDoubleArea(data.getLivingSqft()) + "sf");

                } else if (language.equalsIgnoreCase("cn")) {
                    itemViewHolder.tvDes.setText(mContext.getString(R.string.string_area_of_use) + " " + getDoubleArea(data.getLivingSqft()) + "ft\u00B2 " + directMessage);

                }
                // A start price of zero counts as no price: the unit and dollar labels are hidden
                // and the price field shows the string_face text instead of a number.
                if (data.getStartPrice() != 0) {
                    itemViewHolder.tv_danwei.setVisibility(View.VISIBLE);
                    itemViewHolder.tv_dollar.setVisibility(View.VISIBLE);
                    itemViewHolder.tv_danwei.setText(mContext.getString(R.string.string_ten_thousand_canadian_dollars_set));
                    itemViewHolder.tvRecommendItemPrice.setText(getDoublePrice(data.getStartPrice()) + "");
                } else {
                    itemViewHolder.tv_danwei.setVisibility(View.GONE);
                    itemViewHolder.tv_dollar.setVisibility(View.GONE);
                    itemViewHolder.tvRecommendItemPrice.setText(mContext.getString(R.string.string_face));

                }

                // Statuses 1 to 4 map to labels: opening soon, opening, awaiting delivery and
                // existing building. Any other value leaves the tag text as it was.
                int status = data.getStatus();
                if (status == 1)
                    itemViewHolder.tvRecommendItemTag.setText(mContext.getString(R.string.string_opening_soon));
                if (status == 2)
                    itemViewHolder.tvRecommendItemTag.setText(mContext.getString(R.string.string_opening));
                if (status == 3)
                    itemViewHolder.tvRecommendItemTag.setText(mContext.getString(R.string.string_wait_delivery));
                if (status == 4)
                    itemViewHolder.tvRecommendItemTag.setText(mContext.getString(R.string.string_existing_building));


            }

        }
        if (holder instanceof FloorItemListViewHolder) {
            // Type 2 binds self-run plans: txt1 shows the living area, tvDes the balcony area,
            // both in ft².
            if (type == 2) {
                FloorplansBean.DataBean data = floorplansBeanList.get(position);
                RequestCreator creator = Picasso.with(mContext).load(data.getPic()).fit().error(R.mipmap.iv_home_top_place).placeholder(R.mipmap.iv_home_top_place);
                FloorItemListViewHolder itemViewHolder = (FloorItemListViewHolder) holder;
                creator.into(itemViewHolder.ivCover);
                itemViewHolder.tvTitle.setText(data.getTitle());

                itemViewHolder.txt1.setText(mContext.getString(R.string.string_area_of_use) + " " + getDoubleArea(data.getLivingSqft()) + "ft\u00B2 ");
                itemViewHolder.tvDes.setText(mContext.getString(R.string.string_aalcony_area) + " " + getDoubleArea(data.getBalconySqft()) + "ft\u00B2 ");

                if (data.getStartPrice() != 0) {
                    itemViewHolder.tv_danwei.setVisibility(View.VISIBLE);
                    itemViewHolder.tvRecommendItemPrice.setText(getDoublePrice(data.getStartPrice()) + "");
                    // The currency code from the data goes into the unit label, so "CAD" gives
                    // "(CAD)/" followed by the set string.
                    itemViewHolder.tv_danwei.setText("(" + data.getCurrency() + ")" + "/" + mContext.getString(R.string.string_set));
                } else {
                    itemViewHolder.tv_danwei.setVisibility(View.GONE);
                    itemViewHolder.tvRecommendItemPrice.setText(mContext.getString(R.string.string_face));

                }

                // For type 2 the status text is shown as it comes from the data, with no mapping.
                itemViewHolder.tvRecommendItemTag.setText(data.getStatus());

            }
            // Type 4 binds new-house plans in list form. Unlike type 3 it hides the thousand
            // label, forces the status tag visible and shows no facing direction.
            if (type == 4) {
                NewHouseFloorPlansBean.DataBean data = floorplansBeanListOfNewHouse.get(position);
                FloorItemListViewHolder itemViewHolder = (FloorItemListViewHolder) holder;

                itemViewHolder.ivCover.setOnClickListener(v -> {

                    Intent intent = new Intent(mContext, PhotoBroswerActivity.class);
                    intent.putExtra("extra_image", bannerList);
                    intent.putExtra("extra_index", position);
                    mContext.startActivity(intent);


                });

                itemViewHolder.tv_thousand.setVisibility(View.GONE);
                int status = data.getStatus();
                if (status == 1)
                    itemViewHolder.tvRecommendItemTag.setText(mContext.getString(R.string.string_opening_soon));
                if (status == 2)
                    itemViewHolder.tvRecommendItemTag.setText(mContext.getString(R.string.string_opening));
                if (status == 3)
                    itemViewHolder.tvRecommendItemTag.setText(mContext.getString(R.string.string_wait_delivery));
                if (status == 4)
                    itemViewHolder.tvRecommendItemTag.setText(mContext.getString(R.string.string_existing_building));
                itemViewHolder.tvRecommendItemTag.setVisibility(View.VISIBLE);

                // The image loads after the click listener is set. The placeholder shows while
                // loading and on error.
                Picasso.with(mContext).load(data.getUrl()).fit().error(R.mipmap.iv_home_top_place).placeholder(R.mipmap.iv_home_top_place).into(itemViewHolder.ivCover);
                itemViewHolder.tvTitle.setText(data.getHouseConstruction());

                // Same language rule as type 3, applied to both the living and balcony areas.
                // Languages other than en, kr and cn set neither text.
                if (language.contains("en") || language.contains("kr")) {
                    itemViewHolder.txt1.setText(mContext.getString(R.string.string_area_of_use) + " " + getDoubleArea(data.getLivingSqft()) + "sf ");
                    itemViewHolder.tvDes.setText(mContext.getString(R.string.string_aalcony_area) + " " + getDoubleArea(data.getBalconySqft()) + "sf ");
                } else if (language.equalsIgnoreCase("cn")) {
                    itemViewHolder.txt1.setText(mContext.getString(R.string.string_area_of_use) + " " + getDoubleArea(data.getLivingSqft()) + "ft\u00B2 ");
                    itemViewHolder.tvDes.setText(mContext.getString(R.string.string_aalcony_area) + " " + getDoubleArea(data.getBalconySqft()) + "ft\u00B2 ");

                }

                // A non-zero price shows the "from ten thousand Canadian dollars" unit. Zero hides
                // the unit and shows the string_face text.
                if (data.getStartPrice() != 0) {
                    itemViewHolder.tv_danwei.setVisibility(View.VISIBLE);
                    itemViewHolder.tvRecommendItemPrice.setText(getDoublePrice(data.getStartPrice()) + "");
                    itemViewHolder.tv_danwei.setText(mContext.getString(R.string.string_from_ten_thousand_canadian_dollars));
                } else {
                    itemViewHolder.tv_danwei.setVisibility(View.GONE);
                    itemViewHolder.tvRecommendItemPrice.setText(mContext.getString(R.string.string_face));

                }
            }
        }
    }

    //EventBus订阅的事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void BusMain(BusEntity busEntity) {

    }


    /**
     * Returns 0 because layouts are picked per type in onCreateViewHolder and not through a single
     * layout id.
     */
    @Override
    public int getLayoutId() {
        return 0;
    }
}
