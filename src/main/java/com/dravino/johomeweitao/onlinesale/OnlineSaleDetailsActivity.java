/*
 * Shows the video tour page for one listing. It reads a listing id and kind from the launching
 * intent, fetches the listing, fills the header views, loads the listing's video address into the
 * web view and can play an audio recording. The fetch callback in Get stores the title, price,
 * area, picture and ids in fields, which the share handlers in BusMain and the detail buttons read
 * later, so those actions depend on Get having returned. Tapping the share button builds
 * onlinesaleDetailUrl, starts getShort to fetch a short link into faceBookUrl, and opens a share
 * dialog whose choices come back as EventBus events. Audio playback is driven by isPlay and
 * isComplete through playAudio, pauseAudio and stopAudio, and onDestroy releases the player and
 * unregisters from EventBus.
 */
package com.dravino.johomeweitao.onlinesale;

import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;
import com.makeramen.roundedimageview.RoundedTransformationBuilder;
import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.adapter.VRDetailsBean;
import com.dravino.johomeweitao.base.BaseActivity;
import com.dravino.johomeweitao.base.BaseCallBack;
import com.dravino.johomeweitao.bcexclu.ExclusiveHouseDetailActivity;
import com.dravino.johomeweitao.bean.BaseBean;
import com.dravino.johomeweitao.bean.BusEntity;
import com.dravino.johomeweitao.bean.EventBusState;
import com.dravino.johomeweitao.bean.ShortLinkBean;
import com.dravino.johomeweitao.fragments.WithoutHouseShareNormalShareDialogFragment;
import com.dravino.johomeweitao.home.NewHouseDetailActivity;
import com.dravino.johomeweitao.home.SecondHouseDetailActivity;
import com.dravino.johomeweitao.home.TorSecondHouseDetailActivity;
import com.dravino.johomeweitao.rent.VanRentDetailsActivity;
import com.dravino.johomeweitao.sina.SinaUtils;
import com.dravino.johomeweitao.utils.CheckDoubleClick;
import com.dravino.johomeweitao.utils.PritarenShareUtils;
import com.dravino.johomeweitao.utils.LogUtils;
import com.dravino.johomeweitao.utils.XActivityUtils;
import com.dravino.johomeweitao.view.CircleProgressImageView;
import com.dravino.johomeweitao.view.PriceTextView;
import com.dravino.johomeweitao.view.ProgressWebview;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Transformation;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The listing kind in type decides how Get fills the views and which detail screen the ask and
 * details buttons open. Only kinds 1, 2, 3 and 5 are handled; for any other value the header stays
 * empty and tapping those buttons does nothing.
 */
public class OnlineSaleDetailsActivity extends BaseActivity {


    /**
     * ButterKnife fills these view fields during the bind call in onCreate, so they are null
     * before it and must not be touched earlier.
     */
    @BindView(R.id.iv_cover)
    ImageView ivCover;
    @BindView(R.id.tv_project_name)
    TextView tvProjectName;
    @BindView(R.id.tv_recommend_item_price)
    PriceTextView tvRecommendItemPrice;
    @BindView(R.id.tv_thousand)
    TextView tvThousand;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_des)
    TextView tvDes;
    @BindView(R.id.tv_developer)
    TextView tvDeveloper;
    @BindView(R.id.iv_user_avatar)
    ImageView ivUserAvatar;
    @BindView(R.id.tv_dollar)
    TextView tvDollar;
    @BindView(R.id.tv_look_details)
    TextView tvLookDetails;
    @BindView(R.id.iv_online_ask)
    TextView ivOnlineAsk;
    @BindView(R.id.iv_report_share)
    ImageView ivReportShare;
    @BindView(R.id.iv_white_back)
    ImageView ivWhiteBack;
    @BindView(R.id.web_view)
    ProgressWebview web_view;
    @BindView(R.id.root_container_layout)
    CoordinatorLayout rootContainerLayout;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.ll_right)
    LinearLayout llRight;

    @BindView(R.id.iv_voice_play)
    TextView ivVoicePlay;
    /**
     * True only between a successful start() in playAudio and the next pause or completion. The
     * progress view's click handler reads it to choose between playing and pausing.
     */
    private boolean isPlay;
    /**
     * Created once in onCreate and reused for every playback. playAudio resets it before each new
     * source, and onDestroy releases it.
     */
    private MediaPlayer mediaPlayer;
    /**
     * Shows playback progress and also acts as the play and pause button. playAudio, pauseAudio
     * and stopAudio keep its state in step with the player.
     */
    @BindView(R.id.circl_progress_view)
    CircleProgressImageView circl_progress_view;

    /**
     * Share address built when the share button is tapped, and null until then. The clipboard and
     * Sina shares and the short-link fallbacks all read it, so they rely on the dialog having been
     * opened from that button.
     */
    String onlinesaleDetailUrl;
    /**
     * Starts as an empty string so that the replaceAll calls in BusMain have a non-null value
     * before Get fills it with the listing title.
     */
    String name = "";

    boolean isAddTitle = false;
    /**
     * Prefix placed in front of the listing name in tvName. For example, a title extra of Hot
     * gives "(Hot) " with a trailing space, while an empty extra or isAddTitle false gives no
     * prefix.
     */
    String title = "";

    /**
     * These fields, like address, houseArea, houseTitle and headTitle below, are written by Get
     * and read by the share handlers in BusMain. A share made before Get's reply sees null values,
     * which string concatenation turns into the word null.
     */
    String cityName;
    String price;
    String picUrl;
    String status;


    String address;
    String houseArea;
    String houseTitle;
    /**
     * Short link from getShort. It stays null until the first successful short-link reply and is
     * then preferred over onlinesaleDetailUrl by the Facebook and WhatsApp shares.
     */
    String faceBookUrl;
    String headTitle;

    @BindView(R.id.tv_house_type)
    TextView tv_house_type;
    String customType;

    /**
     * Both ids come from getHouseId in Get. The kind 3 buttons send projectId, while the other
     * kinds and the share address use houseid.
     */
    String projectId;
    String houseid;

    /**
     * Read from the intent and used only as a query parameter of the share address.
     */
    int choose;
    /**
     * Listing kind from the intent, defaulting to 3 when the extra is absent. The same value is
     * written into the share address as its type parameter.
     */
    int type;

    String id;

    String projectName = "";


    /**
     * Default audio source. Get replaces it with the listing's record link for every handled kind,
     * and that link may be null or empty, in which case ll_voice is hidden.
     */
    String vrRecordUrl = "http://hao.haolingsheng.com/ring/000/958/753fbc9ce922adf5e2098b5fbdc355d4.mp3";
    /**
     * True when the player needs a new data source, which is before the first play and after each
     * completion. playAudio clears it only once preparation has finished.
     */
    private boolean isComplete = true;

    /**
     * Whether ll_house_detail is showing. The web view touch listener and the toggle clicks both
     * keep it in step with the panel's visibility and the arrow icon.
     */
    boolean isShowHouseDetail = true;
    @BindView(R.id.iv_online_sale_detail_down)
    ImageView iv_online_sale_detail_down;
    @BindView(R.id.ll_house_detail)
    RelativeLayout ll_house_detail;
    @BindView(R.id.ll_voice)
    LinearLayout ll_voice;

    /**
     * Binds the views before anything touches them and registers with EventBus for the share
     * events. It then reads the intent extras and starts two requests: Browse, whose reply only
     * reaches BaseCallBack, and Get, which fills the page.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_online_sale_detail_layout);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);

        // The same id is sent to both Browse and Get. A missing extra sends null.
        id = getIntent().getStringExtra("id");
        type = getIntent().getIntExtra("type",3);
        choose = getIntent().getIntExtra("choose",0);
        isAddTitle = getIntent().getBooleanExtra("isAddTitle",false);
        // When isAddTitle is true, the title extra must be present, because equalsIgnoreCase is
        // called on it directly and a null would throw here.
        if (isAddTitle){
            String temTitle = getIntent().getStringExtra("title");
            if (temTitle.equalsIgnoreCase("")){
                title = "";
            }else {
                title = "("+temTitle+") ";
            }
        }

        // For English, the texts of the voice and ask views are set to empty strings.
        if (httpLanguage.equalsIgnoreCase("en")){
            ivVoicePlay.setText("");
            ivOnlineAsk.setText("");
        }

        mediaPlayer = new MediaPlayer();

        // A tap toggles audio by isPlay. While not playing it calls playAudio, which either
        // prepares a new source or resumes; while playing it pauses.
        circl_progress_view.setOnClickListener(v -> runOnUiThread(() -> {
            if (!isPlay){
                playAudio();
            }else{
                pauseAudio();
            }
        }));

        // Sends a visit record for this id. Neither the reply nor a failure changes the page
        // beyond what BaseCallBack does.
        pritaRenInterf.Browse(id,httpLanguage).enqueue(new BaseCallBack<BaseBean>() {
            @Override
            public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                super.onResponse(call, response);
            }

            @Override
            public void onFailure(Call<BaseBean> call, Throwable t) {
                super.onFailure(call, t);
            }
        });


        // Get's callback fills every field that the share and detail actions read later, so those
        // actions show null or empty values until it returns.
        Get();

        // The first touch on the web view collapses the detail panel and switches the arrow to the
        // up icon. Returning false lets the web view still handle the touch. Later touches change
        // nothing until a toggle click shows the panel again.
        web_view.setOnTouchListener((v, event) -> {
            if (isShowHouseDetail){
                isShowHouseDetail = false;
                ll_house_detail.setVisibility(View.GONE);
                iv_online_sale_detail_down.setImageResource(R.mipmap.iv_online_sale_detail_up);
            }
            return false;
        });
    }

    /**
     * Picasso transformation that crops the picture to a centred square and draws it as a circle
     * with a round border. It is an inner class because it resolves the border colour through the
     * activity's resources.
     */
    public class CircleTransform implements Transformation {

        /**
         * Border stroke width in pixels of the output bitmap. It also shrinks the drawn circle by
         * this amount on each side.
         */
        private int mBorderWidth = 4;
        /**
         * Holds a colour resource id, not a colour value; transform resolves it with
         * getResources().getColor.
         */
        private int mBorderColor = R.color.color_white;

        public CircleTransform(){
        }

        /**
         * width is the stroke width and color a colour resource id, the same kinds of value as the
         * defaults.
         */
        public CircleTransform(int width, int color){
            mBorderColor = color;
            mBorderWidth = width;
        }

        @Override
        public Bitmap transform(Bitmap source) {
            // The square side is the shorter edge, and x and y centre the square along the longer
            // edge. For a 300 by 200 source, size is 200, x is 50 and y is 0.
            int size = Math.min(source.getWidth(), source.getHeight());

            int x = (source.getWidth() - size) / 2;
            int y = (source.getHeight() - size) / 2;

            Bitmap squaredBitmap = Bitmap.createBitmap(source, x, y, size, size);
            // createBitmap can return the source itself when the square covers all of it, so the
            // source is recycled only when a new bitmap was made. Picasso expects a transformation
            // to recycle the input it replaces.
            if (squaredBitmap != source) {
                source.recycle();
            }

            // Falls back to ARGB_8888 when the source reports no config, which gives the corners
            // outside the circle an alpha channel.
            Bitmap bitmap = Bitmap.createBitmap(size, size, source.getConfig() != null ? source.getConfig()
                    : Bitmap.Config.ARGB_8888);

            Canvas canvas = new Canvas(bitmap);
            Paint paint = new Paint();
            // The CLAMP shader paints the square picture in place, so the circle drawn with it
            // shows only the pixels inside the radius.
            BitmapShader shader = new BitmapShader(squaredBitmap,
                    BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP);
            paint.setShader(shader);
            paint.setAntiAlias(true);

            Paint paint2 = new Paint();
            paint2.setStyle(Paint.Style.STROKE);
            paint2.setStrokeWidth(mBorderWidth);
            paint2.setColor(getResources().getColor(mBorderColor));
            paint2.setStrokeCap(Paint.Cap.ROUND);
            paint2.setAntiAlias(true);

            // r is the centre coordinate and r2 the radius after the border inset. With size 200
            // and the default width 4, the centre is at 100,100, r2 is 96, and the stroke centred
            // on that radius covers about 94 to 98.
            float r = size / 2f;
            float r2 = (size-mBorderWidth*2) / 2f;
            // The filled picture circle is drawn first and the border stroke on top of its edge.
            canvas.drawCircle(r, r, r2, paint);

            canvas.drawCircle(r, r, r2, paint2);
            // The cropped square is no longer needed once it has been drawn into bitmap; only the
            // new bitmap goes back to Picasso.
            squaredBitmap.recycle();
            return bitmap;
        }

        @Override
        public String key() {
            // Picasso builds its cache key from this string, and the string is the same for any
            // border width or colour.
            return "Circle";
        }
    }

    /**
     * Rounded-rectangle transformation with corner radius 10, used for the cover picture.
     * oval(false) keeps rounded corners instead of clipping the picture to an ellipse.
     */
    public Transformation radiusTransformation = new RoundedTransformationBuilder()
            .cornerRadius(10)
            .oval(false)
            .build();

    /**
     * Fetches the listing for id and fills fields and views according to type. A null body or null
     * data leaves everything unchanged, and a failure only reaches BaseCallBack. The branches for
     * kinds 1, 2 and 5 repeat most of the same steps and differ in the price suffix and in how the
     * text lines are laid out.
     */
    public void Get(){
        pritaRenInterf.Get(id,httpLanguage)
                .enqueue(new BaseCallBack<VRDetailsBean>(){
                    @Override
                    public void onResponse(Call<VRDetailsBean> call, Response<VRDetailsBean> response) {
                        super.onResponse(call, response);

                        if (response.body() == null){
                            return;
                        }
                        VRDetailsBean.DataBean data = response.body().getData();

                        // Kind 1 branch. The kind 2 branch below repeats it, except that for a
                        // listing whose own type is 2 its developer line shows the build year
                        // instead of the developer.
                        if (type == 1 && data != null){
                            houseid = data.getHouseId();

                            name = data.getTitle();
                            cityName = data.getAreaName();

                            // A price under 100 is shown as the string_face text instead of a
                            // number. For example, 50 gives that text, while 1200 gives a dollar
                            // sign, then getDoublePrice(1200), then the string_wan suffix.
                            if (data.getListPrice() < 100){
                                price = getString(R.string.string_face);
                            }else {
                                price ="$"+getDoublePrice(data.getListPrice())+getString(R.string.string_wan);
                            }

                            // picUrl keeps its earlier value when the reply has no picture. The
                            // share handlers send it as the image.
                            if (data.getPic() != null){
                                picUrl = data.getPic();
                            }

                            status = data.getStatusstr();

                            // The listing's video address becomes the web view's page.
                            web_view.loadUrl(data.getVideo());

                            projectId = data.getHouseId();
                            houseTitle = data.getTitle();
                            customType = data.getCustomTypeName();

                            address = data.getAddress();

                            // houseArea feeds the share texts, and it is empty when the reply has
                            // no area string.
                            if (data.getTotalAreaString() != null && !data.getTotalAreaString().equalsIgnoreCase("")){
                                if (currentCity.equalsIgnoreCase("1")){
                                    // For city 1 the number is reformatted by getDoubleArea, so
                                    // the area string must parse as a number or parseDouble
                                    // throws. For city 2 the raw string is kept, and for any other
                                    // city houseArea is not set. The unit label loses its spaces
                                    // and tabs and ends with a newline, so the house title follows
                                    // on its own line in the share text.
                                    houseArea = getDoubleArea(Double.parseDouble(data.getTotalAreaString()))+getString(R.string.string_square_foot).replace(" ","")
                                            .replace("\t","")+"\n";
                                }else if (currentCity.equalsIgnoreCase("2")){
                                    houseArea = data.getTotalAreaString()+getString(R.string.string_square_foot).replace(" ","")
                                            .replace("\t","")+"\n";
                                }
                            }else {
                                houseArea = "";
                            }

                            // The voice row is hidden when there is no record link, and nothing
                            // shown here makes it visible again.
                            if (data.getRecordlink() == null || data.getRecordlink().isEmpty()){
                                ll_voice.setVisibility(View.GONE);
                            }

                            // The same picture fills both the cover, with rounded corners, and the
                            // avatar, as a bordered circle. The placeholder images are shown while
                            // loading or when loading fails.
                            if (data.getPic() != null && !data.getPic().isEmpty()){
                                Picasso.with(OnlineSaleDetailsActivity.this).load(data.getPic())
                                        .transform(radiusTransformation).fit().centerCrop()
                                        .placeholder(R.mipmap.iv_home_top_place).error(R.mipmap.iv_home_top_place)
                                        .into(ivCover);

                                Picasso.with(OnlineSaleDetailsActivity.this).load(data.getPic()).placeholder(R.mipmap.iv_me_default_icon)
                                        .error(R.mipmap.iv_me_default_icon)
                                        .transform(new CircleTransform())
                                        .fit().centerCrop().into(ivUserAvatar);
                            }

                            tvProjectName.setText(data.getTitle());
                            tvRecommendItemPrice.setText(getDoublePrice(data.getListPrice()));

                            // unitStr follows the unit setting, where 0 means square feet and any
                            // other value square metres. houseArea always uses the square-foot
                            // label.
                            String unitStr = unit == 0?getString(R.string.string_square_foot):getString(R.string.string_square_meter);
                            // The listing's own type decides the text layout, separately from the
                            // activity's type.
                            if (data.getType() == 1){
                                tvName.setText(title+data.getAreaName()+" "+data.getTitle()+" "+data.getCustomTypeName());
                                tvAddress.setText(data.getTotalAreaString()+unitStr);

                                // For city 2, the address line is replaced by how long the listing
                                // has been up. For English or a language code containing kr, a
                                // listing date of 0 shows the today text, and 5 shows List 5
                                // followed by the day text. Any other language keeps the area text
                                // set just above.
                                if (currentCity.equalsIgnoreCase("2")){
                                    tvDeveloper.setText(getString(R.string.string_courtesy) + " " + data.getListFirmName());
                                    if (httpLanguage.equalsIgnoreCase("en")||httpLanguage.contains("kr")){
                                        if (data.getListDateString().equalsIgnoreCase("0")){
                                            tvAddress.setText("List "+getString(R.string.string_today));
                                        }else {
                                            tvAddress.setText("List"+" "+data.getListDateString()+" "+getString(R.string.string_day));
                                        }
                                    }else if (httpLanguage.equalsIgnoreCase("cn")){
                                        if (data.getListDateString().equalsIgnoreCase("0")){
                                            tvAddress.setText(getString(R.string.string_listing_time)+getString(R.string.string_today));
                                        }else {
                                            tvAddress.setText(getString(R.string.string_listing_time)+data.getListDateString()+getString(R.string.string_day));
                                        }

                                    }
                                }else if (currentCity.equalsIgnoreCase("1")){
                                    tvDeveloper.setText(getString(R.string.string_build)+":"+data.getYearBuiltString());
                                }

                                tvDes.setText(data.getAreaName()+" "+data.getAddress());
                                tv_house_type.setText(data.getCustomTypeName());
                                tv_house_type.setVisibility(View.VISIBLE);
                            }else if (data.getType() == 2){
                                tvName.setText(title+data.getAreaName()+" "+data.getTitle());
                                tvAddress.setText(data.getAddress());
                                tvDes.setText(data.getAreaName()+"，"+data.getCustomTypeName());
                                tvDeveloper.setText(getString(R.string.string_developers)+data.getDeveloper());
                            }

                            // Replaces the default audio source. A missing link leaves null or
                            // empty here, and the voice row has already been hidden.
                            vrRecordUrl = data.getRecordlink();
                        }

                        // Kind 2 branch, built the same way as kind 1 apart from the developer
                        // line for listing type 2.
                        if (type == 2 && data != null){
                            houseid = data.getHouseId();

                            name = data.getTitle();
                            cityName = data.getAreaName();

                            if (data.getListPrice() < 100){
                                price = getString(R.string.string_face);
                            }else {
                                price ="$"+getDoublePrice(data.getListPrice())+getString(R.string.string_wan);
                            }

                            if (data.getPic() != null){
                                picUrl = data.getPic();
                            }

                            status = data.getStatusstr();

                            web_view.loadUrl(data.getVideo());

                            projectId = data.getHouseId();
                            houseTitle = data.getTitle();
                            customType = data.getCustomTypeName();

                            address = data.getAddress();

                            if (data.getTotalAreaString() != null && !data.getTotalAreaString().equalsIgnoreCase("")){
                                if (currentCity.equalsIgnoreCase("1")){
                                    houseArea = getDoubleArea(Double.parseDouble(data.getTotalAreaString()))+getString(R.string.string_square_foot).replace(" ","")
                                            .replace("\t","")+"\n";
                                }else if (currentCity.equalsIgnoreCase("2")){
                                    houseArea = data.getTotalAreaString()+getString(R.string.string_square_foot).replace(" ","")
                                            .replace("\t","")+"\n";
                                }
                            }else {
                                houseArea = "";
                            }

                            if (data.getRecordlink() == null || data.getRecordlink().isEmpty()){
                                ll_voice.setVisibility(View.GONE);
                            }

                            if (data.getPic() != null && !data.getPic().isEmpty()){
                                Picasso.with(OnlineSaleDetailsActivity.this).load(data.getPic())
                                        .transform(radiusTransformation).fit().centerCrop()
                                        .placeholder(R.mipmap.iv_home_top_place).error(R.mipmap.iv_home_top_place)
                                        .into(ivCover);

                                Picasso.with(OnlineSaleDetailsActivity.this).load(data.getPic()).placeholder(R.mipmap.iv_me_default_icon)
                                        .error(R.mipmap.iv_me_default_icon)
                                        .transform(new CircleTransform())
                                        .fit().centerCrop().into(ivUserAvatar);
                            }

                            tvProjectName.setText(data.getTitle());
                            tvRecommendItemPrice.setText(getDoublePrice(data.getListPrice()));

                            String unitStr = unit == 0?getString(R.string.string_square_foot):getString(R.string.string_square_meter);
                            if (data.getType() == 1){
                                tvName.setText(title+data.getAreaName()+" "+data.getTitle()+" "+data.getCustomTypeName());
                                tvAddress.setText(data.getTotalAreaString()+unitStr);

                                if (currentCity.equalsIgnoreCase("2")){
                                    tvDeveloper.setText(getString(R.string.string_courtesy) + " " + data.getListFirmName());
                                    if (httpLanguage.equalsIgnoreCase("en")||httpLanguage.contains("kr")){
                                        if (data.getListDateString().equalsIgnoreCase("0")){
                                            tvAddress.setText("List "+getString(R.string.string_today));
                                        }else {
                                            tvAddress.setText("List"+" "+data.getListDateString()+" "+getString(R.string.string_day));
                                        }
                                    }else if (httpLanguage.equalsIgnoreCase("cn")){
                                        if (data.getListDateString().equalsIgnoreCase("0")){
                                            tvAddress.setText(getString(R.string.string_listing_time)+getString(R.string.string_today));
                                        }else {
                                            tvAddress.setText(getString(R.string.string_listing_time)+data.getListDateString()+getString(R.string.string_day));
                                        }

                                    }
                                }else if (currentCity.equalsIgnoreCase("1")){
                                    tvDeveloper.setText(getString(R.string.string_build)+":"+data.getYearBuiltString());
                                }

                                tvDes.setText(data.getAreaName()+" "+data.getAddress());
                                tv_house_type.setText(data.getCustomTypeName());
                                tv_house_type.setVisibility(View.VISIBLE);
                            }else if (data.getType() == 2){
                                tvName.setText(title+data.getAreaName()+" "+data.getTitle());
                                tvAddress.setText(data.getAddress());
                                tvDes.setText(data.getAreaName()+"，"+data.getCustomTypeName());
                                // A listing of type 2 shows its build year here rather than the
                                // developer, which is where this branch differs from kind 1.
                                tvDeveloper.setText(getString(R.string.string_build)+":"+data.getYearBuiltString());
                            }

                            vrRecordUrl = data.getRecordlink();
                        }

                        // Kind 3 branch. It uses the string_ten_thousand price suffix, and its
                        // text lines come from the building type, the summary and the developer.
                        if (type == 3 && data != null){
                            houseid = data.getHouseId();

                            name = data.getTitle();
                            cityName = data.getAreaName();

                            if (data.getListPrice() < 100){
                                price = getString(R.string.string_face);
                            }else {
                                price ="$"+getDoublePrice(data.getListPrice())+getString(R.string.string_ten_thousand);
                            }

                            if (data.getPic() != null){
                                picUrl = data.getPic();
                            }

                            status = data.getStatusstr();

                            web_view.loadUrl(data.getVideo());
                            projectId = data.getHouseId();


                            if (data.getRecordlink() == null || data.getRecordlink().isEmpty()){
                                ll_voice.setVisibility(View.GONE);
                            }

                            if (data.getPic() != null && !data.getPic().isEmpty()){
                                Picasso.with(OnlineSaleDetailsActivity.this).load(data.getPic())
                                        .transform(radiusTransformation).fit().centerCrop()
                                        .placeholder(R.mipmap.iv_home_top_place).error(R.mipmap.iv_home_top_place)
                                        .into(ivCover);

                                Picasso.with(OnlineSaleDetailsActivity.this).load(data.getPic()).placeholder(R.mipmap.iv_me_default_icon)
                                        .error(R.mipmap.iv_me_default_icon)
                                        .transform(new CircleTransform())
                                        .fit().centerCrop().into(ivUserAvatar);
                            }

                            tvProjectName.setText(data.getTitle());
                            tvRecommendItemPrice.setText(getDoublePrice(data.getListPrice()));
                            tvName.setText(title+data.getAreaName()+" "+data.getTitle()+" "+data.getCustomTypeName());
                            // Joins the area name and building type with a full-width comma.
                            tvAddress.setText(data.getAreaName()+"，"+data.getBuildingtypestr());
                            tvDes.setText(data.getSummary());
                            tvDeveloper.setText(getString(R.string.string_developers)+data.getDeveloper());

                            vrRecordUrl = data.getRecordlink();
                        }

                        // Kind 5 branch for rentals, priced per month. A list price of 2500 puts
                        // $2500.00/ plus the month text into price, 2500.00 into the price view,
                        // and a slash plus the month text into tvThousand.
                        if (type == 5 && data != null){
                            houseid = data.getHouseId();

                            name = data.getTitle();
                            cityName = data.getAreaName();

                            if (data.getListPrice() < 100){
                                price = getString(R.string.string_face);
                            }else {
                                price ="$"+data.getListPrice()+".00"+"/"+getString(R.string.string_month);
                            }

                            if (data.getPic() != null){
                                picUrl = data.getPic();
                            }

                            status = data.getStatusstr();

                            web_view.loadUrl(data.getVideo());

                            projectId = data.getHouseId();
                            houseTitle = data.getTitle();
                            // headTitle is set only in this branch. The rental share texts use it
                            // as the headline.
                            headTitle = data.getHeadtitle();
                            customType = data.getCustomTypeName();


                            address = data.getAddress();

                            if (data.getTotalAreaString() != null && !data.getTotalAreaString().equalsIgnoreCase("")){
                                if (currentCity.equalsIgnoreCase("1")){
                                    houseArea = getDoubleArea(Double.parseDouble(data.getTotalAreaString()))+getString(R.string.string_square_foot).replace(" ","")
                                            .replace("\t","")+"\n";
                                }else if (currentCity.equalsIgnoreCase("2")){
                                    houseArea = data.getTotalAreaString()+getString(R.string.string_square_foot).replace(" ","")
                                            .replace("\t","")+"\n";
                                }
                            }else {
                                houseArea = "";
                            }

                            if (data.getRecordlink() == null || data.getRecordlink().isEmpty()){
                                ll_voice.setVisibility(View.GONE);
                            }

                            if (data.getPic() != null && !data.getPic().isEmpty()){
                                Picasso.with(OnlineSaleDetailsActivity.this).load(data.getPic())
                                        .transform(radiusTransformation).fit().centerCrop()
                                        .placeholder(R.mipmap.iv_home_top_place).error(R.mipmap.iv_home_top_place)
                                        .into(ivCover);

                                Picasso.with(OnlineSaleDetailsActivity.this).load(data.getPic()).placeholder(R.mipmap.iv_me_default_icon)
                                        .error(R.mipmap.iv_me_default_icon)
                                        .transform(new CircleTransform())
                                        .fit().centerCrop().into(ivUserAvatar);
                            }

                            tvProjectName.setText(data.getTitle());
                            // %d formats the integer list price, so 2500 is shown as 2500.00
                            // without getDoublePrice.
                            tvRecommendItemPrice.setText(String.format("%d.00",data.getListPrice()));
                            tvThousand.setText(String.format("/%s", getString(R.string.string_month)));

                            tvName.setText(String.format("%s%s %s %s", title, data.getAreaName(), data.getTitle(), data.getCustomTypeName()));
                            tvAddress.setText(data.getAddress());
                            // The rental address is cut to one line and the headline to two, each
                            // ending in an ellipsis. The developer line is hidden for rentals.
                            tvAddress.setMaxLines(1);
                            tvAddress.setEllipsize(TextUtils.TruncateAt.END);
                            tvDes.setText(data.getHeadtitle());
                            tvDes.setMaxLines(2);
                            tvDes.setEllipsize(TextUtils.TruncateAt.END);
                            tvDeveloper.setVisibility(View.GONE);
                            vrRecordUrl = data.getRecordlink();
                        }

                    }

                    @Override
                    public void onFailure(Call<VRDetailsBean> call, Throwable t) {
                        super.onFailure(call, t);
                    }
                });
    }
    /**
     * Stops playback if it is running, then releases the player, which cannot be used after
     * release. Unregistering matches the register call in onCreate, so EventBus stops delivering
     * events to this activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (mediaPlayer != null){
            if (mediaPlayer.isPlaying()){
                mediaPlayer.stop();
            }
            mediaPlayer.release();
        }

        EventBus.getDefault().unregister(this);
    }

    // Share actions posted by the share dialog, keyed by event type
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void BusMain(BusEntity busEntity) {

        // Each event type is tested in its own if rather than in an else-if chain. The session and
        // timeline shares build identical texts and differ only in the last argument to
        // shareProject: 0 here and 1 for VR_WX_TIMELINE.
        if (busEntity.getType() == EventBusState.VR_WX_SESSION) {

            // Kind 3 puts the project name from name in the title and uses price and status as the
            // description. Kinds 1 and 2 put price, address and city in the title and use custom
            // type, area and house title as the description.
            if (type == 3){
                // replaceAll treats "--" as a pattern that matches only a literal double hyphen.
                // For example, "A--B" becomes "AB". name stays empty until Get sets it.
                PritarenShareUtils.getInstance().shareProject(onlinesaleDetailUrl,
                        getString(R.string.string_vr_details_share_title)+douhao+cityName+":"+projectName+
                                name.replaceAll("--","")
                                +"-Casaview"+countrySite,price+"\n"+status
                        ,picUrl,0);
            }else if (type == 1||type == 2){
                PritarenShareUtils.getInstance().shareProject(onlinesaleDetailUrl,
                        getString(R.string.string_vr_details_share_title)+douhao+price+"•"
                                +address+douhao+cityName+"-Casaview"+countrySite,
                        customType+"\n"+houseArea+houseTitle,picUrl,0);
            }else if (type == 5){
                // Rentals put the renting label in corner brackets and use headTitle in the title,
                // with city, custom type and house title as the description.
                PritarenShareUtils.getInstance().shareProject(onlinesaleDetailUrl,
                        getString(R.string.string_vr_details_share_title)+"【"+
                                getString(R.string.string_renting)+"】"+
                                douhao+price+"•"
                                +headTitle+"-Casaview"+countrySite,
                        cityName+"\n"+customType+"\n"+houseTitle,picUrl,0);
            }
        }

        // Builds the same texts as the session share above; only the final argument, 1, differs.
        if (busEntity.getType() == EventBusState.VR_WX_TIMELINE){
            LogUtils.customLog("VR看房朋友圈分享："+type);

            if (type == 3){
                PritarenShareUtils.getInstance().shareProject(onlinesaleDetailUrl,
                        getString(R.string.string_vr_details_share_title)+douhao+cityName+":"+projectName+
                                name.replaceAll("--","")
                                +"-Casaview"+countrySite,price+"\n"+status
                        ,picUrl,1);
            }else if (type == 1||type == 2){
                PritarenShareUtils.getInstance().shareProject(onlinesaleDetailUrl,
                        getString(R.string.string_vr_details_share_title)+douhao+price+"•"
                                +address+douhao+cityName+"-Casaview"+countrySite,
                        customType+"\n"+houseArea+houseTitle,picUrl,1);
            }else if (type == 5){
                PritarenShareUtils.getInstance().shareProject(onlinesaleDetailUrl,
                        getString(R.string.string_vr_details_share_title)+"【"+
                                getString(R.string.string_renting)+"】"+
                                douhao+price+"•"
                                +headTitle+"-Casaview"+countrySite,
                        cityName+"\n"+customType+"\n"+houseTitle,picUrl,1);
            }
        }
        // Copies the share address itself to the clipboard and never uses the short link.
        if (busEntity.getType() == EventBusState.VR_WX_LINK){

            ClipboardManager clip = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            clip.setText(onlinesaleDetailUrl);
            ToastUtils.showShort(getString(R.string.string_clipboard));
        }

        // Delegates to faceBookShare, which uses the short link once it has arrived.
        if (busEntity.getType() == EventBusState.FACEBOOK) {
            faceBookShare();
        }

        // The message ends with faceBookUrl, the short link, rather than onlinesaleDetailUrl, which
        // stands in while faceBookUrl is null. Type 3 also goes through this first branch.
        if (busEntity.getType() == EventBusState.WHATSAPP) {

            // For any type other than 1, 2, 3 or 5, whatapps stays empty, and that empty message
            // is still passed to shareToWhatsApp.
            String whatapps = "";
            if (type == 1||type == 3||type == 2){
                whatapps = getString(R.string.string_vr_details_share_title)+douhao+price+"•"+address+douhao
                        +cityName+"-Casaview"+countrySite+"\n"+customType+"\n"+houseArea+houseTitle+"\n"+(faceBookUrl != null ? faceBookUrl : onlinesaleDetailUrl);
            }else if (type == 5){
                whatapps = getString(R.string.string_vr_details_share_title)+"【"+getString(R.string.string_renting)+"】"
                        +douhao+price+"•"+headTitle+"-Casaview"+countrySite+"\n"+cityName+
                        "\n"+customType+"\n"+houseArea+houseTitle+"\n"+(faceBookUrl != null ? faceBookUrl : onlinesaleDetailUrl);
            }

            PritarenShareUtils.getInstance().shareToWhatsApp(this,whatapps);
        }

        // Passes the same texts as shareProject, with this activity as the first argument and
        // onlinesaleDetailUrl as the link. It never uses the short link.
        if (busEntity.getType() == EventBusState.SINA_SAHRE) {


            if (type == 3){
                SinaUtils.getInstance().sinaShare(OnlineSaleDetailsActivity.this,
                        getString(R.string.string_vr_details_share_title)+douhao+cityName+":"+projectName+
                                name.replaceAll("--","")
                                +"-Casaview"+countrySite,price+"\n"+status
                        ,picUrl,onlinesaleDetailUrl);
            }else if (type == 1||type == 2){
                SinaUtils.getInstance().sinaShare(OnlineSaleDetailsActivity.this,
                        getString(R.string.string_vr_details_share_title)+douhao+price+"•"
                                +address+douhao+cityName+"-Casaview"+countrySite,
                        customType+"\n"+houseArea+houseTitle,picUrl,onlinesaleDetailUrl);
            }else if (type == 5){
                SinaUtils.getInstance().sinaShare(OnlineSaleDetailsActivity.this,
                        getString(R.string.string_vr_details_share_title)+"【"+
                                getString(R.string.string_renting)+"】"+
                                douhao+price+"•"
                                +headTitle+"-Casaview"+countrySite,
                        cityName+"\n"+customType+"\n"+houseTitle,picUrl,onlinesaleDetailUrl);
            }


        }
    }

    /**
     * This shares the short link from getShort, or onlinesaleDetailUrl while there is none.
     */
    public void faceBookShare(){
        String facebookShareUrl = faceBookUrl != null ? faceBookUrl : onlinesaleDetailUrl;
        ShareLinkContent content = new ShareLinkContent.Builder()
                .setContentUrl(Uri.parse(facebookShareUrl))
                .build();
        ShareDialog.show(OnlineSaleDetailsActivity.this,content);
    }

    /**
     * Asks the short-link service for a forward link to the share address and stores the first
     * link it returns in faceBookUrl. The call is asynchronous, so a share chosen before the reply
     * arrives falls back to onlinesaleDetailUrl. Only a reply with code 0 and a non-empty data
     * list changes faceBookUrl. Any other code shows the server's message, and a network failure
     * is only logged, so any earlier short link stays in place.
     */
    public void getShort(){
        Map map = new HashMap();
        // The full share address, including its own query string, is appended unencoded after the
        // ids parameter.
        map.put("targetUrl[]", "http://www.casaview.example/Vrdetail.html?ids="+onlinesaleDetailUrl);
        map.put("openType", "FORWARD");
        map.put("useSecondShort", "0");

        LogUtils.customLog("短链接信息:"+map.toString());
        pritaRenShortInterf.create(map).enqueue(new Callback<ShortLinkBean>() {
            @Override
            public void onResponse(Call<ShortLinkBean> call, Response<ShortLinkBean> response) {
                if (response.body() == null) {
                    return;
                }
                if (response.body().getCode()==0){
                    if (response.body().getData() != null && !response.body().getData().isEmpty()) {
                        faceBookUrl = response.body().getData().get(0);
                    }
                    LogUtils.customLog("短链接："+faceBookUrl);
                }else {
                    ToastUtils.showShort(response.body().getMsg());
                }

            }

            @Override
            public void onFailure(Call<ShortLinkBean> call, Throwable t) {
                LogUtils.customLog("onFailure"+t.toString());
            }
        });
    }


    /**
     * The player is rebuilt only on the first play or after playback completes, which is when
     * isComplete is true. Otherwise start() resumes from the paused position. prepareAsync()
     * loads the source off the main thread, and the prepared listener then calls playAudio again.
     * Any exception is printed and isPlay stays false, so the next tap calls playAudio again. If
     * preparing failed, isComplete is still true and the source is set up again.
     */
    private void playAudio() {

        try {
            if (isComplete) {
                mediaPlayer.reset();
                mediaPlayer.setDataSource(vrRecordUrl);

                // Listeners are set again after each reset. On completion, control passes to
                // stopAudio.
                mediaPlayer.setOnCompletionListener(mp -> {
                    stopAudio();
                });
                // Once preparation finishes, the progress view is cleared and isComplete is set to
                // false before the nested call, so that call skips this block and goes straight to
                // start().
                mediaPlayer.setOnPreparedListener(mp -> {
                    circl_progress_view.clearDuration();
                    isComplete = false;
                    playAudio();
                });
                // Returning here leaves isPlay false until the prepared listener's call starts
                // playback.
                mediaPlayer.prepareAsync();
                return;
            }
            mediaPlayer.start();
            // The duration is set again on every start, including resumes, from the player's total
            // length.
            circl_progress_view.setDuration(mediaPlayer.getDuration());
            circl_progress_view.play();

            isPlay = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Does nothing unless the player is playing. When it does pause, isComplete stays false, so
     * the next tap resumes from the paused position through playAudio.
     */
    private void pauseAudio() {
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            circl_progress_view.pause();
            isPlay = false;
        }
    }

    /**
     * Runs from the completion listener. It resets the progress view and sets isComplete, so the
     * next play loads the source again from the beginning.
     */
    private void stopAudio() {
        circl_progress_view.stop();
        isPlay = false;
        isComplete = true;
    }

    /**
     * Handles the bound views. A tap that CheckDoubleClick reports as a fast repeat is dropped
     * before any action runs.
     */
    @OnClick({R.id.iv_white_back, R.id.iv_online_ask, R.id.iv_online_sale_detail_down, R.id.iv_report_share
            , R.id.tv_look_details, R.id.tv_name, R.id.iv_user_avatar})
    public void onViewClicked(View view) {

        if (CheckDoubleClick.isFastDoubleClick()){
            return;
        }

        switch (view.getId()) {
            case R.id.iv_white_back:
                XActivityUtils.getInstance().popActivity(this);
                break;
            case R.id.iv_report_share:
                // The share address depends on city and language. City 1 uses the vrdetail page
                // and city 2 the tor_vrdetail page, English switches to the En variant of that
                // page, and houseid, choose, type and jjid are added as query parameters. For any
                // other city the address keeps its previous value, which is null on the first tap.
                if (currentCity.equalsIgnoreCase("1")){
                    if (httpLanguage.equalsIgnoreCase("en")){

                        onlinesaleDetailUrl = "http://m.casaview.example/vrdetail?houseid="
                                .replace("vrdetail","vrdetailEn")
                                +houseid+"&choose="+choose+"&type="+type
                                +"&jjid="+jjid;
                    }else {

                        onlinesaleDetailUrl = "http://m.casaview.example/vrdetail?houseid="
                                +houseid+"&choose="+choose+"&type="+type
                                +"&jjid="+jjid;
                    }
                }else if (currentCity.equalsIgnoreCase("2")){
                    if (httpLanguage.equalsIgnoreCase("en")){

                        onlinesaleDetailUrl = "http://m.casaview.example/tor_vrdetail?houseid="
                                .replace("tor_vrdetail","tor_vrdetailEn")
                                +houseid+"&choose="+choose+"&type="+type
                                +"&jjid="+jjid;
                    }else {

                        onlinesaleDetailUrl = "http://m.casaview.example/tor_vrdetail?houseid="
                                +houseid+"&choose="+choose+"&type="+type
                                +"&jjid="+jjid;
                    }
                }
                // The short link is requested before the dialog opens, but the dialog's events can
                // arrive before the reply.
                getShort();

                // The dialog receives type 2 and isShowSina true as arguments. Its choices come
                // back to BusMain as events.
                Bundle bundle = new Bundle();
                bundle.putInt("type",2);
                bundle.putBoolean("isShowSina",true);
                WithoutHouseShareNormalShareDialogFragment fragment = new WithoutHouseShareNormalShareDialogFragment();
                fragment.setArguments(bundle);
                fragment.show(getSupportFragmentManager(),"normalShareDialogFragment");
                break;
            // Opens the detail screen that matches the kind, with isBottom true for kinds 3 and 2.
            // Kind 3 sends projectId and the others houseid; Get sets both from getHouseId, and
            // both are null before Get returns.
            case R.id.iv_online_ask:

                if (type == 3){
                    startActivity(new Intent(OnlineSaleDetailsActivity.this,NewHouseDetailActivity.class)
                            .putExtra("id",projectId)
                            .putExtra("isBottom",true)
                    );
                }else if (type == 5){

                    startActivity(new Intent(OnlineSaleDetailsActivity.this, VanRentDetailsActivity.class)
                            .putExtra("id",houseid));
                }else if (type == 2){

                    startActivity(new Intent(OnlineSaleDetailsActivity.this, ExclusiveHouseDetailActivity.class)
                            .putExtra("id",houseid)
                            .putExtra("isBottom",true)
                    );
                }else if (type == 1){
                    // City 1 has its own second-hand detail screen; every other city opens
                    // TorSecondHouseDetailActivity.
                    if (currentCity.equalsIgnoreCase("1")){
                        startActivity(new Intent(OnlineSaleDetailsActivity.this, SecondHouseDetailActivity.class)
                                .putExtra("id",houseid)
                        );
                    }else {
                        startActivity(new Intent(OnlineSaleDetailsActivity.this, TorSecondHouseDetailActivity.class)
                                .putExtra("id",houseid)
                        );
                    }
                }


                break;
            // Opens the same screens as the ask button, but kind 3 passes isBottom false and kind
            // 2 passes no isBottom extra.
            case R.id.tv_look_details:

                if (type == 3){
                    startActivity(new Intent(OnlineSaleDetailsActivity.this,NewHouseDetailActivity.class)
                            .putExtra("id",projectId)
                            .putExtra("isBottom",false)
                    );
                }else if (type == 5){
                    startActivity(new Intent(OnlineSaleDetailsActivity.this, VanRentDetailsActivity.class)
                            .putExtra("id",houseid));
                }else if (type == 2){
                    startActivity(new Intent(OnlineSaleDetailsActivity.this, ExclusiveHouseDetailActivity.class)
                            .putExtra("id",houseid)
                    );
                }else if (type == 1){
                    if (currentCity.equalsIgnoreCase("1")){
                        startActivity(new Intent(OnlineSaleDetailsActivity.this, SecondHouseDetailActivity.class)
                                .putExtra("id",houseid)
                        );
                    }else {
                        startActivity(new Intent(OnlineSaleDetailsActivity.this, TorSecondHouseDetailActivity.class)
                                .putExtra("id",houseid)
                        );
                    }
                }
                break;
            // These three views toggle the detail panel. The arrow shows the up icon while the
            // panel is hidden and the down icon while it is shown.
            case R.id.iv_online_sale_detail_down:
            case R.id.tv_name:
            case R.id.iv_user_avatar:
                if (isShowHouseDetail){
                    isShowHouseDetail = false;
                    ll_house_detail.setVisibility(View.GONE);
                    iv_online_sale_detail_down.setImageResource(R.mipmap.iv_online_sale_detail_up);
                }else {
                    isShowHouseDetail = true;
                    ll_house_detail.setVisibility(View.VISIBLE);
                    iv_online_sale_detail_down.setImageResource(R.mipmap.iv_online_sale_detail_down);
                }
                break;
        }
    }
}
