/*
 * Shows a non-modal dialog that lists archive entries built through IDEActions, in one of two
 * modes chosen by the constructor. Restore mode (mode "R") has file-dialog, restore and quit
 * buttons plus a checkbox; delete mode has only delete and quit buttons. Button presses reach
 * actionPerformed, which matches the action command against the language texts and calls the
 * matching handler. The handlers share selArchDir and selRestFile: the file-dialog handler can set
 * them to a picked file's directory and name, and the restore handler consumes and then clears
 * them. Results appear in the read-only message field, built in msgTxt.
 */
package com.elvito.ide;

import java.awt.Dimension;
import java.awt.FileDialog;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Point;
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
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.border.Border;

public class RestoreArchive extends JDialog implements WindowListener, ActionListener,
FocusListener, ItemListener, ComponentListener, MouseListener {

  /**
   * Final dialog size of 340 by 240, applied after pack, so it overrides the packed size.
   */
  private static Dimension dialogDimension = new Dimension(340, 240);
  private static String theCopyright       = "\u00A9 Alex Sample, 2001";
  private static String theGenerator       = "Generated with JadeIDE \u00A9 Alex Sample, 2000";
  // Language dependent texts
  public static String rA;
  public static String sA;
  public static String aP;
  public static String mA;
  public static String fD;
  public static String qt;
  public static String rs;
  public static String dl;

//
// Declarations
//
  private static int rowIndex = 0;
  /**
   * Read-only status line; every handler except quit rebuilds msgTxt and writes it here.
   */
  private JTextField tfMessages = new JTextField(72);
  private JLabel     lbSelect_Archive;
  private JList      liarchiveList;
  /**
   * Backing store of the list; fillarchiveList empties and refills it in place, so each list value
   * is the entry prefix followed by one archive entry.
   */
  private Vector     parmVect;
  private JCheckBox  cbAPF;
  private JScrollPane textArea;
  private JButton    btFlDlg=new JButton(), btQuit=new JButton(),
  btRst=new JButton(), btDel=new JButton();
  private Border     buttonBorderRaised = Control.buttonBorderRaised;
  private Border     buttonBorderLowered = Control.buttonBorderLowered;
  private JButton    aButton;
  private JPanel     buttonContainer;
  private GridBagLayout       gb = new GridBagLayout();
  private GridBagConstraints  gbc;
  private Insets      borders = new Insets(3,5,3,5);
  private Insets      noborders = new Insets(3,0,3,0);
  private Point       ownerLoc, windowLoc;
  private Object      winOwner;
  private IDEActions  theActions;
  private StringBuffer  msgTxt;
  /**
   * Shared between handlers: selArchDir holds either the list value or a directory picked in the
   * file dialog, and selRestFile holds the picked file name, "" or null.
   */
  private String      selArchDir, selRestFile;
  /**
   * 0 means restore mode and 1 means delete mode; it decides which buttons, grid columns and
   * layout rows exist.
   */
  private int         function = 0;

//
// Constructor
//
  public RestoreArchive(Frame winOwner, String mode, IDEActions theAct) {

    // The false argument makes the dialog non-modal, so the owner frame stays usable while it is
    // open.
    super(winOwner, false);
    addWindowListener(this);
    addFocusListener(this);
    addComponentListener(this);

    this.winOwner = winOwner;
    this.theActions = theAct;
    // getLocationOnScreen throws IllegalComponentStateException unless the owner is showing on
    // screen, so the owner must already be visible.
    ownerLoc = winOwner.getLocationOnScreen();

    // Offsets the dialog from the owner's corner; an owner at (100, 50) places it at (160, 130).
    windowLoc = new Point(ownerLoc.x + 60, ownerLoc.y + 80);
    setFont(Control.swingDialogFont);
    setForeground(Control.colorDARKBLUE);
    setBackground(Control.colorLIGHTGREY);

    // Called before any of the static texts below are read for the title, label, checkbox and
    // buttons.
    LangConst.setRestoreArchiveLang(Control.lc);
    // Only the exact string "R" selects restore mode; any other value, "r" included, gives delete
    // mode, and a null mode throws NullPointerException here.
    if (mode.compareTo("R") == 0) {
      setTitle(rA);
      function = 0;
    } else {
      setTitle(mA);
      function = 1;
    };

    lbSelect_Archive = new JLabel(sA);
    lbSelect_Archive.setFont(Control.swingDialogFont);
    lbSelect_Archive.setForeground(Control.colorDARKBLUE);

    cbAPF = new JCheckBox(aP, false);
    cbAPF.setFont(Control.swingDialogFont);
    cbAPF.setForeground(Control.colorDARKBLUE);

    // Fill the liarchiveList
    parmVect = new Vector();
    liarchiveList= new JList(parmVect);
    liarchiveList.setFont(Control.textFont);
    liarchiveList.setForeground(Control.colorBLACK);
    liarchiveList.setBorder(Control.fieldBorder);
    liarchiveList.setEnabled(true);
    liarchiveList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    // Must run after parmVect and liarchiveList exist, because it fills the vector and hands it to
    // the list.
    fillarchiveList();
    // Place the liarchiveList into a scrollpane of appropriate size
    textArea = new JScrollPane(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,
                               JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
    textArea.setViewportView(liarchiveList);
    // Takes the list's preferred size after it has been filled, so the scroll pane starts sized to
    // the current entries.
    textArea.setPreferredSize(liarchiveList.getPreferredSize());

    cbAPF.setFont(Control.swingDialogFont);
    cbAPF.addItemListener(this);

    //// Set up pushbuttons
    buttonContainer = new JPanel();
    // Column count matches the buttons added below: three in restore mode, two in delete mode.
    if (function == 0) {
      buttonContainer.setLayout(new GridLayout(1, 3, 6, 2));
    } else {
      buttonContainer.setLayout(new GridLayout(1, 2, 6, 2));
    };

    btFlDlg.setForeground(Control.colorWHITE);
    btFlDlg.setBackground(Control.colorDARKGREY);
    btFlDlg.setFont(Control.swingButtonFont);
    // setLabel sets the button text, and because no action command is set, the command defaults to
    // this text, which actionPerformed compares against.
    btFlDlg.setLabel(fD);
    btFlDlg.setBorder(Control.buttonBorderRaised);
    btFlDlg.addMouseListener(this);
    btFlDlg.addActionListener(this);

    btQuit.setForeground(Control.colorWHITE);
    btQuit.setBackground(Control.colorDARKGREY);
    btQuit.setFont(Control.swingButtonFont);
    btQuit.setLabel(qt);
    btQuit.setBorder(Control.buttonBorderRaised);
    btQuit.addMouseListener(this);
    btQuit.addActionListener(this);

    btRst.setForeground(Control.colorWHITE);
    btRst.setBackground(Control.colorDARKGREY);
    btRst.setFont(Control.swingButtonFont);
    btRst.setLabel(rs);
    btRst.setBorder(Control.buttonBorderRaised);
    btRst.addMouseListener(this);
    btRst.addActionListener(this);

    btDel.setForeground(Control.colorWHITE);
    btDel.setBackground(Control.colorDARKGREY);
    btDel.setFont(Control.swingButtonFont);
    btDel.setLabel(dl);
    btDel.setBorder(Control.buttonBorderRaised);
    btDel.addMouseListener(this);
    btDel.addActionListener(this);

    // All four buttons are configured, but only the ones for the current mode are added, with quit
    // always last.
    if (function == 0) {
      buttonContainer.add(btFlDlg);
      buttonContainer.add(btRst);
    } else {
      buttonContainer.add(btDel);
    };
    buttonContainer.add(btQuit);

    buttonContainer.validate();

    // Inform user. Keep appropriate blank space.
    tfMessages.setFont(Control.textFont);
    tfMessages.setForeground(Control.colorRED);
    tfMessages.setBorder(Control.fieldBorder);
    tfMessages.setEditable(false);
    tfMessages.setText(" ");

    //// Now start to fill the window
    getContentPane().setLayout(gb);
    // rowIndex is static, so it is reset here to make every new dialog lay out from row 0.
    rowIndex = 0;
    gbc = new GridBagConstraints();
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.insets = borders;
    gbc.gridx = 0;
    gbc.gridy = rowIndex;
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    gbc.gridheight = 1;
    gbc.anchor = GridBagConstraints.NORTHWEST;
    gbc.weightx = 1.0;
    gbc.weighty = 1.0;
    getContentPane().add(lbSelect_Archive, gbc);
    rowIndex += 1;

    gbc = new GridBagConstraints();
    gbc.fill = GridBagConstraints.BOTH;
    gbc.insets = borders;
    gbc.gridx = 0;
    gbc.gridy = rowIndex;
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    gbc.gridheight = 6;
    gbc.anchor = GridBagConstraints.NORTHWEST;
    gbc.weightx = 1.0;
    // The weight of 10 against 1 for the other rows gives the list most of any extra height when
    // the dialog grows.
    gbc.weighty = 10.0;
    getContentPane().add(textArea, gbc);
    rowIndex += 6;

    // In restore mode the rows are label 0, list 1 to 6, checkbox 7, messages 8, buttons 9; in
    // delete mode the checkbox row is skipped, so messages land on 7 and buttons on 8.
    if (function == 0) {
      gbc = new GridBagConstraints();
      gbc.fill = GridBagConstraints.HORIZONTAL;
      gbc.insets = borders;
      gbc.gridx = 0;
      gbc.gridy = rowIndex;
      gbc.gridwidth = GridBagConstraints.REMAINDER;
      gbc.gridheight = 1;
      gbc.anchor = GridBagConstraints.SOUTHWEST;
      gbc.weightx = 1.0;
      gbc.weighty = 1.0;
      getContentPane().add(cbAPF, gbc);
      rowIndex += 1;
    };

    gbc = new GridBagConstraints();
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.insets = borders;
    gbc.gridx = 0;
    gbc.gridy = rowIndex;
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    gbc.gridheight = 1;
    gbc.anchor = GridBagConstraints.WEST;
    gbc.weightx = 1.0;
    gbc.weighty = 1.0;
    getContentPane().add(tfMessages, gbc);
    rowIndex += 1;

    gbc = new GridBagConstraints();
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.insets = borders;
    gbc.gridx = 0;
    gbc.gridy = rowIndex;
    gbc.gridwidth = 1;
    gbc.gridheight = 1;
    gbc.anchor = GridBagConstraints.NORTHWEST;
    gbc.weightx = 1.0;
    gbc.weighty = 1.0;
    getContentPane().add(buttonContainer, gbc);

    msgTxt = new StringBuffer(120);
    msgTxt.append("");

    pack();
    this.setResizable(true);
    this.setSize(dialogDimension);
    this.setLocation(windowLoc);

  }  // Constructor RestoreArchive

//
// Methods
//

//// WindowListener interface
  public void windowActivated(WindowEvent we) {
  }

  public void windowDeactivated(WindowEvent we) {
  }

  public void windowDeiconified(WindowEvent we) {
  }

  public void windowClosed(WindowEvent we) {
  }

  public void windowClosing(WindowEvent we) {
    // Closing the window by its frame control ends the dialog exactly as the quit button does.
    if (we.getWindow().equals(this)) {
        this.handleExit();
    };
  }

  public void windowIconified(WindowEvent we) {
  }

  public void windowOpened(WindowEvent we) {
  }

//// FocusListener interface
  public void focusGained(FocusEvent fe) {
  }

  public void focusLost(FocusEvent fe) {
  }

//// ComponentListener interface
  public void componentMoved(ComponentEvent ce) {
  }

  public void componentShown(ComponentEvent ce) {
  }

  public void componentHidden(ComponentEvent ce) {
  }

  public void componentResized(ComponentEvent ce) {
  }

//// ItemListener interface
  public void itemStateChanged(ItemEvent ie) {
  }

//// MouseListener interface
  public void mouseClicked(MouseEvent me) {
  }

  public void mouseEntered(MouseEvent me) {
  }

  public void mouseExited(MouseEvent me) {
    // The cast holds because this listener is added only to the four buttons; pressing lowers
    // their border, and releasing or leaving raises it again.
    aButton = (JButton) me.getComponent();
    aButton.setBorder(buttonBorderRaised);
  }

  public void mousePressed(MouseEvent me) {
    aButton = (JButton) me.getComponent();
    aButton.setBorder(buttonBorderLowered);
  }

  public void mouseReleased(MouseEvent me) {
    aButton = (JButton) me.getComponent();
    aButton.setBorder(buttonBorderRaised);
  }

//// ActionListener interface
  public void actionPerformed(ActionEvent ae) {
    boolean flg;
    String cmd;

    flg = false;
    cmd = ae.getActionCommand();
    System.gc();
    // Writes the last stored message back into the field before the chosen handler replaces it.
    tfMessages.setText(msgTxt.toString());

    // The tests are independent ifs, so a command matching none of the four texts does nothing,
    // and if two texts were equal both handlers would run.
    if (cmd.equals(fD)) {
      flg = true;
      // Sets the field to the current list value, or null when nothing is selected; the handler's
      // parameter of the same name shadows this field.
      selArchDir = (String)liarchiveList.getSelectedValue();
      this.handleflDlgButton(selArchDir);
    };
    if (cmd.equals(qt)) {
      flg = true;
      this.handleQuitButton();
    };
    if (cmd.equals(rs)) {
      flg = true;
      this.handleRestoreButton();
    };
    if (cmd.equals(dl)) {
      flg = true;
      this.handleDeleteButton();
    };
  }

//// Dialog Methods
  public void handleExit() {
    this.dispose();
  }

  // This method fills the archive entries into the vector
  // and then adds it to the scrolllist.
  public void fillarchiveList() {
    String prefix, member;
    int    i, m;

    // The prefix is built first, then generateArchiveList must run before the length and entries
    // are read, because they come from the list it builds.
    prefix = theActions.generateEntryList(null);   // create prefix for each entry
    theActions.generateArchiveList();              // create list of archives
    m = theActions.getArchListLength();
    // Clearing first keeps a refill after a delete from showing old entries; with a length of 0
    // the list ends up empty.
    parmVect.removeAllElements();
    for (i = 0; i < m; i++) {
      member = prefix + theActions.getArchListEntry(i);
      parmVect.add(member);
    };
    liarchiveList.setListData(parmVect);

  } // fillarchiveList

  public void handleflDlgButton(String selArchDir) {
    FileDialog fileDlg;
    String directory, file, dialogtitle;
    String archDir;
    int i;
    boolean flg_OK;

    // A null selection becomes "", so the single length check below covers both no selection and a
    // blank value.
    archDir = selArchDir;
    flg_OK = true;
    directory = null; file = null;
    if (archDir != null) {
      archDir = archDir.trim();
    } else {
      archDir = "";
    };

    if (archDir.length() > 0) {
      dialogtitle = Control.c19;  // File dialog title
      fileDlg = new FileDialog((Frame) winOwner, dialogtitle, FileDialog.LOAD);
      fileDlg.setDirectory(archDir);
      fileDlg.setFile("*.*");
      // An AWT FileDialog is modal, so show blocks until the user picks a file or cancels, and
      // getFile returns null on cancel.
      fileDlg.show();
      directory = fileDlg.getDirectory();
      file      = fileDlg.getFile();

      // No file has been chosen, or the chosen name has no usable extension.
      if (directory == null || file == null) {
        directory=""; file=""; archDir=""; flg_OK=false;
      } else {
        // The name must have a dot after at least one character: "data.zip" gives i = 4 and is
        // accepted, while ".cfg" (i = 0) and "data" (i = -1) are rejected.
        i = file.indexOf(".");
        if (i < 1) {
          flg_OK=false; archDir="";
        } else {
          archDir = file.substring(0,i);
        };
      };

      // Update message
      msgTxt = new StringBuffer(120);
      if (flg_OK) {
        msgTxt.append("Selected File = "+directory+file);
        // Drops one trailing separator, so with "/" as separator "/arch/a1/" is stored as
        // "/arch/a1".
        if (directory.endsWith(Control.fileSep)) {
          this.selArchDir = directory.substring(0, directory.length()-1);
        } else {
          this.selArchDir = directory;
        };
        selRestFile = file;
      } else {
        msgTxt.append("");
      };
    } else {
      // With no list selection no file dialog opens; message 130 is shown and the file name is
      // cleared.
      msgTxt = new StringBuffer(120);
      msgTxt.append(Message.getMessage(130));
      selRestFile = "";
    };
    tfMessages.setText(msgTxt.toString());

  } // handleflDlgButton

  public void handleQuitButton() {
    this.handleExit();
  } // handleQuitButton

  public void handleDeleteButton() {
    boolean flg_OK;

    flg_OK = false;
    selRestFile = "";
    // Delete always works on the list selection and clears selRestFile, so a file picked earlier
    // is not carried over.
    selArchDir = (String)liarchiveList.getSelectedValue();
    msgTxt = new StringBuffer(120);
    if (selArchDir == null) {
      msgTxt.append(Message.getMessage(130));
    } else {
      flg_OK = theActions.handleDeleteAction(selArchDir);
      if (flg_OK) {
        msgTxt.append(Message.getMsgAndInsert(135, selArchDir));
        // Refills the list only on success, so the deleted entry disappears while a failed delete
        // leaves the list unchanged.
        fillarchiveList();
      } else {
        msgTxt.append(Message.getMsgAndInsert(136, selArchDir));
      };
    };
    tfMessages.setText(msgTxt.toString());

  } // handleDeleteButton

  public void handleRestoreButton() {
    boolean flg_OK;

    // With the checkbox ticked, the archive action runs before the restore, not instead of it.
    if (cbAPF.isSelected()) {
      theActions.handleArchiveAction();
    };
    // A directory chosen through the file dialog takes priority over the list selection.
    // selArchDir is cleared afterwards, so later restores use the current list selection again.
    if (selArchDir == null) {
      selArchDir = (String)liarchiveList.getSelectedValue();
    };
    msgTxt = new StringBuffer(120);
    if (selArchDir == null) {
      msgTxt.append(Message.getMessage(130));
    } else {
      // selRestFile is passed as it stands: a picked file name, "" after a delete or a blank
      // selection, or null.
      flg_OK = theActions.handleRestoreAction(selArchDir, selRestFile);
      if (flg_OK) {
        msgTxt.append(Message.getMessage(131));
      } else {
        msgTxt.append(Message.getMessage(132));
      };
    };
    // Resetting both fields means the next restore falls back to the list unless the file dialog
    // is used again.
    selArchDir = null;
    selRestFile = null;
    tfMessages.setText(msgTxt.toString());

  } // handleRestoreButton

} // RestoreArchive
