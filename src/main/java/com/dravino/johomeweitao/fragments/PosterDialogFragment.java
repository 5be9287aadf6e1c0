/*
 * Fills the poster from its arguments once in onCreateView. The inflated view is cached and
 * detached from any old parent on each call, so a re-shown dialog reuses it. QR creation and
 * saving both go through the host, which must be a BaseActivity.
 */
package com.dravino.johomeweitao.fragments;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.base.BaseActivity;
import com.dravino.johomeweitao.base.BaseDialogFragment;

/**
 * The app poster of a realtor: his name and a QR code of the download link ("qrContent").
 * The save button stores the poster (rl_layout) in the gallery; a tap elsewhere closes it.
 */
public class PosterDialogFragment extends BaseDialogFragment {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.iv_qr_code)
    ImageView iv_qr_code;
    @BindView(R.id.rl_layout)
    RelativeLayout rl_layout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (mMainView == null) {
            mMainView = inflater.inflate(R.layout.dialog_poster, container, false);
            ButterKnife.bind(this, mMainView);
            // The agent's name is followed directly by the title string, with no separator between
            // them.
            tv_title.setText(getArguments().getString("agentName") + getString(R.string.string_agent_share_app_title));
            iv_qr_code.setImageBitmap(((BaseActivity) getActivity()).createQRCode(getArguments().getString("qrContent"), 400, 400));
        }
        ViewGroup parent = (ViewGroup) mMainView.getParent();
        if (parent != null) parent.removeView(mMainView);
        return mMainView;
    }

    @OnClick({R.id.iv_poster_save_to_gallery, R.id.root_view})
    public void onClick(View view) {
        if (view.getId() == R.id.iv_poster_save_to_gallery) {
            // The bitmap takes rl_layout's laid-out width and height, so the poster must have been
            // measured. createBitmap throws for a zero width or height.
            Bitmap poster = Bitmap.createBitmap(rl_layout.getWidth(), rl_layout.getHeight(), Bitmap.Config.ARGB_8888);
            rl_layout.draw(new Canvas(poster));
            ((BaseActivity) getActivity()).saveBitmap(poster);
        }
        // Reached for both ids, so saving also closes the poster.
        dismiss();
    }
}
