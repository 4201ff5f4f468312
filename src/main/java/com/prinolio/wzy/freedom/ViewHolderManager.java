/*
 * Maps integer view-type tags to holder classes and builds RecyclerView holders from them by
 * reflection. The static block merges the three managers' tables once, when the class loads, so
 * createViewHolder reads a filled map, and registered holders inflate their layout through the
 * nested ViewHolder and findView.
 */
package com.prinolio.wzy.freedom;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.prinolio.wzy.freedom.manager.ManagerA;
import com.prinolio.wzy.freedom.manager.ManagerB;
import com.prinolio.wzy.freedom.manager.ManagerC;

import java.util.HashMap;
import java.util.Map;

public class ViewHolderManager {

    /**
     * If two managers register the same tag, the later putAll wins, so ManagerC's class replaces
     * ManagerB's, which replaces ManagerA's.
     */
    private static final Map<Integer, Class> itemMap;
    static {
        itemMap = new HashMap<>();
        itemMap.putAll(ManagerA.getManager().getMap());
        itemMap.putAll(ManagerB.getManager().getMap());
        itemMap.putAll(ManagerC.getManager().getMap());
    }

    /**
     * Returns null instead of throwing when construction fails, including an unregistered tag,
     * where get yields null and the call throws NullPointerException; only a stack trace is
     * printed.
     */
    public static ViewHolder createViewHolder(ViewGroup parent,int tag){
        try {
            // Builds the holder registered for this view type through its first constructor, passing only the parent
            return (ViewHolder) itemMap.get(tag).getConstructors()[0].newInstance(parent);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Subclasses pass their layout resource id, which is inflated before RecyclerView.ViewHolder
     * receives the view.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(ViewGroup parent, int layout) {
            super(findView(parent,layout));
        }
    }

     /**
      * Passing the parent supplies layout params, and false leaves the view unattached so
      * RecyclerView can add it itself.
      */
     private static View findView(ViewGroup parent, int layoutId){
        return LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
    }
}
