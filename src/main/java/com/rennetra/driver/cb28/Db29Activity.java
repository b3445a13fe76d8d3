/*
 * On creation this activity only inflates its fixed layout; it keeps no fields and overrides no
 * other lifecycle methods.
 */
package com.rennetra.driver.cb28;

import android.app.Activity;
import android.os.Bundle;

import com.rennetra.driver.R;

public class Db29Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.blm_com_rennetra_driver_cb28_activity_db29);
    }
}
