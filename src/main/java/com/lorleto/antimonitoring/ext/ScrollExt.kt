/*
 * Scrolls a RecyclerView smoothly to the top. When the list is far down, it first jumps closer so
 * the animation stays short.
 */
package com.lorleto.antimonitoring.ext

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * 滚动到顶部(List 优化)
 */
fun RecyclerView.scrollTop() {
    when (layoutManager) {
        is LinearLayoutManager -> {
            val mLayoutManager = layoutManager as LinearLayoutManager
            val firstVisibleItem = mLayoutManager.findFirstVisibleItemPosition()
            val visibleItemCount = mLayoutManager.findLastVisibleItemPosition() - firstVisibleItem + 1
            // Example: with positions 40–49 visible, the count is 10 and the target is 19. Since
            // 40 > 19, it jumps to 19 and then smooth-scrolls to 0. Other layout managers skip the
            // jump.
            val midVisibleItem = 2 * visibleItemCount - 1

            if (firstVisibleItem > midVisibleItem) {
                scrollToPosition(midVisibleItem)
            }
        }
    }
    smoothScrollToPosition(0)
}
