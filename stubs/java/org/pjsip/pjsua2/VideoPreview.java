package org.pjsip.pjsua2;

/**
 * Stand-in for the pjsua2 library (org.pjsip.pjsua2): the local camera preview of a video call.
 * It keeps whether it runs and the window it draws into; no camera is opened.
 */
public class VideoPreview {
    private Object window;
    private boolean started;

    public void start(VideoPreviewOpParam param) throws Exception {
        window = param.getWindow().getHandle().getWindow();
        started = true;
    }

    public void stop() throws Exception {
        window = null;
        started = false;
    }

    public boolean isStarted() {
        return started;
    }

    public Object getWindow() {
        return window;
    }
}
