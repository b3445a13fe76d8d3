/*
 * Entry point of the share API, registered with ServiceLocator by the application.
 */
package com.bailongma.android.share.api;

import android.app.Activity;

public interface IShareApiService {
    IDDShareService getDDShareService(Activity activity);
}
