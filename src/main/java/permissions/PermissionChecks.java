/*
 * Thin wrappers over Context.checkSelfPermission and Activity.shouldShowRequestPermissionRationale
 * for four fixed names: the two media permissions and the two older storage ones. A check returns
 * PackageManager.PERMISSION_GRANTED (0) or PERMISSION_DENIED (-1), and these platform calls exist
 * only from API 23.
 */
package permissions;

import android.app.Activity;
import android.content.Context;

/** The permission checks that the menu runs; a check returns 0 when the permission is granted. */
public final class PermissionChecks {
    public static int checkImages(Context context) {
        return context.checkSelfPermission("android.permission.READ_MEDIA_IMAGES");
    }

    public static int checkVideo(Context context) {
        return context.checkSelfPermission("android.permission.READ_MEDIA_VIDEO");
    }

    public static int checkReadStorage(Context context) {
        return context.checkSelfPermission("android.permission.READ_EXTERNAL_STORAGE");
    }

    public static int checkWriteStorage(Context context) {
        return context.checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE");
    }

    /**
     * The rationale call is false both before the first request and after the user chose not to be
     * asked again, so false alone does not show that the permission was never refused.
     */
    public static boolean shouldExplainImages(Activity activity) {
        return activity.shouldShowRequestPermissionRationale("android.permission.READ_MEDIA_IMAGES");
    }

    public static boolean shouldExplainVideo(Activity activity) {
        return activity.shouldShowRequestPermissionRationale("android.permission.READ_MEDIA_VIDEO");
    }

    public static boolean shouldExplainReadStorage(Activity activity) {
        return activity.shouldShowRequestPermissionRationale("android.permission.READ_EXTERNAL_STORAGE");
    }

    public static boolean shouldExplainWriteStorage(Activity activity) {
        return activity.shouldShowRequestPermissionRationale("android.permission.WRITE_EXTERNAL_STORAGE");
    }
}
