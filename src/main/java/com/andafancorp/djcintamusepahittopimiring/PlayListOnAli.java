package com.andafancorp.djcintamusepahittopimiring;

import android.app.Activity;
import android.os.Bundle;

import com.andafancorp.djcintamusepahittopimiring.activities.MP3MainActivity;

/** The online play list screen; it shows which play list the menu chose. */
public class PlayListOnAli extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("Play List " + MP3MainActivity.playlistIndex);
    }
}
