/*
 * Points every request from the HTTP library at the host in JCconstants, with an empty path and
 * form-encoded bodies.
 */
package com.renviria.jndvchatlibrary.http.model;

import com.hjq.http.config.IRequestServer;
import com.hjq.http.model.BodyType;
import com.renviria.jndvchatlibrary.ui.chat.utils.JCconstants;

/**
 *    desc   : Request 服务器
**/
public class JCRequestServer implements IRequestServer {

    @Override
    public String getHost() {
        return JCconstants.HOST_URL;
    }

    @Override
    public String getPath() {
        return "";
    }

    @Override
    public BodyType getType() {
        return BodyType.FORM;
    }
}
