/*
 * Robolectric tests that walk through online sign-up: choosing the city, school, vehicle and
 * class, the personal form, uploading papers, the contract, the signature and finish screen, and
 * then cancelling or dropping out. The server's learnStatus for the student records progress. It
 * goes from 0 to 1 after the form, to 2 after the papers and to 3 after the signature, and returns
 * to 0 after a cancel or drop-out. Tests that start partway through use signUpAt and
 * uploadDocuments to reach a stage through the sign-up repository instead of the screens. Screens
 * are read through their data binding. The dialog helpers act on the most recent showing dialog.
 * pick() answers the static picker listener with an image file made in the cache, and that
 * listener is cleared after each test.
 */
package com.prisavan.android.answer.ui.signup;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.prisavan.android.answer.AppTestCase;
import com.prisavan.android.answer.R;
import com.prisavan.android.answer.app.factoty.Injection;
import com.prisavan.android.answer.data.SignUpRepository;
import com.prisavan.android.answer.databinding.ActivityContractBinding;
import com.prisavan.android.answer.databinding.ActivityPaperUploadBinding;
import com.prisavan.android.answer.databinding.ActivitySignUpBinding;
import com.prisavan.android.answer.databinding.ActivitySignUpDetailBinding;
import com.prisavan.android.answer.databinding.ActivitySignUpFinishBinding;
import com.prisavan.android.answer.databinding.ActivitySignatureBinding;
import com.prisavan.android.answer.entity.http.request.StudentSignUpOnLineReq;
import com.prisavan.android.answer.entity.http.request.UploadFileReq;
import com.prisavan.android.answer.entity.http.request.UploadStudentIdCardReq;
import com.prisavan.android.answer.entity.http.response.GetVehicleKindInfoRsp;
import com.prisavan.android.answer.ui.city.ShowCityActivity;
import com.prisavan.android.answer.ui.main.MainActivity;
import com.prisavan.android.answer.ui.mine.ApplyDropOutActivity;
import com.prisavan.android.answer.ui.mine.DropOutActivity;
import com.prisavan.android.answer.ui.vo.SchoolSelect;
import com.prisavan.android.answer.ui.widget.CancelRegistrationDialog;
import com.prisavan.android.answer.ui.widget.CustomSelectDialog;
import com.prisavan.android.answer.utils.AppUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.Font;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.imageio.ImageIO;

import stubs.server.SignUp;
import stubs.server.State;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Online sign-up from the school choice to the finish screen, and leaving the school
 * again, against the server stand-in.
 */
public class SignUpJobsTest extends AppTestCase {

    /**
     * Every student in this class logs in with this password.
     */
    private static final String PASSWORD = "abc12345";

    /**
     * The view-model factories are process singletons holding the Application they were first
     * given; each test has its own Application.
     */

    @Before
    public void grantDevice() {
        Application app = RuntimeEnvironment.getApplication();
        // The storage permissions are granted as well as camera and location, since the upload
        // screens pick images from the album.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // With the network provider enabled, the school list can start from the located city.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
    }

    @After
    public void resetPicker() {
        // The picker listener is static and is set by whichever screen opened the picker. It is
        // cleared so it cannot carry over to the next test.
        PictureSelectionConfig.listener = null;
    }

    /**
     * The schools of the located city (the stand-in's Nanjing), another city chosen, then its
     * school, vehicle kind and class lead to the form.
     */
    @Test
    public void stepOnePicksCitySchoolVehicleAndClass() {
        // Nothing here needs a login: the test stops at the intent that opens the form.
        SignUpActivity screen = Robolectric.buildActivity(SignUpActivity.class).setup().get();
        ActivitySignUpBinding b = binding(screen);
        b.signUpSelectSchoolLayout.performClick();
        idle();
        // The school list is the only fragment on the screen, so it is read at index 0.
        DialogFragment list = (DialogFragment) screen.getSupportFragmentManager().getFragments().get(0);
        RecyclerView schools = list.requireView().findViewById(R.id.sign_up_school_list_view);
        // The located city has three schools.
        assertEquals(3, schools.getAdapter().getItemCount());

        list.requireView().findViewById(R.id.sign_up_school_query_location_layout).performClick();
        // The city picker was started for a result. Its intent is kept so it can be matched when
        // the result comes back.
        Intent pickCity = shadowOf(screen).getNextStartedActivityForResult().intent;
        ShowCityActivity cities = Robolectric.buildActivity(ShowCityActivity.class, pickCity).setup().get();
        idle();
        // The city at row 2 is clicked. Its result code and data are then handed back to the
        // sign-up screen by hand.
        row(cities.findViewById(R.id.rv_city), 2).performClick();
        shadowOf(screen).receiveResult(pickCity, shadowOf(cities).getResultCode(), shadowOf(cities).getResultIntent());
        idle();
        // After the city changes, the same list shows that city's two schools.
        assertEquals(2, schools.getAdapter().getItemCount());
        // The first school of the new city is school 301.
        row(schools, 0).findViewById(R.id.query_school_list_layout).performClick();
        idle();
        assertEquals("信阳申城驾校", b.signUpSchoolTv.getText().toString());
        // The class choice only appears once a school has been chosen.
        assertEquals(View.VISIBLE, b.selectClass.getVisibility());

        b.getVehicleCommand.performClick();
        idle();
        // Item 1 of the vehicle dialog is C2, and class 0 of that vehicle gives the class label
        // checked below.
        choose(1);
        b.getClassCommand.performClick();
        idle();
        choose(0);
        assertEquals("C2标准班", b.signUpClassTv.getText().toString());

        b.signUpNextBtn.performClick();
        Intent form = shadowOf(screen).getNextStartedActivity();
        assertEquals(SignUpDetailActivity.class.getName(), form.getComponent().getClassName());
        // The form gets the school, the vehicle and the class type as extras. The class id "30102"
        // belongs to school 301's C2 class.
        assertEquals("301", ((SchoolSelect) form.getSerializableExtra("selectSchool")).getSchoolId());
        assertEquals("C2", ((GetVehicleKindInfoRsp) form.getSerializableExtra("selectVehicleKind")).getVehicleName());
        assertEquals("30102", form.getStringExtra("classType"));
    }

    /** The ID-card photo goes to recognition, the rest is typed and chosen; the server enrols the student. */
    @Test
    public void personalFormWithIdCardPhotoSignsUpAndOpensPaperUpload() throws Exception {
        String phone = "13800060002";
        loginAs(phone, PASSWORD);
        // formIntent hands the form school 101 and vehicle 1 without going through the selection
        // screen.
        SignUpDetailActivity form = Robolectric.buildActivity(SignUpDetailActivity.class, formIntent("101", "1"))
                .setup().get();
        ActivitySignUpDetailBinding b = binding(form);
        b.signUpDetailIdCardIdentifyTv.performClick();
        // Item 1 of the photo sheet is chosen. The PNG returned next is sent for recognition,
        // which fills the card type and nationality.
        tapItem(1);
        pick(form, "card.png");
        assertEquals("身份证", b.signUpDetailCardType.getText().toString());
        assertEquals("中国", b.signUpNationalityTv.getText().toString());

        // fillForm chooses item 0 in each dialog and types the name, card number and addresses.
        fillForm(b, true);
        b.signUpDetailSexMale.performClick();
        b.signUpDetailNextBtn.performClick();
        idle();
        State.Student student = server().state.byPhone(phone);
        // The male option is stored on the server as sex "1".
        assertEquals("1", student.sex);
        // An accepted form raises the server status to 1 and stores the school and the typed name.
        assertEquals(1, student.learnStatus);
        assertEquals("金陵安达驾校", student.schoolName);
        assertEquals("张三", student.name);
        Intent upload = shadowOf(form).getNextStartedActivity();
        assertEquals(PaperUploadActivity.class.getName(), upload.getComponent().getClassName());
        // The form asks the upload screen for the card photo and the contract, passing "1" for
        // both.
        assertEquals("1", upload.getStringExtra("need_card_photo"));
        assertEquals("1", upload.getStringExtra("need_contract"));
    }

    /** Rule: a required field left unpicked (the birthday) stops the form before anything is sent. */
    @Test
    public void emptyRequiredFieldIsRefusedBeforeSending() {
        String phone = "13800060003";
        loginAs(phone, PASSWORD);
        SignUpDetailActivity form = Robolectric.buildActivity(SignUpDetailActivity.class, formIntent("101", "1"))
                .setup().get();
        ActivitySignUpDetailBinding b = binding(form);
        // The whole form is filled except the birthday.
        fillForm(b, false);
        b.signUpDetailNextBtn.performClick();
        idle();
        assertEquals("请选择出生日期", ShadowToast.getTextOfLatestToast());
        // The server status is still 0, which shows that nothing was sent.
        assertEquals(0, server().state.byPhone(phone).learnStatus);
        // No next screen is started when the form is refused.
        assertTrue(shadowOf(form).getNextStartedActivity() == null);
    }

    /** ID card both sides, the photo and the health form, each picked and uploaded, then the contract. */
    @Test
    public void paperUploadSendsEveryDocumentThenOpensContract() throws Exception {
        String phone = "13800060004";
        loginAs(phone, PASSWORD);
        // The student is signed up at school 201, so the server has a status-1 record for the
        // uploads to update.
        signUpAt("201", "1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PaperUploadActivity.class)
                .putExtra("need_head_photo", "1").putExtra("need_card_photo", "1")
                .putExtra("need_contract", "1").putExtra("need_health", "1");
        PaperUploadActivity screen = Robolectric.buildActivity(PaperUploadActivity.class, intent).setup().get();
        ActivityPaperUploadBinding b = binding(screen);
        // The order is head, emblem, photo and health. Each picture opens the photo sheet and then
        // the picker.
        View[] pictures = {b.paperHeadImage, b.paperEmblemImage, b.paperPhotoImage, b.paperHealthImage};
        for (int i = 0; i < pictures.length; i++) {
            pictures[i].performClick();
            // i % 2 alternates the sheet entries 0, 1, 0, 1, so both the camera entry and the
            // album entry are used.
            tapItem(i % 2);
            // Each document gets its own file name. Here these are paper0.jpg to paper3.jpg, all
            // written as JPEG.
            pick(screen, "paper" + i + ".jpg");
        }
        b.signUpDetailNextBtn.performClick();
        idle();
        // Once everything is uploaded and submitted, the status becomes 2, the upload screen
        // closes and the contract screen opens.
        assertEquals(2, server().state.byPhone(phone).learnStatus);
        assertTrue(screen.isFinishing());
        assertEquals(ContractActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    /** The contract page made by the server is shown; signing it leads to the signature. */
    @Test
    public void contractShowsTheGeneratedPageAndLeadsToSignature() throws Exception {
        loginAs("13800060005", PASSWORD);
        signUpAt("101", "1");
        ContractActivity screen = Robolectric.buildActivity(ContractActivity.class).setup().get();
        idle();
        ActivityContractBinding b = binding(screen);
        // The server produces the contract as a single page image, so the list has one item.
        assertEquals(1, b.contractRecyclerView.getAdapter().getItemCount());
        // The page is drawn in a font that has the contract's characters (no empty boxes).
        assertEquals(-1, Font.createFont(Font.TRUETYPE_FONT, new File(SignUp.PAGE_FONT)).canDisplayUpTo("机动车驾驶培训合同：甲方乙方金陵安达驾校"));
        // The next button only starts the signature screen. It does not check for a signature
        // here.
        b.contractNextBtn.performClick();
        assertEquals(SignatureActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    /** The agreement, the handwritten signature, enrolled on the server, the finish screen, home. */
    @Test
    public void signatureAfterAgreementFinishesSignUp() throws Exception {
        String phone = "13800060006";
        loginAs(phone, PASSWORD);
        signUpAt("101", "1");
        // File types 1, 2 and 3 are uploaded with busiStatus 2. This gives the signature screen
        // the paper stage it follows.
        uploadDocuments("1", "2", "3");
        SignatureActivity screen = Robolectric.buildActivity(SignatureActivity.class).setup().get();
        ActivitySignatureBinding b = binding(screen);
        // Confirming before any stroke is refused with a toast.
        b.signUpSignatureConfirm.performClick();
        assertEquals("您还没有签名,请先签名", ShadowToast.getTextOfLatestToast());
        // The three touch events leave a stroke on the pad, so the next confirm goes on to the
        // agreement dialog.
        sign(b.signUpSignatureView);
        b.signUpSignatureConfirm.performClick();
        idle();
        // The agreement dialog is added with an empty tag.
        DialogFragment agreement = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("");
        agreement.requireView().findViewById(R.id.sign_up_button_true).performClick();
        idle();
        // Accepting the agreement sends the signature, and the server moves the student to status
        // 3.
        assertEquals(3, server().state.byPhone(phone).learnStatus);

        SignUpFinishActivity finish = next(screen, SignUpFinishActivity.class);
        idle();
        ActivitySignUpFinishBinding fb = binding(finish);
        // The finish screen's view model shows the enrolled school's name.
        assertEquals("金陵安达驾校", fb.getViewModel().schoolName.get());
        // The home command is run through the view model. It starts MainActivity.
        fb.getViewModel().gotoHomeCommand.execute();
        assertEquals(MainActivity.class.getName(), shadowOf(finish).getNextStartedActivity().getComponent().getClassName());
    }

    /** Before enrolment is complete, the mine tab's cancel-registration dialog takes the student out. */
    @Test
    public void cancelRegistrationFromMineTab() throws Exception {
        String phone = "13800060007";
        loginAs(phone, PASSWORD);
        signUpAt("101", "1");
        // The second login makes the app store the user with the sign-up state. The mine tab's
        // cancel entry depends on that stored user.
        loginAs(phone, PASSWORD);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        main.findViewById(R.id.me_select).performClick();
        idle();
        // Only the id shenqingtuixue is used. It opens the cancel-registration dialog.
        main.findViewById(R.id.shenqingtuixue).performClick();
        CancelRegistrationDialog dialog = shown(CancelRegistrationDialog.class);
        dialog.findViewById(R.id.confirmButton).performClick();
        idle();
        // Confirming resets the server status to 0, and a success toast is shown.
        assertEquals(0, server().state.byPhone(phone).learnStatus);
        assertEquals("取消报名成功", ShadowToast.getTextOfLatestToast());
    }

    /** Enrolled: applying to drop out with a reason, then the notice screen back to home. */
    @Test
    public void dropOutWithReasonShowsNotice() throws Exception {
        String phone = "13800060008";
        loginAs(phone, PASSWORD);
        signUpAt("101", "1");
        uploadDocuments("1", "2", "3");
        // Uploading file type "4" on its own sends busiStatus 3, which completes enrolment without
        // the signature screen.
        uploadDocuments("4");
        assertEquals(3, server().state.byPhone(phone).learnStatus);
        ApplyDropOutActivity apply = Robolectric.buildActivity(ApplyDropOutActivity.class).setup().get();
        ((android.widget.EditText) apply.findViewById(R.id.reasonEditText)).setText("搬家到外地，无法继续在本驾校学车");
        apply.findViewById(R.id.applyButton).performClick();
        idle();
        // The drop-out request resets the server status to 0.
        assertEquals(0, server().state.byPhone(phone).learnStatus);
        // The notice is started for a result. The intent is kept so the result can be matched back
        // to it.
        Intent notice = shadowOf(apply).getNextStartedActivityForResult().intent;
        assertEquals(DropOutActivity.class.getName(), notice.getComponent().getClassName());
        DropOutActivity out = Robolectric.buildActivity(DropOutActivity.class, notice).setup().get();
        out.findViewById(R.id.goHomeButton).performClick();
        // The home button on the notice sets RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(out).getResultCode());
        // The notice's OK result is handed back by hand. The apply screen then closes itself.
        shadowOf(apply).receiveResult(notice, Activity.RESULT_OK, null);
        assertTrue(apply.isFinishing());
    }

    // ---------------------------------------------------------------------------------------

    /** The row at this position of a list, laid out. */
    private static View row(RecyclerView list, int position) {
        // The list must be measured and laid out before it has child rows. Its children are only
        // the laid-out rows, so position counts from the top of an unscrolled list.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list.getChildAt(position);
    }

    @SuppressWarnings("unchecked")
    private static <T extends ViewDataBinding> T binding(Activity activity) {
        // The binding is found from the content view's first child. The unchecked cast makes a
        // wrong binding type fail with ClassCastException in the caller.
        return (T) DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    private static Intent formIntent(String schoolId, String vehicleId) {
        // The extras use the same keys and types that the selection screen sends. The first test
        // checks these on the intent.
        SchoolSelect school = new SchoolSelect();
        school.setSchoolId(schoolId);
        school.setSchoolName("驾校");
        GetVehicleKindInfoRsp vehicle = new GetVehicleKindInfoRsp();
        vehicle.setVehicleId(vehicleId);
        vehicle.setVehicleName("C1");
        return new Intent(RuntimeEnvironment.getApplication(), SignUpDetailActivity.class)
                .putExtra("selectSchool", school).putExtra("selectVehicleKind", vehicle);
    }

    /** Types and chooses every field of the form the way a user does, the birthday if asked. */
    private static void fillForm(ActivitySignUpDetailBinding b, boolean birthday) {
        // The name is typed straight into the field. The other fields go through their dialogs, as
        // a user would fill them.
        b.signUpStudentNameEd.setText("张三");
        if (birthday) {
            b.signUpDetailBirthdayLayout.performClick();
            // The birthday dialog is accepted with its preset date.
            shown(AlertDialog.class).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        }
        b.signUpNationalityLayout.performClick();
        // Item 0 is chosen in each single-choice dialog. The signUpAt helper sends card type "1"
        // when it files a form directly.
        choose(0);
        b.signUpDetailCardTypeLayout.performClick();
        choose(0);
        b.singUpCardNoEd.setText("320102200001011234");
        b.signUpDetailIdAddressEd.setText("南京市玄武区中山路1号");
        b.signUpDetailLiveAddress.setText("南京市玄武区中山路1号");
        b.signUpDetailServiceTypeLayout.performClick();
        choose(0);
        b.ssignUpDetailSourceLayout.performClick();
        choose(0);
    }

    /** Chooses an item of the single-choice dialog showing last and confirms it. */
    private static void choose(int index) {
        AlertDialog dialog = shown(AlertDialog.class);
        // The dialog's list is found by type inside its window.
        ListView list = find(dialog.getWindow().getDecorView(), ListView.class);
        // performItemClick with a null view selects the item in the dialog. The positive button
        // then confirms it.
        list.performItemClick(null, index, index);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** Taps an entry of the camera / album sheet showing last. */
    private static void tapItem(int index) {
        ListView list = find(shown(CustomSelectDialog.class).getWindow().getDecorView(), ListView.class);
        // A real row view is built from the adapter and passed to the click, so a sheet listener
        // that reads the view still gets one.
        list.performItemClick(list.getAdapter().getView(index, null, list), index, index);
    }

    /**
     * The picture picker the screen opened returns a photo: a small image file made here, as the
     * camera or the album would hand it over.
     */
    private static void pick(Activity screen, String name) throws Exception {
        Intent picker = shadowOf(screen).getNextStartedActivity();
        // The intent is taken off the queue, so each pick uses up the picker started by the last
        // click.
        assertTrue(picker.getComponent().getClassName().startsWith("com.luck.picture.lib."));
        File file = new File(screen.getCacheDir(), name);
        // A name ending in ".png" gives a PNG. Any other name gives a JPEG, 64 × 40 pixels.
        ImageIO.write(new BufferedImage(64, 40, BufferedImage.TYPE_INT_RGB), name.endsWith(".png") ? "png" : "jpg", file);
        LocalMedia media = new LocalMedia();
        media.setPath(file.getPath());
        // Both path fields point at the same file, so the screen reads the same image whichever
        // path it uses.
        media.setAndroidQToPath(file.getPath());
        // The listener was set by the screen when it opened the picker. If the screen never opened
        // it, this call throws.
        PictureSelectionConfig.listener.onResult(new ArrayList<>(Collections.singletonList(media)));
        idle();
    }

    /** A finger stroke across the signature pad. */
    private static void sign(View pad) {
        // The three events share one down time t. They are dated t, t + 50 and t + 100, moving
        // from (10,10) to (120,60) and then to (200,30).
        long t = SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 120, 60, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 200, 30, 0));
    }

    /** Files the sign-up form for the logged-in student through the app's sign-up data layer. */
    private static void signUpAt(String schoolId, String vehicleId) {
        StudentSignUpOnLineReq req = new StudentSignUpOnLineReq();
        req.setSchoolId(schoolId);
        req.setVehicleKindId(vehicleId);
        req.setName("李四");
        req.setSex("1");
        req.setBirthday("20000101");
        req.setNationality("中国");
        req.setCardType("1");
        req.setCardNo("320102200001015678");
        // The phone field is fixed here. Tests still find the record by their login phone, because
        // the request goes out as the logged-in student.
        req.setPhone("13800060000");
        req.setIdcardAddress("南京市");
        req.setAddress("南京市");
        req.setBusitype("0");
        req.setDriverSource("1");
        // The postcode is sent empty.
        req.setPostcode("");
        // The test fails here unless the server accepts the form.
        assertTrue(Injection.provideSignUpRepository().studentSignUpOnline(req).blockingFirst().isOk());
    }

    /** Uploads a picture for each file type and files them (busiStatus 2, or 3 with the signature "4"). */
    private static void uploadDocuments(String... fileTypes) throws Exception {
        // One repository instance is used for both the file uploads and the final filing.
        SignUpRepository repository = Injection.provideSignUpRepository();
        List<UploadStudentIdCardReq.StudentIdcardListBean> files = new ArrayList<>();
        boolean signature = false;
        for (String type : fileTypes) {
            // Each file is a new 8 × 8 PNG in the temporary directory, sent as Base64.
            File file = File.createTempFile("doc", ".png");
            ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", file);
            UploadFileReq upload = new UploadFileReq();
            upload.setFileBase64Str(AppUtils.encodeFileToBase64(file));
            UploadStudentIdCardReq.StudentIdcardListBean bean = new UploadStudentIdCardReq.StudentIdcardListBean();
            bean.setFileType(type);
            // Each uploaded file's returned URL goes into the entry for its file type.
            bean.setFileUrl(repository.uploadFile(upload).blockingFirst().getData().getFileUrl());
            files.add(bean);
            // Any entry of type "4" marks the filing as one that includes the signature.
            signature |= "4".equals(type);
        }
        UploadStudentIdCardReq req = new UploadStudentIdCardReq();
        // For example, ("1","2","3") files busiStatus "2", while ("4") files "3". A mix that
        // includes "4" also files "3".
        req.setBusiStatus(signature ? "3" : "2");
        req.setStudentIdcardList(files);
        assertTrue(repository.uploadStudentIdCard(req).blockingFirst().isOk());
    }

    /** The dialog of this type that was shown last and is still showing. */
    private static <T extends Dialog> T shown(Class<T> type) {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        // The scan runs from the newest shown dialog back to the oldest and skips any that were
        // dismissed. The result is the topmost live dialog of that type.
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (type.isInstance(dialogs.get(i)) && dialogs.get(i).isShowing()) {
                return type.cast(dialogs.get(i));
            }
        }
        // A missing dialog fails the test with the type's name, instead of returning null.
        throw new AssertionError("no " + type.getSimpleName() + " showing");
    }
}
