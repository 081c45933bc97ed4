/*
 * Holds typed references to the views of the activity_chengjidan layout, so callers reach them
 * without repeated lookups. inflate builds the view tree from the layout and passes its root to
 * bind. bind looks up each required view by id in a fixed order and builds the holder only once
 * every lookup succeeds. If any lookup returns null, it throws a NullPointerException naming the
 * first missing field. The root is cast to LinearLayout, so the layout's top element must be a
 * LinearLayout, and every field is final, tying one holder to exactly one view tree.
 */
package com.prisavan.android.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prisavan.android.answer.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityChengjidanBinding implements ViewBinding {
  /**
   * Top of the bound tree, returned by getRoot; it stays private so callers reach it only through
   * the ViewBinding contract.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView chahao;

  @NonNull
  public final TextView gotokaoshi;

  @NonNull
  public final TextView hegecishu;

  /**
   * Typed as the third-party CircleImageView, so the layout must declare that class at
   * iv_head_photo or the cast in bind fails with ClassCastException.
   */
  @NonNull
  public final CircleImageView ivHeadPhoto;

  @NonNull
  public final TextView jinlaikaoshi;

  @NonNull
  public final TextView kaoqingqk;

  /**
   * The only list widget in this layout; the holder hands out the view but sets no adapter or
   * layout manager, so the caller must supply both.
   */
  @NonNull
  public final RecyclerView kaoshilieie;

  @NonNull
  public final LinearLayout kaoshiqingkuangliebiao;

  @NonNull
  public final TextView kaoshitongguolv;

  @NonNull
  public final TextView lianxu;

  @NonNull
  public final LinearLayout llPassRate;

  @NonNull
  public final LinearLayout llUnanswered;

  @NonNull
  public final TextView paomadeng;

  @NonNull
  public final TextView tvCollectedCount;

  /**
   * Despite its prefix this is typed as ImageView, so the view at tv_kqmj must be an image view
   * for the cast in bind to succeed.
   */
  @NonNull
  public final ImageView tvKqmj;

  @NonNull
  public final TextView tvPassRate;

  @NonNull
  public final TextView tvPassRateRecord;

  @NonNull
  public final TextView tvUnansweredCount;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvWrongCount;

  @NonNull
  public final TextView yujikaoshi;

  @NonNull
  public final TextView yujikaoshinum;

  @NonNull
  public final TextView yujikaoshitian;

  /**
   * Private, so instances come only from bind, which reaches this call only after every lookup has
   * returned a non-null view.
   */
  private ActivityChengjidanBinding(@NonNull LinearLayout rootView, @NonNull ImageView chahao,
      @NonNull TextView gotokaoshi, @NonNull TextView hegecishu,
      @NonNull CircleImageView ivHeadPhoto, @NonNull TextView jinlaikaoshi,
      @NonNull TextView kaoqingqk, @NonNull RecyclerView kaoshilieie,
      @NonNull LinearLayout kaoshiqingkuangliebiao, @NonNull TextView kaoshitongguolv,
      @NonNull TextView lianxu, @NonNull LinearLayout llPassRate,
      @NonNull LinearLayout llUnanswered, @NonNull TextView paomadeng,
      @NonNull TextView tvCollectedCount, @NonNull ImageView tvKqmj, @NonNull TextView tvPassRate,
      @NonNull TextView tvPassRateRecord, @NonNull TextView tvUnansweredCount,
      @NonNull TextView tvUserName, @NonNull TextView tvWrongCount, @NonNull TextView yujikaoshi,
      @NonNull TextView yujikaoshinum, @NonNull TextView yujikaoshitian) {
    this.rootView = rootView;
    this.chahao = chahao;
    this.gotokaoshi = gotokaoshi;
    this.hegecishu = hegecishu;
    this.ivHeadPhoto = ivHeadPhoto;
    this.jinlaikaoshi = jinlaikaoshi;
    this.kaoqingqk = kaoqingqk;
    this.kaoshilieie = kaoshilieie;
    this.kaoshiqingkuangliebiao = kaoshiqingkuangliebiao;
    this.kaoshitongguolv = kaoshitongguolv;
    this.lianxu = lianxu;
    this.llPassRate = llPassRate;
    this.llUnanswered = llUnanswered;
    this.paomadeng = paomadeng;
    this.tvCollectedCount = tvCollectedCount;
    this.tvKqmj = tvKqmj;
    this.tvPassRate = tvPassRate;
    this.tvPassRateRecord = tvPassRateRecord;
    this.tvUnansweredCount = tvUnansweredCount;
    this.tvUserName = tvUserName;
    this.tvWrongCount = tvWrongCount;
    this.yujikaoshi = yujikaoshi;
    this.yujikaoshinum = yujikaoshinum;
    this.yujikaoshitian = yujikaoshitian;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received, not a parent it may have been attached to.
    return rootView;
  }

  @NonNull
  public static ActivityChengjidanBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout parameters on the root are not resolved against a container and
    // nothing is attached; the caller must place the root itself, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChengjidanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, so the returned view is the layout's own root. If the
    // inflater attached it, inflate would return the parent instead, and bind would then search
    // and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_chengjidan, parent, false);
    // Attaching is done by hand after inflation; a true flag with a null parent fails with
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView must be the top of an activity_chengjidan tree (or a tree with the same
   * ids and view types), because every lookup searches rootView and its descendants.
   */
  @NonNull
  public static ActivityChengjidanBinding bind(@NonNull View rootView) {
    // Each lookup records the field name first, so a missing view can be reported by name.
    String missingName;
    // A labeled block: each break skips the return and falls through to the throw, carrying the
    // last name recorded. For example, if paomadeng is absent, the first eleven lookups pass and
    // the message reads "Missing required view with ID: paomadeng".
    missingId: {
      missingName = "chahao";
      ImageView chahao = (ImageView) rootView.findViewById(R.id.chahao);
      if (chahao == null) {
        break missingId;
      }

      missingName = "gotokaoshi";
      TextView gotokaoshi = (TextView) rootView.findViewById(R.id.gotokaoshi);
      if (gotokaoshi == null) {
        break missingId;
      }

      missingName = "hegecishu";
      TextView hegecishu = (TextView) rootView.findViewById(R.id.hegecishu);
      if (hegecishu == null) {
        break missingId;
      }

      missingName = "ivHeadPhoto";
      // The message uses the field name ivHeadPhoto, not the resource name iv_head_photo, so error
      // text and layout ids can differ.
      CircleImageView ivHeadPhoto = (CircleImageView) rootView.findViewById(R.id.iv_head_photo);
      if (ivHeadPhoto == null) {
        break missingId;
      }

      missingName = "jinlaikaoshi";
      TextView jinlaikaoshi = (TextView) rootView.findViewById(R.id.jinlaikaoshi);
      if (jinlaikaoshi == null) {
        break missingId;
      }

      missingName = "kaoqingqk";
      TextView kaoqingqk = (TextView) rootView.findViewById(R.id.kaoqingqk);
      if (kaoqingqk == null) {
        break missingId;
      }

      missingName = "kaoshilieie";
      RecyclerView kaoshilieie = (RecyclerView) rootView.findViewById(R.id.kaoshilieie);
      if (kaoshilieie == null) {
        break missingId;
      }

      missingName = "kaoshiqingkuangliebiao";
      LinearLayout kaoshiqingkuangliebiao = (LinearLayout) rootView.findViewById(R.id.kaoshiqingkuangliebiao);
      if (kaoshiqingkuangliebiao == null) {
        break missingId;
      }

      missingName = "kaoshitongguolv";
      TextView kaoshitongguolv = (TextView) rootView.findViewById(R.id.kaoshitongguolv);
      if (kaoshitongguolv == null) {
        break missingId;
      }

      missingName = "lianxu";
      TextView lianxu = (TextView) rootView.findViewById(R.id.lianxu);
      if (lianxu == null) {
        break missingId;
      }

      missingName = "llPassRate";
      LinearLayout llPassRate = (LinearLayout) rootView.findViewById(R.id.ll_pass_rate);
      if (llPassRate == null) {
        break missingId;
      }

      missingName = "llUnanswered";
      LinearLayout llUnanswered = (LinearLayout) rootView.findViewById(R.id.ll_unanswered);
      if (llUnanswered == null) {
        break missingId;
      }

      missingName = "paomadeng";
      TextView paomadeng = (TextView) rootView.findViewById(R.id.paomadeng);
      if (paomadeng == null) {
        break missingId;
      }

      missingName = "tvCollectedCount";
      TextView tvCollectedCount = (TextView) rootView.findViewById(R.id.tv_collected_count);
      if (tvCollectedCount == null) {
        break missingId;
      }

      missingName = "tvKqmj";
      ImageView tvKqmj = (ImageView) rootView.findViewById(R.id.tv_kqmj);
      if (tvKqmj == null) {
        break missingId;
      }

      missingName = "tvPassRate";
      TextView tvPassRate = (TextView) rootView.findViewById(R.id.tv_pass_rate);
      if (tvPassRate == null) {
        break missingId;
      }

      missingName = "tvPassRateRecord";
      TextView tvPassRateRecord = (TextView) rootView.findViewById(R.id.tv_pass_rate_record);
      if (tvPassRateRecord == null) {
        break missingId;
      }

      missingName = "tvUnansweredCount";
      TextView tvUnansweredCount = (TextView) rootView.findViewById(R.id.tv_unanswered_count);
      if (tvUnansweredCount == null) {
        break missingId;
      }

      missingName = "tvUserName";
      TextView tvUserName = (TextView) rootView.findViewById(R.id.tv_user_name);
      if (tvUserName == null) {
        break missingId;
      }

      missingName = "tvWrongCount";
      TextView tvWrongCount = (TextView) rootView.findViewById(R.id.tv_wrong_count);
      if (tvWrongCount == null) {
        break missingId;
      }

      missingName = "yujikaoshi";
      TextView yujikaoshi = (TextView) rootView.findViewById(R.id.yujikaoshi);
      if (yujikaoshi == null) {
        break missingId;
      }

      missingName = "yujikaoshinum";
      TextView yujikaoshinum = (TextView) rootView.findViewById(R.id.yujikaoshinum);
      if (yujikaoshinum == null) {
        break missingId;
      }

      missingName = "yujikaoshitian";
      TextView yujikaoshitian = (TextView) rootView.findViewById(R.id.yujikaoshitian);
      if (yujikaoshitian == null) {
        break missingId;
      }

      // The cast of rootView to LinearLayout happens only here, after all lookups succeed, so a
      // wrong root type shows as ClassCastException rather than a missing-view error.
      return new ActivityChengjidanBinding((LinearLayout) rootView, chahao, gotokaoshi, hegecishu,
          ivHeadPhoto, jinlaikaoshi, kaoqingqk, kaoshilieie, kaoshiqingkuangliebiao, kaoshitongguolv,
          lianxu, llPassRate, llUnanswered, paomadeng, tvCollectedCount, tvKqmj, tvPassRate,
          tvPassRateRecord, tvUnansweredCount, tvUserName, tvWrongCount, yujikaoshi, yujikaoshinum,
          yujikaoshitian);
    }
    // Reached only through a break, so missingName always holds the name of a lookup that returned
    // null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
