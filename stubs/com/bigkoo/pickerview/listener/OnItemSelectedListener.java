// Stand-in for Android-PickerView 3.x (com.bigkoo.pickerview.listener.OnItemSelectedListener).
// Holds only what the app calls.
package com.bigkoo.pickerview.listener;

/**
 * Told the index of the item the user picked on a WheelView.
 */
public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
