// Stand-in for contrarywind Android-PickerView's WheelAdapter (not served by a registry).
package com.contrarywind.adapter;

public interface WheelAdapter<T> {
    int getItemsCount();

    T getItem(int index);

    int indexOf(T o);
}
