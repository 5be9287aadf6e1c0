/*
 * Builds an open-house poster dialog from its argument bundle. onCreateView inflates the layout
 * once, fills the texts and cover photo, and derives openHouseUrl, which feeds both the QR code
 * and the button that opens the page. The inflated view is cached in mMainView and detached from
 * any old parent on every call, so a re-shown dialog reuses it without redoing the setup. Both the
 * QR code and the gallery save go through the hosting activity, so the host must be a
 * BaseActivity.
 */
package com.dravino.johomeweitao.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.activity.OpenHouseActivity;
import com.dravino.johomeweitao.base.BaseActivity;
import com.dravino.johomeweitao.base.BaseDialogFragment;
import com.dravino.johomeweitao.network.PritaRenInterf;
import com.squareup.picasso.Picasso;

/**
 * A listing's open-house poster: photo, price, address, area and the agent, with a QR code of the
 * open-house sign-in page (the agent "jjid", the listing "sourceid"). The poster can be saved to
 * the gallery, or the page opened.
 */
public class OpenHouseDialogFragment extends BaseDialogFragment {

    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.iv_realtor_qrcode)
    ImageView iv_realtor_qrcode;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_recommend_item_price)
    TextView tv_recommend_item_price;
    @BindView(R.id.tv_area)
    TextView tv_area;
    @BindView(R.id.rl_layout)
    LinearLayout rl_layout;
    @BindView(R.id.iv_cover)
    ImageView iv_cover;

    /**
     * Set once in onCreateView and read by both the QR code and the jump button, so a click opens
     * the same address that was encoded.
     */
    String openHouseUrl;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (mMainView == null) {
            mMainView = inflater.inflate(R.layout.dialog_open_house, container, false);
            ButterKnife.bind(this, mMainView);
            Bundle arguments = getArguments();
            // The base address is followed directly by the agent id, then the listing id as a
            // sourceid parameter; for jjid 12 and sourceid 34 the tail is "12&sourceid=34".
            openHouseUrl = PritaRenInterf.openhoudeUrl + arguments.getString("jjid") + "&sourceid=" + arguments.getString("sourceid");
            tv_name.setText(arguments.getString("agentName"));
            tv_address.setText(arguments.getString("address"));
            tv_area.setText(arguments.getString("type") + " | " + arguments.getString("areaName") + " " + arguments.getString("subAreaName"));
            // The price arrives as a string and is parsed to a double before getDoublePrice
            // formats it. The result sits between a dollar sign and the ten-thousand unit string.
            tv_recommend_item_price.setText("$" + getDoublePrice(Double.parseDouble(arguments.getString("price"))) + getString(R.string.string_ten_thousand));
            String pic = arguments.getString("pic");
            // With a null or empty picture, Picasso is not called and the cover keeps what the
            // layout sets.
            if (pic != null && !pic.isEmpty()) {
                Picasso.with(getActivity()).load(pic).fit().centerCrop().placeholder(R.mipmap.iv_home_top_place)
                        .error(R.mipmap.iv_home_top_place).into(iv_cover);
            }
            iv_realtor_qrcode.setImageBitmap(((BaseActivity) getActivity()).createQRCode(openHouseUrl, 400, 400));
        }
        // A view can have only one parent, so the cached view is detached before being returned
        // again.
        ViewGroup parent = (ViewGroup) mMainView.getParent();
        if (parent != null) parent.removeView(mMainView);
        return mMainView;
    }

    @OnClick({R.id.iv_jump_openhouse, R.id.iv_openhouse_save_gallery, R.id.iv_openhouse_close})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_jump_openhouse:
                startActivity(new Intent(getActivity(), OpenHouseActivity.class).putExtra("h5Url", openHouseUrl));
                break;
            case R.id.iv_openhouse_save_gallery:
                BaseActivity activity = (BaseActivity) getActivity();
                // Snapshots rl_layout as it is currently drawn and hands the bitmap to the host to
                // store.
                activity.saveBitmap(activity.getViewBp(rl_layout));
                break;
            case R.id.iv_openhouse_close:
                dismiss();
                break;
        }
    }
}
