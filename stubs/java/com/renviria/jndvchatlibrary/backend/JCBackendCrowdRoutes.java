/*
 * Part of the chat back end's stand-in (see JCBackendServer): the address book and the groups
 * (create, join by QR, detail with members). Groups live in a static store here; other route
 * groups reach a group's member list through members(groupId). Joining by QR follows the group's
 * rule: 0 joins, 1 records a join request that waits for the owner (JCBackendUserRoutes), 2 and a
 * group that holds maxNumber members refuse.
 */
package com.renviria.jndvchatlibrary.backend;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public class JCBackendCrowdRoutes {

    /** groupId -> the group's fields (groupId, groupName, brief, maxNumber, groupType, rule,
     *  groupDomainAddr, groupDomainAddrUser, ownerId, members). */
    private static final Map<Integer, Map<String, Object>> groups = new ConcurrentHashMap<>();
    private static final AtomicInteger nextGroupId = new AtomicInteger(1);

    /** The group's fields, or null for an unknown id. */
    public static Map<String, Object> group(int groupId) {
        return groups.get(groupId);
    }

    /**
     * The group's live member list, or null for an unknown id. Each member is a map of userId,
     * nickname, avatarUrl, domainAddr, domainAddrUser and invitePermission ("0" may not invite,
     * "1" may); removing a map removes the member.
     */
    @SuppressWarnings("unchecked")
    public static List<Map<String, Object>> members(int groupId) {
        Map<String, Object> group = groups.get(groupId);
        return group == null ? null : (List<Map<String, Object>>) group.get("members");
    }

    public static void register(JCBackendServer server) {
        server.route("GET", "/address-book/getAddressBook", req -> {
            // Everyone the back end knows except the asking user, by userId.
            List<Map<String, Object>> book = new ArrayList<>();
            for (Map<String, Object> user : new TreeMap<>(JCBackendStore.users).values()) {
                if (!user.get("userId").equals(req.param("userId"))) {
                    book.add(new TreeMap<>(user));
                }
            }
            return JCBackendServer.ok(book);
        });

        server.route("POST", "/group/createGroup", req -> {
            List<Map<String, Object>> users = new Gson().fromJson(req.param("users"),
                    new TypeToken<List<Map<String, Object>>>() { }.getType());
            if (users == null || users.isEmpty()) {
                return JCBackendServer.fail(400, "群成员不能为空");
            }
            Map<String, Object> creator = users.get(0);
            List<Map<String, Object>> members = new CopyOnWriteArrayList<>();
            for (Map<String, Object> user : users) {
                // The creator may invite; the others may not until it is changed.
                members.add(member(user, user == creator ? "1" : "0"));
            }
            int id = nextGroupId.getAndIncrement();
            Map<String, Object> group = new ConcurrentHashMap<>();
            group.put("groupId", id);
            group.put("groupName", req.param("groupName"));
            group.put("brief", req.param("brief"));
            group.put("maxNumber", req.param("maxNumber"));
            group.put("groupType", req.param("groupType"));
            group.put("rule", req.param("rule"));
            group.put("ownerId", creator.get("userId"));
            group.put("groupDomainAddr", creator.getOrDefault("domainAddr", ""));
            group.put("groupDomainAddrUser", creator.getOrDefault("domainAddrUser", ""));
            group.put("members", members);
            groups.put(id, group);
            return JCBackendServer.ok(detail(group));
        });

        server.route("POST", "/group/scanQRCodeIntoGroup", req -> {
            int groupId = Integer.parseInt(req.param("groupId"));
            List<Map<String, Object>> members = members(groupId);
            if (members == null) {
                return JCBackendServer.fail(404, "群组不存在");
            }
            for (Map<String, Object> m : members) {
                if (m.get("userId").equals(req.param("userId"))) {
                    return JCBackendServer.ok(true);
                }
            }
            Map<String, Object> group = groups.get(groupId);
            if ("2".equals(group.get("rule"))) {
                return JCBackendServer.fail(403, "该群不允许任何人加入");
            }
            if (members.size() >= Integer.parseInt(String.valueOf(group.get("maxNumber")))) {
                return JCBackendServer.fail(403, "群成员已满");
            }
            if ("1".equals(group.get("rule"))) {
                JCBackendUserRoutes.addJoinRequest(groupId, req.param("userId"));
                Map<String, Object> answer = JCBackendServer.ok(false);
                answer.put("msg", "已申请加入，等待管理员审核");
                return answer;
            }
            Map<String, Object> user = new ConcurrentHashMap<>(req.params());
            Map<String, Object> known = JCBackendStore.users.get(req.param("userId"));
            if (known != null) {
                user.put("nickname", known.get("nickname"));
                user.put("avatarUrl", known.get("avatarUrl"));
            }
            members.add(member(user, "0"));
            Map<String, Object> answer = JCBackendServer.ok(true);
            answer.put("msg", "加入群组成功");
            return answer;
        });

        server.route("GET", "/group/getGroupDetail", req -> {
            Map<String, Object> group = groups.get(Integer.parseInt(req.param("groupId")));
            return group == null ? JCBackendServer.fail(404, "群组不存在") : JCBackendServer.ok(detail(group));
        });
    }

    private static Map<String, Object> member(Map<String, Object> user, String invitePermission) {
        Map<String, Object> m = new ConcurrentHashMap<>();
        for (String key : new String[]{"userId", "nickname", "avatarUrl", "domainAddr", "domainAddrUser"}) {
            Object value = user.get(key);
            m.put(key, value == null ? "" : String.valueOf(value));
        }
        m.put("invitePermission", invitePermission);
        return m;
    }

    /** The group as answered: its fields, its members and their count. */
    private static Map<String, Object> detail(Map<String, Object> group) {
        Map<String, Object> answer = new TreeMap<>(group);
        answer.put("members", new ArrayList<>(members((Integer) group.get("groupId"))));
        answer.put("headcount", members((Integer) group.get("groupId")).size());
        return answer;
    }
}
