/*
 * Shows the signed-in member's profile and lets the user edit the nickname and avatar. Phone and
 * email show the stored value only when marked validated. Work is routed through a Handler:
 * message 1 re-fetches the member with getPersonalInfo, and message 2 uploads the base64 image
 * held in base64Img. A CAMERA or PHOTO bus event opens the image picker. Its result comes back
 * through onActivityResult, which posts message 2, and uploadImg then keeps the returned URL in
 * MemberImg. Pressing save sends that URL with the trimmed nickname through editInfo, and a
 * successful edit posts message 1 so the screen reloads from the server.
 */
package com.dravino.johomeweitao.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.view.CropImageView;
import com.makeramen.roundedimageview.RoundedTransformationBuilder;
import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.base.BaseActivity;
import com.dravino.johomeweitao.base.BaseCallBack;
import com.dravino.johomeweitao.base.ProgressObserver;
import com.dravino.johomeweitao.bean.BusEntity;
import com.dravino.johomeweitao.bean.EventBusState;
import com.dravino.johomeweitao.bean.UploadImBean;
import com.dravino.johomeweitao.bean.UserRegisterBean;
import com.dravino.johomeweitao.fragments.SelectIconDialogFragment;
import com.dravino.johomeweitao.imageloader.PicassoImageLoader;
import com.dravino.johomeweitao.network.PritaRenHttp;
import com.dravino.johomeweitao.network.PritaRenInterf;
import com.dravino.johomeweitao.rx.RxBaseBean;
import com.dravino.johomeweitao.rx.RxSchedulers;
import com.dravino.johomeweitao.utils.LogUtils;
import com.dravino.johomeweitao.utils.SharePreferenceUtils;
import com.dravino.johomeweitao.utils.ToastUtils;
import com.dravino.johomeweitao.utils.XActivityUtils;
import com.dravino.johomeweitao.utils.XStringUtils;
import com.dravino.johomeweitao.view.Gloading;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Transformation;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class EditInfoActivity extends BaseActivity {

    @BindView(R.id.ll_layout)
    LinearLayout ll_layout;

    @BindView(com.pritaren.articlelib.R.id.tv_phone)
    TextView tv_phone;

    @BindView(com.pritaren.articlelib.R.id.tv_email)
    TextView tv_email;

    @BindView(R.id.iv_user_avatar)
    ImageView iv_user_avatar;

    @BindView(R.id.tv_user_nick_name)
    TextView tv_user_nick_name;

    /**
     * Oval transform given to both Picasso avatar loads, so the square picture is drawn as a
     * circle.
     */
    public Transformation transformation = new RoundedTransformationBuilder()
            .oval(true)
            .build();

    @BindView(R.id.tv_save)
    TextView tv_save;

    @BindView(R.id.edit_name)
    EditText edit_name;

    @BindView(R.id.ll_right)
    LinearLayout ll_right;


    /**
     * Nickname from the last successful fetch. It is read back when save finds nothing to send and
     * when ll_right starts editing, and stays null until a fetch succeeds.
     */
    String nickName;
    boolean isEditIcon = false;
    boolean isEditName = false;

    /**
     * URL returned by a successful avatar upload. Empty means no new avatar, and editInfo sends it
     * unchanged as memberImg.
     */
    String MemberImg = "";
    /**
     * Trimmed text of edit_name, taken at the moment save is pressed and sent as nickName.
     */
    String newNickName = "";

    /**
     * Created while the activity is constructed, so it posts to the main thread's looper. A what
     * of 1 reloads the profile and a what of 2 uploads base64Img. Posting a message defers the
     * call to a later pass of the loop instead of running it inside the caller.
     */
    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            if (msg.what == 1){
                getPersonalInfo();
            }

            if (msg.what == 2){
                uploadImg();
            }
        }
    };


    /**
     * Picker result list; only the first entry is read, matching the select limit of 1.
     */
    ArrayList<ImageItem> images = null;
    /**
     * Request code passed to the picker in BusMain and checked again in onActivityResult.
     */
    int REQUEST_CODE_SELECT = 100;


    /**
     * setContentView must run before ButterKnife.bind so the views exist, and EventBus
     * registration must happen before any picker event can arrive. The ImagePicker singleton is
     * set up for one image with an 800 by 800 circular crop. The loading view is then shown and
     * message 1 starts the first fetch.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_info_layout);
        filterSelf();
        ButterKnife.bind(this);
        // Must be assigned before message 1 is handled, because getPersonalInfo, editInfo and
        // uploadImg all call through it.
        pritaRenInterf = PritaRenHttp.getInstance().getPritaRenInterf();
        EventBus.getDefault().register(this);
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new PicassoImageLoader());   //设置图片加载器
        imagePicker.setShowCamera(false);                        //不显示拍照按钮
        imagePicker.setCrop(true);                              //允许裁剪
        imagePicker.setSaveRectangle(true);                    //是否按矩形区域保存
        imagePicker.setSelectLimit(1);          //选中数量限制
        imagePicker.setMultiMode(false);                      //单选模式
        imagePicker.setStyle(CropImageView.Style.CIRCLE);      //裁剪框的形状
        imagePicker.setFocusWidth(800);                  //裁剪框的宽度
        imagePicker.setFocusHeight(800);                 //裁剪框的高度
        imagePicker.setOutPutX(800);//保存文件的宽度
        imagePicker.setOutPutY(800);//保存文件的高度
        showLoading();
        handler.sendEmptyMessage(1);

        edit_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any non-empty text sets the flag, including the text getPersonalInfo puts into
                // the box, since setText also reaches this callback.
                if (s.length() > 0){
                    isEditName = true;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    };


    /**
     * 获取会员信息
     */
    public void getPersonalInfo(){
        // Time in whole seconds as a string; for example 1700000000123 ms becomes "1700000000".
        // The sign is the MD5 of the fixed prefix followed by this same string, so the two are
        // sent as a pair.
        String time = System.currentTimeMillis()/1000 +"";
        String sign = XStringUtils.md5("TimestampEncryption" + time);
        pritaRenInterf.GetMember(time,sign,currentCity, clientid).enqueue(new BaseCallBack<RxBaseBean<UserRegisterBean>>() {
            @Override
            public void onResponse(Call<RxBaseBean<UserRegisterBean>> call, Response<RxBaseBean<UserRegisterBean>> response) {
                // A null body, as Retrofit gives for a non-2xx reply, shows the failure view. A
                // body whose data is null shows the empty view instead.
                if (response.body() == null) {
                    showLoadFailed();
                    return;
                }
                UserRegisterBean userRegisterBean = response.body().getData();

                if (userRegisterBean == null) {
                    showEmpty();
                    return;
                }

                // When isError is true no view is updated, and the loading state is left as it
                // was.
                if (!userRegisterBean.isError()){
                    showLoadSuccess();
                    nickName = userRegisterBean.getMemberLoginName();
                    // An empty login name falls back to the mobile number, for both the label and
                    // the edit box.
                    if (nickName.equalsIgnoreCase("")){
                        tv_user_nick_name.setText(userRegisterBean.getMemberMobile());
                        edit_name.setText(userRegisterBean.getMemberMobile());
                    }else {
                        tv_user_nick_name.setText(nickName);
                        edit_name.setText(nickName);
                    }

                    // A validated flag of exactly 1 shows the number; any other value shows the
                    // not-bound string. Email follows the same rule below.
                    if (userRegisterBean.getMemberMobileValidated() == 1){
                        tv_phone.setText(userRegisterBean.getMemberMobile());
                    }else {
                        tv_phone.setText(getString(R.string.string_not_bind));
                    }

                    // The default icon is shown while loading and on error. fit and centerCrop
                    // fill the view before the oval transform is applied.
                    Picasso.with(EditInfoActivity.this).load(userRegisterBean.getMemberPic()).error(R.mipmap.iv_me_default_icon).placeholder(R.mipmap.iv_me_default_icon).transform(transformation).fit().centerCrop().into(iv_user_avatar);

                    if (userRegisterBean.getMemberEmailValidated() ==1){
                        tv_email.setText(userRegisterBean.getMemberEmail());
                    }else {
                        tv_email.setText(getString(R.string.string_not_bind));
                    }

                }

            }

            @Override
            public void onFailure(Call<RxBaseBean<UserRegisterBean>> call, Throwable t) {
                showLoadFailed();
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration in onCreate, so bus events stop reaching this activity once it
        // is destroyed.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Each bound view's id selects the action. Navigation cases start other activities, while
     * rl_left, tv_save and ll_right switch between display and edit mode.
     */
    @OnClick({R.id.back, R.id.rl_left, R.id.rl_phone, R.id.tv_update_pwd, R.id.tv_find_pwd, R.id.rl_email, R.id.tv_save, R.id.ll_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                XActivityUtils.getInstance().popActivity(this);
                break;
            // Only shows save and opens the icon dialog; the picker itself is started later, from
            // BusMain.
            case R.id.rl_left:
                tv_save.setVisibility(View.VISIBLE);
                isEditIcon = true;
                SelectIconDialogFragment selectIconDialogFragment = new SelectIconDialogFragment();
                selectIconDialogFragment.show(getSupportFragmentManager(),"selectIconDialogFragment");
                break;
            case R.id.rl_phone:
                startActivity(new Intent(EditInfoActivity.this, ValidateActivity.class));
                break;
            case R.id.tv_update_pwd:
                startActivity(new Intent(EditInfoActivity.this, UpdatePwdActivity.class));
                break;
            case R.id.rl_email:
                startActivity(new Intent(EditInfoActivity.this, BindEmailActivity.class));
                break;
            // When both the avatar URL and the trimmed name are empty, there is nothing to send
            // and the screen just returns to display mode. Otherwise the same mode switch happens
            // and editInfo sends both fields, either of which may be empty.
            case R.id.tv_save:
                newNickName = edit_name.getText().toString().trim();
                if (MemberImg.isEmpty()&&newNickName.isEmpty()){
                    ll_right.setVisibility(View.VISIBLE);
                    tv_user_nick_name.setText(nickName);
                    edit_name.setVisibility(View.GONE);
                    tv_save.setVisibility(View.GONE);
                }else {
                    tv_save.setVisibility(View.GONE);
                    ll_right.setVisibility(View.VISIBLE);
                    edit_name.setVisibility(View.GONE);
                    editInfo();
                }
                break;
            // Enters name edit mode: the box is refilled with the last fetched nickname and the
            // cursor is placed at its end.
            case R.id.ll_right:
                tv_save.setVisibility(View.VISIBLE);
                ll_right.setVisibility(View.GONE);
                edit_name.setText(nickName);
                edit_name.setVisibility(View.VISIBLE);
                edit_name.setFocusable(true);
                edit_name.setSelection(nickName.length());
                break;
        }
    }

    public boolean isLogin;
    /**
     * Retrofit interface set in onCreate and shared by the fetch, edit and upload requests.
     */
    public PritaRenInterf pritaRenInterf;

    /**
     * 修改个人信息，用户昵称和用户头像
     */
    public void editInfo(){
        // Builds {nickName, memberImg} from the values captured at save time and upload time. A
        // JSONException here is only printed, and the request is still sent.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("nickName",newNickName);
            jsonObject.put("memberImg",MemberImg);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The org.json text is parsed again and re-serialized with fastjson, and that string
        // becomes the JSON request body.
        String editInfoStr = com.alibaba.fastjson.JSONObject.parse(jsonObject.toString()).toString();
        LogUtils.customLog("个人信息:"+editInfoStr);
        RequestBody requestBody = RequestBody.create(okhttp3.MediaType.parse("application/json;charset=utf-8"), editInfoStr);
        this.pritaRenInterf.EditInfo(requestBody)
                .compose(RxSchedulers.observableIO2Main(this))
                .subscribe(new ProgressObserver<String>(EditInfoActivity.this) {
                    @Override
                    public void onSuccess(String result) {
                        LogUtils.customLog("个人信息返回:"+result);
                        // An empty reply counts as a failed update. Any non-empty reply posts
                        // message 1, so the screen shows the values now stored on the server.
                        if (result.isEmpty()){
                            ToastUtils.customToast(EditInfoActivity.this,getString(R.string.string_update_fail));
                        }else {
                            handler.sendEmptyMessage(1);
                        }
                    }
                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        ToastUtils.customToast(EditInfoActivity.this,getString(R.string.string_update_fail)+","+errorMsg);
                    }
                });
    }



    /**
     * 上传头像图片
     */
    public void uploadImg(){
        // Sends a JSON body with a fixed file name and the base64 text. base64Img is set in
        // onActivityResult just before message 2 is posted, so it is filled by the time this runs.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("filename","user_avatar.png");
            jsonObject.put("base64String",base64Img);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        LogUtils.customLog("上传图片信息:"+jsonObject.toString());
        RequestBody requestBody = RequestBody.create(okhttp3.MediaType.parse("application/json;charset=utf-8"), jsonObject.toString());
        this.pritaRenInterf.UploadImgByBase64(requestBody)
                .compose(RxSchedulers.observableIO2Main(this))
                .subscribe(new ProgressObserver<UploadImBean>(EditInfoActivity.this) {
                    @Override
                    public void onSuccess(UploadImBean uploadImBean) {
                        // When isError is set nothing is shown, and an empty URL shows the
                        // upload-failed toast. Otherwise the URL is kept in MemberImg for the next
                        // save, shown at once, and passed with the current label text to
                        // setUserAvatar.
                        if (!uploadImBean.isError()){
                            if (uploadImBean.getUrl().isEmpty()){
                                ToastUtils.customToast(EditInfoActivity.this,getString(R.string.string_upload_img_fail));
                            }else {
                                MemberImg = uploadImBean.getUrl();
                                Picasso.with(EditInfoActivity.this).load(MemberImg).transform(transformation).fit().error(R.mipmap.iv_me_default_icon).placeholder(R.mipmap.iv_me_default_icon).into(iv_user_avatar);
                                setUserAvatar(MemberImg,tv_user_nick_name.getText().toString().trim());
                                LogUtils.customLog("上传后的图片地址为:"+MemberImg);
                            }
                        }
                    }
                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        ToastUtils.customToast(EditInfoActivity.this,getString(R.string.string_upload_img_fail)+","+errorMsg);
                    }
                });
    }

    String base64Img;

    /**
     * Turns a picked image into base64 and posts message 2 to upload it. A preview return,
     * RESULT_CODE_BACK with REQUEST_CODE_PREVIEW, reads its list from the extra_image_items extra
     * instead. Any other result code clears isEditIcon.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Declared outside the branches so that the single close at the end covers whichever
        // branch opened the file.
        FileInputStream inputStream = null;
        // RESULT_CODE_ITEMS is read only for REQUEST_CODE_SELECT, with the "extra_result_items"
        // extra.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS){
            if (data != null && requestCode == REQUEST_CODE_SELECT) {
                images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                if (images != null){
                    LogUtils.customLog("图片地址:"+images.get(0).path);

                    try {
                        inputStream = new FileInputStream(images.get(0).path);
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }

                    // The decoded Bitmap is used only to build the base64 string that is uploaded.
                    Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                    base64Img = XStringUtils.bitmapToBase64(bitmap);
                    LogUtils.customLog("图片base64信息:"+base64Img);
                    isEditIcon = true;
                    // Posted rather than called directly, so the upload starts after this callback
                    // returns.
                    handler.sendEmptyMessage(2);

                }
            }
        } else if (resultCode == ImagePicker.RESULT_CODE_BACK) {
            if (data != null && requestCode == ImagePicker.REQUEST_CODE_PREVIEW) {
                images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_image_items");
                if (images != null){
                    LogUtils.customLog("图片地址:"+images.get(0).path);
                    try {
                        inputStream = new FileInputStream(images.get(0).path);
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }
                    Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                    base64Img = XStringUtils.bitmapToBase64(bitmap);
                    LogUtils.customLog("图片base64信息:"+base64Img);
                    isEditIcon = true;
                    handler.sendEmptyMessage(2);
                }
            }
        } else if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == REQUEST_CODE_SELECT) {
                images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                if (images != null){
                    LogUtils.customLog("图片地址:"+images.get(0).path);
                    try {
                        inputStream = new FileInputStream(images.get(0).path);
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }
                    Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                    base64Img = XStringUtils.bitmapToBase64(bitmap);
                    LogUtils.customLog("图片base64信息:"+base64Img);
                    isEditIcon = true;
                    handler.sendEmptyMessage(2);
                }
            }
        } else {
            isEditIcon = false;
        }
        // Closes the file once decoding is finished; an error on close is only printed.
        if (inputStream != null) {
            try {
                inputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Runs on the main thread because of ThreadMode.MAIN. CAMERA and PHOTO both open the picker
     * grid with REQUEST_CODE_SELECT, and only CAMERA adds the TAKE extra. Other types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void BusMain(BusEntity busEntity) {
        if (busEntity.getType() == EventBusState.CAMERA){
            // 拍照
            Intent intent = new Intent(EditInfoActivity.this, ImageGridActivity.class);
            intent.putExtra("TAKE", true);
            startActivityForResult(intent, REQUEST_CODE_SELECT);
        }

        if (busEntity.getType() == EventBusState.PHOTO){
            // 单选图片
            Intent intent = new Intent(EditInfoActivity.this, ImageGridActivity.class);
            startActivityForResult(intent, REQUEST_CODE_SELECT);
        }
    }

    @Override
    protected void onLoadRetry() {
        super.onLoadRetry();
        showLoading();
        handler.sendEmptyMessage(1);
    }

    @Override
    protected void initLoadingStatusViewIfNeed() {
        if (mHolder == null) {
            mHolder = Gloading.getDefault().wrap(ll_layout)
                    .withRetry(this::onLoadRetry);
        }
    }

}
