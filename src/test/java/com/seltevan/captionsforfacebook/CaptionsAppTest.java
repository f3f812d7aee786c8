/*
 * Robolectric tests that drive the app's screens against a JSON file named by the database system
 * property. Each test writes its data with database(), opens a screen with start(), which also
 * runs the main looper's queued work, and reads the laid-out rows with rows(). Timed behaviour,
 * such as the 1500 ms loading dialog, image loading and scrolling, is reached by idling the looper
 * for set durations.
 */
package com.seltevan.captionsforfacebook;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.PicassoProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
public class CaptionsAppTest {
    /**
     * Under the Post node, keys a, b and c hold Sunny day, Rainy night and SUNSET; romanticbng
     * holds Rose, Moon and Heart under r1 to r3.
     */
    private static final String POSTS = "{'Post': {'a': {'title': 'Sunny day'}, 'b': {'title': 'Rainy night'}, 'c': {'title': 'SUNSET'}},"
            + " 'romanticbng': {'r1': {'title': 'Rose'}, 'r2': {'title': 'Moon'}, 'r3': {'title': 'Heart'}}}";

    @Before
    public void setUp() {
        // Registers Picasso's content provider, which gives Picasso the application context before
        // any screen loads an image.
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    /** Points the database stand-in at a new file holding json, written with ' for ". */
    private static void database(String json) throws Exception {
        File file = File.createTempFile("database", ".json");
        file.deleteOnExit();
        // Swapping ' for " lets the JSON sit in Java strings without escapes, so a value that
        // contains an apostrophe cannot be written this way.
        Files.write(file.toPath(), json.replace('\'', '"').getBytes("UTF-8"));
        System.setProperty("database", file.getPath());
    }

    private static <T extends Activity> T start(Class<T> type) {
        // setup() runs create, start and resume; idling the looper then delivers the queued
        // database callback, so the rows are bound when this returns.
        T activity = Robolectric.buildActivity(type).setup().get();
        shadowOf(getMainLooper()).idle();
        return activity;
    }

    /** Lays the list out tall enough for every row and returns the rows' titles, top first. */
    private static List<String> rows(Activity activity) {
        RecyclerView recycler = activity.findViewById(R.id.recycler);
        // EXACTLY specs of 320 by 4000 pixels force a layout tall enough that every row in these
        // tests gets a child view; rows past that height would be missing from the result.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 320, 4000);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < recycler.getChildCount(); i++) {
            titles.add(((TextView) recycler.getChildAt(i).findViewById(R.id.textViewTitle)).getText().toString());
        }
        return titles;
    }

    @Test
    public void captionScreensListTheirNodes() throws Exception {
        database(POSTS);
        // Keys a, b and c arrive in that order, so the expected SUNSET, Rainy night, Sunny day
        // shows that this screen lists them last key first.
        assertEquals(Arrays.asList("SUNSET", "Rainy night", "Sunny day"), rows(start(ReadSubmitCaptionActivity.class)));
        List<String> romantic = rows(start(RomanticSMS_bng.class));
        // Sorting first means only which captions appear is checked, not their order on that
        // screen.
        Collections.sort(romantic);
        assertEquals(Arrays.asList("Heart", "Moon", "Rose"), romantic);
    }

    @Test
    public void captionScreensStopListeningWhenStopped() throws Exception {
        database(POSTS);
        for (Class<? extends Activity> type : Arrays.asList(ReadSubmitCaptionActivity.class, RomanticSMS_bng.class)) {
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type).create();
            RecyclerView recycler = controller.get().findViewById(R.id.recycler);
            // Pausing the looper holds back the data callback that start queues; stopping before
            // idling then shows whether that callback still arrives.
            shadowOf(getMainLooper()).pause();
            controller.start().stop();
            shadowOf(getMainLooper()).idle();
            // A null adapter means the callback was dropped after stop; the second start must
            // subscribe again and bind the rows.
            assertNull(recycler.getAdapter());
            controller.start();
            shadowOf(getMainLooper()).idle();
            assertNotNull(recycler.getAdapter());
        }
    }

    @Test
    public void searchKeepsTitlesHoldingTheTextIgnoringCase() throws Exception {
        database(POSTS);
        ReadSubmitCaptionActivity activity = start(ReadSubmitCaptionActivity.class);
        SearchView search = activity.findViewById(R.id.etQuery);
        // The query sun matches Sunny day and SUNSET but not Rainy night, and the matches keep the
        // list's order; the empty query then brings back all three.
        search.setQuery("sun", false);
        assertEquals(Arrays.asList("SUNSET", "Sunny day"), rows(activity));
        search.setQuery("", false);
        assertEquals(3, rows(activity).size());
    }

    @Test
    public void databaseErrorShowsItsMessage() {
        // A path with no file makes the read fail, and the screen toasts the error message, which
        // names the path.
        System.setProperty("database", "no/such/database.json");
        start(ReadSubmitCaptionActivity.class);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Cannot read the database no/such/database.json"));
    }

    @Test
    public void backShowsTheLoadedInterstitialThenFinishesWhenItCloses() throws Exception {
        database(POSTS);
        RomanticSMS_bng activity = start(RomanticSMS_bng.class);
        activity.onBackPressed();
        // onBackPressed shows the interstitial, but its close is only posted, so the screen
        // finishes only after the looper runs it.
        assertFalse(activity.isFinishing());
        shadowOf(getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void topButtonScrollsTheListToTheTop() throws Exception {
        // Sixty captions, p0 to p59; deleteCharAt drops the trailing comma before the braces close
        // the JSON.
        StringBuilder posts = new StringBuilder("{'Post': {");
        for (int i = 0; i < 60; i++) {
            posts.append("'p").append(i).append("': {'title': 'Caption ").append(i).append("'},");
        }
        database(posts.deleteCharAt(posts.length() - 1).append("}}").toString());
        ReadSubmitCaptionActivity activity = start(ReadSubmitCaptionActivity.class);
        // Two seconds lets timed work such as the 1500 ms loading dialog finish before the list is
        // scrolled.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        RecyclerView recycler = activity.findViewById(R.id.recycler);
        LinearLayoutManager layout = (LinearLayoutManager) recycler.getLayoutManager();
        recycler.scrollToPosition(59);
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(layout.findFirstVisibleItemPosition() > 0);
        activity.findViewById(R.id.top).performClick();
        // Five seconds lets the scroll started by the top button run to its end before position 0
        // is checked.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(0, layout.findFirstVisibleItemPosition());
    }

    @Test
    public void openingShowsLoadingThatClosesAndTellsWhenOffline() throws Exception {
        database(POSTS);
        Context context = RuntimeEnvironment.getApplication();
        // No active network makes the screen's connectivity check show the offline dialog after
        // the loading one, hence the indexes 0 and 1.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        start(RomanticSMS_bng.class);
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        Dialog loading = dialogs.get(0);
        Dialog offline = dialogs.get(1);
        assertEquals("Loading...", ((TextView) loading.findViewById(android.R.id.message)).getText().toString());
        assertEquals("The captions need an internet connection.", ((TextView) offline.findViewById(android.R.id.message)).getText().toString());
        assertTrue(loading.isShowing());
        // Two seconds passes the 1500 ms delay, so only the loading dialog closes.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(loading.isShowing());
        assertTrue(offline.isShowing());
    }

    @Test
    public void menuCardsShowTitleAndImageOrPlaceholder() throws Exception {
        File image = File.createTempFile("category", ".png");
        image.deleteOnExit();
        // A real 7 by 5 PNG lets the check on width 7 prove that the file itself was decoded.
        ImageIO.write(new BufferedImage(7, 5, BufferedImage.TYPE_INT_RGB), "png", image);
        // An array gives the keys 0 and 1, kept in that order; author holds the image URI, and the
        // second one points at no file.
        database("{'category': [{'title': 'Local', 'author': '" + image.toURI() + "'}, {'title': 'Broken', 'author': 'file:///no/such.png'}]}");
        MainActivity activity = start(MainActivity.class);
        assertEquals(Arrays.asList("Local", "Broken"), rows(activity));
        RecyclerView recycler = activity.findViewById(R.id.recycler);
        ImageView loaded = recycler.getChildAt(0).findViewById(R.id.item_image);
        ImageView broken = recycler.getChildAt(1).findViewById(R.id.item_image);
        // Images load off the main thread, so the loop sleeps and idles, for up to 100 rounds,
        // until both views have a drawable.
        for (int i = 0; i < 100 && (loaded.getDrawable() == null || broken.getDrawable() == null); i++) {
            Thread.sleep(50);
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertEquals(7, ((BitmapDrawable) loaded.getDrawable()).getBitmap().getWidth());
        // The missing image falls back to the attitude drawable.
        assertEquals(R.drawable.attitude, shadowOf(broken.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void tappingACardOpensItsCategory() throws Exception {
        StringBuilder categories = new StringBuilder("{'category': [");
        // 41 cards, indexes 0 to 40, so index 40 tests a card that has no screen.
        for (int i = 0; i < 41; i++) {
            categories.append("{'title': 'Category ").append(i).append("'},");
        }
        database(categories.deleteCharAt(categories.length() - 1).append("]}").toString());
        MainActivity activity = start(MainActivity.class);
        assertEquals(41, rows(activity).size());
        RecyclerView recycler = activity.findViewById(R.id.recycler);
        int[] positions = {0, 2, 39};
        // Card 0 opens NewCaptionActivity, card 2 opens CaptionRomantic and card 39 opens
        // CaptionDays; each click queues one started activity, which is read back in turn.
        Class<?>[] opened = {NewCaptionActivity.class, CaptionRomantic.class, CaptionDays.class};
        for (int i = 0; i < positions.length; i++) {
            recycler.findViewHolderForAdapterPosition(positions[i]).itemView.performClick();
            assertEquals(opened[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
        recycler.findViewHolderForAdapterPosition(40).itemView.performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        // Card 40 starts nothing and shows this toast instead.
        assertEquals("Share Message ", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void launcherMenuOpensTheCaptionScreens() {
        // There is no database() call here: only the menu is checked, so any stored data will do.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RoboMenu menu = new RoboMenu(activity);
        activity.onCreateOptionsMenu(menu);
        assertEquals(ReadSubmitCaptionActivity.class.getName(), menu.getItem(0).getIntent().getComponent().getClassName());
        assertEquals(RomanticSMS_bng.class.getName(), menu.getItem(1).getIntent().getComponent().getClassName());
    }

    @Test
    public void categoryScreenListsTheCaptionsUnderItsNode() throws Exception {
        // The love node sits beside romantic to show that the screen reads only its own node.
        database("{'romantic': {'x': {'title': 'Love wins'}, 'y': {'title': 'Stay'}}, 'love': {'z': {'title': 'Not here'}}}");
        CaptionRomantic activity = start(CaptionRomantic.class);
        assertEquals("Romantic", activity.getSupportActionBar().getTitle());
        assertEquals(Arrays.asList("Love wins", "Stay"), rows(activity));
    }
}
