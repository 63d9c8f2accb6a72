/*
 * Offline play list screen whose only setup is a fixed window title; the menu's offline item
 * starts it.
 */
package com.andafancorp.djcintamusepahittopimiring;

import android.app.Activity;
import android.os.Bundle;

/** The offline play list screen. */
public class PlayListOff extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("Play List Offline");
    }
}
