package com.quavolix.cn.data.event;

import com.quavolix.cn.data.http.JsonResponse;

/**
 * A thread changed (e.g. paid for); jsonResponse's data is the thread as it is now.
 */
public class RefreshForumEvent {

    public JsonResponse jsonResponse;

    public RefreshForumEvent(JsonResponse jsonResponse) {
        this.jsonResponse = jsonResponse;
    }
}
