/*
 * Sets a fixed layout as content during onCreate and has no other behaviour, fields or handling of
 * saved state.
 */
package com.rennetra.driver.d3;

import android.app.Activity;
import android.os.Bundle;

import com.rennetra.driver.R;

public class E4Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.blm_com_rennetra_driver_d3_activity_e4);
    }
}
