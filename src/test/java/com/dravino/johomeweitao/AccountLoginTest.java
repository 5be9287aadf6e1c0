/*
 * Robolectric tests cover logging in with an SMS code, the country picker (including a code typed
 * by hand and a screen rotation), refusals for a missing phone or a wrong code, WeChat login
 * answered through the WeChat SDK's own message path, Google login answered with a sign-in result,
 * and binding a phone after a new WeChat login. Codes come from AccountSteps.sms, keyed by
 * dialling code and number, and results are checked through stored preferences and the fake
 * database's member records. loginScreen opens the login screen with its checkbox ticked, and the
 * tests that build the screen another way tick it themselves.
 */
package com.dravino.johomeweitao;

import static com.dravino.johomeweitao.AccountSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.util.Base64;

import androidx.fragment.app.DialogFragment;

import com.dravino.johomeweitao.activity.BoundMobileActivity;
import com.dravino.johomeweitao.activity.PritaRenNigationActivity;
import com.dravino.johomeweitao.login.LoginMethodActivity;
import com.dravino.johomeweitao.utils.SharePreferenceUtils;
import com.dravino.johomeweitao.wxapi.WXEntryActivity;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;
import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Log in by SMS code, with WeChat or Google, and bind a number after a third-party login. */
@RunWith(RobolectricTestRunner.class)
public class AccountLoginTest {

    /**
     * Every login button in these tests is used only after this checkbox is ticked.
     */
    private static LoginMethodActivity loginScreen() {
        LoginMethodActivity login = TestSupport.launch(LoginMethodActivity.class, new Intent());
        tap(login, R.id.checkbox);
        return login;
    }

    @Test
    public void codeLoginRegistersANewNumberAndTheCentreShowsIt() {
        ActivityController<PritaRenNigationActivity> home = openMe();
        tap(me(home.get()).getView(), home.get().getString(R.string.string_login_regiter));
        // The home is paused while login runs in front, so that back(home) later resumes it and
        // the centre shows the new user.
        home.pause();
        LoginMethodActivity login = next(home.get());
        tap(login, R.id.checkbox);
        type(login, R.id.edit_phone, "6045550059");
        tap(login, R.id.tv_get_code);
        // sms gives the code that the server sent to this dialling code and number.
        type(login, R.id.edit_pwd, sms("+001", "6045550059"));
        tap(login, R.id.tv_login);

        TestSupport.waitFor(login::isFinishing);
        // A member stored with this mobile shows that the number was registered.
        assertNotNull(member("memberMobile", "6045550059"));
        back(home);
        TestSupport.waitFor(() -> TestSupport.texts(me(home.get()).getView()).contains("6045550059"));
    }

    @Test
    public void theCountryPickerSetsTheDiallingCodeOrLetsItBeTyped() {
        LoginMethodActivity login = loginScreen();
        tap(login, R.id.tv_country_name);
        // The picker is a dialog fragment found by the tag "single".
        DialogFragment picker = (DialogFragment) login.getSupportFragmentManager().findFragmentByTag("single");
        tap(picker.getView(), login.getString(R.string.string_hongkong));
        tap(picker.getView(), login.getString(R.string.string_sure));

        assertEquals(login.getString(R.string.string_hongkong), text(login, R.id.tv_country_name));
        assertEquals("+852", text(login, R.id.tv_country_code));

        // another country: its code typed by hand, without its "+"; Naree Somchai signs in with Thailand's
        tap(login, R.id.tv_country_name);
        DialogFragment other = (DialogFragment) login.getSupportFragmentManager().findFragmentByTag("single");
        // Tapping USA first turns the wheel so that the "Other" entry becomes tappable.
        tap(other.getView(), "USA"); // the wheel turns: "Other" comes below
        tap(other.getView(), login.getString(R.string.string_other));
        tap(other.getView(), login.getString(R.string.string_sure));
        // The code is typed without its "+", and the SMS below is looked up under that same form.
        type(login, R.id.tv_country_code, "66");
        type(login, R.id.edit_phone, "25550143");
        tap(login, R.id.tv_get_code);
        type(login, R.id.edit_pwd, sms("66", "25550143"));
        tap(login, R.id.tv_login);
        TestSupport.waitFor(login::isFinishing);
        // The login must resolve to the existing member with id 13551.
        assertEquals("13551", SharePreferenceUtils.getKeyString(login, "jjid"));
    }

    /** the country picker is open when the phone is turned: it shows again, and its pick sets the code */
    @Test
    public void theCountryPickerStaysOpenWhenThePhoneIsTurned() {
        // The server is started by hand, since this test builds the activity itself instead of
        // using TestSupport.launch.
        TestSupport.server();
        // The controller is kept so the activity can be recreated as a rotation would.
        ActivityController<LoginMethodActivity> screen = Robolectric.buildActivity(LoginMethodActivity.class, new Intent()).setup();
        tap(screen.get(), R.id.tv_country_name);
        // recreate destroys and rebuilds the activity, and the picker must come back from the
        // fragment manager under the same tag.
        screen.recreate();
        // After recreate, get returns the new instance, so every later call must use it.
        LoginMethodActivity login = screen.get();
        DialogFragment picker = (DialogFragment) login.getSupportFragmentManager().findFragmentByTag("single");
        tap(picker.getView(), login.getString(R.string.string_hongkong));
        tap(picker.getView(), login.getString(R.string.string_sure));

        assertEquals(login.getString(R.string.string_hongkong), text(login, R.id.tv_country_name));
        assertEquals("+852", text(login, R.id.tv_country_code));
    }

    /** a Hong Kong number has 8 digits: the code sent to it logs it in */
    @Test
    public void aHongKongNumberLogsInWithItsCode() {
        LoginMethodActivity login = loginScreen();
        tap(login, R.id.tv_country_name);
        DialogFragment picker = (DialogFragment) login.getSupportFragmentManager().findFragmentByTag("single");
        tap(picker.getView(), login.getString(R.string.string_hongkong));
        tap(picker.getView(), login.getString(R.string.string_sure));
        type(login, R.id.edit_phone, "51230059");
        tap(login, R.id.tv_get_code);
        type(login, R.id.edit_pwd, sms("+852", "51230059"));
        tap(login, R.id.tv_login);

        TestSupport.waitFor(login::isFinishing);
        // The new member is stored with regionalCode "+852".
        assertEquals("+852", member("memberMobile", "51230059").get("regionalCode").getAsString());
    }

    @Test
    public void anEmptyPhoneOrAWrongCodeIsRefused() {
        LoginMethodActivity login = loginScreen();
        // With no number typed, asking for a code shows only a toast.
        tap(login, R.id.tv_get_code);
        assertEquals(login.getString(R.string.string_input_phone), toast());

        type(login, R.id.edit_phone, "6045550060");
        tap(login, R.id.tv_get_code);
        String sent = sms("+001", "6045550060");
        // Whichever of 000000 and 000001 differs from the sent code is typed, so the code is wrong
        // in every case.
        type(login, R.id.edit_pwd, sent.equals("000000") ? "000001" : "000000");
        tap(login, R.id.tv_login);
        // The toast must be the login-fail string followed by ",wrong verification code".
        TestSupport.waitFor(() -> (login.getString(R.string.string_login_fail) + ",wrong verification code").equals(toast()));
        assertFalse(login.isFinishing());
        assertFalse(SharePreferenceUtils.getKeyBoolean(login, "isLogin"));
    }

    /** WeChat installed on the device; the test answers as WeChat does after the user agrees (or not) */
    private static void weChatAnswers(int errCode, String code) {
        Application app = RuntimeEnvironment.getApplication();
        // The WeChat tap must have started an activity in WeChat's package; this call also takes
        // it off the started list.
        assertEquals("com.tencent.mm", shadowOf(app).getNextStartedActivity().getComponent().getPackageName());
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        resp.code = code;
        Bundle b = new Bundle();
        // The response is packed into a Bundle in the same form the SDK reads back.
        resp.toBundle(b);
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        // The content names this app's APPID, so the SDK treats the response as meant for this
        // app.
        args.content = "weixin://sendresp?appid=" + com.dravino.johomeweitao.app.PritarenConfig.APPID;
        args.bundle = b;
        MMessageActV2.send(app, args);
        // send starts an activity in the app's package; that intent gets the token extra and is
        // fed to WXEntryActivity.
        Intent answer = shadowOf(app).getNextStartedActivity().putExtra("wx_token_key", "com.tencent.mm.openapi.token");
        Robolectric.buildActivity(WXEntryActivity.class, answer).setup();
        // idle runs the pending work the entry activity queued, such as the server login.
        idle();
    }

    private static void installWeChat() {
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        weChat.signatures = new android.content.pm.Signature[]{new android.content.pm.Signature("00")};
        // A package under WeChat's name is installed so the login path finds WeChat present.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
    }

    @Test
    public void weChatLoginLogsTheLinkedMemberIn() {
        installWeChat();
        LoginMethodActivity login = loginScreen();
        tap(login, R.id.tv_wechat_login);
        // errCode 0 is the SDK's success code, and the code is what the server exchanges for a
        // member.
        weChatAnswers(0, "wx-auth-alice");

        TestSupport.eventually(() -> {
            assertTrue(login.isFinishing());
            // The WeChat account is linked to member 1003, who is logged in directly.
            assertEquals("1003", SharePreferenceUtils.getKeyString(login, "jjid"));
            assertTrue(SharePreferenceUtils.getKeyBoolean(login, "isLogin"));
        });
    }

    @Test
    public void aCancelledWeChatLoginIsToldAndNothingElse() {
        installWeChat();
        LoginMethodActivity login = loginScreen();
        tap(login, R.id.tv_wechat_login);
        // -2 is the SDK's cancel code, sent with no auth code.
        weChatAnswers(-2, null);
        assertEquals(login.getString(R.string.string_wx_login_cancel), toast());
        // A cancel only shows the toast: the login screen stays open.
        assertFalse(login.isFinishing());
    }

    @Test
    public void googleLoginRegistersANewMember() throws Exception {
        LoginMethodActivity login = loginScreen();
        tap(login, R.id.google_sign_in);
        // The sign-in intent is the one started for a result, and the result is delivered back
        // against it.
        Intent signIn = shadowOf(login).getNextStartedActivityForResult().intent;
        // Google answers with the account the user picked (its ID token carries his profile)
        String claims = "{\"sub\":\"g-1060\",\"name\":\"Grace Kim\",\"email\":\"grace.kim@mail.example\"}";
        // The token is three dot-joined parts; the middle one carries the claims, base64url
        // encoded without line wraps.
        String token = "e30." + Base64.encodeToString(claims.getBytes("UTF-8"), Base64.URL_SAFE | Base64.NO_WRAP) + ".sig";
        JsonObject account = new JsonObject();
        account.addProperty("id", "g-1060");
        account.addProperty("tokenId", token);
        account.addProperty("email", "grace.kim@mail.example");
        account.addProperty("displayName", "Grace Kim");
        account.addProperty("obfuscatedIdentifier", "g-1060");
        // Expiry is in seconds, one hour from now.
        account.addProperty("expirationTime", String.valueOf(System.currentTimeMillis() / 1000 + 3600));
        account.add("grantedScopes", new com.google.gson.JsonArray());
        // receiveResult delivers the result as if the Google screen had returned, with the account
        // parsed from the JSON and a success status.
        shadowOf(login).receiveResult(signIn, Activity.RESULT_OK, new Intent()
                .putExtra("googleSignInAccount", GoogleSignInAccount.zaa(account.toString()))
                .putExtra("googleSignInStatus", Status.RESULT_SUCCESS));

        TestSupport.waitFor(login::isFinishing);
        // The new member is stored under the Google id, with its name taken from the account.
        JsonObject grace = member("googleid", "g-1060");
        assertEquals("Grace Kim", grace.get("memberLoginName").getAsString());
        // The stored jjid must match the new member's id once login completes.
        TestSupport.eventually(() -> assertEquals(grace.get("memberId").getAsString(), SharePreferenceUtils.getKeyString(login, "jjid")));
    }

    @Test
    public void aNewWeChatMemberBindsHisNumber() {
        installWeChat();
        LoginMethodActivity login = loginScreen();
        tap(login, R.id.tv_wechat_login);
        weChatAnswers(0, "wx-auth-bob");
        TestSupport.waitFor(login::isFinishing);
        // A WeChat user with no linked number is sent to the bind screen once login finishes.
        BoundMobileActivity bind = next(login);

        type(bind, R.id.edit_phone, "6045550061");
        tap(bind, R.id.tv_get_code);
        type(bind, R.id.edit_pwd, sms("+001", "6045550061"));
        tap(bind, R.id.tv_ok);

        TestSupport.waitFor(bind::isFinishing);
        // The member is found by WeChat unionid; the bound number is stored on it.
        JsonObject bob = member("unionid", "o6_wx_bob");
        assertEquals("6045550061", bob.get("memberMobile").getAsString());
        // The number is marked validated, with the value 1.
        assertEquals(1, bob.get("memberMobileValidated").getAsInt());
    }
}
