/*
 * Exercises AppDatabase directly under Robolectric, without AppTestCase or the stub server. The
 * user DAO round-trips an inserted user and its token. The quest DAO filters the saved questions
 * by id list and subject together.
 */
package com.prisavan.android.answer.data.db;

import static org.junit.Assert.assertEquals;


import com.prisavan.android.answer.entity.db.QuestBean;
import com.prisavan.android.answer.entity.db.UserInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppDatabaseTest {

    @Test
    public void savesTheUserAndQueriesQuestions() {
        AppDatabase db = AppDatabase.getInstance(RuntimeEnvironment.getApplication());
        UserInfo user = new UserInfo();
        user.setUserId("7");
        user.setAccount("13800000000");
        user.setToken("t-1");
        db.userDao().insertUser(user).blockingAwait();
        assertEquals("13800000000", db.userDao().loadUser()[0].getAccount());
        assertEquals("t-1", db.userDao().getUserToken());

        db.questDao().saveAll(Arrays.asList(quest(1, "1"), quest(2, "1"), quest(3, "4")));
        // Ids 1 and 3 are asked for with subject "1"; quest 3 has subject "4", so only quest 1
        // comes back, which shows that both filters apply at once.
        List<QuestBean> found = db.questDao().loadQuestsByQuestIds(new String[]{"1", "3"}, "1").blockingGet();
        assertEquals(1, found.size());
        assertEquals("q1", found.get(0).questContent);
    }

    /**
     * Builds a question whose content is "q" plus its id, so a result can be traced back to the id
     * it was saved under.
     */
    private static QuestBean quest(long id, String subject) {
        QuestBean q = new QuestBean();
        q.id = id;
        q.questContent = "q" + id;
        q.subject = subject;
        return q;
    }
}
