package com.dravino.johomeweitao.base;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.dravino.johomeweitao.network.PritaRenHttp;
import com.dravino.johomeweitao.network.PritaRenInterf;
import com.dravino.johomeweitao.utils.SharePreferenceUtils;

import java.math.RoundingMode;
import java.text.DecimalFormat;

/**
 * The main app's dialogs: subclasses build their view in onCreateView and read the region, the
 * language and the area unit prepared here, and the API service.
 */
public class BaseDialogFragment extends DialogFragment {

    /**
     * The dialog's view, inflated once by the subclass.
     */
    public View mMainView;
    public String currentCity;
    public String language;
    public int unit;
    public PritaRenInterf pritaRenInterf;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        currentCity = SharePreferenceUtils.getKeyString(getActivity(), "currentCity");
        unit = SharePreferenceUtils.getKeyint(getActivity(), "unit");
        // The stored language, e.g. "zh_CN", is reduced to en / cn / kr; "en" is tested first.
        language = SharePreferenceUtils.getLanguage(getActivity(), "language");
        if (language.contains("en")) {
            language = "en";
        } else if (language.contains("cn") || language.contains("zh")) {
            language = "cn";
        } else if (language.contains("ko") || language.contains("kr")) {
            language = "kr";
        }
        pritaRenInterf = PritaRenHttp.getInstance().getPritaRenInterf();
    }

    /**
     * en and kr: a grouped whole number ("1,234,568"); cn: in ten thousands, floored to two
     * decimals ("123.45"); otherwise "".
     */
    public String getDoublePrice(double price) {
        String showPrice = "";
        if (language.contains("en") || language.contains("kr")) {
            showPrice = new DecimalFormat(",###").format(price);
        } else if (language.contains("cn")) {
            DecimalFormat f = new DecimalFormat("0.00");
            f.setMaximumFractionDigits(2);
            f.setGroupingSize(0);
            f.setRoundingMode(RoundingMode.FLOOR);
            showPrice = f.format(price / 10000);
        }
        return showPrice;
    }
}
