// Stand-in for Android-PickerView 3.x (com.bigkoo.pickerview.adapter.ArrayWheelAdapter).
// Holds only what the app calls: the (List, int) constructor; the count / item getters serve WheelView.
package com.bigkoo.pickerview.adapter;

import java.util.List;

/**
 * The items a WheelView shows, taken from a list.
 */
public class ArrayWheelAdapter<T> {

    private final List<T> items;

    /**
     * @param length the library's item-length hint; the list-style wheel here sizes rows itself
     */
    public ArrayWheelAdapter(List<T> items, int length) {
        this.items = items;
    }

    public int getItemsCount() {
        return items.size();
    }

    public Object getItem(int index) {
        return items.get(index);
    }
}
