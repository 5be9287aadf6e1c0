/*
 * Presents three radio options in a dialog that cannot be cancelled, then stores the chosen one in
 * shared preferences and announces it on EventBus. onCreateView builds the view once, reads the
 * saved city, tags each button with an id, a name and a code, and posts a handler message. That
 * message checks the button matching the saved city. Pressing the OK view reads the checked
 * button's tag, writes the preferences, posts an event and dismisses. The class also holds network
 * helpers: one requests a country list asynchronously, and two read images over HTTP, one of which
 * saves them as JPEG files.
 */
package com.dravino.johomeweitao.fragments;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.base.BaseCallBack;
import com.dravino.johomeweitao.base.BaseDialogFragment;
import com.dravino.johomeweitao.bean.BusEntity;
import com.dravino.johomeweitao.bean.EventBusState;
import com.dravino.johomeweitao.bean.CountryListBean;
import com.dravino.johomeweitao.utils.FileUtils;
import com.dravino.johomeweitao.utils.LogUtils;
import com.dravino.johomeweitao.utils.SharePreferenceUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Response;

public class NewSelectCityDialogFragment extends BaseDialogFragment {
    /**
     * Both are set by show below.
     */
    boolean mDismissed;
    boolean mShownByMe;
    /**
     * posotion records the index (0, 1 or 2) chosen by the handler. type starts at 1 and is
     * reassigned by the check callback.
     */
    int posotion,type=1;
    @BindView(R.id.tv_current_city)
    TextView tv_current_city;
    /**
     * Both are read from preferences in onCreateView before the first handler message is sent, so
     * handleMessage can rely on them.
     */
    String typeCurrent, thai;
    @BindView(R.id.radio_vancouver)
    RadioButton radioVancouver;
    @BindView(R.id.radio_toronto)
    RadioButton radioToronto;
    @BindView(R.id.radio_thailand)
    RadioButton radioThailand;
    @BindView(R.id.radio_group)
    RadioGroup radio_group;
    FileUtils fileUtils;
    String countryName;
    @BindView(R.id.tv_ok)
    TextView tvOk;
    List<CountryListBean.DataBean> dataBeans=new ArrayList<>();
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (mMainView == null) {
            mMainView = inflater.inflate(R.layout.dialog_select_city_new, container, false);
            ButterKnife.bind(this, mMainView);
            EventBus.getDefault().register(this);
            // Back presses and outside taps cannot close the dialog, so only the OK path below
            // dismisses it.
            setCancelable(false); //是否可以取消
            typeCurrent = SharePreferenceUtils.getKeyString(getActivity(), "currentCity");
            thai = SharePreferenceUtils.getKeyString(getActivity(), "thai");
            fileUtils=new FileUtils(getActivity());
            countryName=SharePreferenceUtils.getKeyString(getActivity(),"countryName");
            // Each tag joins id, display name and code with '-', and onClick splits it on that
            // character. A name containing '-' would shift the fields read at indexes 1 and 2.
            radioVancouver.setTag("1-" + getString(R.string.string_van)+"-"+"BC");
            radioToronto.setTag("2-" + getString(R.string.string_tor)+"-"+"TR");
            radioThailand.setTag("3-" + getString(R.string.string_thai)+"-"+"THAI");
            // An empty stored name falls back to the string_van resource. Calling equalsIgnoreCase
            // here requires getKeyString to return non-null.
            if(countryName.equalsIgnoreCase("")){
                countryName=getString(R.string.string_van);
            }
            // The selection is applied through the handler, on a later pass of its message loop,
            // rather than inline during onCreateView.
            handler.sendEmptyMessage(1);
        }
        ViewGroup parent = (ViewGroup) mMainView.getParent();
        if (parent != null) {
            parent.removeView(mMainView);
        }
        return mMainView;
    }
    /**
     * Message 1 syncs the radio buttons and caption with the saved city. Nothing happens when the
     * stored thai value is non-empty, or when currentCity is not "", "1", "2" or "3". For example,
     * currentCity "" is treated like "1": posotion becomes 0 and radioVancouver is checked.
     * getString needs the fragment to still be attached when the message runs.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(final Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                if (thai.equalsIgnoreCase("")) {
                    if (typeCurrent.equalsIgnoreCase("1") || typeCurrent.equalsIgnoreCase("")) {
                        posotion = 0;
                        tv_current_city.setText(getString(R.string.string_current_city)+getString(R.string.string_canada)+"·"+getString(R.string.string_van));
                        // All three buttons are set explicitly rather than relying on the group to
                        // uncheck the others.
                        radioVancouver.setChecked(true);
                        radioToronto.setChecked(false);
                        radioThailand.setChecked(false);
                    } else if (typeCurrent.equalsIgnoreCase("2")) {
                        posotion = 1;
                        tv_current_city.setText(getString(R.string.string_current_city)+getString(R.string.string_canada)+"·"+getString(R.string.string_tor));
                        radioVancouver.setChecked(false);
                        radioToronto.setChecked(true);
                        radioThailand.setChecked(false);
                    } else if (typeCurrent.equalsIgnoreCase("3")) {
                        posotion = 2;
                        tv_current_city.setText(getString(R.string.string_current_city)+getString(R.string.string_thai));
                        radioVancouver.setChecked(false);
                        radioToronto.setChecked(false);
                        radioThailand.setChecked(true);
                    }
                }
            }
        }
    };



    public void GetCountryList(){
        // enqueue runs the request asynchronously. On Android, Retrofit delivers these callbacks
        // on the main thread by default.
        Call<CountryListBean> call=pritaRenInterf.GetCountryList("cn");
        call.enqueue(new BaseCallBack<CountryListBean>() {
            @Override
            public void onResponse(Call<CountryListBean> call, Response<CountryListBean> response) {
                super.onResponse(call, response);
                // The list is replaced only when the body has at least one entry. A null body,
                // empty data or a failure leaves the previous contents unchanged.
                if(response.body()!=null&&response.body().getData()!=null&&response.body().getData().size()>0){
                    if(dataBeans!=null&&dataBeans.size()>0){
                        dataBeans.clear();
                    }
                    dataBeans.addAll(response.body().getData());
                    // Re-applies the saved-city selection after the list has been refreshed.
                    handler.sendEmptyMessage(1);
                }
            }

            @Override
            public void onFailure(Call<CountryListBean> call, Throwable t) {
                super.onFailure(call, t);
            }
        });
    }


    /**
     * StateListDrawable uses the first state set that matches, so the checked entry must come
     * first; the negated attribute then matches any unchecked state. For example, a checked button
     * shows drawableSelected and an unchecked one shows drawable.
     */
    private StateListDrawable createDrawableSelector(Drawable drawableSelected, Drawable drawable) {
        StateListDrawable stateListDrawable = new StateListDrawable();
        stateListDrawable.addState(new int[]{android.R.attr.state_checked}, drawableSelected);
        stateListDrawable.addState(new int[]{-android.R.attr.state_checked}, drawable);
        return stateListDrawable;
    }


    /**
     * Writes bitmap as a JPEG at quality 100 to FileName in the FileUtils storage directory,
     * replacing any file with that name. JPEG keeps no alpha channel, so transparency is
     * flattened. Failures are logged and not rethrown.
     */
    public void savaBitmap(Bitmap bitmap ,String FileName) {

        LogUtils.customLog("savaBitmap");
        File file = new File(fileUtils.getStorageDirectory(), FileName);
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
        } catch (FileNotFoundException e) {
            LogUtils.customLog("FileNotFoundException:" + e.toString());
            e.printStackTrace();
        } catch (IOException e) {
            LogUtils.customLog("IOException:" + e.toString());
            e.printStackTrace();
        } finally {
            // Closes the stream on every path, including when compress or flush threw.
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Blocking network read, so it must not run on the main thread. Returns null after any
     * IOException. srcName becomes the drawable's source name.
     */
    private Drawable loadImageFromNetwork(String imageUrl,String srcName) {
        Drawable drawable = null;
        InputStream in = null;
        try {
            URL url = new URL(imageUrl);
            // The cast assumes an http or https URL; another scheme gives a ClassCastException,
            // which the IOException handler does not catch. A malformed URL throws
            // MalformedURLException, which is an IOException, so it is logged and null is
            // returned.
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setDoInput(true);

            connection.connect();
            in = connection.getInputStream();
            drawable = Drawable.createFromStream(in, srcName);
        } catch (IOException e) {
            LogUtils.customLog("IOException:" + e.toString());
            e.printStackTrace();
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                    LogUtils.customLog("IOException:" + e.toString());
                }
            }
        }
        return drawable;
    }


    /**
     * Downloads an image and saves it as a JPEG named imagName unless that file already exists, so
     * an existing file is never replaced. The network read blocks, and on the main thread it
     * throws NetworkOnMainThreadException. A response that does not decode to a bitmap is logged
     * and nothing is written.
     */
    public void saveNetPic(String image,String imagName){
        InputStream in = null;
        try {
            URL url = new URL(image);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setDoInput(true);

            connection.connect();
            in = connection.getInputStream();
            File file = new File(fileUtils.getStorageDirectory(), imagName);
            if(!file.exists()){
                LogUtils.customLog("不存在");
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                if(bitmap!=null){
                    savaBitmap(bitmap,imagName);
                }else{
                    LogUtils.customLog("bitmap为空");
                }
            }
            in.close();
        } catch (IOException e) {
            LogUtils.customLog("IOException:" + e.toString());
            e.printStackTrace();
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                    LogUtils.customLog("IOException:" + e.toString());
                }
            }
        }
    }

    @OnCheckedChanged({R.id.radio_vancouver, R.id.radio_toronto, R.id.radio_thailand})
    public void OnCheckedChangeListener(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()) {
            case R.id.radio_vancouver:
                if (isChecked) {
                    type=2;
                    radio_group.check(0);
                }
                break;
            case R.id.radio_toronto:
                if (isChecked) {
                    type=1;
                    radio_group.check(1);
                }
                break;
            case R.id.radio_thailand:
                if (isChecked) {
                    type=3;
                    radio_group.check(2);
                }
                break;
            default:
                break;
        }
    }

    @OnClick(R.id.tv_ok)
    public void onClick(View view){
        switch (view.getId()){
            case R.id.tv_ok:
                // getCheckedRadioButtonId returns -1 when nothing is checked, and findViewById(-1)
                // returns null. A button must therefore be checked before OK is pressed.
                RadioButton radioButton = radio_group.findViewById(radio_group.getCheckedRadioButtonId());
                // For example, the tag "2-<name>-TR" splits into id "2", countryName <name> and
                // countryCode "TR".
                String id=radioButton.getTag().toString().split("-")[0];
                SharePreferenceUtils.saveKeyString(getActivity(), "currentCity",id);
                SharePreferenceUtils.saveKeyString(getActivity(), "countryName",radioButton.getTag().toString().split("-")[1]);
                SharePreferenceUtils.saveKeyString(getActivity(), "countryCode",radioButton.getTag().toString().split("-")[2]);
                // Only id "3" sets isAddThai and posts REGION_THAI; ids "1" and "2" clear it and
                // post COMMON_REGION, each event carrying the id. The preferences are written
                // first, so a subscriber that reads them when the event arrives sees the new
                // choice.
                if(id.equalsIgnoreCase("3")){
                    SharePreferenceUtils.saveKeyBoolean(getActivity(),"isAddThai",true);
                    EventBus.getDefault().post(new BusEntity(EventBusState.REGION_THAI,id));
                }else{
                    SharePreferenceUtils.saveKeyBoolean(getActivity(),"isAddThai",false);
                    EventBus.getDefault().post(new BusEntity(EventBusState.COMMON_REGION,id));
                }
                dismiss();
                break;
            default:
                break;

        }
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        mDismissed = false;
        mShownByMe = true;
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, tag);
        ft.commitAllowingStateLoss();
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
