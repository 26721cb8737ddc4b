package com.quavolix.cn.data.entity.interfaces;

/**
 * A model (author) card: name, photo, synopsis, id, city and age.
 */
public interface IAuthor {

    String name();

    String photo();

    String synopsis();

    String id();

    String city();

    String age();
}
