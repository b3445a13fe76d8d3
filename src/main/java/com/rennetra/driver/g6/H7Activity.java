/*
 * Shows a fixed layout resource in onCreate and does nothing else, with no fields or other
 * lifecycle overrides.
 */
package com.rennetra.driver.g6;

import android.app.Activity;
import android.os.Bundle;

import com.rennetra.driver.R;

public class H7Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.blm_com_rennetra_driver_g6_activity_h7);
    }
}
