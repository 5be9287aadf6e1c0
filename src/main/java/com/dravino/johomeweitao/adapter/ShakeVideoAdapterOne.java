/*
 * Serves the same endless, modulo-mapped list of house videos as ShakeVideoAdapter, but always
 * uses the item's own picture as the avatar and has no bottom-bar navigation. Binding tags the
 * player container with the item's video, sets the heart from isZan, and wires the avatar and
 * detail area to post LOOK_HOUSE_DETAIL. It also wires the heart to Praise and the add button to a
 * CHECKPERMISSION event. Praise stores the server's answer in listData and redraws the holder when
 * it still shows that item. The adapter registers on the EventBus at construction and follows its
 * list's window attach and detach after that.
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
import com.dravino.johomeweitao.bean.DouVideoListBean;
import com.dravino.johomeweitao.bean.PraiseBean;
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

public class ShakeVideoAdapterOne extends BaseListAdapter<DouVideoListBean.DataBean.ItemsBean> {
    /**
     * Ensures the attach-state listener is added to the parent only on the first
     * onCreateViewHolder call.
     */
    private boolean busDetachHooked;

    /**
     * Obtained from the PritaRenHttp singleton and used only by Praise.
     */
    public PritaRenInterf pritaRenInterf;
    boolean isLogin;
    public ShakeVideoAdapterOne(Context context) {
        super(context);
        EventBus.getDefault().register(this);
        // Its list takes it off the bus once it has made a row; a list left hidden or empty, or
        // closed before its answer, makes none: it also leaves the bus when the screen is destroyed.
        BusWhileShown.untilDestroyed(this, context);
        pritaRenInterf = PritaRenHttp.getInstance().getPritaRenInterf();
        // Read here and again on each heart tap, so later login changes are picked up.
        isLogin = SharePreferenceUtils.getKeyBoolean(mContext, "isLogin");
    }

    @Override
    public int getLayoutId() {
        // onCreateViewHolder below inflates shake_item_list directly and never reads this value.
        return 0;
    }

    @Override
    public SuperViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (!busDetachHooked) {
            busDetachHooked = true;
            parent.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    // The constructor already registered this adapter, and EventBus throws on a
                    // duplicate registration, so it re-registers only when absent.
                    if (!EventBus.getDefault().isRegistered(ShakeVideoAdapterOne.this)) {
                        EventBus.getDefault().register(ShakeVideoAdapterOne.this);
                    }
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    // Each detach drops the subscription; the next attach restores it.
                    EventBus.getDefault().unregister(ShakeVideoAdapterOne.this);
                }
            });
        }
        return new ShakeListViewHolder(LayoutInflater.from(mContext).inflate(R.layout.shake_item_list, parent, false));
    }


    @Override
    public int getItemCount() {
        // Integer.MAX_VALUE for any data makes the list endless; 0 for an empty list keeps the
        // modulo in onBindItemHolder from seeing a zero size.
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

            // Wraps the endless position back onto the data: 5 items and position 12 give index 2.
            DouVideoListBean.DataBean.ItemsBean imgBean = listData.get(position % listData.size());
            // An empty picture shows the default avatar.
            if (!imgBean.getPic().isEmpty()){
                Picasso.with(mContext).load(imgBean.getPic()).fit().placeholder(R.mipmap.iv_me_default_icon)
                        .error(R.mipmap.iv_me_default_icon).into(((ShakeListViewHolder) holder).iv_user_avatar);

            } else {
                // Stops a pending load for the recycled view, so the default avatar is not
                // replaced by an earlier item's picture.
                Picasso.with(mContext).cancelRequest(((ShakeListViewHolder) holder).iv_user_avatar);
                ((ShakeListViewHolder) holder).iv_user_avatar.setImageResource(R.mipmap.iv_me_default_icon);
            }

            ((ShakeListViewHolder) holder).playerContainer.setTag(imgBean.getVideo());
            //给喜欢按钮设置资源

            if (imgBean.getIsZan() == 1) {
                // Recomputed from isZan on every bind; Praise updates isZan, so a rebound row
                // shows the latest state.
                imgBean.setSelected(true);
            } else {
                imgBean.setSelected(false);
            }
            if (imgBean.isSelected()) {
                Drawable drawable_likeAfter = mContext.getResources().getDrawable(R.mipmap.hearted_icon);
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
            // the text unchanged.
            if (language.contains("en") || language.contains("kr")) {
                ((ShakeListViewHolder) holder).tv_des.setText(imgBean.getAddress());
                ((ShakeListViewHolder) holder).tv_des_white.setText(imgBean.getAddress());
            } else if (language.equalsIgnoreCase("cn")){
                ((ShakeListViewHolder) holder).tv_des.setText(imgBean.getDescribe());
                ((ShakeListViewHolder) holder).tv_des_white.setText(imgBean.getDescribe());
            }

            // "3" pairs country with area, "1" or "2" pair province with area, and other codes
            // leave tv_address unchanged.
            String currentCity = SharePreferenceUtils.getKeyString(mContext, "currentCity");
            if (currentCity.equalsIgnoreCase("3")) {
                ((ShakeListViewHolder) holder).tv_address.setText(imgBean.getCountry() +" "+imgBean.getAreaName());
            } else if (currentCity.equalsIgnoreCase("1") || currentCity.equalsIgnoreCase("2")) {
                ((ShakeListViewHolder) holder).tv_address.setText(imgBean.getProvince() +" "+imgBean.getAreaName());
            }

            ((ShakeListViewHolder) holder).iv_user_avatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Sends the reduced index as text, for example "2" for position 12 with 5
                    // items.
                    EventBus.getDefault().post(new BusEntity(EventBusState.LOOK_HOUSE_DETAIL,""+(position%listData.size())));

                }
            });
            ((ShakeListViewHolder) holder).ll_house_detail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(new BusEntity(EventBusState.LOOK_HOUSE_DETAIL,""+(position%listData.size())));
                }
            });
            ((ShakeListViewHolder) holder).tvHeart.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Login is re-read when tapped, so a login made after construction is
                    // honoured.
                    isLogin = SharePreferenceUtils.getKeyBoolean(mContext, "isLogin");
                    if (isLogin) {
                        Praise(imgBean.getVideId(), (position % listData.size()), (ShakeListViewHolder) holder);
                    } else {
                        toLoginActivity(mContext);
                    }
                }
            });

            ((ShakeListViewHolder) holder).iv_shake_add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Asks for a permission check tagged SHAKE over the bus instead of acting
                    // here.
                    EventBus.getDefault().post(new BusEntity(EventBusState.CHECKPERMISSION,"SHAKE"));
                }
            });
        }
    }

    /**
     * Toggles the like on video id and writes the answer to listData at position, which callers
     * already reduce modulo the list size. The holder's heart and count are redrawn only when it
     * still refers to that item's video.
     */
    public void Praise(String id, int position, ShakeListViewHolder shakeListViewHolder) {
        SharePreferenceUtils.getKeyString(mContext, "userToken");
        LogUtils.customLog("videoId:" + id);
        pritaRenInterf.Praise(id).enqueue(new BaseCallBack<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                super.onResponse(call, response);
                // A null body ends the callback with no change.
                if (response.body() == null) {
                    return;
                }
                String json = response.body().toString();
                Gson gson = new Gson();
                // data 1 means liked and 2 means unliked; message holds the new count as text and
                // is parsed with Integer.valueOf.
                PraiseBean praiseBean = gson.fromJson(json, PraiseBean.class);
                if (praiseBean.isError == false) {
                    // Compares by reference, at answer time, the holder's current tag with this
                    // item's video. The tag was set from that same getVideo() value at bind, and a
                    // holder rebound to another item carries a different object.
                    boolean stillBound = shakeListViewHolder.playerContainer.getTag() == listData.get(position).getVideo();
                    if (praiseBean.data == 1) {
                        if (stillBound) {
                        Drawable drawable_likeAfter = mContext.getResources().getDrawable(R.mipmap.hearted_icon);
                        drawable_likeAfter.setBounds(0, 0, drawable_likeAfter.getMinimumWidth(), drawable_likeAfter.getMinimumHeight());
                        shakeListViewHolder.tvHeart.setCompoundDrawables(null, drawable_likeAfter, null, null);
                        shakeListViewHolder.tvHeart.setText("" + praiseBean.message);
                        }
                        // The list is updated even when the row is no longer shown, so the next
                        // bind of this item picks up the new state.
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
                // Only BaseCallBack's handling runs; the row and listData keep their previous
                // values.
                super.onFailure(call, t);
            }
        });
    }
    //eventbus接收主线程回调
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void BusMain(BusEntity mBusEntity) {
    }
}
