/*
 * Declares the single Room database file answer.db with 24 entity tables and hands out one DAO per
 * table through abstract accessors that Room implements. getInstance builds the database lazily,
 * once per process, and every caller shares that instance. An entity change needs a higher version
 * number, and because the builder registers only destructive fallback, raising the version clears
 * every table on the next open instead of carrying rows over.
 */
package com.prisavan.android.answer.data.db;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import com.prisavan.android.answer.data.db.dao.AreaBaseDao;
import com.prisavan.android.answer.data.db.dao.AreaBaseRelationDao;
import com.prisavan.android.answer.data.db.dao.AreaQuestDao;
import com.prisavan.android.answer.data.db.dao.AreaQuestRelationDao;
import com.prisavan.android.answer.data.db.dao.ExamHistoryDao;
import com.prisavan.android.answer.data.db.dao.IconDao;
import com.prisavan.android.answer.data.db.dao.IconTypeDao;
import com.prisavan.android.answer.data.db.dao.PaperDao;
import com.prisavan.android.answer.data.db.dao.QuestAnswerDao;
import com.prisavan.android.answer.data.db.dao.QuestCityDao;
import com.prisavan.android.answer.data.db.dao.QuestClassifyCityDao;
import com.prisavan.android.answer.data.db.dao.QuestClassifyDao;
import com.prisavan.android.answer.data.db.dao.QuestCollectDao;
import com.prisavan.android.answer.data.db.dao.QuestDao;
import com.prisavan.android.answer.data.db.dao.QuestExamPlaceDao;
import com.prisavan.android.answer.data.db.dao.QuestExamPlaceRelationDao;
import com.prisavan.android.answer.data.db.dao.QuestHistoryDao;
import com.prisavan.android.answer.data.db.dao.QuestIconRelationDao;
import com.prisavan.android.answer.data.db.dao.QuestRelationDao;
import com.prisavan.android.answer.data.db.dao.StudyTimeProgressDao;
import com.prisavan.android.answer.data.db.dao.UserDao;
import com.prisavan.android.answer.data.db.dao.VersionDao;
import com.prisavan.android.answer.data.db.dao.VideoDao;
import com.prisavan.android.answer.data.db.dao.VideoQuestRelationDao;
import com.prisavan.android.answer.entity.db.AreaBaseBean;
import com.prisavan.android.answer.entity.db.AreaBaseRelationBean;
import com.prisavan.android.answer.entity.db.AreaQuestBean;
import com.prisavan.android.answer.entity.db.AreaQuestRelationBean;
import com.prisavan.android.answer.entity.db.ExamHistoryBean;
import com.prisavan.android.answer.entity.db.IconBean;
import com.prisavan.android.answer.entity.db.IconTypeBean;
import com.prisavan.android.answer.entity.db.PaperBean;
import com.prisavan.android.answer.entity.db.QuestAnswerBean;
import com.prisavan.android.answer.entity.db.QuestBean;
import com.prisavan.android.answer.entity.db.QuestCityBean;
import com.prisavan.android.answer.entity.db.QuestClassifyBean;
import com.prisavan.android.answer.entity.db.QuestClassifyCityBean;
import com.prisavan.android.answer.entity.db.QuestCollectBean;
import com.prisavan.android.answer.entity.db.QuestExamPlaceBean;
import com.prisavan.android.answer.entity.db.QuestExamPlaceRelationBean;
import com.prisavan.android.answer.entity.db.QuestHistoryBean;
import com.prisavan.android.answer.entity.db.QuestIconRelationBean;
import com.prisavan.android.answer.entity.db.QuestRelationBean;
import com.prisavan.android.answer.entity.db.StudyTimeProgress;
import com.prisavan.android.answer.entity.db.UserInfo;
import com.prisavan.android.answer.entity.db.Version;
import com.prisavan.android.answer.entity.db.VideoBean;
import com.prisavan.android.answer.entity.db.VideoQuestRelationBean;

/**
 * The app's one database; Room's generated AppDatabase_Impl implements it.
 */
@Database(entities = {UserInfo.class, StudyTimeProgress.class, Version.class, QuestAnswerBean.class,
        QuestClassifyBean.class, QuestBean.class, QuestRelationBean.class, VideoBean.class,
        VideoQuestRelationBean.class, IconBean.class, IconTypeBean.class, QuestIconRelationBean.class,
        QuestHistoryBean.class, QuestCollectBean.class, ExamHistoryBean.class, QuestCityBean.class,
        QuestClassifyCityBean.class, PaperBean.class, AreaBaseBean.class, AreaBaseRelationBean.class,
        AreaQuestBean.class, AreaQuestRelationBean.class, QuestExamPlaceBean.class,
        QuestExamPlaceRelationBean.class}, version = 10)
@TypeConverters(Converters.class)
public abstract class AppDatabase extends RoomDatabase {

    // Volatile so a thread taking the unlocked path in getInstance sees either null or a fully
    // built database, never a partly published one.
    private static volatile AppDatabase instance;

    public static AppDatabase getInstance(Context context) {
        // The first check runs without the lock, so calls after creation cost only a volatile
        // read.
        if (instance == null) {
            synchronized (AppDatabase.class) {
                // The second check under the lock stops two threads that both saw null from
                // building two databases on the same file. getApplicationContext keeps the
                // process-wide instance from holding whatever activity or service was passed;
                // allowMainThreadQueries lifts Room's check that throws when a query runs on the
                // main thread; fallbackToDestructiveMigration makes Room drop and recreate all
                // tables when the stored version, say 9, differs from 10 with no migration path,
                // so local rows are lost rather than the open failing.
                if (instance == null) {
                    // The app reads the user row on the main thread in many places.
                    instance = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, "answer.db")
                            .allowMainThreadQueries()
                            .fallbackToDestructiveMigration()
                            .build();
                }
            }
        }
        // Returns the same object on every call after the first, whatever context is passed later.
        return instance;
    }

    // Every DAO obtained from the one shared instance works on the same database file, so a row
    // written through userDao is visible to later reads through any other DAO.
    public abstract UserDao userDao();

    public abstract StudyTimeProgressDao studyTimeProgressDao();

    public abstract VersionDao versionDao();

    public abstract QuestAnswerDao questAnswerDao();

    public abstract QuestClassifyDao questClassifyDao();

    public abstract QuestDao questDao();

    public abstract QuestRelationDao questRelationDao();

    public abstract VideoDao videoDao();

    public abstract VideoQuestRelationDao videoQuestRelationDao();

    public abstract IconDao iconDao();

    public abstract IconTypeDao iconTypeDao();

    public abstract QuestIconRelationDao questIconRelationDao();

    public abstract QuestHistoryDao questHistoryDao();

    public abstract QuestCollectDao questCollectDao();

    public abstract ExamHistoryDao examHistoryDao();

    public abstract QuestCityDao questCityDao();

    public abstract QuestClassifyCityDao questClassifyCityDao();

    public abstract PaperDao paperDao();

    public abstract AreaBaseDao areaBaseDao();

    public abstract AreaBaseRelationDao areaBaseRelationDao();

    public abstract AreaQuestDao areaQuestDao();

    public abstract AreaQuestRelationDao areaQuestRelationDao();

    public abstract QuestExamPlaceDao questExamPlaceDao();

    public abstract QuestExamPlaceRelationDao questExamPlaceRelationDao();
}
