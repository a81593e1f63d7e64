/*
 * Maps layout resource ids and root-view tags to binding classes for the androidx data binding
 * library. getDataBinder first turns an R.layout id into a local number from 1 to 13 through
 * INTERNAL_LAYOUT_ID_LOOKUP. That number picks a switch branch, which checks the view's tag before
 * building the binding. getLayoutId goes the other way, from a tag string to an R.layout id, and
 * convertBrIdToString turns BR ids back into names. All tables are filled in static initializers,
 * and the shown code only reads them afterwards.
 */
package com.lorleto.antimonitoring;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorleto.antimonitoring.databinding.ActivityAboutUsBindingImpl;
import com.lorleto.antimonitoring.databinding.ActivityCheckReportBindingImpl;
import com.lorleto.antimonitoring.databinding.ActivityCheckResultBindingImpl;
import com.lorleto.antimonitoring.databinding.ActivityH5BindingImpl;
import com.lorleto.antimonitoring.databinding.ActivityJianTingPingBiBindingImpl;
import com.lorleto.antimonitoring.databinding.ActivityMainBindingImpl;
import com.lorleto.antimonitoring.databinding.ActivityManualCheckBindingImpl;
import com.lorleto.antimonitoring.databinding.ActivityRewardVideoBindingImpl;
import com.lorleto.antimonitoring.databinding.ActivitySettingBindingImpl;
import com.lorleto.antimonitoring.databinding.ActivitySplashBindingImpl;
import com.lorleto.antimonitoring.databinding.DialogLoadingLayoutBindingImpl;
import com.lorleto.antimonitoring.databinding.DialogPrivacyPolicyBindingImpl;
import com.lorleto.antimonitoring.databinding.DialogRemindBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 is kept
   * free to mean that this mapper does not handle the layout.
   */
  private static final int LAYOUT_ACTIVITYABOUTUS = 1;

  private static final int LAYOUT_ACTIVITYCHECKREPORT = 2;

  private static final int LAYOUT_ACTIVITYCHECKRESULT = 3;

  private static final int LAYOUT_ACTIVITYH5 = 4;

  private static final int LAYOUT_ACTIVITYJIANTINGPINGBI = 5;

  private static final int LAYOUT_ACTIVITYMAIN = 6;

  private static final int LAYOUT_ACTIVITYMANUALCHECK = 7;

  private static final int LAYOUT_ACTIVITYREWARDVIDEO = 8;

  private static final int LAYOUT_ACTIVITYSETTING = 9;

  private static final int LAYOUT_ACTIVITYSPLASH = 10;

  private static final int LAYOUT_DIALOGLOADINGLAYOUT = 11;

  private static final int LAYOUT_DIALOGPRIVACYPOLICY = 12;

  private static final int LAYOUT_DIALOGREMIND = 13;

  /**
   * Keyed by R.layout resource id, with a capacity of 13 to match the thirteen entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(13);

  static {
    // Layouts left out of this table, such as layout_state_empty, get 0 from get and so end in a
    // null binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_check_report, LAYOUT_ACTIVITYCHECKREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_check_result, LAYOUT_ACTIVITYCHECKRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_h5, LAYOUT_ACTIVITYH5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_jian_ting_ping_bi, LAYOUT_ACTIVITYJIANTINGPINGBI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_manual_check, LAYOUT_ACTIVITYMANUALCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reward_video, LAYOUT_ACTIVITYREWARDVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_loading_layout, LAYOUT_DIALOGLOADINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_privacy_policy, LAYOUT_DIALOGPRIVACYPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_remind, LAYOUT_DIALOGREMIND);
  }

  /**
   * Builds the binding for a layout with a single root view. For example, R.layout.activity_main
   * looks up local number 6, and the view must then carry the tag "layout/activity_main_0" to get
   * an ActivityMainBindingImpl. An unknown layoutId gives 0 and returns null without reading the
   * view at all.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only layouts known to this mapper reach the tag checks. Every other id skips them and
    // returns null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose view has no tag is an error, not a null result, because the tag is
      // the only thing compared to confirm which layout the view came from.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case below tests the tag, then either returns a new binding or throws an
      // IllegalArgumentException naming the layout and the tag received. No case can fall through
      // to the final return.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUTUS: {
          // Calling equals on the literal means a tag that is not a String, or that has a
          // different suffix, fails the test without a ClassCastException.
          if ("layout/activity_about_us_0".equals(tag)) {
            return new ActivityAboutUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHECKREPORT: {
          if ("layout/activity_check_report_0".equals(tag)) {
            return new ActivityCheckReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_check_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHECKRESULT: {
          if ("layout/activity_check_result_0".equals(tag)) {
            return new ActivityCheckResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_check_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYH5: {
          if ("layout/activity_h5_0".equals(tag)) {
            return new ActivityH5BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_h5 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYJIANTINGPINGBI: {
          if ("layout/activity_jian_ting_ping_bi_0".equals(tag)) {
            return new ActivityJianTingPingBiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_jian_ting_ping_bi is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMANUALCHECK: {
          if ("layout/activity_manual_check_0".equals(tag)) {
            return new ActivityManualCheckBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_manual_check is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREWARDVIDEO: {
          if ("layout/activity_reward_video_0".equals(tag)) {
            return new ActivityRewardVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reward_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOADINGLAYOUT: {
          if ("layout/dialog_loading_layout_0".equals(tag)) {
            return new DialogLoadingLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_loading_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPRIVACYPOLICY: {
          if ("layout/dialog_privacy_policy_0".equals(tag)) {
            return new DialogPrivacyPolicyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_privacy_policy is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREMIND: {
          if ("layout/dialog_remind_0".equals(tag)) {
            return new DialogRemindBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_remind is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Variant for layouts with several root views, which reads the tag from views[0] only. A null or
   * empty array returns null before any lookup. The switch has no cases, so a known layout with a
   * tag still returns null, while a known layout with no tag on views[0] throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Turns a tag back into its layout: "layout/activity_splash_0" yields R.layout.activity_splash.
   * A null or unknown tag yields 0, the same not-found value the lookup tables use.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Ids 0, 1 and 2 give "_all", "dialog" and "entity". Any other id gives null from
   * SparseArray.get.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the base adapters mapper from androidx.databinding.library as this mapper's single
   * dependency, in a list sized for that one entry.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * As a nested holder, this table is built only when convertBrIdToString first touches it. Its
   * ids and names copy the BR constants, so the two must change together.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "dialog");
      sKeys.put(2, "entity");
    }
  }

  /**
   * Holds the same thirteen layouts as INTERNAL_LAYOUT_ID_LOOKUP, keyed by tag string. A layout
   * added here must also be added to that table and to the switch, or getLayoutId and
   * getDataBinder will disagree about it.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(13);

    static {
      sKeys.put("layout/activity_about_us_0", R.layout.activity_about_us);
      sKeys.put("layout/activity_check_report_0", R.layout.activity_check_report);
      sKeys.put("layout/activity_check_result_0", R.layout.activity_check_result);
      sKeys.put("layout/activity_h5_0", R.layout.activity_h5);
      sKeys.put("layout/activity_jian_ting_ping_bi_0", R.layout.activity_jian_ting_ping_bi);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_manual_check_0", R.layout.activity_manual_check);
      sKeys.put("layout/activity_reward_video_0", R.layout.activity_reward_video);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/dialog_loading_layout_0", R.layout.dialog_loading_layout);
      sKeys.put("layout/dialog_privacy_policy_0", R.layout.dialog_privacy_policy);
      sKeys.put("layout/dialog_remind_0", R.layout.dialog_remind);
    }
  }
}
