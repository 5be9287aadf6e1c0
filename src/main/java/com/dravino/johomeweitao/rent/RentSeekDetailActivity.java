/*
 * Shows the detail page of a rent-seeking listing. onCreate reads the intent's "type" to pick one
 * of three sources: a fetch of a public listing (0), a fetch of the user's own listing (1), or
 * values passed straight in as extras (2). It then always asks the server about agent status for
 * this device. The network callbacks fill the shared views and the details/price fields. Clicks
 * open share, appointment and call dialogs, and BusMain handles the EventBus events that come back
 * by rebuilding the share URL from id, myRent and agent state, then sharing, copying or dialing.
 */
package com.dravino.johomeweitao.rent;

import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.base.BaseActivity;
import com.dravino.johomeweitao.base.BaseCallBack;
import com.dravino.johomeweitao.bean.AgentDetails;
import com.dravino.johomeweitao.bean.BusEntity;
import com.dravino.johomeweitao.bean.EventBusState;
import com.dravino.johomeweitao.bean.RentSeekDetailBean;
import com.dravino.johomeweitao.fragments.BulkCommitDialogFragment;
import com.dravino.johomeweitao.fragments.CallPhoneDialogFragment;
import com.dravino.johomeweitao.fragments.NormalShareDialogFragment;
import com.dravino.johomeweitao.utils.PritarenShareUtils;
import com.dravino.johomeweitao.utils.LogUtils;
import com.dravino.johomeweitao.utils.SharePreferenceUtils;
import com.dravino.johomeweitao.utils.ToastUtils;
import com.dravino.johomeweitao.utils.XActivityUtils;
import com.dravino.johomeweitao.utils.XStringUtils;
import com.dravino.johomeweitao.view.PritarenFlowLayout;
import com.dravino.johomeweitao.view.PriceTextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Response;

public class RentSeekDetailActivity extends BaseActivity {

    @BindView(R.id.iv_white_back)
    ImageView ivWhiteBack;

    @BindView(R.id.iv_share)
    ImageView ivShare;

    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_recommend_item_price)
    PriceTextView tvRecommendItemPrice;
    @BindView(R.id.tv_house_type)
    TextView tvHouseType;
    @BindView(R.id.flow_layout)
    PritarenFlowLayout flowLayout;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_des)
    TextView tv_des;
    @BindView(R.id.iv_ask)
    ImageView ivAsk;
    @BindView(R.id.iv_phone_contact)
    ImageView ivPhoneContact;
    @BindView(R.id.ll_item)
    LinearLayout ll_item;

    /**
     * Listing values. Type 2 fills them from the intent and the fetch callbacks fill details and
     * price; BusMain uses details as the share text.
     */
    String id,details,customType,area,price,contacts,phone;
    /**
     * Data-source selector: 0 means public fetch, 1 means own-listing fetch, 2 means extras. Any
     * other value loads no listing, and only GetRealtor runs.
     */
    int type=0;
    /**
     * Area tags for the type 2 path only; the fetch paths pass the server's list to addMultiArea
     * directly.
     */
    List<String> multiArea = new ArrayList<>();

    /**
     * 0 for a public listing and 1 for the user's own (types 1 and 2); it goes into the share URL
     * query as myRent.
     */
    int myRent;
    /**
     * Rebuilt on every event in BusMain, before any share or copy branch reads it.
     */
    String webUrl;
    /**
     * Number passed to the call dialog and dialed on CALL_SEEK; this class never reassigns it, so
     * it is independent of the phone shown in tvPhone.
     */
    String contactPhone="555-555-0100";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rent_seek_detail);
        // Views must be bound before any setText below. Registering lets BusMain receive events,
        // and it must stay paired with the unregister in onDestroy.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);

        id = getIntent().getStringExtra("id");

        Intent intent = getIntent();
        type = intent.getIntExtra("type", 0);
        // isTrack and currentCity are inherited from BaseActivity. In track mode the city comes
        // from the intent (GetRealtor sends it later) and the share button is hidden.
        isTrack = getIntent().getBooleanExtra("isTrack",false);
        if (isTrack){
            currentCity = getIntent().getStringExtra("currentCity");
            ivShare.setVisibility(View.GONE);
        }

        // These are three separate ifs rather than else-ifs; at most one matches because type
        // holds a single value.
        if (type==0){//求租详情
            GetSeekingHouse();
            myRent =0;
        }
        if (type==1){//我的求租
            MyDetailSeekingHouse();
            myRent =1;
        }
        if (type==2){//我的求租，数据由 Intent 传入
            myRent =1;
            // Every listing field comes from extras, so nothing is fetched for this type.
            details = getIntent().getStringExtra("details");
            customType = getIntent().getStringExtra("customType");
            price = getIntent().getStringExtra("listPrice");
            contacts = getIntent().getStringExtra("contacts");
            phone =  getIntent().getStringExtra("phone");
            area = getIntent().getStringExtra("area");
            //填充数据
            tv_des.setText(details);
            // Shows today's date formatted in GMT rather than a server creation time, after the
            // release-time label with its colons stripped.
            tvDate.setText(getString(R.string.string_release_time).replace(":","")+"  "+ getCurrentDate());
            // A price of exactly "0" shows the string_face text; any other value is shown with a
            // dollar prefix, e.g. "1200" becomes "$1200".
            if (price.equalsIgnoreCase("0")){
                tvRecommendItemPrice.setText(getString(R.string.string_face));
            }else {
                tvRecommendItemPrice.setText("$" + price );
            }
            tvHouseType.setText("【" + customType + "】");
            tvName.setText(contacts);
            tvPhone.setText(phone);
            // Only a comma-separated value is split into tags: "A,B" gives tags A and B. A value
            // without a comma, even a single area "A", shows the unlimited label instead.
            if (area.contains(",")){
                String[] split = area.split(",");
                for (String s:split){
                    multiArea.add(s);
                }
            }else {
                multiArea.add(getString(R.string.string_unlimite));
            }
            //建议地区
            addMultiArea(flowLayout,multiArea);
        }
        // Runs for every type, so typeRealtor and jjid are refreshed before any share event
        // arrives.
        GetRealtor();
    }

    /***
     * 检测是否经纪人
     */
    public void GetRealtor(){
        String deviceId = XStringUtils.getUniqueId(this);

        LogUtils.customLog("serial:"+deviceId);

        // Sends the device id, language, the current jjid, the city and fromApp (all inherited
        // fields except deviceId). The callback overwrites typeRealtor and jjid, which BusMain
        // uses to pick and build the agent share URL.
        Call<AgentDetails> dataBeanCall = pritaRenInterf.GetAgentDetailWithAlgo(deviceId, httpLanguage, jjid,currentCity,fromApp);
        dataBeanCall.enqueue(new BaseCallBack<AgentDetails>() {
            @Override
            public void onResponse(Call<AgentDetails> call, Response<AgentDetails> response) {
                super.onResponse(call, response);
                if (response.body()==null){
                    return;
                }
                AgentDetails.DataBean data = response.body().getData();
                if (data!=null){
                    typeRealtor = data.getType();
                    jjid = data.getId()+"";
                    // isNoSetInfo becomes true only for an empty company name and false for a
                    // non-empty one; a null name leaves the flag as it was.
                    if (data.getCompanyName()!=null) {
                        if (data.getCompanyName().equalsIgnoreCase("")){
                            isNoSetInfo=true;
                        }else {
                            isNoSetInfo=false;
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<AgentDetails> call, Throwable t) {
                super.onFailure(call, t);
            }
        });
    }

    /***
     * 获取当前日期
     * @return
     */
    public String getCurrentDate() {
        // Formats as year-month-day in GMT, so near midnight the day can differ from the device's
        // local date.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        sdf.setTimeZone(TimeZone.getTimeZone("gmt"));
        Date date = new Date(System.currentTimeMillis());
        return sdf.format(date);
    }


    /***
     * 求租详情__公用
     */
    public void GetSeekingHouse(){
        // Public listing fetch for id. It fills the same views as the type 2 path, but with the
        // server's creation time instead of today's date.
        Call<RentSeekDetailBean> beanCall = pritaRenInterf.GetSeekingHouse(id,httpLanguage);
        beanCall.enqueue(new BaseCallBack<RentSeekDetailBean>() {
            @Override
            public void onResponse(Call<RentSeekDetailBean> call, Response<RentSeekDetailBean> response) {
                super.onResponse(call, response);
                // A missing body or data leaves the views as laid out.
                if (response.body()==null)return;
                if (response.body().getData()!=null){
                    RentSeekDetailBean.DataBean data = response.body().getData();
                    details = data.getDetails();
                    tv_des.setText(details);

                    tvDate.setText(getString(R.string.string_release_time).replace(":","")+"  "+data.getCreateTime());
                    // The price is converted to text only to test for "0"; a zero shows
                    // string_face, otherwise a dollar prefix is used.
                    price = data.getListPrice()+"";
                    if (price.equalsIgnoreCase("0")){
                        tvRecommendItemPrice.setText(getString(R.string.string_face));
                    }else {
                        tvRecommendItemPrice.setText("$" + data.getListPrice());
                    }
                    tvHouseType.setText("【" + data.getCustomTypeName() + "】");
                    tvName.setText(data.getContacts());
                    String phone = data.getPhone();
                    tvPhone.setText(phone);
                    //建议地区
                    List<String> length = data.getAreaName();
                    // Area tags are replaced only for a non-empty list; a null or empty list
                    // leaves the flow layout untouched.
                    if (length!=null&&length.size()>0){
                        addMultiArea(flowLayout,data.getAreaName());
                    }
                }
            }

            @Override
            public void onFailure(Call<RentSeekDetailBean> call, Throwable t) {
                super.onFailure(call, t);
            }
        });
    }


    /***
     *  我的求租详情__私有
     */
    public void MyDetailSeekingHouse(){
        // Own-listing fetch. Unlike GetSeekingHouse it has no zero-price case, so a price of 0 is
        // shown as "$0".
        Call<RentSeekDetailBean> beanCall = pritaRenInterf.MyDetailSeekingHouse(id,httpLanguage);
        beanCall.enqueue(new BaseCallBack<RentSeekDetailBean>() {
            @Override
            public void onResponse(Call<RentSeekDetailBean> call, Response<RentSeekDetailBean> response) {
                super.onResponse(call, response);
                if (response.body()==null)return;
                    RentSeekDetailBean.DataBean data = response.body().getData();
                if (data!=null){
                    details = data.getDetails();
                    tv_des.setText(details);

                    tvDate.setText(getString(R.string.string_release_time).replace(":","")+"  "+data.getCreateTime());
                    tvRecommendItemPrice.setText("$" + data.getListPrice());
                    tvHouseType.setText("【" + data.getCustomTypeName() + "】");
                    tvName.setText(data.getContacts());
                    String phone = data.getPhone();
                    tvPhone.setText(phone);
                    //建议地区
                    List<String> length = data.getAreaName();
                    if (length!=null&&length.size()>0){
                        addMultiArea(flowLayout,data.getAreaName());
                    }
                }

            }

            @Override
            public void onFailure(Call<RentSeekDetailBean> call, Throwable t) {
                super.onFailure(call, t);
                // Failures are logged here on top of whatever BaseCallBack does.
                LogUtils.customLog("错误信息:"+t.toString());
            }
        });
    }


    /**
     * 添加地区标签
     */
    public void addMultiArea(PritarenFlowLayout flowLayout, List<String> listArea) {
        // Clears old tags so a repeated call replaces them rather than appending. An empty list
        // leaves the layout empty.
        if (flowLayout!=null){
            flowLayout.removeAllViews();
        }
        // One params object is shared by every tag; the 20 right margin is in raw pixels, not dp.
        ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0,0,20,0);
        for (int i = 0; i < listArea.size(); i++) {
            TextView textView = new TextView(this);
            // Padding is in raw pixels while text size is in sp. Each tag is a single line on the
            // listing-tag background.
            textView.setPadding(10,6,5,6);
            textView.setTextColor(Color.parseColor("#fe4757"));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP,12);
            textView.setLines(1);
            textView.setText(listArea.get(i));
            textView.setBackgroundResource(R.drawable.shape_rent_seek_delete_txt);
            flowLayout.addView(textView,layoutParams);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register in onCreate so BusMain stops receiving events after the activity is
        // gone.
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.iv_white_back, R.id.iv_phone_contact, R.id.iv_share,R.id.iv_ask})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_white_back:
                XActivityUtils.getInstance().popActivity(this);
                break;
            case R.id.iv_share:
                // Share dialog with type 0. BusMain handles the HOUSE_WX_SESSION,
                // HOUSE_WX_TIMELINE and HOUSE_WX_LINK events that act on the share choice.
                Bundle bundle = new Bundle();
                bundle.putInt("type",0);
                NormalShareDialogFragment  normalShareDialogFragment = new NormalShareDialogFragment();
                normalShareDialogFragment.setArguments(bundle);
                normalShareDialogFragment.show(getSupportFragmentManager(),"normalShareDialogFragment");
                break;
            case R.id.iv_ask://预约看房
                // The appointment dialog receives the listing id as "wish", plus the "Seeking"
                // type and customType 4.
                Bundle askBundle = new Bundle();
                askBundle.putString("wish",id);
                askBundle.putString("type","Seeking");
                askBundle.putInt("customType",4);
                askBundle.putString("title_string",getString(R.string.string_appointment_house));
                BulkCommitDialogFragment bulkCommitDialogFragment = new BulkCommitDialogFragment();
                bulkCommitDialogFragment.setArguments(askBundle);
                bulkCommitDialogFragment.show(getSupportFragmentManager(),"bulkCommitDialogFragment");
                break;
            case R.id.iv_phone_contact:
                Bundle callBundle = new Bundle();
                // The call dialog receives region code "001", contactPhone and type 1. Dialing
                // itself happens in BusMain on CALL_SEEK.
                callBundle.putString("regioncode","001");
                callBundle.putString("phone",contactPhone);
                callBundle.putInt("type",1);
                CallPhoneDialogFragment callPhoneDialogFragment = new CallPhoneDialogFragment();
                callPhoneDialogFragment.setArguments(callBundle);
                callPhoneDialogFragment.show(getSupportFragmentManager(),"callPhoneDialogFragment");

                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void BusMain(BusEntity busEntity) {
        // A CHECK_CALL_SEEK event is answered by posting CHECKPHONE with "1".
        if (busEntity.getType() == EventBusState.CHECK_CALL_SEEK) {
            EventBus.getDefault().post(new BusEntity(EventBusState.CHECKPHONE, "1"));
        }

        //打电话
        if (busEntity.getType()== EventBusState.CALL_SEEK){
            // ACTION_CALL dials immediately without a dialer screen, which Android allows only
            // with the CALL_PHONE permission granted.
            Intent phoneIntent=new Intent("android.intent.action.CALL", Uri.parse("tel:"+contactPhone));
            startActivity(phoneIntent);
        }

        //------------------设置分享链接---------------------
        if (isLogin) {//已登录
            // When the user is logged in but this condition fails, webUrl is the link without
            // jjid.
            if (localstroge.equalsIgnoreCase("1")&&typeRealtor==-2) {
                // realtor_language is refreshed only in this branch; otherwise the "&en=" suffix
                // below uses whatever value the inherited field already holds.
                realtor_language = SharePreferenceUtils.getKeyRealtorLanguage(this, "realtor_language");
                webUrl = "http://m.listings.example/preRentDetail?id="+id+"&myRent="+myRent+"&jjid="+jjid + iphonex;
            } else {
                webUrl = "http://m.listings.example/preRentDetail?id="+id+"&myRent="+myRent;
            }
        } else {
            webUrl = "http://m.listings.example/preRentDetail?id="+id+"&myRent="+myRent;
        }

        if (busEntity.getType() == EventBusState.HOUSE_WX_SESSION) {//分享
            // The last argument is 0 here for HOUSE_WX_SESSION and 1 below for HOUSE_WX_TIMELINE.
            // The text is the rent-seeking label, a colon and details, and the same language
            // suffix is added as for copy.
            PritarenShareUtils.getInstance().shareProject(webUrl + "&en=" + realtor_language,getString(R.string.string_rent_seeking)+"："+details, null, 0);
        }
        if (busEntity.getType() == EventBusState.HOUSE_WX_TIMELINE) {//分享
            PritarenShareUtils.getInstance().shareProject(webUrl + "&en=" + realtor_language,getString(R.string.string_rent_seeking)+"："+details, null, 1);
        }
        if (busEntity.getType() == EventBusState.HOUSE_WX_LINK) {//复制链接
            // Copies the same URL and language suffix used for sharing, then shows a confirmation
            // toast.
            ClipboardManager cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            cm.setText(webUrl + "&en=" + realtor_language);
            ToastUtils.customToast(this,getString(R.string.string_clipboard));
        }

    }


}
