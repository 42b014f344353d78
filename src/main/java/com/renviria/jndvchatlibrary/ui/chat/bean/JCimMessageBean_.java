/*
 * Describes the JCimMessageBean entity to ObjectBox: its name, entity id 3, class, cursor factory,
 * id getter and one Property per stored field. Each Property pairs an ordinal, which is its
 * position in __ALL_PROPERTIES, with a property id that JCimMessageBeanCursor uses when writing
 * values. The EntityInfo methods at the end hand these static values to the store unchanged.
 * Static fields initialize top to bottom, so the order of declarations matters.
 */
package com.renviria.jndvchatlibrary.ui.chat.bean;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class JCimMessageBean_ implements EntityInfo<JCimMessageBean> {

    public static final String __ENTITY_NAME = "JCimMessageBean";

    public static final int __ENTITY_ID = 3;

    public static final Class<JCimMessageBean> __ENTITY_CLASS = JCimMessageBean.class;

    public static final String __DB_NAME = "JCimMessageBean";

    /**
     * Returned by getCursorFactory; the store uses it to build a JCimMessageBeanCursor for each
     * transaction.
     */
    public static final CursorFactory<JCimMessageBean> __CURSOR_FACTORY = new JCimMessageBeanCursor.Factory();

    @Internal
    static final JCimMessageBeanIdGetter __ID_GETTER = new JCimMessageBeanIdGetter();

    /**
     * Must be declared before the Property fields: static fields initialize in text order, and
     * each Property receives __INSTANCE. If this moved below them, they would all receive null.
     */
    public final static JCimMessageBean_ __INSTANCE = new JCimMessageBean_();

    /**
     * Ordinal 0, property id 1; the true flag marks it as the id property, and __ID_PROPERTY
     * points to this same object.
     */
    public final static Property<JCimMessageBean> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    /**
     * The first number is the ordinal and the second the property id. For content these are 1 and
     * 2, and JCimMessageBeanCursor caches the 2 as __ID_content.
     */
    public final static Property<JCimMessageBean> content = new Property<>(__INSTANCE, 1, 2, String.class, "content");

    public final static Property<JCimMessageBean> msgType = new Property<>(__INSTANCE, 2, 3, String.class, "msgType");

    public final static Property<JCimMessageBean> fromID = new Property<>(__INSTANCE, 3, 4, String.class, "fromID");

    public final static Property<JCimMessageBean> toID = new Property<>(__INSTANCE, 4, 5, String.class, "toID");

    public final static Property<JCimMessageBean> fromSipID = new Property<>(__INSTANCE, 5, 6, String.class, "fromSipID");

    public final static Property<JCimMessageBean> toSipID = new Property<>(__INSTANCE, 6, 7, String.class, "toSipID");

    public final static Property<JCimMessageBean> fromRealm = new Property<>(__INSTANCE, 7, 8, String.class, "fromRealm");

    public final static Property<JCimMessageBean> toRealm = new Property<>(__INSTANCE, 8, 9, String.class, "toRealm");

    public final static Property<JCimMessageBean> fromRealmJava = new Property<>(__INSTANCE, 9, 10, String.class, "fromRealmJava");

    public final static Property<JCimMessageBean> toRealmJava = new Property<>(__INSTANCE, 10, 11, String.class, "toRealmJava");

    public final static Property<JCimMessageBean> msgID = new Property<>(__INSTANCE, 11, 12, String.class, "msgID");

    public final static Property<JCimMessageBean> sessionType = new Property<>(__INSTANCE, 12, 13, String.class, "sessionType");

    public final static Property<JCimMessageBean> sessionId = new Property<>(__INSTANCE, 13, 14, String.class, "sessionId");

    public final static Property<JCimMessageBean> sessionRealm = new Property<>(__INSTANCE, 14, 15, String.class, "sessionRealm");

    public final static Property<JCimMessageBean> sessionRealmJava = new Property<>(__INSTANCE, 15, 16, String.class, "sessionRealmJava");

    public final static Property<JCimMessageBean> sendTime = new Property<>(__INSTANCE, 16, 17, String.class, "sendTime");

    public final static Property<JCimMessageBean> deviceType = new Property<>(__INSTANCE, 17, 18, String.class, "deviceType");

    public final static Property<JCimMessageBean> version = new Property<>(__INSTANCE, 18, 19, String.class, "version");

    public final static Property<JCimMessageBean> fromName = new Property<>(__INSTANCE, 19, 20, String.class, "fromName");

    public final static Property<JCimMessageBean> fromHead = new Property<>(__INSTANCE, 20, 21, String.class, "fromHead");

    public final static Property<JCimMessageBean> bubble = new Property<>(__INSTANCE, 21, 22, String.class, "bubble");

    public final static Property<JCimMessageBean> extendOut = new Property<>(__INSTANCE, 22, 23, String.class, "extendOut");

    public final static Property<JCimMessageBean> status = new Property<>(__INSTANCE, 23, 24, String.class, "status");

    public final static Property<JCimMessageBean> receiveTime = new Property<>(__INSTANCE, 24, 25, String.class, "receiveTime");

    public final static Property<JCimMessageBean> readNum = new Property<>(__INSTANCE, 25, 26, String.class, "readNum");

    public final static Property<JCimMessageBean> saveUserId = new Property<>(__INSTANCE, 26, 27, String.class, "saveUserId");

    /**
     * Listed in ordinal order, so each property sits at the index equal to its ordinal, from id at
     * 0 to saveUserId at 26. getAllProperties returns this same array, so callers share it.
     */
    public final static Property<JCimMessageBean>[] __ALL_PROPERTIES = new Property[]{
            id,
            content,
            msgType,
            fromID,
            toID,
            fromSipID,
            toSipID,
            fromRealm,
            toRealm,
            fromRealmJava,
            toRealmJava,
            msgID,
            sessionType,
            sessionId,
            sessionRealm,
            sessionRealmJava,
            sendTime,
            deviceType,
            version,
            fromName,
            fromHead,
            bubble,
            extendOut,
            status,
            receiveTime,
            readNum,
            saveUserId
    };

    /**
     * Has to stay after id is assigned, for the same text-order reason as __INSTANCE; otherwise
     * getIdProperty would return null.
     */
    public final static Property<JCimMessageBean> __ID_PROPERTY = id;

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public Class<JCimMessageBean> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Property<JCimMessageBean>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<JCimMessageBean> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<JCimMessageBean> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<JCimMessageBean> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    /**
     * Reads the public id field directly; the cursor uses it through ID_GETTER, and 0 means the
     * bean has not been put yet.
     */
    @Internal
    static final class JCimMessageBeanIdGetter implements IdGetter<JCimMessageBean> {
        @Override
        public long getId(JCimMessageBean object) {
            return object.id;
        }
    }


}
