/*
 * Plain holder for profile counters: realTime as an int and every other value as a string.
 */
package com.quavolix.cn.data.entity;

public class MineInfo {
    public int realTime;
    public String gold;
    public String good;
    public String attention;
    public String level;
    public String difference;
    public String fans;
    public String signin;
    public String post;
    public String replies;
}
