/*
 * Lists three gender values: MAN, WOMAN and UNKOWN.
 */
package com.quavolix.cn.base;

public enum Gender {
    MAN, WOMAN,UNKOWN
}
