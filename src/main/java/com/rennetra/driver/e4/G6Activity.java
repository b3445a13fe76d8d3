/*
 * Shows a single static layout in onCreate, keeping no fields and overriding no other lifecycle or
 * event callbacks.
 */
package com.rennetra.driver.e4;

import android.app.Activity;
import android.os.Bundle;

import com.rennetra.driver.R;

public class G6Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.blm_com_rennetra_driver_e4_activity_g6);
    }
}
