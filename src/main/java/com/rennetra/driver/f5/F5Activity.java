/*
 * Only inflates its fixed layout on creation; it holds no state and reads neither intent extras
 * nor saved data.
 */
package com.rennetra.driver.f5;

import android.app.Activity;
import android.os.Bundle;

import com.rennetra.driver.R;

public class F5Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.blm_com_rennetra_driver_f5_activity_f5);
    }
}
