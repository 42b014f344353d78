/*
 * One registry entry pairing a message type with the manager class. JCchatFactory stores these
 * entries and getTypeHolderManager returns the class for the first matching type.
 */
package com.renviria.jndvchatlibrary.ui.chat.base;

public class JCholderManager {

    private int msgType;
    private Class<? extends JCbaseViewHolderManager> holderManager;

    public JCholderManager(int msgType, Class<? extends JCbaseViewHolderManager> holderManager) {
        this.holderManager = holderManager;
        this.msgType = msgType;
    }

    public int getMsgType() {
        return msgType;
    }

    public Class<? extends JCbaseViewHolderManager> getHolderManager() {
        return holderManager;
    }
}
