/*
 * Binds the top creator spenders fragment layout: a NestedScrollView root holding a recycler list,
 * a progress bar and a user row. That row is a ConstraintLayout with an avatar, a display name, a
 * tag name, a gift image and a plain view. The inflate overloads inflate the layout and pass the
 * root to bind. bind looks up the eight child ids in a fixed order and returns a binding only when
 * all of them are present, otherwise it throws with the name of the first one it could not find.
 */
package lorleno.top_creator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorleno.top_creator.R;
import lorleno.ui_components.view.AvatarView;

public final class FragmentTopCreatorSpendersBinding implements ViewBinding {
  /**
   * Root exposed through getRoot, typed as a NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView btnGiftTopCrSpender;

  @NonNull
  public final ConstraintLayout frameLayoutTopCrSpenderUser;

  @NonNull
  public final AvatarView ivProfileTopCrSpender;

  @NonNull
  public final ProgressBar progressTopCrSpenders;

  @NonNull
  public final RecyclerView rvTopCrSpender;

  @NonNull
  public final TextView tvDisplayNameTopCrSpender;

  @NonNull
  public final TextView tvTagNameTopCrSpender;

  /**
   * Declared only as a View, so the lookup accepts any widget that carries R.id.view.
   */
  @NonNull
  public final View view;

  /**
   * Reached only from bind, after every argument has been found beneath the root.
   */
  private FragmentTopCreatorSpendersBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView btnGiftTopCrSpender,
      @NonNull ConstraintLayout frameLayoutTopCrSpenderUser,
      @NonNull AvatarView ivProfileTopCrSpender, @NonNull ProgressBar progressTopCrSpenders,
      @NonNull RecyclerView rvTopCrSpender, @NonNull TextView tvDisplayNameTopCrSpender,
      @NonNull TextView tvTagNameTopCrSpender, @NonNull View view) {
    this.rootView = rootView;
    this.btnGiftTopCrSpender = btnGiftTopCrSpender;
    this.frameLayoutTopCrSpenderUser = frameLayoutTopCrSpenderUser;
    this.ivProfileTopCrSpender = ivProfileTopCrSpender;
    this.progressTopCrSpenders = progressTopCrSpenders;
    this.rvTopCrSpender = rvTopCrSpender;
    this.tvDisplayNameTopCrSpender = tvDisplayNameTopCrSpender;
    this.tvTagNameTopCrSpender = tvTagNameTopCrSpender;
    this.view = view;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTopCreatorSpendersBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTopCreatorSpendersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root rather than the parent. Attaching happens just
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_top_creator_spenders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTopCreatorSpendersBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // A break leaves this block with id set to the lookup that failed, so the code after it can
    // name that view.
    missingId: {
      id = R.id.btn_gift_top_cr_spender;
      ImageView btnGiftTopCrSpender = ViewBindings.findChildViewById(rootView, id);
      if (btnGiftTopCrSpender == null) {
        break missingId;
      }

      id = R.id.frame_layout_top_cr_spender_user;
      ConstraintLayout frameLayoutTopCrSpenderUser = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutTopCrSpenderUser == null) {
        break missingId;
      }

      id = R.id.iv_profile_top_cr_spender;
      // The generic lookup result is cast to AvatarView at this assignment, so a view of another
      // type carrying this id throws a ClassCastException instead of returning null.
      AvatarView ivProfileTopCrSpender = ViewBindings.findChildViewById(rootView, id);
      if (ivProfileTopCrSpender == null) {
        break missingId;
      }

      id = R.id.progress_top_cr_spenders;
      ProgressBar progressTopCrSpenders = ViewBindings.findChildViewById(rootView, id);
      if (progressTopCrSpenders == null) {
        break missingId;
      }

      id = R.id.rv_top_cr_spender;
      RecyclerView rvTopCrSpender = ViewBindings.findChildViewById(rootView, id);
      if (rvTopCrSpender == null) {
        break missingId;
      }

      id = R.id.tv_display_name_top_cr_spender;
      TextView tvDisplayNameTopCrSpender = ViewBindings.findChildViewById(rootView, id);
      if (tvDisplayNameTopCrSpender == null) {
        break missingId;
      }

      id = R.id.tv_tag_name_top_cr_spender;
      TextView tvTagNameTopCrSpender = ViewBindings.findChildViewById(rootView, id);
      if (tvTagNameTopCrSpender == null) {
        break missingId;
      }

      id = R.id.view;
      // No cast narrower than View is applied here, so this lookup fails only when no view carries
      // R.id.view.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached after all eight lookups succeed. It fails with a ClassCastException if the root
      // view is not a NestedScrollView.
      return new FragmentTopCreatorSpendersBinding((NestedScrollView) rootView, btnGiftTopCrSpender,
          frameLayoutTopCrSpenderUser, ivProfileTopCrSpender, progressTopCrSpenders, rvTopCrSpender,
          tvDisplayNameTopCrSpender, tvTagNameTopCrSpender, view);
    }
    // Example: if the row is present but tv_tag_name_top_cr_spender is missing, the first six
    // lookups succeed. id then holds that id, and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
