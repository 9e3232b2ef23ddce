/*
 * Drives the app through Robolectric screen by screen: start builds the activity named by the
 * package's launch intent, tap clicks a view and takes the intent that click started, and open
 * checks that intent's target before building the activity from it. The tests chain these to check
 * the home titles, a stana's chapter list, the extras passed on and a chapter's pager with its
 * first page image. Two tests build the chapter screen directly to check an empty pager and the
 * toast for an unreadable entry.
 */
package com.nordatro.ashtangahrudayam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nordatro.ashtangahrudayam.activities.ChapterDetailsActivity;
import com.nordatro.ashtangahrudayam.activities.StanaActivity;
import com.nordatro.ashtangahrudayam.utils.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Walks the app from its launcher activity, handing each tap's intent to the next screen.
 */
@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /** The app's start: the activity that the package's MAIN/LAUNCHER intent resolves to. */
    static Activity start() throws Exception {
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(pkg);
        assertNotNull(launch);
        // asSubclass throws ClassCastException if the launch component is not an Activity, so
        // buildActivity gets a typed class.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(launcher, launch).setup().get();
    }

    /** Taps the view and starts the screen that its intent names. */
    static Intent tap(Activity activity, TextView view) {
        view.performClick();
        // Robolectric records started intents instead of launching them, so the intent is taken
        // from the tapping activity's shadow; null means the click started nothing.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        return next;
    }

    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        // Checking the target first makes a wrong tap fail here, not later inside the wrong
        // screen.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static String text(Activity activity, int id) {
        // Throws if the id is missing from the layout or the view is not a TextView.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static StanaActivity openStana(int tvId) throws Exception {
        Activity home = start();
        return open(StanaActivity.class, tap(home, home.findViewById(tvId)));
    }

    @Test
    public void startsOnHomeScreenAndChoosesAStana() throws Exception {
        Activity home = start();
        assertEquals(home.getString(R.string.home_scr_title), text(home, R.id.myTitle));
        assertEquals("अष्टाङ्गहृदयम्", text(home, R.id.tv_title));
        int[] stanas = {R.string.sutra_stanam, R.string.sarira_stanam, R.string.nidana_stanam,
                R.string.chikitsa_stanam, R.string.kalpa_siddi_stanam, R.string.uttara_stanam};
        int[] views = {R.id.tv_s1, R.id.tv_s2, R.id.tv_s3, R.id.tv_s4, R.id.tv_s5, R.id.tv_s6};
        // The six stana views are checked against the six string resources in the same order.
        for (int n = 0; n < 6; n++) {
            assertEquals(home.getString(stanas[n]), text(home, views[n]));
        }

        // tv_s3 is the third stana, so the extras must carry its title and id 3.
        Intent next = tap(home, home.findViewById(R.id.tv_s3));
        assertEquals(StanaActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("निदानस्थानम्", next.getStringExtra(Utils.KEY_STANA_TITLE_ACTIVITY));
        assertEquals(3, next.getIntExtra(Utils.KEY_STANA_ID_ACTIVITY, 0));
    }

    @Test
    public void stanaListsItsChaptersAndChoosesOne() throws Exception {
        StanaActivity stana = openStana(R.id.tv_s2);
        assertEquals("अष्टाङ्गहृदयम्", text(stana, R.id.title_bar));
        assertEquals("शारीरस्थानम्", text(stana, R.id.myTitle));
        LinearLayout chapters = stana.findViewById(R.id.ll_stana_layout);
        assertEquals(2, chapters.getChildCount());
        assertEquals("गर्भावक्रान्तिः", ((TextView) chapters.getChildAt(0)).getText().toString());
        TextView second = (TextView) chapters.getChildAt(1);
        assertEquals("गर्भव्यापत्", second.getText().toString());

        Intent next = tap(stana, second);
        assertEquals(ChapterDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("गर्भव्यापत्", next.getStringExtra(Utils.KEY_CHAPTER_TITLE_ACTIVITY));
        // Both ids are 2 here: the second stana, and the second child of its chapter list.
        assertEquals(2, next.getIntExtra(Utils.KEY_STANA_ID_ACTIVITY, 0));
        assertEquals(2, next.getIntExtra(Utils.KEY_CHAPTER_ID_ACTIVITY, 0));
    }

    @Test
    public void chapterShowsItsPagesOnePerSwipe() throws Exception {
        StanaActivity stana = openStana(R.id.tv_s4);
        Intent intent = tap(stana, (TextView) ((LinearLayout) stana.findViewById(R.id.ll_stana_layout)).getChildAt(0));
        ChapterDetailsActivity chapter = open(ChapterDetailsActivity.class, intent);
        assertEquals("ज्वरचिकित्सितम्", text(chapter, R.id.myTitle));
        assertEquals("Swipe left to view pages", ShadowToast.getTextOfLatestToast());

        ViewPager pager = chapter.findViewById(R.id.pager);
        assertEquals(3, pager.getAdapter().getCount());
        ImageView page = pager.getChildAt(0).findViewById(R.id.imageView);
        // The page image loads asynchronously; the main looper is idled and the thread sleeps 50
        // ms up to 100 times, about five seconds at most, until a drawable appears.
        for (int loops = 0; loops < 100 && page.getDrawable() == null; loops++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertNotNull(page.getDrawable());

        // Passing false skips the smooth scroll, so the current item changes at once.
        pager.setCurrentItem(1, false);
        assertEquals(1, pager.getCurrentItem());
    }

    @Test
    public void chapterWithoutEntryGivesEmptyPager() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChapterDetailsActivity.class)
                .putExtra(Utils.KEY_STANA_ID_ACTIVITY, Utils.KALPAKA_SIDDHI_STANAM_ID)
                .putExtra(Utils.KEY_CHAPTER_ID_ACTIVITY, 9);
        ChapterDetailsActivity chapter = open(ChapterDetailsActivity.class, intent);
        assertEquals(0, ((ViewPager) chapter.findViewById(R.id.pager)).getAdapter().getCount());
    }

    /** A chapter whose entry lacks pg_1. */
    public static class BrokenChapter extends ChapterDetailsActivity {
        @Override
        public String readAssetFile(String filename) {
            // The chapter key is present but holds only pg_2.
            return "{\"kalpa_stana_ch_1\": {\"pg_2\": \"x\"}}";
        }
    }

    @Test
    public void chapterWithBrokenEntrySaysSo() {
        // The intent has no component; buildActivity supplies the BrokenChapter class.
        Intent intent = new Intent().putExtra(Utils.KEY_STANA_ID_ACTIVITY, Utils.KALPAKA_SIDDHI_STANAM_ID)
                .putExtra(Utils.KEY_CHAPTER_ID_ACTIVITY, 1);
        Robolectric.buildActivity(BrokenChapter.class, intent).setup();
        assertEquals("Could not read this chapter's pages", ShadowToast.getTextOfLatestToast());
    }
}
