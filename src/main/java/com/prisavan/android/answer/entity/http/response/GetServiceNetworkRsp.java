/*
 * Declares no fields or methods, so an instance carries no values from a response.
 */
package com.prisavan.android.answer.entity.http.response;

public class GetServiceNetworkRsp {
}
