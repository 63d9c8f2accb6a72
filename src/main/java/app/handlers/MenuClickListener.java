/*
 * Handles taps on the main activity's menu buttons, with the behaviour picked by the action code
 * fixed at construction. Codes 19 and 21 to 25 open the PlayListOnAli screen after writing a
 * playlist index and source into static fields of MP3MainActivity. Code 20 opens the offline
 * playlist, codes 26 and 27 run the media permission flow, code 28 shares the app, and any other
 * code opens the store listing. Playlist launches may be followed by an interstitial ad when
 * AdConfig allows it.
 */
package app.handlers;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import ads.InterstitialAds;
import com.andafancorp.djcintamusepahittopimiring.PlayListOff;
import com.andafancorp.djcintamusepahittopimiring.PlayListOnAli;
import com.andafancorp.djcintamusepahittopimiring.R;
import com.andafancorp.djcintamusepahittopimiring.activities.MP3MainActivity;

import config.AdConfig;
import network.NetworkHelper;
import permissions.PermissionChecks;

public final class MenuClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; it is final, so each button needs its own listener instance.
     */
    public final int action;
    /**
     * Host activity that supplies the network helper, ad objects, permission launcher and alert
     * helper used by the branches.
     */
    public final MP3MainActivity activity;

    public MenuClickListener(MP3MainActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    /**
     * Runs the runtime permission flow for media access, picking the permission pair by API level.
     * Each branch ends in one of three outcomes. The activity is told the permissions are granted,
     * an explanation alert is shown whose ok button requests the pair, or the system request
     * dialog is launched directly.
     */
    private void requestMediaPermissions() {
        MP3MainActivity mainActivity = this.activity;
        int sdk = Build.VERSION.SDK_INT;
        // Android 13 and newer use the separate image and video permissions
        if (sdk >= Build.VERSION_CODES.TIRAMISU) {
            // Both permissions must be granted to count as granted. On this level a toast also
            // confirms it, while the older branch below goes to onPermissionsGranted without a
            // toast.
            if (PermissionChecks.checkImages(mainActivity) == PackageManager.PERMISSION_GRANTED && PermissionChecks.checkVideo(mainActivity) == PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(mainActivity, "Perizinan telah diberikan", Toast.LENGTH_SHORT).show();
                mainActivity.onPermissionsGranted();
                return;
            } else if (PermissionChecks.shouldExplainImages(mainActivity) || PermissionChecks.shouldExplainVideo(mainActivity)) {
                mainActivity.showAlert("Membutuhkan Perizinan", "Fitur ini membutuhkan perizinan untuk mengakses photo dan video.", "ok", new PermissionRationaleListener(this, 0), "Cancel", null);
                return;
            } else {
                // Reached when the pair is neither fully granted nor in need of an explanation.
                // Both permissions are requested together, so a partly granted state such as
                // images allowed and video denied still asks for the whole pair.
                mainActivity.permissionLauncher.launch(new String[]{"android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO"});
                return;
            }
        } else if (sdk >= Build.VERSION_CODES.M) {
            if (PermissionChecks.checkReadStorage(mainActivity) == PackageManager.PERMISSION_GRANTED && PermissionChecks.checkWriteStorage(mainActivity) == PackageManager.PERMISSION_GRANTED) {
                mainActivity.onPermissionsGranted();
                return;
            } else if (PermissionChecks.shouldExplainReadStorage(mainActivity) || PermissionChecks.shouldExplainWriteStorage(mainActivity)) {
                mainActivity.showAlert("Membutuhkan Perizinan", "Fitur ini membutuhkan perizinan untuk mengakses photo dan video.", "ok", new PermissionRationaleListener(this, 1), "Cancel", null);
                return;
            } else {
                // The direct request for the storage pair; its results come back through the
                // activity's permissionLauncher.
                mainActivity.permissionLauncher.launch(new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"});
                return;
            }
        } else {
            return;
        }
    }

    @Override
    public final void onClick(View v) {
        // Every branch returns, so no case falls through to the next.
        switch (this.action) {
            case 19: {
                // The network helper is refreshed before the connectivity check on each online
                // playlist tap.
                activity.networkHelper.refresh(activity);
                Log.d("PlayList2", "onClick: Play List" + MP3MainActivity.playlistIndex);
                // Codes 19 and 21 to 25 map to playlist indexes 2 to 7; for example, code 22
                // writes 4. The log line just before this prints the previous index.
                MP3MainActivity.playlistIndex = 2;
                Intent intent = new Intent(activity, PlayListOnAli.class);
                // The index and source are static and are written before the connectivity check,
                // so they change even when the device is offline and no screen is started.
                MP3MainActivity.playlistSource = "jGafKFfZDGcB/R+/hWdw6vpFXK1Oof/Js7iLUKAswnciLoQOSAOHw9qDSlRrCK8Zdk3f9U34JRCZOyiUo2gTYg==FLrgF7CWyVfCwhaOSGzGQS6fBOkaJzOL0UatyZ4ywt6Amo73c5juAORlgZZK8Y8w";
                Log.d("PlayList2", "onClick: Play List" + MP3MainActivity.playlistIndex);
                // Offline taps show the activity's no-connection message instead of starting the
                // playlist.
                if (NetworkHelper.isConnected(activity)) {
                    activity.startActivity(intent);
                    // An interstitial runs only when all three AdConfig switches are on. It comes
                    // after startActivity, so the playlist screen is launched first whatever the
                    // ad call does.
                    if (AdConfig.adsEnabled && AdConfig.interstitialEnabled && AdConfig.playlistAdsEnabled) {
                        InterstitialAds ads = activity.interstitialAds;
                        // The loadOnDemand flag on the activity's InterstitialAds instance decides
                        // the call. When it is set, loadAndShow runs with the configured
                        // interstitial id and the arguments shown; otherwise show is called.
                        if (ads.loadOnDemand) {
                            ads.loadAndShow(activity, AdConfig.interstitialId, true, true, 5000L, 0L);
                            return;
                        } else {
                            ads.show(activity);
                            return;
                        }
                    } else {
                        return;
                    }
                } else {
                    activity.showNoConnection();
                    return;
                }
            }
            // Offline playlist: no network refresh, no connectivity check, and no static playlist
            // fields are written. The same three-switch interstitial rule still follows the
            // launch.
            case 20: {
                activity.startActivity(new Intent(activity, PlayListOff.class));
                if (AdConfig.adsEnabled && AdConfig.interstitialEnabled && AdConfig.playlistAdsEnabled) {
                    InterstitialAds ads = activity.interstitialAds;
                    if (ads.loadOnDemand) {
                        ads.loadAndShow(activity, AdConfig.interstitialId, true, true, 5000L, 0L);
                        return;
                    } else {
                        ads.show(activity);
                        return;
                    }
                } else {
                    return;
                }
            }
            // Same flow as code 19, differing only in the index written and the log tag.
            case 21: {
                activity.networkHelper.refresh(activity);
                Log.d("PlayList3", "onClick: Play List" + MP3MainActivity.playlistIndex);
                MP3MainActivity.playlistIndex = 3;
                Intent intent = new Intent(activity, PlayListOnAli.class);
                MP3MainActivity.playlistSource = "jGafKFfZDGcB/R+/hWdw6vpFXK1Oof/Js7iLUKAswnciLoQOSAOHw9qDSlRrCK8Zdk3f9U34JRCZOyiUo2gTYg==FLrgF7CWyVfCwhaOSGzGQS6fBOkaJzOL0UatyZ4ywt6Amo73c5juAORlgZZK8Y8w";
                Log.d("PlayList3", "onClick: Play List" + MP3MainActivity.playlistIndex);
                if (NetworkHelper.isConnected(activity)) {
                    activity.startActivity(intent);
                    if (AdConfig.adsEnabled && AdConfig.interstitialEnabled && AdConfig.playlistAdsEnabled) {
                        InterstitialAds ads = activity.interstitialAds;
                        if (ads.loadOnDemand) {
                            ads.loadAndShow(activity, AdConfig.interstitialId, true, true, 5000L, 0L);
                            return;
                        } else {
                            ads.show(activity);
                            return;
                        }
                    } else {
                        return;
                    }
                } else {
                    activity.showNoConnection();
                    return;
                }
            }
            // Codes 22 to 25 repeat the code 19 flow without the log lines, and only the index
            // written differs.
            case 22: {
                activity.networkHelper.refresh(activity);
                MP3MainActivity.playlistIndex = 4;
                Intent intent = new Intent(activity, PlayListOnAli.class);
                MP3MainActivity.playlistSource = "jGafKFfZDGcB/R+/hWdw6vpFXK1Oof/Js7iLUKAswnciLoQOSAOHw9qDSlRrCK8Zdk3f9U34JRCZOyiUo2gTYg==FLrgF7CWyVfCwhaOSGzGQS6fBOkaJzOL0UatyZ4ywt6Amo73c5juAORlgZZK8Y8w";
                if (NetworkHelper.isConnected(activity)) {
                    activity.startActivity(intent);
                    if (AdConfig.adsEnabled && AdConfig.interstitialEnabled && AdConfig.playlistAdsEnabled) {
                        InterstitialAds ads = activity.interstitialAds;
                        if (ads.loadOnDemand) {
                            ads.loadAndShow(activity, AdConfig.interstitialId, true, true, 5000L, 0L);
                            return;
                        } else {
                            ads.show(activity);
                            return;
                        }
                    } else {
                        return;
                    }
                } else {
                    activity.showNoConnection();
                    return;
                }
            }
            case 23: {
                activity.networkHelper.refresh(activity);
                MP3MainActivity.playlistIndex = 5;
                Intent intent = new Intent(activity, PlayListOnAli.class);
                MP3MainActivity.playlistSource = "jGafKFfZDGcB/R+/hWdw6vpFXK1Oof/Js7iLUKAswnciLoQOSAOHw9qDSlRrCK8Zdk3f9U34JRCZOyiUo2gTYg==FLrgF7CWyVfCwhaOSGzGQS6fBOkaJzOL0UatyZ4ywt6Amo73c5juAORlgZZK8Y8w";
                if (NetworkHelper.isConnected(activity)) {
                    activity.startActivity(intent);
                    if (AdConfig.adsEnabled && AdConfig.interstitialEnabled && AdConfig.playlistAdsEnabled) {
                        InterstitialAds ads = activity.interstitialAds;
                        if (ads.loadOnDemand) {
                            ads.loadAndShow(activity, AdConfig.interstitialId, true, true, 5000L, 0L);
                            return;
                        } else {
                            ads.show(activity);
                            return;
                        }
                    } else {
                        return;
                    }
                } else {
                    activity.showNoConnection();
                    return;
                }
            }
            case 24: {
                activity.networkHelper.refresh(activity);
                MP3MainActivity.playlistIndex = 6;
                Intent intent = new Intent(activity, PlayListOnAli.class);
                MP3MainActivity.playlistSource = "jGafKFfZDGcB/R+/hWdw6vpFXK1Oof/Js7iLUKAswnciLoQOSAOHw9qDSlRrCK8Zdk3f9U34JRCZOyiUo2gTYg==FLrgF7CWyVfCwhaOSGzGQS6fBOkaJzOL0UatyZ4ywt6Amo73c5juAORlgZZK8Y8w";
                if (NetworkHelper.isConnected(activity)) {
                    activity.startActivity(intent);
                    if (AdConfig.adsEnabled && AdConfig.interstitialEnabled && AdConfig.playlistAdsEnabled) {
                        InterstitialAds ads = activity.interstitialAds;
                        if (ads.loadOnDemand) {
                            ads.loadAndShow(activity, AdConfig.interstitialId, true, true, 5000L, 0L);
                            return;
                        } else {
                            ads.show(activity);
                            return;
                        }
                    } else {
                        return;
                    }
                } else {
                    activity.showNoConnection();
                    return;
                }
            }
            case 25: {
                activity.networkHelper.refresh(activity);
                MP3MainActivity.playlistIndex = 7;
                Intent intent = new Intent(activity, PlayListOnAli.class);
                MP3MainActivity.playlistSource = "jGafKFfZDGcB/R+/hWdw6vpFXK1Oof/Js7iLUKAswnciLoQOSAOHw9qDSlRrCK8Zdk3f9U34JRCZOyiUo2gTYg==FLrgF7CWyVfCwhaOSGzGQS6fBOkaJzOL0UatyZ4ywt6Amo73c5juAORlgZZK8Y8w";
                if (NetworkHelper.isConnected(activity)) {
                    activity.startActivity(intent);
                    if (AdConfig.adsEnabled && AdConfig.interstitialEnabled && AdConfig.playlistAdsEnabled) {
                        InterstitialAds ads = activity.interstitialAds;
                        if (ads.loadOnDemand) {
                            ads.loadAndShow(activity, AdConfig.interstitialId, true, true, 5000L, 0L);
                            return;
                        } else {
                            ads.show(activity);
                            return;
                        }
                    } else {
                        return;
                    }
                } else {
                    activity.showNoConnection();
                    return;
                }
            }
            // Same permission flow as requestMediaPermissions, except that the explanation alert's
            // ok button uses PermissionRequestListener instead of PermissionRationaleListener.
            // Variant 0 carries the image and video pair, and variant 1 the storage pair.
            case 26: {
                int sdk = Build.VERSION.SDK_INT;
                // API 33 and newer check the image and video permissions, API 23 to 32 check the
                // storage pair, and below 23 nothing happens.
                if (sdk >= Build.VERSION_CODES.TIRAMISU) {
                    if (PermissionChecks.checkImages(activity) == PackageManager.PERMISSION_GRANTED && PermissionChecks.checkVideo(activity) == PackageManager.PERMISSION_GRANTED) {
                        Toast.makeText(activity, "Perizinan telah diberikan", Toast.LENGTH_SHORT).show();
                        activity.onPermissionsGranted();
                        return;
                    } else if (PermissionChecks.shouldExplainImages(activity) || PermissionChecks.shouldExplainVideo(activity)) {
                        activity.showAlert("Membutuhkan Perizinan", "Fitur ini membutuhkan perizinan untuk mengakses photo dan video.", "ok", new PermissionRequestListener(this, 0), "Cancel", null);
                        return;
                    } else {
                        activity.permissionLauncher.launch(new String[]{"android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO"});
                        return;
                    }
                } else if (sdk >= Build.VERSION_CODES.M) {
                    if (PermissionChecks.checkReadStorage(activity) == PackageManager.PERMISSION_GRANTED && PermissionChecks.checkWriteStorage(activity) == PackageManager.PERMISSION_GRANTED) {
                        activity.onPermissionsGranted();
                        return;
                    } else if (PermissionChecks.shouldExplainReadStorage(activity) || PermissionChecks.shouldExplainWriteStorage(activity)) {
                        activity.showAlert("Membutuhkan Perizinan", "Fitur ini membutuhkan perizinan untuk mengakses photo dan video.", "ok", new PermissionRequestListener(this, 1), "Cancel", null);
                        return;
                    } else {
                        activity.permissionLauncher.launch(new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"});
                        return;
                    }
                } else {
                    return;
                }
            }
            // Delegates to requestMediaPermissions, whose alert uses PermissionRationaleListener.
            case 27:
                requestMediaPermissions();
                return;
            // Sends a plain-text ACTION_SEND intent so the user can pick an app to share the
            // message with.
            case 28: {
                Intent shareIntent = new Intent();
                shareIntent.setAction("android.intent.action.SEND");
                // The message joins the app_name string with a store URL built from
                // getPackageName() at run time, so it follows the installed package id.
                shareIntent.putExtra("android.intent.extra.TEXT", "Download " + activity.getString(R.string.app_name) + " for Whatsapp in : \nhttps://play.google.com/store/apps/details?id=" + activity.getPackageName());
                shareIntent.setType("text/plain");
                activity.startActivity(shareIntent);
                return;
            }
            // Any code not handled above, including 0 to 18 and anything above 28, opens the store
            // listing with a VIEW intent. Its package id is hard-coded rather than read from
            // getPackageName().
            default:
                activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.andafancorp.djcintamusepahittopimiring")));
                return;
        }
    }
}
