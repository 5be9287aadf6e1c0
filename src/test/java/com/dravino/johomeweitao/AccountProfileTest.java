package com.dravino.johomeweitao;

import static com.dravino.johomeweitao.AccountSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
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
import org.robolectric.fakes.RoboCursor;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.Collections;

/** Jobs 62-65: my profile (avatar, nickname), my phone number, my password, my e-mail. */
@RunWith(RobolectricTestRunner.class)
public class AccountProfileTest {

    /** one picture in the device's gallery */
    private static void galleryHasAPicture() throws Exception {
        File photo = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "me.png");
        photo.getParentFile().mkdirs();
        try (InputStream in = RuntimeEnvironment.getApplication().getResources().openRawResource(R.mipmap.app_logo);
             FileOutputStream out = new FileOutputStream(photo)) {
            in.transferTo(out);
        }
        RoboCursor gallery = new RoboCursor();
        gallery.setColumnNames(Collections.singletonList(MediaStore.Images.Media.DATA));
        gallery.setResults(new Object[][]{{photo.getPath()}});
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).setCursor(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, gallery);
    }

    private static EditInfoActivity editInfo(String mobile) {
        logIn(mobile);
        EditInfoActivity edit = TestSupport.launch(EditInfoActivity.class, new Intent());
        TestSupport.waitFor(() -> mobile.equals(text(edit, R.id.tv_phone)));
        return edit;
    }

    @Test
    public void theAvatarFromTheAlbumAndANewNicknameAreSaved() throws Exception {
        logIn("13912340062");
        ActivityController<PritaRenNigationActivity> home = openMe();
        tap(me(home.get()).getView().findViewById(R.id.iv_me_edit_info));
        EditInfoActivity edit = next(home.get());
        TestSupport.waitFor(() -> "13912340062".equals(text(edit, R.id.tv_user_nick_name)));

        galleryHasAPicture();
        tap(edit, R.id.rl_left);
        DialogFragment sheet = (DialogFragment) edit.getSupportFragmentManager().findFragmentByTag("selectIconDialogFragment");
        tap(sheet.getView(), edit.getString(R.string.string_select_album));
        ShadowActivity.IntentForResult pick = shadowOf(edit).getNextStartedActivityForResult();
        ImageGridActivity album = Robolectric.buildActivity(ImageGridActivity.class, pick.intent).setup().get();
        GridView pictures = (GridView) ((ViewGroup) ((ViewGroup) album.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1);
        pictures.performItemClick(null, 0, 0);
        int uploads = db().getAsJsonObject("uploads").size();
        shadowOf(edit).receiveResult(pick.intent, shadowOf(album).getResultCode(), shadowOf(album).getResultIntent());
        TestSupport.waitFor(() -> db().getAsJsonObject("uploads").size() > uploads);

        tap(edit, R.id.ll_right);
        type(edit, R.id.edit_name, "Ivy Zhou");
        tap(edit, R.id.tv_save);
        TestSupport.waitFor(() -> "Ivy Zhou".equals(text(edit, R.id.tv_user_nick_name)));
        JsonObject ivy = member("memberMobile", "13912340062");
        assertEquals("Ivy Zhou", ivy.get("memberLoginName").getAsString());
        assertTrue(db().getAsJsonObject("uploads").has(ivy.get("memberPic").getAsString()));
    }

    @Test
    public void aNewPhoneNumberIsSavedOnceItsCodeIsGiven() {
        EditInfoActivity edit = editInfo("13912340063");
        tap(edit, R.id.rl_phone);
        ValidateActivity validate = next(edit);
        type(validate, R.id.edit_phone, "13912340163");
        tap(validate, R.id.tv_get_code);
        type(validate, R.id.edit_pwd, sms("+001", "13912340163"));
        tap(validate, R.id.tv_ok);

        TestSupport.waitFor(validate::isFinishing);
        assertEquals("13912340163", member("memberId", SharePreferenceUtils.getKeyString(edit, "jjid")).get("memberMobile").getAsString());
    }

    @Test
    public void thePasswordChangesOnlyWithTheRightOldOne() {
        EditInfoActivity edit = editInfo("7785550188");
        tap(edit, R.id.tv_update_pwd);
        UpdatePwdActivity pwd = next(edit);
        type(pwd, R.id.edit_old_pwd, "not-mine");
        type(pwd, R.id.edit_new_pwd, "meichen99");
        type(pwd, R.id.edit_confirm_pwd, "meichen99");
        tap(pwd, R.id.tv_ok);
        TestSupport.waitFor(() -> pwd.getString(R.string.string_old_pwd_error).equals(toast()));

        type(pwd, R.id.edit_old_pwd, "meichen88");
        tap(pwd, R.id.tv_ok);
        TestSupport.waitFor(pwd::isFinishing);
        assertEquals("meichen99", member("memberMobile", "7785550188").get("password").getAsString());
    }

    @Test
    public void anEmailIsBoundWithTheCodeMailedToIt() {
        EditInfoActivity edit = editInfo("13912340065");
        tap(edit, R.id.rl_email);
        BindEmailActivity bind = next(edit);
        type(bind, R.id.edit_email, "ivy.zhou@mail.example");
        tap(bind, R.id.tv_send_code);
        TestSupport.waitFor(() -> db().getAsJsonObject("mails").has("ivy.zhou@mail.example"));
        type(bind, R.id.edit_code, db().getAsJsonObject("mails").get("ivy.zhou@mail.example").getAsString());
        tap(bind, R.id.tv_ok);
        TestSupport.waitFor(() -> bind.getSupportFragmentManager().findFragmentByTag("bindEmailSuccessDialogFragment") != null);
        tap(((DialogFragment) bind.getSupportFragmentManager().findFragmentByTag("bindEmailSuccessDialogFragment")).getView(), bind.getString(R.string.string_sure));

        assertTrue(bind.isFinishing());
        assertTrue(SharePreferenceUtils.getKeyBoolean(bind, "isBindEmail"));
        JsonObject ivy = member("memberMobile", "13912340065");
        assertEquals("ivy.zhou@mail.example", ivy.get("memberEmail").getAsString());
        assertEquals(1, ivy.get("memberEmailValidated").getAsInt());
    }
}
