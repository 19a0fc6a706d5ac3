/*
 * Wraps the fragment_ruby_history layout so callers reach its list, progress indicator and
 * swipe-refresh container through fields instead of id lookups. inflate creates the view tree and
 * hands the root to bind. bind requires all three children and casts the root to ConstraintLayout
 * before calling the private constructor. After construction the references never change, and
 * getRoot returns the root they were found under.
 */
package lorleno.transactions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorleno.transactions.R;

/**
 * A view binding class for the layout/fragment_ruby_history view resource.
 */
public final class FragmentRubyHistoryBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView rubyHistoryList;

    @NonNull
    public final ProgressBar rubyHistoryProgress;

    @NonNull
    public final SwipeRefreshLayout rubyHistorySwipeRefresh;

    private FragmentRubyHistoryBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView rubyHistoryList, @NonNull ProgressBar rubyHistoryProgress,
            @NonNull SwipeRefreshLayout rubyHistorySwipeRefresh) {
        this.rootView = rootView;
        this.rubyHistoryList = rubyHistoryList;
        this.rubyHistoryProgress = rubyHistoryProgress;
        this.rubyHistorySwipeRefresh = rubyHistorySwipeRefresh;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRubyHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and no attachment, so the returned root is detached and its layout
        // parameters are not resolved until a container adopts it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRubyHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is never attached by the inflater itself; attaching is done by the explicit
        // addView below, which requires a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_ruby_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRubyHistoryBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // The lookups run list, progress, swipe refresh. If only ruby_history_progress is absent,
        // the list is found, then the break leaves id at R.id.ruby_history_progress and the
        // swipe-refresh search is skipped.
        missingId: {
            id = R.id.ruby_history_list;
            RecyclerView rubyHistoryList = ViewBindings.findChildViewById(rootView, id);
            if (rubyHistoryList == null) {
                break missingId;
            }

            id = R.id.ruby_history_progress;
            ProgressBar rubyHistoryProgress = ViewBindings.findChildViewById(rootView, id);
            if (rubyHistoryProgress == null) {
                break missingId;
            }

            id = R.id.ruby_history_swipe_refresh;
            SwipeRefreshLayout rubyHistorySwipeRefresh = ViewBindings.findChildViewById(rootView, id);
            if (rubyHistorySwipeRefresh == null) {
                break missingId;
            }

            // Reached only after all three lookups succeed. A root that is not a ConstraintLayout
            // throws ClassCastException here.
            return new FragmentRubyHistoryBinding((ConstraintLayout) rootView, rubyHistoryList,
                    rubyHistoryProgress, rubyHistorySwipeRefresh);
        }
        // Turns the integer id into its resource name so the NullPointerException message points
        // at the layout entry that is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
