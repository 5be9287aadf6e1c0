/*
 * Drives the profile screens end to end under Robolectric. Each test logs a fresh number in
 * through AccountSteps, walks the edit page and its sub-screens by taps and typing, and then
 * checks the account data the stub server keeps. Screens that open for a result, or as the next
 * activity, are built by the test from the intent the previous screen started, because Robolectric
 * records a start without running the new activity. SMS and e-mail codes are read back from the
 * server's state. Each test uses its own number, so the look-ups by mobile in one test do not find
 * members another test created.
 */
package com.dravino.johomeweitao;

import static com.dravino.johomeweitao.AccountSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.provider.MediaStore;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.fragment.app.DialogFragment;

import com.dravino.johomeweitao.activity.BindEmailActivity;
import com.dravino.johomeweitao.activity.EditInfoActivity;
import com.dravino.johomeweitao.activity.PritaRenNigationActivity;
import com.dravino.johomeweitao.activity.UpdatePwdActivity;
import com.dravino.johomeweitao.activity.ValidateActivity;
import com.dravino.johomeweitao.utils.SharePreferenceUtils;
import com.google.gson.JsonObject;
import com.lzy.imagepicker.ui.ImageGridActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

/** My profile (avatar, nickname), my phone number, my password, my e-mail. */
@RunWith(RobolectricTestRunner.class)
public class AccountProfileTest {

    /** one picture in the device's gallery, as the camera app leaves it */
    private static void galleryHasAPicture() throws Exception {
        // Inserting a row into the media store yields a path in its DATA column. The picture's
        // bytes are then written to that path, so the album screen finds a real, decodable file
        // behind the row.
        ContentResolver media = RuntimeEnvironment.getApplication().getContentResolver();
        ContentValues photo = new ContentValues();
        photo.put(MediaStore.Images.Media.DISPLAY_NAME, "me.png");
        photo.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        try (Cursor c = media.query(media.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, photo), new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
            c.moveToFirst();
            File file = new File(c.getString(0));
            // The directory of that path may not exist yet, and FileOutputStream fails when it is
            // missing.
            file.getParentFile().mkdirs();
            try (InputStream in = RuntimeEnvironment.getApplication().getResources().openRawResource(R.mipmap.app_logo);
                 FileOutputStream out = new FileOutputStream(file)) {
                in.transferTo(out);
            }
        }
    }

    /**
     * Logs the number in, opens the edit page and waits until the page shows that number. That is
     * the sign the member's profile has come from the server.
     */
    private static EditInfoActivity editInfo(String mobile) {
        logIn(mobile);
        EditInfoActivity edit = TestSupport.launch(EditInfoActivity.class, new Intent());
        TestSupport.waitFor(() -> mobile.equals(text(edit, R.id.tv_phone)));
        return edit;
    }

    @Test
    public void theAvatarFromTheAlbumAndANewNicknameAreSaved() throws Exception {
        logIn("6045550062");
        ActivityController<PritaRenNigationActivity> home = openMe();
        // Opened from the Me tab's edit button, as a user reaches it, rather than launched
        // directly as editInfo does.
        tap(me(home.get()).getView().findViewById(R.id.iv_me_edit_info));
        EditInfoActivity edit = next(home.get());
        // The wait expects the nickname to equal the login number, which is how the profile shows
        // before a nickname is set.
        TestSupport.waitFor(() -> "6045550062".equals(text(edit, R.id.tv_user_nick_name)));

        // The picture is put into the gallery before the album screen is opened, so that screen
        // can list it.
        galleryHasAPicture();
        tap(edit, R.id.rl_left);
        // The choice sheet is a dialog fragment found by its tag. Tapping its album entry makes
        // the page start the picker for a result.
        DialogFragment sheet = (DialogFragment) edit.getSupportFragmentManager().findFragmentByTag("selectIconDialogFragment");
        tap(sheet.getView(), edit.getString(R.string.string_select_album));
        ShadowActivity.IntentForResult pick = shadowOf(edit).getNextStartedActivityForResult();
        // The album is built by hand from the recorded intent and set up, since Robolectric did
        // not create it.
        ImageGridActivity album = Robolectric.buildActivity(ImageGridActivity.class, pick.intent).setup().get();
        // The grid is reached by its position in the album's layout: the second child of the
        // content root's first child.
        GridView pictures = (GridView) ((ViewGroup) ((ViewGroup) album.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1);
        // Position 0 is the gallery's only picture. Clicking it is what lets the album produce the
        // result read below.
        pictures.performItemClick(null, 0, 0);
        // The upload count is taken before the result is handed back, so the wait below sees this
        // upload and not one from an earlier test.
        int uploads = db().getAsJsonObject("uploads").size();
        // Hands the album's result code and data back to the edit page, as the system would on
        // return.
        shadowOf(edit).receiveResult(pick.intent, shadowOf(album).getResultCode(), shadowOf(album).getResultIntent());
        // the upload's answer closes its loading dialog and gives the page the picture's address
        TestSupport.waitFor(() -> db().getAsJsonObject("uploads").size() > uploads && !ShadowDialog.getLatestDialog().isShowing());

        tap(edit, R.id.ll_right);
        type(edit, R.id.edit_name, "Ivy Zhou");
        tap(edit, R.id.tv_save);
        TestSupport.waitFor(() -> "Ivy Zhou".equals(text(edit, R.id.tv_user_nick_name)));
        // The server holds the new name, and the avatar field names a key among the recorded
        // uploads, so the uploaded picture became the member's.
        JsonObject ivy = member("memberMobile", "6045550062");
        assertEquals("Ivy Zhou", ivy.get("memberLoginName").getAsString());
        assertTrue(db().getAsJsonObject("uploads").has(ivy.get("memberPic").getAsString()));
    }

    @Test
    public void aNewPhoneNumberIsSavedOnceItsCodeIsGiven() {
        EditInfoActivity edit = editInfo("6045550063");
        tap(edit, R.id.rl_phone);
        ValidateActivity validate = next(edit);
        type(validate, R.id.edit_phone, "6045550163");
        tap(validate, R.id.tv_get_code);
        // The server's SMS store keys a code by the region code without its plus sign, followed by
        // the number. The +001 region is the screen's default.
        type(validate, R.id.edit_pwd, sms("+001", "6045550163"));
        tap(validate, R.id.tv_ok);

        // The wait ends once the page closes itself; only then is the server state read.
        TestSupport.waitFor(validate::isFinishing);
        // The member is found by the id saved at login, because his number is what changed.
        assertEquals("6045550163", member("memberId", SharePreferenceUtils.getKeyString(edit, "jjid")).get("memberMobile").getAsString());
    }

    /** a Hong Kong number has 8 digits: it gets its code and becomes the member's number */
    @Test
    public void aHongKongNumberGetsItsCodeAndIsSaved() {
        EditInfoActivity edit = editInfo("6045550064");
        tap(edit, R.id.rl_phone);
        ValidateActivity validate = next(edit);
        tap(validate, R.id.tv_country_name);
        // The region list is a dialog fragment tagged "single", and the choice is only taken after
        // its confirm button.
        DialogFragment picker = (DialogFragment) validate.getSupportFragmentManager().findFragmentByTag("single");
        tap(picker.getView(), validate.getString(R.string.string_hongkong));
        tap(picker.getView(), validate.getString(R.string.string_sure));
        type(validate, R.id.edit_phone, "51230064");
        tap(validate, R.id.tv_get_code);
        // The code is now looked up under +852, the region chosen above.
        type(validate, R.id.edit_pwd, sms("+852", "51230064"));
        tap(validate, R.id.tv_ok);

        TestSupport.waitFor(validate::isFinishing);
        assertEquals("51230064", member("memberId", SharePreferenceUtils.getKeyString(edit, "jjid")).get("memberMobile").getAsString());
    }

    @Test
    public void thePasswordChangesOnlyWithTheRightOldOne() {
        EditInfoActivity edit = editInfo("7785550188");
        tap(edit, R.id.tv_update_pwd);
        UpdatePwdActivity pwd = next(edit);
        // A wrong old password comes first: the page must show its error toast, and the test goes
        // on typing on the same page.
        type(pwd, R.id.edit_old_pwd, "not-mine");
        type(pwd, R.id.edit_new_pwd, "meichen99");
        type(pwd, R.id.edit_confirm_pwd, "meichen99");
        tap(pwd, R.id.tv_ok);
        TestSupport.waitFor(() -> pwd.getString(R.string.string_old_pwd_error).equals(toast()));

        // Only the old password field is retyped; the new and confirm fields keep what was typed
        // above.
        type(pwd, R.id.edit_old_pwd, "meichen88");
        tap(pwd, R.id.tv_ok);
        TestSupport.waitFor(pwd::isFinishing);
        assertEquals("meichen99", member("memberMobile", "7785550188").get("password").getAsString());
        // the old and new passwords go in the requests' bodies, not in their addresses, which servers, proxies and logs keep
        assertFalse(TestSupport.server().last("Member/ValidatePassWord").query.containsValue("meichen88"));
        // The change request is checked for both the old and the new password, the validation
        // request only for the old one.
        assertFalse(TestSupport.server().last("Member/ModifyPassword").query.containsValue("meichen88"));
        assertFalse(TestSupport.server().last("Member/ModifyPassword").query.containsValue("meichen99"));
    }

    @Test
    public void anEmailIsBoundWithTheCodeMailedToIt() {
        EditInfoActivity edit = editInfo("6045550065");
        tap(edit, R.id.rl_email);
        BindEmailActivity bind = next(edit);
        type(bind, R.id.edit_email, "ivy.zhou@mail.example");
        // Sending the code makes the server record a code under the address in its mails store,
        // and the test reads it from there.
        tap(bind, R.id.tv_send_code);
        TestSupport.waitFor(() -> db().getAsJsonObject("mails").has("ivy.zhou@mail.example"));
        type(bind, R.id.edit_code, db().getAsJsonObject("mails").get("ivy.zhou@mail.example").getAsString());
        tap(bind, R.id.tv_ok);
        // Binding has gone through once the success dialog is present; its confirm button closes
        // the page.
        TestSupport.waitFor(() -> bind.getSupportFragmentManager().findFragmentByTag("bindEmailSuccessDialogFragment") != null);
        tap(((DialogFragment) bind.getSupportFragmentManager().findFragmentByTag("bindEmailSuccessDialogFragment")).getView(), bind.getString(R.string.string_sure));

        assertTrue(bind.isFinishing());
        // The binding is kept in the preferences as well as on the server, where the address is
        // stored and marked validated with 1.
        assertTrue(SharePreferenceUtils.getKeyBoolean(bind, "isBindEmail"));
        JsonObject ivy = member("memberMobile", "6045550065");
        assertEquals("ivy.zhou@mail.example", ivy.get("memberEmail").getAsString());
        assertEquals(1, ivy.get("memberEmailValidated").getAsInt());
    }
}
