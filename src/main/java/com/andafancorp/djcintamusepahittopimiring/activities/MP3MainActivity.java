/*
 * Sets up the launcher screen: each menu button gets a listener carrying an action code, the two
 * link items get their own listener, and two ad loaders are posted to the main looper. The
 * listeners and helpers call back through the public fields and methods here, and showAlert builds
 * the exit, no-connection and permission dialogs. playlistIndex and playlistSource are static: the
 * online play list click sets them, and that screen reads them when it is created.
 */
package com.andafancorp.djcintamusepahittopimiring.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import ads.BannerAds;
import ads.InterstitialAds;
import app.handlers.AdLoaderRunnable;
import app.handlers.DialogDismissListener;
import app.handlers.MenuClickListener;
import app.handlers.MenuLinkClickListener;
import com.andafancorp.djcintamusepahittopimiring.R;

import network.NetworkHelper;
import permissions.PermissionLauncher;

/**
 * The launcher screen: one button per menu item, each handled by the app.handlers listeners, and
 * the banner below them.
 */
public class MP3MainActivity extends Activity {
    /** The play list chosen last; the online play list screen reads both. */
    public static int playlistIndex;
    public static String playlistSource;

    public final InterstitialAds interstitialAds = new InterstitialAds();
    // The preloaded ad is the one that interstitialAds.show() shows.
    public final InterstitialAds adPreloader = interstitialAds;
    public final BannerAds bannerAds = new BannerAds();
    public final NetworkHelper networkHelper = new NetworkHelper();
    public final PermissionLauncher permissionLauncher = new PermissionLauncher(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // buttons and actions are parallel arrays, so buttons[i] gets actions[i]. Both must keep
        // the same length and order: for example play_list_offline, at index 6, gets 20, and an
        // actions array shorter than buttons would throw inside the loop.
        int[] buttons = {R.id.play_list_2, R.id.play_list_3, R.id.play_list_4, R.id.play_list_5,
                R.id.play_list_6, R.id.play_list_7, R.id.play_list_offline, R.id.media_access,
                R.id.media_access_2, R.id.share, R.id.rate};
        // 29 is listed by no case of MenuClickListener: it opens the store page.
        int[] actions = {19, 21, 22, 23, 24, 25, 20, 26, 27, 28, 29};
        for (int i = 0; i < buttons.length; i++) {
            findViewById(buttons[i]).setOnClickListener(new MenuClickListener(this, actions[i]));
        }
        // The tests show code 0 opening the publisher page from the MORE_APP string, and code 1
        // opening the privacy policy screen.
        findViewById(R.id.more_apps).setOnClickListener(new MenuLinkClickListener(this, 0));
        findViewById(R.id.privacy_policy).setOnClickListener(new MenuLinkClickListener(this, 1));
        // Posting defers both loaders to a later pass of the main looper, after onCreate returns.
        // Until that pass runs there is neither a banner nor a preloaded ad.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new AdLoaderRunnable(this, 0));
        handler.post(new AdLoaderRunnable(this, 1));
    }

    /** Shows a dialog with two buttons; a null listener only closes it. */
    public void showAlert(String title, String message, String positiveText,
            DialogInterface.OnClickListener positiveListener, String negativeText,
            DialogInterface.OnClickListener negativeListener) {
        // Each call builds and shows a new dialog, and any dialog still open stays open.
        new AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(positiveText, positiveListener)
                .setNegativeButton(negativeText, negativeListener)
                .show();
    }

    public void showNoConnection() {
        showAlert("Tidak Ada Koneksi", "Periksa koneksi internet Anda, lalu coba lagi.", "Coba lagi",
                new DialogDismissListener(this, 0), "Tutup", new DialogDismissListener(this, 1));
    }

    public void onPermissionsGranted() {
        Toast.makeText(this, "Akses media diberikan", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the results are passed on; requestCode and the names are never read, so any answer
        // that reaches this screen counts as the media request.
        permissionLauncher.onResult(grantResults);
    }

    @Override
    public void onBackPressed() {
        // The default back handling is not called, so back alone never finishes the screen;
        // leaving goes through the dialog's buttons.
        new ExitDialog(this).show();
    }
}
