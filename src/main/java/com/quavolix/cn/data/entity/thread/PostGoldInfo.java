package com.quavolix.cn.data.entity.thread;

import java.util.List;

/**
 * Gold prices a new post can ask: pic is the text shown by the gold icon, items the choices.
 */
public class PostGoldInfo {

    public String pic;
    public List<ItemsBean> items;

    public List<ItemsBean> getItems() {
        return items;
    }

    /**
     * One price; its id is sent as the post's goldId.
     */
    public static class ItemsBean {
        public String id;
        public String gold;
    }
}
