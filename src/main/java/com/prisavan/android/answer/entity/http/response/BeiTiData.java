/*
 * Holds two lists of BeiTiObjectListResponse in the fields object4List and object1List; both are
 * null until set.
 */
package com.prisavan.android.answer.entity.http.response;

import java.io.Serializable;
import java.util.List;

public class BeiTiData implements Serializable {

    private List<BeiTiObjectListResponse> object4List;
    private List<BeiTiObjectListResponse> object1List;

    /**
     * The getter and setter named object2List read and write the object4List field.
     */
    public List<BeiTiObjectListResponse> getObject2List() {
        return object4List;
    }

    public void setObject2List(List<BeiTiObjectListResponse> object2List) {
        this.object4List = object2List;
    }

    public List<BeiTiObjectListResponse> getObject1List() {
        return object1List;
    }

    public void setObject1List(List<BeiTiObjectListResponse> object1List) {
        this.object1List = object1List;
    }
}
