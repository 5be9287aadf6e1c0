/*
 * Serves an endless list of house videos. getItemCount reports Integer.MAX_VALUE for any non-empty
 * list, and onBindItemHolder maps each position back with position % listData.size(), so the rows
 * repeat. Each bound row shows an avatar, heart state and count, heat, price, description and
 * address, and tags its player container with the item's video. Taps on the avatar or detail area
 * post LOOK_HOUSE_DETAIL with the reduced index, the heart calls Praise, and the bottom bar opens
 * a detail screen by house type. Praise writes the server's answer into listData and redraws the
 * row only if its tag still shows the same video.
 */
package com.dravino.johomeweitao.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.base.BaseCallBack;
import com.dravino.johomeweitao.bcexclu.ExcluListDetailActivity;
import com.dravino.johomeweitao.bean.BusEntity;
import com.dravino.johomeweitao.bean.EventBusState;
import com.dravino.johomeweitao.bean.DouVideoListBean;
import com.dravino.johomeweitao.bean.PraiseBean;
import com.dravino.johomeweitao.forsale.ForsaleDetailsActivity;
import com.dravino.johomeweitao.home.NewHouseDetailActivity;
import com.dravino.johomeweitao.home.SecondHouseDetailActivity;
import com.dravino.johomeweitao.home.TorSecondHouseDetailActivity;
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

public class ShakeVideoAdapter extends BaseListAdapter<DouVideoListBean.DataBean.ItemsBean> {
    /**
     * Set by the first onCreateViewHolder, so the parent gets one attach-state listener no matter
     * how many holders are created.
     */
    private boolean busDetachHooked;

    /**
     * Taken from the PritaRenHttp singleton; Praise enqueues its like request through it.
     */
    public PritaRenInterf pritaRenInterf;
    boolean isLogin;
    public ShakeVideoAdapter(Context context) {
        super(context);
        // The first registration happens before any row exists; the listener added in
        // onCreateViewHolder later drops it and restores it as the list leaves and rejoins the
        // window.
        EventBus.getDefault().register(this);
        // Its list takes it off the bus once it has made a row; a list left hidden or empty, or
        // closed before its answer, makes none: it also leaves the bus when the screen is destroyed.
        BusWhileShown.untilDestroyed(this, context);
        pritaRenInterf = PritaRenHttp.getInstance().getPritaRenInterf();
        // Login state is read here and again on each heart tap, so a later login is seen.
        isLogin = SharePreferenceUtils.getKeyBoolean(mContext, "isLogin");
    }

    @Override
    public int getLayoutId() {
        // onCreateViewHolder below inflates shake_item_list itself and never uses this value.
        return 0;
    }

    @Override
    public SuperViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (!busDetachHooked) {
            busDetachHooked = true;
            parent.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    // The isRegistered check is needed because the constructor already registered
                    // this adapter, and EventBus throws on a second registration of the same
                    // subscriber.
                    if (!EventBus.getDefault().isRegistered(ShakeVideoAdapter.this)) {
                        EventBus.getDefault().register(ShakeVideoAdapter.this);
                    }
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    // Unregisters on every detach; a later reattach registers again through the
                    // check above.
                    EventBus.getDefault().unregister(ShakeVideoAdapter.this);
                }
            });
        }
        return new ShakeListViewHolder(LayoutInflater.from(mContext).inflate(R.layout.shake_item_list, parent, false));
    }


    @Override
    public int getItemCount() {
        // Any non-empty list reports Integer.MAX_VALUE, so scrolling never reaches an end. An
        // empty list reports 0, which also means the modulo in onBindItemHolder never runs with a
        // zero divisor.
        return listData.size() == 0 ? 0 : Integer.MAX_VALUE;
    }

    @Override
    public void onBindItemHolder(final SuperViewHolder holder, int position) {
        if (holder instanceof ShakeListViewHolder) {
            Transformation fitWidthTransformation = new Transformation() {
                @Override
                public Bitmap transform(Bitmap source) {
                    int imageWidth = ((ShakeListViewHolder) holder).imgThumb.getWidth();

                    if (source.getWidth() == 0) {
                        return source;
                    }
                    double aspectRatio = (double) source.getHeight() / (double) source.getWidth();
                    int targetHeight = (int) (imageWidth * aspectRatio);
                    if (targetHeight != 0 && imageWidth != 0) {
                        Bitmap result = Bitmap.createScaledBitmap(source, imageWidth, targetHeight, false);
                        if (result != source) {
                            // Same bitmap is returned if sizes are the same
                            source.recycle();
                        }
                        return result;
                    } else {
                        return source;
                    }
                }
                @Override
                public String key() {
                    return "transformation desiredWidth";
                }
            };
            // Maps the endless position onto the real data: with 3 items, position 7 gives 7 % 3 =
            // 1, the second item.
            DouVideoListBean.DataBean.ItemsBean imgBean = listData.get(position % listData.size());

            // When logged in and localstroge is "1", the avatar comes from realtor_img rather than
            // the item; otherwise it comes from the item's own picture.
            if (isLogin && localstroge.equalsIgnoreCase("1")) {
                if (!realtor_img.isEmpty()) {
                    Picasso.with(mContext).load(realtor_img).fit().placeholder(R.mipmap.iv_me_default_icon)
                            .error(R.mipmap.iv_me_default_icon).fit().centerCrop().into(((ShakeListViewHolder) holder).iv_user_avatar);
                } else {
                    ((ShakeListViewHolder) holder).iv_user_avatar.setImageResource(R.mipmap.iv_me_default_icon);
                }
            } else {
                // An empty picture skips the load and shows the default icon instead.
                if (!imgBean.getPic().isEmpty()) {
                    Picasso.with(mContext).load(imgBean.getPic()).fit().placeholder(R.mipmap.iv_me_default_icon)
                            .error(R.mipmap.iv_me_default_icon).fit().centerCrop().into(((ShakeListViewHolder) holder).iv_user_avatar);
                } else {
                    // Cancels any load still pending for this recycled view, so an earlier item's
                    // picture can't land on top of the default icon.
                    Picasso.with(mContext).cancelRequest(((ShakeListViewHolder) holder).iv_user_avatar);
                    ((ShakeListViewHolder) holder).iv_user_avatar.setImageResource(R.mipmap.iv_me_default_icon);
                }
            }
            ((ShakeListViewHolder) holder).playerContainer.setTag(imgBean.getVideo());
            //给喜欢按钮设置资源

            if (imgBean.getIsZan() == 1) {
                // selected is reset from the server's isZan on every bind, so the heart follows
                // isZan, which Praise keeps up to date.
                imgBean.setSelected(true);
            } else {
                imgBean.setSelected(false);
            }
            if (imgBean.isSelected()) {
                Drawable drawable_likeAfter = mContext.getResources().getDrawable(R.mipmap.hearted_icon);
                // setCompoundDrawables draws nothing for a drawable without bounds, so the bounds
                // are set to its minimum size first.
                drawable_likeAfter.setBounds(0, 0, drawable_likeAfter.getMinimumWidth(), drawable_likeAfter.getMinimumHeight());
                ((ShakeListViewHolder) holder).tvHeart.setCompoundDrawables(null, drawable_likeAfter, null, null);
            } else {
                Drawable drawable_likeBefore = mContext.getResources().getDrawable(R.mipmap.heart_icon);
                drawable_likeBefore.setBounds(0, 0, drawable_likeBefore.getMinimumWidth(), drawable_likeBefore.getMinimumHeight());
                ((ShakeListViewHolder) holder).tvHeart.setCompoundDrawables(null, drawable_likeBefore, null, null);
            }

            ((ShakeListViewHolder) holder).tvHeart.setText("" + imgBean.getZanNum());
            ((ShakeListViewHolder) holder).tvMsg.setText("" + (imgBean.getHeat() + 1));

            ((ShakeListViewHolder) holder).tv_recommend_item_price.setText(getDoublePrice(imgBean.getListPrice()));
            // en or kr shows the address, cn shows the description, and any other language leaves
            // both text views as they were.
            if (language.contains("en") || language.contains("kr")) {
                ((ShakeListViewHolder) holder).tv_des.setText(imgBean.getAddress());
                ((ShakeListViewHolder) holder).tv_des_white.setText(imgBean.getAddress());
            } else if (language.equalsIgnoreCase("cn")){
                ((ShakeListViewHolder) holder).tv_des.setText(imgBean.getDescribe());
                ((ShakeListViewHolder) holder).tv_des_white.setText(imgBean.getDescribe());
            }

            // Read on each bind. "3" shows country and area, "1" or "2" show province and area,
            // and other values leave tv_address unchanged. The same value chooses between the two
            // second-hand detail screens in the bottom-bar click.
            String currentCity = SharePreferenceUtils.getKeyString(mContext, "currentCity");
            if (currentCity.equalsIgnoreCase("3")) {
                ((ShakeListViewHolder) holder).tv_address.setText(imgBean.getCountry() +" "+imgBean.getAreaName());
            } else if (currentCity.equalsIgnoreCase("1") || currentCity.equalsIgnoreCase("2")) {
                ((ShakeListViewHolder) holder).tv_address.setText(imgBean.getProvince() +" "+imgBean.getAreaName());
            }

            ((ShakeListViewHolder) holder).iv_user_avatar.setOnClickListener(view->{
                // Posts the reduced index as text, not the raw adapter position: position 7 with 3
                // items sends "1".
                EventBus.getDefault().post(new BusEntity(EventBusState.LOOK_HOUSE_DETAIL,""+(position%listData.size())));
            });
            ((ShakeListViewHolder) holder).ll_house_detail.setOnClickListener(view->{
                EventBus.getDefault().post(new BusEntity(EventBusState.LOOK_HOUSE_DETAIL,""+(position%listData.size())));
            });

            ((ShakeListViewHolder) holder).tvHeart.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Login is read again at tap time. A logged-in user triggers Praise with the
                    // reduced index; anyone else is sent to the login screen.
                    isLogin = SharePreferenceUtils.getKeyBoolean(mContext, "isLogin");
                    if (isLogin) {
                        Praise(imgBean.getVideId(), (position % listData.size()), (ShakeListViewHolder) holder);
                    } else {
                        toLoginActivity(mContext);
                    }
                }
            });

            ((ShakeListViewHolder) holder).iv_shake_add.setOnClickListener(view->{
                EventBus.getDefault().post(new BusEntity(EventBusState.CHECKPERMISSION,"SHAKE"));
            });

            ((ShakeListViewHolder) holder).rl_bottom.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each house type opens its own detail screen, passing the house id as a
                    // string extra. Type 1 opens SecondHouseDetailActivity in city "1" and
                    // TorSecondHouseDetailActivity elsewhere; types 2, 3 and 4 open their matching
                    // screens; any other type does nothing.
                    if (imgBean.getType() == 1) {
                        //二手房
                        if (currentCity.equalsIgnoreCase("1")) {
                            mContext.startActivity(new Intent(mContext, SecondHouseDetailActivity.class).putExtra("id", "" + imgBean.getHouseId()));
                        } else {
                            mContext.startActivity(new Intent(mContext, TorSecondHouseDetailActivity.class).putExtra("id", "" + imgBean.getHouseId()));
                        }

                    }

                    if (imgBean.getType() == 2) {
                        //独家
                        mContext.startActivity(new Intent(mContext, ExcluListDetailActivity.class).putExtra("id", "" + imgBean.getHouseId()));
                    }

                    if (imgBean.getType() == 3) {
                        //新盘
                        mContext.startActivity(new Intent(mContext, NewHouseDetailActivity.class).putExtra("id", "" + imgBean.getHouseId()));
                    }

                    if (imgBean.getType() == 4) {
                        mContext.startActivity(new Intent(mContext, ForsaleDetailsActivity.class).putExtra("id", "" + imgBean.getHouseId()));
                    }
                }
            });
        }
    }

    /**
     * Toggles the like on video id. It redraws the heart and count on the given holder while it still
     * shows the same video, and stores
     * the result in listData at position, which must already be reduced modulo the list size.
     */
    public void Praise(String id, int position, ShakeListViewHolder shakeListViewHolder) {
        SharePreferenceUtils.getKeyString(mContext, "userToken");
        LogUtils.customLog("videoId:" + id);
        // Captured before the request so the answer can tell whether this holder has since been
        // rebound to another video.
        final Object boundTag = shakeListViewHolder.playerContainer.getTag();
        pritaRenInterf.Praise(id).enqueue(new BaseCallBack<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                super.onResponse(call, response);
                // An empty body leaves both the row and listData untouched.
                if (response.body() == null) {
                    return;
                }
                String json = response.body().toString();
                Gson gson = new Gson();
                // data 1 means the video is now liked and 2 means it is now unliked. message
                // carries the new like count as text, which Integer.valueOf parses below.
                PraiseBean praiseBean = gson.fromJson(json, PraiseBean.class);
                Object currentTag = shakeListViewHolder.playerContainer.getTag();
                // Null-safe comparison: two null tags count as still bound, and otherwise equals
                // compares the captured video with the current one. If the tap was on video A and
                // the holder now shows video B, only listData is updated.
                boolean stillBound = boundTag == null ? currentTag == null : boundTag.equals(currentTag);
                if (praiseBean.isError == false) {
                    if (praiseBean.data == 1) {
                        if (stillBound) {
                            Drawable drawable_likeAfter = mContext.getResources().getDrawable(R.mipmap.hearted_icon);
                            drawable_likeAfter.setBounds(0, 0, drawable_likeAfter.getMinimumWidth(), drawable_likeAfter.getMinimumHeight());
                            shakeListViewHolder.tvHeart.setCompoundDrawables(null, drawable_likeAfter, null, null);
                            shakeListViewHolder.tvHeart.setText("" + praiseBean.message);
                        }
                        // listData changes whether or not the row is still visible, so the next
                        // bind of this item draws the new heart and count from isZan and zanNum.
                        listData.get(position).setSelected(true);
                        listData.get(position).setZanNum(Integer.valueOf(praiseBean.message));
                        listData.get(position).setIsZan(1);
                    } else if (praiseBean.data == 2) {
                        if (stillBound) {
                            Drawable drawable_likeBefore = mContext.getResources().getDrawable(R.mipmap.heart_icon);
                            drawable_likeBefore.setBounds(0, 0, drawable_likeBefore.getMinimumWidth(), drawable_likeBefore.getMinimumHeight());
                            shakeListViewHolder.tvHeart.setCompoundDrawables(null, drawable_likeBefore, null, null);
                            shakeListViewHolder.tvHeart.setText("" + praiseBean.message);
                        }
                        listData.get(position).setZanNum(Integer.valueOf(praiseBean.message));
                        listData.get(position).setSelected(false);
                        listData.get(position).setIsZan(0);
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // Nothing here beyond BaseCallBack's handling, so the row keeps its old heart and
                // count.
                super.onFailure(call, t);
            }
        });
    }
    //eventbus接收主线程回调
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void BusMain(BusEntity mBusEntity) {
    }
}
