/*
 * Maps the app's layout resource ids and root-view tags to their data-binding classes. Each of the
 * 57 layouts gets a small private number: INTERNAL_LAYOUT_ID_LOOKUP turns a resource id into that
 * number, and the two getDataBinder overloads switch on it, compare the root view's tag with the
 * expected "layout/<name>_0" string, and construct the matching binding. getLayoutId works in the
 * other direction, from a tag string back to a resource id, through InnerLayoutIdLookup, and
 * convertBrIdToString names binding variable ids through InnerBrLookup. collectDependencies
 * returns one fresh mapper per library module the app binds with. Every table is filled in a
 * static initializer and only read afterwards.
 */
package com.prisavan.android.answer;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prisavan.android.answer.databinding.ActivityChapterPracticeBindingImpl;
import com.prisavan.android.answer.databinding.ActivityCoachDetailBindingImpl;
import com.prisavan.android.answer.databinding.ActivityCoachListBindingImpl;
import com.prisavan.android.answer.databinding.ActivityContractBindingImpl;
import com.prisavan.android.answer.databinding.ActivityErrorCollectionBindingImpl;
import com.prisavan.android.answer.databinding.ActivityExamScoreBindingImpl;
import com.prisavan.android.answer.databinding.ActivityIconShorthandDetailBindingImpl;
import com.prisavan.android.answer.databinding.ActivityIconShorthandListBindingImpl;
import com.prisavan.android.answer.databinding.ActivityInputSmsCodeBindingImpl;
import com.prisavan.android.answer.databinding.ActivityLearnPackageDetailBindingImpl;
import com.prisavan.android.answer.databinding.ActivityLearnPackageListBindingImpl;
import com.prisavan.android.answer.databinding.ActivityLoginBindingImpl;
import com.prisavan.android.answer.databinding.ActivityMainBindingImpl;
import com.prisavan.android.answer.databinding.ActivityNewsListBindingImpl;
import com.prisavan.android.answer.databinding.ActivityPaperUploadBindingImpl;
import com.prisavan.android.answer.databinding.ActivityPracticeBindingImpl;
import com.prisavan.android.answer.databinding.ActivityPreviousQuestHostBindingImpl;
import com.prisavan.android.answer.databinding.ActivityQrcodeBindingImpl;
import com.prisavan.android.answer.databinding.ActivityQuestHostBindingImpl;
import com.prisavan.android.answer.databinding.ActivityRegisterBindingImpl;
import com.prisavan.android.answer.databinding.ActivityResetPasswordBindingImpl;
import com.prisavan.android.answer.databinding.ActivitySchoolDetailBindingImpl;
import com.prisavan.android.answer.databinding.ActivitySchoolListBindingImpl;
import com.prisavan.android.answer.databinding.ActivityServiceNetworkBindingImpl;
import com.prisavan.android.answer.databinding.ActivitySettingBindingImpl;
import com.prisavan.android.answer.databinding.ActivityShowCityBindingImpl;
import com.prisavan.android.answer.databinding.ActivitySignBindingImpl;
import com.prisavan.android.answer.databinding.ActivitySignRecordBindingImpl;
import com.prisavan.android.answer.databinding.ActivitySignUpBindingImpl;
import com.prisavan.android.answer.databinding.ActivitySignUpDetailBindingImpl;
import com.prisavan.android.answer.databinding.ActivitySignUpFinishBindingImpl;
import com.prisavan.android.answer.databinding.ActivitySignatureBindingImpl;
import com.prisavan.android.answer.databinding.ActivitySimulationBindingImpl;
import com.prisavan.android.answer.databinding.ActivitySmsLoginBindingImpl;
import com.prisavan.android.answer.databinding.ActivitySubjectBottomVipBindingImpl;
import com.prisavan.android.answer.databinding.ActivitySubjectDialogVipBindingImpl;
import com.prisavan.android.answer.databinding.ActivitySubjectVideoBottomVipBindingImpl;
import com.prisavan.android.answer.databinding.ActivitySubjectVipBindingImpl;
import com.prisavan.android.answer.databinding.ActivityThreeAbilityBindingImpl;
import com.prisavan.android.answer.databinding.ActivityThreeAbilityTestHostBindingImpl;
import com.prisavan.android.answer.databinding.FragmentAboutBindingImpl;
import com.prisavan.android.answer.databinding.FragmentCarselectBindingImpl;
import com.prisavan.android.answer.databinding.FragmentGeneralSettingBindingImpl;
import com.prisavan.android.answer.databinding.FragmentHomeBindingImpl;
import com.prisavan.android.answer.databinding.FragmentMineBindingImpl;
import com.prisavan.android.answer.databinding.FragmentPrivacySettingBindingImpl;
import com.prisavan.android.answer.databinding.FragmentQuestBindingImpl;
import com.prisavan.android.answer.databinding.FragmentQuestSettingBindingImpl;
import com.prisavan.android.answer.databinding.FragmentSignRecordBindingImpl;
import com.prisavan.android.answer.databinding.FragmentStudyBindingImpl;
import com.prisavan.android.answer.databinding.FragmentSubject1ActivityBindingImpl;
import com.prisavan.android.answer.databinding.FragmentSubject1BindingImpl;
import com.prisavan.android.answer.databinding.FragmentThreeAbilityBindingImpl;
import com.prisavan.android.answer.databinding.FragmentUserProtocolBindingImpl;
import com.prisavan.android.answer.databinding.FragmentUserinfoBindingImpl;
import com.prisavan.android.answer.databinding.LayoutQuestBottomBindingImpl;
import com.prisavan.android.answer.databinding.ToolbarErrorCollectionBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Overrides five methods of the androidx DataBinderMapper base: two getDataBinder overloads,
 * getLayoutId, convertBrIdToString and collectDependencies. It has no instance fields. All of its
 * lookup data is static and is not modified after class loading, so every instance answers the
 * same way.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Private layout numbers, one per layout, running from 1 to 57 with no gaps; they only key the
   * switch statements below. 0 is never assigned. This matters because a missing key in
   * INTERNAL_LAYOUT_ID_LOOKUP reads back as 0, and both getDataBinder overloads treat any value
   * not above 0 as an unknown layout. Adding a layout takes four edits kept in step: a new number
   * here, a put in the static block, a case in getDataBinder, and a tag entry in
   * InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYCHAPTERPRACTICE = 1;

  private static final int LAYOUT_ACTIVITYCOACHDETAIL = 2;

  private static final int LAYOUT_ACTIVITYCOACHLIST = 3;

  private static final int LAYOUT_ACTIVITYCONTRACT = 4;

  private static final int LAYOUT_ACTIVITYERRORCOLLECTION = 5;

  private static final int LAYOUT_ACTIVITYEXAMSCORE = 6;

  private static final int LAYOUT_ACTIVITYICONSHORTHANDDETAIL = 7;

  private static final int LAYOUT_ACTIVITYICONSHORTHANDLIST = 8;

  private static final int LAYOUT_ACTIVITYINPUTSMSCODE = 9;

  private static final int LAYOUT_ACTIVITYLEARNPACKAGEDETAIL = 10;

  private static final int LAYOUT_ACTIVITYLEARNPACKAGELIST = 11;

  private static final int LAYOUT_ACTIVITYLOGIN = 12;

  private static final int LAYOUT_ACTIVITYMAIN = 13;

  private static final int LAYOUT_ACTIVITYNEWSLIST = 14;

  private static final int LAYOUT_ACTIVITYPAPERUPLOAD = 15;

  private static final int LAYOUT_ACTIVITYPRACTICE = 16;

  private static final int LAYOUT_ACTIVITYPREVIOUSQUESTHOST = 17;

  private static final int LAYOUT_ACTIVITYQRCODE = 18;

  private static final int LAYOUT_ACTIVITYQUESTHOST = 19;

  private static final int LAYOUT_ACTIVITYREGISTER = 20;

  private static final int LAYOUT_ACTIVITYRESETPASSWORD = 21;

  private static final int LAYOUT_ACTIVITYSCHOOLDETAIL = 22;

  private static final int LAYOUT_ACTIVITYSCHOOLLIST = 23;

  private static final int LAYOUT_ACTIVITYSERVICENETWORK = 24;

  private static final int LAYOUT_ACTIVITYSETTING = 25;

  private static final int LAYOUT_ACTIVITYSHOWCITY = 26;

  private static final int LAYOUT_ACTIVITYSIGN = 27;

  private static final int LAYOUT_ACTIVITYSIGNRECORD = 28;

  private static final int LAYOUT_ACTIVITYSIGNUP = 29;

  private static final int LAYOUT_ACTIVITYSIGNUPDETAIL = 30;

  private static final int LAYOUT_ACTIVITYSIGNUPFINISH = 31;

  private static final int LAYOUT_ACTIVITYSIGNATURE = 32;

  private static final int LAYOUT_ACTIVITYSIMULATION = 33;

  private static final int LAYOUT_ACTIVITYSMSLOGIN = 34;

  private static final int LAYOUT_ACTIVITYSUBJECTBOTTOMVIP = 35;

  private static final int LAYOUT_ACTIVITYSUBJECTDIALOGVIP = 36;

  private static final int LAYOUT_ACTIVITYSUBJECTVIDEOBOTTOMVIP = 37;

  private static final int LAYOUT_ACTIVITYSUBJECTVIP = 38;

  private static final int LAYOUT_ACTIVITYTHREEABILITY = 39;

  private static final int LAYOUT_ACTIVITYTHREEABILITYTESTHOST = 40;

  private static final int LAYOUT_FRAGMENTABOUT = 41;

  private static final int LAYOUT_FRAGMENTCARSELECT = 42;

  private static final int LAYOUT_FRAGMENTGENERALSETTING = 43;

  private static final int LAYOUT_FRAGMENTHOME = 44;

  private static final int LAYOUT_FRAGMENTMINE = 45;

  private static final int LAYOUT_FRAGMENTPRIVACYSETTING = 46;

  private static final int LAYOUT_FRAGMENTQUEST = 47;

  private static final int LAYOUT_FRAGMENTQUESTSETTING = 48;

  private static final int LAYOUT_FRAGMENTSIGNRECORD = 49;

  private static final int LAYOUT_FRAGMENTSTUDY = 50;

  private static final int LAYOUT_FRAGMENTSUBJECT1 = 51;

  private static final int LAYOUT_FRAGMENTSUBJECT1ACTIVITY = 52;

  private static final int LAYOUT_FRAGMENTTHREEABILITY = 53;

  private static final int LAYOUT_FRAGMENTUSERPROTOCOL = 54;

  private static final int LAYOUT_FRAGMENTUSERINFO = 55;

  /**
   * Numbers 56 and 57 are the only layouts whose binding constructors take a View[] instead of a
   * single View. They are also the only cases in the View[] overload of getDataBinder.
   */
  private static final int LAYOUT_LAYOUTQUESTBOTTOM = 56;

  private static final int LAYOUT_TOOLBARERRORCOLLECTION = 57;

  /**
   * Maps R.layout resource ids to the private numbers above, with an initial capacity of 57, the
   * number of puts below. SparseIntArray.get returns 0 for an absent key. That is how a resource
   * id not listed here ends up as null in both getDataBinder overloads.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(57);

  static {
    // Each put pairs one resource id with its private number. Keys must stay unique: a second put
    // for the same resource id replaces the first, and that layout would then dispatch to the
    // other case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chapter_practice, LAYOUT_ACTIVITYCHAPTERPRACTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_coach_detail, LAYOUT_ACTIVITYCOACHDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_coach_list, LAYOUT_ACTIVITYCOACHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contract, LAYOUT_ACTIVITYCONTRACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_error_collection, LAYOUT_ACTIVITYERRORCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exam_score, LAYOUT_ACTIVITYEXAMSCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_icon_shorthand_detail, LAYOUT_ACTIVITYICONSHORTHANDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_icon_shorthand_list, LAYOUT_ACTIVITYICONSHORTHANDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_input_sms_code, LAYOUT_ACTIVITYINPUTSMSCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_learn_package_detail, LAYOUT_ACTIVITYLEARNPACKAGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_learn_package_list, LAYOUT_ACTIVITYLEARNPACKAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_news_list, LAYOUT_ACTIVITYNEWSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_paper_upload, LAYOUT_ACTIVITYPAPERUPLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_practice, LAYOUT_ACTIVITYPRACTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_previous_quest_host, LAYOUT_ACTIVITYPREVIOUSQUESTHOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_qrcode, LAYOUT_ACTIVITYQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_quest_host, LAYOUT_ACTIVITYQUESTHOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reset_password, LAYOUT_ACTIVITYRESETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_school_detail, LAYOUT_ACTIVITYSCHOOLDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_school_list, LAYOUT_ACTIVITYSCHOOLLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_service_network, LAYOUT_ACTIVITYSERVICENETWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_show_city, LAYOUT_ACTIVITYSHOWCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign, LAYOUT_ACTIVITYSIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_record, LAYOUT_ACTIVITYSIGNRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_up, LAYOUT_ACTIVITYSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_up_detail, LAYOUT_ACTIVITYSIGNUPDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_up_finish, LAYOUT_ACTIVITYSIGNUPFINISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_signature, LAYOUT_ACTIVITYSIGNATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_simulation, LAYOUT_ACTIVITYSIMULATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sms_login, LAYOUT_ACTIVITYSMSLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_subject_bottom_vip, LAYOUT_ACTIVITYSUBJECTBOTTOMVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_subject_dialog_vip, LAYOUT_ACTIVITYSUBJECTDIALOGVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_subject_video_bottom_vip, LAYOUT_ACTIVITYSUBJECTVIDEOBOTTOMVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_subject_vip, LAYOUT_ACTIVITYSUBJECTVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_three_ability, LAYOUT_ACTIVITYTHREEABILITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_three_ability_test_host, LAYOUT_ACTIVITYTHREEABILITYTESTHOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_about, LAYOUT_FRAGMENTABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_carselect, LAYOUT_FRAGMENTCARSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_general_setting, LAYOUT_FRAGMENTGENERALSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_privacy_setting, LAYOUT_FRAGMENTPRIVACYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_quest, LAYOUT_FRAGMENTQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_quest_setting, LAYOUT_FRAGMENTQUESTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sign_record, LAYOUT_FRAGMENTSIGNRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_study, LAYOUT_FRAGMENTSTUDY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_subject1, LAYOUT_FRAGMENTSUBJECT1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_subject1_activity, LAYOUT_FRAGMENTSUBJECT1ACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_three_ability, LAYOUT_FRAGMENTTHREEABILITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_protocol, LAYOUT_FRAGMENTUSERPROTOCOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_userinfo, LAYOUT_FRAGMENTUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_quest_bottom, LAYOUT_LAYOUTQUESTBOTTOM);
    // Last of the 57 entries, matching the highest private number, LAYOUT_TOOLBARERRORCOLLECTION.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_error_collection, LAYOUT_TOOLBARERRORCOLLECTION);
  }

  /**
   * Builds the binding for one root view already inflated from layoutId. The steps are: resource
   * id to private number, null if unknown, read the root tag, require it non-null, then compare
   * the tag in that number's case and construct the binding. Example: layoutId =
   * R.layout.activity_login maps to 12, which selects case LAYOUT_ACTIVITYLOGIN. A tag equal to
   * "layout/activity_login_0" then returns new ActivityLoginBindingImpl(component, view). All 57
   * numbers have a case here, so a known layout either returns a binding or throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A result of 0 means layoutId was never put into INTERNAL_LAYOUT_ID_LOOKUP.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive numbers are known layouts. Anything else skips every check, the tag check
    // included, and returns null. So a view without a tag for an unknown layout does not throw
    // here.
    if(localizedLayoutId > 0) {
      // The root view's tag is read once and kept as an Object. The cases below compare it without
      // casting, so a tag of any type reaches the switch.
      final Object tag = view.getTag();
      // A missing tag throws a plain RuntimeException before any case runs. A wrong tag throws
      // IllegalArgumentException instead, which is a subclass, so a catch of RuntimeException sees
      // both.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // One case per private number. Each case ends in a return or a throw, so no case falls
      // through into the next one.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCHAPTERPRACTICE: {
          // The string literal is the receiver of equals, so a tag of another type is simply
          // unequal and goes on to the throw, with no ClassCastException. Equality is exact: the
          // "layout/" prefix and the "_0" suffix must both be present, and any other string is
          // rejected.
          if ("layout/activity_chapter_practice_0".equals(tag)) {
            return new ActivityChapterPracticeBindingImpl(component, view);
          }
          // String concatenation calls the tag's toString, so the rejected value appears in the
          // exception message.
          throw new IllegalArgumentException("The tag for activity_chapter_practice is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOACHDETAIL: {
          if ("layout/activity_coach_detail_0".equals(tag)) {
            return new ActivityCoachDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_coach_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOACHLIST: {
          if ("layout/activity_coach_list_0".equals(tag)) {
            return new ActivityCoachListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_coach_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONTRACT: {
          if ("layout/activity_contract_0".equals(tag)) {
            return new ActivityContractBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_contract is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYERRORCOLLECTION: {
          if ("layout/activity_error_collection_0".equals(tag)) {
            return new ActivityErrorCollectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_error_collection is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXAMSCORE: {
          if ("layout/activity_exam_score_0".equals(tag)) {
            return new ActivityExamScoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_exam_score is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYICONSHORTHANDDETAIL: {
          if ("layout/activity_icon_shorthand_detail_0".equals(tag)) {
            return new ActivityIconShorthandDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_icon_shorthand_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYICONSHORTHANDLIST: {
          if ("layout/activity_icon_shorthand_list_0".equals(tag)) {
            return new ActivityIconShorthandListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_icon_shorthand_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINPUTSMSCODE: {
          if ("layout/activity_input_sms_code_0".equals(tag)) {
            return new ActivityInputSmsCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_input_sms_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLEARNPACKAGEDETAIL: {
          if ("layout/activity_learn_package_detail_0".equals(tag)) {
            return new ActivityLearnPackageDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_learn_package_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLEARNPACKAGELIST: {
          if ("layout/activity_learn_package_list_0".equals(tag)) {
            return new ActivityLearnPackageListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_learn_package_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        // Same pattern as every other single-view case: number 13, tag "layout/activity_main_0",
        // then a binding built from component and the one root view.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWSLIST: {
          if ("layout/activity_news_list_0".equals(tag)) {
            return new ActivityNewsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_news_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAPERUPLOAD: {
          if ("layout/activity_paper_upload_0".equals(tag)) {
            return new ActivityPaperUploadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_paper_upload is invalid. Received: " + tag);
        }
        // activity_practice and activity_chapter_practice are different layouts with different
        // numbers (16 and 1) and different tags. The whole-string match keeps the shared word from
        // linking them.
        case  LAYOUT_ACTIVITYPRACTICE: {
          if ("layout/activity_practice_0".equals(tag)) {
            return new ActivityPracticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_practice is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPREVIOUSQUESTHOST: {
          if ("layout/activity_previous_quest_host_0".equals(tag)) {
            return new ActivityPreviousQuestHostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_previous_quest_host is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQRCODE: {
          if ("layout/activity_qrcode_0".equals(tag)) {
            return new ActivityQrcodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_qrcode is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQUESTHOST: {
          if ("layout/activity_quest_host_0".equals(tag)) {
            return new ActivityQuestHostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_quest_host is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTER: {
          if ("layout/activity_register_0".equals(tag)) {
            return new ActivityRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESETPASSWORD: {
          if ("layout/activity_reset_password_0".equals(tag)) {
            return new ActivityResetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reset_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCHOOLDETAIL: {
          if ("layout/activity_school_detail_0".equals(tag)) {
            return new ActivitySchoolDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_school_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCHOOLLIST: {
          if ("layout/activity_school_list_0".equals(tag)) {
            return new ActivitySchoolListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_school_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSERVICENETWORK: {
          if ("layout/activity_service_network_0".equals(tag)) {
            return new ActivityServiceNetworkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_service_network is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOWCITY: {
          if ("layout/activity_show_city_0".equals(tag)) {
            return new ActivityShowCityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_show_city is invalid. Received: " + tag);
        }
        // "layout/activity_sign_0" only equals itself. The tags for activity_sign_record,
        // activity_sign_up and activity_signature, which start the same way, never match this
        // case, because they arrive with their own numbers and their own full strings.
        case  LAYOUT_ACTIVITYSIGN: {
          if ("layout/activity_sign_0".equals(tag)) {
            return new ActivitySignBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sign is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGNRECORD: {
          if ("layout/activity_sign_record_0".equals(tag)) {
            return new ActivitySignRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sign_record is invalid. Received: " + tag);
        }
        // Three layouts share the sign_up prefix, with numbers 29, 30 and 31. Each case expects
        // its full tag, so a view tagged for _detail or _finish reaching this case would throw
        // rather than be bound as activity_sign_up.
        case  LAYOUT_ACTIVITYSIGNUP: {
          if ("layout/activity_sign_up_0".equals(tag)) {
            return new ActivitySignUpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sign_up is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGNUPDETAIL: {
          if ("layout/activity_sign_up_detail_0".equals(tag)) {
            return new ActivitySignUpDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sign_up_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGNUPFINISH: {
          if ("layout/activity_sign_up_finish_0".equals(tag)) {
            return new ActivitySignUpFinishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sign_up_finish is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGNATURE: {
          if ("layout/activity_signature_0".equals(tag)) {
            return new ActivitySignatureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_signature is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIMULATION: {
          if ("layout/activity_simulation_0".equals(tag)) {
            return new ActivitySimulationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_simulation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSMSLOGIN: {
          if ("layout/activity_sms_login_0".equals(tag)) {
            return new ActivitySmsLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sms_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUBJECTBOTTOMVIP: {
          if ("layout/activity_subject_bottom_vip_0".equals(tag)) {
            return new ActivitySubjectBottomVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_subject_bottom_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUBJECTDIALOGVIP: {
          if ("layout/activity_subject_dialog_vip_0".equals(tag)) {
            return new ActivitySubjectDialogVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_subject_dialog_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUBJECTVIDEOBOTTOMVIP: {
          if ("layout/activity_subject_video_bottom_vip_0".equals(tag)) {
            return new ActivitySubjectVideoBottomVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_subject_video_bottom_vip is invalid. Received: " + tag);
        }
        // activity_subject_vip and the bottom, dialog and video-bottom variants above each have
        // their own number, tag and binding class. A root view inflated from one of them cannot be
        // bound through another's case.
        case  LAYOUT_ACTIVITYSUBJECTVIP: {
          if ("layout/activity_subject_vip_0".equals(tag)) {
            return new ActivitySubjectVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_subject_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTHREEABILITY: {
          if ("layout/activity_three_ability_0".equals(tag)) {
            return new ActivityThreeAbilityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_three_ability is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTHREEABILITYTESTHOST: {
          if ("layout/activity_three_ability_test_host_0".equals(tag)) {
            return new ActivityThreeAbilityTestHostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_three_ability_test_host is invalid. Received: " + tag);
        }
        // Fragment layouts follow the same shape as the activity layouts. The switch distinguishes
        // them only by number and tag, not by the kind of screen that hosts them.
        case  LAYOUT_FRAGMENTABOUT: {
          if ("layout/fragment_about_0".equals(tag)) {
            return new FragmentAboutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_about is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCARSELECT: {
          if ("layout/fragment_carselect_0".equals(tag)) {
            return new FragmentCarselectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_carselect is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGENERALSETTING: {
          if ("layout/fragment_general_setting_0".equals(tag)) {
            return new FragmentGeneralSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_general_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRIVACYSETTING: {
          if ("layout/fragment_privacy_setting_0".equals(tag)) {
            return new FragmentPrivacySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_privacy_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQUEST: {
          if ("layout/fragment_quest_0".equals(tag)) {
            return new FragmentQuestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_quest is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQUESTSETTING: {
          if ("layout/fragment_quest_setting_0".equals(tag)) {
            return new FragmentQuestSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_quest_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSIGNRECORD: {
          if ("layout/fragment_sign_record_0".equals(tag)) {
            return new FragmentSignRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sign_record is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTUDY: {
          if ("layout/fragment_study_0".equals(tag)) {
            return new FragmentStudyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_study is invalid. Received: " + tag);
        }
        // Number 51 belongs to fragment_subject1 and 52 to fragment_subject1_activity. Their tags
        // differ only by "_activity", and exact equality keeps them apart.
        case  LAYOUT_FRAGMENTSUBJECT1: {
          if ("layout/fragment_subject1_0".equals(tag)) {
            return new FragmentSubject1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_subject1 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUBJECT1ACTIVITY: {
          if ("layout/fragment_subject1_activity_0".equals(tag)) {
            return new FragmentSubject1ActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_subject1_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTHREEABILITY: {
          if ("layout/fragment_three_ability_0".equals(tag)) {
            return new FragmentThreeAbilityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_three_ability is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERPROTOCOL: {
          if ("layout/fragment_user_protocol_0".equals(tag)) {
            return new FragmentUserProtocolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_protocol is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERINFO: {
          if ("layout/fragment_userinfo_0".equals(tag)) {
            return new FragmentUserinfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_userinfo is invalid. Received: " + tag);
        }
        // layout_quest_bottom and toolbar_error_collection have bindings whose constructors take a
        // View[]. Here the single view is wrapped in a one-element array, so the same constructor
        // serves both getDataBinder overloads.
        case  LAYOUT_LAYOUTQUESTBOTTOM: {
          if ("layout/layout_quest_bottom_0".equals(tag)) {
            return new LayoutQuestBottomBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for layout_quest_bottom is invalid. Received: " + tag);
        }
        // Same wrapping as above for number 57: the single root view becomes a one-element array
        // before construction.
        case  LAYOUT_TOOLBARERRORCOLLECTION: {
          if ("layout/toolbar_error_collection_0".equals(tag)) {
            return new ToolbarErrorCollectionBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for toolbar_error_collection is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId maps to 0, because every known number returns or throws inside
    // the switch. Callers must handle null for layouts this table does not list.
    return null;
  }

  /**
   * Binds a layout whose root is a group of sibling views rather than one view. Only the tag of
   * views[0] is checked, and the whole array goes to the constructor. Example: two views with
   * views[0] tagged "layout/toolbar_error_collection_0" and layoutId =
   * R.layout.toolbar_error_collection map to 57 and yield a ToolbarErrorCollectionBindingImpl
   * built from both views. Only numbers 56 and 57 have cases here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input returns null before any lookup, since there is no views[0] to read a tag
    // from.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same resource-id-to-number lookup as the single-view overload. An unknown id gives 0 and
    // skips straight to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; tags on the other views in the array are never
      // examined.
      final Object tag = views[0].getTag();
      // This check runs for every known layout, including the 55 with no case below. So views[0]
      // without a tag for one of those layouts throws instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Any known number other than 56 or 57 matches no case, leaves the switch after passing the
      // tag check, and returns null.
      switch(localizedLayoutId) {
        case  LAYOUT_LAYOUTQUESTBOTTOM: {
          if ("layout/layout_quest_bottom_0".equals(tag)) {
            // The caller's array is passed on as is, with all of its views, not just views[0].
            return new LayoutQuestBottomBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_quest_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBARERRORCOLLECTION: {
          if ("layout/toolbar_error_collection_0".equals(tag)) {
            return new ToolbarErrorCollectionBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for toolbar_error_collection is invalid. Received: " + tag);
        }
      }
    }
    // Covers both unknown resource ids and known layouts that have no View[] case.
    return null;
  }

  /**
   * Reverse of the binder lookup: turns a tag such as "layout/fragment_home_0" into
   * R.layout.fragment_home through InnerLayoutIdLookup. Null tags and unknown tags both return 0,
   * the not-found answer.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap accepts a null key and get(null) would also lead to 0 below. This check only
    // short-cuts the lookup.
    if (tag == null) {
      return 0;
    }
    // Lookup is by the exact string, prefix and "_0" suffix included. tmpVal is an Integer, so a
    // missing key comes back as null rather than as 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test has to come before unboxing. Unboxing a null Integer for a missing key would
    // throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Names a binding variable id through InnerBrLookup: 0 gives "_all", 1 gives "viewModel", and
   * any other id gives null, because SparseArray.get returns null for an absent key. No default is
   * substituted, so callers must handle null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list of six new mapper instances on every call: the androidx base adapters
   * module, the grouped adapter library, the MVVM helper library, and the core, RecyclerView and
   * ViewPager2 modules of the binding collection adapter library. The list order is the order of
   * the adds below.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Initial capacity 6 equals the number of adds. The ArrayList grows past it if more mappers
    // are added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.donkingliang.groupedadapter.DataBinderMapperImpl());
    result.add(new me.goldze.mvvmhabit.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.viewpager2.DataBinderMapperImpl());
    return result;
  }

  /**
   * Binding variable id to name table. It is a nested class, so Java initializes it, and runs its
   * static block, only on first use, which is the first convertBrIdToString call.
   */
  private static class InnerBrLookup {
    /**
     * Initial capacity 2 matches the two entries put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Id 0 maps to "_all" and id 1 to "viewModel". These two ids are the only keys, so
      // convertBrIdToString returns non-null only for them.
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
    }
  }

  /**
   * Tag string to R.layout id table used by getLayoutId, nested for the same on-first-use
   * initialization as InnerBrLookup. It lists the same 57 tags the single-view getDataBinder cases
   * accept, each with its matching resource id. A tag accepted by a case but missing here would
   * make getLayoutId return 0 for it.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Initial capacity 57, one slot per tag put below.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(57);

    static {
      // Each key is "layout/" plus the layout name plus "_0", the same literal the matching
      // getDataBinder case compares against. The two places agree only if both are edited
      // together.
      sKeys.put("layout/activity_chapter_practice_0", R.layout.activity_chapter_practice);
      sKeys.put("layout/activity_coach_detail_0", R.layout.activity_coach_detail);
      sKeys.put("layout/activity_coach_list_0", R.layout.activity_coach_list);
      sKeys.put("layout/activity_contract_0", R.layout.activity_contract);
      sKeys.put("layout/activity_error_collection_0", R.layout.activity_error_collection);
      sKeys.put("layout/activity_exam_score_0", R.layout.activity_exam_score);
      sKeys.put("layout/activity_icon_shorthand_detail_0", R.layout.activity_icon_shorthand_detail);
      sKeys.put("layout/activity_icon_shorthand_list_0", R.layout.activity_icon_shorthand_list);
      sKeys.put("layout/activity_input_sms_code_0", R.layout.activity_input_sms_code);
      sKeys.put("layout/activity_learn_package_detail_0", R.layout.activity_learn_package_detail);
      sKeys.put("layout/activity_learn_package_list_0", R.layout.activity_learn_package_list);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_news_list_0", R.layout.activity_news_list);
      sKeys.put("layout/activity_paper_upload_0", R.layout.activity_paper_upload);
      sKeys.put("layout/activity_practice_0", R.layout.activity_practice);
      sKeys.put("layout/activity_previous_quest_host_0", R.layout.activity_previous_quest_host);
      sKeys.put("layout/activity_qrcode_0", R.layout.activity_qrcode);
      sKeys.put("layout/activity_quest_host_0", R.layout.activity_quest_host);
      sKeys.put("layout/activity_register_0", R.layout.activity_register);
      sKeys.put("layout/activity_reset_password_0", R.layout.activity_reset_password);
      sKeys.put("layout/activity_school_detail_0", R.layout.activity_school_detail);
      sKeys.put("layout/activity_school_list_0", R.layout.activity_school_list);
      sKeys.put("layout/activity_service_network_0", R.layout.activity_service_network);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_show_city_0", R.layout.activity_show_city);
      sKeys.put("layout/activity_sign_0", R.layout.activity_sign);
      sKeys.put("layout/activity_sign_record_0", R.layout.activity_sign_record);
      sKeys.put("layout/activity_sign_up_0", R.layout.activity_sign_up);
      sKeys.put("layout/activity_sign_up_detail_0", R.layout.activity_sign_up_detail);
      sKeys.put("layout/activity_sign_up_finish_0", R.layout.activity_sign_up_finish);
      sKeys.put("layout/activity_signature_0", R.layout.activity_signature);
      sKeys.put("layout/activity_simulation_0", R.layout.activity_simulation);
      sKeys.put("layout/activity_sms_login_0", R.layout.activity_sms_login);
      sKeys.put("layout/activity_subject_bottom_vip_0", R.layout.activity_subject_bottom_vip);
      sKeys.put("layout/activity_subject_dialog_vip_0", R.layout.activity_subject_dialog_vip);
      sKeys.put("layout/activity_subject_video_bottom_vip_0", R.layout.activity_subject_video_bottom_vip);
      sKeys.put("layout/activity_subject_vip_0", R.layout.activity_subject_vip);
      sKeys.put("layout/activity_three_ability_0", R.layout.activity_three_ability);
      sKeys.put("layout/activity_three_ability_test_host_0", R.layout.activity_three_ability_test_host);
      sKeys.put("layout/fragment_about_0", R.layout.fragment_about);
      sKeys.put("layout/fragment_carselect_0", R.layout.fragment_carselect);
      sKeys.put("layout/fragment_general_setting_0", R.layout.fragment_general_setting);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      sKeys.put("layout/fragment_privacy_setting_0", R.layout.fragment_privacy_setting);
      sKeys.put("layout/fragment_quest_0", R.layout.fragment_quest);
      sKeys.put("layout/fragment_quest_setting_0", R.layout.fragment_quest_setting);
      sKeys.put("layout/fragment_sign_record_0", R.layout.fragment_sign_record);
      sKeys.put("layout/fragment_study_0", R.layout.fragment_study);
      sKeys.put("layout/fragment_subject1_0", R.layout.fragment_subject1);
      sKeys.put("layout/fragment_subject1_activity_0", R.layout.fragment_subject1_activity);
      sKeys.put("layout/fragment_three_ability_0", R.layout.fragment_three_ability);
      sKeys.put("layout/fragment_user_protocol_0", R.layout.fragment_user_protocol);
      sKeys.put("layout/fragment_userinfo_0", R.layout.fragment_userinfo);
      // The two View[] layouts are listed like the rest. getLayoutId returns their resource ids
      // the same way and does not distinguish single-view from multi-view layouts.
      sKeys.put("layout/layout_quest_bottom_0", R.layout.layout_quest_bottom);
      sKeys.put("layout/toolbar_error_collection_0", R.layout.toolbar_error_collection);
    }
  }
}
