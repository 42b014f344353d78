/*
 * Binds the fragment_jc_user_detail layout, whose root is an AutoLinearLayout, to typed view
 * references. inflate builds the tree from the resource and passes its root to bind. bind finds
 * nine child views by ID, plus an included container that it wraps in a TitleUserInfoBinding. All
 * ten go with the root to the private constructor, which just stores them in public final fields.
 * If any ID is not found under the root, bind throws a NullPointerException naming that ID instead
 * of returning a binding.
 */
package com.renviria.jndvchatlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renviria.jndvchatlibrary.R;
import com.zhy.autolayout.AutoLinearLayout;

public final class FragmentJcUserDetailBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AutoLinearLayout detailLlPermission;

  @NonNull
  public final TextView detailTvAge;

  @NonNull
  public final TextView detailTvDelete;

  @NonNull
  public final TextView detailTvEdit;

  @NonNull
  public final TextView detailTvIdCard;

  @NonNull
  public final TextView detailTvIm;

  /**
   * Typed as Spinner even though its name reads like a text view; bind assigns the lookup to a
   * Spinner, so the element with this ID in the layout must be one.
   */
  @NonNull
  public final Spinner detailTvPermission;

  @NonNull
  public final TextView detailTvPhone;

  @NonNull
  public final TextView detailTvSex;

  /**
   * Nested binding for the layout included under user_info_container, not a plain View; that
   * layout's child views are reached through this object.
   */
  @NonNull
  public final TitleUserInfoBinding userInfoContainer;

  private FragmentJcUserDetailBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoLinearLayout detailLlPermission, @NonNull TextView detailTvAge,
      @NonNull TextView detailTvDelete, @NonNull TextView detailTvEdit,
      @NonNull TextView detailTvIdCard, @NonNull TextView detailTvIm,
      @NonNull Spinner detailTvPermission, @NonNull TextView detailTvPhone,
      @NonNull TextView detailTvSex, @NonNull TitleUserInfoBinding userInfoContainer) {
    this.rootView = rootView;
    this.detailLlPermission = detailLlPermission;
    this.detailTvAge = detailTvAge;
    this.detailTvDelete = detailTvDelete;
    this.detailTvEdit = detailTvEdit;
    this.detailTvIdCard = detailTvIdCard;
    this.detailTvIm = detailTvIm;
    this.detailTvPermission = detailTvPermission;
    this.detailTvPhone = detailTvPhone;
    this.detailTvSex = detailTvSex;
    this.userInfoContainer = userInfoContainer;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJcUserDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJcUserDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given only for layout params; attaching is done just below and only when asked,
    // which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_jc_user_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJcUserDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in a fixed order and each sets id first, so a break leaves id naming the first
    // missing view; for example, if detail_tv_im is absent, the permission, age, delete, edit and
    // idCard checks have already passed and the error names detail_tv_im.
    missingId: {
      id = R.id.detail_ll_permission;
      AutoLinearLayout detailLlPermission = rootView.findViewById(id);
      if (detailLlPermission == null) {
        break missingId;
      }

      id = R.id.detail_tv_age;
      TextView detailTvAge = rootView.findViewById(id);
      if (detailTvAge == null) {
        break missingId;
      }

      id = R.id.detail_tv_delete;
      TextView detailTvDelete = rootView.findViewById(id);
      if (detailTvDelete == null) {
        break missingId;
      }

      id = R.id.detail_tv_edit;
      TextView detailTvEdit = rootView.findViewById(id);
      if (detailTvEdit == null) {
        break missingId;
      }

      id = R.id.detail_tv_idCard;
      TextView detailTvIdCard = rootView.findViewById(id);
      if (detailTvIdCard == null) {
        break missingId;
      }

      id = R.id.detail_tv_im;
      TextView detailTvIm = rootView.findViewById(id);
      if (detailTvIm == null) {
        break missingId;
      }

      id = R.id.detail_tv_permission;
      // The generic findViewById result is assigned to a Spinner, so a view with this ID of
      // another type fails with ClassCastException rather than the missing-view error.
      Spinner detailTvPermission = rootView.findViewById(id);
      if (detailTvPermission == null) {
        break missingId;
      }

      id = R.id.detail_tv_phone;
      TextView detailTvPhone = rootView.findViewById(id);
      if (detailTvPhone == null) {
        break missingId;
      }

      id = R.id.detail_tv_sex;
      TextView detailTvSex = rootView.findViewById(id);
      if (detailTvSex == null) {
        break missingId;
      }

      id = R.id.user_info_container;
      View userInfoContainer = rootView.findViewById(id);
      if (userInfoContainer == null) {
        break missingId;
      }
      // The container is wrapped by TitleUserInfoBinding.bind only after the null check, so that
      // method always receives a non-null view.
      TitleUserInfoBinding binding_userInfoContainer = TitleUserInfoBinding.bind(userInfoContainer);

      // The root cast requires an AutoLinearLayout at the top of the layout.
      return new FragmentJcUserDetailBinding((AutoLinearLayout) rootView, detailLlPermission,
          detailTvAge, detailTvDelete, detailTvEdit, detailTvIdCard, detailTvIm, detailTvPermission,
          detailTvPhone, detailTvSex, binding_userInfoContainer);
    }
    // Turns the failing numeric ID back into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
