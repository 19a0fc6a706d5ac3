/*
 * Gives typed access to the views of the fragment_main_transaction layout: a SwipeRefreshLayout
 * root holding buttons, icons, labels, a package list and amount fields. inflate builds the tree
 * from the layout resource and passes its root to bind, and bind can also be called on a tree that
 * already exists. bind checks each required child id in a fixed order and throws at the first one
 * it cannot find, naming it. Only when all are present does it build an instance, whose fields are
 * final and never null. The button, icon, check, caution, promo and label fields come in four
 * parallel sets, with the suffixes CreditCard, Qr, Store and Tmn.
 */
package lorleno.transactions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorleno.transactions.R;

/**
 * @noinspection ALL
 */
public final class FragmentMainTransactionBinding implements ViewBinding {
  /**
   * The same object as swipeRefreshTransaction; bind passes the root for both.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ConstraintLayout btnCreditCard;

  @NonNull
  public final ConstraintLayout btnQr;

  @NonNull
  public final ConstraintLayout btnStore;

  @NonNull
  public final ConstraintLayout btnTmn;

  /**
   * Looked up by the id R.id.imageView, which, unlike the other ids here, is not in lower case
   * with underscores; renaming it in the layout also means renaming it here.
   */
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivCheckCreditCard;

  @NonNull
  public final ImageView ivCheckQr;

  @NonNull
  public final ImageView ivCheckStore;

  @NonNull
  public final ImageView ivCheckTmn;

  @NonNull
  public final ImageView ivCreditCard;

  @NonNull
  public final ImageView ivQr;

  @NonNull
  public final ImageView ivStore;

  @NonNull
  public final ImageView ivTmn;

  @NonNull
  public final ConstraintLayout layoutCoinAmount;

  @NonNull
  public final ConstraintLayout layoutGateway;

  /**
   * Holds only the reference: bind sets no adapter or layout manager, so callers must set both
   * before the list can show items.
   */
  @NonNull
  public final RecyclerView rvPackageList;

  /**
   * Filled by casting the root, not by an id lookup, so it is the view getRoot returns.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshTransaction;

  @NonNull
  public final TextView tvCautionCreditCard;

  @NonNull
  public final TextView tvCautionQr;

  @NonNull
  public final TextView tvCautionStore;

  @NonNull
  public final TextView tvCautionTmn;

  @NonNull
  public final TextView tvCoinAmount;

  @NonNull
  public final TextView tvCreditCard;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvGatewayTitle;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvPromoCreditCard;

  @NonNull
  public final TextView tvPromoQr;

  @NonNull
  public final TextView tvPromoStore;

  @NonNull
  public final TextView tvPromoTmn;

  @NonNull
  public final TextView tvQr;

  @NonNull
  public final TextView tvStore;

  @NonNull
  public final TextView tvTmn;

  @NonNull
  public final TextView tvUpdateAt;

  private FragmentMainTransactionBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ConstraintLayout btnCreditCard, @NonNull ConstraintLayout btnQr,
      @NonNull ConstraintLayout btnStore, @NonNull ConstraintLayout btnTmn,
      @NonNull ImageView imageView, @NonNull ImageView ivCheckCreditCard,
      @NonNull ImageView ivCheckQr, @NonNull ImageView ivCheckStore, @NonNull ImageView ivCheckTmn,
      @NonNull ImageView ivCreditCard, @NonNull ImageView ivQr, @NonNull ImageView ivStore,
      @NonNull ImageView ivTmn, @NonNull ConstraintLayout layoutCoinAmount,
      @NonNull ConstraintLayout layoutGateway, @NonNull RecyclerView rvPackageList,
      @NonNull SwipeRefreshLayout swipeRefreshTransaction, @NonNull TextView tvCautionCreditCard,
      @NonNull TextView tvCautionQr, @NonNull TextView tvCautionStore,
      @NonNull TextView tvCautionTmn, @NonNull TextView tvCoinAmount,
      @NonNull TextView tvCreditCard, @NonNull TextView tvCurrency, @NonNull TextView tvGatewayTitle,
      @NonNull TextView tvHeader, @NonNull TextView tvPromoCreditCard,
      @NonNull TextView tvPromoQr, @NonNull TextView tvPromoStore, @NonNull TextView tvPromoTmn,
      @NonNull TextView tvQr, @NonNull TextView tvStore, @NonNull TextView tvTmn,
      @NonNull TextView tvUpdateAt) {
    this.rootView = rootView;
    this.btnCreditCard = btnCreditCard;
    this.btnQr = btnQr;
    this.btnStore = btnStore;
    this.btnTmn = btnTmn;
    this.imageView = imageView;
    this.ivCheckCreditCard = ivCheckCreditCard;
    this.ivCheckQr = ivCheckQr;
    this.ivCheckStore = ivCheckStore;
    this.ivCheckTmn = ivCheckTmn;
    this.ivCreditCard = ivCreditCard;
    this.ivQr = ivQr;
    this.ivStore = ivStore;
    this.ivTmn = ivTmn;
    this.layoutCoinAmount = layoutCoinAmount;
    this.layoutGateway = layoutGateway;
    this.rvPackageList = rvPackageList;
    this.swipeRefreshTransaction = swipeRefreshTransaction;
    this.tvCautionCreditCard = tvCautionCreditCard;
    this.tvCautionQr = tvCautionQr;
    this.tvCautionStore = tvCautionStore;
    this.tvCautionTmn = tvCautionTmn;
    this.tvCoinAmount = tvCoinAmount;
    this.tvCreditCard = tvCreditCard;
    this.tvCurrency = tvCurrency;
    this.tvGatewayTitle = tvGatewayTitle;
    this.tvHeader = tvHeader;
    this.tvPromoCreditCard = tvPromoCreditCard;
    this.tvPromoQr = tvPromoQr;
    this.tvPromoStore = tvPromoStore;
    this.tvPromoTmn = tvPromoTmn;
    this.tvQr = tvQr;
    this.tvStore = tvStore;
    this.tvTmn = tvTmn;
    this.tvUpdateAt = tvUpdateAt;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    // Neither gives the inflater a parent nor attaches. The root therefore gets no layout
    // parameters from a container until the caller adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the inflated root itself; if it were true,
    // the inflater would return parent instead, and bind would be searching the wrong tree.
    View view = inflater.inflate(R.layout.fragment_main_transaction, parent, false);
    // attachToParent set to true needs parent to be non-null; the attach happens before bind
    // checks any child ids.
    if (attachToParent) {
      parent.addView(view);
    }
    // Any failure in bind happens after the attach above, so the view may already be in parent
    // when the exception is thrown.
    return bind(view);
  }

  /**
   * Needs a tree whose root is a SwipeRefreshLayout and that has every id below somewhere beneath
   * it. ViewBindings.findChildViewById skips the root itself, so the root is never matched by one
   * of these ids.
   */
  @NonNull
  public static FragmentMainTransactionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set just before each search, so when a search returns null and control breaks out, id
    // still holds the id that failed. Lookups stop at the first failure. For example, if
    // btn_credit_card and btn_qr are found but btn_store is not, the block exits with id equal to
    // R.id.btn_store, and later ids such as btn_tmn are never checked.
    missingId: {
      id = R.id.btn_credit_card;
      ConstraintLayout btnCreditCard = ViewBindings.findChildViewById(rootView, id);
      if (btnCreditCard == null) {
        break missingId;
      }

      id = R.id.btn_qr;
      ConstraintLayout btnQr = ViewBindings.findChildViewById(rootView, id);
      if (btnQr == null) {
        break missingId;
      }

      id = R.id.btn_store;
      ConstraintLayout btnStore = ViewBindings.findChildViewById(rootView, id);
      if (btnStore == null) {
        break missingId;
      }

      id = R.id.btn_tmn;
      ConstraintLayout btnTmn = ViewBindings.findChildViewById(rootView, id);
      if (btnTmn == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.iv_check_credit_card;
      ImageView ivCheckCreditCard = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckCreditCard == null) {
        break missingId;
      }

      id = R.id.iv_check_qr;
      ImageView ivCheckQr = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckQr == null) {
        break missingId;
      }

      id = R.id.iv_check_store;
      ImageView ivCheckStore = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckStore == null) {
        break missingId;
      }

      id = R.id.iv_check_tmn;
      ImageView ivCheckTmn = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckTmn == null) {
        break missingId;
      }

      id = R.id.iv_credit_card;
      ImageView ivCreditCard = ViewBindings.findChildViewById(rootView, id);
      if (ivCreditCard == null) {
        break missingId;
      }

      id = R.id.iv_qr;
      ImageView ivQr = ViewBindings.findChildViewById(rootView, id);
      if (ivQr == null) {
        break missingId;
      }

      id = R.id.iv_store;
      ImageView ivStore = ViewBindings.findChildViewById(rootView, id);
      if (ivStore == null) {
        break missingId;
      }

      id = R.id.iv_tmn;
      ImageView ivTmn = ViewBindings.findChildViewById(rootView, id);
      if (ivTmn == null) {
        break missingId;
      }

      id = R.id.layout_coin_amount;
      ConstraintLayout layoutCoinAmount = ViewBindings.findChildViewById(rootView, id);
      if (layoutCoinAmount == null) {
        break missingId;
      }

      id = R.id.layout_gateway;
      ConstraintLayout layoutGateway = ViewBindings.findChildViewById(rootView, id);
      if (layoutGateway == null) {
        break missingId;
      }

      id = R.id.rv_package_list;
      // The lookup is typed by the variable; if the view with this id is not a RecyclerView, the
      // assignment fails with a ClassCastException, not the missing-view message.
      RecyclerView rvPackageList = ViewBindings.findChildViewById(rootView, id);
      if (rvPackageList == null) {
        break missingId;
      }

      // The root is cast, not searched for. If the root is of another type, this throws
      // ClassCastException before any of the text lookups below run.
      SwipeRefreshLayout swipeRefreshTransaction = (SwipeRefreshLayout) rootView;

      id = R.id.tv_caution_credit_card;
      TextView tvCautionCreditCard = ViewBindings.findChildViewById(rootView, id);
      if (tvCautionCreditCard == null) {
        break missingId;
      }

      id = R.id.tv_caution_qr;
      TextView tvCautionQr = ViewBindings.findChildViewById(rootView, id);
      if (tvCautionQr == null) {
        break missingId;
      }

      id = R.id.tv_caution_store;
      TextView tvCautionStore = ViewBindings.findChildViewById(rootView, id);
      if (tvCautionStore == null) {
        break missingId;
      }

      id = R.id.tv_caution_tmn;
      TextView tvCautionTmn = ViewBindings.findChildViewById(rootView, id);
      if (tvCautionTmn == null) {
        break missingId;
      }

      id = R.id.tv_coin_amount;
      TextView tvCoinAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinAmount == null) {
        break missingId;
      }

      id = R.id.tv_credit_card;
      TextView tvCreditCard = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditCard == null) {
        break missingId;
      }

      id = R.id.tv_currency;
      TextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tv_gateway_title;
      TextView tvGatewayTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGatewayTitle == null) {
        break missingId;
      }

      id = R.id.tv_header;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tv_promo_credit_card;
      TextView tvPromoCreditCard = ViewBindings.findChildViewById(rootView, id);
      if (tvPromoCreditCard == null) {
        break missingId;
      }

      id = R.id.tv_promo_qr;
      TextView tvPromoQr = ViewBindings.findChildViewById(rootView, id);
      if (tvPromoQr == null) {
        break missingId;
      }

      id = R.id.tv_promo_store;
      TextView tvPromoStore = ViewBindings.findChildViewById(rootView, id);
      if (tvPromoStore == null) {
        break missingId;
      }

      id = R.id.tv_promo_tmn;
      TextView tvPromoTmn = ViewBindings.findChildViewById(rootView, id);
      if (tvPromoTmn == null) {
        break missingId;
      }

      id = R.id.tv_qr;
      TextView tvQr = ViewBindings.findChildViewById(rootView, id);
      if (tvQr == null) {
        break missingId;
      }

      id = R.id.tv_store;
      TextView tvStore = ViewBindings.findChildViewById(rootView, id);
      if (tvStore == null) {
        break missingId;
      }

      id = R.id.tv_tmn;
      TextView tvTmn = ViewBindings.findChildViewById(rootView, id);
      if (tvTmn == null) {
        break missingId;
      }

      id = R.id.tv_update_at;
      TextView tvUpdateAt = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateAt == null) {
        break missingId;
      }

      // Reached only when no lookup broke out; the root is cast again for the rootView field, so
      // rootView and swipeRefreshTransaction are the same view.
      return new FragmentMainTransactionBinding((SwipeRefreshLayout) rootView, btnCreditCard, btnQr,
          btnStore, btnTmn, imageView, ivCheckCreditCard, ivCheckQr, ivCheckStore, ivCheckTmn,
          ivCreditCard, ivQr, ivStore, ivTmn, layoutCoinAmount, layoutGateway, rvPackageList,
          swipeRefreshTransaction, tvCautionCreditCard, tvCautionQr, tvCautionStore, tvCautionTmn,
          tvCoinAmount, tvCreditCard, tvCurrency, tvGatewayTitle, tvHeader, tvPromoCreditCard,
          tvPromoQr, tvPromoStore, tvPromoTmn, tvQr, tvStore, tvTmn, tvUpdateAt);
    }
    // Reached only by a break, so id is the failing lookup's id; getResourceName gives its full
    // resource name, which makes the message clearer than the bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a binding is never returned with a missing view, so callers need no null
    // checks on its fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
