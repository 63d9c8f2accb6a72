package androidx.fragment.app;

import app.handlers.ExitDialogListener;
import com.andafancorp.djcintamusepahittopimiring.activities.MP3MainActivity;

/** The exit dialog of the main screen: quit, or move the app to the back. */
public final class g0_2 {
    public final MP3MainActivity e;

    public g0_2(MP3MainActivity e) {
        this.e = e;
    }

    public void show() {
        e.showAlert("Keluar", "Keluar dari aplikasi?", "Keluar", new ExitDialogListener(this, 0),
                "Minimize", new ExitDialogListener(this, 1));
    }
}
