/*
 * Stand-in for the file picker library com.wgd.wgdfilepickerlib (not served): no file browser is
 * shown. start() opens this screen; when it is created it hands back (type 1) the files a caller
 * gave it beforehand with nextPick(...), as the user's choice, and closes. With no files given it
 * closes without an answer, as a cancelled pick does.
 */
package com.wgd.wgdfilepickerlib;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.wgd.wgdfilepickerlib.bean.FileEntity;
import com.wgd.wgdfilepickerlib.utils.FileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FilePickerActivity extends Activity {

    private static BaseFragment.FragmentSelect fragmentSelect;
    private static final List<File> picked = new ArrayList<>();

    public static void start(Activity activity, String title, BaseFragment.FragmentSelect select) {
        fragmentSelect = select;
        Intent intent = new Intent(activity, FilePickerActivity.class);
        intent.putExtra("title", title);
        activity.startActivity(intent);
    }

    /** The files the user picks on the next opening of the picker. */
    public static void nextPick(File... files) {
        picked.clear();
        picked.addAll(Arrays.asList(files));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra("title"));
        if (!picked.isEmpty() && fragmentSelect != null) {
            List<FileEntity> entities = new ArrayList<>();
            for (File file : picked) {
                entities.add(new FileEntity(file.getName(), file.getAbsolutePath(),
                        String.valueOf(file.length()), FileUtils.getFileType(file.getName())));
            }
            picked.clear();
            fragmentSelect.onSelecte(1, entities);
        }
        finish();
    }
}
