/*
 * Wires each repository from three layers. The bottom layer is a service interface implementation
 * created through the shared RetrofitClient. An HTTP data source wraps that service, and the
 * repository wraps the data source. Every method is static and the class keeps no state of its
 * own, so whether repeated calls return the same objects depends entirely on the getInstance
 * methods it invokes. The ViewModel factories in this package call these providers when they first
 * build their shared instance, and again after destroyInstance.
 */
package com.prisavan.android.answer.app.factoty;

import com.prisavan.android.answer.data.CoachRepository;
import com.prisavan.android.answer.data.ExamRepository;
import com.prisavan.android.answer.data.HomeRepository;
import com.prisavan.android.answer.data.LearnPackageRepository;
import com.prisavan.android.answer.data.LoginRepository;
import com.prisavan.android.answer.data.MainRepository;
import com.prisavan.android.answer.data.MineRepository;
import com.prisavan.android.answer.data.NewsRepository;
import com.prisavan.android.answer.data.QuestRepository;
import com.prisavan.android.answer.data.RegisterRepository;
import com.prisavan.android.answer.data.ResetPasswordRepository;
import com.prisavan.android.answer.data.SchoolRepository;
import com.prisavan.android.answer.data.ServiceNetworkRepository;
import com.prisavan.android.answer.data.SignRepository;
import com.prisavan.android.answer.data.SignUpRepository;
import com.prisavan.android.answer.data.SubjectRepository;
import com.prisavan.android.answer.data.VipRepository;
import com.prisavan.android.answer.data.source.http.CoachHttpDataSourceImpl;
import com.prisavan.android.answer.data.source.http.HomeHttpDataSourceImpl;
import com.prisavan.android.answer.data.source.http.LearnPackageHttpDataSourceImpl;
import com.prisavan.android.answer.data.source.http.LoginHttpDataSourceImpl;
import com.prisavan.android.answer.data.source.http.MainHttpDataSourceImpl;
import com.prisavan.android.answer.data.source.http.MineHttpDataSourceImpl;
import com.prisavan.android.answer.data.source.http.NewsHttpDataSourceImpl;
import com.prisavan.android.answer.data.source.http.QuestHttpDataSourceImpl;
import com.prisavan.android.answer.data.source.http.RegisterHttpDataSourceImpl;
import com.prisavan.android.answer.data.source.http.ResetPasswordDataSourceImpl;
import com.prisavan.android.answer.data.source.http.SchoolHttpDataSourceImpl;
import com.prisavan.android.answer.data.source.http.ServiceNetworkHttpDataSourceImpl;
import com.prisavan.android.answer.data.source.http.SignHttpDataSourceImpl;
import com.prisavan.android.answer.data.source.http.SignUpHttpDataSourceImpl;
import com.prisavan.android.answer.data.source.http.SubjectHttpDataSourceImpl;
import com.prisavan.android.answer.data.source.http.VipHttpDataSourceImpl;
import com.prisavan.android.answer.data.source.http.service.CoachApiService;
import com.prisavan.android.answer.data.source.http.service.HomeApiService;
import com.prisavan.android.answer.data.source.http.service.LearnPackageApiService;
import com.prisavan.android.answer.data.source.http.service.LoginApiService;
import com.prisavan.android.answer.data.source.http.service.MainApiService;
import com.prisavan.android.answer.data.source.http.service.MineApiService;
import com.prisavan.android.answer.data.source.http.service.NewsApiService;
import com.prisavan.android.answer.data.source.http.service.QuestApiService;
import com.prisavan.android.answer.data.source.http.service.RegisterApiService;
import com.prisavan.android.answer.data.source.http.service.ResetPasswordApiService;
import com.prisavan.android.answer.data.source.http.service.SchoolApiService;
import com.prisavan.android.answer.data.source.http.service.ServiceNetworkAPiService;
import com.prisavan.android.answer.data.source.http.service.SignApiService;
import com.prisavan.android.answer.data.source.http.service.SignUpApiService;
import com.prisavan.android.answer.data.source.http.service.SubjectApiService;
import com.prisavan.android.answer.data.source.http.service.VIPAPiService;
import com.prisavan.android.answer.data.source.local.LoginLocalDataSourceImpl;
import com.prisavan.android.answer.utils.RetrofitClient;

/**
 * Builds the repositories on top of their HTTP data sources.
 */
public class Injection {

    /**
     * The only provider that also supplies a local source. The repository receives the HTTP data
     * source first and LoginLocalDataSourceImpl's instance second. InputSmsCodeViewModelFactory
     * takes its repository from here.
     */
    public static LoginRepository provideLoginRepository() {
        return LoginRepository.getInstance(LoginHttpDataSourceImpl.getInstance(
                RetrofitClient.getInstance().create(LoginApiService.class)),
                LoginLocalDataSourceImpl.getInstance());
    }

    /**
     * The service is created on every call, before the data source's getInstance receives it, so
     * any reuse is decided inside getInstance.
     */
    public static RegisterRepository provideRegisterRepository() {
        return RegisterRepository.getInstance(RegisterHttpDataSourceImpl.getInstance(
                RetrofitClient.getInstance().create(RegisterApiService.class)));
    }

    /**
     * The data source here is ResetPasswordDataSourceImpl, built over ResetPasswordApiService in
     * the same way as the HTTP sources.
     */
    public static ResetPasswordRepository provideResetPasswordRepository() {
        return ResetPasswordRepository.getInstance(ResetPasswordDataSourceImpl.getInstance(
                RetrofitClient.getInstance().create(ResetPasswordApiService.class)));
    }

    /**
     * Subject repository over SubjectApiService.
     */
    public static SubjectRepository provideSubjectRepository() {
        return SubjectRepository.getInstance(SubjectHttpDataSourceImpl.getInstance(
                RetrofitClient.getInstance().create(SubjectApiService.class)));
    }

    /**
     * Backs ChapterPracticeViewModelFactory, ErrorCollectionViewModelFactory and both icon
     * shorthand factories. The same QuestHttpDataSourceImpl.getInstance call also feeds
     * provideExamScoreRepository.
     */
    public static QuestRepository provideQuestRepository() {
        return QuestRepository.getInstance(QuestHttpDataSourceImpl.getInstance(
                RetrofitClient.getInstance().create(QuestApiService.class)));
    }

    /**
     * Builds ExamRepository on QuestHttpDataSourceImpl and QuestApiService rather than on a
     * dedicated exam source. A change to the quest data source or its service therefore also
     * affects ExamScoreViewModelFactory.
     */
    public static ExamRepository provideExamScoreRepository() {
        return ExamRepository.getInstance(QuestHttpDataSourceImpl.getInstance(RetrofitClient
                .getInstance().create(QuestApiService.class)));
    }

    /**
     * Shared by HomeViewModelFactory and CarSelectViewModelFactory, so the home and car-selection
     * ViewModels both depend on this repository.
     */
    public static HomeRepository provideHomeRepository() {
        return HomeRepository.getInstance(HomeHttpDataSourceImpl.getInstance(
                RetrofitClient.getInstance().create(HomeApiService.class)));
    }

    /**
     * ContractViewModelFactory obtains its repository here.
     */
    public static SignUpRepository provideSignUpRepository() {
        return SignUpRepository.getInstance(SignUpHttpDataSourceImpl.getInstance(
                RetrofitClient.getInstance().create(SignUpApiService.class)));
    }

    /**
     * Mine repository over MineApiService.
     */
    public static MineRepository provideMineRepository() {
        return MineRepository.getInstance(MineHttpDataSourceImpl.getInstance(
                RetrofitClient.getInstance().create(MineApiService.class)));
    }

    /**
     * The service interface is VIPAPiService, used with the spelling it is declared under.
     */
    public static VipRepository provideVipRepository() {
        return VipRepository.getInstance(VipHttpDataSourceImpl.getInstance(
                RetrofitClient.getInstance().create(VIPAPiService.class)));
    }

    /**
     * School repository over SchoolApiService.
     */
    public static SchoolRepository provideSchoolRepository() {
        return SchoolRepository.getInstance(SchoolHttpDataSourceImpl.getInstance(
                RetrofitClient.getInstance().create(SchoolApiService.class)));
    }

    /**
     * Called by both CoachListViewModelFactory and CoachDetailViewModelFactory, so coach lists and
     * details share whatever CoachRepository.getInstance returns.
     */
    public static CoachRepository provideCoachRepository() {
        return CoachRepository.getInstance(CoachHttpDataSourceImpl.getInstance(
                RetrofitClient.getInstance().create(CoachApiService.class)));
    }

    /**
     * Uses ServiceNetworkAPiService, with the spelling it is declared under.
     */
    public static ServiceNetworkRepository provideServiceNetworkRepository() {
        return ServiceNetworkRepository.getInstance(ServiceNetworkHttpDataSourceImpl.getInstance(
                RetrofitClient.getInstance().create(ServiceNetworkAPiService.class)));
    }

    /**
     * Learn package repository over LearnPackageApiService.
     */
    public static LearnPackageRepository provideLearnPackageRepository() {
        return LearnPackageRepository.getInstance(LearnPackageHttpDataSourceImpl.getInstance(
                RetrofitClient.getInstance().create(LearnPackageApiService.class)));
    }

    /**
     * News repository over NewsApiService.
     */
    public static NewsRepository provideNewsRepository() {
        return NewsRepository.getInstance(NewsHttpDataSourceImpl.getInstance(
                RetrofitClient.getInstance().create(NewsApiService.class)));
    }

    /**
     * Sign repository over SignApiService, separate from the sign-up chain above.
     */
    public static SignRepository provideSignRepository() {
        return SignRepository.getInstance(SignHttpDataSourceImpl.getInstance(
                RetrofitClient.getInstance().create(SignApiService.class)));
    }

    /**
     * Main repository over MainApiService.
     */
    public static MainRepository provideMainRepository() {
        return MainRepository.getInstance(MainHttpDataSourceImpl.getInstance(
                RetrofitClient.getInstance().create(MainApiService.class)));
    }
}
