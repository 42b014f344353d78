/*
 * Part of the chat back end's stand-in (see JCBackendServer): files and the collected-messages list.
 * POST /file/upload (multipart, field "file") keeps the file in memory and answers
 * {code, msg, urlArr: [{url, upload}]}, url being the path the file is then served under
 * (GET, its bytes); an upload without a file or with an empty one answers upload "fail".
 * GET /msgCollect/list?userId= lists that user's collected messages (kept by
 * JCBackendCollectRoutes), newest first.
 */
package com.renviria.jndvchatlibrary.backend;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public class JCBackendFileRoutes {

    private static final AtomicInteger nextFileId = new AtomicInteger(1);

    public static void register(JCBackendServer server) {
        server.route("POST", "/file/upload", req -> {
            JCBackendServer.FilePart file = req.file("file");
            Map<String, Object> url = new LinkedHashMap<>();
            Map<String, Object> answer = new LinkedHashMap<>();
            if (file == null || file.bytes().length == 0) {
                url.put("url", "");
                url.put("upload", "fail");
                answer.put("code", 400);
                answer.put("msg", "上传失败");
            } else {
                String path = "/file/" + nextFileId.getAndIncrement() + "/" + file.filename();
                byte[] bytes = file.bytes();
                server.route("GET", path, get -> bytes);
                url.put("url", path);
                url.put("upload", "success");
                answer.put("code", JCBackendServer.CODE_OK);
                answer.put("msg", "success");
            }
            answer.put("urlArr", Collections.singletonList(url));
            return answer;
        });

        server.route("GET", "/msgCollect/list", req -> {
            List<Map<String, Object>> list = new ArrayList<>(JCBackendCollectRoutes.collected(req.param("userId")));
            Collections.reverse(list);
            return JCBackendServer.ok(list);
        });
    }
}
