/*
 * A RecyclerView set up as a wheel. Padding of two rows above and below lets any row sit in the
 * band just under the top padding, which is the middle row when the view is five rows tall. A
 * LinearSnapHelper settles flings on a row, and onScrollStateChanged reports the row under the
 * centre on each scroll-state change. scrollTargetPositionToCenter jumps to a row and reports it
 * at once, and draw paints the decoration over that band after the rows.
 */
package com.dravino.johomeweitao.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.dravino.johomeweitao.bean.DistanceDataBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical wheel of distances: five rows high, the middle row is the choice. A tap on a row or the
 * end of a fling brings a row to the middle and reports it.
 */
public class DistanceRecyclerWheelPicker extends RecyclerView {

    public interface OnWheelScrollListener {
        void onWheelScrollChanged(DistanceRecyclerWheelPicker picker, boolean isScrolling, int position, DistanceDataBean data);
    }

    private final List<DistanceDataBean> data = new ArrayList<>();
    private OnWheelScrollListener listener;
    private final DistanceIDecoration decoration = new DistanceDefaultDecoration();
    private final Paint paint = new Paint();
    private final Rect rect = new Rect();
    private final int itemHeight;
    /**
     * Adapter index of the chosen row; it is reported while scrolling until the next rest updates
     * it.
     */
    private int current;

    public DistanceRecyclerWheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 40 dp in pixels: at density 2.0 a row is 80 px and each padding is 160 px.
        itemHeight = (int) (40 * context.getResources().getDisplayMetrics().density);
        // two rows of padding above and below let the first and last rows reach the middle
        setPadding(0, itemHeight * 2, 0, itemHeight * 2);
        setClipToPadding(false);
        paint.setColor(0x14000000);
        setLayoutManager(new LinearLayoutManager(context));
        new LinearSnapHelper().attachToRecyclerView(this);
        setAdapter(new Adapter<ViewHolder>() {
            @NonNull
            @Override
            public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                TextView tv = new TextView(parent.getContext());
                tv.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, itemHeight));
                tv.setGravity(Gravity.CENTER);
                return new ViewHolder(tv) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
                ((TextView) holder.itemView).setText(data.get(position).getDistance() + "m");
                // The position is read when the row is tapped, not when it is bound, so it stays
                // right after items move. An unbound holder gives -1, which the range check drops.
                holder.itemView.setOnClickListener(v -> scrollTargetPositionToCenter(holder.getAdapterPosition()));
            }

            @Override
            public int getItemCount() {
                return data.size();
            }
        });
    }

    public void setOnWheelScrollListener(OnWheelScrollListener listener) {
        this.listener = listener;
    }

    public void setData(List<DistanceDataBean> list) {
        data.clear();
        data.addAll(list);
        getAdapter().notifyDataSetChanged();
    }

    public boolean isScrolling() {
        return getScrollState() != SCROLL_STATE_IDLE;
    }

    /** puts the row at the middle and reports it as chosen */
    public void scrollTargetPositionToCenter(int position) {
        if (position < 0 || position >= data.size()) return;
        current = position;
        ((LinearLayoutManager) getLayoutManager()).scrollToPositionWithOffset(position, 0);
        if (listener != null) listener.onWheelScrollChanged(this, false, position, data.get(position));
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == SCROLL_STATE_IDLE) {
            // The row under the view's centre is the one the snap left in the band; if no row is
            // there, the previous choice stays.
            View middle = findChildViewUnder(getWidth() / 2f, getHeight() / 2f);
            if (middle != null) current = getChildAdapterPosition(middle);
        }
        // Every state change sends a report; while dragging or settling it repeats the last row at
        // rest with isScrolling true.
        if (listener != null && current >= 0 && current < data.size()) {
            listener.onWheelScrollChanged(this, state != SCROLL_STATE_IDLE, current, data.get(current));
        }
    }

    @Override
    public void draw(Canvas c) {
        super.draw(c);
        rect.set(0, getPaddingTop(), getWidth(), getPaddingTop() + itemHeight);
        decoration.drawDecoration(this, c, rect, paint);
    }
}
