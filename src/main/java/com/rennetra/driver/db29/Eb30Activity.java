/*
 * Inflates its one layout resource when created and does nothing more, with no fields or other
 * lifecycle overrides.
 */
package com.rennetra.driver.db29;

import android.app.Activity;
import android.os.Bundle;

import com.rennetra.driver.R;

public class Eb30Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.blm_com_rennetra_driver_db29_activity_eb30);
    }
}
