/*
 * Binds fragment_main_diamond, whose root is a SwipeRefreshLayout, to eighteen views beneath it
 * plus the root itself, exposed as public final fields. Either inflate overload creates the view
 * tree and hands it to bind, and bind can also wrap a view the caller inflated. bind resolves the
 * children one ID at a time in field order and throws a NullPointerException naming the first
 * absent ID, so every field of a returned binding is non-null. The swipeRefreshTransaction field
 * is the root, filled by a cast, which makes it identical to getRoot.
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

public final class FragmentMainDiamondBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same object is also stored in swipeRefreshTransaction.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ImageView diamondImage;

  @NonNull
  public final ImageView imageStoreColor;

  @NonNull
  public final ImageView imgHistory;

  @NonNull
  public final ConstraintLayout layoutDiamondAmount;

  @NonNull
  public final ConstraintLayout layoutStoreBtn;

  @NonNull
  public final ConstraintLayout layoutStoreQa;

  @NonNull
  public final FrameLayout lineStoreQa1;

  /**
   * Not a separate child: bind assigns it the cast root, so any call on it acts on the root
   * layout.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshTransaction;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvDiamondAmount;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final TextView tvStoreButton;

  @NonNull
  public final TextView tvStoreMessage;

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

  /**
   * Only bind calls this constructor, after every lookup has succeeded, so the argument order must
   * match the field list exactly; swapping two TextView arguments would compile and bind the wrong
   * views.
   */
  private FragmentMainDiamondBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ImageView diamondImage, @NonNull ImageView imageStoreColor,
      @NonNull ImageView imgHistory, @NonNull ConstraintLayout layoutDiamondAmount,
      @NonNull ConstraintLayout layoutStoreBtn, @NonNull ConstraintLayout layoutStoreQa,
      @NonNull FrameLayout lineStoreQa1, @NonNull SwipeRefreshLayout swipeRefreshTransaction,
      @NonNull TextView tvCurrency, @NonNull TextView tvDiamondAmount, @NonNull TextView tvHistory,
      @NonNull TextView tvStoreButton, @NonNull TextView tvStoreMessage,
      @NonNull TextView tvStoreQa1Message, @NonNull TextView tvStoreQa1Title,
      @NonNull TextView tvStoreQa2Message, @NonNull TextView tvStoreQa2Title,
      @NonNull TextView tvStoreTitle, @NonNull TextView tvUpdateAt) {
    this.rootView = rootView;
    this.diamondImage = diamondImage;
    this.imageStoreColor = imageStoreColor;
    this.imgHistory = imgHistory;
    this.layoutDiamondAmount = layoutDiamondAmount;
    this.layoutStoreBtn = layoutStoreBtn;
    this.layoutStoreQa = layoutStoreQa;
    this.lineStoreQa1 = lineStoreQa1;
    this.swipeRefreshTransaction = swipeRefreshTransaction;
    this.tvCurrency = tvCurrency;
    this.tvDiamondAmount = tvDiamondAmount;
    this.tvHistory = tvHistory;
    this.tvStoreButton = tvStoreButton;
    this.tvStoreMessage = tvStoreMessage;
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
  public static FragmentMainDiamondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainDiamondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached and then added to parent only when attachToParent is true;
    // that branch needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_main_diamond, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainDiamondBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID, reported if that view is missing.
    int id;
    // Every null result leaves this labeled block with id set to the ID just tried, skipping the
    // remaining lookups and the return.
    missingId: {
      // Lookups follow field order, so when several views are absent only the first is reported:
      // if both tv_currency and tv_update_at are missing, the block exits at tv_currency and
      // tv_update_at is never checked.
      id = R.id.diamond_image;
      ImageView diamondImage = ViewBindings.findChildViewById(rootView, id);
      if (diamondImage == null) {
        break missingId;
      }

      id = R.id.image_store_color;
      ImageView imageStoreColor = ViewBindings.findChildViewById(rootView, id);
      if (imageStoreColor == null) {
        break missingId;
      }

      id = R.id.img_history;
      ImageView imgHistory = ViewBindings.findChildViewById(rootView, id);
      if (imgHistory == null) {
        break missingId;
      }

      // The three ConstraintLayout fields are nested containers found by ID like the leaf views;
      // in this layout the root is a SwipeRefreshLayout, not a ConstraintLayout.
      id = R.id.layout_diamond_amount;
      ConstraintLayout layoutDiamondAmount = ViewBindings.findChildViewById(rootView, id);
      if (layoutDiamondAmount == null) {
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

      // The generic lookup is cast at this assignment, so a view with this ID that is not a
      // FrameLayout throws ClassCastException rather than breaking out.
      id = R.id.line_store_qa_1;
      FrameLayout lineStoreQa1 = ViewBindings.findChildViewById(rootView, id);
      if (lineStoreQa1 == null) {
        break missingId;
      }

      // findChildViewById searches only the root's descendants, so the field whose view is the
      // root is filled by casting rootView instead; a root that is not a SwipeRefreshLayout throws
      // ClassCastException here, after the seven lookups above.
      SwipeRefreshLayout swipeRefreshTransaction = (SwipeRefreshLayout) rootView;

      id = R.id.tv_currency;
      TextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tv_diamond_amount;
      TextView tvDiamondAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamondAmount == null) {
        break missingId;
      }

      id = R.id.tv_history;
      TextView tvHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvHistory == null) {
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

      // Last lookup; passing it means all eighteen children were found and the block ends in the
      // return below.
      id = R.id.tv_update_at;
      TextView tvUpdateAt = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateAt == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so it and swipeRefreshTransaction end up as the
      // same reference.
      return new FragmentMainDiamondBinding((SwipeRefreshLayout) rootView, diamondImage,
          imageStoreColor, imgHistory, layoutDiamondAmount, layoutStoreBtn, layoutStoreQa,
          lineStoreQa1, swipeRefreshTransaction, tvCurrency, tvDiamondAmount, tvHistory,
          tvStoreButton, tvStoreMessage, tvStoreQa1Message, tvStoreQa1Title, tvStoreQa2Message,
          tvStoreQa2Title, tvStoreTitle, tvUpdateAt);
    }
    // Reached only through a break, with id holding one of the eighteen child IDs; getResourceName
    // converts it to the resource's full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
