/*
 * Describes the JCFriendBean entity to the ObjectBox runtime: its name, entity ID, class, property
 * list, ID property, ID getter and cursor factory. Every interface method returns one of the
 * static constants, so all instances report the same schema. The static Property objects also
 * serve as query handles, and JCFriendBeanCursor reads their ID values to label the fields it
 * writes.
 */
package com.renviria.jndvchatlibrary.ui.chat.bean;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity JCFriendBean. Can be used for QueryBuilder and for referencing DB names.
 */
public final class JCFriendBean_ implements EntityInfo<JCFriendBean> {

    public static final String __ENTITY_NAME = "JCFriendBean";
    /**
     * Entity ID in the store model; JCSessionListBean_ uses 2, so the two entity types shown do
     * not collide.
     */
    public static final int __ENTITY_ID = 1;
    public static final Class<JCFriendBean> __ENTITY_CLASS = JCFriendBean.class;
    public static final String __DB_NAME = "JCFriendBean";
    /**
     * Returned by getCursorFactory; creating it opens no cursor, and cursors are only built when a
     * transaction asks for one.
     */
    public static final CursorFactory<JCFriendBean> __CURSOR_FACTORY = new JCFriendBeanCursor.Factory();
    @Internal
    static final JCFriendBeanIdGetter __ID_GETTER = new JCFriendBeanIdGetter();
    /**
     * Declared above the Property fields because each of them passes __INSTANCE to its
     * constructor; static fields initialize in text order, so moving this line below them would
     * hand them null.
     */
    public static final JCFriendBean_ __INSTANCE = new JCFriendBean_();

    /**
     * Arguments are the entity info, the position (matching the index in __ALL_PROPERTIES), the
     * schema ID, the Java type and the name; the extra true marks id as the ID property, and the
     * last string is its DB name.
     */
    public static final Property<JCFriendBean> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    /**
     * The only int property here; the cursor reads its ID, 2, into __ID_fid.
     */
    public static final Property<JCFriendBean> fid = new Property<>(__INSTANCE, 1, 2, int.class, "fid");
    public static final Property<JCFriendBean> userId = new Property<>(__INSTANCE, 2, 3, String.class, "userId");
    public static final Property<JCFriendBean> friendId = new Property<>(__INSTANCE, 3, 4, String.class, "friendId");
    public static final Property<JCFriendBean> domainAddr = new Property<>(__INSTANCE, 4, 5, String.class, "domainAddr");
    public static final Property<JCFriendBean> remark = new Property<>(__INSTANCE, 5, 6, String.class, "remark");
    public static final Property<JCFriendBean> friendName = new Property<>(__INSTANCE, 6, 7, String.class, "friendName");
    public static final Property<JCFriendBean> friendPic = new Property<>(__INSTANCE, 7, 8, String.class, "friendPic");
    public static final Property<JCFriendBean> createTime = new Property<>(__INSTANCE, 8, 9, String.class, "createTime");
    public static final Property<JCFriendBean> domainAddrUser = new Property<>(__INSTANCE, 9, 10, String.class, "domainAddrUser");
    public static final Property<JCFriendBean> saveUid = new Property<>(__INSTANCE, 10, 11, String.class, "saveUid");

    /**
     * Order must follow each Property's position argument, from id at 0 through saveUid at 10,
     * which makes eleven entries.
     */
    @SuppressWarnings("unchecked")
    public static final Property<JCFriendBean>[] __ALL_PROPERTIES = new Property[]{
            id,
            fid,
            userId,
            friendId,
            domainAddr,
            remark,
            friendName,
            friendPic,
            createTime,
            domainAddrUser,
            saveUid
    };

    /**
     * The same object as the first entry of __ALL_PROPERTIES; JCFriendBeanIdGetter reads the
     * matching field.
     */
    public static final Property<JCFriendBean> __ID_PROPERTY = id;

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public Class<JCFriendBean> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Property<JCFriendBean>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<JCFriendBean> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<JCFriendBean> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<JCFriendBean> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    /**
     * Reads the public id field directly, without a getter; JCFriendBeanCursor.getId delegates
     * here.
     */
    @Internal
    static final class JCFriendBeanIdGetter implements IdGetter<JCFriendBean> {
        @Override
        public long getId(JCFriendBean object) {
            return object.id;
        }
    }

}
