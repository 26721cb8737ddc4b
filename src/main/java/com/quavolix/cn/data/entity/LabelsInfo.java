/*
 * Response whose data is a plain list of label strings.
 */
package com.quavolix.cn.data.entity;

import java.util.List;

public class LabelsInfo {

    public int code;
    public String msg;
    public List<String> data;
}
