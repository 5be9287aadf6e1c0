/*
 * Binds MusicListDialogFragment's back icon, title text and list from a root view, and sends
 * back-icon clicks to onViewClicked; unbind undoes this and may run only once.
 */
package com.dravino.johomeweitao.shakehouse;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.dravino.johomeweitao.R;

public class MusicListDialogFragment_ViewBinding implements Unbinder {
	private MusicListDialogFragment target;

	private View ivShakeBackBlackView;

	public MusicListDialogFragment_ViewBinding(final MusicListDialogFragment target, View source) {
		this.target = target;

		View view;
		// Fails with the given description if the id is missing; the raw view is kept so unbind
		// can remove its listener.
		view = Utils.findRequiredView(source, R.id.iv_shake_back_black, "field 'ivShakeBackBlack' and method 'onViewClicked'");
		target.ivShakeBackBlack = Utils.castView(view, R.id.iv_shake_back_black, "field 'ivShakeBackBlack'", ImageView.class);
		ivShakeBackBlackView = view;
		// Repeat clicks in quick succession are dropped before they reach onViewClicked.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked();
			}
		});
		target.tvMusicName = Utils.findRequiredViewAsType(source, R.id.tv_music_name, "field 'tvMusicName'", TextView.class);
		target.lrecyclerview = Utils.findRequiredViewAsType(source, R.id.lrecyclerview, "field 'lrecyclerview'", LRecyclerView.class);
	}

	@Override
	public void unbind() {
		MusicListDialogFragment target = this.target;
		// The first unbind clears target, so a second call throws.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.ivShakeBackBlack = null;
		target.tvMusicName = null;
		target.lrecyclerview = null;

		ivShakeBackBlackView.setOnClickListener(null);
		ivShakeBackBlackView = null;
	}
}
