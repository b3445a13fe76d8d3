/*
 * Only displays one layout when created; there is no stored state, no listener and no reading of
 * intent data.
 */
package com.rennetra.driver.g6;

import android.app.Activity;
import android.os.Bundle;

import com.rennetra.driver.R;

public class I8Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.blm_com_rennetra_driver_g6_activity_i8);
    }
}
