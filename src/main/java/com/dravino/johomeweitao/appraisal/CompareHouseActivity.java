/*
 * Inflates the compare-house layout, binds it with ButterKnife, and closes itself through
 * XActivityUtils when the back image is tapped; it keeps no other state.
 */
package com.dravino.johomeweitao.appraisal;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.base.BaseActivity;
import com.dravino.johomeweitao.utils.XActivityUtils;

public class CompareHouseActivity extends BaseActivity {


    public CompareHouseActivity() {

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_compare_house);
        filterSelf();
        // Binding must come after setContentView, because the binder looks up back_iv in the
        // inflated window and throws if it is not there yet.
        ButterKnife.bind(this);

    }

    @OnClick({R.id.back_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                XActivityUtils.getInstance().popActivity(CompareHouseActivity.this);
        }
    }


}
