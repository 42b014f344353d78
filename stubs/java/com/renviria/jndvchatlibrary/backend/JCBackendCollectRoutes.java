/*
 * Part of the chat back end's stand-in (see JCBackendServer): message collecting ("收藏").
 * POST /msgCollect/create stores the sent message body for the user; collected(userId) gives the
 * stored list back, for the route that lists a user's collected messages.
 */
package com.renviria.jndvchatlibrary.backend;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public class JCBackendCollectRoutes {

    /** userId -> that user's collected messages, oldest first. */
    private static final Map<String, List<Map<String, Object>>> collects = new ConcurrentHashMap<>();
    private static final AtomicInteger nextId = new AtomicInteger(1);

    public static void register(JCBackendServer server) {
        server.route("POST", "/msgCollect/create", req -> {
            String userId = req.param("userId");
            String body = req.param("msgBody");
            if (userId == null || userId.isEmpty() || body == null || body.isEmpty()) {
                return JCBackendServer.fail(400, "收藏失败");
            }
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("id", nextId.getAndIncrement());
            item.put("userId", userId);
            item.put("domainAddr", req.param("domainAddr"));
            item.put("type", req.param("type"));
            item.put("body", body);
            item.put("createTime", System.currentTimeMillis() + "");
            collected(userId).add(item);
            Map<String, Object> answer = JCBackendServer.ok(null);
            answer.put("msg", "收藏成功");
            return answer;
        });
    }

    /** The messages this user collected, oldest first (a live list). */
    public static List<Map<String, Object>> collected(String userId) {
        return collects.computeIfAbsent(userId, k -> Collections.synchronizedList(new ArrayList<>()));
    }
}
