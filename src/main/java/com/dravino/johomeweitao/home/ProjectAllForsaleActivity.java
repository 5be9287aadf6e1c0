/*
 * Shows a vertical list of for-sale projects that the launching intent passes in. onCreate binds
 * the views and sets up the list with a divider decoration and a linear layout manager. It then
 * reads the project list from the extras, reverses it and hands it to the adapter. The back arrow
 * pops the activity through XActivityUtils.
 */
package com.dravino.johomeweitao.home;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.adapter.NewHouseForsalesAdapter;
import com.dravino.johomeweitao.base.BaseActivity;
import com.dravino.johomeweitao.bean.SerializableCollection;
import com.dravino.johomeweitao.utils.XActivityUtils;
import com.dravino.johomeweitao.view.PritarenGridItemDecoration;

import java.util.Collections;
import java.util.List;

public class ProjectAllForsaleActivity extends BaseActivity {

    @BindView(R.id.iv_white_back)
    ImageView ivWhiteBack;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.ll_white_bottom)
    LinearLayout llWhiteBottom;

    /**
     * Created in onCreate; it shows the list read from the intent.
     */
    NewHouseForsalesAdapter newHouseForsalesAdapter;
    GridLayoutManager layoutManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_project_all_forsales);
        ButterKnife.bind(this);

        // Lets the list size itself and scroll inside a parent scroller instead of scrolling on
        // its own.
        recyclerView.setNestedScrollingEnabled(false);

        recyclerView.addItemDecoration(new PritarenGridItemDecoration(0, 1,getResources().getColor(R.color.color_EEEEEE)));
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        manager.setSmoothScrollbarEnabled(true);
        manager.setAutoMeasureEnabled(true);
        recyclerView.setLayoutManager(manager);
        newHouseForsalesAdapter = new NewHouseForsalesAdapter(this, 2);
        recyclerView.setAdapter(newHouseForsalesAdapter);

        // The launching intent must put a SerializableCollection in its extras under the key
        // projectsForSales.
        Bundle bundle = getIntent().getExtras();
        SerializableCollection serializableCollection = (SerializableCollection) bundle.getSerializable("projectsForSales");
        List agendsProjectResultsList = (List) serializableCollection.getDataList();
        // Reverses the received list in place, so items show last-first: a list A, B, C appears as
        // C, B, A.
        Collections.reverse(agendsProjectResultsList);
        newHouseForsalesAdapter.setDataList(agendsProjectResultsList);
        // Redraws every row after the whole list is replaced.
        newHouseForsalesAdapter.notifyDataSetChanged();


    }

    @OnClick({R.id.iv_white_back})
    public void onViewClicked(View view) {
        // Only the back arrow is wired to this handler, so the switch has a single case.
        switch (view.getId()) {
            case R.id.iv_white_back:
                XActivityUtils.getInstance().popActivity(this);
                break;
        }
    }


}
