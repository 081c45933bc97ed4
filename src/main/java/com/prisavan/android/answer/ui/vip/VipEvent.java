/*
 * Names analytics events as string constants; names whose event text starts with a digit begin
 * with "five" because Java identifiers cannot start with a digit.
 */
package com.prisavan.android.answer.ui.vip;

public interface VipEvent {

    String homepage4_500questions4_click = "homepage4_500questions4_click";

    String five00questions4_purchase_click = "500questions4_purchase_click";

    String examinationpage_view = "examinationpage_view";

    String reportcardpage_view = "reportcardpage_view";

    String five00questions1_purchase_click = "500questions1_purchase_click";
}
