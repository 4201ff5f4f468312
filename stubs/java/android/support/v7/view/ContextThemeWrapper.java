/*
 * Stand-in for the pre-AndroidX support library's ContextThemeWrapper, the other support class jzvd 6
 * checks contexts against (see android.support.v7.app.AppCompatActivity). Nothing creates one.
 */
package android.support.v7.view;

public class ContextThemeWrapper extends android.view.ContextThemeWrapper {
}
