/*
 * Click handler for two menu links on the main activity. Action 0 opens the URL stored in the
 * MORE_APP string resource with a VIEW intent, so the system picks the app that handles it. Any
 * other code opens the privacy policy screen and passes its title in the TITLE extra.
 */
package app.handlers;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.andafancorp.djcintamusepahittopimiring.R;
import com.andafancorp.djcintamusepahittopimiring.activities.MP3MainActivity;
import com.andafancorp.djcintamusepahittopimiring.activities.MP3PrivacyPolicyActivity;

public final class MenuLinkClickListener implements View.OnClickListener {
    public final int action;
    public final MP3MainActivity activity;

    public MenuLinkClickListener(MP3MainActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // The activity serves as the Context for both the resource lookup and the launch.
        Context context = this.activity;
        switch (this.action) {
            case 0:
                context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(context.getString(R.string.MORE_APP))));
                return;
            default:
                Intent intent = new Intent(context, MP3PrivacyPolicyActivity.class);
                intent.putExtra("TITLE", "Privacy Police");
                context.startActivity(intent);
                return;
        }
    }
}
