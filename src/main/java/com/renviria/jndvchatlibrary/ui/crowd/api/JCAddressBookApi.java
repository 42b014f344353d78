/*
 * Describes the address-book request for the EasyHttp client: setUserId stores a user id fluently,
 * and getApi gives the relative endpoint path.
 */
package com.renviria.jndvchatlibrary.ui.crowd.api;

import com.hjq.http.config.IRequestApi;

public class JCAddressBookApi implements IRequestApi {

    private String userId;

    public JCAddressBookApi setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    @Override
    public String getApi() {
        return "/address-book/getAddressBook";
    }
}
