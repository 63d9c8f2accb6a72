// Stand-in for the ad network's interstitial library, which is not rebuilt here: a loaded "ad" is
// its id, and showing it is a plain dialog naming that id.
package ads;

import android.app.Activity;
import android.app.AlertDialog;

public class InterstitialAds {
    public boolean loadOnDemand;
    public String loadedId;

    public void preload(Activity activity, String id, String network) {
        loadedId = id;
    }

    /** Shows the loaded ad, if there is one. */
    public void show(Activity activity) {
        if (loadedId != null) {
            new AlertDialog.Builder(activity).setTitle("Ad").setMessage("Ad: " + loadedId)
                    .setPositiveButton("Close", null).show();
        }
    }

    public void loadAndShow(Activity activity, String id, boolean showLoading, boolean closeOnFail,
            long timeoutMillis, long delayMillis) {
        preload(activity, id, null);
        show(activity);
    }
}
