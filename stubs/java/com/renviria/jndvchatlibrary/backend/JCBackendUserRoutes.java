/*
 * Part of the chat back end's stand-in (see JCBackendServer): users and the group work done on them.
 * GET /user/getUserDetails?userId= answers the user JCBackendStore holds (code 1000000000 for an
 * unknown id); DELETE /friend/deleteFriend removes a friend (each user's friends are, until one is
 * deleted, every other user); PUT /group/kickMember and /group/updateInvitePermission act on the
 * members JCBackendCrowdRoutes keeps, for the group's owner only. Group invitations waiting for
 * the owner's approval (added with addInvitation, as the back end records them) and requests to join
 * a group (recorded by JCBackendCrowdRoutes' scan-to-join for a group whose rule is 1) are listed a
 * page at a time by status and updated; agreeing adds the user to the group.
 */
package com.renviria.jndvchatlibrary.backend;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Predicate;

public class JCBackendUserRoutes {

    /** The code the library reads as "no such user". */
    public static final int CODE_NO_USER = 1000000000;

    /** userId -> the ids of the friends that user deleted. */
    private static final Map<String, Set<String>> deletedFriends = new ConcurrentHashMap<>();
    /** Invitation approvals and join requests: maps of id, groupId, groupName, userId, nickname, status, ... */
    private static final List<Map<String, Object>> invitations = new CopyOnWriteArrayList<>();
    private static final List<Map<String, Object>> joinRequests = new CopyOnWriteArrayList<>();
    private static final AtomicInteger nextId = new AtomicInteger(1);

    /** Whether friendId is among userId's friends. */
    public static boolean isFriend(String userId, String friendId) {
        return !userId.equals(friendId) && JCBackendStore.users.containsKey(friendId)
                && !deletedFriends.getOrDefault(userId, new HashSet<>()).contains(friendId);
    }

    /** Records that inviterId invited userId into the group, waiting for its owner (status 0); returns the id. */
    public static int addInvitation(int groupId, String inviterId, String userId) {
        Map<String, Object> record = record(groupId, userId);
        record.put("inviterId", inviterId);
        record.put("inviterName", JCBackendStore.users.get(inviterId).get("nickname"));
        invitations.add(record);
        return (Integer) record.get("id");
    }

    /** Records that userId asked to join the group, waiting for its owner (status 0), unless such a request already waits. */
    static void addJoinRequest(int groupId, String userId) {
        for (Map<String, Object> r : joinRequests) {
            if (r.get("groupId").equals(groupId) && r.get("userId").equals(userId) && r.get("status").equals(0)) {
                return;
            }
        }
        joinRequests.add(record(groupId, userId));
    }

    private static Map<String, Object> record(int groupId, String userId) {
        Map<String, Object> user = JCBackendStore.users.get(userId);
        Map<String, Object> record = new ConcurrentHashMap<>();
        record.put("id", nextId.getAndIncrement());
        record.put("groupId", groupId);
        record.put("groupName", JCBackendCrowdRoutes.group(groupId).get("groupName"));
        record.put("userId", userId);
        record.put("nickname", user.get("nickname"));
        record.put("domainAddr", user.get("domainAddr"));
        record.put("status", 0);
        record.put("createTime", String.valueOf(System.currentTimeMillis()));
        return record;
    }

    public static void register(JCBackendServer server) {
        server.route("GET", "/user/getUserDetails", req -> {
            Map<String, Object> user = JCBackendStore.users.get(req.param("userId"));
            return user == null ? JCBackendServer.fail(CODE_NO_USER, "用户不存在") : JCBackendServer.ok(user);
        });

        server.route("DELETE", "/friend/deleteFriend", req -> {
            String userId = req.param("operationUserId");
            String friendId = req.param("friendId");
            if (!isFriend(userId, friendId)) {
                return JCBackendServer.fail(404, "好友不存在");
            }
            deletedFriends.computeIfAbsent(userId, k -> ConcurrentHashMap.newKeySet()).add(friendId);
            deletedFriends.computeIfAbsent(friendId, k -> ConcurrentHashMap.newKeySet()).add(userId);
            return JCBackendServer.ok(null);
        });

        server.route("PUT", "/group/kickMember", req -> {
            Object refused = refuse(req.param("groupId"), req.param("operationUserId"), req.param("userId"));
            if (refused != null) {
                return refused;
            }
            String userId = req.param("userId");
            JCBackendCrowdRoutes.members(Integer.parseInt(req.param("groupId"))).removeIf(m -> userId.equals(m.get("userId")));
            return JCBackendServer.ok(null);
        });

        server.route("PUT", "/group/updateInvitePermission", req -> {
            Object refused = refuse(req.param("groupId"), req.param("userId"), req.param("processedUsersId"));
            if (refused != null) {
                return refused;
            }
            for (Map<String, Object> m : JCBackendCrowdRoutes.members(Integer.parseInt(req.param("groupId")))) {
                if (m.get("userId").equals(req.param("processedUsersId"))) {
                    m.put("invitePermission", req.param("invitePermission"));
                }
            }
            return JCBackendServer.ok(null);
        });

        server.route("GET", "/group/invitationApproval/list", req -> page(invitations,
                r -> req.param("userId").equals(owner((Integer) r.get("groupId"))), req));
        server.route("GET", "/group/joinAudit/list", req -> page(joinRequests,
                r -> r.get("groupId").toString().equals(req.param("groupId"))
                        && req.param("userId").equals(owner((Integer) r.get("groupId"))), req));
        server.route("PUT", "/group/invitationApproval/update", req -> update(invitations, req));
        server.route("PUT", "/group/joinAudit/update", req -> update(joinRequests, req));
    }

    private static String owner(int groupId) {
        Map<String, Object> group = JCBackendCrowdRoutes.group(groupId);
        return group == null ? null : (String) group.get("ownerId");
    }

    /** Why the operator may not act on that member of the group, or null when they may. */
    private static Object refuse(String groupId, String operatorId, String memberId) {
        List<Map<String, Object>> members = JCBackendCrowdRoutes.members(Integer.parseInt(groupId));
        if (members == null) {
            return JCBackendServer.fail(404, "群组不存在");
        }
        if (!operatorId.equals(owner(Integer.parseInt(groupId)))) {
            return JCBackendServer.fail(403, "只有群主可以操作");
        }
        for (Map<String, Object> m : members) {
            if (m.get("userId").equals(memberId)) {
                return null;
            }
        }
        return JCBackendServer.fail(404, "该用户不在群内");
    }

    /** The records that match and have the asked status, newest first, one page (pageNum from 1). */
    private static Object page(List<Map<String, Object>> records, Predicate<Map<String, Object>> mine, JCBackendServer.Request req) {
        List<Map<String, Object>> matching = new ArrayList<>();
        for (Map<String, Object> r : records) {
            if (mine.test(r) && r.get("status").toString().equals(req.param("status"))) {
                matching.add(0, r);
            }
        }
        int size = Integer.parseInt(req.param("pageSize"));
        int from = Math.min((Integer.parseInt(req.param("pageNum")) - 1) * size, matching.size());
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("total", matching.size());
        data.put("list", new ArrayList<>(matching.subList(from, Math.min(from + size, matching.size()))));
        return JCBackendServer.ok(data);
    }

    /** The group's owner sets a waiting record's status; 1 (agree) adds the user to the group. */
    private static Object update(List<Map<String, Object>> records, JCBackendServer.Request req) {
        for (Map<String, Object> r : records) {
            if (!r.get("id").toString().equals(req.param("id"))) {
                continue;
            }
            int groupId = (Integer) r.get("groupId");
            if (!req.param("userId").equals(owner(groupId))) {
                return JCBackendServer.fail(403, "只有群主可以审核");
            }
            if (!r.get("status").equals(0)) {
                return JCBackendServer.fail(400, "已处理");
            }
            r.put("status", Integer.parseInt(req.param("status")));
            List<Map<String, Object>> members = JCBackendCrowdRoutes.members(groupId);
            if (r.get("status").equals(1) && members.stream().noneMatch(m -> m.get("userId").equals(r.get("userId")))) {
                Map<String, Object> user = JCBackendStore.users.get(r.get("userId"));
                Map<String, Object> member = new ConcurrentHashMap<>();
                for (String key : new String[]{"userId", "nickname", "avatarUrl", "domainAddr"}) {
                    member.put(key, String.valueOf(user.get(key)));
                }
                member.put("domainAddrUser", "");
                member.put("invitePermission", "0");
                members.add(member);
            }
            return JCBackendServer.ok("200");
        }
        return JCBackendServer.fail(404, "记录不存在");
    }
}
