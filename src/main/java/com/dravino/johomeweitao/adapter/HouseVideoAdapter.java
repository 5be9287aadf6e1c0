/*
 * Shows house listings as an endless list of rows, each with an avatar, like count, heat, price,
 * description and location, and turns taps into EventBus events or a like request. Rows wrap
 * around the data, so every handler maps the adapter position back into listData with a modulo.
 * The adapter registers on the default EventBus in its constructor. The first created row hooks
 * the parent's attach state, so the adapter unregisters when the list leaves the window and
 * registers again when it returns. A tap on the heart calls Praise, whose answer updates both the
 * stored item and, if it still shows that item, the row.
 */
package com.dravino.johomeweitao.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.base.BaseCallBack;
import com.dravino.johomeweitao.bean.BusEntity;
import com.dravino.johomeweitao.bean.EventBusState;
import com.dravino.johomeweitao.bean.PraiseBean;
import com.dravino.johomeweitao.bean.SharkHouseBean;
import com.dravino.johomeweitao.network.PritaRenHttp;
import com.dravino.johomeweitao.network.PritaRenInterf;
import com.dravino.johomeweitao.utils.LogUtils;
import com.dravino.johomeweitao.utils.SharePreferenceUtils;
import com.dravino.johomeweitao.viewholder.ShakeListViewHolder;
import com.dravino.johomeweitao.viewholder.SuperViewHolder;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Transformation;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Response;

public class HouseVideoAdapter extends BaseListAdapter<SharkHouseBean> {
    /**
     * Guards onCreateViewHolder so the attach-state listener is added to the parent only once, on
     * the first row created.
     */
    private boolean busDetachHooked;
    public PritaRenInterf pritaRenInterf;
    /**
     * Read once in the constructor and never refreshed, so a login made while this adapter lives
     * still sends heart taps to the login screen.
     */
    boolean isLogin;

    @Override
    public int getLayoutId() {
        return 0;
    }

    public HouseVideoAdapter(Context context) {
        super(context);
        EventBus.getDefault().register(this);
        // Its list takes it off the bus once it has made a row; a list left hidden or empty, or
        // closed before its answer, makes none: it also leaves the bus when the screen is destroyed.
        BusWhileShown.untilDestroyed(this, context);
        pritaRenInterf = PritaRenHttp.getInstance().getPritaRenInterf();
        isLogin = SharePreferenceUtils.getKeyBoolean(mContext, "isLogin");

    }

    @Override
    public SuperViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent passed in is the list itself, so its attach state tracks the whole list
        // rather than a single row.
        if (!busDetachHooked) {
            busDetachHooked = true;
            parent.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    // The check avoids registering twice: EventBus throws if an already registered
                    // subscriber is registered again.
                    if (!EventBus.getDefault().isRegistered(HouseVideoAdapter.this)) {
                        EventBus.getDefault().register(HouseVideoAdapter.this);
                    }
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    EventBus.getDefault().unregister(HouseVideoAdapter.this);
                }
            });
        }
        // attachToRoot is false because the list attaches row views itself; passing parent still
        // supplies layout params.
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.shake_item_list, parent, false);
        return new ShakeListViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        // endless paging: the list repeats while it has data
        return listData.size() == 0 ? 0 : Integer.MAX_VALUE;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        if (holder instanceof ShakeListViewHolder) {
            final Transformation transformation = new Transformation() {
                @Override
                public Bitmap transform(Bitmap source) {
                    final int imageWidth = ((ShakeListViewHolder) holder).imgThumb.getWidth();
                    if (source.getWidth() == 0) {
                        return source;
                    }

                    final int imageHeight = (int) (imageWidth * ((double) source.getHeight() / source.getWidth()));
                    if (imageHeight == 0 || imageWidth == 0) {
                        return source;
                    }

                    final Bitmap bitmap = Bitmap.createScaledBitmap(source, imageWidth, imageHeight, false);
                    if (bitmap != source) {
                        source.recycle();
                    }

                    return bitmap;
                }

                @Override
                public String key() {
                    return "transformation" + " desiredWidth";
                }
            };

            SharkHouseBean listBean = listData.get(position % listData.size());

            // When logged in and localstroge equals "1" (ignoring case), every row shows the same
            // realtor_img avatar; otherwise each row shows its listing's own picture. An empty URL
            // in either branch falls back to the default icon.
            if (isLogin == true && localstroge.equalsIgnoreCase("1")) {
                if (!realtor_img.isEmpty()) {
                    Picasso.with(mContext).load(realtor_img).fit().placeholder(R.mipmap.iv_me_default_icon).error(R.mipmap.iv_me_default_icon).fit().centerCrop().into(((ShakeListViewHolder) holder).iv_user_avatar);
                } else {
                    ((ShakeListViewHolder) holder).iv_user_avatar.setImageResource(R.mipmap.iv_me_default_icon);
                }
            } else {
                if (!listBean.getPic().isEmpty()) {
                    Picasso.with(mContext).load(listBean.getPic()).fit().placeholder(R.mipmap.iv_me_default_icon).error(R.mipmap.iv_me_default_icon).fit().centerCrop().into(((ShakeListViewHolder) holder).iv_user_avatar);
                } else {
                    // Cancelling matters because rows are recycled: a load still pending for the
                    // previous listing would otherwise replace the default icon once it finishes.
                    Picasso.with(mContext).cancelRequest(((ShakeListViewHolder) holder).iv_user_avatar);
                    ((ShakeListViewHolder) holder).iv_user_avatar.setImageResource(R.mipmap.iv_me_default_icon);
                }
            }


            ((ShakeListViewHolder) holder).playerContainer.setTag(listBean.getVideo());
            // The selected flag is rebuilt from isZan on each bind, so isZan is the state Praise
            // must keep current; a non-numeric isZan throws NumberFormatException here.
            if (Integer.parseInt(listBean.getIsZan()) == 1) {
                listBean.setSelected(true);
            } else {
                listBean.setSelected(false);
            }
            if (listBean.isSelected()) {
                Drawable countdrawable = mContext.getResources().getDrawable(R.mipmap.hearted_icon);
                // setCompoundDrawables draws with the drawable's current bounds, so without
                // setBounds the heart icon would have zero size.
                countdrawable.setBounds(0, 0, countdrawable.getMinimumWidth(), countdrawable.getMinimumHeight());
                ((ShakeListViewHolder) holder).tvHeart.setCompoundDrawables(null, countdrawable, null, null);

            } else {
                Drawable countdrawable = mContext.getResources().getDrawable(R.mipmap.heart_icon);
                countdrawable.setBounds(0, 0, countdrawable.getMinimumWidth(), countdrawable.getMinimumHeight());
                ((ShakeListViewHolder) holder).tvHeart.setCompoundDrawables(null, countdrawable, null, null);
            }


            ((ShakeListViewHolder) holder).tvHeart.setText(listBean.getZanNum() + "");
            ((ShakeListViewHolder) holder).tvMsg.setText(listBean.getHeat() + "");
            ((ShakeListViewHolder) holder).tv_recommend_item_price.setText(getDoublePrice(Double.parseDouble(listBean.getListPrice())));

            // "en" or "kr" anywhere in language shows the address; exactly "cn" (any case) shows
            // the description; any other value leaves both texts as the recycled row had them.
            if (language.contains("en") || language.contains("kr")) {
                ((ShakeListViewHolder) holder).tv_des.setText(listBean.getAddress());
                ((ShakeListViewHolder) holder).tv_des_white.setText(listBean.getAddress());
            } else if (language.equalsIgnoreCase("cn")) {
                ((ShakeListViewHolder) holder).tv_des.setText(listBean.getDescribe());
                ((ShakeListViewHolder) holder).tv_des_white.setText(listBean.getDescribe());
            }

            String currentCity = SharePreferenceUtils.getKeyString(mContext, "currentCity");
            // "3" shows country plus area, "1" or "2" shows province plus area, any other value
            // leaves the previous text. The preference is read again on every bind.
            if (currentCity.equalsIgnoreCase("3")) {
                ((ShakeListViewHolder) holder).tv_address.setText(listBean.getCountry() + " " + listBean.getAreaName());
            } else if (currentCity.equalsIgnoreCase("1") || currentCity.equalsIgnoreCase("2")) {
                ((ShakeListViewHolder) holder).tv_address.setText(listBean.getProvince() + " " + listBean.getAreaName());
            }

            ((ShakeListViewHolder) holder).iv_user_avatar.setOnClickListener(v -> {
                // The payload is the index into listData as a string, not the adapter position:
                // position 7 with 3 items posts "1".
                EventBus.getDefault().post(new BusEntity(EventBusState.LOOK_HOUSE_DETAIL, (position % listData.size()) + ""));
            });

            ((ShakeListViewHolder) holder).ll_house_detail.setOnClickListener(v -> {
                EventBus.getDefault().post(new BusEntity(EventBusState.LOOK_HOUSE_DETAIL, (position % listData.size()) + ""));
            });

            ((ShakeListViewHolder) holder).tvHeart.setOnClickListener(v -> {
                if (isLogin) {
                    // Passes the listData index, not the adapter position, because Praise uses it
                    // directly with listData.get.
                    Praise(listBean.getVideId(), position % listData.size(), (ShakeListViewHolder) holder);
                } else {
                    toLoginActivity(mContext);
                }
            });

            ((ShakeListViewHolder) holder).iv_shake_add.setOnClickListener(v -> {
                EventBus.getDefault().post(new BusEntity(EventBusState.CHECKPERMISSION, "SHAKE"));
            });

            ((ShakeListViewHolder) holder).rl_bottom.setOnClickListener(v -> {

                EventBus.getDefault().post(new BusEntity(65));

            });
        }
    }

    //点赞
    public void Praise(String videoId, int position, ShakeListViewHolder holder) {
        String AccToken = SharePreferenceUtils.getKeyString(mContext, "userToken");
        LogUtils.customLog("videoId:" + videoId);
        // Retrofit delivers this callback on the Android main thread, so the row views can be
        // changed directly inside it.
        pritaRenInterf.Praise(videoId).enqueue(new BaseCallBack<String>() {


            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                super.onResponse(call, response);
                // An empty body leaves both the row and the stored item unchanged.
                if (response.body() == null) {
                    return;
                }
                PraiseBean praiseBean = new Gson().fromJson(response.body().toString(), PraiseBean.class);
                if (!praiseBean.isError) {
                    // While the request was pending the holder may have been recycled for another
                    // item, so the row is only redrawn if its current position still maps to the
                    // same index; e.g. with 3 items, a holder now at position 4 matches index 1.
                    boolean sameItem = holder.getAdapterPosition() % listData.size() == position;
                    // data 1 means the video is now liked and data 2 means it is not; message
                    // carries the new like count. Any other data value changes nothing.
                    if (praiseBean.data == 1) {
                        if (sameItem) {
                            Drawable countdrawable = mContext.getResources().getDrawable(R.mipmap.hearted_icon);
                            countdrawable.setBounds(0, 0, countdrawable.getMinimumWidth(), countdrawable.getMinimumHeight());
                            holder.tvHeart.setCompoundDrawables(null, countdrawable, null, null);
                            holder.tvHeart.setText(praiseBean.message + "");
                        }
                        // The stored item is updated even when the row was not redrawn, so the
                        // next bind of that item shows the new state.
                        listData.get(position).setSelected(true);
                        listData.get(position).setZanNum(praiseBean.message);
                        listData.get(position).setIsZan("1");
                    } else if (praiseBean.data == 2) {
                        if (sameItem) {
                            Drawable countdrawable = mContext.getResources().getDrawable(R.mipmap.heart_icon);
                            countdrawable.setBounds(0, 0, countdrawable.getMinimumWidth(), countdrawable.getMinimumHeight());
                            holder.tvHeart.setCompoundDrawables(null, countdrawable, null, null);
                            holder.tvHeart.setText(praiseBean.message + "");
                        }
                        listData.get(position).setZanNum(praiseBean.message);
                        listData.get(position).setSelected(false);
                        listData.get(position).setIsZan("0");

                    }


                }

            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                super.onFailure(call, t);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void BusMain(BusEntity busEntity) {

    }
}
