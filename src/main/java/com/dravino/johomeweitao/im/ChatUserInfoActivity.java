/*
 * Lets the user set a remark for one IM friend, whose user id arrives in the "mid" extra. The
 * commit button trims the typed text, rejects an empty result with a toast, and passes the text to
 * the friendship manager. After a successful save, getInfo() reads that friend's info back and
 * logs the stored remark. The back icon closes the screen.
 */
package com.dravino.johomeweitao.im;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.base.BaseActivity;
import com.dravino.johomeweitao.utils.LogUtils;
import com.dravino.johomeweitao.utils.XActivityUtils;
import com.dravino.johomeweitao.view.ClearEditText;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMFriendInfo;
import com.tencent.imsdk.v2.V2TIMFriendInfoResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.ArrayList;
import java.util.List;

public class ChatUserInfoActivity extends BaseActivity {

    @BindView(R.id.iv_white_back)
    AppCompatImageView ivWhiteBack;
    @BindView(R.id.edit_text)
    ClearEditText editText;

    /**
     * Null when the intent has no "mid" extra. It is used as the user id for both the update and
     * the read-back.
     */
    String mid;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_im_user_info_layout);
        mid = getIntent().getStringExtra("mid");
        filterSelf();
        ButterKnife.bind(this);
    }

    /**
     * Both ids share one handler, which tells them apart by view id.
     */
    @OnClick({R.id.iv_white_back, R.id.tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_white_back:
                XActivityUtils.getInstance().popActivity(this);
                break;
            case R.id.tv_commit:
                // Because of trimming, spaces-only input such as "  " becomes empty and is
                // rejected before any request is sent.
                String mark = editText.getText().toString().trim();
                if (TextUtils.isEmpty(mark)){
                    ToastUtils.showShort("请输入用户备注");
                    return;
                }
                modifyRemark(mark);
                break;
        }
    }

    /**
     * The request is asynchronous. The callback shows a failure or success toast, and only success
     * triggers the read-back.
     */
    private void modifyRemark(String mark){
        V2TIMFriendInfo friendInfo =new V2TIMFriendInfo();
        friendInfo.setUserID(mid);
        friendInfo.setFriendRemark(mark);
        V2TIMManager.getFriendshipManager().setFriendInfo(friendInfo, new V2TIMCallback() {
            @Override
            public void onError(int code, String desc) {
                LogUtils.customLog("modifyRemark err code = " + code + ", desc = " + desc);
                ToastUtils.showShort("修改失败");
            }

            @Override
            public void onSuccess() {
                LogUtils.customLog("modifyRemark success");
                ToastUtils.showShort("修改成功");
                getInfo();
            }
        });
    }

    public void getInfo(){
        List<String> userIDList = new ArrayList<>();
        userIDList.add(mid);
        V2TIMManager.getFriendshipManager().getFriendsInfo(userIDList, new V2TIMValueCallback<List<V2TIMFriendInfoResult>>() {
            @Override
            public void onSuccess(List<V2TIMFriendInfoResult> v2TIMFriendInfoResults) {
                // Only one id was requested, so only the first result is read. A null or empty
                // list is ignored.
                if (v2TIMFriendInfoResults!=null&& v2TIMFriendInfoResults.size()>0){
                    String friendRemark = v2TIMFriendInfoResults.get(0).getFriendInfo().getFriendRemark();
                    LogUtils.customLog("备注："+friendRemark);

                }
            }

            @Override
            public void onError(int code, String desc) {
                LogUtils.customLog("获取失败 err code = " + code + ", desc = " + desc);

            }
        });
    }
}
