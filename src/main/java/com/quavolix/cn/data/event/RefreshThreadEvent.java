package com.quavolix.cn.data.event;

import com.quavolix.cn.data.http.JsonResponse;

/**
 * A reply was sent: type 1 to the thread (reload it), type 2 in a floor (jsonResponse's data is
 * the floor's new reply preview).
 */
public class RefreshThreadEvent {

    public int type;
    public JsonResponse jsonResponse;

    public RefreshThreadEvent(int type, JsonResponse jsonResponse) {
        this.type = type;
        this.jsonResponse = jsonResponse;
    }
}
