/*
 * Writes a JCimMessageBean into the ObjectBox store by reading each string property through the
 * bean's getters and passing them to the native cursor in batches. Property ids are looked up once
 * from JCimMessageBean_ into static constants, and the id getter from there supplies the key. A
 * put runs as a sequence of collect calls that begins with the first-flag call and ends with the
 * complete-flag call. Only that last call returns the stored id, which is then copied into the
 * bean. The nested Factory is what JCimMessageBean_ hands the store so it can build this cursor
 * for a transaction.
 */
package com.renviria.jndvchatlibrary.ui.chat.bean;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor class for JCimMessageBean.
 */
public final class JCimMessageBeanCursor extends Cursor<JCimMessageBean> {
    /**
     * Shared with JCimMessageBean_; it returns the bean's public id field.
     */
    private static final JCimMessageBean_.JCimMessageBeanIdGetter ID_GETTER = JCimMessageBean_.__ID_GETTER;

    /**
     * Each constant is the second number given to the matching Property in JCimMessageBean_:
     * content is 2 and saveUserId is 27. These ids, not field positions, tell the store which
     * property a value fills.
     */
    private final static int __ID_content = JCimMessageBean_.content.id;
    private final static int __ID_msgType = JCimMessageBean_.msgType.id;
    private final static int __ID_fromID = JCimMessageBean_.fromID.id;
    private final static int __ID_toID = JCimMessageBean_.toID.id;
    private final static int __ID_fromSipID = JCimMessageBean_.fromSipID.id;
    private final static int __ID_toSipID = JCimMessageBean_.toSipID.id;
    private final static int __ID_fromRealm = JCimMessageBean_.fromRealm.id;
    private final static int __ID_toRealm = JCimMessageBean_.toRealm.id;
    private final static int __ID_fromRealmJava = JCimMessageBean_.fromRealmJava.id;
    private final static int __ID_toRealmJava = JCimMessageBean_.toRealmJava.id;
    private final static int __ID_msgID = JCimMessageBean_.msgID.id;
    private final static int __ID_sessionType = JCimMessageBean_.sessionType.id;
    private final static int __ID_sessionId = JCimMessageBean_.sessionId.id;
    private final static int __ID_sessionRealm = JCimMessageBean_.sessionRealm.id;
    private final static int __ID_sessionRealmJava = JCimMessageBean_.sessionRealmJava.id;
    private final static int __ID_sendTime = JCimMessageBean_.sendTime.id;
    private final static int __ID_deviceType = JCimMessageBean_.deviceType.id;
    private final static int __ID_version = JCimMessageBean_.version.id;
    private final static int __ID_fromName = JCimMessageBean_.fromName.id;
    private final static int __ID_fromHead = JCimMessageBean_.fromHead.id;
    private final static int __ID_bubble = JCimMessageBean_.bubble.id;
    private final static int __ID_extendOut = JCimMessageBean_.extendOut.id;
    private final static int __ID_status = JCimMessageBean_.status.id;
    private final static int __ID_receiveTime = JCimMessageBean_.receiveTime.id;
    private final static int __ID_readNum = JCimMessageBean_.readNum.id;
    private final static int __ID_saveUserId = JCimMessageBean_.saveUserId.id;

    /**
     * The transaction and native cursor handle come from the store through Factory; the entity
     * info singleton tells the base class which entity it serves.
     */
    public JCimMessageBeanCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, JCimMessageBean_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(JCimMessageBean entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Newly inserted entities passed by arguments will get their ID updated.
     */
    @Override
    public long put(JCimMessageBean entity) {
        // A null string gets property id 0 instead of its real id. That leaves its slot carrying
        // no property, so the null value is not written.
        String content = entity.getContent();
        int __id2 = content != null ? __ID_content : 0;
        String msgType = entity.getMsgType();
        int __id3 = msgType != null ? __ID_msgType : 0;
        String fromID = entity.getFromID();
        int __id4 = fromID != null ? __ID_fromID : 0;
        String toID = entity.getToID();
        int __id5 = toID != null ? __ID_toID : 0;
        // Each of these calls carries exactly four id/string pairs. The first call has
        // PUT_FLAG_FIRST and key 0, and the real key is given only in the final call. The 26
        // strings fill six calls of four plus two slots in the closing call.
        collect400000(cursor, 0, PUT_FLAG_FIRST, __id2, content, __id3, msgType, __id4, fromID, __id5, toID);

        String fromSipID = entity.getFromSipID();
        int __id6 = fromSipID != null ? __ID_fromSipID : 0;
        String toSipID = entity.getToSipID();
        int __id7 = toSipID != null ? __ID_toSipID : 0;
        String fromRealm = entity.getFromRealm();
        int __id8 = fromRealm != null ? __ID_fromRealm : 0;
        String toRealm = entity.getToRealm();
        int __id9 = toRealm != null ? __ID_toRealm : 0;
        collect400000(cursor, 0, 0, __id6, fromSipID, __id7, toSipID, __id8, fromRealm, __id9, toRealm);

        String fromRealmJava = entity.getFromRealmJava();
        int __id10 = fromRealmJava != null ? __ID_fromRealmJava : 0;
        String toRealmJava = entity.getToRealmJava();
        int __id11 = toRealmJava != null ? __ID_toRealmJava : 0;

        String msgID = entity.getMsgID();
        int __id12 = msgID != null ? __ID_msgID : 0;
        String sessionType = entity.getSessionType();
        int __id13 = sessionType != null ? __ID_sessionType : 0;
        String sessionId = entity.getSessionId();
        int __id14 = sessionId != null ? __ID_sessionId : 0;
        String sessionRealm = entity.getSessionRealm();
        int __id15 = sessionRealm != null ? __ID_sessionRealm : 0;
        // This batch writes the two Java realm strings plus msgID and sessionType. The sessionId
        // and sessionRealm read just above wait for the next call. Pairing an id constant with the
        // wrong value here would store a string under another property.
        collect400000(cursor, 0, 0, __id10, fromRealmJava, __id11, toRealmJava, __id12, msgID, __id13, sessionType);

        String sessionRealmJava = entity.getSessionRealmJava();
        int __id16 = sessionRealmJava != null ? __ID_sessionRealmJava : 0;
        String sendTime = entity.getSendTime();
        int __id17 = sendTime != null ? __ID_sendTime : 0;
        String deviceType = entity.getDeviceType();
        int __id18 = deviceType != null ? __ID_deviceType : 0;
        String version = entity.getVersion();
        int __id19 = version != null ? __ID_version : 0;
        String fromName = entity.getFromName();
        int __id20 = fromName != null ? __ID_fromName : 0;
        collect400000(cursor, 0, 0, __id14, sessionId, __id15, sessionRealm, __id16, sessionRealmJava, __id17, sendTime);

        String fromHead = entity.getFromHead();
        int __id21 = fromHead != null ? __ID_fromHead : 0;
        String bubble = entity.getBubble();
        int __id22 = bubble != null ? __ID_bubble : 0;
        String extendOut = entity.getExtendOut();
        int __id23 = extendOut != null ? __ID_extendOut : 0;
        String status = entity.getStatus();
        int __id24 = status != null ? __ID_status : 0;
        String receiveTime = entity.getReceiveTime();
        int __id25 = receiveTime != null ? __ID_receiveTime : 0;
        collect400000(cursor, 0, 0, __id18, deviceType, __id19, version, __id20, fromName, __id21, fromHead);

        String readNum = entity.getReadNum();
        int __id26 = readNum != null ? __ID_readNum : 0;
        String saveUserId = entity.getSaveUserId();
        int __id27 = saveUserId != null ? __ID_saveUserId : 0;
        collect400000(cursor, 0, 0, __id22, bubble, __id23, extendOut, __id24, status, __id25, receiveTime);
        // Closes the put with PUT_FLAG_COMPLETE and the bean's current id as key: 0 asks the store
        // for a new id, while a nonzero id targets that object. Only readNum and saveUserId are
        // real values here; every other slot passes property id 0 with null or zero.
        long __assignedId = collect313311(cursor, entity.id, PUT_FLAG_COMPLETE, __id26, readNum, __id27,
                saveUserId, 0, null, 0, null, 0, 0, 0, 0, 0, 0, 0,
                0, 0, 0, 0, 0, 0, 0, 0, 0);

        // Writing the returned id back means a later put of the same bean addresses its stored
        // object instead of adding another.
        entity.id = __assignedId;
        return __assignedId;
    }

    /**
     * Holds no state; each call wraps the given native handle in a new cursor bound to that
     * transaction.
     */
    @Internal
    static final class Factory implements CursorFactory<JCimMessageBean> {
        @Override
        public Cursor<JCimMessageBean> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new JCimMessageBeanCursor(tx, cursor, boxStore);
        }
    }
}
