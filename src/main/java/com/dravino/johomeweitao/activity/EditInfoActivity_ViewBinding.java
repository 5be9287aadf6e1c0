/*
 * Connects EditInfoActivity's views and clicks. The constructor looks each view up by id under a
 * root view and stores it on the activity. Each clickable view gets a DebouncingOnClickListener
 * that forwards the view to onViewClicked, and is also kept in a field of its own. unbind works
 * once: it nulls the activity's view fields and removes every listener, and a second call throws.
 */
package com.dravino.johomeweitao.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pritaren.articlelib.R;

public class EditInfoActivity_ViewBinding implements Unbinder {
    /**
     * Activity that receives the bindings. It is set to null in unbind, which is how a repeated
     * unbind is detected.
     */
    private EditInfoActivity target;

    /**
     * Clickable views are held here only so that unbind can remove their listeners.
     */
    private View view2131165249;

    private View view2131165312;

    private View view2131165299;

    private View view2131165298;

    private View view2131165292;

    private View view2131165293;

    private View view2131165250;

    private View view2131363283;

    /**
     * Uses the window's decor view as the search root, so the activity's content view must already
     * be set.
     */
    public EditInfoActivity_ViewBinding(EditInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * The findRequired lookups fail when an id is missing or a view has the wrong type. tv_phone
     * and tv_email take their ids from the imported library R, and every other id comes from the
     * app's R.
     */
    public EditInfoActivity_ViewBinding(final EditInfoActivity target, View source) {
        this.target = target;

        View view;
        target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
        target.tv_email = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tv_email'", TextView.class);
        target.tv_user_nick_name = Utils.findRequiredViewAsType(source, com.dravino.johomeweitao.R.id.tv_user_nick_name, "field 'tv_user_nick_name'", TextView.class);
        target.iv_user_avatar = Utils.findRequiredViewAsType(source, com.dravino.johomeweitao.R.id.iv_user_avatar, "field 'iv_user_avatar'", ImageView.class);
        // tv_save is both a field and a click target, so one lookup serves both the cast and the
        // listener.
        view = Utils.findRequiredView(source, com.dravino.johomeweitao.R.id.tv_save, "field 'tv_save' and method 'onViewClicked'");
        target.tv_save = Utils.castView(view, com.dravino.johomeweitao.R.id.tv_save, "field 'tv_save'", TextView.class);
        view2131165249 = view;
        // Passes the clicked view itself, so onViewClicked can tell the targets apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.edit_name = Utils.findRequiredViewAsType(source, com.dravino.johomeweitao.R.id.edit_name, "field 'edit_name'", EditText.class);
        view = Utils.findRequiredView(source, com.dravino.johomeweitao.R.id.ll_right, "field 'll_right' and method 'onViewClicked'");
        target.ll_right = Utils.castView(view, com.dravino.johomeweitao.R.id.ll_right, "field 'll_right'", LinearLayout.class);
        view2131165312 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ll_layout = Utils.findRequiredViewAsType(source, com.dravino.johomeweitao.R.id.ll_layout, "field 'll_layout'", LinearLayout.class);
        // back, rl_phone, tv_update_pwd, tv_find_pwd, rl_email and rl_left are click targets only
        // and are never stored on the activity.
        view = Utils.findRequiredView(source, com.dravino.johomeweitao.R.id.back, "method 'onViewClicked'");
        view2131165299 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, com.dravino.johomeweitao.R.id.rl_phone, "method 'onViewClicked'");
        view2131165298 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, com.dravino.johomeweitao.R.id.tv_update_pwd, "method 'onViewClicked'");
        view2131165292 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, com.dravino.johomeweitao.R.id.tv_find_pwd, "method 'onViewClicked'");
        view2131165293 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, com.dravino.johomeweitao.R.id.rl_email, "method 'onViewClicked'");
        view2131165250 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, com.dravino.johomeweitao.R.id.rl_left, "method 'onViewClicked'");
        view2131363283 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        EditInfoActivity target = this.target;
        // Clearing target first means a second unbind finds null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping the activity's view references lets the views be released along with the
        // window.
        target.tv_phone = null;
        target.tv_email = null;
        target.tv_user_nick_name = null;
        target.iv_user_avatar = null;
        target.tv_save = null;
        target.edit_name = null;
        target.ll_right = null;
        target.ll_layout = null;

        // Each listener is removed before its stored view is dropped, because each listener holds
        // a reference to the activity.
        view2131165249.setOnClickListener(null);
        view2131165249 = null;
        view2131165312.setOnClickListener(null);
        view2131165312 = null;
        view2131165299.setOnClickListener(null);
        view2131165299 = null;
        view2131165298.setOnClickListener(null);
        view2131165298 = null;
        view2131165292.setOnClickListener(null);
        view2131165292 = null;
        view2131165293.setOnClickListener(null);
        view2131165293 = null;
        view2131165250.setOnClickListener(null);
        view2131165250 = null;
        view2131363283.setOnClickListener(null);
        view2131363283 = null;
    }
}
