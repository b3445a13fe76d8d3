/*
 * Sets a fixed layout as its content during onCreate; there are no fields, listeners or intent
 * handling in it.
 */
package com.rennetra.driver.e4;

import android.app.Activity;
import android.os.Bundle;

import com.rennetra.driver.R;

public class E4Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.blm_com_rennetra_driver_e4_activity_e4);
    }
}
