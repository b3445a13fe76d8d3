/*
 * Stand-in for the face SDK's SDKAction, which no registry here serves: an action that the
 * protocol asks the SDK to run, plain data that fastjson fills.
 */
package com.dtf.face.config;

public class SDKAction {
    public String actionName;
}
