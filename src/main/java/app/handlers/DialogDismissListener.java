/*
 * Dialog button handler that always dismisses the dialog it is attached to. With action code 0 it
 * also calls NetworkHelper.isConnected with the main activity after dismissing, and any other code
 * only dismisses.
 */
package app.handlers;

import android.content.DialogInterface;

import com.andafancorp.djcintamusepahittopimiring.activities.MP3MainActivity;

import network.NetworkHelper;

public final class DialogDismissListener implements DialogInterface.OnClickListener {
    public final int action;
    public final MP3MainActivity activity;

    public DialogDismissListener(MP3MainActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.action) {
            case 0:
                dialog.dismiss();
                NetworkHelper.isConnected(this.activity);
                return;
            default:
                dialog.dismiss();
                return;
        }
    }
}
