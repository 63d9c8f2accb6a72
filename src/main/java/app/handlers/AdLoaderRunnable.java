/*
 * Runnable that performs one of two ad actions on the main activity, chosen by the action code
 * fixed at construction. Code 0 preloads an ad, and any other code shows a banner inside the
 * activity's banner_ads container. All ad ids and the network value come from AdConfig.
 */
package app.handlers;

import android.widget.LinearLayout;

import com.andafancorp.djcintamusepahittopimiring.R;
import com.andafancorp.djcintamusepahittopimiring.activities.MP3MainActivity;

import config.AdConfig;

public final class AdLoaderRunnable implements Runnable {
    public final int action;
    public final MP3MainActivity activity;

    public AdLoaderRunnable(MP3MainActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void run() {
        MP3MainActivity mainActivity = this.activity;
        switch (this.action) {
            case 0:
                mainActivity.adPreloader.preload(mainActivity, AdConfig.preloadId, AdConfig.adNetwork);
                return;
            default:
                mainActivity.bannerAds.showBanner(mainActivity, (LinearLayout) mainActivity.findViewById(R.id.banner_ads), AdConfig.bannerId, AdConfig.adNetwork);
                return;
        }
    }
}
