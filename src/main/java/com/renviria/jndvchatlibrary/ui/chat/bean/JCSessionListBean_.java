/*
 * Supplies the ObjectBox runtime with the JCSessionListBean schema: its name, entity ID 2, class,
 * eighteen Property descriptors, ID property, ID getter and cursor factory. Every interface method
 * returns one of the static constants, so a single instance serves all callers.
 * JCSessionListBeanCursor reads the id values of these properties to label each field it writes,
 * and the Property objects also serve as handles for queries.
 */
package com.renviria.jndvchatlibrary.ui.chat.bean;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity JCSessionListBean. Can be used for QueryBuilder and for referencing DB names.
 */
public final class JCSessionListBean_ implements EntityInfo<JCSessionListBean> {

    public static final String __ENTITY_NAME = "JCSessionListBean";
    /**
     * Differs from JCFriendBean_, which uses 1, so the two entity types shown keep separate IDs in
     * the store model.
     */
    public static final int __ENTITY_ID = 2;
    public static final Class<JCSessionListBean> __ENTITY_CLASS = JCSessionListBean.class;
    public static final String __DB_NAME = "JCSessionListBean";
    /**
     * Returned by getCursorFactory; building it opens no cursor.
     */
    public static final CursorFactory<JCSessionListBean> __CURSOR_FACTORY = new JCSessionListBeanCursor.Factory();
    @Internal
    static final JCSessionListBeanIdGetter __ID_GETTER = new JCSessionListBeanIdGetter();
    /**
     * Must stay above the Property fields, which pass __INSTANCE to their constructors; static
     * initializers run top to bottom, so declaring it later would leave them holding null.
     */
    public static final JCSessionListBean_ __INSTANCE = new JCSessionListBean_();

    /**
     * Only this property passes true for the ID flag and a DB name; every property has its
     * position and schema ID one apart, for example user_id at position 17 with ID 18.
     */
    public static final Property<JCSessionListBean> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public static final Property<JCSessionListBean> session_id = new Property<>(__INSTANCE, 1, 2, int.class, "session_id");
    public static final Property<JCSessionListBean> other_id = new Property<>(__INSTANCE, 2, 3, int.class, "other_id");
    public static final Property<JCSessionListBean> session_party_domain_addr = new Property<>(__INSTANCE, 3, 4, String.class, "session_party_domain_addr");
    public static final Property<JCSessionListBean> session_party_domain_addr_user = new Property<>(__INSTANCE, 4, 5, String.class, "session_party_domain_addr_user");
    public static final Property<JCSessionListBean> type = new Property<>(__INSTANCE, 5, 6, int.class, "type");
    public static final Property<JCSessionListBean> other_name = new Property<>(__INSTANCE, 6, 7, String.class, "other_name");
    public static final Property<JCSessionListBean> other_pic = new Property<>(__INSTANCE, 7, 8, String.class, "other_pic");
    public static final Property<JCSessionListBean> remark = new Property<>(__INSTANCE, 8, 9, String.class, "remark");
    public static final Property<JCSessionListBean> is_top = new Property<>(__INSTANCE, 9, 10, int.class, "is_top");
    public static final Property<JCSessionListBean> is_no_disturb = new Property<>(__INSTANCE, 10, 11, int.class, "is_no_disturb");
    public static final Property<JCSessionListBean> create_time = new Property<>(__INSTANCE, 11, 12, String.class, "create_time");
    public static final Property<JCSessionListBean> unread_number = new Property<>(__INSTANCE, 12, 13, int.class, "unread_number");
    /**
     * Besides id, the only long property; every other property is an int or a String.
     */
    public static final Property<JCSessionListBean> last_time = new Property<>(__INSTANCE, 13, 14, long.class, "last_time");
    public static final Property<JCSessionListBean> first_time = new Property<>(__INSTANCE, 14, 15, String.class, "first_time");
    public static final Property<JCSessionListBean> first_content = new Property<>(__INSTANCE, 15, 16, String.class, "first_content");
    public static final Property<JCSessionListBean> status = new Property<>(__INSTANCE, 16, 17, int.class, "status");
    public static final Property<JCSessionListBean> user_id = new Property<>(__INSTANCE, 17, 18, int.class, "user_id");

    /**
     * Entries follow each Property's position argument, 0 through 17, and reordering them would
     * break that match.
     */
    @SuppressWarnings("unchecked")
    public static final Property<JCSessionListBean>[] __ALL_PROPERTIES = new Property[]{
            id,
            session_id,
            other_id,
            session_party_domain_addr,
            session_party_domain_addr_user,
            type,
            other_name,
            other_pic,
            remark,
            is_top,
            is_no_disturb,
            create_time,
            unread_number,
            last_time,
            first_time,
            first_content,
            status,
            user_id
    };

    /**
     * The same object as id, the first entry of __ALL_PROPERTIES.
     */
    public static final Property<JCSessionListBean> __ID_PROPERTY = id;

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public Class<JCSessionListBean> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Property<JCSessionListBean>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<JCSessionListBean> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<JCSessionListBean> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<JCSessionListBean> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    /**
     * Reads the public id field without a getter; the cursor's getId and put depend on this same
     * field.
     */
    @Internal
    static final class JCSessionListBeanIdGetter implements IdGetter<JCSessionListBean> {
        @Override
        public long getId(JCSessionListBean object) {
            return object.id;
        }
    }

}
