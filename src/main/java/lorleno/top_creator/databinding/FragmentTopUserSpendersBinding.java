/*
 * Wraps the view tree inflated from R.layout.fragment_top_user_spenders and hands out direct
 * references to its root ConstraintLayout and seven required child views, one of them a
 * RecyclerView. Callers either use one of the two inflate overloads, which both end in bind, or
 * call bind on a tree that already exists. bind looks up each id in turn and builds an instance
 * only when every view is found. The references are final and set once in the private constructor,
 * so a binding always points at the tree it was bound from.
 */
package lorleno.top_creator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorleno.top_creator.R;
import lorleno.ui_components.view.AvatarWithFrameView;

public final class FragmentTopUserSpendersBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind casts the view it is given to
   * ConstraintLayout, so a root of any other type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView userSpendersFloatCoinAmount;

  @NonNull
  public final TextView userSpendersFloatDisplayName;

  @NonNull
  public final LinearLayout userSpendersFloatFrame;

  @NonNull
  public final TextView userSpendersFloatNumber;

  @NonNull
  public final AvatarWithFrameView userSpendersFloatProfile;

  @NonNull
  public final TextView userSpendersFloatTagName;

  @NonNull
  public final RecyclerView userSpendersList;

  /**
   * Private, so every instance comes through bind, which passes only non-null views found under
   * the same root.
   */
  private FragmentTopUserSpendersBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView userSpendersFloatCoinAmount, @NonNull TextView userSpendersFloatDisplayName,
      @NonNull LinearLayout userSpendersFloatFrame, @NonNull TextView userSpendersFloatNumber,
      @NonNull AvatarWithFrameView userSpendersFloatProfile,
      @NonNull TextView userSpendersFloatTagName, @NonNull RecyclerView userSpendersList) {
    this.rootView = rootView;
    this.userSpendersFloatCoinAmount = userSpendersFloatCoinAmount;
    this.userSpendersFloatDisplayName = userSpendersFloatDisplayName;
    this.userSpendersFloatFrame = userSpendersFloatFrame;
    this.userSpendersFloatNumber = userSpendersFloatNumber;
    this.userSpendersFloatProfile = userSpendersFloatProfile;
    this.userSpendersFloatTagName = userSpendersFloatTagName;
    this.userSpendersList = userSpendersList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTopUserSpendersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTopUserSpendersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root from it, but
    // attaching is left to the next step; when attachToParent is true, parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_top_user_spenders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTopUserSpendersBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so breaking out of this labelled block
    // skips the constructor and leaves id set to the first required view that was not found.
    missingId: {
      id = R.id.user_spenders_float_coin_amount;
      TextView userSpendersFloatCoinAmount = ViewBindings.findChildViewById(rootView, id);
      if (userSpendersFloatCoinAmount == null) {
        break missingId;
      }

      id = R.id.user_spenders_float_display_name;
      TextView userSpendersFloatDisplayName = ViewBindings.findChildViewById(rootView, id);
      if (userSpendersFloatDisplayName == null) {
        break missingId;
      }

      id = R.id.user_spenders_float_frame;
      LinearLayout userSpendersFloatFrame = ViewBindings.findChildViewById(rootView, id);
      if (userSpendersFloatFrame == null) {
        break missingId;
      }

      id = R.id.user_spenders_float_number;
      TextView userSpendersFloatNumber = ViewBindings.findChildViewById(rootView, id);
      if (userSpendersFloatNumber == null) {
        break missingId;
      }

      id = R.id.user_spenders_float_profile;
      AvatarWithFrameView userSpendersFloatProfile = ViewBindings.findChildViewById(rootView, id);
      if (userSpendersFloatProfile == null) {
        break missingId;
      }

      id = R.id.user_spenders_float_tag_name;
      TextView userSpendersFloatTagName = ViewBindings.findChildViewById(rootView, id);
      if (userSpendersFloatTagName == null) {
        break missingId;
      }

      id = R.id.user_spenders_list;
      RecyclerView userSpendersList = ViewBindings.findChildViewById(rootView, id);
      if (userSpendersList == null) {
        break missingId;
      }

      return new FragmentTopUserSpendersBinding((ConstraintLayout) rootView,
          userSpendersFloatCoinAmount, userSpendersFloatDisplayName, userSpendersFloatFrame,
          userSpendersFloatNumber, userSpendersFloatProfile, userSpendersFloatTagName,
          userSpendersList);
    }
    // Example: if the lookups pass until user_spenders_float_number returns null, id still holds
    // that id, and the message ends with its full resource name in the package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
