package com.andafancorp.djcintamusepahittopimiring.activities;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.andafancorp.djcintamusepahittopimiring.R;

/** Shows the privacy policy under the title that the menu passes as the TITLE extra. */
public class MP3PrivacyPolicyActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra("TITLE"));
        TextView policy = new TextView(this);
        policy.setText(R.string.privacy_policy);
        setContentView(policy);
    }
}
