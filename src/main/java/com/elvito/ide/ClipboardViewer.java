/*
 * Shows a resizable, non-modal window holding a read-only, monospaced copy of the owner's
 * clipboard text, with buttons to clear it, reload it from the owner, or close the window. Button
 * labels are read from static fields after LangConst.setClipboardViewerLang is called in the
 * constructor. Because no action command is set, each button reports its label, and
 * actionPerformed matches the command against those same strings. The mouse handlers swap button
 * borders between raised and lowered as a press effect. Both the window close and Quit go through
 * handleExit, which clears the owner's aClipboardViewer field and disposes.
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

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.border.Border;

//
////////////////////////////////////////////////////////////////////  class  ClipboardViewer
//

public class ClipboardViewer extends JDialog
                           implements WindowListener, ActionListener, FocusListener,
                                     ItemListener, ComponentListener, MouseListener
{
   
   /**
    * This is the initial size applied after pack(); unlike the about dialog, the window stays
    * resizable.
    */
   private static Dimension dialogDimension = new Dimension( 390, 200) ;
   
   private static String theCopyright = "© Alex Muster, 2001" ;
   private static String theGenerator = "Generated with JadeIDE © Alex Muster, 2000" ;
   
   /**
    * Static, so all instances share these labels, which also serve as the action commands; if two
    * were equal, one click would run both matching branches.
    */
   public static String blClear ;
   public static String blQuit ;
   public static String blRefresh ;
   
   /**
    * The 5 rows by 40 columns determine the preferred size that the scroll pane copies below.
    */
   private JTextArea           taClipboardContent = new JTextArea(" ", 5, 40) ;
   private JButton             btClear ;
   private JButton             btQuit ;
   private JButton             btRefresh ;
   
   private Border              buttonBorderRaised = Control.buttonBorderRaised ;
   private Border              buttonBorderLowered = Control.buttonBorderLowered ;
    
   /**
    * Holds the button that raised the last mouse event; it is used only inside the mouse handlers.
    */
   private JButton             aButton ;
   private JPanel              buttonContainer ;
   private JScrollPane         textArea ;
   
   private GridBagLayout       gb = new GridBagLayout() ;
   private GridBagConstraints  gbc ;
   
   private Insets              borders = new Insets( 3, 5, 3, 5) ;
   private Insets              noborders = new Insets( 3, 0, 3, 0) ;
   
   private Point               ownerLoc ;
   private Point               windowLoc ;
   private Point               cornerLoc ;
   
   private Control             winOwner ;
   

/**
 * ClipboardViewer class constructor comment.
 */
public ClipboardViewer( Frame owner, String dialogTitle)
{

   //
   //  Initialization
   //
   super( owner, dialogTitle, false) ;
   
   addWindowListener( this) ;
   addFocusListener( this) ;
   addComponentListener( this) ;
   
   // The owner must be a Control, otherwise this cast throws ClassCastException.
   winOwner = (Control)owner ;
   ownerLoc = owner.getLocationOnScreen() ;
   // Right-aligns the dialog to the owner's window width, with its top at windowHight in screen
   // coordinates; a width of 1000 gives x = 1000 - 390 = 610.
   windowLoc = new Point( winOwner.windowWidth - dialogDimension.width , Control.theControl.windowHight) ;
   
   // Must run before the buttons are built, because their labels are read from the static fields
   // below.
   LangConst.setClipboardViewerLang( Control.lc) ;

   //get fonts and other visuals
   setFont( Control.swingDialogFont) ;
   setForeground( Control.colorDARKBLUE) ;

   //displayed columns
   taClipboardContent.setFont( Control.uniSpacedFont) ;
   taClipboardContent.setForeground( Control.colorBLACK) ;
   taClipboardContent.setEditable( false) ;
   taClipboardContent.setText( ( (Control)owner).getClipboardContent()) ;
   
   //
   //=========================================================     Text area
   textArea = new JScrollPane( JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS) ;
   textArea.setViewportView( taClipboardContent) ;
   // Giving the scroll pane the text area's preferred size makes pack() size the window around 5
   // rows by 40 columns.
   textArea.setPreferredSize( taClipboardContent.getPreferredSize()) ;
   
   //
   //=========================================================     Button panel
   buttonContainer = new JPanel() ;
   // When the row count is nonzero, GridLayout derives the column count from the number of
   // components, so the three buttons lie in one row of three.
   buttonContainer.setLayout( new GridLayout( 1, 2, 6, 2)) ;
   
   //Clear button
   btClear = new JButton(blClear) ;
   btClear.setFont( Control.swingButtonFont ) ;
   btClear.setForeground(Control.colorWHITE) ;
   btClear.setBackground(Control.colorDARKGREY) ;
   btClear.setBorder(Control.buttonBorderRaised) ;
   btClear.addMouseListener( this) ;
   btClear.addActionListener( this) ;
   
   //Refresh button
   btRefresh = new JButton( blRefresh) ;
   btRefresh.setFont( Control.swingButtonFont) ;
   btRefresh.setForeground( Control.colorWHITE) ;
   btRefresh.setBackground( Control.colorDARKGREY) ;
   btRefresh.setBorder( Control.buttonBorderRaised) ;
   btRefresh.addMouseListener( this) ;
   btRefresh.addActionListener( this) ;
   
   //Quit button
   btQuit = new JButton(blQuit) ;
   btQuit.setFont( Control.swingButtonFont ) ;
   btQuit.setForeground(Control.colorWHITE) ;
   btQuit.setBackground(Control.colorDARKGREY) ;
   btQuit.setBorder(Control.buttonBorderRaised) ;
   btQuit.addMouseListener( this) ;
   btQuit.addActionListener( this) ;
   
   buttonContainer.add( btClear) ;
   buttonContainer.add( btRefresh) ;
   buttonContainer.add( btQuit) ;
   
   //
   //  Components added to content pane
   //
   getContentPane().setLayout( gb) ;
   
   //  Text area
   gbc = new GridBagConstraints() ;
   gbc.fill = GridBagConstraints.BOTH ;
   gbc.insets = borders ;              //declared above
   gbc.gridx = 0 ;
   gbc.gridy = 0 ;
   gbc.gridwidth  = GridBagConstraints.REMAINDER ;
   gbc.gridheight = 3 ;
   gbc.anchor = GridBagConstraints.NORTHWEST ;
   gbc.weightx = 1.0 ;
   // With weighty 99 against the button panel's 1, nearly all added height goes to the text area
   // on resize; row 3 holds nothing and takes no height.
   gbc.weighty = 99.0 ;
   getContentPane().add( textArea, gbc) ;
   
   //  Button panel
   gbc = new GridBagConstraints() ;
   gbc.fill = GridBagConstraints.HORIZONTAL ;
   gbc.insets = borders ;
   gbc.gridx = 0 ;
   gbc.gridy = 4 ;
   gbc.gridwidth  = GridBagConstraints.REMAINDER ;
   gbc.gridheight = GridBagConstraints.REMAINDER ;
   gbc.anchor = GridBagConstraints.SOUTHWEST ;
   gbc.weightx = 1.0 ;
   gbc.weighty = 1.0 ;
   getContentPane().add( buttonContainer, gbc) ;

   
   pack() ;

   setResizable( true) ;
   setSize( dialogDimension) ;
   setLocation( windowLoc) ;

}
   
public void windowActivated( WindowEvent event)
{}

public void windowDeactivated( WindowEvent event)
{}

public void windowDeiconified( WindowEvent event)
{}

public void windowClosed( WindowEvent event)
{}

public void windowClosing( WindowEvent event)
{
   if ( event.getWindow().equals( this))
   {
      handleExit() ;
   }
}

public void windowIconified( WindowEvent event)
{}

public void windowOpened( WindowEvent event)
{}

public void focusGained( FocusEvent event)
{
}

public void focusLost( FocusEvent event)
{
}

public void componentMoved(ComponentEvent event)
{}

public void componentShown(ComponentEvent event)
{
}

public void componentHidden(ComponentEvent event)
{}

public void componentResized(ComponentEvent event)
{}

public void itemStateChanged( ItemEvent event)
{
}

//
//===============================================  Listeners for button action
public void mouseClicked( MouseEvent event)
{}

public void mouseEntered( MouseEvent event)
{}

public void mouseExited( MouseEvent event)
{
   // The cast holds because this listener is added only to the three buttons.
   aButton = (JButton)event.getComponent() ;
   aButton.setBorder( buttonBorderRaised) ;

}

public void mousePressed( MouseEvent event)
{
   aButton = (JButton)event.getComponent() ;
   aButton.setBorder( buttonBorderLowered) ;
}

public void mouseReleased( MouseEvent event)
{
   aButton = (JButton)event.getComponent() ;
   aButton.setBorder( buttonBorderRaised) ;
}

//
//===============================================  Event handling for button action
public void actionPerformed( ActionEvent event)
{
   boolean handled = false ;
   
   String actionCommand = event.getActionCommand() ;
   
   System.gc() ;

   // The checks are independent ifs rather than else-ifs, so every matching branch runs.
   if ( actionCommand.equals( blClear))
   {
      handled = true ;
      eraseClipboardContent() ;
   }

   if ( actionCommand.equals( blRefresh))
   {
      handled = true ;
      // Refresh pulls fresh text from the owner instead of reusing the displayed text.
      updateClipboardDisplay( winOwner.getClipboardContent()) ;
   }

   if ( actionCommand.equals( blQuit)) 
   {
      handled= true ;
      handleExit() ;
   }

}

/**
 * Uses an absolute screen position: x is the owner's window width minus 390, and y is fixed at 68.
 * toFront then raises the dialog above other windows.
 */
public void relocateDialog()
{
   //calculates position relative to owner for proper display
   ownerLoc = winOwner.getLocationOnScreen() ;
   windowLoc = new Point( winOwner.windowWidth - dialogDimension.width, 68) ;

   setLocation( windowLoc) ;
   
   toFront() ;
}

public void updateClipboardDisplay( String clipboardContent)
{
   //updates the text area for a display update

   taClipboardContent.setText( clipboardContent) ;
}

/**
 * Empties the owner's stored clipboard first, then the display, so the two stay consistent.
 */
public void eraseClipboardContent()
{
   //clears the clipboard content and the related area
   Control.theControl.setClipboardContentEmpty() ;
           
   taClipboardContent.setText( "") ;
}

public void handleExit()
{

   // Cleared before dispose() so the owner no longer points at a disposed dialog.
   winOwner.aClipboardViewer = null ;
   
   dispose() ;
}

}
