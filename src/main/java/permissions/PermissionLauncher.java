package permissions;

import android.content.pm.PackageManager;

import app.handlers.AppSettingsClickListener;
import com.andafancorp.djcintamusepahittopimiring.activities.MP3MainActivity;

/**
 * The main screen's permission request: it asks for the permissions and takes the answer that
 * MP3MainActivity hands it.
 */
public final class PermissionLauncher {
    public final MP3MainActivity activity;

    public PermissionLauncher(MP3MainActivity activity) {
        this.activity = activity;
    }

    public void launch(String[] permissions) {
        activity.requestPermissions(permissions, 1);
    }

    /** An empty answer means the request was cancelled, which counts as denied. */
    public void onResult(int[] grantResults) {
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            activity.onPermissionsGranted();
        } else {
            activity.showAlert("Membutuhkan Perizinan", "Akses ditolak. Anda dapat memberikannya di pengaturan aplikasi.",
                    "Pengaturan", new AppSettingsClickListener(this, 0), "Cancel", null);
        }
    }
}
