/*
 * Adds equal padding on all four sides of each RecyclerView item, with space given in pixels.
 */
package com.callero.nuoyi.utils;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Leaves the same space around every grid item.
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private int space;

    public SpaceItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Neighbouring items each add their own margin. With space 10 the gap between two items is
        // 20 while the list edges get 10.
        outRect.set(space, space, space, space);
    }
}
