/*
 * Stand-in for the face SDK's SceneEnv, which no registry here serves: the scene environment of
 * the protocol, with the server's time in milliseconds; plain data that fastjson fills.
 */
package com.dtf.face.config;

public class SceneEnv {
    public String sysTime;
}
