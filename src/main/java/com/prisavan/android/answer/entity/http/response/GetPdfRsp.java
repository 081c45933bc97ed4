/*
 * Carries one value, the contract PDF URL as a String, which stays null until set.
 */
package com.prisavan.android.answer.entity.http.response;

public class GetPdfRsp {

    private String contractPdfUrl;

    public String getContractPdfUrl() {
        return contractPdfUrl;
    }

    public void setContractPdfUrl(String contractPdfUrl) {
        this.contractPdfUrl = contractPdfUrl;
    }
}
