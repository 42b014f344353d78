package org.pjsip.pjsua2;

/**
 * Stand-in for the pjsua2 library (org.pjsip.pjsua2): wraps the WindowHandle given to a video
 * window or preview.
 */
public class VideoWindowHandle {
    private final WindowHandle handle = new WindowHandle();

    public WindowHandle getHandle() {
        return handle;
    }
}
