/*
 * Holds one ControlPoint, made when the class loads, and hands the same instance to every caller.
 */
package com.app.videos;

import org.fourthline.cling.controlpoint.ControlPoint;

class ControlPointHolder {
    private static final ControlPoint controlPoint = new ControlPoint();

    static ControlPoint get() {
        return controlPoint;
    }
}
