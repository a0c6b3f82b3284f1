package com.elvito.ide;

import java.awt.Dimension;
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
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.border.Border;

/**
 * Control dialog for the 'GOTO-LINE' function.
 */
public class SelectLine extends JDialog implements WindowListener,
                                                   ActionListener,
                                                   FocusListener,
                                                   ItemListener,
                                                   ComponentListener,
                                                   MouseListener {
   private static Dimension dialogDimension	= new Dimension(130, 100);
   private static String theCopyright      = "© your copyright string with year";
   private static String theGenerator      = "Generated with JadeIDE © Pat Example, 2000";
   
   // language parameter fields
   /** Button 'enter' */
   public static String blEnter;
   /** LabelString 'SelectLine' */   
   public static String lbSelLn;
   /** InvalidFileLineNumber */
   public static String msgInv;
   
   
   // private local data fields
   private JLabel  lbenter_line_nr;
   private JTextField tfLineNr;
   private JButton    btEnter;
   
   private Border	  buttonBorderRaised	= Control.buttonBorderRaised;
   private Border	  buttonBorderLowered	= Control.buttonBorderLowered;
   private JButton	aButton;
    
   private GridBagLayout gb = new GridBagLayout();
   private GridBagConstraints gbc;
   private Insets    borders = new Insets(3, 5, 3, 5);
   private Insets    noborders = new Insets(3, 0, 3, 0);
  
   private Point     ownerLoc,
                     cornerLoc,
                     windowLoc;  
   private Editor    winOwner;
   
public SelectLine(JFrame theOwner, String title) {
      // call create dialog
      super(theOwner, title, false);
      
      this.addWindowListener(this);
      // The dialog registers itself, so only its own window, focus and component events reach the
      // handlers below.
      this.addFocusListener(this);
      this.addComponentListener(this);
      // The owner must be an Editor, or this cast throws ClassCastException; location, line counts
      // and the dialog reference all come from it.
      winOwner = (Editor) theOwner;
      ownerLoc = theOwner.getLocationOnScreen();
      
      LangConst.setSelectLineLang(Control.lc);  // retrieve language constants.
      
      cornerLoc = winOwner.getUpperRightCorner();
      // Puts the dialog's right edge at the editor's upper right corner, e.g. owner at x 200 with
      // corner x 600 gives x 200 + 600 - 130 = 670.
      windowLoc = new Point(ownerLoc.x+ cornerLoc.x - dialogDimension.width, ownerLoc.y+ cornerLoc.y ); 
      
      this.setTitle(title);
      this.setFont(Control.swingDialogFont);
      this.setForeground(Control.colorDARKBLUE);
      this.setBackground(Control.colorLIGHTGREY);
      
      lbenter_line_nr = new JLabel(lbSelLn);
      lbenter_line_nr.setFont(Control.swingDialogFont);
      lbenter_line_nr.setForeground(Control.colorDARKBLUE);
      
      tfLineNr = new JTextField(5);
      tfLineNr.setFont(Control.textFont);
      tfLineNr.setForeground(Control.colorBLACK);
      tfLineNr.setBorder(Control.fieldBorder);
      tfLineNr.setEditable(true);
      tfLineNr.setText("");
      
      btEnter = new JButton(blEnter);
      btEnter.setFont(Control.swingButtonFont);
      btEnter.setForeground(Control.colorWHITE);
      btEnter.setBackground(Control.colorDARKGREY);
      btEnter.setBorder(buttonBorderRaised);
      btEnter.addMouseListener(this);
      btEnter.addActionListener(this);
      
      getContentPane().setLayout( gb );
      
      gbc = new GridBagConstraints();
      gbc.fill	= GridBagConstraints.HORIZONTAL;
      gbc.insets = borders;
      gbc.gridx  = 0;
      gbc.gridy  = 0;
      // REMAINDER lets the label, field and button each take a whole row of a single column.
      gbc.gridwidth	 = GridBagConstraints.REMAINDER;
      gbc.gridheight = 1;
      gbc.anchor = GridBagConstraints.NORTHWEST;
      gbc.weightx = 1.0;
      gbc.weighty = 1.0;
      getContentPane().add(lbenter_line_nr, gbc);
      
      gbc = new GridBagConstraints();
      gbc.fill	= GridBagConstraints.HORIZONTAL;
      gbc.insets = borders;
      gbc.gridx  = 0;
      gbc.gridy  = 1;
      gbc.gridwidth	 = GridBagConstraints.REMAINDER;
      gbc.gridheight = 1;
      gbc.anchor = GridBagConstraints.NORTHWEST;
      gbc.weightx = 1.0;
      gbc.weighty = 1.0;
      getContentPane().add(tfLineNr, gbc);
      
      gbc = new GridBagConstraints();
      gbc.fill	= GridBagConstraints.HORIZONTAL;
      gbc.insets = borders;
      gbc.gridx  = 0;
      gbc.gridy  = 2;
      gbc.gridwidth	 = GridBagConstraints.REMAINDER;
      gbc.gridheight = 1;
      gbc.anchor = GridBagConstraints.NORTHWEST;
      gbc.weightx = 1.0;
      gbc.weighty = 1.0;
      getContentPane().add(btEnter, gbc);
      
      pack();
      this.setModal(false);
      this.setResizable(true);
      // The fixed 130 x 100 size replaces the packed size, and the position formula depends on
      // that same width.
      this.setSize(dialogDimension);
      this.setLocation(windowLoc);
   }
  
  // ************************* reactions of clicking the standard window buttons *******************

  /** not yet implemented */  
  public void windowActivated(WindowEvent e) {}
  
  /** not yet implemented */    
  public void windowDeactivated(WindowEvent e) {}
  
  /** not yet implemented */    
  public void windowDeiconified(WindowEvent e) {}
  
  /** not yet implemented */    
  public void windowClosed(WindowEvent e) {}

/**
 * Reaction on clicking the windows close 'X' button.
 * @param e the event that leads to an invokation
 */  
public void windowClosing(WindowEvent e)
  {
    if(e.getWindow().equals(this)) {
       // -1 tells the editor that the dialog was closed without choosing a line; a parse error
       // sets 0 instead.
       winOwner.selectedLine = -1;
       handleExit();
    }
  }
  
  /** not yet implemented */      
  public void windowIconified(WindowEvent e) {}
  
  /** not yet implemented */      
  public void windowOpened(WindowEvent e) {}

/**
 * 
 * @param e the event that leads to an invokation
 */
  public void focusGained(FocusEvent e) {}
/**
 * 
 * @param e the event that leads to an invokation
 */
  public void focusLost(FocusEvent e) {}
/**
 * 
 * @param e the event that leads to an invokation
 */
  public void componentMoved(ComponentEvent e) {}
/**
 * 
 * @param e the event that leads to an invokation
 */
  public void componentShown(ComponentEvent e) {}
/**
 * 
 * @param e the event that leads to an invokation
 */
  public void componentHidden(ComponentEvent e) {}
/**
 * 
 * @param e the event that leads to an invokation
 */
  public void componentResized(ComponentEvent e) {}
/**
 * 
 * @param e the event that leads to an invokation
 */
  public void itemStateChanged(ItemEvent e) {}
  
  public void mouseClicked(MouseEvent me) {}

  public void mouseEntered(MouseEvent me) {}

  /** shows the button raised again when the mouse leaves it */
  public void mouseExited (MouseEvent e) {
    // The cast assumes the mouse listener is registered only on JButtons, as it is with btEnter.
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
   * Called when the enter button is clicked.
   */
  public void actionPerformed (ActionEvent e) {
    String actionCommand = e.getActionCommand();
    boolean handled = false;
    System.gc();
        
    // The command is the button's label text, so it matches only while blEnter is unchanged after
    // the button was built.
    if (actionCommand.equals(blEnter)) {
      handled = true;
      handleEnterButton();
    }
  }
  
/**
 * Relocates the dialog to the most top-right position of the owning text editor window
 * and brings it to the front.
 *
 */  
  public void relocateDialog() {
    ownerLoc = winOwner.getLocationOnScreen();
    cornerLoc = winOwner.getUpperRightCorner();
    windowLoc = new Point(ownerLoc.x+ cornerLoc.x - dialogDimension.width, ownerLoc.y+ cornerLoc.y );
    this.setLocation(windowLoc);
    this.toFront();
  }

/**
 * Disposes this text field dialog if the close window button is pressed.
 *
 */
  public void handleExit() {
     // Clears the editor's reference before disposing, so that the editor creates a new dialog the
     // next time.
     winOwner.aSelectLineDialog = null;
     this.dispose();
  }  

/**
 * Executes the text field function and selects the wanted text line in the using JADE editor.
 * If the required line number is beyond the editor buffer limit the line count minus the
 * displayed lines is used; line numbers below 1 go to line 1.<br>
 * 
 */
public void handleEnterButton() {
   String linestring = tfLineNr.getText();
   int    linenr;
   
   try {
     linenr = Integer.parseInt(linestring);

     // A number above the line count jumps to that count - displayedLines, e.g. 500 lines with 40
     // shown gives 460; for a short file this can drop below 1 and is then raised to 1 by the next
     // check.
     if ( linenr > winOwner.taSrcText.getLineCount()  )
       linenr = winOwner.taSrcText.getLineCount() - winOwner.displayedLines;
     if ( linenr < 1 ) linenr = 1;
     winOwner.setCaretPosToLine(linenr);
   }
   catch (NumberFormatException nfe) {
     // Non-numeric input, including empty input, puts msgInv into the field itself, so the user
     // must clear it before typing a new number.
     tfLineNr.setText(msgInv);
     winOwner.selectedLine = 0;
   }
}
  
}

/*
  end of SelectLine.java
 */
