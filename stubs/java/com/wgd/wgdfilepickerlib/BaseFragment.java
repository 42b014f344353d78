/*
 * Stand-in for the file picker library com.wgd.wgdfilepickerlib (not served): the picker's base,
 * here only its selection callback.
 */
package com.wgd.wgdfilepickerlib;

import com.wgd.wgdfilepickerlib.bean.FileEntity;

import java.util.List;

public class BaseFragment {

    /** The picker's answer: type 1 with the picked files. */
    public interface FragmentSelect {
        void onSelecte(int type, List<FileEntity> fileEntities, Object... objects);
    }
}
