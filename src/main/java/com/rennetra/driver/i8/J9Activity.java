/*
 * Shows a fixed layout on creation only, with no fields, event handling or use of saved instance
 * state.
 */
package com.rennetra.driver.i8;

import android.app.Activity;
import android.os.Bundle;

import com.rennetra.driver.R;

public class J9Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.blm_com_rennetra_driver_i8_activity_j9);
    }
}
