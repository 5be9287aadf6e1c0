/*
 * Shows the "phone" value passed in the intent and offers two actions: going back, or moving on to
 * ValidateActivity.
 */
package com.dravino.johomeweitao.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.base.BaseActivity;
import com.dravino.johomeweitao.utils.XActivityUtils;

public class PhoneInfoActivity extends BaseActivity {
    @BindView(R.id.edit_email)
    TextView edit_email;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone_info);
        filterSelf();
        ButterKnife.bind(this);

        // The layout's edit_email text view is reused to display the phone extra. A missing extra
        // gives null, which TextView shows as empty text.
        edit_email.setText(getIntent().getStringExtra("phone"));

    }


    @OnClick({R.id.tv_send_email,R.id.iv_white_back})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.iv_white_back:
                XActivityUtils.getInstance().popActivity(PhoneInfoActivity.this);
                break;
            case R.id.tv_send_email:
                // Both cases hand this activity to popActivity. The send case first starts
                // ValidateActivity, passing no extras.
                intent = new Intent(this, ValidateActivity.class);
                startActivity(intent);
                XActivityUtils.getInstance().popActivity(PhoneInfoActivity.this);
                break;

        }
    }

}
