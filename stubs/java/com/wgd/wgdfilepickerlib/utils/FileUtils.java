/*
 * Stand-in for the file picker library com.wgd.wgdfilepickerlib (not served): file size text and
 * the file kind by name suffix.
 */
package com.wgd.wgdfilepickerlib.utils;

import com.wgd.wgdfilepickerlib.R;
import com.wgd.wgdfilepickerlib.bean.FileType;

import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class FileUtils {

    private static final List<String> IMG = Arrays.asList("jpg", "jpeg", "png", "gif", "bmp", "webp");
    private static final List<String> AUDIO = Arrays.asList("mp3", "amr", "wav", "aac", "m4a", "ogg");
    private static final List<String> VIDEO = Arrays.asList("mp4", "3gp", "avi", "mkv", "mov", "wmv");
    private static final List<String> DOC = Arrays.asList("txt", "pdf", "doc", "docx", "xls", "xlsx", "ppt", "pptx");

    /** For example 0 -> "0 B", 1536 -> "1.5 KB". */
    public static String getReadableFileSize(long size) {
        if (size <= 0) {
            return "0 B";
        }
        String[] units = {"B", "KB", "MB", "GB", "TB"};
        int group = Math.min(units.length - 1, (int) (Math.log10(size) / Math.log10(1024)));
        return new DecimalFormat("#,##0.#").format(size / Math.pow(1024, group)) + " " + units[group];
    }

    public static FileType getFileType(String name) {
        String suffix = name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
        String title = IMG.contains(suffix) ? "IMG" : AUDIO.contains(suffix) ? "AUDIO"
                : VIDEO.contains(suffix) ? "VIDEO" : DOC.contains(suffix) ? "DOC" : "FILE";
        return new FileType(title, R.mipmap.file_picker_def);
    }
}
