/*
 * Positive-button handler for the explanation alert shown by requestMediaPermissions in
 * MenuClickListener. Variant 0 requests the Android 13 image and video permissions, and any other
 * variant requests the older read and write storage pair. Both go through the main activity's
 * permissionLauncher.
 */
package app.handlers;

import android.content.DialogInterface;

public final class PermissionRationaleListener implements DialogInterface.OnClickListener {
    public final int variant;
    public final MenuClickListener owner;

    public PermissionRationaleListener(MenuClickListener owner, int variant) {
        this.variant = variant;
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        String[] permissions;
        switch (this.variant) {
            case 0:
                permissions = new String[]{"android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO"};
                break;
            default:
                permissions = new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
                break;
        }
        owner.activity.permissionLauncher.launch(permissions);
    }
}
