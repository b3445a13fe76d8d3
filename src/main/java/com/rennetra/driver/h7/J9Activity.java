/*
 * Displays a single static layout in onCreate, holding no fields and reading neither the intent
 * nor saved state.
 */
package com.rennetra.driver.h7;

import android.app.Activity;
import android.os.Bundle;

import com.rennetra.driver.R;

public class J9Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.blm_com_rennetra_driver_h7_activity_j9);
    }
}
