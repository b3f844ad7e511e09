// Stand-in for the unserved SwipeMenuListView library (com.baoyz): builds the menu of a row.
package com.baoyz.swipemenulistview;

public interface SwipeMenuCreator {
    void create(SwipeMenu menu);
}
