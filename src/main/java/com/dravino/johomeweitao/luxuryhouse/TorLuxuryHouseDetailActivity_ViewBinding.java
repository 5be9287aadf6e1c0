/*
 * Binds the luxury-house detail activity's view fields to views looked up by resource id. It also
 * wires nine views' clicks to the activity's onViewClicked, and four radio buttons' checked
 * changes to its OnCheckedChangeListener method. The constructor walks a root view (by default the
 * window's decor view), checks each found view's type and stores it in the activity. Views that
 * receive a listener are also kept in private fields here. unbind() clears every activity field,
 * then uses those private references to detach the listeners, and it may run only once per binder.
 */
package com.dravino.johomeweitao.luxuryhouse;

import android.view.View;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.view.LuxuryMeterSegmentView;
import com.dravino.johomeweitao.view.PriceTextView;

/**
 * tor 豪宅详情
 */
public class TorLuxuryHouseDetailActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. It is non-null from construction until unbind(), and unbind()
     * treats a null value here as proof that it already ran.
     */
    private TorLuxuryHouseDetailActivity target;

    /**
     * Views that got a listener are held here as well as in the activity. unbind() nulls the
     * activity's fields first, and still needs these references afterwards to detach the
     * listeners. The first nine of these fields carry click listeners and the last four carry
     * checked-change listeners.
     */
    private View view7f0a0395;
    private View view7f0a0337;
    private View view7f0a0336;
    private View view7f0a0338;
    private View view7f0a076c;
    private View view7f0a03b5;
    private View view7f0a05af;
    private View view7f0a03f0;
    private View view7f0a0389;
    /**
     * From this field down, the four references are radio buttons. unbind() removes their
     * listeners through a cast to CompoundButton, not through setOnClickListener.
     */
    private View view7f0a01e2;
    private View view7f0a0137;
    private View view7f0a055b;
    private View view7f0a055c;

    /**
     * Uses the window's decor view as the search root, which holds whatever setContentView
     * installed. Construct this only after the content view is set, or the very first required
     * lookup finds nothing and throws.
     */
    public TorLuxuryHouseDetailActivity_ViewBinding(TorLuxuryHouseDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * target is final because every anonymous listener below captures it. Each of those listeners
     * keeps a path back to the activity until unbind() detaches it.
     */
    public TorLuxuryHouseDetailActivity_ViewBinding(final TorLuxuryHouseDetailActivity target, View source) {
        // Stored before any lookup runs. If a later lookup throws, the fields and listeners
        // already set stay in place, and since the constructor never returns, there is no binder
        // to unbind them.
        this.target = target;

        // Scratch variable reused for each view that needs a listener. The raw View is found
        // first, then cast and stored in the activity, then kept in a private field, and finally
        // given its listener.
        View view;
        // findRequiredView throws when no view with this id exists under source. The quoted
        // description is what that error reports, naming both the field and the handler method
        // tied to the id.
        view = Utils.findRequiredView(source, R.id.iv_white_back, "field 'ivWhiteBack' and method 'onViewClicked'");
        // castView checks the found view against AppCompatImageView and throws with the field
        // description on a mismatch. Changing the view's class in the layout without changing the
        // field breaks binding here at run time, not at compile time.
        target.ivWhiteBack = Utils.castView(view, R.id.iv_white_back, "field 'ivWhiteBack'", AppCompatImageView.class);
        // Kept so unbind() can call setOnClickListener(null) on this view after ivWhiteBack in the
        // activity is already null.
        view7f0a0395 = view;
        // ButterKnife's DebouncingOnClickListener suppresses a further click that arrives before
        // the main thread has finished with the first. A quick double tap therefore reaches
        // onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All nine clickable views share this single handler, so onViewClicked has to tell
                // them apart by v's id. A new clickable view needs both a listener here and a case
                // in that handler.
                target.onViewClicked(v);
            }
        });
        // Views without a listener use findRequiredViewAsType, which does the lookup and the type
        // check in one call. A missing id or a wrong class throws the same way as the two-step
        // form above.
        target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
        target.tvHouseDetailAddress = Utils.findRequiredViewAsType(source, R.id.tv_house_detail_address, "field 'tvHouseDetailAddress'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_luxury_share, "field 'ivLuxuryShare' and method 'onViewClicked'");
        target.ivLuxuryShare = Utils.castView(view, R.id.iv_luxury_share, "field 'ivLuxuryShare'", AppCompatImageView.class);
        view7f0a0337 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_luxury_collect, "field 'ivLuxuryCollect' and method 'onViewClicked'");
        target.ivLuxuryCollect = Utils.castView(view, R.id.iv_luxury_collect, "field 'ivLuxuryCollect'", AppCompatImageView.class);
        view7f0a0336 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_luxury_shijing, "field 'ivLuxuryShijing' and method 'onViewClicked'");
        target.ivLuxuryShijing = Utils.castView(view, R.id.iv_luxury_shijing, "field 'ivLuxuryShijing'", AppCompatImageView.class);
        view7f0a0338 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Every binding in this run is required. Removing any of these ids from the layout, or
        // moving it outside source, makes the whole constructor throw, not just leave one field
        // null.
        target.tvZanCount = Utils.findRequiredViewAsType(source, R.id.tv_zan_count, "field 'tvZanCount'", TextView.class);
        target.tvLookCount = Utils.findRequiredViewAsType(source, R.id.tv_look_count, "field 'tvLookCount'", TextView.class);
        target.tvDollar = Utils.findRequiredViewAsType(source, R.id.tv_dollar, "field 'tvDollar'", TextView.class);
        // PriceTextView is one of this app's own view classes. The view with this id must be
        // declared as that class or a subclass for the type check to pass.
        target.tvRecommendItemPrice = Utils.findRequiredViewAsType(source, R.id.tv_recommend_item_price, "field 'tvRecommendItemPrice'", PriceTextView.class);
        target.tvDanwei = Utils.findRequiredViewAsType(source, R.id.tv_danwei, "field 'tvDanwei'", TextView.class);
        target.tvBedRoom = Utils.findRequiredViewAsType(source, R.id.tv_bed_room, "field 'tvBedRoom'", TextView.class);
        target.tvBathRoom = Utils.findRequiredViewAsType(source, R.id.tv_bath_room, "field 'tvBathRoom'", TextView.class);
        target.tvChickenRoom = Utils.findRequiredViewAsType(source, R.id.tv_chicken_room, "field 'tvChickenRoom'", TextView.class);
        target.tvTotalArea = Utils.findRequiredViewAsType(source, R.id.tv_total_area, "field 'tvTotalArea'", TextView.class);
        target.tvYear = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tvYear'", TextView.class);
        target.tvSchoolCount = Utils.findRequiredViewAsType(source, R.id.tv_school_count, "field 'tvSchoolCount'", TextView.class);
        // The field named text is bound to R.id.text exactly as named.
        target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
        target.txtMls = Utils.findRequiredViewAsType(source, R.id.txt_mls, "field 'txtMls'", TextView.class);
        target.txt1 = Utils.findRequiredViewAsType(source, R.id.txt_1, "field 'txt1'", TextView.class);
        target.txt4 = Utils.findRequiredViewAsType(source, R.id.txt_4, "field 'txt4'", TextView.class);
        target.txt2 = Utils.findRequiredViewAsType(source, R.id.txt_2, "field 'txt2'", TextView.class);
        target.txtVanSecondHouseInfoChaoxiang = Utils.findRequiredViewAsType(source, R.id.txt_van_second_house_info_chaoxiang, "field 'txtVanSecondHouseInfoChaoxiang'", TextView.class);
        target.txt9 = Utils.findRequiredViewAsType(source, R.id.txt_9, "field 'txt9'", TextView.class);
        target.txtFangling = Utils.findRequiredViewAsType(source, R.id.txt_fangling, "field 'txtFangling'", TextView.class);
        target.txtVanSecondHouseInfoFanxiunianfen = Utils.findRequiredViewAsType(source, R.id.txt_van_second_house_info_fanxiunianfen, "field 'txtVanSecondHouseInfoFanxiunianfen'", TextView.class);
        target.txt15 = Utils.findRequiredViewAsType(source, R.id.txt_15, "field 'txt15'", TextView.class);
        // ll is typed LinearLayout, so only a LinearLayout or subclass with this id passes the
        // check.
        target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
        target.txt5 = Utils.findRequiredViewAsType(source, R.id.txt_5, "field 'txt5'", TextView.class);
        target.txtVanSecondHouseInfoDixiashimianji = Utils.findRequiredViewAsType(source, R.id.txt_van_second_house_info_dixiashimianji, "field 'txtVanSecondHouseInfoDixiashimianji'", TextView.class);
        target.txt12 = Utils.findRequiredViewAsType(source, R.id.txt_12, "field 'txt12'", TextView.class);
        target.txtVanSecondHouseInfoWaiqiangcailiao = Utils.findRequiredViewAsType(source, R.id.txt_van_second_house_info_waiqiangcailiao, "field 'txtVanSecondHouseInfoWaiqiangcailiao'", TextView.class);
        target.txtVanSecondHouseInfoJingguanleixing = Utils.findRequiredViewAsType(source, R.id.txt_van_second_house_info_jingguanleixing, "field 'txtVanSecondHouseInfoJingguanleixing'", TextView.class);
        target.txtvanSecondHouseInfoJingguanxiangqing = Utils.findRequiredViewAsType(source, R.id.txtvan_second_house_info_jingguanxiangqing, "field 'txtvanSecondHouseInfoJingguanxiangqing'", TextView.class);
        target.txt10 = Utils.findRequiredViewAsType(source, R.id.txt_10, "field 'txt10'", TextView.class);
        target.txtVanSecondHouseInfoDiji = Utils.findRequiredViewAsType(source, R.id.txt_van_second_house_info_diji, "field 'txtVanSecondHouseInfoDiji'", TextView.class);
        target.txtVanSecondHouseInfoDiban = Utils.findRequiredViewAsType(source, R.id.txt_van_second_house_info_diban, "field 'txtVanSecondHouseInfoDiban'", TextView.class);
        target.txtVanSecondHouseInfoGongrefagnshi = Utils.findRequiredViewAsType(source, R.id.txt_van_second_house_info_gongrefagnshi, "field 'txtVanSecondHouseInfoGongrefagnshi'", TextView.class);
        target.txt6 = Utils.findRequiredViewAsType(source, R.id.txt_6, "field 'txt6'", TextView.class);
        target.txt3 = Utils.findRequiredViewAsType(source, R.id.txt_3, "field 'txt3'", TextView.class);
        target.txtVanSecondHouseInfoNasuiniandu = Utils.findRequiredViewAsType(source, R.id.txt_van_second_house_info_nasuiniandu, "field 'txtVanSecondHouseInfoNasuiniandu'", TextView.class);
        target.txt21 = Utils.findRequiredViewAsType(source, R.id.txt_21, "field 'txt21'", TextView.class);
        target.txt22 = Utils.findRequiredViewAsType(source, R.id.txt_22, "field 'txt22'", TextView.class);
        target.txt23 = Utils.findRequiredViewAsType(source, R.id.txt_23, "field 'txt23'", TextView.class);
        target.txt24 = Utils.findRequiredViewAsType(source, R.id.txt_24, "field 'txt24'", TextView.class);
        target.txt25 = Utils.findRequiredViewAsType(source, R.id.txt_25, "field 'txt25'", TextView.class);
        target.txtVanSecondHouseInfoZhoubiansheshi = Utils.findRequiredViewAsType(source, R.id.txt_van_second_house_info_zhoubiansheshi, "field 'txtVanSecondHouseInfoZhoubiansheshi'", TextView.class);
        target.txtVanSecondHouseInfoTingcheweizongshu = Utils.findRequiredViewAsType(source, R.id.txt_van_second_house_info_tingcheweizongshu, "field 'txtVanSecondHouseInfoTingcheweizongshu'", TextView.class);
        target.txt13 = Utils.findRequiredViewAsType(source, R.id.txt_13, "field 'txt13'", TextView.class);
        target.txtVanSecondHouseInfoChekuleixing = Utils.findRequiredViewAsType(source, R.id.txt_van_second_house_info_chekuleixing, "field 'txtVanSecondHouseInfoChekuleixing'", TextView.class);
        target.txtVanSecondHouseInfoChuwugui = Utils.findRequiredViewAsType(source, R.id.txt_van_second_house_info_chuwugui, "field 'txtVanSecondHouseInfoChuwugui'", TextView.class);
        target.txtVanSecondHouseInfoFeilutianchewei = Utils.findRequiredViewAsType(source, R.id.txt_van_second_house_info_feilutianchewei, "field 'txtVanSecondHouseInfoFeilutianchewei'", TextView.class);
        target.txtVanSecondHouseInfoChekutongdao = Utils.findRequiredViewAsType(source, R.id.txt_van_second_house_info_chekutongdao, "field 'txtVanSecondHouseInfoChekutongdao'", TextView.class);
        target.txtVanSecondHouseInfoHuwaiquyu = Utils.findRequiredViewAsType(source, R.id.txt_van_second_house_info_huwaiquyu, "field 'txtVanSecondHouseInfoHuwaiquyu'", TextView.class);
        target.txtVanSecondHouseInfoBilu = Utils.findRequiredViewAsType(source, R.id.txt_van_second_house_info_bilu, "field 'txtVanSecondHouseInfoBilu'", TextView.class);
        target.txtVanSecondHouseInfoWuneisheshi = Utils.findRequiredViewAsType(source, R.id.txt_van_second_house_info_wuneisheshi, "field 'txtVanSecondHouseInfoWuneisheshi'", TextView.class);
        target.txtVanSecondHouseInfoGongongfuwu = Utils.findRequiredViewAsType(source, R.id.txt_van_second_house_info_gongongfuwu, "field 'txtVanSecondHouseInfoGongongfuwu'", TextView.class);
        target.txtVanSecondHouseInfoWuyefeiyong = Utils.findRequiredViewAsType(source, R.id.txt_van_second_house_info_wuyefeiyong, "field 'txtVanSecondHouseInfoWuyefeiyong'", TextView.class);
        target.txtVanSecondHouseInfoWuyefuwu = Utils.findRequiredViewAsType(source, R.id.txt_van_second_house_info_wuyefuwu, "field 'txtVanSecondHouseInfoWuyefuwu'", TextView.class);
        target.txtVanSecondHouseInfoWuyeshuoming = Utils.findRequiredViewAsType(source, R.id.txt_van_second_house_info_wuyeshuoming, "field 'txtVanSecondHouseInfoWuyeshuoming'", TextView.class);
        target.txtVanSecondHouseInfoWuzhugongyuexianzhi = Utils.findRequiredViewAsType(source, R.id.txt_van_second_house_info_wuzhugongyuexianzhi, "field 'txtVanSecondHouseInfoWuzhugongyuexianzhi'", TextView.class);
        // LuxuryMeterSegmentView is another of this app's own view classes, and its layout entry
        // must use that class or a subclass.
        target.segmentViewMeter = Utils.findRequiredViewAsType(source, R.id.segment_view_meter, "field 'segmentViewMeter'", LuxuryMeterSegmentView.class);
        // Only the RecyclerView itself is bound here. No adapter or layout manager is set in this
        // binder, so the activity has to supply them before the list shows anything.
        target.recyclerviewRoom = Utils.findRequiredViewAsType(source, R.id.recyclerview_room, "field 'recyclerviewRoom'", RecyclerView.class);
        target.llRoom = Utils.findRequiredViewAsType(source, R.id.ll_room, "field 'llRoom'", LinearLayout.class);
        target.recyclerviewBathRoom = Utils.findRequiredViewAsType(source, R.id.recyclerview_bath_room, "field 'recyclerviewBathRoom'", RecyclerView.class);
        target.llBath = Utils.findRequiredViewAsType(source, R.id.ll_bath, "field 'llBath'", LinearLayout.class);
        // tvEditCnTranslate is a TextView that also takes clicks. Its events go through the same
        // debounced onViewClicked path as the icons above.
        view = Utils.findRequiredView(source, R.id.tv_edit_cn_translate, "field 'tvEditCnTranslate' and method 'onViewClicked'");
        target.tvEditCnTranslate = Utils.castView(view, R.id.tv_edit_cn_translate, "field 'tvEditCnTranslate'", TextView.class);
        view7f0a076c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rlTrans = Utils.findRequiredViewAsType(source, R.id.rl_trans, "field 'rlTrans'", RelativeLayout.class);
        target.tvDesTranslation = Utils.findRequiredViewAsType(source, R.id.tv_des_translation, "field 'tvDesTranslation'", TextView.class);
        target.ivSecondGoogle = Utils.findRequiredViewAsType(source, R.id.iv_second_google, "field 'ivSecondGoogle'", ImageView.class);
        target.cardTrans = Utils.findRequiredViewAsType(source, R.id.card_trans, "field 'cardTrans'", CardView.class);
        // A WebView and, a few lines down, a FrameLayout named mapView are bound under separate
        // ids. Each one is type-checked against its own class.
        target.mapWebView = Utils.findRequiredViewAsType(source, R.id.map_web_view, "field 'mapWebView'", WebView.class);
        target.tvShequ = Utils.findRequiredViewAsType(source, R.id.tv_shequ, "field 'tvShequ'", TextView.class);
        target.tvJiedao = Utils.findRequiredViewAsType(source, R.id.tv_jiedao, "field 'tvJiedao'", TextView.class);
        target.mapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mapView'", FrameLayout.class);
        target.llMap = Utils.findRequiredViewAsType(source, R.id.ll_map, "field 'llMap'", LinearLayout.class);
        target.schoolRecyclerview = Utils.findRequiredViewAsType(source, R.id.school_recyclerview, "field 'schoolRecyclerview'", RecyclerView.class);
        target.llSchool = Utils.findRequiredViewAsType(source, R.id.ll_school, "field 'llSchool'", LinearLayout.class);
        target.tvShuifei = Utils.findRequiredViewAsType(source, R.id.tv_shuifei, "field 'tvShuifei'", TextView.class);
        target.tvAnjie = Utils.findRequiredViewAsType(source, R.id.tv_anjie, "field 'tvAnjie'", TextView.class);
        target.tvPerAnjie = Utils.findRequiredViewAsType(source, R.id.tv_per_anjie, "field 'tvPerAnjie'", TextView.class);
        target.tvPerWuye = Utils.findRequiredViewAsType(source, R.id.tv_per_wuye, "field 'tvPerWuye'", TextView.class);
        target.tvYuegong = Utils.findRequiredViewAsType(source, R.id.tv_yuegong, "field 'tvYuegong'", TextView.class);
        target.tvWuyeshui = Utils.findRequiredViewAsType(source, R.id.tv_wuyeshui, "field 'tvWuyeshui'", TextView.class);
        target.ivRealtor = Utils.findRequiredViewAsType(source, R.id.iv_realtor, "field 'ivRealtor'", ImageView.class);
        target.tvRealtorNumber = Utils.findRequiredViewAsType(source, R.id.tv_realtor_number, "field 'tvRealtorNumber'", TextView.class);
        // ivBaseRealtor is checked against TextView.class. The view with id iv_base_realtor must
        // therefore be a TextView or subclass, whatever its name suggests.
        target.ivBaseRealtor = Utils.findRequiredViewAsType(source, R.id.iv_base_realtor, "field 'ivBaseRealtor'", TextView.class);
        target.tvRealtorName = Utils.findRequiredViewAsType(source, R.id.tv_realtor_name, "field 'tvRealtorName'", TextView.class);
        target.tv001 = Utils.findRequiredViewAsType(source, R.id.tv_001, "field 'tv001'", TextView.class);
        target.tvChineseSignaute = Utils.findRequiredViewAsType(source, R.id.tv_chinese_signaute, "field 'tvChineseSignaute'", TextView.class);
        target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
        target.ivQrCode = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'ivQrCode'", ImageView.class);
        // rlLayout comes from this module's R class. The next two lookups switch to the other
        // library's ids, as noted below.
        target.rlLayout = Utils.findRequiredViewAsType(source, R.id.rl_layout, "field 'rlLayout'", RelativeLayout.class);
        // These two ids come from com.pritaren.articlelib.R rather than this module's R class. The
        // views still have to be inside the tree under source, or binding fails on this line.
        target.tvPhone = Utils.findRequiredViewAsType(source, com.pritaren.articlelib.R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.tvEmail = Utils.findRequiredViewAsType(source, com.pritaren.articlelib.R.id.tv_email, "field 'tvEmail'", TextView.class);
        // Back to this module's R class for the remaining ids.
        target.tvWebsite = Utils.findRequiredViewAsType(source, R.id.tv_website, "field 'tvWebsite'", TextView.class);
        target.tvWechatName = Utils.findRequiredViewAsType(source, R.id.tv_wechat_name, "field 'tvWechatName'", TextView.class);
        target.llAgent = Utils.findRequiredViewAsType(source, R.id.ll_agent, "field 'llAgent'", LinearLayout.class);
        target.llAgentDetail = Utils.findRequiredViewAsType(source, R.id.ll_agent_detail, "field 'llAgentDetail'", LinearLayout.class);
        target.allRoot = Utils.findRequiredViewAsType(source, R.id.all_root, "field 'allRoot'", LinearLayout.class);
        target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nested_scroll_view, "field 'nestedScrollView'", NestedScrollView.class);
        target.ivBottomAvatar = Utils.findRequiredViewAsType(source, R.id.iv_bottom_avatar, "field 'ivBottomAvatar'", ImageView.class);
        target.tvBotttomName = Utils.findRequiredViewAsType(source, R.id.tv_botttom_name, "field 'tvBotttomName'", TextView.class);
        target.tvChipai = Utils.findRequiredViewAsType(source, R.id.tv_chipai, "field 'tvChipai'", TextView.class);
        target.tvAsk = Utils.findRequiredViewAsType(source, R.id.tv_ask, "field 'tvAsk'", TextView.class);
        // The two card views and llBottom below are containers that take clicks. Their taps land
        // in the same onViewClicked as the icon buttons, identified by container id.
        view = Utils.findRequiredView(source, R.id.left_card_view, "field 'leftCardView' and method 'onViewClicked'");
        target.leftCardView = Utils.castView(view, R.id.left_card_view, "field 'leftCardView'", CardView.class);
        view7f0a03b5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvBaoliu = Utils.findRequiredViewAsType(source, R.id.tv_baoliu, "field 'tvBaoliu'", TextView.class);
        // Bound right after tvBaoliu. Its listener reference view7f0a05af is the seventh click
        // reference that unbind() clears.
        view = Utils.findRequiredView(source, R.id.right_card_view, "field 'rightCardView' and method 'onViewClicked'");
        target.rightCardView = Utils.castView(view, R.id.right_card_view, "field 'rightCardView'", CardView.class);
        view7f0a05af = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // A LinearLayout with a click listener. Taps on any child that does not consume clicks
        // itself reach this listener.
        view = Utils.findRequiredView(source, R.id.ll_bottom, "field 'llBottom' and method 'onViewClicked'");
        target.llBottom = Utils.castView(view, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
        view7f0a03f0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ivVideoCover = Utils.findRequiredViewAsType(source, R.id.iv_video_cover, "field 'ivVideoCover'", ImageView.class);
        target.ivHouseWithVideo = Utils.findRequiredViewAsType(source, R.id.iv_house_with_video, "field 'ivHouseWithVideo'", ImageView.class);
        // The ViewPager is bound without an adapter or page listener. Any paging setup belongs to
        // the activity.
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
        target.radioGroupNewhouseType = Utils.findRequiredViewAsType(source, R.id.radio_group_newhouse_type, "field 'radioGroupNewhouseType'", RadioGroup.class);
        target.tvMianjiTxt = Utils.findRequiredViewAsType(source, R.id.tv_mianji_txt, "field 'tvMianjiTxt'", TextView.class);
        target.tvFanglingTxt = Utils.findRequiredViewAsType(source, R.id.tv_fangling_txt, "field 'tvFanglingTxt'", TextView.class);
        target.tvXuexiaoTxt = Utils.findRequiredViewAsType(source, R.id.tv_xuexiao_txt, "field 'tvXuexiaoTxt'", TextView.class);
        target.ll_history_price = Utils.findRequiredViewAsType(source, R.id.ll_history_price, "field 'll_history_price'", LinearLayout.class);
        target.histoty_recyclerview = Utils.findRequiredViewAsType(source, R.id.histoty_recyclerview, "field 'histoty_recyclerview'", RecyclerView.class);
        // The last click binding, whose reference view7f0a0389 is the ninth and final click
        // listener that unbind() clears with setOnClickListener(null).
        view = Utils.findRequiredView(source, R.id.iv_tor_history_price, "field 'iv_tor_history_price' and method 'onViewClicked'");
        target.iv_tor_history_price = Utils.castView(view, R.id.iv_tor_history_price, "field 'iv_tor_history_price'", ImageView.class);
        view7f0a0389 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.trans_group = Utils.findRequiredViewAsType(source, R.id.trans_group, "field 'trans_group'", RadioGroup.class);
        // Radio buttons get a checked-change listener instead of a click listener. The handler
        // therefore also runs when the check state changes from code, such as setChecked or
        // RadioGroup.check, not only on taps.
        view = Utils.findRequiredView(source, R.id.english_trans, "field 'english_trans' and method 'OnCheckedChangeListener'");
        target.english_trans = Utils.castView(view, R.id.english_trans, "field 'english_trans'", RadioButton.class);
        // Kept so unbind() can cast it back to CompoundButton and remove the checked-change
        // listener.
        view7f0a01e2 = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean isChecked) {
                // When a RadioGroup moves its selection, it fires once with isChecked false for
                // the button losing the check and once with true for the button gaining it. The
                // shared handler can see two calls per switch and has to inspect isChecked.
                target.OnCheckedChangeListener(button, isChecked);
            }
        });
        // Uses the same handler as english_trans. OnCheckedChangeListener receives the button
        // itself, so it must branch on the button's id to know which of the four changed.
        view = Utils.findRequiredView(source, R.id.chinese_trans, "field 'chinese_trans' and method 'OnCheckedChangeListener'");
        target.chinese_trans = Utils.castView(view, R.id.chinese_trans, "field 'chinese_trans'", RadioButton.class);
        view7f0a0137 = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean isChecked) {
                target.OnCheckedChangeListener(button, isChecked);
            }
        });
        // radio1 and radio2 are wired exactly like the two language buttons and feed the same
        // OnCheckedChangeListener.
        view = Utils.findRequiredView(source, R.id.radio_1, "field 'radio1' and method 'OnCheckedChangeListener'");
        target.radio1 = Utils.castView(view, R.id.radio_1, "field 'radio1'", RadioButton.class);
        view7f0a055b = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean isChecked) {
                target.OnCheckedChangeListener(button, isChecked);
            }
        });
        // The fourth and final checked-change binding, whose reference view7f0a055c is the last
        // one unbind() clears.
        view = Utils.findRequiredView(source, R.id.radio_2, "field 'radio2' and method 'OnCheckedChangeListener'");
        target.radio2 = Utils.castView(view, R.id.radio_2, "field 'radio2'", RadioButton.class);
        view7f0a055c = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean isChecked) {
                target.OnCheckedChangeListener(button, isChecked);
            }
        });
        // The group itself gets no listener. Selection changes reach the activity only through the
        // individual buttons' callbacks bound above.
        target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
    }

    /**
     * Releases everything the constructor attached: the activity's view fields first, then the
     * thirteen listeners. It must be called at most once per binder.
     */
    @Override
    public void unbind() {
        // Read into a local so the rest of the method can keep working on the activity after the
        // field itself is cleared.
        TorLuxuryHouseDetailActivity target = this.target;
        // A second call throws IllegalStateException instead of doing nothing, because the first
        // call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before any other step, so if a later line throws, this binder still counts as
        // unbound and a retry hits the check above.
        this.target = null;

        // After these assignments, any activity code that reads one of these fields gets null.
        // Such code must not run after unbind(), or it fails with a NullPointerException.
        target.ivWhiteBack = null;
        target.rlTop = null;
        target.tvHouseDetailAddress = null;
        target.ivLuxuryShare = null;
        target.ivLuxuryCollect = null;
        target.ivLuxuryShijing = null;
        target.tvZanCount = null;
        target.tvLookCount = null;
        target.tvDollar = null;
        target.tvRecommendItemPrice = null;
        target.tvDanwei = null;
        target.tvBedRoom = null;
        target.tvBathRoom = null;
        target.tvChickenRoom = null;
        target.tvTotalArea = null;
        target.tvYear = null;
        target.tvSchoolCount = null;
        target.text = null;
        target.txtMls = null;
        target.txt1 = null;
        target.txt4 = null;
        target.txt2 = null;
        target.txtVanSecondHouseInfoChaoxiang = null;
        target.txt9 = null;
        target.txtFangling = null;
        target.txtVanSecondHouseInfoFanxiunianfen = null;
        target.txt15 = null;
        target.ll = null;
        target.txt5 = null;
        target.txtVanSecondHouseInfoDixiashimianji = null;
        target.txt12 = null;
        target.txtVanSecondHouseInfoWaiqiangcailiao = null;
        target.txtVanSecondHouseInfoJingguanleixing = null;
        target.txtvanSecondHouseInfoJingguanxiangqing = null;
        target.txt10 = null;
        target.txtVanSecondHouseInfoDiji = null;
        target.txtVanSecondHouseInfoDiban = null;
        target.txtVanSecondHouseInfoGongrefagnshi = null;
        target.txt6 = null;
        target.txt3 = null;
        target.txtVanSecondHouseInfoNasuiniandu = null;
        target.txt21 = null;
        target.txt22 = null;
        target.txt23 = null;
        target.txt24 = null;
        target.txt25 = null;
        target.txtVanSecondHouseInfoZhoubiansheshi = null;
        target.txtVanSecondHouseInfoTingcheweizongshu = null;
        target.txt13 = null;
        target.txtVanSecondHouseInfoChekuleixing = null;
        target.txtVanSecondHouseInfoChuwugui = null;
        target.txtVanSecondHouseInfoFeilutianchewei = null;
        target.txtVanSecondHouseInfoChekutongdao = null;
        target.txtVanSecondHouseInfoHuwaiquyu = null;
        target.txtVanSecondHouseInfoBilu = null;
        target.txtVanSecondHouseInfoWuneisheshi = null;
        target.txtVanSecondHouseInfoGongongfuwu = null;
        target.txtVanSecondHouseInfoWuyefeiyong = null;
        target.txtVanSecondHouseInfoWuyefuwu = null;
        target.txtVanSecondHouseInfoWuyeshuoming = null;
        target.txtVanSecondHouseInfoWuzhugongyuexianzhi = null;
        target.segmentViewMeter = null;
        target.recyclerviewRoom = null;
        target.llRoom = null;
        target.recyclerviewBathRoom = null;
        target.llBath = null;
        target.tvEditCnTranslate = null;
        target.rlTrans = null;
        target.tvDesTranslation = null;
        target.ivSecondGoogle = null;
        target.cardTrans = null;
        target.mapWebView = null;
        target.tvShequ = null;
        target.tvJiedao = null;
        target.mapView = null;
        target.llMap = null;
        target.schoolRecyclerview = null;
        target.llSchool = null;
        target.tvShuifei = null;
        target.tvAnjie = null;
        target.tvPerAnjie = null;
        target.tvPerWuye = null;
        target.tvYuegong = null;
        target.tvWuyeshui = null;
        target.ivRealtor = null;
        target.tvRealtorNumber = null;
        target.ivBaseRealtor = null;
        target.tvRealtorName = null;
        target.tv001 = null;
        target.tvChineseSignaute = null;
        target.tvCompanyName = null;
        target.ivQrCode = null;
        target.rlLayout = null;
        target.tvPhone = null;
        target.tvEmail = null;
        target.tvWebsite = null;
        target.tvWechatName = null;
        target.llAgent = null;
        target.llAgentDetail = null;
        target.allRoot = null;
        target.nestedScrollView = null;
        target.ivBottomAvatar = null;
        target.tvBotttomName = null;
        target.tvChipai = null;
        target.tvAsk = null;
        target.leftCardView = null;
        target.tvBaoliu = null;
        target.rightCardView = null;
        target.llBottom = null;
        target.ivVideoCover = null;
        target.ivHouseWithVideo = null;
        target.viewpager = null;
        target.radioGroupNewhouseType = null;
        target.tvMianjiTxt = null;
        target.tvFanglingTxt = null;
        target.tvXuexiaoTxt = null;
        target.ll_history_price = null;
        target.histoty_recyclerview = null;
        target.iv_tor_history_price = null;
        target.trans_group = null;
        target.english_trans = null;
        target.chinese_trans = null;
        target.radio1 = null;
        target.radio2 = null;
        target.radioGroup = null;

        // Listener removal comes after the fields are nulled and goes through the private
        // references, since the activity's own fields can no longer reach these views. Passing
        // null drops the debounced listener that captured the activity.
        view7f0a0395.setOnClickListener(null);
        view7f0a0395 = null;
        view7f0a0337.setOnClickListener(null);
        view7f0a0337 = null;
        view7f0a0336.setOnClickListener(null);
        view7f0a0336 = null;
        view7f0a0338.setOnClickListener(null);
        view7f0a0338 = null;
        view7f0a076c.setOnClickListener(null);
        view7f0a076c = null;
        view7f0a03b5.setOnClickListener(null);
        view7f0a03b5 = null;
        view7f0a05af.setOnClickListener(null);
        view7f0a05af = null;
        view7f0a03f0.setOnClickListener(null);
        view7f0a03f0 = null;
        view7f0a0389.setOnClickListener(null);
        view7f0a0389 = null;
        ((CompoundButton) view7f0a01e2).setOnCheckedChangeListener(null);
        // The cast just above is needed because these references are typed View, while
        // setOnCheckedChangeListener exists only on CompoundButton. Passing null removes the
        // listener that captured the activity.
        view7f0a01e2 = null;
        ((CompoundButton) view7f0a0137).setOnCheckedChangeListener(null);
        view7f0a0137 = null;
        ((CompoundButton) view7f0a055b).setOnCheckedChangeListener(null);
        view7f0a055b = null;
        ((CompoundButton) view7f0a055c).setOnCheckedChangeListener(null);
        // After this, all thirteen private references and target are null, and the binder holds
        // nothing from the activity or its views.
        view7f0a055c = null;
    }
}
