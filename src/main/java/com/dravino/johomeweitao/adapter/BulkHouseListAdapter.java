/*
 * Binds list beans to rows that show a rounded picture, counts, a validity line and a countdown,
 * and runs one shared one-second timer for all rows. The Timer task moves onto the UI thread,
 * takes 1000 ms off every bean with more than a second left, sets or flips its timeFlag and calls
 * notifyItemChanged. Each notify rebinds the row, so onBindItemHolder reaches setTime, which shows
 * or hides the time text and formats the remaining time through setTimeShow. Tapping rl_lingqu on
 * a status-1 row posts a COUPON event carrying the row position on the default EventBus.
 */
package com.dravino.johomeweitao.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.makeramen.roundedimageview.RoundedTransformationBuilder;
import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.bean.BulkHouseListBean;
import com.dravino.johomeweitao.bean.BusEntity;
import com.dravino.johomeweitao.bean.EventBusState;
import com.dravino.johomeweitao.viewholder.BulkListViewHolder;
import com.dravino.johomeweitao.viewholder.SuperViewHolder;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Transformation;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

/**
 * 房产列表adapter
 */
public class BulkHouseListAdapter extends BaseListAdapter<BulkHouseListBean.DataBean> {

    /**
     * Holds each holder this adapter has bound, added on its first bind and kept after it is
     * recycled.
     */
    public List<BulkListViewHolder> myViewHolderList = new ArrayList<>();
    /**
     * Rows are read from this list, not from the base class's data; the constructor replaces this
     * empty list with the caller's.
     */
    ArrayList<BulkHouseListBean.DataBean> dataBeanArrayList = new ArrayList<>();
    Activity activity;
    /**
     * Created by startTime in the constructor and stopped only by cancelTime.
     */
    Timer timer;

    /**
     * The caller's list is kept by reference, so the timer changes the caller's beans in place.
     * The one-second countdown starts as soon as the adapter is built and runs until cancelTime.
     */
    public BulkHouseListAdapter(Activity context, ArrayList<BulkHouseListBean.DataBean> dataBeanArrayList) {
        super(context);
        activity = context;
        this.dataBeanArrayList = dataBeanArrayList;
        startTime();
    }

    @Override
    public SuperViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated without attaching it, because RecyclerView attaches rows itself.
        return new BulkListViewHolder(layoutInflater.inflate(R.layout.item_bulk_list_layout, parent, false));
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        if (holder instanceof BulkListViewHolder) {
            final BulkListViewHolder bulkHolder = (BulkListViewHolder) holder;

            // Records the position this holder now shows, since a recycled holder moves between
            // rows.
            bulkHolder.setDataPosition(position);
            // contains compares with equals, so a holder rebound many times is listed once.
            if (!myViewHolderList.contains(holder)) {
                myViewHolderList.add(bulkHolder);
            }

            final BulkHouseListBean.DataBean bean = dataBeanArrayList.get(position);
            // A new transformation is built on every bind: corners rounded to radius 50, not an
            // oval.
            Transformation roundedTransformation = new RoundedTransformationBuilder().cornerRadius(50).oval(false).build();
            // Picasso loads the picture asynchronously, and the same image stands in while loading
            // and after a failed load.
            Picasso.with(mContext)
                    .load(bean.getPicUrl())
                    .transform(roundedTransformation)
                    .placeholder(R.mipmap.iv_home_top_place)
                    .error(R.mipmap.iv_home_top_place)
                    .into(bulkHolder.ivCover);
            bulkHolder.tvDayCount.setText("" + bean.getSubDate());
            Integer.parseInt(bean.getHours());
            Integer.parseInt(bean.getMinutes());
            Integer.parseInt(bean.getSeconds());

            // setTime reads countTime, which the timer lowers each second, so every rebind shows
            // the new remaining time.
            try {
                setTime(holder, position);
            } catch (ParseException e) {
                e.printStackTrace();
            }

            bulkHolder.tvDate.setText(activity.getString(R.string.string_validity) + bean.getDeadlineTime());
            bulkHolder.tv_displayCount.setText("" + bean.getDisplayCount());
            // English and Korean hide txt_1 and Chinese shows it, with the same restrict-count
            // text for all three; any other language leaves txt_1 as the recycled holder had it.
            if (language.contains("en") || language.contains("kr")) {
                bulkHolder.txt_1.setVisibility(View.GONE);
                bulkHolder.tv_restrictCount.setText("/" + bean.getRestrictCount() + activity.getString(R.string.string_personal_receipt));
            } else if (language.contains("cn")) {
                bulkHolder.txt_1.setVisibility(View.VISIBLE);
                bulkHolder.tv_restrictCount.setText("/" + bean.getRestrictCount() + activity.getString(R.string.string_personal_receipt));
            }
            bulkHolder.tv_name.setText(bean.getCname() + bean.getName());
            bulkHolder.tv_project_summary.setText("" + bean.getProjectSummary());
            // Only status 1 sets summary, title and a click listener, and status 2 clears the
            // listener. Other values keep whatever a recycled holder showed.
            if (bean.getStatus() == 2) {
                bulkHolder.rl_lingqu.setBackgroundResource(R.mipmap.iv_bulk_item_lingqu_finish);
                bulkHolder.rl_lingqu.setOnClickListener(null);
            } else if (bean.getStatus() == 1) {
                bulkHolder.rl_lingqu.setBackgroundResource(R.mipmap.iv_bulk_item_lingqu);
                bulkHolder.tv_summary.setText(bean.getSummary());
                bulkHolder.tv_title.setText(bean.getTitle());
                bulkHolder.rl_lingqu.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // position is captured when the row is bound and sent as a string; each
                        // bind makes a new listener, so the value follows the latest bind.
                        EventBus.getDefault().post(new BusEntity(EventBusState.COUPON, position + ""));

                    }
                });
            }
        }

    }

    /**
     * The countdown shows only while more than 1000 ms remain, which is also the point below which
     * the timer stops counting that bean.
     */
    private void setTime(SuperViewHolder holder, int position) throws ParseException {
        BulkHouseListBean.DataBean bean = dataBeanArrayList.get(position);
        if (bean.getCountTime() > 1000) {
            ((BulkListViewHolder) holder).tvTime.setVisibility(View.VISIBLE);
            setTimeShow(bean.getCountTime(), holder);
        } else {
            ((BulkListViewHolder) holder).tvTime.setVisibility(View.GONE);
        }
    }


    /**
     * Splits countTime in milliseconds into days, hours, minutes and seconds, then takes one
     * second off with a borrow. Example: 3,725,000 ms gives 0 days, 1 h, 2 m, 5 s, shown as
     * 01:02:04.
     */
    private void setTimeShow(long countTime, SuperViewHolder holder) {
        long days = countTime / (24 * 60 * 60 * 1000);  // 天
        long h = (countTime - days * 24 * 60 * 60 * 1000) / (60 * 60 * 1000); // 时
        long m = (countTime - days * 24 * 60 * 60 * 1000 - h * (60 * 60 * 1000)) / (60 * 1000); // 分
        long s = (countTime - days * 24 * 60 * 60 * 1000 - h * (60 * 60 * 1000) - m * (60 * 1000)) / 1000; // 秒

        // Borrow example: 3,720,000 ms gives 1 h 2 m 0 s, so s becomes -1, m drops to 1 and s is
        // set to 59, showing 01:01:59; 3,600,000 ms also borrows an hour and shows 00:59:59.
        s = s - 1;
        if (s < 0) {
            m = m - 1;
            if (m < 0) {
                h = h - 1;
                m = 59;
                s = 59;
            } else {
                s = 59;
            }
        }
        // Each part is zero-padded to two digits, and the day count is left out.
        String result = (h < 10 ? "0" + h : "" + h) + ":" +
                (m < 10 ? "0" + m : "" + m) + ":" +
                (s < 10 ? "0" + s : "" + s);

        ((BulkListViewHolder) holder).tvTime.setText(result);

    }


    @Override
    public int getLayoutId() {
        // Returns 0 because onCreateViewHolder inflates item_bulk_list_layout itself.
        return 0;
    }

    private void startTime() {
        timer = new Timer();
        // The first run is immediate, then one every 1000 ms on the Timer's own thread.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Bean changes and notifyItemChanged are moved to the UI thread, where
                // RecyclerView must be notified and where binding reads the same beans.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        for (int i = 0; i < dataBeanArrayList.size(); i++) {
                            long countTime = dataBeanArrayList.get(i).getCountTime();
                            // Beans at 1000 ms or less are skipped, so their countdown halts and
                            // their row stops refreshing. Example: 2500 becomes 1500 with timeFlag
                            // set true; next tick 1500 becomes 500, at most 1000, so timeFlag is
                            // flipped and the row redrawn a last time.
                            if (countTime > 1000) {
                                long remianTime = countTime - 1000;
                                dataBeanArrayList.get(i).setCountTime(remianTime);
                                if (remianTime <= 1000) {
                                    if (dataBeanArrayList.get(i).isTimeFlag()) {
                                        dataBeanArrayList.get(i).setTimeFlag(false);
                                        notifyItemChanged(i);
                                    } else {
                                        dataBeanArrayList.get(i).setTimeFlag(true);
                                        notifyItemChanged(i);
                                    }
                                } else {
                                    dataBeanArrayList.get(i).setTimeFlag(true);
                                    notifyItemChanged(i);
                                    //刷新某个position
                                }
                            }
                        }
                    }
                });
            }
        }, 0, 1000);
    }

    /**
     * Stops the countdown for good; the hosting screen calls it when it is destroyed.
     */
    public void cancelTime() {
        timer.cancel();
    }
}
