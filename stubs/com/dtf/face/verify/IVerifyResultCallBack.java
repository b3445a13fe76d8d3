/*
 * Stand-in for the face SDK's result callback, which no registry here serves: receives the
 * verification's result code and message when the session ends.
 */
package com.dtf.face.verify;

public interface IVerifyResultCallBack {
    void sendResAndExit(String code, String message);
}
