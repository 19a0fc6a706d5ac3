/*
 * Binds the header_item layout: a LinearLayout root with a RoundCornerProgressBar and a page-title
 * TextView. inflate builds the layout and passes the root to bind. bind looks up both views by id,
 * in that order, and throws a NullPointerException naming the first one it cannot find.
 */
package lorleno.fanboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;

import lorleno.fanboard.R;

public final class HeaderItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundCornerProgressBar progressPosting;

  @NonNull
  public final TextView tvPageTitle;

  private HeaderItemBinding(@NonNull LinearLayout rootView,
      @NonNull RoundCornerProgressBar progressPosting, @NonNull TextView tvPageTitle) {
    this.rootView = rootView;
    this.progressPosting = progressPosting;
    this.tvPageTitle = tvPageTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root without layout params from its XML, since LayoutInflater
    // builds those only against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderItemBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup; after a break it names the missing view, which the
    // resource-name lookup below turns into a readable message.
    int id;
    missingId: {
      id = R.id.progress_posting;
      RoundCornerProgressBar progressPosting = ViewBindings.findChildViewById(rootView, id);
      if (progressPosting == null) {
        break missingId;
      }

      id = R.id.tv_page_title;
      TextView tvPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPageTitle == null) {
        break missingId;
      }

      return new HeaderItemBinding((LinearLayout) rootView, progressPosting, tvPageTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
