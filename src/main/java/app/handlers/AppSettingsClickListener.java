/*
 * Dialog button handler that opens the system application-details settings screen for this app,
 * where the user can change its permissions by hand. It builds a package: URI from a hard-coded
 * package id and starts the settings screen through the host's activity.
 */
package app.handlers;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import permissions.PermissionLauncher;

public final class AppSettingsClickListener implements DialogInterface.OnClickListener {
    public final int action;
    public final PermissionLauncher host;

    public AppSettingsClickListener(PermissionLauncher host, int action) {
        this.action = action;
        this.host = host;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        String pkg;
        switch (this.action) {
            case 0:
                pkg = "com.andafancorp.djcintamusepahittopimiring";
                break;
            default:
                pkg = "com.andafancorp.djcintamusepahittopimiring";
                break;
        }
        // The action string is the platform's application-details settings action, and the URI's
        // package part selects which app's page opens.
        Intent settings = new Intent(
                "android.settings.APPLICATION_DETAILS_SETTINGS",
                Uri.parse("package:" + pkg));
        this.host.activity.startActivity(settings);
    }
}
