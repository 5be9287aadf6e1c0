/*
 * Holds the phone country codes and localized country names offered for selection, in one shared
 * instance. getCountryDataList reloads the names from the given context and rebuilds a six-entry
 * list in a fixed order: China, Taiwan, Hong Kong, Canada, the USA and other. minMobileDigits
 * gives the minimum mobile number length for a selected code.
 */
package com.dravino.johomeweitao.utils;

import android.content.Context;

import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.app.PritaRenApplication;
import com.dravino.johomeweitao.bean.CountryDataBean;

import java.util.ArrayList;
import java.util.List;

public class CountryDataUtils {

    /**
     * The holder class loads on the first getInstance call, so the instance is created lazily and
     * only once.
     */
    private static class CountryDataUtilsHolder {
        private static final CountryDataUtils instance = new CountryDataUtils();
    }

    /**
     * getCountryDataList fills and returns this same list, so callers keeping a reference see it
     * rebuilt on the next call.
     */
    public List<CountryDataBean> countryDataBeanList = new ArrayList<>();

    private CountryDataUtils() {
    }

    public static CountryDataUtils getInstance() {
        return CountryDataUtilsHolder.instance;
    }

    /** The fewest digits of a mobile number in China (11), Hong Kong (8) or Taiwan (10), for one of those codes. */
    public int minMobileDigits(String code) {
        // Any other code falls through to 11, including Canada, the USA and the empty other code;
        // a null code throws.
        return code.equalsIgnoreCase(hongkongCode) ? 8 : code.equalsIgnoreCase(taiwanCode) ? 10 : 11;
    }

    public String chinaCode = "+86";
    /**
     * These initializers read PritaRenApplication.CONTEXT when the instance is built, so it must
     * be set before the first getInstance call.
     */
    public String chinaName = PritaRenApplication.CONTEXT.getString(R.string.string_china);

    public String taiwanCode = "+886";
    public String taiwanName = PritaRenApplication.CONTEXT.getString(R.string.string_taiwan);

    public String hongkongCode="+852";
    public String hongkongName =PritaRenApplication.CONTEXT.getString(R.string.string_hongkong);

    /**
     * Canada and the USA share "+001", so a code alone cannot tell them apart.
     */
    public String canadaCode="+001";
    public String canadaName =PritaRenApplication.CONTEXT.getString(R.string.string_canada);

    public String usaCode="+001";
    public String usaName = PritaRenApplication.CONTEXT.getString(R.string.string_usa);

    /**
     * The other entry has an empty code.
     */
    public String otherCode="";
    public String otherName = PritaRenApplication.CONTEXT.getString(R.string.string_other);

    /**
     * Reading the names again from context lets the list follow the current language.
     */
    public List<CountryDataBean> getCountryDataList(Context context) {
        chinaName = context.getString(R.string.string_china);
        taiwanName = context.getString(R.string.string_taiwan);
        hongkongName = context.getString(R.string.string_hongkong);
        canadaName = context.getString(R.string.string_canada);
        usaName = context.getString(R.string.string_usa);
        otherName = context.getString(R.string.string_other);
        // Clearing first keeps the list at six entries instead of growing by six on each call.
        if (countryDataBeanList != null && countryDataBeanList.size() > 0) {
            countryDataBeanList.clear();
        }
        CountryDataBean cn = new CountryDataBean();
        cn.setCountryName(chinaName);
        cn.setCounttryCode(chinaCode);
        cn.setPicId(R.mipmap.login_ch);
        // Positions 0 to 5 match the order in which the beans are added below.
        cn.setPosition(0);

        CountryDataBean taiwan = new CountryDataBean();
        taiwan.setCountryName(taiwanName);
        taiwan.setCounttryCode(taiwanCode);
        // Taiwan and Hong Kong reuse the China icon.
        taiwan.setPicId(R.mipmap.login_ch);
        taiwan.setPosition(1);
        CountryDataBean hongkong = new CountryDataBean( );
        hongkong .setCountryName( hongkongName);
        hongkong .setCounttryCode( hongkongCode);
        hongkong .setPicId(R.mipmap.login_ch);
        hongkong .setPosition(2);
        CountryDataBean canada= new CountryDataBean();
        canada.setCountryName(canadaName);
        canada.setCounttryCode(canadaCode);
        canada.setPicId(R.mipmap.login_canada);
        canada.setPosition(3);

        CountryDataBean usa = new CountryDataBean();
        usa.setCountryName(usaName);
        usa.setCounttryCode(usaCode);
        usa.setPicId(R.mipmap.login_america);
        usa.setPosition(4);
        CountryDataBean other = new CountryDataBean();
        other.setCountryName(otherName);
        other.setCounttryCode(otherCode);
        other.setPicId(R.mipmap.login_other);
        other.setPosition(5);

        countryDataBeanList.add(cn);
        countryDataBeanList.add(taiwan);
        countryDataBeanList.add( hongkong );
        countryDataBeanList.add(canada );
        countryDataBeanList.add(usa);
        countryDataBeanList.add(other);

        return countryDataBeanList;
    }
}
