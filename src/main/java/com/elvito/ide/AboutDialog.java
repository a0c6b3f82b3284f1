package com.elvito.ide;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.Border;

//
////////////////////////////////////////////////////////////////////  class  AboutDialog
//

public class AboutDialog extends JDialog
                         implements WindowListener, ComponentListener, ActionListener
{
   
   static  public String    theCopyright = "© Alex Muster, 2000, 2001, 2002, 2003, 2004" ;
   static  public String    homePage = "http://homepage.example" ;
           
   /**
    * Applied by setSize after pack(), so it replaces the packed size, and setResizable(false)
    * keeps it fixed; its width also centers the dialog, 385 / 2 = 192 in integer division.
    */
   private static Dimension dialogDimension = new Dimension( 385, 260 ) ;

   static  public String    actVersion = "Version 4.0 - December 2006" ;

   private Border           buttonBorderRaised = Control.buttonBorderRaised ;
   private Border           buttonBorderLowered = Control.buttonBorderLowered ;
    
   private JadeLogo               logoCanvas ;
   private java.awt.Graphics      logoGraphics ;
   
   private java.awt.Image         windowIcon = Control.getIcon();
   
   private Control                compOwner ;

   private JButton                btHomePage ;
   
   private JLabel                 productName ;
   private JLabel                 copyRight ;
   private JLabel                 versionDate ;
   private JLabel                 tradeMarkSun ;
   private JLabel                 tradeMarkSureshot ;
   private JPanel                 pnTradeMarks ;
   
   private GridBagLayout          gb = new GridBagLayout() ;
   private GridBagConstraints     gbc ;
   
   private Insets                 borders = new Insets( 3, 5, 3, 5) ;
   
   /**
    * ownerLoc is the owner's screen position at the last sync, and windDispX/windDispY are this
    * dialog's offset from it, never below 45 and 55 once componentMoved has run.
    */
   private Point                  ownerLoc ;
   private Point                  windowLoc ;
   
   private int                    windDispX ;
   private int                    windDispY ;
   
   /**
    * While false, componentMoved leaves the stored offset untouched; adjustLocation clears it
    * around its own setLocation call.
    */
   private boolean                moveCtl = true ;
   
   private boolean                Hugo ;
   
   
   
/**
 * Builds the about dialog; the title argument is not used.
 */
public AboutDialog( Frame parent, String posTitle )
{

   //
   //  Initialization
   //
   super( parent, "JadeIDE  Development Environment for Java"+(char)174, false) ;
   
   this.addWindowListener( this ) ;
   this.addComponentListener( this ) ;

   // The parent must be a Control, otherwise this cast throws ClassCastException.
   compOwner = (Control)parent ;
   
   // getLocationOnScreen requires the parent to be showing on screen, otherwise AWT throws
   // IllegalComponentStateException.
   ownerLoc = parent.getLocationOnScreen() ;
   // The starting offset equals the minimum values that componentMoved enforces.
   windDispX = 45 ;
   windDispY = 55 ;
   // Absolute screen position, not relative to ownerLoc: centered on the main window's width, with
   // its top at windowHight; for a width of 800 the x is 400 - 192 = 208.
   windowLoc = new Point(Control.theControl.windowWidth / 2 - dialogDimension.width / 2
                        , Control.theControl.windowHight) ;
    
   //  Layout
   getContentPane().setLayout( gb ) ;

   //get fonts and other visuals
   setFont( Control.swingDialogFont ) ;
   setForeground( Control.colorDARKBLUE ) ;
   setBackground( Control.colorLIGHTGREY ) ;
   
   // The logo component is given this dialog, and paintCanvas below forwards to it.
   logoCanvas = new JadeLogo(this) ;
   
   //  Values
   productName = new JLabel("JadeIDE - Integrated Development Environment for Java"+(char)174) ;
   productName.setFont(Control.swingDialogFont) ;
   productName.setForeground(Control.colorDARKBLUE) ;
   
   versionDate = new JLabel(actVersion) ;
   versionDate.setFont(Control.swingDialogFont) ;
   versionDate.setForeground(Control.colorDARKBLUE) ;
   
   copyRight = new JLabel("Copyright" + " " + (char)169 + " Alex Muster 2004, 2005, 2006") ;
   copyRight.setFont(Control.swingDialogFont) ;
   copyRight.setForeground(Control.colorDARKBLUE) ;
   
   btHomePage = new JButton("  "+homePage+"  ") ;
   btHomePage.setFont( Control.swingButtonFont ) ;
   btHomePage.setForeground(Control.colorDARKBLUE) ;
   btHomePage.setBorder(buttonBorderRaised) ;
   btHomePage.addActionListener(this) ;
   btHomePage.setActionCommand("show") ;

   tradeMarkSun = new JLabel(" Java is a trademark of the SUN Corporation") ;
   tradeMarkSun.setFont(Control.smallFont) ;
   tradeMarkSun.setForeground(Control.colorDARKBLUE) ;
   
   tradeMarkSureshot = new JLabel("Sureshot is holding the Copyright on JiveLint") ;
   tradeMarkSureshot.setFont(Control.smallFont) ;
   tradeMarkSureshot.setForeground(Control.colorDARKBLUE) ;
   
   // Two rows and one column, so both notice labels occupy a single cell of the outer grid.
   pnTradeMarks = new JPanel( new GridLayout( 2, 1, 0, 0)) ;
   pnTradeMarks.add(tradeMarkSun) ;
   pnTradeMarks.add(tradeMarkSureshot) ;

   //  Logo
   gbc = new GridBagConstraints() ;
   gbc.fill = GridBagConstraints.NONE ;
   gbc.insets = borders ;
   gbc.gridx = 0 ;
   gbc.gridy = 0 ;
   // REMAINDER makes every component own a full row, so the layout is a single column; the logo
   // spans two rows starting at row 0.
   gbc.gridwidth  = GridBagConstraints.REMAINDER ;
   gbc.gridheight = 2 ;
   gbc.anchor = GridBagConstraints.SOUTH ;
   gbc.weightx = 1.0 ;
   gbc.weighty = 0.33 ;
   getContentPane().add( logoCanvas, gbc) ;
   //  Label
   gbc = new GridBagConstraints() ;
   gbc.fill = GridBagConstraints.NONE ;
   gbc.insets = borders ;
   gbc.gridx = 0 ;
   // With gridx 0 and RELATIVE gridy, each later component goes into the row after the previously
   // added one, so the order of the add calls is the top-to-bottom order.
   gbc.gridy = GridBagConstraints.RELATIVE ;
   gbc.gridwidth  = GridBagConstraints.REMAINDER ;
   gbc.gridheight = 1 ;
   gbc.anchor = GridBagConstraints.SOUTH ;
   gbc.weightx = 1.0 ;
   gbc.weighty = 0.33 ;
   getContentPane().add( productName, gbc) ;
   //  Label
   gbc = new GridBagConstraints() ;
   gbc.fill = GridBagConstraints.NONE ;
   gbc.insets = borders ;
   gbc.gridx = 0 ;
   gbc.gridy = GridBagConstraints.RELATIVE ;
   gbc.gridwidth  = GridBagConstraints.REMAINDER ;
   gbc.gridheight = 1 ;
   gbc.anchor = GridBagConstraints.CENTER ;
   gbc.weightx = 1.0 ;
   gbc.weighty = 0.33 ;
   getContentPane().add( versionDate, gbc) ;
   //  Label
   gbc = new GridBagConstraints() ;
   gbc.fill = GridBagConstraints.NONE ;
   gbc.insets = borders ;
   gbc.gridx = 0 ;
   gbc.gridy = GridBagConstraints.RELATIVE ;
   gbc.gridwidth  = GridBagConstraints.REMAINDER ;
   gbc.gridheight = 1 ;
   gbc.anchor = GridBagConstraints.CENTER ;
   gbc.weightx = 1.0 ;
   gbc.weighty = 0.33 ;
   getContentPane().add( copyRight, gbc) ;
   //  Home page button
   gbc = new GridBagConstraints() ;
   // VERTICAL fill with weighty 1.0 lets the button grow in height when the fixed size leaves
   // spare vertical space.
   gbc.fill = GridBagConstraints.VERTICAL ;
   gbc.insets = borders ;
   gbc.gridx = 0 ;
   gbc.gridy = GridBagConstraints.RELATIVE ;
   gbc.gridwidth  = GridBagConstraints.REMAINDER ;
   gbc.gridheight = 1 ;
   gbc.anchor = GridBagConstraints.CENTER ;
   gbc.weightx = 1.0 ;
   gbc.weighty = 1.0 ;
   getContentPane().add( btHomePage, gbc) ;
   
   //  Trademarks panel
   gbc = new GridBagConstraints() ;
   gbc.fill = GridBagConstraints.NONE ;
   gbc.insets = borders ;
   gbc.gridx = 0 ;
   gbc.gridy = GridBagConstraints.RELATIVE ;
   gbc.gridwidth  = GridBagConstraints.REMAINDER ;
   gbc.gridheight = 1 ;
   gbc.anchor = GridBagConstraints.CENTER ;
   gbc.weightx = 1.0 ;
   // Spare height is split by weight: the four labeled rows at 0.33 each, the button at 1.0 and
   // this panel at 8.0 sum to 10.32, so this panel takes about 78% of it.
   gbc.weighty = 8.0 ;
   getContentPane().add( pnTradeMarks, gbc) ;
   
   // pack() lays out the components first, then setSize overrides the packed size with the fixed
   // dimension.
   pack() ;

   setResizable( false ) ;
   setSize( dialogDimension ) ;
   setLocation( windowLoc ) ;
   
   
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
      // Cleared before dispose() so the owner stops referring to this instance.
      compOwner.aboutDialog = null ;

      dispose() ;
   }
}

public void windowIconified( WindowEvent event)
{}

public void windowOpened( WindowEvent event)
{}

public void componentHidden(ComponentEvent event)
{}

/**
 * Computes the offset against the ownerLoc captured at construction or at the last adjustLocation;
 * a dialog at (300,400) over an owner at (100,100) gives (200,300), while (120,130) gives (20,30),
 * which is raised to (45,55).
 */
public void componentMoved(ComponentEvent event)
{
   //calculates position relative to owner for proper display
   if ( moveCtl)
   {
      Point componentPos = getLocationOnScreen() ;

      windDispX = componentPos.x - ownerLoc.x ;
      windDispY = componentPos.y - ownerLoc.y ;
      
      if ( windDispX < 45) windDispX = 45 ;
      if ( windDispY < 55) windDispY = 55 ;
   }
}

public void componentResized(ComponentEvent event)
{}

public void componentShown(ComponentEvent event)
{}

/**
 * Delegates repainting of the logo to its component.
 */
public void paintCanvas()
{
   logoCanvas.paintCanvas() ;
}

/**
 * Places the dialog at the owner's current position plus the stored offset; with an offset of
 * (200,300) and the owner moved to (50,60), the dialog lands at (250,360).
 */
public void adjustLocation( Frame owner)
{                     
   //adjusts the position relative to (moved) owner
   moveCtl = false ;
                     
   ownerLoc = owner.getLocationOnScreen() ;
   
   setLocation( new Point( ownerLoc.x + windDispX, ownerLoc.y + windDispY)) ;

   moveCtl = true ;
}

public void actionPerformed( ActionEvent event)
{
  boolean handled = false ;

  System.gc() ;
  
  //
  //====================================  Show HomePage -browser button
  if (event.getActionCommand().equals( "show"))
  {
     handled = true ;
     
     // Restores the raised border on the button after it is clicked.
     btHomePage.setBorder( buttonBorderRaised) ;
    
     // The browser is invoked only when Control.basCmdHelp is non-empty; otherwise the click does
     // nothing further.
     if ( Control.basCmdHelp.length()!= 0)
     {
        Control.theControl.invokeBrowser("HTML", homePage) ;
     }
     
  }
      
}
}
