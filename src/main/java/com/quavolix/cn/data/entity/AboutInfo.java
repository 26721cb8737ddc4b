/*
 * Plain holder for an about record: an id, content text and a phone string.
 */
package com.quavolix.cn.data.entity;

public class AboutInfo {

    public String id;
    public String content;
    public String phone;
}
