/*
 * Inflates one layout resource when created; it overrides nothing else and keeps no state,
 * listeners or intent data.
 */
package com.rennetra.driver.i8;

import android.app.Activity;
import android.os.Bundle;

import com.rennetra.driver.R;

public class I8Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.blm_com_rennetra_driver_i8_activity_i8);
    }
}
