/*
 * Shows a small Swing dialog where the user picks point sizes and bold flags for three fonts
 * (dialog, button and text), then stores them as parameters and asks Control to apply them. The
 * constructor loads the language texts into the static label strings, builds and lays out the
 * widgets in a six-row grid, and places the dialog below its owner. The dialog listens to its own
 * events. Button clicks arrive in actionPerformed, which dispatches on the button text to the
 * default, apply or return handler, and mouse events only swap the pressed and raised button
 * borders. Closing the window or pressing return disposes the dialog.
 */
package com.elvito.ide;

import java.awt.Container;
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
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.Border;

/**
 * JadeIDE: This class displays the JadeIDE set font dialog.
 */
public class SetFontDialog extends JDialog implements WindowListener,
    ActionListener, FocusListener, ItemListener, ComponentListener,
    MouseListener {

  /**
   * Size of the SetFontDialog dialog.
   */
  private static Dimension dialogDimension = new Dimension(280,200);

  /**
   * The JadeIDE copyright.
   */
  private static String theCopyright = "\u00A9 Jane Example, 2002";

  /**
   * The generator for this program.
   */
  private static String theGenerator = "Generated with JadeIDE " +
      theCopyright;

  /**
   *  The texts of the GUI elements, set by LangConst.
   */
  public static String clbSPrp,
  clbDF,
  clbBF,
  clbTF,
  clbSiz,
  ccbBld,
  cbtDft,
  cbtApl,
  cbtRet;

  /**
   * Border for buttons
   */
  private Border buttonBorderRaised = Control.buttonBorderRaised;
  /**
   * Both borders are taken from Control when the dialog is built; the mouse handlers switch a
   * button between them to give it a pressed look.
   */
  private Border buttonBorderLowered = Control.buttonBorderLowered;

  /**
   *  Instance variable to have access to our buttons.
   */
  private JButton aButton;

  /**
   * Read-only message line, 72 columns wide and drawn in red; actionPerformed resets it, and
   * handleApplyButton writes either the error text or a summary of the applied fonts.
   */
  private JTextField tfMessages = new JTextField(72);

  /**
   * The JadeIDE SetFontDialog label fields.
   */
  private JLabel lbSPrp,
  lbDF,
  lbBF,
  lbTF,
  lbDFsize,
  lbBFsize,
  lbTFsize;

  /**
   * One bold checkbox per font; the dialog and button fonts start checked and the text font
   * unchecked. Their state is read only when apply runs.
   */
  private JCheckBox cbDF,
  cbBF,
  cbTF;

  /**
   * Size entry fields for the dialog, button and text fonts, starting at 12, 11 and 11;
   * handleApplyButton trims and parses them as integers.
   */
  private JTextField tfDF,
  tfBF,
  tfTF;
  
  /**
   * Their labels double as action commands, which is how actionPerformed tells the buttons apart.
   */
  private JButton btDefault,
  btApply,
  btReturn;

  /**
   * The JadeIDE SetFontDialog button panel.
   */
  private JPanel buttonPanel = new JPanel(new GridLayout(1,3,5,2));

  /**
   * Shared layout and constraint holder; the constructor assigns a fresh constraints object before
   * each add, so no setting carries over from the previous cell.
   */
  private GridBagLayout gb = new GridBagLayout();
  private GridBagConstraints gbc;
  private Insets borders = new Insets(3,5,3,5);
  private Insets noborders = new Insets(3,0,3,0);
  /**
   * ownerLoc is the point passed to the constructor; windowLoc is derived from it there and used
   * once, by setLocation.
   */
  private Point ownerLoc;
  private Point windowLoc;
  private Container winOwner;

  /**
   * Holds the text that actionPerformed copies into the message line before each button handler
   * runs; it is filled only in the constructor.
   */
  private StringBuffer msgTxt;

  /**
   * This is the constructor for the SetFontDialog class. If the parameter
   * modal is true, this dialog is modal otherwise not. The title parameter
   * is the windows title. The ownerLoc parameter is the location of the
   * window the created dialog is placed relative to.
   *
   * @param title The title for the new dialog.
   * @param modal Is this a modal dialog or not?
   * @param ownerLoc The location of the parent window.
   */
  public SetFontDialog(String title, boolean modal, Point ownerLoc) {
    setModal(modal);
    setTitle(title);
    winOwner = this.getParent();
    this.ownerLoc = ownerLoc;
    // Places the dialog 50 pixels right of the owner and just below the owner's height as kept by
    // Control: for an owner at (100, 40) and a windowHight of 300 the dialog goes to (150, 341). A
    // null ownerLoc throws a NullPointerException here.
    this.windowLoc = new Point(this.ownerLoc.x + 50,
      this.ownerLoc.y + (Control.theControl.windowHight + 1));
    // The dialog registers itself for window, focus and component events; of these only
    // windowClosing does any work.
    addWindowListener(this);
    addFocusListener(this);
    addComponentListener(this);
    // Must run before the widgets are created, because the label, checkbox and button texts below
    // are read from the static strings this call fills.
    LangConst.setSetFontDialogLang(Control.lc);
    setFont(Control.swingDialogFont);
    setForeground(Control.colorDARKBLUE);
    setBackground(Control.colorLIGHTGREY);

    lbSPrp = new JLabel(clbSPrp);
    lbSPrp.setFont(Control.swingDialogFont);
    lbSPrp.setForeground(Control.colorDARKBLUE);
    lbDF = new JLabel(clbDF);
    lbDF.setFont(Control.swingDialogFont);
    lbDF.setForeground(Control.colorDARKBLUE);
    lbBF = new JLabel(clbBF);
    lbBF.setFont(Control.swingDialogFont);
    lbBF.setForeground(Control.colorDARKBLUE);
    lbTF = new JLabel(clbTF);
    lbTF.setFont(Control.swingDialogFont);
    lbTF.setForeground(Control.colorDARKBLUE);
    lbDFsize = new JLabel(clbSiz);
    lbDFsize.setFont(Control.swingDialogFont);
    lbDFsize.setForeground(Control.colorDARKBLUE);
    lbBFsize = new JLabel(clbSiz);
    lbBFsize.setFont(Control.swingDialogFont);
    lbBFsize.setForeground(Control.colorDARKBLUE);
    lbTFsize = new JLabel(clbSiz);
    lbTFsize.setFont(Control.swingDialogFont);
    lbTFsize.setForeground(Control.colorDARKBLUE);
    // The checkboxes report to itemStateChanged, which does nothing, so a toggle takes effect only
    // on the next apply.
    cbDF = new JCheckBox(ccbBld, true);
    cbDF.setFont(Control.swingDialogFont);
    cbDF.setForeground(Control.colorDARKBLUE);
    cbDF.addItemListener(this);
    cbBF = new JCheckBox(ccbBld, true);
    cbBF.setFont(Control.swingDialogFont);
    cbBF.setForeground(Control.colorDARKBLUE);
    cbBF.addItemListener(this);
    cbTF = new JCheckBox(ccbBld, false);
    cbTF.setFont(Control.swingDialogFont);
    cbTF.setForeground(Control.colorDARKBLUE);
    cbTF.addItemListener(this);
    // Size fields use the text font and the shared field border, while the labels and checkboxes
    // use the dialog font.
    tfDF = new JTextField(5);
    tfDF.setFont(Control.textFont);
    tfDF.setForeground(Control.colorBLACK);
    tfDF.setBorder(Control.fieldBorder);
    tfDF.setEditable(true);
    tfDF.setText("12");
    tfBF = new JTextField(5);
    tfBF.setFont(Control.textFont);
    tfBF.setForeground(Control.colorBLACK);
    tfBF.setBorder(Control.fieldBorder);
    tfBF.setEditable(true);
    tfBF.setText("11");
    tfTF = new JTextField(5);
    tfTF.setFont(Control.textFont);
    tfTF.setForeground(Control.colorBLACK);
    tfTF.setBorder(Control.fieldBorder);
    tfTF.setEditable(true);
    tfTF.setText("11");
    // Each button gets this dialog as both mouse and action listener: the mouse side swaps its
    // border and the action side runs the command.
    btDefault = new JButton(cbtDft);
    btDefault.setFont(Control.swingButtonFont);
    btDefault.setForeground(Control.colorWHITE);
    btDefault.setBackground(Control.colorDARKGREY);
    btDefault.setBorder(Control.buttonBorderRaised);
    btDefault.addMouseListener(this);
    btDefault.addActionListener(this);
    buttonPanel.add(btDefault);
    btApply = new JButton(cbtApl);
    btApply.setFont(Control.swingButtonFont);
    btApply.setForeground(Control.colorWHITE);
    btApply.setBackground(Control.colorDARKGREY);
    btApply.setBorder(Control.buttonBorderRaised);
    btApply.addMouseListener(this);
    btApply.addActionListener(this);
    buttonPanel.add(btApply);
    btReturn = new JButton(cbtRet);
    btReturn.setFont(Control.swingButtonFont);
    btReturn.setForeground(Control.colorWHITE);
    btReturn.setBackground(Control.colorDARKGREY);
    btReturn.setBorder(Control.buttonBorderRaised);
    btReturn.addMouseListener(this);
    btReturn.addActionListener(this);
    buttonPanel.add(btReturn);
    buttonPanel.validate();
    tfMessages.setFont(Control.textFont);
    tfMessages.setForeground(Control.colorRED);
    tfMessages.setEditable(false);
    tfMessages.setText(" ");
    tfMessages.setBorder(Control.fieldBorder);

    // Rows: 0 holds the heading across the full width; rows 1 to 3 each hold a font label, bold
    // checkbox, size field and size label, with REMAINDER ending the row; row 4 is the message
    // line and row 5 the button panel.
    getContentPane().setLayout(gb);

    // label for the properties:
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
    getContentPane().add(lbSPrp,gbc);
    // label dialog font, checkbox bold, text field, label size:
    gbc = new GridBagConstraints();
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.insets = borders;
    gbc.gridx = 0;
    gbc.gridy = 1;
    gbc.gridwidth = 1;
    gbc.gridheight = 1;
    gbc.anchor = GridBagConstraints.WEST;
    gbc.weightx = 1.0;
    gbc.weighty = 1.0;
    getContentPane().add(lbDF,gbc);
    gbc = new GridBagConstraints();
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.insets = borders;
    gbc.gridx = GridBagConstraints.RELATIVE;
    gbc.gridy = 1;
    gbc.gridwidth = 1;
    gbc.gridheight = 1;
    gbc.anchor = GridBagConstraints.NORTHWEST;
    // Weight 4.0 against the label's 1.0 gives these three columns most of any extra width.
    // weighty is left at zero here, so each row's vertical weight comes from its first cell.
    gbc.weightx = 4.0;
    getContentPane().add(cbDF,gbc);
    gbc = new GridBagConstraints();
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.insets = borders;
    gbc.gridx = GridBagConstraints.RELATIVE;
    gbc.gridy = 1;
    gbc.gridwidth = 1;
    gbc.gridheight = 1;
    gbc.anchor = GridBagConstraints.WEST;
    gbc.weightx = 4.0;
    getContentPane().add(tfDF,gbc);
    gbc = new GridBagConstraints();
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.insets = borders;
    gbc.gridx = GridBagConstraints.RELATIVE;
    gbc.gridy = 1;
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    gbc.gridheight = 1;
    gbc.anchor = GridBagConstraints.WEST;
    gbc.weightx = 4.0;
    getContentPane().add(lbDFsize,gbc);
    // label button font, checkbox bold, text field, label size:
    gbc = new GridBagConstraints();
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.insets = borders;
    gbc.gridx = 0;
    gbc.gridy = 2;
    gbc.gridwidth = 1;
    gbc.gridheight = 1;
    gbc.anchor = GridBagConstraints.WEST;
    gbc.weightx = 1.0;
    gbc.weighty = 1.0;
    getContentPane().add(lbBF,gbc);
    gbc = new GridBagConstraints();
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.insets = borders;
    gbc.gridx = GridBagConstraints.RELATIVE;
    gbc.gridy = 2;
    gbc.gridwidth = 1;
    gbc.gridheight = 1;
    gbc.anchor = GridBagConstraints.NORTHWEST;
    gbc.weightx = 4.0;
    getContentPane().add(cbBF,gbc);
    gbc = new GridBagConstraints();
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.insets = borders;
    gbc.gridx = GridBagConstraints.RELATIVE;
    gbc.gridy = 2;
    gbc.gridwidth = 1;
    gbc.gridheight = 1;
    gbc.anchor = GridBagConstraints.WEST;
    gbc.weightx = 4.0;
    getContentPane().add(tfBF,gbc);
    gbc = new GridBagConstraints();
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.insets = borders;
    gbc.gridx = GridBagConstraints.RELATIVE;
    gbc.gridy = 2;
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    gbc.gridheight = 1;
    gbc.anchor = GridBagConstraints.WEST;
    gbc.weightx = 4.0;
    getContentPane().add(lbBFsize,gbc);
    // label text font, checkbox bold, text field, label size:
    gbc = new GridBagConstraints();
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.insets = borders;
    gbc.gridx = 0;
    gbc.gridy = 3;
    gbc.gridwidth = 1;
    gbc.gridheight = 1;
    gbc.anchor = GridBagConstraints.WEST;
    gbc.weightx = 1.0;
    gbc.weighty = 1.0;
    getContentPane().add(lbTF,gbc);
    gbc = new GridBagConstraints();
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.insets = borders;
    gbc.gridx = GridBagConstraints.RELATIVE;
    gbc.gridy = 3;
    gbc.gridwidth = 1;
    gbc.gridheight = 1;
    gbc.anchor = GridBagConstraints.NORTHWEST;
    gbc.weightx = 4.0;
    getContentPane().add(cbTF,gbc);
    gbc = new GridBagConstraints();
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.insets = borders;
    gbc.gridx = GridBagConstraints.RELATIVE;
    gbc.gridy = 3;
    gbc.gridwidth = 1;
    gbc.gridheight = 1;
    gbc.anchor = GridBagConstraints.WEST;
    gbc.weightx = 4.0;
    getContentPane().add(tfTF,gbc);
    gbc = new GridBagConstraints();
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.insets = borders;
    gbc.gridx = GridBagConstraints.RELATIVE;
    gbc.gridy = 3;
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    gbc.gridheight = 1;
    gbc.anchor = GridBagConstraints.WEST;
    gbc.weightx = 4.0;
    getContentPane().add(lbTFsize,gbc);
    // text field for the messages:
    gbc = new GridBagConstraints();
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.insets = borders;
    gbc.gridx = 0;
    gbc.gridy = 4;
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    gbc.gridheight = 1;
    gbc.anchor = GridBagConstraints.SOUTHWEST;
    gbc.weightx = 1.0;
    gbc.weighty = 1.0;
    getContentPane().add(tfMessages,gbc);
    // add buttons:
    gbc = new GridBagConstraints();
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.insets = borders;
    gbc.gridx = 0;
    gbc.gridy = 5;
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    gbc.gridheight = 1;
    gbc.anchor = GridBagConstraints.WEST;
    gbc.weightx = 1.0;
    gbc.weighty= 1.0;
    getContentPane().add(buttonPanel,gbc);

    msgTxt = new StringBuffer(120);
    msgTxt.append("");
    // pack lays out the components, but setSize then replaces the packed size with the fixed 280
    // by 200 dimension.
    pack();

    setResizable(true);
    setSize(dialogDimension);
    setLocation(windowLoc);
  }

  // Window event listener:
  public void windowActivated(WindowEvent evt){
  }

  public void windowDeactivated(WindowEvent evt){
  }

  public void windowDeiconified(WindowEvent evt){
  }

  public void windowClosed(WindowEvent evt){
  }

  /**
   * Closing through the title bar ends the dialog the same way as the return button; the window
   * check limits this to events for this dialog.
   */
  public void windowClosing(WindowEvent evt){
    Window aWin = evt.getWindow();
    if (aWin.equals(this)){
      handleExit();
    }
  }

  public void windowIconified(WindowEvent evt){
  }

  public void windowOpened(WindowEvent evt){
  }

  public void focusGained(FocusEvent evt){
  }

  public void focusLost(FocusEvent evt){
  }

  public void componentMoved(ComponentEvent evt){
  }

  public void componentShown(ComponentEvent evt){
  }

  public void componentHidden(ComponentEvent evt){
  }

  public void componentResized(ComponentEvent evt){
  }

  public void itemStateChanged(ItemEvent evt){
  }

  public void mouseClicked(MouseEvent evt){
  }

  public void mouseEntered(MouseEvent evt){
  }

  /**
   * The cast holds because these mouse handlers are registered only on the three buttons. Leaving
   * a button while it is pressed restores the raised border, so the button does not stay lowered.
   */
  public void mouseExited(MouseEvent evt){
    aButton = (JButton)evt.getComponent();
    aButton.setBorder(buttonBorderRaised);
  }

  public void mousePressed(MouseEvent evt){
    aButton = (JButton)evt.getComponent();
    aButton.setBorder(buttonBorderLowered);
  }

  /**
   * Restores the raised look after mousePressed lowered it.
   */
  public void mouseReleased(MouseEvent evt){
    aButton = (JButton)evt.getComponent();
    aButton.setBorder(buttonBorderRaised);
  }

  // Action event listener for buttons:
  public void actionPerformed(ActionEvent evt){

    boolean gotIt = false;
    // A JButton's action command defaults to its label, so comparing against the static label
    // strings identifies which button fired.
    String actionCommand = evt.getActionCommand();

    // Asks the JVM for a garbage collection run before handling the click.
    System.gc();

    // Resets the message line from msgTxt, so the previous result or error is not left showing
    // while the handler runs.
    tfMessages.setText(msgTxt.toString());

    if (actionCommand.equals(cbtDft)) {
      gotIt = true;
      handleDefaultButton();
    }

    if (actionCommand.equals(cbtApl)) {
      gotIt = true;
      handleApplyButton();
    }

    if (actionCommand.equals(cbtRet)) {
      gotIt = true;
      handleReturnButton();
    }

  }

  /**
   * Disposes the dialog; used by both the close box and the return button.
   */
  public void handleExit() {
    dispose();
  }

  /**
   * Restores the starting sizes 12, 11 and 11 and applies them at once. The bold checkboxes keep
   * their current state and are applied along with these sizes.
   */
  public void handleDefaultButton(){

    tfMessages.setText("");

    tfDF.setText("12");
    tfBF.setText("11");
    tfTF.setText("11");

    handleApplyButton();

  }

  /**
   * Reads all three sizes and bold flags and stores each font as a STYLE-size string under its own
   * parameter name, then asks Control to apply them. Nothing is stored unless all three sizes
   * parse.
   */
  public void handleApplyButton(){

    int nDF = 0;
    int nBF = 0;
    int nTF = 0;
    boolean gotIt = true;
    boolean wrongEntry = false;
    String dfSize,bfSize,tfSize,dfValue,bfValue,tfValue;

    boolean boldDF,boldBF,boldTF;

    Parameter compon;

    dfSize = tfDF.getText().trim();
    bfSize = tfBF.getText().trim();
    tfSize = tfTF.getText().trim();
    boldDF = cbDF.isSelected();
    boldBF = cbBF.isSelected();
    boldTF = cbTF.isSelected();

    // check if valid sizes:
    try {
      // All three parses share one try, so the first bad entry stops the rest and no parameter is
      // touched. An empty field also fails, since trimmed empty text is not a number.
      nDF = Integer.parseInt(dfSize);
      nBF = Integer.parseInt(bfSize);
      nTF = Integer.parseInt(tfSize);
    }
    catch (NumberFormatException err) {
      wrongEntry = true;
    }

    if (wrongEntry) {
      // Shows message 117 from Message and leaves the stored fonts unchanged.
      tfMessages.setText(Message.getMessage(117));
    }
    else {

      // change the font for the dialog windows:
      if (boldDF) dfValue = "BOLD-" + dfSize;
      else dfValue = "PLAIN-" + dfSize;
      // Example: size 14 with bold checked gives BOLD-14. An existing BC_DF parameter is updated
      // in place; otherwise one is created under that name with * as its second argument.
      compon = Parameter.findParmType("BC_DF");
      if (compon == null) {
        // Create the property for the property list:
        compon = new Parameter("BC_DF","*",dfValue);
      }
      else compon.setParmValue(dfValue);

      // change the font for the buttons:
      if (boldBF) bfValue = "BOLD-" + bfSize;
      else bfValue = "PLAIN-" + bfSize;
      // Same lookup-or-create step for the button font under BC_BF.
      compon = Parameter.findParmType("BC_BF");
      if (compon == null) {
        // Create the property for the property list:
        compon = new Parameter("BC_BF","*",bfValue);
      }
      else compon.setParmValue(bfValue);

      // change the font for the text windows:
      if (boldTF) tfValue = "BOLD-" + tfSize;
      else tfValue = "PLAIN-" + tfSize;
      // Same lookup-or-create step for the text font under BC_TF; Control.setFonts runs only after
      // all three values are stored.
      compon = Parameter.findParmType("BC_TF");
      if (compon == null) {
        // Create the property for the property list:
        compon = new Parameter("BC_TF","*",tfValue);
      }
      else compon.setParmValue(tfValue);

      // apply the new font settings:
      Control.setFonts();

      // Echoes the stored values; with the starting settings this reads DialogF=BOLD-12
      // ButtonF=BOLD-11 TextF=PLAIN-11.
      tfMessages.setText("DialogF=" + dfValue
        + " ButtonF=" + bfValue
        + " TextF=" + tfValue);

    }

  }

  /**
   * Return only closes the dialog. Fonts already applied stay in effect, and edits in the fields
   * that were never applied are dropped.
   */
  public void handleReturnButton(){
    handleExit();
  }

}
