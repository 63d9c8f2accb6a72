/*
 * Button handler for the exit dialog that acts on the main activity held by the ExitDialog. Action
 * 0 ends the app: finishAffinity closes the activities in this task, and System.exit then stops
 * the process. Any other code moves the task to the background and leaves its activities alive.
 */
package app.handlers;

import android.content.DialogInterface;

import com.andafancorp.djcintamusepahittopimiring.activities.ExitDialog;
import com.andafancorp.djcintamusepahittopimiring.activities.MP3MainActivity;

public final class ExitDialogListener implements DialogInterface.OnClickListener {
    public final int action;
    public final ExitDialog exitDialog;

    public ExitDialogListener(ExitDialog exitDialog, int action) {
        this.action = action;
        this.exitDialog = exitDialog;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        MP3MainActivity activity = this.exitDialog.activity;
        switch (this.action) {
            case 0:
                activity.finishAffinity();
                System.exit(0);
                return;
            default:
                activity.moveTaskToBack(true);
                return;
        }
    }
}
