/*
 * Supplies a one-entry tag table for the music holder, built on the first getMap call of a
 * singleton that the nested holder class creates.
 */
package com.prinolio.wzy.freedom.manager;

import com.prinolio.wzy.freedom.FBeanMusic;

import java.util.HashMap;
import java.util.Map;

public class ManagerB {

    private ManagerB(){}
    private static class ManagerHolder {
        private static final ManagerB INSTANCE = new ManagerB();
    }
    public static final ManagerB getManager() {
        return ManagerB.ManagerHolder.INSTANCE;
    }

    /**
     * Sits outside ManagerA's 1000–1026 and ManagerC's 3000–3001, so the merge replaces no entry.
     */
    public static final int ITEM_TYPE_MUSIC = 2000;
    private Map<Integer, Class> itemMap;
    public Map<Integer, Class> getMap() {
        if (itemMap == null) {
            itemMap = new HashMap<>();

            itemMap.put(ITEM_TYPE_MUSIC, FBeanMusic.MusicViewHolder.class);
        }
        return itemMap;
    }
}
