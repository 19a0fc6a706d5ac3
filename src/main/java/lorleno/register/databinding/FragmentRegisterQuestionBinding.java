/*
 * Holds typed references to the views of the fragment_register_question layout, including a
 * RecyclerView list, a header frame with three header texts, and an action button. inflate builds
 * the tree and hands its root to bind. bind looks up all nine children in a fixed order and throws
 * on the first id it cannot find, so a returned binding always has every field set. The root must
 * be a ConstraintLayout, which is also what getRoot returns.
 */
package lorleno.register.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorleno.register.R;

public final class FragmentRegisterQuestionBinding implements ViewBinding {
  /**
   * The tree's root, kept from bind's argument. It is private and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Public fields are final and filled once in the constructor. They stay tied to the tree this
   * binding was made from, so a fresh inflate gives separate view objects.
   */
  @NonNull
  public final Button questionActionBtn;

  @NonNull
  public final ConstraintLayout questionFieldsFrame;

  @NonNull
  public final TextView questionHeader1Text;

  @NonNull
  public final TextView questionHeader2Text;

  @NonNull
  public final TextView questionHeader3Text;

  @NonNull
  public final ConstraintLayout questionHeaderTextFrame;

  @NonNull
  public final ImageView questionImage;

  @NonNull
  public final RecyclerView questionList;

  @NonNull
  public final TextView questionTitle;

  /**
   * Only bind calls this, after confirming each reference is non-null.
   */
  private FragmentRegisterQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button questionActionBtn, @NonNull ConstraintLayout questionFieldsFrame,
      @NonNull TextView questionHeader1Text, @NonNull TextView questionHeader2Text,
      @NonNull TextView questionHeader3Text, @NonNull ConstraintLayout questionHeaderTextFrame,
      @NonNull ImageView questionImage, @NonNull RecyclerView questionList,
      @NonNull TextView questionTitle) {
    this.rootView = rootView;
    this.questionActionBtn = questionActionBtn;
    this.questionFieldsFrame = questionFieldsFrame;
    this.questionHeader1Text = questionHeader1Text;
    this.questionHeader2Text = questionHeader2Text;
    this.questionHeader3Text = questionHeader3Text;
    this.questionHeaderTextFrame = questionHeaderTextFrame;
    this.questionImage = questionImage;
    this.questionList = questionList;
    this.questionTitle = questionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach. The inflated root then carries no
    // parent-specific layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached regardless of attachToParent. The parent argument serves
    // only to build layout params here.
    View root = inflater.inflate(R.layout.fragment_register_question, parent, false);
    if (attachToParent) {
      // Attaching is done explicitly when requested. A null parent with attachToParent true fails
      // here with NullPointerException.
      parent.addView(root);
    }
    // Binding happens after the optional attach, so a failed bind can leave the root already
    // inside parent.
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterQuestionBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // The labeled block lets any failed lookup skip the constructor and fall through to the error
    // path. id holds the last id tried.
    missingId: {
      id = R.id.question_action_btn;
      Button questionActionBtn = ViewBindings.findChildViewById(rootView, id);
      if (questionActionBtn == null) {
        break missingId;
      }

      id = R.id.question_fields_frame;
      ConstraintLayout questionFieldsFrame = ViewBindings.findChildViewById(rootView, id);
      if (questionFieldsFrame == null) {
        break missingId;
      }

      id = R.id.question_header_1_text;
      TextView questionHeader1Text = ViewBindings.findChildViewById(rootView, id);
      if (questionHeader1Text == null) {
        break missingId;
      }

      id = R.id.question_header_2_text;
      TextView questionHeader2Text = ViewBindings.findChildViewById(rootView, id);
      if (questionHeader2Text == null) {
        break missingId;
      }

      id = R.id.question_header_3_text;
      TextView questionHeader3Text = ViewBindings.findChildViewById(rootView, id);
      if (questionHeader3Text == null) {
        break missingId;
      }

      id = R.id.question_header_text_frame;
      ConstraintLayout questionHeaderTextFrame = ViewBindings.findChildViewById(rootView, id);
      if (questionHeaderTextFrame == null) {
        break missingId;
      }

      id = R.id.question_image;
      ImageView questionImage = ViewBindings.findChildViewById(rootView, id);
      if (questionImage == null) {
        break missingId;
      }

      id = R.id.question_list;
      RecyclerView questionList = ViewBindings.findChildViewById(rootView, id);
      if (questionList == null) {
        break missingId;
      }

      id = R.id.question_title;
      TextView questionTitle = ViewBindings.findChildViewById(rootView, id);
      if (questionTitle == null) {
        break missingId;
      }

      // Every lookup succeeded here. The root cast throws ClassCastException if the layout's top
      // view is not a ConstraintLayout.
      return new FragmentRegisterQuestionBinding((ConstraintLayout) rootView, questionActionBtn,
          questionFieldsFrame, questionHeader1Text, questionHeader2Text, questionHeader3Text,
          questionHeaderTextFrame, questionImage, questionList, questionTitle);
    }
    // Resolves the failing id to its resource name so the message points at the layout entry, not
    // a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
