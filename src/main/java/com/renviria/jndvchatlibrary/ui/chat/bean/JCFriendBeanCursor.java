/*
 * Writes JCFriendBean objects into an ObjectBox store and reports their ids. The Factory builds a
 * cursor for each transaction handle, and the static property IDs are copied from JCFriendBean_
 * once when the class loads. put sends the entity's fields to the native cursor in three calls:
 * two batches of four strings, then a closing call that carries the last string, fid and the
 * entity id. The id the store returns is written back into the entity's public id field, so the
 * caller's object holds the stored id afterwards.
 */
package com.renviria.jndvchatlibrary.ui.chat.bean;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor for JCFriendBean.
 */
public final class JCFriendBeanCursor extends Cursor<JCFriendBean> {
    /**
     * Referenced as JCFriendBean_.__CURSOR_FACTORY; the runtime calls createCursor with an open
     * transaction and its native cursor handle.
     */
    @Internal
    static final class Factory implements CursorFactory<JCFriendBean> {
        @Override
        public Cursor<JCFriendBean> createCursor(Transaction tx, long cursor, BoxStore boxStoreForEntities) {
            return new JCFriendBeanCursor(tx, cursor, boxStoreForEntities);
        }
    }

    /**
     * Shared with JCFriendBean_ and reads the public id field directly; getId and the write-back
     * at the end of put both use that field.
     */
    private static final JCFriendBean_.JCFriendBeanIdGetter ID_GETTER = JCFriendBean_.__ID_GETTER;

    /**
     * Each constant is the property's schema ID, the third constructor argument in JCFriendBean_,
     * not its position; fid is declared with position 1 and ID 2, so this constant is 2.
     */
    private final static int __ID_fid = JCFriendBean_.fid.id;
    private final static int __ID_userId = JCFriendBean_.userId.id;
    private final static int __ID_friendId = JCFriendBean_.friendId.id;
    private final static int __ID_domainAddr = JCFriendBean_.domainAddr.id;
    private final static int __ID_remark = JCFriendBean_.remark.id;
    private final static int __ID_friendName = JCFriendBean_.friendName.id;
    private final static int __ID_friendPic = JCFriendBean_.friendPic.id;
    private final static int __ID_createTime = JCFriendBean_.createTime.id;
    private final static int __ID_domainAddrUser = JCFriendBean_.domainAddrUser.id;
    private final static int __ID_saveUid = JCFriendBean_.saveUid.id;

    public JCFriendBeanCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, JCFriendBean_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(JCFriendBean entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public final long put(JCFriendBean entity) {
        // A null string is sent with property ID 0 instead of its real ID, so that slot carries no
        // value; any non-null string, empty or not, keeps its real ID.
        String userId = entity.getUserId();
        int __id3 = userId != null ? __ID_userId : 0;
        String friendId = entity.getFriendId();
        int __id4 = friendId != null ? __ID_friendId : 0;
        String domainAddr = entity.getDomainAddr();
        int __id5 = domainAddr != null ? __ID_domainAddr : 0;
        String remark = entity.getRemark();
        int __id6 = remark != null ? __ID_remark : 0;

        // PUT_FLAG_FIRST opens the multi-call put, and the key is 0 because only the closing call
        // names the object; a call holds at most four strings, so the nine string properties need
        // three calls.
        collect400000(cursor, 0, PUT_FLAG_FIRST,
                __id3, userId, __id4, friendId, __id5, domainAddr, __id6, remark);

        String friendName = entity.getFriendName();
        int __id7 = friendName != null ? __ID_friendName : 0;
        String friendPic = entity.getFriendPic();
        int __id8 = friendPic != null ? __ID_friendPic : 0;
        String createTime = entity.getCreateTime();
        int __id9 = createTime != null ? __ID_createTime : 0;
        String domainAddrUser = entity.getDomainAddrUser();
        int __id10 = domainAddrUser != null ? __ID_domainAddrUser : 0;

        // Flags 0 mark a middle call of the same put, so it must come after the FIRST call and
        // before the COMPLETE call.
        collect400000(cursor, 0, 0,
                __id7, friendName, __id8, friendPic, __id9, createTime, __id10, domainAddrUser);

        String saveUid = entity.getSaveUid();
        int __id11 = saveUid != null ? __ID_saveUid : 0;

        // The closing call passes entity.id and PUT_FLAG_COMPLETE and returns the id the store
        // used; saveUid fills the first string slot, fid is the only number sent, and every other
        // slot is switched off with ID 0.
        long __assignedId = collect313311(cursor, entity.id, PUT_FLAG_COMPLETE,
                __id11, saveUid,
                0, null, 0, null, 0, null,
                __ID_fid, entity.getFid(),
                0, 0, 0, 0,
                0, 0, 0, 0, 0, 0,
                0, 0, 0, 0);
        // Writing the id back keeps the object in step with the store, and getId then returns this
        // value.
        entity.id = __assignedId;
        return __assignedId;
    }
}
