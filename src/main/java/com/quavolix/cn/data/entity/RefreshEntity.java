package com.quavolix.cn.data.entity;

/**
 * 刷新数据实体类
 */

public class RefreshEntity {
}
