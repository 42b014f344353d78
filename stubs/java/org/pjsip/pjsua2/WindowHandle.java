package org.pjsip.pjsua2;

/**
 * Stand-in for the pjsua2 library (org.pjsip.pjsua2): the native window (an Android Surface) that
 * video is drawn into.
 */
public class WindowHandle {
    private Object window;

    public void setWindow(Object window) {
        this.window = window;
    }

    public Object getWindow() {
        return window;
    }
}
