/*
 * Shows one of several information pages, picked by the "type" string extra, either as stored text
 * in a scrolling TextView or as a page loaded in the progress WebView. onCreate binds the views,
 * then runs the type checks in order to set the title, text and URL. Only type "101" loads a
 * bundled asset page. Every other type, matched or not, goes through the shared branch that
 * configures the WebView, loads the URL, fills the text view and exposes a close bridge to page
 * scripts. The lifecycle overrides keep the WebView paused, resumed and destroyed together with
 * the activity.
 */
package com.dravino.johomeweitao.activity;

import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.base.BaseActivity;
import com.dravino.johomeweitao.utils.SharePreferenceUtils;
import com.dravino.johomeweitao.utils.XActivityUtils;
import com.dravino.johomeweitao.view.ProgressWebview;

/**
 * Expects a non-null "type" extra in its starting intent, because onCreate calls equalsIgnoreCase
 * on it directly.
 */
public class WebViewActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.progress_webview)
    ProgressWebview progress_webview;

    @BindView(R.id.rl_web)
    RelativeLayout rl_web;

    /**
     * Text for tv_text, read from SharePreferenceUtils for the text types and set to "" for the
     * web-only types; it is passed through Html.fromHtml, so stored markup is rendered as
     * formatting.
     */
    String contentTxt;

    @BindView(R.id.tv_text)
    TextView tv_text;

    @BindView(R.id.scrollView)
    ScrollView scrollView;

    @BindView(R.id.iv_white_back)
    ImageView ivWhiteBack;

    /**
     * The type checks are separate ifs, not else-ifs, but since the values differ at most one of
     * them matches; the later "101" check decides between the asset page and the shared WebView
     * setup.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        filterSelf();
        // Binding must come after setContentView, since ButterKnife looks the @BindView ids up in
        // the inflated layout; before this line every view field is still null.
        ButterKnife.bind(this);
        String type = getIntent().getStringExtra("type");
        // Stays empty for the text-only types 2, 5 and 6 and for any type not listed, and that
        // empty string is still passed to loadUrl in the shared branch.
        String url = "";
        // Types 1, 3 and 4 set a title, stored text and a URL but leave the scrollView and WebView
        // visibility as the layout defines it.
        if(type.equalsIgnoreCase("1")){
            tv_title.setText(getString(R.string.string_about_us));
            contentTxt = SharePreferenceUtils.getKeyString(WebViewActivity.this, "pritaren_intro");
            url = "http://m.homeapp.example/concerning?iphonex=0";
        }

        if(type.equalsIgnoreCase("3")){
            tv_title.setText(getString(R.string.string_disclaimer));
            contentTxt = SharePreferenceUtils.getKeyString(WebViewActivity.this, "pritaren_disclaimer");
            url = "http://m.homeapp.example/disclaimer?iphonex=0";
        }
        
        // Text-only types such as this one show the scrollView and hide the WebView, so only
        // tv_text is visible.
        if(type.equalsIgnoreCase("2")){
            tv_title.setText(getString(R.string.string_agreement));
            scrollView.setVisibility(View.VISIBLE);
            progress_webview.setVisibility(View.GONE);
            contentTxt = SharePreferenceUtils.getKeyString(WebViewActivity.this, "pritaren_agreement");
        }

        if(type.equalsIgnoreCase("6")){
            tv_title.setText(getString(R.string.string_privacy_policy));
            scrollView.setVisibility(View.VISIBLE);
            progress_webview.setVisibility(View.GONE);
            contentTxt = SharePreferenceUtils.getKeyString(WebViewActivity.this, "pritaren_privacy_policy");
        }
        
        if(type.equalsIgnoreCase("4")){
            contentTxt = SharePreferenceUtils.getKeyString(WebViewActivity.this, "pritaren_contact");
            tv_title.setText(getString(R.string.string_contact_us));
            url = "http://m.homeapp.example/privacypolicy?iphonex=0";
        }
        
        // Type 5 uses the same stored key and title as type 6; it differs only in the
        // brand-dependent prefix below.
        if(type.equalsIgnoreCase("5")){
            tv_title.setText(getString(R.string.string_privacy_policy));
            scrollView.setVisibility(View.VISIBLE);
            progress_webview.setVisibility(View.GONE);
            // vivo devices get the full policy text prepended to the stored one
            if(Build.BRAND.equals("VIVO") || Build.BRAND.equals("vivo")){
                // Build.BRAND is compared case-sensitively against exactly two spellings, so any
                // other casing takes the else branch. The built-in text comes first and the stored
                // privacy text is appended after it.
                contentTxt = "隐私政策"+"\n" +
                        "示例置业顾问有限公司(“示例置业”)根据《不列颠哥伦比亚省个人信息保护法》(“PIPA”)的 规定运营 www.homelist.example / www.homelist-net.example、www.homeapp.example 和 www.realtygroup.example 网站。PIPA 为 BC 企业如何收集、使用和披露个人信息制定了规则。"+"\n" +
                        "本隐私政策描述了示例置业如何收集、使用和披露从其网站用户收集的个人信息。个人信息是 指与可识别个人有关的任何信息，如姓名或家庭住址，但不包括可以在业务地点联系个人的 信息，如姓名、职位名称或头衔，或业务联系信息。"+"\n" +
                        "示例置业制定本隐私政策是为了向我们网站和服务的用户展示我们对隐私的承诺。除本隐私 政策所述外，我们不会使用或与任何人共享您的个人信息。"+"\n" +
                        "信息的收集"+"\n" +
                        "示例置业可能会以各种方式要求或收集在线用户的个人信息。我们收集这些信息的一种方式 是在您向我们提供这些信息时直接从您处收集，例如通过在我们的网站上填写表格或联系 我们的代表要求信息或服务。其中一些数据是用于识别您个人身份的信息，可能包括您的姓 名、电子邮件地址、邮政地址或电话号码。我们使用此信息向您提供与房地产、房地产市场 相关的信息，以及我们认为符合您的利益和需求的其他与房地产相关的信息，或本隐私政策 中另有描述的信息。"+"\n" +
                        "N 示例置业还可能收集用户如何通过日志文件和 cookie 的使用访问网站的信息。这些信息可 能包括来自您的网络浏览器(如浏览器类型和语言)、您的互联网协议(“IP”)地址的标准信息， 以及您在示例置业网站上采取的行动(如浏览的网页和单击的链接)。"+"\n" +
                        "日志文件"+"\n" +
                        "像大多数标准网站一样，我们使用日志文件。这些信息可能包括 internet 协议(IP)地址、浏 览器类型、internet 服务提供商(ISP)、参考/退出页面、平台类型、日期/时间戳和用于分析趋 势、管理站点、跟踪用户总体移动和收集广泛的人口统计信息的点击次数。然而，在我们的 日志文件中存储的任何信息，包括但不限于 IP 地址，都没有与个人身份信息链接。"+"\n" +
                        "Cookies"+"\n" +
                        "示例置业的网站使用 cookie 来改善你的网站体验。cookie 是一种从你访问的网站发送到你的 浏览器并存储在电脑硬盘上的小文件。我们网站上使用的 Cookies 不包含个人识别信息。您 可以选择接受或拒绝这些 cookie，并知道 cookie 何时被发送到您的计算机。如果您选择拒 绝我们网站发送的 cookies，请注意本网站的某些功能和特性可能会被禁用或受到不利影响。"+"\n" +
                        "个人信息的使用和披露 示例置业只会在必要的情况下使用或披露客户的个人信息，以实现收集时确定的目的或与这 些目的合理相关的目的，例如如上所述向您提供更个性化的服务。 为了提供或协助提供所要求的服务，或协助我们分析我们的服务或网站的使用情况，我们可"+"\n" +
                        "\n" +
                        "能会使用并与关联公司、业务合作伙伴或第三方承包商共享您的个人信息。在所有这些情况 下，除本隐私政策另有规定外，这些服务提供商将被要求以与示例置业相同程度的谨慎对待所 有这些数据，并将被禁止向任何其他人士或一方披露这些数据。"+"\n" +
                        "在用户同意的情况下，示例置业也可以使用个人信息与网站用户联系，以了解其可信的关联公 司、独立承包商和商业伙伴提供的产品和服务。我们也可能使用这些信息，并将其与可信的 第三方共享，以研究我们的网站服务、营销、广告和销售工作的有效性。"+"\n" +
                        "最后，在某些经 PIPA 授权的有限情况下，我们可以在用户不知情或未经其同意的情况下使 用或披露个人信息，包括:(i)法律要求或授权使用或披露个人信息;(ii)调查预期的违反协议或 违法行为;保护我们自己不受欺骗;(iv)为催收或偿还债务提供便利。"+"\n" +
                        "保留和安全"+"\n" +
                        "提供给示例置业的信息被无限期保存"+"\n" +
                        SharePreferenceUtils.getKeyString(WebViewActivity.this, "pritaren_privacy_policy");
            }else {
                contentTxt = SharePreferenceUtils.getKeyString(WebViewActivity.this, "pritaren_privacy_policy");
            }
        }

        // Types 7 to 18 all follow one pattern: show the WebView, hide the title and the
        // scrollView, clear the text and set only the URL, so the page fills the screen.
        if(type.equalsIgnoreCase("7")){
            progress_webview.setVisibility(View.VISIBLE);
            tv_title.setVisibility(View.GONE);
            contentTxt = "";
            scrollView.setVisibility(View.GONE);
            url = "https://agent-site.example";
        }

        if(type.equalsIgnoreCase("8")){
            progress_webview.setVisibility(View.VISIBLE);
            tv_title.setVisibility(View.GONE);
            contentTxt = "";
            scrollView.setVisibility(View.GONE);
            url = "https://licence-course.example/";
        }

        if(type.equalsIgnoreCase("9")){
            progress_webview.setVisibility(View.VISIBLE);
            tv_title.setVisibility(View.GONE);
            contentTxt = "";
            scrollView.setVisibility(View.GONE);
            url = "https://m.homeapp.example/newwest";
        }

        if(type.equalsIgnoreCase("10")){
            progress_webview.setVisibility(View.VISIBLE);
            tv_title.setVisibility(View.GONE);
            contentTxt = "";
            scrollView.setVisibility(View.GONE);
            url = "http://www.estates-agent.example";
        }

        if(type.equalsIgnoreCase("11")){
            progress_webview.setVisibility(View.VISIBLE);
            tv_title.setVisibility(View.GONE);
            contentTxt = "";
            scrollView.setVisibility(View.GONE);
            url = "https://www.home-warranty.example";
        }

        if(type.equalsIgnoreCase("12")){
            progress_webview.setVisibility(View.VISIBLE);
            tv_title.setVisibility(View.GONE);
            contentTxt = "";
            scrollView.setVisibility(View.GONE);
            url = "https://www.cmlink.com/ca/zh/buy-prepaid-sim-card/?productid=OqejgSsEFEWeM31n3aLuBA%3D%3D&utm_source=WTWS-CA-Homelist&utm_medium=wechat&utm_campaign=2021_Q1&utm_content=10004117";
        }

        if(type.equalsIgnoreCase("13")){
            progress_webview.setVisibility(View.VISIBLE);
            tv_title.setVisibility(View.GONE);
            contentTxt = "";
            scrollView.setVisibility(View.GONE);
            url = "http://admin.coupon-partner.example/m/coupon/info?code=TlNKSDQw";
        }
        if(type.equalsIgnoreCase("14")){
            progress_webview.setVisibility(View.VISIBLE);
            tv_title.setVisibility(View.GONE);
            contentTxt = "";
            scrollView.setVisibility(View.GONE);
            url = "https://mortgage-broker.example/";
        }
        if(type.equalsIgnoreCase("15")){
            progress_webview.setVisibility(View.VISIBLE);
            tv_title.setVisibility(View.GONE);
            contentTxt = "";
            scrollView.setVisibility(View.GONE);
            url = "https://wealthonebankofcanada.com/lang/zh/Personal/ProductsAndServices/Borrowing/";
        }
        if(type.equalsIgnoreCase("16")){
            progress_webview.setVisibility(View.VISIBLE);
            tv_title.setVisibility(View.GONE);
            contentTxt = "";
            scrollView.setVisibility(View.GONE);
            url = "https://www.auto-lease.example/client/benefits";
        }
        if(type.equalsIgnoreCase("17")){
            progress_webview.setVisibility(View.VISIBLE);
            tv_title.setVisibility(View.GONE);
            contentTxt = "";
            scrollView.setVisibility(View.GONE);
            url = "https://notary-office.example/cn/services/";
        }
        if(type.equalsIgnoreCase("18")){
            progress_webview.setVisibility(View.VISIBLE);
            tv_title.setVisibility(View.GONE);
            contentTxt = "";
            scrollView.setVisibility(View.GONE);
            url = "https://m.homelist.example/project/ViewStar2";
        }
        // Type 101 skips the settings block, the tv_text update and the JavaScript bridge, so the
        // asset page runs with the WebView's default settings.
        if(type.equalsIgnoreCase("101")){
            progress_webview.setVisibility(View.VISIBLE);
            scrollView.setVisibility(View.GONE);
            tv_title.setText(getString(R.string.string_complain_tip));
            progress_webview.loadUrl("file:///android_asset/complain.html");
        }else {
            // All of these settings are applied before loadUrl so that the first load already uses
            // them.
            WebSettings webSettings = progress_webview.getSettings();
            //text的放大倍数
            webSettings.setTextZoom(100);
            //是否开启JavaScript
            webSettings.setJavaScriptEnabled(true);
            //缓存模式 LOAD_NO_CACHE: 不使用缓存
            webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
            //开启DomStorage缓存,localStorage,sessionStorage保存数据
            webSettings.setDomStorageEnabled(true);
            //开启定位并设置定位的数据库路径
            webSettings.setGeolocationEnabled(true);
            // getDir creates the app-private "database" directory if needed and returns it; its
            // path is where the WebView keeps geolocation permission data.
            String databasePath = getApplicationContext().getDir("database",MODE_PRIVATE).getPath();
            webSettings.setGeolocationDatabasePath(databasePath);
            //是否阻塞加载网络图片  协议http or https
            webSettings.setBlockNetworkImage(false);
            // setMixedContentMode only exists from API 21, so the check guards older devices;
            // ALWAYS_ALLOW lets https pages load http subresources.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                //5.0以上开启混合模式加载
                webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
            }
            progress_webview.loadUrl(url);
            // For the web-only types contentTxt is "", so this leaves the hidden text view empty.
            tv_text.setText(Html.fromHtml(contentTxt));
            // The bridge is registered under the name "android", so page script calls it as
            // window.android.callAndroidFinish().
            progress_webview.addJavascriptInterface(new JavascriptCloseInterface(), "android");
        }
    }


    public class JavascriptCloseInterface{
        @JavascriptInterface
        public void callAndroidFinish(){
            // Closes the screen the same way the back button does, through the shared
            // XActivityUtils instance; the WebView calls bridge methods on its own background
            // thread, not the UI thread.
            XActivityUtils.getInstance().popActivity(WebViewActivity.this);
        }
    }



    /**
     * Forwards the activity lifecycle to the WebView so its processing resumes when the screen is
     * shown again.
     */
    @Override
    protected void onResume() {
        super.onResume();
        progress_webview.onResume();
    }

    /**
     * Pauses the WebView's processing while the activity is not in the foreground.
     */
    @Override
    protected void onPause() {
        super.onPause();
        progress_webview.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // destroy releases the WebView's resources; the view must not be used after this call.
        progress_webview.destroy();
    }

    /**
     * The id check is a guard; the annotation binds the method only to iv_white_back, so every
     * click on it pops this activity.
     */
    @OnClick(R.id.iv_white_back)
    public void onViewClicked(View view) {
        if(view.getId() == R.id.iv_white_back){
            XActivityUtils.getInstance().popActivity(WebViewActivity.this);
        }
    }
}
