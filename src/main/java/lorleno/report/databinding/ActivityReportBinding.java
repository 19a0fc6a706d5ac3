/*
 * Gives typed access to the views of the activity_report layout: an avatar, a cover image, a
 * report list, a toolbar and two text views. Instances come only from inflate or bind, because the
 * constructor is private; inflate builds the tree and passes its root to bind. bind finds each
 * required child by ID and either returns a binding with every field set or throws, so no field is
 * null in a built instance.
 */
package lorleno.report.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorleno.report.R;
import lorleno.ui_components.view.AvatarView;

public final class ActivityReportBinding implements ViewBinding {
  /**
   * bind casts the given view to LinearLayout, so a layout whose top element is another type fails
   * there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AvatarView ivAvatar;

  @NonNull
  public final ImageView ivContentCover;

  @NonNull
  public final RecyclerView recyclerReport;

  @NonNull
  public final Toolbar toolBarReport;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  private ActivityReportBinding(@NonNull LinearLayout rootView, @NonNull AvatarView ivAvatar,
      @NonNull ImageView ivContentCover, @NonNull RecyclerView recyclerReport,
      @NonNull Toolbar toolBarReport, @NonNull TextView tvSubTitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivContentCover = ivContentCover;
    this.recyclerReport = recyclerReport;
    this.toolBarReport = toolBarReport;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params for it, and attaching is left to
    // the explicit addView, which throws when attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.activity_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so leaving this block early keeps the ID of the first missing
    // view; if recycler_report is absent, the toolbar and title lookups never run and the message
    // names recycler_report.
    missingId: {
      id = R.id.iv_avatar;
      AvatarView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_content_cover;
      ImageView ivContentCover = ViewBindings.findChildViewById(rootView, id);
      if (ivContentCover == null) {
        break missingId;
      }

      id = R.id.recycler_report;
      RecyclerView recyclerReport = ViewBindings.findChildViewById(rootView, id);
      if (recyclerReport == null) {
        break missingId;
      }

      id = R.id.tool_bar_report;
      Toolbar toolBarReport = ViewBindings.findChildViewById(rootView, id);
      if (toolBarReport == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityReportBinding((LinearLayout) rootView, ivAvatar, ivContentCover,
          recyclerReport, toolBarReport, tvSubTitle, tvTitle);
    }
    // Converts the numeric ID to its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
