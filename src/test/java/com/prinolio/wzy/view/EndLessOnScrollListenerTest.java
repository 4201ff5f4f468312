/*
 * Robolectric test of EndLessOnScrollListener, driven by a FakeManager whose item count and last
 * visible position the test sets directly. It checks that onLoadMore fires when a downward scroll
 * reaches the last row, not on an upward scroll, and only once while the row count stays the same,
 * and that a later load passes the next page number.
 */
package com.prinolio.wzy.view;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.LinearLayoutManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class EndLessOnScrollListenerTest {

    /** A list of itemCount rows of which the rows up to lastVisible are on screen. */
    private static class FakeManager extends LinearLayoutManager {
        int itemCount = 10;
        int lastVisible = 5;

        FakeManager() {
            super(RuntimeEnvironment.getApplication());
        }

        @Override
        public int getItemCount() {
            return itemCount;
        }

        @Override
        public int findLastVisibleItemPosition() {
            return lastVisible;
        }
    }

    @Test
    public void loadsTheNextPageOnceWhenTheEndIsReachedScrollingDown() {
        FakeManager manager = new FakeManager();
        List<Integer> pages = new ArrayList<>();
        EndLessOnScrollListener listener = new EndLessOnScrollListener(manager) {
            @Override
            public void onLoadMore(int currentPage) {
                pages.add(currentPage);
            }
        };

        // The RecyclerView argument is null, so the listener is exercised only through its layout
        // manager.
        listener.onScrolled(null, 0, 10);
        manager.lastVisible = 9;
        listener.onScrolled(null, 0, -10);
        assertEquals(0, pages.size());
        listener.onScrolled(null, 0, 10);
        listener.onScrolled(null, 0, 10);
        assertEquals(1, pages.size());

        // the page arrived: ten more rows, scrolled to their end
        manager.itemCount = 20;
        manager.lastVisible = 19;
        listener.onScrolled(null, 0, 10);
        listener.onScrolled(null, 0, 10);
        // The first load passed page 2; after ten more rows arrived, two more downward scrolls
        // made exactly one load, with page 3.
        assertEquals("[2, 3]", pages.toString());
    }
}
