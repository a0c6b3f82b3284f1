/*
 * Builds a non-modal Swing dialog for installation parameters. It holds seven lists: browsers,
 * external editors, HTML editors, XML editors, code checkers, JDK directories and JDK
 * documentation directories. Each list is loaded from the Parameter objects in
 * Control.definedParmChain whose type contains a BC_ tag, and every add, edit, remove or
 * make-default action changes the combo-box model and the parameter chain together. The default
 * and remove handlers also write chosen or cleared values into static Control fields such as
 * basCmdHelp and basCmdEdit. All user events arrive in actionPerformed, which dispatches to
 * handlers sharing one list numbering (1 browser, 2 editor, 3 HTML, 4 JDK, 5 code check, 6 XML, 7
 * documentation). Editing takes two steps, handleEditSelection then handleUpdateSelection, and
 * closing validates the defaults before disposing.
 */
package com.elvito.ide;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.io.File;
import java.io.IOException;
import java.util.Vector;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.Border;

//==============================================================================
/**
 *  The class {@link BaseParmDialog} implements the handling of
 *  installation - specific parameters.
 *
 *  @see java.awt.event.ActionListener
 *  @see java.awt.event.MouseListener
 *  @see java.awt.event.WindowListener
 */
public class BaseParmDialog 
                      extends JDialog
                      implements WindowListener,
                                 ActionListener,
                                 MouseListener 

{
  /**
   * size of dialog
   */
  private static java.awt.Dimension dialogDimension =
                           new java.awt.Dimension(500, 550);
  /**
   * copyright notice
   */
  private static String theCopyright =
          "\u00A9 Jane Doe, 2001, 2002, 2004";
  /**
   * source copyright
   */
  private static String theGenerator =
          "Generated with JadeIDE \u00A9 Jane Doe, 2004";

  /*
   * language constants
   */
  public static String lb1;
  /**
   * The lb constants hold the label texts; lb1 is the headline, and lb2, lb3, lb4 and lb6 to lb9
   * also serve as the list names that handleUpdateSelection inserts into its confirmation message.
   * The constructor reads them only after calling LangConst.setBaseParmDialogLang.
   */
  public static String lb2;
  public static String lb3;
  public static String lb4;
  public static String lb5;
  public static String lb6;
  public static String lb7;
  public static String lb8;
  public static String lb9;
  /**
   * Button texts. A button without an explicit action command reports its text as the command, so
   * bt0, bt1, bt2, bt7 and bt8 are also the strings actionPerformed compares against; bt3 to bt6
   * and bt9 sit on the per-list buttons, which carry their own commands instead.
   */
  public static String bt0;
  public static String bt1;
  public static String bt2;
  public static String bt3;
  public static String bt4;
  public static String bt5;
  public static String bt6;
  public static String bt7;
  public static String bt8;
  public static String bt9;
  /**
   * c00 marks the one editor entry that handleRemoveButton refuses to delete and that
   * handleResetButton restores as the editor default; c01 is the placeholder put into an otherwise
   * empty list and removed again once a real entry is added. c02, c03, c04, c06 and c07 are passed
   * as file-dialog headings; c09 to c13 are status texts.
   */
  public static String c00;
  public static String c01;
  public static String c02;
  public static String c03;
  public static String c04;
  public static String c05;
  public static String c06;
  public static String c07;
  public static String c08;
  public static String c09;
  public static String c10;
  public static String c11;
  public static String c12;
  public static String c13;
  /**
   * Status text shown after handleInitHelpButton finishes its browser search.
   */
  public static String t01;
  /**
   * action constants.
   */
  public static String actB  = "actB";
  /**
   * Together with actB, there is one action command per combo box (B browsers, E editors, H HTML,
   * D JDK, J documentation, C code check, X XML); actionPerformed uses them to copy the new
   * selection into the matching selEnt field.
   */
  public static String actE  = "actE";
  public static String actH  = "actH";
  public static String actD  = "actD";
  public static String actJ  = "actJ";
  public static String actC  = "actC";
  public static String actX  = "actX";

  /**
   *  field for health status messages
   */
  private JTextField tfMessages       = new JTextField(72);

  /**
   *  labels
   */
  private JLabel lbHeadline;
  /**
   * Category labels, created in the constructor from the lb texts.
   */
  private JLabel lbBrowsers;
  private JLabel lbEditors;
  private JLabel lbHTMLEd;
  private JLabel lbXMLEd;
  private JLabel lbJDevKit;
  private JLabel lbJDKDoc;
  private JLabel lbJCodChk;
  private JLabel lbSelEntry;
  /**
   * Blank labels fill column 0 beside each button row, so the button panel lines up under the
   * combo box of its list.
   */
  private JLabel lb01  = new JLabel(" ");
  private JLabel lb02  = new JLabel(" ");
  private JLabel lb03  = new JLabel(" ");
  private JLabel lb04  = new JLabel(" ");
  private JLabel lb05  = new JLabel(" ");
  private JLabel lb06  = new JLabel(" ");
  private JLabel lb07  = new JLabel(" ");
  private JLabel lb08  = new JLabel(" ");
  private JLabel lb09  = new JLabel(" ");
  /**
   *  select entries file
   */
  private JComboBox cbDefBrowsers;
  /**
   * Each list has four parts: the combo box, the Vector its model is built from, the selEnt string
   * holding the entry last reported by that combo's action event, and the DefaultComboBoxModel
   * that the handlers change directly.
   */
  private Vector    allDefBrowsers;
  private String    selEntB = "";
  private DefaultComboBoxModel dfmDefBrowsers;
  private JComboBox cbExtEditors;
  private Vector    allExtEditors;
  private String    selEntE = "";
  private DefaultComboBoxModel dfmExtEditors;
  private JComboBox cbHTMLEd;
  private Vector    allHTMLEd;
  private String    selEntH = "";
  private DefaultComboBoxModel dfmHTMLEd;
  private JComboBox cbJDevKit;
  private Vector    allJDevKit;
  private String    selEntD = "";
  private DefaultComboBoxModel dfmJDevKit;
  private JComboBox cbJDKDoc;
  private Vector    allJDKDoc;
  private String    selEntJ = "";
  private DefaultComboBoxModel dfmJDKDoc;
  private JComboBox cbJCodChk;
  private Vector    allJCodChk;
  private String    selEntC = "";
  private DefaultComboBoxModel dfmJCodChk;
  private JComboBox cbXMLEd;
  private Vector    allXMLEd;
  private String    selEntX = "";
  private DefaultComboBoxModel dfmXMLEd;
  /**
   * Holds the text being edited. handleEditSelection fills it, handleUpdateSelection reads and
   * trims it, and handleStateChanges clears it whenever a list selection changes.
   */
  private JTextField tfSelEntry = new JTextField(25);
  /**
   * Tells which list an edit applies to, using the list codes 1 to 7; 0 means no edit is pending.
   * handleUpdateSelection resets it to 0 after each update, so a second update needs a new Edit
   * press.
   */
  private int        choiceSelection = 0;
  /**
   *  buttons
   */
  private JButton btWinHelp;
  /**
   * Bottom-row buttons plus four buttons per list; each one gets the raised border and the mouse
   * listener that toggles it.
   */
  private JButton btUpdate;
  private JButton btReset;
  private JButton btExit;
  private JButton btHelp;
  private JButton btAddBr;
  private JButton btRemBr;
  private JButton btMakeDefBr;
  private JButton btEditBr;
  private JButton btAddEd;
  private JButton btRemEd;
  private JButton btMakeDefEd;
  private JButton btEditEd;
  private JButton btAddHTML;
  private JButton btRemHTML;
  private JButton btMakeDefHTML;
  private JButton btEditHTML;
  private JButton btAddJDK;
  private JButton btRemJDK;
  private JButton btSearchJDK;
  private JButton btEditJDK;
  private JButton btAddJDoc;
  private JButton btRemJDoc;
  private JButton btDefaultJDoc;
  private JButton btEditJDoc;
  private JButton btAddCHK;
  private JButton btRemCHK;
  private JButton btMakeDefCHK;
  private JButton btEditCHK;
  private JButton btAddXML;
  private JButton btRemXML;
  private JButton btMakeDefXML;
  private JButton btEditXML;
  /**
   * One row and four columns with 5 pixel horizontal and 2 pixel vertical gaps, so each panel
   * shows its four buttons side by side at equal width.
   */
  private JPanel buttons   = new JPanel(new GridLayout(1, 4, 5, 2));
  private JPanel brButtons = new JPanel(new GridLayout(1, 4, 5, 2));
  private JPanel edButtons = new JPanel(new GridLayout(1, 4, 5, 2));
  private JPanel htmlButtons = new JPanel(new GridLayout(1, 4, 5, 2));
  private JPanel jdkButtons  = new JPanel(new GridLayout(1, 4, 5, 2));
  private JPanel jdocButtons = new JPanel(new GridLayout(1, 4, 5, 2));
  private JPanel chkButtons  = new JPanel(new GridLayout(1, 4, 5, 2));
  private JPanel xmlButtons  = new JPanel(new GridLayout(1, 4, 5, 2));
  /**
   * Shared borders from Control. mousePressed swaps in the lowered one, and mouseReleased or
   * mouseExited restores the raised one.
   */
  private Border buttonBorderRaised  = Control.buttonBorderRaised;
  private Border buttonBorderLowered = Control.buttonBorderLowered;
  /**
   * Scratch reference used by the mouse handlers; it holds whichever button fired last.
   */
  private JButton aButton;
  /**
   *  Layout manager
   */
  private GridBagLayout gb = new GridBagLayout();
  /**
   * Replaced with a fresh GridBagConstraints before each component is added, so no setting from
   * one component carries over to the next.
   */
  private GridBagConstraints gbc;
  /**
   *  layout parms
   */
  private Insets borders   = new Insets(3, 5, 3, 5);
  private Insets noborders = new Insets(3, 0, 3, 0);
  /**
   *  other global data fields
   */
  private Point ownerLoc;
  private Point windowLoc;
  private Object winOwner;
  /**
   * Last status text built by the update, remove, reset and default handlers; actionPerformed
   * copies it into the message field at the start of every event.
   */
  private StringBuffer msgTxt;

// ------------------------------------------------------------------------------

/**
 *  Object constructor (adds all components and shows the frame).
 *
 *  @param owner the <tt>Frame</tt> instance of the owning window
 *  @param title the <tt>String</tt> literal for window title
 *
 */
public BaseParmDialog(Frame owner, String title) 

{ super(owner, title, false); 
  // The dialog listens to its own window events, so closing it through the title bar runs the same
  // checks as the exit button.
  addWindowListener(this); 
  // Must run before any label or button is built, because their texts come from the language
  // constants.
  LangConst.setBaseParmDialogLang(Control.lc);
  
  winOwner     = owner;
  // Component.getLocationOnScreen throws IllegalComponentStateException when the owner is not
  // showing, so the owner frame has to be visible when this dialog is created.
  ownerLoc     = owner.getLocationOnScreen();
  // Centres the dialog horizontally within Control.theControl.windowWidth and places its top at
  // windowHight; with a windowWidth of 1000 the x position is (1000 - 500) / 2 = 250.
  windowLoc    = new Point((Control.theControl.windowWidth - 
                      (int) dialogDimension.getWidth()) / 2,
                      Control.theControl.windowHight);
  // Dialog-wide font and colours; the components below set their own font and colours on top of
  // these.
  setFont(Control.swingDialogFont);
  setForeground(Control.colorDARKBLUE);
  setBackground(Control.colorLIGHTGREY);
  // Each label is built from its language text and styled the same way; lbXMLEd uses lb8 and
  // lbJDKDoc uses lb9, which matches the list names that handleUpdateSelection uses for codes 6
  // and 7.
  lbHeadline = new JLabel(lb1);
  lbHeadline.setForeground(Control.colorDARKBLUE);
  lbHeadline.setFont(Control.swingDialogFont);
  lbBrowsers = new JLabel(lb2);
  lbBrowsers.setForeground(Control.colorDARKBLUE);
  lbBrowsers.setFont(Control.swingDialogFont);
  lbEditors = new JLabel(lb3);
  lbEditors.setForeground(Control.colorDARKBLUE);
  lbEditors.setFont(Control.swingDialogFont);
  lbHTMLEd = new JLabel(lb4);
  lbHTMLEd.setForeground(Control.colorDARKBLUE);
  lbHTMLEd.setFont(Control.swingDialogFont);
  lbXMLEd = new JLabel(lb8);
  lbXMLEd.setForeground(Control.colorDARKBLUE); 
  lbXMLEd.setFont(Control.swingDialogFont);
  lbSelEntry = new JLabel(lb5);
  lbSelEntry.setForeground(Control.colorDARKBLUE);
  lbSelEntry.setFont(Control.swingDialogFont);
  lbJDevKit = new JLabel(lb6);
  lbJDevKit.setForeground(Control.colorDARKBLUE);
  lbJDevKit.setFont(Control.swingDialogFont);
  lbJDKDoc = new JLabel(lb9);
  lbJDKDoc.setForeground(Control.colorDARKBLUE);
  lbJDKDoc.setFont(Control.swingDialogFont);
  lbJCodChk = new JLabel(lb7);
  lbJCodChk.setForeground(Control.colorDARKBLUE);
  lbJCodChk.setFont(Control.swingDialogFont);
  // Each list is filled before its model is built, so the model starts with the stored entries or
  // with the single c01 placeholder, and is never empty.
  allDefBrowsers = new Vector();
  fillDefinedBrowsersVector();
  dfmDefBrowsers = new DefaultComboBoxModel(allDefBrowsers);
  cbDefBrowsers  = new JComboBox(dfmDefBrowsers);
  cbDefBrowsers.setFont(Control.textFont);
  cbDefBrowsers.setForeground(Control.colorBLACK);
  cbDefBrowsers.setBorder(Control.fieldBorder);
  // The combo box reports selection changes to actionPerformed under actB. The listener is
  // registered before the selections at the end of the constructor, so those selections already
  // reach actionPerformed.
  cbDefBrowsers.addActionListener(this);
  cbDefBrowsers.setActionCommand(actB);
  // The four browser buttons go into brButtons in the order Edit, Default, Add, Remove; the other
  // lists repeat this order, except JDK, whose second button is Search.
  btEditBr = new JButton(bt6);
  btEditBr.setFont(Control.swingButtonFont);
  btEditBr.setForeground(Control.colorWHITE);
  btEditBr.setBackground(Control.colorDARKGREY);
  btEditBr.setBorder(buttonBorderRaised);
  // The mouse listener only changes the border; the action itself comes through the action
  // listener.
  btEditBr.addMouseListener(this);
  btEditBr.addActionListener(this); 
  // Explicit commands are needed because Edit, Default, Add and Remove carry the same text in
  // every list, so the text alone would not tell actionPerformed which list was meant.
  btEditBr.setActionCommand("EditBr");
  brButtons.add(btEditBr);
  btMakeDefBr = new JButton(bt5);
  btMakeDefBr.setFont(Control.swingButtonFont);
  btMakeDefBr.setForeground(Control.colorWHITE);
  btMakeDefBr.setBackground(Control.colorDARKGREY);
  btMakeDefBr.setBorder(buttonBorderRaised);
  btMakeDefBr.addMouseListener(this);
  btMakeDefBr.addActionListener(this); 
  btMakeDefBr.setActionCommand("DefBr");
  brButtons.add(btMakeDefBr);
  btAddBr = new JButton(bt3);
  btAddBr.setFont(Control.swingButtonFont);
  btAddBr.setForeground(Control.colorWHITE);
  btAddBr.setBackground(Control.colorDARKGREY);
  btAddBr.setBorder(buttonBorderRaised);
  btAddBr.addMouseListener(this);
  btAddBr.addActionListener(this); 
  btAddBr.setActionCommand("AddBr");
  brButtons.add(btAddBr);
  btRemBr = new JButton(bt4);
  btRemBr.setFont(Control.swingButtonFont);
  btRemBr.setForeground(Control.colorWHITE);
  btRemBr.setBackground(Control.colorDARKGREY);
  btRemBr.setBorder(buttonBorderRaised);
  btRemBr.addMouseListener(this);
  btRemBr.addActionListener(this);
  btRemBr.setActionCommand("RemBr");
  brButtons.add(btRemBr);
  brButtons.validate();
  // External editors follow the same pattern: fill, model, combo with actE, then four buttons in
  // edButtons.
  allExtEditors = new Vector();
  fillExtEditorsVector();
  dfmExtEditors = new DefaultComboBoxModel(allExtEditors);
  cbExtEditors  = new JComboBox(dfmExtEditors);
  cbExtEditors.setFont(Control.textFont);
  cbExtEditors.setForeground(Control.colorBLACK);
  cbExtEditors.setBorder(Control.fieldBorder);
  cbExtEditors.addActionListener(this);  
  cbExtEditors.setActionCommand(actE);
  btEditEd = new JButton(bt6);
  btEditEd.setFont(Control.swingButtonFont);
  btEditEd.setForeground(Control.colorWHITE);
  btEditEd.setBackground(Control.colorDARKGREY);
  btEditEd.setBorder(buttonBorderRaised);
  btEditEd.addMouseListener(this);
  btEditEd.addActionListener(this);
  btEditEd.setActionCommand("EditEd");
  edButtons.add(btEditEd);
  btMakeDefEd = new JButton(bt5);
  btMakeDefEd.setFont(Control.swingButtonFont);
  btMakeDefEd.setForeground(Control.colorWHITE);
  btMakeDefEd.setBackground(Control.colorDARKGREY);
  btMakeDefEd.setBorder(buttonBorderRaised);
  btMakeDefEd.addMouseListener(this);
  btMakeDefEd.addActionListener(this);
  btMakeDefEd.setActionCommand("DefEd");
  edButtons.add(btMakeDefEd);
  btAddEd = new JButton(bt3);
  btAddEd.setFont(Control.swingButtonFont);
  btAddEd.setForeground(Control.colorWHITE);
  btAddEd.setBackground(Control.colorDARKGREY);
  btAddEd.setBorder(buttonBorderRaised);
  btAddEd.addMouseListener(this);
  btAddEd.addActionListener(this); 
  btAddEd.setActionCommand("AddEd");
  edButtons.add(btAddEd);
  btRemEd = new JButton(bt4);
  btRemEd.setFont(Control.swingButtonFont);
  btRemEd.setForeground(Control.colorWHITE);
  btRemEd.setBackground(Control.colorDARKGREY);
  btRemEd.setBorder(buttonBorderRaised);
  btRemEd.addMouseListener(this);
  btRemEd.addActionListener(this);
  btRemEd.setActionCommand("RemEd");
  edButtons.add(btRemEd);
  edButtons.validate();
  // HTML editor list, list code 3, action command actH.
  allHTMLEd = new Vector();
  fillHTMLEdVector();
  dfmHTMLEd = new DefaultComboBoxModel(allHTMLEd);
  cbHTMLEd  = new JComboBox(dfmHTMLEd);
  cbHTMLEd.setFont(Control.textFont);
  cbHTMLEd.setForeground(Control.colorBLACK);
  cbHTMLEd.setBorder(Control.fieldBorder);
  cbHTMLEd.addActionListener(this);  
  cbHTMLEd.setActionCommand(actH);
  btEditHTML = new JButton(bt6);
  btEditHTML.setFont(Control.swingButtonFont);
  btEditHTML.setForeground(Control.colorWHITE);
  btEditHTML.setBackground(Control.colorDARKGREY);
  btEditHTML.setBorder(buttonBorderRaised);
  btEditHTML.addMouseListener(this);
  btEditHTML.addActionListener(this);
  btEditHTML.setActionCommand("EditHTML");  
  htmlButtons.add(btEditHTML); 
  btMakeDefHTML = new JButton(bt5);
  btMakeDefHTML.setFont(Control.swingButtonFont);
  btMakeDefHTML.setForeground(Control.colorWHITE);
  btMakeDefHTML.setBackground(Control.colorDARKGREY);
  btMakeDefHTML.setBorder(buttonBorderRaised);
  btMakeDefHTML.addMouseListener(this);
  btMakeDefHTML.addActionListener(this);
  btMakeDefHTML.setActionCommand("DefHTML");  
  htmlButtons.add(btMakeDefHTML);
  btAddHTML = new JButton(bt3);
  btAddHTML.setFont(Control.swingButtonFont);
  btAddHTML.setForeground(Control.colorWHITE);
  btAddHTML.setBackground(Control.colorDARKGREY);
  btAddHTML.setBorder(buttonBorderRaised);
  btAddHTML.addMouseListener(this);
  btAddHTML.addActionListener(this); 
  btAddHTML.setActionCommand("AddHTML");
  htmlButtons.add(btAddHTML);
  btRemHTML = new JButton(bt4);
  btRemHTML.setFont(Control.swingButtonFont);
  btRemHTML.setForeground(Control.colorWHITE);
  btRemHTML.setBackground(Control.colorDARKGREY);
  btRemHTML.setBorder(buttonBorderRaised);
  btRemHTML.addMouseListener(this);
  btRemHTML.addActionListener(this);
  btRemHTML.setActionCommand("RemHTML");
  htmlButtons.add(btRemHTML);
  htmlButtons.validate();
  // The XML list is built fourth but carries list code 6 in every handler.
  allXMLEd = new Vector();
  fillXMLEdVector();
  dfmXMLEd = new DefaultComboBoxModel(allXMLEd);
  cbXMLEd  = new JComboBox(dfmXMLEd);
  cbXMLEd.setFont(Control.textFont);
  cbXMLEd.setForeground(Control.colorBLACK);
  cbXMLEd.setBorder(Control.fieldBorder);
  cbXMLEd.addActionListener(this);
  cbXMLEd.setActionCommand(actX);
  btEditXML = new JButton(bt6);
  btEditXML.setFont(Control.swingButtonFont);
  btEditXML.setForeground(Control.colorWHITE);
  btEditXML.setBackground(Control.colorDARKGREY);
  btEditXML.setBorder(buttonBorderRaised);
  btEditXML.addMouseListener(this);
  btEditXML.addActionListener(this);
  btEditXML.setActionCommand("EditXML");  
  xmlButtons.add(btEditXML); 
  btMakeDefXML = new JButton(bt5);
  btMakeDefXML.setFont(Control.swingButtonFont);
  btMakeDefXML.setForeground(Control.colorWHITE);
  btMakeDefXML.setBackground(Control.colorDARKGREY);
  btMakeDefXML.setBorder(buttonBorderRaised);
  btMakeDefXML.addMouseListener(this);
  btMakeDefXML.addActionListener(this);
  btMakeDefXML.setActionCommand("DefXML");  
  xmlButtons.add(btMakeDefXML);
  btAddXML = new JButton(bt3);
  btAddXML.setFont(Control.swingButtonFont);
  btAddXML.setForeground(Control.colorWHITE);
  btAddXML.setBackground(Control.colorDARKGREY);
  btAddXML.setBorder(buttonBorderRaised);
  btAddXML.addMouseListener(this);
  btAddXML.addActionListener(this); 
  btAddXML.setActionCommand("AddXML");
  xmlButtons.add(btAddXML);
  btRemXML = new JButton(bt4);
  btRemXML.setFont(Control.swingButtonFont);
  btRemXML.setForeground(Control.colorWHITE);
  btRemXML.setBackground(Control.colorDARKGREY);
  btRemXML.setBorder(buttonBorderRaised);
  btRemXML.addMouseListener(this);
  btRemXML.addActionListener(this);
  btRemXML.setActionCommand("RemXML");
  xmlButtons.add(btRemXML);
  xmlButtons.validate();
  // JDK directories, list code 4. Its second button starts a search (SearchJDK) rather than making
  // a default, and makeToDefault has no branch for code 4.
  allJDevKit = new Vector();
  fillJDKVector();
  dfmJDevKit = new DefaultComboBoxModel(allJDevKit);
  cbJDevKit  = new JComboBox(dfmJDevKit);
  cbJDevKit.setFont(Control.textFont);
  cbJDevKit.setForeground(Control.colorBLACK);
  cbJDevKit.setBorder(Control.fieldBorder);
  cbJDevKit.addActionListener(this);
  cbJDevKit.setActionCommand(actD);
  btEditJDK = new JButton(bt6);
  btEditJDK.setFont(Control.swingButtonFont);
  btEditJDK.setForeground(Control.colorWHITE);
  btEditJDK.setBackground(Control.colorDARKGREY);
  btEditJDK.setBorder(buttonBorderRaised);
  btEditJDK.addMouseListener(this);
  btEditJDK.addActionListener(this);
  btEditJDK.setActionCommand("EditJDK");
  jdkButtons.add(btEditJDK);
  // Search starts the background search of kind "2" through handleSearch rather than opening a
  // file chooser.
  btSearchJDK = new JButton(bt9);
  btSearchJDK.setFont(Control.swingButtonFont);
  btSearchJDK.setForeground(Control.colorWHITE);
  btSearchJDK.setBackground(Control.colorDARKGREY);
  btSearchJDK.setBorder(buttonBorderRaised);
  btSearchJDK.addMouseListener(this);
  btSearchJDK.addActionListener(this);
  btSearchJDK.setActionCommand("SearchJDK");
  jdkButtons.add(btSearchJDK);
  btAddJDK = new JButton(bt3);
  btAddJDK.setFont(Control.swingButtonFont);
  btAddJDK.setForeground(Control.colorWHITE);
  btAddJDK.setBackground(Control.colorDARKGREY);
  btAddJDK.setBorder(buttonBorderRaised);
  btAddJDK.addMouseListener(this);
  btAddJDK.addActionListener(this);
  btAddJDK.setActionCommand("AddJDK");
  jdkButtons.add(btAddJDK);
  btRemJDK = new JButton(bt4);
  btRemJDK.setFont(Control.swingButtonFont);
  btRemJDK.setForeground(Control.colorWHITE);
  btRemJDK.setBackground(Control.colorDARKGREY);
  btRemJDK.setBorder(buttonBorderRaised);
  btRemJDK.addMouseListener(this);
  btRemJDK.addActionListener(this);
  btRemJDK.setActionCommand("RemJDK");
  jdkButtons.add(btRemJDK);
  jdkButtons.validate();
  // Documentation directories, list code 7; its Default button uses the command DefaultJDoc.
  allJDKDoc = new Vector();
  fillJDocVector();
  dfmJDKDoc = new DefaultComboBoxModel(allJDKDoc);
  cbJDKDoc  = new JComboBox(dfmJDKDoc);
  cbJDKDoc.setFont(Control.textFont);
  cbJDKDoc.setForeground(Control.colorBLACK);
  cbJDKDoc.setBorder(Control.fieldBorder);
  cbJDKDoc.addActionListener(this);
  cbJDKDoc.setActionCommand(actJ);
  btEditJDoc = new JButton(bt6);
  btEditJDoc.setFont(Control.swingButtonFont);
  btEditJDoc.setForeground(Control.colorWHITE);
  btEditJDoc.setBackground(Control.colorDARKGREY);
  btEditJDoc.setBorder(buttonBorderRaised);
  btEditJDoc.addMouseListener(this);
  btEditJDoc.addActionListener(this);
  btEditJDoc.setActionCommand("EditJDoc");
  jdocButtons.add(btEditJDoc);
  btDefaultJDoc = new JButton(bt5);
  btDefaultJDoc.setFont(Control.swingButtonFont);
  btDefaultJDoc.setForeground(Control.colorWHITE);
  btDefaultJDoc.setBackground(Control.colorDARKGREY);
  btDefaultJDoc.setBorder(buttonBorderRaised);
  btDefaultJDoc.addMouseListener(this);
  btDefaultJDoc.addActionListener(this);
  btDefaultJDoc.setActionCommand("DefaultJDoc");  
  jdocButtons.add(btDefaultJDoc);
  btAddJDoc = new JButton(bt3);
  btAddJDoc.setFont(Control.swingButtonFont);
  btAddJDoc.setForeground(Control.colorWHITE);
  btAddJDoc.setBackground(Control.colorDARKGREY);
  btAddJDoc.setBorder(buttonBorderRaised);
  btAddJDoc.addMouseListener(this);
  btAddJDoc.addActionListener(this);
  btAddJDoc.setActionCommand("AddJDoc");
  jdocButtons.add(btAddJDoc);
  btRemJDoc = new JButton(bt4);
  btRemJDoc.setFont(Control.swingButtonFont);
  btRemJDoc.setForeground(Control.colorWHITE);
  btRemJDoc.setBackground(Control.colorDARKGREY);
  btRemJDoc.setBorder(buttonBorderRaised);
  btRemJDoc.addMouseListener(this);
  btRemJDoc.addActionListener(this);
  btRemJDoc.setActionCommand("RemJDoc");
  jdocButtons.add(btRemJDoc);
  jdocButtons.validate();
  // Code checker list, list code 5, action command actC.
  allJCodChk = new Vector();
  fillJCKVector();
  dfmJCodChk = new DefaultComboBoxModel(allJCodChk);
  cbJCodChk  = new JComboBox(dfmJCodChk);
  cbJCodChk.setFont(Control.textFont);
  cbJCodChk.setForeground(Control.colorBLACK);
  cbJCodChk.setBorder(Control.fieldBorder);
  cbJCodChk.addActionListener(this);
  cbJCodChk.setActionCommand(actC);
  btEditCHK = new JButton(bt6);
  btEditCHK.setFont(Control.swingButtonFont);
  btEditCHK.setForeground(Control.colorWHITE);
  btEditCHK.setBackground(Control.colorDARKGREY);
  btEditCHK.setBorder(buttonBorderRaised);
  btEditCHK.addMouseListener(this);
  btEditCHK.addActionListener(this);
  btEditCHK.setActionCommand("EditCHK");
  chkButtons.add(btEditCHK);
  btMakeDefCHK = new JButton(bt5);
  btMakeDefCHK.setFont(Control.swingButtonFont);
  btMakeDefCHK.setForeground(Control.colorWHITE);
  btMakeDefCHK.setBackground(Control.colorDARKGREY);
  btMakeDefCHK.setBorder(buttonBorderRaised);
  btMakeDefCHK.addMouseListener(this);
  btMakeDefCHK.addActionListener(this);
  btMakeDefCHK.setActionCommand("DefCHK");
  chkButtons.add(btMakeDefCHK);
  btAddCHK = new JButton(bt3);
  btAddCHK.setFont(Control.swingButtonFont);
  btAddCHK.setForeground(Control.colorWHITE);
  btAddCHK.setBackground(Control.colorDARKGREY);
  btAddCHK.setBorder(buttonBorderRaised);
  btAddCHK.addMouseListener(this);
  btAddCHK.addActionListener(this);
  btAddCHK.setActionCommand("AddCHK");
  chkButtons.add(btAddCHK);
  btRemCHK = new JButton(bt4);
  btRemCHK.setFont(Control.swingButtonFont);
  btRemCHK.setForeground(Control.colorWHITE);
  btRemCHK.setBackground(Control.colorDARKGREY);
  btRemCHK.setBorder(buttonBorderRaised);
  btRemCHK.addMouseListener(this);
  btRemCHK.addActionListener(this);
  btRemCHK.setActionCommand("RemCHK");
  chkButtons.add(btRemCHK);
  chkButtons.validate();
  // The entry field stays editable because handleUpdateSelection takes its trimmed text as the
  // replacement value.
  tfSelEntry.setFont(Control.textFont);
  tfSelEntry.setForeground(Control.colorBLACK);
  tfSelEntry.setBorder(Control.fieldBorder);
  tfSelEntry.setEditable(true);
  // btHelp carries text bt8 and sits alone at the start of the bottom row, outside the buttons
  // panel; actionPerformed treats bt8 as the command that starts both searches.
  btHelp = new JButton(bt8);
  btHelp.setFont(Control.swingButtonFont);
  btHelp.setForeground(Control.colorWHITE);
  btHelp.setBackground(Control.colorDARKGREY);
  btHelp.setBorder(buttonBorderRaised);
  btHelp.addMouseListener(this);
  btHelp.addActionListener(this); 
  // btWinHelp, btUpdate, btReset and btExit share the buttons panel; none has an explicit command,
  // so each is recognised by its label.
  btWinHelp = new JButton(bt0);
  btWinHelp.setFont(Control.swingButtonFont);
  btWinHelp.setForeground(Control.colorWHITE);
  btWinHelp.setBackground(Control.colorDARKGREY);
  btWinHelp.setBorder(buttonBorderRaised);
  btWinHelp.addMouseListener(this);
  btWinHelp.addActionListener(this); 
  buttons.add(btWinHelp);
  btUpdate = new JButton(bt7);
  btUpdate.setFont(Control.swingButtonFont);
  btUpdate.setForeground(Control.colorWHITE);
  btUpdate.setBackground(Control.colorDARKGREY);
  btUpdate.setBorder(buttonBorderRaised);
  btUpdate.addMouseListener(this);
  btUpdate.addActionListener(this); 
  buttons.add(btUpdate);
  btReset = new JButton(bt2);
  btReset.setFont(Control.swingButtonFont);
  btReset.setForeground(Control.colorWHITE);
  btReset.setBackground(Control.colorDARKGREY);
  btReset.setBorder(buttonBorderRaised);
  btReset.addMouseListener(this);
  btReset.addActionListener(this); 
  buttons.add(btReset);
  btExit = new JButton(bt1);
  btExit.setFont(Control.swingButtonFont);
  btExit.setForeground(Control.colorWHITE);
  btExit.setBackground(Control.colorDARKGREY);
  btExit.setBorder(buttonBorderRaised);
  btExit.addMouseListener(this);
  btExit.addActionListener(this); 
  buttons.add(btExit);
  buttons.validate();
  // Messages are red and read-only; only the code writes to this field.
  tfMessages.setFont(Control.textFont);
  tfMessages.setForeground(Control.colorRED);
  tfMessages.setBorder(Control.fieldBorder);
  tfMessages.setEditable(false);  
  /*
   *  add entries with components
   */
  getContentPane().setLayout(gb);
  /*
   *  first row is empty
   */
  gbc = new GridBagConstraints();
  // Grid rows used below: 1 is the headline. Each list then has a label and combo spanning three
  // rows, followed by a one-row spacer and button panel (browsers 2 and 5, editors 6 and 9, HTML
  // 10 and 13, XML 14 and 17, code check 18 and 21, JDK 22 and 25, documentation 26 and 29). Row
  // 30 holds the entry field, 31 the messages and 32 the bottom buttons.
  gbc.fill       = GridBagConstraints.HORIZONTAL;
  gbc.insets     = borders;
  gbc.gridx      =  0;
  gbc.gridy      =  1;
  gbc.gridwidth  =  GridBagConstraints.REMAINDER;
  gbc.gridheight =  1;
  gbc.anchor     =  GridBagConstraints.NORTHWEST;
  gbc.weightx    =  1.0;
  // weighty shares spare height: 2 for single rows, 8 for the three-row list blocks and 0 for the
  // bottom buttons, so extra height goes mostly to the list blocks.
  gbc.weighty    =  2.0;
  getContentPane().add(lbHeadline, gbc);
  gbc = new GridBagConstraints();
  gbc.fill       = GridBagConstraints.HORIZONTAL;
  gbc.insets     = borders;
  gbc.gridx      =  0;
  gbc.gridy      =  2;
  gbc.gridwidth  =  1;
  gbc.gridheight =  3;
  gbc.anchor     =  GridBagConstraints.NORTHWEST;
  gbc.weightx    =  1.0;
  gbc.weighty    =  8.0;
  getContentPane().add(lbBrowsers, gbc);
  gbc = new GridBagConstraints();
  gbc.fill       = GridBagConstraints.HORIZONTAL;
  gbc.insets     = borders;
  // RELATIVE puts the combo in the column after its label, and REMAINDER lets it fill the rest of
  // the row.
  gbc.gridx      =  GridBagConstraints.RELATIVE;
  gbc.gridy      =  2;
  gbc.gridwidth  =  GridBagConstraints.REMAINDER;
  gbc.gridheight =  3;
  gbc.anchor     =  GridBagConstraints.NORTHWEST;
  // Labels get weightx 1 and the controls beside them 4, so extra width is split one to four in
  // favour of the combo boxes and button panels.
  gbc.weightx    =  4.0;
  getContentPane().add(cbDefBrowsers, gbc);
  gbc = new GridBagConstraints();
  gbc.fill       = GridBagConstraints.HORIZONTAL;
  gbc.insets     = borders;
  gbc.gridx      =  0;
  gbc.gridy      =  5;
  gbc.gridwidth  =  1;
  gbc.gridheight =  1;
  gbc.anchor     =  GridBagConstraints.WEST;
  gbc.weightx    =  1.0;
  gbc.weighty    =  2.0;
  getContentPane().add(lb04, gbc);
  gbc = new GridBagConstraints();
  gbc.fill       = GridBagConstraints.HORIZONTAL;
  gbc.insets     = borders;
  gbc.gridx      =  GridBagConstraints.RELATIVE;
  gbc.gridy      =  5;
  gbc.gridwidth  =  GridBagConstraints.REMAINDER;
  gbc.gridheight =  1;
  gbc.anchor     =  GridBagConstraints.WEST;
  gbc.weightx    =  4.0;
  getContentPane().add(brButtons, gbc);
  gbc = new GridBagConstraints();
  gbc.fill       = GridBagConstraints.HORIZONTAL;
  gbc.insets     = borders;
  gbc.gridx      =  0;
  gbc.gridy      =  6;
  gbc.gridwidth  =  1;
  gbc.gridheight =  3;
  gbc.anchor     =  GridBagConstraints.NORTHWEST;
  gbc.weightx    =  1.0;
  gbc.weighty    =  8.0;
  getContentPane().add(lbEditors, gbc);
  gbc = new GridBagConstraints();
  gbc.fill       = GridBagConstraints.HORIZONTAL;
  gbc.insets     = borders;
  gbc.gridx      =  GridBagConstraints.RELATIVE;
  gbc.gridy      =  6;
  gbc.gridwidth  =  GridBagConstraints.REMAINDER;
  gbc.gridheight =  3;
  gbc.anchor     =  GridBagConstraints.NORTHWEST;
  gbc.weightx    =  4.0;
  getContentPane().add(cbExtEditors, gbc);
  gbc = new GridBagConstraints();
  gbc.fill       = GridBagConstraints.HORIZONTAL;
  gbc.insets     = borders;
  gbc.gridx      =  0;
  gbc.gridy      =  9;
  gbc.gridwidth  =  1;
  gbc.gridheight =  1;
  gbc.anchor     =  GridBagConstraints.WEST;
  gbc.weightx    =  1.0;
  gbc.weighty    =  2.0;
  getContentPane().add(lb01, gbc);
  gbc = new GridBagConstraints();
  gbc.fill       = GridBagConstraints.HORIZONTAL;
  gbc.insets     = borders;
  gbc.gridx      =  GridBagConstraints.RELATIVE;
  gbc.gridy      =  9;
  gbc.gridwidth  =  GridBagConstraints.REMAINDER;
  gbc.gridheight =  1;
  gbc.anchor     =  GridBagConstraints.WEST;
  gbc.weightx    =  4.0;
  getContentPane().add(edButtons, gbc);
  gbc = new GridBagConstraints();
  gbc.fill       = GridBagConstraints.HORIZONTAL;
  gbc.insets     = borders;
  gbc.gridx      =  0;
  gbc.gridy      =  10;
  gbc.gridwidth  =  1;
  gbc.gridheight =  3;
  gbc.anchor     =  GridBagConstraints.NORTHWEST;
  gbc.weightx    =  1.0;
  gbc.weighty    =  8.0;
  getContentPane().add(lbHTMLEd, gbc);
  gbc = new GridBagConstraints();
  gbc.fill       = GridBagConstraints.HORIZONTAL;
  gbc.insets     = borders;
  gbc.gridx      =  GridBagConstraints.RELATIVE;
  gbc.gridy      =  10;
  gbc.gridwidth  =  GridBagConstraints.REMAINDER;
  gbc.gridheight =  3;
  gbc.anchor     =  GridBagConstraints.NORTHWEST;
  gbc.weightx    =  4.0;
  getContentPane().add(cbHTMLEd, gbc);
  gbc = new GridBagConstraints();
  gbc.fill       = GridBagConstraints.HORIZONTAL;
  gbc.insets     = borders;
  gbc.gridx      =  0;
  gbc.gridy      =  13;
  gbc.gridwidth  =  1;
  gbc.gridheight =  1;
  gbc.anchor     =  GridBagConstraints.WEST;
  gbc.weightx    =  1.0;
  gbc.weighty    =  2.0;
  getContentPane().add(lb02, gbc);
  gbc = new GridBagConstraints();
  gbc.fill       = GridBagConstraints.HORIZONTAL;
  gbc.insets     = borders;
  gbc.gridx      =  GridBagConstraints.RELATIVE;
  gbc.gridy      =  13;
  gbc.gridwidth  =  GridBagConstraints.REMAINDER;
  gbc.gridheight =  1;
  gbc.anchor     =  GridBagConstraints.WEST;
  gbc.weightx    =  4.0;
  getContentPane().add(htmlButtons, gbc);
  gbc = new GridBagConstraints();
  gbc.fill       = GridBagConstraints.HORIZONTAL;
  gbc.insets     = borders;
  gbc.gridx      =  0;
  gbc.gridy      =  14;
  gbc.gridwidth  =  1;
  gbc.gridheight =  3;
  gbc.anchor     =  GridBagConstraints.NORTHWEST;
  gbc.weightx    =  1.0;
  gbc.weighty    =  8.0;
  getContentPane().add(lbXMLEd, gbc);
  gbc = new GridBagConstraints();
  gbc.fill       = GridBagConstraints.HORIZONTAL;
  gbc.insets     = borders;
  gbc.gridx      =  GridBagConstraints.RELATIVE;
  gbc.gridy      =  14;
  gbc.gridwidth  =  GridBagConstraints.REMAINDER;
  gbc.gridheight =  3;
  gbc.anchor     =  GridBagConstraints.NORTHWEST;
  gbc.weightx    =  4.0;
  getContentPane().add(cbXMLEd, gbc);
  gbc = new GridBagConstraints();
  gbc.fill       = GridBagConstraints.HORIZONTAL;
  gbc.insets     = borders;
  gbc.gridx      =  0;
  gbc.gridy      =  17;
  gbc.gridwidth  =  1;
  gbc.gridheight =  1;
  gbc.anchor     =  GridBagConstraints.WEST;
  gbc.weightx    =  1.0;
  gbc.weighty    =  2.0;
  getContentPane().add(lb08, gbc);
  gbc = new GridBagConstraints();
  gbc.fill       = GridBagConstraints.HORIZONTAL;
  gbc.insets     = borders;
  gbc.gridx      =  GridBagConstraints.RELATIVE;
  gbc.gridy      =  17;
  gbc.gridwidth  =  GridBagConstraints.REMAINDER;
  gbc.gridheight =  1;
  gbc.anchor     =  GridBagConstraints.WEST;
  gbc.weightx    =  4.0;
  getContentPane().add(xmlButtons, gbc);
  gbc = new GridBagConstraints();
  gbc.fill       = GridBagConstraints.HORIZONTAL;
  gbc.insets     = borders;
  gbc.gridx      =  0;
  gbc.gridy      =  18;
  gbc.gridwidth  =  1;
  gbc.gridheight =  3;
  gbc.anchor     =  GridBagConstraints.NORTHWEST;
  gbc.weightx    =  1.0;
  gbc.weighty    =  8.0;
  getContentPane().add(lbJCodChk, gbc);
  gbc = new GridBagConstraints();
  gbc.fill       = GridBagConstraints.HORIZONTAL;
  gbc.insets     = borders;
  gbc.gridx      =  GridBagConstraints.RELATIVE;
  gbc.gridy      =  18;
  gbc.gridwidth  =  GridBagConstraints.REMAINDER;
  gbc.gridheight =  3;
  gbc.anchor     =  GridBagConstraints.NORTHWEST;
  gbc.weightx    =  4.0;
  getContentPane().add(cbJCodChk, gbc);
  gbc = new GridBagConstraints();
  gbc.fill       = GridBagConstraints.HORIZONTAL;
  gbc.insets     = borders;
  gbc.gridx      =  0;
  gbc.gridy      =  21;
  gbc.gridwidth  =  1;
  gbc.gridheight =  1;
  gbc.anchor     =  GridBagConstraints.WEST;
  gbc.weightx    =  1.0;
  gbc.weighty    =  2.0;
  getContentPane().add(lb05, gbc);
  gbc = new GridBagConstraints();
  gbc.fill       = GridBagConstraints.HORIZONTAL;
  gbc.insets     = borders;
  gbc.gridx      =  GridBagConstraints.RELATIVE;
  gbc.gridy      =  21;
  gbc.gridwidth  =  GridBagConstraints.REMAINDER;
  gbc.gridheight =  1;
  gbc.anchor     =  GridBagConstraints.WEST;
  gbc.weightx    =  4.0;
  getContentPane().add(chkButtons, gbc);
  gbc = new GridBagConstraints();
  gbc.fill       = GridBagConstraints.HORIZONTAL;
  gbc.insets     = borders;
  gbc.gridx      =  0;
  gbc.gridy      =  22;
  gbc.gridwidth  =  1;
  gbc.gridheight =  3;
  gbc.anchor     =  GridBagConstraints.NORTHWEST;
  gbc.weightx    =  1.0;
  gbc.weighty    =  8.0;
  getContentPane().add(lbJDevKit, gbc);
  gbc = new GridBagConstraints();
  gbc.fill       = GridBagConstraints.HORIZONTAL;
  gbc.insets     = borders;
  gbc.gridx      =  GridBagConstraints.RELATIVE;
  gbc.gridy      =  22;
  gbc.gridwidth  =  GridBagConstraints.REMAINDER;
  gbc.gridheight =  3;
  gbc.anchor     =  GridBagConstraints.NORTHWEST;
  gbc.weightx    =  4.0;
  getContentPane().add(cbJDevKit, gbc);
  gbc = new GridBagConstraints();
  gbc.fill       = GridBagConstraints.HORIZONTAL;
  gbc.insets     = borders;
  gbc.gridx      =  0;
  gbc.gridy      =  25;
  gbc.gridwidth  =  1;
  gbc.gridheight =  1;
  gbc.anchor     =  GridBagConstraints.WEST;
  gbc.weightx    =  1.0;
  gbc.weighty    =  2.0;
  getContentPane().add(lb03, gbc);
  gbc = new GridBagConstraints();
  gbc.fill       = GridBagConstraints.HORIZONTAL;
  gbc.insets     = borders;
  gbc.gridx      =  GridBagConstraints.RELATIVE;
  gbc.gridy      =  25;
  gbc.gridwidth  =  GridBagConstraints.REMAINDER;
  gbc.gridheight =  1;
  gbc.anchor     =  GridBagConstraints.WEST;
  gbc.weightx    =  4.0;
  getContentPane().add(jdkButtons, gbc);
  gbc = new GridBagConstraints();
  gbc.fill       = GridBagConstraints.HORIZONTAL;
  gbc.insets     = borders;
  gbc.gridx      =  0;
  gbc.gridy      =  26;
  gbc.gridwidth  =  1;
  gbc.gridheight =  3;
  gbc.anchor     =  GridBagConstraints.NORTHWEST;
  gbc.weightx    =  1.0;
  gbc.weighty    =  8.0;
  getContentPane().add(lbJDKDoc, gbc);
  gbc = new GridBagConstraints();
  gbc.fill       = GridBagConstraints.HORIZONTAL;
  gbc.insets     = borders;
  gbc.gridx      =  GridBagConstraints.RELATIVE;
  gbc.gridy      =  26;
  gbc.gridwidth  =  GridBagConstraints.REMAINDER;
  gbc.gridheight =  3;
  gbc.anchor     =  GridBagConstraints.NORTHWEST;
  gbc.weightx    =  4.0;
  getContentPane().add(cbJDKDoc, gbc);
  gbc = new GridBagConstraints();
  gbc.fill       = GridBagConstraints.HORIZONTAL;
  gbc.insets     = borders;
  gbc.gridx      =  0;
  gbc.gridy      =  29;
  gbc.gridwidth  =  1;
  gbc.gridheight =  1;
  gbc.anchor     =  GridBagConstraints.WEST;
  gbc.weightx    =  1.0;
  gbc.weighty    =  2.0;
  getContentPane().add(lb09, gbc);
  gbc = new GridBagConstraints();
  gbc.fill       = GridBagConstraints.HORIZONTAL;
  gbc.insets     = borders;
  gbc.gridx      =  GridBagConstraints.RELATIVE;
  gbc.gridy      =  29;
  gbc.gridwidth  =  GridBagConstraints.REMAINDER;
  gbc.gridheight =  1;
  gbc.anchor     =  GridBagConstraints.WEST;
  gbc.weightx    =  4.0;
  getContentPane().add(jdocButtons, gbc);
  gbc = new GridBagConstraints();
  gbc.fill       = GridBagConstraints.HORIZONTAL;
  gbc.insets     = borders;
  gbc.gridx      =  0;
  gbc.gridy      =  30;
  gbc.gridwidth  =  1;
  gbc.gridheight =  1;
  gbc.anchor     =  GridBagConstraints.WEST;
  gbc.weightx    =  1.0;
  gbc.weighty    =  2.0;
  getContentPane().add(lbSelEntry, gbc);
  gbc = new GridBagConstraints();
  gbc.fill       = GridBagConstraints.HORIZONTAL;
  gbc.insets     = borders;
  gbc.gridx      =  GridBagConstraints.RELATIVE;
  gbc.gridy      =  30;
  gbc.gridwidth  =  GridBagConstraints.REMAINDER;
  gbc.gridheight =  1;
  gbc.anchor     =  GridBagConstraints.WEST;
  gbc.weightx    =  4.0;
  getContentPane().add(tfSelEntry, gbc);
  gbc = new GridBagConstraints();
  gbc.fill       = GridBagConstraints.HORIZONTAL;
  gbc.insets     = borders;
  gbc.gridx      =  0;
  gbc.gridy      =  31;
  gbc.gridwidth  =  GridBagConstraints.REMAINDER;
  gbc.gridheight =  1;
  gbc.anchor     =  GridBagConstraints.WEST;
  gbc.weightx    =  1.0;
  gbc.weighty    =  2.0;
  // The message field spans the whole row, giving long status texts the full dialog width.
  getContentPane().add(tfMessages, gbc);
  gbc = new GridBagConstraints();
  gbc.fill       = GridBagConstraints.HORIZONTAL;
  gbc.insets     = borders;
  gbc.gridx      =  0;
  gbc.gridy      =  32;
  gbc.gridwidth  =  1;
  gbc.gridheight =  1;
  gbc.anchor     =  GridBagConstraints.WEST;
  gbc.weightx    =  1.0;
  gbc.weighty    =  0.0;
  // btHelp takes column 0 of the last row with weighty 0, so the bottom row does not grow when the
  // dialog is resized.
  getContentPane().add(btHelp, gbc);
  gbc = new GridBagConstraints();
  gbc.fill       = GridBagConstraints.HORIZONTAL;
  gbc.insets     = borders;
  // gridx 1 places the four-button panel right after btHelp and lets it fill the rest of the row.
  gbc.gridx      =  1;
  gbc.gridy      =  32;
  gbc.gridwidth  =  GridBagConstraints.REMAINDER;
  gbc.gridheight =  1;
  gbc.anchor     =  GridBagConstraints.WEST;
  gbc.weightx    =  1.0;
  gbc.weighty    =  0.0;
  getContentPane().add(buttons, gbc);
  // msgTxt must exist before the selections below, since each selection can reach actionPerformed,
  // and actionPerformed reads msgTxt first.
  msgTxt = new StringBuffer(120);
  msgTxt.append("");
  // pack lays out the components; setSize then replaces the packed size with the fixed 500 by 550
  // of dialogDimension.
  pack();
  setResizable(true);
  setSize(dialogDimension);
  setLocation(windowLoc);
  // Selects the stored default in each list, or the first entry when none is stored. Index 0
  // always exists because the fill methods leave at least the placeholder. For a non-editable
  // JComboBox, setSelectedItem with a value not in the list leaves the selection unchanged.
  if (Control.basCmdHelp.length() < 1)
      cbDefBrowsers.setSelectedIndex(0);   
  else
      cbDefBrowsers.setSelectedItem(Control.basCmdHelp);  
  // After a reset basCmdEdit holds c00, which is selected here if the editor list contains it.
  if (Control.basCmdEdit.length() < 1)
      cbExtEditors.setSelectedIndex(0);   
  else
      cbExtEditors.setSelectedItem(Control.basCmdEdit);
  if (Control.basCmdHTML.length() < 1)
      cbHTMLEd.setSelectedIndex(0);   
  else
      cbHTMLEd.setSelectedItem(Control.basCmdHTML);
  if (Control.basCmdXML.length() < 1)
      cbXMLEd.setSelectedIndex(0);   
  else
      cbXMLEd.setSelectedItem(Control.basCmdXML);
  if (Control.basCmdJCK.length() < 1)
      cbJCodChk.setSelectedIndex(0);   
  else
      cbJCodChk.setSelectedItem(Control.basCmdJCK);
  // The JDK list always starts at its first entry, and the documentation list keeps whatever
  // selection its model started with.
  cbJDevKit.setSelectedIndex(0);
  // Runs last, so the dialog opens with both fields blank after any text the selection events may
  // have written.
  tfMessages.setText(" ");
  tfSelEntry.setText(" ");
}
// ------------------------------------------------------------------------------
/**
 *  The standard <tt>windowActivated</tt> event handler.
 *
 *  @param winEvt   the <tt>WindowEvent</tt>.
 */
public void windowActivated(WindowEvent winEvt)
{ return; }
// ------------------------------------------------------------------------------
/**
 *  The standard <tt>windowDeactivated</tt> event handler.
 *
 *  @param winEvt   the <tt>WindowEvent</tt>.
 */
public void windowDeactivated(WindowEvent winEvt)
{ return; }
// ------------------------------------------------------------------------------
/**
 *  The standard <tt>windowDeiconified</tt> event handler.
 *
 *  @param winEvt   the <tt>WindowEvent</tt>.
 */
public void windowDeiconified(WindowEvent winEvt)
{ return; }
// ------------------------------------------------------------------------------
/**
 *  The standard <tt>windowClosed</tt> event handler.
 *
 *  @param winEvt   the <tt>WindowEvent</tt>.
 */
public void windowClosed(WindowEvent winEvt)
{ return; }
// ------------------------------------------------------------------------------
/**
 *  The standard <tt>windowClosing</tt> event handler performs the
 *  exit handling of this dialog.
 *
 *  @param   winEvt   the <tt>WindowEvent</tt>.
 */
public void windowClosing(WindowEvent winEvt) 
{
  // Compares the event's window with this dialog; only its own close request runs
  // handleExitButton, which checks the defaults and then disposes the dialog.
  Object windowInstance= winEvt.getWindow();
  if (windowInstance.equals(this))
      handleExitButton();
} 
// ------------------------------------------------------------------------------
/**
 *  The standard <tt>WindowIconified</tt> event handler.
 *
 *  @param   winEvt   the current <tt>WindowEvent</tt>.
 */
public void windowIconified(WindowEvent winEvt) 
{ return; }  
// ------------------------------------------------------------------------------
/**
 *  The standard <tt>WindowOpened</tt> event handler.
 *
 *  @param   winEvt   the <tt>WindowEvent</tt>.
 */
public void windowOpened(WindowEvent winEvt) 
{ return; }  
// ------------------------------------------------------------------------------
/**
 *  The standard <tt>mouseClicked</tt> event handler.
 *
 *  @param  mouEvt   the current <tt>MouseEvent</tt>.
 *
 */
public void mouseClicked(MouseEvent mouEvt) 
{ return; }  
// ------------------------------------------------------------------------------
/**
 *  The standard <tt>mouseEntered</tt> event handler.
 *
 *  @param  mouEvt   the current <tt>MouseEvent</tt>.
 */
public void mouseEntered(MouseEvent mouEvt) 
{ return; }  
// ------------------------------------------------------------------------------
/**
 *  The standard <tt>mouseExited</tt> event handler.
 *
 *  @param  mouEvt   the current <tt>MouseEvent</tt>.
 */
public void mouseExited(MouseEvent mouEvt) 
{ aButton = (JButton) mouEvt.getComponent();
  // The cast holds because the constructor registers this listener only on JButtons. Restoring the
  // raised border here also covers a press that is dragged off the button.
  aButton.setBorder(buttonBorderRaised);
}  
// ------------------------------------------------------------------------------
/**
 *  The standard <tt>mousePressed</tt> event handler.
 *
 *  @param  mouEvt   the current <tt>MouseEvent</tt>.
 */
public void mousePressed(MouseEvent mouEvt) 
{ aButton = (JButton) mouEvt.getComponent();
  // The lowered border shows the press; mouseReleased or mouseExited undoes it.
  aButton.setBorder(buttonBorderLowered);
}  
// ------------------------------------------------------------------------------
/**
 *  The standard <tt>mouseReleased</tt> event handler.
 *
 *  @param   mouEvt   the current <tt>MouseEvent</tt>.
 */
public void mouseReleased(MouseEvent mouEvt) 
{ aButton = (JButton) mouEvt.getComponent();
  // Restores the raised look once the click ends.
  aButton.setBorder(buttonBorderRaised);
}  
// ------------------------------------------------------------------------------
/**
 *  Prints the given item event to the console.
 *
 *  @param itmEvt specifies the event detected.
 *
 */
public void itemStateChanged(ItemEvent itmEvt) 
{ System.out.println("ItemEvent = " + itmEvt );
}
// ------------------------------------------------------------------------------
/**
 *  The <tt>actionPerformed</tt> event handler handles all
 *  user interaction events for selecting components and pressing
 *  buttons (standard listener method).<br>
 *  Only a selected subset of the possible events is handled.
 *
 *  @param evt specifies the event detected
 */
public void actionPerformed(ActionEvent evt)

{ boolean handled = false;
  // Requests a garbage collection on every event; System.gc is only a hint to the JVM.
  System.gc();
  // For the main buttons the command is the button text (bt0, bt1, bt2, bt7, bt8); for list
  // buttons and combo boxes it is the command set in the constructor.
  String actionCommand = evt.getActionCommand();
  // Shows the last stored status text first; handlers called below may overwrite it.
  tfMessages.setText(msgTxt.toString());
  // ---------------------------------------------------------- help window call
  if (actionCommand.equals(bt0))
  { handled = true;
    // The help call is made only when a browser default is stored in Control.basCmdHelp; otherwise
    // message 22 is shown instead.
    if (Control.basCmdHelp.length() < 1)
        tfMessages.setText(Message.getMessage(22));
    else  
    { Control.theControl.invokeBrowser("HELP","BaseParm");
    }
  }
  // ------------------------------------------------------- initialize defaults
  if (actionCommand.equals(bt8))
  { handled = true;
    // Posts c13 to the main window, then starts two separate background searches of kinds "1" and
    // "2"; handleSearch returns once each thread is started, so this handler does not wait for
    // either search.
    Control.theControl.updateMessage(c13);
    handleSearch("1"); 
    handleSearch("2"); 
  }
  // ----------------------------------------------------------- update selection
  if (actionCommand.equals(bt7))
  { handled = true;
    // Applies the edit started by an earlier Edit press, using choiceSelection and the entry
    // field.
    handleUpdateSelection();
  }
  // -------------------------------------------------------------- reset request
  if (actionCommand.equals(bt2))
  { handled = true;
    handleResetButton();
  }
  // --------------------------------------------------------------- exit request
  if (actionCommand.equals(bt1))
  { handled = true;
    handleExitButton();
  }
  // ------------------------------------------------------------- edit selection
  if (actionCommand.equals("EditBr"))
  { handled = true;
    // Each Edit button passes its list code, which handleEditSelection stores for the later
    // update.
    handleEditSelection(1);
  }
  // ----------------------------------------------------------- browser selection
  if (actionCommand.equals("AddBr"))
  { handled = true;
    // Resets the lowered border from mousePressed before the modal file chooser opens.
    btAddBr.setBorder(buttonBorderRaised);
    handleFileDialog(1, c02);
  }
  // ------------------------------------------------------------- remove selection
  if (actionCommand.equals("RemBr"))
  { handled = true;
    // Passing null makes handleRemoveButton use the combo's current selection.
    handleRemoveButton(1, null);
  }
  // -------------------------------------------------------- default browser sel.
  if (actionCommand.equals("DefBr"))
  { handled = true;
    // Makes the selected browser the default, which also stores it in Control.basCmdHelp.
    makeToDefault(1);
  }  
  // ------------------------------------------------------------- edit selection
  if (actionCommand.equals("EditEd"))
  { handled = true;
    handleEditSelection(2);
  }
  // ------------------------------------------------------------- editor selection
  if (actionCommand.equals("AddEd"))
  { handled = true;
    btAddEd.setBorder(buttonBorderRaised);
    handleFileDialog(2, c03);
  }
  // ------------------------------------------------------------- remove selection
  if (actionCommand.equals("RemEd"))
  { handled = true;
    handleRemoveButton(2, null);
  }
  // -------------------------------------------------------- default editor sel.
  if (actionCommand.equals("DefEd"))
  { handled = true;
    makeToDefault(2);
  }
  // ------------------------------------------------------------- edit selection
  if (actionCommand.equals("EditHTML"))
  { handled = true;
    handleEditSelection(3);
  }
  // ------------------------------------------------------------- HTML selection
  if (actionCommand.equals("AddHTML"))
  { handled = true;
    btAddHTML.setBorder(buttonBorderRaised);
    handleFileDialog(3, c04);
  }
  // ------------------------------------------------------------- remove selection
  if (actionCommand.equals("RemHTML"))
  { handled = true;
    handleRemoveButton(3, null);
  }
  // -------------------------------------------------------- default HTML sel.
  if (actionCommand.equals("DefHTML"))
  { handled = true;
    makeToDefault(3);
  }
  // ------------------------------------------------------------- edit selection
  if (actionCommand.equals("EditXML"))
  { handled = true;
    // XML uses list code 6 in every handler, not its position among the lists.
    handleEditSelection(6);
  }
  // -------------------------------------------------------------- XML selection
  if (actionCommand.equals("AddXML"))
  { handled = true;
    btAddXML.setBorder(buttonBorderRaised);
    // The XML chooser gets heading c04, the same heading as the HTML chooser.
    handleFileDialog(6, c04);
  }
  // ------------------------------------------------------------- remove selection
  if (actionCommand.equals("RemXML"))
  { handled = true;
    handleRemoveButton(6, null);
  }
  // --------------------------------------------------------- default XML sel.
  if (actionCommand.equals("DefXML"))
  { handled = true;
    makeToDefault(6);
  }
  // ------------------------------------------------------------- edit selection
  if (actionCommand.equals("EditJDK"))
  { handled = true;
    handleEditSelection(4);
  }
  // ----------------------------------------------------------- jdk selection
  if (actionCommand.equals("AddJDK"))
  { handled = true;
    btAddJDK.setBorder(buttonBorderRaised);
    // The JDK and documentation choosers share heading c06; handleFileDialog opens both in
    // directory mode.
    handleFileDialog(4, c06);
  }
  // ------------------------------------------------------------- remove selection
  if (actionCommand.equals("RemJDK"))
  { handled = true;
    handleRemoveButton(4, null);
  }
  // ----------------------------------------------------------- jdk search
  if (actionCommand.equals("SearchJDK"))
  { handled = true;
    // Starts only the kind "2" search, whereas bt8 starts both kinds.
    handleSearch("2");
  }
  // ------------------------------------------------------------- edit selection
  if (actionCommand.equals("EditJDoc"))
  { handled = true;
    handleEditSelection(7);
  }
  // ----------------------------------------------------------- doc selection
  if (actionCommand.equals("AddJDoc"))
  { handled = true;
    btAddJDoc.setBorder(buttonBorderRaised);
    handleFileDialog(7, c06);
  }
  // ------------------------------------------------------------- remove selection
  if (actionCommand.equals("RemJDoc"))
  { handled = true;
    handleRemoveButton(7, null);
  }
  // ---------------------------------------------------------- default JDoc sel.
  if (actionCommand.equals("DefaultJDoc"))
  { handled = true;
    // makeToDefault(7) stores the chosen documentation directory in Control.basCmdDOC.
    makeToDefault(7);
  }  
  // ------------------------------------------------------------- edit selection
  if (actionCommand.equals("EditCHK"))
  { handled = true;
    handleEditSelection(5);
  }
  // ------------------------------------------------------- code check selection
  if (actionCommand.equals("AddCHK"))
  { handled = true;
    btAddCHK.setBorder(buttonBorderRaised);
    handleFileDialog(5, c07);
  }
  // ------------------------------------------------------------- remove selection
  if (actionCommand.equals("RemCHK"))
  { handled = true;
    handleRemoveButton(5, null);
  }
  // ---------------------------------------------------- default code check sel.
  if (actionCommand.equals("DefCHK"))
  { handled = true;
    makeToDefault(5);
  }
  // ------------------------------------------------------------------- actB
  if (actionCommand.equals(actB))
  { handled = true;
    // Records the newly selected browser for handleEditSelection and handleUpdateSelection, then
    // clears the entry field and the message through handleStateChanges.
    selEntB = (String) cbDefBrowsers.getSelectedItem();
    handleStateChanges("");
  }
  // ------------------------------------------------------------------- actE
  if (actionCommand.equals(actE))
  { handled = true;
    selEntE = (String) cbExtEditors.getSelectedItem();
    handleStateChanges("");
  }
  // ------------------------------------------------------------------- actH
  if (actionCommand.equals(actH))
  { handled = true;
    selEntH = (String) cbHTMLEd.getSelectedItem();
    handleStateChanges("");
  }
  // ------------------------------------------------------------------- actX
  if (actionCommand.equals(actX))
  { handled = true;
    // The XML selection goes to selEntX, which list code 6 reads.
    selEntX = (String) cbXMLEd.getSelectedItem();
    handleStateChanges("");
  }
  // ------------------------------------------------------------------ actC
  if (actionCommand.equals(actC))
  { handled = true;
    selEntC = (String) cbJCodChk.getSelectedItem();
    handleStateChanges("");
  }
  // ------------------------------------------------------------------- actD
  if (actionCommand.equals(actD))
  { handled = true;
    selEntD = (String) cbJDevKit.getSelectedItem();
    handleStateChanges("");
  }
  // ------------------------------------------------------------------- actJ
  if (actionCommand.equals(actJ))
  { handled = true;
    // The documentation selection goes to selEntJ, which list code 7 reads.
    selEntJ = (String) cbJDKDoc.getSelectedItem();
    handleStateChanges("");
  }
}
// ------------------------------------------------------------------------------
/**
 *  set progress message
 *
 *  @param kind       kind of action.
 *  @param text       string that is set a message.
 */
public void setProgressMsg(int kind, String text)

{ String message = "";
  String mess1   = "";
  // Kind 1 uses prefix c11 and kind 2 uses c09; any other kind leaves the prefix empty. Message
  // 116 combines the prefix with the given text, for example the drive being scanned.
  if (kind == 1)
      mess1 = c11;
  if (kind == 2)
      mess1 = c09;
  message = Message.getMsgAndInsert2(116, mess1, text);
  tfMessages.setText(message);
}
// ------------------------------------------------------------------------------
/**
 *  closes the base parameter dialog.
 */
public void handleExit() 

{ handleStateChanges("");
  this.dispose();
  // -------------------------------------- free memory 
  System.gc();
}  
// ------------------------------------------------------------------------------
/**
 *  resets the selected entry field.
 *
 *  @param entry     specifies to which field this action must be applied.
 */
public void handleStateChanges(String entry)

{ tfSelEntry.setText(entry);
  tfMessages.setText(" ");
}
// --------------------------------------------------------------------------------
/**
 *  initialize vector with known browsers.
 */
public void fillDefinedBrowsersVector()

{ Parameter actParm;
  ObjectChainElement   objEle;
  // Walks the whole chain from its first element through getFollowingElement until null, taking
  // each Parameter whose type contains BC_BRWS and listing its value.
  objEle = Control.definedParmChain.getFirstElement();
  // Clearing first means a repeated call rebuilds the list instead of appending duplicates.
  allDefBrowsers.clear();
  while (objEle != null)
  { actParm = (Parameter) objEle.getObjectId();
    if (actParm.getParmType().indexOf("BC_BRWS") > -1)
    { String browserN  = actParm.getParmValue() ;
      allDefBrowsers.addElement(browserN);
    }
    objEle = objEle.getFollowingElement();
  }
  // An empty result becomes the single placeholder c01, so the combo box always has an index 0 for
  // the constructor to select, and handleResetButton can recognise a list with no real entries.
  if (allDefBrowsers.size() < 1)
      allDefBrowsers.addElement(c01); 
}
// --------------------------------------------------------------------------------
/**
 *  initialize vector with known external editors.
 */
public void fillExtEditorsVector()
{
  Parameter actParm ;
  ObjectChainElement   objEle;
  objEle = Control.definedParmChain.getFirstElement();
  allExtEditors.clear();
  while (objEle != null)
  { actParm = (Parameter) objEle.getObjectId();
    // indexOf matches BC_EDIT anywhere in the type string, so a type that merely contains it is
    // listed as well.
    if (actParm.getParmType().indexOf("BC_EDIT") > -1)
    { String editorN   = actParm.getParmValue() ;
      allExtEditors.addElement(editorN);
    }
    objEle = objEle.getFollowingElement();
  }
  if (allExtEditors.size() < 1)
      allExtEditors.addElement(c01);
}
// --------------------------------------------------------------------------------
/**
 *  initialize vector with known HTML editors.
 */
public void fillHTMLEdVector()
{
  Parameter actParm ;
  ObjectChainElement   objEle;
  objEle = Control.definedParmChain.getFirstElement();
  allHTMLEd.clear();
  while (objEle != null)
  { actParm = (Parameter) objEle.getObjectId();
    // HTML editors come from parameters whose type contains BC_HTML.
    if (actParm.getParmType().indexOf("BC_HTML") > -1)
    { String htmlEdN   = actParm.getParmValue() ;
      allHTMLEd.addElement(htmlEdN);
    }
    objEle = objEle.getFollowingElement();
  }
  if (allHTMLEd.size() < 1)
      allHTMLEd.addElement(c01);
}
// --------------------------------------------------------------------------------
/**
 *  initialize vector with known XML editors.
 */
public void fillXMLEdVector()
{
  Parameter actParm ;
  ObjectChainElement   objEle;
  objEle = Control.definedParmChain.getFirstElement();
  allXMLEd.clear();
  while (objEle != null)
  { actParm = (Parameter) objEle.getObjectId();
    // XML editors come from type BC_XML; the placeholder rule is the same as for the other lists.
    if (actParm.getParmType().indexOf("BC_XML") > -1)
    { String xmlEdN   = actParm.getParmValue() ;
      allXMLEd.addElement(xmlEdN);
    }
    objEle = objEle.getFollowingElement();
  }
  if (allXMLEd.size() < 1)
      allXMLEd.addElement(c01);
}
// --------------------------------------------------------------------------------
/**
 *  initialize vector with known Java JDK directories.
 */
public void fillJDKVector()
{
  Parameter actParm ;
  ObjectChainElement   objEle;
  objEle = Control.definedParmChain.getFirstElement();
  allJDevKit.clear();
  while (objEle != null)
  { actParm = (Parameter) objEle.getObjectId();
    // JDK directories come from type BC_JDK; any longer type containing BC_JDK matches too.
    if (actParm.getParmType().indexOf("BC_JDK") > -1)
    { String jdkDirN   = actParm.getParmValue() ;
      allJDevKit.addElement(jdkDirN);
    }
    objEle = objEle.getFollowingElement();
  }
  if (allJDevKit.size() < 1)
      allJDevKit.addElement(c01);
}
// --------------------------------------------------------------------------------
/**
 *  initialize vector with known Java JDK documentation directories.
 */
public void fillJDocVector()
{
  Parameter actParm ;
  ObjectChainElement   objEle;
  objEle = Control.definedParmChain.getFirstElement();
  allJDKDoc.clear();
  while (objEle != null)
  { actParm = (Parameter) objEle.getObjectId();
    // Documentation directories come from parameters whose type contains BC_DOC.
    if (actParm.getParmType().indexOf("BC_DOC") > -1)
    { String jdkDirN   = actParm.getParmValue() ;
      allJDKDoc.addElement(jdkDirN);
    }
    objEle = objEle.getFollowingElement();
  }
  if (allJDKDoc.size() < 1)
      allJDKDoc.addElement(c01);
}
// --------------------------------------------------------------------------------
/**
 *  initialize vector with known Java code check directories.
 */
public void fillJCKVector()
{
  Parameter actParm ;
  ObjectChainElement   objEle;
  objEle = Control.definedParmChain.getFirstElement();
  allJCodChk.clear();
  while (objEle != null)
  { actParm = (Parameter) objEle.getObjectId();
    // Code checkers come from parameters whose type contains BC_JCK.
    if (actParm.getParmType().indexOf("BC_JCK") > -1)
    { String jckDirN   = actParm.getParmValue() ;
      allJCodChk.addElement(jckDirN);
    }
    objEle = objEle.getFollowingElement();
  }
  if (allJCodChk.size() < 1)
      allJCodChk.addElement(c01);
}
// --------------------------------------------------------------------------------
/**
 *  search for browser executables.
 */
public void handleInitHelpButton()

{ handleSearchForFile(1);
  tfMessages.setText(t01);
} 
// --------------------------------------------------------------------------------
/**
 *  search for file.
 *
 *  @param kind         kind of entry that is searched for.
 */
public void handleSearchForFile(int kind)

{ String[] drives     = {"C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
                         "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X",
                         "Y", "Z"};
  // On systems whose OS name does not start with L, the 24 drive letters C to Z are tried in
  // order.
  String actualDrive  = "";
  String filename     = "";
  // With a backslash as separator this is ":\", so drive C becomes "C:\".
  String fileSplit    = ":" + Control.fileSep;
  String fileFilter   = "";
  DirectoryScanner ds = new DirectoryScanner(this);
  // ---------------------------------------------- scan from the root directory
  if (Control.osName.startsWith("L"))
  { File curDir     = ds.makeFile(Control.fileSep);
    // A null from makeFile still gives a progress message naming the root, and no scan runs.
    if (curDir == null)
        setProgressMsg(kind, Control.fileSep);
    else
    { setProgressMsg(kind, curDir.toString());
      // ---------------------------------------------------- find file kinds
      if (kind == 1)
          fileFilter = "netscape, netscp6, opera, konqueror, mozilla";
      if (kind == 2)
          fileFilter = "appletviewer";
      ds.scan(curDir, kind, fileFilter);
    }
  }
  else
  { for (int ix = 0; ix < 24; ix++)
    { actualDrive  = drives[ix] + fileSplit;
      // Each drive root, such as C plus ":" plus the separator, becomes a File; a letter without a
      // usable root only produces a progress message.
      File curDir  = ds.makeFile(actualDrive);
      if (curDir == null)
          setProgressMsg(kind, actualDrive);
      else
      { // ---------------------------------------------------- find file kinds
        if (kind == 1)
        { setProgressMsg(kind, actualDrive);
          fileFilter = "netscape.exe, netscp6.exe, iexplore.exe, opera.exe, " +
                       "netscp.exe, mozilla.exe, firefox.exe";
          ds.scan(curDir, kind, fileFilter);
        }
        if (kind == 2)
        { tfMessages.setText(c09 + actualDrive);
          fileFilter = "appletviewer.exe";
        }
        ds.scan(curDir, kind, fileFilter);
      }
    }
  }
  // --------------------------------------------------------------- final cleanup
  if (kind == 1)
  { tfMessages.setText(c12);
    Control.theControl.updateMessage("");
  }  
  if (kind == 2)
      tfMessages.setText(c10);
}
// --------------------------------------------------------------------------------
/**
 *  edit the selected entry..
 *
 *  @param choiceSelection    number of panel that is affected.
 */
public void handleEditSelection(int choiceSelection)

{ String selEnt    = null;
  String parmType  = "";
  Parameter actParm = null;
  // The parameter shadows the field, so the value is copied into this.choiceSelection for
  // handleUpdateSelection to read later.
  this.choiceSelection  = choiceSelection;
  // ---------------------------------------------------- check brows. sel.
  if (this.choiceSelection  == 1)
  { selEnt    = selEntB;
    parmType  = "BC_BRWS";
  }
  // ---------------------------------------------------- check editor sel.
  if (this.choiceSelection  == 2)
  { selEnt    = selEntE;
    parmType  = "BC_EDIT";
  }
  // ---------------------------------------------------- check HTML sel.
  if (this.choiceSelection  == 3)
  { selEnt    = selEntH;
    parmType  = "BC_HTML";
  }
  // ---------------------------------------------------- check jdk sel.
  if (this.choiceSelection  == 4)
  { selEnt    = selEntD;
    parmType  = "BC_JDK";
  }
  // ---------------------------------------------------- check jcodcheck sel.
  if (this.choiceSelection  == 5)
  { selEnt    = selEntC;
    parmType  = "BC_JCK";
  }
  // ---------------------------------------------------- check XML sel.
  if (this.choiceSelection  == 6)
  { selEnt    = selEntX;
    parmType  = "BC_XML";
  }
  // ---------------------------------------------------- check jdoc sel.
  if (this.choiceSelection  == 7)
  { selEnt    = selEntJ;
    parmType  = "BC_DOC";
  }
  // ---------------------------------------------------- chks .sel
  if (selEnt.compareTo(c00) == 0)
  { tfSelEntry.setText("");
    tfMessages.setText(Message.getMsgAndInsert2(23, parmType, selEnt));
  }
  else
  { actParm = Parameter.testExistence(parmType, selEnt);
    if (actParm == null)
    { tfMessages.setText(Message.getMsgAndInsert(24, parmType));
      tfSelEntry.setText("");
    }
    else
    { tfMessages.setText("");
      tfSelEntry.setText(selEnt);
    }
  }
}
// --------------------------------------------------------------------------------
/**
 *  update currently selected entry.
 */
public void handleUpdateSelection()
{ String oldString = "";
  String newString = "";
  String parmType  = "";
  String parmName  = "";
  Parameter actParm = null;
  // A fresh buffer on each call, so the message shown afterwards reflects only this update.
  msgTxt = new StringBuffer(120);
  // 0 means no Edit press came before this one, so only message 143 is shown.
  if (choiceSelection == 0)
  { msgTxt.append(Message.getMessage(143));
  }
  else
  { newString = tfSelEntry.getText().trim();
    if (choiceSelection == 1)
    { parmType    = "BC_BRWS";
      oldString   = selEntB;
      // oldString is taken before removal because removing the selected element moves the combo's
      // selection, which can fire actionPerformed and overwrite selEntB. The new value is appended
      // at the end of the list, not put at the old position.
      dfmDefBrowsers.removeElement(selEntB);
      dfmDefBrowsers.addElement(newString);
      selEntB     = "";
      parmName    = lb2;
    }
    if (choiceSelection == 2)
    { parmType    = "BC_EDIT";
      oldString   = selEntE;
      dfmExtEditors.removeElement(selEntE);
      dfmExtEditors.addElement(newString);
      selEntE     = "";
      parmName    = lb3;
    }
    if (choiceSelection == 3)
    { parmType    = "BC_HTML";
      oldString   = selEntH;
      dfmHTMLEd.removeElement(selEntH);
      dfmHTMLEd.addElement(newString);
      selEntH     = "";
      parmName    = lb4;
    }
    if (choiceSelection == 4)
    { parmType     = "BC_JDK";
      oldString    = selEntD;
      dfmJDevKit.removeElement(selEntD);
      dfmJDevKit.addElement(newString);
      selEntD      = "";
      parmName     = lb6;
    }
    if (choiceSelection == 5)
    { parmType     = "BC_JCK";
      oldString    = selEntC;
      dfmJCodChk.removeElement(selEntC);
      dfmJCodChk.addElement(newString);
      selEntC      = "";
      parmName     = lb7;
    }  
    if (choiceSelection == 6)
    { parmType     = "BC_XML";
      oldString    = selEntX;
      dfmXMLEd.removeElement(selEntX);
      dfmXMLEd.addElement(newString);
      selEntX      = "";
      parmName     = lb8;
    }
    if (choiceSelection == 7)
    { parmType     = "BC_DOC";
      oldString    = selEntJ;
      dfmJDKDoc.removeElement(selEntJ);
      dfmJDKDoc.addElement(newString);
      selEntJ      = "";
      parmName     = lb9;
    }  
    // ------------------------------------------------ remove in the parm chain
    choiceSelection = 0;
    // The chain follows the list: the Parameter holding the old value is deleted if one exists,
    // and a new one is constructed with the same type, a blank second argument and the edited
    // value.
    actParm = Parameter.testExistence(parmType, oldString);
    if (actParm != null)
        Parameter.deleteParameter(actParm);
    actParm = new Parameter(parmType, " ", newString);
    // Message 144 names the list, for example lb2 for browsers, and the new value.
    msgTxt.append(Message.getMsgAndInsert2(144, parmName, newString));
  }
  tfMessages.setText(msgTxt.toString());
  // The entry field is emptied on both paths.
  tfSelEntry.setText("");
}
// --------------------------------------------------------------------------------
/**
 *  reset all selections and remove all entries.
 */
public void handleResetButton()
{ String     selEnt     = "";
  Parameter actParm  = null;
  int       ixx        = 0;
  JComboBox jclist     = null;
  // --------------------------------------------------- clean defined browsers 
  jclist     = cbDefBrowsers;
  ixx        = jclist.getItemCount();
  selEnt     = "";
  // Only a single-entry list is tested against the placeholder.
  if (ixx == 1)
      selEnt   = (String) jclist.getItemAt(0);
  if (selEnt.indexOf(c01) > -1)
  { }
  else
  { while (ixx > 0) 
    { selEnt = (String) jclist.getItemAt(ixx-1);
      handleRemoveButton(1, selEnt);
      ixx      = jclist.getItemCount();
    }
  jclist.addItem(c01);
  }
  // --------------------------------------------------------------- clean editors
  jclist     = cbExtEditors;
  // Editors differ: c00 is the marker, removal stops at one entry, and nothing is added back. When
  // the last entry contains c00, the entry before it is removed instead, since handleRemoveButton
  // keeps c00 for BC_EDIT. For example [A, c00, B] loses B, then A, and ends as [c00].
  ixx        = jclist.getItemCount();
  selEnt     = "";
  if (ixx == 1)
      selEnt   = (String) jclist.getItemAt(0);
  if (selEnt.indexOf(c00) > -1)
  { }
  else
  { while (ixx > 1) 
    { selEnt = (String) jclist.getItemAt(ixx-1);
      if (selEnt.indexOf(c00) > -1)
          handleRemoveButton(2, (String) jclist.getItemAt(ixx-2));
      else
          handleRemoveButton(2, selEnt);
      ixx      = jclist.getItemCount();
    }
  }
  // --------------------------------------------------------- clean HTML editors
  jclist     = cbHTMLEd;
  ixx        = jclist.getItemCount();
  selEnt     = "";
  if (ixx == 1)
      selEnt   = (String) jclist.getItemAt(0);
  if (selEnt.indexOf(c01) > -1)
  { }
  else
  { while (ixx > 0) 
    { selEnt = (String) jclist.getItemAt(ixx-1);
      handleRemoveButton(3, selEnt);
      ixx      = jclist.getItemCount();
    }
  jclist.addItem(c01);
  }
  // --------------------------------------------------------------- clean XML
  jclist     = cbXMLEd;
  ixx        = jclist.getItemCount();
  selEnt     = "";
  if (ixx == 1)
      selEnt   = (String) jclist.getItemAt(0);
  if (selEnt.indexOf(c01) > -1)
  { }
  else
  { while (ixx > 0) 
    { selEnt = (String) jclist.getItemAt(ixx-1);
      handleRemoveButton(6, selEnt);
      ixx      = jclist.getItemCount();
    }
  jclist.addItem(c01);
  }
  // --------------------------------------------------------------- clean jdk
  jclist     = cbJDevKit;
  // The JDK list is emptied the same way; handleRemoveButton has no stored default to clear for
  // code 4.
  ixx        = jclist.getItemCount();
  selEnt     = "";
  if (ixx == 1)
      selEnt   = (String) jclist.getItemAt(0);
  if (selEnt.indexOf(c01) > -1)
  { }
  else
  { while (ixx > 0) 
    { selEnt = (String) jclist.getItemAt(ixx-1);
      handleRemoveButton(4, selEnt);
      ixx      = jclist.getItemCount();
    }
    jclist.addItem(c01);
  }
  // --------------------------------------------------------------- clean code check
  jclist     = cbJCodChk;
  ixx        = jclist.getItemCount();
  selEnt     = "";
  if (ixx == 1)
      selEnt   = (String) jclist.getItemAt(0);
  if (selEnt.indexOf(c01) > -1)
  { }
  else
  { while (ixx > 0) 
    { selEnt = (String) jclist.getItemAt(ixx-1);
      handleRemoveButton(5, selEnt);
      ixx      = jclist.getItemCount();
    }
  jclist.addItem(c01);
  }
  // --------------------------------------------------------------- clean JDoc
  jclist     = cbJDKDoc;
  ixx        = jclist.getItemCount();
  selEnt     = "";
  if (ixx == 1)
      selEnt   = (String) jclist.getItemAt(0);
  if (selEnt.indexOf(c01) > -1)
  { }
  else
  { while (ixx > 0) 
    { selEnt = (String) jclist.getItemAt(ixx-1);
      handleRemoveButton(7, selEnt);
      ixx      = jclist.getItemCount();
    }
  jclist.addItem(c01);
  }
  // --------------------------------------------------------------- cleanup rest
  tfSelEntry.setText("");
  Control.basCmdHelp = "";
  Control.basCmdEdit = c00;
  Control.theControl.setExtEditorMenuMode(false);
  Control.basCmdNew   = c00;
  Control.basCmdHTML = "";
  Control.basCmdXML  = "";
  Control.basCmdJCK  = "";
  Control.basCmdDOC  = "";
  Control.theControl.startXML.setEnabled(false);
  Control.theControl.startHTML.setEnabled(false);
  // Message 145 is kept in msgTxt, so the next event shows it again.
  msgTxt = new StringBuffer(120);
  msgTxt.append(Message.getMessage(145));
  tfMessages.setText(msgTxt.toString());
}  
// --------------------------------------------------------------------------------
/**
 *  exits the Base Parameter dailog by updating message
 *  and/or perform action.
 */
public void handleExitButton()
{ String     selEnt     = null;
  String     message    = "";
  String     checkCon   = "";
  String     missing    = "";
  Parameter actParm  = null;
  boolean    allChecked = true;
  boolean    add        = true;
  // Each default is checked in two steps: a Parameter of the matching type must exist for the
  // stored value, and Parameter.checkFile must accept it. Each failure appends a tag and a space
  // to missing; a failing HTML and XML default give "BC_HTML BC_XML ".
  checkCon   = Control.basCmdHelp;
  actParm    = Parameter.testExistence("BC_BRWS", checkCon);
  // A missing browser Parameter is reported under the tag BC_HELP, and a failed file check under
  // BC_BRWS.
  if (actParm == null)
  { missing   = missing + "BC_HELP ";
    allChecked= false;
  }
  else
  { if (!Parameter.checkFile(checkCon))
    { missing = missing + "BC_BRWS ";
      allChecked= false;
    }
  }
  checkCon    = Control.basCmdEdit;
  actParm     = Parameter.testExistence("BC_EDIT", checkCon);
  if (actParm == null)
  { missing   = missing + "BC_EDIT ";
    allChecked= false;
  }
  else
  { if (checkCon.indexOf(c00) > -1)
    { }
    else
    { if (!Parameter.checkFile(checkCon))
      { missing = missing + "BC_EDIT ";
        allChecked= false;
      }
    }
  }
  checkCon    = Control.basCmdHTML;
  actParm     = Parameter.testExistence("BC_HTML", checkCon);
  if (actParm == null)
  { missing   = missing + "BC_HTML ";
    allChecked= false;
  }
  else
  { if (!Parameter.checkFile(checkCon))
    { missing = missing + "BC_HTML ";
      allChecked= false;
    }
  }
  checkCon    = Control.basCmdXML;
  actParm     = Parameter.testExistence("BC_XML", checkCon);
  if (actParm == null)
  { missing   = missing + "BC_XML ";
    allChecked= false;
  }
  else
  { if (!Parameter.checkFile(checkCon))
    { missing = missing + "BC_XML ";
      allChecked= false;
    }
  }
  // Only the browser, editor, HTML and XML defaults are checked here; code check and documentation
  // are not. Message 146 reports success, and message 147 lists the collected tags.
  if (allChecked)
      message = Message.getMessage(146);
  else
      message = Message.getMsgAndInsert(147,missing); 
  // The result goes to the main window's message line because this dialog is disposed right after.
  Control.theControl.updateMessage(message);
  handleExit();
}  
// --------------------------------------------------------------------------------
/**
 *  removes an entry from its list and from the parameter chain.
 *
 *  @param kind         Kind of entry to be removed.
 *  @param entry        the entry name.
 */
public void handleRemoveButton(int kind, String entry)

{ String     selEnt    = null;
  String     selParm   = entry;
  // -------------------------------------------------- entity which is removed
  String     parmType  = null;
  JComboBox  jclist    = null;
  int        pos       = 0;
  Parameter actParm = null;
  int        bBC       = 0;
  // ---------------------------------------- changes the default environment
  if (kind == 1)
  { parmType       = "BC_BRWS";
    jclist         = cbDefBrowsers;
  }
  if (kind == 2)
  { parmType       = "BC_EDIT";
    jclist         = cbExtEditors;
  }
  if (kind == 3)
  { parmType       = "BC_HTML";
    jclist         = cbHTMLEd;
  }
  if (kind == 4)
  { parmType       = "BC_JDK";
    jclist         = cbJDevKit;
  }
  if (kind == 5)
  { parmType       = "BC_JCK";
    jclist         = cbJCodChk;
  }
  if (kind == 6)
  { parmType       = "BC_XML"; 
    jclist         = cbXMLEd;
  }
  if (kind == 7)
  { parmType       = "BC_DOC";
    jclist         = cbJDKDoc;
  }
  // -------------------------------------------------------- check selection
  if (selParm == null)
      selParm = (String) jclist.getSelectedItem();
  // A fresh buffer, so when nothing is selected the message field ends up empty.
  msgTxt = new StringBuffer(120);
  pos     = 0;
  // ----------------------------------------------------------- check for entity
  if (selParm != null)
  { selEnt  = selParm;
    actParm = Parameter.testExistence(parmType, selEnt);
    // An entry without a matching Parameter is reported with message 148 and stays in the list.
    if (actParm == null)
    { msgTxt.append(Message.getMsgAndInsert(148, selParm));
      pos      = 2;
    }
    else
    { if ((parmType.compareTo("BC_EDIT") == 0) &&
          (selParm.compareTo(c00) == 0))
      { bBC = 0;
        msgTxt.append(Message.getMsgAndInsert2(61, parmType, selParm));
      }
      else
      { Parameter.deleteParameter(actParm);
        bBC = 1;
      }
      // After a deletion, a stored default is cleared when the removed entry contains it as a
      // substring; removing "/opt/b/run" clears a basCmdHelp of "/opt/b/run". Clearing the HTML or
      // XML default also disables its start action in the main window.
      if (kind == 1)
      { if ((bBC == 1) && (selParm.indexOf(Control.basCmdHelp) > -1))
            Control.basCmdHelp = "";
      }
      if (kind == 2)
      { if ((bBC == 1) && (selParm.indexOf(Control.basCmdEdit) > -1))
            Control.basCmdEdit = "";
      }
      if (kind == 3)
      { if ((bBC == 1) && (selParm.indexOf(Control.basCmdHTML) > -1))
        { Control.basCmdHTML = "";
          Control.theControl.startHTML.setEnabled(false);
        }
      }
      if (kind == 5)
      { if ((bBC == 1) && (selParm.indexOf(Control.basCmdJCK) > -1))
            Control.basCmdJCK = "";
      }
      if (kind == 6)
      { if ((bBC == 1) && (selParm.indexOf(Control.basCmdXML) > -1))
        { Control.basCmdXML = "";
          Control.theControl.startXML.setEnabled(false);
        }
      }
      if (kind == 7)
      { if ((bBC == 1) && (selParm.indexOf(Control.basCmdDOC) > -1))
        { Control.basCmdDOC = "";
        }
      }
      // The combo entry is removed only when its Parameter was deleted, so list and chain change
      // together; message 149 confirms the removal.
      if (bBC == 1)
      { jclist.removeItem(selParm);
        msgTxt.append(Message.getMsgAndInsert(149, selParm));
      }
    }
  }
  tfMessages.setText(msgTxt.toString());
}  
// --------------------------------------------------------------------------------
/**
 *  converts the selected entry in a default.
 *
 *  @param kind         Kind of entry to be made to a default.
 */
public void makeToDefault(int kind)

{ String     selEnt;
  // -------------------------------------------------- entity which is changed
  String     parmType;
  DefaultComboBoxModel jclist ;
  jclist       = null;
  Parameter actParm   = null;
  // ---------------------------------------- changes the default environment
  parmType     = null;
  // Code 4 has no branch here, and the JDK button row has no Default button.
  if (kind == 1)
  { parmType       = "BC_BRWS";
    jclist         = dfmDefBrowsers;
  }
  if (kind == 2)
  { parmType       = "BC_EDIT";
    jclist         = dfmExtEditors;
  }
  if (kind == 3)
  { parmType       = "BC_HTML";
    jclist         = dfmHTMLEd;
  }
  if (kind == 5)
  { parmType       = "BC_JCK";
    jclist         = dfmJCodChk;
  }
  if (kind == 6)
  { parmType       = "BC_XML";
    jclist         = dfmXMLEd;
  }
  if (kind == 7)
  { parmType       = "BC_DOC";
    jclist         = dfmJDKDoc;
  }
  // --------------------------------------------------------- check selection
  selEnt = (String) jclist.getSelectedItem();
  msgTxt = new StringBuffer(120);
  if (selEnt != null)
  { Parameter.deselectParameter(parmType);
    // ---------------------------------------------------------- check for entity
    actParm = Parameter.testExistence(parmType, selEnt);
    if (actParm == null)
        msgTxt.append(Message.getMsgAndInsert(148, selEnt));
    else
    { if ((!Parameter.checkFile(selEnt)) && 
                 (selEnt.compareTo(c00) != 0))
          msgTxt.append(Message.getMsgAndInsert(151, selEnt));
      else
      { msgTxt.append(Message.getMsgAndInsert(150, selEnt));
        // The "*" mark on the Parameter and the matching Control field are set together:
        // basCmdHelp, basCmdEdit with basCmdNew, basCmdHTML, basCmdJCK, basCmdXML or basCmdDOC.
        actParm.setParmSelInd("*");
        if (kind == 1)
            Control.basCmdHelp = selEnt;
        if (kind == 2)
        { Control.basCmdEdit = selEnt;
          Control.basCmdNew  = selEnt;
          // Choosing c00 as editor turns the external-editor menu mode off; any other editor turns
          // it on.
          if (selEnt.compareTo(c00) == 0)
              Control.theControl.setExtEditorMenuMode(false);
          else
              Control.theControl.setExtEditorMenuMode(true);
        }
        if (kind == 3)
        { Control.basCmdHTML = selEnt;
          // An HTML or XML default also enables its start action in the main window;
          // handleRemoveButton and handleResetButton disable it again.
          Control.theControl.startHTML.setEnabled(true);
        }
        if (kind == 5)
            Control.basCmdJCK = selEnt;
        if (kind == 6)
        { Control.basCmdXML = selEnt;
          Control.theControl.startXML.setEnabled(true);
        }
        if (kind == 7)
            Control.basCmdDOC = selEnt;
      }
      // An open settings display, if any, refreshes its list of selected parameters; this runs
      // whenever the entry exists, even after a failed file check.
      if (Control.theCurSetDisplay != null)
          Control.theCurSetDisplay.fillSelParmList();
    }
  }
  tfMessages.setText(msgTxt.toString());
}  
// --------------------------------------------------------------------------------
/**
 *  generate file selection call for browse.
 *
 *  @param kind        Kind to be selected (browser, editor, java kit ..)
 *  @param heading     Heading of file dialog.
 */
private void handleFileDialog(int kind, String heading)

{ String filename = "";
  // A cancelled or failed chooser leaves filename empty, and the method then returns without
  // changing any list.
  filename   = c01;
  JFileChooser fileChooser       = new JFileChooser();
  JadeFileFilter filter          = new JadeFileFilter();
  // Codes 4 (JDK) and 7 (documentation) pick directories. All other codes pick single files,
  // restricted to exe and EXE extensions on systems whose OS name does not start with L.
  if ((kind == 4) || (kind == 7))
  { fileChooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
  }
  else
  { if (!Control.osName.startsWith("L"))
    { filter.addExtension("exe");
      filter.addExtension("EXE");
      fileChooser.setFileFilter(filter);
    }
    fileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
  }
  fileChooser.setMultiSelectionEnabled(false);
  int ind        = fileChooser.showOpenDialog(this);
  if (ind == JFileChooser.APPROVE_OPTION)
  { filename = "";
    File aFile = fileChooser.getSelectedFile();
    try
    { filename = aFile.getCanonicalPath();
    }
    catch (IOException eIO)
    { filename = "";
    }
  }
  else
      filename = "";
  String actualname = "";
  actualname = filename;
  if (actualname.length() < 1)
      return;
  // ------------------------------------------------------------------- browser
  if (kind == 1)
  { int ix       = 0;
    int jx       = dfmDefBrowsers.getSize();
    String txt   = "";
    // Any existing entry that contains the chosen path as a substring is selected; on a match ix
    // is set to jx + 1 to end the loop.
    for (ix = 0; ix < jx; ix++)
    { txt      = (String) dfmDefBrowsers.getElementAt(ix);
      if (txt.indexOf(actualname) > -1)
      { dfmDefBrowsers.setSelectedItem(txt);
        ix     = jx + 1;
      }
    }
    // Both ways out of the loop leave ix at or past jx (jx after a full pass, jx + 2 after a
    // match), so whether an entry is added depends only on testExistence finding no BC_BRWS
    // Parameter for the path.
    if (ix >= jx)
    { Parameter actParm = null;
      actParm    = Parameter.testExistence("BC_BRWS", actualname);
      if (actParm == null)
      { actParm   = new Parameter("BC_BRWS", " ", actualname);
        dfmDefBrowsers.addElement(actualname);
        dfmDefBrowsers.setSelectedItem(actualname);
      }
    }
    // removeElement drops the c01 placeholder when present and does nothing otherwise.
    if (dfmDefBrowsers.getSize() > 0)
    { try
      { dfmDefBrowsers.removeElement(c01);
        jx       = dfmDefBrowsers.getSize();
      }
      catch (IllegalArgumentException eIllArg) { }
    }
    // ---------------------------------------------- initiate new entry data.
    if (dfmDefBrowsers.getSize() == 1)
    { try
      { dfmDefBrowsers.setSelectedItem(dfmDefBrowsers.getElementAt(0));
        makeToDefault(1);
      }
      catch (IllegalArgumentException eIllArg) { }
    }
  }
  // -------------------------------------------------------------------- editor
  if (kind == 2)
  { int ix       = 0;
    int jx       = dfmExtEditors.getSize();
    String txt   = "";
    for (ix = 0; ix < jx; ix++)
    { txt      = (String) dfmExtEditors.getElementAt(ix);
      if (txt.indexOf(actualname) > -1)
      { dfmExtEditors.setSelectedItem(txt);
        ix     = jx + 1;
      }
    }
    // Editors follow the browser steps with type BC_EDIT and makeToDefault(2).
    if (ix >= jx)
    { Parameter actParm = null;
      actParm    = Parameter.testExistence("BC_EDIT", actualname);
      if (actParm == null)
      { actParm   = new Parameter("BC_EDIT", " ", actualname);
        dfmExtEditors.addElement(actualname);
        dfmExtEditors.setSelectedItem(actualname);
      }
    }
    if (dfmExtEditors.getSize() > 0)
    { try
      { dfmExtEditors.removeElement(c01);
        jx       = dfmExtEditors.getSize();
      }
      catch (IllegalArgumentException eIllArg) { }
    }
    // ----------------------------------------------- initiate new entry data.
    if (dfmExtEditors.getSize() == 1)
    { try
      { dfmExtEditors.setSelectedItem(dfmExtEditors.getElementAt(0));
        makeToDefault(2);
      }
      catch (IllegalArgumentException eIllArg) { }
    }
  }
  // ---------------------------------------------------------------- HTML editor
  if (kind == 3)
  { int ix       = 0;
    int jx       = dfmHTMLEd.getSize();
    String txt   = "";
    for (ix = 0; ix < jx; ix++)
    { txt      = (String) dfmHTMLEd.getElementAt(ix);
      if (txt.indexOf(actualname) > -1)
      { dfmHTMLEd.setSelectedItem(txt);
        ix     = jx + 1;
      }
    }
    // HTML editors follow the same steps with type BC_HTML and makeToDefault(3).
    if (ix >= jx)
    { Parameter actParm = null;
      actParm    = Parameter.testExistence("BC_HTML", actualname);
      if (actParm == null)
      { actParm   = new Parameter("BC_HTML", " ", actualname);
        dfmHTMLEd.addElement(actualname);
        dfmHTMLEd.setSelectedItem(actualname);
      }
    }
    // ---------------------------------- initiate new entry data.
    if (dfmHTMLEd.getSize() > 0)
    { try
      { dfmHTMLEd.removeElement(c01);
        jx       = dfmHTMLEd.getSize();
      }
      catch (IllegalArgumentException eIllArg) { }
    }
    if (dfmHTMLEd.getSize() == 1)
    { try
      { dfmHTMLEd.setSelectedItem(dfmHTMLEd.getElementAt(0));
        makeToDefault(3);
      }
      catch (IllegalArgumentException eIllArg) { }
    }
  }
  // ------------------------------------------------------------------- jdk
  if (kind == 4)
  { int ix       = 0;
    int jx       = dfmJDevKit.getSize();
    String txt   = "";
    for (ix = 0; ix < jx; ix++)
    { txt      = (String) dfmJDevKit.getElementAt(ix);
      if (txt.indexOf(actualname) > -1)
      { dfmJDevKit.setSelectedItem(txt);
        ix     = jx + 1;
      }
    }
    // JDK and documentation use filename, which equals actualname here. When they end with a
    // single entry they only select it and do not call makeToDefault.
    if (ix >= jx)
    { Parameter actParm = null;
      actParm    = Parameter.testExistence("BC_JDK", filename);
      if (actParm == null)
      { actParm   = new Parameter("BC_JDK", " ", filename);
        dfmJDevKit.addElement(filename);
        dfmJDevKit.setSelectedItem(filename);
      }
    }
    if (dfmJDevKit.getSize() > 0)
    { try
      { dfmJDevKit.removeElement(c01);
        jx       = dfmJDevKit.getSize();
      }
      catch (IllegalArgumentException eIllArg) { }
    }
    // ------------------------------------------------ initiate new entry data
    if (dfmJDevKit.getSize() == 1)
    { try
      { dfmJDevKit.setSelectedItem(dfmJDevKit.getElementAt(0));
      }
      catch (IllegalArgumentException eIllArg) { }
    }
  }
  // ------------------------------------------------------------------- jchk
  if (kind == 5)
  { int ix       = 0;
    int jx       = dfmJCodChk.getSize();
    String txt   = "";
    for (ix = 0; ix < jx; ix++)
    { txt      = (String) dfmJCodChk.getElementAt(ix);
      if (txt.indexOf(actualname) > -1)
      { dfmJCodChk.setSelectedItem(txt);
        ix     = jx + 1;
      }
    }
    // Code checkers follow the same steps with type BC_JCK and makeToDefault(5).
    if (ix >= jx)
    { Parameter actParm = null;
      actParm    = Parameter.testExistence("BC_JCK", actualname);
      if (actParm == null)
      { actParm   = new Parameter("BC_JCK", " ", actualname);
        dfmJCodChk.addElement(actualname);
        dfmJCodChk.setSelectedItem(actualname);
      }
    }
    if (dfmJCodChk.getSize() > 0)
    { try
      { dfmJCodChk.removeElement(c01);
        jx       = dfmJCodChk.getSize();
      }
      catch (IllegalArgumentException eIllArg) { }
    }
    if (dfmJCodChk.getSize() == 1)
    { try
      { dfmJCodChk.setSelectedItem(dfmJCodChk.getElementAt(0));
        makeToDefault(5);
      }
      catch (IllegalArgumentException eIllArg) { }
    }
  }
  // --------------------------------------------------------------------- XML
  if (kind == 6)
  { int ix       = 0;
    int jx       = dfmXMLEd.getSize();
    String txt   = "";
    for (ix = 0; ix < jx; ix++)
    { txt      = (String) dfmXMLEd.getElementAt(ix);
      if (txt.indexOf(actualname) > -1)
      { dfmXMLEd.setSelectedItem(txt);
        ix     = jx + 1;
      }
    }
    // XML editors follow the same steps with type BC_XML and makeToDefault(6).
    if (ix >= jx)
    { Parameter actParm = null;
      actParm    = Parameter.testExistence("BC_XML", actualname);
      if (actParm == null)
      { actParm   = new Parameter("BC_XML", " ", actualname);
        dfmXMLEd.addElement(actualname);
        dfmXMLEd.setSelectedItem(actualname);
      }
    }
    if (dfmXMLEd.getSize() > 0)
    { try
      { dfmXMLEd.removeElement(c01);
        jx       = dfmXMLEd.getSize();
      }
      catch (IllegalArgumentException eIllArg) { }
    }
    if (dfmXMLEd.getSize() == 1)
    { try
      { dfmXMLEd.setSelectedItem(dfmXMLEd.getElementAt(0));
        makeToDefault(6);
      }
      catch (IllegalArgumentException eIllArg) { }
    }
  }
  // ------------------------------------------------------------------- jdoc
  if (kind == 7)
  { int ix       = 0;
    int jx       = dfmJDKDoc.getSize();
    String txt   = "";
    for (ix = 0; ix < jx; ix++)
    { txt      = (String) dfmJDKDoc.getElementAt(ix);
      if (txt.indexOf(actualname) > -1)
      { dfmJDKDoc.setSelectedItem(txt);
        ix     = jx + 1;
      }
    }
    // ------------------------------------------------------ value inserted
    if (ix >= jx)
    { Parameter actParm = null;
      // Documentation directories are stored as BC_DOC parameters.
      actParm    = Parameter.testExistence("BC_DOC", filename);
      if (actParm == null)
      { actParm   = new Parameter("BC_DOC", " ", filename);
        dfmJDKDoc.addElement(filename);
        dfmJDKDoc.setSelectedItem(filename);
      }
    }
    if (dfmJDKDoc.getSize() > 0)
    { try
      { dfmJDKDoc.removeElement(c01);
        jx       = dfmJDKDoc.getSize();
      }
      catch (IllegalArgumentException eIllArg) { }
    }
    if (dfmJDKDoc.getSize() == 1)
    { try
      { dfmJDKDoc.setSelectedItem(dfmJDKDoc.getElementAt(0));
      }
      catch (IllegalArgumentException eIllArg) { }
    }
  }
}
// --------------------------------------------------------------------------------
/**
 *  insert JDK item if not existing.
 *
 *  @param insEntry specifies the entry to be checked
 */
public void handleInsertJDKItem(String insEntry)
{ String actualname = c01;
  int ix       = 0;
  // Takes a path from the caller instead of a chooser and applies the JDK steps of
  // handleFileDialog: select an entry containing it, or add a new BC_JDK Parameter and list entry,
  // drop the placeholder, and select the only entry when one remains.
  int jx       = dfmJDevKit.getSize();
  String txt   = "";
  for (ix = 0; ix < jx; ix++)
  { txt      = (String) dfmJDevKit.getElementAt(ix);
    if (txt.indexOf(insEntry) > -1)
    { dfmJDevKit.setSelectedItem(txt);
      ix     = jx + 1;
    }
  }
  // ------------------------------------------------------ path not found
  if (ix >= jx)
  { Parameter actParm = null;
    // testExistence stops a path that already has a Parameter from being added a second time.
    actParm    = Parameter.testExistence("BC_JDK", insEntry);
    if (actParm == null)
    { actParm   = new Parameter("BC_JDK", " ", insEntry);
      dfmJDevKit.addElement(insEntry);
      dfmJDevKit.setSelectedItem(insEntry);
    }
  }
  if (dfmJDevKit.getSize() > 0)
  { try
    { dfmJDevKit.removeElement(c01);
      jx       = dfmJDevKit.getSize();
    }
    catch (IllegalArgumentException eIllArg) { }
  }
  // ---------------------------------------------- initiate new entry data
  if (dfmJDevKit.getSize() == 1)
  { try
    { dfmJDevKit.setSelectedItem(dfmJDevKit.getElementAt(0));
    }
    catch (IllegalArgumentException eIllArg) { }
  }
}
// --------------------------------------------------------------------------------
/**
 *  insert JDoc item if not existing.
 *
 *  @param insEntry specifies the entry to be checked
 */
public void handleInsertJDocItem(String insEntry)
{ String actualname = c01;
  int ix       = 0;
  // Same steps as handleInsertJDKItem, for the documentation list and type BC_DOC.
  int jx       = dfmJDKDoc.getSize();
  String txt   = "";
  for (ix = 0; ix < jx; ix++)
  { txt      = (String) dfmJDKDoc.getElementAt(ix);
    if (txt.indexOf(insEntry) > -1)
    { dfmJDKDoc.setSelectedItem(txt);
      ix     = jx + 1;
    }
  }
  // ------------------------------------------------------ path not found
  if (ix >= jx)
  { Parameter actParm = null;
    actParm    = Parameter.testExistence("BC_DOC", insEntry);
    if (actParm == null)
    { actParm   = new Parameter("BC_DOC", " ", insEntry);
      dfmJDKDoc.addElement(insEntry);
      dfmJDKDoc.setSelectedItem(insEntry);
    }
  }
  if (dfmJDKDoc.getSize() > 0)
  { try
    { dfmJDKDoc.removeElement(c01);
      jx       = dfmJDKDoc.getSize();
    }
    catch (IllegalArgumentException eIllArg) { }
  }
  // ---------------------------------------------- initiate new entry data
  if (dfmJDKDoc.getSize() == 1)
  { try
    { dfmJDKDoc.setSelectedItem(dfmJDKDoc.getElementAt(0));
    }
    catch (IllegalArgumentException eIllArg) { }
  }
}
// --------------------------------------------------------------------------------
/**
 *  insert browser item if not existing.
 *
 *  @param insEntry specifies the entry to be checked
 */
public void handleInsertBrowserItem(String insEntry)
{ String actualname = c01;
  int ix       = 0;
  // Browser variant. Unlike handleFileDialog it does not call makeToDefault, so a single inserted
  // browser is selected but basCmdHelp is not set.
  int jx       = dfmDefBrowsers.getSize();
  String txt   = "";
  for (ix = 0; ix < jx; ix++)
  { txt      = (String) dfmDefBrowsers.getElementAt(ix);
    if (txt.indexOf(insEntry) > -1)
    { dfmDefBrowsers.setSelectedItem(txt);
      ix     = jx + 1;
    }
  }
  // ------------------------------------------------------ path not found
  if (ix >= jx)
  { Parameter actParm = null;
    actParm    = Parameter.testExistence("BC_BRWS", insEntry);
    if (actParm == null)
    { actParm   = new Parameter("BC_BRWS", " ", insEntry);
      dfmDefBrowsers.addElement(insEntry);
      dfmDefBrowsers.setSelectedItem(insEntry);
    }
  }
  if (dfmDefBrowsers.getSize() > 0)
  { try
    { dfmDefBrowsers.removeElement(c01);
      jx       = dfmDefBrowsers.getSize();
    }
    catch (IllegalArgumentException eIllArg) { }
  }
  // ---------------------------------------------- initiate new entry data
  if (dfmDefBrowsers.getSize() == 1)
  { try
    { dfmDefBrowsers.setSelectedItem(dfmDefBrowsers.getElementAt(0));
    }
    catch (IllegalArgumentException eIllArg) { }
  }
}
// --------------------------------------------------------------------------------
/**
 *  starts a search thread with a reduced priority.
 *
 *  @param kind <tt>String</tt> with the kind of search passed to the thread.
 */
public void handleSearch(String kind)
{ int priority = 0;
  // The thread runs one level below Control.controlPriority when that is above 1, otherwise at the
  // same value; 5 gives 4, and 1 stays 1.
  if (Control.controlPriority > 1)
      priority = Control.controlPriority - 1;
  else
      priority = Control.controlPriority;
  // The kind 1 progress text is posted before the thread starts.
  setProgressMsg(1, "");
  // The thread gets the name "search", this dialog and the kind string; start returns at once, so
  // the calling event handler finishes while the search runs.
  IDEThread S_Thread = new IDEThread("search", this, kind, "");
  S_Thread.setPriority(priority);
  S_Thread.start();
}
}
//eof: BaseParmDialog
