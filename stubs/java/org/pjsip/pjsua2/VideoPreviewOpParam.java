package org.pjsip.pjsua2;

/**
 * Stand-in for the pjsua2 library (org.pjsip.pjsua2): the parameters of VideoPreview.start, here
 * only the window to draw the camera image into.
 */
public class VideoPreviewOpParam {
    private VideoWindowHandle window;

    public void setWindow(VideoWindowHandle window) {
        this.window = window;
    }

    public VideoWindowHandle getWindow() {
        return window;
    }
}
