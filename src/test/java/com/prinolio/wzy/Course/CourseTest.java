package com.prinolio.wzy.Course;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.SPUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.prinolio.wzy.AppTest;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.RuntimeEnvironment;

import standin.Phone;
import standin.Store;

/** Helpers of the home and course tests: the home screen, a logged-in user, a screen's intent, paid orders. */
abstract class CourseTest extends AppTest {
    /** The account "wuzhe" of account.json, with no orders or collections. */
    static final int USER = 2;

    Phone home() {
        SPUtils.getInstance("sp_wzy").put("ISPrivacy", 1);
        return Phone.launch(backend);
    }

    /** Stores the login state as LoginActivity does. */
    static void logIn() {
        SPUtils.getInstance("sp_wzy").put("userid", USER, true);
        SPUtils.getInstance("sp_wzy").put("login", true);
        SPUtils.getInstance("sp_wzy").put("loginname", "wuzhe");
    }

    Phone open(Class<? extends Activity> screen, String key, int value) {
        return Phone.open(backend, new Intent(RuntimeEnvironment.getApplication(), screen).putExtra(key, value));
    }

    /** A paid order of the user for a course (type 0) or venue course (type 1), or a lesson of it. */
    void paidOrder(int good, int type, int cate) {
        backend.store.table("orders").add(Store.obj("ID", backend.store.newId(), "UserId", USER, "GoodId", good, "Type", type,
                "CateId", cate, "OrderNo", "T" + good + "-" + cate, "Paid", true, "Price", 1, "IsComment", false));
    }

    /** The user's orders of the good. */
    List<JsonObject> orders(int good) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : backend.store.where("orders", "UserId", String.valueOf(USER))) {
            if (o.get("GoodId").getAsInt() == good) out.add(o);
        }
        return out;
    }

    /** The view of the shown screen's fragment (or a fragment within it) of that class. */
    static View page(Phone phone, Class<? extends Fragment> type) {
        Fragment f = find(((FragmentActivity) phone.current()).getSupportFragmentManager(), type);
        if (f == null) throw new AssertionError("no " + type.getSimpleName() + " on " + phone.describe());
        return f.getView();
    }

    private static Fragment find(FragmentManager fm, Class<? extends Fragment> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) return f;
            Fragment inner = find(f.getChildFragmentManager(), type);
            if (inner != null) return inner;
        }
        return null;
    }

    /** Taps a tab of the tab bar under a view. */
    static void tab(Phone phone, View root, int tabs, int index) {
        ((TabLayout) root.findViewById(tabs)).getTabAt(index).select();
        phone.settle();
    }

    /** The texts shown under a view. */
    static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        if (!v.isShown()) return out;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(texts(((ViewGroup) v).getChildAt(i)));
        }
        return out;
    }
}
