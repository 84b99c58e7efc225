/*
 * Holds typed references to the views of a game parameter panel. These are an age row, size,
 * version and update texts, a record-number row, a supplier row, privacy and permission entries
 * and a title. inflate creates the layout from its resource and hands the root to bind. bind
 * checks every required child by ID in a fixed order. It then builds the object, or throws with
 * the resource name of the first child it could not find. All fields are final, so a binding
 * always points at the views it was built with.
 */
package com.ll.llgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.yifen.shouye0326yfgame.R;

public final class HolderGameDetailGameParamBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView age;

  @NonNull
  public final LinearLayout ageLayout;

  @NonNull
  public final TextView paramSize;

  @NonNull
  public final TextView paramUpdate;

  @NonNull
  public final TextView paramVersion;

  @NonNull
  public final TextView gameRecordNum;

  @NonNull
  public final LinearLayout gameRecordNumLayout;

  @NonNull
  public final TextView permission;

  @NonNull
  public final TextView privacy;

  @NonNull
  public final LinearLayout privacyAndPermission;

  @NonNull
  public final TextView supplierContent;

  @NonNull
  public final LinearLayout supplierLayout;

  @NonNull
  public final TextView title;

  /**
   * The arguments are taken as already non-null, because bind is the path that checks them.
   * Calling this constructor directly skips those checks.
   */
  public HolderGameDetailGameParamBinding(@NonNull LinearLayout rootView, @NonNull TextView age,
      @NonNull LinearLayout ageLayout, @NonNull ConstraintLayout gameParameterLayout,
      @NonNull TextView paramSize, @NonNull TextView paramUpdate, @NonNull TextView paramVersion,
      @NonNull TextView gameRecordNum, @NonNull LinearLayout gameRecordNumLayout,
      @NonNull LinearLayout paramSizeLayout, @NonNull LinearLayout paramVersionLayout,
      @NonNull TextView permission, @NonNull TextView privacy,
      @NonNull LinearLayout privacyAndPermission, @NonNull TextView supplierContent,
      @NonNull LinearLayout supplierLayout, @NonNull TextView title,
      @NonNull LinearLayout updateTimeLayout) {
    this.rootView = rootView;
    this.age = age;
    this.ageLayout = ageLayout;
    this.paramSize = paramSize;
    this.paramUpdate = paramUpdate;
    this.paramVersion = paramVersion;
    this.gameRecordNum = gameRecordNum;
    this.gameRecordNumLayout = gameRecordNumLayout;
    this.permission = permission;
    this.privacy = privacy;
    this.privacyAndPermission = privacyAndPermission;
    this.supplierContent = supplierContent;
    this.supplierLayout = supplierLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderGameDetailGameParamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, which is
    // what bind must receive. A non-null parent is still used to derive the root's layout params.
    // Attaching happens separately just below.
    View root = inflater.inflate(R.layout.holder_game_detail_game_param, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderGameDetailGameParamBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Each step writes the ID it is about to look up into id before calling findViewById, so every
    // break leaves id naming exactly the view that was not found. For example, if age exists but
    // age_layout does not, id holds R.id.age_layout when the block is left. Lookups after it are
    // never attempted.
    missingId: {
      id = R.id.age;
      TextView age = rootView.findViewById(R.id.age);
      if (age == null) {
        break missingId;
      }

      id = R.id.age_layout;
      LinearLayout ageLayout = rootView.findViewById(R.id.age_layout);
      if (ageLayout == null) {
        break missingId;
      }

      id = R.id.game_detail_introduction_game_parameter_layout;
      ConstraintLayout gameParameterLayout = rootView.findViewById(R.id.game_detail_introduction_game_parameter_layout);
      if (gameParameterLayout == null) {
        break missingId;
      }

      id = R.id.game_detail_introduction_game_parameter_size;
      TextView paramSize = rootView.findViewById(R.id.game_detail_introduction_game_parameter_size);
      if (paramSize == null) {
        break missingId;
      }

      id = R.id.game_detail_introduction_game_parameter_update;
      TextView paramUpdate = rootView.findViewById(R.id.game_detail_introduction_game_parameter_update);
      if (paramUpdate == null) {
        break missingId;
      }

      id = R.id.game_detail_introduction_game_parameter_version;
      TextView paramVersion = rootView.findViewById(R.id.game_detail_introduction_game_parameter_version);
      if (paramVersion == null) {
        break missingId;
      }

      id = R.id.game_record_num;
      TextView gameRecordNum = rootView.findViewById(R.id.game_record_num);
      if (gameRecordNum == null) {
        break missingId;
      }

      id = R.id.game_record_num_layout;
      LinearLayout gameRecordNumLayout = rootView.findViewById(R.id.game_record_num_layout);
      if (gameRecordNumLayout == null) {
        break missingId;
      }

      id = R.id.param_size_layout;
      LinearLayout paramSizeLayout = rootView.findViewById(R.id.param_size_layout);
      if (paramSizeLayout == null) {
        break missingId;
      }

      id = R.id.param_version_layout;
      LinearLayout paramVersionLayout = rootView.findViewById(R.id.param_version_layout);
      if (paramVersionLayout == null) {
        break missingId;
      }

      id = R.id.permission;
      TextView permission = rootView.findViewById(R.id.permission);
      if (permission == null) {
        break missingId;
      }

      id = R.id.privacy;
      TextView privacy = rootView.findViewById(R.id.privacy);
      if (privacy == null) {
        break missingId;
      }

      id = R.id.privacy_and_permission;
      LinearLayout privacyAndPermission = rootView.findViewById(R.id.privacy_and_permission);
      if (privacyAndPermission == null) {
        break missingId;
      }

      id = R.id.supplier_content;
      TextView supplierContent = rootView.findViewById(R.id.supplier_content);
      if (supplierContent == null) {
        break missingId;
      }

      id = R.id.supplier_layout;
      LinearLayout supplierLayout = rootView.findViewById(R.id.supplier_layout);
      if (supplierLayout == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView title = rootView.findViewById(R.id.tv_title);
      if (title == null) {
        break missingId;
      }

      id = R.id.update_time_layout;
      LinearLayout updateTimeLayout = rootView.findViewById(R.id.update_time_layout);
      if (updateTimeLayout == null) {
        break missingId;
      }

      // This line is reached only when all seventeen lookups returned non-null. The cast then
      // requires the root to be a LinearLayout.
      return new HolderGameDetailGameParamBinding((LinearLayout) rootView, age, ageLayout,
          gameParameterLayout, paramSize, paramUpdate, paramVersion, gameRecordNum,
          gameRecordNumLayout, paramSizeLayout, paramVersionLayout, permission, privacy,
          privacyAndPermission, supplierContent, supplierLayout, title, updateTimeLayout);
    }
    // Control reaches here only through a break, so id is definitely assigned. getResourceName
    // turns the numeric ID into its package:type/entry name, so the message identifies the child
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning a partly filled object, keeps every @NonNull field of a
    // built binding actually non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
