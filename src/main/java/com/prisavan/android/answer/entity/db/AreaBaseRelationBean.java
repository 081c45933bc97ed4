/*
 * Link record joining baseId to areaId; both are boxed, so either may be null.
 */
package com.prisavan.android.answer.entity.db;

public class AreaBaseRelationBean {
    public long id;
    public Long baseId;
    public Long areaId;
}
