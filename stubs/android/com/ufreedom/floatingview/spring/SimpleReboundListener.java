// Stand-in for com.ufreedom.floatingview.spring.SimpleReboundListener (UFreedom FloatingView,
// not served): a ReboundListener that does nothing unless overridden.
package com.ufreedom.floatingview.spring;

public class SimpleReboundListener implements ReboundListener {
    @Override
    public void onReboundUpdate(double currentValue) {
    }

    @Override
    public void onReboundEnd() {
    }
}
