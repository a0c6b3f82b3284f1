/*
 * Lets the user type a name and store the text passed to the constructor as a template file in the
 * templates folder under the user directory. The dialog is non-modal and is placed at the owning
 * editor's upper-right corner; relocateDialog recomputes that spot and brings it to the front.
 * Save writes through the editor's theFileWriter and saveText, refreshes the template menu through
 * Control and leaves the dialog open. Cancel or closing the window disposes it and clears the
 * editor's aSaveAsTemplDialog reference.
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
import java.io.FileWriter;
import java.io.IOException;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.Border;

public class SaveAsTemplDialog extends JDialog implements WindowListener, ActionListener,
FocusListener, ItemListener, ComponentListener, MouseListener {

  /**
   * The width also drives positioning: it is subtracted so the dialog's right edge lines up with
   * the editor's corner.
   */
  private static Dimension dialogDimension = new Dimension(200, 110);
  private static String theCopyright       = "\u00A9 Alex Sample, 2001";
  private static String theGenerator       = "Generated with JadeIDE \u00A9 Alex Sample, 2000";
  // Language dependent texts
  public static String mCancel;
  public static String mSave;
  public static String mEntrN;
  public static String mC00;

//
// Declarations
//

// User Interface Elements
  private JLabel  lbEnter_name;
  private JTextField tfTemplateName;
  private JButton btCancel, btSave;
  private JPanel  theButtons = new JPanel(new GridLayout(1,2,5,2));
  // Set up shorthand references to the border styles specific to this application.
  private Border  buttonBorderRaised = Control.buttonBorderRaised;
  private Border  buttonBorderLowered = Control.buttonBorderLowered;
  private JButton aButton;

// Layout specific
  private GridBagLayout           gb = new GridBagLayout();
  private GridBagConstraints      gbc;
  private Insets                  borders = new Insets(3,5,3,5);
  private Insets                  noborders = new Insets(3,0,3,0);

// Other data items
  private Point   ownerLoc, windowLoc, cornerLoc;
  private Editor  winOwner;
  /**
   * The text to be written, fixed when the dialog is built; each save writes the same text.
   */
  private String  templateTxt;

// Constructor
  public SaveAsTemplDialog(Frame owner, String title, String txt) {

    super(owner,title, false);
    addWindowListener(this);
    addFocusListener(this);
    addComponentListener(this);

    // The owner must be an Editor, otherwise this cast throws ClassCastException.
    winOwner = (Editor) owner;
    ownerLoc = owner.getLocationOnScreen();
    // Runs before mEntrN, mCancel and mSave are read for the label and buttons below.
    LangConst.setSaveAsTemplLang(Control.lc);
    cornerLoc = winOwner.getUpperRightCorner();
    // With the owner at (100, 50) and its corner at (800, 30), the dialog goes to (700, 80).
    windowLoc = new Point(ownerLoc.x + cornerLoc.x - this.dialogDimension.width,
                          ownerLoc.y + cornerLoc.y);

    templateTxt = txt;
    setFont(Control.swingDialogFont);
    setForeground(Control.colorDARKBLUE);
    setBackground(Control.colorLIGHTGREY);

    lbEnter_name = new JLabel(mEntrN);
    lbEnter_name.setFont(Control.swingDialogFont);
    lbEnter_name.setForeground(Control.colorDARKBLUE);
    tfTemplateName = new JTextField(30);
    tfTemplateName.setFont(Control.textFont);
    tfTemplateName.setForeground(Control.colorBLACK);
    tfTemplateName.setBorder(Control.fieldBorder);
    tfTemplateName.setEditable(true);
    tfTemplateName.setText("");

    // Initialize the button panel
    btCancel = new JButton(mCancel);
    btCancel.setForeground(Control.colorWHITE);
    btCancel.setBackground(Control.colorDARKGREY);
    btCancel.setFont(Control.swingButtonFont);
    btCancel.setBorder(buttonBorderRaised);
    btCancel.addMouseListener(this);
    btCancel.addActionListener(this);
    theButtons.add(btCancel);

    btSave = new JButton(mSave);
    btSave.setForeground(Control.colorWHITE);
    btSave.setBackground(Control.colorDARKGREY);
    btSave.setFont(Control.swingButtonFont);
    btSave.setBorder(buttonBorderRaised);
    btSave.addMouseListener(this);
    btSave.addActionListener(this);
    theButtons.add(btSave);

    theButtons.validate();

    getContentPane().setLayout(gb);
    gbc = new GridBagConstraints();
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.insets = borders;
    gbc.gridx = 0;
    gbc.gridy = 0;
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    gbc.gridheight = 1;
    gbc.anchor = GridBagConstraints.NORTHWEST;
    gbc.weightx = 1.0;
    gbc.weighty = 1.0;
    getContentPane().add(lbEnter_name, gbc);

    gbc = new GridBagConstraints();
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.insets = borders;
    gbc.gridx = 0;
    gbc.gridy = 1;
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    gbc.gridheight = 1;
    gbc.anchor = GridBagConstraints.NORTHWEST;
    gbc.weightx = 1.0;
    gbc.weighty = 1.0;
    getContentPane().add(tfTemplateName, gbc);

    gbc = new GridBagConstraints();
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.insets = borders;
    gbc.gridx = 0;
    gbc.gridy = 2;
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    gbc.gridheight = 1;
    gbc.anchor = GridBagConstraints.NORTHWEST;
    gbc.weightx = 1.0;
    gbc.weighty = 1.0;
    getContentPane().add(theButtons, gbc);

    pack();
    this.setResizable(true);
    // The fixed 200 by 110 size replaces the packed size and matches the width used for
    // positioning.
    this.setSize(dialogDimension);
    this.setLocation(windowLoc);

  } // Constructor

// Window Listener Methods
  public void windowActivated(WindowEvent we) {
  }

  public void windowDeactivated(WindowEvent we) {
  }

  public void windowDeiconified(WindowEvent we) {
  }

  public void windowClosed(WindowEvent we) {
  }

  public void windowClosing(WindowEvent we) {
    if (we.getWindow().equals(this)) {
        this.handleExit();
    };
  }

  public void windowIconified(WindowEvent we) {
  }

  public void windowOpened(WindowEvent we) {
  }

  public void focusGained(FocusEvent fe) {
  }

  public void focusLost(FocusEvent fe) {
  }

  public void componentMoved(ComponentEvent ce) {
  }

  public void componentShown(ComponentEvent ce) {
  }

  public void componentHidden(ComponentEvent ce) {
  }

  public void componentResized(ComponentEvent ce) {
  }

  public void itemStateChanged(ItemEvent ie) {
  }

  public void mouseClicked(MouseEvent me) {
  }

  public void mouseEntered(MouseEvent me) {
  }

  public void mouseExited(MouseEvent me) {
    // The cast holds because this listener is added only to the two buttons.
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

// ActionListener
  public void actionPerformed(ActionEvent ae) {
    boolean flg;
    String cmd;

    flg = false;
    cmd = ae.getActionCommand();
    System.gc();

    // Commands are matched against the button texts, which Swing uses as the default action
    // command; any other command does nothing.
    if (cmd.equals(mCancel)) {
      flg = true;
      this.handleCancelButton();
    };
    if (cmd.equals(mSave)) {
      flg = true;
      this.handleSaveButton();
    };
  }

// Other Methods
  public void relocateDialog() {

    // Uses the same formula as the constructor, so the dialog follows the editor after it moves or
    // resizes.
    ownerLoc = winOwner.getLocationOnScreen();
    cornerLoc = winOwner.getUpperRightCorner();
    windowLoc = new Point(ownerLoc.x + cornerLoc.x - this.dialogDimension.width,
                          ownerLoc.y + cornerLoc.y);
    this.setLocation(windowLoc);
    this.toFront();
  }

  public void handleExit() {
    // Clearing the editor's reference before disposing lets the editor tell that no
    // save-as-template dialog is open.
    winOwner.aSaveAsTemplDialog = null;
    this.dispose();
  }

  public void handleCancelButton() {
    this.handleExit();
  }

  public void handleSaveButton() {
    // Surrounding spaces are trimmed before the extension is added, so "  intro " becomes
    // "intro.jct" and an empty field gives ".jct".
    String name = tfTemplateName.getText().trim();
    name += ".jct";

    // For example, with "/" as separator it builds userDir + "/templates/intro.jct".
    String fileName = Control.userDir+Control.fileSep+
                      "templates"+Control.fileSep+name;

    File theFile = new File(fileName);
    // Create the empty file.
    try {
      // createNewFile returns false when the file already exists and the result is not checked;
      // the FileWriter then truncates it, so an existing template is overwritten, and a missing
      // templates folder raises IOException.
      theFile.createNewFile();
      winOwner.theFileWriter = new FileWriter(theFile);
      // saveText is called while the editor's theFileWriter points at the new file, and the writer
      // is closed right after.
      winOwner.saveText(templateTxt);
      winOwner.theFileWriter.close();
      Control.theControl.updateMessage(Editor.mFile+fileName+Editor.mC10);
      // Rebuilding the menu after the write makes the new template available at once.
      Control.theControl.buildTemplateMenuItems();
    } catch (IOException ioe) {
      // A failure is only printed to standard output; no message is shown to the user and the
      // dialog stays open.
      System.out.println("IOException occured when saving template text. "+
                         "IOException=" + ioe);
    };

  } // handleSaveButton

} // SaveAsTemplDialog
