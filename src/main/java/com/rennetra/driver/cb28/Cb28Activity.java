/*
 * Shows one layout resource when created; no intent data, saved state, fields or other lifecycle
 * callbacks are used here.
 */
package com.rennetra.driver.cb28;

import android.app.Activity;
import android.os.Bundle;

import com.rennetra.driver.R;

public class Cb28Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.blm_com_rennetra_driver_cb28_activity_cb28);
    }
}
