// Stand-in for com.ufreedom.floatingview.transition.FloatingTransition (UFreedom FloatingView,
// not served): animates one floating view.
package com.ufreedom.floatingview.transition;

public interface FloatingTransition {
    void applyFloating(YumFloating yumFloating);
}
