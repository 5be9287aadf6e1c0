/*
 * Connects the publish screen to its layout. The constructor fills thirteen activity fields by id
 * under a root view. Five of them (left area, local save, white back, publish, search) get a
 * debounced listener that sends every click to the same target.onViewClicked, which receives the
 * clicked view and tells them apart. unbind() nulls all thirteen fields, takes the five listeners
 * off and can run only once. Each lookup throws through Butterknife's Utils if its id is missing
 * or has the wrong type.
 */
package com.dravino.johomeweitao.shakehouse;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.view.ClearEditText;
import com.github.jdsjlzx.recyclerview.LRecyclerView;

public class PublishVideoActivity_ViewBinding implements Unbinder {
    private PublishVideoActivity target;

    /**
     * References kept only for unbind(), one per clickable view.
     */
    private View viewLlLeft;
    private View viewLocalSave;
    private View viewIvWhiteBack;
    private View viewTvPublish;
    private View viewTvSearch;

    /**
     * The default root is the window's decor view, so setContentView must have run before this
     * binding is created.
     */
    public PublishVideoActivity_ViewBinding(PublishVideoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PublishVideoActivity_ViewBinding(final PublishVideoActivity target, View source) {
        this.target = target;

        View view;
        // Looked up once and used twice: castView requires a LinearLayout for the field, and the
        // same view gets the listener.
        view = Utils.findRequiredView(source, R.id.ll_left, "field 'llLeft' and method 'onViewClicked'");
        target.llLeft = Utils.castView(view, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
        viewLlLeft = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Field-only lookups; these views get no listener here.
        target.tvHouseType = Utils.findRequiredViewAsType(source, R.id.tv_house_type, "field 'tvHouseType'", TextView.class);
        target.editTitle = Utils.findRequiredViewAsType(source, R.id.edit_title, "field 'editTitle'", EditText.class);
        target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
        // castView here requires an ImageView.
        view = Utils.findRequiredView(source, R.id.local_save, "field 'local_save' and method 'onViewClicked'");
        target.local_save = Utils.castView(view, R.id.local_save, "field 'local_save'", ImageView.class);
        viewLocalSave = view;
        // A second tap is dropped while the first is still pending, so a save is not triggered
        // twice by one double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Bound both to a field and to the shared click method, like the other four listened
        // views.
        view = Utils.findRequiredView(source, R.id.iv_white_back, "field 'ivWhiteBack' and method 'onViewClicked'");
        target.ivWhiteBack = Utils.castView(view, R.id.iv_white_back, "field 'ivWhiteBack'", ImageView.class);
        viewIvWhiteBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The list view is stored as the LRecyclerView type, so the layout must hold that exact
        // widget, or a subclass, under this id.
        target.lRecyclerView = Utils.findRequiredViewAsType(source, R.id.lRecyclerView, "field 'lRecyclerView'", LRecyclerView.class);
        // castView requires an ImageView under tv_publish; any other widget type makes binding
        // throw.
        view = Utils.findRequiredView(source, R.id.tv_publish, "field 'tvPublish' and method 'onViewClicked'");
        target.tvPublish = Utils.castView(view, R.id.tv_publish, "field 'tvPublish'", ImageView.class);
        viewTvPublish = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Both containers are typed as RelativeLayout; a different layout class under these ids
        // fails the binding.
        target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
        target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", RelativeLayout.class);
        // The search trigger must be a TextView; its click goes to the same onViewClicked as the
        // others.
        view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
        target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
        viewTvSearch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The search box must be the app's ClearEditText, not a plain EditText, because the field
        // is declared with that type.
        target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", RelativeLayout.class);
        target.editSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'editSearch'", ClearEditText.class);
    }

    @Override
    public void unbind() {
        PublishVideoActivity target = this.target;
        // Clearing target first turns a repeated unbind() into this exception.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field set in the constructor is cleared here, so the activity holds no stale views
        // after unbind.
        target.llLeft = null;
        target.tvHouseType = null;
        target.editTitle = null;
        target.ivCover = null;
        target.local_save = null;
        target.ivWhiteBack = null;
        target.lRecyclerView = null;
        target.tvPublish = null;
        target.rlBottom = null;
        target.titleLayout = null;
        target.tvSearch = null;
        target.llSearch = null;
        target.editSearch = null;

        // All five listeners come off, releasing their captured reference to the activity.
        viewLlLeft.setOnClickListener(null);
        viewLlLeft = null;
        viewLocalSave.setOnClickListener(null);
        viewLocalSave = null;
        viewIvWhiteBack.setOnClickListener(null);
        viewIvWhiteBack = null;
        viewTvPublish.setOnClickListener(null);
        viewTvPublish = null;
        viewTvSearch.setOnClickListener(null);
        viewTvSearch = null;
    }
}
