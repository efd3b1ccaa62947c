/*
 * Callbacks for a pull-to-refresh lifecycle: reset, drag progress with percentages and the current
 * RefreshLayout.State, refreshing, completion and cancellation.
 */
package com.calvomex.tao.widget;

public interface RefreshStateListener {

    void onReset();

    void onPositionChanged(float pullPercent, float triggerPercent,
                           float slingshotPercent,
                           boolean aboveTrigger,
                           RefreshLayout.State currentState);

    void onRefreshing();

    void onComplete();

    void onCancel();
}
