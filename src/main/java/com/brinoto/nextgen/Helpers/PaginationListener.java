/*
 * Calls loadMoreItems when a downward scroll reaches the bottom of the NestedScrollView, unless a
 * page is already loading or the last page is reached; subclasses supply all three hooks.
 */
package com.brinoto.nextgen.Helpers;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * Loads the next page when the NestedScrollView holding the list reaches its bottom.
 */
public abstract class PaginationListener implements NestedScrollView.OnScrollChangeListener {
    private final LinearLayoutManager layoutManager;

    public PaginationListener(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Upward scrolls and an empty scroll view never load a page.
        if (v.getChildCount() == 0 || scrollY <= oldScrollY) {
            return;
        }
        // The scroll offset at which the last child's end meets the viewport; for example, a 3000
        // px child in a 1000 px view gives 2000.
        int bottom = v.getChildAt(v.getChildCount() - 1).getMeasuredHeight() - v.getMeasuredHeight();
        if (scrollY >= bottom && !isLoading() && !isLastPage()) {
            loadMoreItems();
        }
    }

    protected abstract void loadMoreItems();

    public abstract boolean isLastPage();

    public abstract boolean isLoading();
}
