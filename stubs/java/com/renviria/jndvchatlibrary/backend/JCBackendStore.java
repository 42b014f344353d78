/*
 * Part of the chat back end's stand-in (see JCBackendServer): the users it knows, shared by the
 * route groups. Each user is a map of the fields the library reads (userId, nickname, avatarUrl,
 * account, imNumber, domainAddr, ...); route groups add the fields they need.
 */
package com.renviria.jndvchatlibrary.backend;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class JCBackendStore {

    /** userId -> the user's fields. */
    public static final Map<String, Map<String, Object>> users = new ConcurrentHashMap<>();

    /** Adds or replaces a user, as the back end's own sign-up would. */
    public static Map<String, Object> addUser(String userId, String nickname, String domainAddr) {
        Map<String, Object> user = new ConcurrentHashMap<>();
        user.put("userId", userId);
        user.put("id", userId);
        user.put("nickname", nickname);
        user.put("account", "acc" + userId);
        user.put("imNumber", userId);
        user.put("domainAddr", domainAddr);
        user.put("avatarUrl", "");
        users.put(userId, user);
        return user;
    }
}
