/*
 * Binds MyVideoListActivity's list and its edit and delete labels. It sends clicks on the back,
 * edit and delete views to the single onViewClicked(View), which switches on view id. The
 * one-argument constructor uses the window's decor view, so the content view must already be set,
 * as onCreate does before ButterKnife.bind. Each clickable view is kept so unbind can detach its
 * listener; unbind also clears the fields and throws if it runs a second time.
 */
package com.dravino.johomeweitao.shakehouse;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.dravino.johomeweitao.R;

public class MyVideoListActivity_ViewBinding implements Unbinder {
	private MyVideoListActivity target;

	private View tvEditView;
	private View tvDeleteView;
	private View backView;

	public MyVideoListActivity_ViewBinding(MyVideoListActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	public MyVideoListActivity_ViewBinding(final MyVideoListActivity target, View source) {
		this.target = target;

		View view;
		target.lrecyclerview = Utils.findRequiredViewAsType(source, R.id.lrecyclerview, "field 'lrecyclerview'", LRecyclerView.class);
		// tv_edit is both a field and a click target, so the found view is cast into the field and
		// also kept here.
		view = Utils.findRequiredView(source, R.id.tv_edit, "field 'tv_edit' and method 'onViewClicked'");
		target.tv_edit = Utils.castView(view, R.id.tv_edit, "field 'tv_edit'", TextView.class);
		tvEditView = view;
		// Repeat clicks in quick succession are dropped, so a double tap on delete does not send
		// two requests.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tv_delete' and method 'onViewClicked'");
		target.tv_delete = Utils.castView(view, R.id.tv_delete, "field 'tv_delete'", TextView.class);
		tvDeleteView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		// back is a click target only, with no field.
		view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
		backView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
	}

	@Override
	public void unbind() {
		MyVideoListActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// Clearing target first makes any later unbind throw.
		this.target = null;

		target.lrecyclerview = null;
		target.tv_edit = null;
		target.tv_delete = null;

		tvEditView.setOnClickListener(null);
		tvEditView = null;
		tvDeleteView.setOnClickListener(null);
		tvDeleteView = null;
		backView.setOnClickListener(null);
		backView = null;
	}
}
