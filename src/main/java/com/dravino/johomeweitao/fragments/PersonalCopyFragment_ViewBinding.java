/*
 * Connects the views of an inflated fragment layout to the fields of PersonalCopyFragment and
 * sends taps on twenty of those views to its onViewClicked method, through the ButterKnife
 * Unbinder contract. The constructor looks up each view by resource id inside source, casts it to
 * the field's declared type and assigns it on target; for each clickable view it also keeps the
 * view in a private field and attaches a debouncing listener. unbind reverses both steps: it nulls
 * the forty-seven target fields, detaches the twenty listeners and drops its own references. The
 * constructor must run after the layout exists, and unbind may run only once, because a second
 * call throws.
 */
package com.dravino.johomeweitao.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.dravino.johomeweitao.R;

public class PersonalCopyFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields receive the views; it is set in the constructor and set to null by
   * unbind, which uses the null value to detect a repeated call.
   */
  private PersonalCopyFragment target;

  /**
   * Each of these twenty fields keeps the view that received a click listener, so unbind can
   * remove exactly those listeners later without looking the views up again.
   */
  private View ivMeEditInfoClickedView;

  private View ivUserAvatarClickedView;

  private View ivMeSettingsClickedView;

  private View ivHouseKlineClickedView;

  private View ivMeRateClickedView;

  private View ivMeLoanClickedView;

  private View ivShaeFriendClickedView;

  private View ivMeAboutClickedView;

  private View ivMeAuthenticationClickedView;

  private View ivMeAdClickedView;

  private View tvBindEmailClickedView;

  private View tvLoginRegisterClickedView;

  private View rlFavClickedView;

  private View llBookClickedView;

  private View llCollectionClickedView;

  private View llLookClickedView;

  private View rlAskClickedView;

  private View rlSetupClickedView;

  private View rlAsk1ClickedView;

  private View rlSetup1ClickedView;

  /**
   * All lookups search only within source, so source must be the root of the fragment's inflated
   * layout; a missing id or a view of the wrong class makes ButterKnife's Utils throw here, and
   * the quoted description names the field in that error.
   */
  public PersonalCopyFragment_ViewBinding(PersonalCopyFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType combines the lookup and the checked cast for views that need no
    // listener, so a plain bound field takes a single call.
    target.tvUserDes = Utils.findRequiredViewAsType(source, R.id.tv_user_des, "field 'tvUserDes'", TextView.class);
    View view;
    // Clickable views use two steps instead of one: the view is found first, cast for the field,
    // and kept as a plain View for the listener and for unbind.
    view = Utils.findRequiredView(source, R.id.iv_me_edit_info, "field 'ivMeEditInfo' and method 'onViewClicked'");
    target.ivMeEditInfo = Utils.castView(view, R.id.iv_me_edit_info, "field 'ivMeEditInfo'", ImageView.class);
    ivMeEditInfoClickedView = view;
    // DebouncingOnClickListener drops further clicks that arrive while one is still being handled,
    // so a quick double tap calls onViewClicked once; every listener forwards the clicked view
    // itself, so the fragment must tell the twenty sources apart by the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_user_avatar, "field 'ivUserAvatar' and method 'onViewClicked'");
    target.ivUserAvatar = Utils.castView(view, R.id.iv_user_avatar, "field 'ivUserAvatar'", ImageView.class);
    ivUserAvatarClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The three count labels and the nickname label are bound for display only; taps on them reach
    // no handler here.
    target.tvBookCount = Utils.findRequiredViewAsType(source, R.id.tv_book_count, "field 'tvBookCount'", TextView.class);
    target.tvCollectionCount = Utils.findRequiredViewAsType(source, R.id.tv_collection_count, "field 'tvCollectionCount'", TextView.class);
    target.tvLookCount = Utils.findRequiredViewAsType(source, R.id.tv_look_count, "field 'tvLookCount'", TextView.class);
    target.tvUserNickName = Utils.findRequiredViewAsType(source, R.id.tv_user_nick_name, "field 'tvUserNickName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_me_settings, "field 'ivMeSettings' and method 'onViewClicked'");
    target.ivMeSettings = Utils.castView(view, R.id.iv_me_settings, "field 'ivMeSettings'", ImageView.class);
    ivMeSettingsClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The title bar and the toolbar, collapsing toolbar and app bar layout are bound without
    // listeners, so the fragment is left to drive any scroll or collapse behaviour itself.
    target.homeTopTitle = Utils.findRequiredViewAsType(source, R.id.home_top_title, "field 'homeTopTitle'", RelativeLayout.class);
    target.AppFragmentToolbar = Utils.findRequiredViewAsType(source, R.id.AppFragment_Toolbar, "field 'AppFragmentToolbar'", Toolbar.class);
    target.AppFragmentCollapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.AppFragment_CollapsingToolbarLayout, "field 'AppFragmentCollapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.AppFragmentAppBarLayout = Utils.findRequiredViewAsType(source, R.id.AppFragment_AppBarLayout, "field 'AppFragmentAppBarLayout'", AppBarLayout.class);
    target.tvMeFreeAsk = Utils.findRequiredViewAsType(source, R.id.tv_me_free_ask, "field 'tvMeFreeAsk'", TextView.class);
    target.tvMeFav = Utils.findRequiredViewAsType(source, R.id.tv_me_fav, "field 'tvMeFav'", TextView.class);
    target.tvMeBuySetup = Utils.findRequiredViewAsType(source, R.id.tv_me_buy_setup, "field 'tvMeBuySetup'", TextView.class);
    // The view is cast to TextView even though its field name starts with iv; the check in
    // castView follows the class given here, so the layout must declare a TextView for this id or
    // binding fails.
    view = Utils.findRequiredView(source, R.id.iv_house_kline, "field 'ivHouseKline' and method 'onViewClicked'");
    target.ivHouseKline = Utils.castView(view, R.id.iv_house_kline, "field 'ivHouseKline'", TextView.class);
    ivHouseKlineClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The same find, cast, store and listen sequence repeats for each clickable row; adding a
    // clickable row needs a matching field above and a matching pair of lines in unbind.
    view = Utils.findRequiredView(source, R.id.iv_me_rate, "field 'ivMeRate' and method 'onViewClicked'");
    target.ivMeRate = Utils.castView(view, R.id.iv_me_rate, "field 'ivMeRate'", TextView.class);
    ivMeRateClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_me_loan, "field 'ivMeLoan' and method 'onViewClicked'");
    target.ivMeLoan = Utils.castView(view, R.id.iv_me_loan, "field 'ivMeLoan'", TextView.class);
    ivMeLoanClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_shae_friend, "field 'ivShaeFriend' and method 'onViewClicked'");
    target.ivShaeFriend = Utils.castView(view, R.id.iv_shae_friend, "field 'ivShaeFriend'", TextView.class);
    ivShaeFriendClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_me_about, "field 'ivMeAbout' and method 'onViewClicked'");
    target.ivMeAbout = Utils.castView(view, R.id.iv_me_about, "field 'ivMeAbout'", TextView.class);
    ivMeAboutClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_me_authentication, "field 'ivMeAuthentication' and method 'onViewClicked'");
    target.ivMeAuthentication = Utils.castView(view, R.id.iv_me_authentication, "field 'ivMeAuthentication'", TextView.class);
    ivMeAuthenticationClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_me_ad, "field 'ivMeAd' and method 'onViewClicked'");
    target.ivMeAd = Utils.castView(view, R.id.iv_me_ad, "field 'ivMeAd'", ImageView.class);
    ivMeAdClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // This field and the ones after it use underscore names, and the description strings quote
    // those names as written, so they must match the fragment's field names for error messages to
    // point at the right field.
    view = Utils.findRequiredView(source, R.id.tv_bind_email, "field 'tv_bind_email' and method 'onViewClicked'");
    target.tv_bind_email = Utils.castView(view, R.id.tv_bind_email, "field 'tv_bind_email'", TextView.class);
    tvBindEmailClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // iv_realtor is bound as a TextView with no listener, unlike the neighbouring login and email
    // views, which both forward clicks.
    target.iv_realtor = Utils.findRequiredViewAsType(source, R.id.iv_realtor, "field 'iv_realtor'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_login_register, "field 'tv_login_register' and method 'onViewClicked'");
    target.tv_login_register = Utils.castView(view, R.id.tv_login_register, "field 'tv_login_register'", TextView.class);
    tvLoginRegisterClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The ViewPager is only bound here; its adapter and page setup are left to the fragment.
    target.grid_viewpager = Utils.findRequiredViewAsType(source, R.id.grid_viewpager, "field 'grid_viewpager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.rl_fav, "field 'rl_fav' and method 'onViewClicked'");
    target.rl_fav = Utils.castView(view, R.id.rl_fav, "field 'rl_fav'", RelativeLayout.class);
    rlFavClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.my_buy_method = Utils.findRequiredViewAsType(source, R.id.my_buy_method, "field 'my_buy_method'", TextView.class);
    // The container ll is bound without a listener, whereas the three entries llBook, llCollection
    // and llLook below each forward clicks.
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_book, "field 'llBook' and method 'onViewClicked'");
    target.llBook = Utils.castView(view, R.id.ll_book, "field 'llBook'", LinearLayout.class);
    llBookClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_collection, "field 'llCollection' and method 'onViewClicked'");
    target.llCollection = Utils.castView(view, R.id.ll_collection, "field 'llCollection'", LinearLayout.class);
    llCollectionClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_look, "field 'llLook' and method 'onViewClicked'");
    target.llLook = Utils.castView(view, R.id.ll_look, "field 'llLook'", LinearLayout.class);
    llLookClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // For the ask, setup and fav rows the icon and label views are bound without listeners, while
    // the enclosing RelativeLayout receives the click, so a tap anywhere on the row reaches
    // onViewClicked with the layout as the clicked view.
    target.ivMeFreeAsk = Utils.findRequiredViewAsType(source, R.id.iv_me_free_ask, "field 'ivMeFreeAsk'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_ask, "field 'rlAsk' and method 'onViewClicked'");
    target.rlAsk = Utils.castView(view, R.id.rl_ask, "field 'rlAsk'", RelativeLayout.class);
    rlAskClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivMeFav = Utils.findRequiredViewAsType(source, R.id.iv_me_fav, "field 'ivMeFav'", ImageView.class);
    target.ivMeBuySetup = Utils.findRequiredViewAsType(source, R.id.iv_me_buy_setup, "field 'ivMeBuySetup'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_setup, "field 'rlSetup' and method 'onViewClicked'");
    target.rlSetup = Utils.castView(view, R.id.rl_setup, "field 'rlSetup'", RelativeLayout.class);
    rlSetupClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The views suffixed 1 form a second set of ask, setup and fav rows, bound in the same way as
    // the first set.
    target.tvMeFreeAsk1 = Utils.findRequiredViewAsType(source, R.id.tv_me_free_ask1, "field 'tvMeFreeAsk1'", TextView.class);
    target.ivMeFreeAsk1 = Utils.findRequiredViewAsType(source, R.id.iv_me_free_ask1, "field 'ivMeFreeAsk1'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_ask1, "field 'rlAsk1' and method 'onViewClicked'");
    target.rlAsk1 = Utils.castView(view, R.id.rl_ask1, "field 'rlAsk1'", RelativeLayout.class);
    rlAsk1ClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvMeBuySetup1 = Utils.findRequiredViewAsType(source, R.id.tv_me_buy_setup1, "field 'tvMeBuySetup1'", TextView.class);
    target.ivMeBuySetup1 = Utils.findRequiredViewAsType(source, R.id.iv_me_buy_setup1, "field 'ivMeBuySetup1'", ImageView.class);
    // rlSetup1 is the last clickable view; rlFav1 below is bound with no listener, so taps on it
    // do not reach onViewClicked through this class.
    view = Utils.findRequiredView(source, R.id.rl_setup1, "field 'rlSetup1' and method 'onViewClicked'");
    target.rlSetup1 = Utils.castView(view, R.id.rl_setup1, "field 'rlSetup1'", RelativeLayout.class);
    rlSetup1ClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvMeFav1 = Utils.findRequiredViewAsType(source, R.id.tv_me_fav1, "field 'tvMeFav1'", TextView.class);
    target.ivMeFav1 = Utils.findRequiredViewAsType(source, R.id.iv_me_fav1, "field 'ivMeFav1'", ImageView.class);
    target.rlFav1 = Utils.findRequiredViewAsType(source, R.id.rl_fav1, "field 'rlFav1'", RelativeLayout.class);
    // ll1 is the final binding; the order of lookups has no effect on the result, since each one
    // reads a different id from the same source.
    target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll1, "field 'll1'", LinearLayout.class);
  }

  /**
   * Called when the fragment's views are being torn down; after it returns, the fragment and the
   * views no longer hold references to each other through this object.
   */
  @Override
  public void unbind() {
    // Reading target into a local first lets the field be cleared at once while the remaining
    // lines still reach the fragment.
    PersonalCopyFragment target = this.target;
    // A second call finds target already null and throws IllegalStateException, so callers must
    // unbind each binding exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field stops the fragment from keeping its old view hierarchy alive after
    // the views are destroyed; the fields hold null from here until a new binding is built.
    target.tvUserDes = null;
    target.ivMeEditInfo = null;
    target.ivUserAvatar = null;
    target.tvBookCount = null;
    target.tvCollectionCount = null;
    target.tvLookCount = null;
    target.tvUserNickName = null;
    target.ivMeSettings = null;
    target.homeTopTitle = null;
    target.AppFragmentToolbar = null;
    target.AppFragmentCollapsingToolbarLayout = null;
    target.AppFragmentAppBarLayout = null;
    target.tvMeFreeAsk = null;
    target.tvMeFav = null;
    target.tvMeBuySetup = null;
    target.ivHouseKline = null;
    target.ivMeRate = null;
    target.ivMeLoan = null;
    target.ivShaeFriend = null;
    target.ivMeAbout = null;
    target.ivMeAuthentication = null;
    target.ivMeAd = null;
    target.tv_bind_email = null;
    target.iv_realtor = null;
    target.tv_login_register = null;
    target.grid_viewpager = null;
    target.rl_fav = null;
    target.my_buy_method = null;
    target.ll = null;
    target.llBook = null;
    target.llCollection = null;
    target.llLook = null;
    target.ivMeFreeAsk = null;
    target.rlAsk = null;
    target.ivMeFav = null;
    target.ivMeBuySetup = null;
    target.rlSetup = null;
    target.tvMeFreeAsk1 = null;
    target.ivMeFreeAsk1 = null;
    target.rlAsk1 = null;
    target.tvMeBuySetup1 = null;
    target.ivMeBuySetup1 = null;
    target.rlSetup1 = null;
    target.tvMeFav1 = null;
    target.ivMeFav1 = null;
    target.rlFav1 = null;
    target.ll1 = null;

    // Setting each stored view's listener to null breaks the link from the view back to the
    // anonymous listener, which holds target; the stored field is then cleared as well, so this
    // object keeps nothing either.
    ivMeEditInfoClickedView.setOnClickListener(null);
    ivMeEditInfoClickedView = null;
    ivUserAvatarClickedView.setOnClickListener(null);
    ivUserAvatarClickedView = null;
    ivMeSettingsClickedView.setOnClickListener(null);
    ivMeSettingsClickedView = null;
    ivHouseKlineClickedView.setOnClickListener(null);
    ivHouseKlineClickedView = null;
    ivMeRateClickedView.setOnClickListener(null);
    ivMeRateClickedView = null;
    ivMeLoanClickedView.setOnClickListener(null);
    ivMeLoanClickedView = null;
    ivShaeFriendClickedView.setOnClickListener(null);
    ivShaeFriendClickedView = null;
    ivMeAboutClickedView.setOnClickListener(null);
    ivMeAboutClickedView = null;
    ivMeAuthenticationClickedView.setOnClickListener(null);
    ivMeAuthenticationClickedView = null;
    ivMeAdClickedView.setOnClickListener(null);
    ivMeAdClickedView = null;
    tvBindEmailClickedView.setOnClickListener(null);
    tvBindEmailClickedView = null;
    tvLoginRegisterClickedView.setOnClickListener(null);
    tvLoginRegisterClickedView = null;
    rlFavClickedView.setOnClickListener(null);
    rlFavClickedView = null;
    llBookClickedView.setOnClickListener(null);
    llBookClickedView = null;
    llCollectionClickedView.setOnClickListener(null);
    llCollectionClickedView = null;
    llLookClickedView.setOnClickListener(null);
    llLookClickedView = null;
    rlAskClickedView.setOnClickListener(null);
    rlAskClickedView = null;
    rlSetupClickedView.setOnClickListener(null);
    rlSetupClickedView = null;
    rlAsk1ClickedView.setOnClickListener(null);
    rlAsk1ClickedView = null;
    // These twenty removals match the twenty listeners set in the constructor, and each stored
    // field is non-null at this point because the constructor fills all of them before it returns.
    rlSetup1ClickedView.setOnClickListener(null);
    rlSetup1ClickedView = null;
  }
}
