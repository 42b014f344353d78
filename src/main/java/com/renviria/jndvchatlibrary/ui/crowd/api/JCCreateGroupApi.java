package com.renviria.jndvchatlibrary.ui.crowd.api;

import com.hjq.http.config.IRequestApi;

/**
 * Request to create a group; users is the JSON array of its members, the creator first.
 */
public class JCCreateGroupApi implements IRequestApi {

    private String groupName;
    private String brief;
    private String maxNumber;
    private String groupType;
    private String users;
    private String rule;

    public JCCreateGroupApi(String groupName, String brief, String maxNumber, String groupType,
                            String users, String rule) {
        this.groupName = groupName;
        this.brief = brief;
        this.maxNumber = maxNumber;
        this.groupType = groupType;
        this.users = users;
        this.rule = rule;
    }

    @Override
    public String getApi() {
        return "/group/createGroup";
    }
}
