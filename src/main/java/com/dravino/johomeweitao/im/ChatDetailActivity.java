/*
 * Shows a single chat. It binds the chat layout, loads the ChatInfo passed by the opener, restyles
 * the title bar, and installs custom-message drawing and report handling. When the chat is opened
 * from a detail page, it sends one custom card message built from the intent. In parallel,
 * GetRealtor() asks the server for agent details and keeps them in dataBean. If the IM SDK reports
 * no login, it then logs in with ids read from shared preferences.
 */
package com.dravino.johomeweitao.im;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.activity.ComplaintsActivity;
import com.dravino.johomeweitao.base.BaseActivity;
import com.dravino.johomeweitao.base.BaseCallBack;
import com.dravino.johomeweitao.bean.AgentDetails;
import com.dravino.johomeweitao.utils.LogUtils;
import com.dravino.johomeweitao.utils.SharePreferenceUtils;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;

import retrofit2.Call;
import retrofit2.Response;

public class ChatDetailActivity extends BaseActivity {

    @BindView(R.id.chat_layout)
    ChatLayout chatLayout;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_detail_layout);
        filterSelf();
        // The request is only enqueued here and its callback runs later, so nothing below depends
        // on dataBean being set.
        GetRealtor();
        // Must run after setContentView, so the bound view exists, and before chatLayout is used
        // below.
        ButterKnife.bind(this);
        // Read from the "chatInfo" extra that ChatListActivity.startChat puts into the intent.
        ChatInfo chatInfo = (ChatInfo) getIntent().getSerializableExtra("chatInfo");
        // initDefault() runs before setChatInfo and before the title bar and message layout
        // customizations below.
        chatLayout.initDefault();
        chatLayout.setChatInfo(chatInfo);

        // MVC结构，开发者可以在此修改布局、点击事件等，对界面做自定义设置
        TitleBarLayout titleBarLayout = chatLayout.getTitleBar();
        titleBarLayout.setBackgroundColor(getResources().getColor(R.color.color_3896f8));
        titleBarLayout.getMiddleTitle().setTextColor(getResources().getColor(R.color.color_white));
        titleBarLayout.setLeftIcon(R.mipmap.iv_white_back);
        titleBarLayout.getLeftGroup().setVisibility(View.VISIBLE);
        titleBarLayout.getLeftTitle().setVisibility(View.GONE);
        titleBarLayout.getRightGroup().setVisibility(View.VISIBLE);
        titleBarLayout.getRightTitle().setTextColor(getResources().getColor(R.color.color_white));
        titleBarLayout.getRightTitle().setText(getString(R.string.string_complain));
        titleBarLayout.setRightIcon(R.mipmap.iv_im_edit_info);
        titleBarLayout.getRightIcon().setVisibility(View.GONE);
        // Both this right-side title tap and the input layout's report action open
        // ComplaintsActivity.
        titleBarLayout.setOnRightClickListener(v -> {
            startActivity(new Intent(ChatDetailActivity.this, ComplaintsActivity.class));
        });

        chatLayout.getMessageLayout().setAvatarRadius(6);


        // When localstroge is "1" the card is never sent. Otherwise it is sent only for a chat
        // opened from a detail page, as "customChatMessage" turned into JSON. It is sent on the first
        // onCreate only, not when the screen is recreated, for example after a configuration change.
        if (!localstroge.equalsIgnoreCase("1")) {
            if (chatInfo.isDetail() && savedInstanceState == null) {
                // The card is encoded with Gson here and decoded with Gson in ChatLayoutHelper,
                // which draws it only when its version field is 5.
                String chatMsg = new Gson().toJson((CustomChatMessage) getIntent().getSerializableExtra("customChatMessage"));
                MessageInfo customInfo = MessageInfoUtil.buildCustomMessage(chatMsg);
                chatLayout.sendMessage(customInfo, false);
            }
        }

        // Installs the draw listener that renders custom messages, including a card sent above.
        ChatLayoutHelper helper = new ChatLayoutHelper(this);
        helper.customizeChatLayout(chatLayout);


        chatLayout.getInputLayout().setChatReportListener(() -> {
            LogUtils.customLog("聊天举报功能");
            startActivity(new Intent(ChatDetailActivity.this, ComplaintsActivity.class));
        });
    }

    public void GetRealtor(){
        LogUtils.customLog("serial:" + clientid);
        // The arguments come from fields of the base activity. The callback fills dataBean and may
        // start an IM login.
        pritaRenInterf.GetAgentDetailWithAlgo(clientid,httpLanguage,jjid,currentCity,fromApp).enqueue(new BaseCallBack<AgentDetails>()
        {
            @Override
            public void onResponse(Call<AgentDetails> call, Response<AgentDetails> response) {
                super.onResponse(call, response);
                // An empty body ends the callback without storing data or attempting the IM login.
                if (response.body() == null){
                    return;
                }
                dataBean = response.body().getData();
                int status = V2TIMManager.getInstance().getLoginStatus();
                // 3: not logged in to IM yet
                if (status == 3) {
                    // The user id, name and picture come from shared preferences. The last
                    // argument is true only when localstroge equals "1", ignoring case.
                    imLogin(SharePreferenceUtils.getKeyString(ChatDetailActivity.this,"jjid"),
                            SharePreferenceUtils.getKeyString(ChatDetailActivity.this,"memberLoginName"),
                            SharePreferenceUtils.getKeyString(ChatDetailActivity.this,"memberPic"),localstroge.equalsIgnoreCase("1"));
                }
            }

            // On failure only the base callback runs, and no IM login is attempted.
            @Override
            public void onFailure(Call<AgentDetails> call, Throwable t) {
                super.onFailure(call, t);

            }
        });
    }
}
