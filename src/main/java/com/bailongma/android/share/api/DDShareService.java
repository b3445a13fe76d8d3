/*
 * Runs a share callback activity. The share target app opens it with a response (EXTRA_RESP_CODE
 * with an optional EXTRA_RESP_MSG) or a request (EXTRA_REQ); onCreate reports which one arrived to
 * the listener, and an intent with neither closes the activity. A response's result is kept as the
 * last result until the next one arrives.
 */
package com.bailongma.android.share.api;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.bailongma.android.share.api.callback.IDdApiEvent;

public class DDShareService implements IDDShareService {

    public static final String EXTRA_RESP_CODE = "ddshare.resp.code";
    public static final String EXTRA_RESP_MSG = "ddshare.resp.msg";
    public static final String EXTRA_REQ = "ddshare.req";

    public Activity activity;
    public IDdApiEvent event;
    public String lastResultCode;
    public String lastResultMessage;

    @Override
    public void onCreate(Bundle savedInstanceState, Activity activity, IDdApiEvent event) {
        this.activity = activity;
        this.event = event;
        Intent intent = activity.getIntent();
        if (intent != null && intent.hasExtra(EXTRA_RESP_CODE)) {
            event.onResp(activity);
        } else if (intent != null && intent.hasExtra(EXTRA_REQ)) {
            event.onReq(activity);
        } else {
            activity.finish();
        }
    }

    @Override
    public void onReq(Activity activity) {
        activity.finish();
    }

    @Override
    public void onResp(Activity activity) {
        Intent intent = activity.getIntent();
        lastResultCode = intent.getStringExtra(EXTRA_RESP_CODE);
        lastResultMessage = intent.getStringExtra(EXTRA_RESP_MSG);
        activity.finish();
    }

    @Override
    public void finish(Activity activity) {
        if (this.activity == activity) {
            this.activity = null;
            this.event = null;
        }
    }
}
