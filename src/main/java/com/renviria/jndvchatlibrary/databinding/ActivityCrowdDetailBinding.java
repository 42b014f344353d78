/*
 * Collects eighteen views of R.layout.activity_crowd_detail into final fields beside a ScrollView
 * root: text views, a GridView, a RadioGroup, two RadioButtons, two images, two LinearLayouts and
 * a Guideline. inflate creates the tree and passes its root to bind. bind checks every id in a
 * fixed sequence and builds the holder only when all eighteen are found; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.renviria.jndvchatlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.renviria.jndvchatlibrary.R;

public final class ActivityCrowdDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it as a ScrollView so callers need no
   * cast.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView crowdDetailBrief;

  @NonNull
  public final LinearLayout crowdDetailBriefButton;

  @NonNull
  public final TextView crowdDetailBriefTv;

  @NonNull
  public final TextView crowdDetailButtonText;

  /**
   * The Guideline must exist in the layout like every other field, or bind fails.
   */
  @NonNull
  public final Guideline crowdDetailGuidelineTop;

  @NonNull
  public final GridView crowdDetailGv;

  @NonNull
  public final TextView crowdDetailName;

  @NonNull
  public final RadioGroup crowdDetailRadioGroup;

  @NonNull
  public final TextView crowdDetailRadioText;

  @NonNull
  public final TextView crowdDetailTvBtnAll;

  @NonNull
  public final TextView crowdDetailTvHeadcount;

  /**
   * imageView1 and imageview2 differ only in letter case, but they are separate ids
   * (R.id.imageView1 and R.id.imageview2) with separate types, AppCompatImageView and ImageView.
   */
  @NonNull
  public final AppCompatImageView imageView1;

  @NonNull
  public final ImageView imageview2;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RadioButton radio0;

  @NonNull
  public final RadioButton radio1;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView tvJoin;

  /**
   * The constructor is private, so bind is the only way to obtain an instance, and it passes only
   * non-null views.
   */
  private ActivityCrowdDetailBinding(@NonNull ScrollView rootView,
      @NonNull TextView crowdDetailBrief, @NonNull LinearLayout crowdDetailBriefButton,
      @NonNull TextView crowdDetailBriefTv, @NonNull TextView crowdDetailButtonText,
      @NonNull Guideline crowdDetailGuidelineTop, @NonNull GridView crowdDetailGv,
      @NonNull TextView crowdDetailName, @NonNull RadioGroup crowdDetailRadioGroup,
      @NonNull TextView crowdDetailRadioText, @NonNull TextView crowdDetailTvBtnAll,
      @NonNull TextView crowdDetailTvHeadcount, @NonNull AppCompatImageView imageView1,
      @NonNull ImageView imageview2, @NonNull LinearLayout linearLayout,
      @NonNull RadioButton radio0, @NonNull RadioButton radio1, @NonNull TextView textView3,
      @NonNull TextView tvJoin) {
    this.rootView = rootView;
    this.crowdDetailBrief = crowdDetailBrief;
    this.crowdDetailBriefButton = crowdDetailBriefButton;
    this.crowdDetailBriefTv = crowdDetailBriefTv;
    this.crowdDetailButtonText = crowdDetailButtonText;
    this.crowdDetailGuidelineTop = crowdDetailGuidelineTop;
    this.crowdDetailGv = crowdDetailGv;
    this.crowdDetailName = crowdDetailName;
    this.crowdDetailRadioGroup = crowdDetailRadioGroup;
    this.crowdDetailRadioText = crowdDetailRadioText;
    this.crowdDetailTvBtnAll = crowdDetailTvBtnAll;
    this.crowdDetailTvHeadcount = crowdDetailTvHeadcount;
    this.imageView1 = imageView1;
    this.imageview2 = imageview2;
    this.linearLayout = linearLayout;
    this.radio0 = radio0;
    this.radio1 = radio1;
    this.textView3 = textView3;
    this.tvJoin = tvJoin;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCrowdDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root's layout_ attributes are not resolved against any
    // container and the view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCrowdDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false even when attachToParent is set: the parent only supplies layout params, and
    // the explicit addView that follows requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_crowd_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCrowdDetailBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block sends every failed lookup to the shared error path with id left on the
    // failing view. For example, if crowd_detail_gv is missing, the five earlier lookups have
    // succeeded, id equals R.id.crowd_detail_gv, and the twelve later ids are never searched.
    missingId: {
      id = R.id.crowd_detail_brief;
      TextView crowdDetailBrief = rootView.findViewById(id);
      if (crowdDetailBrief == null) {
        break missingId;
      }

      id = R.id.crowd_detail_brief_button;
      LinearLayout crowdDetailBriefButton = rootView.findViewById(id);
      if (crowdDetailBriefButton == null) {
        break missingId;
      }

      id = R.id.crowd_detail_brief_tv;
      TextView crowdDetailBriefTv = rootView.findViewById(id);
      if (crowdDetailBriefTv == null) {
        break missingId;
      }

      id = R.id.crowd_detail_button_text;
      TextView crowdDetailButtonText = rootView.findViewById(id);
      if (crowdDetailButtonText == null) {
        break missingId;
      }

      id = R.id.crowd_detail_guideline_top;
      // The Guideline goes through the same null check, so a layout without this guideline cannot
      // be bound.
      Guideline crowdDetailGuidelineTop = rootView.findViewById(id);
      if (crowdDetailGuidelineTop == null) {
        break missingId;
      }

      id = R.id.crowd_detail_gv;
      GridView crowdDetailGv = rootView.findViewById(id);
      if (crowdDetailGv == null) {
        break missingId;
      }

      id = R.id.crowd_detail_name;
      TextView crowdDetailName = rootView.findViewById(id);
      if (crowdDetailName == null) {
        break missingId;
      }

      id = R.id.crowd_detail_radio_group;
      RadioGroup crowdDetailRadioGroup = rootView.findViewById(id);
      if (crowdDetailRadioGroup == null) {
        break missingId;
      }

      id = R.id.crowd_detail_radio_text;
      TextView crowdDetailRadioText = rootView.findViewById(id);
      if (crowdDetailRadioText == null) {
        break missingId;
      }

      id = R.id.crowd_detail_tv_btn_all;
      TextView crowdDetailTvBtnAll = rootView.findViewById(id);
      if (crowdDetailTvBtnAll == null) {
        break missingId;
      }

      id = R.id.crowd_detail_tv_headcount;
      TextView crowdDetailTvHeadcount = rootView.findViewById(id);
      if (crowdDetailTvHeadcount == null) {
        break missingId;
      }

      id = R.id.imageView1;
      // The result of findViewById is cast to the declared type on assignment, so a view of
      // another class carrying this id raises ClassCastException instead of the missing-view
      // error.
      AppCompatImageView imageView1 = rootView.findViewById(id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.imageview2;
      ImageView imageview2 = rootView.findViewById(id);
      if (imageview2 == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.radio0;
      RadioButton radio0 = rootView.findViewById(id);
      if (radio0 == null) {
        break missingId;
      }

      id = R.id.radio1;
      RadioButton radio1 = rootView.findViewById(id);
      if (radio1 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.tv_join;
      TextView tvJoin = rootView.findViewById(id);
      if (tvJoin == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned non-null; the cast further requires the
      // root to be a ScrollView.
      return new ActivityCrowdDetailBinding((ScrollView) rootView, crowdDetailBrief,
          crowdDetailBriefButton, crowdDetailBriefTv, crowdDetailButtonText,
          crowdDetailGuidelineTop, crowdDetailGv, crowdDetailName, crowdDetailRadioGroup,
          crowdDetailRadioText, crowdDetailTvBtnAll, crowdDetailTvHeadcount, imageView1, imageview2,
          linearLayout, radio0, radio1, textView3, tvJoin);
    }
    // getResourceName converts the failing numeric id into its package:type/name form, so the
    // message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
