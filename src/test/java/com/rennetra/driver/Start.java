/*
 * The start: does the Android host's part under Robolectric and no more. It launches the activity
 * of the manifest named by -Dactivity, with the string extras of -Dextras (key=value pairs split
 * by commas), and prints what it shows. Its name keeps it out of the test run; the README gives
 * the command.
 */
package com.rennetra.driver;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.bailongma.android.share.api.DDShareService;
import com.rennetra.driver.ddshare.DDShareActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        Class<? extends Activity> type = Class.forName(System.getProperty("activity")).asSubclass(Activity.class);
        Intent intent = new Intent();
        for (String pair : System.getProperty("extras", "").split(",")) {
            int split = pair.indexOf('=');
            if (split > 0) {
                intent.putExtra(pair.substring(0, split), pair.substring(split + 1));
            }
        }
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        View root = content.getChildCount() > 0 ? content.getChildAt(0) : null;
        System.out.println("activity: " + activity.getClass().getName());
        System.out.println("root view: " + (root == null ? "none" : root.getClass().getName() + " " + root.getTag()));
        System.out.println("finishing: " + activity.isFinishing());
        if (activity instanceof DDShareActivity) {
            DDShareService service = (DDShareService) ((DDShareActivity) activity).mDDShareService;
            System.out.println("share result: " + service.lastResultCode + " " + service.lastResultMessage);
        }
    }
}
