/*
 * Collects a complaint made of three parts: seven reason checkboxes whose ticked total is kept in
 * count, free text with a live length counter, and up to four pictures. Picture picking starts
 * when an EventBus CAMERA or PHOTO event arrives. The chosen items come back through
 * onActivityResult into images, which the grid adapter shows. The commit button only checks that a
 * reason is ticked and text is entered, then shows a success toast and closes the screen.
 */
package com.dravino.johomeweitao.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.adapter.GridImageAdapter;
import com.dravino.johomeweitao.base.BaseActivity;
import com.dravino.johomeweitao.bean.BusEntity;
import com.dravino.johomeweitao.bean.EventBusState;
import com.dravino.johomeweitao.imageloader.PicassoImageLoader;
import com.dravino.johomeweitao.utils.XActivityUtils;
import com.dravino.johomeweitao.widget.FullyGridLayoutManager;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ComplaintsActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener {

    @BindView(R.id.checkbox_1)
    AppCompatCheckBox checkbox1;
    @BindView(R.id.checkbox_2)
    AppCompatCheckBox checkbox2;
    @BindView(R.id.checkbox_3)
    AppCompatCheckBox checkbox3;
    @BindView(R.id.checkbox_4)
    AppCompatCheckBox checkbox4;
    @BindView(R.id.checkbox_5)
    AppCompatCheckBox checkbox5;
    @BindView(R.id.checkbox_6)
    AppCompatCheckBox checkbox6;
    @BindView(R.id.checkbox_7)
    AppCompatCheckBox checkbox7;
    /**
     * Holds the trimmed text from the last edit; it stays null until the user types, and the
     * commit check treats that as empty too.
     */
    String complainContent;
    @BindView(R.id.edit_text)
    AppCompatEditText editText;
    @BindView(R.id.iv_white_back)
    AppCompatImageView ivWhiteBack;
    @BindView(R.id.tv_count)
    AppCompatTextView tvCount;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.tv_pic_count)
    TextView tv_pic_count;

    @BindView(R.id.tv_commit)
    AppCompatTextView tvCommit;


    private GridImageAdapter adapter;
    int REQUEST_CODE_SELECT = 100;

    /**
     * Shared with the grid adapter through setList; picker results are appended to this list.
     */
    ArrayList<ImageItem> images = new ArrayList<>();

    /**
     * Number of ticked reason boxes, raised and lowered by onCheckedChanged; it matches the real
     * ticked count only if every box starts unchecked.
     */
    int count = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_complaints_layout);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);

        // getInstance returns one shared picker, so these settings stay in place for later picks
        // started from this screen.
        ImagePicker imagePicker = ImagePicker.getInstance();

        imagePicker.setImageLoader(new PicassoImageLoader());   //设置图片加载器
        imagePicker.setShowCamera(false);  //显示拍照按钮
        imagePicker.setSaveRectangle(true); //是否按矩形区域保存
        imagePicker.setSelectLimit(4);    //选中数量限制
        imagePicker.setMultiMode(true);
        imagePicker.setFocusWidth(800);   //裁剪框的宽度。单位像素（圆形自动取宽高最小值）
        imagePicker.setFocusHeight(800);  //裁剪框的高度。单位像素（圆形自动取宽高最小值）
        imagePicker.setOutPutX(800);//保存文件的宽度。单位像素
        imagePicker.setOutPutY(800);//保存文件的高度。单位像素

        int spanCount = 3; // 需要生成的列
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, spanCount, GridLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        adapter = new GridImageAdapter(ComplaintsActivity.this, getSupportFragmentManager());
        adapter.setList(images);
        // The grid's maximum of four matches the picker's select limit set above.
        adapter.setSelectMax(4);
        recyclerView.setAdapter(adapter);

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                String content = s.toString().trim();

                complainContent = content;

                // Counts the trimmed text, so "  ab " shows 2/200; the 200 is only displayed and
                // is not enforced here.
                tvCount.setText(content.length() + "/" + "200");


            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        checkbox1.setOnCheckedChangeListener(this);
        checkbox2.setOnCheckedChangeListener(this);
        checkbox3.setOnCheckedChangeListener(this);
        checkbox4.setOnCheckedChangeListener(this);
        checkbox5.setOnCheckedChangeListener(this);
        checkbox6.setOnCheckedChangeListener(this);
        checkbox7.setOnCheckedChangeListener(this);

        // No pictures have been picked yet, so the label starts at 0.
        tv_pic_count.setText(String.format(getString(R.string.string_complain_pic_count), 0));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.iv_white_back, R.id.tv_complain, R.id.tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_white_back:
                XActivityUtils.getInstance().popActivity(ComplaintsActivity.this);
                break;
            case R.id.tv_complain:

                startActivity(new Intent(ComplaintsActivity.this, WebViewActivity.class).putExtra("type", "101"));

                break;
            case R.id.tv_commit:

                // With no reason ticked, the prompt string is shown with its colons removed.
                if (count == 0) {

                    ToastUtils.showShort(getString(R.string.string_select_reasons).replace(":", ""));

                    return;
                }

                // isEmpty is true for null as well as "", and the text was trimmed, so spaces
                // alone do not pass.
                if (TextUtils.isEmpty(complainContent)) {

                    ToastUtils.showShort(getString(R.string.string_complain_hint));
                    return;
                }

                // Reached only with a reason and some text; neither the text nor the pictures are
                // used further before the screen closes.
                ToastUtils.showShort(getString(R.string.string_commit_success));

                XActivityUtils.getInstance().popActivity(ComplaintsActivity.this);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void BusMain(BusEntity busEntity) {

        int type = busEntity.getType();

        if (type == EventBusState.CAMERA) {
            // The limit counts down by the pictures already held, so with one picture the picker
            // allows three more and the total stays at four.
            ImagePicker.getInstance().setSelectLimit(4 - images.size());
            Intent intent = new Intent(this, ImageGridActivity.class);
            intent.putExtra(ImageGridActivity.EXTRAS_TAKE_PICKERS, true); // 是否是直接打开相机
            // The result arrives in onActivityResult under REQUEST_CODE_SELECT.
            startActivityForResult(intent, REQUEST_CODE_SELECT);

        }

        if (type == EventBusState.PHOTO) {

            ImagePicker.getInstance().setSelectLimit(4 - images.size());
            Intent intent = new Intent(ComplaintsActivity.this, ImageGridActivity.class);
            startActivityForResult(intent, REQUEST_CODE_SELECT);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Returned items are appended to images only when both the result code and the matching
        // request code line up; any other result adds nothing.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            //添加图片返回
            if (data != null && requestCode == REQUEST_CODE_SELECT) {
                images.addAll((ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS));

            }
        } else if (resultCode == ImagePicker.RESULT_CODE_BACK) {
            //预览图片返回
            if (data != null && requestCode == ImagePicker.REQUEST_CODE_PREVIEW) {
                images.addAll((ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_IMAGE_ITEMS));

            }
        } else if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == REQUEST_CODE_SELECT) {
                images.addAll((ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS));
            }
        }

        // The adapter is refreshed and the label updated on every result, including a cancelled
        // pick; the label shows the adapter's item count less one.
        adapter.setList(images);
        adapter.notifyDataSetChanged();

        tv_pic_count.setText(String.format(getString(R.string.string_complain_pic_count), adapter.getItemCount() - 1));
    }

    /**
     * Fires for each of the seven boxes; b is the box's new checked state.
     */
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        if (b) {
            count = count + 1;
        } else {
            count = count - 1;
        }
    }
}
