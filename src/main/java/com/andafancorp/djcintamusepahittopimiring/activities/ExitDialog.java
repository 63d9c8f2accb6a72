package com.andafancorp.djcintamusepahittopimiring.activities;

import app.handlers.ExitDialogListener;

/** The exit dialog of the main screen: quit, or move the app to the back. */
public final class ExitDialog {
    public final MP3MainActivity activity;

    public ExitDialog(MP3MainActivity activity) {
        this.activity = activity;
    }

    public void show() {
        activity.showAlert("Keluar", "Keluar dari aplikasi?", "Keluar", new ExitDialogListener(this, 0),
                "Minimize", new ExitDialogListener(this, 1));
    }
}
