/*
 * Static helpers that attach a Fragment to a container view through a FragmentManager transaction
 * that is committed with state loss allowed. Each method returns early when the fragment is
 * already added. The two right-slide variants first commit a separate remove transaction. They
 * then add the fragment on the back stack with custom animations, and differ only in whether an
 * entering animation is set.
 */
package com.zy.baselib.tools;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.pritaren.photoarticle.R;

/**
 * 描述：Activity & Fragment 管理类
 */
public class ActivityUtils {

    private ActivityUtils() {
    }

    public static void startFragment2Activity(FragmentManager fragmentManager, Fragment fragment, int containerId) {
        if (fragment.isAdded()) {
            return;
        }
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.add(containerId, fragment);
        // 建议使用 commitAllowingStateLoss，避免在 activity 的 onState 方法异后的状态 commit 发生错误
        fragmentTransaction.commitAllowingStateLoss();
    }

    public static void startFragment2Activity4RightEnter(FragmentManager fragmentManager, Fragment fragment, int containerId) {
        if (fragment == null) {
            return;
        }
        if (fragment.isAdded()) {
            return;
        }
        // The remove is committed as its own transaction before the add, and any exception from it
        // is swallowed so the add still runs.
        try {
            FragmentTransaction removeFragmentTransaction = fragmentManager.beginTransaction();
            removeFragmentTransaction.remove(fragment).commitAllowingStateLoss();
        } catch (Exception ignore) {
        }
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // Putting the add on the back stack lets a back press pop it, which plays the pop
        // animations set below.
        fragmentTransaction.addToBackStack(null);
        // The arguments are enter, exit, popEnter and popExit, so the fragment slides in from the
        // right when added and slides out when the back stack pops it.
        fragmentTransaction.setCustomAnimations(R.anim.slide_right_in, R.anim.slide_right_out, R.anim.slide_right_in, R.anim.slide_right_out);
        fragmentTransaction.add(containerId, fragment);
        // 建议使用 commitAllowingStateLoss，避免在 activity 的 onState 方法异后的状态 commit 发生错误
        fragmentTransaction.commitAllowingStateLoss();
    }

    public static void startFragment2Activity4RightExit(FragmentManager fragmentManager, Fragment fragment, int contentId) {
        if (fragment == null) {
            return;
        }
        if (fragment.isAdded()) {
            return;
        }
        try {
            FragmentTransaction removeFragmentTransaction = fragmentManager.beginTransaction();
            removeFragmentTransaction.remove(fragment).commitAllowingStateLoss();
        }catch (Exception ignore){
        }
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.addToBackStack(null);
        // An animation id of 0 means no animation, so the fragment appears at once when added and
        // still slides out on exit and on pop.
        fragmentTransaction.setCustomAnimations(0, R.anim.slide_right_out, 0, R.anim.slide_right_out);
        fragmentTransaction.add(contentId, fragment);
        // 建议使用 commitAllowingStateLoss，避免在 activity 的 onState 方法异后的状态 commit 发生错误
        fragmentTransaction.commitAllowingStateLoss();
    }

}
