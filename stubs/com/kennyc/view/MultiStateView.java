// Stand-in for MultiStateView: a FrameLayout showing the child whose index matches the view state.
package com.kennyc.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MultiStateView extends FrameLayout {
    // Children are expected in this order.
    public enum ViewState { CONTENT, LOADING, ERROR, EMPTY }

    private ViewState viewState = ViewState.CONTENT;

    public MultiStateView(Context context) {
        super(context);
    }

    public MultiStateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ViewState getViewState() {
        return viewState;
    }

    public void setViewState(ViewState state) {
        viewState = state;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(i == state.ordinal() ? VISIBLE : GONE);
        }
    }
}
