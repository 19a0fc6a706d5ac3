// Stand-in for com.ufreedom.floatingview.spring.ReboundListener (UFreedom FloatingView, not
// served): hears each value of a SpringHelper spring and its coming to rest.
package com.ufreedom.floatingview.spring;

public interface ReboundListener {
    void onReboundUpdate(double currentValue);

    void onReboundEnd();
}
