/*
 * Starts the MIDlet through Phone, checks the splash screen by its title, then the Main Menu's
 * eleven entries in their order, opens Personal Detail with Start here while there is no profile
 * and leaves it by Back, and finally sends the menu's exit command, after which MIDletBridge holds
 * no context for the MIDlet.
 */
package DMS;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import javax.microedition.lcdui.List;

import org.junit.Test;
import org.microemu.MIDletBridge;

/** In a JVM of its own (Surefire does not reuse forks), because Exit ends the MIDlet. */
public class StartTest {

    @Test
    public void splashGivesWayToMainMenuWhoseExitEndsTheMidlet() throws Exception {
        PocketDietManagement midlet = Phone.midlet();
        assertEquals("Mobile Diet Management System", Phone.waitFor(midlet.getSplashScreen1()).getTitle());
        // waitFor polls up to 200 times, 50 ms apart, until the menu has replaced the splash.
        List menu = (List) Phone.waitFor(midlet.getList());
        String[] entries = { "Start here", "Add New Food", "Add New Activities", "calculation",
            "Important Informations", "Delete User Profile/Logs", "Food Log", "Activities Log",
            "Clear all Foods", "Clear all Activities", "Contact us" };
        assertEquals(entries.length, menu.size());
        for (int i = 0; i < entries.length; i++) {
            assertEquals(entries[i], menu.getString(i));
        }

        // The first press of Start here, with no profile yet, opens Personal Detail.
        menu.setSelectedIndex(0, true);
        midlet.commandAction(List.SELECT_COMMAND, menu);
        Phone.waitFor(midlet.getPersonalDetail());
        midlet.commandAction(midlet.getBtnPDBack(), midlet.getPersonalDetail());
        Phone.waitFor(menu);

        assertNotNull(MIDletBridge.getMIDletContext(midlet));
        midlet.commandAction(midlet.getExitCommand2(), menu);
        assertNull(MIDletBridge.getMIDletContext(midlet));
    }
}
