package android.support.v4.media.session;

import app.handlers.AppSettingsClickListener;
import com.andafancorp.djcintamusepahittopimiring.activities.MP3MainActivity;

/**
 * The main screen's permission request: it asks for the permissions and takes the answer that
 * MP3MainActivity hands it.
 */
public final class v_2 {
    public final MP3MainActivity s;

    public v_2(MP3MainActivity s) {
        this.s = s;
    }

    public void launch(String[] permissions) {
        s.requestPermissions(permissions, 1);
    }

    /** An empty answer means the request was cancelled, which counts as denied. */
    public void onResult(int[] grantResults) {
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            granted &= result == 0;
        }
        if (granted) {
            s.onPermissionsGranted();
        } else {
            s.showAlert("Membutuhkan Perizinan", "Akses ditolak. Anda dapat memberikannya di pengaturan aplikasi.",
                    "Pengaturan", new AppSettingsClickListener(this, 0), "Cancel", null);
        }
    }
}
