/*
 * Single-method callback that hands back a result object together with an int.
 */
package com.quavolix.cn.interfaces;

public interface Callback {
    void onResult(Object obj, int i);
}
