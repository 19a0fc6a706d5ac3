/*
 * Gives typed access to the views of the activity_faq_content layout: a LinearLayout root holding
 * a toolbar, question, answer and feedback TextViews, and two RelativeLayout children with ids
 * btn_yes and btn_no. inflate produces the view tree and hands its root to bind. bind checks the
 * six ids in a fixed order and constructs the binding only after every lookup succeeds. The first
 * lookup that returns null stops the checks and raises a NullPointerException carrying that id's
 * resource name.
 */
package lorleno.faq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorleno.faq.R;

public final class ActivityFaqContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout btnNo;

  @NonNull
  public final RelativeLayout btnYes;

  @NonNull
  public final Toolbar toolBarFaqContent;

  @NonNull
  public final TextView tvAnswer;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvQuestion;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument for null.
   */
  private ActivityFaqContentBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout btnNo, @NonNull RelativeLayout btnYes,
      @NonNull Toolbar toolBarFaqContent, @NonNull TextView tvAnswer,
      @NonNull TextView tvFeedback, @NonNull TextView tvQuestion) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.toolBarFaqContent = toolBarFaqContent;
    this.tvAnswer = tvAnswer;
    this.tvFeedback = tvFeedback;
    this.tvQuestion = tvQuestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFaqContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, leaving it to the caller to add getRoot to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaqContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that bind receives the layout's own root rather than
    // the parent. When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_faq_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaqContentBinding bind(@NonNull View rootView) {
    // Any missing child breaks out to the shared error below with its id.
    int id;
    missingId: {
      // Lookups run in this order, so when several ids are missing only the first is reported;
      // btn_no is checked before btn_yes, which comes before the toolbar and the three TextViews.
      id = R.id.btn_no;
      RelativeLayout btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btn_yes;
      RelativeLayout btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.tool_bar_faq_content;
      Toolbar toolBarFaqContent = ViewBindings.findChildViewById(rootView, id);
      if (toolBarFaqContent == null) {
        break missingId;
      }

      id = R.id.tv_answer;
      TextView tvAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswer == null) {
        break missingId;
      }

      id = R.id.tv_feedback;
      TextView tvFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.tv_question;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityFaqContentBinding((LinearLayout) rootView, btnNo, btnYes,
          toolBarFaqContent, tvAnswer, tvFeedback, tvQuestion);
    }
    // id still holds the value of the failed lookup, because each step assigns it before
    // searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
