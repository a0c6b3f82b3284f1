package com.elvito.ide;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.Border;

/**
 * Modal dialog for the editor's 'insert Unicode' function. The user picks one character of the
 * range U+0000 - U+00FF, either from the unprintable (control) or from the printable characters.
 * Insert hands it to the editor in selectedUnicode and closes the dialog; the editor puts it at
 * the caret once show() returns. Quit closes the dialog without a choice.
 */
public class InsertUnicode extends JDialog implements WindowListener,
                                                      ActionListener,
                                                      ItemListener,
                                                      MouseListener {
   private static Dimension dialogDimension = new Dimension(300, 170);

   // language parameter fields
   /** Button 'Quit' */
   public static String mQuit;
   /** Button 'Insert' */
   public static String mInsr;
   /** Label 'unprintable Characters' */
   public static String mUpC;
   /** Label 'printable Characters' */
   public static String mPrC;

   // private local data fields
   private JLabel     lbUnprintable,
                      lbPrintable;
   private JComboBox<String> cbUnprintable,
                      cbPrintable;
   private JButton    btQuit,
                      btInsert;
   private JPanel     buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));

   private Border     buttonBorderRaised  = Control.buttonBorderRaised;
   private Border     buttonBorderLowered = Control.buttonBorderLowered;
   private JButton    aButton;

   private GridBagLayout gb = new GridBagLayout();
   private GridBagConstraints gbc;
   private Insets    borders = new Insets(3, 5, 3, 5);
   private Insets    noborders = new Insets(3, 0, 3, 0);

   private Point     ownerLoc,
                     cornerLoc,
                     windowLoc;
   private Editor    winOwner;
   /** the character last picked in either list, null while none is picked */
   private String    chosen = null;

public InsertUnicode(JFrame theOwner, String title) {
      // modal: the editor's show() call returns only when the dialog is closed
      super(theOwner, title, true);

      this.addWindowListener(this);
      winOwner = (Editor) theOwner;
      // It is cleared before the dialog opens, so Quit or the close button leave null for the
      // editor.
      winOwner.selectedUnicode = null;
      // The owner must be showing, because getLocationOnScreen throws otherwise.
      ownerLoc = theOwner.getLocationOnScreen();

      // The labels and buttons below take their texts from these constants, so they must be set
      // first.
      LangConst.setInsertUnicodeLang(Control.lc);  // retrieve language constants.

      cornerLoc = winOwner.getUpperRightCorner();
      // The dialog's right edge lines up with the owner's upper-right corner. An owner at x = 100
      // with its corner at x = 800 puts a 300 pixel wide dialog at x = 600.
      windowLoc = new Point(ownerLoc.x+ cornerLoc.x - dialogDimension.width, ownerLoc.y+ cornerLoc.y );

      this.setFont(Control.swingDialogFont);
      this.setForeground(Control.colorDARKBLUE);
      this.setBackground(Control.colorLIGHTGREY);

      lbUnprintable = new JLabel(mUpC);
      lbUnprintable.setFont(Control.swingDialogFont);
      lbUnprintable.setForeground(Control.colorDARKBLUE);

      lbPrintable = new JLabel(mPrC);
      lbPrintable.setFont(Control.swingDialogFont);
      lbPrintable.setForeground(Control.colorDARKBLUE);

      // Each entry starts with the escape code of its character; control characters are shown
      // by name, the others as themselves.
      cbUnprintable = new JComboBox<String>();
      cbPrintable = new JComboBox<String>();
      // The range 0x00-0xFF has 256 code points. The ISO control ones, 0x00-0x1F and 0x7F-0x9F,
      // are 65, which go to the unprintable list; the other 191 go to the printable list.
      for (int c = 0; c <= 0xFF; c++) {
        String code = String.format("\\u%04X  ", c);
        if (Character.isISOControl(c))
          cbUnprintable.addItem(code + Character.getName(c));
        else
          cbPrintable.addItem(code + (char) c);
      }
      cbUnprintable.setFont(Control.textFont);
      // Adding the first item to an empty combo box selects it. Clearing the selection here means
      // no character is picked at the start.
      cbUnprintable.setSelectedIndex(-1);
      // The listener is added after the clearing, so building the lists sends no events.
      cbUnprintable.addItemListener(this);
      cbPrintable.setFont(Control.textFont);
      cbPrintable.setSelectedIndex(-1);
      cbPrintable.addItemListener(this);

      btQuit = new JButton(mQuit);
      btQuit.setFont(Control.swingButtonFont);
      btQuit.setForeground(Control.colorWHITE);
      btQuit.setBackground(Control.colorDARKGREY);
      btQuit.setBorder(buttonBorderRaised);
      btQuit.addMouseListener(this);
      btQuit.addActionListener(this);
      buttons.add(btQuit);

      btInsert = new JButton(mInsr);
      btInsert.setFont(Control.swingButtonFont);
      btInsert.setForeground(Control.colorWHITE);
      btInsert.setBackground(Control.colorDARKGREY);
      btInsert.setBorder(buttonBorderRaised);
      btInsert.addMouseListener(this);
      btInsert.addActionListener(this);
      buttons.add(btInsert);

      getContentPane().setLayout( gb );
      addRow(lbUnprintable, 0, borders);
      addRow(cbUnprintable, 1, borders);
      addRow(lbPrintable, 2, borders);
      addRow(cbPrintable, 3, borders);
      addRow(buttons, 4, noborders);

      pack();
      this.setResizable(true);
      // This size replaces the one pack computed.
      this.setSize(dialogDimension);
      this.setLocation(windowLoc);
   }

  /** puts a component alone into row y of the dialog */
  private void addRow(java.awt.Component comp, int y, Insets ins) {
      gbc = new GridBagConstraints();
      gbc.fill	= GridBagConstraints.HORIZONTAL;
      gbc.insets = ins;
      gbc.gridx  = 0;
      gbc.gridy  = y;
      gbc.gridwidth	 = GridBagConstraints.REMAINDER;
      gbc.gridheight = 1;
      gbc.anchor = GridBagConstraints.NORTHWEST;
      gbc.weightx = 1.0;
      gbc.weighty = 1.0;
      getContentPane().add(comp, gbc);
  }

  // ************************* reactions of clicking the standard window buttons *******************

  public void windowActivated(WindowEvent e) {}

  public void windowDeactivated(WindowEvent e) {}

  public void windowDeiconified(WindowEvent e) {}

  public void windowClosed(WindowEvent e) {}

/**
 * Reaction on clicking the windows close 'X' button: closes without a choice.
 * @param e the event that leads to an invokation
 */
  public void windowClosing(WindowEvent e)
  {
    if(e.getWindow().equals(this)) {
       handleExit();
    }
  }

  public void windowIconified(WindowEvent e) {}

  public void windowOpened(WindowEvent e) {}

/**
 * A character picked in one list clears the pick of the other list, so Insert takes the
 * last one picked.
 * @param e the event that leads to an invokation
 */
  public void itemStateChanged(ItemEvent e) {
    // Clearing the other list sends only a DESELECTED event. That event is ignored here, so the
    // two lists do not keep clearing each other.
    if (e.getStateChange() != ItemEvent.SELECTED) return;
    String item = (String) e.getItem();
    if (e.getSource() == cbUnprintable)
      cbPrintable.setSelectedIndex(-1);
    else
      cbUnprintable.setSelectedIndex(-1);
    chosen = String.valueOf((char) Integer.parseInt(item.substring(2, 6), 16));
  }

  public void mouseClicked(MouseEvent me) {}

  public void mouseEntered(MouseEvent me) {}

  /** shows the button raised again when the mouse leaves it */
  public void mouseExited (MouseEvent e) {
    // Only the two buttons have this listener, so the cast holds.
    aButton = (JButton) e.getComponent();
    aButton.setBorder(buttonBorderRaised);
  }

  /** shows the button lowered while it is pressed */
  public void mousePressed (MouseEvent e) {
    aButton = (JButton) e.getComponent();
    aButton.setBorder(buttonBorderLowered);
  }

  /** shows the button raised again when it is released */
  public void mouseReleased (MouseEvent e) {
    aButton = (JButton) e.getComponent();
    aButton.setBorder(buttonBorderRaised);
  }

  /**
   * Called when the Quit or the Insert button is clicked.
   */
  public void actionPerformed (ActionEvent e) {
    String actionCommand = e.getActionCommand();

    // The buttons have no action command of their own, so the command is the label text.
    if (actionCommand.equals(mQuit)) {
      handleExit();
    }
    if (actionCommand.equals(mInsr)) {
      handleInsertButton();
    }
  }

/**
 * Relocates the dialog to the most top-right position of the owning text editor window
 * and brings it to the front.
 */
  public void relocateDialog() {
    ownerLoc = winOwner.getLocationOnScreen();
    cornerLoc = winOwner.getUpperRightCorner();
    windowLoc = new Point(ownerLoc.x+ cornerLoc.x - dialogDimension.width, ownerLoc.y+ cornerLoc.y );
    this.setLocation(windowLoc);
    this.toFront();
  }

/**
 * Clears the editor's reference, so that the editor does not show the closed dialog again,
 * and disposes the dialog.
 */
  public void handleExit() {
     winOwner.aInsertUnicodeDialog = null;
     this.dispose();
  }

/**
 * Hands the picked character (null if none) to the editor and closes the dialog.
 */
  public void handleInsertButton() {
     // With no pick, chosen is null and nothing is inserted.
     winOwner.selectedUnicode = chosen;
     handleExit();
  }

}

/*
  end of InsertUnicode.java
 */
