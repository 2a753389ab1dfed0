// Stand-in for contrarywind Android-PickerView's OnItemSelectedListener (not served by a registry).
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
