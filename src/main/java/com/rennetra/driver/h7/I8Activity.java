/*
 * Sets its one fixed layout as content on creation and nothing more; no state or other lifecycle
 * steps exist.
 */
package com.rennetra.driver.h7;

import android.app.Activity;
import android.os.Bundle;

import com.rennetra.driver.R;

public class I8Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.blm_com_rennetra_driver_h7_activity_i8);
    }
}
