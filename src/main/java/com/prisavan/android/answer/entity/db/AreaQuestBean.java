/*
 * Named record tagged by subject, vehicle and area type, with areaId kept as text.
 */
package com.prisavan.android.answer.entity.db;

public class AreaQuestBean {
    public Long id;
    public String name;
    public String subjectType;
    public String vehicleType;
    public String areaType;
    public String areaId;
}
