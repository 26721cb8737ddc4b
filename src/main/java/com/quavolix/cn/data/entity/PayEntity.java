package com.quavolix.cn.data.entity;

/**
 * One amount tile of the withdraw and gold-exchange grids: money (yuan), content (the text or gold
 * shown with it) and, for exchange options, the option id.
 */
public class PayEntity {

    public String money;
    public String content;
    public String id;

    public PayEntity(String money, String content) {
        this.money = money;
        this.content = content;
    }

    public PayEntity(String money, String content, String id) {
        this(money, content);
        this.id = id;
    }

    public String getMoney() {
        return money;
    }

    public String getContent() {
        return content;
    }

    public String getId() {
        return id;
    }
}
