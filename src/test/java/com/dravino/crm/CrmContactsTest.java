/*
 * Checks that phone contacts become CRM customers. A fake contacts provider serves two contacts.
 * The test goes from the customers tab through the contacts-import menu entry and the permission
 * screen to the contact list. It then picks one contact in batch mode and waits until the store
 * holds it as a customer with a normalised phone number.
 */
package com.dravino.crm;

import static com.dravino.crm.CrmRun.click;
import static com.dravino.crm.CrmRun.row;
import static com.dravino.crm.CrmRun.shows;
import static com.dravino.crm.CrmRun.stored;
import static com.dravino.johomeweitao.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract.CommonDataKinds.Email;
import android.provider.ContactsContract.CommonDataKinds.Phone;

import androidx.recyclerview.widget.RecyclerView;

import com.dravino.crm.activity.CRMMainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Customers imported from the phone's contacts. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
public class CrmContactsTest {
    /** the phone's contacts provider, holding the contacts this run puts on the phone */
    public static class PhoneContacts extends ContentProvider {
        /**
         * Routes by URI prefix. The email URI gets one email row for contact id 2, and any other
         * URI gets phone rows for ids 1 and 2, so the email can be joined to the second contact by
         * contact id. Projection, selection and sort are ignored.
         */
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            if (uri.toString().startsWith(Email.CONTENT_URI.toString())) {
                MatrixCursor c = new MatrixCursor(new String[]{Email.CONTACT_ID, Email.ADDRESS});
                c.addRow(new Object[]{"2", "tom.wu@example.com"});
                return c;
            }
            MatrixCursor c = new MatrixCursor(new String[]{Phone.CONTACT_ID, Phone.DISPLAY_NAME, Phone.NUMBER});
            c.addRow(new Object[]{"1", "Brian Lee", "604-555-0108"});
            c.addRow(new Object[]{"2", "Tom Wu", "+1 (778) 555-0166"});
            return c;
        }

        /**
         * Returning true marks the provider as loaded. The write methods below change nothing and
         * report no rows and no URI.
         */
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String s, String[] a) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues v, String s, String[] a) {
            return 0;
        }
    }

    @After
    public void close() {
        CrmRun.closeAll();
    }

    @Test
    public void contactsAreImportedAsCustomersOnceAllowed() {
        // Registered under the contacts authority before the CRM opens, so the app's contacts
        // queries reach this provider.
        Robolectric.setupContentProvider(PhoneContacts.class, "com.android.contacts");
        CRMMainActivity main = CrmRun.openCrm();
        CrmCustomerTest.customersTab(main);
        click(main.findViewById(R.id.iv_top_add_customer));
        click(main.getPopupWindow().getContentView(), "通讯录导入");
        Activity ask = CrmRun.next(main);
        // The permission is granted before the button is tapped, so the tap finds READ_CONTACTS
        // already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        click(ask.findViewById(R.id.tv_open_contact_permission));
        Activity contacts = CrmRun.next(ask);
        RecyclerView list = contacts.findViewById(R.id.index_sticky_view);
        // The first contact's row is expected to label it as a customer by name.
        assertTrue(shows(row(list, "Brian Lee"), "(客户：Brian Lee)"));

        // Batch mode, then ticking only the second contact and adding all, should store just that
        // contact.
        click(contacts.findViewById(R.id.tv_batch));
        click(row(list, "Tom Wu").findViewById(R.id.checkbox));
        click(contacts.findViewById(R.id.tv_add_all));
        // The save finishes asynchronously, so waitFor polls the stored customers until the entry
        // appears.
        waitFor(() -> stored("customers", "cname", "Tom Wu") != null);
        // The contact's number had a +1 prefix, brackets, spaces and dashes. The stored phone is
        // expected to keep only the ten digits after the country code.
        assertEquals("7785550166", stored("customers", "cname", "Tom Wu").getAsJsonArray("phones").get(0).getAsJsonObject().get("phone").getAsString());
        // Adding the contacts finishes the contact list screen.
        waitFor(contacts::isFinishing);
    }
}
