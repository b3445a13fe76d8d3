/*
 * Stand-in for the face SDK's IDTLoadingFragment type, which no registry here serves; nothing in this app calls
 * a member of it.
 */
package com.dtf.face.api;

public interface IDTLoadingFragment {
}
