/*
 * Supplies the tags for left-side and right-side dialogue holders from a lazily filled map on a
 * singleton; ViewHolderManager merges this table last.
 */
package com.prinolio.wzy.freedom.manager;

import com.prinolio.wzy.freedom.FBeanDialogueLeft;
import com.prinolio.wzy.freedom.FBeanDialogueRight;

import java.util.HashMap;
import java.util.Map;

public class ManagerC {

    private ManagerC(){}
    private static class ManagerHolder {
        private static final ManagerC INSTANCE = new ManagerC();
    }
    public static final ManagerC getManager() {
        return ManagerC.ManagerHolder.INSTANCE;
    }

    /**
     * Both tags map to classes named DialogueViewHolder, one nested in FBeanDialogueLeft and one
     * in FBeanDialogueRight, so the tag alone selects the side.
     */
    public static final int ITEM_TYPE_DIALOGUE_LEFT = 3000;
    public static final int ITEM_TYPE_DIALOGUE_RIGHT = 3001;
    private Map<Integer, Class> itemMap;
    public Map<Integer, Class> getMap() {
        if (itemMap == null) {
            itemMap = new HashMap<>();

            itemMap.put(ITEM_TYPE_DIALOGUE_LEFT, FBeanDialogueLeft.DialogueViewHolder.class);
            itemMap.put(ITEM_TYPE_DIALOGUE_RIGHT, FBeanDialogueRight.DialogueViewHolder.class);
        }
        return itemMap;
    }
}
