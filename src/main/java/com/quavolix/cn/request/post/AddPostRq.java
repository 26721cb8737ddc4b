/*
 * Request for "post/addPost"; only topicId comes from the constructor, and the other fields stay
 * null, or 0 for the int inprinciple, until assigned.
 */
package com.quavolix.cn.request.post;

import com.quavolix.cn.data.http.BasicsRequest;

public class AddPostRq extends BasicsRequest {

    public String topicId;
    public String videoUrl;
    public int inprinciple;
    public String goldId;
    public String imageUrl;
    public String content;

    public AddPostRq(String topicId){
        this.topicId = topicId;
    }
    @Override
    public String getRequestUrl() {
        return "post/addPost";
    }
}
