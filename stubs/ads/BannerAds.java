// Stand-in for the ad network's banner library, which is not rebuilt here: the "banner" is a plain
// view naming its id.
package ads;

import android.app.Activity;
import android.widget.LinearLayout;
import android.widget.TextView;

public class BannerAds {
    public void showBanner(Activity activity, LinearLayout container, String id, String network) {
        TextView banner = new TextView(activity);
        banner.setText("Ad: " + id);
        container.addView(banner);
    }
}
