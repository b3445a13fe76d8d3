/*
 * Stand-in for the face SDK's flow check, which no registry here serves: decides whether the
 * verification flow may move from one step to the next.
 */
package com.dtf.face.verify;

import android.content.Context;

import java.util.Map;

public interface IFlowCheck {
    boolean gotoNextFlow(Context context, String from, String to, Map<String, Object> params);
}
