/*
 * Gives typed access to the views of the fragment_main_ruby layout, so callers do not look each
 * one up themselves. A caller either calls inflate, which builds the tree from that layout
 * resource and passes its root to bind, or calls bind on a tree it already has. bind checks the
 * required child ids in a fixed order and stops at the first one it cannot find, throwing an
 * exception that names it. Only when every child is present does it call the private constructor,
 * so an instance always holds a full set of final, non-null references. The root, a
 * SwipeRefreshLayout, is returned by getRoot.
 */
package lorleno.transactions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorleno.transactions.R;

/**
 * @noinspection ALL
 */
public final class FragmentMainRubyBinding implements ViewBinding {
  /**
   * Holds the same object as swipeRefreshTransaction, because bind passes the one root view for
   * both constructor arguments.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ImageView imageMission;

  @NonNull
  public final ImageView imageStoreColor;

  @NonNull
  public final ImageView imageStoreMissionArrow;

  @NonNull
  public final ImageView imgHistory;

  @NonNull
  public final ConstraintLayout layoutRubyAmount;

  @NonNull
  public final ConstraintLayout layoutStoreBtn;

  @NonNull
  public final ConstraintLayout layoutStoreQa;

  @NonNull
  public final FrameLayout lineStoreQa1;

  @NonNull
  public final FrameLayout lineStoreQa2;

  @NonNull
  public final ImageView rubyImage;

  /**
   * Not found by id like the other views: bind casts the root itself into this field, so
   * refreshing this view refreshes the whole layout.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshTransaction;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final TextView tvRubyAmount;

  @NonNull
  public final TextView tvStoreButton;

  @NonNull
  public final TextView tvStoreMessage;

  @NonNull
  public final TextView tvStoreMission;

  @NonNull
  public final TextView tvStoreQa1Message;

  @NonNull
  public final TextView tvStoreQa1Title;

  @NonNull
  public final TextView tvStoreQa2Message;

  @NonNull
  public final TextView tvStoreQa2Title;

  @NonNull
  public final TextView tvStoreTitle;

  @NonNull
  public final TextView tvUpdateAt;

  private FragmentMainRubyBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ImageView imageMission, @NonNull ImageView imageStoreColor,
      @NonNull ImageView imageStoreMissionArrow, @NonNull ImageView imgHistory,
      @NonNull ConstraintLayout layoutRubyAmount, @NonNull ConstraintLayout layoutStoreBtn,
      @NonNull ConstraintLayout layoutStoreQa, @NonNull FrameLayout lineStoreQa1,
      @NonNull FrameLayout lineStoreQa2, @NonNull ImageView rubyImage,
      @NonNull SwipeRefreshLayout swipeRefreshTransaction, @NonNull TextView tvCurrency,
      @NonNull TextView tvHistory, @NonNull TextView tvRubyAmount, @NonNull TextView tvStoreButton,
      @NonNull TextView tvStoreMessage, @NonNull TextView tvStoreMission,
      @NonNull TextView tvStoreQa1Message, @NonNull TextView tvStoreQa1Title,
      @NonNull TextView tvStoreQa2Message, @NonNull TextView tvStoreQa2Title,
      @NonNull TextView tvStoreTitle, @NonNull TextView tvUpdateAt) {
    this.rootView = rootView;
    this.imageMission = imageMission;
    this.imageStoreColor = imageStoreColor;
    this.imageStoreMissionArrow = imageStoreMissionArrow;
    this.imgHistory = imgHistory;
    this.layoutRubyAmount = layoutRubyAmount;
    this.layoutStoreBtn = layoutStoreBtn;
    this.layoutStoreQa = layoutStoreQa;
    this.lineStoreQa1 = lineStoreQa1;
    this.lineStoreQa2 = lineStoreQa2;
    this.rubyImage = rubyImage;
    this.swipeRefreshTransaction = swipeRefreshTransaction;
    this.tvCurrency = tvCurrency;
    this.tvHistory = tvHistory;
    this.tvRubyAmount = tvRubyAmount;
    this.tvStoreButton = tvStoreButton;
    this.tvStoreMessage = tvStoreMessage;
    this.tvStoreMission = tvStoreMission;
    this.tvStoreQa1Message = tvStoreQa1Message;
    this.tvStoreQa1Title = tvStoreQa1Title;
    this.tvStoreQa2Message = tvStoreQa2Message;
    this.tvStoreQa2Title = tvStoreQa2Title;
    this.tvStoreTitle = tvStoreTitle;
    this.tvUpdateAt = tvUpdateAt;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainRubyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container type from which to build layout parameters
    // for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainRubyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout parameters that suit it, but attachToRoot is
    // always false here. That way the inflater returns the inflated root and not the parent, and
    // any attach happens only through the explicit addView below.
    View view = inflater.inflate(R.layout.fragment_main_ruby, parent, false);
    // attachToParent set to true needs a non-null parent, since addView is then called on it
    // before bind runs.
    if (attachToParent) {
      parent.addView(view);
    }
    // bind runs after the attach, so if a required view is missing the exception comes with the
    // view already added to parent.
    return bind(view);
  }

  @NonNull
  public static FragmentMainRubyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its resource id in id before searching, so a break out of this block leaves
    // id naming the view that was not found. Only the first missing view in this order is
    // reported. For example, if image_mission is found but image_store_color is not, the block
    // exits with id equal to R.id.image_store_color.
    missingId: {
      id = R.id.image_mission;
      // ViewBindings.findChildViewById searches below rootView and does not match rootView itself.
      ImageView imageMission = ViewBindings.findChildViewById(rootView, id);
      if (imageMission == null) {
        break missingId;
      }

      id = R.id.image_store_color;
      ImageView imageStoreColor = ViewBindings.findChildViewById(rootView, id);
      if (imageStoreColor == null) {
        break missingId;
      }

      id = R.id.image_store_mission_arrow;
      ImageView imageStoreMissionArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageStoreMissionArrow == null) {
        break missingId;
      }

      id = R.id.img_history;
      ImageView imgHistory = ViewBindings.findChildViewById(rootView, id);
      if (imgHistory == null) {
        break missingId;
      }

      id = R.id.layout_ruby_amount;
      ConstraintLayout layoutRubyAmount = ViewBindings.findChildViewById(rootView, id);
      if (layoutRubyAmount == null) {
        break missingId;
      }

      id = R.id.layout_store_btn;
      ConstraintLayout layoutStoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (layoutStoreBtn == null) {
        break missingId;
      }

      id = R.id.layout_store_qa;
      ConstraintLayout layoutStoreQa = ViewBindings.findChildViewById(rootView, id);
      if (layoutStoreQa == null) {
        break missingId;
      }

      id = R.id.line_store_qa_1;
      FrameLayout lineStoreQa1 = ViewBindings.findChildViewById(rootView, id);
      if (lineStoreQa1 == null) {
        break missingId;
      }

      id = R.id.line_store_qa_2;
      FrameLayout lineStoreQa2 = ViewBindings.findChildViewById(rootView, id);
      if (lineStoreQa2 == null) {
        break missingId;
      }

      id = R.id.ruby_image;
      ImageView rubyImage = ViewBindings.findChildViewById(rootView, id);
      if (rubyImage == null) {
        break missingId;
      }

      // The root is cast instead of looked up. A root that is not a SwipeRefreshLayout makes this
      // throw ClassCastException, not the missing-view exception below.
      SwipeRefreshLayout swipeRefreshTransaction = (SwipeRefreshLayout) rootView;

      id = R.id.tv_currency;
      TextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tv_history;
      TextView tvHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvHistory == null) {
        break missingId;
      }

      id = R.id.tv_ruby_amount;
      TextView tvRubyAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvRubyAmount == null) {
        break missingId;
      }

      id = R.id.tv_store_button;
      TextView tvStoreButton = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreButton == null) {
        break missingId;
      }

      id = R.id.tv_store_message;
      TextView tvStoreMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreMessage == null) {
        break missingId;
      }

      id = R.id.tv_store_mission;
      TextView tvStoreMission = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreMission == null) {
        break missingId;
      }

      id = R.id.tv_store_qa_1_message;
      TextView tvStoreQa1Message = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreQa1Message == null) {
        break missingId;
      }

      id = R.id.tv_store_qa_1_title;
      TextView tvStoreQa1Title = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreQa1Title == null) {
        break missingId;
      }

      id = R.id.tv_store_qa_2_message;
      TextView tvStoreQa2Message = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreQa2Message == null) {
        break missingId;
      }

      id = R.id.tv_store_qa_2_title;
      TextView tvStoreQa2Title = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreQa2Title == null) {
        break missingId;
      }

      id = R.id.tv_store_title;
      TextView tvStoreTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreTitle == null) {
        break missingId;
      }

      id = R.id.tv_update_at;
      TextView tvUpdateAt = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateAt == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. rootView is cast again here, so the rootView and
      // swipeRefreshTransaction fields get the same object.
      return new FragmentMainRubyBinding((SwipeRefreshLayout) rootView, imageMission,
          imageStoreColor, imageStoreMissionArrow, imgHistory, layoutRubyAmount, layoutStoreBtn,
          layoutStoreQa, lineStoreQa1, lineStoreQa2, rubyImage, swipeRefreshTransaction, tvCurrency,
          tvHistory, tvRubyAmount, tvStoreButton, tvStoreMessage, tvStoreMission,
          tvStoreQa1Message, tvStoreQa1Title, tvStoreQa2Message, tvStoreQa2Title, tvStoreTitle,
          tvUpdateAt);
    }
    // Reached only through a break. getResourceName turns the failing id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view becomes a NullPointerException, so bind never returns a binding with a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
