/*
 * Builds a modeless dialog that lists files in five combo boxes and deletes the one the user
 * picks. Four lists come from the directory given by Control's buildDirSpec: Java, HTML, XML and
 * all other files. The fifth lists template files from the user directory's "templates" folder.
 * The constructor fills one Vector per list through fillAllFilesVector and wraps each in a combo
 * box model. A combo choice goes through actionPerformed to handleStateChanges, which copies the
 * full path into the selected-file field, while the selInd fields record which combo was used
 * last. Delete needs two clicks in a row: the first shows a confirmation message and the second
 * runs handleDeleteButton, which removes the file, updates its combo box and asks Control to
 * rebuild a menu.
 */
package com.elvito.ide;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Panel;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.io.File;
import java.util.Vector;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.border.Border;

public class DeleteFileDialog extends JDialog implements WindowListener,
                                                         ActionListener,
                                                         MouseListener
{

 //--------------------------------------------------------------------------
 //       
 //       
 //					D a t e n f e l d e r   /  A t t r i b u t e 
 //       
 //       
 //--------------------------------------------------------------------------

  private static Dimension    dialogDimension = new Dimension( 480, 250 );
  private static String theCopyright = "\u00A9 Max Beispiel, 2001";
  private static String theGenerator = "Generated with JadeIDE " + "\u00A9 Max Beispiel, 2000";
  //-------- Sprach-abhängige Texte, gesetzt von LangConst.setDeleteFileDialogLang
  public  static String bl0;   // Help-Button
  public  static String bl1;   // Quit-Button
  public  static String bl2;   // Delete-Button
  public  static String c01;   // Label Java-Files
  public  static String c02;   // Label HTML-Files
  public  static String c03;   // Label Template-Files
  public  static String c04;   // Label gewählter File
  public  static String c05;   // Label XML-Files
  public  static String c06;   // Text für "kein Eintrag"
  public  static String c07;   // Label sonstige Files
  
  /**
   * Action commands of the five combo boxes; actionPerformed compares against them to tell the
   * boxes apart from the buttons, whose commands are their texts bl0 to bl2.
   */
  public  static String actJ = "actJ";
  public  static String actH = "actH";
  public  static String actX = "actX";
  public  static String actT = "actT";
  public  static String actM = "actM";
  
  /**
   * Read-only, red message line; its text is always taken from msgTxt.
   */
  private JTextField     tfMessages = new JTextField( 72 );
  private JLabel         lbJava_Files, lbHTML_Files, lbXML_Files, lbTemplate_Files, lbMisc_Files, lbSelected_File;
  private JLabel         lbLeer = new JLabel( "" );
  private JComboBox      cbAllJavaFiles;
  /**
   * Backing list of the Java combo box, holding full paths, or only the c06 placeholder when
   * nothing matched.
   */
  private Vector         allJavaFiles;
  /**
   * Index chosen in the Java combo, or -1; after any combo event only the combo just used keeps a
   * value of 0 or more, and handleDeleteButton relies on that.
   */
  private int            selIndJ = -1;
  private DefaultComboBoxModel dfmJava;
  private JComboBox      cbAllHtmlFiles;
  private Vector 	 allHtmlFiles;
  private int            selIndH = -1;
  private DefaultComboBoxModel dfmHtml;
  private JComboBox      cbAllXMLFiles;
  private Vector 	 allXMLFiles;
  private int            selIndX = -1;
  private DefaultComboBoxModel dfmXML;
  private JComboBox      cbAllJctFiles;
  private Vector 	 allJctFiles;
  private int            selIndT = -1;
  private DefaultComboBoxModel dfmJct;
  
  private JComboBox      cbAllMiscFiles;
  private Vector 	 allMiscFiles;
  private int            selIndM = -1;
  private DefaultComboBoxModel dfmMisc;
  
  
  private JTextField     tfSelectedFile = new JTextField( 20 );
  private JButton        btHelp, btQuit, btDelete;
  /**
   * Delete clicks since the last reset: 0 means none pending, 1 means the confirmation message is
   * showing and the next Delete click deletes.
   */
  private int            delButtonCount = 0;

  private Panel          theButtons = new Panel( new GridLayout( 1, 2, 5, 2 ) );
  private Border         buttonBorderRaised = Control.buttonBorderRaised;
  private Border         buttonBorderLowered = Control.buttonBorderLowered;
  /**
   * Button under the most recent mouse event, used only to swap its border.
   */
  private JButton        aButton;

  private GridBagLayout      gb = new GridBagLayout();
  private GridBagConstraints gbc;
  private Insets             borders   = new Insets( 3, 5, 3, 5 );
  private Insets             noborders = new Insets( 3, 0, 3, 0 );

  private Point    ownerLoc, windowLoc;
  private Object   winOwner;
  /**
   * Current message text, replaced by a fresh buffer in most handlers and shown in tfMessages at
   * the start of each action event.
   */
  private StringBuffer      msgTxt;

 /**
  * Dialog zum Löschen von Dateien aufbauen.
  */
  public DeleteFileDialog(  Frame        winOwner, 
                            String       title)
  {
   // The false argument makes the dialog modeless, so the owner frame stays usable while it is
   // open.
   super( winOwner,
   	  title,
   	  false );
   // The dialog listens to its own window events so that closing it through the title bar runs
   // handleExit.
   addWindowListener( this );

   this.winOwner = winOwner;

   // getLocationOnScreen throws IllegalComponentStateException if the owner frame is not showing,
   // so the owner must be visible when the dialog is built.
   ownerLoc = winOwner.getLocationOnScreen();
   // The position is taken from Control's window size, not from the owner: with windowWidth 1000
   // and windowHight 700 the dialog's top-left corner goes to (300, 700).
   windowLoc = new Point( Control.theControl.windowWidth / 2 - 200, Control.theControl.windowHight );
   setFont( Control.swingDialogFont );
   setForeground( Control.colorDARKBLUE );
   setBackground( Control.colorLIGHTGREY );

   //-------- Sprach-abhängige Konstanten holen
   LangConst.setDeleteFileDialogLang( Control.lc );

   // Label and button texts are static fields filled by the LangConst call just above, so that
   // call has to come before any of them is created.
   lbJava_Files = new JLabel( c01 );
   lbJava_Files.setFont( Control.swingDialogFont );
   lbJava_Files.setForeground( Control.colorDARKBLUE );

   lbHTML_Files = new JLabel( c02 );
   lbHTML_Files.setFont( Control.swingDialogFont );
   lbHTML_Files.setForeground( Control.colorDARKBLUE );

   lbXML_Files = new JLabel( c05 );
   lbXML_Files.setFont( Control.swingDialogFont );
   lbXML_Files.setForeground( Control.colorDARKBLUE );

   lbTemplate_Files = new JLabel( c03 );
   lbTemplate_Files.setFont( Control.swingDialogFont );
   lbTemplate_Files.setForeground( Control.colorDARKBLUE );

   lbMisc_Files = new JLabel( c07 );
   lbMisc_Files.setFont( Control.swingDialogFont );
   lbMisc_Files.setForeground( Control.colorDARKBLUE );

   lbSelected_File = new JLabel( c04 );
   lbSelected_File.setFont( Control.swingDialogFont );
   lbSelected_File.setForeground( Control.colorDARKBLUE );

   //-------- Combo-Box für alle Java-Files erzeugen
   allJavaFiles = new Vector( 0, 1 );
   // fillAllFilesVector writes into the field, so the Vector must exist first; codes used there
   // are 1 Java, 2 HTML, 3 templates, 4 XML, 5 other, and each list ends up with at least one
   // entry.
   fillAllFilesVector( 1 );
   dfmJava = new DefaultComboBoxModel( allJavaFiles );
   cbAllJavaFiles = new JComboBox( dfmJava );
   cbAllJavaFiles.setFont( Control.textFont );
   cbAllJavaFiles.setForeground( Control.colorBLACK );
   cbAllJavaFiles.setBorder( Control.fieldBorder );
   cbAllJavaFiles.addActionListener( this );
   // This command string is the only thing actionPerformed uses to recognise events from this box.
   cbAllJavaFiles.setActionCommand( actJ );

   //-------- Combo-Box für alle Html-Files erzeugen
   allHtmlFiles = new Vector( 0, 1 );
   fillAllFilesVector( 2 );
   dfmHtml = new DefaultComboBoxModel( allHtmlFiles );
   cbAllHtmlFiles = new JComboBox( dfmHtml );
   cbAllHtmlFiles.setFont( Control.textFont );
   cbAllHtmlFiles.setForeground( Control.colorBLACK );
   cbAllHtmlFiles.setBorder( Control.fieldBorder );
   cbAllHtmlFiles.addActionListener( this );
   cbAllHtmlFiles.setActionCommand( actH );

   //-------- Combo-Box für XML-Files erzeugen
   allXMLFiles = new Vector( 0, 1 );
   fillAllFilesVector( 4 );
   dfmXML = new DefaultComboBoxModel( allXMLFiles );
   cbAllXMLFiles = new JComboBox( dfmXML );
   cbAllXMLFiles.setFont( Control.textFont );
   cbAllXMLFiles.setForeground( Control.colorBLACK );
   cbAllXMLFiles.setBorder( Control.fieldBorder );
   cbAllXMLFiles.addActionListener( this );
   cbAllXMLFiles.setActionCommand( actX );

   //-------- Combo-Box für JCT-Files erzeugen
   allJctFiles = new Vector( 0, 1 );
   fillAllFilesVector( 3 );
   dfmJct = new DefaultComboBoxModel( allJctFiles );
   cbAllJctFiles = new JComboBox( dfmJct );
   cbAllJctFiles.setFont( Control.textFont );
   cbAllJctFiles.setForeground( Control.colorBLACK );
   cbAllJctFiles.setBorder( Control.fieldBorder );
   cbAllJctFiles.addActionListener( this );
   cbAllJctFiles.setActionCommand( actT );

   //-------- Combo-Box für Misc-Files erzeugen
   allMiscFiles = new Vector( 0, 1 );
   fillAllFilesVector( 5 );
   dfmMisc = new DefaultComboBoxModel( allMiscFiles );
   cbAllMiscFiles = new JComboBox( dfmMisc );
   cbAllMiscFiles.setFont( Control.textFont );
   cbAllMiscFiles.setForeground( Control.colorBLACK );
   cbAllMiscFiles.setBorder( Control.fieldBorder );
   cbAllMiscFiles.addActionListener( this );
   cbAllMiscFiles.setActionCommand( actM );

   //-------- Textfeld für gewählten File erzeugen
   tfSelectedFile.setFont( Control.textFont );
   tfSelectedFile.setForeground( Control.colorBLACK );
   tfSelectedFile.setBorder( Control.fieldBorder );
   // Editable, so a path can also be typed here; handleDeleteButton deletes whatever path the
   // field holds.
   tfSelectedFile.setEditable( true );

   //-------- Buttons erzeugen
   btHelp = new JButton( bl0 );
   btHelp.setFont( Control.swingButtonFont );
   btHelp.setForeground( Control.colorWHITE );
   btHelp.setBackground( Control.colorDARKGREY );
   btHelp.setBorder( buttonBorderRaised );
   // Only these three buttons register the mouse listener, which is what lets the mouse handlers
   // cast every event source to JButton.
   btHelp.addMouseListener( this );
   btHelp.addActionListener( this );

   btQuit = new JButton( bl1 );
   btQuit.setFont( Control.swingButtonFont );
   btQuit.setForeground( Control.colorWHITE );
   btQuit.setBackground( Control.colorDARKGREY );
   btQuit.setBorder( buttonBorderRaised );
   btQuit.addMouseListener( this );
   btQuit.addActionListener( this );
   // Quit and Delete share a one-row, two-column panel with a 5-pixel gap; Help gets its own grid
   // cell in the last row.
   theButtons.add( btQuit );

   btDelete = new JButton( bl2 );
   btDelete.setFont( Control.swingButtonFont );
   btDelete.setForeground( Control.colorWHITE );
   btDelete.setBackground( Control.colorDARKGREY );
   btDelete.setBorder( buttonBorderRaised );
   btDelete.addMouseListener( this );
   btDelete.addActionListener( this );
   theButtons.add( btDelete );
   theButtons.validate();

   //-------- Text-Zeile erzeugen
   tfMessages.setFont( Control.textFont );
   tfMessages.setForeground( Control.colorRED );
   tfMessages.setBorder( Control.fieldBorder );
   tfMessages.setEditable( false );
   tfMessages.setText( "" );

   //-------- Aufbau des Dialog-Frame festlegen
   getContentPane().setLayout( gb );

   // Each component gets a fresh GridBagConstraints so no setting carries over from the previous
   // add; rows 0 to 4 hold label and combo pairs, row 5 the chosen file, row 6 the message line,
   // row 7 the buttons.
   gbc          = new GridBagConstraints(); 
   gbc.fill       = gbc.HORIZONTAL;
   gbc.insets     = this.borders;
   gbc.gridx      = 0; 
   gbc.gridy      = 0; 
   gbc.gridwidth  = 1; 
   gbc.gridheight = 1; 
   gbc.anchor     = gbc.NORTHWEST;
   gbc.weightx    = 1.0;
   gbc.weighty    = 1.0;
   getContentPane().add( lbJava_Files, gbc );

   gbc          = new GridBagConstraints(); 
   gbc.fill       = gbc.HORIZONTAL;
   gbc.insets     = this.borders;
   // RELATIVE places the component right after the last one added in this row, that is, in the
   // column after the label.
   gbc.gridx      = gbc.RELATIVE; 
   gbc.gridy      = 0; 
   // The field ends the row. A weightx of 15 against 1 for the label gives the combo box most
   // of the extra width.
   gbc.gridwidth  = GridBagConstraints.REMAINDER; 
   gbc.gridheight = 1; 
   gbc.anchor     = gbc.NORTHWEST;
   gbc.weightx    = 15.0;
   getContentPane().add( cbAllJavaFiles, gbc );

   //-------- HTML-Filesinformationen anzeigen
   gbc          = new GridBagConstraints(); 
   gbc.fill       = gbc.HORIZONTAL;
   gbc.insets     = this.borders;
   gbc.gridx      = 0; 
   gbc.gridy      = 1; 
   gbc.gridwidth  = 1; 
   gbc.gridheight = 1; 
   gbc.anchor     = gbc.NORTHWEST;
   gbc.weightx    = 1.0;
   gbc.weighty    = 1.0;
   getContentPane().add( lbHTML_Files, gbc );

   gbc          = new GridBagConstraints(); 
   gbc.fill       = gbc.HORIZONTAL;
   gbc.insets     = this.borders;
   gbc.gridx      = gbc.RELATIVE; 
   gbc.gridy      = 1; 
   gbc.gridwidth  = GridBagConstraints.REMAINDER; 
   gbc.gridheight = 1; 
   gbc.anchor     = gbc.NORTHWEST;
   gbc.weightx    = 15.0;
   getContentPane().add( cbAllHtmlFiles, gbc );

   //-------- XML-Filesinformationen anzeigen
   gbc          = new GridBagConstraints(); 
   gbc.fill       = gbc.HORIZONTAL;
   gbc.insets     = this.borders;
   gbc.gridx      = 0; 
   gbc.gridy      = 2; 
   gbc.gridwidth  = 1; 
   gbc.gridheight = 1; 
   gbc.anchor     = gbc.NORTHWEST;
   gbc.weightx    = 1.0;
   gbc.weighty    = 1.0;
   getContentPane().add( lbXML_Files, gbc );

   gbc          = new GridBagConstraints(); 
   gbc.fill       = gbc.HORIZONTAL;
   gbc.insets     = this.borders;
   gbc.gridx      = gbc.RELATIVE; 
   gbc.gridy      = 2; 
   gbc.gridwidth  = GridBagConstraints.REMAINDER; 
   gbc.gridheight = 1; 
   gbc.anchor     = gbc.NORTHWEST;
   gbc.weightx    = 15.0;
   getContentPane().add( cbAllXMLFiles, gbc );

   //-------- Template-Filesinformationen anzeigen
   gbc          = new GridBagConstraints(); 
   gbc.fill       = gbc.HORIZONTAL;
   gbc.insets     = this.borders;
   gbc.gridx      = 0; 
   gbc.gridy      = 3; 
   gbc.gridwidth  = 1; 
   gbc.gridheight = 1; 
   gbc.anchor     = gbc.NORTHWEST;
   gbc.weightx    = 1.0;
   gbc.weighty    = 1.0;
   getContentPane().add( lbTemplate_Files, gbc );

   gbc          = new GridBagConstraints(); 
   gbc.fill       = gbc.HORIZONTAL;
   gbc.insets     = this.borders;
   gbc.gridx      = gbc.RELATIVE; 
   gbc.gridy      = 3; 
   gbc.gridwidth  = GridBagConstraints.REMAINDER; 
   gbc.gridheight = 1; 
   gbc.anchor     = gbc.NORTHWEST;
   gbc.weightx    = 15.0;
   getContentPane().add( cbAllJctFiles, gbc );

   //-------- Sonstige Filesinformationen anzeigen
   gbc          = new GridBagConstraints(); 
   gbc.fill       = gbc.HORIZONTAL;
   gbc.insets     = this.borders;
   gbc.gridx      = 0; 
   gbc.gridy      = 4; 
   gbc.gridwidth  = 1; 
   gbc.gridheight = 1; 
   gbc.anchor     = gbc.NORTHWEST;
   gbc.weightx    = 1.0;
   gbc.weighty    = 1.0;
   getContentPane().add( lbMisc_Files, gbc );

   gbc          = new GridBagConstraints(); 
   gbc.fill       = gbc.HORIZONTAL;
   gbc.insets     = this.borders;
   gbc.gridx      = gbc.RELATIVE; 
   gbc.gridy      = 4; 
   gbc.gridwidth  = GridBagConstraints.REMAINDER; 
   gbc.gridheight = 1; 
   gbc.anchor     = gbc.NORTHWEST;
   gbc.weightx    = 15.0;
   getContentPane().add( cbAllMiscFiles, gbc );

   //-------- Textfeld für gewählten File anzeigen
   gbc          = new GridBagConstraints(); 
   gbc.fill       = gbc.HORIZONTAL;
   gbc.insets     = this.borders;
   gbc.gridx      = 0; 
   gbc.gridy      = 5; 
   gbc.gridwidth  = 1; 
   gbc.gridheight = 1; 
   gbc.anchor     = gbc.NORTHWEST;
   gbc.weightx    = 1.0;
   gbc.weighty    = 1.0;
   getContentPane().add( lbSelected_File, gbc );

   gbc          = new GridBagConstraints(); 
   gbc.fill       = gbc.HORIZONTAL;
   gbc.insets     = this.borders;
   gbc.gridx      = gbc.RELATIVE;
   gbc.gridy      = 5; 
   gbc.gridwidth  = GridBagConstraints.REMAINDER; 
   gbc.gridheight = 1; 
   gbc.anchor     = gbc.NORTHWEST;
   gbc.weightx    = 15.0;
   getContentPane().add( tfSelectedFile, gbc );

   //-------- Textzeile anzeigen
   gbc          = new GridBagConstraints(); 
   gbc.fill       = gbc.HORIZONTAL;
   gbc.insets     = this.borders;
   gbc.gridx      = 0; 
   gbc.gridy      = 6; 
   // REMAINDER from column 0 lets the message line take the whole row by itself.
   gbc.gridwidth  = GridBagConstraints.REMAINDER; 
   gbc.gridheight = 1; 
   gbc.anchor     = gbc.WEST;
   gbc.weightx    = 1.0;
   gbc.weighty    = 1.0;
   getContentPane().add( tfMessages, gbc );

   //-------- Buttons anzeigen
   gbc          = new GridBagConstraints(); 
   gbc.fill       = gbc.HORIZONTAL;
   gbc.insets     = this.borders;
   gbc.gridx      = 0; 
   gbc.gridy      = 7; 
   gbc.gridwidth  = 1; 
   gbc.gridheight = 1; 
   gbc.anchor     = gbc.NORTHWEST;
   gbc.weightx    = 1.0;
   gbc.weighty    = 1.0;
   getContentPane().add( btHelp, gbc );

   gbc          = new GridBagConstraints(); 
   gbc.fill       = gbc.HORIZONTAL;
   gbc.insets     = this.borders;
   gbc.gridx      = gbc.RELATIVE; 
   gbc.gridy      = 7; 
   gbc.gridwidth  = GridBagConstraints.REMAINDER; 
   gbc.gridheight = 1; 
   gbc.anchor     = gbc.NORTHWEST;
   gbc.weightx    = 15.0;
   getContentPane().add( theButtons, gbc );

   //-------- Meldungs-Text vorbereiten
   msgTxt = new StringBuffer( 120 );
   msgTxt.append( "" );

   //----------------------------------------------------------------
   //------------------ Weitere Dialog-Einstellungen ----------------

   //-------- Größe und Resizable-Flag setzen
   pack();
   setResizable( true );
   setSize( dialogDimension );
   setLocation( windowLoc );
   // Each setSelectedIndex fires the combo's action event into actionPerformed, which fills the
   // selected-file field; clearing the field afterwards leaves no file chosen when the dialog
   // opens, and index 0 exists because every list holds at least a placeholder.
   cbAllJavaFiles.setSelectedIndex( 0 );
   cbAllHtmlFiles.setSelectedIndex( 0 );
   cbAllJctFiles.setSelectedIndex( 0 );
   tfSelectedFile.setText( "" );

  } // METHOD

  
 //--------------------------------------------------------------------------
 //       
 //       
 //					W i n d o w   -   E v e n t s
 //       
 //       
 //--------------------------------------------------------------------------

  public void windowActivated( WindowEvent event )
  {
  }


  public void windowDeactivated( WindowEvent event )
  {
  }
  
  
  public void windowDeiconified( WindowEvent event )
  {
  }
  

  public void windowClosed( WindowEvent event )
  {
  }


  public void windowClosing( WindowEvent event )
  {
    // Reacts only when the closing window is this dialog itself.
    if ( event.getWindow().equals( this ) )
    {
      handleExit();
    }

  } // METHOD


  public void windowIconified( WindowEvent event )
  {
  }

  
  public void windowOpened( WindowEvent event )
  {
  }


 //--------------------------------------------------------------------------
 //       
 //       
 //					M o u s e - / und Button - E v e n t s
 //       
 //       
 //--------------------------------------------------------------------------

  public void mouseClicked( MouseEvent event )
  {
  }


  public void mouseEntered( MouseEvent event )
  {
  }


  public void mouseExited( MouseEvent event )
  {
    // Leaving a button restores the raised border, so a press that ends outside the button does
    // not leave it looking pressed.
    aButton = (JButton) event.getComponent();
    aButton.setBorder( this.buttonBorderRaised );
  }


  public void mousePressed( MouseEvent event )
  {
    aButton = (JButton) event.getComponent();
    // Pressing shows the lowered border until the release or exit handler raises it again.
    aButton.setBorder( this.buttonBorderLowered );
  }

    
  public void mouseReleased( MouseEvent event )
  {
    aButton = (JButton) event.getComponent();
    aButton.setBorder( this.buttonBorderRaised );
  }
  
  
 //--------------------------------------------------------------------------
 //       
 //       
 //					A c t i o n    -    E v e n t s
 //       
 //       
 //--------------------------------------------------------------------------

  /**
   * Ereignisse der Buttons und Combo-Boxen auswerten.
   */
  public void actionPerformed(ActionEvent event)
  {
   int    handled = 0;
   // None of the buttons sets an action command, so each button's command is its text, and the
   // language texts bl0 to bl2 double as commands.
   String actionCommand = event.getActionCommand();
   String entryText = "";
   
   System.gc();

   // Shows the current message before any branch changes it, so an event that sets no new message
   // keeps the last one visible.
   tfMessages.setText( msgTxt.toString() );

   //-------- Button: Help
   if (actionCommand.equals( this.bl0 ))
   {
    handled = 1;
    this.delButtonCount = 0;
    Control.theControl.invokeBrowser( "HELP", "editD" );
   }

   //-------- Button: Quit
   if (actionCommand.equals( this.bl1 ))
   {
    handled = 1;
    this.delButtonCount = 0;
    handleQuitButton();
   }

   //-------- Button: Delete (erst der zweite Klick löscht)
   if (actionCommand.equals( this.bl2 ))
   {
    handled = 1;
    // Trace: count 0, first click with a path in the field gives 1 and shows message 62; the
    // second click gives 2 and calls handleDeleteButton, which resets it to 0. Help, Quit and any
    // combo choice also reset it, so the two clicks must follow each other.
    this.delButtonCount++;

    entryText = this.tfSelectedFile.getText();
    if (this.delButtonCount < 2)
    {
     // With an empty field or the placeholder chosen, the count goes back to 0, so clicking Delete
     // on nothing never reaches the deletion step.
     if ((entryText.compareTo( this.c06 ) != 0) &&
         (entryText.compareTo( "" ) != 0)                ) 
     {
      msgTxt = new StringBuffer( 120 );
      msgTxt.append( Message.getMsgAndInsert( 62, entryText ) );
      tfMessages.setText( msgTxt.toString() );
     }
     else
     {
      this.delButtonCount = 0;
     }
    }
    else
    {
     handleDeleteButton();
    }
   }

   //-------- Combo-Box mit den Java-Files
   if (actionCommand.equals( actJ ))
   {
    handled = 1;
    // getSelectedIndex is -1 when the combo is empty, for example after its last file was deleted;
    // Vector.get(-1) then throws ArrayIndexOutOfBoundsException, and the catch puts the
    // placeholder back into the box.
    this.selIndJ = this.cbAllJavaFiles.getSelectedIndex();
    // Clearing the other indices keeps exactly one combo marked as the source of the selected
    // file.
    this.selIndH = -1;
    this.selIndX = -1;
    this.selIndT = -1;
    this.selIndM = -1;
    try
    {
     handleStateChanges( (String) this.allJavaFiles.get( this.selIndJ ),
                         1              );    
    }
    catch (java.lang.ArrayIndexOutOfBoundsException e )
    {
     this.cbAllJavaFiles.addItem( this.c06 );
     this.delButtonCount = 0;
    }
   }

   //-------- Combo-Box mit den Html-Files
   if (actionCommand.equals( actH ))
   {
    handled = 1;
    this.selIndH = this.cbAllHtmlFiles.getSelectedIndex();
    this.selIndX = -1;
    this.selIndJ = -1;
    this.selIndT = -1;
    this.selIndM = -1;
    try
    {
     handleStateChanges( (String) this.allHtmlFiles.get( this.selIndH ),
                        2              );
    }
    catch (java.lang.ArrayIndexOutOfBoundsException e )
    {
     this.delButtonCount = 0;
     this.cbAllHtmlFiles.addItem( this.c06 );
    }
   }

   //-------- Combo-Box mit den XML-Files
   if (actionCommand.equals( actX ))
   {
    handled = 1;
    this.selIndX = this.cbAllXMLFiles.getSelectedIndex();
    this.selIndJ = -1;
    this.selIndT = -1;
    this.selIndH = -1;
    this.selIndM = -1;
    try
    {
     // handleStateChanges only tests whether this number is 1, so the 3 passed here and the 4
     // passed for templates act the same way.
     handleStateChanges( (String) this.allXMLFiles.get( this.selIndX ),
                        3              );
    }
    catch (java.lang.ArrayIndexOutOfBoundsException e )
    {
     this.delButtonCount = 0;
     this.cbAllXMLFiles.addItem( this.c06 );
    }
   }

   //-------- Combo-Box mit den Jct-Files
   if (actionCommand.equals( actT ))
   {
    handled = 1;
    this.selIndT = this.cbAllJctFiles.getSelectedIndex();
    this.selIndH = -1;
    this.selIndX = -1;
    this.selIndJ = -1;
    this.selIndM = -1;
    try
    {
     handleStateChanges( (String) this.allJctFiles.get( this.selIndT ),
                        4              );
    }
    catch (java.lang.ArrayIndexOutOfBoundsException e )
    {
     this.delButtonCount = 0;
     this.cbAllJctFiles.addItem( this.c06 );
    }
   }

   //-------- Combo-Box mit den Misc-Files
   if (actionCommand.equals( this.actM ))
   {
    handled = 1;
    this.selIndM = this.cbAllMiscFiles.getSelectedIndex();
    this.selIndX = -1;
    this.selIndJ = -1;
    this.selIndT = -1;
    this.selIndH = -1;
    try
    {
     handleStateChanges( (String) this.allMiscFiles.get( this.selIndM ),
                         5              );
    }
    catch (java.lang.ArrayIndexOutOfBoundsException e )
    {
     this.delButtonCount = 0;
     this.cbAllMiscFiles.addItem( this.c06 );
    }
   }

  } // METHOD


 //--------------------------------------------------------------------------
 //       
 //       
 //					D i a l o g - M e t h o d e n
 //       
 //       
 //--------------------------------------------------------------------------

  public void handleExit()
  {
    //-------- Dem Control-Objekt und uns selbst Bescheid sagen
    Control.theDeleteFileDialog = null;
    // Control's reference is cleared first, so once the window is disposed Control no longer
    // points at it.
    dispose();

  } // METHOD

  
  public void handleStateChanges( String  fileName,
                                  int     fileType )
  {
   // Any new choice first clears the message line.
   msgTxt = new StringBuffer( "" );  
   tfMessages.setText( msgTxt.toString() );
   
   //-------- Wenn es keinen echten Namen gibt
   if (fileName.compareTo( this.c06 ) == 0)
   {
    // Choosing the placeholder empties the field, which makes a following Delete click reset the
    // count instead of asking for confirmation.
    this.tfSelectedFile.setText( "" );
    msgTxt = new StringBuffer( "" );  
    // The message with number 50 is shown only when the placeholder was chosen in the Java list
    // (code 1).
    if (fileType == 1)
    {
     msgTxt.append( Message.getMessage( 50 ) );
    }
    tfMessages.setText( msgTxt.toString() );
   }
   else
   {
    this.tfSelectedFile.setText( fileName );
   }
   
   // A new choice cancels a delete that was waiting for its second click.
   this.delButtonCount = 0;

  } // METHOD
  
  /**
   * Rebuilds one list from a directory scan. The list is cleared first so that repeated calls do
   * not add up. Each entry is stored as prefix plus name, and if no name matches, only the c06
   * placeholder is added. fileType must be 1 to 5; any other value leaves dirPrefix null, and new
   * File(null) throws NullPointerException.
   */
  public void fillAllFilesVector( int fileType )
  {
   int 	  i, filesInDir = 0;
   String name, lowerName;
   File   checkDirectory;
   String dirPrefix = null;
   
   //-------- Damit bei mehrfachem Auffüllen die Inhalte nicht summiert werden, Vektor vorher leeren
   if ((fileType == 1) || (fileType == 2)|| (fileType == 4)|| (fileType == 5))
   {
    // Entries are full paths, which is what handleDeleteButton passes to File and to
    // Editor.testIfOpen.
    dirPrefix = Control.theControl.buildDirSpec() + Control.fileSep;
    if (fileType == 1)
    {
     this.allJavaFiles.clear();
    }
    if (fileType == 2)
    {
     this.allHtmlFiles.clear();
    }
    if (fileType == 4 )
    {
     this.allXMLFiles.clear();
    }
    if (fileType == 5 )
    {
     this.allMiscFiles.clear();
    }
   }
   if (fileType == 3)
   {
    // Templates come from the user directory, not from the directory that buildDirSpec gives.
    dirPrefix = Control.userDir + Control.fileSep + "templates" + Control.fileSep;
    this.allJctFiles.clear();
   }
   
   //-------- Alle passenden Files in diesem Verzeichnis in den Vector eintragen
   checkDirectory = new File( dirPrefix );
   // A missing path, or one that names a plain file, yields only the placeholder.
   if (checkDirectory.isDirectory())
   {
     // list() returns bare names of files and subdirectories alike, so subdirectories can show up
     // in the lists.
     String[] fileNames = checkDirectory.list();

     try
     {
      // The loop ends through the ArrayIndexOutOfBoundsException caught below once i passes the
      // last name; with three names, i = 3 throws and the entries already added stay. At most 9999
      // names are examined.
      for (i = 0; i < 9999; i++)
      {
       name = fileNames[ i ].trim();

       //-------- Alle Files auflisten, die ".jav" enthalten
       lowerName = name.toLowerCase();
       // indexOf(...) >= 1 needs at least one character before the dot and matches anywhere in the
       // name: "Main.java" (position 4) and "Main.JAVA.bak" count, ".java" (position 0) does not.
       if ((fileType == 1) && ( lowerName.indexOf( ".jav" ) >= 1 ))
       {
        this.allJavaFiles.addElement( dirPrefix + name );
        filesInDir++;
       }

       //-------- Alle Files auflisten, die ".html" beziehungsweise ".htm" enthalten
       if ((fileType == 2) && ( lowerName.indexOf( ".htm" ) >= 1 ))
       {
        this.allHtmlFiles.addElement( dirPrefix + name );
        filesInDir++;
       }

       //-------- Alle Files auflisten, die ".jct" enthalten
       if ((fileType == 3) && ( name.indexOf(".jct") >= 1 ))
       {
        this.allJctFiles.addElement( dirPrefix + name );
        filesInDir++;
       }

       //-------- Alle Files auflisten, die ".xml" enthalten
       if ((fileType == 4) && ( lowerName.indexOf( ".xml" ) >= 1 ))
       {
        this.allXMLFiles.addElement( dirPrefix + name );
        filesInDir++;
       }

       //-------- Alle Files auflisten, die weder ".jav", ".htm", ".xml", ".directory" noch ".jct" enthalten.
       if (fileType == 5)
       {
        int posJ = lowerName.indexOf( ".jav" );
        int posW = lowerName.indexOf( ".htm" );
        int posX = lowerName.indexOf( ".xml" );
        int posT = name.indexOf( ".jct" );
        int posY = name.indexOf( ".directory" );
        // Here absence at any position, including 0, is required: a name like ".xml" is not XML
        // (which needs position 1 or more) and not other either, so it appears in neither list.
        if ((posJ <= -1) && (posW <= -1) && (posX <= -1)  && (posT <= -1) && (posY <= -1))
        {
         this.allMiscFiles.addElement( dirPrefix + name );
         filesInDir++;
        }
       }

      } // FOR
     }
     catch (java.lang.ArrayIndexOutOfBoundsException e )
     {
      // Ende der Liste erreicht.
     }
     
     //-------- Falls es immer noch keinen Eintrag gibt
     if (filesInDir < 1)
     {
      if (fileType == 1)
      {
       this.allJavaFiles.addElement( this.c06 );
      }
      if (fileType == 2)
      {
       this.allHtmlFiles.addElement( this.c06 );
      }
      if (fileType == 3)
      {
       this.allJctFiles.addElement( this.c06 );
      }
      if (fileType == 4)
      {
       this.allXMLFiles.addElement( this.c06 );
      }
      if (fileType == 5)
      {
       this.allMiscFiles.addElement( this.c06 );
      }
     }
     
   } // DIRECTORY?
   else
   {  
    if (fileType == 1)
    {
     this.allJavaFiles.addElement( this.c06 );
    }
    if (fileType == 2)
    {
     this.allHtmlFiles.addElement( this.c06 );
    }
    if (fileType == 3)
    {
     this.allJctFiles.addElement( this.c06 );
    }
    if (fileType == 4)
    {
     this.allXMLFiles.addElement( this.c06 );
    }
    if (fileType == 5)
    {
     this.allMiscFiles.addElement( this.c06 );
    }
   }

  } // METHOD


  public void handleQuitButton()
  {
   handleExit();
  } // METHOD
  
  
  public void handleDeleteButton()
  {
   int  menuAction = -1;
   int  i = 0;
   File delFile;
   boolean isDirectory, deleteOK; 
   String theEntry;
   Editor theOpenEditor;
    
    // The path comes from the field, whether it was filled from a combo box or typed by the user.
    theEntry = this.tfSelectedFile.getText();
    delFile = new File( theEntry );
    // If the path no longer exists, the field is cleared and the file menu is rebuilt, without a
    // message.
    if (delFile.exists())
    {
     //-------- Eventuell zugehörigen Editor finden und schließen
     theOpenEditor = Editor.testIfOpen( theEntry );
     // An editor open on this path is closed with handleExitEditor(1) before the file is removed.
     if (theOpenEditor != null)
     {
      theOpenEditor.handleExitEditor( 1 );
     }     

     //-------- Falls der File auch das Löschen erlaubt
     try
     {
      msgTxt = new StringBuffer( 120 );
      isDirectory = delFile.isDirectory(); 
      // Directories are never deleted; they get message 21 and no menu rebuild.
      if (isDirectory)
      {
       deleteOK = false;
      }
      else
      {
       // File.delete reports failure by returning false, not by throwing; that case gets message
       // 52.
       deleteOK = delFile.delete();
      }
      if (deleteOK == false)
      { 
       if (isDirectory)
       {
        msgTxt.append( Message.getMsgAndInsert( 21, theEntry ) );
       }
       else
       {
        msgTxt.append( Message.getMsgAndInsert( 52, theEntry ) );
       }
       menuAction = -1;
      }
      else
      {
       //-------- Combobox aktualisieren
       if (this.selIndJ > -1)
       {
        dfmJava.removeElement( theEntry );
        this.cbAllJavaFiles.setSelectedIndex( 0 );
        menuAction = 1;
       }
       if (this.selIndH > -1)
       {
        dfmHtml.removeElement( theEntry );
        this.cbAllHtmlFiles.setSelectedIndex( 0 );
        menuAction = 1;
       }
       if (this.selIndT > -1)
       {
        dfmJct.removeElement( theEntry );
        this.cbAllJctFiles.setSelectedIndex( 0 );
        // Deleting a template selects the template-menu rebuild (3); every other list uses the
        // file-menu rebuild (1).
        menuAction = 3;
       }
       if (this.selIndX > -1)
       {
        dfmXML.removeElement( theEntry );
        this.cbAllXMLFiles.setSelectedIndex( 0 );
        menuAction = 1;
       }       
       if (this.selIndM > -1)
       {
        dfmMisc.removeElement( theEntry );
        this.cbAllMiscFiles.setSelectedIndex( 0 );
        menuAction = 1;
       }     
       this.tfSelectedFile.setText( "" );
       // The combo box updates above reset msgTxt through handleStateChanges, so the message follows them.
       msgTxt.append( Message.getMsgAndInsert( 53, theEntry ) );
      }
         
     } 
     catch( java.lang.SecurityException e )
     {
      // SecurityException comes from File methods when access is denied; message 54 is shown and
      // no menu is rebuilt.
      msgTxt.append( Message.getMsgAndInsert( 54, theEntry ) );
      menuAction = -1;
     }
     catch( java.lang.IllegalArgumentException e )
     {
      // Reached when setSelectedIndex(0) hits a combo box whose last entry was just removed, since
      // JComboBox throws IllegalArgumentException for an index past the end. The file is already
      // gone, so the message is cleared and the file menu is still rebuilt.
      msgTxt = new StringBuffer( "" );  
      menuAction = 1;
     }

    }
    else
    {
     msgTxt = new StringBuffer( "" );  
     this.tfSelectedFile.setText( "" );
     menuAction = 1;
    }

    // Reset after every attempt, so the next deletion again needs two clicks.
    this.delButtonCount = 0;
    tfMessages.setText( msgTxt.toString() );
    
    //-------- Menü neu aufbauen, falls die Dateioperation dies erfordert
    if (menuAction == 1)
    {
     // Only a completed file operation sets menuAction to 1 or 3; -1 leaves both menus as they
     // are.
     Control.theControl.buildFileMenuItems();
    }
    if (menuAction == 3)
    {
     Control.theControl.buildTemplateMenuItems();
    }

  } // METHOD


} // CLASS
