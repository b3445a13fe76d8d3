/*
 * Sets a single fixed layout in onCreate and has no further behaviour, fields, listeners or
 * saved-state handling.
 */
package com.rennetra.driver.f5;

import android.app.Activity;
import android.os.Bundle;

import com.rennetra.driver.R;

public class H7Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.blm_com_rennetra_driver_f5_activity_h7);
    }
}
