/*
 * Gives typed access to the single title text view of the item_my_gift_received_header layout,
 * whose root is a ConstraintLayout. inflate creates the tree and passes it to bind, which fails
 * when tv_title is absent.
 */
package lorleno.my_gift.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorleno.my_gift.R;

public final class ItemMyGiftReceivedHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTitle;

  private ItemMyGiftReceivedHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyGiftReceivedHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyGiftReceivedHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_my_gift_received_header, parent, false);
    // Because inflation uses attach set to false, this addView is the only attachment step, and it
    // needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyGiftReceivedHeaderBinding bind(@NonNull View rootView) {
    // With only one required view, no labeled block is needed: the null check and the exception
    // are written inline.
    int id = R.id.tv_title;
    TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
    if (tvTitle == null) {
      // The message ends with the full resource name of tv_title, so the failure points to the
      // missing id.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast to ConstraintLayout runs only after tv_title is found, so a root of another type
    // throws ClassCastException at this point.
    return new ItemMyGiftReceivedHeaderBinding((ConstraintLayout) rootView, tvTitle);
  }
}
