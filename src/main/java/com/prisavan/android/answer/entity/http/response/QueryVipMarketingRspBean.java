/*
 * Has no fields; being Serializable, it can still be put in an Intent extra.
 */
package com.prisavan.android.answer.entity.http.response;

import java.io.Serializable;

public class QueryVipMarketingRspBean implements Serializable {
}
