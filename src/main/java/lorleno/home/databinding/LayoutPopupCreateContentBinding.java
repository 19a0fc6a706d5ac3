/*
 * Binds layout_popup_create_content: a ConstraintLayout root holding three ImageViews and three
 * TextViews whose names end in Cast, Live and Post. inflate builds the tree and passes it to bind.
 * bind looks up the six children and builds the instance once all of them are present. Unlike the
 * other fields, layoutDialog is never searched for: bind assigns the root itself, so layoutDialog
 * and getRoot() return the same object.
 */
package lorleno.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorleno.home.R;

public final class LayoutPopupCreateContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnGoCast;

  @NonNull
  public final ImageView btnGoLive;

  @NonNull
  public final ImageView btnGoPost;

  /**
   * The same object as rootView. bind assigns it from the root, not from an id lookup, so it
   * cannot be missing.
   */
  @NonNull
  public final ConstraintLayout layoutDialog;

  @NonNull
  public final TextView tvGoCast;

  @NonNull
  public final TextView tvGoLive;

  @NonNull
  public final TextView tvGoPost;

  /**
   * Arguments follow the field order, with layoutDialog between the ImageViews and TextViews
   * exactly as bind gathers them.
   */
  private LayoutPopupCreateContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnGoCast, @NonNull ImageView btnGoLive, @NonNull ImageView btnGoPost,
      @NonNull ConstraintLayout layoutDialog, @NonNull TextView tvGoCast,
      @NonNull TextView tvGoLive, @NonNull TextView tvGoPost) {
    this.rootView = rootView;
    this.btnGoCast = btnGoCast;
    this.btnGoLive = btnGoLive;
    this.btnGoPost = btnGoPost;
    this.layoutDialog = layoutDialog;
    this.tvGoCast = tvGoCast;
    this.tvGoLive = tvGoLive;
    this.tvGoPost = tvGoPost;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopupCreateContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopupCreateContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root because attachToRoot is false. Attaching to parent, if
    // asked for, is done separately.
    View root = inflater.inflate(R.layout.layout_popup_create_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopupCreateContentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order cast, live, post for the ImageViews and then the TextViews. The
    // first missing one stops the search and is the only one reported.
    missingId: {
      id = R.id.btn_go_cast;
      ImageView btnGoCast = ViewBindings.findChildViewById(rootView, id);
      if (btnGoCast == null) {
        break missingId;
      }

      id = R.id.btn_go_live;
      ImageView btnGoLive = ViewBindings.findChildViewById(rootView, id);
      if (btnGoLive == null) {
        break missingId;
      }

      id = R.id.btn_go_post;
      ImageView btnGoPost = ViewBindings.findChildViewById(rootView, id);
      if (btnGoPost == null) {
        break missingId;
      }

      // No lookup or null check here, and id is left unchanged, so a later failure still reports
      // the right name. If rootView is not a ConstraintLayout, this cast throws ClassCastException
      // before the three TextViews are checked.
      ConstraintLayout layoutDialog = (ConstraintLayout) rootView;

      id = R.id.tv_go_cast;
      TextView tvGoCast = ViewBindings.findChildViewById(rootView, id);
      if (tvGoCast == null) {
        break missingId;
      }

      id = R.id.tv_go_live;
      TextView tvGoLive = ViewBindings.findChildViewById(rootView, id);
      if (tvGoLive == null) {
        break missingId;
      }

      id = R.id.tv_go_post;
      TextView tvGoPost = ViewBindings.findChildViewById(rootView, id);
      if (tvGoPost == null) {
        break missingId;
      }

      // rootView is cast again for the root field; both casts yield the same reference.
      return new LayoutPopupCreateContentBinding((ConstraintLayout) rootView, btnGoCast, btnGoLive,
          btnGoPost, layoutDialog, tvGoCast, tvGoLive, tvGoPost);
    }
    // getResourceName turns the id of the failed lookup into a readable name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
