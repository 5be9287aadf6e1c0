/*
 * Shows a dialog pinned to the bottom of the window, listing the houses passed in its arguments
 * with their count. The view is built on the first onCreateView and reused on later calls. The
 * fragment registers with EventBus during that first build and unregisters in onDestroy. Its only
 * subscriber method ignores every event.
 */
package com.dravino.johomeweitao.fragments;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.adapter.ArSecondHouseListAdapter;
import com.dravino.johomeweitao.base.BaseDialogFragment;
import com.dravino.johomeweitao.bean.ArSecondHouseListBean;
import com.dravino.johomeweitao.bean.BusEntity;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MoreSecondHouseDialogFragment extends BaseDialogFragment {
    @BindView(R.id.ar_recycler_view)
    RecyclerView ar_recycler_view;
    @BindView(R.id.tv_count)
    TextView tv_count;
    ArSecondHouseListAdapter arSecondHouseListAdapter;
    /**
     * This initial list is replaced by the list from the arguments when the view is first built.
     */
    ArrayList<ArSecondHouseListBean.DataBean> arSecondHouseListBeans=new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // mMainView caches the inflated view, so the setup below, including EventBus registration,
        // runs once per instance.
        if (mMainView == null) {
            mMainView = inflater.inflate(R.layout.dialog_more_second_house, container, false);
            ButterKnife.bind(this, mMainView);
            EventBus.getDefault().register(this);
            setCancelable(true); //是否可以取消
            // Expects the arguments to carry an ArrayList of DataBean under "houseList". Without
            // arguments, or with that key absent, this line or the size call below throws
            // NullPointerException.
            arSecondHouseListBeans= (ArrayList<ArSecondHouseListBean.DataBean>) getArguments().getSerializable("houseList");
            // With three houses the count reads "3". %d formats with the default locale.
            tv_count.setText(String.format("%d",arSecondHouseListBeans.size()));
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
            ar_recycler_view.setLayoutManager(linearLayoutManager);
            arSecondHouseListAdapter = new ArSecondHouseListAdapter(getActivity(), 2);
            ar_recycler_view.setAdapter(arSecondHouseListAdapter);
            arSecondHouseListAdapter.setDataList(arSecondHouseListBeans);
            arSecondHouseListAdapter.notifyDataSetChanged();

            // getDialog() is non-null only while the fragment is shown as a dialog, which this
            // step depends on.
            Window window = getDialog().getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.BOTTOM;//可设置dialog的位置
            window.setAttributes(params);
        }
        // A View can have only one parent, so the cached view is detached from any earlier
        // container before it is returned again.
        ViewGroup parent = (ViewGroup) mMainView.getParent();
        if (parent != null) {
            parent.removeView(mMainView);
        }
        return mMainView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void BusMain(BusEntity busEntity) {
    }
}
