/*
 * Serializable profile of the signed-in user, which ZLUser stores and restores. The fixed
 * serialVersionUID lets saved copies deserialize as long as field changes stay compatible.
 */
package com.quavolix.cn.data.entity;

import java.io.Serializable;

public class User implements Serializable {

    public static final long serialVersionUID = 509995125141315172L;

    public String mobile;
    public String nickname;
    public String photo;
    public String sex;
    public String token;
    public String openid;
    public String id;
    public String UUID;
    public String gold;
    public String balance;
    public String signature;
    public String levelIcons;

    public static User create() {
        User user = new User();
        return user;
    }

    /**
     * Copies only nickname, sex, mobile, photo, signature and levelIcons from user; token, openid,
     * id, UUID, gold and balance keep their current values.
     */
    public void refresh(User user) {
        this.nickname = user.nickname;
        this.sex = user.sex;
        this.mobile = user.mobile;
        this.photo = user.photo;
        this.signature = user.signature;
        this.levelIcons = user.levelIcons;

    }
}
