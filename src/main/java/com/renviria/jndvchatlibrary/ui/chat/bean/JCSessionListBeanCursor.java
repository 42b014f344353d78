/*
 * Stores JCSessionListBean objects in ObjectBox and returns their ids. put reads each property
 * through its getter and sends the eight strings in two four-string calls, then the nine numbers
 * across a mixed call and an int-only call. The first call opens the put; the last, which carries
 * entity.id, completes it and yields the assigned id, which is written back into the entity.
 * Property IDs are read once from JCSessionListBean_ into static constants, and the Factory builds
 * a cursor for each transaction.
 */
package com.renviria.jndvchatlibrary.ui.chat.bean;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor for JCSessionListBean.
 */
public final class JCSessionListBeanCursor extends Cursor<JCSessionListBean> {
    /**
     * Referenced by JCSessionListBean_.__CURSOR_FACTORY; the runtime calls createCursor with a
     * transaction and its native cursor handle.
     */
    @Internal
    static final class Factory implements CursorFactory<JCSessionListBean> {
        @Override
        public Cursor<JCSessionListBean> createCursor(Transaction tx, long cursor, BoxStore boxStoreForEntities) {
            return new JCSessionListBeanCursor(tx, cursor, boxStoreForEntities);
        }
    }

    /**
     * The same object JCSessionListBean_ returns from getIdGetter; it reads the public id field.
     */
    private static final JCSessionListBean_.JCSessionListBeanIdGetter ID_GETTER = JCSessionListBean_.__ID_GETTER;

    /**
     * Schema IDs, the third Property argument in JCSessionListBean_, copied once; session_id is
     * declared with position 1 and ID 2, so this constant is 2.
     */
    private final static int __ID_session_id = JCSessionListBean_.session_id.id;
    private final static int __ID_other_id = JCSessionListBean_.other_id.id;
    private final static int __ID_session_party_domain_addr = JCSessionListBean_.session_party_domain_addr.id;
    private final static int __ID_session_party_domain_addr_user = JCSessionListBean_.session_party_domain_addr_user.id;
    private final static int __ID_type = JCSessionListBean_.type.id;
    private final static int __ID_other_name = JCSessionListBean_.other_name.id;
    private final static int __ID_other_pic = JCSessionListBean_.other_pic.id;
    private final static int __ID_remark = JCSessionListBean_.remark.id;
    private final static int __ID_is_top = JCSessionListBean_.is_top.id;
    private final static int __ID_is_no_disturb = JCSessionListBean_.is_no_disturb.id;
    private final static int __ID_create_time = JCSessionListBean_.create_time.id;
    private final static int __ID_unread_number = JCSessionListBean_.unread_number.id;
    private final static int __ID_last_time = JCSessionListBean_.last_time.id;
    private final static int __ID_first_time = JCSessionListBean_.first_time.id;
    private final static int __ID_first_content = JCSessionListBean_.first_content.id;
    private final static int __ID_status = JCSessionListBean_.status.id;
    private final static int __ID_user_id = JCSessionListBean_.user_id.id;

    public JCSessionListBeanCursor(Transaction tx, long cursor, BoxStore boxStore) {
        // __INSTANCE gives the base cursor the entity's metadata.
        super(tx, cursor, JCSessionListBean_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(JCSessionListBean entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public final long put(JCSessionListBean entity) {
        // A null string is sent with ID 0, so its slot carries nothing; any non-null string, empty
        // or not, keeps its real property ID.
        String session_party_domain_addr = entity.getSession_party_domain_addr();
        int __id4 = session_party_domain_addr != null ? __ID_session_party_domain_addr : 0;
        String session_party_domain_addr_user = entity.getSession_party_domain_addr_user();
        int __id5 = session_party_domain_addr_user != null ? __ID_session_party_domain_addr_user : 0;
        String other_name = entity.getOther_name();
        int __id7 = other_name != null ? __ID_other_name : 0;
        String other_pic = entity.getOther_pic();
        int __id8 = other_pic != null ? __ID_other_pic : 0;

        // Opens the put with key 0; only the last call supplies the entity id.
        collect400000(cursor, 0, PUT_FLAG_FIRST,
                __id4, session_party_domain_addr, __id5, session_party_domain_addr_user, __id7, other_name, __id8, other_pic);

        String remark = entity.getRemark();
        int __id9 = remark != null ? __ID_remark : 0;
        String create_time = entity.getCreate_time();
        int __id12 = create_time != null ? __ID_create_time : 0;
        String first_time = entity.getFirst_time();
        int __id15 = first_time != null ? __ID_first_time : 0;
        String first_content = entity.getFirst_content();
        int __id16 = first_content != null ? __ID_first_content : 0;

        // A middle call with flags 0 for the second group of four strings; it must stay between
        // the opening and closing calls.
        collect400000(cursor, 0, 0,
                __id9, remark, __id12, create_time, __id15, first_time, __id16, first_content);

        // Every string and byte-array slot here has ID 0. last_time, session_id and other_id fill
        // the first three numeric slots, type, is_top and is_no_disturb fill the next three, and
        // the final four arguments are empty. Primitives are never null, so these values are
        // always sent under their real IDs, zeros included.
        collect313311(cursor, 0, 0,
                0, null, 0, null, 0, null, 0, null,
                __ID_last_time, entity.getLast_time(),
                __ID_session_id, entity.getSession_id(),
                __ID_other_id, entity.getOther_id(),
                __ID_type, entity.getType(),
                __ID_is_top, entity.getIs_top(),
                __ID_is_no_disturb, entity.getIs_no_disturb(),
                0, 0, 0, 0);

        // The closing call passes entity.id and PUT_FLAG_COMPLETE, sends the last three ints,
        // leaves the fourth slot empty with ID 0, and returns the id the store used.
        long __assignedId = collect004000(cursor, entity.id, PUT_FLAG_COMPLETE,
                __ID_unread_number, entity.getUnread_number(),
                __ID_status, entity.getStatus(),
                __ID_user_id, entity.getUser_id(),
                0, 0);
        // Writing the id back lets the caller's object and getId report the stored id.
        entity.id = __assignedId;
        return __assignedId;
    }
}
