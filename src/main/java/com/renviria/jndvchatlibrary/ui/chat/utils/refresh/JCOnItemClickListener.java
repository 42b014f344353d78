/*
 * Callback for a tap or long press on a list item, given by its position.
 */
package com.renviria.jndvchatlibrary.ui.chat.utils.refresh;

/**
 * BaseAdapter 点击监听
 */
public interface JCOnItemClickListener {

    void onClick(int position);
    void onLongClick(int position);
}
