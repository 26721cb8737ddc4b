/*
 * Request for "post/addOneLevelComment"; the constructor fixes postId, while content and imageUrl
 * stay null until the caller assigns them.
 */
package com.quavolix.cn.request.post;

import com.quavolix.cn.data.http.BasicsRequest;

public class AddComment extends BasicsRequest {

    public String postId;

    public AddComment(String postId){
        this.postId = postId;
    }
    public String content;
    public String imageUrl;

    @Override
    public String getRequestUrl() {
        return "post/addOneLevelComment";
    }
}
