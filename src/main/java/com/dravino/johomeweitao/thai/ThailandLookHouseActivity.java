/*
 * Shows a collapsing-header page that loads a title, three banner images and a list of months from
 * the server, and lets the user book a house-viewing trip through either of two identical forms.
 * onResume refills both radio groups with one button per month. It loads each image from a local
 * file when one exists, otherwise from the returned URL, and scales it to the width of its
 * ImageView. A submit click checks name and phone, reads the checked month and leaves all three in
 * fields, which AddCustomer posts as JSON. Those fields are the state shared between the click
 * handler and the request.
 */
package com.dravino.johomeweitao.thai;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.base.BaseActivity;
import com.dravino.johomeweitao.base.BaseCallBack;
import com.dravino.johomeweitao.bean.BulkCouponBean;
import com.dravino.johomeweitao.bean.LookHouseGroup;
import com.dravino.johomeweitao.utils.LogUtils;
import com.dravino.johomeweitao.utils.SharePreferenceUtils;
import com.dravino.johomeweitao.utils.ToastUtils;
import com.dravino.johomeweitao.utils.XActivityUtils;
import com.dravino.johomeweitao.utils.XStringUtils;
import com.dravino.johomeweitao.view.ClearEditText;
import com.dravino.johomeweitao.view.PritaRenProgressDialog;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Transformation;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ThailandLookHouseActivity extends BaseActivity {

    @BindView(R.id.AppFragment_AppBarLayout)
    AppBarLayout AppFragmentAppBarLayout;
    @BindView(R.id.AppFragment_Toolbar)
    Toolbar AppFragmentToolbar;
    @BindView(R.id.AppFragment_CollapsingToolbarLayout)
    CollapsingToolbarLayout AppFragmentCollapsingToolbarLayout;
    @BindView(R.id.iv_top)
    ImageView ivTop;
    @BindView(R.id.iv_middle)
    ImageView ivMiddle;
    @BindView(R.id.iv_bottom)
    ImageView ivBottom;
    @BindView(R.id.txt_1)
    TextView txt1;
    @BindView(R.id.edit_name)
    ClearEditText editName;
    @BindView(R.id.edit_phone)
    ClearEditText editPhone;
    @BindView(R.id.radio_group)
    RadioGroup radioGroup;
    @BindView(R.id.txt_2)
    TextView txt2;
    @BindView(R.id.txt_3)
    TextView txt3;
    @BindView(R.id.edit_name1)
    ClearEditText editName1;
    @BindView(R.id.edit_phone1)
    ClearEditText editPhone1;
    @BindView(R.id.radio_group1)
    RadioGroup radioGroup1;
    @BindView(R.id.txt_4)
    TextView txt4;
    /**
     * Scales a loaded bitmap to the current width of ivTop while keeping its aspect ratio.
     */
    Transformation transformation = new Transformation() {
        @Override
        public Bitmap transform(Bitmap source) {

            // getWidth is 0 until the view has been laid out; then the height below is also 0 and
            // the bitmap passes through unscaled.
            int targetWidth = ivTop.getWidth();
            if (source.getWidth() == 0) {
                return source;
            }

            //按照设置的宽度比例来缩放
            double aspectRatio = (double) source.getHeight() / (double) source.getWidth();
            // Example: a 1000x500 source and a 360-pixel-wide view give ratio 0.5 and a 360x180
            // result; a 900x300 source gives 360 times 0.333…, which the cast truncates to 119.
            int targetHeight = (int) (targetWidth * aspectRatio);
            if (targetHeight != 0 && targetWidth != 0) {
                Bitmap result = Bitmap.createScaledBitmap(source, targetWidth, targetHeight, false);
                // Picasso expects a transformation that returns a new bitmap to recycle the source
                // itself; recycling when createScaledBitmap returned the same object would destroy
                // the result.
                if (result != source) {
                    // Same bitmap is returned if sizes are the same
                    source.recycle();
                }
                return result;
            } else {
                return source;
            }
        }

        @Override
        public String key() {
            // Picasso adds this key to the request's key to identify the transformed image in its
            // memory cache.
            return "transformation" + " desiredWidth";
        }
    };
    /**
     * Same scaling as transformation, sized against ivBottom.
     */
    Transformation transformation2 = new Transformation() {
        @Override
        public Bitmap transform(Bitmap source) {

            int targetWidth = ivBottom.getWidth();
            if (source.getWidth() == 0) {
                return source;
            }

            //按照设置的宽度比例来缩放
            double aspectRatio = (double) source.getHeight() / (double) source.getWidth();
            int targetHeight = (int) (targetWidth * aspectRatio);
            if (targetHeight != 0 && targetWidth != 0) {
                Bitmap result = Bitmap.createScaledBitmap(source, targetWidth, targetHeight, false);
                if (result != source) {
                    // Same bitmap is returned if sizes are the same
                    source.recycle();
                }
                return result;
            } else {
                return source;
            }
        }

        @Override
        public String key() {
            return "transformation" + " desiredWidth";
        }
    };
    /**
     * Same scaling again, sized against ivMiddle.
     */
    Transformation transformation1 = new Transformation() {
        @Override
        public Bitmap transform(Bitmap source) {

            int targetWidth = ivMiddle.getWidth();
            if (source.getWidth() == 0) {
                return source;
            }

            //按照设置的宽度比例来缩放
            double aspectRatio = (double) source.getHeight() / (double) source.getWidth();
            int targetHeight = (int) (targetWidth * aspectRatio);
            if (targetHeight != 0 && targetWidth != 0) {
                Bitmap result = Bitmap.createScaledBitmap(source, targetWidth, targetHeight, false);
                if (result != source) {
                    // Same bitmap is returned if sizes are the same
                    source.recycle();
                }
                return result;
            } else {
                return source;
            }
        }

        @Override
        public String key() {
            return "transformation" + " desiredWidth";
        }
    };
    /**
     * name and phone feed the request in AddCustomer; name1 and phone1 hold the second form's
     * trimmed input before it is copied into them.
     */
    String name;
    String name1;
    String phone;
    String phone1;
    /**
     * Sent unchanged as the soruce value of every booking.
     */
    String soruce = "5";
    /**
     * Text of the checked month button, set by onViewClicked just before AddCustomer runs.
     */
    String month;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_look_house);
        translucentStatusBar();
        // Must follow setContentView, since the views it binds come from this layout.
        ButterKnife.bind(this);
        AppFragmentAppBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // verticalOffset runs from 0 down to minus the total scroll range, so the fraction
                // handed to changeAlpha goes from 0 when expanded to 1 when fully collapsed; a
                // range of 300 and an offset of -150 give 0.5.
                AppFragmentToolbar.setBackgroundColor(changeAlpha(getResources().getColor(R.color.colorPrimary), Math.abs(verticalOffset * 1.0f) / appBarLayout.getTotalScrollRange()));
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Emptying both groups first keeps each resume from appending a second set of month
        // buttons after the first.
        radioGroup.removeAllViews();
        radioGroup1.removeAllViews();
        pritaRenInterf.GetLookHousePic(currentCity, httpLanguage).enqueue(new BaseCallBack<LookHouseGroup>() {
            @Override
            public void onResponse(Call<LookHouseGroup> call, Response<LookHouseGroup> response) {
                super.onResponse(call, response);
                // A missing body or data leaves the page as it is, with both radio groups empty.
                if (response.body() == null) {
                    return;
                }
                LookHouseGroup.DataBean data = response.body().getData();
                if (data != null) {
                    txt1.setText(data.getTitle());
                    txt3.setText(data.getTitle());
                    // The three cached files sit in the folder from fileUtils.getThaiLookGroup,
                    // with the suffixes -0, -1 and -2 paired with picList indices 0, 1 and 2.
                    File downloadPic1 = new File(fileUtils.getThaiLookGroup() + "泰国看房团-0.png");
                    File downloadPic2 = new File(fileUtils.getThaiLookGroup() + "泰国看房团-1.png");
                    File downloadPic3 = new File(fileUtils.getThaiLookGroup() + "泰国看房团-2.png");
                    if (downloadPic1.exists()) {
                        //优先加载本地图片
                        Picasso.with(ThailandLookHouseActivity.this).load(downloadPic1).transform(transformation)
                                .into(ivTop);
                    } else {
                        // Without a local copy the server URL at index 0 is used; this path needs
                        // picList to hold that entry, as the later branches need indices 1 and 2.
                        Picasso.with(ThailandLookHouseActivity.this).load(data.getPicList().get(0).getPic()).transform(transformation)
                                .into(ivTop);
                    }

                    if (downloadPic2.exists()) {
                        //优先加载本地图片
                        Picasso.with(ThailandLookHouseActivity.this).load(downloadPic2).transform(transformation1)
                                .into(ivMiddle);
                    } else {
                        Picasso.with(ThailandLookHouseActivity.this).load(data.getPicList().get(1).getPic()).transform(transformation1)
                                .into(ivMiddle);
                    }

                    if (downloadPic3.exists()) {
                        //优先加载本地图片
                        Picasso.with(ThailandLookHouseActivity.this).load(downloadPic3).transform(transformation2)
                                .into(ivBottom);
                    } else {
                        Picasso.with(ThailandLookHouseActivity.this).load(data.getPicList().get(2).getPic()).transform(transformation2)
                                .into(ivBottom);
                    }

                    // Ids are set to the list index, so getCheckedRadioButtonId later yields an
                    // index counted from 0; the button at index 0 starts checked.
                    for (int i = 0; i < data.getMonth().size(); i++) {
                        // Each button is inflated from its own layout with no parent, found by
                        // R.id.radio_btn, and given weight 1 so that the months share the group's
                        // extra width equally.
                        AppCompatRadioButton rb = LayoutInflater.from(ThailandLookHouseActivity.this).inflate(R.layout.layout_thai_look_radio_btn, null).findViewById(R.id.radio_btn);
                        rb.setId(i);
                        if(i==0){
                            rb.setChecked(true);
                        }
                        rb.setText(data.getMonth().get(i));//设置RadioButton显示的文字
                        rb.setTag(""+data.getMonth().get(i));
                        RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT, RadioGroup.LayoutParams.WRAP_CONTENT);
                        params.weight=1;
                        rb.setLayoutParams(params);
                        radioGroup.addView(rb);
                    }
                    // The second form gets an identical set of buttons in radioGroup1; because ids
                    // repeat across the two groups, each submit handler looks up its button inside
                    // its own group.
                    for (int i = 0; i < data.getMonth().size(); i++) {
                        AppCompatRadioButton rb = LayoutInflater.from(ThailandLookHouseActivity.this).inflate(R.layout.layout_thai_look_radio_btn, null).findViewById(R.id.radio_btn);
                        if(i==0){
                            rb.setChecked(true);
                        }
                        rb.setId(i);
                        rb.setText(data.getMonth().get(i));//设置RadioButton显示的文字
                        rb.setTag(""+data.getMonth().get(i));
                        RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT, RadioGroup.LayoutParams.WRAP_CONTENT);
                        params.weight=1;
                        rb.setLayoutParams(params);
                        radioGroup1.addView(rb);
                    }
                }
            }

            @Override
            public void onFailure(Call<LookHouseGroup> call, Throwable t) {
                // A failed load is handed to BaseCallBack and the page keeps empty radio groups.
                super.onFailure(call, t);

            }
        });
    }

    /**
     * Both submit buttons and the back view iv_white_back share this handler; the view id decides
     * which form is read.
     */
    @OnClick({R.id.txt_2, R.id.txt_4, R.id.iv_white_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txt_4:
                // Input is trimmed, so a field of only spaces counts as empty.
                name1 = editName1.getText().toString().trim();
                phone1 = editPhone1.getText().toString().trim();
                // Name is checked before phone, so only the first missing field is reported in a
                // toast.
                if (name1.isEmpty()) {
                    ToastUtils.customToast(ThailandLookHouseActivity.this, getString(R.string.string_input_name));
                } else if (phone1.isEmpty()) {
                    ToastUtils.customToast(ThailandLookHouseActivity.this, getString(R.string.string_input_your_phone));
                } else {
                    // getCheckedRadioButtonId gives -1 when nothing is checked; findViewById then
                    // returns null and the click ends without a request.
                    AppCompatRadioButton checkBox = radioGroup1.findViewById(radioGroup1.getCheckedRadioButtonId());
                    if (checkBox == null) {
                        break;
                    }
                    month=checkBox.getText().toString();
                    // the request is built from name and phone
                    name = name1;
                    phone = phone1;
                    AddCustomer();
                }
                break;
            case R.id.txt_2:
                // The first form writes straight into name and phone, which AddCustomer reads.
                name = editName.getText().toString().trim();
                phone = editPhone.getText().toString().trim();
                if (name.isEmpty()) {
                    ToastUtils.customToast(ThailandLookHouseActivity.this, getString(R.string.string_input_name));
                } else if (phone.isEmpty()) {
                    ToastUtils.customToast(ThailandLookHouseActivity.this, getString(R.string.string_input_your_phone));
                } else {
                    AppCompatRadioButton checkBox = radioGroup.findViewById(radioGroup.getCheckedRadioButtonId());
                    if (checkBox == null) {
                        break;
                    }
                    month=checkBox.getText().toString();
                    AddCustomer();
                }
                break;
            case R.id.iv_white_back:
                XActivityUtils.getInstance().popActivity(this);
                break;
        }
    }

    /**
     * Posts the booking built from name, phone and month and reports the outcome in a toast.
     * Callers must set those three fields first, and the progress dialog blocks the screen until
     * one of the callbacks runs.
     */
    public void AddCustomer() {
        final PritaRenProgressDialog mProgressDialog=new PritaRenProgressDialog(ThailandLookHouseActivity.this, R.style.CustomDialog, getString(R.string.string_appointment_look_group));
        // Neither back nor an outside touch can close the dialog, so only the response or failure
        // callback dismisses it.
        mProgressDialog.setCancelable(false);
        mProgressDialog.setCanceledOnTouchOutside(false);
        mProgressDialog.show();
        JSONObject lampshadeJsonObject = new JSONObject();
        try {
            lampshadeJsonObject.put("name", name);
            lampshadeJsonObject.put("phone", phone);
            lampshadeJsonObject.put("customerType", "LookHouse");
            lampshadeJsonObject.put("soruce", soruce);
            lampshadeJsonObject.put("client", XStringUtils.getUniqueId(this));

            // remark joins the localized participation-month label, the month text, a full-width
            // comma, the localized country label, a full-width colon and the countryName value
            // from shared preferences.
            lampshadeJsonObject.put("remark", getString(R.string.string_participation_month) + month+"，"+getString(R.string.string_country)+"："+ SharePreferenceUtils.getKeyString(this, "countryName"));

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // If a put had thrown, the logged and sent object lacks that key and every key after it,
        // since the puts run in order inside one try.
        String json = lampshadeJsonObject.toString();
        LogUtils.customLog("筛选条件:" + json);
        // The body is sent as UTF-8 JSON.
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json);
        Call<BulkCouponBean> addCustomer = pritaRenInterf.AddCustomer(body);
        addCustomer.enqueue(new Callback<BulkCouponBean>() {
            @Override
            public void onResponse(Call<BulkCouponBean> call, Response<BulkCouponBean> response) {
                // The dialog is closed before the body check so that a null body does not leave
                // the screen blocked.
                mProgressDialog.dismiss();
                if (response.body() == null) {
                    return;
                }
                // isError false means the booking was accepted; otherwise the server's message is
                // shown as it is.
                if (!response.body().isError()) {
                    ToastUtils.customToast(ThailandLookHouseActivity.this, getString(R.string.string_reservation_success));
                } else {
                    ToastUtils.customToast(ThailandLookHouseActivity.this, response.body().getMessage());
                }
            }

            @Override
            public void onFailure(Call<BulkCouponBean> call, Throwable t) {
                // A network failure is only logged and the dialog closed; the user sees no toast.
                LogUtils.customLog("错误信息:" + t.toString());
                mProgressDialog.dismiss();
            }
        });
    }
}
