/*
 * Drives the one MIDlet that Phone starts per JVM through its screens, calling commandAction with
 * each screen's commands as key presses would and waiting with Phone.waitFor for every queued
 * screen change. Each test starts from emptied record stores, seeds what it needs with
 * Phone.write, and checks form fields and store texts: PD for the profile, TD for the day's
 * targets, FL and AL for the logs, FD and ED for the libraries. The split helper is checked
 * directly.
 */
package DMS;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.List;
import javax.microedition.lcdui.TextField;
import javax.microedition.rms.RecordStore;

import org.junit.Before;
import org.junit.Test;

/** Drives the MIDlet through its screens as a user would, one test a job. */
public class PocketDietManagementTest {

    /**
     * Phone caches the MIDlet in a static field, so every test gets the same instance and whatever
     * it holds in memory; only the record stores are reset.
     */
    private PocketDietManagement midlet;

    @Before
    public void freshStores() throws Exception {
        midlet = Phone.midlet();
        Phone.deleteStores();
    }

    /**
     * Matches the entry text exactly, case included, selects that index and fires the list's
     * SELECT_COMMAND as the select key would; an absent entry fails the test at once instead of
     * leaving the screen unchanged.
     */
    private void choose(List list, String entry) {
        for (int i = 0; i < list.size(); i++) {
            if (list.getString(i).equals(entry)) {
                list.setSelectedIndex(i, true);
                midlet.commandAction(List.SELECT_COMMAND, list);
                return;
            }
        }
        throw new AssertionError("no entry " + entry);
    }

    /**
     * Runs the listener on the test thread; a screen it sets is only queued, so callers follow
     * with Phone.waitFor before relying on the new screen.
     */
    private void press(Command command, Displayable screen) {
        midlet.commandAction(command, screen);
    }

    private static float number(String text) {
        return Float.parseFloat(text);
    }

    /** The date text that the log entries carry, yyyy-Mmm-dd. */
    private static String today() {
        String text = new Date().toString();
        // Cuts Date.toString, such as "Sun Jan 05 09:30:00 GMT 2025", at fixed offsets to give
        // "2025-Jan-05"; the year offset fits a three-letter zone name.
        return text.substring(24, 28) + "-" + text.substring(4, 7) + "-" + text.substring(8, 10);
    }

    @Test
    public void startHereSetsUpTheProfileAndTodaysTarget() throws Exception {
        // A blank target weight saves no profile and keeps the form.
        choose(midlet.getList(), "Start here");
        midlet.getGrpPDSex().setSelectedIndex(0, true);
        midlet.getTxtPDTWeight().setString("");
        midlet.getTxtPDDays().setString("30");
        press(midlet.getBtnPDNext(), Phone.waitFor(midlet.getPersonalDetail()));
        assertEquals(Arrays.asList(), Phone.records("PD"));
        assertSame(midlet.getPersonalDetail(), Phone.current());

        Phone.setUpProfile(midlet, false);
        assertEquals("78", midlet.getTxtTOWeight().getString());
        assertEquals("68", midlet.getTxtTTWeight().getString());
        // Target calories and the day's opening balance start equal; the balance then moves with
        // each logged food or activity.
        assertEquals("2196.52", midlet.getTxtTTCals().getString());
        assertEquals("2196.52", midlet.getTxtTCalsBalance().getString());
        // 5.48 is the daily step over the 30 days that setUpProfile enters.
        assertEquals(5.48f, number(midlet.getDailyvalue().getString()), 0.001f);
        // PD keeps one text per record: 78, 170 and 22 come from fields setUpProfile leaves at
        // their defaults, then M for the first sex choice, the target 68 and the target calories.
        assertEquals(Arrays.asList("78", "170", "22", "M", "68", "2196.52"), Phone.records("PD"));
        // TD's five records are those saveAndExitWritesTheFiveTargetRecords lists: balance, date,
        // target calories, daily value and days.
        assertEquals(5, Phone.records("TD").size());
    }

    @Test
    public void startHereForAWomanUsesTheFemaleFormula() throws Exception {
        Phone.setUpProfile(midlet, true);
        // BMRf: 1927.68 now, 1812.48 at 68 kg, so 3.84 a day over 30 days.
        assertEquals(1923.84f, number(midlet.getTxtTTCals().getString()), 0.01f);
        assertEquals(3.84f, number(midlet.getDailyvalue().getString()), 0.01f);
        assertEquals("F", Phone.records("PD").get(3));
    }

    @Test
    public void startHereLaterRestoresTheDayOrMovesToTheNext() throws Exception {
        Phone.setUpProfile(midlet, false);
        // A restart the same day without Save & Exit finds setup's own records unchanged.
        choose(midlet.getList(), "Start here");
        Phone.waitFor(midlet.getToday());
        assertEquals("30.0", midlet.getDay().getString());
        assertEquals("2196.52", midlet.getTxtTTCals().getString());
        assertEquals("2196.52", midlet.getTxtTCalsBalance().getString());

        midlet.getTxtTCalsBalance().setString("1000.5");
        press(midlet.getBtnTExit(), midlet.getToday());
        Phone.waitFor(midlet.getList());
        // Today's date is saved at midnight in the phone's zone, by its raw offset as CLDC has
        // it, the same text all day long.
        Calendar midnight = Calendar.getInstance(new SimpleTimeZone(TimeZone.getDefault().getRawOffset(), "phone"));
        midnight.set(Calendar.HOUR_OF_DAY, 0);
        midnight.set(Calendar.MINUTE, 0);
        midnight.set(Calendar.SECOND, 0);
        midnight.set(Calendar.MILLISECOND, 0);
        // The second TD record is that midnight in Date.toString form, so an earlier date put
        // there below makes Start here treat the day as a new one.
        assertEquals(String.valueOf(midnight.getTime()), Phone.records("TD").get(1));

        // Blanking the field first shows that the 1000.5 below is read back from TD, not left over
        // on the form.
        midlet.getTxtTCalsBalance().setString("");
        choose(midlet.getList(), "Start here");
        Phone.waitFor(midlet.getToday());
        assertEquals("1000.5", midlet.getTxtTCalsBalance().getString());
        assertEquals("2196.52", midlet.getTxtTTCals().getString());
        assertEquals("30.0", midlet.getDay().getString());

        // Date(0) makes the saved day an earlier one: days go from 30 to 29 and the target drops
        // by the 5.48 daily step, 2196.52 - 5.48 = 2191.04, with the balance reset to the new
        // target.
        Phone.write("TD", 2, String.valueOf(new Date(0)));
        choose(midlet.getList(), "Start here");
        Phone.waitFor(midlet.getToday());
        assertEquals("29", midlet.getDay().getString());
        assertEquals(2191.04f, number(midlet.getTxtTTCals().getString()), 0.001f);
        assertEquals(midlet.getTxtTTCals().getString(), midlet.getTxtTCalsBalance().getString());

        // Setting the fifth record, the days left, to 0 brings the goal state on the next Start
        // here: the days and daily value fields carry messages, and the balance shows 2196.52.
        Phone.write("TD", 5, "0");
        choose(midlet.getList(), "Start here");
        Phone.waitFor(midlet.getToday());
        assertTrue(midlet.getDay().getString().startsWith("Your Goal date had been achieved"));
        assertEquals("Make sure you follow, don't even think about cheating!", midlet.getDailyvalue().getString());
        assertEquals("2196.52", midlet.getTxtTCalsBalance().getString());

        // Save & Exit on the goal day stores the goal message as the days; every later day is
        // the goal state again, with the goal day's total.
        midlet.getTxtTCalsBalance().setString("100");
        press(midlet.getBtnTExit(), midlet.getToday());
        Phone.waitFor(midlet.getList());
        // The earlier date forces the new-day path again, yet the goal state holds, and the 100
        // saved as balance gives way to 2196.52.
        Phone.write("TD", 2, String.valueOf(new Date(0)));
        choose(midlet.getList(), "Start here");
        Phone.waitFor(midlet.getToday());
        assertTrue(midlet.getDay().getString().startsWith("Your Goal date had been achieved"));
        assertEquals("2196.52", midlet.getTxtTTCals().getString());
        assertEquals("2196.52", midlet.getTxtTCalsBalance().getString());
    }

    @Test
    public void addFoodLogsThePortionAndLowersTheBalance() throws Exception {
        // Library records are id|name|calories texts, the same form in which the found list shows
        // them.
        Phone.write("FD", 1, "1|Rice|130");
        Phone.setUpProfile(midlet, false);
        press(midlet.getBtnTAddFood(), midlet.getToday());
        Phone.waitFor(midlet.getAddFoods());
        midlet.getTxtAFSearch().setString("Ri");
        press(midlet.getBtnAFSearch(), midlet.getAddFoods());
        List found = (List) Phone.waitFor(midlet.getEnumList());
        assertEquals(1, found.size());
        choose(found, "1|Rice|130");
        Phone.waitFor(midlet.getAddFoods());
        // Picking an entry fills the search field with its name alone, the middle part of the
        // record.
        assertEquals("Rice", midlet.getTxtAFSearch().getString());
        midlet.getTxtAFQty().setString("50");
        press(midlet.getBtnAFAdd(), midlet.getAddFoods());
        Phone.waitFor(midlet.getToday());
        // The quantity is a percentage of the library value: 50% of 130 gives 65.0Kcal, logged as
        // date | name | quantity% | calories.
        assertEquals(Arrays.asList(today() + " | Rice | 50% | 65.0Kcal"), Phone.records("FL"));
        // A food lowers the balance by its calories, 2196.52 - 65 = 2131.52.
        assertEquals(2196.52f - 65, number(midlet.getTxtTCalsBalance().getString()), 0.001f);

        press(midlet.getBtnTAddFood(), midlet.getToday());
        // Only the search field is blanked while the quantity still holds 50, and that alone
        // raises the alert despite its wording.
        midlet.getTxtAFSearch().setString("");
        press(midlet.getBtnAFAdd(), midlet.getAddFoods());
        Alert alert = (Alert) Phone.waitFor(midlet.getAlert());
        assertEquals("Both Fields cannot be blank!", alert.getString());
        press(midlet.getOkCommand1(), alert);
        Phone.waitFor(midlet.getAddFoods());
    }

    @Test
    public void addActivityLogsTheMinutesAndRaisesTheBalance() throws Exception {
        // ED records are id|name|value texts; the library form stores its METs field as the value.
        Phone.write("ED", 1, "1|Jogging|8");
        Phone.setUpProfile(midlet, false);
        press(midlet.getBtnTAddActivity(), midlet.getToday());
        Phone.waitFor(midlet.getAddExercise());
        midlet.getTxtAEActiName().setString("Jog");
        press(midlet.getBtnAESearch(), midlet.getAddExercise());
        List found = (List) Phone.waitFor(midlet.getEnumList1());
        choose(found, "1|Jogging|8");
        Phone.waitFor(midlet.getAddExercise());
        assertEquals("Jogging", midlet.getTxtAEActiName().getString());
        midlet.getTxtAEActiTime().setString("30");
        press(midlet.getBtnAEAdd(), midlet.getAddExercise());
        Phone.waitFor(midlet.getToday());
        // 30 minutes of an entry valued 8 gives 312.0Kcal, which equals 8 × 78 × 30 / 60 with the
        // profile's 78, and is logged with the minutes.
        assertEquals(Arrays.asList(today() + " | Jogging | 30 minutes | 312.0Kcal"), Phone.records("AL"));
        // An activity raises the balance by its calories: 2196.52 + 312 = 2508.52.
        assertEquals(2196.52f + 312, number(midlet.getTxtTCalsBalance().getString()), 0.001f);

        press(midlet.getBtnTAddActivity(), midlet.getToday());
        // A blank time raises the alert even though the name field still holds Jogging.
        midlet.getTxtAEActiTime().setString("");
        press(midlet.getBtnAEAdd(), midlet.getAddExercise());
        Phone.waitFor(midlet.getAlert());
        press(midlet.getOkCommand1(), midlet.getAlert());
        Phone.waitFor(midlet.getAddExercise());
    }

    @Test
    public void saveAndExitWritesTheFiveTargetRecords() throws Exception {
        Phone.setUpProfile(midlet, false);
        midlet.getTxtTCalsBalance().setString("1500.0");
        press(midlet.getBtnTExit(), midlet.getToday());
        Phone.waitFor(midlet.getList());
        // TD order: balance as typed, the date field's Date in toString form, target calories, the
        // daily value text and the days left as 30.0.
        assertEquals(Arrays.asList("1500.0", String.valueOf(midlet.getDateTToday().getDate()), "2196.52",
                midlet.getDailyvalue().getString(), "30.0"), Phone.records("TD"));
    }

    /** A blank field raises the alert, whose OK returns to the form; Update then stores the entry. */
    private void addToLibrary(Form library, TextField name, TextField value, Command update, String nameText,
            String valueText, Displayable opener) throws Exception {
        Phone.waitFor(library);
        name.setString(nameText);
        // The name is filled and only the value blanked, so one empty field is enough for the
        // alert.
        value.setString("");
        press(update, library);
        Phone.waitFor(midlet.getAlert());
        press(midlet.getOkCommand1(), midlet.getAlert());
        Phone.waitFor(library);
        value.setString(valueText);
        press(update, library);
        // A stored entry leads back to the screen that opened the library form, passed in here as
        // opener.
        Phone.waitFor(opener);
    }

    /** Back returns to the form that opened the library, else to the Main Menu. */
    private void backReturnsWhereOpened(String entry, Form library, Command back, Form opener,
            Command addToLibrary) throws Exception {
        press(addToLibrary, opener);
        press(back, Phone.waitFor(library));
        Phone.waitFor(opener);
        // Opening the same form from the Main Menu changes where Back goes, so the same command
        // now lands on the list.
        choose(midlet.getList(), entry);
        press(back, library);
        Phone.waitFor(midlet.getList());
    }

    @Test
    public void libraryFormsStoreEntriesAndReturnWhereTheyCameFrom() throws Exception {
        choose(midlet.getList(), "Add New Food");
        addToLibrary(midlet.getNutrientOfFoods(), midlet.getTxtNOFName(), midlet.getTxtNOFCalories(),
                midlet.getBtnNOFUpdate(), "Rice", "130", midlet.getList());
        press(midlet.getBtnAFAddLib(), midlet.getAddFoods());
        addToLibrary(midlet.getNutrientOfFoods(), midlet.getTxtNOFName(), midlet.getTxtNOFCalories(),
                midlet.getBtnNOFUpdate(), "Tea", "40", midlet.getAddFoods());
        // Ids count up from 1 in the order of adding, whichever screen opened the form.
        assertEquals(Arrays.asList("1|Rice|130", "2|Tea|40"), Phone.records("FD"));
        choose(midlet.getList(), "Add New Activities");
        addToLibrary(midlet.getSports(), midlet.getTxtSEActiName(), midlet.getTxtSEMETs(), midlet.getBtnSEUpdate(),
                "Jogging", "8", midlet.getList());
        press(midlet.getBtnAEAddLib(), midlet.getAddExercise());
        addToLibrary(midlet.getSports(), midlet.getTxtSEActiName(), midlet.getTxtSEMETs(), midlet.getBtnSEUpdate(),
                "Cycling", "6", midlet.getAddExercise());
        assertEquals(Arrays.asList("1|Jogging|8", "2|Cycling|6"), Phone.records("ED"));

        backReturnsWhereOpened("Add New Food", midlet.getNutrientOfFoods(), midlet.getBtnNOFBack(),
                midlet.getAddFoods(), midlet.getBtnAFAddLib());
        backReturnsWhereOpened("Add New Activities", midlet.getSports(), midlet.getBtnSEBack(),
                midlet.getAddExercise(), midlet.getBtnAEAddLib());
    }

    @Test
    public void calculationsGiveBmiBmrAndFat() throws Exception {
        choose(midlet.getList(), "calculation");
        choose((List) Phone.waitFor(midlet.getCalculations()), "B.M.I.(Body Mass Index)");
        Phone.waitFor(midlet.getBMI());
        midlet.getTxtkg().setString("78");
        midlet.getTxtcm().setString("170");
        press(midlet.getCalculateBMI(), midlet.getBMI());
        // 78 kg over 1.70 m squared is 78 / 2.89 = 26.989..., so only the leading digits are
        // checked.
        assertTrue(midlet.getStrpoint().getText(), midlet.getStrpoint().getText().startsWith("26.98"));
        // A blank field leaves each calculator's last result in place.
        midlet.getTxtcm().setString("");
        press(midlet.getCalculateBMI(), midlet.getBMI());
        assertTrue(midlet.getStrpoint().getText().startsWith("26.98"));

        choose(midlet.getCalculations(), "B.M.R.");
        Phone.waitFor(midlet.getBMR());
        midlet.getTxtkg1().setString("78");
        midlet.getTxtcm1().setString("170");
        midlet.getTxtage().setString("22");
        press(midlet.getCalculateBMRmale(), midlet.getBMR());
        // 1737.5 equals 10 × 78 + 6.25 × 170 − 5 × 22 + 5; the female result is 166 lower.
        assertEquals("1737.5", midlet.getStrbmr().getText());
        press(midlet.getCalculateBMRfemale(), midlet.getBMR());
        assertEquals("1571.5", midlet.getStrbmr().getText());
        midlet.getTxtage().setString("");
        press(midlet.getCalculateBMRmale(), midlet.getBMR());
        // Both buttons are pressed with the age blank, and the female result from before survives.
        press(midlet.getCalculateBMRfemale(), midlet.getBMR());
        assertEquals("1571.5", midlet.getStrbmr().getText());

        choose(midlet.getCalculations(), "Fat calculator");
        Phone.waitFor(midlet.getFat());
        midlet.getTxtwaist().setString("34");
        midlet.getTxtkg2().setString("78");
        press(midlet.getCalculateFatmale(), midlet.getFat());
        assertTrue(midlet.getStrfat().getText(), midlet.getStrfat().getText().startsWith("16.67"));
        press(midlet.getCalculateFatfemale(), midlet.getFat());
        assertTrue(midlet.getStrfat().getText(), midlet.getStrfat().getText().startsWith("29.29"));
        midlet.getTxtwaist().setString("");
        press(midlet.getCalculateFatmale(), midlet.getFat());
        press(midlet.getCalculateFatfemale(), midlet.getFat());
        assertTrue(midlet.getStrfat().getText().startsWith("29.29"));
        press(midlet.getBackCommand3(), midlet.getFat());
        Phone.waitFor(midlet.getCalculations());
    }

    /** Searches a log form and returns the entries that it lists, sorted. */
    private java.util.List<String> searchLog(Form form, Command ok, String year, String month, String day)
            throws Exception {
        ((TextField) form.get(0)).setString(year);
        ((TextField) form.get(1)).setString(month);
        ((TextField) form.get(2)).setString(day);
        // The three fields are year, month and day; the hits go to the shared result list, whose
        // Back leads to the Main Menu, where the caller's next choose needs to be.
        press(ok, form);
        List shown = (List) Phone.waitFor(midlet.getEnumListAll());
        java.util.List<String> entries = new ArrayList<String>();
        for (int i = 0; i < shown.size(); i++) {
            entries.add(shown.getString(i));
        }
        Collections.sort(entries);
        press(midlet.getBackCommand(), shown);
        Phone.waitFor(midlet.getList());
        return entries;
    }

    @Test
    public void logSearchesListJustTheMatchingEntries() throws Exception {
        String jan = "2025-Jan-05 | Rice | 50% | 65.0Kcal";
        String feb = "2025-Feb-05 | Tea | 100% | 40.0Kcal";
        String[] stores = { "FL", "AL" };
        String[] entries = { "Food Log", "Activities Log" };
        Form[] forms = { midlet.getFoodLog(), midlet.getActivityLog() };
        Command[] oks = { midlet.getBtnFLSearch(), midlet.getBtnALSearch() };
        for (int s = 0; s < stores.length; s++) {
            Phone.write(stores[s], 1, jan);
            Phone.write(stores[s], 2, feb);
            // This record shares month and day with jan but not the year, so it is listed only if
            // the year is ignored.
            Phone.write(stores[s], 3, "2024-Jan-05 | Egg | 100% | 70.0Kcal");
            choose(midlet.getList(), entries[s]);
            Phone.waitFor(forms[s]);
            // Year alone lists both 2025 entries, sorted Feb before Jan as text.
            assertEquals(Arrays.asList(feb, jan), searchLog(forms[s], oks[s], "2025", "", ""));
            choose(midlet.getList(), entries[s]);
            // The month is typed as the number 1 yet selects the Jan entry; the blank day matches
            // any day.
            assertEquals(Arrays.asList(jan), searchLog(forms[s], oks[s], "2025", "1", ""));
            choose(midlet.getList(), entries[s]);
            // Day 06 excludes the 05 entry, leaving an empty list.
            assertEquals(Arrays.asList(), searchLog(forms[s], oks[s], "2025", "1", "06"));
        }
    }

    @Test
    public void deleteAndClearRemoveTheirStores() throws Exception {
        // Right after setup, whose profile and target stores must be closed again.
        Phone.setUpProfile(midlet, false);
        String[] stores = { "FL", "AL", "FD", "ED" };
        for (int i = 0; i < stores.length; i++) {
            Phone.write(stores[i], 1, "x");
        }
        // RMS will not delete a store that is still open, so PD and TD disappearing here shows
        // that setup closed them; the delete also removes FL and AL but keeps the libraries.
        choose(midlet.getList(), "Delete User Profile/Logs");
        assertEquals(Arrays.asList("ED", "FD"), storeNames());
        choose(midlet.getList(), "Clear all Foods");
        assertEquals(Arrays.asList("ED"), storeNames());
        choose(midlet.getList(), "Clear all Activities");
        assertEquals(Arrays.asList(), storeNames());
    }

    private static java.util.List<String> storeNames() {
        // listRecordStores gives null when no store exists, hence the check; sorting fixes the
        // order for comparison.
        String[] names = RecordStore.listRecordStores();
        java.util.List<String> sorted = new ArrayList<String>();
        if (names != null) {
            sorted.addAll(Arrays.asList(names));
        }
        Collections.sort(sorted);
        return sorted;
    }

    @Test
    public void informationScreensOpenAndGoBack() throws Exception {
        choose(midlet.getList(), "Important Informations");
        // Every sub-screen has its own Back command, and each waitFor checks that it leads back to
        // the list it was opened from, up to the Main Menu.
        List tips = (List) Phone.waitFor(midlet.getInfocenters());
        choose(tips, "Calorie");
        press(midlet.getBackCommand18(), Phone.waitFor(midlet.getCalorie()));
        choose((List) Phone.waitFor(tips), "User Manual");
        press(midlet.getBackCommand22(), Phone.waitFor(midlet.getUserManual()));
        choose((List) Phone.waitFor(tips), "METS");
        press(midlet.getBackCommand19(), Phone.waitFor(midlet.getMETS()));
        choose((List) Phone.waitFor(tips), "Selected Tips");
        List selected = (List) Phone.waitFor(midlet.getSelectedTips());
        choose(selected, "What you should do");
        press(midlet.getBackCommand14(), Phone.waitFor(midlet.getTip1()));
        choose((List) Phone.waitFor(selected), "Body builder tips");
        press(midlet.getBackCommand15(), Phone.waitFor(midlet.getTip2()));
        choose((List) Phone.waitFor(selected), "Stress tips");
        press(midlet.getBackCommand16(), Phone.waitFor(midlet.getTip3()));
        press(midlet.getBackCommand17(), Phone.waitFor(selected));
        press(midlet.getBackCommand20(), Phone.waitFor(tips));
        choose((List) Phone.waitFor(midlet.getList()), "Contact us");
        press(midlet.getBackCommand21(), Phone.waitFor(midlet.getContacUs()));
        Phone.waitFor(midlet.getList());
    }

    @Test
    public void splitFollowsItsLimitRules() {
        // Limit 0 splits at every delimiter; a positive limit caps the pieces, the last keeping
        // the rest unsplit.
        assertArrayEquals(new String[] { "4", "Rice", "130" }, PocketDietManagement.split("4|Rice|130", "|", 0));
        assertArrayEquals(new String[] { "4", "Rice|130" }, PocketDietManagement.split("4|Rice|130", "|", 2));
        // Limit 0 drops only one trailing empty piece, unlike String.split, which drops all: "a||"
        // keeps one empty string.
        assertArrayEquals(new String[] { "a" }, PocketDietManagement.split("a|", "|", 0));
        assertArrayEquals(new String[] { "a", "" }, PocketDietManagement.split("a||", "|", 0));
        // A negative limit keeps the trailing empty piece, and a leading empty piece is kept as
        // well.
        assertArrayEquals(new String[] { "a", "" }, PocketDietManagement.split("a|", "|", -1));
        assertArrayEquals(new String[] { "", "a" }, PocketDietManagement.split("|a", "|", 0));
        // An empty or null input gives no pieces, and an empty delimiter leaves the text whole.
        assertArrayEquals(new String[0], PocketDietManagement.split("", "|", 0));
        assertArrayEquals(new String[] { "a|b" }, PocketDietManagement.split("a|b", "", 0));
        assertArrayEquals(new String[0], PocketDietManagement.split(null, "|", 0));
        assertArrayEquals(new String[] { "a", "b" }, PocketDietManagement.split("a::b", "::", 0));
    }
}
