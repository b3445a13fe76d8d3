/*
 * Sets one fixed layout as its content in onCreate and does nothing else, keeping no state of its
 * own.
 */
package com.rennetra.driver.c2;

import android.app.Activity;
import android.os.Bundle;

import com.rennetra.driver.R;

public class E4Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.blm_com_rennetra_driver_c2_activity_e4);
    }
}
