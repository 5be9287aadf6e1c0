/*
 * Abstract base for fragments that load their content lazily. When the fragment becomes visible,
 * setUserVisibleHint calls onVisible, which fetches the two request interfaces from PritaRenHttp
 * and then runs the subclass's lazyLoad. onAttach derives localLanguage and httpLanguage from the
 * saved language, and onResume reloads the token and login flags from shared preferences. The
 * price and count formatters and callPhoneTips all read this shared state.
 */
package com.dravino.johomeweitao.base;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.ToastUtils;
import com.makeramen.roundedimageview.RoundedTransformationBuilder;
import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.fragments.CallPhoneDialogFragment;
import com.dravino.johomeweitao.login.LoginMethodActivity;
import com.dravino.johomeweitao.network.PritaRenHttp;
import com.dravino.johomeweitao.network.PritaRenInterf;
import com.dravino.johomeweitao.realtor.RealtorSetInfoActivity;
import com.dravino.johomeweitao.utils.SharePreferenceUtils;
import com.dravino.johomeweitao.view.Gloading;
import com.squareup.picasso.Transformation;

import java.math.RoundingMode;
import java.text.DecimalFormat;

/**
 * fragment懒加载
 */

public abstract class BaseLazyFragment extends Fragment {

    /**
     * Both request interfaces stay null until onVisible first runs, so subclasses should use them
     * only from lazyLoad or later.
     */
    public PritaRenInterf pritaRenInterf;
    public PritaRenInterf pritaRenShortInterf;
    public View mMainView;
    public Gloading.Holder holder;
    protected Context context;
    /**
     * Reread from shared preferences on every onResume; callPhoneTips branches on isLogin.
     */
    public boolean isLogin;
    public boolean isEmail;
    /**
     * Picasso transformation that crops loaded images to an oval, which is a circle for square
     * images.
     */
    public Transformation transformation = new RoundedTransformationBuilder()
            .oval(true)
            .build();
    /**
     * 本地语言
     */
    public String localLanguage;
    /**
     * 网络请求语言
     */
    public String httpLanguage = "";
    public String token = "";


    /**
     * Walks up getParentFragment() until it reaches an ancestor with no parent, and returns that
     * outermost fragment. It returns null when this fragment has no parent at all. For A hosting B
     * hosting this fragment, the result is A.
     */
    public Fragment getRootFragment() {
        Fragment fragment = getParentFragment();
        if (fragment != null) {
            while (true) {
                boolean fragmentFlag = fragment != null & true;
                boolean parentFlag = fragment.getParentFragment() != null & true;
                if (fragmentFlag & parentFlag) {
                    fragment = fragment.getParentFragment();
                } else {
                    return fragment;
                }
            }
        } else {
            return fragment;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Keeps the application context, which is not tied to the host activity's lifetime; it is
        // later used to build the RealtorSetInfoActivity intent.
        this.context = context.getApplicationContext();

        // Normalizes the saved value by substring, checking in this order: "en" gives "en", "cn"
        // or "zh" gives "cn", "ko" or "kr" gives "kr", and any other value stays as stored.
        localLanguage = SharePreferenceUtils.getLanguage(getActivity(), "language");
        if (localLanguage.contains("en")) {
            localLanguage = "en";
        } else if (localLanguage.contains("cn") || localLanguage.contains("zh")) {
            localLanguage = "cn";
        } else if (localLanguage.contains("ko") || localLanguage.contains("kr")){
            localLanguage = "kr";
        }

        // httpLanguage is set only for the three normalized codes. For any other value it is left
        // unchanged, and it is "" until first set.
        if(localLanguage.contains("en")){
            httpLanguage = "en";
        }else  if(localLanguage.contains("cn")){
            httpLanguage = "cn";
        }else if(localLanguage.contains("kr")){
            httpLanguage = "kr";
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater,container,savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    /**
     * 是否显示
     */
    protected boolean isVisible;
    /**
     * 是否初始化
     */
    protected boolean isPrepared;
    protected boolean mHasLoadedOnce;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getUserVisibleHint()) {
            isVisible = true;
            onVisible();
        } else {
            isVisible = false;
            onInvisible();
        }
    }

    // 相当于Fragment的onResume
    protected void onVisible() {
        /**
         * 网络请求框架
         */
        pritaRenInterf = PritaRenHttp.getInstance().getPritaRenInterf();
        pritaRenShortInterf = PritaRenHttp.getInstance().getShortPritaRenInterf();
        // Exceptions from lazyLoad are only printed, so they do not propagate out of
        // setUserVisibleHint.
        try {
            lazyLoad();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Read again on every resume, so a login or logout made on another screen is seen here.
        token = SharePreferenceUtils.getKeyString(getActivity(),"userToken");
        isLogin = SharePreferenceUtils.getKeyBoolean(getActivity(),"isLogin");
        isEmail = SharePreferenceUtils.getKeyBoolean(getActivity(),"isBindEmail");
    }

    // 相当于Fragment的onPause
    protected void onInvisible() {
    }

    /**
     * fragment可见时加载内容
     */
    protected abstract void lazyLoad();

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Keeps the RGB channels and scales only alpha, truncating the result: 0xFF336699 with
     * fraction 0.5 gives alpha 127, that is 0x7F336699.
     */
    public int changeAlpha(int color, float fraction) {
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        int alpha = (int) (Color.alpha(color) * fraction);
        return Color.argb(alpha, red, green, blue);
    }

    /**
     * For en or kr, the full amount is rounded to an integer and grouped by thousands: 1234567.8
     * gives "1,234,568". For cn, the amount is divided by 10000 and floored to two decimals:
     * 1234567 gives "123.45". Any other httpLanguage, including the initial "", gives an empty
     * string.
     */
    public String getDoublePrice(double price){
        String showPrice = "";
        if(httpLanguage.contains("en")||httpLanguage.contains("kr")){
            java.text.DecimalFormat f = new java.text.DecimalFormat(",###");
            showPrice = f.format(price);
        }else if(httpLanguage.contains("cn")){
            java.text.DecimalFormat f = new java.text.DecimalFormat("0.00");
            f.setMaximumFractionDigits(2);   //小数位2位
            f.setGroupingSize(0);
            f.setRoundingMode(RoundingMode.FLOOR);
            showPrice = f.format(price/10000);
        }
        return showPrice;
    }

    /**
     * Only en and kr get thousands separators, so 12345 gives "12,345"; other languages get the
     * plain number "12345".
     */
    public String getListCount(int count){
        String listCount = count + "";
        if(httpLanguage.contains("en")||httpLanguage.contains("kr")){
            java.text.DecimalFormat f = new java.text.DecimalFormat(",###");
            listCount = f.format(count);
        }
        return listCount;
    }

    public void toLoginActivity(Context context){
        Intent intent = new Intent(context, LoginMethodActivity.class);
        startActivity(intent);
    }

    /**
     * An empty hotLine or "--" means there is no number to call. A logged-in user with role "1" is
     * sent to RealtorSetInfoActivity, and everyone else gets a toast. Otherwise
     * CallPhoneDialogFragment opens with regioncode, phone and type 0. hotLine must be non-null, and
     * role must be non-null when logged in.
     */
    public void callPhoneTips(String areaCode, String hotLine, String role, FragmentManager fragmentManager){

        if(hotLine.isEmpty()||hotLine.equals("--")) {
            if(isLogin) {
                if (role.equalsIgnoreCase("1")) {
                    // The builder uses the activity rather than the stored application context,
                    // because a dialog needs an activity window.
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setMessage(getResources().getString(R.string.string_consult_tips_own));
                    builder.setPositiveButton(getResources().getString(R.string.string_sure), (dialogInterface, i) -> {
                        Intent realInfoIntent = new Intent(context, RealtorSetInfoActivity.class);
                        startActivity(realInfoIntent);
                    });
                    AlertDialog dialog = builder.create();
                    // Touches outside the dialog and the back key are both disabled, so the dialog
                    // closes only through its positive button.
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.setCancelable(false);
                    dialog.show();
                    // The dialog's buttons are set up when it is shown, so getButton has to come
                    // after show().
                    dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.colorPrimary));
                }else{
                    ToastUtils.showShort(getResources().getString(R.string.string_consult_tips));
                }
            }else{
                ToastUtils.showShort(getResources().getString(R.string.string_consult_tips));
            }
        }else{
            Bundle bundle = new Bundle();
            bundle.putString("regioncode",areaCode);
            bundle.putString("phone",hotLine);
            bundle.putInt("type",0);
            CallPhoneDialogFragment callPhoneDialogFragment =
                    new CallPhoneDialogFragment();
            callPhoneDialogFragment.setArguments(bundle);
            callPhoneDialogFragment.show(fragmentManager,"callPhoneDialogFragment");
        }

    }

}
