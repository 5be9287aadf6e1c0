/*
 * Runs the SDK's database and a marquee widget under Robolectric with a bare Application, without
 * the host app. The first test builds a version-1 database file by hand and opens it through the
 * DBProxy singleton. It then checks, through ArticleRepository's Rx streams, that the old rows are
 * gone, that templates are seeded just once, and that a favourite survives a second read. The
 * second test moves a MarqueeTextView on frame by frame, drawing it and advancing the main
 * looper's clock, and records what its listener reports.
 */
package com.pritaren.photoarticle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.widget.FrameLayout;

import com.callerix.db.DBProxy;
import com.callerix.dto.ArticleTemplateDto;
import com.callerix.dto.ArticleTemplateGroupDto;
import com.callerix.repository.data.source.ArticleRepository;
import com.callerix.repository.data.source.ArticleRepository_MembersInjector;
import com.zy.baselib.widget.MarqueeTextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The SDK's foundation, apart from the host app: its database and widgets. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SdkFoundationTest {

    /**
     * The Robolectric application context; the database path is taken from it, so DBProxy later
     * opens the very file built by hand below.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void versionOneDatabaseIsEmptiedThenSeededWithTemplates() {
        // The version-1 schema is written with framework SQLite so that DBProxy.init finds an
        // existing database rather than creating one, and the file name must match the one passed
        // to init.
        SQLiteDatabase v1 = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("photo_article.db"), null);
        v1.execSQL("CREATE TABLE `template` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `templateId` INTEGER, `groupId` INTEGER, `title` TEXT, `image` TEXT, `bg` TEXT, `type` INTEGER, `textColor` TEXT, `headerImg` TEXT, `decorate` TEXT, `style` INTEGER, `vip` INTEGER, `select` INTEGER, `fav` INTEGER, `bgFixed` INTEGER NOT NULL)");
        v1.execSQL("CREATE TABLE `template_group` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `groupId` INTEGER, `title` TEXT, `bgFixed` INTEGER NOT NULL)");
        v1.execSQL("CREATE TABLE `music` (`id` INTEGER NOT NULL, `groupId` INTEGER NOT NULL, `title` TEXT NOT NULL, `music` TEXT NOT NULL, `img` TEXT NOT NULL, `singer` TEXT NOT NULL, `duration` TEXT NOT NULL, `vip` INTEGER NOT NULL, `fav` INTEGER NOT NULL, `playing` INTEGER NOT NULL, `state` INTEGER NOT NULL, `select` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        v1.execSQL("CREATE TABLE `music_group` (`id` INTEGER NOT NULL, `type` INTEGER NOT NULL, `title` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // One group with groupId 7 and one favourite template in the old tables; the assertions
        // below expect neither to remain.
        v1.execSQL("INSERT INTO template_group (groupId, title, bgFixed) VALUES (7, 'old', 1)");
        v1.execSQL("INSERT INTO template (templateId, groupId, title, fav, bgFixed) VALUES (99, 7, 'old', 1, 1)");
        // Setting user_version to 1 and closing the handle before init lets DBProxy's helper open
        // the file itself and read that version.
        v1.setVersion(1);
        v1.close();

        DBProxy.getInstance().init(context, "photo_article.db");
        // The group table reads empty right after init, before any repository call, so the old row
        // is gone and nothing has been seeded yet.
        assertTrue(DBProxy.getInstance().getDbHelper().groupDao().getAll().isEmpty());

        ArticleRepository repository = new ArticleRepository();
        // The repository is built by hand, so its DBProxy field is set through the generated
        // members injector instead of an injection graph.
        ArticleRepository_MembersInjector.injectMDBProxy(repository, DBProxy.getInstance());
        // blockingFirst waits on the test thread for the first emission. This first load is
        // expected to seed three groups, with nine items in the first and eight in the second, and
        // still no favourites.
        List<ArticleTemplateGroupDto> groups = repository.loadArticleTemplateGroup().blockingFirst();
        assertEquals(3, groups.size());
        assertEquals(8, groups.get(1).getItems().size());
        assertEquals(9, groups.get(0).getItems().size());
        assertTrue(repository.findArticleTemplateByFav().blockingFirst().isEmpty());

        // favTemplate(33, true) is expected to emit 1; template 33 then becomes the only
        // favourite, and its title is checked against the seeded text.
        assertEquals(1, (int) repository.favTemplate(33, true).blockingFirst());
        List<ArticleTemplateDto> favourites = repository.findArticleTemplateByFav().blockingFirst();
        assertEquals(1, favourites.size());
        assertEquals("极地插画", favourites.get(0).getTitle());
        // a second read neither seeds again nor loses the favourite
        assertEquals(3, repository.loadArticleTemplateGroup().blockingFirst().size());
        assertEquals(1, repository.findArticleTemplateByFav().blockingFirst().size());
    }

    /**
     * A 30 by 60 pixel parent leaves the long text wider than the view, so the marquee has to
     * scroll; the listener is expected to hear exactly 2, then 1, then 0.
     */
    @Test
    public void theMarqueeListenerHearsTheLimitLeftAfterEachLoop() {
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).create();
        Activity activity = controller.get();
        MarqueeTextView view = new MarqueeTextView(activity);
        view.setText("A headline far too long for the narrow view, so it scrolls");
        FrameLayout root = new FrameLayout(activity);
        root.addView(view, new FrameLayout.LayoutParams(30, 60));
        activity.setContentView(root);
        // The activity is made visible before the listener is set and the view is selected.
        controller.start().resume().visible();
        List<Integer> heard = new ArrayList<>();
        // heard::add boxes each reported int into the list, so the final check compares a
        // List<Integer>.
        view.setMarqueeListener(heard::add);
        view.onVisibilityAggregated(true); // Robolectric leaves the window's visibility unaggregated
        view.setSelected(true);
        // The bitmap matches the view's 30 by 60 size; the drawing into it, not Robolectric, is
        // what moves the marquee on.
        Canvas canvas = new Canvas(Bitmap.createBitmap(30, 60, Bitmap.Config.ARGB_8888));
        // Each pass draws one frame and then advances the main looper 100 ms, running the
        // callbacks due by then. The loop stops once three values arrive, or after 200 passes (20
        // simulated seconds), so a stalled marquee fails the assertion instead of hanging.
        for (int i = 0; i < 200 && heard.size() < 3; i++) {
            view.draw(canvas); // and draws no frames itself
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertEquals(Arrays.asList(2, 1, 0), heard);
    }
}
