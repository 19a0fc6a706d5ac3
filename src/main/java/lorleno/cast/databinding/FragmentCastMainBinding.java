/*
 * Binds the fragment_cast_main layout, whose RelativeLayout root holds back and more buttons, a
 * FrameLayout container, a page indicator, a cover image, a filter view and a ViewPager. inflate
 * builds the tree and always ends in bind, which looks up the seven views in declaration order and
 * stops at the first absent one. The finished holder keeps every view in a final field, so they
 * can be read repeatedly without searching the tree again. getRoot supplies the root view.
 */
package lorleno.cast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.rd.PageIndicatorView;

import lorleno.cast.R;

public final class FragmentCastMainBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView btnBack;

    @NonNull
    public final AppCompatImageView btnMore;

    @NonNull
    public final FrameLayout contentContainerCastBottom;

    @NonNull
    public final PageIndicatorView indicatorView;

    @NonNull
    public final ImageView ivLiveCover;

    /**
     * Typed as plain View, so a widget of any class with this id satisfies the lookup.
     */
    @NonNull
    public final View viewImageFilter;

    @NonNull
    public final ViewPager vpCast;

    private FragmentCastMainBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnBack,
                                    @NonNull AppCompatImageView btnMore,
                                    @NonNull FrameLayout contentContainerCastBottom,
                                    @NonNull PageIndicatorView indicatorView,
                                    @NonNull ImageView ivLiveCover, @NonNull View viewImageFilter,
                                    @NonNull ViewPager vpCast) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnMore = btnMore;
        this.contentContainerCastBottom = contentContainerCastBottom;
        this.indicatorView = indicatorView;
        this.ivLiveCover = ivLiveCover;
        this.viewImageFilter = viewImageFilter;
        this.vpCast = vpCast;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCastMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCastMainBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is never forwarded to the inflater; the root is added by hand below, so
        // the binding always wraps the layout root, which a true flag would replace with the
        // parent.
        View root = inflater.inflate(R.layout.fragment_cast_main, parent, false);
        if (attachToParent) {
            // Calling with attachToParent true and a null parent fails at addView.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCastMainBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.btnBack;
            ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.btnMore;
            // The found view must be an AppCompatImageView or a subclass; a plain ImageView with
            // this id throws ClassCastException at this assignment.
            AppCompatImageView btnMore = ViewBindings.findChildViewById(rootView, id);
            if (btnMore == null) {
                break missingId;
            }

            id = R.id.content_container_cast_bottom;
            FrameLayout contentContainerCastBottom = ViewBindings.findChildViewById(rootView, id);
            if (contentContainerCastBottom == null) {
                break missingId;
            }

            id = R.id.indicatorView;
            // PageIndicatorView comes from the com.rd library, so the layout must declare that
            // class, or a subclass, under indicatorView for this assignment to succeed.
            PageIndicatorView indicatorView = ViewBindings.findChildViewById(rootView, id);
            if (indicatorView == null) {
                break missingId;
            }

            id = R.id.iv_live_cover;
            ImageView ivLiveCover = ViewBindings.findChildViewById(rootView, id);
            if (ivLiveCover == null) {
                break missingId;
            }

            id = R.id.view_image_filter;
            View viewImageFilter = ViewBindings.findChildViewById(rootView, id);
            if (viewImageFilter == null) {
                break missingId;
            }

            id = R.id.vpCast;
            ViewPager vpCast = ViewBindings.findChildViewById(rootView, id);
            if (vpCast == null) {
                break missingId;
            }

            return new FragmentCastMainBinding((RelativeLayout) rootView, btnBack, btnMore,
                    contentContainerCastBottom, indicatorView, ivLiveCover, viewImageFilter, vpCast);
        }
        // Reached only by a break, with id still holding the id that failed, for example
        // view_image_filter when the first five views exist but it does not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
