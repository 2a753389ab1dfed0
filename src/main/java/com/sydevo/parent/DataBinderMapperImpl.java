/*
 * Resolves a layout resource id, or the tag on a layout's root view, to the matching generated
 * data-binding class for this module's fourteen layouts. The static table maps each R.layout id to
 * a private code from 1 to 14. getDataBinder switches on that code, checks the root tag and
 * constructs the binding. Layouts outside the table yield null, which leaves them to the mappers
 * returned by collectDependencies. LayoutTags holds the reverse map from tag string to layout id
 * for getLayoutId, and BrNames backs convertBrIdToString.
 */
package com.sydevo.parent;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sydevo.parent.databinding.ActivityBindChildFlowOneBindingImpl;
import com.sydevo.parent.databinding.ActivityBindChildFlowTwoBindingImpl;
import com.sydevo.parent.databinding.ActivityBindChildNonsupportPhoneBrandBindingImpl;
import com.sydevo.parent.databinding.ActivityBindChildSelectPhoneBrandBindingImpl;
import com.sydevo.parent.databinding.ActivityContactUsBindingImpl;
import com.sydevo.parent.databinding.ActivityEditChildInfoBindingImpl;
import com.sydevo.parent.databinding.ActivityFeedbackBindingImpl;
import com.sydevo.parent.databinding.ActivityInputPhoneBindingImpl;
import com.sydevo.parent.databinding.ActivityOneKeyLoginBindingImpl;
import com.sydevo.parent.databinding.ActivityParentInformationBindingImpl;
import com.sydevo.parent.databinding.ActivitySettingV2BindingImpl;
import com.sydevo.parent.databinding.ActivityShareAppBindingImpl;
import com.sydevo.parent.databinding.ActivityUnbindFeedbackBindingImpl;
import com.sydevo.parent.databinding.TabMineFragmentLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Codes start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 can only mean
     * a layout this mapper does not own. Any new code must be positive and unique.
     */
    private static final int LAYOUT_ACTIVITYBINDCHILDFLOWONE = 1;

    private static final int LAYOUT_ACTIVITYBINDCHILDFLOWTWO = 2;

    private static final int LAYOUT_ACTIVITYBINDCHILDNONSUPPORTPHONEBRAND = 3;

    private static final int LAYOUT_ACTIVITYBINDCHILDSELECTPHONEBRAND = 4;

    private static final int LAYOUT_ACTIVITYCONTACTUS = 5;

    private static final int LAYOUT_ACTIVITYEDITCHILDINFO = 6;

    private static final int LAYOUT_ACTIVITYFEEDBACK = 7;

    private static final int LAYOUT_ACTIVITYINPUTPHONE = 8;

    private static final int LAYOUT_ACTIVITYONEKEYLOGIN = 9;

    private static final int LAYOUT_ACTIVITYPARENTINFORMATION = 10;

    private static final int LAYOUT_ACTIVITYSETTINGV2 = 11;

    private static final int LAYOUT_ACTIVITYSHAREAPP = 12;

    private static final int LAYOUT_ACTIVITYUNBINDFEEDBACK = 13;

    private static final int LAYOUT_TABMINEFRAGMENTLAYOUT = 14;

    /**
     * Keyed by R.layout id and sized for the fourteen entries added below. Every entry needs a
     * matching case in getDataBinder and a tag in LayoutTags.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(14);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_child_flow_one, LAYOUT_ACTIVITYBINDCHILDFLOWONE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_child_flow_two, LAYOUT_ACTIVITYBINDCHILDFLOWTWO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_child_nonsupport_phone_brand, LAYOUT_ACTIVITYBINDCHILDNONSUPPORTPHONEBRAND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_child_select_phone_brand, LAYOUT_ACTIVITYBINDCHILDSELECTPHONEBRAND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contact_us, LAYOUT_ACTIVITYCONTACTUS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_child_info, LAYOUT_ACTIVITYEDITCHILDINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_input_phone, LAYOUT_ACTIVITYINPUTPHONE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_one_key_login, LAYOUT_ACTIVITYONEKEYLOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_parent_information, LAYOUT_ACTIVITYPARENTINFORMATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting_v2, LAYOUT_ACTIVITYSETTINGV2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share_app, LAYOUT_ACTIVITYSHAREAPP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_unbind_feedback, LAYOUT_ACTIVITYUNBINDFEEDBACK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tab_mine_fragment_layout, LAYOUT_TABMINEFRAGMENTLAYOUT);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Example: R.layout.activity_feedback gives 7, while a layout id not in the table gives 0
        // and skips straight to the final return null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // A known layout id whose root has no tag throws here instead of returning null, so
            // the call does not quietly fall through as if the layout were unknown.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case either returns or throws, so no case falls through to the next one.
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYBINDCHILDFLOWONE: {
                    // The tag must equal "layout/<layout name>_0", the same string LayoutTags maps
                    // back to this layout. Any other tag throws IllegalArgumentException naming
                    // the expected layout and the tag received; every case below follows this
                    // pattern.
                    if ("layout/activity_bind_child_flow_one_0".equals(tag)) {
                        return new ActivityBindChildFlowOneBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_bind_child_flow_one is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYBINDCHILDFLOWTWO: {
                    if ("layout/activity_bind_child_flow_two_0".equals(tag)) {
                        return new ActivityBindChildFlowTwoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_bind_child_flow_two is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYBINDCHILDNONSUPPORTPHONEBRAND: {
                    if ("layout/activity_bind_child_nonsupport_phone_brand_0".equals(tag)) {
                        return new ActivityBindChildNonsupportPhoneBrandBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_bind_child_nonsupport_phone_brand is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYBINDCHILDSELECTPHONEBRAND: {
                    if ("layout/activity_bind_child_select_phone_brand_0".equals(tag)) {
                        return new ActivityBindChildSelectPhoneBrandBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_bind_child_select_phone_brand is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYCONTACTUS: {
                    if ("layout/activity_contact_us_0".equals(tag)) {
                        return new ActivityContactUsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_contact_us is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYEDITCHILDINFO: {
                    if ("layout/activity_edit_child_info_0".equals(tag)) {
                        return new ActivityEditChildInfoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_edit_child_info is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYFEEDBACK: {
                    if ("layout/activity_feedback_0".equals(tag)) {
                        return new ActivityFeedbackBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYINPUTPHONE: {
                    if ("layout/activity_input_phone_0".equals(tag)) {
                        return new ActivityInputPhoneBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_input_phone is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYONEKEYLOGIN: {
                    if ("layout/activity_one_key_login_0".equals(tag)) {
                        return new ActivityOneKeyLoginBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_one_key_login is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYPARENTINFORMATION: {
                    if ("layout/activity_parent_information_0".equals(tag)) {
                        return new ActivityParentInformationBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_parent_information is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSETTINGV2: {
                    if ("layout/activity_setting_v2_0".equals(tag)) {
                        return new ActivitySettingV2BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_setting_v2 is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSHAREAPP: {
                    if ("layout/activity_share_app_0".equals(tag)) {
                        return new ActivityShareAppBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_share_app is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYUNBINDFEEDBACK: {
                    if ("layout/activity_unbind_feedback_0".equals(tag)) {
                        return new ActivityUnbindFeedbackBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_unbind_feedback is invalid. Received: " + tag);
                }
                case  LAYOUT_TABMINEFRAGMENTLAYOUT: {
                    if ("layout/tab_mine_fragment_layout_0".equals(tag)) {
                        return new TabMineFragmentLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for tab_mine_fragment_layout is invalid. Received: " + tag);
                }
            }
        }
        // Reached only for layout ids absent from the table, since each of the codes 1 to 14 has a
        // case that returns or throws.
        return null;
    }

    /**
     * Overload for layouts bound from several root views. A null or empty array returns null, and
     * for a known layout only the first view's tag is checked. Every path then returns null,
     * because no layout in this table is bound this way.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is read; the remaining views are not inspected.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Reverse lookup from a root view's tag to its layout. A null or unknown tag gives 0, the same
     * not-found value as the forward table; "layout/activity_feedback_0" gives
     * R.layout.activity_feedback.
     */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutTags.IDS_BY_TAG.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Only id 0 is registered, naming "_all"; any other id returns null from SparseArray.get.
     */
    @Override
    public String convertBrIdToString(int localId) {
        String tmpVal = BrNames.NAMES.get(localId);
        return tmpVal;
    }

    /**
     * Lists the mappers consulted for layouts this one does not own. A new list with new mapper
     * instances is built on each call.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 3 fits the three mappers added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        result.add(new com.fennovo.mvvm.DataBinderMapperImpl());
        return result;
    }

    /**
     * Holder for binding-property names keyed by id; the private constructor prevents instances.
     */
    public static class BrNames {
        public static final SparseArray<String> NAMES = new SparseArray<String>(1);

        static {
            NAMES.put(0, "_all");
        }

        private BrNames() {}
    }

    /**
     * Holder for the tag-to-layout map read by getLayoutId. Its keys are exactly the tag strings
     * getDataBinder compares against, so adding a layout means updating both places.
     */
    public static class LayoutTags {
        /**
         * Capacity 14 matches the entries below, one per layout in the forward table.
         */
        public static final HashMap<String, Integer> IDS_BY_TAG = new HashMap<String, Integer>(14);

        static {
            IDS_BY_TAG.put("layout/activity_bind_child_flow_one_0", R.layout.activity_bind_child_flow_one);
            IDS_BY_TAG.put("layout/activity_bind_child_flow_two_0", R.layout.activity_bind_child_flow_two);
            IDS_BY_TAG.put("layout/activity_bind_child_nonsupport_phone_brand_0", R.layout.activity_bind_child_nonsupport_phone_brand);
            IDS_BY_TAG.put("layout/activity_bind_child_select_phone_brand_0", R.layout.activity_bind_child_select_phone_brand);
            IDS_BY_TAG.put("layout/activity_contact_us_0", R.layout.activity_contact_us);
            IDS_BY_TAG.put("layout/activity_edit_child_info_0", R.layout.activity_edit_child_info);
            IDS_BY_TAG.put("layout/activity_feedback_0", R.layout.activity_feedback);
            IDS_BY_TAG.put("layout/activity_input_phone_0", R.layout.activity_input_phone);
            IDS_BY_TAG.put("layout/activity_one_key_login_0", R.layout.activity_one_key_login);
            IDS_BY_TAG.put("layout/activity_parent_information_0", R.layout.activity_parent_information);
            IDS_BY_TAG.put("layout/activity_setting_v2_0", R.layout.activity_setting_v2);
            IDS_BY_TAG.put("layout/activity_share_app_0", R.layout.activity_share_app);
            IDS_BY_TAG.put("layout/activity_unbind_feedback_0", R.layout.activity_unbind_feedback);
            IDS_BY_TAG.put("layout/tab_mine_fragment_layout_0", R.layout.tab_mine_fragment_layout);
        }

        private LayoutTags() {}
    }
}
