package com.prisavan.android.answer.entity.http.response;

/**
 * One entry of baseinfo/getSchoolSupervisePunish.do; no field of it is read in this tree.
 */
public class PenaltyItem {
}
