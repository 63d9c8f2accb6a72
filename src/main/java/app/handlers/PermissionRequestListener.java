/*
 * Positive-button handler for the explanation alert shown by MenuClickListener's action 26.
 * Variant 0 launches the image and video permission pair, and any other variant launches the read
 * and write storage pair, both through the main activity's permissionLauncher.
 */
package app.handlers;

import android.content.DialogInterface;

public final class PermissionRequestListener implements DialogInterface.OnClickListener {
    public final int variant;
    public final MenuClickListener owner;

    public PermissionRequestListener(MenuClickListener owner, int variant) {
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
