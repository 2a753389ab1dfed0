/*
 * Lets an activity or fragment add title-to-action entries to the shake menu.
 */
package app.shake;

import androidx.annotation.NonNull;

import java.util.Map;

public interface DevMenuItemsProvider {
    void collectDevMenuItems(@NonNull Map<String, Object> devItems);
}
