/*
 * Builds the ObjectBox store model for three chat entities (friends, session list rows and chat
 * messages) and returns a BoxStoreBuilder preloaded with it. builder() calls getModel(), which
 * runs one helper per entity against a shared ModelBuilder and serializes the result to bytes. The
 * builder then registers the matching generated entity info objects. Each entity and property
 * carries a pair made of a small sequential id and a long uid. The last-id values recorded on the
 * model and on each entity repeat the highest pair declared under them.
 */
package com.renviria.jndvchatlibrary.ui.chat.bean;

import io.objectbox.BoxStoreBuilder;
import io.objectbox.ModelBuilder;
import io.objectbox.model.EntityFlags;
import io.objectbox.model.PropertyFlags;
import io.objectbox.model.PropertyType;

public class MyObjectBox {

    /**
     * Callers chain any further store settings and build() on the returned builder. The three
     * registrations correspond one to one with the three entities declared in getModel.
     */
    public static BoxStoreBuilder builder() {
        BoxStoreBuilder builder = new BoxStoreBuilder(getModel());
        builder.entity(JCFriendBean_.__INSTANCE);
        builder.entity(JCSessionListBean_.__INSTANCE);
        builder.entity(JCimMessageBean_.__INSTANCE);
        return builder;
    }

    /**
     * Returns the flat model bytes that the BoxStoreBuilder constructor takes. Every entity helper
     * runs before build(), because build() serializes only what has already been added to the
     * ModelBuilder.
     */
    private static byte[] getModel() {
        ModelBuilder modelBuilder = new ModelBuilder();
        // Records entity 3 as the highest entity id, and its uid is the same one given to
        // JCimMessageBean below. A new entity would take id 4, and this pair would move to it.
        modelBuilder.lastEntityId(3, 8540315000332933179L);
        modelBuilder.lastIndexId(0, 0L);
        modelBuilder.lastRelationId(0, 0L);

        // JCFriendBean (entity)
        buildEntityJCFriendBean(modelBuilder);

        // JCSessionListBean (entity)
        buildEntityJCSessionListBean(modelBuilder);

        // JCimMessageBean (entity)
        buildEntityJCimMessageBean(modelBuilder);

        return modelBuilder.build();
    }

    /**
     * Declares the friend entity as id 1 with eleven properties numbered 1 to 11. lastPropertyId
     * repeats the uid of property 11, saveUid, so a new property would take id 12 and that pair
     * would move with it.
     */
    private static void buildEntityJCFriendBean(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("JCFriendBean");
        entityBuilder.id(1, 715807325537236196L).lastPropertyId(11, 4204065962465131635L);
        // Tells ObjectBox to create instances through the class's no-argument constructor and then
        // fill the fields, so the entity class needs such a constructor.
        entityBuilder.flags(EntityFlags.USE_NO_ARG_CONSTRUCTOR);
        // The Long property flagged ID is the object key that ObjectBox uses for get and put. The
        // other properties here are plain String or Int columns.
        entityBuilder.property("id", PropertyType.Long).id(1, 3788703758410514360L).flags(PropertyFlags.ID);
        entityBuilder.property("fid", PropertyType.Int).id(2, 8202512501507863491L);
        entityBuilder.property("userId", PropertyType.String).id(3, 4370463557408342516L);
        entityBuilder.property("friendId", PropertyType.String).id(4, 5793384516738981087L);
        entityBuilder.property("domainAddr", PropertyType.String).id(5, 6740681112000040171L);
        entityBuilder.property("remark", PropertyType.String).id(6, 5458324227644311071L);
        entityBuilder.property("friendName", PropertyType.String).id(7, 6566727102733973895L);
        entityBuilder.property("friendPic", PropertyType.String).id(8, 824485948002050386L);
        entityBuilder.property("createTime", PropertyType.String).id(9, 293421078127064270L);
        entityBuilder.property("domainAddrUser", PropertyType.String).id(10, 5306200728282088653L);
        entityBuilder.property("saveUid", PropertyType.String).id(11, 4204065962465131635L);
        entityBuilder.entityDone();
    }

    /**
     * Declares the session list entity as id 2 with eighteen properties. The snake_case strings
     * are the stored property names, so they are kept exactly as they appear on that class.
     */
    private static void buildEntityJCSessionListBean(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("JCSessionListBean");
        entityBuilder.id(2, 4039046556865285908L).lastPropertyId(18, 6760103646873201582L);
        entityBuilder.flags(EntityFlags.USE_NO_ARG_CONSTRUCTOR);
        entityBuilder.property("id", PropertyType.Long).id(1, 8108466953007694162L).flags(PropertyFlags.ID);
        entityBuilder.property("session_id", PropertyType.Int).id(2, 8474674571717454589L);
        entityBuilder.property("other_id", PropertyType.Int).id(3, 455863111931624261L);
        entityBuilder.property("session_party_domain_addr", PropertyType.String).id(4, 3011179687375378807L);
        entityBuilder.property("session_party_domain_addr_user", PropertyType.String).id(5, 2325419693322895076L);
        entityBuilder.property("type", PropertyType.Int).id(6, 1250070283500978067L);
        entityBuilder.property("other_name", PropertyType.String).id(7, 3182752741391530604L);
        entityBuilder.property("other_pic", PropertyType.String).id(8, 4695986527652009607L);
        entityBuilder.property("remark", PropertyType.String).id(9, 8557926003312522923L);
        entityBuilder.property("is_top", PropertyType.Int).id(10, 6744363792202208478L);
        entityBuilder.property("is_no_disturb", PropertyType.Int).id(11, 6774028419732230229L);
        entityBuilder.property("create_time", PropertyType.String).id(12, 4877665863141091700L);
        entityBuilder.property("unread_number", PropertyType.Int).id(13, 6466728648306458486L);
        // last_time is the only Long column in this entity besides id, while create_time and
        // first_time are stored as String.
        entityBuilder.property("last_time", PropertyType.Long).id(14, 295584892227387592L);
        entityBuilder.property("first_time", PropertyType.String).id(15, 3872766686629385209L);
        entityBuilder.property("first_content", PropertyType.String).id(16, 3953424629616045071L);
        entityBuilder.property("status", PropertyType.Int).id(17, 1183478979636944226L);
        entityBuilder.property("user_id", PropertyType.Int).id(18, 6760103646873201582L);
        entityBuilder.entityDone();
    }

    /**
     * Declares the message entity as id 3 with twenty-seven properties, all String apart from the
     * Long id. lastPropertyId(27, ...) repeats the uid of saveUserId.
     */
    private static void buildEntityJCimMessageBean(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("JCimMessageBean");
        entityBuilder.id(3, 8540315000332933179L).lastPropertyId(27, 2642252788972071832L);
        entityBuilder.flags(EntityFlags.USE_NO_ARG_CONSTRUCTOR);
        entityBuilder.property("id", PropertyType.Long).id(1, 6107120555234230682L).flags(PropertyFlags.ID);
        entityBuilder.property("content", PropertyType.String).id(2, 825904788516682779L);
        entityBuilder.property("msgType", PropertyType.String).id(3, 1718761335481213497L);
        entityBuilder.property("fromID", PropertyType.String).id(4, 5491671581016707977L);
        entityBuilder.property("toID", PropertyType.String).id(5, 4252828770386317926L);
        entityBuilder.property("fromSipID", PropertyType.String).id(6, 9108820791349950715L);
        entityBuilder.property("toSipID", PropertyType.String).id(7, 8929338988551986089L);
        entityBuilder.property("fromRealm", PropertyType.String).id(8, 5767631006051002706L);
        entityBuilder.property("toRealm", PropertyType.String).id(9, 3481964123557663642L);
        entityBuilder.property("fromRealmJava", PropertyType.String).id(10, 7855036010098131241L);
        entityBuilder.property("toRealmJava", PropertyType.String).id(11, 1336934802288975774L);
        entityBuilder.property("msgID", PropertyType.String).id(12, 304666070575655107L);
        entityBuilder.property("sessionType", PropertyType.String).id(13, 6478753555405951187L);
        entityBuilder.property("sessionId", PropertyType.String).id(14, 8722156408974714680L);
        entityBuilder.property("sessionRealm", PropertyType.String).id(15, 2731229313222629065L);
        entityBuilder.property("sessionRealmJava", PropertyType.String).id(16, 2242266254671779887L);
        entityBuilder.property("sendTime", PropertyType.String).id(17, 9135538619706039792L);
        entityBuilder.property("deviceType", PropertyType.String).id(18, 1123001103771658112L);
        entityBuilder.property("version", PropertyType.String).id(19, 4691934818365707362L);
        entityBuilder.property("fromName", PropertyType.String).id(20, 5876300165898258971L);
        entityBuilder.property("fromHead", PropertyType.String).id(21, 6554596674389051275L);
        entityBuilder.property("bubble", PropertyType.String).id(22, 4710172440320061822L);
        entityBuilder.property("extendOut", PropertyType.String).id(23, 1394480947023802659L);
        entityBuilder.property("status", PropertyType.String).id(24, 4783446265994077062L);
        entityBuilder.property("receiveTime", PropertyType.String).id(25, 4099783381624373998L);
        entityBuilder.property("readNum", PropertyType.String).id(26, 1645446709080455949L);
        entityBuilder.property("saveUserId", PropertyType.String).id(27, 2642252788972071832L);
        entityBuilder.entityDone();
    }

}
