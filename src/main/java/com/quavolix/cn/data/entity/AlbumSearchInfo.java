/*
 * Search response whose data reuses AlbumInfo.ListBean entries.
 */
package com.quavolix.cn.data.entity;

import java.util.List;

public class AlbumSearchInfo {
	public int code;
	public String msg;
	public List<AlbumInfo.ListBean> data;
}
