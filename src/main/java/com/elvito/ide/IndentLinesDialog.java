package com.elvito.ide;

import java.awt.Dimension;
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

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.Border;

/** IndentLinesDialog provides the means to define parameters for
    Jade's line indentation facility for the Jade application.
    The dialog offers to select a range of lines in the document,
    to select whether insertion or deletion is to be carried out
    and how many spaces are to be inserted or deleted, and whether
    or not to turn the lines into/out of comment.
*/
public class IndentLinesDialog extends JDialog
  implements WindowListener,
             ActionListener,
             MouseListener,
             FocusListener,
             ItemListener,
             ComponentListener {

  // AREA I: field definitions 
  // *************************

  // AREA I1: constants
  // ==================

  // AREA I1A: constant copyright
  private static String theCopyright = "© Alex Sample, 2000, 2001";

  // AREA I2: class variables
  // ========================

  private static Dimension dialogDimension;              // the dialog's dimensions

  // label strings
  public static String mFrmL,
    mToL,
    mNrSp,
    mClr,
    mCom,
    mExit,
    msgInv,
    mCmnt;

  // AREA I3: instance variables
  // ===========================

  // AREA I3A: dialog display
  private JLabel
    lbfromLine,
    lbtoLine,
    lbnr_spaces,
    lbCheckbox;

  private JTextField
    tfFromLine,
    tfToLine,
    tfNrSpaces;

  private JCheckBox cbMakeCmnt;

  private JButton
    clear,
    commit,
    exit;

  /**
   * One row of three equally wide cells, with 4 pixels horizontal and 2 pixels vertical gap, for
   * Clear, Commit and Exit.
   */
  private JPanel buttons = new JPanel(new GridLayout(1, 3, 4, 2));

  private Border
    buttonBorderRaised = Control.buttonBorderRaised,
    buttonBorderLowered = Control.buttonBorderLowered;

  private JButton aButton;                               // a dialog button

  // help variables for using the GridBagLayout manager
  private GridBagLayout gb = new GridBagLayout();
  /**
   * Each add below gets its own fresh GridBagConstraints. A reused object would carry values such
   * as weighty or REMAINDER into the next component.
   */
  private GridBagConstraints gbc;
  private Insets
    borders = new Insets(3, 5, 3, 5),
    noborders = new Insets(3, 0, 3, 0);

  // window positioning
  private Point
    ownerLoc,
    windowLoc,
    cornerLoc;

  private Editor winOwner;           // the window creating/controlling the dialog

  // AREA 12: method definitions
  // ***************************

  /** The constructor method.<br>
      It creates the empty dialog, registers the window listener,
      and places the dialog at the owner's upper right corner.
  */
  public IndentLinesDialog(JFrame frame, String dialogTitle) {

    // Non-modal, so the owner editor stays usable while the dialog is open. setModal(false)
    // further down repeats this.
    super(frame, dialogTitle, false);

    addWindowListener(this);
    addFocusListener(this);
    addComponentListener(this);

    // The owner is cast to Editor, so the frame passed in must be an Editor. Any other JFrame
    // throws ClassCastException here.
    winOwner = (Editor) frame;

    // getLocationOnScreen throws IllegalComponentStateException unless the owner frame is already
    // showing, so the dialog can only be built once the editor is visible.
    ownerLoc = frame.getLocationOnScreen();

    // set labels in the right language
    LangConst.setIndentLinesLang(Control.lc);

    // The dialog's right edge is put at the owner's upper right corner. With a frame at (100,50),
    // a corner offset of (600,30) and a width of 220, the dialog goes to (480,80).
    cornerLoc = winOwner.getUpperRightCorner();

    // The label set for language code 0 fits a 220 pixel width. Every other language gets 280 so
    // the longer labels are not clipped.
    if (Control.lc == 0)
      dialogDimension = new Dimension(220, 160);
    else
      dialogDimension = new Dimension(280, 160);

    // make up window layout
    windowLoc = new Point(ownerLoc.x + cornerLoc.x - dialogDimension.width,
                          ownerLoc.y + cornerLoc.y);

    setFont(Control.swingDialogFont);

    setForeground(Control.colorDARKBLUE);

    // create labels

    lbfromLine = new JLabel(this.mFrmL);
    lbfromLine.setFont(Control.swingDialogFont);
    lbfromLine.setForeground(Control.colorDARKBLUE);

    lbtoLine = new JLabel(this.mToL);
    lbtoLine.setFont(Control.swingDialogFont);
    lbtoLine.setForeground(Control.colorDARKBLUE);

    lbnr_spaces = new JLabel(this.mNrSp);
    lbnr_spaces.setFont(Control.swingDialogFont);
    lbnr_spaces.setForeground(Control.colorDARKBLUE);

    lbCheckbox = new JLabel(this.mCmnt);
    lbCheckbox.setFont(Control.swingDialogFont);
    lbCheckbox.setForeground(Control.colorDARKBLUE);

    // create text fields and checkbox
    tfFromLine = new JTextField(5);
    tfFromLine.setFont(Control.textFont);
    tfFromLine.setForeground(Control.colorBLACK);
    tfFromLine.setBorder(Control.fieldBorder);
    tfFromLine.setEditable(true);
    tfFromLine.setText("");

    tfToLine = new JTextField(5);
    tfToLine.setFont(Control.textFont);
    tfToLine.setForeground(Control.colorBLACK);
    tfToLine.setBorder(Control.fieldBorder);
    tfToLine.setEditable(true);
    tfToLine.setText("");

    tfNrSpaces = new JTextField(5);
    tfNrSpaces.setFont(Control.textFont);
    tfNrSpaces.setForeground(Control.colorBLACK);
    tfNrSpaces.setBorder(Control.fieldBorder);
    tfNrSpaces.setEditable(true);
    tfNrSpaces.setText("");

    cbMakeCmnt = new JCheckBox("", false);

    // create the three control buttons

    clear = new JButton(this.mClr);
    clear.setFont(Control.swingButtonFont);
    clear.setForeground(Control.colorWHITE);
    clear.setBackground(Control.colorDARKGREY);
    clear.setBorder(buttonBorderRaised);
    clear.addMouseListener(this);
    clear.addActionListener(this);
    buttons.add(clear);

    commit = new JButton(this.mCom);
    commit.setFont(Control.swingButtonFont);
    commit.setForeground(Control.colorWHITE);
    commit.setBackground(Control.colorDARKGREY);
    commit.setBorder(buttonBorderRaised);
    commit.addMouseListener(this);
    commit.addActionListener(this);
    buttons.add(commit);

    exit = new JButton(this.mExit);
    exit.setFont(Control.swingButtonFont);
    exit.setForeground(Control.colorWHITE);
    exit.setBackground(Control.colorDARKGREY);
    exit.setBorder(buttonBorderRaised);
    exit.addMouseListener(this);
    exit.addActionListener(this);
    buttons.add(exit);

    buttons.validate();

    getContentPane().setLayout(gb);

    // fix the layout

    gbc = new GridBagConstraints();
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.insets = borders;
    gbc.gridx = 0;
    gbc.gridy = 0;
    gbc.gridwidth = 1;
    gbc.gridheight = 1;
    gbc.anchor = GridBagConstraints.NORTHWEST;
    gbc.weightx = 1.0;
    gbc.weighty = 1.0;

    getContentPane().add(lbfromLine, gbc);

    gbc = new GridBagConstraints();
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.insets = borders;
    // RELATIVE places the field right after the label in the same row. REMAINDER makes it the last
    // cell of that row.
    gbc.gridx = GridBagConstraints.RELATIVE;
    gbc.gridy = 0;
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    gbc.gridheight = 1;
    gbc.anchor = GridBagConstraints.NORTHWEST;
    // Weight 4 against the label's 1 gives the text field most of the extra width when the dialog
    // is resized.
    gbc.weightx = 4.0;

    getContentPane().add(tfFromLine, gbc);


    gbc = new GridBagConstraints();
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.insets = borders;
    gbc.gridx = 0;
    gbc.gridy = 1;
    gbc.gridwidth = 1;
    gbc.gridheight = 1;
    gbc.anchor = GridBagConstraints.NORTHWEST;
    gbc.weightx = 1.0;
    gbc.weighty = 1.0;

    getContentPane().add(lbtoLine, gbc);

    gbc = new GridBagConstraints();
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.insets = borders;
    gbc.gridx = GridBagConstraints.RELATIVE;
    gbc.gridy = 1;
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    gbc.gridheight = 1;
    gbc.anchor = GridBagConstraints.NORTHWEST;
    gbc.weightx = 4.0;

    getContentPane().add(tfToLine, gbc);

    gbc = new GridBagConstraints();
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.insets = borders;
    gbc.gridx = 0;
    gbc.gridy = 2;
    gbc.gridwidth = 1;
    gbc.gridheight = 1;
    gbc.anchor = GridBagConstraints.NORTHWEST;
    gbc.weightx = 1.0;
    gbc.weighty = 1.0;

    getContentPane().add(lbnr_spaces, gbc);

    gbc = new GridBagConstraints();
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.insets = borders;
    gbc.gridx = GridBagConstraints.RELATIVE;
    gbc.gridy = 2;
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    gbc.gridheight = 1;
    gbc.anchor = GridBagConstraints.NORTHWEST;
    gbc.weightx = 4.0;

    getContentPane().add(tfNrSpaces, gbc);

    gbc = new GridBagConstraints();
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.insets = borders;
    gbc.gridx = 0;
    gbc.gridy = 3;
    gbc.gridwidth = 1;
    gbc.gridheight = 1;
    gbc.anchor = GridBagConstraints.NORTHWEST;
    gbc.weightx = 1.0;
    gbc.weighty = 1.0;

    getContentPane().add(lbCheckbox, gbc);

    gbc = new GridBagConstraints();
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.insets = borders;
    gbc.gridx = GridBagConstraints.RELATIVE;
    gbc.gridy = 3;
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    gbc.gridheight = 1;
    gbc.anchor = GridBagConstraints.NORTHWEST;
    gbc.weightx = 4.0;
    gbc.weighty = 1.0;

    getContentPane().add(cbMakeCmnt, gbc);

    gbc = new GridBagConstraints();
    gbc.fill = GridBagConstraints.HORIZONTAL;
    // The button row uses zero horizontal inset so it spans the full dialog width.
    gbc.insets = noborders;
    gbc.gridx = 0;
    gbc.gridy = 4;
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    gbc.gridheight = 1;
    gbc.anchor = GridBagConstraints.NORTHWEST;
    gbc.weightx = 1.0;
    gbc.weighty = 1.0;

    getContentPane().add(buttons, gbc);

    // pack computes the layout. setSize afterwards then overrides the packed size with the fixed
    // dialogDimension.
    pack();

    setModal(false);
    setResizable(true);

    setTitle(dialogTitle);
    setSize(dialogDimension);
    setLocation(windowLoc);
  }

  // AREA 4: window and focus listener methods
  // *****************************************

  // AREA 4A: window and focus listener methods
  // ==========================================
  public void windowActivated(WindowEvent e) { }
  public void windowDeactivated(WindowEvent e) { }
  public void windowDeiconified(WindowEvent e) { }
  public void windowClosed(WindowEvent e) {
    // no need to take actions -- dialog already quit
  } public void windowClosing(WindowEvent e) {
    // dialog is not closed yet, we come from window close action;
    // check for source of event first and take appropriate action

    Window sourceWindow = e.getWindow();
    // Only a close on this dialog itself starts the exit handling.
    if (sourceWindow.equals(this))
      handleExit();
  }
  public void windowIconified(WindowEvent e) { }
  public void windowOpened(WindowEvent e) {
  }
  public void focusGained(FocusEvent e) {
  }
  public void focusLost(FocusEvent e) {
  }

  // define component listener methods
  public void componentMoved(ComponentEvent e) {
  }
  public void componentShown(ComponentEvent e) { }
  public void componentHidden(ComponentEvent e) { }
  public void componentResized(ComponentEvent e) { }

  // AREA 4B: action and mouse listener methods for this dialog
  // ==========================================================

  public void itemStateChanged(ItemEvent e) {
  }

  public void mouseClicked(MouseEvent e) {
  }
  public void mouseEntered(MouseEvent e) {
  }
  public void mouseExited(MouseEvent e) {
    // Only the three buttons register this listener, so the cast to JButton holds for every mouse
    // event seen here.
    aButton = (JButton) e.getComponent();
    aButton.setBorder(buttonBorderRaised);
  }
  public void mousePressed(MouseEvent e) {
    aButton = (JButton) e.getComponent();
    // The lowered border while pressed, and the raised border on release or exit, give the buttons
    // a pressed look.
    aButton.setBorder(buttonBorderLowered);
  }
  public void mouseReleased(MouseEvent e) {
    aButton = (JButton) e.getComponent();
    aButton.setBorder(buttonBorderRaised);
  }

  // AREA 4C: ActionListener
  // =======================
  // define action performed for the buttons

  public void actionPerformed(ActionEvent e)
  {
    // reacted is set but never read. Each command simply dispatches at most one handler.
    boolean reacted = false;           // signal wether action has been handled
    String actionCommand = e.getActionCommand();

    Runtime.getRuntime().gc();

    // Dispatch compares the action command, which defaults to the button text. If two label
    // strings were equal, both handlers would run.
    if (actionCommand.equals(this.mClr))
    {
      reacted = true;
      handleClearButton();
    }

    if (actionCommand.equals(this.mCom))
    {
      reacted = true;
      handleCommitButton();
    }

    if (actionCommand.equals(this.mExit))
    {
      reacted = true;
      handleExitButton();
    }

  }   //actionPerformed

    /** The method re-locates the requestor window according
    to the actual owner's window position.
*/
  public void relocateDialog() {

    // Read again on every call, because the owner may have moved or been resized since the dialog
    // was built.
    ownerLoc = winOwner.getLocationOnScreen();
    cornerLoc = winOwner.getUpperRightCorner();

    windowLoc = new Point(ownerLoc.x + cornerLoc.x - dialogDimension.width,
                          ownerLoc.y + cornerLoc.y);
    setLocation(windowLoc);
    toFront();
  } // relocateDialog

  /**
   * Clearing the owner's reference before dispose lets the editor create a new dialog next time
   * instead of reusing the disposed one.
   */
  public void handleExit() {
    winOwner.aIndentLinesDialog = null;
    dispose();                               // make sure dialog is terminated
  }   // handleExit

  public void handleClearButton() {
    tfFromLine.setText("");
    tfToLine.setText("");
    tfNrSpaces.setText("");
    cbMakeCmnt.setSelected(false);
  }   // handleClearButton

  public void handleCommitButton() {

    // get the screen parameters and try to convert them into int
    int stage = 0;
    int silent = 0;
    int from = 1;
    int to = 0;
    int nr = 0;

    String strFromLine = tfFromLine.getText();
    String strToLine = tfToLine.getText();
    String strNr = tfNrSpaces.getText();
    boolean commentChecked = cbMakeCmnt.isSelected();

    boolean doIndentation = true;          // indicate +, - for indenting

    try {
      stage = 1;
      // Parsing stops at the first bad field. Later fields keep their text and no indentation is
      // done.
      from = Integer.parseInt(strFromLine);
      stage = 2;
      to = Integer.parseInt(strToLine);
      stage = 3;
      nr = Integer.parseInt(strNr);

      // check wether we are to indent or de-indent (comment)
      if (nr < 0) {
        doIndentation = false;
        nr = -nr;                            // keep number positive
      }

      // create the string with the required indentation
      StringBuffer aBuffer = new StringBuffer(0);

      for(int i = 0; i < nr ; i ++) {
        aBuffer = aBuffer.append(" ");
      }
      // indentation is complete, create format string
      String indentString = aBuffer.toString();

      // is comment checked?
      if (commentChecked)
      { // than add comment symbols to indent string
        // With comment checked, the "//" marker comes before the spaces. So for 2 spaces the
        // string is "//  ".
        indentString = "//" + indentString;
      } // if comment checked

      // do indentation
      if (nr > 0)
      {
        winOwner.performIndentation(doIndentation, from, to, indentString);
      } // if nr > 0
    } // try
    catch(NumberFormatException e)
    { // mark the field that could not be converted
      if (stage == 1)
      {
        tfFromLine.setText(this.msgInv);
      }
      if (stage == 2)
      {
        tfToLine.setText(this.msgInv);
      }
      if (stage == 3)
      {
        tfNrSpaces.setText(this.msgInv);
      }
    } // catch NumberFormat Exception
  }   // handleCommitButton

  public void handleExitButton() {
    // close the dialog, consistent behaviour to window related events
    handleExit();
  }   // handleExitButton

} // class IndentLinesDialog
