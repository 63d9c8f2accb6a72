/*
 * Robolectric tests that drive the launcher screen through real clicks and read the effects:
 * started intents from the activity shadow, the latest AlertDialog, toasts, requested permissions
 * and the banner text. Each test gets a freshly set-up activity whose posted ad loaders have
 * already run, and every click or press idles the main looper before anything is asserted. Shared
 * static state is put back: the ad flag after each test, and SDK_INT and the security manager in
 * finally blocks.
 */
package com.andafancorp.djcintamusepahittopimiring;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.andafancorp.djcintamusepahittopimiring.activities.MP3MainActivity;
import com.andafancorp.djcintamusepahittopimiring.activities.MP3PrivacyPolicyActivity;

import config.AdConfig;

import java.security.Permission;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** Each menu item, dialog and ad of the main screen, as the app builds it. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /**
     * Requested arrays are compared element by element, so each pair must keep the order in which
     * the menu asks for them; the rationale tests flag index 1 of each.
     */
    private static final String[] MEDIA = {"android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO"};
    private static final String[] STORAGE = {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
    /**
     * The rate test compares this string whole, while the share test only checks the details?id=
     * tail.
     */
    private static final String STORE = "https://play.google.com/store/apps/details?id=com.andafancorp.djcintamusepahittopimiring";

    private MP3MainActivity activity;
    private ShadowActivity screen;

    @Before
    public void start() {
        // setup() takes the activity through create, start and resume, so every listener is
        // attached; the idle that follows runs the two ad loaders that onCreate posted.
        activity = Robolectric.buildActivity(MP3MainActivity.class).setup().get();
        screen = shadowOf(activity);
        idle();
    }

    @After
    public void restore() {
        AdConfig.playlistAdsEnabled = true;
    }

    private static void idle() {
        // The paused main looper runs posted work only when idled, so dialogs, toasts and started
        // intents exist only after this returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    private static AlertDialog dialog() {
        // This returns the last dialog shown even after it was dismissed, so assertSame against it
        // tells whether a click showed any new dialog.
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private static void press(int button) {
        dialog().getButton(button).performClick();
        idle();
    }

    private void goOffline() {
        // With a null active network, getActiveNetworkInfo returns null, which
        // NetworkHelper.isConnected reads as offline.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    @Test
    public void startShowsTheMenuAndTheBannerAndPreloadsAnAd() {
        assertTrue(activity.findViewById(R.id.privacy_policy).hasOnClickListeners());
        TextView banner = (TextView) ((LinearLayout) activity.findViewById(R.id.banner_ads)).getChildAt(0);
        assertEquals("Ad: " + AdConfig.bannerId, banner.getText().toString());
        assertEquals(AdConfig.preloadId, activity.interstitialAds.loadedId);
    }

    @Test
    public void onlinePlayListsOpenWithTheirIndexAndAnAdOrOfflineTheNotice() {
        int[] buttons = {R.id.play_list_2, R.id.play_list_3, R.id.play_list_4, R.id.play_list_5, R.id.play_list_6, R.id.play_list_7};
        Intent started = null;
        for (int i = 0; i < buttons.length; i++) {
            // Clearing it before each click lets assertNotNull prove that this click set it.
            MP3MainActivity.playlistSource = null;
            click(buttons[i]);
            // getNextStartedActivity removes the intent from the shadow's queue, so each pass sees
            // only the start its own click caused.
            started = screen.getNextStartedActivity();
            assertEquals(PlayListOnAli.class.getName(), started.getComponent().getClassName());
            // The buttons begin at play_list_2, so index i maps to play list i + 2: i = 0 gives 2
            // and i = 5 gives 7.
            assertEquals(i + 2, MP3MainActivity.playlistIndex);
            assertNotNull(MP3MainActivity.playlistSource);
            assertEquals("Ad: " + AdConfig.interstitialId, shadowOf(dialog()).getMessage().toString());
        }
        // PlayListOnAli builds its title from the static index, not from the intent, so after the
        // loop it reads 7 whatever intent is passed.
        assertEquals("Play List 7", Robolectric.buildActivity(PlayListOnAli.class, started).setup().get().getTitle().toString());

        goOffline();
        click(R.id.play_list_4);
        assertNull(screen.getNextStartedActivity());
        assertEquals("Tidak Ada Koneksi", shadowOf(dialog()).getTitle().toString());
    }

    @Test
    public void eitherButtonOfTheNoConnectionNoticeClosesIt() {
        goOffline();
        for (int button : new int[]{DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE}) {
            click(R.id.play_list_2);
            AlertDialog notice = dialog();
            assertEquals("Coba lagi", notice.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
            press(button);
            assertFalse(notice.isShowing());
        }
    }

    @Test
    public void offlinePlayListOpensWithoutACheckAndItsAdFollowsTheFlags() {
        goOffline();
        click(R.id.play_list_offline);
        assertEquals(PlayListOff.class.getName(), screen.getNextStartedActivity().getComponent().getClassName());
        AlertDialog ad = dialog();
        assertEquals("Ad: " + AdConfig.interstitialId, shadowOf(ad).getMessage().toString());

        AdConfig.playlistAdsEnabled = false;
        click(R.id.play_list_offline);
        assertEquals(PlayListOff.class.getName(), screen.getNextStartedActivity().getComponent().getClassName());
        // With the flag off the latest dialog is still the earlier ad, so no new ad was shown.
        assertSame(ad, dialog());
    }

    @Test
    public void mediaAccessOnApi33AndNewerAsksForTheMediaPair() {
        // Nothing is granted and no rationale is set yet, so the click requests MEDIA at once.
        click(R.id.media_access_2);
        assertArrayEquals(MEDIA, screen.getLastRequestedPermission().requestedPermissions);

        ShadowActivity.PermissionsRequest before = screen.getLastRequestedPermission();
        // A rationale on just one permission of the pair diverts the next click to an explanation
        // dialog.
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(MEDIA[1], true);
        click(R.id.media_access);
        // The request object is unchanged, so the click asked for nothing; the request follows
        // only from the dialog's positive button.
        assertSame(before, screen.getLastRequestedPermission());
        press(DialogInterface.BUTTON_POSITIVE);
        assertNotSame(before, screen.getLastRequestedPermission());
        assertArrayEquals(MEDIA, screen.getLastRequestedPermission().requestedPermissions);

        shadowOf(activity.getApplication()).grantPermissions(MEDIA);
        click(R.id.media_access);
        assertTrue(ShadowToast.showedToast("Perizinan telah diberikan"));
        assertTrue(ShadowToast.showedToast("Akses media diberikan"));
    }

    @Test
    public void mediaAccessOnApi23To32AsksForTheStoragePair() {
        int sdk = Build.VERSION.SDK_INT;
        // SDK_INT is forced to 30 for this test alone; the finally block restores it because later
        // tests read the same static field.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 30);
        try {
            click(R.id.media_access);
            assertArrayEquals(STORAGE, screen.getLastRequestedPermission().requestedPermissions);

            ShadowActivity.PermissionsRequest before = screen.getLastRequestedPermission();
            shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(STORAGE[1], true);
            click(R.id.media_access_2);
            assertSame(before, screen.getLastRequestedPermission());
            press(DialogInterface.BUTTON_POSITIVE);
            assertNotSame(before, screen.getLastRequestedPermission());
            assertArrayEquals(STORAGE, screen.getLastRequestedPermission().requestedPermissions);

            shadowOf(activity.getApplication()).grantPermissions(STORAGE);
            click(R.id.media_access_2);
            assertTrue(ShadowToast.showedToast("Akses media diberikan"));
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }

    @Test
    public void permissionAnswerGrantsOrOffersTheAppSettings() {
        // 0 equals PERMISSION_GRANTED, so an answer of all zeros reaches onPermissionsGranted and
        // its toast.
        activity.onRequestPermissionsResult(1, MEDIA, new int[]{0, 0});
        assertTrue(ShadowToast.showedToast("Akses media diberikan"));

        // A single -1 (PERMISSION_DENIED) denies the whole answer and brings up the settings
        // dialog whose positive button is pressed next.
        activity.onRequestPermissionsResult(1, MEDIA, new int[]{0, -1});
        press(DialogInterface.BUTTON_POSITIVE);
        Intent settings = screen.getNextStartedActivity();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.getAction());
        assertEquals("package:com.andafancorp.djcintamusepahittopimiring", settings.getDataString());
    }

    @Test
    public void shareSendsTheAppNameAndItsStoreLink() {
        click(R.id.share);
        Intent share = screen.getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        String text = share.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text.contains(activity.getString(R.string.app_name)));
        assertTrue(text.endsWith("details?id=" + activity.getPackageName()));
    }

    @Test
    public void rateOpensTheStorePage() {
        click(R.id.rate);
        Intent rate = screen.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(STORE, rate.getDataString());
    }

    @Test
    public void moreAppsOpensThePublishersPage() {
        click(R.id.more_apps);
        Intent more = screen.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, more.getAction());
        assertEquals(activity.getString(R.string.MORE_APP), more.getDataString());
    }

    @Test
    public void privacyPolicyOpensUnderItsTitle() {
        click(R.id.privacy_policy);
        MP3PrivacyPolicyActivity policy = Robolectric.buildActivity(MP3PrivacyPolicyActivity.class, screen.getNextStartedActivity()).setup().get();
        assertEquals("Privacy Police", policy.getTitle().toString());
        TextView text = (TextView) ((ViewGroup) policy.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(policy.getString(R.string.privacy_policy), text.getText().toString());
    }

    @Test
    public void exitMinimisesOrQuits() {
        activity.onBackPressed();
        press(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(screen.isTaskMovedToBack());

        // checkPermission is left empty, so installing this manager and ordinary checks go
        // through. checkExit throws, so System.exit(0) inside the dialog click comes back here as
        // a SecurityException carrying the status instead of stopping the test JVM.
        SecurityManager refusesExit = new SecurityManager() {
            @Override
            public void checkPermission(Permission permission) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        };
        System.setSecurityManager(refusesExit);
        try {
            activity.onBackPressed();
            press(DialogInterface.BUTTON_POSITIVE);
            fail("System.exit was not called");
        } catch (SecurityException expected) {
            assertEquals("exit 0", expected.getMessage());
        } finally {
            System.setSecurityManager(null);
        }
        // System.exit threw, so nothing after it ran; isFinishing being true therefore shows that
        // finish() was called before System.exit.
        assertTrue(activity.isFinishing());
    }
}
