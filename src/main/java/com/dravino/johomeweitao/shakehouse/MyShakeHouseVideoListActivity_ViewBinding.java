/*
 * Binds MyShakeHouseVideoListActivity's list, item row and refresh layout fields. It sends clicks
 * on the back and add icons to one onViewClicked(View), which can tell them apart by view id. The
 * one-argument constructor binds against the window's decor view, so it has to run after the
 * content view is set. unbind clears the fields and detaches both listeners, and throws if it is
 * called a second time.
 */
package com.dravino.johomeweitao.shakehouse;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dravino.johomeweitao.R;

public class MyShakeHouseVideoListActivity_ViewBinding implements Unbinder {
	private MyShakeHouseVideoListActivity target;

	private View backView;
	private View ivShakeAddView;

	public MyShakeHouseVideoListActivity_ViewBinding(MyShakeHouseVideoListActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	public MyShakeHouseVideoListActivity_ViewBinding(final MyShakeHouseVideoListActivity target, View source) {
		this.target = target;

		View view;
		target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
		target.ll_item = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'll_item'", LinearLayout.class);
		target.swipe_refresh_layout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipe_refresh_layout'", SmartRefreshLayout.class);
		// The back icon has no field; only its view is kept, so unbind can detach the listener.
		view = Utils.findRequiredView(source, R.id.iv_back_house, "method 'onViewClicked'");
		backView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				// The clicked view is passed on so the shared handler can switch on its id.
				target.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.iv_shake_add, "method 'onViewClicked'");
		ivShakeAddView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
	}

	@Override
	public void unbind() {
		MyShakeHouseVideoListActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// Clearing target first makes any later unbind throw.
		this.target = null;

		target.recycler_view = null;
		target.ll_item = null;
		target.swipe_refresh_layout = null;

		backView.setOnClickListener(null);
		backView = null;
		ivShakeAddView.setOnClickListener(null);
		ivShakeAddView = null;
	}
}
