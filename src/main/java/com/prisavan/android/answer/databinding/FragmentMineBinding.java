/*
 * Declares the data-binding class for R.layout.fragment_mine. It holds view references handed in
 * through the protected constructor by a concrete subclass, plus a bindable MineViewMode slot.
 * Every static inflate and bind factory routes into ViewDataBinding's inflateInternal or bind with
 * this layout's id. Each uses DataBindingUtil's default component unless one is supplied.
 * setViewModel is left abstract, while getViewModel just reads mViewModel.
 */
package com.prisavan.android.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prisavan.android.answer.R;
import com.prisavan.android.answer.ui.mine.MineViewMode;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.youth.banner.Banner;

/** @noinspection deprecation*/
public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final TextView account;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final RelativeLayout bangdingjiaoxiao;

  @NonNull
  public final TextView bangdingname;

  @NonNull
  public final Banner banner;

  @NonNull
  public final TextView clearip;

  @NonNull
  public final View clickTime;

  @NonNull
  public final TextView gaoxiaoxuexi;

  @NonNull
  public final TextView gotobangding;

  @NonNull
  public final TextView gotoselect;

  @NonNull
  public final TextView gotoselect1;

  @NonNull
  public final TextView guize;

  @NonNull
  public final TextView kaitongjiesuo;

  @NonNull
  public final TextView kaitongjiesuo1;

  @NonNull
  public final TextView kefu;

  /**
   * km1 to km4 are stored as separate RadioButton references alongside rgKm. This class does not
   * tie them to the group or to each other.
   */
  @NonNull
  public final RadioButton km1;

  @NonNull
  public final RadioButton km2;

  @NonNull
  public final RadioButton km3;

  @NonNull
  public final RadioButton km4;

  @NonNull
  public final TextView mineLoginTips;

  @NonNull
  public final TextView mineLoginTips2;

  @NonNull
  public final SmartRefreshLayout mineRefresh;

  /**
   * The header is bound as its own field, so callers reach it directly rather than through
   * mineRefresh.
   */
  @NonNull
  public final ClassicsHeader mineRefreshHeader;

  @NonNull
  public final ImageView mineScanImage;

  @NonNull
  public final RelativeLayout moeny;

  @NonNull
  public final RadioGroup rgKm;

  @NonNull
  public final LinearLayout shenfenxinxi;

  @NonNull
  public final TextView shenfenxinxitv;

  @NonNull
  public final TextView shenfenxinxitvjiaxiao;

  @NonNull
  public final TextView shenqingtuixue;

  @NonNull
  public final TextView tiku;

  @NonNull
  public final TextView tiku1;

  @NonNull
  public final TextView tvAverageScore;

  @NonNull
  public final TextView tvRecently;

  @NonNull
  public final TextView tvTotalNumOfAnswers;

  @NonNull
  public final RelativeLayout vipHint1;

  @NonNull
  public final RelativeLayout vipHint2;

  @NonNull
  public final ImageView vipIcon;

  @NonNull
  public final ImageView vipIcon1;

  @Bindable
  protected MineViewMode mViewModel;

  /**
   * Protected, so only subclasses call it. _bindingComponent, _root and _localFieldCount go
   * unchanged to ViewDataBinding. The view arguments are stored without null checks, unlike
   * FragmentIndexBinding.bind.
   */
  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull TextView account, @NonNull ImageView avatar,
      @NonNull RelativeLayout bangdingjiaoxiao, @NonNull TextView bangdingname,
      @NonNull Banner banner, @NonNull TextView clearip, @NonNull View clickTime,
      @NonNull TextView gaoxiaoxuexi, @NonNull TextView gotobangding, @NonNull TextView gotoselect,
      @NonNull TextView gotoselect1, @NonNull TextView guize, @NonNull TextView kaitongjiesuo,
      @NonNull TextView kaitongjiesuo1, @NonNull TextView kefu, @NonNull RadioButton km1,
      @NonNull RadioButton km2, @NonNull RadioButton km3, @NonNull RadioButton km4,
      @NonNull TextView mineLoginTips, @NonNull TextView mineLoginTips2,
      @NonNull SmartRefreshLayout mineRefresh, @NonNull ClassicsHeader mineRefreshHeader,
      @NonNull ImageView mineScanImage, @NonNull RelativeLayout moeny, @NonNull RadioGroup rgKm,
      @NonNull LinearLayout shenfenxinxi, @NonNull TextView shenfenxinxitv,
      @NonNull TextView shenfenxinxitvjiaxiao, @NonNull TextView shenqingtuixue,
      @NonNull TextView tiku, @NonNull TextView tiku1, @NonNull TextView tvAverageScore,
      @NonNull TextView tvRecently, @NonNull TextView tvTotalNumOfAnswers,
      @NonNull RelativeLayout vipHint1, @NonNull RelativeLayout vipHint2,
      @NonNull ImageView vipIcon, @NonNull ImageView vipIcon1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.account = account;
    this.avatar = avatar;
    this.bangdingjiaoxiao = bangdingjiaoxiao;
    this.bangdingname = bangdingname;
    this.banner = banner;
    this.clearip = clearip;
    this.clickTime = clickTime;
    this.gaoxiaoxuexi = gaoxiaoxuexi;
    this.gotobangding = gotobangding;
    this.gotoselect = gotoselect;
    this.gotoselect1 = gotoselect1;
    this.guize = guize;
    this.kaitongjiesuo = kaitongjiesuo;
    this.kaitongjiesuo1 = kaitongjiesuo1;
    this.kefu = kefu;
    this.km1 = km1;
    this.km2 = km2;
    this.km3 = km3;
    this.km4 = km4;
    this.mineLoginTips = mineLoginTips;
    this.mineLoginTips2 = mineLoginTips2;
    this.mineRefresh = mineRefresh;
    this.mineRefreshHeader = mineRefreshHeader;
    this.mineScanImage = mineScanImage;
    this.moeny = moeny;
    this.rgKm = rgKm;
    this.shenfenxinxi = shenfenxinxi;
    this.shenfenxinxitv = shenfenxinxitv;
    this.shenfenxinxitvjiaxiao = shenfenxinxitvjiaxiao;
    this.shenqingtuixue = shenqingtuixue;
    this.tiku = tiku;
    this.tiku1 = tiku1;
    this.tvAverageScore = tvAverageScore;
    this.tvRecently = tvRecently;
    this.tvTotalNumOfAnswers = tvTotalNumOfAnswers;
    this.vipHint1 = vipHint1;
    this.vipHint2 = vipHint2;
    this.vipIcon = vipIcon;
    this.vipIcon1 = vipIcon1;
  }

  /**
   * Abstract, so storing the model and anything it triggers is up to the subclass. The annotation
   * permits null.
   */
  public abstract void setViewModel(@Nullable MineViewMode viewModel);

  @Nullable
  public MineViewMode getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplies DataBindingUtil's default component, then follows the deprecated four-argument
    // overload.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /** @noinspection deprecation*/
  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_mine into parent, attaching when attachToParent
    // is true, and returns the binding the data binding library creates for it. The explicit type
    // argument fixes the return type without a cast.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, parent, attachToParent, component);
  }

  /** @noinspection deprecation*/
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Two steps: this overload adds the default component, and the next passes a null parent with
    // attach false, leaving the root unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /** @noinspection deprecation*/
  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View view) {
    // Binds an existing view, such as one inflated elsewhere from R.layout.fragment_mine, using
    // the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /** @noinspection deprecation*/
  @NonNull
  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls ViewDataBinding's static bind with this layout's id. The cast assumes the library
    // returns a FragmentMineBinding for that id.
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}
