/*
 * Runs a form for publishing a request to rent a home. On creation it reads the current city from
 * preferences and fetches area and house-type options, then fills a multi-select area grid and a
 * single-select house-type grid, showing at most twelve areas until the "more" text expands the
 * grid to all of them. On commit it checks four text fields, splits the chosen area labels into
 * two comma-joined strings and reduces the house type to its key, then posts them as a JSON body.
 * On success it opens the detail screen with display values and closes itself. Missing input and
 * the area-limit callback both show the same tips dialog.
 */
package com.dravino.johomeweitao.rent;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.base.BaseActivity;
import com.dravino.johomeweitao.base.ProgressStringObserver;
import com.dravino.johomeweitao.bean.BusEntity;
import com.dravino.johomeweitao.bean.ConditionListBean;
import com.dravino.johomeweitao.bean.FilterBean;
import com.dravino.johomeweitao.fragments.SeektipsDialogFragment;
import com.dravino.johomeweitao.rx.RxBaseStringBean;
import com.dravino.johomeweitao.rx.RxSchedulers;
import com.dravino.johomeweitao.utils.LogUtils;
import com.dravino.johomeweitao.utils.SharePreferenceUtils;
import com.dravino.johomeweitao.utils.ToastUtils;
import com.dravino.johomeweitao.utils.XActivityUtils;
import com.dravino.johomeweitao.view.ClearEditText;
import com.dravino.johomeweitao.view.PritarenFlowLayout;
import com.dravino.johomeweitao.view.SingleTypeLabelGridLayout;
import com.dravino.johomeweitao.view.TypeLabelGridLayout;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements MaxSelectLimit so the area grid can call selectLimit when the user picks more areas
 * than it allows.
 */
public class PublishSeekActivity extends BaseActivity implements TypeLabelGridLayout.MaxSelectLimit {
    @BindView(R.id.iv_white_back)
    ImageView ivWhiteBack;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.edit_rent_range)
    ClearEditText editRentRange;
    @BindView(R.id.flow_layout)
    PritarenFlowLayout flowLayout;
    @BindView(R.id.type_label)
    TypeLabelGridLayout typeLabel;
    @BindView(R.id.house_type_label)
    SingleTypeLabelGridLayout houseTypeLabel;
    @BindView(R.id.edit_name)
    ClearEditText editName;
    @BindView(R.id.edit_phone)
    ClearEditText editPhone;
    @BindView(R.id.edit_english_des)
    EditText editEnglishDes;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.rl_more)
    RelativeLayout rl_more;
    @BindView(R.id.tv_more_area)
    TextView tv_more_area;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    private List<FilterBean> labelLists = new ArrayList<>();   // 地区
    /**
     * The same list instance is wrapped inside labelLists, so the "more" handler clears and
     * refills it in place.
     */
    List<FilterBean.TableMode> label = new ArrayList<>();      // 地区
    private List<FilterBean> typelabelLists = new ArrayList<>();   // 格局
    List<FilterBean.TableMode> typelabel = new ArrayList<>();      // 格局

    /**
     * Raw options from the server response; they are appended, never cleared, and the "more"
     * handler rebuilds the area grid from them.
     */
    ArrayList<ConditionListBean.DataBean.BcAreasBean> bcAreasBeans = new ArrayList<>();     // 地区
    ArrayList<ConditionListBean.DataBean.CustomTypeBean> customTypeBeanList = new ArrayList<>();

    /**
     * Seeds the area grid through setMultiArea with a single "unlimited" entry whose code is
     * empty.
     */
    List<FilterBean.TableMode> selectTab = new ArrayList<>();

    /**
     * Receives the part of each selected label before its first "-" and is sent to the server as
     * "area"; it is reset on every commit.
     */
    StringBuilder area = new StringBuilder();//拼接地区字符
    /**
     * Receives the part after the "-" and is only passed to the detail screen, never sent in the
     * request.
     */
    StringBuilder areaVaule = new StringBuilder();//拼接地区字符
    /**
     * Set on commit and read again inside the success callback, which is why these are fields
     * rather than locals.
     */
    String customType;
    String customTypeName;
    String listPrice;
    String details;
    String contacts;
    String phone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_publish_rent_seek);
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy, so BusMain receives events only while the
        // activity exists.
        EventBus.getDefault().register(this);
        currentCity = SharePreferenceUtils.getKeyString(PublishSeekActivity.this, "currentCity");
        // Asynchronous: both grids stay empty until the response arrives.
        GetConditionData();
        typeLabel.setSeek(true);
        typeLabel.setMaxSelectLimit(this);

        // Lets the multi-line description scroll its own text: while it is touched, the scroll
        // view is told not to steal the gesture, and returning false still lets the EditText
        // handle the event.
        editEnglishDes.setOnTouchListener(new View.OnTouchListener(){

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                scrollView.requestDisallowInterceptTouchEvent(true);
                return false;
            }
        });
    }

    // 获取搜索查询数据
    public void GetConditionData() {
        // Retrofit on Android delivers these callbacks on the main thread, so the grids can be
        // filled directly.
        pritaRenInterf.GetConditionData(currentCity, httpLanguage).enqueue(new Callback<ConditionListBean>() {
            @Override
            public void onResponse(Call<ConditionListBean> call, Response<ConditionListBean> response) {
                // An empty body, for example from an error status, leaves both grids unfilled.
                if (response.body() == null){
                    return;
                }
                for (int i=0;i<response.body().getData().getAreas().size();i++){
                    bcAreasBeans.add(response.body().getData().getAreas().get(i));
                }

                for (int i=0;i<response.body().getData().getCustomType().size();i++){
                    customTypeBeanList.add(response.body().getData().getCustomType().get(i));
                }

                typeLabel.setMulEnable(true);//多选
                typeLabel.setLabelBg(R.drawable.flow_popup);

                // Caps the first view at twelve areas; with twenty areas, indexes 0 to 11 are
                // shown and the rest wait for the "more" text.
                for (int i=0;i<12 && i<bcAreasBeans.size();i++){
                    // Label text follows the language: "en" takes the name, "cn" takes the Chinese
                    // text, and any other language adds no label at all. Since "en" is checked
                    // first, it wins if both appear.
                    if (httpLanguage.contains("en"))
                        label.add(new FilterBean.TableMode(bcAreasBeans.get(i).getName(),false,bcAreasBeans.get(i).getCode()));
                    else if (httpLanguage.contains("cn"))
                        label.add(new FilterBean.TableMode(bcAreasBeans.get(i).getChinese(),false,bcAreasBeans.get(i).getCode()));
                }
                // Puts the labels under one group whose header is the "unlimited" entry with an
                // empty code.
                labelLists.add(new FilterBean(new FilterBean.TableMode(getString(R.string.string_unlimite),false,""),label));
                selectTab.add(new FilterBean.TableMode(getString(R.string.string_unlimite),false,""));
                typeLabel.setMultiArea(selectTab);
                typeLabel.setGridData(labelLists);
                typeLabel.setLimit(true);
                houseTypeLabel.setMulEnable(false);//单选
                houseTypeLabel.setLabelBg(R.drawable.flow_popup);

                // House types use the same language rule: "en" takes getOther, "cn" takes
                // getValue, and each label carries the entry's key as its code.
                for (int i=0;i<customTypeBeanList.size();i++){
                    if (httpLanguage.contains("en"))
                        typelabel.add(new FilterBean.TableMode(customTypeBeanList.get(i).getOther(),false,customTypeBeanList.get(i).getKey()));
                    else if (httpLanguage.contains("cn"))
                        typelabel.add(new FilterBean.TableMode(customTypeBeanList.get(i).getValue(),false,customTypeBeanList.get(i).getKey()));
                }
                typelabelLists.add(new FilterBean(new FilterBean.TableMode(getString(R.string.string_unlimite),false,""),typelabel));
                houseTypeLabel.setGridData(typelabelLists);

            }

            // Failures are ignored, so the grids stay empty and the user gets no message.
            @Override
            public void onFailure(Call<ConditionListBean> call, Throwable t) {

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void BusMain(BusEntity busEntity) {
        busEntity.getType();
    }


    @OnClick({R.id.iv_white_back, R.id.tv_commit, R.id.tv_more_area})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_white_back:
                // Closes this screen through the app's activity stack helper.
                XActivityUtils.getInstance().popActivity(this);
                break;
            case R.id.tv_commit:
                // Inputs are trimmed, so a field holding only spaces counts as empty.
                contacts = editName.getText().toString().trim();
                phone = editPhone.getText().toString().trim();
                listPrice = editRentRange.getText().toString().trim();
                details = editEnglishDes.getText().toString().trim();

                // Checks run in the order price, name, phone, description, and only the first
                // missing one is reported before returning.
                if (listPrice.isEmpty()){
                    showTips(getString(R.string.string_input_price));
                    return;
                }
                if (contacts.isEmpty()){
                    showTips(getString(R.string.string_publish_name));
                    return;
                }
                if (phone.isEmpty()){
                    showTips(getString(R.string.string_publish_phone));
                    return;
                }
                if (details.isEmpty()){
                    showTips(getString(R.string.string_publish_des));
                    return;
                }

                // The selection is turned into JSON text and then parsed with string operations.
                // For example, ["A-x","B-y"] loses its brackets, splits on commas into "A-x" and
                // "B-y", and then loses its quotes, giving area "A,B" and areaVaule "x,y".
                List<String> labelData = typeLabel.getLabelData();
                Gson gson = new Gson();
                String areaData = gson.toJson(labelData);
                // Cleared so a second commit after a failed request does not append to the
                // previous values.
                area.setLength(0);
                areaVaule.setLength(0);
                // With no "-" anywhere, for example an empty selection serialised as "[]", the
                // unlimited branch runs.
                if (areaData.contains("-")){
                    String[] split = areaData.replace("[","").replace("]","").split(",");
                    if (split != null && split.length > 0){
                        for (int i=0;i<split.length;i++){
                            area.append(split[i].replace("\"","").split("-")[0]);
                            areaVaule.append(split[i].replace("\"","").split("-")[1]);
                            if (i != split.length-1){
                                area.append(",");
                                areaVaule.append(",");
                            }
                        }
                    }
                }else {
                    // Without a "-" in the JSON, area is sent empty and the detail screen shows
                    // the unlimited text.
                    areaVaule.append(getString(R.string.string_unlimite));
                    area.append("");
                }

                // Brackets and quotes are stripped from the JSON, so a single selection ["2"]
                // becomes "2".
                String typeData = gson.toJson(houseTypeLabel.getLabelData());
                customType = typeData.replace("[","").replace("]","").replace("\"","");
                // Maps keys "0" to "3" to localised names for the detail screen; any other key
                // leaves customTypeName at its earlier value, which is null before the first
                // match.
                if (customType.equalsIgnoreCase("0")) {
                    customTypeName = getString(R.string.string_unlimite);
                }
                if (customType.equalsIgnoreCase("1")) {
                    customTypeName = getString(R.string.string_villa);
                }
                if (customType.equalsIgnoreCase("2")) {
                    customTypeName = getString(R.string.string_united_platoon);
                }
                if (customType.equalsIgnoreCase("3")) {
                    customTypeName = getString(R.string.string_apartment);
                }

                LogUtils.customLog("地区:" + area);
                LogUtils.customLog("类型:" + customType);

                JSONObject userJson = new JSONObject();
                try {
                    // area is a StringBuilder; org.json writes unknown objects as their toString()
                    // text, so it goes out as a plain string.
                    userJson.put("area", area);
                    userJson.put("customType", customType);
                    userJson.put("contacts", contacts);
                    userJson.put("phone", phone);
                    userJson.put("listPrice", listPrice);
                    userJson.put("details", details);
                } catch (JSONException e) {
                    e.printStackTrace();
                }


                LogUtils.customLog("求租信息:"+userJson.toString());
                // The body is sent as JSON marked UTF-8, built from the object's string form.
                RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), userJson.toString());
                pritaRenInterf.AddSeekingHouse(requestBody)
                        .compose(RxSchedulers.observableIO2Main(this)).subscribe(new ProgressStringObserver(this) {
                    @Override
                    public void onSuccess(RxBaseStringBean rxBaseStringBean) {
                            ToastUtils.customToast(PublishSeekActivity.this,getString(R.string.string_publish_success));
                            // Type 2 plus the display strings are passed on: the detail screen
                            // gets customTypeName and areaVaule, not the keys and codes sent to
                            // the server.
                            startActivity(new Intent(PublishSeekActivity.this, RentSeekDetailActivity.class)
                                    .putExtra("type", 2)
                                    .putExtra("details", details)
                                    .putExtra("listPrice", listPrice)
                                    .putExtra("customType", customTypeName)
                                    .putExtra("area", areaVaule.toString())
                                    .putExtra("contacts", contacts)
                                    .putExtra("phone", phone));
                            // Closing after starting the detail screen keeps Back from returning
                            // to a form that was already submitted.
                            XActivityUtils.getInstance().popActivity(PublishSeekActivity.this);
                    }

                    @Override
                    public void onFailure(Throwable e,String errorMsg) {
                        // The message from the observer is logged and shown as a toast, and the
                        // form stays open so the user can retry.
                        LogUtils.customLog("onFailure:"+errorMsg);
                        ToastUtils.customToast(PublishSeekActivity.this,errorMsg);
                    }
                });
                break;

            // Expands to all areas: hides the "more" row, drops the existing label views and the
            // grid's data, then rebuilds the single group from every stored area.
            case R.id.tv_more_area:
                rl_more.setVisibility(View.GONE);
                for (int i = 0; i < label.size(); i++) {
                    typeLabel.removeView(typeLabel.getChildAt(i));
                }
                if (label != null && label.size()>0)
                    label.clear();
                typeLabel.clearData();
                for (int i=0;i<bcAreasBeans.size();i++){
                    if (httpLanguage.contains("en"))
                        label.add(new FilterBean.TableMode(bcAreasBeans.get(i).getName(),false,bcAreasBeans.get(i).getCode()));
                    else if (httpLanguage.contains("cn"))
                        label.add(new FilterBean.TableMode(bcAreasBeans.get(i).getChinese(),false,bcAreasBeans.get(i).getCode()));
                }
                // Cleared first so the grid gets exactly one group, not the old one plus a new
                // one.
                labelLists.clear();
                labelLists.add(new FilterBean(new FilterBean.TableMode(getString(R.string.string_unlimite),false,""),label));
                typeLabel.setGridData(labelLists);
                break;
        }
    }

    /**
     * Shows the message in a dialog fragment, passing it under the "tips" argument key.
     */
    public void showTips(String tips){
        //提示对话框
        Bundle bundles = new Bundle();
        bundles.putString("tips", tips);
        SeektipsDialogFragment seektipsDialogFragment = new SeektipsDialogFragment();
        seektipsDialogFragment.setArguments(bundles);
        seektipsDialogFragment.show(getSupportFragmentManager(), "seektipsDialogFragment");
    }


    /**
     * Called by the area grid when a selection would pass its limit.
     */
    @Override
    public void selectLimit() {
        showTips(getString(R.string.string_max_five_areas));
    }
}
