/*
 * Shows one fixed layout in onCreate; the activity keeps no state and ignores intent extras and
 * saved instance data.
 */
package com.rennetra.driver.db29;

import android.app.Activity;
import android.os.Bundle;

import com.rennetra.driver.R;

public class Db29Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.blm_com_rennetra_driver_db29_activity_db29);
    }
}
