/*
 * Shows a dialog that collects a customer's name, phone and country code and posts them as a JSON
 * body to the AddCustomer service, with a remark built from the launch arguments. onCreateView
 * inflates and binds the view once, reads the arguments, picks the remark and takes the starting
 * country code from the label. Clicks go through onClick: the country label opens a picker whose
 * two options overwrite countryCode, and submit checks both fields before AddCustomer sends them.
 * A long press on the QR image decodes it and, on success, opens another app's launcher screen.
 */
package com.dravino.johomeweitao.fragments;

import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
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

import com.google.zxing.BinaryBitmap;
import com.google.zxing.ChecksumException;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.base.BaseCallBack;
import com.dravino.johomeweitao.base.BaseDialogFragment;
import com.dravino.johomeweitao.bean.BulkCouponBean;
import com.dravino.johomeweitao.bean.BusEntity;
import com.dravino.johomeweitao.utils.LogUtils;
import com.dravino.johomeweitao.utils.SharePreferenceUtils;
import com.dravino.johomeweitao.utils.ToastUtils;
import com.dravino.johomeweitao.utils.XStringUtils;
import com.dravino.johomeweitao.view.ClearEditText;
import com.dravino.johomeweitao.view.CommonPopupWindow;
import com.dravino.johomeweitao.view.PritaRenProgressDialog;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 提交客户信息的弹窗
 */
public class BulkCommitDialogFragment extends BaseDialogFragment {


    @BindView(R.id.edit_name)
    ClearEditText edit_name;
    @BindView(R.id.edit_phone)
    ClearEditText edit_phone;
    @BindView(R.id.tv_country_name)
    TextView tv_country_name;
    @BindView(R.id.tv_001)
    TextView tv_001;
    @BindView(R.id.tv_86)
    TextView tv_86;
    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.ll_code)
    LinearLayout ll_code;
    @BindView(R.id.iv_qcode)
    ImageView iv_qcode;
    CommonPopupWindow popupWindow;
    @BindView(R.id.ll_layout)
    LinearLayout ll_layout;
    @BindView(com.pritaren.articlelib.R.id.tv_phone)
    TextView tv_phone;

    /**
     * Read from the edit fields only when submit is tapped, so it stays null until then.
     */
    String name;
    String phone;
    /**
     * Starts as the label's text and is replaced by whichever picker option is tapped; it is sent
     * as the country field.
     */
    String countryCode;
    String bulkProjectName;

    String title_string;

    String type;
    /**
     * Sent unchanged under the key soruce.
     */
    String soruce = "5";
    /**
     * Sent as the title field of the request.
     */
    String des = "test";
    String wish;//楼id
    /**
     * Chosen by customType and left empty for any value outside 1 to 7; the stored countryName is
     * appended to it when it is sent.
     */
    String remark = "";
    /**
     * Per-device id from XStringUtils.getUniqueId, sent as the client field.
     */
    String serial;

    String mls;
    int customType;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The view is built and cached only on the first call; later calls reuse mMainView, so
        // binding, EventBus registration and argument reading happen once per instance.
        if (mMainView == null) {
            mMainView = inflater.inflate(R.layout.dialog_bulk_commit, container, false);
            ButterKnife.bind(this, mMainView);
            EventBus.getDefault().register(this);
            serial = XStringUtils.getUniqueId(getActivity());
            LogUtils.customLog("serial:" + serial);
            // getArguments() must not be null here; a fragment created without arguments throws on
            // this line.
            wish = getArguments().getString("wish");
            type = getArguments().getString("type");
            customType = getArguments().getInt("customType");//1新房，2二手房，3求租，4求租(仅+001)，5暗盘，6团购楼盘，7楼花
            title_string = getArguments().getString("title_string");
            // title_string fills the tv_phone label.
            tv_phone.setText(title_string);
            // Example: customType 1 with wish "42" gives a remark ending in project?id=42; types 3
            // and 4 both use the preRent path.
            if (customType == 1)
                remark = "新房查看路径：realty.example/project?id=" + wish;
            if (customType == 2) {
                mls = getArguments().getString("mls");
                remark = "咨询二手房：mls号为：" + mls + "android";
            }
            if (customType == 3)
                remark = "求租查看路径：realty.example/preRent?id=" + wish;
            // Type 4 also fixes the code to +001 and disables the label so the picker cannot be
            // opened.
            if (customType == 4) {
                remark = "求租查看路径：realty.example/preRent?id=" + wish;
                tv_country_name.setText("+001");
                tv_country_name.setEnabled(false);
                tv_country_name.setClickable(false);
            }
            if (customType == 5) {
                remark = "暗盘查看路径：realty.example/exclusive?id=" + wish;
            }
            // Only type 6 shows ll_layout, hides the QR image and puts the project name into the
            // remark.
            if (customType == 6) {
                ll_layout.setVisibility(View.VISIBLE);
                iv_qcode.setVisibility(View.GONE);
                bulkProjectName = getArguments().getString("bulkProjectName");
                remark = "团购楼盘：" + bulkProjectName + "团购查看路径：realty.example/bulkdetail?id=" + wish;
            }
            if (customType == 7){
                remark = "楼花查看路径：realty.example/prop?id=" + wish;
            }
            // Must run after the type 4 override so countryCode starts as +001 there; for other
            // types it takes the label's text from the layout.
            countryCode = tv_country_name.getText().toString().trim();
            iv_qcode.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    /**
                     * 解析二维码
                     */
                    BitmapDrawable bmpDrawable = (BitmapDrawable) iv_qcode.getDrawable();
                    // The drawable cast just above needs the image to hold a BitmapDrawable,
                    // otherwise it throws a ClassCastException.
                    Bitmap bmp = bmpDrawable.getBitmap();
                    int width = bmp.getWidth();
                    int height = bmp.getHeight();
                    // One int per pixel: a 200 by 200 image gives 40000 ARGB values, read row by
                    // row with a stride equal to the width.
                    int[] pix = new int[width * height];
                    bmp.getPixels(pix, 0, width, 0, 0, width, height);
                    RGBLuminanceSource source = new RGBLuminanceSource(width, height, pix);
                    // HybridBinarizer turns the luminance values into black and white for the QR
                    // reader.
                    BinaryBitmap binaryBitmap = new BinaryBitmap(new HybridBinarizer(source));


                    Result result = null;
                    //解析二维码
                    QRCodeReader reader = new QRCodeReader();

                    // Each decode failure is only printed, which leaves result null so the toast
                    // below reports it.
                    try {
                        result = reader.decode(binaryBitmap);
                    } catch (NotFoundException e) {
                        e.printStackTrace();
                    } catch (ChecksumException e) {
                        e.printStackTrace();
                    } catch (FormatException e) {
                        e.printStackTrace();
                    }

                    if (result == null) {
                        ToastUtils.customToast(getActivity(), "识别失败");
                    } else {
                        LogUtils.customLog("识别结果:" + result.getText());
                        // The decoded text is only logged; on success the intent opens a fixed
                        // package's launcher activity in a new task.
                        Intent intent = new Intent(Intent.ACTION_MAIN);
                        ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
                        intent.addCategory("android.intent.category.LAUNCHER");
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.setComponent(cmp);
                        getActivity().startActivity(intent);
                    }

                    // Returning false leaves the long click unconsumed.
                    return false;
                }
            });
            String keyString = SharePreferenceUtils.getKeyString(getActivity(), "countryName");
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("name", name);
                jsonObject.put("phone", phone);
                jsonObject.put("country", countryCode);
                jsonObject.put("customerType", type);
                jsonObject.put("soruce", soruce);
                jsonObject.put("wish", wish);
                jsonObject.put("client", serial);
                jsonObject.put("remark", remark + keyString);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            LogUtils.customLog("筛选条件:" + jsonObject.toString());
        }
        // A view can have only one parent, so the cached view is detached from its previous
        // container before it is returned again.
        ViewGroup viewGroup = (ViewGroup) mMainView.getParent();
        if (viewGroup != null) {
            viewGroup.removeView(mMainView);
        }
        return mMainView;
    }


    /**
     * The binding class forwards clicks on these five ids here.
     */
    @OnClick({R.id.tv_commit, R.id.iv_dialog_close, R.id.tv_country_name, R.id.tv_001, R.id.tv_86})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_commit:
                // Both values are trimmed, so input made only of spaces counts as empty and stops
                // at the toast.
                name = edit_name.getText().toString().trim();
                phone = edit_phone.getText().toString().trim();
                if (name.isEmpty()) {
                    ToastUtils.customToast(getActivity(), getString(R.string.string_input_name));
                    return;
                }
                if (phone.isEmpty()) {
                    ToastUtils.customToast(getActivity(), getString(R.string.string_input_your_phone));
                    return;
                }
                AddCustomer();
                break;
            case R.id.iv_dialog_close:
                dismiss();
                break;
            case R.id.tv_country_name:
                // Type 4 keeps the picker closed, matching the disabled label.
                if (customType != 4) {
                    ll_code.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.tv_001:
                countryCode = tv_001.getText().toString().trim();
                tv_country_name.setText(countryCode);
                // setCompoundDrawables uses the drawable's bounds as given, so they are first set
                // to its minimum size; without bounds the arrow would not show.
                Drawable top = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                top.setBounds(0, 0, top.getMinimumWidth(), top.getMinimumHeight());
                tv_country_name.setCompoundDrawables(null, null, top, null);
                ll_code.setVisibility(View.GONE);
                break;
            case R.id.tv_86:
                countryCode = tv_86.getText().toString().trim();
                tv_country_name.setText(countryCode);
                Drawable top2 = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                top2.setBounds(0, 0, top2.getMinimumWidth(), top2.getMinimumHeight());
                tv_country_name.setCompoundDrawables(null, null, top2, null);
                ll_code.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Shows a progress dialog that the user cannot cancel, posts the JSON body and closes that
     * dialog when the call returns.
     */
    public void AddCustomer() {
        PritaRenProgressDialog mProgressDialog = new PritaRenProgressDialog(getActivity(), R.style.CustomDialog, getString(R.string.string_bulk_receipt));
        mProgressDialog.setCancelable(false);
        mProgressDialog.setCanceledOnTouchOutside(false);
        mProgressDialog.show();
        String keyString = SharePreferenceUtils.getKeyString(getActivity(), "countryName");
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("name", name);
            jsonObject.put("phone", phone);
            jsonObject.put("country", countryCode);
            jsonObject.put("customerType", type);
            jsonObject.put("soruce", soruce);
            jsonObject.put("wish", wish);
            jsonObject.put("client", serial);
            jsonObject.put("remark", remark + keyString);
            jsonObject.put("title", des);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String json = jsonObject.toString();
        LogUtils.customLog("筛选条件:" + json);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json);
        // The call runs asynchronously, so the callbacks below arrive after this method has
        // returned.
        Call<BulkCouponBean> call = pritaRenInterf.AddCustomer(requestBody);
        call.enqueue(new BaseCallBack<BulkCouponBean>() {
            @Override
            public void onResponse(Call<BulkCouponBean> call1, Response<BulkCouponBean> response) {
                mProgressDialog.dismiss();
                // With no body the method returns early and leaves this dialog open.
                if (response.body() == null) {
                    return;
                }
                // A server error shows its message; in both branches the dialog closes afterward.
                if (response.body().isError()) {
                    ToastUtils.customToast(getContext(), response.body().getMessage());
                } else {
                    ToastUtils.customToast(getContext(), getString(R.string.string_commit_success));
                }
                dismiss();
            }

            @Override
            public void onFailure(Call<BulkCouponBean> call1, Throwable t) {
                // On failure only the progress dialog closes and the error is logged, so the form
                // stays filled for another try.
                mProgressDialog.dismiss();
                LogUtils.customLog("错误信息:" + t.toString());
            }

        });
    }


    //eventbus处理回调
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void BusMain(BusEntity busEntity) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering in onDestroy rather than onDestroyView matches the one-time registration
        // made with the cached view.
        EventBus.getDefault().unregister(this);
    }

}
