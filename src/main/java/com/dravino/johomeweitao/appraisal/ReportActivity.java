/*
 * Shows one property appraisal report: onCreate reads the report id from the intent and fetches
 * the report, setResult fills the price, range and property details with separate layouts for
 * province 1 and province 2, and GetRealtor reloads the agent card on every resume. Tapping share
 * builds webUrl from the inherited currentCity, httpLanguage and jjid plus the report id, requests
 * a short link, and opens a share dialog fragment. BusMain then handles BusEntity share events by
 * reading webUrl, faceBookUrl, price, houseType, houseTitle, areaName, subAreaName and address.
 * Those events only produce useful text after setResult and a share click have set these fields.
 */
package com.dravino.johomeweitao.appraisal;

import android.annotation.SuppressLint;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;
import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.base.BaseActivity;
import com.dravino.johomeweitao.base.BaseCallBack;
import com.dravino.johomeweitao.base.ProgressObserver;
import com.dravino.johomeweitao.bean.AgentDetails;
import com.dravino.johomeweitao.bean.BusEntity;
import com.dravino.johomeweitao.bean.EventBusState;
import com.dravino.johomeweitao.bean.CompareResultBean;
import com.dravino.johomeweitao.bean.ShortLinkBean;
import com.dravino.johomeweitao.fragments.WithoutHouseShareNormalShareDialogFragment;
import com.dravino.johomeweitao.network.PritaRenHttp;
import com.dravino.johomeweitao.rx.RxSchedulers;
import com.dravino.johomeweitao.sina.SinaUtils;
import com.dravino.johomeweitao.utils.PritarenShareUtils;
import com.dravino.johomeweitao.utils.LogUtils;
import com.dravino.johomeweitao.utils.ToastUtils;
import com.dravino.johomeweitao.utils.XActivityUtils;
import com.dravino.johomeweitao.view.PriceTextView;
import com.squareup.picasso.Picasso;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 描述: 评估报告界面
 */
public class ReportActivity extends BaseActivity {

    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.iv_white_close)
    ImageView ivWhiteClose;
    @BindView(R.id.iv_appraisal_word)
    ImageView ivAppraisalWord;
    @BindView(R.id.card_view)
    ImageView cardView;
    @BindView(R.id.tv_house_title)
    TextView tvHouseTitle;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.tv_area_year)
    TextView tvAreaYear;
    @BindView(R.id.tv_recommend_item_price)
    PriceTextView tvRecommendItemPrice;
    @BindView(R.id.tv_rental_price)
    PriceTextView tvRentalPrice;
    @BindView(R.id.tv_min)
    TextView tvMin;
    @BindView(R.id.tv_min_value)
    TextView tvMinValue;
    @BindView(R.id.tv_max)
    TextView tvMax;
    @BindView(R.id.tv_max_value)
    TextView tvMaxValue;
    @BindView(R.id.tv_pinggu_shoujia)
    TextView tv_pinggu_shoujia;
    @BindView(R.id.tv_current_value)
    TextView tv_current_value;
    @BindView(R.id.tv_land_area)
    TextView tv_land_area;
    @BindView(R.id.tv_level)
    TextView tvLevel;
    @BindView(R.id.rl_layout)
    RelativeLayout rlLayout;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.root_container_layout)
    CoordinatorLayout rootContainerLayout;
    @BindView(R.id.tv_retry)
    TextView tvRetry;
    @BindView(R.id.tv_danwei)
    TextView tvDanwei;
    @BindView(R.id.tv_dollar)
    TextView tvDollar;
    @BindView(R.id.tv_rental_danwei)
    TextView tvRentalDanwei;

    @BindView(R.id.ll_price)
    LinearLayout llPrice;
    @BindView(R.id.ll_rental_price)
    LinearLayout llRentalPrice;

    @BindView(R.id.rl_price)
    RelativeLayout rlPrice;
    /**
     * Set by setResult and read by BusMain to build share titles and bodies; areaNameCNEN alone
     * comes from the intent extra "areaName". Before the report arrives they are null.
     */
    String houseTitle, areaName, areaNameCNEN, subAreaName, price, houseType,address;
    CompareResultBean result;
    @BindView(R.id.left_card_view)
    CardView leftCardView;
    @BindView(R.id.right_card_view)
    CardView rightCardView;
    @BindView(R.id.tv_001)
    TextView tv001;
    @BindView(R.id.tv_website)
    TextView tvWebsite;
    @BindView(R.id.iv_base_realtor)
    TextView ivBaseRealtor;
    @BindView(R.id.iv_bottom_avatar)
    ImageView ivBottomAvatar;
    @BindView(R.id.iv_realtor)
    ImageView ivRealtor;
    @BindView(R.id.iv_qr_code)
    ImageView ivQrCode;

    @BindView(R.id.tv_realtor_number)
    TextView tvRealtorNumber;
    @BindView(R.id.tv_realtor_name)
    TextView tvRealtorName;
    @BindView(R.id.tv_email)
    TextView tvEmail;
    @BindView(R.id.tv_chinese_signaute)
    TextView tvChineseSignaute;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.ll_agent)
    LinearLayout ll_agent;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_wechat_name)
    TextView tvWechatName;
    @BindView(R.id.tv_chipai)
    TextView tvChipai;
    @BindView(R.id.tv_bottom_name)
    TextView tvBotttomName;
    @BindView(R.id.tv_left)
    TextView tv_left;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.ll_repor_tips)
    LinearLayout ll_repor_tips;

    @BindView(R.id.tv_ask)
    TextView tvAsk;
    @BindView(R.id.tv_baoliu)
    TextView tvBaoliu;
    @BindView(R.id.nested_scroll_view)
    NestedScrollView nested_scroll_view;
    /**
     * Built in onViewClicked for city 1 or 2 only, so it stays null until the first share tap and
     * keeps its previous value for any other city. The copy-link, share and short-link requests
     * all read it.
     */
    String webUrl;
    /**
     * Starts empty so a tap on the right card before the agent response passes an empty number;
     * GetRealtor replaces it with the agent's phone.
     */
    String hotLine = "";

    /***
     * 二维码
     **/
    private String qrcode;
    /***
     * wechat
     **/
    private String wechat;
    /***
     * email 邮箱
     **/
    private String email;

    /**
     * Holds the first short link returned by getShort. It is never reset, so a later share keeps
     * the previous short link until a new response with code 0 and data replaces it.
     */
    String faceBookUrl;

    /**
     * Picture of the agent saved by the long press on ll_agent; null until GetRealtor has loaded
     * an agent with company details.
     */
    String agentpic;
    /**
     * Read from the "id" extra; used as the report key for the fetch, the shareId in webUrl and
     * the payload of the re-evaluation event.
     */
    String id ;//评估id
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_appraisal_report_layout);
        filterSelf();

        // Binding must come before any view access below, otherwise tvLevel and ll_agent would
        // still be null.
        ButterKnife.bind(this);
        // 在需要接收广播的地方注册订阅者
        EventBus.getDefault().register(this);
        tvLevel.setVisibility(View.GONE);
        Intent intent = getIntent();
        id = intent.getStringExtra("id");
        areaNameCNEN = intent.getStringExtra("areaName");
        // GetAssessReport uses this interface, so it must be assigned before the call below;
        // GetRealtor uses a different interface from the same PritaRenHttp instance.
        pritaRenInterf = PritaRenHttp.getInstance().getPrePritaRenInterf();

        GetAssessReport(id);

        // Returning true marks the long press as consumed so it is not also treated as a normal
        // click.
        ll_agent.setOnLongClickListener(view -> {
            saveImage(agentpic);
            return true;
        });

    }

    /**
     * Chooses one of two layouts by province; each is a separate if, so a province other than 1 or
     * 2 leaves every view as the layout defines it. Counts of zero are dropped from the displayed
     * title but kept in houseTitle used for sharing.
     */
    public void setResult(CompareResultBean result) {
        if (result.getProvince() == 1) {
            // Custom types outside 1 to 4 leave houseType unchanged from any earlier call.
            switch (result.getCustomtype()){
                case 1: houseType = getString(R.string.string_villa);break;
                case 2: houseType = getString(R.string.string_united_platoon);break;
                case 3: houseType = getString(R.string.string_apartment);break;
                case 4: houseType = getString(R.string.string_double_spelling);break;
            }

            tvArea.setText(areaNameCNEN + "," + result.getSubAreaName());
            areaName = result.getAreaName();
            subAreaName = result.getSubAreaName();

            // Land area is shown only for custom types 1 and 4; other types keep the view's layout
            // visibility.
            if (result.getCustomtype() == 1 || result.getCustomtype() == 4) {
                tv_land_area.setVisibility(View.VISIBLE);
                String landarea = String.valueOf(result.getLandarea());//土地面积
                // Zero land area shows "--". Otherwise a trailing ".0" is stripped before the unit
                // is added, e.g. 5000.0 becomes "5000" plus the unit, while 5000.5 stays "5000.5".
                if (landarea.equalsIgnoreCase("0.0") || landarea.equalsIgnoreCase("0") || landarea.equalsIgnoreCase("")) {
                    landarea = "--";
                } else {
                    landarea = landarea.replaceAll("\\.0$","");
                    landarea = landarea+getString(R.string.string_ruler);//土地面积
                }
                String landtitle = getString(R.string.string_land_size);//土地面积
                // The "(SF)" marker is removed from the label because the unit is already appended
                // to the value.
                tv_land_area.setText(landtitle.replace("(SF)", "")+":"+landarea);
            }

            tv_address.setText(result.getAddress());//小区名称
            // Always contains all three counts, even zero, unlike the displayed title built below.
            houseTitle = result.getBedrooms() + getString(R.string.string_bedroom_small) + result.getBathrooms() + getString(R.string.string_bathroom_small) + result.getKitchens() + getString(R.string.string_kitchen_small);
            String bedrooms = String.valueOf(result.getBedrooms());//卧室
            // A zero count becomes an empty segment; otherwise count, unit and a trailing space.
            // Bedrooms 3, bathrooms 0, kitchens 1, parking 2 gives "3 bed 1 kitchen 2 parking "
            // followed by houseType, using the string resources for each unit.
            if (bedrooms.equalsIgnoreCase("0")){
                bedrooms = "";
            }else {
                bedrooms = result.getBedrooms() + getString(R.string.string_bedroom_small) + " ";
            }
            String bathrooms = String.valueOf(result.getBathrooms());//卫生间
            if (bathrooms.equalsIgnoreCase("0")){
                bathrooms = "";
            }else {
                bathrooms = result.getBathrooms() + getString(R.string.string_bathroom_small) + " ";
            }
            String kitchens = String.valueOf(result.getKitchens());//厨房
            if (kitchens.equalsIgnoreCase("0")){
                kitchens = "";
            }else {
                kitchens = result.getKitchens() + getString(R.string.string_kitchen_small) + " ";
            }
            String parkingtotal = String.valueOf(result.getParkingtotal());//停车场
            if (parkingtotal.equalsIgnoreCase("0")){
                parkingtotal = "";
            }else {
                parkingtotal = result.getParkingtotal() + getString(R.string.string_parking_lot) + " ";
            }
            tvHouseTitle.setText(String.format("%s%s%s%s%s",bedrooms,bathrooms,kitchens,parkingtotal,houseType));
            // "%.0f" rounds the area to a whole number, e.g. 1234.6 is shown as "1235" before the
            // unit and age.
            tvAreaYear.setText(String.format("%.0f", result.getTotalarea()) + getString(R.string.string_ruler) + " "+ getString(R.string.string_age) + result.getAge());//面积、年份
            // In this province both price views show the same formatted sale value.
            tvRecommendItemPrice.setText(getDoublePrice(result.getValue()));
            tvRentalPrice.setText(getDoublePrice(result.getValue()));
            // Share text price: a dollar sign, the formatted value and the wan unit.
            price = "$" + getDoublePrice(result.getValue()) + getString(R.string.string_wan);
            // Value types 1 and 2 show the same two tips in swapped order; any other value hides
            // the tips row.
            if (result.getValueType() == 1) {
                tv_left.setText(getString(R.string.string_report_left_tips));
                tv_right.setText(getString(R.string.string_report_right_tips));

            } else if (result.getValueType() == 2) {
                tv_left.setText(getString(R.string.string_report_right_tips));
                tv_right.setText(getString(R.string.string_report_left_tips));
            } else {
                ll_repor_tips.setVisibility(View.GONE);
            }
            // Range values go through getMinMaxPrice, so their scale and unit depend on
            // httpLanguage.
            tvMinValue.setText("$"+getMinMaxPrice(result.getMinvalue()));
            tvMaxValue.setText("$"+ getMinMaxPrice(result.getMaxvalue()));
            tv_current_value.setText("$" + getMinMaxPrice(result.getValue()));
        }

        // The province 2 layout builds every optional detail as an empty string when its value is
        // zero, so joining them leaves no gaps.
        if (result.getProvince() == 2) {

            //多伦多
            tvArea.setVisibility(View.GONE);
            tvArea.setText(result.getAddress());//地区
            switch (result.getCustomtype()){
                // Type 0 falls through to the same label as type 1.
                case 0:
                case 1: houseType = getString(R.string.string_independent_house);break;
                case 2: houseType = getString(R.string.string_semi_detached_house);break;
                case 3: houseType = getString(R.string.string_apartment);break;
                case 4: houseType = getString(R.string.string_town_house);break;
            }

            tv_address.setText(result.getAddress());//小区名称
            String bedrooms;
            String bathrooms;
            String kitchens;
            String parkingtotal;
            String bedroomCount = String.valueOf(result.getBedrooms());//卧室
            if (bedroomCount.equalsIgnoreCase("0")){
                bedrooms = "";
            }else {
                bedrooms = result.getBedrooms() + getString(R.string.string_bedroom_small) + " ";
            }
            String bathroomCount = String.valueOf(result.getBathrooms());//卫生间
            if (bathroomCount.equalsIgnoreCase("0")){
                bathrooms = "";
            }else {
                bathrooms = result.getBathrooms() + getString(R.string.string_bathroom_small) + " ";
            }
            String kitchenCount = String.valueOf(result.getKitchens());//厨房
            if (kitchenCount.equalsIgnoreCase("0")){
                kitchens = "";
            }else {
                kitchens = result.getKitchens() + getString(R.string.string_kitchen_small) + " ";
            }
            String parkingCount = String.valueOf(result.getParkingtotal());//车库
            if (parkingCount.equalsIgnoreCase("0")){
                parkingtotal = "";
            }else {
                parkingtotal = result.getParkingtotal() + getString(R.string.string_parking_lot) + " ";
            }
            tvHouseTitle.setText(String.format("%s%s%s%s%s",bedrooms,bathrooms,kitchens,parkingtotal,houseType));
            houseTitle = result.getBedrooms() + getString(R.string.string_bedroom_small) + result.getBathrooms() + getString(R.string.string_bathroom_small) + result.getKitchens() + getString(R.string.string_kitchen_small);

            // Each non-empty segment ends with a space so the segments can be joined directly.
            String totalarea = "";
            if (result.getTotalarea() == 0) {
                totalarea = "";
            } else {
                totalarea = String.format("%.0f", result.getTotalarea()) + getString(R.string.string_ruler)+ " ";
            }

            String age = "";
            if (result.getAge() == 0) {
                age = "";
            } else {
                age = result.getAge() + getString(R.string.string_year)+ " ";
            }
            String taxes = "";
            if (result.getTaxes() == 0) {
                taxes = "";
            } else {
                taxes = "$"+String.format("%.0f", result.getTaxes()) +" ";
            }

            String maitnfee = "";
            // Maintenance fee is used only for custom type 3; zero or negative fees give an empty
            // segment.
            if (result.getCustomtype() == 3){
                if (!(result.getMaintFee()>0)) {
                    maitnfee = "";
                } else {
                    maitnfee = "$"+ result.getMaintFee() + " ";
                }
            }

            String condition = "";
            // Construction 0 and 1 pick one of two decoration labels; any other value adds
            // nothing.
            switch (result.getConstruction()) {
                case 0:
                    condition = getString(R.string.string_no_decorated)+ " ";
                    break;
                case 1:
                    condition = getString(R.string.string_decorated)+ " ";
                    break;
                default:
                    condition = "";
                    break;
            }

            String frontage = "";
            if (result.getFrontage() == 0) {
                frontage = "";
            } else {
                // Frontage has no trailing space and depth begins with "x", so frontage 40 and
                // depth 120 print as "40x120" followed by the unit; depth alone prints "x120" with
                // the unit.
                frontage =String.format("%.0f", result.getFrontage());
            }
            String depth = "";
            if (result.getDepth() == 0) {
                depth = "";
            } else {
            depth = "x"+ String.format("%.0f", result.getDepth())+"尺";
            }
            // Types other than 3 show area, taxes, condition, age, frontage and depth; type 3
            // shows area, taxes, fee and age. The view is hidden when every segment is empty, but
            // its text is still set, and nothing here makes it visible again.
            if (result.getCustomtype() != 3) {
                if (totalarea.equalsIgnoreCase("")&&condition.equalsIgnoreCase("")&&age.equalsIgnoreCase("")&&taxes.equalsIgnoreCase("")&&frontage.equalsIgnoreCase("")&&depth.equalsIgnoreCase("")){
                    tvAreaYear.setVisibility(View.GONE);
                }
                    tvAreaYear.setText(String.format("%s%s%s%s%s%s",totalarea,taxes,condition,age,frontage,depth));
            }else {
                if (totalarea.equalsIgnoreCase("")&&age.equalsIgnoreCase("")&&taxes.equalsIgnoreCase("")&&maitnfee.equalsIgnoreCase("")){
                    tvAreaYear.setVisibility(View.GONE);
                }
                tvAreaYear.setText(String.format("%s%s%s%s",totalarea,taxes,maitnfee,age));
            }

            // A sale value above zero takes priority and may add a rental row. With only a lease
            // value, the main price row is relabelled as rental in Canadian dollars. With neither,
            // llPrice keeps its layout visibility. "%d" requires getLeaseValue to return an
            // integer type.
            if (result.getValue()>0){
                llPrice.setVisibility(View.VISIBLE);
                tvRecommendItemPrice.setText(getDoublePrice(result.getValue()));
                if (result.getLeaseValue()>0){
                    llRentalPrice.setVisibility(View.VISIBLE);
                    tvRentalPrice.setText(String.format("%d", result.getLeaseValue()));
                }
            }else if (result.getLeaseValue()>0){
                tvDanwei.setText(getString(R.string.string_canadian_dollar));
                tv_pinggu_shoujia.setText(getString(R.string.string_rental_price));
                llPrice.setVisibility(View.VISIBLE);
                tvRecommendItemPrice.setText(String.format("%d", result.getLeaseValue()));
            }
            // For province 2 the price block is always shown and the tips row always hidden.
            rlPrice.setVisibility(View.VISIBLE);

            ll_repor_tips.setVisibility(View.GONE);

            // Uses the same priority as above. The lease range and lease price are printed raw,
            // without getMinMaxPrice or the wan unit, so the share price has no unit in the
            // lease-only case.
            if (result.getValue()>0){
                tvMinValue.setText("$"+getMinMaxPrice(result.getMinvalue()));
                tvMaxValue.setText("$"+getMinMaxPrice(result.getMaxvalue()));
                price = "$" + getDoublePrice(result.getValue()) + getString(R.string.string_wan);
            }else if (result.getLeaseValue()>0){
                tvMinValue.setText("$"+result.getLeaseMinValue());
                tvMaxValue.setText("$"+result.getLeaseMaxValue());
                price = "$" + result.getLeaseValue();
            }
            address = result.getAddress();
            tv_current_value.setText("$" + getMinMaxPrice(result.getValue()));
        }
    }

    /***
     * 获取评估详情
     * @param groupid
     */
    @SuppressLint("CheckResult")
    public void GetAssessReport(String groupid) {
        pritaRenInterf.GetAssessReport(groupid,httpLanguage)
                .compose(RxSchedulers.observableIO2Main(this))
                .subscribe(new ProgressObserver<CompareResultBean>(this) {
                    @Override
                    public void onSuccess(CompareResultBean compareResultBean) {
                        // The only path into setResult; a failure just logs, leaving every view as
                        // the layout defines it.
                        setResult(compareResultBean);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        LogUtils.customLog("onFailure：" + errorMsg);
                    }
                });
    }

    /**
     * Scales a price to the display language. For "en" or "kr" it divides by 1000 and formats with
     * grouping and no decimals: 1,234,567 becomes "1,235K". For "cn" it divides by 10000 with two
     * decimals: 1,234,567 becomes "123.46" plus the wan unit. Any other language returns an empty
     * string. The checks use contains, so any code that contains "en" takes the first branch.
     */
    public String getMinMaxPrice(double minMaxPrice){
        String sMinMaxPrice = "";
        if (httpLanguage.contains("en")|| httpLanguage.contains("kr")){
            DecimalFormat formater = new DecimalFormat(",###");
            String sPrice = formater.format(minMaxPrice/1000)+"K";
            sMinMaxPrice=sPrice;
        }else if (httpLanguage.contains("cn")) {

            String sPrice = String.format("%.2f",minMaxPrice/10000)+getString(R.string.string_wan);
            sMinMaxPrice=sPrice;
        }

        return sMinMaxPrice;
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 解绑定
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not only at creation, so the agent card, jjid, hotLine and
        // regionCode are refreshed each time the screen returns.
        GetRealtor();
    }

    @OnClick({R.id.iv_white_close, R.id.left_card_view, R.id.right_card_view, R.id.tv_retry,  R.id.iv_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_share:
                // A non-empty channelCode overrides jjid unless localstroge is "1"; this must
                // happen before webUrl is built because jjid is part of the link.
                if (!channelCode.equalsIgnoreCase("")&&!localstroge.equalsIgnoreCase("1")){
                    jjid = channelCode;
                }
                // The path name gets a "tor_" prefix for city 2 and an "En" suffix for English.
                // Any other city leaves webUrl as it was.
                if (currentCity.equalsIgnoreCase("1")) {
                    if (httpLanguage.equalsIgnoreCase("en")) {
                        webUrl = "http://m.appraisal.example/assessapp?shareId=".replace("assessapp", "assessappEn") + id + "&jjid=" + jjid;
                    } else {
                        webUrl = "http://m.appraisal.example/assessapp?shareId=" + id + "&jjid=" + jjid;
                    }
                } else if (currentCity.equalsIgnoreCase("2")) {
                    if (httpLanguage.equalsIgnoreCase("en")) {
                        webUrl = "http://m.appraisal.example/assessapp?shareId=".replace("assessapp", "tor_assessapp").replace("tor_assessapp", "tor_assessappEn") + id + "&jjid=" + jjid;
                    } else {
                        webUrl = "http://m.appraisal.example/assessapp?shareId=".replace("assessapp", "tor_assessapp") + id + "&jjid=" + jjid;
                    }
                }
                // The short link is requested here but is stored in faceBookUrl only when the
                // response returns. The Facebook and WhatsApp handlers read faceBookUrl at the
                // moment they run, or webUrl while it is null.
                getShort();
                // The dialog is opened with type 0.
                Bundle bundle = new Bundle();
                bundle.putInt("type",0);
                WithoutHouseShareNormalShareDialogFragment withoutHouseShareNormalShareDialogFragment = new WithoutHouseShareNormalShareDialogFragment();
                withoutHouseShareNormalShareDialogFragment.setArguments(bundle);
                withoutHouseShareNormalShareDialogFragment.show(getSupportFragmentManager(), "normalShareDialogFragment");
                break;
            case R.id.iv_white_close:
                // Finishes the evaluation condition screens that belong to the current city before
                // popping this one.
                if (currentCity.equalsIgnoreCase("1")) {
                    XActivityUtils.getInstance().finishActivity(EvaluationConditionsActivity.class);
                    XActivityUtils.getInstance().finishActivity(SecondEvaluationConditionsActivity.class);
                } else if (currentCity.equalsIgnoreCase("2")) {
                    XActivityUtils.getInstance().finishActivity(TorEvaluationConditionsActivity.class);
                    XActivityUtils.getInstance().finishActivity(TorSecondEvaluationConditionsActivity.class);
                }
                XActivityUtils.getInstance().popActivity(this);
                break;
            case R.id.tv_retry:
                // Posts the report id with REEVALUATION before closing, so a subscriber can start
                // a new evaluation for the same report.
                EventBus.getDefault().post(new BusEntity(EventBusState.REEVALUATION, id));
                XActivityUtils.getInstance().popActivity(this);
                break;
            case R.id.right_card_view:
                // Uses the region code and phone from the latest agent response; before it arrives
                // these are their initial values.
                callPhoneTips(regionCode, hotLine);
                break;
            case R.id.left_card_view:
                // Scrolls the report to its end.
                nested_scroll_view.fullScroll(NestedScrollView.FOCUS_DOWN);
                break;
        }
    }

    /***
     * 获取经纪人信息
     */
    public void GetRealtor() {
        // Retrofit enqueue delivers the callback on the Android main thread, so the views can be
        // updated directly. A null body changes nothing.
        PritaRenHttp.getInstance().getPritaRenInterf()
                .GetAgentDetailWithAlgo(clientid, httpLanguage, jjid, currentCity, fromApp).enqueue(new BaseCallBack<AgentDetails>() {
            @Override
            public void onResponse(Call<AgentDetails> call, Response<AgentDetails> response) {
                super.onResponse(call, response);
                if (response.body() == null) {
                    return;
                }
                AgentDetails.DataBean bean = response.body().getData();
                // A missing bean or an id of 0 hides both agent sections; otherwise both are
                // shown.
                if (bean == null || bean.getId() == 0) {
                    //没有经纪人信息时隐藏经纪人信息
                    llBottom.setVisibility(View.GONE);
                    ll_agent.setVisibility(View.GONE);
                } else {
                    llBottom.setVisibility(View.VISIBLE);
                    ll_agent.setVisibility(View.VISIBLE);
                    // The badge is shown only when type is above -1 and checked equals 1; nothing
                    // here hides it again.
                    if (bean.getType() > -1) {
                        if (bean.getChecked()==1) {
                            ivBaseRealtor.setVisibility(View.VISIBLE);
                        }
                    }
                    // Replaces jjid with the loaded agent's id, so later share links and the next
                    // GetRealtor call use it.
                    jjid = bean.getId()+"";
                    agentpic = bean.getAgentpic();
                    // All details below are filled only when a company name is present; without
                    // one the sections are visible but keep their previous contents.
                    if (bean.getCompanyName() != null) {
                        // The same head picture is loaded into both the card avatar and the bottom
                        // avatar.
                        if (!bean.getHeadPic().equalsIgnoreCase("")) {
                            Picasso.with(ReportActivity.this).load(bean.getHeadPic()).placeholder(R.mipmap.iv_me_default_icon).error(R.mipmap.iv_me_default_icon)
                                    .transform(transformation).fit().centerCrop().into(ivRealtor);

                            Picasso.with(ReportActivity.this).load(bean.getHeadPic()).placeholder(R.mipmap.iv_me_default_icon).error(R.mipmap.iv_me_default_icon)
                                    .transform(transformation).fit().centerCrop().into(ivBottomAvatar);
                        }
                        qrcode = bean.getQrcode();
                        // An empty QR URL shows the bundled default image; otherwise the remote
                        // image is resized to 131 by 131 and cropped.
                        if (qrcode.isEmpty()) {
                            ivQrCode.setImageResource(R.mipmap.iv_default_qr);
                        } else {
                            Picasso.with(ReportActivity.this).load(qrcode).resize(131, 131).centerCrop().into(ivQrCode);
                        }
                        tvRealtorNumber.setText("ID:" + bean.getUserCode());
                        tvRealtorName.setText(bean.getUserName());
                        tvBotttomName.setText(bean.getUserName());
                        tvBotttomName.setSingleLine(true);

                        tvBotttomName.setEllipsize(TextUtils.TruncateAt.END);
                        // The signature follows the language: Chinese for "cn", the other for "en"
                        // or "kr", and "- -" when the chosen one is empty. Other languages leave
                        // the view unchanged.
                        if (httpLanguage.equalsIgnoreCase("cn")) {
                            if (bean.getSignChinese().equalsIgnoreCase("")) {
                                tvChineseSignaute.setText("- -");
                            } else {
                                tvChineseSignaute.setText(bean.getSignChinese());
                            }
                        } else if (httpLanguage.equalsIgnoreCase("en") || httpLanguage.equalsIgnoreCase("kr")) {
                            if (bean.getSign().equalsIgnoreCase("")) {
                                tvChineseSignaute.setText("- -");
                            } else {
                                tvChineseSignaute.setText(bean.getSign());
                            }
                        }
                        // With both signatures present the language picks one, and for other
                        // languages the view is made visible without new text. With exactly one
                        // present it is shown regardless of language; with none the view is
                        // hidden.
                        if (!bean.getSignChinese().isEmpty()&&!bean.getSign().isEmpty()){
                            tvChipai.setVisibility(View.VISIBLE);
                            if (httpLanguage.equalsIgnoreCase("cn")) {
                                tvChipai.setText(bean.getSignChinese());
                            }
                            if (httpLanguage.equalsIgnoreCase("en") || httpLanguage.equalsIgnoreCase("kr")) {
                                tvChipai.setText(bean.getSign());
                            }
                        }else if (!bean.getSignChinese().isEmpty()&&bean.getSign().isEmpty()){
                            tvChipai.setText(bean.getSignChinese());
                            tvChipai.setVisibility(View.VISIBLE);
                        }else if (bean.getSignChinese().isEmpty()&&!bean.getSign().isEmpty()){
                            tvChipai.setText(bean.getSign());
                            tvChipai.setVisibility(View.VISIBLE);
                        }else if (bean.getSignChinese().isEmpty()&&bean.getSign().isEmpty()){
                            tvChipai.setVisibility(View.GONE);
                        }
                        // Saved for the right card's call action in onViewClicked.
                        hotLine = bean.getPhone();
                        regionCode = bean.getRegionCode();
                        if (bean.getCompanyName().equalsIgnoreCase("")) {
                            tvCompanyName.setText("- -");
                        } else {
                            tvCompanyName.setText(bean.getCompanyName());
                        }
                        if (bean.getTitle().equalsIgnoreCase("")) {
                            tv001.setText("- -");
                        } else {
                            tv001.setText(bean.getTitle());
                        }


                        if (hotLine.isEmpty()) {
                            tvPhone.setText("- -");
                        } else {
                            // Shown as region code and number separated by a space, e.g. "+1
                            // 5551234".
                            tvPhone.setText(String.format("%s %s", bean.getRegionCode(), hotLine));
                        }
                        //邮箱
                        email = bean.getEmail();
                        tvWebsite.setText(bean.getWebsite());

                        wechat = bean.getWechat();

                        if (wechat.isEmpty()) {
                            tvWechatName.setText("- -");
                        } else {
                            tvWechatName.setText(wechat);
                        }

                        if (email.isEmpty()) {
                            tvEmail.setText("- -");
                        } else {
                            tvEmail.setText(email);
                        }
                        // The inherited isNoSetInfo flag records whether the agent has no company
                        // name.
                        if (bean.getCompanyName().equalsIgnoreCase("")) {
                            isNoSetInfo = true;
                        } else {
                            isNoSetInfo = false;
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

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void BusMain(BusEntity msg) {
        if (msg.getType() == EventBusState.HOUSE_WX_SESSION) {
            if (currentCity.equalsIgnoreCase("1")) {
                // The last argument is 0 for the session event and 1 for the timeline event below;
                // it is the only difference between the two calls.
                PritarenShareUtils.getInstance().shareProject(webUrl, getString(R.string.string_evaluation_share) + "-" + subAreaName + "，" + areaName + "，" + getString(R.string.string_evaluation_share_province), price + "\n" + houseType + "\n" + houseTitle, null, 0);
            } else if (currentCity.equalsIgnoreCase("2")) {
                PritarenShareUtils.getInstance().shareProject(webUrl, getString(R.string.string_evaluation_share) + "-" +address + "，" + getString(R.string.string_evaluation_share_province_tor), price + "\n" + houseType + "\n" + houseTitle, null, 0);
            }
        }
        if (msg.getType() == EventBusState.HOUSE_WX_TIMELINE) {
            if (currentCity.equalsIgnoreCase("1")) {
                PritarenShareUtils.getInstance().shareProject(webUrl, getString(R.string.string_evaluation_share) + "-" + subAreaName + "，" + areaName + "，" + getString(R.string.string_evaluation_share_province), price + "\n" + houseType + "\n" + houseTitle, null, 1);
            } else if (currentCity.equalsIgnoreCase("2")) {
                PritarenShareUtils.getInstance().shareProject(webUrl, getString(R.string.string_evaluation_share) + "-" +address + "，" + getString(R.string.string_evaluation_share_province_tor), price + "\n" + houseType + "\n" + houseTitle, null, 1);
            }
        }

        if (msg.getType() == EventBusState.SINA_SAHRE) {
            //微博
            if (currentCity.equalsIgnoreCase("1")) {
                SinaUtils.getInstance().sinaShare(this, getString(R.string.string_evaluation_share) + "-" + subAreaName + "，" + areaName + "，" + getString(R.string.string_evaluation_share_province), price + "\n" + houseType + "\n" + houseTitle, null, webUrl);
            } else if (currentCity.equalsIgnoreCase("2")) {
                SinaUtils.getInstance().sinaShare(this, getString(R.string.string_evaluation_share) + "-" +address + "，" + getString(R.string.string_evaluation_share_province_tor), price + "\n" + houseType + "\n" + houseTitle, null, webUrl);
            }
        }
        if (msg.getType() == EventBusState.HOUSE_WX_LINK) {
            ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            // Copies the full webUrl, not the short link.
            cmb.setText(webUrl); //将内容放入粘贴管理器,在别的地方长按选择"粘贴"即可

            ToastUtils.customToast(this, getString(R.string.string_clipboard));
        }
        if (msg.getType() == EventBusState.FACEBOOK) {
            // faceBookShare reads faceBookUrl at this moment, so a short link that has not yet
            // returned is not used.
            faceBookShare();
        }
       if (msg.getType() == EventBusState.WHATSAPP) {
            //whatsapp 分享
            String text = "";
            // For a city other than 1 or 2 the text stays empty and an empty message is still
            // passed to shareToWhatsApp.
            if (currentCity.equalsIgnoreCase("1")) {
                text = getString(R.string.string_evaluation_share) + "-" + subAreaName + "，" + areaName + "，" + getString(R.string.string_evaluation_share_province) + "\n" + price + "\n" + houseType + "\n" + houseTitle+"\n"+(faceBookUrl != null ? faceBookUrl : webUrl);
            } else if (currentCity.equalsIgnoreCase("2")) {
                text = getString(R.string.string_evaluation_share) + "-" +address + "，" + getString(R.string.string_evaluation_share_province_tor) + "\n" + price + "\n" + houseType + "\n" + houseTitle+"\n"+(faceBookUrl != null ? faceBookUrl : webUrl);
            }
            PritarenShareUtils pritarenShareUtils = PritarenShareUtils.getInstance();
            pritarenShareUtils.shareToWhatsApp(this,text);
        }
    }

    /**
     * Shares faceBookUrl as the content link, or webUrl until getShort has returned one.
     */
    public void faceBookShare() {
        ShareDialog.show(this, new ShareLinkContent.Builder().setContentUrl(Uri.parse(faceBookUrl != null ? faceBookUrl : webUrl)).build());
    }

    /**
     * 获得短评链接
     */
    public void getShort() {
        // The target URL wraps the whole unencoded webUrl as the ids parameter under the
        // array-style key "targetUrl[]"; openType and useSecondShort are sent as fixed values.
        Map<String, String> map = new HashMap<>();
        map.put("targetUrl[]", "http://www.appraisal.example/assessapp.html?ids=" + webUrl);
        map.put("openType", "FORWARD");
        map.put("useSecondShort", "0");
        LogUtils.customLog("短链接信息:" + map.toString());
        pritaRenShortInterf.create(map).enqueue(new Callback<ShortLinkBean>() {
            @Override
            public void onResponse(Call<ShortLinkBean> call, Response<ShortLinkBean> response) {
                if (response.body() == null) {
                    return;
                }
                // Code 0 with a non-empty list takes its first entry; code 0 with an empty list
                // keeps the previous faceBookUrl. Any other code shows the server message as a
                // toast. A null body or a failed call leaves faceBookUrl unchanged, so sharing
                // falls back to webUrl.
                if (response.body().getCode()==0){
                    if (response.body().getData() != null && !response.body().getData().isEmpty()) {
                        faceBookUrl =  response.body().getData().get(0);
                    }
                    LogUtils.customLog("短链接：" + faceBookUrl);
                }else {
                   com.blankj.utilcode.util.ToastUtils.showShort(response.body().getMsg());
                }

            }

            @Override
            public void onFailure(Call<ShortLinkBean> call, Throwable t) {
                LogUtils.customLog("onFailure" + t.toString());
            }
        });
    }
}
