/*
 * Part of the backend stand-in's tools (see Backend.java): plays the phone for the start command
 * and the tests under Robolectric. It launches the manifest's launcher activity as a launcher
 * would, follows the activities the app starts and finishes, taps views by their text, types into
 * fields and reads the texts a screen shows, letting the main looper and the backend settle
 * between steps.
 */
package standin;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;

import androidx.viewpager.widget.ViewPager;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public final class Phone {
    /** Phones still holding screens: a test's screens must not outlive it (EventBus keeps them). */
    private static final List<Phone> PHONES = new ArrayList<>();
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    private final Backend backend;

    private Phone(Backend backend) {
        this.backend = backend;
        PHONES.add(this);
    }

    /** Closes every screen the phones left open, as the system does when the app's process ends. */
    public static void closeAll() {
        for (Phone phone : PHONES) {
            for (ActivityController<? extends Activity> c : phone.stack) {
                if (!c.get().isDestroyed()) c.destroy();
            }
        }
        PHONES.clear();
    }

    /** Starts the app from the launcher. */
    public static Phone launch(Backend backend) {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Phone phone = new Phone(backend);
        phone.open(intent);
        return phone;
    }

    /** Opens a screen from an intent, as another part of the app would. */
    public static Phone open(Backend backend, Intent intent) {
        Phone phone = new Phone(backend);
        phone.open(intent);
        return phone;
    }

    public Activity current() {
        return stack.peek().get();
    }

    /**
     * Taps the shown view whose text (or hint) is the given text (a clickable one first, as a
     * title may carry the same word), or its clickable parent, or its row in a list.
     */
    public Phone tap(String text) {
        List<View> found = new ArrayList<>();
        find(root(), text, found);
        if (found.isEmpty()) throw new AssertionError("no \"" + text + "\" on " + describe());
        View v = found.get(0);
        for (View f : found) {
            if (f.isClickable()) {
                v = f;
                break;
            }
        }
        for (int i = 0; !v.isClickable() && i < found.size(); i++) {
            if (reacts(found.get(i))) v = found.get(i);
            if (v == found.get(i)) break;
        }
        while (!v.isClickable() && v.getParent() instanceof View) {
            if (v.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) v.getParent();
                int position = list.getPositionForView(v);
                list.performItemClick(v, position, list.getItemIdAtPosition(position));
                return settle();
            }
            v = (View) v.getParent();
        }
        v.performClick();
        return settle();
    }

    /** Taps a view by its id. */
    public Phone tap(int id) {
        View v = root().findViewById(id);
        if (v == null) throw new AssertionError("no view " + id + " on " + describe());
        v.performClick();
        return settle();
    }

    /** Types into the field with the given id. */
    public Phone type(int id, String text) {
        ((EditText) current().findViewById(id)).setText(text);
        return this;
    }

    /** Presses the back key. */
    public Phone back() {
        current().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        current().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        return settle();
    }

    /** The texts the screen (or its top dialog) shows, in order. */
    public List<String> texts() {
        List<String> out = new ArrayList<>();
        collect(root(), out, false);
        return out;
    }

    /** The texts a user sees: of a pager, only its current page (its scroll doesn't run here). */
    public List<String> shownTexts() {
        List<String> out = new ArrayList<>();
        collect(root(), out, true);
        return out;
    }

    /** The text of the latest toast (blankj's ToastUtils puts it in a view of its own). */
    public String toast() {
        Toast toast = ShadowToast.getLatestToast();
        TextView message = toast == null || toast.getView() == null ? null : toast.getView().findViewById(android.R.id.message);
        return message != null ? message.getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    public String describe() {
        return current().getClass().getSimpleName() + " " + texts();
    }

    /**
     * Runs the main looper until the backend has been quiet for a while and no call of the app's
     * OkHttp clients is under way (at most 15 s).
     */
    public Phone settle() {
        long start = System.currentTimeMillis();
        long end = start + 15000;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            follow();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        } while (System.currentTimeMillis() < end && !(System.currentTimeMillis() - start >= 300 && backend.quiet(300)
                && !httpUnderWay() && shadowOf(Looper.getMainLooper()).isIdle()));
        shadowOf(Looper.getMainLooper()).idle();
        follow();
        return this;
    }

    /** OkHttp names the thread that runs an enqueued call after the call's URL while it runs. */
    private static boolean httpUnderWay() {
        ThreadGroup root = Thread.currentThread().getThreadGroup();
        while (root.getParent() != null) root = root.getParent();
        Thread[] threads = new Thread[root.activeCount() + 16];
        int n = root.enumerate(threads);
        for (int i = 0; i < n; i++) {
            if (threads[i].getName().startsWith("OkHttp http")) return true;
        }
        return false;
    }

    private void open(Intent intent) {
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            ActivityController<? extends Activity> top = stack.peek();
            if (top != null) top.pause().stop();
            ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, intent).create();
            // As on a phone, a screen that finishes in onCreate is never started or shown.
            stack.push(c.get().isFinishing() ? c : c.start().postCreate(null).resume().visible());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
        settle();
    }

    /** Opens what the app started and closes what it finished. */
    private void follow() {
        Intent next;
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (next.getComponent() != null
                    && next.getComponent().getPackageName().equals(RuntimeEnvironment.getApplication().getPackageName())) {
                open(next);
            }
        }
        boolean popped = false;
        for (ActivityController<? extends Activity> c : new ArrayList<>(stack)) {
            if (c.get().isFinishing() && stack.size() > 1) {
                stack.remove(c);
                c.pause().stop().destroy();
                popped = true;
            }
        }
        if (popped && !stack.peek().get().isFinishing()) {
            stack.peek().restart().resume();
        }
    }

    private View root() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing() && ownedByCurrent(dialog)) return dialog.getWindow().getDecorView();
        return current().getWindow().getDecorView();
    }

    /** A dialog shows over the screen that made it; one a closed screen left went with its window. */
    private boolean ownedByCurrent(Dialog dialog) {
        Context c = dialog.getContext();
        while (c instanceof ContextWrapper && !(c instanceof Activity)) c = ((ContextWrapper) c).getBaseContext();
        return !(c instanceof Activity) || c == current();
    }

    /** Whether a tap on the view reaches a click or a list row. */
    private static boolean reacts(View v) {
        for (View p = v; p != null; p = p.getParent() instanceof View ? (View) p.getParent() : null) {
            if (p.isClickable() || p.getParent() instanceof AdapterView) return true;
        }
        return false;
    }

    private static void find(View v, String text, List<View> found) {
        if (!v.isShown()) return;
        if (v instanceof TextView) {
            TextView t = (TextView) v;
            if (text.contentEquals(t.getText()) || (t.getText().length() == 0 && t.getHint() != null
                    && text.contentEquals(t.getHint()))) found.add(v);
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) find(g.getChildAt(i), text, found);
        }
    }

    private static void collect(View v, List<String> out, boolean shownPageOnly) {
        if (!v.isShown()) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                if (shownPageOnly && g instanceof ViewPager && g.getChildAt(i).getLeft()
                        != ((ViewPager) g).getCurrentItem() * (g.getWidth() + ((ViewPager) g).getPageMargin())) continue;
                collect(g.getChildAt(i), out, shownPageOnly);
            }
        }
    }
}
