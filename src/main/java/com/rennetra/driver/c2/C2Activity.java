/*
 * Inflates one fixed layout resource when created; it holds no state and reads no intent extras or
 * saved data.
 */
package com.rennetra.driver.c2;

import android.app.Activity;
import android.os.Bundle;

import com.rennetra.driver.R;

public class C2Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.blm_com_rennetra_driver_c2_activity_c2);
    }
}
