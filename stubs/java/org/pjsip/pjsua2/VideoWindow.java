package org.pjsip.pjsua2;

/**
 * Stand-in for the pjsua2 library (org.pjsip.pjsua2): the window that shows the far end's video.
 * It keeps the window it was last given (null takes it off screen).
 */
public class VideoWindow {
    private Object window;

    public void setWindow(VideoWindowHandle handle) throws Exception {
        window = handle.getHandle().getWindow();
    }

    public Object getWindow() {
        return window;
    }
}
