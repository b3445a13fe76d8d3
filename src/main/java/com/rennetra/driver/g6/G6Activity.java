/*
 * Inflates its one static layout on creation; the activity keeps no state and ignores its intent
 * and saved data.
 */
package com.rennetra.driver.g6;

import android.app.Activity;
import android.os.Bundle;

import com.rennetra.driver.R;

public class G6Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.blm_com_rennetra_driver_g6_activity_g6);
    }
}
