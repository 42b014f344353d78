package com.renviria.jndvchatlibrary.ui.chat.bean;

import io.objectbox.BoxStoreBuilder;
import io.objectbox.ModelBuilder;

/**
 * Every entity declared in getModel() is registered here as well, so the two lists must change
 * together.
 */
public class MyObjectBox {

    public static BoxStoreBuilder builder() {
        BoxStoreBuilder builder = new BoxStoreBuilder(getModel());
        builder.entity(JCFriendBean_.__INSTANCE);
        builder.entity(JCSessionListBean_.__INSTANCE);
        builder.entity(JCimMessageBean_.__INSTANCE);
        return builder;
    }

    private static byte[] getModel() {
        ModelBuilder modelBuilder = new ModelBuilder();
        // Must equal the id/uid pair of the highest-numbered entity, which is JCimMessageBean (3,
        // same uid). Adding an entity means raising this to 4 with the new uid.
        modelBuilder.lastEntityId(3, 8540315000332933179L);
        // Zero because no entity declares an index or a relation.
        modelBuilder.lastIndexId(0, 0L);
        modelBuilder.lastRelationId(0, 0L);

        // JCFriendBean (entity)
        buildEntityJCFriendBean(modelBuilder);

        // JCSessionListBean (entity)
        buildEntityJCSessionListBean(modelBuilder);

        // JCimMessageBean (entity)
        buildEntityJCimMessageBean(modelBuilder);

        // The model is matched against the stored database by these id/uid pairs, not by name.
        // Changing a uid or reusing a retired id makes existing data read as a different entity or
        // property.
        return modelBuilder.build();
    }

    private static void buildEntityJCFriendBean(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("JCFriendBean");
        // lastPropertyId must repeat the pair of the last property declared below (11 here). A new
        // property takes id 12 and becomes the new last.
        entityBuilder.id(1, 715807325537236196L).lastPropertyId(11, 4204065962465131635L);
        entityBuilder.flags(1);
        // The second argument of property() is the type code. "id" is the only property given
        // flags in each entity.
        entityBuilder.property("id", 6).id(1, 3788703758410514360L).flags(1);
        entityBuilder.property("fid", 5).id(2, 8202512501507863491L);
        entityBuilder.property("userId", 9).id(3, 4370463557408342516L);
        entityBuilder.property("friendId", 9).id(4, 5793384516738981087L);
        entityBuilder.property("domainAddr", 9).id(5, 6740681112000040171L);
        entityBuilder.property("remark", 9).id(6, 5458324227644311071L);
        entityBuilder.property("friendName", 9).id(7, 6566727102733973895L);
        entityBuilder.property("friendPic", 9).id(8, 824485948002050386L);
        entityBuilder.property("createTime", 9).id(9, 293421078127064270L);
        entityBuilder.property("domainAddrUser", 9).id(10, 5306200728282088653L);
        entityBuilder.property("saveUid", 9).id(11, 4204065962465131635L);
        entityBuilder.entityDone();
    }

    private static void buildEntityJCSessionListBean(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("JCSessionListBean");
        // lastPropertyId repeats the pair of "user_id" (18), the last property below.
        entityBuilder.id(2, 4039046556865285908L).lastPropertyId(18, 6760103646873201582L);
        entityBuilder.flags(1);
        entityBuilder.property("id", 6).id(1, 8108466953007694162L).flags(1);
        entityBuilder.property("session_id", 5).id(2, 8474674571717454589L);
        entityBuilder.property("other_id", 5).id(3, 455863111931624261L);
        entityBuilder.property("session_party_domain_addr", 9).id(4, 3011179687375378807L);
        entityBuilder.property("session_party_domain_addr_user", 9).id(5, 2325419693322895076L);
        entityBuilder.property("type", 5).id(6, 1250070283500978067L);
        entityBuilder.property("other_name", 9).id(7, 3182752741391530604L);
        entityBuilder.property("other_pic", 9).id(8, 4695986527652009607L);
        entityBuilder.property("remark", 9).id(9, 8557926003312522923L);
        entityBuilder.property("is_top", 5).id(10, 6744363792202208478L);
        entityBuilder.property("is_no_disturb", 5).id(11, 6774028419732230229L);
        entityBuilder.property("create_time", 9).id(12, 4877665863141091700L);
        entityBuilder.property("unread_number", 5).id(13, 6466728648306458486L);
        entityBuilder.property("last_time", 6).id(14, 295584892227387592L);
        entityBuilder.property("first_time", 9).id(15, 3872766686629385209L);
        entityBuilder.property("first_content", 9).id(16, 3953424629616045071L);
        entityBuilder.property("status", 5).id(17, 1183478979636944226L);
        entityBuilder.property("user_id", 5).id(18, 6760103646873201582L);
        entityBuilder.entityDone();
    }

    private static void buildEntityJCimMessageBean(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("JCimMessageBean");
        // Same pair as lastEntityId in getModel(). lastPropertyId repeats "saveUserId" (27).
        entityBuilder.id(3, 8540315000332933179L).lastPropertyId(27, 2642252788972071832L);
        entityBuilder.flags(1);
        entityBuilder.property("id", 6).id(1, 6107120555234230682L).flags(1);
        entityBuilder.property("content", 9).id(2, 825904788516682779L);
        entityBuilder.property("msgType", 9).id(3, 1718761335481213497L);
        entityBuilder.property("fromID", 9).id(4, 5491671581016707977L);
        entityBuilder.property("toID", 9).id(5, 4252828770386317926L);
        entityBuilder.property("fromSipID", 9).id(6, 9108820791349950715L);
        entityBuilder.property("toSipID", 9).id(7, 8929338988551986089L);
        entityBuilder.property("fromRealm", 9).id(8, 5767631006051002706L);
        entityBuilder.property("toRealm", 9).id(9, 3481964123557663642L);
        entityBuilder.property("fromRealmJava", 9).id(10, 7855036010098131241L);
        entityBuilder.property("toRealmJava", 9).id(11, 1336934802288975774L);
        entityBuilder.property("msgID", 9).id(12, 304666070575655107L);
        entityBuilder.property("sessionType", 9).id(13, 6478753555405951187L);
        entityBuilder.property("sessionId", 9).id(14, 8722156408974714680L);
        entityBuilder.property("sessionRealm", 9).id(15, 2731229313222629065L);
        entityBuilder.property("sessionRealmJava", 9).id(16, 2242266254671779887L);
        entityBuilder.property("sendTime", 9).id(17, 9135538619706039792L);
        entityBuilder.property("deviceType", 9).id(18, 1123001103771658112L);
        entityBuilder.property("version", 9).id(19, 4691934818365707362L);
        entityBuilder.property("fromName", 9).id(20, 5876300165898258971L);
        entityBuilder.property("fromHead", 9).id(21, 6554596674389051275L);
        entityBuilder.property("bubble", 9).id(22, 4710172440320061822L);
        entityBuilder.property("extendOut", 9).id(23, 1394480947023802659L);
        entityBuilder.property("status", 9).id(24, 4783446265994077062L);
        entityBuilder.property("receiveTime", 9).id(25, 4099783381624373998L);
        entityBuilder.property("readNum", 9).id(26, 1645446709080455949L);
        entityBuilder.property("saveUserId", 9).id(27, 2642252788972071832L);
        entityBuilder.entityDone();
    }

}
