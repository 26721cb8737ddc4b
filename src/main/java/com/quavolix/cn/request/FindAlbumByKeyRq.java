/*
 * Paged album search by keyword, where name holds the keyword and type defaults to 1.
 */
package com.quavolix.cn.request;

import com.quavolix.cn.data.http.PageRequest;

//通过关键词查找图集
public class FindAlbumByKeyRq extends PageRequest {

    public String name;

    public FindAlbumByKeyRq(String name) {
        this.name = name;
    }

    @Override
    public String getRequestUrl() {
        return "appHome/conditionQuery";
    }

    /**
     * The constructor does not set this field, so it stays 1 unless a caller changes it.
     */
    public int type = 1;
}
