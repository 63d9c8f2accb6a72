package app.handlers;

import android.content.DialogInterface;

import androidx.fragment.app.g0_2;

import com.andafancorp.djcintamusepahittopimiring.activities.MP3MainActivity;

/**
 * Exit-dialog button handler. Action 0 quits the app fully; any other value only backgrounds it.
 */
public final class ExitDialogListener implements DialogInterface.OnClickListener {
    public final int action;
    public final g0_2 fragment;

    public ExitDialogListener(g0_2 fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The value read from the fragment must be an MP3MainActivity, or this cast throws.
        MP3MainActivity activity = (MP3MainActivity) this.fragment.e;
        switch (this.action) {
            case 0:
                // Closes every activity in the task before the process is ended.
                activity.finishAffinity();
                System.exit(0);
                return;
            default:
                // Keeps the process and activity stack alive; reopening returns to the same state.
                activity.moveTaskToBack(true);
                return;
        }
    }
}
