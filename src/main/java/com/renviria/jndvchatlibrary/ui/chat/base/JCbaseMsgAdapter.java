/*
 * Binds each message by delegating to a view-holder manager chosen by the message's view type and
 * key. Managers are made by reflection from the class that JCchatFactory registers for that type,
 * then cached, so later binds reuse the same instance.
 */
package com.renviria.jndvchatlibrary.ui.chat.base;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class JCbaseMsgAdapter<T, K extends JCbaseViewHolder> extends JCbaseAdapter<T, K> {

    /**
     * Two-level cache from view type to item key to manager, created on the first bind.
     */
    private Map<Integer, Map<String, JCbaseViewHolderManager>> multiTypeViewHolders;

    public JCbaseMsgAdapter(RecyclerView recyclerView, int layoutResId, List<T> data) {
        super(recyclerView, layoutResId, data);
    }

    protected abstract int getViewType(T message);

    protected abstract String getItemKey(T message);

    @Override
    public void convertadapter(K baseHolder, T item, int position, boolean isScrolling) {
        String key = getItemKey(item);
        int viewType = getViewType(item);
        if (null == multiTypeViewHolders) {
            multiTypeViewHolders = new HashMap<>();
        }
        if (null == multiTypeViewHolders.get(viewType)) {
            multiTypeViewHolders.put(viewType, new HashMap<>());
        }
        // Two messages with the same view type and key share one manager instance, while a
        // different key under the same type gets its own.
        JCbaseViewHolderManager h = multiTypeViewHolders.get(viewType).get(key);
        if (h == null) {
            try {
                Class<? extends JCbaseViewHolderManager> cls = JCchatFactory.getTypeHolderManager(viewType);
                // The class needs a no-argument constructor, which may be private because
                // setAccessible is called.
                Constructor c = cls.getDeclaredConstructor();
                c.setAccessible(true);
                h = (JCbaseViewHolderManager) c.newInstance();
                multiTypeViewHolders.get(viewType).put(key, h);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (h != null) {
            h.convert(baseHolder, item, position, isScrolling);
        }
    }
}
