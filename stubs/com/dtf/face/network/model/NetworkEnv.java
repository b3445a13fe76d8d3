/*
 * Stand-in for the face SDK's network environment, which no registry here serves; nothing in this
 * app reads a member of it.
 */
package com.dtf.face.network.model;

public class NetworkEnv {
}
