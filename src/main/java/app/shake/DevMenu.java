/*
 * Shows a debug action dialog over the current activity whenever the device is shaken. install
 * creates the single instance, registers its ActivityTracker for lifecycle callbacks and starts a
 * ShakeDetector with this as listener. onShake merges the global items with items added by the top
 * activity, its fragments and their child fragments that implement DevMenuItemsProvider, then
 * lists the titles in an AlertDialog. The value stored under a title decides what a click does: an
 * Activity class is launched; a click listener, Runnable or Kotlin Function0 is invoked.
 */
package app.shake;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.hardware.SensorManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.jvm.functions.Function0;

public final class DevMenu implements ShakeDetector.ShakeListener {

    private static DevMenu instance;
    /**
     * Maps title to action; insertion order becomes menu order. setDevItems replaces the
     * reference, so order then follows the supplied map.
     */
    private static Map<String, Object> devItems = new LinkedHashMap<>();
    private ShakeDetector shakeDetector;
    private ActivityTracker activityTracker = new ActivityTracker();
    private AlertDialog dialog;
    /**
     * Keyed by the activity's hashCode, boxed as an Integer. The value is true while a menu dialog
     * opened by this class is showing over that activity, which keeps repeated shakes from
     * stacking dialogs.
     */
    private Map<Object, Boolean> dialogShown = new HashMap<>();
    private Context context;

    private DevMenu(Application application) {
        this.context = Objects.requireNonNull(
            application,
            "Context can not be null"
        ).getApplicationContext();
        application.registerActivityLifecycleCallbacks(activityTracker);
    }

    /**
     * Must be called with the Application before a shake can open the menu.
     */
    public static void install(Application application) {
        instance = new DevMenu(application);
        instance.startShakeDetection();
    }

    public static void setDevItems(@NonNull Map<String, Object> devItems) {
        DevMenu.devItems = devItems;
    }

    private void startShakeDetection() {
        if (shakeDetector == null) {
            shakeDetector = new ShakeDetector(this);
        }
        SensorManager sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        shakeDetector.start(sensorManager);
    }

    @Override
    public void onShake() {
        Activity topActivity = activityTracker.getTopActivity();

        // A per-shake copy, so providers never alter devItems. Providers run in order: activity,
        // then each fragment followed by its children. A later provider reusing a title overwrites
        // that entry for this menu only.
        Map<String, Object> items = new LinkedHashMap<>(devItems);

        if (topActivity == null) {
            return;
        }
        // get returns null when the activity has no entry, so the null check avoids unboxing a
        // null Boolean.
        if (dialogShown.get(topActivity.hashCode()) != null && dialogShown.get(topActivity.hashCode())) {
            return;
        }

        if (topActivity instanceof DevMenuItemsProvider) {
            ((DevMenuItemsProvider) topActivity).collectDevMenuItems(items);
        }

        // Only fragments and their direct children are asked; deeper nested fragments are not
        // scanned.
        if (topActivity instanceof FragmentActivity) {
            FragmentManager fragmentManager = ((FragmentActivity) topActivity).getSupportFragmentManager();
            List<Fragment> fragments = fragmentManager.getFragments();
            if (fragments != null) {
                for (Fragment fragment: fragments) {
                    if (fragment == null) continue;
                    if (fragment instanceof DevMenuItemsProvider) {
                        ((DevMenuItemsProvider) fragment).collectDevMenuItems(items);
                    }
                    if (fragment != null) {
                        FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                        if (childFragmentManager != null) {
                            List<Fragment> childFragments = childFragmentManager.getFragments();
                            if (childFragments != null) {
                                for (Fragment childFragment : childFragments) {
                                    if (childFragment instanceof DevMenuItemsProvider) {
                                        ((DevMenuItemsProvider) childFragment).collectDevMenuItems(items);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }


        AlertDialog.Builder builder = new AlertDialog.Builder(topActivity);
        builder.setTitle("开发者菜单");
        // The click index which selects a title from this array, and that title selects the action
        // from items.
        String[] itemTitles = items.keySet().toArray(new String[0]);
        builder.setItems(itemTitles, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // One action may match several branches below and runs each of them. A Class that
                // is not an Activity does nothing. Launch failures are only printed.
                Object action = items.get(itemTitles[which]);
                if (action instanceof Class) {
                    Class<?> cls = (Class<?>) action;
                    try {
                        if (Activity.class.isAssignableFrom(cls)) {
                            Intent intent = new Intent(context, cls);
                            topActivity.startActivity(intent);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (action instanceof DialogInterface.OnClickListener) {
                    ((DialogInterface.OnClickListener) action).onClick(dialog, which);
                }
                if (action instanceof Runnable) {
                    ((Runnable) action).run();
                }
                if (action instanceof Function0) {
                    ((Function0<?>) action).invoke();
                }
            }
        });

        // Closes a dialog still open from an earlier shake, for example one over another activity,
        // before the new one is built.
        if (dialog != null) {
            try {
                dialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        dialog = builder.create();
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Clears the shown flag so the next shake over this activity can open the menu
                // again.
                dialogShown.put(topActivity.hashCode(), false);
                DevMenu.this.dialog = null;
            }
        });
        dialog.show();
        dialogShown.put(topActivity.hashCode(), true);
    }

    public void stopShakeDetection() {
        if (shakeDetector != null) {
            shakeDetector.stop();
        }
    }
}
