/*
 * Binds the gift buff screen, a ConstraintLayout root holding an EditText, a RecyclerView and
 * three TextViews. Both inflate overloads create the layout's own root view, add it to a parent
 * only on request, and pass it to bind. bind finds the five children in a fixed order and builds
 * the holder, or throws naming the first missing id. getRoot hands back the same root that was
 * bound.
 */
package lorleno.gift_picker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorleno.gift_picker.R;

public final class FragmentGiftBuffBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText edtMessage;

  @NonNull
  public final RecyclerView rvMood;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvMessageCount;

  @NonNull
  public final TextView tvMood;

  private FragmentGiftBuffBinding(@NonNull ConstraintLayout rootView, @NonNull EditText edtMessage,
      @NonNull RecyclerView rvMood, @NonNull TextView tvDescription,
      @NonNull TextView tvMessageCount, @NonNull TextView tvMood) {
    this.rootView = rootView;
    this.edtMessage = edtMessage;
    this.rvMood = rvMood;
    this.tvDescription = tvDescription;
    this.tvMessageCount = tvMessageCount;
    this.tvMood = tvMood;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGiftBuffBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML are not resolved against any
    // container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGiftBuffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params generated by it, but attachToRoot is
    // false, so the view is added only when the caller asks. With attachToParent true and a null
    // parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_gift_buff, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGiftBuffBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in the order edt_message, rv_mood, tv_description, tv_message_count, tv_mood.
      // For example, with rv_mood and tv_mood both missing, rv_mood is the id reported.
      id = R.id.edt_message;
      EditText edtMessage = ViewBindings.findChildViewById(rootView, id);
      if (edtMessage == null) {
        break missingId;
      }

      id = R.id.rv_mood;
      RecyclerView rvMood = ViewBindings.findChildViewById(rootView, id);
      if (rvMood == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_message_count;
      TextView tvMessageCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageCount == null) {
        break missingId;
      }

      id = R.id.tv_mood;
      TextView tvMood = ViewBindings.findChildViewById(rootView, id);
      if (tvMood == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout. Binding any other root type throws
      // ClassCastException, and only after all five lookups have passed.
      return new FragmentGiftBuffBinding((ConstraintLayout) rootView, edtMessage, rvMood,
          tvDescription, tvMessageCount, tvMood);
    }
    // id holds the first missing view's id, because every break happens right after that id was
    // assigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
