/*
 * Paged request for "post/selectPostRecord"; topicId comes from the constructor, and sort stays
 * null unless the caller assigns it.
 */
package com.quavolix.cn.request.post;

import com.quavolix.cn.data.http.PageRequest;

public class FindPostRecordRq extends PageRequest {

    public String topicId;
    public String sort;

    public FindPostRecordRq(String topicId){
        this.topicId = topicId;
    }

    @Override
    public String getRequestUrl() {
        return "post/selectPostRecord";
    }

}
