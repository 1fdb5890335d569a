/*
 * Adds a food and an activity by typed name alone, with no entry ever picked from the FD or ED
 * library, and checks that each is logged at 0.0Kcal with the default 100% quantity, so neither
 * moves the balance.
 */
package DMS;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** In a JVM of its own, so that nothing has been picked from a library since the start. */
public class FirstAddTest {

    @Test
    public void addsTypedWithoutALibraryPickLogNoCalories() throws Exception {
        PocketDietManagement midlet = Phone.midlet();
        Phone.setUpProfile(midlet, false);

        midlet.getTxtAFSearch().setString("Apple");
        midlet.commandAction(midlet.getBtnAFAdd(), midlet.getAddFoods());
        Phone.waitFor(midlet.getToday());
        assertTrue(Phone.records("FL").get(0).endsWith(" | Apple | 100% | 0.0Kcal"));

        midlet.getTxtAEActiName().setString("Walking");
        midlet.getTxtAEActiTime().setString("30");
        midlet.commandAction(midlet.getBtnAEAdd(), midlet.getAddExercise());
        Phone.waitFor(midlet.getToday());
        assertTrue(Phone.records("AL").get(0).endsWith(" | Walking | 30 minutes | 0.0Kcal"));
        // Both entries count zero, so the balance is still the setup target of 2196.52.
        assertEquals(2196.52f, Float.parseFloat(midlet.getTxtTCalsBalance().getString()), 0.001f);
    }
}
