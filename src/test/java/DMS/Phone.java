package DMS;

import static org.junit.Assert.assertSame;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.util.ArrayList;
import java.util.List;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.rms.RecordStore;

import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/**
 * Starts the MIDlet once per test JVM the way MicroEmulator does, and reads and writes its record
 * stores as the program does, one readUTF text per record.
 */
final class Phone {

    private static PocketDietManagement midlet;

    private Phone() {
    }

    static synchronized PocketDietManagement midlet() {
        if (midlet == null) {
            Headless.main(new String[] { "--rms", "memory", "--appclassloader", "system",
                    "DMS.PocketDietManagement" });
            midlet = (PocketDietManagement) MIDletBridge.getCurrentMIDlet();
        }
        return midlet;
    }

    static Displayable current() {
        return Display.getDisplay(midlet()).getCurrent();
    }

    /** setCurrent is queued, so this waits for the screen. */
    static Displayable waitFor(Displayable expected) throws InterruptedException {
        for (int i = 0; i < 200 && current() != expected; i++) {
            Thread.sleep(50);
        }
        assertSame(expected, current());
        return expected;
    }

    /** Start here with no profile, then Next with the defaults, a target weight and days. */
    static void setUpProfile(PocketDietManagement midlet, boolean female) throws Exception {
        midlet.getList().setSelectedIndex(0, true);
        midlet.commandAction(javax.microedition.lcdui.List.SELECT_COMMAND, midlet.getList());
        waitFor(midlet.getPersonalDetail());
        midlet.getGrpPDSex().setSelectedIndex(female ? 1 : 0, true);
        midlet.getTxtPDTWeight().setString("68");
        midlet.getTxtPDDays().setString("30");
        midlet.commandAction(midlet.getBtnPDNext(), midlet.getPersonalDetail());
        waitFor(midlet.getToday());
    }

    static void deleteStores() throws Exception {
        String[] names = RecordStore.listRecordStores();
        for (int i = 0; names != null && i < names.length; i++) {
            RecordStore.deleteRecordStore(names[i]);
        }
    }

    static List<String> records(String store) throws Exception {
        List<String> texts = new ArrayList<String>();
        RecordStore rs = RecordStore.openRecordStore(store, true);
        for (int id = 1; id < rs.getNextRecordID(); id++) {
            texts.add(new DataInputStream(new ByteArrayInputStream(rs.getRecord(id))).readUTF());
        }
        rs.closeRecordStore();
        return texts;
    }

    /** Overwrites record id, or adds it when the store has no such record yet. */
    static void write(String store, int id, String text) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        new DataOutputStream(bytes).writeUTF(text);
        RecordStore rs = RecordStore.openRecordStore(store, true);
        if (id < rs.getNextRecordID()) {
            rs.setRecord(id, bytes.toByteArray(), 0, bytes.size());
        } else {
            rs.addRecord(bytes.toByteArray(), 0, bytes.size());
        }
        rs.closeRecordStore();
    }
}
