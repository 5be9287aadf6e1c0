/*
 * Binds editDes on EditHouseChineseInfoActivity and sends clicks on the back and commit views to
 * onViewClicked. It keeps those two views so that unbind can detach their listeners. unbind nulls
 * the field and listeners, and a second call throws.
 */
package com.dravino.johomeweitao.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravino.johomeweitao.R;

public class EditHouseChineseInfoActivity_ViewBinding implements Unbinder {
    private EditHouseChineseInfoActivity target;
    private View view2131362709;
    private View view2131363642;

    public EditHouseChineseInfoActivity_ViewBinding(EditHouseChineseInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup is required, so a missing or wrongly typed view throws here rather than causing
     * a null field later.
     */
    public EditHouseChineseInfoActivity_ViewBinding(final EditHouseChineseInfoActivity target, View source) {
        this.target = target;
        target.editDes = Utils.findRequiredViewAsType(source, R.id.edit_des, "field 'editDes'", AppCompatEditText.class);
        // The back view is bound for its click only; the activity has no field for it.
        View view = Utils.findRequiredView(source, R.id.iv_white_back, "method 'onViewClicked'");
        this.view2131362709 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        View view2 = Utils.findRequiredView(source, R.id.tv_commit, "method 'onViewClicked'");
        this.view2131363642 = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        EditHouseChineseInfoActivity target = this.target;
        // Guards against a second unbind once the target was cleared.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.editDes = null;
        // Detaching the listeners stops clicks from reaching the activity after its edit field has
        // been nulled.
        this.view2131362709.setOnClickListener(null);
        this.view2131362709 = null;
        this.view2131363642.setOnClickListener(null);
        this.view2131363642 = null;
    }
}
