/*
 * Serves wheel item text from an array, using String.valueOf for each element.
 */
package com.evdafen.wowo.custom.wheel;

/**
 * Wheel items taken from an array, shown with toString().
 */
public class ArrayWheelAdapter<T> implements WheelAdapter {
    private final T[] items;

    public ArrayWheelAdapter(T[] items) {
        this.items = items;
    }

    @Override
    public int getItemsCount() {
        return items.length;
    }

    @Override
    public int getMaximumLength() {
        // String.valueOf turns a null element into the text "null", so it counts as 4 characters.
        // An empty array gives 0.
        int max = 0;
        for (T t : items) {
            max = Math.max(max, String.valueOf(t).length());
        }
        return max;
    }

    @Override
    public String getItem(int index) {
        // An index out of range returns null, and WheelView skips a null row when drawing.
        return index >= 0 && index < items.length ? String.valueOf(items[index]) : null;
    }
}
