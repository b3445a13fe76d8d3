/*
 * Inflates one layout resource when created and nothing else; no state, saved data or incoming
 * intent is used.
 */
package com.rennetra.driver.e4;

import android.app.Activity;
import android.os.Bundle;

import com.rennetra.driver.R;

public class F5Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.blm_com_rennetra_driver_e4_activity_f5);
    }
}
