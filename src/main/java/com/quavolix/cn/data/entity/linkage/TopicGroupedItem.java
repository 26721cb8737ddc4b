package com.quavolix.cn.data.entity.linkage;

import com.kunminx.linkage.bean.BaseGroupedItem;

/**
 * Row of the two-level topic picker: a forum category header, or one topic of that category.
 */
public class TopicGroupedItem extends BaseGroupedItem<TopicGroupedItem.ItemInfo> {

    public TopicGroupedItem(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public TopicGroupedItem(ItemInfo item) {
        super(item);
    }

    /**
     * A topic: title and group (its category) as in the library, plus its content text, icon
     * and id.
     */
    public static class ItemInfo extends BaseGroupedItem.ItemInfo {

        public String content;
        public String icon;
        public String id;

        public ItemInfo(String title, String group, String content, String icon) {
            super(title, group);
            this.content = content;
            this.icon = icon;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
