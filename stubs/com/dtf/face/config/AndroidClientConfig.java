/*
 * Stand-in for the face SDK's AndroidClientConfig, which no registry here serves: the Android
 * client config inside the protocol, plain data that fastjson fills.
 */
package com.dtf.face.config;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;

public class AndroidClientConfig {
    public String token;
    public HashMap<String, String> suitable = new HashMap<>();
    public Upload upload;
    public JSONObject algorithm;
    public int ui;
    public Coll coll;
    public SceneEnv sceneEnv;
    public ArrayList<SDKAction> sdkActionList;
    public NavigatePage navi;
    public JSONObject simpleFlags;

    public Upload getUpload() {
        return upload;
    }

    public JSONObject getAlgorithm() {
        return algorithm;
    }

    public int getUi() {
        return ui;
    }

    public Coll getColl() {
        return coll;
    }

    public SceneEnv getSceneEnv() {
        return sceneEnv;
    }

    public ArrayList<SDKAction> getSdkActionList() {
        return sdkActionList;
    }

    public NavigatePage getNavi() {
        return navi;
    }

    public JSONObject getSimpleFlags() {
        return simpleFlags;
    }

    public static class Upload {
        public boolean encryptionDegrade;
    }
}
