/*
 * The start command (README): starts the backend stand-in, then has Robolectric, the app's host
 * here, launch the manifest's launcher activity as a phone's launcher would, and prints the texts
 * of each screen. -Dtap="text,text" taps those texts one after another.
 */
package standin;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        Phone phone = Phone.launch(Backend.start());
        print(phone);
        for (String text : System.getProperty("tap", "").split(",")) {
            if (text.trim().isEmpty()) continue;
            phone.tap(text.trim());
            System.out.println("-- tap \"" + text.trim() + "\"");
            print(phone);
        }
    }

    private static void print(Phone phone) {
        System.out.println("== " + phone.current().getClass().getSimpleName() + " " + phone.shownTexts());
    }
}
