/*
 * Stand-in for the file picker library com.wgd.wgdfilepickerlib (not served): a file's kind
 * ("IMG", "AUDIO", "VIDEO", "DOC", "FILE") and the icon shown for it.
 */
package com.wgd.wgdfilepickerlib.bean;

public class FileType {
    private String title;
    private int iconStyle;

    public FileType(String title, int iconStyle) {
        this.title = title;
        this.iconStyle = iconStyle;
    }

    public String getTitle() {
        return title;
    }

    public int getIconStyle() {
        return iconStyle;
    }
}
