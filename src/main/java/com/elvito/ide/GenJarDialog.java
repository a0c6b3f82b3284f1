package com.elvito.ide;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;

/**
 * Dialog to generate the Project's JAR Archive
 */

public class GenJarDialog extends JDialog implements WindowListener, ActionListener, MouseListener, FocusListener
		, ItemListener, ComponentListener {

  public static String lbOpt;	public static String lbAdP;	public static String lbAdF;
  public static String lbDEJ;	public static String lbExt;	public static String btHlpP;
  public static String btHlpW;	public static String btDef;	public static String btStr;
  public static String btFFi;	public static String btFDir;	public static String btFDEJ;
  public static String btRFD;	public static String btFPak;	public static String btRPak;
  public static String btRet;	public static String c00;	public static String c01;
  public static String c02;	public static String c03;	public static String c04;
  public static String c05;	public static String c06;	public static String c07;

  private static Dimension dialogDimensionE   = new Dimension(510, 425);
  private static Dimension dialogDimensionD   = new Dimension(540, 425);
  private static String  theCopyright  = "© Alex Sample 2002";
  private static String  theGenerator  = "Generated with JadeIDE © Alex Sample, 2002";

  public static GenJarDialog actDialog = null;  // active dialog instance

// general components

  private JLabel b01 = new JLabel(" ");
  private JLabel b02 = new JLabel(" ");
  private JLabel b03 = new JLabel(" ");
  private JLabel b04 = new JLabel(" ");
  private JLabel b05 = new JLabel("     ");
  private JLabel b06 = new JLabel("     ");
  private JButton clickedButton;
  private String entry;

  private JTextField tfMessages = new JTextField(72); // message text field

  private JCheckBox cbActPackage;
  private JCheckBox cbUpdate;
  private JCheckBox cbVerbose;
  private JCheckBox cbKeepFiles;
  private JCheckBox cbZIPCompr;
  private JCheckBox cbManifest;


  private JLabel lbOptions;

  private JLabel lbAddPacks;
  private Vector packEntries = new Vector();
  private JScrollPane addPackPane;
  private JList liAddPack;

  private JLabel lbAddFiles;
  private Vector fileEntries = new Vector();
  private JList liAddFiles;

  private JLabel lbAddDEJ;
  private JTextField tfDExtJARS;
  private JScrollPane addFilePane;
  private JLabel lbFileExt;
  private JTextField tfFileExt;

  private JButton  btParmHelp;
  private JButton  btWindowHelp;
  private JButton  btClear;
  private JButton  btStart;
  private JButton  btFindFiles;
  private JButton  btFindDEJ;
  private JButton  btFindFolder;
  private JButton  btRemoveEntry;
  private JButton  btReturn;
  private JButton  btFindPackage;
  private JButton  btRemovePackage;

  private JPanel GP1 = new JPanel(new GridLayout(1, 4, 5, 2));   // addpackages buttons
  private JPanel GP2 = new JPanel(new GridLayout(1, 4, 5, 2));   // addfiles buttons
  private JPanel GP3 = new JPanel(new GridLayout(1, 5, 3, 2));   // dialog buttons
  private JPanel GP4 = new JPanel(new GridLayout(2, 4, 0, 0));   // options selection
  private JPanel FP1 = new JPanel(new FlowLayout(FlowLayout.RIGHT, 0, 0));   // file type extension field
  private JPanel FP2 = new JPanel(new FlowLayout(FlowLayout.LEFT, 2, 0));   // external JARs field
  private GridBagLayout gb = new GridBagLayout();               // layout manager
  private GridBagConstraints gbc;                               // constants defining component placement
  private Insets borders = new Insets(3, 5, 3, 5);                       // standard gap between components
  private Insets noborders = new Insets(3, 0, 3, 0);                       // no horizontal gap between components

  private Point ownerLoc;        // the owner's location used to define the location of this dialog.
  private Point windowLoc;       // the location of this window.
  private Container winOwner;    // owner for this window

  private StringBuffer  msgTxt;    // text for a message

  private Project activeProject = null;
  private File inputFile = null;             // input file used as @<file> input value
  private File manifestFile = null;
  private File savedInpFile = null;
  private String svdInpFilPath = null;      // path of saved input file <projectId>JDI.txt

  private FileReader theFileReader = null;

  public StringBuffer savedInput;
  private int nrReadChars = -1; // nr of chars in saved input file
  private int lastDot = 0;
  private int comaPos = 0;
  private String projId = "";
  private String archName = "";


 /**
  * :GenJarDialog
  * Constructor
  * parameters:   owner   = owner object
  *               title   = text displayed as window title
  *               modal   = flag which indicates if Dialog is modal or not
  *               iRO     = initial location of owner window
  */

  public GenJarDialog(Control owner, String title, boolean modal, Point iRO) {

    setModal(modal);
    setTitle(title);

    // get owner object

    winOwner = getParent();

    // get owner's location

    ownerLoc = iRO;

    // get initial window location

    windowLoc = new Point(ownerLoc.x + 50, ownerLoc.y + 80);   // windows location depends on owner's location

    // setup WindowListener

    addWindowListener(this);

    // setup FocusListener

    addFocusListener(this);

    // setup language for GenJarDialog

    LangConst.setGenJarDialogLang(Control.lc);

    // setup ComponentListener

    addComponentListener(this);

    setFont(Control.swingDialogFont);
    setForeground(Control.colorDARKBLUE);
    setBackground(Control.colorLIGHTGREY);


    // define components

    lbOptions = new JLabel(lbOpt);
    lbOptions.setForeground(Control.colorDARKBLUE);
    lbOptions.setFont(Control.swingDialogFont);

    lbAddPacks = new JLabel(lbAdP);
    lbAddPacks.setForeground(Control.colorDARKBLUE);
    lbAddPacks.setFont(Control.swingDialogFont);

    lbAddFiles = new JLabel(lbAdF);
    lbAddFiles.setForeground(Control.colorDARKBLUE);
    lbAddFiles.setFont(Control.swingDialogFont);

    lbAddDEJ = new JLabel(lbDEJ);
    lbAddDEJ.setForeground(Control.colorDARKBLUE);
    lbAddDEJ.setFont(Control.swingDialogFont);

    lbFileExt = new JLabel(lbExt);
    lbFileExt.setForeground(Control.colorDARKBLUE);
    lbFileExt.setFont(Control.swingDialogFont);
    FP1.add(lbFileExt);

    getContentPane().setLayout(gb);                    // set layout manager


    // add components - sequence is important!
    // CheckBoxes

    GP4.add(lbOptions);

    cbActPackage = new JCheckBox(c00, true);
    cbActPackage.setForeground(Control.colorDARKBLUE);
    cbActPackage.setFont(Control.swingButtonFont);
    cbActPackage.addItemListener(this);
    GP4.add(cbActPackage);

    cbZIPCompr = new JCheckBox(c06, true);
    cbZIPCompr.setForeground(Control.colorDARKBLUE);
    cbZIPCompr.setFont(Control.swingButtonFont);
    cbZIPCompr.addItemListener(this);
    GP4.add(cbZIPCompr);

    cbManifest = new JCheckBox(c07, true);
    cbManifest.setForeground(Control.colorDARKBLUE);
    cbManifest.setFont(Control.swingButtonFont);
    cbManifest.addItemListener(this);
    GP4.add(cbManifest);
    GP4.add(b06);

    cbUpdate = new JCheckBox(c04, false);
    cbUpdate.setForeground(Control.colorDARKBLUE);
    cbUpdate.setFont(Control.swingButtonFont);
    cbUpdate.addItemListener(this);
    cbUpdate.setEnabled(true);
    GP4.add(cbUpdate);

    cbVerbose = new JCheckBox(c01, false);
    cbVerbose.setForeground(Control.colorDARKBLUE);
    cbVerbose.setFont(Control.swingButtonFont);
    cbVerbose.addItemListener(this);
    GP4.add(cbVerbose);

    cbKeepFiles = new JCheckBox(c05, false);
    cbKeepFiles.setForeground(Control.colorDARKBLUE);
    cbKeepFiles.setFont(Control.swingButtonFont);
    cbKeepFiles.addItemListener(this);
    GP4.add(cbKeepFiles);

    GP4.validate();


    // list of additional packages

    liAddPack = new JList(packEntries);
    liAddPack.setFont(Control.textFont);
    liAddPack.setForeground(Control.colorBLACK);
    liAddPack.setBorder(Control.fieldBorder);
    liAddPack.setEnabled(true);
    addPackPane = new JScrollPane(liAddPack, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
    addPackPane.getViewport().setView(liAddPack);

    GP1.add(b01);
    GP1.add(b02);

    btRemovePackage = new JButton(btRPak);
    btRemovePackage.setFont(Control.swingButtonFont);
    btRemovePackage.setBorder(Control.buttonBorderRaised);
    btRemovePackage.addMouseListener(this);
    btRemovePackage.setForeground(Control.colorWHITE);
    btRemovePackage.setBackground(Control.colorDARKGREY);
    btRemovePackage.addActionListener(this);
    GP1.add(btRemovePackage);

    btFindPackage = new JButton(btFPak);
    btFindPackage.setFont(Control.swingButtonFont);
    btFindPackage.setBorder(Control.buttonBorderRaised);
    btFindPackage.addMouseListener(this);
    btFindPackage.setForeground(Control.colorWHITE);
    btFindPackage.setBackground(Control.colorDARKGREY);
    btFindPackage.addActionListener(this);
    GP1.add(btFindPackage);

    // list of additional files

    liAddFiles = new JList(fileEntries);
    liAddFiles.setFont(Control.textFont);
    liAddFiles.setForeground(Control.colorBLACK);
    liAddFiles.setBorder(Control.fieldBorder);
    liAddFiles.setEnabled(true);
    addFilePane = new JScrollPane(liAddFiles, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
    addFilePane.getViewport().setView(liAddFiles);

    GP2.add(b03);

    tfFileExt = new JTextField(10);
    tfFileExt.setFont(Control.textFont);
    tfFileExt.setForeground(Control.colorBLACK);
    tfFileExt.setBorder(Control.fieldBorder);
    tfFileExt.setEnabled(true);
    FP1.add(b04);
    FP1.add(tfFileExt);

    btRemoveEntry = new JButton(btRFD);
    btRemoveEntry.setFont(Control.swingButtonFont);
    btRemoveEntry.setBorder(Control.buttonBorderRaised);
    btRemoveEntry.addMouseListener(this);
    btRemoveEntry.setForeground(Control.colorWHITE);
    btRemoveEntry.setBackground(Control.colorDARKGREY);
    btRemoveEntry.addActionListener(this);
    GP2.add(btRemoveEntry);
    
    btFindFolder = new JButton(btFDir);
    btFindFolder.setFont(Control.swingButtonFont);
    btFindFolder.setBorder(Control.buttonBorderRaised);
    btFindFolder.addMouseListener(this);
    btFindFolder.setForeground(Control.colorWHITE);
    btFindFolder.setBackground(Control.colorDARKGREY);
    btFindFolder.addActionListener(this);
    GP2.add(btFindFolder);
    
    btFindFiles = new JButton(btFFi);
    btFindFiles.setFont(Control.swingButtonFont);
    btFindFiles.setBorder(Control.buttonBorderRaised);
    btFindFiles.addMouseListener(this);
    btFindFiles.setForeground(Control.colorWHITE);
    btFindFiles.setBackground(Control.colorDARKGREY);
    btFindFiles.addActionListener(this);
    GP2.add(btFindFiles);

    btParmHelp = new JButton(btHlpP);
    btParmHelp.setFont(Control.swingButtonFont);
    btParmHelp.setBorder(Control.buttonBorderRaised);
    btParmHelp.addMouseListener(this);
    btParmHelp.setForeground(Control.colorWHITE);
    btParmHelp.setBackground(Control.colorDARKGREY);
    btParmHelp.addActionListener(this);
    GP3.add(btParmHelp);
    
    btWindowHelp = new JButton(btHlpW);
    btWindowHelp.setFont(Control.swingButtonFont);
    btWindowHelp.setBorder(Control.buttonBorderRaised);
    btWindowHelp.addMouseListener(this);
    btWindowHelp.setForeground(Control.colorWHITE);
    btWindowHelp.setBackground(Control.colorDARKGREY);
    btWindowHelp.addActionListener(this);
    GP3.add(btWindowHelp);
    
    btClear = new JButton(btDef);
    btClear.setFont(Control.swingButtonFont);
    btClear.setBorder(Control.buttonBorderRaised);
    btClear.addMouseListener(this);
    btClear.setForeground(Control.colorWHITE);
    btClear.setBackground(Control.colorDARKGREY);
    btClear.addActionListener(this);
    GP3.add(btClear);
    
    btStart = new JButton(btStr);
    btStart.setFont(Control.swingButtonFont);
    btStart.setBorder(Control.buttonBorderRaised);
    btStart.addMouseListener(this);
    btStart.setForeground(Control.colorWHITE);
    btStart.setBackground(Control.colorDARKGREY);
    btStart.addActionListener(this);
    GP3.add(btStart);
    
    btReturn = new JButton(btRet);
    btReturn.setFont(Control.swingButtonFont);
    btReturn.setBorder(Control.buttonBorderRaised);
    btReturn.addMouseListener(this);
    btReturn.setForeground(Control.colorWHITE);
    btReturn.setBackground(Control.colorDARKGREY);
    btReturn.addActionListener(this);
    GP3.add(btReturn);
    
    // List of external JARS
    
    tfDExtJARS = new JTextField(49);
    tfDExtJARS.setFont(Control.textFont);
    tfDExtJARS.setForeground(Control.colorBLACK);
    tfDExtJARS.setBorder(Control.fieldBorder);
    tfDExtJARS.setEnabled(true);
    FP2.add(tfDExtJARS);

    btFindDEJ = new JButton("  " + btFDEJ + " ");
    btFindDEJ.setFont(Control.swingButtonFont);
    btFindDEJ.setBorder(Control.buttonBorderRaised);
    btFindDEJ.addMouseListener(this);
    btFindDEJ.setForeground(Control.colorWHITE);
    btFindDEJ.setBackground(Control.colorDARKGREY);
    btFindDEJ.addActionListener(this);
    btFindDEJ.setActionCommand("FindDEJ");
    FP2.add(btFindDEJ);


    GP1.validate();

    tfMessages.setFont(Control.textFont);
    tfMessages.setForeground(Control.colorRED);
    tfMessages.setEditable(false);
    tfMessages.setText(Message.getMessage(34));
    tfMessages.setBorder(Control.fieldBorder);


    actDialog = this;

    // setup component sequence and text positioning by defining the grid bag layout

    gbc = new GridBagConstraints();

    // add checkboxes


    gbc.fill = GridBagConstraints.HORIZONTAL;     // fill horizontally
    gbc.insets = borders;                         // border is set with standard
    gbc.gridx = 0;                                // x position is 0
    gbc.gridy = 0;                                // y position is 0
    gbc.gridwidth = GridBagConstraints.REMAINDER; // grid width is remainder
    gbc.gridheight = 1;                           // grid height is 1
    gbc.anchor = GridBagConstraints.SOUTHWEST;    // anchor at bottom left
    gbc.weightx = 2.0;                            // spread components evenly
    gbc.weighty = 1.0;                            // spread components evenly
    getContentPane().add(GP4, gbc);               // add GP4 panel to ContentPane


    // Add Package Label

    gbc = new GridBagConstraints();
    gbc.fill = GridBagConstraints.HORIZONTAL;     // fill horizontally
    gbc.insets = borders;                         // border is set with standard
    gbc.gridx = 0;                                // x position is 0
    gbc.gridy = 2;                                // y position 2
    gbc.gridwidth = GridBagConstraints.REMAINDER; // grid width is remainder
    gbc.gridheight = 1;                           // grid height is 1
    gbc.anchor = GridBagConstraints.SOUTHWEST;    // anchor at bottom left
    gbc.weightx = 1.0;                            // spread components evenly
    gbc.weighty = 1.0;                            // spread components evenly
    getContentPane().add(lbAddPacks, gbc);        // add label for additional packages


    // add list of additional packages

    gbc = new GridBagConstraints();
    gbc.fill = GridBagConstraints.BOTH;           // fill both directions
    gbc.insets = borders;                         // border is set with standard
    gbc.gridx = 0;                                // x position is 0
    gbc.gridy = 3;                                // y position below Package Label
    gbc.gridwidth = GridBagConstraints.REMAINDER; // grid width is remainder
    gbc.gridheight = 2;                           // grid height is 2
    gbc.anchor = GridBagConstraints.NORTHWEST;    // anchor at top left
    gbc.weightx = 1.0;                            // spread components evenly
    gbc.weighty = 15.0;                           // spread components evenly
    getContentPane().add(addPackPane, gbc);       // add packages to ContentPane


    // add panel with buttons for AddPackages


    gbc = new GridBagConstraints();
    gbc.fill = GridBagConstraints.HORIZONTAL;     // fill horizontally
    gbc.insets = borders;                         // border is set with standard
    gbc.gridx = 0;                                // x position is 0
    gbc.gridy = 5;                                // y position below package list
    gbc.gridwidth = GridBagConstraints.REMAINDER; // grid width is remainder
    gbc.gridheight = 1;                           // grid height is 1
    gbc.anchor = GridBagConstraints.NORTHWEST;    // anchor at top left
    gbc.weightx = 1.0;                            // spread components evenly
    gbc.weighty = 1.0;                            // spread components evenly
    getContentPane().add(GP1, gbc);               // add AddPackages buttons


    // add Label for external JARS

    gbc = new GridBagConstraints();
    gbc.fill = GridBagConstraints.HORIZONTAL;     // fill horizontally
    gbc.insets = borders;                         // border is set with standard
    gbc.gridx = 0;                                // x position is 0
    gbc.gridy = 6;                                // y position below AddPackages buttons
    gbc.gridwidth = GridBagConstraints.REMAINDER; // grid width is remainder
    gbc.gridheight = 1;                           // grid height is 1
    gbc.anchor = GridBagConstraints.SOUTHWEST;    // anchor at bottom left
    gbc.weightx = 1.0;                            // spread components evenly
    gbc.weighty = 1.0;                            // spread components evenly
    getContentPane().add(lbAddDEJ, gbc);          // add Label for external JARS


    // add text field for adding external JARS

    gbc = new GridBagConstraints();
    gbc.fill = GridBagConstraints.BOTH;           // fill both directions
    gbc.insets = borders;                         // border is set with standard
    gbc.gridx = 0;                                // x position is 0
    gbc.gridy = 7;                                // y position below label for external JARS
    gbc.gridwidth = GridBagConstraints.REMAINDER; // grid width is remainder
    gbc.gridheight = 1;                           // grid height is 1
    gbc.anchor = GridBagConstraints.NORTHWEST;    // anchor at top left
    gbc.weightx = 1.0;                            // spread components evenly
    gbc.weighty = 1.0;                            // spread components evenly
    getContentPane().add(FP2, gbc);               // add text field


    // Add Files Label

    gbc = new GridBagConstraints();
    gbc.fill = GridBagConstraints.HORIZONTAL;     // fill horizontally
    gbc.insets = borders;                         // border is set with standard
    gbc.gridx = 0;                                // x position is 0
    gbc.gridy = 8;                                // y position below external JARS
    gbc.gridwidth = GridBagConstraints.REMAINDER; // grid width is remainder
    gbc.gridheight = 1;                           // grid height is 1
    gbc.anchor = GridBagConstraints.SOUTHWEST;    // anchor at bottom left
    gbc.weightx = 1.0;                            // spread components evenly
    gbc.weighty = 1.0;                            // spread components evenly
    getContentPane().add(lbAddFiles, gbc);        // add label for add files


    // add list of additional files

    gbc = new GridBagConstraints();
    gbc.fill = GridBagConstraints.BOTH;           // fill both directions
    gbc.insets = borders;                         // border is set with standard
    gbc.gridx = 0;                                // x position is 0
    gbc.gridy = 9;                                // y position below Add Files Label
    gbc.gridwidth = GridBagConstraints.REMAINDER; // grid width is remainder
    gbc.gridheight = 2;                           // grid height is 2
    gbc.anchor = GridBagConstraints.NORTHWEST;    // anchor at top left
    gbc.weightx = 1.0;                            // spread components evenly
    gbc.weighty = 20.0;                           // spread components evenly
    getContentPane().add(addFilePane, gbc);       // add files list to ContentPane


    // add label and text field for file type extension for add files
    
    gbc = new GridBagConstraints();
    gbc.fill = GridBagConstraints.HORIZONTAL;     // fill horizontally
    gbc.insets = borders;                         // border is set with standard
    gbc.gridx = 0;                                // x position is 0
    gbc.gridy = 11;                                // y position below the files list
    gbc.gridwidth = GridBagConstraints.REMAINDER; // grid width is remainder
    gbc.gridheight = 1;                           // grid height is 1
    gbc.anchor = GridBagConstraints.NORTHEAST;    // anchor at top right
    gbc.weightx = 1.0;                            // spread components evenly
    gbc.weighty = 1.0;                            // spread components evenly
    getContentPane().add(FP1, gbc);               // add label for file name extension


    // add panel with buttons for AddFiles

    gbc = new GridBagConstraints();
    gbc.fill = GridBagConstraints.HORIZONTAL;     // fill horizontally
    gbc.insets = borders;                         // border is set with standard
    gbc.gridx = 0;                                // x position is 0
    gbc.gridy = 12;                               // y position below file type extension
    gbc.gridwidth = GridBagConstraints.REMAINDER; // grid width is remainder
    gbc.gridheight = 1;                           // grid height is 1
    gbc.anchor = GridBagConstraints.NORTHWEST;    // anchor at top left
    gbc.weightx = 1.0;                            // spread components evenly
    gbc.weighty = 1.0;                            // spread components evenly
    getContentPane().add(GP2, gbc);               // add AddFiles buttons


     // add message text field

    gbc = new GridBagConstraints();
    gbc.fill = GridBagConstraints.HORIZONTAL;     // fill horizontally
    gbc.insets = borders;                         // border is set with standard
    gbc.gridx = 0;                                // x position is 0
    gbc.gridy = 13;                               // y position below AddFiles buttons
    gbc.gridwidth = GridBagConstraints.REMAINDER; // grid width is remainder
    gbc.gridheight = 1;                           // grid height is 1
    gbc.anchor = GridBagConstraints.WEST;         // anchor at left
    gbc.weightx = 1.0;                            // spread components evenly
    gbc.weighty = 1.0;                            // spread components evenly
    getContentPane().add(tfMessages, gbc);        // add messages text field to ContentPane

    // add panel with dialog buttons

    gbc = new GridBagConstraints();
    gbc.fill = GridBagConstraints.HORIZONTAL;     // fill horizontally
    gbc.insets = borders;                         // border is set with standard
    gbc.gridx = 0;                                // x position is 0
    gbc.gridy = 14;                               // y position below message text field
    gbc.gridwidth = GridBagConstraints.REMAINDER; // grid width is remainder
    gbc.gridheight = 1;                           // grid height is 1
    gbc.anchor = GridBagConstraints.SOUTHWEST;    // anchor at bottom left
    gbc.weightx = 1.0;                            // spread components evenly
    gbc.weighty = 1.0;                            // spread components evenly
    getContentPane().add(GP3, gbc);               // add dialog buttons


    msgTxt = new StringBuffer(120);  // setup the buffer for the message text
    msgTxt.append("");               // init with empty string

    pack();

    setResizable(false);

    // display window at standard location

    if (Control.lc == 0) {
      setSize(dialogDimensionE);
    }
    else {
      setSize(dialogDimensionD);
    }

    setLocation(windowLoc);            // set location of window

    // get active project and the project id from the package name

    activeProject = Project.findLastActiveProject();
    // The project id is the last part of the package name, for example "com.elvito.ide" gives "ide";
    // it names the saved input file, the archive, the manifest and the input file.
    lastDot = Control.pack.lastIndexOf('.');
    if (lastDot < 0) {
      projId = Control.pack;
    }
    else {
      projId = Control.pack.substring(lastDot + 1);
    }
    setInitialValues();

    validate();


  } // end of constructor


 /**
  * windowActivated
  * WindowListener interface procedure
  */

  public void windowActivated(WindowEvent e) {

  }

 /**
  * windowDeactivated
  * WindowListener interface procedure
  */

  public void windowDeactivated(WindowEvent e) {

  }

 /**
  * windowDeiconified
  * WindowListener interface procedure
  */

  public void windowDeiconified(WindowEvent e) {

  }


 /**
  * windowClosed
  * WindowListener interface procedure
  */

  public void windowClosed(WindowEvent e) {

  }

 /**
  * windowClosing
  * WindowListener interface procedure
  */

  public void windowClosing(WindowEvent e) {

    Window w = e.getWindow();
    if (w.equals(this)) {
      handleExit();
    }

  }

 /**
  * mouseClicked
  * MouseListener interface procedure
  */

  public void mouseClicked(MouseEvent e) {

  }

 /**
  * mouseEntered
  * MouseListener interface procedure
  */

  public void mouseEntered(MouseEvent e) {

  }


 /**
  * mouseExited
  * MouseListener interface procedure
  */

  public void mouseExited(MouseEvent e) {

    // Only buttons register this listener, so the cast holds; pressed buttons get a lowered
    // border, which is raised again on release or exit.
    clickedButton = (JButton)e.getComponent();
    clickedButton.setBorder(Control.buttonBorderRaised);

  }

 /**
  * mousePressed
  * MouseListener interface procedure
  */

  public void mousePressed(MouseEvent e) {


    clickedButton = (JButton)e.getComponent();
    clickedButton.setBorder(Control.buttonBorderLowered);

  }

 /**
  * mouseReleased
  * MouseListener interface procedure
  */

  public void mouseReleased(MouseEvent e) {

    clickedButton = (JButton)e.getComponent();
    clickedButton.setBorder(Control.buttonBorderRaised);

  }

 /**
  * windowIconified
  * WindowListener interface procedure
  */

  public void windowIconified(WindowEvent e) {

  }

 /**
  * windowOpened
  * WindowListener interface procedure
  */

  public void windowOpened(WindowEvent e) {

  }

 /**
  * focusGained
  * FocusListener interface procedure
  */

  public void focusGained(FocusEvent e) {

  }

 /**
  * focusLost
  * FocusListener interface procedure
  */

  public void focusLost(FocusEvent e) {

  }

 /**
  * componentMoved
  * ComponentListener interface procedure
  */

  public void componentMoved(ComponentEvent e) {

  }


 /**
  * componentShown
  * ComponentListener interface procedure
  */

  public void componentShown(ComponentEvent e) {

  }

 /**
  * componentHidden
  * ComponentListener interface procedure
  */

  public void componentHidden(ComponentEvent e) {

  }

 /**
  * componentResized
  * ComponentListener interface procedure
  */

  public void componentResized(ComponentEvent e) {

  }

 /**
  * itemStateChanged
  * CheckBox ItemListener interface procedure
  */

  public void itemStateChanged(ItemEvent ie) {

    Object source = ie.getItem();

    // Create new archive and update are kept exclusive: selecting one clears the other.
    if (source == cbActPackage) {
      if(cbActPackage.isSelected()) {
        cbUpdate.setSelected(false);
        tfMessages.setText("");
      }
    }

    if (source == cbUpdate) {
      if(cbUpdate.isSelected()) {
        tfMessages.setText("Caution: Due to a potential error with the JAR update funktion it is better to create a new JAR Archive");
        cbActPackage.setSelected(false);
      }
    }


  } // end of itemStateChanged


 /**
  * actionPerformed
  * ActionListener interface procedure
  */

  public void actionPerformed(ActionEvent ae) {

    boolean foundButton = false;

    // get the command text which represents the selected action

    String buttonText = ae.getActionCommand();

    // Each button press asks for garbage collection before the action runs.
    System.gc();                   // request garbage collection
    tfMessages.setText(msgTxt.toString());     // set message text

    if (buttonText.equals(btHlpP)) {
      foundButton = true;
      handleParmHelpButton();
    }

    if (buttonText.equals(btHlpW)) {
      foundButton = true;
      handleWindowHelpButton();
    }

    if (buttonText.equals(btDef)) {
      foundButton = true;
      handleClearButton();
    }

    if (buttonText.equals(btStr)) {
      foundButton = true;
      handleStartButton();
    }

    if (buttonText.equals(btFPak)) {
      foundButton = true;
      btFindPackage.setBorder(Control.buttonBorderRaised);
      showSelProjDialog();
    }

    if (buttonText.equals(btRPak)) {
      foundButton = true;
      handleRemovePackButton();
    }

    if (buttonText.equals(btFFi)) {
      foundButton = true;
      btFindFiles.setBorder(Control.buttonBorderRaised);
      handleFindFilesButton();
    }

    if (buttonText.equals(btFDir)) {
      foundButton = true;
      btFindFolder.setBorder(Control.buttonBorderRaised);
      handleFindFolderButton();
    }

    // This button is found by its fixed action command, not by its label, because its label is
    // padded with blanks.
    if (buttonText.equals("FindDEJ")) {
      foundButton = true;
      btFindFolder.setBorder(Control.buttonBorderRaised);
      tfMessages.setText("Specified start directory for JAR files is: " + Control.userDir);
      handleFindJARSButton();
    }


    if (buttonText.equals(btRFD)) {
      foundButton = true;
      handleRemoveEntryButton();
    }


    if (buttonText.equals(btRet)) {
      foundButton = true;
      handleReturnButton();
    }

  } // end of actionPerformed



 /**
  * setInitialValues
  * Set fields of the dialog to their initial values
  */

  public void setInitialValues() {


    String   fieldName = "";
    String   stringValue = "";
    String   workString = "";

    // read saved input file

    try {
// try to open the saved input file

      svdInpFilPath = Control.path + projId + "JDI.txt";


      savedInpFile = new File(svdInpFilPath.trim());
      if (savedInpFile.exists()) {
        theFileReader = new FileReader(savedInpFile);
        savedInput = new StringBuffer();
// read the file into the StringBuffer savedInput
        for (int i = 0; i < 4096; i++) {   // read max 4096 chars
          // read() returns one char or -1 at end of file; a char with value 0 also ends the read
          // because only values above 0 are kept.
          nrReadChars = theFileReader.read();
// detect end of file character
          if (nrReadChars > 0) {
            savedInput.appendCodePoint(nrReadChars);
          }
          else {
            // nrReadChars turns into a count that stays at -1 or more for an existing file, so an
            // empty file still passes the later "nrReadChars > -1" check.
            nrReadChars = i - 1;             // correct number of readchars
            // Setting i past the limit leaves the loop; the value 5000 only has to be at least
            // 4096.
            i = 5000;                        // leave for loop
          }
        } // end for
        theFileReader.close();   // close saved input file after use
      }
      else {
        nrReadChars = -1;
      }

    } // end try

    catch (Exception ee) {
      System.out.println("Exception occured when trying to read the JAR saved input file " + svdInpFilPath + " ex= " + ee);
    } // end catch


    // The fields are only restored when the saved file existed and was read; otherwise the
    // constructor defaults stay.
    if (nrReadChars > -1) {

      // checkbox values


      if (findInitialValue("cbActPac", false).compareTo("1") == 0) {
        cbActPackage.setSelected(true);
      }
      else {
        cbActPackage.setSelected(false);
      }

      if (findInitialValue("cbZipCpr", false).compareTo("1") == 0) {
        cbZIPCompr.setSelected(true);
      }
      else {
        cbZIPCompr.setSelected(false);
      }

      if (findInitialValue("cbManFil", false).compareTo("1") == 0) {
        cbManifest.setSelected(true);
      }
      else {
        cbManifest.setSelected(false);
      }


      if (findInitialValue("cbUpdate", false).compareTo("1") == 0) {
        cbUpdate.setSelected(true);
      }
      else {
        cbUpdate.setSelected(false);
      }

      if (findInitialValue("cbVerbose", false).compareTo("1") == 0) {
        cbVerbose.setSelected(true);
      }
      else {
        cbVerbose.setSelected(false);
      }

      if (findInitialValue("cbTmpFil", false).compareTo("1") == 0) {
        cbKeepFiles.setSelected(true);
      }
      else {
        cbKeepFiles.setSelected(false);
      }


      // "tfAddPac" values - all values in one saved input entry!


      stringValue = findInitialValue("tfAddPac", true);
      // The saved file holds all additional packages in one "tfAddPac" value, separated by commas;
      // each part goes through resetAddPackField, so duplicates and the active package are not
      // listed twice.
      if (stringValue.length() != 0) {
        comaPos = 0;
        while (comaPos > -1) {
          comaPos = stringValue.indexOf(",");
          if (comaPos > 0) {
            // Only a comma after position 0 splits the value; a leading comma makes the whole
            // remaining string one entry.
            workString = stringValue.substring(0, comaPos);
            stringValue = stringValue.substring(comaPos + 1);
          }
          else {
            // The last entry ends the loop because indexOf returned -1; stringValue is not cleared
            // here, unlike the "tfDirFil" branch, so the rest is added once as the final entry.
            workString = stringValue;
          }
          resetAddPackField(workString);
        } // end while
      } // end if


      // "tfJarFil" values


      stringValue = findInitialValue("tfJarFil", true);
      if (stringValue.length() != 0) {

        tfDExtJARS.setText(stringValue);

      }



      // "tfDirFil" value - all values in one saved input entry!


      stringValue = findInitialValue("tfDirFil", true);
      // Same comma format as "tfAddPac"; stringValue is cleared with the last entry so the loop
      // ends after it.
      if (stringValue.length() != 0) {
        comaPos = 0;
        while (comaPos > -1) {
          comaPos = stringValue.indexOf(",");
          if (comaPos > 0) {
            workString = stringValue.substring(0, comaPos);
            stringValue = stringValue.substring(comaPos + 1);

          }
          else {
            workString = stringValue;
            stringValue = "";

          }
          resetAddFileField(workString);

        } // end while
      } // end if

    } // end if (nrReadChars > -1) .. reading file OK

  } // end of setInitialValues



 /**
  * findInitialValue
  * Find initial value by its field name from saved input string
  */

  public String findInitialValue(String fName, boolean isTextValue) {

     String value = "";
     int startPos = 0;
     int endPos = 0;
     int lastPos = 0;

// the value follows "fName=" and ends at the next ";"; default is "" for text fields and "0" for checkboxes

      startPos = savedInput.indexOf(fName);

      // The lookup matches the first place the name occurs, so a field name that is a prefix of
      // another or that occurs in a value can pick the wrong entry; the extra 1 skips the "=".
      if (startPos > -1) {
        startPos = startPos + fName.length() + 1;
        endPos = savedInput.indexOf(";", startPos);

        // With no ";" after the name, endPos is -1 and substring throws; the catch then returns
        // the default, "" for text values and "0" for checkboxes.
        try {
          value = savedInput.substring(startPos, endPos);
        }
        catch(IndexOutOfBoundsException ex) {
          if (isTextValue) {
            value="";
          }
          else {
            value="0";
          }
        }
      } // end if (startPos > -1) .. field-name detected in save input 
      else {
        if (isTextValue) {
          value="";
        }
        else {
          value="0";
        }
      }

     return value;

  } // end of findInitialValue


 /**
  * resetAddPackField
  * Sets the content for the Add Package list entry
  */

  public void resetAddPackField(String name) {

    int ix = -1;   // index in vectorized list

    try {
      // Vector.indexOf with start 0 never throws for a valid start; the catch is only a guard and
      // leaves ix at -1.
      ix = packEntries.indexOf(name, 0);
    }
     catch(java.lang.IndexOutOfBoundsException ex) {
      ix = -1;
    }

    // The active package is already packed through the checkbox, so adding it again only gives a
    // message and is never put in the list.
    if (name.compareTo(Control.pack) == 0) {
      tfMessages.setText(Message.getMsgAndInsert(114, name));
    }
    else {
      tfMessages.setText("");
      if (ix < 0) {
        packEntries.add(name);
        liAddPack.setListData(packEntries);
      }
    }

  }  // end of resetAddPackField



 /**
  * resetAddFileField
  * Sets the content for the Add Files list entry
  */

  public void resetAddFileField(String name) {

    int ix = -1;   // index in vectorized list

    try {
      ix = fileEntries.indexOf(name, 0);
    }
    catch(java.lang.IndexOutOfBoundsException ex) {
      ix = -1;
    }

    // The files list holds each path at most once; a repeated selection is ignored without a
    // message.
    if (ix < 0) {
      fileEntries.add(name);
      liAddFiles.setListData(fileEntries);
    }
 

  } // end of resetAddFileField



 /**
  * handleExit
  * WindowListener interface procedure
  */

  public void handleExit() {

    // actDialog is cleared before dispose so no other part keeps using the closed dialog.
    actDialog = null;
    dispose();

  } // end of handleExit





 /**
  * handleParmHelpButton
  * handles the Parameter Help button
  */

  public void handleParmHelpButton() {

    String filesep = Control.fileSep;
    String helpPath = "";
    String anchor = "";
    String subDir = "";

    // The parameter help is looked up in the JDK docs folder under a "solaris" or "windows"
    // subfolder; any OS name beginning with "L" uses "solaris".
    if (Control.osName.startsWith("L")) {       // Linux
      subDir = "solaris";
      filesep = Control.fileSep;
    }
    else {
      subDir = "windows";
    }

    helpPath = "docs" + filesep + "technotes" + filesep + "tools" + filesep + subDir + filesep + "jar.html";

    // activeProject comes from Project.findLastActiveProject in the constructor; the help path and
    // the jar tool path are both built from its Java library path.
    String javaHelpPath = activeProject.getJavaLib();
    String helpFile = javaHelpPath + filesep + helpPath;


// start the html help file

    Control.theControl.invokeBrowser("HTML", helpFile);

  } // end of handleParmHelpButton


 /**
  * handleWindowHelpButton
  * handles the Window Help Button = online Help
  */

  public void handleWindowHelpButton() {

    Control.theControl.invokeBrowser("HELP", "jargen");

  } // end of handleWindowHelpButton


 /**
  * handleClearButton
  * handles the Clear button
  */

  public void handleClearButton() {

    cbActPackage.setSelected(true);
    cbUpdate.setSelected(false);
    cbVerbose.setSelected(false);
    cbKeepFiles.setSelected(false);
    cbZIPCompr.setSelected(true);
    cbManifest.setSelected(true);

    packEntries.removeAllElements();
    liAddPack.setListData(packEntries);
    fileEntries.removeAllElements();
    liAddFiles.setListData(fileEntries);

    tfFileExt.setText("");
    tfMessages.setText("");


  } // end of handleClearButton


 /**
  * handleStartButton
  * handles the Start button
  */

  public void handleStartButton() {

    String   prefix = "";             // jar options, e.g. cvf
    String   prefixForDefaults = "";
    String   cmdLine = "";            // jar command line
    String   entryName = "";          // entry read from a list
    String   directory = "";
    String   className = "";
    String   activePackPath ="";          // path of the active package
    String   firstPath = "";
    String   entryPath = "";          // file path used as jar input entry
    String   argString = "";
    String   userInput = "";
    char     sepChar = Control.fileSep.charAt(0);
    int     entryLength = 0;
    int     splitPos = 0;
    int     fileNameStart = -1;
    int     numberOfEntries = 0;
    int     lastFileNameStart = 0;
    int     iOffs = 0;
    FileWriter theFileWriter = null;

// build path of the jar tool


    String jarPath = "";
    String javaBin = "";



    // The JDK path may or may not end in a separator; both forms give "<jdk>/bin/" with exactly
    // one separator.
    if (activeProject.getJavaLib().endsWith(Control.fileSep)) {
      javaBin = activeProject.getJavaLib() + "bin" + sepChar;
    }
    else {
      javaBin = activeProject.getJavaLib() + sepChar + "bin" + sepChar;
    }

    // Any OS name beginning with "L" uses the plain "jar" tool; every other OS gets "jar.exe". The
    // trailing blank separates the tool from the options.
    if (Control.osName.startsWith("L")) {  
      // Linux
      jarPath = javaBin + "jar ";
    }
    else {   // Windows
      jarPath = javaBin + "jar.exe ";
    }


    // setup saved input path

    String changesInpPath = Control.path + projId + "JDI.txt";
    File changesInpFil = new File(changesInpPath.trim());

    try {
      if (changesInpFil.exists()) {
        changesInpFil.delete();
      }
      // The saved input file is rewritten on every start; if creating it fails, theFileWriter
      // stays null and saveInput and close below will fail on it.
      changesInpFil.createNewFile();
      theFileWriter = new FileWriter(changesInpFil);
    }
    catch (IOException ioex) {
      System.out.println("IOException occured when generating saved input file "
                          + changesInpPath + ". IOException=" + ioex);
      // no further action required the file is used for storing the input values
    }

    
    
// save all input values to the saved input file


    if (cbUpdate.isSelected()) {        // u=update, c=create
      // The options string is built in jar's option order; for example update off, verbose on,
      // compression on and manifest on gives "cvmf".
      saveInput(theFileWriter, "cbUpdate=1; ", 0);
      prefix = prefix + "u";
    }
    else {
      saveInput(theFileWriter, "cbUpdate=0; ", 0);
      prefix = prefix + "c";
    }


    if (cbKeepFiles.isSelected()) {
      saveInput(theFileWriter, "cbTmpFil=1; ", 0);
    }
    else {
      saveInput(theFileWriter, "cbTmpFil=0; ", 0);
    }

    if (cbVerbose.isSelected()) {        // v=verbose output
      saveInput(theFileWriter, "cbVerbose=1; ", 0);
      prefix = prefix + "v";
    }
    else {
      saveInput(theFileWriter, "cbVerbose=0; ", 0);
    }

    if (cbZIPCompr.isSelected()) {    //0=uncompressed
      saveInput(theFileWriter, "cbZipCpr=1; ", 0);
    }
    else {
      saveInput(theFileWriter, "cbZipCpr=0; ", 0);
      // The jar option "0" stores entries without ZIP compression.
      prefix = prefix + "0";        // = uncompressed
    }

    if (cbManifest.isSelected()) {  // m=manifest file, f=archive file
      saveInput(theFileWriter, "cbManFil=1; ", 0);
      // Because "m" comes before "f", the jar command must list the manifest path before the
      // archive path, as the command line below does.
      prefix = prefix + "mf";
    }
    else {
      saveInput(theFileWriter, "cbManFil=0; ", 0);
      // "M" tells jar not to create a default manifest, yet "m" still passes the generated
      // manifest path, so the command keeps its argument count.
      prefix = prefix + "Mmf";         // M=no default manifest
    }



    // path of the active package

    if (cbActPackage.isSelected()) { /// only classes of active Project used
      saveInput(theFileWriter, "cbActPac=1; ", 0);
      // Converting the package name to a path gives, for example, "com.elvito.ide" becomes
      // "com/elvito/ide/" on a system that uses "/".
      activePackPath = Control.pack.replace('.', sepChar);  // store package name in activePackPath
      activePackPath = activePackPath + sepChar;
    }
    else {               // active package is not used
      saveInput(theFileWriter, "cbActPac=0; ", 0);
      activePackPath = "";
    }




// process all additional packages

    String packagePaths = "";
    int numberOfPackageEntries = packEntries.size();
    // Each saved value is written as "name=v1,v2,...; "; saveInput adds the comma before every
    // part after index 0, matching the split in setInitialValues.
    saveInput(theFileWriter, "tfAddPac=", 0);
// read entries from list of additional packages
    for (int i = 0; i < numberOfPackageEntries; i++) {
      String packName = (String)packEntries.get(i); // read additional package from list
      saveInput(theFileWriter, packName, i);
      entryPath = packName.replace('.', sepChar);  // replace dot in package name by file separator
      // Package paths are joined by blanks, so a package path holding a blank would be split into
      // two entries by writeAddPackEntries.
      packagePaths = packagePaths + " " + entryPath + sepChar;
    }

    saveInput(theFileWriter, "; ", 0);





// process all additional files and directories


    String addFilePaths = "";
    int    numberOfFileEntries = fileEntries.size();

    saveInput(theFileWriter, "tfDirFil=", 0);

// read entries from list of additional files
    for (int i = 0; i < numberOfFileEntries; i++) {
      entryName = (String)fileEntries.get(i); // read additional file name from list
      saveInput(theFileWriter, entryName, i);
      // File entries are also blank joined; a selected path with a blank inside is split into
      // pieces when the input file is written.
      addFilePaths = addFilePaths + " " + entryName;
    }

    saveInput(theFileWriter, "; ", 0);



// process all additional JARS from external libraries - not used as jar input entry


    entryName = tfDExtJARS.getText();   // get the path to all external jar libraries

    // The external JARs text is saved as typed; setInitialValues restores it whole, with no comma
    // splitting.
    saveInput(theFileWriter, "tfJarFil=" + entryName, 0);

    String externalJars = entryName.trim();



    saveInput(theFileWriter, "; ", 0);

    try {
      theFileWriter.close();
    }
    catch (IOException ioex) {
      // must not occure
    }

    // The leading blank makes the path usable as a separate argument in the command line; every
    // file path built from jarDirPath is trimmed before it is used as a File.
    String jarDirPath = " " + Control.path;   // leading blank separates the path in the command line
    archName = projId + "JAR.jar";
    String jarArchPath = jarDirPath + archName;

    File jarArchFile = new File(jarArchPath.trim());
    try {
      // createNewFile is true only when no archive existed yet; with update selected, that case
      // shows message 44.
      if (jarArchFile.createNewFile()) {
        if (cbUpdate.isSelected()) {
          tfMessages.setText(Message.getMessage(44));
        }
      }
    }
    catch (IOException ioex) {
      System.out.println("IOException occured when generating jar output file. IOException=" + ioex);
      // no further action required the file is used for storing the jar entries
    }


// create Manifest file


    FileWriter tempWriter = null;
    String manifestPath = jarDirPath + projId + "JAR.mf";

    manifestFile = new File(manifestPath.trim());

    try {
      manifestFile.createNewFile();
      tempWriter = new FileWriter(manifestFile);
      // The manifest is written in full each run; the Main-Class line uses the package name plus
      // the main class name without any arguments.
      String mLine = "Manifest-Version: 1.0" + Control.lineSep;
      tempWriter.write(mLine);
      
// prepare main class name - remove parameters for main class, if needed

      String mainCls = Control.mainClass.trim();
      // Control.mainClass may hold run arguments after the class name; only the text before the
      // first blank is kept, so "Main x y" becomes "Main".
      int spacePos = mainCls.indexOf(' ');
      if (spacePos >= 0) {
        mainCls = mainCls.substring(0, spacePos);
      }

      mLine = "Main-Class: " + Control.pack + "." + mainCls;
      tempWriter.write(mLine + Control.lineSep);

      // Class-Path is written only when external JARs were entered; its entries stay blank
      // separated, the form that the manifest attribute expects.
      if (externalJars.length() > 0) {
        mLine = "Class-Path: " + externalJars;
        tempWriter.write(mLine + Control.lineSep);
      }

      tempWriter.close();
    }
    catch (IOException ioex) {
      // IOException occured when generating the manifest file
      System.out.println("IOException occured when generating jar output file. IOException=" + ioex);
      // no further action required the file is used for storing the jar entries
    }


// create jar input file


    String jarInpPath = jarDirPath + projId + "Inp.txt";   // path where the jar input file is generated
    inputFile = new File(jarInpPath.trim());

    try {
      inputFile.createNewFile();

    tempWriter = new FileWriter(inputFile);
        
    // The input file lists the active package first, then the additional packages, then the
    // additional files; each group starts with a "-C" line that sets the base directory.
    writePackageEntries(tempWriter, jarDirPath, activePackPath);  // create entries for current package
    
// read entries from list of additional packages
    writeAddPackEntries(tempWriter, jarDirPath, packagePaths.trim());   
// read entries from list of additional files
    writeAddFileEntries(tempWriter, addFilePaths.trim());
    
    tempWriter.close();
      
    }
    catch (IOException ioex) {
      // IOException occured when generating jar input file
      System.out.println("IOException occured when generating jar input file. IOException=" + ioex);
      //   no further action required the file is used for storing the jar entries
      
    }



// execute jar command


    cmdLine = jarPath + prefix + " " + manifestPath + " " + jarArchPath + " @" + jarInpPath.trim();   // input file path without preceding blank
    cmdLine = cmdLine.trim();


    // invoke the expected behaviour - make archive


    Control.theIDEActions.actionPerformed("GenJAR", cmdLine);





  } // end of handleStartButton


 /**
  * saveInput
  * writes one input value to the saved input file
  */

  public void saveInput(FileWriter tfw, String wStr, int sPart) {

    String   wFst = "";

   // put a coma before next parameter if first parameter has not been put to the file

    if (sPart == 0) {
      wFst = wStr;                        // first parameter identified by fieldName=
    }
    else {
      wFst = "," + wStr;                  // with preceeding ","
    }

    // A write error is ignored, so the saved input file can be incomplete without any message.
    try {
      tfw.write(wFst);
    }
    catch (java.io.IOException ioex) {
      // no further action required
    }

  } // end of saveInput

 /**
  * writePackageEntries
  * generate input file entries from a specified package
  */

  public void writePackageEntries(FileWriter tfw, String jarDirPath, String packName) throws IOException {

    String dirString = "";   // top directory for package
    String fileName = "";    // found from directory of specified package
    File dirFile = null;     // directory file
    String[] dirList = null; // list of found files or directories



// from current package
    dirString = jarDirPath + packName;    // top directory for package defined by packName
    // The trimmed directory is the package folder under the project path; a missing folder writes
    // no entry at all, not even the "-C" line.
    dirString = dirString.trim();
    dirFile = new File(dirString);
   
    if (dirFile.isDirectory()) {
      dirList = dirFile.list();    // get directory list of package

      if (dirList != null) {                      // calculate size of directory list
        int dirListSize = dirList.length;
        for (int it = 0; it < dirListSize; it++) {     // process directory entries
          fileName = dirList[it];  // get entry from directory
          // Only .class files directly in the package folder are added; subfolders and other
          // resources are skipped.
          if (fileName.endsWith(".class")) {
            // "-C <dir>" holds for the one entry after it: jar changes to the project path, so the
            // entry is stored with its package path, for example "com/elvito/ide/GenJarDialog.class".
            tfw.write(" -C " + jarDirPath + " " + Control.lineSep);
            tfw.write(packName + fileName + " " + Control.lineSep);
          }
        }  // end for
      }
    } // end if

  } // end of writePackageEntries


 /**
  * writeAddPackEntries
  * generate input file entries for additional packages
  */

  public void writeAddPackEntries(FileWriter tfw, String jarDirPath, String packageStrings) throws IOException {

    int sPos = -1;
    String packageName = "";
    int listLength = packageStrings.length();
    sPos = 0;             // start position current entry
    int ePos = 0;

    // split the blank separated list of package paths

    while (sPos < listLength) {
       // Entries are split at single blanks; two blanks in a row give an empty package name, which
       // writes the entries of the project root folder.
       ePos = packageStrings.indexOf(" ", sPos);    // find end position
       if (ePos < 0) {
         packageName = packageStrings.substring(sPos);   // scan to the end of the current string
         sPos = listLength;
       }
       else {
         packageName = packageStrings.substring(sPos, ePos);
         sPos = ePos + 1;           // set next posiiton to next entry, assume a blank as part of the delimiting spaces
       }
       writePackageEntries(tfw, jarDirPath, packageName);  // create entries for this package
    } // end while 



  } // end of writeAddPackEntries




 /**
  * writeAddFileEntries
  * generate jar input file entries
  */

  public void writeAddFileEntries(FileWriter tfw, String fileNameString) throws IOException {

    String fileName = "";
    String entryFileName = "";
    String fileNameExtension = "";
    int    sPos = -1;
    int    ePos = -1;

    // split the blank separated list of files and directories
    int listLength = fileNameString.length();
    sPos = 0;             // start position current entry
  
    while (sPos < listLength) {
       ePos = fileNameString.indexOf(" ", sPos);    // find end position
       if (ePos < 0) {
         fileName = fileNameString.substring(sPos);   // scan to the end of the current string
         sPos = listLength;            // finish traversing - search loop
       }
       else {
         fileName = fileNameString.substring(sPos, ePos);   // scan to the next blank
         sPos = ePos + 1;           // set next posiiton to next entry, assume a blank as part of the delimiting spaces
       } // end else

       fileName = fileName.trim();   // remove leading and trailing blanks


// get name extension position


       entryFileName = fileName;
       int lPos = fileName.indexOf("*.");
       if (lPos < 0) {
         fileNameExtension = "";
         writeFileEntry(tfw, fileName, fileNameExtension);
       }  // end if (lPos < 0)
       else { // filename extenion found
         entryFileName = fileName.substring(0, lPos).trim();
         // The extension keeps its dot and is lower case so that it matches the lower cased file
         // suffix in writeFileEntry.
         fileNameExtension = fileName.substring(lPos + 1).trim().toLowerCase();   
         writeFileEntry(tfw, entryFileName, fileNameExtension);
       } // end else  // filename extension found
    } // end while 

  } // end of writeAddFileEntries


 /**
  * writeFileEntry
  * generate input file entries for a file or for the files of a directory which match the fileNameExtension
  */

  public void writeFileEntry(FileWriter tfw, String directoryPath, String fileNameExtension) throws IOException {

    String spEntry = " -C " + Control.path.trim() + " " + Control.lineSep;
    File dirFile = null;     // directory file
    String[] dirList = null; // list of found files or directories
    int extLength = fileNameExtension.length();
    boolean extensionMatch = false;

    int spPos = 0;
    int spPos2 = 0;
    int ePos = 0;


    // Entries are relative to the project path. The "-C" base line holds for the one entry after
    // it, so it is written before every entry; a folder without an extension is one entry.
    dirFile = new File(Control.path.trim(), directoryPath);

    if (dirFile.isDirectory() && extLength > 0) {
      dirList = dirFile.list();    // get directory list

      if (dirList != null) {
        for (String fileName : dirList) {     // process directory entries
          File tempFile = new File(dirFile, fileName);
          if (tempFile.isFile()) {
            if (extLength > 0) {        // only files with the given extension
              // The suffix is taken from the last dot, so "a.tar.gz" is compared as ".gz".
              int lPos = fileName.lastIndexOf('.');
              if (lPos > -1) {
                if ((fileName.substring(lPos)).toLowerCase().compareTo(fileNameExtension) == 0) {
                  extensionMatch = true;
                }
                else {
                  extensionMatch = false;
                }
              }
              else {
                extensionMatch = false;
              }
            }
            else {        // all files
              extensionMatch = true;
            } // end else

            if (extensionMatch) {
              tfw.write(spEntry);
              tfw.write(directoryPath + fileName + " " + Control.lineSep);
            }
          } // end file found
        }  // end for
      } // end directory list found
    }  // end if (dirFile.isDirectory())
    else {
      // A file, a folder without an extension or a missing path is written as it is; jar adds a
      // folder whole and reports a missing path.
      tfw.write(spEntry);
      tfw.write(directoryPath + " " + Control.lineSep); // if the entry is a file then only it's path is needed
    } // end else

  } // end of writeFileEntry


 /**
  * removeTempFiles
  * function removes all temporary Input File and Manifest File used by the jar command if keep temporary files is Off
  */


  public void removeTempFiles(int numberOfEntries) {
    tfMessages.setText(Message.getMsgAndInsert2(38, archName, String.valueOf(numberOfEntries)));


    // Keep files works for a single generation only; it is cleared here so the next run removes
    // its temporary files again.
    if (cbKeepFiles.isSelected()) {
      cbKeepFiles.setSelected(false);        // temporary files are removed after the next generation
    }
    else {
      try {
        // Both references are cleared after deletion so a second call does not delete again.
        if (manifestFile != null) {
          manifestFile.delete();
          manifestFile = null;
        }
        if (inputFile != null) {
          inputFile.delete();
          inputFile = null;
        }
      } //end try
      catch (SecurityException sex) {
        inputFile = null;
        manifestFile = null;
        System.out.println("Security exception occured when trying to delete Jar Input or Jar Manifest File");
      }
    } // end else remove temporary files

  } // end of removeTempFiles



 /**
  * handleFindPackButton
  * handles the "+" button for adding a package to the AddPackages list
  */

  public void handleFindPackButton() {

    tfMessages.setText("");
    showSelProjDialog();

  } // end of handleFindPackButton


 /**
  * handleRemovePackButton
  * handles the "-" button for removing a package from the AddPackages list
  */

  public void handleRemovePackButton() {

    int listIx = -1;                 // index of selected list entry

    listIx = liAddPack.getSelectedIndex();

    tfMessages.setText("");

    if (listIx > -1) {                // an entry from liAddPackages list has been selected
      packEntries.remove(listIx);
      // setListData is called again after each change because the JList does not follow later
      // changes to the Vector.
      liAddPack.setListData(packEntries); // refresh the AddPackages list
    }

  } // end of handleRemovePackButton


 /**
  * handleFindFilesButton
  * handles the "+" button for adding a files to the AddFiles list
  */

  public void handleFindFilesButton() {

    tfMessages.setText("");
    // The result is relative to the project path, or "" when the choice was cancelled or lay
    // outside it; msgTxt then holds the reason.
    String selFilePath = handleFileDialog(1, Control.userDir);    // strategy 1 = file selection

    if (selFilePath.length() > 0) {                // a new file name has been entered by the user
      resetAddFileField(selFilePath);
    }
    else {
      tfMessages.setText(msgTxt.toString());       // set message text
    }

  } // end of handleFindFilesButton


 /**
  * handleFindJARSButton
  * handles the button for adding external jars to the text field for external JARS
  */

  public void handleFindJARSButton() {

    String selFilePath = "";

    tfMessages.setText("Specified start directory for JAR files is: " + Control.sysClassPath);

    selFilePath = handleFileDialog(1, Control.sysClassPath);    // strategy 1 = file selection
    selFilePath = selFilePath.trim();

    if (selFilePath.length() > 0) {                // a new file name has been entered by the user
      String addJarPath = tfDExtJARS.getText().trim();
      // External JARs are joined with a blank, the separator a manifest Class-Path uses.
      if (addJarPath.length() > 0) {                // separate from the JARs already entered
        addJarPath = addJarPath + " ";
      }      
      addJarPath = addJarPath + selFilePath;
      tfDExtJARS.setText(addJarPath);
    }
    

  } // end of handleFindJARSButton



 /**
  * handleFindFolderButton
  * handles the "+" button for adding files in a directory to the AddFiles list
  */

  public void handleFindFolderButton() {

    tfMessages.setText("");
    String fileNameExt = tfFileExt.getText();
    String selFilePath = handleFileDialog(2, Control.userDir);    // strategy 2 = directory selection

    if (selFilePath.length() > 0) {                // a new directory has been selected by the user
      // the directory is added with an optional file type extension
      String fileTypeExtension = "";
      if (fileNameExt == null) {
        fileNameExt ="";   // no file type extension entered
      }
      fileNameExt = fileNameExt.trim();   // removes leading and trailing blanks

      if (fileNameExt.length() > 0) {                // a file type extension has been defined

        fileTypeExtension = fileNameExt;
        // Stars and dots are removed from the typed extension, so "*.TXT", ".txt" and "txt" all
        // become "txt"; "*." is then added again as the marker that writeAddFileEntries looks for.
        fileTypeExtension = fileTypeExtension.replace('*', ' ');
        fileTypeExtension = fileTypeExtension.replace('.', ' ');
        fileTypeExtension = fileTypeExtension.trim().toLowerCase();
        fileNameExt = Control.fileSep + "*." + fileTypeExtension;         // * used as wildcard for file name
      }

      selFilePath = selFilePath + fileNameExt;
      resetAddFileField(selFilePath);  // reset content for the AddFiles list entry
      tfFileExt.setText("");         // clear the file type extension field
    }
    else {
      tfMessages.setText(msgTxt.toString());       // set message text
    }


  } // end of handleFindFolderButton


 /**
  * handleRemoveEntryButton
  * handles the "-" button for removing a file from the AddFiles list
  */

  public void handleRemoveEntryButton() {

    int listIx = -1;                 // index of selected list entry

    listIx = liAddFiles.getSelectedIndex();

    tfMessages.setText("");

    if (listIx > -1) {                // an entry from liAddfiles list has been selected
      fileEntries.remove(listIx);
      liAddFiles.setListData(fileEntries); // refresh the AddFiles list
    }

  } // end of handleRemoveEntryButton


 /**
  * handleReturnButton
  * handles the button to end and close this dialog
  */

  public void handleReturnButton() {

    handleExit();



  } // end of handleReturnButton


 /**
  * showSelProjDialog
  * shows the project selection dialog
  */

  public void showSelProjDialog() {

    // Only one project selection dialog is kept in Control; a later click brings it to the front
    // instead of making a new one.
    if (Control.theSelProjDialog == null) {
      SelProjDialog dialog = new SelProjDialog(Control.theControl, c02, "J", this);
      dialog.setVisible(true);
      Control.theSelProjDialog = dialog;
    }
    else {
      Control.theSelProjDialog.toFront();
      Control.theSelProjDialog.setVisible(true);
    }

  } // end of showSelProjDialog



////////////////////////////////////////////////////////////////////////

 /**
  *  handleFileDialog
  *  procedure to chose / specify a file path name and return it relative to the project path
  */

  private String handleFileDialog(int selMode, String startDir) {

    JFileChooser fileChooser;     // file chooser used to select/specify path
    JadeFileFilter theFilter;     // filter used to recognize file types
    int returnVal;                // Dialog return value
    String dirName = "";          // name of initial directory
    String fullPathName = "";     // selected path
    String destLCPath = "";       // lowercase destination path
    int    lPos = 0;              // position of the project path in the selected path

    fileChooser = new JFileChooser();
    theFilter = new JadeFileFilter();

    // select directory selection for starting strategies 2
    if (selMode == 2) {
      fileChooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
    }
    else {
      fileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
    }

    // set the initial chooser directory

    dirName = startDir;
    if (dirName.length() == 0) {
      fileChooser.setCurrentDirectory(null);
    }
    else {
      File iP = new File(dirName);
      if (iP.exists()) {
        fileChooser.setCurrentDirectory(iP);
      }
      else {
        fileChooser.setCurrentDirectory(null);
      }
    }


    fileChooser.setMultiSelectionEnabled(false);

// activate the file chooser dialog

    returnVal = fileChooser.showOpenDialog(this);

// get user selected path from the file chooser

    if (returnVal == JFileChooser.APPROVE_OPTION) {
      File selectedPath = fileChooser.getSelectedFile();

      try {
        fullPathName = selectedPath.getCanonicalPath();
      }
      catch (IOException ie) {
        fullPathName = "";
      }
    } // end returnVal == ...
    else {
      fullPathName = "";
    }

    if (selMode == 1) {   // selMode = 1 -> a file has been selected
      destLCPath  = fullPathName.toLowerCase();
    }

    if (selMode == 2) {    // selMode = 2 -> a directory selection is performed
      // This branch is taken only when the path already ends in a separator, so a second one is
      // added to the lower case copy; a path without one is left as it is.
      if (fullPathName.endsWith(Control.fileSep)) {
         destLCPath = (fullPathName + Control.fileSep).toLowerCase();
      }
      else {
         destLCPath  = fullPathName.toLowerCase();
      }

    }

    fullPathName = fullPathName.trim();

    // The project path is searched anywhere in the lower cased selection, without regard to case;
    // the relative part is then cut from the original by the project path length, which presumes
    // that the match starts at position 0.
    lPos = destLCPath.indexOf(Control.path.trim().toLowerCase());

    // msgTxt is renewed on each call, so it holds only the message from the latest file dialog;
    // actionPerformed shows it again before each button action.
    msgTxt = new StringBuffer(120);  // setup the buffer for the message text

    if (lPos > -1) {
/// select path sub string relative to the project path
      fullPathName = fullPathName.substring(Control.path.trim().length()).trim(); 
    }
    else {       // selected path not in root directory
        fullPathName = "";
        msgTxt.append(Message.getMsgAndInsert(43, Control.path));  
    }

    return fullPathName;

  } // end of handleFileDialog



} // end of class GenJarDialog
