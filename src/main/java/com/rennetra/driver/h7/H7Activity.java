/*
 * Inflates a single layout resource during onCreate; no fields, callbacks, intent extras or saved
 * instance data are used.
 */
package com.rennetra.driver.h7;

import android.app.Activity;
import android.os.Bundle;

import com.rennetra.driver.R;

public class H7Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.blm_com_rennetra_driver_h7_activity_h7);
    }
}
