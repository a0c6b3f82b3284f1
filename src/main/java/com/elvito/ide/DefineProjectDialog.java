/*
 * Builds a non-modal Swing dialog for entering a project's name, directory, Java library,
 * classpath extension, compile, run and doclet options, main class and invocation parameters, and
 * for finding, creating, updating, deleting or opening that project. The constructor lays out two
 * GridBagLayout panels and, when a project name is given, fills the fields from the stored
 * project. Each button, the combo box and window closing reach one handle method through
 * actionPerformed or windowClosing. Those methods look up the Project named in the name field,
 * read the fields through the get methods, and show their result in the red message field through
 * the shared msgTxt buffer. Up to four child dialogs edit single fields, the set methods let other
 * code write those fields back, and handleExit closes every open child before disposing this
 * dialog.
 */
package com.elvito.ide;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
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

/**
 * Dialog to define or change the parameters of a project.
 */
 
public class DefineProjectDialog 
extends JDialog 
implements WindowListener, ActionListener, MouseListener {
  
  /**
   * The constructor applies this size after pack, so the packed size is replaced by 540 x 350;
   * being static, every instance uses the same value.
   */
  private static Dimension dialogDimension = new Dimension(540, 350); 
  
  private static String   
    theCopyright = "\u00a9 Alex Sample, 2000,2001";
  private static String 
    theGenerator = "Generated with JadeIDE \u00a9 Alex Sample, 2000";
  /**
   * Font for the conventions label, copied from Control when this class is loaded, so it reflects
   * Control.smallFont at that moment.
   */
  public static Font
    smallFont = Control.smallFont;

  
  /**
   * Shared by all instances. The lbN strings become label texts and the btN strings become button
   * texts. Only c00 and cbJL have values here; the rest are null until assigned. A JButton with no
   * explicit action command reports its text, so actionPerformed compares commands against bt0 to
   * bt8 to recognise the main button row.
   */
  public static String lb1, lb2, lb3, lb4, lb5, lb6, lb7, lb8, lb9, lb10, lb11,  
                       bt0, bt1, bt2, bt3, bt4, bt5, bt6, bt7, bt8, 
                       c00 = "$StartClass", c01, c02, c03, c04, c05, c06, c07, c08, c09, 
                       cbJL = "allJL";
  
  /**
   * Child dialogs opened from the option buttons. Each is null until its button is pressed and is
   * set back to null when handleExit closes it.
   */
  private DocOptionsDialog  defStdDocOptDialog = null;
  private DefRunOptDialog   defRunOptDialog = null;
  private DefCompOptDialog  defCompOptDialog = null;
  private DefMainClassDialog  defMainClassDialog = null;
   
  /**
   * lbSepLine holds only a space and takes the last row of firstPart.
   */
  private JLabel lbProjPackName, lbConventions, lbHint, lbJAVALib, lbProjLib, 
                 lbCPExt, lbMainClass, lbInvParm, lbSepLine = new JLabel(" "),
                 lbCompOpt, lbRunOpt, lbStdDocOpt;
                 
  /**
   * The number given to each JTextField is its column count, which sets its preferred width;
   * tfMessages at 72 columns is the widest.
   */
  private JTextField  tfProjName = new JTextField(40),
                      tfProjLib = new JTextField(40),
                      tfClassPathExt = new JTextField(30),
                      tfMainClass = new JTextField(30),
                      tfInvParms = new JTextField(30),
                      tfCompOpt = new JTextField(30),
                      tfRunOpt = new JTextField(30),
                      tfStdDocOpt = new JTextField(30),
                      tfMessages = new JTextField(72);
  /**
   * The combo box model is built on allJavaLibs. When that Vector changes, a new model is set so
   * the combo box shows the change.
   */
  private JComboBox cbJavaLibs;
  private DefaultComboBoxModel dfmJavaLibs; 
  private Vector allJavaLibs;
  private JButton btHelp, btFindLib, btFindExt, btClear, btUpdate,
                  btCreate, btFind, btDelete, btOpen, btExit, btLibFind, 
                  btLibCrt, btCompOpt, btRunOpt, btStdDocOpt, btMainClass;

  private Border 
    buttonBorderRaised = Control.buttonBorderRaised,
    buttonBorderLowered = Control.buttonBorderLowered;
                  
  /**
   * Set by the mouse handlers to the button that last received a press, release or exit.
   */
  private JButton lastButton;
  
  /**
   * firstPart holds the name and project directory rows, secondPart the remaining rows with the
   * messages and button row, buttons the eight main buttons in one row (4 px horizontal, 2 px
   * vertical gap), and libButtons the two directory buttons.
   */
  private JPanel  firstPart = new JPanel(new GridBagLayout()),
                  secondPart = new JPanel(new GridBagLayout()),
                  buttons = new JPanel(new GridLayout(1, 8, 4, 2)),
                  libButtons =  new JPanel(new GridLayout(1, 2, 5, 2)); 
  private GridBagLayout gb = new GridBagLayout();
  private GridBagConstraints gbc;
  /**
   * Insets are top, left, bottom, right: borders pads every cell by 3 px vertically and 5 px
   * sideways; noborders pads the two panels with no right margin.
   */
  private Insets borders = new java.awt.Insets(3, 5, 3, 5);
  private Insets noborders = new java.awt.Insets(3, 3, 3, 0);
  /**
   * windowLoc places this dialog and is also handed to the doclet options dialog.
   */
  private Point ownerLoc, windowLoc;
  private Object winOwner;
  private String provProjName;
  /**
   * Holds the message the last handler built. actionPerformed shows it again before every command,
   * and handlers replace it with a fresh buffer rather than appending to the old one.
   */
  private StringBuffer msgTxt;
  /**
   * Inserted into message 70 when opening a project fails; it holds whatever setErronousParm last
   * received.
   */
  private String erronousParm = "";
  
/**
 *  Constructor creates a dialog to define or change project parameters.
 * @param winOwner object which has called this dialog
 * @param title Title of this window
 * @param provProjName preferred project name
 */
public DefineProjectDialog(Frame winOwner, String title, String provProjName) {
  // false makes the dialog non-modal, so the owner frame stays usable while it is open.
  super(winOwner, title, false);
  addWindowListener(this);
  this.winOwner = winOwner;
  this.provProjName = provProjName;
  // The owner must already be showing on screen, or getLocationOnScreen throws
  // IllegalComponentStateException.
  ownerLoc = winOwner.getLocationOnScreen();
  // Places the dialog at the left screen edge, at a height of Control.theControl.windowHight.
  windowLoc = new Point(0, Control.theControl.windowHight);  
        
  // Runs before any label or button is built from the static lbN, btN and cNN strings, so any text
  // this call assigns to them appears in the widgets.
  LangConst.setDefineProjectLang(Control.lc); 
  setFont(Control.swingDialogFont); 
  setForeground(Control.colorDARKBLUE); 
  setBackground(Control.colorLIGHTGREY);
  
  // Each label takes its text from the matching lbN string; only lbConventions uses smallFont.
  lbProjPackName = new JLabel(lb1);
  lbProjPackName.setFont(Control.swingDialogFont); lbProjPackName.setForeground(Control.colorDARKBLUE);
  lbConventions = new JLabel(lb2);
  lbConventions.setFont(smallFont); lbConventions.setForeground(Control.colorDARKBLUE);
  lbHint = new JLabel(lb3);
  lbHint.setFont(Control.swingDialogFont); lbHint.setForeground(Control.colorDARKBLUE);
  lbJAVALib = new JLabel(lb4);
  lbJAVALib.setFont(Control.swingDialogFont); lbJAVALib.setForeground(Control.colorDARKBLUE);
  lbProjLib = new JLabel(lb5);
  lbProjLib.setFont(Control.swingDialogFont); lbProjLib.setForeground(Control.colorDARKBLUE);
  lbCPExt = new JLabel(lb6);
  lbCPExt.setFont(Control.swingDialogFont); lbCPExt.setForeground(Control.colorDARKBLUE);
  lbMainClass = new JLabel(lb7);
  lbMainClass.setFont(Control.swingDialogFont); lbMainClass.setForeground(Control.colorDARKBLUE);
  lbInvParm = new JLabel(lb8);
  lbInvParm.setFont(Control.swingDialogFont); lbInvParm.setForeground(Control.colorDARKBLUE);
  lbCompOpt = new JLabel(lb9);
  lbCompOpt.setFont(Control.swingDialogFont); lbCompOpt.setForeground(Control.colorDARKBLUE);
  lbRunOpt = new JLabel(lb10);
  lbRunOpt.setFont(Control.swingDialogFont); lbRunOpt.setForeground(Control.colorDARKBLUE);
  lbStdDocOpt = new JLabel(lb11);
  lbStdDocOpt.setFont(Control.swingDialogFont); lbStdDocOpt.setForeground(Control.colorDARKBLUE);
  
  tfProjName.setFont(Control.textFont); tfProjName.setForeground(Control.colorBLACK); tfProjName.setBorder(Control.fieldBorder);
  tfProjName.setEditable(true); tfProjName.setText(this.provProjName);

  // Capacity 0, growing by one element at a time. fillJavaLibList runs before the model is built
  // so the list holds at least one entry, and a DefaultComboBoxModel built on a non-empty Vector
  // selects its first element, so getJavaLib starts with a selection.
  allJavaLibs = new Vector(0, 1);  
  fillJavaLibList();
  dfmJavaLibs = new DefaultComboBoxModel(allJavaLibs);
  cbJavaLibs = new JComboBox(dfmJavaLibs);
  cbJavaLibs.setFont(Control.textFont); cbJavaLibs.setForeground(Control.colorBLACK); 
  // Combo box selections reach actionPerformed with the command cbJL.
  cbJavaLibs.setBorder(Control.fieldBorder); cbJavaLibs.addActionListener(this); 
  cbJavaLibs.setActionCommand(cbJL);
  
  // btFindLib, btLibFind and btFindExt share the text bt1 with btFind, but their commands FD1, FD2
  // and FD3 send them to their own file choosers instead of the project lookup.
  btFindLib = new JButton(bt1); btFindLib.setActionCommand("FD1"); btFindLib.setFont(Control.swingButtonFont); btFindLib.setForeground(Control.colorWHITE);
  btFindLib.setBackground(Control.colorDARKGREY); btFindLib.setBorder(buttonBorderRaised);
  btFindLib.addMouseListener(this); btFindLib.addActionListener(this);
  
  tfProjLib.setFont(Control.textFont); tfProjLib.setForeground(Control.colorBLACK); tfProjLib.setBorder(Control.fieldBorder);
  tfProjLib.setEditable(true); tfProjLib.setText("");

  btLibFind = new JButton(bt1); btLibFind.setActionCommand("FD2"); btLibFind.setFont(Control.swingButtonFont); btLibFind.setForeground(Control.colorWHITE);
  btLibFind.setBackground(Control.colorDARKGREY); btLibFind.setBorder(buttonBorderRaised);
  btLibFind.addMouseListener(this); btLibFind.addActionListener(this);
  libButtons.add(btLibFind);

  btLibCrt = new JButton(bt2); btLibCrt.setActionCommand("CD"); btLibCrt.setFont(Control.swingButtonFont); btLibCrt.setForeground(Control.colorWHITE);
  btLibCrt.setBackground(Control.colorDARKGREY); btLibCrt.setBorder(buttonBorderRaised);
  btLibCrt.addMouseListener(this); btLibCrt.addActionListener(this);
  libButtons.add(btLibCrt);
  libButtons.validate();
  
  // btCompOpt, btRunOpt, btStdDocOpt and btMainClass share the text bt8 with btCreate; their
  // commands CCO, CRO, CSDO and CMC keep them apart from project creation.
  btCompOpt = new JButton(bt8); btCompOpt.setActionCommand("CCO"); btCompOpt.setFont(Control.swingButtonFont); btCompOpt.setForeground(Control.colorWHITE);
  btCompOpt.setBackground(Control.colorDARKGREY); btCompOpt.setBorder(buttonBorderRaised);
  btCompOpt.addMouseListener(this); btCompOpt.addActionListener(this);

  btRunOpt = new JButton(bt8); btRunOpt.setActionCommand("CRO"); btRunOpt.setFont(Control.swingButtonFont); btRunOpt.setForeground(Control.colorWHITE);
  btRunOpt.setBackground(Control.colorDARKGREY); btRunOpt.setBorder(buttonBorderRaised);
  btRunOpt.addMouseListener(this); btRunOpt.addActionListener(this);
  
  btStdDocOpt = new JButton(bt8); btStdDocOpt.setActionCommand("CSDO"); btStdDocOpt.setFont(Control.swingButtonFont); btStdDocOpt.setForeground(Control.colorWHITE);
  btStdDocOpt.setBackground(Control.colorDARKGREY); btStdDocOpt.setBorder(buttonBorderRaised);
  btStdDocOpt.addMouseListener(this); btStdDocOpt.addActionListener(this);
  
  btMainClass = new JButton(bt8); btMainClass.setActionCommand("CMC"); btMainClass.setFont(Control.swingButtonFont); btMainClass.setForeground(Control.colorWHITE);
  btMainClass.setBackground(Control.colorDARKGREY); btMainClass.setBorder(buttonBorderRaised);
  btMainClass.addMouseListener(this); btMainClass.addActionListener(this);
  
  
  btFindExt = new JButton(bt1); btFindExt.setActionCommand("FD3"); btFindExt.setFont(Control.swingButtonFont); btFindExt.setForeground(Control.colorWHITE);
  btFindExt.setBackground(Control.colorDARKGREY); btFindExt.setBorder(buttonBorderRaised);
  btFindExt.addMouseListener(this); btFindExt.addActionListener(this);
  
  tfClassPathExt.setFont(Control.textFont); tfClassPathExt.setForeground(Control.colorBLACK); tfClassPathExt.setBorder(Control.fieldBorder);
  tfClassPathExt.setEditable(true); tfClassPathExt.setText("");
  
  tfCompOpt.setFont(Control.textFont); tfCompOpt.setForeground(Control.colorBLACK); tfCompOpt.setBorder(Control.fieldBorder);
  // " -classpath" with its leading space is also the fallback getCompOpt and getRunOpt return for
  // a blank field.
  tfCompOpt.setEditable(true); tfCompOpt.setText(" -classpath");
  
  tfRunOpt.setFont(Control.textFont); tfRunOpt.setForeground(Control.colorBLACK); tfRunOpt.setBorder(Control.fieldBorder);
  tfRunOpt.setEditable(true); tfRunOpt.setText(" -classpath");

  tfStdDocOpt.setFont(Control.textFont); tfStdDocOpt.setForeground(Control.colorBLACK); tfStdDocOpt.setBorder(Control.fieldBorder);
  tfStdDocOpt.setEditable(true); tfStdDocOpt.setText("");

  tfMainClass.setFont(Control.textFont); tfMainClass.setForeground(Control.colorBLACK); tfMainClass.setBorder(Control.fieldBorder);
  tfMainClass.setEditable(true); tfMainClass.setText(c00);
  
  tfInvParms.setFont(Control.textFont); tfInvParms.setForeground(Control.colorBLACK); tfInvParms.setBorder(Control.fieldBorder);
  tfInvParms.setEditable(true); tfInvParms.setText("");
  
  // The main-row buttons set no action command, so each reports its btN text. They are added in
  // the order Help, Find, Clear, Delete, Update, Create, Open, Exit, filling the eight GridLayout
  // columns.
  btHelp = new JButton(bt0); btHelp.setFont(Control.swingButtonFont); btHelp.setForeground(Control.colorWHITE);
  btHelp.setBackground(Control.colorDARKGREY); btHelp.setBorder(buttonBorderRaised);
  btHelp.addMouseListener(this); btHelp.addActionListener(this); buttons.add(btHelp);

  btFind = new JButton(bt1); btFind.setFont(Control.swingButtonFont); btFind.setForeground(Control.colorWHITE);
  btFind.setBackground(Control.colorDARKGREY); btFind.setBorder(buttonBorderRaised);
  btFind.addMouseListener(this); btFind.addActionListener(this); buttons.add(btFind);
  
  btClear = new JButton(bt3); btClear.setFont(Control.swingButtonFont); btClear.setForeground(Control.colorWHITE);
  btClear.setBackground(Control.colorDARKGREY); btClear.setBorder(buttonBorderRaised);
  btClear.addMouseListener(this); btClear.addActionListener(this); buttons.add(btClear);
  
  btDelete = new JButton(bt7); btDelete.setFont(Control.swingButtonFont); btDelete.setForeground(Control.colorWHITE);
  btDelete.setBackground(Control.colorDARKGREY); btDelete.setBorder(buttonBorderRaised);
  btDelete.addMouseListener(this); btDelete.addActionListener(this); buttons.add(btDelete);
  
  btUpdate = new JButton(bt4); btUpdate.setFont(Control.swingButtonFont); btUpdate.setForeground(Control.colorWHITE);
  btUpdate.setBackground(Control.colorDARKGREY); btUpdate.setBorder(buttonBorderRaised);
  btUpdate.addMouseListener(this); btUpdate.addActionListener(this); buttons.add(btUpdate);
  
  btCreate = new JButton(bt8); btCreate.setFont(Control.swingButtonFont); btCreate.setForeground(Control.colorWHITE);
  btCreate.setBackground(Control.colorDARKGREY); btCreate.setBorder(buttonBorderRaised);
  btCreate.addMouseListener(this); btCreate.addActionListener(this); buttons.add(btCreate);
  
  btOpen = new JButton(bt5); btOpen.setFont(Control.swingButtonFont); btOpen.setForeground(Control.colorWHITE);
  btOpen.setBackground(Control.colorDARKGREY); btOpen.setBorder(buttonBorderRaised);
  // Open stays disabled until a find, create or update succeeds for the current name.
  btOpen.addMouseListener(this); btOpen.addActionListener(this); btOpen.setEnabled(false); buttons.add(btOpen);

  btExit = new JButton(bt6); btExit.setFont(Control.swingButtonFont); btExit.setForeground(Control.colorWHITE);
  btExit.setBackground(Control.colorDARKGREY); btExit.setBorder(buttonBorderRaised);
  btExit.addMouseListener(this); btExit.addActionListener(this); buttons.add(btExit);
  
  buttons.validate();
  
  tfMessages.setFont(Control.textFont); tfMessages.setForeground(Control.colorRED); 
  tfMessages.setBorder(Control.fieldBorder);  
  tfMessages.setEditable(false);

  // construct dialog body
  getContentPane().setLayout(gb);  
  // A fresh GridBagConstraints for each cell resets every field to its default, so a weighty left
  // unset on the later cells of a row is 0.
  gbc = new GridBagConstraints(); gbc.fill = GridBagConstraints.HORIZONTAL; gbc.insets = borders;
  gbc.gridx = 0; gbc.gridy = 0; gbc.gridwidth = 1; gbc.gridheight = 1; 
  // The weightx values give the text field column more of any extra width than the label and
  // button columns.
  gbc.anchor = GridBagConstraints.NORTHWEST; gbc.weightx = 1.0; gbc.weighty = 4.0;
  firstPart.add(lbProjPackName, gbc);
  gbc = new GridBagConstraints(); gbc.fill = GridBagConstraints.HORIZONTAL; gbc.insets = borders;
  // RELATIVE puts this cell directly right of the previous cell added to the same row.
  gbc.gridx = GridBagConstraints.RELATIVE; gbc.gridy = 0; gbc.gridwidth = 1; gbc.gridheight = 1; 
  gbc.anchor = GridBagConstraints.NORTHWEST; gbc.weightx = 4.0;
  firstPart.add(tfProjName, gbc);
  gbc = new GridBagConstraints(); gbc.fill = GridBagConstraints.HORIZONTAL; gbc.insets = borders;
  // REMAINDER makes this the last cell of the row, so the next add starts a new row.
  gbc.gridx = GridBagConstraints.RELATIVE; gbc.gridy = 0; gbc.gridwidth = GridBagConstraints.REMAINDER; gbc.gridheight = 1; 
  gbc.anchor = GridBagConstraints.NORTHWEST; gbc.weightx = 4.0; 
  firstPart.add(lbHint, gbc);
  gbc = new GridBagConstraints(); gbc.fill = GridBagConstraints.HORIZONTAL; gbc.insets = borders;
  gbc.gridx = 0; gbc.gridy = 1; gbc.gridwidth = GridBagConstraints.REMAINDER; gbc.gridheight = 1; 
  gbc.anchor = GridBagConstraints.NORTHWEST; gbc.weightx = 1.0; gbc.weighty = 2.0; 
  firstPart.add(lbConventions, gbc);
  gbc = new GridBagConstraints(); gbc.fill = GridBagConstraints.HORIZONTAL; gbc.insets = borders;
  gbc.gridx = 0; gbc.gridy = 2; gbc.gridwidth = 1; gbc.gridheight = 1; 
  gbc.anchor = GridBagConstraints.NORTHWEST; gbc.weightx = 1.0; gbc.weighty = 4.0; 
  firstPart.add(lbProjLib, gbc); 
  gbc = new GridBagConstraints(); gbc.fill = GridBagConstraints.HORIZONTAL; gbc.insets = borders;
  gbc.gridx = GridBagConstraints.RELATIVE; gbc.gridy = 2; gbc.gridwidth = 1; gbc.gridheight = 1; 
  gbc.anchor = GridBagConstraints.NORTHWEST; gbc.weightx = 6.0; 
  firstPart.add(tfProjLib, gbc);  
  gbc = new GridBagConstraints(); gbc.fill = GridBagConstraints.HORIZONTAL; gbc.insets = borders;
  gbc.gridx = GridBagConstraints.RELATIVE; gbc.gridy = 2; gbc.gridwidth = GridBagConstraints.REMAINDER; gbc.gridheight = 1; 
  gbc.anchor = GridBagConstraints.NORTHWEST; gbc.weightx = 1.0; 
  firstPart.add(libButtons, gbc); 
  gbc = new GridBagConstraints(); gbc.fill = GridBagConstraints.HORIZONTAL; gbc.insets = borders;
  // The spacer takes all remaining columns and rows of firstPart.
  gbc.gridx = 0; gbc.gridy = 3; gbc.gridwidth = GridBagConstraints.REMAINDER; gbc.gridheight = GridBagConstraints.REMAINDER; 
  gbc.anchor = GridBagConstraints.NORTHWEST; gbc.weightx = 1.0; gbc.weighty = 1.0;
  firstPart.add(lbSepLine, gbc);
  
  gbc = new GridBagConstraints(); gbc.fill = GridBagConstraints.HORIZONTAL; gbc.insets = borders;
  // gridheight 3 makes the Java library row span rows 0 to 2, and the next row starts at gridy 4.
  gbc.gridx = 0; gbc.gridy = 0; gbc.gridwidth = 1; gbc.gridheight = 3; 
  gbc.anchor = GridBagConstraints.NORTHWEST; gbc.weightx = 1.0; gbc.weighty = 1.0;
  secondPart.add(lbJAVALib, gbc);
  gbc = new GridBagConstraints(); gbc.fill = GridBagConstraints.HORIZONTAL; gbc.insets = borders;
  gbc.gridx = GridBagConstraints.RELATIVE; gbc.gridy = 0; gbc.gridwidth = 1; gbc.gridheight = 3; 
  gbc.anchor = GridBagConstraints.NORTHWEST; gbc.weightx = 4.0; 
  secondPart.add(cbJavaLibs, gbc);   
  gbc = new GridBagConstraints(); gbc.fill = GridBagConstraints.HORIZONTAL; gbc.insets = borders;
  gbc.gridx = GridBagConstraints.RELATIVE; gbc.gridy = 0; gbc.gridwidth = GridBagConstraints.REMAINDER; gbc.gridheight = 3; 
  gbc.anchor = GridBagConstraints.NORTHWEST; gbc.weightx = 1.0; 
  secondPart.add(btFindLib, gbc);
  
  gbc = new GridBagConstraints(); gbc.fill = GridBagConstraints.HORIZONTAL; gbc.insets = borders;
  gbc.gridx = 0; gbc.gridy = 4; gbc.gridwidth = 1; gbc.gridheight = 1; 
  gbc.anchor = GridBagConstraints.NORTHWEST; gbc.weightx = 1.0; gbc.weighty = 1.0;
  secondPart.add(lbCPExt, gbc);
  gbc = new GridBagConstraints(); gbc.fill = GridBagConstraints.HORIZONTAL; gbc.insets = borders;
  gbc.gridx = GridBagConstraints.RELATIVE; gbc.gridy = 4; gbc.gridwidth = 1; gbc.gridheight = 1; 
  gbc.anchor = GridBagConstraints.NORTHWEST; gbc.weightx = 4.0; 
  secondPart.add(tfClassPathExt, gbc);   
  gbc = new GridBagConstraints(); gbc.fill = GridBagConstraints.HORIZONTAL; gbc.insets = borders;
  gbc.gridx = GridBagConstraints.RELATIVE; gbc.gridy = 4; gbc.gridwidth = GridBagConstraints.REMAINDER; gbc.gridheight = 1; 
  gbc.anchor = GridBagConstraints.NORTHWEST; gbc.weightx = 1.0; 
  secondPart.add(btFindExt, gbc);
  gbc = new GridBagConstraints(); gbc.fill = GridBagConstraints.HORIZONTAL; gbc.insets = borders;
  gbc.gridx = 0; gbc.gridy = 5; gbc.gridwidth = 1; gbc.gridheight = 1; 
  gbc.anchor = GridBagConstraints.NORTHWEST; gbc.weightx = 1.0; gbc.weighty = 1.0; 
  secondPart.add(lbCompOpt, gbc);
  gbc = new GridBagConstraints(); gbc.fill = GridBagConstraints.HORIZONTAL; gbc.insets = borders;
  gbc.gridx = GridBagConstraints.RELATIVE; gbc.gridy = 5; gbc.gridwidth = 1; gbc.gridheight = 1; 
  gbc.anchor = GridBagConstraints.NORTHWEST; gbc.weightx = 4.0; 
  secondPart.add(tfCompOpt, gbc);  
  gbc = new GridBagConstraints(); gbc.fill = GridBagConstraints.HORIZONTAL; gbc.insets = borders;
  gbc.gridx = GridBagConstraints.RELATIVE; gbc.gridy = 5; gbc.gridwidth = GridBagConstraints.REMAINDER; gbc.gridheight = 1; 
  gbc.anchor = GridBagConstraints.NORTHWEST; gbc.weightx = 1.0; 
  secondPart.add(btCompOpt, gbc);

  
  gbc = new GridBagConstraints(); gbc.fill = GridBagConstraints.HORIZONTAL; gbc.insets = borders;
  gbc.gridx = 0; gbc.gridy = 6; gbc.gridwidth = 1; gbc.gridheight = 1; 
  gbc.anchor = GridBagConstraints.NORTHWEST; gbc.weightx = 1.0; gbc.weighty = 1.0;
  secondPart.add(lbRunOpt, gbc);
  gbc = new GridBagConstraints(); gbc.fill = GridBagConstraints.HORIZONTAL; gbc.insets = borders;
  gbc.gridx = GridBagConstraints.RELATIVE; gbc.gridy = 6; gbc.gridwidth = 1; gbc.gridheight = 1; 
  gbc.anchor = GridBagConstraints.NORTHWEST; gbc.weightx = 4.0; 
  secondPart.add(tfRunOpt, gbc);  
  gbc = new GridBagConstraints(); gbc.fill = GridBagConstraints.HORIZONTAL; gbc.insets = borders;
  gbc.gridx = GridBagConstraints.RELATIVE; gbc.gridy = 6; gbc.gridwidth = GridBagConstraints.REMAINDER; gbc.gridheight = 1; 
  gbc.anchor = GridBagConstraints.NORTHWEST; gbc.weightx = 1.0; 
  secondPart.add(btRunOpt, gbc);

  gbc = new GridBagConstraints(); gbc.fill = GridBagConstraints.HORIZONTAL; gbc.insets = borders;
  gbc.gridx = 0; gbc.gridy = 7; gbc.gridwidth = 1; gbc.gridheight = 1; 
  gbc.anchor = GridBagConstraints.NORTHWEST; gbc.weightx = 1.0; gbc.weighty = 1.0;
  secondPart.add(lbStdDocOpt, gbc);
  gbc = new GridBagConstraints(); gbc.fill = GridBagConstraints.HORIZONTAL; gbc.insets = borders;
  gbc.gridx = GridBagConstraints.RELATIVE; gbc.gridy = 7; gbc.gridwidth = 1; gbc.gridheight = 1; 
  gbc.anchor = GridBagConstraints.NORTHWEST; gbc.weightx = 4.0; 
  secondPart.add(tfStdDocOpt, gbc);  
  gbc = new GridBagConstraints(); gbc.fill = GridBagConstraints.HORIZONTAL; gbc.insets = borders;
  gbc.gridx = GridBagConstraints.RELATIVE; gbc.gridy = 7; gbc.gridwidth = GridBagConstraints.REMAINDER; gbc.gridheight = 1; 
  gbc.anchor = GridBagConstraints.NORTHWEST; gbc.weightx = 1.0; 
  secondPart.add(btStdDocOpt, gbc);

  
  gbc = new GridBagConstraints(); gbc.fill = GridBagConstraints.HORIZONTAL; gbc.insets = borders;
  gbc.gridx = 0; gbc.gridy = 8; gbc.gridwidth = 1; gbc.gridheight = 1; 
  gbc.anchor = GridBagConstraints.NORTHWEST; gbc.weightx = 1.0; gbc.weighty = 1.0;
  secondPart.add(lbMainClass, gbc);
  gbc = new GridBagConstraints(); gbc.fill = GridBagConstraints.HORIZONTAL; gbc.insets = borders;
  gbc.gridx = GridBagConstraints.RELATIVE; gbc.gridy = 8; gbc.gridwidth = 1; gbc.gridheight = 1; 
  gbc.anchor = GridBagConstraints.NORTHWEST; gbc.weightx = 4.0; 
  secondPart.add(tfMainClass, gbc);  
  gbc = new GridBagConstraints(); gbc.fill = GridBagConstraints.HORIZONTAL; gbc.insets = borders;
  gbc.gridx = GridBagConstraints.RELATIVE; gbc.gridy = 8; gbc.gridwidth = GridBagConstraints.REMAINDER; gbc.gridheight = 1; 
  gbc.anchor = GridBagConstraints.NORTHWEST; gbc.weightx = 1.0; 
  secondPart.add(btMainClass, gbc);

  gbc = new GridBagConstraints(); gbc.fill = GridBagConstraints.HORIZONTAL; gbc.insets = borders;
  gbc.gridx = 0; gbc.gridy = 9; gbc.gridwidth = 1; gbc.gridheight = 1; 
  gbc.anchor = GridBagConstraints.NORTHWEST; gbc.weightx = 1.0; gbc.weighty = 1.0;
  secondPart.add(lbInvParm, gbc);
  gbc = new GridBagConstraints(); gbc.fill = GridBagConstraints.HORIZONTAL; gbc.insets = borders;
  // This row has no button, so the parameters field spans the rest of the row.
  gbc.gridx = GridBagConstraints.RELATIVE; gbc.gridy = 9; gbc.gridwidth = GridBagConstraints.REMAINDER; gbc.gridheight = 1; 
  gbc.anchor = GridBagConstraints.NORTHWEST; gbc.weightx = 4.0; 
  secondPart.add(tfInvParms, gbc);  

  gbc = new GridBagConstraints(); gbc.fill = GridBagConstraints.HORIZONTAL; gbc.insets = borders;
  gbc.gridx = 0; gbc.gridy = 10; gbc.gridwidth = GridBagConstraints.REMAINDER; gbc.gridheight = 1; 
  gbc.anchor = GridBagConstraints.WEST; gbc.weightx = 1.0; gbc.weighty = 1.0;
  // The message field spans the whole row between the option rows and the button row.
  secondPart.add(tfMessages, gbc);

  gbc = new GridBagConstraints(); gbc.fill = GridBagConstraints.HORIZONTAL; gbc.insets = borders;
  gbc.gridx = 0; gbc.gridy = 11; gbc.gridwidth = GridBagConstraints.REMAINDER; gbc.gridheight = 1; 
  gbc.anchor = GridBagConstraints.NORTHEAST; gbc.weightx = 1.0; gbc.weighty = 1.0;
  secondPart.add(buttons, gbc);

  
  // firstPart spans rows 0 and 1 and secondPart rows 3 and 4 of the content pane; secondPart has
  // the larger weighty, so it gets more of any extra height.
  gbc = new GridBagConstraints(); gbc.fill = GridBagConstraints.HORIZONTAL; gbc.insets = noborders;
  gbc.gridx = 0; gbc.gridy = 0; gbc.gridwidth = 1; gbc.gridheight = 2; 
  gbc.anchor = GridBagConstraints.NORTHWEST; gbc.weightx = 1.0; gbc.weighty = 2.0;
  getContentPane().add(firstPart, gbc);
  gbc = new GridBagConstraints(); gbc.fill = GridBagConstraints.HORIZONTAL; gbc.insets = noborders;
  gbc.gridx = 0; gbc.gridy = 3; gbc.gridwidth = 1; gbc.gridheight = 2; 
  gbc.anchor = GridBagConstraints.NORTHWEST; gbc.weightx = 1.0; gbc.weighty = 4.0;
  getContentPane().add(secondPart, gbc);
  // msgTxt starts empty, so the first command shows a blank message.
  msgTxt = new StringBuffer(120); msgTxt.append("");
  pack(); setResizable(true); this.setSize(dialogDimension); setLocation(windowLoc);
  // The condition covers only the lookup; setText runs either way and replaces whatever message
  // the lookup wrote.
  if (provProjName != null) handleFindProjButton(); tfMessages.setText(" "); 
}
  
  public void windowActivated(WindowEvent e) {}
  public void windowDeactivated(WindowEvent e) {}
  public void windowDeiconified(WindowEvent e) {}
  public void windowClosed(WindowEvent e) {}
  /**
   * Closing from the title bar follows the same path as the Exit button, so child dialogs are
   * closed too.
   */
  public void windowClosing(WindowEvent e) {
    if (e.getWindow().equals(this)) handleExit();
  }
  public void windowIconified(WindowEvent e) {}
  public void windowOpened(WindowEvent e) {}
  public void focusGained(FocusEvent e) {}
  public void focusLost(FocusEvent e) {}
  public void mouseClicked(MouseEvent e) {}
  public void mouseEntered(MouseEvent e) {}
  /**
   * The cast holds because the mouse listener is added only to JButtons; leaving a button restores
   * its raised border even if the mouse was still pressed.
   */
  public void mouseExited(MouseEvent e) {
    lastButton = (JButton) e.getComponent();
    lastButton.setBorder(buttonBorderRaised);
  }   
  /**
   * A press lowers the border and a release or exit raises it again, so the button looks pushed
   * only while held.
   */
  public void mousePressed(MouseEvent e) {
    lastButton = (JButton) e.getComponent();
    lastButton.setBorder(buttonBorderLowered);        
  }    
  public void mouseReleased(MouseEvent e) {
    lastButton = (JButton) e.getComponent();
    lastButton.setBorder(buttonBorderRaised);
  }
  /**
   * Each test is a separate if, not else-if, so a command equal to more than one constant runs
   * every matching handler. The previous msgTxt is shown before dispatch, and most handlers then
   * overwrite it.
   */
  public void actionPerformed(ActionEvent e) {
    String buCmd = e.getActionCommand();
    boolean handled = false;
    System.gc(); 
    tfMessages.setText(msgTxt.toString());
 
    if (buCmd.equals("FD1")) {
      // The border is reset here as well as on mouse release, so a button triggered without a
      // release, such as from the keyboard, is not left lowered.
      handled=true; btFindLib.setBorder(buttonBorderRaised); handleFindJavaLibButton(); 
    } 
    if (buCmd.equals("FD2")) {
      handled=true; btLibFind.setBorder(buttonBorderRaised); handleFindProjLibButton(); 
    } 
    if (buCmd.equals("FD3")) {
      handled=true; btFindExt.setBorder(buttonBorderRaised); handleFindCPExtButton(); 
    } 
    if (buCmd.equals("CD")) {
      handled=true; handleCrtProjLibButton();  
    }
    if (buCmd.equals("CRO")) {
      handled=true; handleCrtRunOptButton();  
    }
    if (buCmd.equals("CSDO")) {
      handled=true; handleCrtStdDocletOptButton();  
    }
    if (buCmd.equals("CCO")) {
      handled=true; handleCrtCompOptButton();  
    }
    if (buCmd.equals("CMC")) {
      handled=true; handleCrtMainClassButton();  
    }
    // JComboBox also fires its action event when setSelectedItem or setSelectedIndex is called in
    // code, so programmatic selections land here too and blank the message line. The returned
    // library is not used.
    if (buCmd.equals(cbJL)) {
      handled=true; getJavaLib(); tfMessages.setText("");
    }
    
    if (buCmd.equals(bt0)) {
      handled=true; 
      // The browser opens only when Control.basCmdHelp is non-empty; otherwise message 22 is shown
      // instead.
      if (Control.basCmdHelp.length() < 1) tfMessages.setText(Message.getMessage(22));
      else Control.theControl.invokeBrowser("HELP", "ProjParm");
    }
    // Only btFind reaches this test, since the other bt1 buttons carry FD commands.
    if (buCmd.equals(bt1)) {handled=true; handleFindProjButton(); }
    if (buCmd.equals(bt7)) {handled=true; handleDeleteProjButton(); }
    if (buCmd.equals(bt8)) {handled=true; handleCreateProjButton(); }
    if (buCmd.equals(bt3)) {handled=true; handleClearButton(); }
    if (buCmd.equals(bt4)) {handled=true; handleUpdateProjButton(); }
    if (buCmd.equals(bt5)) {handled=true; handleOpenProjButton(); }
    if (buCmd.equals(bt6)) {handled=true; handleExitButton(); }  
  }
  
  public String getProjName() {
    String projName;
    projName = tfProjName.getText().trim();
    return projName; 
  }
  
  public String getProjLib() {    
    String separator, path;
    Control theControl = Control.theControl;
    separator = String.valueOf(Control.fileSep.charAt(0));
    // Ensures a trailing separator. With separator '/', "/work" becomes "/work/", and an empty
    // field gives "/" alone.
    path = tfProjLib.getText().trim(); if (!path.endsWith(separator)) path = path + separator;
    return path;
  }
  
  public String getJavaLib() {
   // fillJavaLibList keeps at least one entry, and entries are only removed after one has been
   // added, so a selection exists.
   return ((String) cbJavaLibs.getSelectedItem()).trim();
  }
  
  public String getClassPathExt() {
    String path;
    path = tfClassPathExt.getText().trim();
    return path; 
  }
  
  public String getMainClass() {
    String path;
    path = tfMainClass.getText().trim();
    return path; 
  }
  
  public String getInvParms() {
    String path;
    path = tfInvParms.getText().trim();
    return path; 
  }
  
  public String getCompOpt() {
    String path;
    path = tfCompOpt.getText().trim();
    // The fallback is applied after trim, so a blank field gives " -classpath" with its leading
    // space and this value is never empty.
    if (path.length()==0) path = " -classpath";
    return path; 
  } 
  
  public String getRunOpt() {
    String path;
    path = tfRunOpt.getText().trim();
    if (path.length()==0) path = " -classpath";
    return path; 
  } 
  
  public String getDocParms() {
    String path;
    path = tfStdDocOpt.getText().trim();
    return path; 
  }
  
  /**
   * Setters that let other code write values back into this dialog's fields.
   */
  public void setErronousParm(String parm) {erronousParm = parm;}
  public void setMainClass(String mainClass) {tfMainClass.setText(mainClass);}   
  public void setInvParms(String invParms) {tfInvParms.setText(invParms);}
  public void setRunParmValue(String parm) {tfRunOpt.setText(parm);}  
  public void setCompParmValue(String parm) {tfCompOpt.setText(parm);}
  public void setStdDocParmValue(String parm) {tfStdDocOpt.setText(parm);}
  /**
   * Clears the reference so a later handleExit does not call handleExit on that dialog again.
   */
  public void resetStdDocOptDialog(){defStdDocOptDialog = null;} 
  
  public void handleExit() {
    // Each open child is closed and forgotten before this dialog goes away.
    // Control.theDefineProjectDialog is then cleared so Control no longer holds this dialog.
    if (defRunOptDialog != null) {defRunOptDialog.handleExit(); defRunOptDialog = null;}
    if (defCompOptDialog != null) {defCompOptDialog.handleExit(); defCompOptDialog = null;}
    if (defMainClassDialog != null) {defMainClassDialog.handleExit(); defMainClassDialog = null;}
    if (defStdDocOptDialog  != null) {defStdDocOptDialog.handleExit(); defStdDocOptDialog = null;} 
    Control.theDefineProjectDialog = null;
    dispose();
  }
  
// fill list of Java libraries
  public void fillJavaLibList() {
    ObjectChainElement parm;
    String javaLib;
    // Walks Control.definedParmChain through getFollowingElement until null. A type matches when
    // it merely contains "BC_JDK", and duplicate values are kept. Types BC_JDK "/a/", OTHER,
    // BC_JDK "/b/" give ["/a/", "/b/"]; no match gives [c01].
    parm = Control.definedParmChain.getFirstElement();
    // Cleared first because handleClearButton refills the same Vector that the combo box model
    // uses.
    allJavaLibs.clear();
    while (parm != null) {
      String type = ((Parameter) parm.getObjectId()).getParmType();
      if (type.indexOf("BC_JDK") > -1) {
        javaLib = ((Parameter) parm.getObjectId()).getParmValue();
        allJavaLibs.addElement(javaLib);
      }
      parm = parm.getFollowingElement();
    }
    if (allJavaLibs.size() < 1) allJavaLibs.addElement(c01);
  }
  
  /**
   * handleFileDialog type 1 picks a directory into tfProjLib, type 2 a directory into the Java
   * library list, and type 3 a zip or jar file appended to tfClassPathExt.
   */
  public void handleFindProjLibButton() {
    handleFileDialog(1, c02);
  }
  
  public void handleFindJavaLibButton() {
    handleFileDialog(2, c03);
  }
  
  public void handleFindCPExtButton() {
    handleFileDialog(3, c04);
  }
  
  /**
   * Returns true when the directory already exists or mkdirs made it. A message is written only
   * when it did not exist before. An empty project name makes fullPath the project directory
   * itself.
   */
  public boolean handleCrtProjLibButton() {
    String fullPath = "";
    int i = 0;
    int anz = 0;
    int maxAnz = 0;
    String projName = "";
    boolean directory = false;
    boolean created = false;
    Control theControl = Control.theControl;
    char sep = Control.fileSep.charAt(0);
    String separator = String.valueOf(sep);
    
    // Dots in the project name become directory levels. For example, with projLib "/work/" and
    // separator '/', the name "com.elvito.app" gives "/work/com/elvito/app".
    projName = tfProjName.getText().trim().replace('.', sep);
    String projLib = tfProjLib.getText().trim();
    if (!projLib.endsWith(separator)) projLib = projLib + separator;
    fullPath = projLib + projName;
    File libFile;
    try {
      libFile = new File(fullPath);
      maxAnz = 0;      
      directory = libFile.isDirectory();
      if (!directory) {
        // mkdirs also creates missing parent directories and returns false if any level cannot be
        // made.
        created =libFile.mkdirs();
      } else created = true;
    } catch (Exception e) { 
      created = false; directory = false;
      System.out.println(c07+e);
    }
    if (!directory) {
      if (created) {
        // Replaces the shared msgTxt, so a caller that appends to msgTxt afterwards appends to
        // this message.
        msgTxt = new StringBuffer(120);
        msgTxt.append(Message.getMsgAndInsert(141, fullPath)); tfMessages.setText(msgTxt.toString());
      } else {
        msgTxt = new StringBuffer(120);
        msgTxt.append(Message.getMsgAndInsert(142, fullPath)); tfMessages.setText(msgTxt.toString());
      }
    }
    return created;
  }
  
  public void handleCrtCompOptButton() {
    // Each press builds a new child dialog from the field's current text and keeps the reference
    // that handleExit will close.
    defCompOptDialog = new DefCompOptDialog(this, c06, tfCompOpt.getText());
    defCompOptDialog.show();
  }
  
  public void handleCrtRunOptButton() {
    defRunOptDialog = new DefRunOptDialog(this, c05, tfRunOpt.getText());
    defRunOptDialog.show();
  }
  
  public void handleCrtStdDocletOptButton() {
    // The doclet dialog is placed using this dialog's windowLoc.
    defStdDocOptDialog = new DocOptionsDialog(this, null, c09, tfStdDocOpt.getText(), windowLoc);
    defStdDocOptDialog.show();
  }
  
  public void handleCrtMainClassButton() {
    defMainClassDialog = new DefMainClassDialog(this, c08, getMainClass(), getInvParms());
    defMainClassDialog.show();
  }
  
  public void handleFindProjButton() {
    int i = 0;
    String hint = "";
    String javaLib = "";
    String projName = "";
    Project project = null;
    projName = getProjName(); 
    // A null result means no stored project has this name; the fields are then left unchanged and
    // only a message is shown.
    project = Project.testExistence(projName); 
    msgTxt = new StringBuffer(120);
    if (project == null) {
      msgTxt.append(Message.getMsgAndInsert(152, projName));
    } else {           
      msgTxt.append("");
      tfProjLib.setText(project.getProjLib());
      javaLib = project.getJavaLib();
      // An unknown library is added to the list and, through addAndSelectElement, stored as a
      // BC_JDK Parameter if none exists.
      if(!allJavaLibs.contains(javaLib)) addAndSelectElement(javaLib);
      tfClassPathExt.setText(project.getClassPathExt());
      tfCompOpt.setText(project.getCompOpt());
      tfRunOpt.setText(project.getRunOpt());
      tfMainClass.setText(project.getMainClass());
      tfInvParms.setText(project.getInvParms());
      tfStdDocOpt.setText(project.getDocletParms());
      // A found project can be opened, so Open is enabled.
      btOpen.setEnabled(true);
      javaLib = project.getJavaLib();
      // This selection fires the combo box action and blanks the message line, but the setText
      // after it shows msgTxt again.
      cbJavaLibs.setSelectedItem(javaLib);
    }
    tfMessages.setText(msgTxt.toString());
  }
  
  public void addAndSelectElement(String newJLib) {
    // Appends without checking for duplicates; callers test the list first.
    allJavaLibs.addElement(newJLib);
    // A Parameter is created only when none with type BC_JDK and this value exists, with " " as
    // its second argument.
    if (Parameter.testExistence("BC_JDK", newJLib) == null)
      new Parameter("BC_JDK", " ", newJLib); 
    // A new model makes the combo box show the appended entry; selecting newJLib also fires the
    // combo box action.
    dfmJavaLibs = new DefaultComboBoxModel(allJavaLibs);
    cbJavaLibs.setModel(dfmJavaLibs);
    cbJavaLibs.setSelectedItem(newJLib);
  }
  
  /**
   * Restores the constructor defaults except that the name field becomes empty instead of
   * provProjName, and Open is disabled again.
   */
  public void handleClearButton() {
    tfProjName.setText("");
    tfProjLib.setText("");
    fillJavaLibList();
    tfClassPathExt.setText("");
    tfCompOpt.setText(" -classpath");
    tfRunOpt.setText(" -classpath");
    tfStdDocOpt.setText("");
    tfMainClass.setText(c00);
    tfInvParms.setText("");
    tfMessages.setText("");
    btOpen.setEnabled(false);
  }
   
  public void handleDeleteProjButton() {
    String projName = "";
    Project project = null;
    // The name is read before handleClearButton empties the field, and the message is built after
    // that call because it also blanks the message line.
    projName = getProjName();
    project = Project.testExistence(projName);
    msgTxt = new StringBuffer(120);
    if (project == null) {
      msgTxt.append(Message.getMsgAndInsert(153, projName));
    } else {
      Project.deleteProject(project);
      handleClearButton();      
      msgTxt.append(Message.getMsgAndInsert(154, projName));
    }
    btOpen.setEnabled(false);
    tfMessages.setText(msgTxt.toString());
  }
   
  /**
   * tfProjLib is read raw, because getProjLib always returns at least a separator and would never
   * be empty. getCompOpt and getRunOpt fall back to " -classpath", so those two checks never fail.
   * Class path extension, invocation parameters and doclet options may be blank.
   */
  public boolean sufficientInput() {
    boolean suffInput = true;
    if (getProjName().length() < 1) suffInput = false;
    if (tfProjLib.getText().trim().length() < 1) suffInput = false;
    if (getJavaLib().length() < 1) suffInput = false;
    if (getCompOpt().length() < 1) suffInput = false;
    if (getRunOpt().length() < 1) suffInput = false;
    if (getMainClass().length() < 1) suffInput = false;
    return suffInput;
  }
  
  public void handleUpdateProjButton() {
    String projName="";
    Project project=null;
    projName = getProjName();
    project = Project.testExistence(projName);
    msgTxt = new StringBuffer(120);
    if (project == null) {
      msgTxt.append(Message.getMsgAndInsert(155, projName));
      btOpen.setEnabled(false);
    } else {
      if (sufficientInput()) {    
        // Passes the dialog itself, and makeParmValues builds the stored value from it.
        project.setParmValue(Project.makeParmValues(this));
        msgTxt.append(Message.getMsgAndInsert(156, projName));
        // Open is enabled only after a successful update, and disabled when no project of this
        // name exists.
        btOpen.setEnabled(true);
      } else msgTxt.append(Message.getMessage(162));
    }
    tfMessages.setText(msgTxt.toString());
  }
  
  public void handleCreateProjButton() {
    boolean libCreated;
    String projDesc = " ";
    String name="";
    String parmValues="";
    String projName="";
    Project project=null;
    int i = 0;
    projName = getProjName();
    name = projName;
    project = Project.testExistence(name);
    msgTxt = new StringBuffer(120);
    // An existing name is refused with message 158, and incomplete input with message 162.
    if (project == null) {
      if (sufficientInput()) {
        // The directory is made before the project. If it was newly made, msgTxt now holds message
        // 141 and 157 is appended after it. If it already existed, 157 goes into the empty buffer.
        // If it failed, message 142 stays and no Project is created.
        libCreated = handleCrtProjLibButton(); 
        parmValues = Project.makeParmValues(this);
        if (libCreated) {
          project = new Project(name, projDesc, parmValues);
          msgTxt.append(Message.getMsgAndInsert(157, projName));
          btOpen.setEnabled(true);
        }
      } else msgTxt.append(Message.getMessage(162));
    } else msgTxt.append(Message.getMsgAndInsert(158, projName));
    tfMessages.setText(msgTxt.toString());
  }
   
  public void handleOpenProjButton() {
    int i = 0;
    int openRet = 0;
    String projName = "";
    String buMenu = "";
    String msg = "";
    // Makes sure the directory exists, then saves the field values into the stored project if it
    // exists, before openProject reads the project by name. Both handlers write the message line,
    // and the outcome below replaces it.
    handleCrtProjLibButton();  
    handleUpdateProjButton();
    projName = getProjName(); 
    openRet = Project.openProject(projName, null, this);
    // A positive return is reported with message 70, showing the number and erronousParm, and the
    // dialog stays open.
    if (openRet > 0) { 
      msg = Message.getMsgAndInsert2(70, String.valueOf(openRet), erronousParm); 
      tfMessages.setText(msg);
    } else {
      Control.theControl.projectSelected(true);
      // The external editor menu mode is switched off only when Control.basCmdEdit contains the
      // tested text.
      if (Control.basCmdEdit.indexOf("JadeEdit") > -1)Control.theControl.setExtEditorMenuMode(false);
      Control.theControl.buildFileMenuItems();
      // buildFileMenuItems returns a text that is passed to updateMessage.
      buMenu = Control.theControl.buildFileMenuItems();
      Control.theControl.updateMessage(buMenu);
      // On success this dialog and its open child dialogs are closed.
      handleExitButton();
    }
  }
    
  public void handleExitButton() { 
    handleExit();
  }
  
  private void handleFileDialog(int fileType, String title) {
    File selectedFile;
    int returnVal;
    String fullPath = "";
    // A new chooser and filter are built on every call, so no earlier selection or directory
    // carries over.
    JFileChooser fileDialog = new JFileChooser();  
    JadeFileFilter filter = new JadeFileFilter();   
    // Types 1 and 2 allow only directories. Type 3 allows only files, filtered to the four zip and
    // jar extensions.
    if (fileType < 3) fileDialog.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
    else {
      filter.addExtension("zip"); filter.addExtension("ZIP");
      filter.addExtension("jar"); filter.addExtension("JAR");
      fileDialog.setFileFilter(filter);
      fileDialog.setFileSelectionMode(JFileChooser.FILES_ONLY);
    }
    fileDialog.setMultiSelectionEnabled(false);   
    // showOpenDialog returns only when the chooser is closed.
    returnVal = fileDialog.showOpenDialog(this);    
    // A cancelled dialog or an unresolvable path leaves fullPath empty. Types 1 and 2 then keep
    // their fields, and type 3 reports message 140.
    if (returnVal == JFileChooser.APPROVE_OPTION) {
      selectedFile = fileDialog.getSelectedFile();     
      // The canonical form resolves relative parts such as "..", so stored paths are absolute.
      try { fullPath = selectedFile.getCanonicalPath();
      } catch (IOException ioEx) {fullPath=""; }
    } else {fullPath = "";}
    if (fileType == 1 && fullPath.length() > 0) tfProjLib.setText(fullPath);
    if (fileType == 2 && fullPath.length() > 0) {  
      // Adds a trailing separator so the path ends like the entries it is compared with. With
      // separator '/', "/opt/jdk" becomes "/opt/jdk/".
      if (!fullPath.endsWith(Control.fileSep)) fullPath = fullPath + Control.fileSep;
      int i = 0;
      int iMax = cbJavaLibs.getItemCount();
      // a match ends the loop with i past iMax, so i == iMax means not found
      for (i = 0; i < iMax; i++) {
        // Substring test: "/opt/jdk/" also selects an entry such as "/opt/jdk/lib/", and the first
        // match in list order wins.
        if (((String) cbJavaLibs.getItemAt(i)).indexOf(fullPath) > - 1) {
          cbJavaLibs.setSelectedIndex(i); i = iMax + 1; 
        }  
      }
      if (i == iMax)addAndSelectElement(fullPath); 
      // After a real library has been picked, the c01 filler entry is dropped. The model is
      // rebuilt so the combo box shows the changed Vector; the library just picked stays selected.
      if (cbJavaLibs.getItemCount() > 0){
        // A new model selects its first element, so the pick is saved and restored after removing
        // c01.
        Object picked = cbJavaLibs.getSelectedItem();
        allJavaLibs.removeElement(c01); dfmJavaLibs = new DefaultComboBoxModel(allJavaLibs);
        cbJavaLibs.setModel(dfmJavaLibs); cbJavaLibs.setSelectedItem(picked);
      }
    }
    if (fileType == 3) {
      // The lower-cased copy is used only for the extension test, and the original case is
      // appended. The test is a substring test, so ".jar" anywhere in the path passes.
      String fullpath = fullPath.toLowerCase();
      if ((fullpath.indexOf(".zip") > -1) || 
          (fullpath.indexOf(".jar") > -1) ) {
        String fullPath1 = tfClassPathExt.getText();
        // The new file is added after a path separator. With separator ':' and "/x.zip" already
        // present, picking "/lib/a.jar" gives "/x.zip:/lib/a.jar". An empty field gives
        // ":/lib/a.jar", with a leading separator.
        fullPath1 = fullPath1 + Control.pathSep + fullPath;
        tfClassPathExt.setText(fullPath1);
      } else {
        msgTxt = new StringBuffer(120);
        // Shown also when the chooser was cancelled, since fullPath is then empty.
        msgTxt.append(Message.getMsgAndInsert(140, fullPath));
        tfMessages.setText(msgTxt.toString());
      }
    } 
  }
}
