/*
 * Binds the item_agrement_download layout, a ConstraintLayout root holding two required TextViews,
 * btn_download and tv_title. Both inflate overloads inflate the layout detached, optionally add it
 * to the parent, and then call bind. bind resolves the children and either returns a fully
 * populated holder or throws.
 */
package lorleno.caster_contract.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorleno.caster_contract.R;

public final class ItemAgrementDownloadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnDownload;

  @NonNull
  public final TextView tvTitle;

  private ItemAgrementDownloadBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnDownload, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnDownload = btnDownload;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAgrementDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached root with no parent layout parameters; use the three-argument form to
    // get them from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAgrementDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attachToParent true with a null parent fails with a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_agrement_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAgrementDownloadBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // btn_download is checked before tv_title, so when both are missing the message names
    // btn_download.
    missingId: {
      id = R.id.btn_download;
      TextView btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException if the layout's root has
      // another type.
      return new ItemAgrementDownloadBinding((ConstraintLayout) rootView, btnDownload, tvTitle);
    }
    // The message uses the full resource name of the id that failed, for example the tv_title
    // entry when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
