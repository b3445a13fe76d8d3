/*
 * Stand-in for the face SDK's OCR result callback type, which no registry here serves; nothing in
 * this app calls a member of it.
 */
package com.dtf.face.verify;

public interface IOcrResultCallback {
}
