/*
 * Tracks a diet on a MIDP phone: a personal-detail form turns current and target weight into a
 * daily calorie allowance, and a Today screen takes logged foods off that allowance and adds
 * logged activities back. Calculators and tip pages hang off the same main menu. Screens, items
 * and commands are built on first call to their get methods, and the single commandAction routes
 * every command, choosing first by the screen that raised it and then by the command. Six record
 * stores hold writeUTF strings: a profile of six fixed records, a daily target of five fixed
 * records rewritten by Save & Exit, food and activity libraries as "id|name|value", and two dated
 * logs. Library and log searches open a store into a shared handle, let a RecordFilter list
 * collect the matches into a String array counted by ii, and then rebuild a plain List from that
 * array.
 */
package DMS;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Date;
import java.util.TimeZone;
import java.util.Vector;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Choice;
import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.DateField;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.Item;
import javax.microedition.lcdui.List;
import javax.microedition.lcdui.StringItem;
import javax.microedition.lcdui.TextField;
import javax.microedition.lcdui.Ticker;
import javax.microedition.midlet.MIDlet;
import javax.microedition.rms.RecordEnumeration;
import javax.microedition.rms.RecordFilter;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

import org.netbeans.microedition.lcdui.SimpleTableModel;
import org.netbeans.microedition.lcdui.SplashScreen;
import org.netbeans.microedition.lcdui.TableItem;
import org.netbeans.microedition.util.Executable;
import org.netbeans.microedition.util.SimpleCancellableTask;

public class PocketDietManagement extends MIDlet implements CommandListener {
    
    /**
     * Set by pauseApp and cleared at the end of startApp, so startApp can tell a resume, which
     * builds nothing, from the first start, which runs initialize and shows the splash screen.
     */
    private boolean midletPaused = false;
    
    /**
     * Store handles as the code uses them: rs for the profile, rs1 for the food library, rs2 for
     * the activity library, rs3 for the daily target, rs4 and rs5 for the food and activity logs,
     * and Rs for whichever log a search opened. The filter lists reach rs1, rs2 and Rs through
     * their owner reference, so the handle must be open before their resort runs.
     */
    private RecordStore rs, rs1, rs2, rs3,rs4,rs5, Rs;
    /**
     * Record store names. Every open passes true for createIfNecessary, so a store that does not
     * exist yet is created empty on first use. The main menu's delete entries remove stores by
     * these same names, and the next open then creates a new store whose record ids start again at
     * 1.
     */
    private static final String STORE_NAME = "PD";
    private static final String STORE_FOOD = "FD";
    private static final String STORE_EXCER = "ED";
    private static final String STORE_TARGET = "TD";
    private static final String STORE_FOODLOG = "FL";
    private static final String STORE_ACTILOG = "AL";
    
    private ChoiceGroup choiceGroup;
    private String filterText;
    private Record r1 = new Record();
    private Record r2 = new Record();
    private Record rL = new Record();
    private Command okCommand11;
    private Command okCommand13;
    private Command btnFLBack;
    private Command exitCommand;
    private Command btnFLSearch;
    private Command btnALBack;
    private Command btnALSearch;
    private Command cancelCommand;
    private Command backCommand29;
    private Command okCommand;
    private Command backCommand30;
    private Command backCommand;
    private Command screenCommand;
    private Command CalculateBMI;
    private Command screenCommand1;
    private Command backCommand1;
    private Command btnAFAddLib;
    private Command backCommand2;
    private Command btnAEAddLib;
    private Command CalculateBMRmale;
    private Command okCommand14;
    private Command CalculateBMRfemale;
    private Command okCommand15;
    private Command CalculateFatfemale;
    private Command exitCommand2;
    private Command backCommand3;
    private Command CalculateFatmale;
    private Command backCommand4;
    private Command backCommand5;
    private Command btnNOFadd;
    private Command okCommand3;
    private Command okCommand4;
    private Command backCommand6;
    private Command okCommand2;
    private Command cancelCommand1;
    private Command cancelCommand3;
    private Command okCommand5;
    private Command okCommand6;
    private Command cancelCommand2;
    private Command exitCommand1;
    private Command okCommand7;
    private Command okCommand9;
    private Command backCommand8;
    private Command backCommand7;
    private Command okCommand8;
    private Command backCommand9;
    private Command okCommand10;
    private Command okCommand12;
    private Command btnChkYes;
    private Command btnPDNext;
    private Command btnTAddFood;
    private Command btnPDBack;
    private Command btnPDUpdate;
    private Command btnAESearch;
    private Command btnAEAdd;
    private Command btnTAddActivity;
    private Command btnTBack;
    private Command btnAFSearch;
    private Command btnAFAdd;
    private Command btnSESearch;
    private Command btnSEBack;
    private Command btnSEUpdate;
    private Command btnNOFBack;
    private Command btnNOFUpdate;
    private Command btnNOFSearch;
    private Command backCommand10;
    private Command btnSFOk;
    private Command backCommand11;
    private Command backCommand12;
    private Command btnTExit;
    private Command btnSFSearch;
    private Command okCommand1;
    private Command backCommand13;
    private Command backCommand18;
    private Command backCommand19;
    private Command backCommand17;
    private Command backCommand15;
    private Command backCommand16;
    private Command backCommand14;
    private Command backCommand22;
    private Command backCommand21;
    private Command backCommand20;
    private Command backCommand28;
    private Command backCommand26;
    private Command backCommand27;
    private Command backCommand25;
    private Command backCommand23;
    private Command backCommand24;
    private Form FoodLog;
    private TextField txtFLDay;
    private TextField txtFLYear;
    private TextField txtFLMonth;
    private Form ActivityLog;
    private TextField txtALYear;
    private TextField txtALMonth;
    private TextField txtALDay;
    private List list;
    private Form BMI;
    private StringItem strpoint;
    private TextField txtkg;
    private TextField txtcm;
    private TableItem tableItem;
    private List Calculations;
    private Form BMR;
    private StringItem strbmr;
    private TextField txtcm1;
    private TextField txtage;
    private TextField txtkg1;
    private TableItem tableItem1;
    private Form Fat;
    private TextField txtwaist;
    private TableItem tableItem2;
    private TextField txtkg2;
    private StringItem strfat;
    private SplashScreen splashScreen1;
    private Form Today;
    private TextField Day;
    private TextField dailyvalue;
    private TextField txtTOWeight;
    private TextField txtTCalsBalance;
    private TextField txtTTCals;
    private TextField txtTTWeight;
    private DateField dateTToday;
    private Form PersonalDetail;
    private TextField txtPDTWeight;
    private TextField txtPDHeight;
    private TextField txtPDWeight;
    private TextField txtPDAge;
    private ChoiceGroup grpPDSex;
    private TextField txtPDDays;
    private DateField datePDToday;
    private Form AddFoods;
    private TextField txtAFQty;
    private TextField txtAFSearch;
    private Form AddExercise;
    private TextField txtAEActiName;
    private TextField txtAEActiTime;
    private Form Sports;
    private TextField txtSEMETs;
    private TextField txtSEActiName;
    private Form NutrientOfFoods;
    private TextField txtNOFCalories;
    private TextField txtNOFName;
    private Form Tip1;
    private StringItem stringItem;
    private Form Tip2;
    private StringItem stringItem1;
    private List SelectedTips;
    private Alert alert;
    private List Infocenters;
    private Form METS;
    private StringItem stringItem3;
    private Form Calorie;
    private StringItem stringItem4;
    private Form Tip3;
    private StringItem stringItem2;
    private Form UserManual;
    private StringItem stringItem9;
    private Form ContacUs;
    private StringItem stringItem8;
    private StringItem stringItem7;
    private StringItem stringItem6;
    private StringItem stringItem5;
    private Ticker ticker2;
    private SimpleCancellableTask task;
    private SimpleTableModel tableModel;
    private Ticker ticker3;
    private Ticker ticker4;
    private Ticker ticker5;
    private SimpleTableModel tableModel1;
    private SimpleTableModel tableModel2;
    private SimpleTableModel tableModel3;
    private SimpleCancellableTask task1;
    private Ticker ticker;
    private Font font;
    private Image image;
    private Ticker ticker1;
    private List EnumList1;
    private List ExcerList1;
    private List EnumListAll;
    String a = "";
    String b = "";
    boolean FirstTime = true;
    private boolean login = false;
    /**
     * Scratch array for reading fixed records back. Slot i holds record id i, so slot 0 stays
     * unused; profile reads fill slots 1 to 6 and target reads fill slots 1 to 5.
     */
    String[] value;
    /**
     * One buffer shared by readRecord, readRecord1 and readRecordL. getRecord copies a record's
     * bytes into it and din decodes the writeUTF string from its start. The mark of bin stays at
     * 0, so din.reset after each read rewinds to the start for the next record. A record longer
     * than 200 bytes does not fit, and the reader then returns false.
     */
    private byte[] data = new byte[200];
    private ByteArrayInputStream bin = new ByteArrayInputStream(data);
    private DataInputStream din = new DataInputStream(bin);
    private Display display;
    private EnumList enumListScreen;
    private EnumListAll enumListAll;
    private ExcerList enumListScreen1;
    /**
     * Set by the three resort methods as soon as the filter lets a record through; commandAction
     * opens the result list only while it is true.
     */
    public boolean ind = false;
    /**
     * AF holds "SH" while the food library form was opened from Add Food, and AE does the same for
     * the activity library opened from Add Activities. Back and Update on those library forms read
     * the mark to return to the form that opened them instead of the main menu, and then clear it.
     */
    public String AF = "";
    public String AE = "";
/**
 * Holder for one decoded record string. EnumList's filter and readRecord write foodName; Record1
 * and RecordL below play the same part for the activity library and for the logs.
 */
public static class Record {
        String foodName;
        } 
public static class Record1 {
        String ExcerName;
    }
public static class RecordL {
        String LogName;
    }

    private Command FoodsOK=new Command("OK",Command.OK,1);
/**
 * Next free slot in FoodList, ExcerCList or LogList. After a resort it sits one past the last
 * match; the matching get method reads slots 1 to ii - 1 and then sets it back to 1. The three
 * searches share this counter, so each resort must be followed by its own get method before
 * another search runs.
 */
int ii = 1;
    /**
     * Match arrays that the resorts fill from slot 1. Each resort allocates a new array of 1000,
     * so slots 1 to 999 can hold matches.
     */
    String[]FoodList;
    String[]LogList;
    /**
     * The last food picked from the library list: the whole "id|name|calories" line and its three
     * parts from split. FoodN is copied into the Add Food name field, and FoodC is the value Add
     * Food scales by the quantity percentage.
     */
    String Food = "";
    String FoodId = "";
    String FoodN = "";
    String FoodC = "0";
    /**
     * Activity counterparts of the food pick. ExcerN fills the Add Activities name field, and METs
     * starts at "0" and is the value Add multiplies with weight and minutes.
     */
    String[]ExcerCList;
    String Excer = "";
    String ExcerId = "";
    String ExcerN = "";
    String METs = "0";
    /**
     * Code of the form whose empty fields raised the shared alert: FD for the food library, AF for
     * Add Food, ED for the activity library and AE for Add Activities. OK on the alert reads this
     * code to choose the form to return to.
     */
    String alerts = "";
    
/**
 * Builds only backCommand11. The screens, items and commands used elsewhere are created by their
 * get methods on first call, so their fields stay null until then. commandAction always receives a
 * real screen, so it can never match the field of a screen that has not been built.
 */
private void initialize() {
        
        
backCommand11 = new Command("Back","Back", Command.BACK, 0);
}
    
    /**
     * Runs on the first startApp only. It shows the splash screen, and commandAction turns the
     * splash screen's dismiss command into the main menu.
     */
    public void startMIDlet() {
        
        switchDisplayable(null, getSplashScreen1());
        
    }
    
    public void resumeMIDlet() {
        
    }
    
    /**
     * Given an alert, Display shows the alert first and moves to nextDisplayable once it is
     * dismissed; without one the screen changes at once. exitMIDlet passes null as the next
     * screen.
     */
    public void switchDisplayable(Alert alert, Displayable nextDisplayable) {
        
        Display display = getDisplay();
        
        if (alert == null) {
            
            display.setCurrent(nextDisplayable);
            
        } else {
            
            display.setCurrent(alert, nextDisplayable);
            
        }
        
    }
    
    /**
     * One listener serves every screen. The outer chain picks the branch by the screen that raised
     * the command and only then compares the command, so a Command shared by several screens, such
     * as backCommand on the three result lists, can act differently on each. Every comparison is
     * by identity against the object a get method created, which is why each get method keeps its
     * Command in a field and returns that same object.
     */
    public void commandAction(Command command, Displayable displayable) {
        
        
        if (displayable == ActivityLog) {
            if (command == btnALBack) {
                switchDisplayable(null, getList());
            }else if (command == btnALSearch) {
                // Builds the activity log search text from the Year, Month and Day fields. Log
                // entries begin with year-Mon-dd, and the filter keeps an entry when this text
                // appears anywhere in it.
                String mth = "";
            if(txtALMonth.getString().equals("")){
                mth = "";
            }else{
                // The month is typed as a number from 1 to 12 and mapped to the three-letter
                // English abbreviation that Date.toString writes into the entries. Text that is
                // not a number leaves month at 0, an invalid month.
                int month = 0;
                try{ month = Integer.parseInt(txtALMonth.getString()) ; }catch(NumberFormatException ex){}

                switch (month) {
                    case 1:
                        mth = "Jan";
                        break;
                    case 2:
                        mth = "Feb";
                        break;
                    case 3:
                        mth = "Mar";
                        break;
                    case 4:
                        mth = "Apr";
                        break;
                    case 5:
                        mth = "May";
                        break;
                    case 6:
                        mth = "Jun";
                        break;
                    case 7:
                        mth = "Jul";
                        break;
                    case 8:
                        mth = "Aug";
                        break;
                    case 9:
                        mth = "Sep";
                        break;
                    case 10:
                        mth = "Oct";
                        break;
                    case 11:
                        mth = "Nov";
                        break;
                    case 12:
                        mth = "Dec";
                        break;
                    default:
                        System.out.println("Invalid month.");
                        break;
                }
            }
            
                String nd = "";
            // An empty month, or any other than 1-12, leaves mth as the empty literal, so the
            // filter is the year text alone.
            if (mth == ""){
                nd = txtALYear.getString();
                }else{
                // A day must be typed as two digits, such as 05, because entries hold the
                // zero-padded day from Date.toString. An empty Day gives year-Mon-, which matches
                // the whole month, and an empty Year with a month gives -Mon-day, which matches
                // that month in any year. With every field empty the filter is the empty string,
                // which every entry contains.
                nd = (txtALYear.getString()+"-"+mth+"-"+ txtALDay.getString());
                }
                
            
                // Opens the activity log into Rs; EnumListAll.resort enumerates through that
                // handle, collects matches into LogList and ii, and closes it. Setting EnumListAll
                // to null makes getEnumListAll build a fresh list from those matches, because
                // otherwise it returns the list left from the previous search.
                openRecordStoreAll(STORE_ACTILOG);
                display = Display.getDisplay(this);
                enumListAll = new EnumListAll(this);
                enumListAll.resort(nd);
                if (ind){
                    
                    EnumListAll = null;
                    switchDisplayable(null, getEnumListAll());
                }
            }
        }else if (displayable == AddExercise) {
            if (command == backCommand12) {
                switchDisplayable(null, getToday());
            } else if (command == btnAEAdd) {
                
                //Calories burned by the activity, added back to the balance
                  
                float Calories = 0.0f;
                float CalsBalance = 0.0f;
                // Both the name and the minutes must hold text. An empty one raises the shared
                // alert with code AE and leaves the form as typed.
                if(txtAEActiName.size() == 0 || txtAEActiTime.size() == 0){
                    alerts = "AE";
                    Display.getDisplay(this).setCurrent(getAlert());
                }else{
                // Calories burned = weight(kg) × METs / 60 × minutes. For example, 70 kg at 8 METs
                // for 30 minutes gives 70 × 8 / 60 × 30 = 280 kcal, which is added back to the
                // balance. METs comes from the last library pick in EnumListAction1, not from the
                // typed name, and is 0 before the first pick.
                Calories = Float.parseFloat(txtTOWeight.getString()) * Float.parseFloat(METs)/ 60 * Float.parseFloat(txtAEActiTime.getString());
                // Reads Today's Original Weight and Calories Balance fields. They hold values
                // because Add Activity is offered only on the Today screen, after Start here or
                // Personal Detail has filled them. For example, a balance of 1900 and 280 kcal
                // burned give 2180.
                CalsBalance = Float.parseFloat(txtTCalsBalance.getString()) + Calories;
                
                // Write the activity log entry.
                try {
                    //Date as Current Day calcuation
                    Date nd = new Date();
                    // Date.toString writes day of week, month, day, time, zone and year at fixed
                    // positions when the zone prints as three letters. So 4 to 7 is the month
                    // abbreviation, 8 to 10 the zero-padded day and 24 to 28 the year, rejoined
                    // here as year-Mon-dd, the same form the log search builds from its fields.
                    String ndate = nd.toString();
                    String yearStr = ndate.substring(24, 28);
                    String monthStr = ndate.substring(4, 7);
                    String dayStr = ndate.substring(8, 10);
                    ndate = yearStr+"-"+monthStr+"-"+dayStr;
                    System.out.println(ndate);
                    // The activity log store is opened, given one entry and closed inside this
                    // try. Any exception here is printed, and the balance below is updated either
                    // way.
                    rs5 = RecordStore.openRecordStore(STORE_ACTILOG, true);
                    // Entry layout is date | name | minutes | calories, with the calories in float
                    // text; a 30-minute entry at 280 kcal ends "30 minutes | 280.0Kcal". The log
                    // search matches its year-Mon-dd text against the whole string, so the date
                    // part must keep that shape.
                    String words = ndate +" | "+ txtAEActiName.getString() + " | " + txtAEActiTime.getString() + " minutes | " + String.valueOf(Calories) + "Kcal";
                    ByteArrayOutputStream byteOutputStream = new ByteArrayOutputStream();
                    DataOutputStream dataOutputStream = new DataOutputStream(
                            byteOutputStream);
                    dataOutputStream.writeUTF(words);
                    dataOutputStream.flush();
                    byte[] recordOut = byteOutputStream.toByteArray();
                    int newRecordId = rs5.addRecord(recordOut, 0,
                            recordOut.length);
                    System.out.println("Adding new record: " + newRecordId
                            + "Value:" + recordOut.toString());
                    
                    dataOutputStream.close();
                    byteOutputStream.close();
                    rs5.closeRecordStore();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                // The new balance lives only in the Today field until Save & Exit writes it to the
                // target store. Leaving the app by another route keeps this log entry but not the
                // balance change.
                txtTCalsBalance.setString(String.valueOf(CalsBalance));
                CalsBalance = 0.0f;
                Calories = 0.0f;
                switchDisplayable(null, getToday());
                }
            }else if (command == btnAEAddLib) {
                // Marks the activity library form as opened from here, so its Back and Update
                // return to this form.
                AE = "SH";
                switchDisplayable(null, getSports());
            }else if (command == btnAESearch) {
            // Library search: rs2 is opened, ExcerList.resort keeps the records whose text
            // contains the typed activity name and then closes rs2, and when something matched the
            // cached ExcerList1 is dropped so getEnumList1 rebuilds it from ExcerCList. The filter
            // sees the whole "id|name|METs" text, so typed digits can match an id or a METs value,
            // and an empty name matches every record.
            openRecordStore1();
            display = Display.getDisplay(this);
            enumListScreen1 = new ExcerList(this);
            enumListScreen1.resort();
            if (ind){
                ExcerList1 = null;
                switchDisplayable(null, getEnumList1());
            }
        }
            
        } else if (displayable == AddFoods) {
            if (command == backCommand13) {
                switchDisplayable(null, getToday());
            } else if (command == btnAFAdd) {
                
                //Calories of the eaten quantity, taken off the balance
                if(txtAFSearch.size() == 0){
                    alerts = "AF";
                    Display.getDisplay(this).setCurrent(getAlert());
                }else{
                float CalsBalance = 0.0f;
                int Qty = 0;
                if(txtAFQty.size() == 0){
                    alerts = "AF";
                    Display.getDisplay(this).setCurrent(getAlert());
                }else{
                    // Quantity is a percentage of the library calorie value. FoodC 250 with Qty 50
                    // gives 250 / 100 × 50 = 125 kcal, and the default 100 logs the whole value. A
                    // name typed without a library pick is logged with whatever FoodC holds.
                    Qty = Integer.parseInt(txtAFQty.getString());
                    float NetFoodC = Float.parseFloat(FoodC)/100*Qty;
                    
                    
                    // Write the food log entry.
                try {
                    //Date as Current Day calcuation
                    Date nd = new Date();
                    String ndate = nd.toString();
                    String yearStr = ndate.substring(24, 28);
                    String monthStr = ndate.substring(4, 7);
                    String dayStr = ndate.substring(8, 10);
                    ndate = yearStr+"-"+monthStr+"-"+dayStr;
                    System.out.println(ndate);
                    rs4 = RecordStore.openRecordStore(STORE_FOODLOG, true);
                    // Food log entry: date | name | quantity% | calories. The quantity is stored
                    // as typed, followed by a % sign.
                    String words = ndate +" | "+ txtAFSearch.getString() + " | " + txtAFQty.getString()+"% | " + String.valueOf(NetFoodC) + "Kcal";
                    ByteArrayOutputStream byteOutputStream = new ByteArrayOutputStream();
                    DataOutputStream dataOutputStream = new DataOutputStream(
                            byteOutputStream);
                    dataOutputStream.writeUTF(words);
                    dataOutputStream.flush();
                    byte[] recordOut = byteOutputStream.toByteArray();
                    int newRecordId = rs4.addRecord(recordOut, 0,
                            recordOut.length);
                    System.out.println("Adding new record: " + newRecordId
                            + "Value:" + recordOut.toString());
                    
                    dataOutputStream.close();
                    byteOutputStream.close();
                    rs4.closeRecordStore();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                    // Eating lowers the balance: 2000 less a 125 kcal entry leaves 1875. Like the
                    // activity path, the change is kept only in the Today field until Save & Exit
                    // stores it.
                    CalsBalance = Float.parseFloat(txtTCalsBalance.getString()) - NetFoodC;
                txtTCalsBalance.setString(String.valueOf(CalsBalance));
                // FoodC goes back to "0", its value at start, so adding again without a fresh
                // library pick logs 0 kcal.
                FoodC = "0";
                NetFoodC = 0.0f;
                Qty = 0;
                switchDisplayable(null, getToday());
                }
                }
            }else if (command == btnAFAddLib) {
                // Marks the food library form as opened from Add Food, so its Back and Update
                // return here.
                AF = "SH";
                switchDisplayable(null, getNutrientOfFoods());
            }else if (command == btnAFSearch) {
            // Food search, the same flow as the activity search: rs1 is opened, EnumList.resort
            // filters on the typed name and closes rs1, and EnumList1 is dropped so getEnumList
            // rebuilds the screen from FoodList. The EnumList object only collects matches and is
            // never shown; the result list appears only while ind is set.
            openRecordStore();
            display = Display.getDisplay(this);
            enumListScreen = new EnumList(this);
            enumListScreen.resort();
            if (ind){
                EnumList1 = null;
                switchDisplayable(null, getEnumList());
            }
        }
            
        }else if (displayable == BMI) {
            // Each calculator command writes its result into the form's result item and then shows
            // the same form again, so the result appears in place under the inputs.
            if (command == CalculateBMI) {
                calculateBMI();
                switchDisplayable(null, getBMI());
                
            }else if (command == backCommand1) {
                switchDisplayable(null, getCalculations());
                
            }
        }else if (displayable == BMR) {
            if (command == CalculateBMRfemale) {
                calculateBMRfemale();
                switchDisplayable(null, getBMR());
            }else if (command == CalculateBMRmale) {
                calculateBMRmale();
                switchDisplayable(null, getBMR());
            }else if (command == backCommand2) {
                switchDisplayable(null, getCalculations());
                
            }
        }else if (displayable == Calculations) {
            // SELECT_COMMAND is the implicit select of an IMPLICIT List, raised when the user
            // picks an entry; the action method then reads the selected label.
            if (command == List.SELECT_COMMAND) {
                
                CalculationsAction();
            }else if (command == backCommand4) {
                switchDisplayable(null, getList());
                
            }
        }else  if (displayable == Calorie) {
            if (command == backCommand18) {
                switchDisplayable(null, getInfocenters());
                
            }
        } else if (displayable == ContacUs) {
            if (command == backCommand21) {
                switchDisplayable(null, getList());
                
            } 
        } else if (displayable == Fat) {
            if (command == CalculateFatfemale) {
                calculateFatFemale();
                switchDisplayable(null, getFat());
                
            }else if (command == CalculateFatmale) {
                calculateFatMale();
                switchDisplayable(null, getFat());
                
            }else if (command == backCommand3) {
                switchDisplayable(null, getCalculations());
                
            }
            
        }else if (displayable == FoodLog) {
            if (command == btnFLBack) {
                switchDisplayable(null, getList());
            }else if (command == btnFLSearch) {
            // Builds the food log search text in the same way as the activity log branch above,
            // including the two-digit day and the empty-field cases.
            String mth = "";
            if(txtFLMonth.getString().equals("")){
                mth = "";
            }else{
                int month = 0;
                try{ month = Integer.parseInt(txtFLMonth.getString()) ; }catch(NumberFormatException ex){}
                switch (month) {
                    case 1:
                        mth = "Jan";
                        break;
                    case 2:
                        mth = "Feb";
                        break;
                    case 3:
                        mth = "Mar";
                        break;
                    case 4:
                        mth = "Apr";
                        break;
                    case 5:
                        mth = "May";
                        break;
                    case 6:
                        mth = "Jun";
                        break;
                    case 7:
                        mth = "Jul";
                        break;
                    case 8:
                        mth = "Aug";
                        break;
                    case 9:
                        mth = "Sep";
                        break;
                    case 10:
                        mth = "Oct";
                        break;
                    case 11:
                        mth = "Nov";
                        break;
                    case 12:
                        mth = "Dec";
                        break;
                    default:
                        System.out.println("Invalid month.");
                        break;
                }
                }
                String nd = "";
            if (mth == ""){
                nd = txtFLYear.getString();
            }else{
                nd = (txtFLYear.getString()+"-"+mth+"-"+ txtFLDay.getString());}
            
            // Opens the food log into Rs; resort reads through that same field and closes it when
            // done, and a null EnumListAll forces a fresh result list.
            openRecordStoreAll(STORE_FOODLOG);
            display = Display.getDisplay(this);
            enumListAll = new EnumListAll(this);
            enumListAll.resort(nd);
            if (ind){
                
                EnumListAll = null;
                switchDisplayable(null, getEnumListAll());
            }
        }
        }else if (displayable == Infocenters) {
            if (command == List.SELECT_COMMAND) {
                
                InfocentersAction();
            }else if (command == backCommand20) {
                switchDisplayable(null, getList());
                
            }
        }else if (displayable == METS) {
            if (command == backCommand19) {
                switchDisplayable(null, getInfocenters());
            } 
        }else if (displayable == NutrientOfFoods) {
            if (command == btnNOFBack) {
                // Back returns to Add Food only when that form opened this one. Clearing the mark
                // afterwards means a later visit from the main menu returns to the menu.
                if(AF == "SH"){
                    switchDisplayable(null, getAddFoods());
                }else{
                    switchDisplayable(null, getList());
                }
                AF = "";
            }else if (command == btnNOFUpdate) {
                //To check whether all the fields got the data or not
                if(txtNOFName.size() == 0 || txtNOFCalories.size() == 0){
                    alerts = "FD";
                    Display.getDisplay(this).setCurrent(getAlert());
                }else{
                // Add the food to the library.
                try {
                    // Opens the food library, appends one record and closes it again. A failure is
                    // printed, and the form still switches away below.
                    rs1 = RecordStore.openRecordStore(STORE_FOOD, true);
                    // getNextRecordID is read on the same handle just before addRecord, so the id
                    // written into the text equals the id addRecord assigns. EnumListAction later
                    // splits this line on "|" and takes three parts, so a name containing "|"
                    // shifts FoodN and FoodC.
                    String words = rs1.getNextRecordID()+ "|" + txtNOFName.getString() + "|" + txtNOFCalories.getString();
                    ByteArrayOutputStream byteOutputStream = new ByteArrayOutputStream();
                    DataOutputStream dataOutputStream = new DataOutputStream(
                            byteOutputStream);
                    dataOutputStream.writeUTF(words);
                    dataOutputStream.flush();
                    byte[] recordOut = byteOutputStream.toByteArray();
                    int newRecordId = rs1.addRecord(recordOut, 0,
                            recordOut.length);
                    System.out.println("Adding new record: " + newRecordId
                            + "Value:" + recordOut.toString());
                    
                    dataOutputStream.close();
                    byteOutputStream.close();
                    rs1.closeRecordStore();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                if(AF == "SH"){
                    switchDisplayable(null, getAddFoods());
                }else{
                    switchDisplayable(null, getList());
                }
                AF = "";
            }}
        } else if (displayable == PersonalDetail) {
            if (command == btnPDBack) {
                switchDisplayable(null, getList());
            }else if (command == btnPDNext) {
                //Get the current BMR
                String sex = "";
                // Works out the plan: daily calories at the current weight and at the target
                // weight, the gap spread evenly over the chosen days, and a first-day allowance
                // one daily step below the current figure.
                float OriCalories = 0.0f;
                float TgtCalories = 0.0f;
                float days = 0.0f;
                float Calories = 0.0f;
                // Male is index 0 and the preselected choice of this EXCLUSIVE group, so any other
                // selection counts as female.
                if (grpPDSex.isSelected(0)) {
                    sex = "M";
                    // With 0 days the float division below gives Infinity, or NaN when both
                    // weights are equal, and that text is what gets stored.
                    days = Float.parseFloat(txtPDDays.getString());
                    // A field that is not a number saves nothing and leaves this form open.
                    try{
                    // Example with the form defaults (age 22, height 170, weight 78) and a target
                    // of 70 over 30 days. BMRm gives 2202.0 now and 2070.48 at the target. The gap
                    // of 131.52 over 30 days is 4.384 kcal a day, so the first day's allowance is
                    // 2197.616.
                    OriCalories = BMRm(txtPDAge.getString(),txtPDHeight.getString(),txtPDWeight.getString());
                    TgtCalories = BMRm(txtPDAge.getString(),txtPDHeight.getString(),txtPDTWeight.getString());
                    //calculate the amount need to lower per day
                    Calories = (OriCalories - TgtCalories)/days;
                    //calculate the total calories need for the spec perday
                    TgtCalories = OriCalories - Calories;
                    }catch(Exception ex){ex.printStackTrace(); return;}
                } else {
                    // Female path, the same steps with BMRf. For age 30, height 165 and weight 60,
                    // BMRf gives 1664.4.
                    sex = "F";
                    days = Float.parseFloat(txtPDDays.getString());
                    OriCalories = BMRf(txtPDAge.getString(),txtPDHeight.getString(),txtPDWeight.getString());
                    TgtCalories = BMRf(txtPDAge.getString(),txtPDHeight.getString(),txtPDTWeight.getString());
                    Calories = (OriCalories - TgtCalories)/days;
                    TgtCalories = OriCalories - Calories;
                }
                
                // add the data into the record store.
                try {
                    // Profile store: six records added in order. Start here opens this form only
                    // when the store is empty, so they get ids 1 to 6, the ids both readers use: 1
                    // weight, 2 height, 3 age, 4 sex letter, 5 target weight, 6 daily allowance.
                    // rs stays open here because the read-back below uses the same handle and
                    // closes it.
                    rs = RecordStore.openRecordStore(STORE_NAME, true);
                    String[] words = { txtPDWeight.getString(), txtPDHeight.getString(),txtPDAge.getString(),sex,txtPDTWeight.getString(),String.valueOf(TgtCalories) };
                    for (int i = 0; i <words.length; i++) {
                    
                    ByteArrayOutputStream byteOutputStream = new ByteArrayOutputStream();
                    DataOutputStream dataOutputStream = new DataOutputStream(
                            byteOutputStream);
                    dataOutputStream.writeUTF(words[i]);
                    dataOutputStream.flush();
                    byte[] recordOut = byteOutputStream.toByteArray();
                    int newRecordId = rs.addRecord(recordOut, 0,
                            recordOut.length);
                    System.out.println("Adding new record: " + newRecordId
                            + "Value:" + recordOut.toString());
                    
                    dataOutputStream.close();
                    byteOutputStream.close();
                }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                
                try {
                    // Target store: five records in the order that Save & Exit rewrites and Start
                    // here reads them: 1 balance, 2 plan date text, 3 daily total, 4 daily step, 5
                    // days left. Balance and total both start at the first-day allowance.
                    rs3 = RecordStore.openRecordStore(STORE_TARGET, true);
                    
                    String[] words = { String.valueOf(TgtCalories), String.valueOf(datePDToday.getDate()),String.valueOf(TgtCalories),String.valueOf(Calories), String.valueOf(days) };
                    for (int i = 0; i <words.length; i++) {
                    
                    ByteArrayOutputStream byteOutputStream = new ByteArrayOutputStream();
                    DataOutputStream dataOutputStream = new DataOutputStream(
                            byteOutputStream);
                    dataOutputStream.writeUTF(words[i]);
                    dataOutputStream.flush();
                    byte[] recordOut = byteOutputStream.toByteArray();
                    int newRecordId = rs3.addRecord(recordOut, 0,
                            recordOut.length);
                    System.out.println("Adding new record: " + newRecordId
                            + "Value:" + recordOut.toString());
                    
                    dataOutputStream.close();
                    byteOutputStream.close();
                }
                rs3.closeRecordStore();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                // getToday must run before the fields below are written, because it is what
                // creates them; with the order reversed they would still be null.
                switchDisplayable(null, getToday());
                //To set the content pre for today activities
                try {
                    // Reads the six profile records back through the still-open rs and fills
                    // Today: weight from id 1, target weight from id 5, and the allowance from id
                    // 6 as both the total and the balance.
                    value=new String[7];
                    for (int i=1;i<=6;i++){
                    ByteArrayInputStream byteInputStream= new
                            ByteArrayInputStream(rs.getRecord(i));
                            DataInputStream dataInputStream= new
                            DataInputStream(byteInputStream);
                            value[i] = dataInputStream.readUTF();
                            
                    }
                    rs.closeRecordStore();
                    txtTOWeight.setString(value[1]);
                    txtTTWeight.setString(value[5]);
                    txtTTCals.setString(value[6]);
                    txtTCalsBalance.setString(value[6]);
                    // Days left is shown as float text, such as 30.0. Start here later parses it
                    // as a float and takes the integer part, so this form of the text is accepted
                    // there.
                    Day.setString(String.valueOf(days));
                    dailyvalue.setString(String.valueOf(Calories));
                    
                    
                    
                }catch(Exception ex) {
                    ex.printStackTrace();
                }
            }
            
        }else if (displayable == SelectedTips) {
            if (command == List.SELECT_COMMAND) {
                
                SelectedTipsAction();
            }else if (command == backCommand17) {
                switchDisplayable(null, getInfocenters());
                
            }
        } else if (displayable == Sports) {
            if (command == btnSEBack) {
                
                // Back returns to Add Activities only when that form opened this one, then clears
                // the mark.
                if(AE == "SH"){
                    switchDisplayable(null, getAddExercise());
                }else{
                    switchDisplayable(null, getList());
                }
                AE = "";
            }else if (command == btnSEUpdate) {
                if(txtSEActiName.size() == 0 || txtSEMETs.size() == 0){
                    alerts = "ED";
                    Display.getDisplay(this).setCurrent(getAlert());
                }else{
                    // Add the activity to the library.
                try {
                    // Same record layout as the food library, "id|name|METs", with the id taken
                    // from getNextRecordID just before the add. EnumListAction1 splits it on "|"
                    // into three parts.
                    rs2 = RecordStore.openRecordStore(STORE_EXCER, true);
                    String words = rs2.getNextRecordID()+ "|" + txtSEActiName.getString() + "|" + txtSEMETs.getString();
                    ByteArrayOutputStream byteOutputStream = new ByteArrayOutputStream();
                    DataOutputStream dataOutputStream = new DataOutputStream(
                            byteOutputStream);
                    dataOutputStream.writeUTF(words);
                    dataOutputStream.flush();
                    byte[] recordOut = byteOutputStream.toByteArray();
                    int newRecordId = rs2.addRecord(recordOut, 0,
                            recordOut.length);
                    System.out.println("Adding new record: " + newRecordId
                            + "Value:" + recordOut.toString());
                    
                    dataOutputStream.close();
                    byteOutputStream.close();
                    rs2.closeRecordStore();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                if(AE == "SH"){
                    switchDisplayable(null, getAddExercise());
                }else{
                    switchDisplayable(null, getList());
                }
                AE = "";
            }}
            
        } else if (displayable == Tip1) {
            if (command == backCommand14) {
                switchDisplayable(null, getSelectedTips());
            }          
        } else if (displayable == Tip2) {
            if (command == backCommand15) {
                switchDisplayable(null, getSelectedTips());
            } 
        } else if (displayable == Tip3) {
            if (command == backCommand16) {
                switchDisplayable(null, getSelectedTips());
            } 
        } else if (displayable == Today) {
            if (command == btnTAddActivity) {
                switchDisplayable(null, getAddExercise());
                
                
            }else if (command == btnTAddFood) {
                switchDisplayable(null, getAddFoods());
            }else if (command == btnTExit) {
                
                // Save & Exit rewrites the five target records with the screen's current values,
                // including today's date text. A restart on the same day then finds equal date
                // text and restores this balance instead of starting a new day.
                try {
                    rs3 = RecordStore.openRecordStore(STORE_TARGET, true);
                    
                    String[] words = { txtTCalsBalance.getString(), String.valueOf(dateTToday.getDate()), txtTTCals.getString(),dailyvalue.getString(), Day.getString() };
                    for (int i = 0; i <words.length; i++) {
                    
                    ByteArrayOutputStream byteOutputStream = new ByteArrayOutputStream();
                    DataOutputStream dataOutputStream = new DataOutputStream(
                            byteOutputStream);
                    dataOutputStream.writeUTF(words[i]);
                    dataOutputStream.flush();
                    byte[] recordOut = byteOutputStream.toByteArray();
                    
                    // setRecord replaces ids 1 to 5, which Personal Detail created with addRecord;
                    // a failure is printed and the menu is still shown.
                    rs3.setRecord(i+1, recordOut, 0,
                            recordOut.length);
                    System.out.println("Adding new record: " + (i+1)
                            + "Value:" + recordOut.toString());
                    
                    dataOutputStream.close();
                    byteOutputStream.close();
                }
                rs3.closeRecordStore();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                // Returns to the main menu; only the main menu's Exit ends the application.
                switchDisplayable(null, getList());
            }
            
        } else if (displayable == UserManual) {
            if (command == backCommand22) {
                switchDisplayable(null, getInfocenters());
                
            }
            
        }else if (displayable == alert) {
            
            // OK on the shared alert returns to the form named by the alerts code. An unknown code
            // switches nowhere, so the alert stays up.
            if (command == okCommand1) {
                if(alerts.equals("FD")){
                    switchDisplayable(null, getNutrientOfFoods());
                }else if(alerts.equals("AF")){
                    switchDisplayable(null, getAddFoods());
                }else if(alerts.equals("ED")){
                    switchDisplayable(null, getSports());
                }else if(alerts.equals("AE")){
                    switchDisplayable(null, getAddExercise());
                }
            }          
        }else if (displayable == list) {
            if (command == List.SELECT_COMMAND) {
                // Main menu selections go to listAction; the Exit command leaves the application.
                listAction();
            }else if (command == exitCommand2) {
                exitMIDlet();          
            }
            
        }
        else if (displayable == splashScreen1) {
            // When the splash screen dismisses itself, the main menu opens.
            if (command == SplashScreen.DISMISS_COMMAND) {
                switchDisplayable(null, getList());          
                
            }
        }else if (displayable == EnumList1){
            // The three result lists share backCommand; from food and activity results it returns
            // to the form that ran the search, and from log results to the main menu.
            if (command == EnumList.SELECT_COMMAND) {
                EnumListAction();
            }else if (command == backCommand) {
                switchDisplayable(null, getAddFoods());
            }
        } else if (displayable==ExcerList1) {
            if (command==ExcerList.SELECT_COMMAND) {
                EnumListAction1();
            } else if (command==backCommand){
                switchDisplayable(null,getAddExercise());
        }
        }else if (displayable == EnumListAll){
            if (command == backCommand){
                switchDisplayable(null, getList());
            }
        }
    }
    public Command getExitCommand() {
        if (exitCommand == null) {
            exitCommand = new Command("Exit", Command.EXIT, 0);
        }
        return exitCommand;
    }
    
    public Command getCancelCommand() {
        if (cancelCommand == null) {
            cancelCommand = new Command("Cancel", Command.CANCEL, 0);
        }
        return cancelCommand;
    }
    
    public Command getOkCommand() {
        if (okCommand == null) {
            okCommand = new Command("Ok", Command.OK, 0);
        }
        return okCommand;
    }
    
    /**
     * Main menu. listAction matches the selected label text, so renaming an entry here needs the
     * same change there.
     */
    public List getList() {
        if (list == null) {
            list = new List("Main Menu", Choice.IMPLICIT);
            list.append("Start here", null);
            list.append("Add New Food", null);
            list.append("Add New Activities", null);
            list.append("calculation", null);
            list.append("Important Informations", null);
            list.append("Delete User Profile/Logs", null);
            list.append("Food Log", null);
            list.append("Activities Log", null);
            list.append("Clear all Foods", null);
            list.append("Clear all Activities", null);
            list.append("Contact us", null);
            list.addCommand(getExitCommand2());
            list.setCommandListener(this);
            list.setSelectedFlags(new boolean[] { false, false, false, false, false, false,false, false, false, false, false });
        }
        return list;
    }
    
    /**
     * Runs the chosen main menu entry; each branch is keyed on the label text from getList.
     */
    public void listAction() {
        String selectedItem = getList().getString(getList().getSelectedIndex());
        if (selectedItem != null) {
            if (selectedItem.equals("Start here")) { 
                try {
                // Start here: an empty profile store means a first run and opens Personal Detail.
                // Otherwise Today is filled from the profile and target records, and a date
                // different from the saved one starts a new day.
                rs = RecordStore.openRecordStore(STORE_NAME, true);
                //Check if no record, go to personaldetail page, else go to other page;
                int recordSize = rs.getNumRecords();
                if(recordSize > 0){
                    //go to other page
                    switchDisplayable(null, getToday());
                try {
                    // Profile ids 1 to 6 as Personal Detail wrote them. Only the two weights are
                    // shown from this store; the calorie figures come from the target store below.
                    value = new String[7];
                    for (int i = 1; i <= 6; i++) {
                        ByteArrayInputStream byteInputStream = new ByteArrayInputStream(
                                rs.getRecord(i));
                        DataInputStream dataInputStream = new DataInputStream(
                                byteInputStream);
                        value[i] = dataInputStream.readUTF();
                        
                    }
                    txtTOWeight.setString(value[1]);
                    txtTTWeight.setString(value[5]);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                String date1 = "";
                try {
                    value = new String[6];
                    // Target ids 1 to 5: 1 balance, 2 saved date text, 3 daily total, 4 daily
                    // step, 5 days left.
                    rs3 = RecordStore.openRecordStore(STORE_TARGET, true);
                    
                    for (int i = 1; i <= 5; i++) {
                        ByteArrayInputStream byteInputStream = new ByteArrayInputStream(rs3.getRecord(i));
                        DataInputStream dataInputStream = new DataInputStream(byteInputStream);
                        value[i] = dataInputStream.readUTF();
                    }
                    
                    System.out.println(String.valueOf(dateTToday.getDate()));
                    // Date text of today's midnight, from the same calculation that produced the
                    // saved date, so equal text means the same day. The field's date is worked out
                    // once, when Today is first built, and then kept for the rest of the run.
                    date1 = String.valueOf(dateTToday.getDate());
                    //Calculation for every new days
                    if (value[2].equals(date1)) {
                        //value is same, means no new days
                        txtTTCals.setString(value[3]);
                        txtTCalsBalance.setString(value[1]);
                        Day.setString(value[5]);
                        dailyvalue.setString(value[4]);
                        
                    } else{
                        //value from the end day to today day got changes
                        // Days left of "0", or the goal message that Save & Exit stores on that
                        // day, means the goal date is reached. The total stays as it was and the
                        // balance starts again from it.
                        if(value[5].equals("0") || value[5].startsWith("Your Goal date")){
                            //Goal achieved
                            txtTTCals.setString(value[3]);
                            txtTCalsBalance.setString(txtTTCals.getString());
                            Day.setString("Your Goal date had been achieved, Please maintain your current diet. If you are not yet done, please delete user profile, and redo this plan.");
                            dailyvalue.setString("Make sure you follow, don't even think about cheating!");
                        }else{
                        // Days left may read "30.0" from Personal Detail or "29" from an earlier
                        // new day, and parsing as a float before the cast accepts both. Each start
                        // on a new date takes a single step, however many days have passed.
                        int days = (int) Float.parseFloat(value[5]);
                        days = days - 1;
                        Day.setString(String.valueOf(days));
                        // The new total is the old total minus one daily step, and the balance
                        // starts again from it: 2197.616 less 4.384 gives 2193.232. The new date
                        // and values reach the store only through Save & Exit.
                        float TargetCal = Float.parseFloat(value[3]) - Float.parseFloat(value[4]);
                        txtTTCals.setString(String.valueOf(TargetCal));
                        txtTCalsBalance.setString(txtTTCals.getString());
                        dailyvalue.setString(value[4]);
                        }
                    }
                    //Calculation for every new days finished
                    
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                
                }else{
                    //record size is 0
                    //go to personal detail page
                    switchDisplayable(null, getPersonalDetail());
                }
                rs.closeRecordStore();
                rs3.closeRecordStore();
                
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            } else if (selectedItem.equals("Add New Food")) {
                switchDisplayable(null, getNutrientOfFoods());
            } else if (selectedItem.equals("Add New Activities")) {
                switchDisplayable(null, getSports());
                
            } else if (selectedItem.equals("calculation")) { 
                switchDisplayable(null, getCalculations());
            } else if (selectedItem.equals("Important Informations")) {
                switchDisplayable(null, getInfocenters());
                
                
            } else if (selectedItem.equals("Delete User Profile/Logs")) {
                // Removes the profile, the target and both logs, but keeps the food and activity
                // libraries. The deletes run in order and stop at the first exception, such as a
                // store that does not exist, so the stores after it stay.
                try { 
                    RecordStore.deleteRecordStore(STORE_NAME);
                    RecordStore.deleteRecordStore(STORE_TARGET);
                    RecordStore.deleteRecordStore(STORE_FOODLOG);
                    RecordStore.deleteRecordStore(STORE_ACTILOG);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            } else if (selectedItem.equals("Food Log")) {
                switchDisplayable(null, getFoodLog());
            }else if (selectedItem.equals("Activities Log")) {
                switchDisplayable(null, getActivityLog());
            }else if (selectedItem.equals("Clear all Foods")) {
                try { 
                    // The next open of the library creates it empty again, with record ids
                    // starting from 1.
                    RecordStore.deleteRecordStore(STORE_FOOD);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }else if (selectedItem.equals("Clear all Activities")) {
                try { 
                    RecordStore.deleteRecordStore(STORE_EXCER);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }else if (selectedItem.equals("Contact us")) {
                switchDisplayable(null, getContacUs());
                
            } 
        }
    }
    
    public Command getBackCommand() {
        if (backCommand == null) {
            backCommand = new Command("Back", Command.BACK, 0);
        }
        return backCommand;
    }
    
    public Form getBMI() {
        if (BMI == null) {
            // BMI inputs, the result text and the category table, in screen order.
            BMI = new Form("B.M.I.", new Item[] { getTxtkg(), getTxtcm(), getStrpoint(), getTableItem() });
            BMI.addCommand(getCalculateBMI());
            BMI.addCommand(getBackCommand1());
            BMI.setCommandListener(this);
        }
        return BMI;
    }
    
    
    
    
    
    public Command getScreenCommand() {
        if (screenCommand == null) {
            screenCommand = new Command("Screen", Command.SCREEN, 0);
        }
        return screenCommand;
    }
    
    public SimpleCancellableTask getTask() {
        if (task == null) {
            task = new SimpleCancellableTask();
            task.setExecutable(new Executable() {
                public void execute() throws Exception {
                }
            });
        }
        return task;
    }
    
    public Command getScreenCommand1() {
        if (screenCommand1 == null) {
            screenCommand1 = new Command("Screen", Command.SCREEN, 0);
        }
        return screenCommand1;
    }
    
    public Command getCalculateBMI() {
        if (CalculateBMI == null) {
            CalculateBMI = new Command("Ok", Command.OK, 0);
        }
        return CalculateBMI;
    }
    
    public TextField getTxtkg() {
        if (txtkg == null) {
            txtkg = new TextField("Body Weight(KGs)", null, 32, TextField.NUMERIC);
        }
        return txtkg;
    }
    
    public TextField getTxtcm() {
        if (txtcm == null) {
            txtcm = new TextField("Height(cm)", null, 32, TextField.NUMERIC);
        }
        return txtcm;
    }
    
    public StringItem getStrpoint() {
        if (strpoint == null) {
            strpoint = new StringItem("Your Point.", null);
        }
        return strpoint;
    }
    
    /**
     * Calculator menu; CalculationsAction matches these labels.
     */
    public List getCalculations() {
        if (Calculations == null) {
            Calculations = new List("Calculations", Choice.IMPLICIT);
            Calculations.append("B.M.I.(Body Mass Index)", null);
            Calculations.append("B.M.R.", null);
            Calculations.append("Fat calculator", null);
            Calculations.addCommand(getBackCommand4());
            Calculations.setCommandListener(this);
            Calculations.setSelectedFlags(new boolean[] { false, false, false });
        }
        return Calculations;
    }
    
    public void CalculationsAction() {
        String selectedItem = getCalculations().getString(getCalculations().getSelectedIndex());
        if (selectedItem != null) {
            if (selectedItem.equals("B.M.I.(Body Mass Index)")) {
                switchDisplayable(null, getBMI());
            } else if (selectedItem.equals("B.M.R.")) {
                switchDisplayable(null, getBMR());
            } else if (selectedItem.equals("Fat calculator")) {
                switchDisplayable(null, getFat());
                
            }
        }
    }
    
    public Command getBackCommand1() {
        if (backCommand1 == null) {
            backCommand1 = new Command("Back", Command.BACK, 0);
        }
        return backCommand1;
    }
    
    /**
     * BMI categories shown under the result, as one column of text rows.
     */
    public SimpleTableModel getTableModel() {
        if (tableModel == null) {
            tableModel = new SimpleTableModel(new java.lang.String[][] {
                {"below 18.5 Underweight"},
                {"18.5 - 24.9 Normal "},
                {"25 - 29.9 Overweight "},
                {"30 & above Obese"}
            }, null);
        }
        return tableModel;
    }
    
    public TableItem getTableItem() {
        if (tableItem == null) {
            tableItem = new TableItem(getDisplay(), "Category of results");
            tableItem.setModel(getTableModel());
        }
        return tableItem;
    }
    
    public Command getCalculateBMRmale() {
        if (CalculateBMRmale == null) {
            CalculateBMRmale = new Command("Male", Command.OK, 0);
        }
        return CalculateBMRmale;
    }
    
    
    
    
    
    
    
    public Command getBackCommand2() {
        if (backCommand2 == null) {
            backCommand2 = new Command("Back", Command.BACK, 0);
        }
        return backCommand2;
    }
    
    public Form getBMR() {
        if (BMR == null) {
            // BMR inputs and result. Male and Female are separate OK commands that each run their
            // own formula on the same three fields.
            BMR = new Form("B.M.R.", new Item[] { getTxtkg1(), getTxtcm1(), getTxtage(), getStrbmr(), getTableItem1() });
            BMR.addCommand(getCalculateBMRmale());
            BMR.addCommand(getBackCommand2());
            BMR.addCommand(getCalculateBMRfemale());
            BMR.setCommandListener(this);
        }
        return BMR;
    }
    
    public TextField getTxtkg1() {
        if (txtkg1 == null) {
            txtkg1 = new TextField("Weight(kg)", null, 32, TextField.NUMERIC);
        }
        return txtkg1;
    }
    
    public TextField getTxtcm1() {
        if (txtcm1 == null) {
            txtcm1 = new TextField("Height(cm)", null, 32, TextField.NUMERIC);
        }
        return txtcm1;
    }
    
    public TextField getTxtage() {
        if (txtage == null) {
            txtage = new TextField("Age", null, 32, TextField.NUMERIC);
        }
        return txtage;
    }
    
    public StringItem getStrbmr() {
        if (strbmr == null) {
            strbmr = new StringItem("BMR score:", null);
        }
        return strbmr;
    }
    
    public Command getCalculateBMRfemale() {
        if (CalculateBMRfemale == null) {
            CalculateBMRfemale = new Command("Female", Command.OK, 0);
        }
        return CalculateBMRfemale;
    }
    
    
    
    
    
    
    public Command getCalculateFatmale() {
        if (CalculateFatmale == null) {
            CalculateFatmale = new Command("Male", Command.OK, 0);
        }
        return CalculateFatmale;
    }
    
    
    
    public Command getBackCommand3() {
        if (backCommand3 == null) {
            backCommand3 = new Command("Back", Command.BACK, 0);
        }
        return backCommand3;
    }
    
    public Command getCalculateFatfemale() {
        if (CalculateFatfemale == null) {
            CalculateFatfemale = new Command("Female", Command.OK, 0);
        }
        return CalculateFatfemale;
    }
    
    public Form getFat() {
        if (Fat == null) {
            // Fat calculator inputs and result. Male and Female commands read the same waist and
            // weight fields.
            Fat = new Form("Fat Calculator", new Item[] { getTxtwaist(),getTxtkg2(), getStrfat(), getTableItem2() });
            Fat.addCommand(getCalculateFatmale());
            Fat.addCommand(getBackCommand3());
            Fat.addCommand(getCalculateFatfemale());
            Fat.setCommandListener(this);
        }
        return Fat;
    }
    
    public TextField getTxtwaist() {
        if (txtwaist == null) {
            txtwaist = new TextField("Waist(inch)", null, 32, TextField.NUMERIC);
        }
        return txtwaist;
    }
    
    
    public TextField getTxtkg2() {
        if (txtkg2 == null) {
            txtkg2 = new TextField("Weight(kg)", null, 32, TextField.NUMERIC);
        }
        return txtkg2;
    }
    
    public StringItem getStrfat() {
        if (strfat == null) {
            strfat = new StringItem("Fat:", null);
        }
        return strfat;
    }
    
    /**
     * Activity factors table shown on the BMR form. BMRm and BMRf multiply by 1.2, the factor in
     * the first row.
     */
    public SimpleTableModel getTableModel1() {
        if (tableModel1 == null) {
            tableModel1 = new SimpleTableModel(new java.lang.String[][] {
                {"1.200"," sedentary (little or no excercise)"},
                {"1.375"," lightly active (light excercise/ sports 1-3 days/week)"},
                {"1.550  ","moderately active (moderate excercise/ sports 3-5 days/week)"},
                {"1.725 ","very active (hard excercise/ sports 6-7 days/week)"},
                {"1.900 ","extra active (very hard excercise/ sports and physical job)"}
            }, new String[] {"Point ", "explainations"});
        }
        return tableModel1;
    }
    
    public TableItem getTableItem1() {
        if (tableItem1 == null) {
            tableItem1 = new TableItem(getDisplay(), "Activity factors");
            tableItem1.setModel(getTableModel1());
        }
        return tableItem1;
    }
    
    /**
     * Body fat ranges by level, one column for men and one for women.
     */
    public SimpleTableModel getTableModel2() {
        if (tableModel2 == null) {
            tableModel2 = new SimpleTableModel(new java.lang.String[][] {
                {"Very Low", "7-10","14-17"},
                {"Low", "10-13","17-20"},
                {"Averrage", "13-17","20-27"},
                {"High", "17-25","27-31"},
                {"Very High", "Above 25","Above 31"},
            }, new String[] {"Fat Level", "Men(%)", "Women(%)"});
        }
        return tableModel2;
    }
    
    public TableItem getTableItem2() {
        if (tableItem2 == null) {
            tableItem2 = new TableItem(getDisplay(),"Body fat percentage comparison table");
            tableItem2.setModel(getTableModel2());
        }
        return tableItem2;
    }
    
    public Command getBackCommand4() {
        if (backCommand4 == null) {
            backCommand4 = new Command("Back", Command.BACK, 0);
        }
        return backCommand4;
    }
    
    public SimpleTableModel getTableModel3() {
        if (tableModel3 == null) {
            tableModel3 = new SimpleTableModel(new java.lang.String[][] {
                {"Calories", "",""},
                {"Fat", "",""},
                {"Iron", "",""},
                {"Energy", "",""},
                {"Carbohydrate", "",""},
                {"Sugar", "",""},
                {"Sodium", "",""},
            }, new String[] {"", "Quantity per Serving", "Quantity per 100 g (or 100 mL etc.)"});
        }
        return tableModel3;
    }
    
    
    
    
    
    public SimpleCancellableTask getTask1() {
        if (task1 == null) {
            task1 = new SimpleCancellableTask();
            task1.setExecutable(new Executable() {
                public void execute() throws Exception {
                }
            });
        }
        return task1;
    }
    
    
    
    
    
    
    public Command getBtnNOFadd() {
        if (btnNOFadd == null) {
            btnNOFadd = new Command("Add", Command.OK, 0);
        }
        return btnNOFadd;
    }
    
    public Command getBackCommand5() {
        if (backCommand5 == null) {
            backCommand5 = new Command("Back", Command.BACK, 0);
        }
        return backCommand5;
    }
    
    public Command getOkCommand2() {
        if (okCommand2 == null) {
            okCommand2 = new Command("Ok", Command.OK, 0);
        }
        return okCommand2;
    }
    
    public Command getBackCommand6() {
        if (backCommand6 == null) {
            backCommand6 = new Command("Back", Command.BACK, 0);
        }
        return backCommand6;
    }
    
    public Command getCancelCommand1() {
        if (cancelCommand1 == null) {
            cancelCommand1 = new Command("Cancel", Command.CANCEL, 0);
        }
        return cancelCommand1;
    }
    
    public Command getOkCommand3() {
        if (okCommand3 == null) {
            okCommand3 = new Command("Ok", Command.OK, 0);
        }
        return okCommand3;
    }
    
    public Command getOkCommand4() {
        if (okCommand4 == null) {
            okCommand4 = new Command("Ok", Command.OK, 0);
        }
        return okCommand4;
    }
    
    public Command getCancelCommand2() {
        if (cancelCommand2 == null) {
            cancelCommand2 = new Command("Cancel", Command.CANCEL, 0);
        }
        return cancelCommand2;
    }
    
    public Command getOkCommand5() {
        if (okCommand5 == null) {
            okCommand5 = new Command("Ok", Command.OK, 0);
        }
        return okCommand5;
    }
    
    public Command getCancelCommand3() {
        if (cancelCommand3 == null) {
            cancelCommand3 = new Command("Cancel", Command.CANCEL, 0);
        }
        return cancelCommand3;
    }
    
    public Command getOkCommand6() {
        if (okCommand6 == null) {
            okCommand6 = new Command("Ok", Command.OK, 0);
        }
        return okCommand6;
    }
    
    
    
    public Command getOkCommand7() {
        if (okCommand7 == null) {
            okCommand7 = new Command("Ok", Command.OK, 0);
        }
        return okCommand7;
    }
    
    public Command getExitCommand1() {
        if (exitCommand1 == null) {
            exitCommand1 = new Command("Exit", Command.EXIT, 0);
        }
        return exitCommand1;
    }
    
    
    
    
    
    public Command getOkCommand8() {
        if (okCommand8 == null) {
            okCommand8 = new Command("Ok", Command.OK, 0);
        }
        return okCommand8;
    }
    
    public Command getBackCommand7() {
        if (backCommand7 == null) {
            backCommand7 = new Command("Back", Command.BACK, 0);
        }
        return backCommand7;
    }
    
    public Command getOkCommand9() {
        if (okCommand9 == null) {
            okCommand9 = new Command("Ok", Command.OK, 0);
        }
        return okCommand9;
    }
    
    public Command getBackCommand8() {
        if (backCommand8 == null) {
            backCommand8 = new Command("Back", Command.BACK, 0);
        }
        return backCommand8;
    }
    
    public Command getOkCommand10() {
        if (okCommand10 == null) {
            okCommand10 = new Command("Ok", Command.OK, 0);
        }
        return okCommand10;
    }
    
    public Command getBackCommand9() {
        if (backCommand9 == null) {
            backCommand9 = new Command("Back", Command.BACK, 0);
        }
        return backCommand9;
    }
    
    /**
     * Splash screen, the first screen of a run. After its 5000 ms timeout, or when it is
     * dismissed, commandAction opens the main menu.
     */
    public SplashScreen getSplashScreen1() {
        if (splashScreen1 == null) {
            splashScreen1 = new SplashScreen(getDisplay());
            splashScreen1.setTitle("Mobile Diet Management System");
            splashScreen1.setTicker(getTicker());
            splashScreen1.setCommandListener(this);
            splashScreen1.setImage(getImage());
            splashScreen1.setText("Version 1.0");
            splashScreen1.setTextFont(getFont());
            splashScreen1.setTimeout(5000);
        }
        return splashScreen1;
    }
    
    public Image getImage() {
        if (image == null) {
            try {
                // Loaded from the application's resources. If loading fails the field stays null,
                // so a later call tries again.
                image = Image.createImage("/DMS/lady-with-healthy-food-and-exercise-dumb-bell(modi).jpg");
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return image;
    }
    
    public Ticker getTicker() {
        if (ticker == null) {
            ticker = new Ticker("We want you to don't get hungry and get a slimming tummy.");
        }
        return ticker;
    }
    
    public Font getFont() {
        if (font == null) {
            font = Font.getDefaultFont();
        }
        return font;
    }
    
    
    
    
    
    public Command getBtnChkYes() {
        if (btnChkYes == null) {
            btnChkYes = new Command("Ok", Command.OK, 0);
        }
        return btnChkYes;
    }
    
    
    
    
    
    
    
    
    
    public Command getOkCommand12() {
        if (okCommand12 == null) {
            okCommand12 = new Command("Ok", Command.OK, 0);
        }
        return okCommand12;
    }
    
    public Form getPersonalDetail() {
        if (PersonalDetail == null) {
            // Item order here is the screen order: weight, height, age, sex, target weight, days,
            // date.
            PersonalDetail = new Form("Personal Detail.", new Item[] { getTxtPDWeight(), getTxtPDHeight(),getTxtPDAge(), getGrpPDSex(),getTxtPDTWeight(), getTxtPDDays(), getDatePDToday()});
            PersonalDetail.addCommand(getBtnPDBack());
            PersonalDetail.addCommand(getBtnPDNext());
            PersonalDetail.setCommandListener(this);
            
        }
        return PersonalDetail;
    }
    
    public Command getBtnPDUpdate() {
        if (btnPDUpdate == null) {
            btnPDUpdate = new Command("Update", Command.OK, 0);
        }
        return btnPDUpdate;
    }
    
    public TextField getTxtPDWeight() {
        if (txtPDWeight == null) {
            // Weight 78, height 170 and age 22 prefill the form; target weight and days start
            // empty.
            txtPDWeight = new TextField("Weight(kg)", "78", 32, TextField.NUMERIC);
        }
        return txtPDWeight;
    }
    
    public TextField getTxtPDHeight() {
        if (txtPDHeight == null) {
            txtPDHeight = new TextField("Height(cm)", "170", 32, TextField.NUMERIC);
        }
        return txtPDHeight;
    }
    
    public TextField getTxtPDAge() {
        if (txtPDAge == null) {
            txtPDAge = new TextField("Age", "22", 32, TextField.NUMERIC);
        }
        return txtPDAge;
    }
    
    public ChoiceGroup getGrpPDSex() {
        if (grpPDSex == null) {
            grpPDSex = new ChoiceGroup("Sex", Choice.EXCLUSIVE);
            grpPDSex.append("Male", null);
            grpPDSex.append("Female", null);
            grpPDSex.setFitPolicy(Choice.TEXT_WRAP_DEFAULT);
            grpPDSex.setSelectedFlags(new boolean[] { true, false});
            grpPDSex.setFont(0, getFont());
            grpPDSex.setFont(1, getFont());
        }
        return grpPDSex;
    }
    
    public Command getBtnPDBack() {
        if (btnPDBack == null) {
            btnPDBack = new Command("Back", Command.BACK, 0);
        }
        return btnPDBack;
    }
    
    public Form getToday() {
        if (Today == null) {
            // Today shows the two weights, the daily total and balance, the date, the countdown
            // and the daily step. Start here and Personal Detail write the text fields, and Add
            // Food and Add Activity change the balance.
            Today = new Form("Today", new Item[] { getTxtTOWeight(), getTxtTTWeight(), getTxtTTCals(),getTxtTCalsBalance(), getDateTToday(), getDay(), getDailyvalue()});
            Today.addCommand(getBtnTAddFood());
            Today.addCommand(getBtnTAddActivity());
            Today.addCommand(getBtnTExit());
            Today.setCommandListener(this);
            
        }
        return Today;
    }
    
    public Command getBtnPDNext() {
        if (btnPDNext == null) {
            btnPDNext = new Command("Next", Command.OK, 0);
        }
        return btnPDNext;
    }
    
    public TextField getTxtPDTWeight() {
        if (txtPDTWeight == null) {
            txtPDTWeight = new TextField("Target Weight(kg)", null, 32, TextField.NUMERIC);
        }
        return txtPDTWeight;
    }
    
    public Command getBtnTAddFood() {
        if (btnTAddFood == null) {
            btnTAddFood = new Command("Add Food", Command.OK, 0);
        }
        return btnTAddFood;
    }
    
    public Command getBtnTAddActivity() {
        if (btnTAddActivity == null) {
            btnTAddActivity = new Command("Add Activity", Command.OK, 0);
        }
        return btnTAddActivity;
    }
    
    public TextField getTxtTOWeight() {
        if (txtTOWeight == null) {
            // NUMERIC allows whole numbers only, and setString with text outside the constraint
            // throws IllegalArgumentException. The weights come from NUMERIC fields, so their text
            // fits.
            txtTOWeight = new TextField("Original Weigth(kg)", null, 32, TextField.NUMERIC|TextField.UNEDITABLE);
        }
        return txtTOWeight;
    }
    
    public TextField getTxtTTWeight() {
        if (txtTTWeight == null) {
            txtTTWeight = new TextField("Targeted Weigth(kg)", null, 32, TextField.NUMERIC|TextField.UNEDITABLE);
        }
        return txtTTWeight;
    }
    
    public TextField getTxtTTCals() {
        if (txtTTCals == null) {
            // ANY, because this field receives float text such as 2197.616, which a NUMERIC field
            // would refuse.
            txtTTCals = new TextField("Total Calories Perday", null, 32, TextField.ANY|TextField.UNEDITABLE);
        }
        return txtTTCals;
    }
    
    public TextField getTxtTCalsBalance() {
        if (txtTCalsBalance == null) {
            txtTCalsBalance = new TextField("Calories Balance", null, 32, TextField.ANY|TextField.UNEDITABLE);
        }
        return txtTCalsBalance;
    }
    
    public Command getBtnTBack() {
        if (btnTBack == null) {
            btnTBack = new Command("Back", Command.BACK, 0);
        }
        return btnTBack;
    }
    
    public Ticker getTicker1() {
        if (ticker1 == null) {
            ticker1 = new Ticker("Module Currently underconstructions...");
        }
        return ticker1;
    }
    
    public TextField getTxtAFSearch() {
        if (txtAFSearch == null) {
            // The typed text is the food search filter, and a library pick overwrites it with the
            // food name. The input mode call is only a hint to the phone.
            txtAFSearch = new TextField("Food Name *", null, 32, TextField.ANY);
            txtAFSearch.setInitialInputMode("UCB_BASIC_LATIN");
        }
        return txtAFSearch;
    }
    
    public Form getAddExercise() {
        if (AddExercise == null) {
            // Add Activities form: activity name and minutes, with search, add, back and
            // add-to-library commands.
            AddExercise = new Form("Add Activities", new Item[] { getTxtAEActiName(),getTxtAEActiTime()});
            AddExercise.setTicker(getTicker4());
            AddExercise.addCommand(getBtnAESearch());
            AddExercise.addCommand(getBtnAEAdd());
            AddExercise.addCommand(getBackCommand12());
            AddExercise.addCommand(getBtnAEAddLib());
            AddExercise.setCommandListener(this);
        }
        return AddExercise;
    }
    
    
    public Command getBtnAFSearch() {
        if (btnAFSearch == null) {
            btnAFSearch = new Command("Search", Command.OK, 0);
        }
        return btnAFSearch;
    }
    
    public Command getBtnAFAdd() {
        if (btnAFAdd == null) {
            btnAFAdd = new Command("Add Food", Command.OK, 0);
        }
        return btnAFAdd;
    }
    
    
    
    public Command getBtnAESearch() {
        if (btnAESearch == null) {
            btnAESearch = new Command("Search", Command.OK, 0);
        }
        return btnAESearch;
    }
    
    public Command getBtnAEAdd() {
        if (btnAEAdd == null) {
            btnAEAdd = new Command("Add", Command.OK, 0);
        }
        return btnAEAdd;
    }
    
    
    public TextField getTxtAEActiName() {
        if (txtAEActiName == null) {
            txtAEActiName = new TextField("Activity Name", null, 32, TextField.ANY);
        }
        return txtAEActiName;
    }
    
    public Form getNutrientOfFoods() {
        if (NutrientOfFoods == null) {
            NutrientOfFoods = new Form("Nutrient of foods", new Item[] { getTxtNOFName(), getTxtNOFCalories() });
            NutrientOfFoods.addCommand(getBtnNOFUpdate());
            NutrientOfFoods.addCommand(getBtnNOFBack());
            NutrientOfFoods.setCommandListener(this);
        }
        return NutrientOfFoods;
    }
    
    public TextField getTxtNOFName() {
        if (txtNOFName == null) {
            txtNOFName = new TextField("Food Name", null, 32, TextField.ANY);
        }
        return txtNOFName;
    }
    
    
    
    public TextField getTxtNOFCalories() {
        if (txtNOFCalories == null) {
            // NUMERIC, so library calories are whole numbers; Add Food reads them back with
            // Float.parseFloat.
            txtNOFCalories = new TextField("Calories", null, 32, TextField.NUMERIC);
        }
        return txtNOFCalories;
    }
    
    public Command getBtnNOFSearch() {
        if (btnNOFSearch == null) {
            btnNOFSearch = new Command("Search", Command.OK, 0);
        }
        return btnNOFSearch;
    }
    
    public Command getBtnNOFUpdate() {
        if (btnNOFUpdate == null) {
            btnNOFUpdate = new Command("Update", "Update", Command.OK, 0);
        }
        return btnNOFUpdate;
    }
    
    public Command getBtnNOFBack() {
        if (btnNOFBack == null) {
            btnNOFBack = new Command("Back", Command.BACK, 0);
        }
        return btnNOFBack;
    }
    
    public Form getSports() {
        if (Sports == null) {
            Sports = new Form("Add new Activities", new Item[] { getTxtSEActiName(),getTxtSEMETs() });
            Sports.addCommand(getBtnSEUpdate());
            Sports.addCommand(getBtnSEBack());
            Sports.setCommandListener(this);
        }
        return Sports;
    }
    
    public TextField getTxtSEActiName() {
        if (txtSEActiName == null) {
            txtSEActiName = new TextField("Activity Name", null, 32, TextField.ANY);
        }
        return txtSEActiName;
    }
    
    public TextField getTxtSEMETs() {
        if (txtSEMETs == null) {
            // ANY is 0, so the constraint is DECIMAL and fractional METs such as 3.5 can be typed;
            // Add reads the stored text with Float.parseFloat.
            txtSEMETs = new TextField("METs Value", null, 32, TextField.ANY | TextField.DECIMAL);
        }
        return txtSEMETs;
    }
    
    public Command getBtnSESearch() {
        if (btnSESearch == null) {
            btnSESearch = new Command("Search", Command.OK, 0);
        }
        return btnSESearch;
    }
    
    public Command getBtnSEUpdate() {
        if (btnSEUpdate == null) {
            btnSEUpdate = new Command("Update", Command.OK, 0);
        }
        return btnSEUpdate;
    }
    
    public Command getBtnSEBack() {
        if (btnSEBack == null) {
            btnSEBack = new Command("Back", Command.BACK, 0);
        }
        return btnSEBack;
    }
    
    public Command getBtnSFSearch() {
        if (btnSFSearch == null) {
            btnSFSearch = new Command("Ok", Command.OK, 0);
        }
        return btnSFSearch;
    }
    
    public Command getBtnSFOk() {
        if (btnSFOk == null) {
            btnSFOk = new Command("Ok", Command.OK, 0);
        }
        return btnSFOk;
    }
    
    public Command getBackCommand10() {
        if (backCommand10 == null) {
            backCommand10 = new Command("Back", Command.BACK, 0);
        }
        return backCommand10;
    }
    
    public DateField getDateTToday() {
        if (dateTToday == null) {
            // Today's midnight in the phone's own zone, as Personal Detail's date. String.valueOf
            // of its date is saved in the target store and compared on the next start.
            dateTToday = new DateField("Today", DateField.DATE, TimeZone.getTimeZone("Asia/Kuala_Lumpur"));
            long now = System.currentTimeMillis();
            // now plus the raw offset, modulo one day in milliseconds, is the time since local
            // midnight, and subtracting it lands on that midnight; at 10:00 local time the
            // remainder is 36,000,000 ms. Daylight saving is not part of the raw offset.
            dateTToday.setDate(new Date(now - (now + TimeZone.getDefault().getRawOffset()) % 86400000L));
        }
        return dateTToday;
    }
    
    public TextField getTxtPDDays() {
        if (txtPDDays == null) {
            txtPDDays = new TextField("In how many days?", null, 32, TextField.NUMERIC);
        }
        return txtPDDays;
    }
    
    public TextField getTxtAEActiTime() {
        if (txtAEActiTime == null) {
            txtAEActiTime = new TextField("Time(Minutes)", null, 32, TextField.NUMERIC);
        }
        return txtAEActiTime;
    }
    
    public DateField getDatePDToday() {
        if (datePDToday == null) {
            // Today's midnight in the default time zone. Its date text becomes the first saved date
            // in the target store.
            datePDToday = new DateField("Date", DateField.DATE);
            long now = System.currentTimeMillis();
            // Same midnight calculation as Today's date field, so on the same day both give equal
            // date text.
            datePDToday.setDate(new Date(now - (now + TimeZone.getDefault().getRawOffset()) % 86400000L));
        }
        return datePDToday;
    }
    
    
    
    
    
    public Command getBtnTExit() {
        if (btnTExit == null) {
            btnTExit = new Command("Save & Exit", Command.EXIT, 1);
        }
        return btnTExit;
    }
    
    public Command getBackCommand12() {
        if (backCommand12 == null) {
            backCommand12 = new Command("Back", "Back", Command.BACK, 0);
        }
        return backCommand12;
    }
    
    public Command getBackCommand13() {
        if (backCommand13 == null) {
            backCommand13 = new Command("Back", "Back", Command.BACK, 0);
        }
        return backCommand13;
    }
    
    public Alert getAlert() {
        if (alert == null) {
            // One alert shared by the four forms that need two fields filled; the alerts field
            // records which form OK returns to.
            alert = new Alert("Alert!", "Both Fields cannot be blank!", null, AlertType.ERROR);
            alert.addCommand(getOkCommand1());
            alert.setCommandListener(this);
            // FOREVER keeps the alert up until OK is chosen, so the return always goes through
            // commandAction.
            alert.setTimeout(Alert.FOREVER);
        }
        return alert;
    }
    
    public Command getOkCommand1() {
        if (okCommand1 == null) {
            okCommand1 = new Command("Ok", Command.OK, 0);
        }
        return okCommand1;
    }
    
    /**
     * Tips menu; InfocentersAction matches these labels.
     */
    public List getInfocenters() {
        if (Infocenters == null) {
            Infocenters = new List("Tips Menu", Choice.IMPLICIT);
            Infocenters.append("Selected Tips", null);
            Infocenters.append("Calorie", null);
            Infocenters.append("User Manual", null);
            Infocenters.append("METS", null);
            Infocenters.addCommand(getBackCommand20());
            Infocenters.setCommandListener(this);
            Infocenters.setSelectedFlags(new boolean[] { false, false, false, false });
        }
        return Infocenters;
    }
    
    public void InfocentersAction() {
        String selectedItem = getInfocenters().getString(getInfocenters().getSelectedIndex());
        if (selectedItem != null) {
            if (selectedItem.equals("Selected Tips")) {
                switchDisplayable(null, getSelectedTips());
            }
            else if (selectedItem.equals("Calorie")) {
                switchDisplayable(null, getCalorie());
            }
            else if (selectedItem.equals("User Manual")) {
                switchDisplayable(null, getUserManual());
            }  else if (selectedItem.equals("METS")) {
                switchDisplayable(null, getMETS());
            }
        }
    }
    
    
    
    
    /**
     * Tips list; SelectedTipsAction matches these labels.
     */
    public List getSelectedTips() {
        if (SelectedTips == null) {
            SelectedTips = new List("Selected Tips", Choice.IMPLICIT);
            SelectedTips.append("What you should do", null);
            SelectedTips.append("Body builder tips", null);
            SelectedTips.append("Stress tips", null);
            SelectedTips.addCommand(getBackCommand17());
            SelectedTips.setCommandListener(this);
            SelectedTips.setSelectedFlags(new boolean[] { false, false, false });
        }
        return SelectedTips;
    }
    
    public void SelectedTipsAction() {
        String selectedItem = getSelectedTips().getString(getSelectedTips().getSelectedIndex());
        if (selectedItem != null) {
            if (selectedItem.equals("What you should do")) {
                switchDisplayable(null, getTip1());
            }
            else if (selectedItem.equals("Body builder tips")) {
                switchDisplayable(null, getTip2());
            }
            else if (selectedItem.equals("Stress tips")) {
                switchDisplayable(null, getTip3());
            }
        }
    }
    
    public Form getTip1() {
        if (Tip1 == null) {
            // Each tip page is one text item with a Back command to the tips list.
            Tip1 = new Form("", new Item[] { getStringItem() });
            Tip1.addCommand(getBackCommand14());
            Tip1.setCommandListener(this);
        }
        return Tip1;
    }
    
    public StringItem getStringItem() {
        if (stringItem == null) {
            stringItem = new StringItem("What should you do?","An extremely important part of your fitness program is being able to measure your progress. Body fat testing is not painful, nor is it expensive. You can get it done at most any gym or fitness center. Simply ask if they have an expert who can measure body composition. It's also a good idea to take before and after photos and post them somewhere you'll see them every day.");
        }
        return stringItem;
    }
    
    public Form getTip2() {
        if (Tip2 == null) {
            Tip2 = new Form("", new Item[] { getStringItem1() });
            Tip2.addCommand(getBackCommand15());
            Tip2.setCommandListener(this);
        }
        return Tip2;
    }
    
    public Form getTip3() {
        if (Tip3 == null) {
            Tip3 = new Form("", new Item[] { getStringItem2() });
            Tip3.addCommand(getBackCommand16());
            Tip3.setCommandListener(this);
        }
        return Tip3;
    }
    
    public Command getBackCommand14() {
        if (backCommand14 == null) {
            backCommand14 = new Command("Back", Command.BACK, 0);
        }
        return backCommand14;
    }
    
    public Command getBackCommand15() {
        if (backCommand15 == null) {
            backCommand15 = new Command("Back", Command.BACK, 0);
        }
        return backCommand15;
    }
    
    public Command getBackCommand16() {
        if (backCommand16 == null) {
            backCommand16 = new Command("Back", Command.BACK, 0);
        }
        return backCommand16;
    }
    
    public StringItem getStringItem1() {
        if (stringItem1 == null) {
            stringItem1 = new StringItem("For those who want to have muscle and want to have time freedom as well", "To build strong, muscular calves, try the 'step up' exercise. Stand on a step or stairway on the balls of your feet, leaving the rest of your foot off. Use a wall to balance yourself so you don't fall. Rise onto your toes slowly as high as you can and hold for the count of three. Lower your heels below the step. Using your calf muscles, push up onto your toes again and lower. Repeat 10 to 12 times. Add another set as you get stronger. ");
        }
        return stringItem1;
    }
    
    public StringItem getStringItem2() {
        if (stringItem2 == null) {
            stringItem2 = new StringItem("Are you in stress?","If you are experiencing mild depression or anxiety, aerobic workouts such as walking or jogging can significantly improve your mood. Non-aerobic exercise, like weight lifting, can also boost your spirits, improve sleep and appetite, reduce irritability and anger and produce feelings of mastery and accomplishment. Be sure to check with your healthcare professional before you start any new exercise program.");
        }
        return stringItem2;
    }
    
    public Command getBackCommand17() {
        if (backCommand17 == null) {
            backCommand17 = new Command("Back", Command.BACK, 0);
        }
        return backCommand17;
    }
    
    public Command getBackCommand18() {
        if (backCommand18 == null) {
            backCommand18 = new Command("Back", Command.BACK, 0);
        }
        return backCommand18;
    }
    
    public Command getBackCommand19() {
        if (backCommand19 == null) {
            backCommand19 = new Command("Back", Command.BACK, 0);
        }
        return backCommand19;
    }
    
    public Form getMETS() {
        if (METS == null) {
            METS = new Form("", new Item[] { getStringItem3() });
            METS.addCommand(getBackCommand19());
            METS.setCommandListener(this);
        }
        return METS;
    }
    
    public StringItem getStringItem3() {
        if (stringItem3 == null) {
            stringItem3 = new StringItem("What is METs?","METs per hour are the unit to measure for the intensity while carrying out certain physical activity. One Mets is the energy expended when the person in the rest. Two METs showing twice of the energy expended at the rest. Three METs indicate triple of the energy expenditure in the resting stage.  ");
        }
        return stringItem3;
    }
    
    public Form getCalorie() {
        if (Calorie == null) {
            Calorie = new Form("", new Item[] { getStringItem4() });
            Calorie.addCommand(getBackCommand18());
            Calorie.setCommandListener(this);
        }
        
        return Calorie;
    }
    
    public StringItem getStringItem4() {
        if (stringItem4 == null) {
            stringItem4 = new StringItem("Calorie are...","Calorie is officially defined as the amount of energy required to raise the temperature of 1 degree for 1 liter of water. A calorie is the unit used to measure the amount of energy contain in our food and beverages that we take in daily which will become the fuel to help us run the activities in our body. Cutting down the intake of your daily calories will be a necessity for you to cut down your weight. Individual daily calories need is definitely different from one another as the individual daily calories intake will depend on several factors such as your daily activity level and your body metabolism. If there is too much intake of calories into the body, automatically all those calories that are not used up will convert into fat as energy storage. As a result, excess of calories will cause gaining weight. To obtain your everyday calories need, the body basal metabolism rate must be determined using several factors such as height, weight, gender, age and the BMR of your body.   ");
        }
        return stringItem4;
    }
    
    
    
    public Command getBackCommand20() {
        if (backCommand20 == null) {
            backCommand20 = new Command("Back", Command.BACK, 0);
        }
        return backCommand20;
    }
    
    
    
    public Command getBackCommand21() {
        if (backCommand21 == null) {
            backCommand21 = new Command("Back", Command.BACK, 0);
        }
        return backCommand21;
    }
    
    
    public Form getContacUs() {
        if (ContacUs == null) {
            ContacUs = new Form("Contact us", new Item[] { getStringItem5(),getStringItem8(), getStringItem6(),getStringItem7() });
            ContacUs.addCommand(getBackCommand21());
            ContacUs.setCommandListener(this);
        }
        return ContacUs;
    }
    
    public StringItem getStringItem5() {
        if (stringItem5 == null) {
            stringItem5 = new StringItem("","Anything need to ask?\nPlease contact us.");
        }
        return stringItem5;
    }
    
    
    public StringItem getStringItem6() {
        if (stringItem6 == null) {
            stringItem6 = new StringItem("E-mail Address:","support@dietapp.example");
        }
        return stringItem6;
    }
    
    public StringItem getStringItem7() {
        if (stringItem7 == null) {
            stringItem7 = new StringItem("Phone No.:","+000-0000000");
        }
        return stringItem7;
    }
    
    public StringItem getStringItem8() {
        if (stringItem8 == null) {
            stringItem8 = new StringItem("Name:","Alex Sample");
        }
        return stringItem8;
    }
    
    public Command getBackCommand22() {
        if (backCommand22 == null) {
            backCommand22 = new Command("Back", Command.BACK, 0);
        }
        return backCommand22;
    }
    
    public Form getUserManual() {
        if (UserManual == null) {
            UserManual = new Form("User Manual", new Item[] { getStringItem9() });
            UserManual.addCommand(getBackCommand22());
            UserManual.setCommandListener(this);
        }
        return UserManual;
    }
    
    public StringItem getStringItem9() {
        if (stringItem9 == null) {
            stringItem9 = new StringItem("Remember Don't Cheat!", "***please be notice that setting the goal of the days need to depend on your\nbody situation, please do not set the goal for 5 days or a week, this will make\nyou sick if your body unable to cooped with it.***\nFirst need to chose the \"start here\" element. Then key in the personal detail, \nif don't know please go for measure it! then continue to your daily diet, \nwhat you ate and what you did remember to add into it, \ndon't cheat! if found that the food or activities are not in the system \ndatabase, you can go \"add food\" to add a new food(remeber don't add \nagain the food that already been added, unless it's different description.) \nsame for the activities. Please go through the \"Important information\" to the\ncalorie and METs, so that you'll know how to add new food into the library and\nthe new activities too. Remember don't simply chose the reset profile \nunless u are going to reset the profile, and as same as the reset food data \nand activities. If you want to view what you had eaten or what activities you\nhad did before you can go to the \"Foods Log\" or \"Activities Log\" to search it,\nyou can search it by either the whole year, the whole month, or the day that\nyou specified. The calculator are the extra feature for you if any doubt \nplease google for those terms, and if any problem with the system please \nsend me an email.\n\nsupport@dietapp.example", Item.PLAIN);
        }
        return stringItem9;
    }
    
    public Command getBackCommand23() {
        if (backCommand23 == null) {
            backCommand23 = new Command("Back", Command.BACK, 0);
        }
        return backCommand23;
    }
    
    public Command getBackCommand24() {
        if (backCommand24 == null) {
            backCommand24 = new Command("Back", Command.BACK, 0);
        }
        return backCommand24;
    }
    
    
    
    public Command getBackCommand25() {
        if (backCommand25 == null) {
            backCommand25 = new Command("Back", Command.BACK, 0);
        }
        return backCommand25;
    }
    
    
    public Command getBackCommand26() {
        if (backCommand26 == null) {
            backCommand26 = new Command("Back", Command.BACK, 0);
        }
        return backCommand26;
    }
    
    public Command getBackCommand27() {
        if (backCommand27 == null) {
            backCommand27 = new Command("Back", Command.BACK, 0);
        }
        return backCommand27;
    }
    
    public Command getBackCommand28() {
        if (backCommand28 == null) {
            backCommand28 = new Command("Back", Command.BACK, 0);
        }
        return backCommand28;
    }
    
    
    
    
    
    
    public Command getBackCommand29() {
        if (backCommand29 == null) {
            backCommand29 = new Command("Back", Command.BACK, 0);
        }
        return backCommand29;
    }
    
    public Command getBackCommand30() {
        if (backCommand30 == null) {
            backCommand30 = new Command("Back", Command.BACK, 0);
        }
        return backCommand30;
    }
    
    public Ticker getTicker2() {
        if (ticker2 == null) {
            ticker2 = new Ticker("");
        }
        return ticker2;
    }
    
    
    
    public Command getOkCommand11() {
        if (okCommand11 == null) {
            okCommand11 = new Command("Ok", Command.OK, 0);
        }
        return okCommand11;
    }
    
    public Command getOkCommand13() {
        if (okCommand13 == null) {
            okCommand13 = new Command("Ok", Command.OK, 0);
        }
        return okCommand13;
    }
    
    /**
     * Food log search form: Year, Month as a number from 1 to 12, and Day, any of which may be
     * left empty.
     */
    public Form getFoodLog() {
        if (FoodLog == null) {
            FoodLog = new Form("Food Log Search", new Item[] { getTxtFLYear(), getTxtFLMonth(), getTxtFLDay() });
            FoodLog.addCommand(getBtnFLSearch());
            FoodLog.addCommand(getBtnFLBack());
            FoodLog.setCommandListener(this);
        }
        return FoodLog;
    }
    
    public TextField getTxtFLMonth() {
        if (txtFLMonth == null) {
            // ANY, so text that is not a number reaches the search, where parseInt fails and the
            // month counts as invalid.
            txtFLMonth = new TextField("Month", null, 32, TextField.ANY);
        }
        return txtFLMonth;
    }
    
    public TextField getTxtFLYear() {
        if (txtFLYear == null) {
            txtFLYear = new TextField("Year", null, 32, TextField.ANY);
        }
        return txtFLYear;
    }
    
    public Command getBtnFLSearch() {
        if (btnFLSearch == null) {
            btnFLSearch = new Command("Ok", Command.OK, 0);
        }
        return btnFLSearch;
    }
    
    public TextField getTxtFLDay() {
        if (txtFLDay == null) {
            txtFLDay = new TextField("Day", null, 32, TextField.ANY);
        }
        return txtFLDay;
    }
    
    
    public Command getBtnFLBack() {
        if (btnFLBack == null) {
            btnFLBack = new Command("Back", Command.BACK, 0);
        }
        return btnFLBack;
    }
    
    public Command getBtnALSearch() {
        if (btnALSearch == null) {
            btnALSearch = new Command("Ok", Command.OK, 0);
        }
        return btnALSearch;
    }
    
    public Command getBtnALBack() {
        if (btnALBack == null) {
            btnALBack = new Command("Back", Command.BACK, 0);
        }
        return btnALBack;
    }
    
    public Form getActivityLog() {
        if (ActivityLog == null) {
            ActivityLog = new Form("Activities Log", new Item[] { getTxtALYear(), getTxtALMonth(), getTxtALDay() });
            ActivityLog.addCommand(getBtnALSearch());
            ActivityLog.addCommand(getBtnALBack());
            ActivityLog.setCommandListener(this);
        }
        return ActivityLog;
    }
    
    public TextField getTxtALYear() {
        if (txtALYear == null) {
            txtALYear = new TextField("Year", null, 32, TextField.ANY);
        }
        return txtALYear;
    }
    
    public TextField getTxtALMonth() {
        if (txtALMonth == null) {
            txtALMonth = new TextField("Month", null, 32, TextField.ANY);
        }
        return txtALMonth;
    }
    
    public TextField getTxtALDay() {
        if (txtALDay == null) {
            txtALDay = new TextField("Day", null, 32, TextField.ANY);
        }
        return txtALDay;
    }
    
    public Command getBtnAFAddLib() {
        if (btnAFAddLib == null) {
            btnAFAddLib = new Command("Add Food to Lib", Command.OK, 0);
        }
        return btnAFAddLib;
    }
    
    public Ticker getTicker3() {
        if (ticker3 == null) {
            ticker3 = new Ticker("***If the foods you are searching is not in the library, please chose \"Add Food to Lib\"***");
        }
        return ticker3;
    }
    
    public Command getBtnAEAddLib() {
        if (btnAEAddLib == null) {
            btnAEAddLib = new Command("Add new Activities", Command.OK, 0);
        }
        return btnAEAddLib;
    }
    
    public Ticker getTicker4() {
        if (ticker4 == null) {
            ticker4 = new Ticker("***If unable to search for the activities in the Library, please chose the \"Add new Activities\"***");
        }
        return ticker4;
    }
    
    public Form getAddFoods() {
        if (AddFoods == null) {
            // Add Food form: food name and quantity percentage, with search, add, back and
            // add-to-library commands.
            AddFoods = new Form("Add Food", new Item[] { getTxtAFSearch(),getTxtAFQty() });
            AddFoods.setTicker(getTicker3());
            AddFoods.addCommand(getBtnAFSearch());
            AddFoods.addCommand(getBtnAFAdd());
            AddFoods.addCommand(getBackCommand13());
            AddFoods.addCommand(getBtnAFAddLib());
            AddFoods.setCommandListener(this);
        }
        return AddFoods;
    }
    
    public Command getOkCommand14() {
        if (okCommand14 == null) {
            okCommand14 = new Command("Ok", Command.OK, 0);
        }
        return okCommand14;
    }
    
    
    public TextField getTxtAFQty() {
        if (txtAFQty == null) {
            // The default of 100 logs the full library value.
            txtAFQty = new TextField("Quantity% *", "100", 32, TextField.NUMERIC);
        }
        return txtAFQty;
    }
    
    public Ticker getTicker5() {
        if (ticker5 == null) {
            ticker5 = new Ticker("");
        }
        return ticker5;
    }
    
    public Command getOkCommand15() {
        if (okCommand15 == null) {
            okCommand15 = new Command("Ok", Command.OK, 0);
        }
        return okCommand15;
    }
    
    public Command getExitCommand2() {
        if (exitCommand2 == null) {
            exitCommand2 = new Command("Exit", Command.EXIT, 0);
        }
        return exitCommand2;
    }
    
    public TextField getDay() {
        if (Day == null) {
            // A max size of 160 leaves room for the goal message that Start here writes here;
            // setString beyond the max size throws IllegalArgumentException.
            Day = new TextField("Countdown to Goal", null, 160, TextField.ANY|TextField.UNEDITABLE);
        }
        return Day;
    }
    
    public TextField getDailyvalue() {
        if (dailyvalue == null) {
            // 64 characters, enough for the reminder that Start here writes on the goal day.
            dailyvalue = new TextField("Daily calories lower down by", null, 64, TextField.ANY|TextField.UNEDITABLE);
        }
        return dailyvalue;
    }
    
    /**
     * Handles a pick from the activity results. The list line is the stored "id|name|METs" text,
     * split into ExcerId, ExcerN and METs; METs feeds the calorie formula in Add, and the name
     * goes into the Add Activities form.
     */
    public void EnumListAction1() {
        String selectedItem = getEnumList1().getString(getEnumList1().getSelectedIndex());
        if (selectedItem != null) {
            System.out.println(selectedItem);
            Excer = selectedItem;
            try{
                // A line with fewer than three parts makes an index fail part way: the parts
                // already read keep their new values, the rest keep their old ones, and the catch
                // prints the error.
                String[] splitStr = split(Excer, "|", 0);
                ExcerId = splitStr[0];
                ExcerN = splitStr[1];
                METs = splitStr[2];
            }catch(Exception ex){ex.printStackTrace();}
            closeRecordStore1();
            switchDisplayable(null, getAddExercise());
            txtAEActiName.setString(ExcerN);
        }
    }
    
    /**
     * Builds the activity result screen once from ExcerCList slots 1 to ii - 1. commandAction sets
     * ExcerList1 to null before calling it, so each search gets a fresh list, and later calls just
     * return that list.
     */
    public List getEnumList1() {
        if ( ExcerList1 == null ) {
            ExcerList1 = new List("Excercises",Choice.IMPLICIT);
            for (int o=1;o<ii;o++) {
                ExcerList1.append(ExcerCList[o], null);
            }
            ExcerList1.addCommand(getBackCommand());
            ExcerList1.setCommandListener(this);
        }
        // Runs on every call, including calls that only fetch the existing list, so the next
        // resort starts filling from slot 1.
        ii=1;
        return ExcerList1;
    }
    
    public void EnumListAction() {
        // Handles a pick from the food results: the "id|name|calories" line becomes FoodId, FoodN
        // and FoodC, and the name is copied into Add Food.
        String selectedItem = getEnumList().getString(getEnumList().getSelectedIndex());
        if (selectedItem != null) {
            System.out.println(selectedItem);
            Food = selectedItem;
            try{
                String[] splitStr = split(Food, "|", 0);
                FoodId = splitStr[0];
                FoodN = splitStr[1];
                FoodC = splitStr[2];
            }catch(Exception ex){ex.printStackTrace();}
            closeRecordStore();
            switchDisplayable(null, getAddFoods());
            txtAFSearch.setString(FoodN);
        }
    }
    
    /**
     * Builds the food result screen once from FoodList slots 1 to ii - 1. commandAction nulls
     * EnumList1 first so each search gets a fresh list; ii goes back to 1 on every call.
     */
    public List getEnumList() {
        if ( EnumList1 == null ) {
            EnumList1 = new List("Foods",Choice.IMPLICIT);
            for (int o=1;o<ii;o++) {
                EnumList1.append(FoodList[o], null);
            }
            EnumList1.addCommand(getBackCommand());
            EnumList1.setCommandListener(this);
        }
        ii=1;
        return EnumList1;
    }
    
    /**
     * Reads activity record id through the shared buffer: getRecord copies it into data, din
     * decodes it, and reset rewinds. Any exception, including a record too large for the buffer,
     * returns false with a null name, and resort then leaves that record out.
     */
    private boolean readRecord1(int id, Record1 r) {
        boolean ok = false;
        r.ExcerName = null;
        if (rs2 != null) {
            try {
                rs2.getRecord(id, data, 0);
                r.ExcerName = din.readUTF();
                din.reset();
                ok = true;
            } catch (Exception e) { }
        }
        return ok;
    }
    
    /**
     * Food library version of readRecord1, reading through rs1. Returns false, with foodName null,
     * when rs1 is null or the read fails.
     */
    private boolean readRecord(int id, Record r) {
        boolean ok = false;
        r.foodName = null;
        if (rs1 != null) {
            try {
                rs1.getRecord(id, data, 0);
                r.foodName = din.readUTF();
                din.reset();
                ok = true;
            } catch (Exception e) { }
        }
        return ok;
    }
    
    /**
     * Builds the log result screen once from LogList slots 1 to ii - 1; commandAction nulls
     * EnumListAll before calling it after each search.
     */
    public List getEnumListAll() {
        if ( EnumListAll == null ) {
            EnumListAll = new List("Logs",Choice.IMPLICIT);
            for (int o=1;o<ii;o++) {
                EnumListAll.append(LogList[o], null);
            }
            EnumListAll.addCommand(getBackCommand());
            EnumListAll.setCommandListener(this);
        }
        ii=1;
        return EnumListAll;
    }
    /**
     * Log version of the reader, taking the store as a parameter because resort passes the owner's
     * Rs, which may hold either log.
     */
    private boolean readRecordL(int id, RecordL r, RecordStore Rs) {
        boolean ok = false;
        r.LogName = null;
        if (Rs != null) {
            try {
                Rs.getRecord(id, data, 0);
                r.LogName = din.readUTF();
                din.reset();
                ok = true;
            } catch (Exception e) { }
        }
        return ok;
    }
    
    
    /**
     * Opens a log store by name into Rs, first closing whatever handle Rs still holds; a failed
     * close is ignored. Returns false when the open fails.
     */
    private boolean  openRecordStoreAll(String Rname) {
        try {
            if (Rs != null) {
                closeRecordStoreAll();
            }
            Rs = RecordStore.openRecordStore(Rname, true);
            return true;
        } catch (RecordStoreException e) {
            return false;
        }
    }
    private void closeRecordStoreAll() {
        try {
            Rs.closeRecordStore();
        } catch (RecordStoreException e) { }
    }
    /**
     * Opens the activity library into rs2, closing any earlier handle first, so ExcerList.resort
     * can enumerate it.
     */
    private boolean openRecordStore1() {
        try {
            if (rs2 != null) {
                closeRecordStore1();
            }
            rs2 = RecordStore.openRecordStore(STORE_EXCER, true);
            return true;
        } catch (RecordStoreException e) {
            return false;
        }
    }
    private void closeRecordStore1() {
        try {
            rs2.closeRecordStore();
        } catch (RecordStoreException e) { }
    }
    /**
     * Opens the food library into rs1, closing any earlier handle first, so EnumList.resort can
     * enumerate it.
     */
    private boolean openRecordStore() {
        try {
            if (rs1 != null) {
                closeRecordStore();
            }
            rs1 = RecordStore.openRecordStore(STORE_FOOD, true);
            return true;
        } catch (RecordStoreException e) {
            return false;
        }
    }
    private void closeRecordStore() {
        try {
            rs1.closeRecordStore();
        } catch (RecordStoreException e) { }
    }
    
    /**
     * Filters the food library. resort runs an enumeration with this object as the RecordFilter,
     * so matches decides which records it yields, and the owner's readRecord reads each one again
     * into FoodList. The object is never shown; getEnumList builds the displayed list from
     * FoodList.
     */
    public static class EnumList extends List implements RecordFilter {
        private String filterText;
        private Record r1;
        private final PocketDietManagement owner;
        
        EnumList(PocketDietManagement owner) {
            super("Foods", Choice.IMPLICIT);
            this.owner = owner;
            r1 = new Record();
            setCommandListener(owner);
        }
        
        /**
         * Needs rs1 open. It takes the search text from Add Food at call time, starts FoodList
         * afresh and closes rs1 at the end, also after a RecordStoreException.
         */
        public void resort() {
            
            filterText = owner.txtAFSearch.getString();
            owner.FoodList = new String[1000];
            deleteAll();
            try {
                // No comparator and keepUpdated false: records come in the enumeration's own
                // order, unsorted, and store changes made later are not seen.
                RecordEnumeration enumeration = owner.rs1.enumerateRecords(this, null, false);
                Record r = new Record();
                while (enumeration.hasNextElement()) {
                    // Set on the first record that passes the filter.
                    owner.ind=true;
                    int id = enumeration.nextRecordId();
                    if ( owner.readRecord(id, r) ){
                        append(r.foodName,null);
                        owner.FoodList[owner.ii] = r.foodName;
                        owner.ii++;
                    }
                }
                enumeration.destroy();
            } catch(RecordStoreException rse) { /* ignore */ }
            owner.closeRecordStore();
        }
        public void deleteAll() {
            // Deletes from the last index down, so each delete leaves the lower indexes unchanged.
            int n = size();
            while (n > 0) {
                --n;
                delete(n);
            }
        }
        public boolean matches(byte[] rec) {
            // Decodes the record's writeUTF string and keeps the record when the filter text
            // appears anywhere in it, so an empty filter keeps every record. A decoding error
            // rejects the record.
            try {
                ByteArrayInputStream bin = new ByteArrayInputStream(rec);
                DataInputStream din = new DataInputStream(bin);
                r1.foodName = din.readUTF();
                return r1.foodName.indexOf(filterText) >= 0;
            } catch( Exception e ) { return false; }
        }
    }
    
    /**
     * Log counterpart of EnumList. The filter text is passed to resort instead of read from a
     * form, and the store comes from the owner's Rs, so one class serves both logs.
     */
    public static class EnumListAll extends List implements RecordFilter {
        private String filterText;
        private RecordL rL;
        private final PocketDietManagement owner;
        
        EnumListAll(PocketDietManagement owner) {
            super("Logs", Choice.IMPLICIT);
            this.owner = owner;
            rL = new RecordL();
            setCommandListener(owner);
        }
        
        public void resort(String nDate) {
            
            filterText = nDate;
            owner.LogList = new String[1000];
            deleteAll();
            try {
                // Needs Rs open; openRecordStoreAll is called just before resort, and Rs is closed
                // again at the end.
                RecordEnumeration enumeration = owner.Rs.enumerateRecords(this, null, false);
                RecordL rl = new RecordL();
                while (enumeration.hasNextElement()) {
                    owner.ind=true;
                    int id = enumeration.nextRecordId();
                    if ( owner.readRecordL(id, rl,owner.Rs) ){
                        append(rl.LogName,null);
                        owner.LogList[owner.ii] = rl.LogName;
                        owner.ii++;
                    }
                }
                enumeration.destroy();
            } catch(RecordStoreException rse) { /* ignore */ }
            owner.closeRecordStoreAll();
        }
        public void deleteAll() {
            int n = size();
            while (n > 0) {
                --n;
                delete(n);
            }
        }
        public boolean matches(byte[] rec) {
            try {
                ByteArrayInputStream bin = new ByteArrayInputStream(rec);
                DataInputStream din = new DataInputStream(bin);
                rL.LogName = din.readUTF();
                return rL.LogName.indexOf(filterText) >= 0;
            } catch( Exception e ) { return false; }
        }
    }
    
    /**
     * Activity library counterpart of EnumList, enumerating through rs2 and filling ExcerCList.
     */
    public static class ExcerList extends List implements RecordFilter {
        private String filterText;
        private Record1 r1;
        private final PocketDietManagement owner;
        
        ExcerList(PocketDietManagement owner) {
            super("Excercise", Choice.IMPLICIT);
            this.owner = owner;
            r1 = new Record1();
            setCommandListener(owner);
        }
        
        public void resort() {
            
            // The filter is the current Add Activities name, so a name already filled in by an
            // earlier pick narrows the next search to that name.
            filterText = owner.txtAEActiName.getString();
            owner.ExcerCList = new String[1000];
            deleteAll();
            try {
                RecordEnumeration enumeration = owner.rs2.enumerateRecords(this, null, false);
                Record1 r = new Record1();
                while (enumeration.hasNextElement()) {
                    owner.ind=true;
                    int id = enumeration.nextRecordId();
                    if ( owner.readRecord1(id, r) ){
                        append(r.ExcerName,null);
                        owner.ExcerCList[owner.ii] = r.ExcerName;
                        owner.ii++;
                    }
                }
                enumeration.destroy();
            } catch(RecordStoreException rse) { /* ignore */ }
            owner.closeRecordStore1();
        }
        public void deleteAll() {
            int n = size();
            while (n > 0) {
                --n;
                delete(n);
            }
        }
        public boolean matches(byte[] rec) {
            try {
                ByteArrayInputStream bin = new ByteArrayInputStream(rec);
                DataInputStream din = new DataInputStream(bin);
                r1.ExcerName = din.readUTF();
                return r1.ExcerName.indexOf(filterText) >= 0;
            } catch( Exception e ) { return false; }
        }
    }
    
    /**
     * BMI = kg / m². For example, 170 cm and 78 kg give 1.7² = 2.89 and 78 / 2.89 ≈ 26.99, the
     * 25-29.9 row of the table. A height of 0 gives Infinity rather than an exception, and an
     * empty field leaves the last result in place.
     */
    public void calculateBMI() {
        double kg = 0, cm = 0, point = 0;
        String cm1 = "", kg1 = "", point1 = "";
        try {
        cm1 = txtcm.getString();
        cm = Double.parseDouble(cm1);
        cm /= 100;
        cm *= cm;
        kg1 = txtkg.getString();
        kg = Double.parseDouble(kg1);
        point = kg / cm;
        point1 = String.valueOf(point);
        strpoint.setText(point1);
        } catch (NumberFormatException ex) { ex.printStackTrace(); }
    }
    
    public void calculateBMRmale() {
        // Example: 78 kg, 170 cm and age 22 give 780 + 1062.5 - 110 + 5 = 1737.5. The result is
        // only displayed; the diet plan uses BMRm instead. Any empty or non-numeric field leaves
        // the previous result shown.
        double kgs = 0, cms = 0, age =0, BMR2 = 0;
        String cms1 = "", kgs1 = "", age1 = "", BMR1 = "";
        try {
        cms1 = txtcm1.getString();
        cms = Double.parseDouble(cms1);
        kgs1 = txtkg1.getString();
        kgs = Double.parseDouble(kgs1);
        age1 = txtage.getString();
        age = Double.parseDouble(age1);
        BMR2 = (10*kgs) + (6.25*cms) - (5*age) + 5;
        BMR1 = String.valueOf(BMR2);
        strbmr.setText(BMR1);
        } catch (NumberFormatException ex) { ex.printStackTrace(); }
    }
    
    public void calculateBMRfemale() {
        // Same terms as the male version with -161 at the end: the same inputs give 1571.5.
        double kgs = 0, cms = 0, age =0, BMR2 = 0;
        String cms1 = "", kgs1 = "", age1 = "", BMR1 = "";
        try {
        cms1 = txtcm1.getString();
        cms = Double.parseDouble(cms1);
        kgs1 = txtkg1.getString();
        kgs = Double.parseDouble(kgs1);
        age1 = txtage.getString();
        age = Double.parseDouble(age1);
        BMR2 = (10*kgs) + (6.25*cms) - (5*age) - 161;
        BMR1 = String.valueOf(BMR2);
        strbmr.setText(BMR1);
        } catch (NumberFormatException ex) { ex.printStackTrace(); }
    }
    
    public void calculateFatFemale() {
        // Example: waist 30 in and 60 kg (132 lb). 4.15 × 30 = 124.5, minus 0.082 × 132 = 10.824,
        // minus 76.76 leaves 36.916, and 36.916 / 132 × 100 ≈ 27.97%. A weight of 0 divides by
        // zero and shows Infinity.
        double kg2 = 0, inch = 0, fat = 0;
        String kgs2="", inchs="", fats="";
        try {
        kgs2 = txtkg2.getString();
        inchs = txtwaist.getString();
        kg2 = Double.parseDouble(kgs2);
        inch = Double.parseDouble(inchs);
        // 2.2 turns kilograms into pounds, the unit this formula works in.
        kg2 *= 2.2;
        fat = ((4.15 * inch) - (0.082 * kg2) - 76.76)/kg2;
        fat *= 100;
        fats = String.valueOf(fat);
        strfat.setText(fats + "%");
        } catch (NumberFormatException ex) { ex.printStackTrace(); }
    }
    
    public void calculateFatMale() {
        // Differs from the female version only in the 98.42 constant. Waist 34 in and 80 kg (176
        // lb) give 141.1 - 14.432 - 98.42 = 28.248, and 28.248 / 176 × 100 ≈ 16.05%.
        double kg2 = 0, inch = 0, fat = 0;
        String kgs2="", inchs="", fats="";
        try {
        kgs2 = txtkg2.getString();
        inchs = txtwaist.getString();
        kg2 = Double.parseDouble(kgs2);
        inch = Double.parseDouble(inchs);
        kg2 *= 2.2;
        fat = ((4.15 * inch) - (0.082 * kg2) - 98.42)/kg2;
        fat *= 100;
        fats = String.valueOf(fat);
        strfat.setText(fats + "%");
        } catch (NumberFormatException ex) { ex.printStackTrace(); }
    }
    
    
    
    public static float BMRm(String age,String height,String weight){
        // Daily calories for a man at the given weight, as Personal Detail uses it. For age 22,
        // height 170 and weight 78, the bracket is 66 + 1068.6 + 850 - 149.6 = 1835.0, and × 1.2
        // gives 2202.0. Non-numeric text throws NumberFormatException to the caller.
        float CaloriesM=0;
        CaloriesM = (float) (66+(13.7*Float.parseFloat(weight))+(5*Float.parseFloat(height))-(6.8*Float.parseFloat(age)));
        CaloriesM = (float) (CaloriesM*1.2);
        return CaloriesM;
    }
    
    public static float BMRf(String age,String height,String weight){
        // Daily calories for a woman. For age 30, height 165 and weight 60, the bracket is 655 +
        // 576 + 297 - 141 = 1387, and × 1.2 gives 1664.4.
        float CaloriesF=0;
        CaloriesF = (float) (655+(9.6*Float.parseFloat(weight))+(1.8*Float.parseFloat(height))-(4.7*Float.parseFloat(age)));
        CaloriesF = (float) (CaloriesF*1.2);
        return CaloriesF;
    }
    
    /**
     * Splits on a literal delimiter string, not a regular expression. "12|Rice|130" with "|" and
     * limit 0 gives 12, Rice and 130; the library pickers take exactly these three parts.
     */
    public static String[] split(String splitStr, String delimiter, int limit) {
        // check for simple, not allowed cases
        if (delimiter == null || delimiter.length() == 0) {
            return new String[] { splitStr };
        }
        if (splitStr == null) {
            return new String[0];
        }
        
        // limit works like the limit of String.split
        int maximumSplits = Integer.MAX_VALUE;
        boolean dropTailingDelimiters = true;
        if (limit < 0) {
            maximumSplits = Integer.MAX_VALUE;
            dropTailingDelimiters = false;
        } else if (limit > 0) {
            // A positive limit allows limit - 1 splits: "1|2|3" with limit 2 gives "1" and "2|3".
            maximumSplits = limit - 1;
            dropTailingDelimiters = false;
        }
        
        // temporary Strings
        StringBuffer token = new StringBuffer();
        Vector tokens = new Vector();
        char[] chars = splitStr.toCharArray();
        
        // initialize loop
        boolean lastWasDelimiter = false;
        int splitCounter = 0;
        
        // loop over all chars
        for (int i = 0; i < chars.length; i++) {
            
            // read a delimiter
            // The bounds check comes first, so new String never reads past the end. Once
            // splitCounter reaches maximumSplits, delimiters are copied into the token like
            // ordinary characters.
            if ((i + delimiter.length() <= chars.length)
            && (splitCounter < maximumSplits)
            && new String(chars, i, delimiter.length()).equals(delimiter)) {
                
                // the new token is now completed
                tokens.addElement(token.toString());
                
                // reset for next turn
                token.setLength(0);
                lastWasDelimiter = true;
                splitCounter++;
                // skip the rest of a multi-char delimiter
                i += delimiter.length() - 1;
                
            } else {
                token.append(chars[i]);
                lastWasDelimiter = false;
            }
            
        }
        
        // if string ends' with delimiter, we may need to drop the final empty String
        if (token.length() > 0 || (lastWasDelimiter && !dropTailingDelimiters)) {
            
            // With limit 0 only a single final empty piece is dropped: "a||" gives "a" and an
            // empty string, while "|a" keeps its leading empty piece.
            tokens.addElement(token.toString());
            
        }
        
        // correct size of array
        String[] splitArray = new String[tokens.size()];
        for (int i = 0; i < splitArray.length; i++) {
            
            splitArray[i] = (String) tokens.elementAt(i);
            
        }
        
        return splitArray;
        
    }
    
    
    
    public Display getDisplay () {
        // Looks up the Display on each call; Display.getDisplay returns the single Display of this
        // MIDlet.
        return Display.getDisplay(this);
    }
    
    public void exitMIDlet() {
        // Clears the current screen, runs destroyApp and then tells the platform the MIDlet has
        // ended.
        switchDisplayable (null, null);
        destroyApp(true);
        notifyDestroyed();
    }
    
    public void startApp() {
        // On the first call this runs initialize and shows the splash screen. After pauseApp it
        // calls resumeMIDlet, which does nothing, so the screen shown before the pause stays.
        if (midletPaused) {
            resumeMIDlet ();
        } else {
            initialize ();
            startMIDlet ();
        }
        midletPaused = false;
    }
    
    public void pauseApp() {
        midletPaused = true;
    }
    
    public void destroyApp(boolean unconditional) {
    }
}
