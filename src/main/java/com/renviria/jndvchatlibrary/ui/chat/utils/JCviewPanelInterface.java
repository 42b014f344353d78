/*
 * Callbacks a chat panel provides: adding a drag view, sending plain or file messages, and setting
 * a message's state by its id.
 */
package com.renviria.jndvchatlibrary.ui.chat.utils;

import com.renviria.jndvchatlibrary.ui.chat.base.JCbaseIMMessage;

public interface JCviewPanelInterface {
   public void addDragBtmView();

   public boolean sendMessage(JCbaseIMMessage baseMessage);

   public boolean sendFileMessage(JCbaseIMMessage baseMessage, int type);

   public boolean updateMessageState(String oldMsgId, int state);
}
