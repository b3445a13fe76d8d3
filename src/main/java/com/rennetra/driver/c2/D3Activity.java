/*
 * Displays a single static layout on creation; there are no fields, callbacks or handling of
 * intent or saved state.
 */
package com.rennetra.driver.c2;

import android.app.Activity;
import android.os.Bundle;

import com.rennetra.driver.R;

public class D3Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.blm_com_rennetra_driver_c2_activity_d3);
    }
}
