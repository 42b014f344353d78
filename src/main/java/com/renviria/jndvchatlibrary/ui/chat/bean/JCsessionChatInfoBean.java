/*
 * Carries a chat session's id and two address strings together; the addresses are fixed at
 * construction, and only the id can be changed later.
 */
package com.renviria.jndvchatlibrary.ui.chat.bean;

public class JCsessionChatInfoBean {
    private String sessionChatId;
    private String sessionaddress;
    private String sessionaddressJava;

    /**
     * Arguments are stored without checks, so nulls pass straight through to the getters.
     */
    public JCsessionChatInfoBean(String sessionChatId, String sessionaddress, String sessionaddressJava) {
        this.sessionChatId = sessionChatId;
        this.sessionaddress = sessionaddress;
        this.sessionaddressJava = sessionaddressJava;
    }

    public String getSessionChatId() {
        return sessionChatId;
    }

    public void setSessionChatId(String sessionChatId) {
        this.sessionChatId = sessionChatId;
    }

    public String getSessionaddress() {
        return sessionaddress;
    }

    public String getSessionaddressJava() {
        return sessionaddressJava;
    }
}
