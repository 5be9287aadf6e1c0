/*
 * Lets the user edit a house's introduction text and send it to the server. onCreate reads
 * houseid, housetype (default 1) and intro from the launching intent, fills the edit box and puts
 * the cursor at the end. Commit trims the text, and UpdateIntro posts it as JSON with the language
 * and a province code derived from currentCity. On a non-error response it broadcasts
 * CHINESE_INFO_UPDATE and closes; otherwise it toasts the server message. The activity registers
 * with EventBus in onCreate and unregisters in onDestroy.
 */
package com.dravino.johomeweitao.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.base.BaseActivity;
import com.dravino.johomeweitao.base.BaseCallBack;
import com.dravino.johomeweitao.bean.BaseBean;
import com.dravino.johomeweitao.bean.BusEntity;
import com.dravino.johomeweitao.bean.EventBusState;
import com.dravino.johomeweitao.utils.CheckDoubleClick;
import com.dravino.johomeweitao.utils.LogUtils;
import com.dravino.johomeweitao.utils.XActivityUtils;

import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class EditHouseChineseInfoActivity extends BaseActivity {
    @BindView(R.id.edit_des)
    AppCompatEditText editDes;
    String houseid;
    int housetype;
    String intro;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_house_chinese_info);
        ButterKnife.bind(this);
        // EventBus throws on register for a class with no @Subscribe method, so the empty BusMain
        // handler below keeps this call valid.
        EventBus.getDefault().register(this);
        this.houseid = getIntent().getStringExtra("houseid");
        this.housetype = getIntent().getIntExtra("housetype", 1);
        this.intro = getIntent().getStringExtra("intro");
        this.editDes.setText(this.intro);
        AppCompatEditText appCompatEditText = this.editDes;
        // Places the cursor after the last character, for example at 3 for "abc", or at 0 when the
        // intro extra was absent and the text is empty.
        appCompatEditText.setSelection(Objects.requireNonNull(appCompatEditText.getText()).length());
    }

    @OnClick({R.id.iv_white_back, R.id.tv_commit})
    public void onViewClicked(View view) {
        // A click that CheckDoubleClick treats as too soon after the previous one is ignored, so
        // one commit does not send two requests.
        if (CheckDoubleClick.isFastDoubleClick()) {
            return;
        }
        int id = view.getId();
        if (id == R.id.iv_white_back) {
            XActivityUtils.getInstance().popActivity(this);
        } else if (id == R.id.tv_commit) {
            // The trimmed text also replaces the stored intro, so "  hi " is sent as "hi".
            this.intro = this.editDes.getText().toString().trim();
            UpdateIntro(this.houseid, this.housetype, this.intro);
        }
    }

    public void UpdateIntro(String houseid, int housetype, String intro) {
        String province = "";
        // currentCity "1" maps to "BC" and "2" maps to "TR"; any other value sends an empty
        // province.
        if (this.currentCity.equalsIgnoreCase("1")) {
            province = "BC";
        } else if (this.currentCity.equalsIgnoreCase("2")) {
            province = "TR";
        }
        JSONObject pm = new JSONObject();
        try {
            pm.put("houseid", houseid);
            pm.put("housetype", housetype);
            pm.put("intro", intro);
            pm.put("language", this.httpLanguage);
            pm.put("province", province);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogUtils.customLog("房源介绍信息:" + pm.toString());
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), pm.toString());
        // Handled by the base callback first; a null body returns with no toast, and the screen
        // stays open.
        this.pritaRenInterf.UpdateIntro(requestBody).enqueue(new BaseCallBack<BaseBean>() {
            @Override
            public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                super.onResponse(call, response);
                if (response.body() == null) {
                    return;
                }
                if (!response.body().isError()) {
                    // Other registered screens get the update event before this activity is
                    // popped; this activity's own BusMain ignores it.
                    EventBus.getDefault().post(new BusEntity(EventBusState.CHINESE_INFO_UPDATE));
                    XActivityUtils.getInstance().popActivity(EditHouseChineseInfoActivity.this);
                    return;
                }
                ToastUtils.showShort(response.body().getMessage());
            }

            @Override
            public void onFailure(Call<BaseBean> call, Throwable t) {
                super.onFailure(call, t);
                // Network or conversion failures show the throwable's message, and the screen
                // stays open for a retry.
                ToastUtils.showShort(t.getMessage());
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here stops events from reaching a destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void BusMain(BusEntity busEntity) {
    }
}
