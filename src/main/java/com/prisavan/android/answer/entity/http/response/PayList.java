/*
 * Wraps a list of order records; the list stays null unless filled.
 */
package com.prisavan.android.answer.entity.http.response;

import java.util.List;

public class PayList {

    private List<OrderItem> records;

    public List<OrderItem> getRecords() {
        return records;
    }
}
