/*
 * String constants that identify individual services. The names ending in _1 and _4 hold the same
 * four features, one set for subject 1 and one for subject 4.
 */
package com.prisavan.android.answer.ui.base;

public class AddServiceParam {
    //考场实拍
    public static final String EXAM_ROOM_VIDEO = "examRoomVideo";
    //灯光模拟
    public static final String LIGHT_SIMULATE = "lightSimulate";
    //3D模拟驾驶
    public static final String SIMULATE_3D= "3DSimulate";
    /**
     * The subject 1 and subject 4 groups follow one value pattern: the same base name with the
     * suffix _1 or _4.
     */
    public static final String SUBJECT_1_SIMPLE_QUEST_500 = "simpleQuestion500_1";
    public static final String SUBJECT_1_EXAM_GUESS_QUEST = "examGuessQuestion_1";
    public static final String SUBJECT_1_EXAM_SIMULATE = "examSimulate_1";
    public static final String SUBJECT_1_ANSWER_SKILLS = "answerSkills_1";
    public static final String SUBJECT_4_SIMPLE_QUEST_500 = "simpleQuestion500_4";
    public static final String SUBJECT_4_EXAM_GUESS_QUEST = "examGuessQuestion_4";
    public static final String SUBJECT_4_EXAM_SIMULATE = "examSimulate_4";
    public static final String SUBJECT_4_ANSWER_SKILLS = "answerSkills_4";


}
