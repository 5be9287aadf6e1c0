/*
 * Assigns the nine view fields of MusicListViewHolder from a row view and releases them again. The
 * constructor resolves each field by resource id and class, so it must run before the holder's
 * update methods touch progress or tvMusicState. Unbind nulls every field and may be called only
 * once.
 */
package com.dravino.johomeweitao.viewholder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravino.johomeweitao.R;

public class MusicListViewHolder_ViewBinding implements Unbinder {
    private MusicListViewHolder target;

    public MusicListViewHolder_ViewBinding(MusicListViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException with the quoted field description if
        // the id is missing or the view has another class, such as a card_view that is not a
        // CardView.
        target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
        target.cardView = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'cardView'", CardView.class);
        target.tvMusicTitle = Utils.findRequiredViewAsType(source, R.id.tv_music_title, "field 'tvMusicTitle'", TextView.class);
        target.tvMusicDes = Utils.findRequiredViewAsType(source, R.id.tv_music_des, "field 'tvMusicDes'", TextView.class);
        target.tvMusicState = Utils.findRequiredViewAsType(source, R.id.tv_music_state, "field 'tvMusicState'", TextView.class);
        target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
        target.ll_item = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'll_item'", LinearLayout.class);
        target.playerContainer = Utils.findRequiredViewAsType(source, R.id.playerContainer, "field 'playerContainer'", FrameLayout.class);
        target.iv_music_play = Utils.findRequiredViewAsType(source, R.id.iv_music_play, "field 'iv_music_play'", ImageView.class);
    }

    @Override
    public void unbind() {
        MusicListViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Target is cleared before the fields, so a second unbind throws at the guard rather than
        // repeating the work.
        this.target = null;

        target.ivCover = null;
        target.cardView = null;
        target.tvMusicTitle = null;
        target.tvMusicDes = null;
        target.tvMusicState = null;
        target.progress = null;
        target.ll_item = null;
        target.playerContainer = null;
        target.iv_music_play = null;
    }
}
