package com.renviria.jndvchatlibrary.ui.chat.base;

/**
 * Binds one message type's data into a holder; created by reflection through a no-argument
 * constructor.
 */
public abstract class JCbaseViewHolderManager<V extends JCbaseViewHolder, K> {

    /**
     * @param holder      ViewHolder of item in list
     * @param t           Data associated to item
     * @param position    Position of item
     * @param isScrolling Is list scrolling
     */
    public abstract void convert(V holder, K t, int position, boolean isScrolling);

}
