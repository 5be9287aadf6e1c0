/*
 * Shows the VR entries of one house listing. onCreate reads the listing id and numeric type from
 * the launching Intent and attaches a HouseVRListAdapter to a vertical RecyclerView, then getNew
 * fetches the listing through pritaRenInterf.GetByNew. The asynchronous callback fills the title
 * bar and the adapter, and switches the loading status view to success, empty or failed. That
 * status view is the holder initLoadingStatusViewIfNeed wraps around the list, and its retry
 * action runs the same showLoading then getNew sequence again through onLoadRetry. EventBus
 * registration lasts from onResume to onDestroy.
 */
package com.dravino.johomeweitao.onlinesale;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.adapter.HouseVRListAdapter;
import com.dravino.johomeweitao.base.BaseActivity;
import com.dravino.johomeweitao.bean.BusEntity;
import com.dravino.johomeweitao.bean.NewVRDetailBean;
import com.dravino.johomeweitao.fragments.WithoutHouseShareNormalShareDialogFragment;
import com.dravino.johomeweitao.utils.XActivityUtils;
import com.dravino.johomeweitao.view.Gloading;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HouseVRListActivity extends BaseActivity {

    @BindView(R.id.iv_white_back)
    ImageView ivWhiteBack;
    @BindView(R.id.iv_share)
    ImageView iv_share;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    /**
     * Listing id from the "id" extra. It stays null when the extra is absent, and it is passed to
     * both the adapter and the request.
     */
    String id;
    String name;
    /**
     * Listing kind from the "type" extra, 0 when absent; getNew fills the display fields
     * differently for 1, 3 and 5 and sets none of them for other values.
     */
    int type;
    HouseVRListAdapter houseVRListAdapter;
    String projectName = "";

    /**
     * Display values written only inside the onResponse callback of getNew; each keeps its
     * previous value whenever its branch or null check is skipped.
     */
    String status;
    String picUrl;
    String price;
    String cityName;

    String houseTitle ;
    String customType ;
    String houseArea ;
    String address ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vr_list);
        filterSelf();
        // Binding has to follow setContentView, because it looks up iv_share, tv_title and the
        // other ids in the freshly inflated layout; the fields stay null until then.
        ButterKnife.bind(this);

        // INVISIBLE hides the share icon but keeps its space in the layout, so the title does not
        // shift.
        iv_share.setVisibility(View.INVISIBLE);
        id = getIntent().getStringExtra("id");
        type = getIntent().getIntExtra("type", 0);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);

        houseVRListAdapter = new HouseVRListAdapter(this, id, type);
        recyclerView.setAdapter(houseVRListAdapter);

        // The loading state is shown before the request so that the status view stays up until a
        // callback picks success, empty or failure.
        showLoading();
        getNew();
    }

    public void getNew() {

        // id + "" and type + "" turn the values into text, so a missing id is sent as "null".
        // enqueue returns at once, and Retrofit on Android delivers the callbacks on the main
        // thread, so they may touch views directly.
        pritaRenInterf.GetByNew(id + "", httpLanguage, currentCity, type + "").enqueue(new Callback<NewVRDetailBean>() {
            @Override
            public void onResponse(Call<NewVRDetailBean> call, Response<NewVRDetailBean> response) {

                // Retrofit leaves body() null for non-2xx responses as well, so an HTTP error ends
                // in the empty state rather than the failed one.
                if (response.body() == null) {
                    showEmpty();
                    return;
                }

                // Success is shown once any body exists, even when getData() below is null; in
                // that case the title and list are left untouched.
                showLoadSuccess();

                NewVRDetailBean.DataBean dataBean = response.body().getData();

                if (dataBean!=null) {

                    // Price rule: a listPrice below 100 shows the string_face text; otherwise it
                    // is "$", then getDoublePrice(listPrice), then the string_ten_thousand text.
                    // For example, 99 gives string_face and 100 takes the formatted branch.
                    if(type == 1){

                        name = dataBean.getTitle();
                        cityName = dataBean.getAreaName();

                        if (dataBean.getListPrice() < 100) {
                            price = getString(R.string.string_face);
                        } else {
                            price = "$" + getDoublePrice(dataBean.getListPrice()) + getString(R.string.string_ten_thousand);
                        }

                        // A null pic leaves picUrl at whatever an earlier response set.
                        if (dataBean.getPic() != null) {
                            picUrl = dataBean.getPic();
                        }

                        status = dataBean.getStatusstr();

                        houseTitle = dataBean.getTitle();
                        customType = dataBean.getCustomTypeName();
                        address = dataBean.getAddress();

                        // A null or empty area gives "". City "1" parses the text as a double and
                        // formats it with getDoubleArea; city "2" uses the text as it is. Both
                        // append the square-foot unit with spaces and tabs removed, plus a
                        // newline: "1200" with city "2" gives "1200", then the unit, then "\n".
                        // Any other city leaves houseArea unchanged.
                        if (dataBean.getTotalAreaString() != null && !dataBean.getTotalAreaString().equalsIgnoreCase("")) {

                            if (currentCity.equalsIgnoreCase("1")) {

                                houseArea = getDoubleArea(Double.parseDouble(dataBean.getTotalAreaString()))
                                        + getString(R.string.string_square_foot).replace(" ", "").replace("\t", "") + "\n";

                            }else if (currentCity.equalsIgnoreCase("2")) {

                                houseArea = dataBean.getTotalAreaString()
                                        + getString(R.string.string_square_foot).replace(" ", "").replace("\t", "") + "\n";

                            }

                        }else {
                            houseArea = "";
                        }
                    }

                    // Type 3 sets only name, city, price, picture and status; houseTitle,
                    // customType, address and houseArea keep their previous values.
                    if(type == 3){

                        name = dataBean.getTitle();
                        cityName = dataBean.getAreaName();

                        if (dataBean.getListPrice() < 100) {
                            price = getString(R.string.string_face);
                        } else {
                            price = "$" + getDoublePrice(dataBean.getListPrice()) + getString(R.string.string_ten_thousand);
                        }

                        if (dataBean.getPic() != null) {
                            picUrl = dataBean.getPic();
                        }

                        status = dataBean.getStatusstr();

                    }

                    if(type == 5){    //出租

                        name = dataBean.getTitle();
                        cityName = dataBean.getAreaName();

                        if (dataBean.getListPrice() < 100) {
                            price = getString(R.string.string_face);
                        } else {
                            // Rental price is "$", then the raw listPrice, then ".00/" and the
                            // string_month text, with no getDoublePrice formatting; below 100 it
                            // is still the string_face text.
                            price = "$" + dataBean.getListPrice() + ".00/" + getString(R.string.string_month);
                        }

                        if (dataBean.getPic() != null) {
                            picUrl = dataBean.getPic();
                        }

                        status = dataBean.getStatusstr();

                        houseTitle = dataBean.getTitle();
                        customType = dataBean.getCustomTypeName();
                        address = dataBean.getAddress();

                        if (dataBean.getTotalAreaString() != null && !dataBean.getTotalAreaString().equalsIgnoreCase("")) {

                            if (currentCity.equalsIgnoreCase("1")) {

                                houseArea = getDoubleArea(Double.parseDouble(dataBean.getTotalAreaString()))
                                        + getString(R.string.string_square_foot).replace(" ", "").replace("\t", "") + "\n";

                            }else if (currentCity.equalsIgnoreCase("2")) {

                                houseArea = dataBean.getTotalAreaString()
                                        + getString(R.string.string_square_foot).replace(" ", "").replace("\t", "") + "\n";

                            }
                        }else {
                            houseArea = "";
                        }
                    }

                    // The title bar is filled for every type, including types that have no branch
                    // above.
                    tvTitle.setText(dataBean.getAreaName() + " " + dataBean.getTitle() + " " + dataBean.getCustomTypeName());

                    // The adapter is replaced only when vrlist has entries; an empty list leaves
                    // it showing its current data.
                    if (dataBean.getVrlist().size() > 0) {
                        houseVRListAdapter.setDataList(response.body().getData().getVrlist());
                        houseVRListAdapter.notifyDataSetChanged();
                    }

                }

            }

            @Override
            public void onFailure(Call<NewVRDetailBean> call, Throwable t) {
                // Network or conversion errors switch to the failed state, whose retry runs
                // onLoadRetry.
                showLoadFailed();
            }
        });
    }

    @OnClick({R.id.iv_white_back, R.id.iv_share})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.iv_white_back:
                XActivityUtils.getInstance().popActivity(this);
                break;
            case R.id.iv_share:
                // The dialog receives a "type" argument of 0; the tag identifies it in the
                // fragment manager.
                Bundle bundle = new Bundle();
                bundle.putInt("type",0);
                WithoutHouseShareNormalShareDialogFragment normalShareDialogFragment = new WithoutHouseShareNormalShareDialogFragment();
                normalShareDialogFragment.setArguments(bundle);
                normalShareDialogFragment.show(getSupportFragmentManager(), "normalShareDialogFragment");
                break;
            default:
                return;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume runs on every return to the foreground, and EventBus throws when the same
        // subscriber registers twice, hence the guard.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Because unregistering waits until onDestroy, events still reach BusMain while the
        // activity is paused or stopped.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void BusMain(BusEntity data) {

    }

    @Override
    protected void initLoadingStatusViewIfNeed() {

        // The holder is created once and wraps recyclerView; its retry lambda calls onLoadRetry.
        if (mHolder == null) {
            mHolder = Gloading.getDefault().wrap(recyclerView).withRetry(() -> HouseVRListActivity.this.onLoadRetry());
        }
    }

    @Override
    protected void onLoadRetry() {
        // Retry repeats the start of onCreate: show loading, then request again. The display
        // fields are not cleared first.
        super.onLoadRetry();
        showLoading();
        getNew();
    }
}
