/*
 * Binds the fields of ComplaintsActivity to views found under a root view, and sends clicks on the
 * back, commit and complain views to the activity's onViewClicked. The constructor looks up each
 * view by ID with ButterKnife's Utils, which throws if a required view is missing or has the wrong
 * type. It then writes each view into the activity and keeps the three clickable views in its own
 * fields. unbind later uses those fields to detach the listeners and null everything. Only the
 * first unbind call succeeds; a second one throws.
 */
package com.dravino.johomeweitao.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravino.johomeweitao.R;

public class ComplaintsActivity_ViewBinding implements Unbinder {
    /**
     * Stays non-null from construction until unbind, so a null value means the bindings were
     * already cleared.
     */
    private ComplaintsActivity target;
    /**
     * This and the next two fields keep the clickable views so that unbind can remove their
     * listeners; they are set only in the constructor.
     */
    private View view2131362709;
    private View view2131363646;
    private View view2131363642;

    public ComplaintsActivity_ViewBinding(ComplaintsActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set, or the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    public ComplaintsActivity_ViewBinding(final ComplaintsActivity target, View source) {
        this.target = target;
        // The description string is used only in the exception message when the view is missing or
        // has the wrong type.
        View view = Utils.findRequiredView(source, R.id.iv_white_back, "field 'ivWhiteBack' and method 'onViewClicked'");
        target.ivWhiteBack = Utils.castView(view, R.id.iv_white_back, "field 'ivWhiteBack'", AppCompatImageView.class);
        this.view2131362709 = view;
        // ButterKnife's debouncing listener drops repeat clicks that arrive before the previous
        // click has been released, so onViewClicked runs once for a quick double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The seven checkboxes and the views after them are bound as fields only; no listeners are
        // attached to them here.
        target.checkbox1 = Utils.findRequiredViewAsType(source, R.id.checkbox_1, "field 'checkbox1'", AppCompatCheckBox.class);
        target.checkbox2 = Utils.findRequiredViewAsType(source, R.id.checkbox_2, "field 'checkbox2'", AppCompatCheckBox.class);
        target.checkbox3 = Utils.findRequiredViewAsType(source, R.id.checkbox_3, "field 'checkbox3'", AppCompatCheckBox.class);
        target.checkbox4 = Utils.findRequiredViewAsType(source, R.id.checkbox_4, "field 'checkbox4'", AppCompatCheckBox.class);
        target.checkbox5 = Utils.findRequiredViewAsType(source, R.id.checkbox_5, "field 'checkbox5'", AppCompatCheckBox.class);
        target.checkbox6 = Utils.findRequiredViewAsType(source, R.id.checkbox_6, "field 'checkbox6'", AppCompatCheckBox.class);
        target.checkbox7 = Utils.findRequiredViewAsType(source, R.id.checkbox_7, "field 'checkbox7'", AppCompatCheckBox.class);
        View view2 = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
        target.tvCommit = Utils.castView(view2, R.id.tv_commit, "field 'tvCommit'", AppCompatTextView.class);
        this.view2131363642 = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.editText = Utils.findRequiredViewAsType(source, R.id.edit_text, "field 'editText'", AppCompatEditText.class);
        target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", AppCompatTextView.class);
        target.tv_pic_count = Utils.findRequiredViewAsType(source, R.id.tv_pic_count, "field 'tv_pic_count'", TextView.class);
        // tv_complain is bound for its click only, with no matching field on the activity, so
        // unbind has only the listener to clear for it.
        View view3 = Utils.findRequiredView(source, R.id.tv_complain, "method 'onViewClicked'");
        this.view2131363646 = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        ComplaintsActivity target = this.target;
        // Guards against a second unbind after the fields were already nulled.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.ivWhiteBack = null;
        target.checkbox1 = null;
        target.checkbox2 = null;
        target.checkbox3 = null;
        target.checkbox4 = null;
        target.checkbox5 = null;
        target.checkbox6 = null;
        target.checkbox7 = null;
        target.tvCommit = null;
        target.recyclerView = null;
        target.editText = null;
        target.tvCount = null;
        target.tv_pic_count = null;
        // Removing the listeners stops these views from calling into an activity whose fields are
        // now null.
        this.view2131362709.setOnClickListener(null);
        this.view2131362709 = null;
        this.view2131363642.setOnClickListener(null);
        this.view2131363642 = null;
        this.view2131363646.setOnClickListener(null);
        this.view2131363646 = null;
    }
}
