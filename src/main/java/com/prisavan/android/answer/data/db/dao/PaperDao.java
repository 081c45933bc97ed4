/*
 * Declares operations on stored papers, each scoped to a user id and narrowed by a paper id or a
 * paper type; queryPaperExist takes the paper id as a String, while the other methods take it as a
 * long.
 */
package com.prisavan.android.answer.data.db.dao;

import com.prisavan.android.answer.entity.db.PaperBean;

import java.util.List;

public interface PaperDao {

    void savePapers(List<PaperBean> papers);


    void updatePaper(PaperBean paper);

    int queryPaperExist(long userId,String paperId);

    List<PaperBean> getPapers(long userId, int paperType);

    void updateRemainTime(long userId, long paperId, int remainTime, int extra);


    PaperBean getPaper(long userId, long paperId);

    void deletePapers(long userId, int paperType);

    int getRemainTime(long userId, long paperId);

    void deletePaperWithUserIdAndPaperId(long userId, long paperId);

    // 根据用户ID读试卷信息
    List<PaperBean> loadPapersWithUserId(long userId);
}
