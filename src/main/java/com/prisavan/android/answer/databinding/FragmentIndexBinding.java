/*
 * Holds typed references to the views of R.layout.fragment_index and builds them in one pass. Both
 * inflate overloads inflate that layout and hand the root to bind. bind looks up each child by id
 * in a fixed order. It then either passes every view to the private constructor or throws
 * NullPointerException naming the first one that is absent. The constructor only stores
 * references, so a binding object exists only when every view was found, and getRoot returns the
 * same root that bind received.
 */
package com.prisavan.android.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prisavan.android.answer.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentIndexBinding implements ViewBinding {
  /**
   * The layout's root: bind casts its argument to LinearLayout and stores it here, so this is the
   * very view that inflate produced or the caller passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed only as View, so callers get no widget-specific methods. Field names are the camelCase
   * form of the layout ids: id alpha_bg becomes alphaBg, and no_select_car_pic becomes
   * noSelectCarPic.
   */
  @NonNull
  public final View alphaBg;

  @NonNull
  public final LinearLayout baomingrukou;

  @NonNull
  public final LinearLayout baomingxuhzi;

  @NonNull
  public final ImageView chahao;

  @NonNull
  public final TextView fujin;

  @NonNull
  public final TextView fujinBottom;

  @NonNull
  public final TextView gotoselect;

  /**
   * RecyclerView found under id jiaxiao_list. This binding sets no adapter or layout manager, so
   * those are left to the code that uses the binding.
   */
  @NonNull
  public final RecyclerView jiaxiaoList;

  @NonNull
  public final ImageView noSelectCarPic;

  @NonNull
  public final TextView nogps;

  @NonNull
  public final TextView noselectCarContent;

  @NonNull
  public final TextView noselectCarTv;

  @NonNull
  public final TextView paomadeng;

  @NonNull
  public final LinearLayout qiandaodaka;

  /**
   * SmartRefreshLayout comes from the smartrefresh library. Its id refreshLayout is used as it
   * stands, unlike the snake_case ids that the other lookups convert.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Like every view field it is final and assigned once, so pointing at a different view means
   * building a new binding.
   */
  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final RelativeLayout selectBottomCondition;

  @NonNull
  public final RelativeLayout selectCondition;

  @NonNull
  public final TextView selectQuanshi;

  @NonNull
  public final TextView selectQuanshiBottom;

  @NonNull
  public final ImageView selectQuanshiPic;

  @NonNull
  public final ImageView selectQuanshiPicBottom;

  @NonNull
  public final TextView selectShuaixuan;

  @NonNull
  public final TextView selectShuaixuanBottom;

  @NonNull
  public final ImageView selectShuaixuanPic;

  @NonNull
  public final ImageView selectShuaixuanPicBottom;

  @NonNull
  public final ImageView tifenmiji;

  @NonNull
  public final RelativeLayout tishi;

  @NonNull
  public final TextView toLocation;

  @NonNull
  public final LinearLayout topView;

  @NonNull
  public final TextView tuijian;

  @NonNull
  public final TextView tuijianBottom;

  @NonNull
  public final TextView wujiaxiao;

  @NonNull
  public final TextView xuexijindu;

  @NonNull
  public final RelativeLayout yibaomingbeijing;

  @NonNull
  public final TextView yibaomingjiaxiao;

  @NonNull
  public final RelativeLayout zhanwei;

  @NonNull
  public final TextView zuixin;

  @NonNull
  public final TextView zuixinBottom;

  /**
   * Private, so instances come only from bind. It stores each argument without checking, relying
   * on bind having already rejected nulls. Argument order must match the call in bind exactly,
   * since many parameters share a type and a swap would still compile.
   */
  private FragmentIndexBinding(@NonNull LinearLayout rootView, @NonNull View alphaBg,
      @NonNull LinearLayout baomingrukou, @NonNull LinearLayout baomingxuhzi,
      @NonNull ImageView chahao, @NonNull TextView fujin, @NonNull TextView fujinBottom,
      @NonNull TextView gotoselect, @NonNull RecyclerView jiaxiaoList,
      @NonNull ImageView noSelectCarPic, @NonNull TextView nogps,
      @NonNull TextView noselectCarContent, @NonNull TextView noselectCarTv,
      @NonNull TextView paomadeng, @NonNull LinearLayout qiandaodaka,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull NestedScrollView scroll,
      @NonNull RelativeLayout selectBottomCondition, @NonNull RelativeLayout selectCondition,
      @NonNull TextView selectQuanshi, @NonNull TextView selectQuanshiBottom,
      @NonNull ImageView selectQuanshiPic, @NonNull ImageView selectQuanshiPicBottom,
      @NonNull TextView selectShuaixuan, @NonNull TextView selectShuaixuanBottom,
      @NonNull ImageView selectShuaixuanPic, @NonNull ImageView selectShuaixuanPicBottom,
      @NonNull ImageView tifenmiji, @NonNull RelativeLayout tishi, @NonNull TextView toLocation,
      @NonNull LinearLayout topView, @NonNull TextView tuijian, @NonNull TextView tuijianBottom,
      @NonNull TextView wujiaxiao, @NonNull TextView xuexijindu,
      @NonNull RelativeLayout yibaomingbeijing, @NonNull TextView yibaomingjiaxiao,
      @NonNull RelativeLayout zhanwei, @NonNull TextView zuixin,
      @NonNull TextView zuixinBottom) {
    this.rootView = rootView;
    this.alphaBg = alphaBg;
    this.baomingrukou = baomingrukou;
    this.baomingxuhzi = baomingxuhzi;
    this.chahao = chahao;
    this.fujin = fujin;
    this.fujinBottom = fujinBottom;
    this.gotoselect = gotoselect;
    this.jiaxiaoList = jiaxiaoList;
    this.noSelectCarPic = noSelectCarPic;
    this.nogps = nogps;
    this.noselectCarContent = noselectCarContent;
    this.noselectCarTv = noselectCarTv;
    this.paomadeng = paomadeng;
    this.qiandaodaka = qiandaodaka;
    this.refreshLayout = refreshLayout;
    this.scroll = scroll;
    this.selectBottomCondition = selectBottomCondition;
    this.selectCondition = selectCondition;
    this.selectQuanshi = selectQuanshi;
    this.selectQuanshiBottom = selectQuanshiBottom;
    this.selectQuanshiPic = selectQuanshiPic;
    this.selectQuanshiPicBottom = selectQuanshiPicBottom;
    this.selectShuaixuan = selectShuaixuan;
    this.selectShuaixuanBottom = selectShuaixuanBottom;
    this.selectShuaixuanPic = selectShuaixuanPic;
    this.selectShuaixuanPicBottom = selectShuaixuanPicBottom;
    this.tifenmiji = tifenmiji;
    this.tishi = tishi;
    this.toLocation = toLocation;
    this.topView = topView;
    this.tuijian = tuijian;
    this.tuijianBottom = tuijianBottom;
    this.wujiaxiao = wujiaxiao;
    this.xuexijindu = xuexijindu;
    this.yibaomingbeijing = yibaomingbeijing;
    this.yibaomingjiaxiao = yibaomingjiaxiao;
    this.zhanwei = zhanwei;
    this.zuixin = zuixin;
    this.zuixinBottom = zuixinBottom;
  }

  /**
   * Satisfies ViewBinding with the narrower LinearLayout return type, which Java's covariant
   * returns allow.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed, with attachToRoot false, so the inflater can build layout params
    // for the root from it. Attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_index, parent, false);
    // attachToParent true requires a non-null parent, because parent.addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run after any attach, so if bind throws, the root has already been added to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose hierarchy contains all the listed ids. The root itself must also be a
   * LinearLayout for the final step to succeed.
   */
  @NonNull
  public static FragmentIndexBinding bind(@NonNull View rootView) {
    // Each lookup records the field name first, so a missing view is reported by that name.
    String missingId;
    // missingId serves both as a block label and as a String variable, which Java keeps in
    // separate namespaces. break missingId leaves the block, skips the return and lands on the
    // throw.
    missingId: {
      missingId = "alphaBg";
      // findViewById searches rootView and its descendants and returns null when no view carries
      // the id, which is what each null check catches.
      View alphaBg = rootView.findViewById(R.id.alpha_bg);
      if (alphaBg == null) {
        break missingId;
      }

      missingId = "baomingrukou";
      LinearLayout baomingrukou = rootView.findViewById(R.id.baomingrukou);
      if (baomingrukou == null) {
        break missingId;
      }

      missingId = "baomingxuhzi";
      LinearLayout baomingxuhzi = rootView.findViewById(R.id.baomingxuhzi);
      if (baomingxuhzi == null) {
        break missingId;
      }

      missingId = "chahao";
      ImageView chahao = rootView.findViewById(R.id.chahao);
      if (chahao == null) {
        break missingId;
      }

      missingId = "fujin";
      TextView fujin = rootView.findViewById(R.id.fujin);
      if (fujin == null) {
        break missingId;
      }

      missingId = "fujinBottom";
      TextView fujinBottom = rootView.findViewById(R.id.fujin_bottom);
      if (fujinBottom == null) {
        break missingId;
      }

      missingId = "gotoselect";
      TextView gotoselect = rootView.findViewById(R.id.gotoselect);
      if (gotoselect == null) {
        break missingId;
      }

      missingId = "jiaxiaoList";
      RecyclerView jiaxiaoList = rootView.findViewById(R.id.jiaxiao_list);
      if (jiaxiaoList == null) {
        break missingId;
      }

      missingId = "noSelectCarPic";
      ImageView noSelectCarPic = rootView.findViewById(R.id.no_select_car_pic);
      if (noSelectCarPic == null) {
        break missingId;
      }

      // Worked case: if the layout lacked id nogps, the nine lookups above succeed and missingId
      // is left as "nogps". The break then fires, and bind throws NullPointerException with
      // message "Missing required view with ID: nogps". Later lookups never run.
      missingId = "nogps";
      TextView nogps = rootView.findViewById(R.id.nogps);
      if (nogps == null) {
        break missingId;
      }

      missingId = "noselectCarContent";
      TextView noselectCarContent = rootView.findViewById(R.id.noselect_car_content);
      if (noselectCarContent == null) {
        break missingId;
      }

      missingId = "noselectCarTv";
      TextView noselectCarTv = rootView.findViewById(R.id.noselect_car_tv);
      if (noselectCarTv == null) {
        break missingId;
      }

      missingId = "paomadeng";
      TextView paomadeng = rootView.findViewById(R.id.paomadeng);
      if (paomadeng == null) {
        break missingId;
      }

      missingId = "qiandaodaka";
      LinearLayout qiandaodaka = rootView.findViewById(R.id.qiandaodaka);
      if (qiandaodaka == null) {
        break missingId;
      }

      missingId = "refreshLayout";
      SmartRefreshLayout refreshLayout = rootView.findViewById(R.id.refreshLayout);
      if (refreshLayout == null) {
        break missingId;
      }

      missingId = "scroll";
      NestedScrollView scroll = rootView.findViewById(R.id.scroll);
      if (scroll == null) {
        break missingId;
      }

      // Paired lookups such as selectCondition and selectBottomCondition are independent: each
      // must be present on its own, and either one missing fails the whole bind.
      missingId = "selectBottomCondition";
      RelativeLayout selectBottomCondition = rootView.findViewById(R.id.select_bottom_condition);
      if (selectBottomCondition == null) {
        break missingId;
      }

      missingId = "selectCondition";
      RelativeLayout selectCondition = rootView.findViewById(R.id.select_condition);
      if (selectCondition == null) {
        break missingId;
      }

      missingId = "selectQuanshi";
      TextView selectQuanshi = rootView.findViewById(R.id.select_quanshi);
      if (selectQuanshi == null) {
        break missingId;
      }

      missingId = "selectQuanshiBottom";
      TextView selectQuanshiBottom = rootView.findViewById(R.id.select_quanshi_bottom);
      if (selectQuanshiBottom == null) {
        break missingId;
      }

      missingId = "selectQuanshiPic";
      ImageView selectQuanshiPic = rootView.findViewById(R.id.select_quanshi_pic);
      if (selectQuanshiPic == null) {
        break missingId;
      }

      missingId = "selectQuanshiPicBottom";
      ImageView selectQuanshiPicBottom = rootView.findViewById(R.id.select_quanshi_pic_bottom);
      if (selectQuanshiPicBottom == null) {
        break missingId;
      }

      missingId = "selectShuaixuan";
      TextView selectShuaixuan = rootView.findViewById(R.id.select_shuaixuan);
      if (selectShuaixuan == null) {
        break missingId;
      }

      missingId = "selectShuaixuanBottom";
      TextView selectShuaixuanBottom = rootView.findViewById(R.id.select_shuaixuan_bottom);
      if (selectShuaixuanBottom == null) {
        break missingId;
      }

      missingId = "selectShuaixuanPic";
      ImageView selectShuaixuanPic = rootView.findViewById(R.id.select_shuaixuan_pic);
      if (selectShuaixuanPic == null) {
        break missingId;
      }

      missingId = "selectShuaixuanPicBottom";
      ImageView selectShuaixuanPicBottom = rootView.findViewById(R.id.select_shuaixuan_pic_bottom);
      if (selectShuaixuanPicBottom == null) {
        break missingId;
      }

      missingId = "tifenmiji";
      ImageView tifenmiji = rootView.findViewById(R.id.tifenmiji);
      if (tifenmiji == null) {
        break missingId;
      }

      missingId = "tishi";
      RelativeLayout tishi = rootView.findViewById(R.id.tishi);
      if (tishi == null) {
        break missingId;
      }

      missingId = "toLocation";
      TextView toLocation = rootView.findViewById(R.id.to_location);
      if (toLocation == null) {
        break missingId;
      }

      missingId = "topView";
      LinearLayout topView = rootView.findViewById(R.id.top_view);
      if (topView == null) {
        break missingId;
      }

      missingId = "tuijian";
      TextView tuijian = rootView.findViewById(R.id.tuijian);
      if (tuijian == null) {
        break missingId;
      }

      missingId = "tuijianBottom";
      TextView tuijianBottom = rootView.findViewById(R.id.tuijian_bottom);
      if (tuijianBottom == null) {
        break missingId;
      }

      missingId = "wujiaxiao";
      TextView wujiaxiao = rootView.findViewById(R.id.wujiaxiao);
      if (wujiaxiao == null) {
        break missingId;
      }

      missingId = "xuexijindu";
      TextView xuexijindu = rootView.findViewById(R.id.xuexijindu);
      if (xuexijindu == null) {
        break missingId;
      }

      missingId = "yibaomingbeijing";
      RelativeLayout yibaomingbeijing = rootView.findViewById(R.id.yibaomingbeijing);
      if (yibaomingbeijing == null) {
        break missingId;
      }

      missingId = "yibaomingjiaxiao";
      TextView yibaomingjiaxiao = rootView.findViewById(R.id.yibaomingjiaxiao);
      if (yibaomingjiaxiao == null) {
        break missingId;
      }

      missingId = "zhanwei";
      RelativeLayout zhanwei = rootView.findViewById(R.id.zhanwei);
      if (zhanwei == null) {
        break missingId;
      }

      missingId = "zuixin";
      TextView zuixin = rootView.findViewById(R.id.zuixin);
      if (zuixin == null) {
        break missingId;
      }

      // Last lookup; getting past it means every local is non-null, which is the only path to the
      // constructor.
      missingId = "zuixinBottom";
      TextView zuixinBottom = rootView.findViewById(R.id.zuixin_bottom);
      if (zuixinBottom == null) {
        break missingId;
      }

      // The cast happens only here, after all lookups succeed. A root that is not a LinearLayout
      // but has every id present therefore fails with ClassCastException rather than the
      // NullPointerException below.
      return new FragmentIndexBinding((LinearLayout) rootView, alphaBg, baomingrukou,
          baomingxuhzi, chahao, fujin, fujinBottom, gotoselect, jiaxiaoList, noSelectCarPic, nogps,
          noselectCarContent, noselectCarTv, paomadeng, qiandaodaka, refreshLayout, scroll,
          selectBottomCondition, selectCondition, selectQuanshi, selectQuanshiBottom,
          selectQuanshiPic, selectQuanshiPicBottom, selectShuaixuan, selectShuaixuanBottom,
          selectShuaixuanPic, selectShuaixuanPicBottom, tifenmiji, tishi, toLocation, topView,
          tuijian, tuijianBottom, wujiaxiao, xuexijindu, yibaomingbeijing, yibaomingjiaxiao, zhanwei,
          zuixin, zuixinBottom);
    }
    // Reached only through a break, so missingId always holds the name of the view that was
    // absent, never null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
