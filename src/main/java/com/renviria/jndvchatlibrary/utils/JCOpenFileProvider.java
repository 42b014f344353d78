package com.renviria.jndvchatlibrary.utils;

import androidx.core.content.FileProvider;

/**
 *  FileProvider，用于返回文件对应的Uri
 */
public class JCOpenFileProvider extends FileProvider {

}
