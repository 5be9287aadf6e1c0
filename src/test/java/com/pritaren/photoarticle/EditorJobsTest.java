/*
 * Exercises the photo-article editor screens under Robolectric, driving real views through taps,
 * synthetic touch events and reflective calls into the web views' script bridges. Media is a
 * content provider registered under the media-store authority, so the photo and video pickers list
 * exactly the rows that photo and video add. Each test runs start first, then follows screens with
 * next and passes their results back with back, as the system would between screens. Methods run
 * in name order, and several tests read or change the server's shared article data, such as
 * statuses and the articles list.
 */
package com.pritaren.photoarticle;

import static com.dravino.johomeweitao.TestSupport.next;
import static com.dravino.johomeweitao.TestSupport.texts;
import static com.dravino.johomeweitao.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.dravino.johomeweitao.AccountSteps;
import com.dravino.johomeweitao.TestSupport;
import com.dravino.johomeweitao.activity.PritaRenNigationActivity;
import com.dravino.johomeweitao.home.SecondHouseDetailActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.jeremyliao.liveeventbus.core.LiveEventBusCore;
import com.lib.image.preview.PhotoEditorActivity;
import com.lib.image.preview.PreviewPhotoActivity;
import com.pritaren.photoarticle.entity.ArticleEntity;
import com.pritaren.photoarticle.entity.ArticleGoodsItemEntity;
import com.pritaren.photoarticle.entity.ArticleImageItemEntity;
import com.pritaren.photoarticle.entity.ArticleLineItemEntity;
import com.pritaren.photoarticle.entity.ArticleTitleEntity;
import com.pritaren.photoarticle.entity.ArticleVideoItemEntity;
import com.lib.image.preview.CoverSelectionActivity;
import com.pritaren.photoarticle.page.ArticleMainActivity;
import com.pritaren.photoarticle.page.ArticlePublishActivity;
import com.pritaren.photoarticle.page.EditLinkActivity;
import com.pritaren.photoarticle.page.ExternalLinkActivity;
import com.pritaren.photoarticle.page.LinkArticleActivity;
import com.pritaren.photoarticle.page.PreviewArticleActivity;
import com.pritaren.photoarticle.page.PuzzleEntranceActivity;
import com.pritaren.photoarticle.page.PuzzlePhotoActivity;
import com.pritaren.photoarticle.page.RichEditorActivity;
import com.pritaren.photoarticle.page.SearchActivity;
import com.pritaren.photoarticle.page.mvp.model.ArticleConvert;
import com.pritaren.richeditor.ArticleItem;
import com.pritaren.richeditor.ArticlePreview;
import com.pritaren.richeditor.ArticlePreviewView;
import com.pritaren.richeditor.ArticleTemplate;
import com.pritaren.richeditor.ArticleTypeSetting;
import com.pritaren.richeditor.PreviewEntity;
import com.pritaren.videoedit.TrimVideoActivity;
import com.pritaren.videoedit.VideoPreviewActivity;
import com.callerix.untils.DtoConvert;
import com.zhihu.matisse.ui.MatisseActivity;

import org.junit.Before;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import javax.imageio.ImageIO;

/** The photo-article editor, picking photos, editing an image, rich text and links. */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class EditorJobsTest {

    /** the device's photos, as the media store lists them */
    public static class Media extends ContentProvider {
        /**
         * Rows hold id, path, MIME type, size and, for videos only, a duration, in that order; the
         * list is static so the helpers and the registered provider see the same rows, and start
         * clears it before each test.
         */
        static final List<Object[]> rows = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // The cursor takes the caller's projection, and each requested column is matched to a
            // row slot by its place in columns.
            MatrixCursor cursor = new MatrixCursor(projection);
            List<String> columns = Arrays.asList(MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA,
                    MediaStore.MediaColumns.MIME_TYPE, MediaStore.MediaColumns.SIZE, MediaStore.Video.VideoColumns.DURATION);
            for (Object[] row : rows) {
                // A URI ending in digits asks for one item, so only the row with that id is kept;
                // for example a URI ending in 2 returns the row whose id is 2L, while any other
                // URI lists every row.
                if (uri.getLastPathSegment().matches("\\d+") && !row[0].equals(Long.valueOf(uri.getLastPathSegment()))) continue;
                Object[] values = new Object[projection.length];
                for (int i = 0; i < projection.length; i++) {
                    int c = columns.indexOf(projection[i]);
                    // A column the rows don't hold, or the duration slot of a photo row, comes
                    // back as 0.
                    values[i] = c < 0 || c >= row.length ? 0 : row[c];
                }
                cursor.addRow(values);
            }
            return cursor;
        }

        /**
         * Only query carries data; the other operations answer null or 0.
         */
        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /**
     * A plain AppCompat screen that opens the editor, so next(host) can find the editor it
     * started.
     */
    private AppCompatActivity host;

    @Before
    public void start() throws Exception {
        // The server is fetched before any screen exists, so requests made while screens set up
        // have it to reach.
        TestSupport.server();
        // LiveEventBus registers its broadcast receiver once per process, with the first test's application
        Field registered = LiveEventBusCore.class.getDeclaredField("isRegisterReceiver");
        registered.setAccessible(true);
        // Clearing the private flag lets the core register its receiver again, with the
        // application that setContext supplies next.
        registered.set(LiveEventBusCore.get(), false);
        LiveEventBus.config().setContext(RuntimeEnvironment.getApplication());
        // Write permission to external storage is granted up front, so the screens that check it
        // do not stop at a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Media.rows.clear();
        // Registering Media under MediaStore.AUTHORITY routes media-store queries in this runtime
        // to the provider above.
        Robolectric.setupContentProvider(Media.class, MediaStore.AUTHORITY);
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    /** the personal centre's "write an article" tile */
    private EditPhotoArticlePage openEditor() {
        // Request code 99 goes with the call; next(host) then yields the editor, and the idle lets
        // its first layout and posted work run.
        PritaRenSDK.INSTANCE.openEditorPage(host, 99);
        EditPhotoArticlePage page = next(host);
        idle();
        return page;
    }

    private static void idle() {
        // Advances the main looper's clock by 500 ms, running everything posted or delayed up to
        // that point.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    private static void tap(View v) {
        // Idling first finishes pending layout, idling after runs what the click posted;
        // performClick returns true only when a click listener took the click.
        idle();
        assertTrue(v.performClick());
        idle();
    }

    private static RecyclerView list(Activity a) {
        return a.findViewById(R.id.list_article);
    }

    private static List<ArticleEntity> rows(Activity a) {
        // Rows are read from the article list's adapter, so checks see what the editor holds
        // rather than what happens to be drawn.
        return ((com.pritaren.photoarticle.adapter.EditPhotoArticleAdapter) list(a).getAdapter()).getData();
    }

    private static View withText(View root, String text) {
        // Depth-first search in child index order for the first TextView whose whole text equals
        // text; returns null when none matches, which waits use to see a row appear or vanish.
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(text)) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = withText(((ViewGroup) root).getChildAt(i), text);
                if (v != null) return v;
            }
        }
        return null;
    }

    private static void touch(View v, int action, float x, float y) {
        // Each event is sent straight to the view with the same down and event time and meta state
        // 0, without going through its window.
        long now = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    /** taps the "+" drawn under the row, then the option at the given place of the popup */
    private static void add(Activity page, int row, int option) {
        RecyclerView list = list(page);
        // The list is drawn once onto a bitmap of its own size before the touch, so whatever it
        // paints beneath its rows has been through a draw pass.
        list.onDraw(new Canvas(Bitmap.createBitmap(list.getWidth(), list.getHeight(), Bitmap.Config.ARGB_8888)));
        View child = list.getLayoutManager().findViewByPosition(row);
        // The touch lands in the middle of the space the item decoration adds below the row: a row
        // whose bottom is 200 with a decorated bottom of 260 gives y = 230.
        float y = child.getBottom() + (list.getLayoutManager().getDecoratedBottom(child) - child.getBottom()) / 2f;
        touch(list, MotionEvent.ACTION_DOWN, list.getWidth() / 2f, y);
        touch(list, MotionEvent.ACTION_UP, list.getWidth() / 2f, y);
        idle();
        // The options are the inner list of the latest popup window; option is a child index, and
        // the tests use 0 for photos, 1 for text, 2 for video, 3 for a listing search and 4 for a
        // collage.
        RecyclerView options = popup().getContentView().findViewById(R.id.list_item);
        tap(options.getChildAt(option));
    }

    /** the rich text page opened by the given screen, once its web page has loaded (Robolectric loads none) */
    private static RichEditorActivity richEditor(Activity from) {
        RichEditorActivity editor = next(from);
        WebView page = editor.findViewById(R.id.rich_webview);
        // Firing the page-load callbacks and loading the last URL again makes the editor behave as
        // if its page were ready.
        shadowOf(page).performSuccessfulPageLoadClientCallbacks();
        page.loadUrl(shadowOf(page).getLastLoadedUrl());
        idle();
        return editor;
    }

    /** what the user types into the rich text page */
    private static void type(RichEditorActivity editor, String html) throws Exception {
        // The bridge registered under the name RichEditor is fetched from the web view, and its
        // onTextChange is called by reflection, as the page would call it on typing; setAccessible
        // allows a non-public bridge class.
        Object page = shadowOf((WebView) editor.findViewById(R.id.rich_webview)).getJavascriptInterface("RichEditor");
        Method input = page.getClass().getMethod("onTextChange", String.class);
        input.setAccessible(true);
        input.invoke(page, html);
        idle();
    }

    private static void done(Activity a) {
        // Each screen passed here has a title bar whose right button confirms.
        tap(a.findViewById(R.id.title_view).findViewById(R.id.btn_right));
    }

    /** the callee's result goes back to the caller */
    private static void back(Activity caller, Activity callee) {
        // Robolectric does not deliver results between screens by itself, so the finishing
        // callee's result code and intent are handed to the caller with the callee's starting
        // intent.
        assertTrue(callee.isFinishing());
        shadowOf(caller).receiveResult(callee.getIntent(), shadowOf(callee).getResultCode(), shadowOf(callee).getResultIntent());
        idle();
    }

    private static String photo(String name) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), name);
        // A blank 64 by 48 JPEG is written to the app's external files, and its row gets the next
        // id, 1 for the first photo, with no duration slot.
        ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "jpg", file);
        Media.rows.add(new Object[]{(long) Media.rows.size() + 1, file.getAbsolutePath(), "image/jpeg", file.length()});
        return file.getAbsolutePath();
    }

    /** picks the device's second photo, then its first, for new image rows */
    private EditPhotoArticlePage withTwoPhotos() {
        EditPhotoArticlePage page = openEditor();
        add(page, 0, 0);
        MatisseActivity picker = next(page);
        idle();
        RecyclerView grid = picker.findViewById(R.id.recyclerview);
        // Two photos make three grid items, so child 0 is an extra item and the photos sit at
        // children 1 and 2.
        assertEquals(3, grid.getAdapter().getItemCount());
        // Child 2 is tapped before child 1, so the second photo is the first pick.
        tap(grid.getChildAt(2));
        tap(grid.getChildAt(1));
        // The apply label counts the picks, here 2.
        assertEquals("确定(2)", ((TextView) picker.findViewById(R.id.button_apply)).getText().toString());
        tap(picker.findViewById(R.id.button_apply));
        back(page, picker);
        // The title row plus one image row per picked photo, in the order picked, makes three.
        waitFor(() -> rows(page).size() == 3);
        return page;
    }

    @Test
    public void addsTextRowsUnderTheTappedRow() throws Exception {
        EditPhotoArticlePage page = openEditor();
        // A new editor holds the title row alone.
        assertTrue(rows(page).get(0) instanceof ArticleTitleEntity);
        add(page, 0, 1);
        RichEditorActivity editor = richEditor(page);
        type(editor, "<b>First</b> paragraph");
        done(editor);
        waitFor(() -> rows(page).size() == 2);
        // Adding again under row 0 puts the new text directly below the title, so it comes before
        // the first paragraph.
        add(page, 0, 1);
        RichEditorActivity second = richEditor(page);
        type(second, "Opening words");
        done(second);
        waitFor(() -> rows(page).size() == 3);
        idle();
        List<String> shown = texts(list(page));
        // The bold markup is gone from the shown text, which reads First paragraph, and the later
        // text must come earlier in the list.
        assertTrue(shown.toString(), shown.indexOf("Opening words") < shown.indexOf("First paragraph"));
    }

    @Test
    public void picksPhotosFromTheMediaStore() throws Exception {
        String a = photo("a.jpg");
        String b = photo("b.jpg");
        EditPhotoArticlePage page = withTwoPhotos();
        ArticleImageItemEntity first = (ArticleImageItemEntity) rows(page).get(1);
        // The first image row holds b, the photo picked first; its width of 64 comes from the
        // file's own size.
        assertEquals(b, first.getImg());
        assertEquals(64, (int) first.getWidth());
        assertEquals(a, ((ArticleImageItemEntity) rows(page).get(2)).getImg());
    }

    private static void shown(ImageView image) {
        // Waits until the image view has a drawable, then idles so work posted after the load has
        // run.
        waitFor(() -> image.getDrawable() != null);
        idle();
    }

    @Test
    public void cropsAnImageOfTheArticle() throws Exception {
        photo("a.jpg");
        photo("b.jpg");
        EditPhotoArticlePage page = withTwoPhotos();
        // Position 2 is the second image row, holding the photo picked second.
        tap(list(page).getLayoutManager().findViewByPosition(2).findViewById(R.id.image_cover));
        PreviewPhotoActivity preview = next(page);
        // A preview opened from an article row offers delete.
        assertEquals(View.VISIBLE, preview.findViewById(R.id.btn_delete).getVisibility());
        tap(preview.findViewById(R.id.btn_edit));
        PhotoEditorActivity editor = next(preview);
        shown(editor.findViewById(R.id.photo_view));
        // Clip opens the crop frame, save applies the crop back to the main photo view, and
        // operate returns the result through the preview to the editor page.
        tap(editor.findViewById(R.id.btn_clip));
        shown(editor.findViewById(R.id.rect_layout).findViewById(R.id.image_view));
        tap(editor.findViewById(R.id.btn_save));
        shown(editor.findViewById(R.id.photo_view));
        tap(editor.findViewById(R.id.btn_operate));
        back(preview, editor);
        back(page, preview);
        String cropped = ((ArticleImageItemEntity) rows(page).get(2)).getImg();
        // The row's image is now a new non-empty file whose path contains clip_.
        assertTrue(cropped, cropped.contains("clip_") && new File(cropped).length() > 0);
    }

    @Test
    public void aTurnedPhotoIsCroppedTurnedAndItsRowTakesTheCropsSize() throws Exception {
        photo("a.jpg");
        EditPhotoArticlePage page = openEditor();
        add(page, 0, 0);
        MatisseActivity picker = next(page);
        tap(((RecyclerView) picker.findViewById(R.id.recyclerview)).getChildAt(1));
        tap(picker.findViewById(R.id.button_apply));
        back(page, picker);
        waitFor(() -> rows(page).size() == 2);
        tap(list(page).getLayoutManager().findViewByPosition(1).findViewById(R.id.image_cover));
        PreviewPhotoActivity preview = next(page);
        tap(preview.findViewById(R.id.btn_edit));
        PhotoEditorActivity editor = next(preview);
        shown(editor.findViewById(R.id.photo_view));
        // Turning before clipping gives the 64 by 48 photo a crop frame image taller than it is
        // wide.
        tap(editor.findViewById(R.id.btn_rotate));
        tap(editor.findViewById(R.id.btn_clip));
        ImageView clip = editor.findViewById(R.id.rect_layout).findViewById(R.id.image_view);
        shown(clip);
        assertTrue(clip.getDrawable().getIntrinsicHeight() > clip.getDrawable().getIntrinsicWidth());
        tap(editor.findViewById(R.id.btn_save));
        shown(editor.findViewById(R.id.photo_view));
        tap(editor.findViewById(R.id.btn_operate));
        back(preview, editor);
        back(page, preview);
        ArticleImageItemEntity row = (ArticleImageItemEntity) rows(page).get(1);
        // inJustDecodeBounds reads only the saved file's size, without decoding pixels.
        BitmapFactory.Options size = new BitmapFactory.Options();
        size.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(row.getImg(), size);
        // The row's width and height must equal the saved file's size, not the original 64 by 48.
        assertEquals(Arrays.asList(size.outWidth, size.outHeight), Arrays.asList(row.getWidth(), row.getHeight()));
    }

    @Test
    public void aCropOutlivesTurningTheDevice() throws Exception {
        photo("a.jpg");
        photo("b.jpg");
        EditPhotoArticlePage page = withTwoPhotos();
        tap(list(page).getLayoutManager().findViewByPosition(2).findViewById(R.id.image_cover));
        PreviewPhotoActivity preview = next(page);
        tap(preview.findViewById(R.id.btn_edit));
        // Building the editor from the preview's started intent, instead of through next, keeps
        // its controller so it can be recreated below.
        ActivityController<PhotoEditorActivity> controller =
                Robolectric.buildActivity(PhotoEditorActivity.class, shadowOf(preview).getNextStartedActivity()).setup();
        PhotoEditorActivity editor = controller.get();
        shown(editor.findViewById(R.id.photo_view));
        tap(editor.findViewById(R.id.btn_clip));
        shown(editor.findViewById(R.id.rect_layout).findViewById(R.id.image_view));
        tap(editor.findViewById(R.id.btn_save));
        shown(editor.findViewById(R.id.photo_view));
        // the device turns: the editor is made anew and keeps its view model
        PhotoEditorActivity turned = controller.recreate().get();
        shown(turned.findViewById(R.id.photo_view));
        // The recreated screen still returns the cropped image, without the crop being made again.
        tap(turned.findViewById(R.id.btn_operate));
        back(preview, turned);
        back(page, preview);
        String cropped = ((ArticleImageItemEntity) rows(page).get(2)).getImg();
        assertTrue(cropped, cropped.contains("clip_"));
    }

    @Test
    public void theImageEditorSavesOnlyAChangedImageAndThePreviewDeletesTheRowsImage() throws Exception {
        String a = photo("a.jpg");
        photo("b.jpg");
        EditPhotoArticlePage page = withTwoPhotos();
        tap(list(page).getLayoutManager().findViewByPosition(2).findViewById(R.id.image_cover));
        PreviewPhotoActivity preview = next(page);
        tap(preview.findViewById(R.id.btn_edit));
        PhotoEditorActivity editor = next(preview);
        shown(editor.findViewById(R.id.photo_view));
        // Four quarter turns bring the photo back to where it began, so operate returns the
        // original path unchanged.
        for (int i = 0; i < 4; i++) tap(editor.findViewById(R.id.btn_rotate));
        tap(editor.findViewById(R.id.btn_operate));
        assertEquals(Arrays.asList(a), shadowOf(editor).getResultIntent().getStringArrayListExtra("extra_result_selection_path"));
        tap(preview.findViewById(R.id.btn_edit));
        PhotoEditorActivity again = next(preview);
        shown(again.findViewById(R.id.photo_view));
        // One quarter turn is a change, so a new clip_ file is returned.
        tap(again.findViewById(R.id.btn_rotate));
        tap(again.findViewById(R.id.btn_operate));
        String turned = shadowOf(again).getResultIntent().getStringArrayListExtra("extra_result_selection_path").get(0);
        assertTrue(turned, turned.contains("clip_"));

        // Delete in the preview is confirmed with the dialog's negative button.
        tap(preview.findViewById(R.id.btn_delete));
        tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE));
        back(page, preview);
        // The row stays, so there are still three, but its image is now null.
        assertEquals(3, rows(page).size());
        assertNull(((ArticleImageItemEntity) rows(page).get(2)).getImg());
    }

    @Test
    public void richTextWithALinkToOneOfMyArticles() throws Exception {
        EditPhotoArticlePage page = openEditor();
        add(page, 0, 1);
        RichEditorActivity editor = richEditor(page);
        type(editor, "See my listing");
        RecyclerView tools = editor.findViewById(R.id.list_bottom);
        // The link tool is the last bottom tool; it is scrolled to first because
        // findViewByPosition finds only laid-out children.
        int linkTool = tools.getAdapter().getItemCount() - 1;
        tools.scrollToPosition(linkTool);
        idle();
        tap(tools.getLayoutManager().findViewByPosition(linkTool));
        EditLinkActivity link = next(editor);
        tap(link.findViewById(R.id.btn_jump_other));
        LinkArticleActivity mine = next(link);
        RecyclerView articles = mine.findViewById(R.id.list_article);
        // The chooser lists this author's articles; the first shown row is tapped and must close
        // the chooser.
        waitFor(() -> articles.getChildCount() > 0);
        List<String> shown = texts(articles);
        tap(articles.getChildAt(0));
        assertTrue(mine.isFinishing());
        // The chosen article fills the link screen's description with one of the shown titles.
        String title = ((TextView) link.findViewById(R.id.input_desc)).getText().toString();
        assertTrue(shown.toString(), shown.contains(title));
        String url = ((TextView) link.findViewById(R.id.input_link)).getText().toString();
        // The filled link carries the app's query flags at its end.
        assertTrue(url, url.contains("&android=1&app=1"));
        done(link);
        // Confirming the link makes the editor evaluate an RE.insertLink script; since no page
        // runs, the HTML the page would produce is typed next.
        waitFor(() -> shadowOf((WebView) editor.findViewById(R.id.rich_webview)).getLastEvaluatedJavascript().startsWith("RE.insertLink"));
        type(editor, "See my listing <a href=\"" + url + "\">" + title + "</a>");
        done(editor);
        waitFor(() -> rows(page).size() == 2);
        // The text row's content keeps the link's URL.
        assertTrue(((ArticleImageItemEntity) rows(page).get(1)).getContent().contains(url));
    }

    private static PopupWindow popup() {
        // Robolectric's record of the last popup window shown in the application.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private static String js(RichEditorActivity editor) {
        // The last script the rich text web view was asked to evaluate.
        return shadowOf((WebView) editor.findViewById(R.id.rich_webview)).getLastEvaluatedJavascript();
    }

    @Test
    public void theTextIsColouredAndATappedLinkIsChanged() throws Exception {
        EditPhotoArticlePage page = openEditor();
        add(page, 0, 1);
        RichEditorActivity editor = richEditor(page);
        RecyclerView tools = editor.findViewById(R.id.list_bottom);
        tools.scrollToPosition(7);
        idle();
        // The popup shown before the tap is kept, so the wait ends only when a different window
        // has appeared.
        PopupWindow options = popup();
        // Tool 7 opens the colour popup; it is scrolled into view first so it has a laid-out view.
        tap(tools.getLayoutManager().findViewByPosition(7));
        waitFor(() -> popup() != options);
        RecyclerView colours = popup().getContentView().findViewById(R.id.list_item);
        waitFor(() -> colours.getChildCount() > 3);
        tap(colours.getChildAt(3));
        // The colour at index 3 becomes a foreColor command, with its hash sign URL-encoded as
        // %23.
        assertEquals("RE.exec('foreColor', '%23F62525');", js(editor));

        Object bridge = shadowOf((WebView) editor.findViewById(R.id.rich_webview)).getJavascriptInterface("RichEditor");
        Method tapped = bridge.getClass().getMethod("onLinkClick", String.class, String.class, String.class, float.class, float.class);
        tapped.setAccessible(true);
        // onLinkClick is called as the page would report a tapped link: two labels, the URL and
        // the tap point.
        tapped.invoke(bridge, "Open house", "Open house", "https://m.estateapp.example/a?id=1", 10f, 20f);
        idle();
        View popup = popup().getContentView();
        // The link popup's update button opens the link screen filled with the tapped URL.
        tap(popup.findViewById(R.id.btn_update));
        EditLinkActivity link = next(editor);
        assertEquals("https://m.estateapp.example/a?id=1", ((TextView) link.findViewById(R.id.input_link)).getText().toString());
        ((TextView) link.findViewById(R.id.input_desc)).setText("Sunday open house");
        done(link);
        // The update command carries every argument form-encoded: spaces become + and the URL's :
        // / ? = become %3A %2F %3F %3D.
        waitFor(() -> js(editor).startsWith("RE.updateLink('Open+house', 'Open+house', 'https%3A%2F%2Fm.estateapp.example%2Fa%3Fid%3D1', 'Sunday+open+house'"));
        // The same link popup still answers after the edit, and its delete sends RE.deleteLink
        // with the encoded text.
        tap(popup.findViewById(R.id.btn_delete));
        assertEquals("RE.deleteLink('Open+house');", js(editor));
    }

    @Test
    public void rowsAreReorderedAndDeletedButTheTitleStaysFirst() throws Exception {
        photo("a.jpg");
        photo("b.jpg");
        EditPhotoArticlePage page = withTwoPhotos();
        String second = ((ArticleImageItemEntity) rows(page).get(2)).getImg();
        RecyclerView list = list(page);
        View row = list.getLayoutManager().findViewByPosition(2);
        // The press starts 10 px inside the left edge of the row at position 2, halfway down.
        float x = row.getLeft() + 10, y = row.getTop() + row.getHeight() / 2f;
        touch(list, MotionEvent.ACTION_DOWN, x, y);
        // Holding for a second before moving lets the press count as a long press, which starts
        // the drag.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Ten moves of a fifth of the row height each carry the row two rows up, past the title's
        // place, and it is released there.
        for (int i = 1; i <= 10; i++) touch(list, MotionEvent.ACTION_MOVE, x, y - i * row.getHeight() / 5f);
        touch(list, MotionEvent.ACTION_UP, x, y - 2 * row.getHeight());
        idle();
        // Even dragged past it, the title stays at index 0, and the dragged image lands at index
        // 1.
        assertTrue(rows(page).get(0) instanceof ArticleTitleEntity);
        assertEquals(second, ((ArticleImageItemEntity) rows(page).get(1)).getImg());
        tap(list.getLayoutManager().findViewByPosition(1).findViewById(R.id.btn_delete));
        // Delete on row 1 is confirmed with the negative button, leaving two rows and another
        // image at index 1.
        tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE));
        assertEquals(2, rows(page).size());
        assertTrue(!second.equals(((ArticleImageItemEntity) rows(page).get(1)).getImg()));
    }

    /** a draft as the publish page keeps it (its repository's preferences): a title, a photo with its text, laid out 文在上 (text above), and a line */
    private static void keepDraft() throws Exception {
        keepDraft(null);
    }

    /** that draft, typeset with this template */
    private static void keepDraft(ArticleTemplate template) throws Exception {
        PreviewEntity author = new PreviewEntity();
        List<ArticleEntity> rows = new ArrayList<>();
        rows.add(new ArticleTitleEntity(0, "Open house on Sunday"));
        ArticleImageItemEntity text = new ArticleImageItemEntity();
        text.setContent("Come and see");
        text.setImg(photo("a.jpg"));
        rows.add(text);
        rows.add(new ArticleLineItemEntity());
        // The rows and the preview settings, with text setting (2, 1, 1) and the given template or
        // null, go through the SDK's own converters into JSON.
        String json = DtoConvert.INSTANCE.articleDto2Json(ArticleConvert.entity2Dto("", "", rows, new ArticlePreview(template, null, null, new ArticleTypeSetting(2, 1, 1), author)));
        // commit writes synchronously, so the editor opened next finds the draft in preferences.
        RuntimeEnvironment.getApplication().getSharedPreferences("johomesdk", 0).edit().putString("article", json).commit();
    }

    @Test
    public void aKeptDraftComesBackUntilItIsDiscarded() throws Exception {
        keepDraft();
        EditPhotoArticlePage page = openEditor();
        // The kept draft's three rows replace the lone title row.
        waitFor(() -> rows(page).size() == 3);
        assertEquals("Open house on Sunday", ((ArticleTitleEntity) rows(page).get(0)).getContent());
        assertTrue(rows(page).get(2) instanceof ArticleLineItemEntity);
        // its preview shows the text above its photo, as the draft was laid out
        assertEquals(Arrays.asList(1, 2, 4), blocks(preview(page)));
        // The left title button offers a choice; after the first option the screen finishes, and
        // the next opening shows the draft again.
        tap(page.findViewById(R.id.title_view).findViewById(R.id.btn_left));
        tap(withText(page.getWindow().getDecorView(), "保存草稿"));
        assertTrue(page.isFinishing());

        EditPhotoArticlePage again = openEditor();
        waitFor(() -> rows(again).size() == 3);
        tap(again.findViewById(R.id.title_view).findViewById(R.id.btn_left));
        // After the second option the draft is gone: the next editor opens with only an empty
        // title row.
        tap(withText(again.getWindow().getDecorView(), "放弃编辑"));
        waitFor(again::isFinishing);

        EditPhotoArticlePage fresh = openEditor();
        assertEquals(1, rows(fresh).size());
        assertEquals("", ((ArticleTitleEntity) rows(fresh).get(0)).getContent());
    }

    /** the realtor, his phone in Chinese, logs in and taps this tile of the personal centre; the SDK screen it opens */
    private static <T extends Activity> T tile(String name) {
        // The one-argument form always logs in the same member number.
        return tile("6045550123", name);
    }

    /** the member with this phone logs in and taps this tile of the personal centre */
    private static <T extends Activity> T tile(String mobile, String name) {
        AccountSteps.logIn(mobile);
        // AccountSteps logs the member in and opens the personal centre, whose screen is passed
        // on.
        return tile(name, AccountSteps.openMe().get());
    }

    /** the signed-in member taps this tile of the personal centre */
    private static <T extends Activity> T tile(String name, PritaRenNigationActivity home) {
        // the SDK acts as the agent whose profile the centre's answer gave it
        waitFor(() -> AccountSteps.find(AccountSteps.me(home).getView(), name) != null
                && RuntimeEnvironment.getApplication().getSharedPreferences("johomesdk", 0).getString("author_id", null) != null);
        AccountSteps.tap(AccountSteps.me(home).getView(), name);
        T screen = next(home);
        idle();
        return screen;
    }

    /** a video on the device, this long (ms) */
    private static String video(String name, long duration) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), name);
        // The file's bytes are its own name, so each video has its own length, which the trim
        // check compares.
        Files.write(file.toPath(), name.getBytes());
        Media.rows.add(new Object[]{(long) Media.rows.size() + 1, file.getAbsolutePath(), "video/mp4", file.length(), duration});
        // The duration goes into the media row and also into Robolectric's metadata retriever for
        // this path.
        ShadowMediaMetadataRetriever.addMetadata(file.getAbsolutePath(), MediaMetadataRetriever.METADATA_KEY_DURATION, String.valueOf(duration));
        return file.getAbsolutePath();
    }

    @Test
    @Config(qualifiers = "zh-rCN")
    public void aTrimmedVideoBecomesARowWhosePreviewPlays() throws Exception {
        video("short.mp4", 2000);
        String tour = video("tour.mp4", 20000);
        // the device's decoder reads the clip the app cuts from the tour (its first frame at 1 us)
        Bitmap frame = Bitmap.createBitmap(64, 36, Bitmap.Config.ARGB_8888);
        // Each path sent on the clip event gets a 64 by 36 frame at 1 us in Robolectric's
        // retriever.
        Observer<String> decoder = clip -> ShadowMediaMetadataRetriever.addFrame(DataSource.toDataSource(clip), 1, frame);
        // The observer is registered before the tile opens and removed once the row exists, so
        // only clips cut in this test get a frame.
        LiveEventBus.get("extra_result_clip_video_path", String.class).observeForever(decoder);
        EditPhotoArticlePage page = tile("图文创作");
        add(page, 0, 2);
        MatisseActivity picker = next(page);
        RecyclerView grid = picker.findViewById(R.id.recyclerview);
        // Child 1 is the 2 s video: tapping it leaves the picker open and shows a toast.
        tap(grid.getChildAt(1));
        assertFalse(picker.isFinishing());
        assertTrue(ShadowToast.showedToast(ShadowToast.getTextOfLatestToast()));
        // Child 2, the 20 s video, goes straight to the trim screen.
        tap(grid.getChildAt(2));
        TrimVideoActivity trim = next(picker);
        // Confirming without moving the trim bounds keeps the whole video, so the copy has the
        // same length as the source file.
        done(trim);
        waitFor(() -> rows(page).size() == 2);
        LiveEventBus.get("extra_result_clip_video_path", String.class).removeObserver(decoder);
        ArticleVideoItemEntity row = (ArticleVideoItemEntity) rows(page).get(1);
        assertTrue(row.getVideoUri(), row.getVideoUri().contains("acme_video/clip_"));
        assertEquals(new File(tour).length(), new File(row.getVideoUri()).length());
        // The row's width, 64, comes from the decoded frame, and its cover image is a non-empty
        // file.
        assertEquals(64, (int) row.getWidth());
        assertTrue(new File(row.getImg()).length() > 0);

        tap(list(page).getLayoutManager().findViewByPosition(1).findViewById(R.id.fl_cover));
        VideoPreviewActivity preview = next(page);
        // The preview opened from the row's cover has a player attached to its view.
        assertTrue(((PlayerView) preview.findViewById(R.id.player_view)).getPlayer() != null);
    }

    @Test
    @Config(qualifiers = "zh-rCN")
    public void aTooShortVideoIsRefusedWithTheLengthsAllowed() throws Exception {
        video("short.mp4", 2000);
        EditPhotoArticlePage page = openEditor();
        add(page, 0, 2);
        MatisseActivity picker = next(page);
        tap(((RecyclerView) picker.findViewById(R.id.recyclerview)).getChildAt(1));
        // Under the zh-rCN locale the refusal toast's exact text is checked for a 2000 ms video.
        assertEquals("请选择时长在3秒到30秒之间的视频", ShadowToast.getTextOfLatestToast());
    }

    @Test
    @Config(qualifiers = "zh-rCN")
    public void aResaleListingFoundInTheAppsLanguageBecomesAGoodsRow() throws Exception {
        EditPhotoArticlePage page = tile("图文创作");
        add(page, 0, 3);
        SearchActivity search = next(page);
        EditText keyword = search.findViewById(R.id.et_search);
        keyword.setText("本拿比");
        // onEditorAction with the search action runs a search as the keyboard's search key would.
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView found = search.findViewById(R.id.view_pager).findViewById(R.id.list_type);
        // The first keyword fills the list; the second, narrower one must bring it down to a
        // single row.
        waitFor(() -> withText(found, "1148 Kingsway") != null);
        keyword.setText("kingsway");
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> found.getChildCount() == 1);
        // The search request carries language cn, following the zh-rCN configuration.
        assertEquals("cn", TestSupport.server().last("Message/Search").param("language"));
        tap(found.getChildAt(0));
        assertTrue(search.isFinishing());
        waitFor(() -> rows(page).size() == 2);
        ArticleGoodsItemEntity goods = (ArticleGoodsItemEntity) rows(page).get(1);
        assertEquals("V005", goods.getHouseId());
        // The goods row keeps the house id and shows the address, the price as a decimal number
        // and the type.
        assertTrue(texts(list(page)).containsAll(List.of("1148 Kingsway", "$1980000.0", "Detached")));

        // in an article the row links to the listing: its page's jumpAppDetail opens the listing's page
        PritaRenNigationActivity centre = AccountSteps.openMe().get();
        // My Articles is opened from the same centre, so the screens started afterwards are read
        // from centre.
        ArticleMainActivity mine = tile(RuntimeEnvironment.getApplication().getString(com.dravino.johomeweitao.R.string.string_my_articles), centre);
        View screen = mine.getWindow().getDecorView();
        RecyclerView articles = shown(screen, R.id.list_article);
        // The first of this author's articles in status 1 is opened.
        String title = title(mine(1).get(0));
        waitFor(() -> withText(articles, title) != null);
        tap(row(articles, title).findViewById(R.id.item_content));
        Object bridge = shadowOf((WebView) screen.findViewById(R.id.web_view)).getJavascriptInterface("android");
        // jumpAppDetail is called directly on the page's android bridge with the goods row's id
        // and type.
        bridge.getClass().getMethod("jumpAppDetail", String.class, String.class).invoke(bridge, goods.getHouseId(), goods.getHouseType());
        Intent[] opened = {null};
        waitFor(() -> {
            // Started intents are drained one by one, since other screens may have been started
            // from the centre; the last that names the listing detail screen is kept.
            for (Intent i; (i = shadowOf(centre).getNextStartedActivity()) != null; ) {
                if (i.getComponent() != null && i.getComponent().getClassName().equals(SecondHouseDetailActivity.class.getName())) opened[0] = i;
            }
            return opened[0] != null;
        });
        assertEquals("V005", opened[0].getStringExtra("id"));
        // The detail screen is built from that intent and must show the listing's address and its
        // listing-number line.
        Activity detail = Robolectric.buildActivity(SecondHouseDetailActivity.class, opened[0]).setup().get();
        waitFor(() -> texts(detail.getWindow().getDecorView()).containsAll(List.of("1148 Kingsway", "MLS®编号：R2800105")));
    }

    @Test
    @Config(qualifiers = "zh-rCN")
    public void aCollageOfTwoPhotosBecomesAnImageRow() throws Exception {
        String a = photo("a.jpg");
        String b = photo("b.jpg");
        EditPhotoArticlePage page = tile("图文创作");
        // Option 4 opens the collage entrance, which goes on to the picker by itself.
        add(page, 0, 4);
        PuzzleEntranceActivity entrance = next(page);
        MatisseActivity picker = next(entrance);
        RecyclerView grid = picker.findViewById(R.id.recyclerview);
        tap(grid.getChildAt(1));
        tap(grid.getChildAt(2));
        tap(picker.findViewById(R.id.button_apply));
        // The two picks go back to the entrance, which then opens the collage screen.
        back(entrance, picker);
        PuzzlePhotoActivity collage = next(entrance);
        View puzzle = collage.findViewById(R.id.puzzle_view);
        // ticked advances the clock on every poll, and both photo paths must appear in what the
        // puzzle view draws.
        waitFor(() -> ((RecyclerView) collage.findViewById(R.id.list_type)).getChildCount() > 0 && ticked() && drawn(puzzle).contains(a) && drawn(puzzle).contains(b));
        done(collage);
        waitFor(() -> rows(page).size() == 2);
        String saved = ((ArticleImageItemEntity) rows(page).get(1)).getImg();
        // The saved collage is a new non-empty file whose path contains puzzle_.
        assertTrue(saved, saved.contains("puzzle_") && new File(saved).length() > 0);
    }

    /** what the view draws, as the host records it */
    private static String drawn(View v) {
        Bitmap shot = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(shot));
        // Robolectric's shadow bitmap keeps a text description of what was drawn onto it; the
        // collage check looks for the photo paths in it.
        return shadowOf(shot).getDescription();
    }

    @Test
    @Config(qualifiers = "zh-rCN")
    public void aWebArticleImportedByItsLinkReplacesTheRows() {
        EditPhotoArticlePage page = tile("图文创作");
        tap(page.findViewById(R.id.btn_external_link));
        ExternalLinkActivity link = next(page);
        ((TextView) link.findViewById(R.id.input_link)).setText(TestSupport.server().baseUrl() + "mp.estateapp.example/s/open-house-richmond");
        // The link points at the test server's base URL, so the import reads a page the server
        // serves.
        done(link);
        waitFor(link::isFinishing);
        back(page, link);
        // The imported article replaces the lone title row with four rows.
        waitFor(() -> rows(page).size() == 4);
        assertEquals("列治文开放日看房笔记", ((ArticleTitleEntity) rows(page).get(0)).getContent());
        // The image row keeps the web photo's address instead of a local file.
        assertEquals("https://image.example/web/open-house-1.jpg", ((ArticleImageItemEntity) rows(page).get(2)).getImg());
        assertTrue(((ArticleImageItemEntity) rows(page).get(3)).getContent().contains("靠近地铁站"));
    }

    /** the preview of the editor's rows, once its page has loaded */
    private static PreviewArticleActivity preview(EditPhotoArticlePage page) {
        // done on the editor opens the preview; its page-load callbacks are fired by hand and the
        // last URL loaded again.
        done(page);
        PreviewArticleActivity preview = next(page);
        WebView view = preview.findViewById(R.id.preview_view);
        shadowOf(view).performSuccessfulPageLoadClientCallbacks();
        view.loadUrl(shadowOf(view).getLastLoadedUrl());
        // The wait ends once the last script is the onLoad call that hands the article to the
        // page.
        waitFor(() -> ticked() && previewed(preview).startsWith("javascript:articleAndroid.onLoad("));
        return preview;
    }

    /** lets the app's delayed work run (a tenth of a second passes) */
    private static boolean ticked() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // Returns true so it can lead a condition joined with &&, advancing the clock on each poll
        // of a wait.
        return true;
    }

    private static String previewed(PreviewArticleActivity preview) {
        String js = shadowOf((WebView) preview.findViewById(R.id.preview_view)).getLastEvaluatedJavascript();
        // Null, before any script ran, becomes empty so startsWith checks do not throw.
        return js == null ? "" : js;
    }

    /** what the page's JSON.parse gets: onLoad's argument, a double-quoted JavaScript string (read as JSON reads one) */
    private static JsonObject loaded(PreviewArticleActivity preview) {
        // The literal is everything after the first ( up to the last character, which is taken to
        // be the closing ).
        String js = previewed(preview), literal = js.substring(js.indexOf('(') + 1, js.length() - 1);
        assertTrue(literal, literal.startsWith("\""));
        // Gson first unquotes the literal as a JSON string, then that text is parsed as an object:
        // onLoad("{\"a\":1}") gives the string {"a":1}, then an object with a = 1.
        return JsonParser.parseString(new Gson().fromJson(literal, String.class)).getAsJsonObject();
    }

    /** from the tile: one photo with a caption, under a title with a quote and a line break */
    private EditPhotoArticlePage withACaptionedPhoto() throws Exception {
        photo("a.jpg");
        EditPhotoArticlePage page = tile("图文创作");
        add(page, 0, 0);
        MatisseActivity picker = next(page);
        tap(((RecyclerView) picker.findViewById(R.id.recyclerview)).getChildAt(1));
        tap(picker.findViewById(R.id.button_apply));
        back(page, picker);
        waitFor(() -> rows(page).size() == 2);
        // Tapping a photo row's text area opens the rich text page for that row's caption.
        tap(list(page).getLayoutManager().findViewByPosition(1).findViewById(R.id.text_content));
        RichEditorActivity editor = richEditor(page);
        type(editor, "Sunday open house");
        done(editor);
        waitFor(() -> "Sunday open house".equals(((ArticleImageItemEntity) rows(page).get(1)).getContent()));
        ((TextView) list(page).getLayoutManager().findViewByPosition(0).findViewById(R.id.input_title)).setText("Sunday \"open house\"\nfrom 2 pm");
        return page;
    }

    /** the kinds of the preview's blocks in their order (1 text, 2 image) */
    private static List<Integer> blocks(PreviewArticleActivity preview) {
        List<Integer> kinds = new ArrayList<>();
        // Items come from the preview view's entity in page order.
        for (ArticleItem item : ((ArticlePreviewView) preview.findViewById(R.id.preview_view)).getArticlePreview().getEntity().getItems()) {
            kinds.add(item.getType());
        }
        return kinds;
    }

    @Test
    @Config(qualifiers = "zh-rCN")
    public void thePreviewTakesATemplateAFontAndATextLayout() throws Exception {
        PreviewArticleActivity preview = preview(withACaptionedPhoto());
        ArticlePreviewView shown = preview.findViewById(R.id.preview_view);
        preview.getAssets().open(shadowOf(shown).getLastLoadedUrl().replace("file:///android_asset/", "")).close();
        // With the default layout the image block comes before the text block.
        assertEquals(Arrays.asList(2, 1), blocks(preview));
        // The title's quotes and line break survive the escaping into onLoad's string.
        assertEquals("Sunday \"open house\"\nfrom 2 pm", loaded(preview).getAsJsonObject("entity").get("title").getAsString());
        View bar = preview.findViewById(R.id.bottom_bar);

        TabLayout groups = bar.findViewById(R.id.view_pager).findViewById(R.id.tab_layout);
        waitFor(() -> groups.getTabCount() > 1);
        // Group tab 1 lists templates; its second tile picks a template with an id above 0.
        tap(groups.getTabAt(1).view);
        RecyclerView templates = shown(bar, R.id.list_item);
        waitFor(() -> templates.getChildCount() > 1);
        tap(templates.getChildAt(1));
        waitFor(() -> ticked() && shown.getArticlePreview().getTemplate().getTemplateId() > 0);
        // The template id the preview holds is the one passed to the page in onLoad.
        assertEquals(shown.getArticlePreview().getTemplate().getTemplateId(), loaded(preview).getAsJsonObject("template").get("templateId").getAsInt());

        TabLayout tabs = bar.findViewById(R.id.tab_layout);
        // Tab 1 of the bar's own tabs holds fonts; the default-font button sets a font object with
        // the default name.
        tap(tabs.getTabAt(1).view);
        tap(bar.findViewById(R.id.default_font));
        waitFor(() -> ticked() && shown.getArticlePreview().getFont() != null);
        assertEquals("默认字体", shown.getArticlePreview().getFont().getName());

        tap(tabs.getTabAt(2).view);
        // Tab 2 is the layout; text-up puts the text block first.
        tap(bar.findViewById(R.id.rb_text_up));
        waitFor(() -> ticked() && blocks(preview).equals(Arrays.asList(1, 2)));
        // Text above the image is sent to the page as textImgPosition 2.
        assertEquals(2, loaded(preview).getAsJsonObject("typeSetting").get("textImgPosition").getAsInt());
    }

    @Test
    @Config(qualifiers = "zh-rCN")
    public void theDefaultTileTakesOffTheTemplateADraftCameBackWith() throws Exception {
        keepDraft(new ArticleTemplate(30, "", "", "", "", 1, 2)); // the first 固定 (fixed) template
        EditPhotoArticlePage page = openEditor();
        waitFor(() -> rows(page).size() == 3);
        PreviewArticleActivity preview = preview(page);
        ArticlePreviewView shown = preview.findViewById(R.id.preview_view);
        View bar = preview.findViewById(R.id.bottom_bar);
        TabLayout groups = bar.findViewById(R.id.view_pager).findViewById(R.id.tab_layout);
        waitFor(() -> groups.getTabCount() > 1);
        tap(groups.getTabAt(1).view);
        RecyclerView templates = shown(bar, R.id.list_item);
        // the draft's template is marked, after the default tile
        waitFor(() -> templates.getChildCount() > 1 && templates.getChildAt(1).findViewById(R.id.fl_masking).getVisibility() == View.VISIBLE);
        // The draft's template id, 30, comes back in the preview.
        assertEquals(30, shown.getArticlePreview().getTemplate().getTemplateId());
        // The default tile at index 0 takes the template off, leaving id 0.
        tap(templates.getChildAt(0));
        waitFor(() -> ticked() && shown.getArticlePreview().getTemplate().getTemplateId() == 0);
    }

    @Test
    @Config(qualifiers = "zh-rCN")
    public void aFontIsDownloadedAndSetInThePreview() throws Exception {
        PreviewArticleActivity preview = preview(withACaptionedPhoto());
        ArticlePreviewView shown = preview.findViewById(R.id.preview_view);
        View bar = preview.findViewById(R.id.bottom_bar);
        tap(((TabLayout) bar.findViewById(R.id.tab_layout)).getTabAt(1).view);
        // The tile is the grandparent of the label with that font's name.
        tap((View) withText(shown(bar, R.id.list_item), "宋体").getParent().getParent());
        waitFor(() -> ticked() && shown.getArticlePreview().getFont() != null && "宋体".equals(shown.getArticlePreview().getFont().getName()));
        // The font is downloaded to a non-empty local file.
        assertTrue(new File(shown.getArticlePreview().getFont().getFont()).length() > 0);
    }

    @Test
    @Config(qualifiers = "zh-rCN")
    public void publishesWithASubtitleAndACoverClippedFromAnotherPhoto() throws Exception {
        photo("cover.jpg");
        PreviewArticleActivity preview = preview(withACaptionedPhoto());
        View bar = preview.findViewById(R.id.bottom_bar); // text above the pictures
        tap(((TabLayout) bar.findViewById(R.id.tab_layout)).getTabAt(2).view);
        tap(bar.findViewById(R.id.rb_text_up));
        // The preview must show text first before publishing, so the content sent carries that
        // layout.
        waitFor(() -> ticked() && blocks(preview).equals(Arrays.asList(1, 2)));
        done(preview);
        ArticlePublishActivity publish = next(preview);
        ((TextView) publish.findViewById(R.id.input_title)).setText("周日开放日");
        tap(publish.findViewById(R.id.image_cover));
        CoverSelectionActivity covers = next(publish);
        RecyclerView tiles = covers.findViewById(R.id.list_item);
        // The publish page's title field takes the subtitle; the cover tile opens the cover
        // selection.
        waitFor(() -> tiles.getChildCount() == 2); // the article's photo, then the add tile
        tap(tiles.getChildAt(1));
        MatisseActivity picker = next(covers);
        // Child 2 of the picker's grid is the photo the cover is clipped from.
        tap(((RecyclerView) picker.findViewById(R.id.recyclerview)).getChildAt(2));
        tap(picker.findViewById(R.id.button_apply));
        back(covers, picker);
        shown((ImageView) covers.findViewById(R.id.rect_layout).findViewById(R.id.image_view));
        // Saving the crop frame returns the clipped cover to the publish page.
        tap(covers.findViewById(R.id.btn_save));
        back(publish, covers);

        tap(publish.findViewById(R.id.btn_publish));
        waitFor(() -> ticked() && publish.isFinishing());
        // The create request carries the subtitle, a URL-encoded JSON content whose typographyType
        // is 2, and a cover path ending .jpg that contains /clip_.
        JsonObject sent = TestSupport.server().last("Essay/Create").body();
        assertEquals("周日开放日", sent.get("shorttitle").getAsString());
        assertEquals("2", JsonParser.parseString(java.net.URLDecoder.decode(sent.get("content").getAsString(), "UTF-8")).getAsJsonObject().get("typographyType").getAsString());
        assertTrue(sent.get("pic").getAsString(), sent.get("pic").getAsString().endsWith(".jpg") && sent.get("pic").getAsString().contains("/clip_"));
        // The new title is in the server's articles list afterwards.
        assertTrue(TestSupport.server().data("sdk").getAsJsonArray("articles").toString().contains("周日开放日"));
    }

    @Test
    @Config(qualifiers = "zh-rCN")
    public void anImportedWebArticlePublishesWithItsWebPhotoAndItsUploadProgressCloses() throws Exception {
        EditPhotoArticlePage page = tile("图文创作");
        tap(page.findViewById(R.id.btn_external_link));
        ExternalLinkActivity link = next(page);
        ((TextView) link.findViewById(R.id.input_link)).setText(TestSupport.server().baseUrl() + "mp.estateapp.example/s/open-house-richmond");
        done(link);
        waitFor(link::isFinishing);
        back(page, link);
        waitFor(() -> rows(page).size() == 4);
        PreviewArticleActivity preview = preview(page);
        done(preview);
        ArticlePublishActivity publish = next(preview);
        ((TextView) publish.findViewById(R.id.input_title)).setText("列治文开放日");
        tap(publish.findViewById(R.id.btn_publish));
        waitFor(() -> ticked() && publish.isFinishing());
        // the web photo is online already: nothing is left to upload, and the progress closes
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof com.pritaren.photoarticle.widget.ProgressDialog && d.isShowing()));
        // The cover sent is the imported web photo's address, unchanged.
        assertEquals("https://image.example/web/open-house-1.jpg", TestSupport.server().last("Essay/Create").body().get("pic").getAsString());
    }

    private static boolean onScreen(View v) {
        // True when part of the view is visible in its window; false for a delete button still
        // hidden past a row's edge.
        return v.getGlobalVisibleRect(new Rect());
    }

    /** the list's row that shows this title */
    private static View row(RecyclerView list, String title) {
        // Climbs from the view showing the title to the enclosing item_root; the title must be in
        // the list, or there is nothing to climb from.
        View row = withText(list, title);
        while (row.getId() != R.id.item_root) row = (View) row.getParent();
        return row;
    }

    /** the server's articles in this status by the SDK's author (the agent profile the personal centre gave it) */
    private static List<JsonObject> mine(int status) {
        // author_id in the SDK preferences decides whose articles count.
        String me = RuntimeEnvironment.getApplication().getSharedPreferences("johomesdk", 0).getString("author_id", null);
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : TestSupport.server().data("sdk").getAsJsonArray("articles")) {
            JsonObject article = e.getAsJsonObject();
            // Statuses 0, 1 and 2 are used here; the tests treat 0 as pending, 1 as approved and 2
            // as rejected.
            if (article.get("authorId").getAsString().equals(me) && article.get("status").getAsInt() == status) out.add(article);
        }
        return out;
    }

    private static String title(JsonObject article) {
        return article.get("title").getAsString();
    }

    @Test
    @Config(qualifiers = "zh-rCN")
    public void myArticlesAreListedAndASwipedRowIsDeleted() {
        ArticleMainActivity mine = tile(RuntimeEnvironment.getApplication().getString(com.dravino.johomeweitao.R.string.string_my_articles));
        RecyclerView list = shown(mine.getWindow().getDecorView(), R.id.list_article);
        // The first rejected article by this author is the one swiped.
        String rejected = title(mine(2).get(0));
        // A second title must be absent from the list before the row is looked up.
        waitFor(() -> withText(list, rejected) != null && withText(list, "伊斯坦布尔二手房入门") == null);
        View row = row(list, rejected);
        View delete = row.findViewById(R.id.btn_delete);
        // Delete starts hidden, off the visible part of the row.
        assertFalse(onScreen(delete));
        // A drag from x 300 to 100 in steps of 20, along y 20, swipes the row left and brings
        // delete into view.
        touch(row, MotionEvent.ACTION_DOWN, 300, 20);
        for (int x = 280; x >= 100; x -= 20) touch(row, MotionEvent.ACTION_MOVE, x, 20);
        touch(row, MotionEvent.ACTION_UP, 100, 20);
        assertTrue(onScreen(delete));
        tap(delete);
        // The positive button confirms; the row leaves the list and the server holds no rejected
        // article by this author.
        tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        waitFor(() -> withText(list, rejected) == null && mine(2).isEmpty());
    }

    @Test
    @Config(qualifiers = "zh-rCN")
    public void aSearchedTitleStaysTheOnlyRowWhenTheListIsPulledDown() {
        ArticleMainActivity mine = tile(RuntimeEnvironment.getApplication().getString(com.dravino.johomeweitao.R.string.string_my_articles));
        View screen = mine.getWindow().getDecorView();
        // The right title button opens the search, and the list is then found again as the one on
        // screen.
        tap(screen.findViewById(R.id.title_view).findViewById(R.id.btn_right));
        waitFor(() -> shown(screen, R.id.list_article) != null);
        RecyclerView list = shown(screen, R.id.list_article);
        String title = title(mine(1).get(0));
        // others collects this author's titles in statuses 0 to 2, except the one searched for.
        List<String> others = IntStream.range(0, 3).mapToObj(EditorJobsTest::mine).flatMap(List::stream).map(EditorJobsTest::title)
                .filter(t -> !t.equals(title)).collect(Collectors.toList());
        // Before searching, the list shows the title and at least one other.
        waitFor(() -> texts(list).contains(title) && others.stream().anyMatch(texts(list)::contains));
        ((androidx.appcompat.widget.SearchView) shown(screen, R.id.search_view)).setQuery(title, true);
        waitFor(() -> texts(list).contains(title) && others.stream().noneMatch(texts(list)::contains));

        View pull = shown(screen, R.id.refresh_layout);
        // The last list request is kept by identity, so the wait ends only after a new one and
        // after the refresh header is gone.
        Object asked = TestSupport.server().last("Essay/List");
        touch(pull, MotionEvent.ACTION_DOWN, 100, 10);
        touch(pull, MotionEvent.ACTION_MOVE, 100, 400);
        touch(pull, MotionEvent.ACTION_UP, 100, 400);
        waitFor(() -> TestSupport.server().last("Essay/List") != asked
                && ((com.scwang.smartrefresh.layout.SmartRefreshLayout) pull).getRefreshHeader().getView().getVisibility() == View.GONE);
        // After the pull the list still holds only the searched title.
        assertTrue(texts(list).toString(), texts(list).contains(title) && others.stream().noneMatch(texts(list)::contains));
    }

    @Test
    @Config(qualifiers = "zh-rCN")
    public void theReviewerListsTheArticlesOfTheOtherAuthors() {
        // Another member opens the review tile; mine now reads that reviewer's author id.
        ArticleMainActivity review = tile("6045550166", RuntimeEnvironment.getApplication().getString(com.dravino.johomeweitao.R.string.string_article_examine));
        // No title by the reviewer may be listed, while the list is not empty.
        RecyclerView list = shown(review.getWindow().getDecorView(), R.id.list_article);
        // the rows of the other authors' articles, none of the reviewer's own
        waitFor(() -> !texts(list).isEmpty()
                && IntStream.range(0, 3).mapToObj(EditorJobsTest::mine).flatMap(List::stream).map(EditorJobsTest::title).noneMatch(texts(list)::contains));
    }

    /** an agent's call from an article page that gives no number asks him to fill in his own, in a dialog a device can show */
    @Test
    @Config(qualifiers = "zh-rCN")
    public void aCallFromAnArticleWithoutANumberAsksTheAgentForHisOwn() throws Exception {
        ArticleMainActivity mine = tile(RuntimeEnvironment.getApplication().getString(com.dravino.johomeweitao.R.string.string_my_articles));
        View screen = mine.getWindow().getDecorView();
        RecyclerView list = shown(screen, R.id.list_article);
        String title = title(mine(0).get(0));
        waitFor(() -> withText(list, title) != null);
        tap(row(list, title).findViewById(R.id.item_content));
        Object bridge = shadowOf((WebView) screen.findViewById(R.id.web_view)).getJavascriptInterface("android");
        // callPhone is called on the page's android bridge with an empty number.
        bridge.getClass().getMethod("callPhone", String.class, String.class).invoke(bridge, "1", "");
        String own = mine.getString(com.dravino.johomeweitao.R.string.string_consult_tips_own);
        // The dialog that asks for the agent's own number must appear, found by its tips text.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(own));
        // on a device the window manager refuses (BadTokenException) a dialog whose window has no token of the screen
        assertNotNull(ShadowDialog.getLatestDialog().getWindow().getAttributes().token);
    }

    @Test
    @Config(qualifiers = "zh-rCN")
    public void aTappedArticleIsApprovedThroughItsPageAndShared() throws Exception {
        ArticleMainActivity mine = tile(RuntimeEnvironment.getApplication().getString(com.dravino.johomeweitao.R.string.string_my_articles));
        View screen = mine.getWindow().getDecorView();
        RecyclerView list = shown(screen, R.id.list_article);
        JsonObject pending = mine(0).get(0);
        String title = title(pending);
        waitFor(() -> withText(list, title) != null);
        tap(row(list, title).findViewById(R.id.item_content));
        WebView page = screen.findViewById(R.id.web_view);
        // The article page's URL ends with the article's id and the app's query flags.
        assertTrue(shadowOf(page).getLastLoadedUrl(), shadowOf(page).getLastLoadedUrl().endsWith("?jjid=1001&id=" + pending.get("id").getAsString() + "&android=1&app=1"));

        Object bridge = shadowOf(page).getJavascriptInterface("android");
        // approvedAction is called on the bridge, and the positive button of its dialog confirms.
        bridge.getClass().getMethod("approvedAction").invoke(bridge);
        idle();
        tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        // pending is the server's own JSON object, so its status turning 1 shows the server
        // applied the approval.
        waitFor(() -> pending.get("status").getAsInt() == 1 && "操作成功".equals(ShadowToast.getTextOfLatestToast())); // the page took the answer: the list is to load again

        tap(screen.findViewById(R.id.btn_share));
        // The share dialog is looked for two primary-navigation fragment levels down, in the
        // details fragment's child manager.
        Fragment details = mine.getSupportFragmentManager().getPrimaryNavigationFragment().getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue(details.getChildFragmentManager().findFragmentByTag("normalShareDialogFragment") instanceof DialogFragment);

        // Back returns to the list, which must now show the row with the approved status text.
        tap(screen.findViewById(R.id.title_view).findViewById(R.id.btn_left));
        RecyclerView again = shown(screen, R.id.list_article);
        waitFor(() -> withText(again, title) != null && "已通过".contentEquals(((TextView) row(again, title).findViewById(R.id.text_status)).getText()));
    }

    /** the view with this id that is on the screen (of a pager's pages, the current one) */
    @SuppressWarnings("unchecked")
    private static <T extends View> T shown(View root, int id) {
        // Depth-first; a view matches only when its id fits and it is visible, so of a pager's
        // pages with the same ids the current page's view is returned, or null.
        if (root.getId() == id && onScreen(root)) return (T) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T v = shown(((ViewGroup) root).getChildAt(i), id);
                if (v != null) return v;
            }
        }
        return null;
    }
}
