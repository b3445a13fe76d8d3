/*
 * Only inflates its single layout resource on creation; there are no fields, listeners or other
 * overridden lifecycle steps.
 */
package com.rennetra.driver.d3;

import android.app.Activity;
import android.os.Bundle;

import com.rennetra.driver.R;

public class F5Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.blm_com_rennetra_driver_d3_activity_f5);
    }
}
