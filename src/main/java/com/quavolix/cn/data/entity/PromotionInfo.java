/*
 * Plain holder for one record of id, k, v, a description, an add time, deleteTime and gp.
 */
package com.quavolix.cn.data.entity;

public class PromotionInfo {

    public int id;
    public String k;
    public String v;
    public String des;
    public String addTime;
    public Object deleteTime;
    public int gp;
}
