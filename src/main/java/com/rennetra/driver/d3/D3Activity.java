/*
 * Displays one static layout when created, with no stored state, no listeners and no use of the
 * incoming intent.
 */
package com.rennetra.driver.d3;

import android.app.Activity;
import android.os.Bundle;

import com.rennetra.driver.R;

public class D3Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.blm_com_rennetra_driver_d3_activity_d3);
    }
}
