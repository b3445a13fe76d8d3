/*
 * Drives DDShareActivity with response, request and empty intents, then reads back the
 * DDShareService that the application registered with ServiceLocator.
 */
package com.rennetra.driver.ddshare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.bailongma.android.share.api.DDShareService;
import com.bailongma.android.share.api.IShareApiService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import unnamed.ServiceLocator;

@RunWith(RobolectricTestRunner.class)
public class DDShareActivityTest {

    private DDShareActivity open(Intent intent) {
        // Only the create step runs, and the assertions below expect the intent to have been
        // handled by then.
        ActivityController<DDShareActivity> controller = Robolectric.buildActivity(DDShareActivity.class, intent);
        return controller.create().get();
    }

    private DDShareService service() {
        // ShareApiService returns its one DDShareService whatever activity is passed, so null
        // gives the same service the activity holds.
        return (DDShareService) ((IShareApiService) ServiceLocator.getService(IShareApiService.class))
                .getDDShareService(null);
    }

    @Test
    public void responseIsKeptAndTheServiceLetsGoBeforeTheActivityFinishes() {
        DDShareActivity activity = open(new Intent()
                .putExtra(DDShareService.EXTRA_RESP_CODE, "0")
                .putExtra(DDShareService.EXTRA_RESP_MSG, "shared"));

        assertSame(service(), activity.mDDShareService);
        assertEquals("0", service().lastResultCode);
        assertEquals("shared", service().lastResultMessage);
        // A null activity shows that finish released the activity that the service took in
        // onCreate.
        assertNull(service().activity);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void requestClosesTheActivityAndKeepsTheLastResult() {
        // This is set before the request arrives, so the check below shows that a request leaves
        // the last result unchanged.
        service().lastResultCode = "-2";
        DDShareActivity activity = open(new Intent().putExtra(DDShareService.EXTRA_REQ, "text"));

        assertTrue(activity.isFinishing());
        assertEquals("-2", service().lastResultCode);
    }

    @Test
    public void emptyIntentClosesTheActivity() {
        DDShareActivity activity = open(new Intent());

        assertTrue(activity.isFinishing());
        // With neither extra, nothing is stored and the service holds no activity.
        assertNull(service().lastResultCode);
        assertNull(service().activity);
    }
}
