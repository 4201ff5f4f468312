/*
 * Stand-in for the pre-AndroidX support library's AppCompatActivity, which jzvd 6 (built against it)
 * looks for: with it on the class path jzvd's "is this an AppCompatActivity" checks answer no for the
 * app's AndroidX screens and it falls back to the plain Activity's window and orientation, as the
 * support library's Jetifier would have it. No screen extends it.
 */
package android.support.v7.app;

public class AppCompatActivity extends androidx.appcompat.app.AppCompatActivity {
}
