/*
 * Inflates a single fixed layout in onCreate; nothing else is overridden, and no intent or saved
 * instance data is read.
 */
package com.rennetra.driver.cb28;

import android.app.Activity;
import android.os.Bundle;

import com.rennetra.driver.R;

public class Eb30Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.blm_com_rennetra_driver_cb28_activity_eb30);
    }
}
