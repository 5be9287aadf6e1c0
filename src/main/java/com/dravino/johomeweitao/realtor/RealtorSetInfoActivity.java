/*
 * Shows and edits the realtor profile that GetRealtor loads, switching between a read-only panel
 * (llBaseInfo) and an edit form (llWriteInfo plus ll_reedit). onResume posts message 1 to the
 * handler, which loads the profile and fills both panels, unless the screen is already in edit
 * mode (isReedit). A picked QR-code or postcard image is decoded and Base64-encoded, then uploaded
 * through handler message 2 or 3, and the returned URL is kept in qrcode or postcard. The save
 * buttons copy the form into shared String fields, check the required ones and call EditRealtor.
 * EditRealtor posts the fields as JSON, then on success closes the screen for type 1 or otherwise
 * returns to the read-only panel and reloads.
 */
package com.dravino.johomeweitao.realtor;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ScreenUtils;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.view.CropImageView;
import com.makeramen.roundedimageview.RoundedTransformationBuilder;
import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.base.BaseActivity;
import com.dravino.johomeweitao.base.BaseCallBack;
import com.dravino.johomeweitao.base.ProgressObserver;
import com.dravino.johomeweitao.base.ProgressStringObserver;
import com.dravino.johomeweitao.bean.RealtorBean;
import com.dravino.johomeweitao.bean.UploadImBean;
import com.dravino.johomeweitao.imageloader.PicassoImageLoader;
import com.dravino.johomeweitao.rx.RxBaseStringBean;
import com.dravino.johomeweitao.rx.RxSchedulers;
import com.dravino.johomeweitao.utils.EdittextFormatUtils;
import com.dravino.johomeweitao.utils.LogUtils;
import com.dravino.johomeweitao.utils.ToastUtils;
import com.dravino.johomeweitao.utils.XActivityUtils;
import com.dravino.johomeweitao.utils.XStringUtils;
import com.dravino.johomeweitao.view.CommonPopupWindow;
import com.dravino.johomeweitao.view.Gloading;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Transformation;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Form values travel through the String fields declared below: click handlers copy text into them,
 * image uploads set qrcode and postcard, and EditRealtor reads them all. Any field that a save
 * path does not assign keeps its earlier value or stays null.
 */
public class RealtorSetInfoActivity extends BaseActivity {


    @BindView(R.id.iv_white_back)
    ImageView ivWhiteBack;
    @BindView(R.id.tv_next)
    TextView tv_next;
    /**
     * GetRealtor makes this view and ivBaseRealtor visible only when the profile has type above -1
     * and checked equal to 1, and no code in this class hides them again.
     */
    @BindView(R.id.iv_realtor)
    TextView ivRealtor;
    @BindView(R.id.iv_base_realtor)
    TextView ivBaseRealtor;
    @BindView(R.id.tv_realtor_name)
    TextView tvRealtorName;
    @BindView(R.id.tv_realtor_number)
    TextView tvRealtorNumber;
    @BindView(R.id.edit_company_name)
    EditText editCompanyName;
    @BindView(R.id.tv_base_realtor_number)
    TextView tvBaseRealtorNumber;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    /**
     * Bound with an id from the com.pritaren.articlelib R class, as are tvPhone and tv_email,
     * while the other views use this app's R.
     */
    @BindView(com.pritaren.articlelib.R.id.tv_name)
    TextView tvName;
    /**
     * Read-only profile panel, swapped with llWriteInfo by onResume, the tv_re_commit click, a
     * successful EditRealtor and the filled-profile branch of GetRealtor, each of which sets one
     * VISIBLE and the other GONE. The blank-profile branch of GetRealtor only shows llWriteInfo.
     */
    @BindView(R.id.ll_base_info)
    RelativeLayout llBaseInfo;
    @BindView(R.id.ll_write_info)
    RelativeLayout llWriteInfo;
    @BindView(com.pritaren.articlelib.R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_base_lagal_name)
    TextView tv_base_lagal_name;
    @BindView(R.id.tv_mobile)
    TextView tv_mobile;
    @BindView(R.id.tv_wechat_name)
    TextView tv_wechat_name;
    @BindView(com.pritaren.articlelib.R.id.tv_email)
    TextView tv_email;
    /**
     * Character counters refreshed by the TextWatchers in onCreate: tvCount follows editDes,
     * tv_chinese_count follows editSignature and tvEnglishCount follows editEnglishDes.
     */
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_chinese_count)
    TextView tv_chinese_count;
    @BindView(R.id.tv_country_name)
    TextView tv_country_name;
    @BindView(R.id.tv_english_count)
    TextView tvEnglishCount;
    /**
     * Phone input whose length filter follows the region code: 10 characters for +001 and 11 for
     * +86. Picking a code in the country popup clears the field and applies the new filter.
     */
    @BindView(R.id.edit_phone)
    EditText editPhone;
    @BindView(R.id.edit_legal_name)
    EditText edit_legal_name;
    @BindView(R.id.edit_mobile)
    EditText edit_mobile;
    @BindView(R.id.edit_signature)
    EditText editSignature;
    @BindView(R.id.edit_wechat_name)
    EditText edit_wechat_name;
    @BindView(R.id.edit_mailbox)
    EditText edit_mailbox;
    /**
     * GetRealtor always gives iv_qr_code and iv_select_qr_code the same image or placeholder.
     * After a pick, onActivityResult updates only iv_select_qr_code with the new bitmap.
     */
    @BindView(R.id.iv_qr_code)
    ImageView iv_qr_code;
    @BindView(R.id.edit_des)
    EditText editDes;
    /**
     * Postcard counterpart of iv_qr_code. GetRealtor loads it without the rounded corners that
     * iv_select_postcard gets.
     */
    @BindView(R.id.iv_postcard)
    ImageView iv_postcard;
    @BindView(R.id.edit_english_signature)
    EditText editEnglishSignature;
    @BindView(R.id.edit_english_des)
    EditText editEnglishDes;
    @BindView(R.id.iv_select_postcard)
    ImageView iv_select_postcard;
    @BindView(R.id.iv_select_qr_code)
    ImageView iv_select_qr_code;
    /**
     * The mask overlays are VISIBLE only when the server returned a non-empty image URL and GONE
     * otherwise. iv_mask_add and iv_qrcode_mask follow the QR code, and the two postcard masks
     * follow homepic.
     */
    @BindView(R.id.iv_mask_add)
    ImageView iv_mask_add;
    @BindView(R.id.iv_postcard_mask)
    ImageView iv_postcard_mask;
    @BindView(R.id.iv_qrcode_mask)
    ImageView iv_qrcode_mask;
    @BindView(R.id.iv_mask_add_postcard)
    ImageView iv_mask_add_postcard;
    @BindView(R.id.tv_re_commit)
    TextView tvReCommit;
    /**
     * Root content handed to Gloading.wrap in initLoadingStatusViewIfNeed.
     */
    @BindView(R.id.ll_layout)
    LinearLayout ll_layout;
    @BindView(R.id.tv_commit)
    TextView tvCommit;

    @BindView(R.id.tv_chinese_signaute)
    TextView tvChineseSignaute;
    @BindView(R.id.tv_chinese_des)
    TextView tvChineseDes;
    @BindView(R.id.tv_english_signature)
    TextView tvEnglishSignature;
    @BindView(R.id.tv_english_des)
    TextView tvEnglishDes;
    /**
     * This class only ever hides this view, from the back handling when isNext is true.
     */
    @BindView(R.id.rl_en)
    RelativeLayout rl_en;
    /**
     * Holds the reedit English signature and description, and is shown whenever the screen enters
     * edit mode.
     */
    @BindView(R.id.ll_reedit)
    LinearLayout ll_reedit;

    /**
     * Anchor view below which the country-code dropdown opens.
     */
    @BindView(R.id.ll_phone)
    LinearLayout ll_phone;

    /**
     * English fields read by the tv_next save path in edit mode. The tv_commit path reads
     * editEnglishSignature and editEnglishDes instead.
     */
    @BindView(R.id.reedit_english_signature)
    EditText reedit_english_signature;
    @BindView(R.id.reedit__english_des)
    EditText reedit__english_des;
    @BindView(R.id.tv_english_slogan_count)
    TextView tv_english_slogan_count;
    @BindView(R.id.reedit_tv_english_count)
    TextView reedit_tv_english_count;


    /**
     * Base64 text of the last picked QR-code bitmap, set in onActivityResult and sent by
     * uploadImg. base64ImgPostcard does the same for uploadPostcardImg.
     */
    String base64Img;
    String base64ImgPostcard;


    /**
     * Launch mode read from the intent extra "type" on every onResume, default 0. With value 1,
     * the form opens straight after loading and the screen closes after a successful save.
     */
    int type = 0;
    /**
     * Crop settings stay on this instance between launches, so each image click sets the focus and
     * output sizes again before opening the picker.
     */
    ImagePicker imagePicker;
    /**
     * Kept so that a second tap on tv_country_name can dismiss the previous popup before a new one
     * is built.
     */
    CommonPopupWindow popupWindow;
    //是否点击提交下一步
    boolean isNext = false;

    /**
     * Defaults to +001, which matches the 10-character phone filter that the blank-profile branch
     * of GetRealtor applies.
     */
    String regionCode = "+001";
    /**
     * QR-code URL sent by EditRealtor. GetRealtor first copies it from the server profile, and
     * uploadImg then replaces it with the URL it gets back. Every save path stops while it is
     * empty.
     */
    String qrcode;
    /**
     * Postcard URL sent as homepic. Only uploadPostcardImg assigns it, so it stays null until a
     * postcard upload succeeds.
     */
    String postcard;
    String phone;
    String wechat;
    String email;
    String sign;
    String intro;

    String title;
    String signChinese;
    String introChinese;
    String companyName;
    String homephone;


    /**
     * Runs work later on the main looper: message 1 shows the loading view and reloads the
     * profile, 2 uploads the QR image and 3 uploads the postcard. Posting instead of calling
     * directly lets the current lifecycle callback finish first.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // 处理数据
            if (msg.what == 1) {
                showLoading();
                GetRealtor();
            }
            if (msg.what == 2) {
                uploadImg();
            }
            if (msg.what == 3) {
                uploadPostcardImg();
            }
        }
    };

    /**
     * True while the edit form is the active view. It stops onResume from reloading the profile,
     * so server data does not overwrite edits in progress.
     */
    boolean isReedit = false;

    /**
     * Each image click sets one of these flags true and the other false, and onActivityResult uses
     * them to decide which preview and upload get the picked image. Before any click, both are
     * false.
     */
    boolean isQrCode = false;
    boolean isPostcard = false;
    /**
     * Request code passed to startActivityForResult for both image kinds. isQrCode and isPostcard,
     * not this code, tell the two kinds apart.
     */
    int REQUEST_CODE_SELECT = 100;
    /**
     * Result list from the picker. Only its first item is read, which fits the select limit of 1
     * set in onCreate.
     */
    ArrayList<ImageItem> images = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_realtor_info);
        filterSelf();
        // Binding follows setContentView so that the annotated fields resolve against the inflated
        // layout, and the watchers added below use those bound fields.
        ButterKnife.bind(this);
        //初始化 ImagePicker
        imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new PicassoImageLoader());   //设置图片加载器
        imagePicker.setShowCamera(false);                      //不显示拍照按钮
        imagePicker.setCrop(true);                           //允许裁剪
        // Single, non-multi selection with a 900 by 900 rectangular crop frame. The image click
        // handlers override the frame size before each launch.
        imagePicker.setSaveRectangle(false);
        imagePicker.setSelectLimit(1);
        imagePicker.setMultiMode(false);
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);
        imagePicker.setFocusWidth(900);
        imagePicker.setFocusHeight(900);
        // Each counter below only shows length over limit, so 37 characters typed into editDes
        // shows "37/100". The watchers do not shorten the text.
        editDes.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                tvCount.setText(charSequence.length() + "/" + 100);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        editSignature.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
               // The Chinese signature counter uses a limit of 25, and GetRealtor places the
               // cursor no further than position 25 to match.
               tv_chinese_count.setText(charSequence.length() + "/" + 25);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        reedit_english_signature.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The English slogan counter in the edit panel uses 50, while both English
                // description counters use 100.
                tv_english_slogan_count.setText(charSequence.length() + "/" + 50);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        editEnglishDes.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                tvEnglishCount.setText(charSequence.length() + "/" + 100);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        reedit__english_des.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                reedit_tv_english_count.setText(charSequence.length() + "/" + 100);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * 初始化加载状态视图
     */
    @Override
    protected void initLoadingStatusViewIfNeed() {
        // The wrap happens only once, and its retry action reloads through onLoadRetry.
        if (null == mHolder) {
            mHolder = Gloading.getDefault().wrap(ll_layout).withRetry(() -> onLoadRetry());
        }
    }

    @Override
    protected void onLoadRetry() {
        // A retry after a failed load does the same work as handler message 1: it shows the
        // loading view and fetches the profile again.
        super.onLoadRetry();
        showLoading();
        GetRealtor();
    }


    @Override
    protected void onResume() {
        super.onResume();

        // Re-read on every resume so that GetRealtor and EditRealtor see the mode of the launching
        // intent.
        type = getIntent().getIntExtra("type", 0);
        // Edit mode stays on screen without a network call. This is the path taken on return from
        // the image picker, because onActivityResult sets isReedit before onResume runs.
        if (isReedit) {
            tv_next.setText(getString(R.string.string_save));
            llBaseInfo.setVisibility(View.GONE);
            llWriteInfo.setVisibility(View.VISIBLE);
            ll_reedit.setVisibility(View.VISIBLE);
        } else {
            handler.sendEmptyMessage(1);
        }

    }


    /**
     * Fetches the profile and fills both the edit form and the read-only panel. A missing body, a
     * missing data block and a network failure all end in showLoadFailed. Only a non-null data
     * block calls showLoadSuccess.
     */
    public void GetRealtor() {
        pritaRenInterf.GetRealtor()
                .enqueue(new BaseCallBack<RealtorBean>() {
                    @Override
                    public void onResponse(Call<RealtorBean> call, Response<RealtorBean> response) {
                        super.onResponse(call, response);
                        if (null == response.body()){
                            showLoadFailed();
                            return;
                        }
                        RealtorBean.DataBean data = response.body().getData();
                        if (null != data) {
                            showLoadSuccess();

                            // qrcode is taken from the server before the branch split, so a save
                            // without a new upload sends the existing QR URL back.
                            qrcode = data.getQrcode();
                            // Both conditions are needed: type 0 with checked 1 shows the badges,
                            // while type -1 or checked 0 leaves them as they were.
                            if (data.getType() > -1 && data.getChecked() == 1) {

                                ivBaseRealtor.setVisibility(View.VISIBLE);
                                ivRealtor.setVisibility(View.VISIBLE);

                            }

                            // A null or empty company name marks a profile that has never been filled in.
                            // Only name, code and phone are shown, and the form opens with blank
                            // image placeholders. Otherwise the branch below fills every field
                            // from the response.
                            if (data.getCompanyName() ==null ||data.getCompanyName().equalsIgnoreCase("")){
                                tvName.setText(data.getUserName());
                                tvRealtorNumber.setText(data.getUserCode());
                                iv_select_qr_code.setImageResource(R.mipmap.iv_first_select_qr_code);
                                iv_qr_code.setImageResource(R.mipmap.iv_first_select_qr_code);

                                iv_select_postcard.setImageResource(R.mipmap.iv_homepic_mask);
                                iv_postcard.setImageResource(R.mipmap.iv_homepic_mask);

                                // The phone is copied only when the server has one. An empty phone
                                // leaves the field as it was.
                                if (!data.getPhone().equalsIgnoreCase("")) {
                                    editPhone.setText(data.getPhone());
                                    EdittextFormatUtils.EditTextEnable(true, editPhone);
                                }

                                llWriteInfo.setVisibility(View.VISIBLE);
                                // The 10-character filter fits the default +001 region, since this
                                // branch does not read the region code.
                                editPhone.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
                            } else {
                                tvName.setText(data.getUserName());
                                tvRealtorNumber.setText(data.getUserCode());
                                editPhone.setText(data.getPhone());
                                EdittextFormatUtils.EditTextEnable(true, editPhone);
                                editCompanyName.setText(data.getCompanyName());
                                // The cursor goes to the end of the restored company name so that
                                // typing appends to it.
                                editCompanyName.setSelection(data.getCompanyName().length());
                                editSignature.setText(data.getSignChinese());
                                // The cursor is clamped at 25: a 30-character signature puts it at
                                // 25, and a 12-character one puts it at 12.
                                if (data.getSignChinese().length() >= 25) {
                                    editSignature.setSelection(25);
                                } else {
                                    editSignature.setSelection(data.getSignChinese().length());
                                }
                                editDes.setText(data.getIntroChinese() + "");
                                editDes.setSelection(data.getIntroChinese().length());

                                reedit__english_des.setText(data.getIntro() + "");
                                // The English description cursor is clamped the same way at 100,
                                // and the counter is then written from the full intro length, so
                                // 120 characters show "120/100".
                                reedit__english_des.setSelection(Math.min(data.getIntro().length(),100));
                                reedit_english_signature.setText(data.getSign());
                                reedit_tv_english_count.setText(data.getIntro().length() + "/100");


                                tvRealtorName.setText(data.getUserName());
                                tvBaseRealtorNumber.setText(data.getUserCode());
                                tvCompanyName.setText(data.getCompanyName());
                                // The read-only phone lines join the region code and number with a
                                // space, so "+86" and "123" give "+86 123".
                                tvPhone.setText(data.getRegionCode() + " " + data.getPhone());
                                tv_mobile.setText(data.getRegionCode() + " " + data.getHomephone());

                                tv_country_name.setText(data.getRegionCode());
                                // Region codes other than +001 and +86 leave the phone filter
                                // unchanged.
                                if (data.getRegionCode().equalsIgnoreCase("+001")) {
                                    editPhone.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
                                } else if (data.getRegionCode().equalsIgnoreCase("+86")) {
                                    editPhone.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
                                }
                                edit_mobile.setText(data.getHomephone());
                                edit_wechat_name.setText(data.getWechat());
                                edit_mailbox.setText(data.getEmail());

                                // These read-only texts are set directly, without the "- -"
                                // fallback used below for title, WeChat and email.
                                tvChineseSignaute.setText(data.getSignChinese());
                                tvChineseDes.setText(data.getIntroChinese());
                                tvEnglishSignature.setText(data.getSign());
                                tvEnglishDes.setText(data.getIntro());


                                edit_legal_name.setText(data.getTitle());

                                // An empty title, WeChat or email shows "- -" in the read-only
                                // panel instead of a blank line, while the edit fields still get
                                // the raw values.
                                if (data.getTitle().equalsIgnoreCase("")) {
                                    tv_base_lagal_name.setText("- -");

                                } else {

                                    tv_base_lagal_name.setText(data.getTitle());

                                }

                                if (data.getWechat().isEmpty()) {
                                    tv_wechat_name.setText("- -");
                                } else {
                                    tv_wechat_name.setText(data.getWechat());
                                }

                                if (data.getEmail().isEmpty()) {
                                    tv_email.setText("- -");
                                } else {
                                    tv_email.setText(data.getEmail());
                                }


                                //二维码
                                if (!data.getQrcode().isEmpty()) {
                                    iv_mask_add.setVisibility(View.VISIBLE);
                                    iv_qrcode_mask.setVisibility(View.VISIBLE);
                                    // Both QR views load the same URL at 136 by 136 pixels,
                                    // center-cropped, with the first-select image as placeholder
                                    // and error fallback.
                                    Picasso.with(RealtorSetInfoActivity.this)
                                            .load(data.getQrcode())
                                            .placeholder(R.mipmap.iv_first_select_qr_code)
                                            .error(R.mipmap.iv_first_select_qr_code)
                                            .resize(136, 136)
                                            .centerCrop().into(iv_qr_code);
                                    Picasso.with(RealtorSetInfoActivity.this)
                                            .load(data.getQrcode())
                                            .placeholder(R.mipmap.iv_first_select_qr_code)
                                            .error(R.mipmap.iv_first_select_qr_code)
                                            .resize(136, 136)
                                            .centerCrop().into(iv_select_qr_code);
                                } else {
                                    // Without a QR URL, the masks are hidden and both views fall
                                    // back to the first-select image.
                                    iv_mask_add.setVisibility(View.GONE);
                                    iv_qrcode_mask.setVisibility(View.GONE);
                                    iv_select_qr_code.setImageResource(R.mipmap.iv_first_select_qr_code);
                                    iv_qr_code.setImageResource(R.mipmap.iv_first_select_qr_code);
                                }

                                //明信片
                                if (!data.getHomepic().isEmpty()) {
                                    iv_mask_add_postcard.setVisibility(View.VISIBLE);
                                    iv_postcard_mask.setVisibility(View.VISIBLE);
                                    // The 10 dp rounded-corner transform is applied only to
                                    // iv_select_postcard, and iv_postcard gets the plain image.
                                    // fit() scales each image to the measured size of its view.
                                    Transformation transformation = new RoundedTransformationBuilder()
                                            .oval(false)
                                            .cornerRadiusDp(10)
                                            .build();
                                    Picasso.with(RealtorSetInfoActivity.this).load(data.getHomepic())
                                            .placeholder(R.mipmap.iv_homepic_mask)
                                            .error(R.mipmap.iv_homepic_mask)
                                            .fit()
                                            .into(iv_postcard);
                                    Picasso.with(RealtorSetInfoActivity.this).load(data.getHomepic())
                                            .transform(transformation)
                                            .placeholder(R.mipmap.iv_homepic_mask)
                                            .error(R.mipmap.iv_homepic_mask)
                                            .fit()
                                            .into(iv_select_postcard);
                                } else {
                                    iv_mask_add_postcard.setVisibility(View.GONE);
                                    iv_postcard_mask.setVisibility(View.GONE);
                                    iv_select_postcard.setImageResource(R.mipmap.iv_homepic_mask);
                                    iv_postcard.setImageResource(R.mipmap.iv_homepic_mask);
                                }

                                // The read-only panel is shown first. With type 1 it is replaced
                                // at once by the edit form, and the button reads commit rather
                                // than save.
                                llBaseInfo.setVisibility(View.VISIBLE);
                                if (type == 1) {
                                    isReedit = true;
                                    tv_next.setText(getString(R.string.string_commit));
                                    llBaseInfo.setVisibility(View.GONE);
                                    llWriteInfo.setVisibility(View.VISIBLE);
                                    ll_reedit.setVisibility(View.VISIBLE);
                                }
                            }

                        } else {
                            // A body without a data block counts as a failed load.
                            showLoadFailed();
                        }
                    }

                    @Override
                    public void onFailure(Call<RealtorBean> call, Throwable e) {
                        super.onFailure(call, e);
                        showLoadFailed();
                    }
                });
    }

    /**
     * Builds the save request from the shared fields and posts it as UTF-8 JSON. org.json drops a
     * key whose value is null, so a field no save path has assigned, such as postcard before any
     * upload, is left out of the body instead of being sent as null.
     */
    public void EditRealtor() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("intro", intro);
            jsonObject.put("introChinese", introChinese);
            jsonObject.put("sign", sign);
            // Every space is removed from the Chinese signature, not only leading and trailing
            // ones, so each save path sends it without spaces.
            jsonObject.put("signChinese", signChinese.replaceAll(" ", ""));
            // regionCode is never null here, since it starts as +001 and every assignment reads it
            // from a TextView.
            jsonObject.put("regionCode", regionCode);
            jsonObject.put("companyName", companyName);
            jsonObject.put("phone", phone);
            jsonObject.put("homephone", homephone);
            jsonObject.put("qrcode", qrcode);
            jsonObject.put("wechat", wechat);
            jsonObject.put("email", email);
            jsonObject.put("title", title);
            jsonObject.put("homepic", postcard);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogUtils.customLog("经纪信息:" + jsonObject.toString());
        RequestBody requestBodyJson = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), jsonObject.toString());
        pritaRenInterf.EditRealtor(requestBodyJson)
                .compose(RxSchedulers.observableIO2Main(this))
                .subscribe(new ProgressStringObserver(this) {
                    @Override
                    public void onSuccess(RxBaseStringBean content) {
                        // A response flagged as an error shows the server message and leaves the
                        // screen as it is.
                        if (!content.isError()) {
                            ToastUtils.customToast(RealtorSetInfoActivity.this, getString(R.string.string_update_success));
                            // type 1 closes the screen after saving. Any other type first leaves
                            // edit mode if it was active, then reloads so that the read-only panel
                            // shows what the server stored.
                            if (type == 1) {
                                XActivityUtils.getInstance().popActivity(RealtorSetInfoActivity.this);
                            } else {
                                if (isReedit) {
                                    isReedit = false;
                                    llWriteInfo.setVisibility(View.GONE);
                                    llBaseInfo.setVisibility(View.VISIBLE);
                                }
                                // Message 1 also shows the loading view before the reload starts.
                                handler.sendEmptyMessage(1);
                            }
                        } else {
                            ToastUtils.customToast(RealtorSetInfoActivity.this, content.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable, String errorMsg) {
                        LogUtils.customLog("修改信息返回:" + errorMsg);
                        ToastUtils.customToast(RealtorSetInfoActivity.this, errorMsg);
                    }
                });

    }

    /**
     * When isNext is true, the back key restores the edit form, hides rl_en and returns false
     * without calling super.onKeyDown. Otherwise the activity is popped through XActivityUtils,
     * and the key still goes on to super.onKeyDown.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isNext) {
                isNext = false;
                llWriteInfo.setVisibility(View.VISIBLE);
                rl_en.setVisibility(View.GONE);
                return false;
            }
            XActivityUtils.getInstance().popActivity(this);
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Routes the header, save, image, re-edit and country-code clicks. The save cases copy form
     * text into the shared fields, stop at the first missing required value and then call
     * EditRealtor.
     */
    @OnClick({R.id.iv_white_back, R.id.tv_commit, R.id.tv_next,
            R.id.rl_postcard, R.id.rl_qrcode, R.id.tv_re_commit,R.id.tv_country_name})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_white_back:
                // Mirrors the back-key handling in onKeyDown.
                if (isNext) {
                    isNext = false;
                    llWriteInfo.setVisibility(View.VISIBLE);
                    rl_en.setVisibility(View.GONE);
                } else {
                    XActivityUtils.getInstance().popActivity(this);
                }
                break;
            case R.id.tv_commit:
                // This path reads the first pair of English fields, editEnglishSignature and
                // editEnglishDes, and does not set title or homephone, so those keep earlier
                // values or stay null.
                companyName = editCompanyName.getText().toString().trim();
                phone = editPhone.getText().toString().trim();
                signChinese = editSignature.getText().toString().trim();
                introChinese = editDes.getText().toString().trim();
                regionCode = tv_country_name.getText().toString().trim();
                sign = editEnglishSignature.getText().toString();
                intro = editEnglishDes.getText().toString();
                wechat = edit_wechat_name.getText().toString().trim();
                email = edit_mailbox.getText().toString().trim();

                // The required order here is company name, phone, WeChat, email, then QR URL. The
                // Chinese signature, both descriptions and the English fields may be empty.
                if (companyName.isEmpty()) {
                    ToastUtils.customToast(RealtorSetInfoActivity.this, getString(R.string.string_input_company_name));
                    return;
                }
                phone = editPhone.getText().toString().trim();
                if (phone.isEmpty()) {
                    ToastUtils.customToast(RealtorSetInfoActivity.this, getString(R.string.string_input_realtor_phone));
                    return;
                }
                signChinese = editSignature.getText().toString().trim();
                wechat = edit_wechat_name.getText().toString().trim();
                if (wechat.isEmpty()) {
                    ToastUtils.customToast(RealtorSetInfoActivity.this, getString(R.string.string_input_wechat));
                    return;
                }
                email = edit_mailbox.getText().toString().trim();
                if (email.isEmpty()) {
                    ToastUtils.customToast(RealtorSetInfoActivity.this, getString(R.string.string_input_mailbox));
                    return;
                }

                // qrcode comes from GetRealtor or uploadImg, not from any input field, so this
                // check fails until the profile holds a QR URL or an upload has finished.
                if (qrcode.isEmpty()) {
                    ToastUtils.customToast(RealtorSetInfoActivity.this, getString(R.string.string_input_qrcode));
                    return;
                }
                EditRealtor();
                break;

            case R.id.tv_next:
                // Edit mode also reads the reedit English fields and the region code. Each
                // check below stops at the first empty value with a toast, in the order company,
                // phone, WeChat, email, QR code.
                if (isReedit){
                    companyName = editCompanyName.getText().toString().trim();
                    phone = editPhone.getText().toString().trim();
                    // Title, the descriptions and homephone are optional and are sent as entered,
                    // even when empty.
                    title = edit_legal_name.getText().toString().trim();
                    signChinese = editSignature.getText().toString().trim().replaceAll(" ","");
                    introChinese = editDes.getText().toString().trim();
                    regionCode = tv_country_name.getText().toString().trim();
                    sign = reedit_english_signature.getText().toString();
                    intro = reedit__english_des.getText().toString();
                    wechat = edit_wechat_name.getText().toString().trim();
                    email = edit_mailbox.getText().toString().trim();
                    homephone = edit_mobile.getText().toString().trim();


                    if (companyName.isEmpty()) {
                        ToastUtils.customToast(RealtorSetInfoActivity.this, getString(R.string.string_input_company_name));
                        return;
                    }
                    phone = editPhone.getText().toString().trim();
                    if (phone.isEmpty()) {
                        ToastUtils.customToast(RealtorSetInfoActivity.this, getString(R.string.string_input_realtor_phone));
                        return;
                    }
                    signChinese = editSignature.getText().toString().trim().replaceAll(" ","");
                    wechat = edit_wechat_name.getText().toString().trim();
                    if (wechat.isEmpty()) {
                        ToastUtils.customToast(RealtorSetInfoActivity.this, getString(R.string.string_input_wechat));
                        return;
                    }
                    email = edit_mailbox.getText().toString().trim();
                    if (email.isEmpty()) {
                        ToastUtils.customToast(RealtorSetInfoActivity.this, getString(R.string.string_input_mailbox));
                        return;
                    }

                    if (qrcode.isEmpty()) {
                        ToastUtils.customToast(RealtorSetInfoActivity.this, getString(R.string.string_input_qrcode));
                        return;
                    }
                    EditRealtor();
                }else {
                    // Outside edit mode, the required checks are interleaved with the reads, and
                    // sign, intro and regionCode are not read. They keep whatever the country
                    // popup or an earlier save set, and sign and intro stay null if nothing has.
                    companyName = editCompanyName.getText().toString().trim();
                    if (companyName.isEmpty()) {
                        ToastUtils.customToast(RealtorSetInfoActivity.this, getString(R.string.string_input_company_name));
                        return;
                    }
                    phone = editPhone.getText().toString().trim();
                    if (phone.isEmpty()) {
                        ToastUtils.customToast(RealtorSetInfoActivity.this, getString(R.string.string_input_realtor_phone));
                        return;
                    }
                    title = edit_legal_name.getText().toString().trim();
                    signChinese = editSignature.getText().toString().trim().replaceAll(" ","");
                    introChinese = editDes.getText().toString().trim();
                    homephone = edit_mobile.getText().toString().trim();
                    wechat = edit_wechat_name.getText().toString().trim();
                    if (wechat.isEmpty()) {
                        ToastUtils.customToast(RealtorSetInfoActivity.this, getString(R.string.string_input_wechat));
                        return;
                    }
                    email = edit_mailbox.getText().toString().trim();
                    if (email.isEmpty()) {
                        ToastUtils.customToast(RealtorSetInfoActivity.this, getString(R.string.string_input_mailbox));
                        return;
                    }
                    if (qrcode.isEmpty()) {
                        ToastUtils.customToast(RealtorSetInfoActivity.this, getString(R.string.string_input_qrcode));
                        return;
                    }
                    EditRealtor();
                }
                break;

            // QR codes are cropped in a 900 by 900 frame and saved 900 pixels wide.
            case R.id.rl_qrcode:
                imagePicker.setFocusWidth(900);
                imagePicker.setFocusHeight(900);
                imagePicker.setOutPutX(900);
                isQrCode = true;
                isPostcard = false;
                Intent intent = new Intent(RealtorSetInfoActivity.this, ImageGridActivity.class);
                startActivityForResult(intent, REQUEST_CODE_SELECT);
                break;
            case R.id.rl_postcard:
                isQrCode = false;
                isPostcard = true;
                // Postcards use a square frame as wide as the screen, so a display 1080 pixels
                // wide gives a 1080 by 1080 frame and output width.
                imagePicker.setFocusWidth(ScreenUtils.getScreenWidth());
                imagePicker.setFocusHeight(ScreenUtils.getScreenWidth());
                imagePicker.setOutPutX(ScreenUtils.getScreenWidth());
                Intent intent2 = new Intent(RealtorSetInfoActivity.this, ImageGridActivity.class);
                startActivityForResult(intent2, REQUEST_CODE_SELECT);
                break;

            // Switches to edit mode without a reload, because the form already holds the values
            // GetRealtor filled in.
            case R.id.tv_re_commit:
                isReedit = true;
                tv_next.setText(getString(R.string.string_save));
                llBaseInfo.setVisibility(View.GONE);
                llWriteInfo.setVisibility(View.VISIBLE);
                ll_reedit.setVisibility(View.VISIBLE);
                break;

            case R.id.tv_country_name:
                // Any open popup is closed first, and a fresh popup is built on every tap.
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
                View popRoot = LayoutInflater.from(this).inflate(R.layout.pop_country_code_layout, null);
                popupWindow = new CommonPopupWindow.Builder(this)
                        .setView(popRoot)
                        .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                        .setAnimationStyle(R.style.AnimDown)
                        .setViewOnclickListener((view1, layoutResId) -> {
                        })
                        .setOutsideTouchable(true)
                        .create();
                // The popup drops down below ll_phone, and its two entries get their listeners
                // after it is shown.
                popupWindow.showAsDropDown(ll_phone);
                TextView tv001 = popRoot.findViewById(R.id.tv_001);
                // Picking an entry takes its label text as the region code, clears the phone and
                // sets its length limit: 10 for this entry and 11 for the second.
                tv001.setOnClickListener(v -> {
                    regionCode = tv001.getText().toString();
                    popupWindow.dismiss();
                    tv_country_name.setText(regionCode);
                    editPhone.setText("");
                    editPhone.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
                });
                TextView tv86 = popRoot.findViewById(R.id.tv_86);
                tv86.setOnClickListener(v -> {
                    regionCode = tv86.getText().toString();
                    popupWindow.dismiss();
                    tv_country_name.setText(regionCode);
                    editPhone.setText("");
                    editPhone.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
                });

                break;

            default:
                break;
        }
    }

    /**
     * Handles the picker result for both image kinds. isReedit is set before any check, even when
     * no image comes back, so the onResume that follows keeps the edit form instead of reloading.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        isReedit = true;
        // A finished selection arrives with RESULT_CODE_ITEMS under REQUEST_CODE_SELECT. A return
        // from the preview screen arrives with RESULT_CODE_BACK under
        // ImagePicker.REQUEST_CODE_PREVIEW and uses a different extra key. Both then run the same
        // decode and upload steps.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            //添加图片返回
            if (data != null && requestCode == REQUEST_CODE_SELECT) {
                // The cast expects the extra to hold an ArrayList of ImageItem, and only its first
                // entry is read.
                images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                if (images != null) {
                    LogUtils.customLog("图片地址:" + images.get(0).path);
                    LogUtils.customLog("宽高:" + images.get(0).width + "------" + images.get(0).height);
                    FileInputStream fis = null;
                    try {
                        // The cropped file is opened from its path and decoded into a bitmap, and
                        // the stream is closed right after decoding.
                        fis = new FileInputStream(images.get(0).path);
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }
                    Bitmap bitmap = BitmapFactory.decodeStream(fis);
                    if (fis != null) {
                        try {
                            fis.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    // The bitmap goes into the selection preview and its Base64 text is stored.
                    // Message 2 then uploads it through the handler, and message 3 does the same
                    // for a postcard.
                    if (isQrCode) {
                        iv_select_qr_code.setImageBitmap(bitmap);
                        base64Img = XStringUtils.bitmapToBase64(bitmap);

                        LogUtils.customLog("图片base64信息:" + base64Img);
                        handler.sendEmptyMessage(2);

                    } else if (isPostcard) {
                        iv_select_postcard.setImageBitmap(bitmap);
                        base64ImgPostcard = XStringUtils.bitmapToBase64(bitmap);

                        LogUtils.customLog("图片base64信息:" + base64ImgPostcard);
                        handler.sendEmptyMessage(3);
                    }

                }
            }
        } else if (resultCode == ImagePicker.RESULT_CODE_BACK) {
            //预览图片返回
            if (data != null && requestCode == ImagePicker.REQUEST_CODE_PREVIEW) {
                // The preview return carries its list under EXTRA_IMAGE_ITEMS, and the steps below
                // match the selection branch.
                images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_IMAGE_ITEMS);

                if (images != null) {

                    LogUtils.customLog("图片地址:" + images.get(0).path);
                    LogUtils.customLog("宽高:" + images.get(0).width + "------" + images.get(0).height);
                    FileInputStream fis = null;
                    try {
                        fis = new FileInputStream(images.get(0).path);
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }
                    Bitmap bitmap = BitmapFactory.decodeStream(fis);
                    if (fis != null) {
                        try {
                            fis.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    if (isQrCode) {
                        iv_select_qr_code.setImageBitmap(bitmap);
                        base64Img = XStringUtils.bitmapToBase64(bitmap);

                        LogUtils.customLog("图片base64信息:" + base64Img);
                        handler.sendEmptyMessage(2);

                    } else if (isPostcard) {
                        iv_select_postcard.setImageBitmap(bitmap);
                        base64ImgPostcard = XStringUtils.bitmapToBase64(bitmap);

                        LogUtils.customLog("图片base64信息:" + base64ImgPostcard);
                        handler.sendEmptyMessage(3);
                    }
                }


            }
        }
    }

    /**
     * Uploads base64Img under a fixed file name. On a non-error response with a URL, it stores the
     * URL in qrcode for the next EditRealtor. A response flagged as an error shows no toast and
     * leaves qrcode unchanged.
     */
    public void uploadImg() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("filename", "user_qr_code.png");
            jsonObject.put("base64String", base64Img);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogUtils.customLog("上传图片信息:" + jsonObject.toString());
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), jsonObject.toString());
        pritaRenInterf.UploadImgByBase64(body)
                .compose(RxSchedulers.observableIO2Main(RealtorSetInfoActivity.this))
                .subscribe(new ProgressObserver<UploadImBean>(RealtorSetInfoActivity.this) {
                    @Override
                    public void onSuccess(UploadImBean content) {
                        if (!content.isError()) {
                            // An empty URL counts as a failed upload and keeps the previous
                            // qrcode.
                            if (content.getUrl().isEmpty()) {
                                ToastUtils.customToast(RealtorSetInfoActivity.this, getString(R.string.string_upload_img_fail));
                            } else {
                                qrcode = content.getUrl();
                                LogUtils.customLog("上传后的图片地址为:" + qrcode);
                            }

                        }

                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        ToastUtils.customToast(RealtorSetInfoActivity.this, getString(R.string.string_upload_img_fail) + "," + errorMsg);
                    }
                });
    }

    /**
     * Same flow as uploadImg with its own file name, except that the result goes to postcard,
     * which EditRealtor sends as homepic.
     */
    public void uploadPostcardImg() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("filename", "user_postcard.png");
            jsonObject.put("base64String", base64ImgPostcard);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogUtils.customLog("上传图片信息:" + jsonObject.toString());
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), jsonObject.toString());
        pritaRenInterf.UploadImgByBase64(body)
                .compose(RxSchedulers.observableIO2Main(RealtorSetInfoActivity.this))
                .subscribe(new ProgressObserver<UploadImBean>(RealtorSetInfoActivity.this) {
                    @Override
                    public void onSuccess(UploadImBean content) {
                        if (!content.isError()) {
                            if (content.getUrl().isEmpty()) {
                                ToastUtils.customToast(RealtorSetInfoActivity.this, getString(R.string.string_upload_img_fail));
                            } else {
                                // Until this runs, postcard keeps its earlier value, which is null
                                // if no postcard upload has succeeded.
                                postcard = content.getUrl();
                                LogUtils.customLog("上传后的图片地址为:" + postcard);
                            }

                        }

                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        ToastUtils.customToast(RealtorSetInfoActivity.this, getString(R.string.string_upload_img_fail) + "," + errorMsg);
                    }
                });
    }



}
