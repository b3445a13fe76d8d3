/*
 * Stand-in for the face SDK's CustomUIConfig, which no registry here serves: a custom UI config
 * that the caller passes as JSON; isValid judges the value and leaves the reason in getErrMsg
 * when it is not a JSON object.
 */
package com.dtf.face.config;

import com.alibaba.fastjson.JSON;

public class CustomUIConfig {
    public final String value;
    public String errMsg;

    public CustomUIConfig(String value) {
        this.value = value;
    }

    public boolean isValid() {
        errMsg = null;
        if (value == null || value.trim().isEmpty()) {
            errMsg = "custom ui config is empty";
        } else {
            try {
                JSON.parseObject(value);
            } catch (Throwable e) {
                errMsg = "custom ui config is not a JSON object: " + e.getMessage();
            }
        }
        return errMsg == null;
    }

    public String getErrMsg() {
        return errMsg;
    }
}
