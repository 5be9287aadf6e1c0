/*
 * Loads one VR record chosen by the intent's "id" and "type" extras and fills a header card with
 * its cover, title, price, address, tag, click count, publish date and publisher, plus a
 * horizontal list of its VR entries. onCreate only binds the views. Each onResume re-reads the
 * extras, rebuilds the list adapter and calls getNew, whose callback moves the Gloading status
 * view to loading, success, empty or failed. The response sets the shared houseId and type fields.
 * The click handler reads them to open the edit screen or the related house screen, and the delete
 * request sends them too. Deleting goes through a confirm dialog and closes the screen on success.
 */
package com.dravino.johomeweitao.onlinesale;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.adapter.MyVRAdapter;
import com.dravino.johomeweitao.adapter.VRDetailsBean;
import com.dravino.johomeweitao.base.BaseActivity;
import com.dravino.johomeweitao.base.BaseCallBack;
import com.dravino.johomeweitao.bean.BaseBean;
import com.dravino.johomeweitao.bean.NewVRDetailBean;
import com.dravino.johomeweitao.home.NewHouseDetailActivity;
import com.dravino.johomeweitao.home.SecondHouseDetailActivity;
import com.dravino.johomeweitao.home.TorSecondHouseDetailActivity;
import com.dravino.johomeweitao.utils.CheckDoubleClick;
import com.dravino.johomeweitao.utils.XActivityUtils;
import com.dravino.johomeweitao.view.Gloading;
import com.dravino.johomeweitao.view.PriceTextView;
import com.squareup.picasso.Picasso;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * ButterKnife injects the annotated fields below, so they are null until onCreate binds them.
 * Every network callback writes into them.
 */
public class MyVRDetailActivity extends BaseActivity {
    @BindView(R.id.iv_cover)
    ImageView ivCover;
    @BindView(R.id.tv_recommend_item_update_time)
    TextView tvRecommendItemUpdateTime;
    @BindView(R.id.tv_edit)
    TextView tvEdit;
    @BindView(R.id.rl_delete)
    RelativeLayout rl_delete;
    @BindView(R.id.tv_recommend_item_price)
    PriceTextView tvRecommendItemPrice;
    @BindView(R.id.tv_thousand)
    TextView tvThousand;
    @BindView(R.id.tv_recommend_item_type)
    TextView tvRecommendItemType;
    @BindView(R.id.card_view)
    CardView cardView;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.tv_dollar)
    TextView tvDollar;
    @BindView(R.id.tv_recommend_item_address)
    TextView tvRecommendItemAddress;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;
    @BindView(R.id.tv_look_count)
    TextView tvLookCount;
    @BindView(R.id.vr_list_recyclerview)
    RecyclerView vr_list_recyclerview;
    @BindView(R.id.tv_vr_count)
    TextView tv_vr_count;
    @BindView(R.id.tv_url)
    TextView tvUrl;
    @BindView(R.id.text)
    TextView text;
    @BindView(R.id.iv_white_back)
    ImageView ivWhiteBack;
    @BindView(R.id.tv_recommend_item_tag)
    TextView tvRecommendItemTag;
    @BindView(R.id.tv_publisher_name)
    TextView tv_publisher_name;
    @BindView(com.pritaren.articlelib.R.id.tv_name)
    TextView tvName;
    @BindView(R.id.ll_layout)
    LinearLayout ll_layout;

    /**
     * Created again on each onResume and given the VR list at the end of getNew's response.
     */
    MyVRAdapter myVRAdapter;
    /**
     * Record id read from the intent extra "id" on every resume. All requests and the edit screen
     * use it.
     */
    String id;
    /**
     * Written only by Get and GetByHouseId. getNew stores its data in dataNewVrBean instead.
     */
    VRDetailsBean.DataBean dataBean;
    NewVRDetailBean.DataBean dataNewVrBean;
    /**
     * Set from the response and passed as "id" to the house detail screen opened from iv_more or
     * rl_layout. It stays null until a response sets it.
     */
    String houseId;
    /**
     * Starts as the intent extra, defaulting to 3. It is sent with getNew and the delete request
     * and picks which branch of getNew fills the views. Each response overwrites it with the
     * record's own type.
     */
    int type;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_vr_detail);
        filterSelf();
        // Binding must follow setContentView, because ButterKnife looks the annotated ids up in
        // the layout that has just been inflated.
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reading the extras here rather than in onCreate resets id and type each time the screen
        // returns to the front. This undoes any type a previous response assigned, so the reload
        // uses the values the caller sent.
        id = getIntent().getStringExtra("id");
        type = getIntent().getIntExtra("type",3);
        // Puts the status view into loading. getNew's callbacks later switch it to success, empty
        // or failed.
        showLoading();
        // A horizontal manager lays the VR entries out in one scrollable row.
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(MyVRDetailActivity.this, LinearLayoutManager.HORIZONTAL, false);
        linearLayoutManager2.setSmoothScrollbarEnabled(true);
        linearLayoutManager2.setAutoMeasureEnabled(true);
        vr_list_recyclerview.setLayoutManager(linearLayoutManager2);
        // A fresh adapter starts the list empty until getNew's response supplies the VR list.
        myVRAdapter = new MyVRAdapter(this,false);
        vr_list_recyclerview.setAdapter(myVRAdapter);
        getNew();

    }

    /**
     * Requests the detail through GetByNew with id, language, city and type, then fills the header
     * for type 3 or type 1 and finally the VR list. id + "" turns a null id into the text "null",
     * and type + "" sends the number as text, so 3 becomes "3".
     */
    public void getNew(){
        pritaRenInterf.GetByNew(id + "", httpLanguage,currentCity,type+"").enqueue(new Callback<NewVRDetailBean>() {
            @Override
            public void onResponse(Call<NewVRDetailBean> call, Response<NewVRDetailBean> response) {
                // With Retrofit a body is missing on a non-success HTTP status, which shows the
                // empty view and stops. Any body, even one with null data, counts as a success.
                if (response.body() == null)
                {
                    showEmpty();
                    return;
                }
                else
                {
                    showLoadSuccess();
                }
                dataNewVrBean = response.body().getData();
                // The branch is chosen by the type sent in the request, and inside it type is
                // reassigned from the response.
                if (type == 3){
                    NewVRDetailBean.DataBean dataBean = dataNewVrBean;
                    if (dataBean != null)
                    {
                        houseId = dataBean.getHouseId();
                        type = dataBean.getType();
                        // The cover loads only for a non-empty pic URL. fit().centerCrop() scales
                        // it to fill ivCover, and the placeholder stays shown while loading and on
                        // error.
                        if (!dataBean.getPic().isEmpty()) {
                            Picasso.with(MyVRDetailActivity.this).load(dataBean.getPic()).fit().centerCrop()
                                    .placeholder(R.mipmap.iv_home_top_place).error(R.mipmap.iv_home_top_place).into(ivCover);
                        }

                        tvRecommendItemType.setText(dataBean.getTitle());
                        tvName.setText(dataBean.getTitle());
                        tvRecommendItemPrice.setText(getDoublePrice(dataBean.getListPrice()));
                        tvRecommendItemAddress.setText(dataBean.getAreaName() + " " + dataBean.getAddress());
                        // The tag shows the custom type name for type 1 and the building type
                        // string for types 2 and 3. Any other type leaves the tag with whatever
                        // text it already had.
                        if (dataBean.getType() == 1) {
                            tvRecommendItemTag.setText(dataBean.getCustomTypeName());
                        } else if (dataBean.getType() == 2) {
                            tvRecommendItemTag.setText(dataBean.getBuildingtypestr());
                        } else if (dataBean.getType() == 3) {
                            tvRecommendItemTag.setText(dataBean.getBuildingtypestr());
                        }

                        // The tag is hidden when the text the type chose to display is empty, and
                        // shown otherwise.
                        if (tvRecommendItemTag.getText().toString().equalsIgnoreCase("")){
                            tvRecommendItemTag.setVisibility(View.GONE);
                        }else {
                            tvRecommendItemTag.setVisibility(View.VISIBLE);
                        }

                        // This fixed count of 1 is replaced at the end of onResponse by the VR
                        // list size, because that block runs whenever this one does.
                        tv_vr_count.setText(getString(R.string.string_vr)+"：1");
                        tvLookCount.setText(getString(R.string.string_dianji)+"："+dataBean.getHeat());

                        // Only the text before the first space of publishtime is shown, so a value
                        // holding a date, a space and a time shows just the date.
                        tvRecommendItemUpdateTime.setText(getString(R.string.string_update_time)+"："+dataBean.getPublishtime().split(" ")[0]);
                        // The publisher line is hidden unless sourcepublisher is 1, but its text
                        // is still set just below.
                        if (dataBean.getSourcepublisher() != 1){
                            tv_publisher_name.setVisibility(View.GONE);
                        }
                        tv_publisher_name.setText(getString(R.string.string_publisher)+"："+dataBean.getUsername());
                        // This branch checks edit rights with the user name, while the type 1
                        // branch uses usecode. One result drives rl_delete's background,
                        // clickability and enabled state, so a disabled button also looks
                        // disabled.
                        if (isEnable(dataBean.getUsername(),dataBean.getSourcepublisher())){
                            rl_delete.setBackgroundResource(R.drawable.shape_music_item);
                        }else {
                            rl_delete.setBackgroundResource(R.drawable.shape_vr_uneditable);
                        }
                        rl_delete.setClickable(isEnable(dataBean.getUsername(),dataBean.getSourcepublisher()));
                        rl_delete.setEnabled(isEnable(dataBean.getUsername(),dataBean.getSourcepublisher()));
                    }
                    }

                // This check reads type after the block above may have reassigned it. A type 3
                // request whose response reports type 1 therefore runs both blocks and fills the
                // views twice.
                if (type == 1){
                    NewVRDetailBean.DataBean dataBean = dataNewVrBean;
                    if (dataBean != null){
                        showLoadSuccess();
                        houseId = dataBean.getHouseId();
                        type = dataBean.getType();
                        if (!dataBean.getPic().isEmpty()) {
                            Picasso.with(MyVRDetailActivity.this).load(dataBean.getPic()).fit().centerCrop()
                                    .placeholder(R.mipmap.iv_home_top_place).error(R.mipmap.iv_home_top_place).into(ivCover);
                        }

                        tvRecommendItemType.setText(dataBean.getTitle());
                        tvName.setText(dataBean.getTitle());
                        tvRecommendItemPrice.setText(getDoublePrice(dataBean.getListPrice()));
                        // %s renders a null part as "null", the same text the concatenation in the
                        // other branches produces.
                        tvRecommendItemAddress.setText(String.format("%s %s", dataBean.getAreaName(), dataBean.getAddress()));
                        if (dataBean.getType() == 1) {
                            tvRecommendItemTag.setText(dataBean.getCustomTypeName());
                        } else if (dataBean.getType() == 2) {
                            tvRecommendItemTag.setText(dataBean.getBuildingtypestr());
                        } else if (dataBean.getType() == 3) {
                            tvRecommendItemTag.setText(dataBean.getBuildingtypestr());
                        }

                        if (tvRecommendItemTag.getText().toString().equalsIgnoreCase("")){
                            tvRecommendItemTag.setVisibility(View.GONE);
                        }else {
                            tvRecommendItemTag.setVisibility(View.VISIBLE);
                        }
                        // Unlike the type 3 branch, this one does not set tv_vr_count, so only the
                        // final block sets it here.
                        tvLookCount.setText(getString(R.string.string_dianji)+"："+dataBean.getHeat());

                        tvRecommendItemUpdateTime.setText(getString(R.string.string_update_time)+"："+dataBean.getPublishtime().split(" ")[0]);
                        if (dataBean.getSourcepublisher() != 1){
                            tv_publisher_name.setVisibility(View.GONE);
                        }
                        tv_publisher_name.setText(getString(R.string.string_publisher)+"："+dataBean.getUsername());
                        // The edit check here uses usecode, and the same result sets the
                        // background, clickability and enabled state.
                        if (isEnable(dataBean.getUsecode(),dataBean.getSourcepublisher())){
                            rl_delete.setBackgroundResource(R.drawable.shape_music_item);
                        }else {
                            rl_delete.setBackgroundResource(R.drawable.shape_vr_uneditable);
                        }
                        rl_delete.setClickable(isEnable(dataBean.getUsecode(),dataBean.getSourcepublisher()));
                        rl_delete.setEnabled(isEnable(dataBean.getUsecode(),dataBean.getSourcepublisher()));
                    }
                }
                // This block runs for any non-null data, whatever the type. A type other than 1 or
                // 3 still gets the VR count and list, while its header views stay as they were.
                if (dataNewVrBean != null) {
                    tv_vr_count.setText(getString(R.string.string_vr)+"："+dataNewVrBean.getVrlist().size());
                    // The adapter takes the list and is then told the whole data set changed, so
                    // the RecyclerView rebinds every item.
                    myVRAdapter.setDataList(dataNewVrBean.getVrlist());
                    myVRAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Call<NewVRDetailBean> call, Throwable t) {
            // A network or parsing failure shows the failed view, whose retry action calls
            // onLoadRetry.
            showLoadFailed();
            }
        });

    }




    // 获取VR详情
    public void Get() {
        // Loads one record through the Get endpoint. BaseCallBack's own handling runs first
        // through the super calls. The data goes into dataBean rather than dataNewVrBean. Unlike
        // getNew, it shows the video URL in tvUrl and a fixed VR count of 1.
        pritaRenInterf.Get(id, httpLanguage).enqueue(new BaseCallBack<VRDetailsBean>() {
            @Override
            public void onResponse(Call<VRDetailsBean> call, Response<VRDetailsBean> response) {
                super.onResponse(call, response);
                if (response.body() == null)
                {
                    showEmpty();
                    return;
                }
                // The success view is shown only for non-null data. A body whose data is null
                // leaves the status view as it was.
                dataBean = response.body().getData();
                if (dataBean != null) {
                    showLoadSuccess();
                    houseId = dataBean.getHouseId();
                    type = dataBean.getType();
                    if (!dataBean.getPic().isEmpty()) {
                        Picasso.with(MyVRDetailActivity.this).load(dataBean.getPic()).fit().centerCrop()
                                .placeholder(R.mipmap.iv_home_top_place).error(R.mipmap.iv_home_top_place).into(ivCover);
                    }

                    tvRecommendItemType.setText(dataBean.getTitle());
                    tvName.setText(dataBean.getTitle());
                    tvRecommendItemPrice.setText(getDoublePrice(dataBean.getListPrice()));
                    tvRecommendItemAddress.setText(dataBean.getAreaName() + " " + dataBean.getAddress());
                    if (dataBean.getType() == 1) {
                        tvRecommendItemTag.setText(dataBean.getCustomTypeName());
                    } else if (dataBean.getType() == 2) {
                        tvRecommendItemTag.setText(dataBean.getBuildingtypestr());
                    } else if (dataBean.getType() == 3) {
                        tvRecommendItemTag.setText(dataBean.getBuildingtypestr());
                    }

                    tvUrl.setText(dataBean.getVideo());
                    tv_vr_count.setText(getString(R.string.string_vr)+"：1");
                    tvLookCount.setText(getString(R.string.string_dianji)+"："+dataBean.getHeat());

                    tvRecommendItemUpdateTime.setText(getString(R.string.string_update_time)+"："+dataBean.getPublishtime().split(" ")[0]);
                    if (dataBean.getSourcepublisher() != 1){
                        tv_publisher_name.setVisibility(View.GONE);
                    }
                    tv_publisher_name.setText(getString(R.string.string_publisher)+"："+dataBean.getUsername());
                    // Edit rights here are checked with the user name and sourcepublisher. The
                    // same result sets the background, clickability and enabled state.
                    if (isEnable(dataBean.getUsername(),dataBean.getSourcepublisher())){
                        rl_delete.setBackgroundResource(R.drawable.shape_music_item);
                    }else {
                        rl_delete.setBackgroundResource(R.drawable.shape_vr_uneditable);
                    }
                    rl_delete.setClickable(isEnable(dataBean.getUsername(),dataBean.getSourcepublisher()));
                    rl_delete.setEnabled(isEnable(dataBean.getUsername(),dataBean.getSourcepublisher()));
                }
            }

            @Override
            public void onFailure(Call<VRDetailsBean> call, Throwable t) {
                super.onFailure(call, t);
                showLoadFailed();
            }
        });

    }

    //  获取指定楼盘Id获取VR信息
    public void GetByHouseId() {
        // Follows the same flow as Get against GetByHouseId, sending the intent id and language.
        // It sets tvUrl but not tv_vr_count, and it checks edit rights with usecode instead of the
        // user name.
        pritaRenInterf.GetByHouseId(id, httpLanguage).enqueue(new BaseCallBack<VRDetailsBean>() {
            @Override
            public void onResponse(Call<VRDetailsBean> call, Response<VRDetailsBean> response) {
                super.onResponse(call, response);
                if (response.body() == null)
                {
                    showEmpty();
                    return;
                }
                dataBean = response.body().getData();
                if (dataBean != null) {
                    showLoadSuccess();
                    houseId = dataBean.getHouseId();
                    type = dataBean.getType();
                    if (!dataBean.getPic().isEmpty()) {
                        Picasso.with(MyVRDetailActivity.this).load(dataBean.getPic()).fit().centerCrop()
                                .placeholder(R.mipmap.iv_home_top_place).error(R.mipmap.iv_home_top_place).into(ivCover);
                    }

                    tvRecommendItemType.setText(dataBean.getTitle());
                    tvName.setText(dataBean.getTitle());
                    tvRecommendItemPrice.setText(getDoublePrice(dataBean.getListPrice()));
                    tvRecommendItemAddress.setText(dataBean.getAreaName() + " " + dataBean.getAddress());
                    if (dataBean.getType() == 1) {
                        tvRecommendItemTag.setText(dataBean.getCustomTypeName());
                    } else if (dataBean.getType() == 2) {
                        tvRecommendItemTag.setText(dataBean.getBuildingtypestr());
                    } else if (dataBean.getType() == 3) {
                        tvRecommendItemTag.setText(dataBean.getBuildingtypestr());
                    }

                    tvUrl.setText(dataBean.getVideo());
                    tvLookCount.setText(getString(R.string.string_dianji)+"："+dataBean.getHeat());

                    tvRecommendItemUpdateTime.setText(getString(R.string.string_update_time)+"："+dataBean.getPublishtime().split(" ")[0]);
                    if (dataBean.getSourcepublisher() != 1){
                        tv_publisher_name.setVisibility(View.GONE);
                    }
                    tv_publisher_name.setText(getString(R.string.string_publisher)+"："+dataBean.getUsername());
                    if (isEnable(dataBean.getUsecode(),dataBean.getSourcepublisher())){
                        rl_delete.setBackgroundResource(R.drawable.shape_music_item);
                    }else {
                        rl_delete.setBackgroundResource(R.drawable.shape_vr_uneditable);
                    }
                    rl_delete.setClickable(isEnable(dataBean.getUsecode(),dataBean.getSourcepublisher()));
                    rl_delete.setEnabled(isEnable(dataBean.getUsecode(),dataBean.getSourcepublisher()));
                }
            }

            @Override
            public void onFailure(Call<VRDetailsBean> call, Throwable t) {
                super.onFailure(call, t);
                showLoadFailed();
            }
        });

    }


    /**
     * Returns true only when the first argument is non-empty and sourcepublisher equals 1. For
     * example ("", 1) gives false, ("a", 2) gives false and ("a", 1) gives true. Callers pass a
     * user name or a usecode here.
     */
    public boolean isEnable(String type,int sourcepublisher){
        boolean enable = true;
        if (type.equalsIgnoreCase("")){
            enable = false;
        }else if (!(sourcepublisher == 1) ){
            enable = false;
        }
        return enable;
    }

    @OnClick({R.id.tv_edit,R.id.iv_white_back,R.id.rl_delete,R.id.iv_more,R.id.rl_layout})
    public void onViewClicked(View view) {
        // A second tap arriving too quickly is dropped before any case runs. A double tap
        // therefore cannot open two screens or two dialogs.
        if (CheckDoubleClick.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_white_back:
                XActivityUtils.getInstance().popActivity(MyVRDetailActivity.this);
                break;
            case R.id.rl_delete:
                showDelete();
                break;
            case R.id.tv_edit:
                // The edit screen gets the current id and type, and that type may be the value the
                // last response assigned.
                startActivity(new Intent(MyVRDetailActivity.this, EditPublishVRActivity.class).putExtra("id", id).putExtra("type",type));
                break;
            case R.id.iv_more:
            case R.id.rl_layout:

                // Opens the related house by houseId. Type 1 goes to one of two second-hand detail
                // screens, chosen by whether currentCity is "1". Type 3 goes to the new-house
                // screen, and any other type does nothing.
                if (type == 1){
                    if (currentCity.equalsIgnoreCase("1")){
                        startActivity(new Intent(MyVRDetailActivity.this, SecondHouseDetailActivity.class).putExtra("id",houseId));
                    }else {
                        startActivity(new Intent(MyVRDetailActivity.this, TorSecondHouseDetailActivity.class).putExtra("id",houseId));
                    }
                }else if (type == 3) {
                    startActivity(new Intent(MyVRDetailActivity.this, NewHouseDetailActivity.class).putExtra("id",houseId));
                }


                break;
            default:
                break;

        }
    }

    /**
     * Sends id, language, city and type to DelByHouse. A body without the error flag toasts the
     * success string and closes the screen. A null body or a set error flag ends with no message,
     * and a network failure toasts a message holding the throwable's text.
     */
    public void deleteDelByHouseVR(){
        pritaRenInterf.DelByHouse(id, httpLanguage,currentCity,type +"").enqueue(new BaseCallBack<BaseBean>() {
            @Override
            public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                super.onResponse(call, response);
                if (response.body() == null)
                {
                    return;
                }
                if (!response.body().isError())
                {
                    ToastUtils.showShort(getString(R.string.string_delete_success));
                    XActivityUtils.getInstance().popActivity(MyVRDetailActivity.this);
                }
            }

            @Override
            public void onFailure(Call<BaseBean> call, Throwable t) {
                super.onFailure(call, t);
                ToastUtils.showShort("删除失败，"+t.toString());
            }
        });
    }

    /**
     * Same shape as deleteDelByHouseVR against Del, sending only id and language. It shows fixed
     * Chinese texts instead of string resources.
     */
    public void deleteVR() {
        pritaRenInterf.Del(id, httpLanguage).enqueue(new BaseCallBack<BaseBean>() {
            @Override
            public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                super.onResponse(call, response);
                if (response.body() == null)
                {
                    return;
                }
                if (!response.body().isError())
                {
                    ToastUtils.showShort("删除成功");
                    XActivityUtils.getInstance().popActivity(MyVRDetailActivity.this);
                }
            }

            @Override
            public void onFailure(Call<BaseBean> call, Throwable t) {
                super.onFailure(call, t);
                ToastUtils.showShort("删除失败，"+t.toString());
            }
        });

    }

    /**
     * Builds a centered confirm dialog from dialog_vr_delete. The ok button dismisses it and then
     * calls deleteDelByHouseVR. Cancel, the back key or a touch outside only dismiss it.
     */
    public void showDelete() {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_vr_delete, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(view);
        final AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);

        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);

        View decorView = window.getDecorView();
        // Clearing the decor padding and making the window background transparent lets the
        // inflated layout's own background define the dialog's look and edges.
        decorView.setPadding(0, 0, 0, 0);
        window.setBackgroundDrawableResource(android.R.color.transparent);

        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // WRAP_CONTENT on both sides sizes the window to the layout instead of the default dialog
        // width.
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        window.setAttributes(layoutParams);
        dialog.show();

        // The views are found on the inflated view, not the activity, because they live in the
        // dialog's layout. The message id comes from the articlelib R class.
        TextView tvPhone = view.findViewById(com.pritaren.articlelib.R.id.tv_phone);
        tvPhone.setText(getString(R.string.string_delete_vr_house));
        // Dismissing before the request starts closes the dialog at once, while the delete result
        // arrives later through its callback.
        view.findViewById(R.id.tv_ok).setOnClickListener(v -> {
            dialog.dismiss();
            deleteDelByHouseVR();
        });
        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> dialog.dismiss());
    }



    @Override
    protected void initLoadingStatusViewIfNeed() {
        // The null check wraps ll_layout in a Gloading holder only once. The retry action points
        // at onLoadRetry.
        if (mHolder == null) {
            mHolder = Gloading.getDefault().wrap(ll_layout).withRetry(this::onLoadRetry);
        }
    }



    /**
     * Retry reloads through getNew(), the same endpoint onResume uses.
     */
    @Override
    protected void onLoadRetry() {
        super.onLoadRetry();
        // The loading view is shown before the request, so the failed view is replaced while the
        // reload runs.
        showLoading();
        getNew();
    }


}
