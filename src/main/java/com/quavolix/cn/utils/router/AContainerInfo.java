/*
 * Serializable holder of a String-keyed value map, sent as JSON by
 * ARouterUtils.navigationWhitFragment.
 */
package com.quavolix.cn.utils.router;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class AContainerInfo implements Serializable {
    public Map<String, Object> bundle;

    public AContainerInfo() {
        bundle = new HashMap<>();
    }
}
