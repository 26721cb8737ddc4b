/*
 * Request for "post/addTwoLevelComment"; the constructor sets only cid, so pid and content stay
 * null unless they are assigned afterwards.
 */
package com.quavolix.cn.request.post;

import com.quavolix.cn.data.http.BasicsRequest;

public class AddLevelCommentRq extends BasicsRequest {

    public String cid;
    public String pid;
    public String content;

    public AddLevelCommentRq(String cid){
        this.cid = cid;
    }
    @Override
    public String getRequestUrl() {
        return "post/addTwoLevelComment";
    }
}
