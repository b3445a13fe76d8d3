/*
 * Stand-in for the face SDK's IDTUIListener type, which no registry here serves; nothing in this app calls
 * a member of it.
 */
package com.dtf.face.api;

public interface IDTUIListener {
}
