/*
 * Displays a single static layout on creation; no state is kept and no intent or saved data is
 * consulted.
 */
package com.rennetra.driver.db29;

import android.app.Activity;
import android.os.Bundle;

import com.rennetra.driver.R;

public class Fb31Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.blm_com_rennetra_driver_db29_activity_fb31);
    }
}
