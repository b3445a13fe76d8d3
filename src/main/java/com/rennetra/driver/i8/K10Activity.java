/*
 * Sets a single static layout in onCreate and does nothing further; no state, listeners or intent
 * data are involved.
 */
package com.rennetra.driver.i8;

import android.app.Activity;
import android.os.Bundle;

import com.rennetra.driver.R;

public class K10Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.blm_com_rennetra_driver_i8_activity_k10);
    }
}
