/*
 * Stand-in for the file picker library com.wgd.wgdfilepickerlib (not served): one picked file.
 */
package com.wgd.wgdfilepickerlib.bean;

public class FileEntity {
    private final String name;
    private final String path;
    private final String size;
    private final FileType fileType;

    public FileEntity(String name, String path, String size, FileType fileType) {
        this.name = name;
        this.path = path;
        this.size = size;
        this.fileType = fileType;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    /** The size in bytes, as text. */
    public String getSize() {
        return size;
    }

    public FileType getFileType() {
        return fileType;
    }
}
