/*
 * Binds the modal_special_reward layout, whose ConstraintLayout root is also exposed as layoutBg,
 * together with a title text and a detail text. inflate builds the tree from the layout and passes
 * it to bind. bind checks the two text views and returns the holder, or throws with the id of the
 * first one it cannot find.
 */
package lorleno.daily_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorleno.daily_login.R;

/**
 * Created only through bind; rootView and layoutBg are always the same view.
 */
public final class ModalSpecialRewardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutBg;

  @NonNull
  public final TextView tvSpecialRewardDetail;

  @NonNull
  public final TextView tvSpecialRewardTitle;

  private ModalSpecialRewardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutBg, @NonNull TextView tvSpecialRewardDetail,
      @NonNull TextView tvSpecialRewardTitle) {
    this.rootView = rootView;
    this.layoutBg = layoutBg;
    this.tvSpecialRewardDetail = tvSpecialRewardDetail;
    this.tvSpecialRewardTitle = tvSpecialRewardTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModalSpecialRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModalSpecialRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout parameters; attachToParent true requires a non-null parent
    // because addView is called on it.
    View root = inflater.inflate(R.layout.modal_special_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModalSpecialRewardBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      // The cast comes before id is first assigned, but no break can happen until id is set below,
      // so the message after the block always has an id. A root of another type fails here with
      // ClassCastException.
      ConstraintLayout layoutBg = (ConstraintLayout) rootView;

      id = R.id.tv_special_reward_detail;
      TextView tvSpecialRewardDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecialRewardDetail == null) {
        break missingId;
      }

      id = R.id.tv_special_reward_title;
      TextView tvSpecialRewardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecialRewardTitle == null) {
        break missingId;
      }

      // The same root is cast again for rootView, so both fields share one object.
      return new ModalSpecialRewardBinding((ConstraintLayout) rootView, layoutBg,
          tvSpecialRewardDetail, tvSpecialRewardTitle);
    }
    // Reached only by a break, when id names the text view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
