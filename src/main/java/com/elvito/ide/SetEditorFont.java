/*
 * Shows a small dialog next to an Editor window for typing the editor's font size in points. Enter
 * parses the field, stores the value in Control.fontSize and in the BC_FONT parameter, rebuilds
 * the editor font and applies it, leaving the dialog open. The Quit button instead applies the
 * default size 13 the same way and closes. Unlike SelectMethodDialog, the constructor does not
 * show the dialog. Closing clears the editor's aSetFontSizeDialog reference and disposes the
 * dialog.
 */
package com.elvito.ide;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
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

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.Border;

// select the used font size for the editor

public class SetEditorFont extends JDialog implements WindowListener, ActionListener,
                                               MouseListener, FocusListener, ItemListener, ComponentListener {

  /**
   * Used as the dialog size and in the placement formula that puts its right edge at the editor's
   * upper-right corner.
   */
  private static Dimension dialogDimension = new Dimension(200, 90);

  private static String theCopyright = "\u00a9 Alex Sample, 2002";

  private static String theGenerator = "Generated with JadeIDE \u00a9 Alex Sample, 2000";

  public static String blEnter;
  public static String blQuit;

  public static String lbSelFS;

  public static String errMsg;

  private JLabel lbSize_in_points;
  private JTextField tfSize;

  private JButton btQuit;
  private JButton btEnter;
  private JPanel buttons  = new JPanel(new FlowLayout(FlowLayout.RIGHT));

  private Border buttonBorderRaised = Control.buttonBorderRaised;
  private Border buttonBorderLowered = Control.buttonBorderLowered;

  private JButton aButton;

  private GridBagLayout gb = new GridBagLayout();
  private GridBagConstraints gbc;
  private Insets borders = new Insets(3,5,3,5);
  private Insets noborders = new Insets(3,0,3,0);

  private Point ownerLoc;
  private Point windowLoc;
  private Point cornerLoc;

  private Editor winOwner;

  private StringBuffer msgTxt;

  public SetEditorFont (Frame owner, String title) // construct a Dialog for selecting the editor font
  {
    super(owner, title, false);

    addWindowListener(this);
    addFocusListener(this);
    addComponentListener(this);

    // The owner must be an Editor, because it is cast to one, and must be on screen because its
    // location is read next.
    winOwner = (Editor)owner;

    ownerLoc = owner.getLocationOnScreen();

    // Runs before the label and buttons are built, since they take their text from the static
    // fields.
    LangConst.setSetEditorFontLang(Control.lc); // set the strings according to the selected language

    cornerLoc = winOwner.getUpperRightCorner();

    windowLoc = new Point(ownerLoc.x + cornerLoc.x - dialogDimension.width,
                          ownerLoc.y + cornerLoc.y);

    this.setFont(Control.swingDialogFont);
    this.setForeground(Control.colorDARKBLUE);
    this.setBackground(Control.colorLIGHTGREY);

    lbSize_in_points = new JLabel(lbSelFS); // label Fontsize
    lbSize_in_points.setFont(Control.swingDialogFont);
    lbSize_in_points.setForeground(Control.colorDARKBLUE);

    // Three columns fit sizes up to three digits; longer input is still accepted and parsed.
    tfSize = new JTextField(3); // 3 characters font size entry field
    tfSize.setFont(Control.textFont);
    tfSize.setForeground(Control.colorBLACK);
    tfSize.setBorder(Control.fieldBorder);
    tfSize.setEditable(true);
    tfSize.setText("");

    btQuit = new JButton(blQuit);
    btQuit.setFont(Control.swingButtonFont);
    btQuit.setForeground (Control.colorWHITE);
    btQuit.setBackground (Control.colorDARKGREY);
    btQuit.setBorder(buttonBorderRaised);
    btQuit.addMouseListener(this);
    btQuit.addActionListener (this);
    buttons.add(btQuit);

    btEnter = new JButton(blEnter);
    btEnter.setFont(Control.swingButtonFont);
    btEnter.setForeground (Control.colorWHITE);
    btEnter.setBackground (Control.colorDARKGREY);
    btEnter.setBorder(buttonBorderRaised);
    btEnter.addMouseListener(this);
    btEnter.addActionListener (this);
    buttons.add(btEnter);

    buttons.validate();

/*
 * Now define the grid layout for all dialog controls
 */
    this.getContentPane().setLayout(gb);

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
    this.getContentPane().add(lbSize_in_points, gbc);

    gbc = new GridBagConstraints();
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.insets = borders;
    gbc.gridx = GridBagConstraints.RELATIVE;
    gbc.gridy = 0;
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    gbc.gridheight = 1;
    gbc.anchor = GridBagConstraints.NORTHWEST;
    // The text field's weightx of 4 against the label's 1 gives it most of any extra width.
    gbc.weightx = 4.0;
    this.getContentPane().add(tfSize, gbc);

    gbc = new GridBagConstraints();
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.insets = noborders;
    gbc.gridx = 0;
    gbc.gridy = 1;
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    gbc.gridheight = 1;
    gbc.anchor = GridBagConstraints.NORTHWEST;
    gbc.weightx = 1.0;
    gbc.weighty = 1.0;
    this.getContentPane().add(buttons, gbc);

    pack();
    setResizable(true);
    setSize(dialogDimension);
    setLocation(windowLoc);
  }

  public void windowActivated(WindowEvent e) {}

  public void windowDeactivated(WindowEvent e) {}

  public void windowDeiconified(WindowEvent e) {}

  public void windowClosed(WindowEvent e) {}

  public void windowClosing(WindowEvent e)
  {
    if (e.getWindow().equals(this))
    {
      handleExit();
    }
  }

  public void windowIconified(WindowEvent e) {}

  public void windowOpened(WindowEvent e) {}

  public void focusGained (FocusEvent e) {}

  public void focusLost (FocusEvent e) {}

  public void componentMoved (ComponentEvent e) {}

  public void componentShown (ComponentEvent e) {}

  public void componentHidden (ComponentEvent e) {}

  public void componentResized (ComponentEvent e) {}

  public void itemStateChanged(ItemEvent e) {}

  public void mouseClicked(MouseEvent e) {}

  public void mouseEntered(MouseEvent e) {}

  public void mouseExited(MouseEvent e) {

    // The cast holds because the mouse listener is only added to the two buttons.
    aButton = (JButton)e.getComponent();

    aButton.setBorder(buttonBorderRaised);

    return;
  }

  public void mousePressed(MouseEvent e) {

    aButton = (JButton)e.getComponent();

    aButton.setBorder(buttonBorderLowered);

    return;
  }

  public void mouseReleased(MouseEvent e) {

    aButton = (JButton)e.getComponent();

    aButton.setBorder(buttonBorderRaised);

    return;
  }

  public void actionPerformed(ActionEvent e) {

    boolean test = false;
    String command = e.getActionCommand();

    System.gc();

    if (command.equals(blQuit)){ //== Button quit: set the default font size ============================================

      test = true;

      handleDefaultButton();

    }

    if (command.equals(blEnter)){ //== Button enter ==========================================================

      test = true;

      handleEnterButton();

    }

    return;
  }

  public void handleExit() //== Quit the dialog ================================================

  {
    winOwner.aSetFontSizeDialog = null;
    dispose();
    return;
  }

  public void handleDefaultButton() //== Button default pressed ===========================================

  {
    // The default is fixed at 13 points and also written into the field so the user sees the value
    // applied.
    String fontSize, defFontsize = "13";
    int size = 0;

    tfSize.setText(defFontsize);

    try {

      size = 13;
      fontSize = defFontsize;
      // Applied in the same order as in handleEnterButton: stored value, parameter, font
      // generation, then the editor update.
      Control.fontSize = fontSize;

      // When no BC_FONT parameter exists, one is created.
      Parameter parm = Parameter.findParmType("BC_FONT");

      if (parm == null) {

        parm = new Parameter("BC_FONT", "*", fontSize);

      } else {
        parm.setParmValue(fontSize);
      }
      Editor.genEditorFont(size);
      winOwner.setEditorFont();

    } catch(NumberFormatException e) {
        tfSize.setText(errMsg);
    }

    // Unlike Enter, this path always closes the dialog, even when the text field shows the error
    // text.
    handleExit();

    return;
  }

  public void handleEnterButton() //== Button enter pressed ===========================================

  {
    int size = 0;
    String fontSize;
    // Trimmed so input such as 14 with spaces around it still parses.
    fontSize = tfSize.getText().trim();

    try {

      // Parsing comes first, so on text such as abc or an empty field the exception skips every
      // later step: Control.fontSize, the parameter and the editor font keep their old values, and
      // the field shows the error text. The dialog stays open either way.
      size = Integer.parseInt(fontSize);
      Control.fontSize = fontSize;

      // When no BC_FONT parameter exists, one is created.
      Parameter parm = Parameter.findParmType("BC_FONT");

      if (parm == null) {

        parm = new Parameter("BC_FONT", "*", fontSize);

      } else {
        parm.setParmValue(fontSize);
      }
      // The font is generated from the parsed number, while the string form is what
      // Control.fontSize and the parameter keep.
      Editor.genEditorFont(size); // gen the editor font
      winOwner.setEditorFont(); // set the editor to the new font size

    } catch(NumberFormatException e) {
        tfSize.setText(errMsg);
    }

    return;
  }

}
