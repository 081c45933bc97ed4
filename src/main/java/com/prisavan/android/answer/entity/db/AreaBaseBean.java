/*
 * Plain record pairing a boxed Long id, which may be null, with a name.
 */
package com.prisavan.android.answer.entity.db;

public class AreaBaseBean {
    public Long id;
    public String name;
}
