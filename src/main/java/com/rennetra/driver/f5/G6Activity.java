/*
 * Displays one layout resource when created; nothing else is overridden and no state or intent
 * data is touched.
 */
package com.rennetra.driver.f5;

import android.app.Activity;
import android.os.Bundle;

import com.rennetra.driver.R;

public class G6Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.blm_com_rennetra_driver_f5_activity_g6);
    }
}
