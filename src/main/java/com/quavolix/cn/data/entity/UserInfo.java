/*
 * Holds a user profile made of string fields, the whether flag, and level data.
 */
package com.quavolix.cn.data.entity;

public class UserInfo {

    public String nickname;
    public String sex;
    public String photo;
    public String signature;
    public String id;
    public String attention;
    public String fans;
    public boolean whether;
    public String level;
    public String levelIcons;


}
