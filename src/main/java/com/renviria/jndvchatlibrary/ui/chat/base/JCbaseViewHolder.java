/*
 * Holds only a row's root view, which getConvertView exposes so binding code can look up child
 * views by id.
 */
package com.renviria.jndvchatlibrary.ui.chat.base;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表通用ViewHolder：只持有行的根布局，内容由 JCbaseViewHolderManager 绑定
 */
public class JCbaseViewHolder extends RecyclerView.ViewHolder {

    public JCbaseViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    public View getConvertView() {
        return itemView;
    }
}
