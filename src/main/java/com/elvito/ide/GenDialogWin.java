package com.elvito.ide;

import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.io.IOException;
import java.util.Vector;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.Border;

//*****************************************************
//*     The definition of the generator window class  *
//*****************************************************
/** Class representing dialog that handles the JADE  <br>
  * GeneratorDialog coueping with all entities that  <br>
  * are linked to the generator facilities          <br>
  *                                                 <br>
  * Restrictions:                                   <br>
  *  none                                           <br>
  *                                                 <br>
  */
public       class          GenDialogWin
extends       JDialog
implements    WindowListener, ActionListener, MouseListener
{  //start of class definition

// ************************************
// *   Class variables                *
// ************************************

   // the initial dimension of the dialog window
      private static  Dimension    dialogDimension = new Dimension(370,340);
   // the copyright constant
      private static  String       theCopyright="\u00A9 Alex Sample, 2000";

   // all labels of the window, set language dependent by LangConst
      public  static  String       tc01;
      public  static  String       tc02;
      public  static  String       tlWn;
      public  static  String       blaC;
      public  static  String       blrC;
      public  static  String       blfR;
      public  static  String       blCT;
      public  static  String       blGD;
      public  static  String       blMu;
      public  static  String       blMd;
      public  static  String       tlDw;
      public  static  String       tlDh;
      public  static  String       tlUs;
      public  static  String       tlCl;
      public  static  String       tlRn;
   // the name of the generated classes
      public  static  String       $cTC="$TestClass";

   // all other constants
   // definition of the entity types that can be handled
      public  static  String[]     entTypes = {"Button", "Canvas", "Checkbox", "Choice/ComboBox", 
                                               "FlowPanelLeft", "FlowPanelRight", "FlowPanelCenter", 
                                               "GridPanel", "Label", "List", "TextArea", "TextField"};
   // all action commands used in this window
      public static   String       actL = "actL";               // choice list

// ************************************
// *   Instance variables             *
// ************************************

   // all field and button labels, messages etc.
   // labels of the single fields and buttons
      private  JLabel           winName;      // window name label
      private  JTextField       tfWinName;    // window name field
      private  JLabel           diagWidth;    // width label
      private  JTextField       tfDiagW;      // width field
      private  JLabel           diagHeight;   // height label
      private  JTextField       tfDiagH;      // height field
      private  JCheckBox        useSwing;     // Swing checkbox
      private  JLabel           contList;     // container list label
      private  JComboBox        cbContList;   // container list
      private  Vector           allEntries;   // vector for data used in the choice
      private  DefaultComboBoxModel dfmEntries; // model to update the CB
      private  int              selIndE=0;    // index of selected Entry
      private  String           selEntry="";  // selected Entry
      private  JLabel           contName;     // container name label
      private  JTextField       tfContName;   // container name field
      private  JTextField       tfMessages;   // message field
   // help definitions for the string buffers
      private  String           diagW;        // the dialog width read from field
      private  String           diagH;        // the dialog height read from field
   // the button borders
      private  Border           buttonBorderRaised  = Control.buttonBorderRaised;        //created once
      private  Border           buttonBorderLowered = Control.buttonBorderLowered;       //created once
   // the buttons
      private  JButton          aButton;      // used at mouse events
      private  JButton          adCnButton;   // add container button
      private  JButton          rmCnButton;   // remove container button
      private  JButton          flRnButton;   // fill row  button
      private  JButton          testButton;   // test button
      private  JButton          genDButton;   // generate source button
      private  JButton          mvUpButton;   // move entry up
      private  JButton          mvDwButton;   // move entry down
   // the button containers
      private  JPanel           buttonContainer1; // button container
      private  JPanel           buttonContainer2; // button container
      private  JPanel           buttonContainer3; // button container
      private  JPanel           diagWHContainer;  // dialog size container
   // the layout components
      private  GridBagLayout    gb    = new GridBagLayout();
      private  GridBagConstraints gbc;
      private  Insets           borders   = new Insets(3,5,3,5);
   // location on screen of the owner of the window
      private  Point            ownerLoc;   
   // location of the window on screen
      private  Point            windowLoc;  
   // owner of window 
      private  Control          winOwner;  
   // Buffer for message texts     
      private  StringBuffer     msgTxt;    
   // Chain of "Contained Elements" aka "Rows"
      private  ObjectChain      defRowChain; 
   // window for actual child 
      public   Dialog           actChild=null;
      

// ************************************
// *   Class constructor              *
// ************************************
/** Defines the position of the components inside the window frame <br> 
  * that corresponds to the displayed fields in the definition     <br>
  * with given variable names and labels as passed to the          <br>
  * constructor                                                    <br>
  *                                                                <br>    
  * @param    owner the Control frame that serves as window creator <br>
  * @param    title the value for the window title in the taskbar  <br>    
  */ 
   public GenDialogWin(Frame owner, String title)
   {
     super(owner, title, false);
     this.addWindowListener(this);
     // The owner must be a Control. This cast fails for any other Frame.
     winOwner   = (Control) owner; 
     // getLocationOnScreen needs the owner to be showing on screen; AWT throws
     // IllegalComponentStateException otherwise. The dialog then opens 45 pixels right of and 80
     // pixels below the owner.
     ownerLoc   = owner.getLocationOnScreen();
     windowLoc  = new Point( (ownerLoc.x+45), (ownerLoc.y+80) );  
     //set basic properties
       this.setFont(Control.swingDialogFont);
       this.setForeground(Control.colorDARKBLUE);
       this.setBackground(Control.colorLIGHTGREY);
     // set language dependent labels 
       LangConst.setGenDialogWinLang(Control.lc);
     // create fields and buttons
       adCnButton  = new JButton(blaC); 
       rmCnButton  = new JButton(blrC); 
       flRnButton  = new JButton(blfR);
       testButton  = new JButton(blCT);
       genDButton  = new JButton(blGD);
       mvUpButton  = new JButton(blMu);
       mvDwButton  = new JButton(blMd);
       winName     = new JLabel(tlWn);   
           winName.setFont(Control.swingDialogFont);
           winName.setForeground(Control.colorDARKBLUE);
       diagWidth   = new JLabel(tlDw);   
           diagWidth.setFont(Control.swingDialogFont);
           diagWidth.setForeground(Control.colorDARKBLUE);
       diagHeight  = new JLabel(tlDh);   
           diagHeight.setFont(Control.swingDialogFont);
           diagHeight.setForeground(Control.colorDARKBLUE);
       useSwing    = new JCheckBox(tlUs);
           useSwing.setFont(Control.swingDialogFont);
           useSwing.setForeground(Control.colorDARKBLUE);
       contList    = new JLabel(tlCl);   
           contList.setFont(Control.swingDialogFont);
           contList.setForeground(Control.colorDARKBLUE);
       contName    = new JLabel(tlRn);   
           contName.setFont(Control.swingDialogFont);
           contName.setForeground(Control.colorDARKBLUE);
     // create internal working storage (chains)  
       defRowChain = new ObjectChain();        
     // create the text fields
       tfWinName  = new JTextField(64); 
           tfWinName.setFont(Control.textFont);
           tfWinName.setForeground(Control.colorBLACK);
           tfWinName.setBorder(Control.fieldBorder);
           tfWinName.setEditable(true);
           tfWinName.setText("");
       tfDiagH  = new JTextField(6); 
           tfDiagH.setFont(Control.textFont);
           tfDiagH.setForeground(Control.colorBLACK);
           tfDiagH.setBorder(Control.fieldBorder);
           tfDiagH.setEditable(true);
           tfDiagH.setText("");
       tfDiagW  = new JTextField(6); 
           tfDiagW.setFont(Control.textFont);
           tfDiagW.setForeground(Control.colorBLACK);
           tfDiagW.setBorder(Control.fieldBorder);
           tfDiagW.setEditable(true);
           tfDiagW.setText("");
       // The vector starts empty and grows by one element at a time. fillChoiceList fills it
       // before the combo box is built on it.
       allEntries = new Vector(0, 1);     // fill with the suitable elements later in a method
           fillChoiceList();
       cbContList = new JComboBox(allEntries);     
           cbContList.setFont(Control.textFont);
           cbContList.setForeground(Control.colorBLACK);
           cbContList.setBorder(Control.fieldBorder);
           cbContList.addActionListener(this);
           // actL must differ from every button label, because all events arrive in one
           // actionPerformed and are told apart only by command string.
           cbContList.setActionCommand(actL); 
       tfContName  = new JTextField(64); 
           tfContName.setFont(Control.textFont);
           tfContName.setForeground(Control.colorBLACK);
           tfContName.setBorder(Control.fieldBorder);
           tfContName.setEditable(true);
           tfContName.setText("");
       tfMessages = new JTextField(64); 
           tfMessages.setFont(Control.textFont);
           tfMessages.setForeground(Control.colorRED);
           tfMessages.setBorder(Control.fieldBorder);
           tfMessages.setEditable(false);
           tfMessages.setText("");
      setFont(Control.swingDialogFont);  
     // prepare the button containers before adding ...   
       diagWHContainer = new JPanel();
           diagWHContainer.setLayout(new GridLayout(1,4,2,2));
           diagWHContainer.add(diagWidth); 
           diagWHContainer.add(tfDiagW);    
           diagWHContainer.add(diagHeight);
           diagWHContainer.add(tfDiagH);    
           diagWHContainer.validate(); 
       buttonContainer1 = new JPanel();
           buttonContainer1.setLayout(new GridLayout(1,3,6,2));
       buttonContainer2 = new JPanel();
           buttonContainer2.setLayout(new GridLayout(1,2,6,2));
       buttonContainer3 = new JPanel();
           buttonContainer3.setLayout(new GridLayout(1,2,6,2));
       adCnButton.setFont(Control.swingButtonFont);
           adCnButton.setForeground(Control.colorWHITE);
           adCnButton.setBackground(Control.colorDARKGREY);
           adCnButton.setBorder(buttonBorderRaised); 
           adCnButton.addMouseListener(this);  
           adCnButton.addActionListener(this);
       rmCnButton.setFont(Control.swingButtonFont);
           rmCnButton.setForeground(Control.colorWHITE);
           rmCnButton.setBackground(Control.colorDARKGREY);
           rmCnButton.setBorder(buttonBorderRaised); 
           rmCnButton.addMouseListener(this);  
           rmCnButton.addActionListener(this);
       flRnButton.setFont(Control.swingButtonFont);
           flRnButton.setForeground(Control.colorWHITE);
           flRnButton.setBackground(Control.colorDARKGREY);
           flRnButton.setBorder(buttonBorderRaised); 
           flRnButton.addMouseListener(this);  
           flRnButton.addActionListener(this);
       mvUpButton.setFont(Control.swingButtonFont);
           mvUpButton.setForeground(Control.colorWHITE);
           mvUpButton.setBackground(Control.colorDARKGREY);
           mvUpButton.setBorder(buttonBorderRaised); 
           mvUpButton.addMouseListener(this);  
           mvUpButton.addActionListener(this);
       mvDwButton.setFont(Control.swingButtonFont);
           mvDwButton.setForeground(Control.colorWHITE);
           mvDwButton.setBackground(Control.colorDARKGREY);
           mvDwButton.setBorder(buttonBorderRaised); 
           mvDwButton.addMouseListener(this);  
           mvDwButton.addActionListener(this);
       testButton.setFont(Control.swingButtonFont);
           testButton.setForeground(Control.colorWHITE);
           testButton.setBackground(Control.colorDARKGREY);
           testButton.setBorder(buttonBorderRaised); 
           testButton.addMouseListener(this);  
           testButton.addActionListener(this);
       genDButton.setFont(Control.swingButtonFont);
           genDButton.setForeground(Control.colorWHITE);
           genDButton.setBackground(Control.colorDARKGREY);
           genDButton.setBorder(buttonBorderRaised); 
           genDButton.addMouseListener(this);  
           genDButton.addActionListener(this);
       buttonContainer1.add(mvUpButton); 
       buttonContainer1.add(mvDwButton); 
       buttonContainer1.add(rmCnButton); 
           buttonContainer1.validate();
       buttonContainer2.add(adCnButton); 
       buttonContainer2.add(flRnButton);  
           buttonContainer2.validate();
       buttonContainer3.add(testButton); 
       buttonContainer3.add(genDButton);  
           buttonContainer3.validate();
     // set the layout of the content pane
       this.getContentPane().setLayout(gb);
     // now add the fields and buttons in the single rows
       // Row 1: winName  tfWinName   
          gbc             = new GridBagConstraints();
          gbc.fill        = GridBagConstraints.HORIZONTAL;
          gbc.insets      = borders; 
          gbc.gridx       = 0;
          gbc.gridy       = 0;
          gbc.gridwidth   = 1;
          gbc.gridheight  = 1;
          gbc.anchor      = GridBagConstraints.WEST;
          gbc.weightx     = 1; 
          gbc.weighty     = 1;
          this.getContentPane().add(winName,gbc);
          gbc             = new GridBagConstraints();
          gbc.fill        = GridBagConstraints.HORIZONTAL;
          gbc.insets      = borders; 
          gbc.gridx       = 1;
          gbc.gridwidth   = GridBagConstraints.REMAINDER; 
          gbc.gridheight  = 1;
          gbc.anchor      = GridBagConstraints.WEST;
          gbc.weightx     = 20;  
          this.getContentPane().add(tfWinName,gbc);
       // row 2: useSwing  diagWHContainer 
          gbc             = new GridBagConstraints();
          gbc.fill        = GridBagConstraints.HORIZONTAL;
          gbc.insets      = borders; 
          gbc.gridx       = 0;
          gbc.gridy       = 2;
          gbc.gridwidth   = 1;
          gbc.gridheight  = 1;
          gbc.anchor      = GridBagConstraints.WEST;
          gbc.weightx     = 1; 
          gbc.weighty     = 1;
          this.getContentPane().add(useSwing,gbc);
          gbc             = new GridBagConstraints();
          gbc.fill        = GridBagConstraints.HORIZONTAL;
          gbc.insets      = borders; 
          gbc.gridx       = 1;
          gbc.gridy       = 2;
          gbc.gridwidth   = GridBagConstraints.REMAINDER; 
          gbc.gridheight  = 1;
          gbc.anchor      = GridBagConstraints.WEST;
          gbc.weightx     = 20;  
          this.getContentPane().add(diagWHContainer,gbc);
       // Rows 3-5: contList  cbContList 
          gbc             = new GridBagConstraints();
          gbc.fill        = GridBagConstraints.HORIZONTAL;
          gbc.insets      = borders; 
          gbc.gridx       = 0;
          gbc.gridy       = 3;
          gbc.gridwidth   = 1;
          gbc.gridheight  = 3;
          gbc.anchor      = GridBagConstraints.NORTHWEST;
          gbc.weightx     = 1;    
          gbc.weighty     = 10; 
          this.getContentPane().add(contList,gbc);
          gbc             = new GridBagConstraints();
          gbc.fill        = GridBagConstraints.HORIZONTAL;
          gbc.insets      = borders; 
          gbc.gridx       = 1;
          gbc.gridwidth   = GridBagConstraints.REMAINDER; 
          gbc.gridheight  = 3;
          gbc.anchor      = GridBagConstraints.NORTHWEST;
          gbc.weightx     = 20;  
          gbc.weighty     = 10;
          this.getContentPane().add(cbContList,gbc);
       // row 6: button line 1 
          gbc             = new GridBagConstraints();
          gbc.fill        = GridBagConstraints.BOTH; 
          gbc.insets      = borders; 
          gbc.gridx       = 0;
          gbc.gridy       = 6;
          gbc.gridwidth   = GridBagConstraints.REMAINDER; 
          gbc.gridheight  = 1;
          gbc.anchor      = GridBagConstraints.WEST;      
          gbc.weightx     = 1;   
          gbc.weighty     = 1;
          this.getContentPane().add(buttonContainer1,gbc);
       // row 7: contName tfContName   
          gbc             = new GridBagConstraints();
          gbc.fill        = GridBagConstraints.HORIZONTAL;
          gbc.insets      = borders; 
          gbc.gridx       = 0;
          gbc.gridy       = 7;
          gbc.gridwidth   = 1; 
          gbc.gridheight  = 1;
          gbc.anchor      = GridBagConstraints.WEST;
          gbc.weightx     = 1; 
          gbc.weighty     = 1;
          this.getContentPane().add(contName,gbc);
          gbc             = new GridBagConstraints();
          gbc.fill        = GridBagConstraints.HORIZONTAL;
          gbc.insets      = borders; 
          gbc.gridx       = 1;
          gbc.gridwidth   = GridBagConstraints.REMAINDER; 
          gbc.gridheight  = 1;
          gbc.anchor      = GridBagConstraints.WEST;
          gbc.weightx     = 20;  
          this.getContentPane().add(tfContName,gbc);
       // row 8: message field
          gbc             = new GridBagConstraints();
          gbc.fill        = GridBagConstraints.HORIZONTAL; 
          gbc.insets      = borders; 
          gbc.gridx       = 0;
          gbc.gridy       = 8;
          gbc.gridwidth   = 4; 
          gbc.gridheight  = 1;
          gbc.anchor      = GridBagConstraints.WEST;      
          gbc.weightx     = 1;  
          gbc.weighty     = 1;
          this.getContentPane().add(tfMessages,gbc);
       // row 9: button line 2 
          gbc             = new GridBagConstraints();
          gbc.fill        = GridBagConstraints.BOTH; 
          gbc.insets      = borders;
          gbc.gridx       = 0;
          gbc.gridy       = 9;
          gbc.gridwidth   = GridBagConstraints.REMAINDER; 
          gbc.gridheight  = 1;
          gbc.anchor      = GridBagConstraints.WEST;      
          gbc.weightx     = 1;    
          gbc.weighty     = 1;
          this.getContentPane().add(buttonContainer2,gbc);
       // row 10: button line 3 
          gbc             = new GridBagConstraints();
          gbc.fill        = GridBagConstraints.BOTH; 
          gbc.insets      = borders;
          gbc.gridx       = 0;
          gbc.gridy       = 10;
          gbc.gridwidth   = GridBagConstraints.REMAINDER; 
          gbc.gridheight  = 1;
          gbc.anchor      = GridBagConstraints.WEST;      
          gbc.weightx     = 1;    
          gbc.weighty     = 1;
          this.getContentPane().add(buttonContainer3,gbc);
       // finish the frame definition
         msgTxt = new StringBuffer(120); msgTxt.append("");  
         // pack lays the components out first; setSize then overrides the packed size with
         // dialogDimension, 370 by 340.
         this.pack();
         this.setResizable(true);
         this.setSize(dialogDimension);
         this.setLocation(windowLoc);
      // set default choice values
         cbContList.setSelectedIndex(0);
   }  /* end of constructor */ 

// ************************************
// *     Event-related methods        *
// ************************************
//*****************************************************
//*       defined method public void windowActivated  *
//*****************************************************
/** Handles activities when window is activated! <br>
  *                                              <br>  
  * @param    WindowEvent e 
  */    
   public void windowActivated(final WindowEvent e) 
   {  // do nothing
   } /* end of windowActivated method */

//*****************************************************
//*     defined method public void windowDeactivated  *
//*****************************************************
/** Handles activities when window is deactivated! <br>
  *                                                <br>    
  * @param    WindowEvent e 
  */    
   public void windowDeactivated(final WindowEvent e) 
   {  // do nothing
   } /* end of windowDeactivated method */

//*****************************************************
//*      defined method public void windowDeiconified *
//*****************************************************
/** Handles activities when window is deiconified! <br>
  *                                                <br>    
  * @param    WindowEvent e 
  */    
   public void windowDeiconified(final WindowEvent e) 
   {  // do nothing
   } /* end of windowDeiconified method */

//*****************************************************
//*       defined method public void windowClosed     *
//*****************************************************
/** Handles activities when window is closed! <br>
  *                                           <br>  
  * @param    WindowEvent e 
  */    
   public void windowClosed(final WindowEvent e) 
   {  // do nothing
   } /* end of windowClosed method */

//*****************************************************
//*     defined method public void windowClosing      *
//*****************************************************
/** Handles activities when window is closing! <br>
  *                                            <br>   
  * @param    WindowEvent e 
  */    
   public void windowClosing(final WindowEvent e) 
   { // start of method
      // The listener is registered only on this dialog, and only its own closing runs handleExit.
      Window originator = e.getWindow();
      if (originator.equals(this))
      {      
         this.handleExit();
      }      
      else 
      {
         // no operation
      }
   } /* end of windowClosing method */  

//*****************************************************
//*     defined method public void windowIconified    *
//*****************************************************
/** Handles activities when window is iconified! <br>
  *                                             <br>  
  * @param    WindowEvent e 
  */    
   public void windowIconified(final WindowEvent e) 
   {  // do nothing
   } /* end of windowIconified method */

//*****************************************************
//*       defined method public void windowOpened     *
//*****************************************************
/** Handles activities when window is opened! <br>
  *                                           <br>  
  * @param    WindowEvent e 
  */    
   public void windowOpened(final WindowEvent e) 
   {  // do nothing
   } /* end of windowOpened method */
   
//*****************************************************
//*       defined method public void mouseClicked     *
//*****************************************************
/** Handles activities when a mouse sends this event! <br>
  *                                            <br>  
  * @param    MouseEvent e 
  */    
   public void mouseClicked(final MouseEvent e) 
   {  // do nothing
   } /* end of mouseClicked method */

//*****************************************************
//*       defined method public void mouseEntered     *
//*****************************************************
/** Handles activities when a mouse sends this event! <br>
  *                                            <br>  
  * @param    MouseEvent e 
  */    
   public void mouseEntered(final MouseEvent e) 
   {  // do nothing
   } /* end of mouseEntered method */ 
   
//*****************************************************
//*       defined method public void mouseExited      *
//*****************************************************
/** Handles activities when mouse cursor exits button area! <br>
  *                                            <br>  
  * @param    MouseEvent e 
  */    
   public void mouseExited(final MouseEvent e) 
   { // start method
     // Only the JButtons in this dialog have this mouse listener, so the cast holds. Exiting or
     // releasing restores the raised border, and pressing lowers it.
     aButton = (JButton) e.getComponent();
     aButton.setBorder(buttonBorderRaised);
   } /* end of mouseExited method */ 
   
//*****************************************************
//*       defined method public void mousePressed     *
//*****************************************************
/** Handles activities when mouse button is pressed down over button! <br>
  *                                                     <br>  
  * @param    MouseEvent e 
  */    
   public void mousePressed(final MouseEvent e) 
   { // start method
     aButton = (JButton) e.getComponent();
     aButton.setBorder(buttonBorderLowered);
   } /* end of mousePressed method */ 
   
//*****************************************************
//*       defined method public void mouseReleased     *
//*****************************************************
/** Handles activities when mouse button is released above button! <br>
  *                                            <br>  
  * @param    MouseEvent e 
  */    
   public void mouseReleased(final MouseEvent e) 
   { // start method
     aButton = (JButton) e.getComponent();
     aButton.setBorder(buttonBorderRaised); 
   } /* end of mouseReleased method */ 

//*****************************************************
//*       defined method public void actionPerformed  *
//*****************************************************
/** Handles events of the different buttons! <br>
  *                                            <br>  
  * @param    ActionEvent A Button event 
  */    
   public void actionPerformed(final ActionEvent event)
   {
      boolean           oneActionPerformed = false;
      String            actionCommand = event.getActionCommand();
      // A full garbage collection is requested on every action event.
      System.gc();      // force garbage collection
      // The message from the previous handler is shown first. Handlers that build a new message
      // overwrite it.
      tfMessages.setText(msgTxt.toString());
   //start if for actions
      if ( actionCommand.equals(blaC) )
      {                             
        oneActionPerformed = true;
        handleAddRow();      
      }
      if ( actionCommand.equals(blrC) )
      {                             
        oneActionPerformed = true;
        handleRemoveRow();      
      }      
      if ( actionCommand.equals(blfR) )
      {                             
        oneActionPerformed = true;
        handleFillWinRow();      
      }
      if ( actionCommand.equals(blCT) )
      {                             
        oneActionPerformed = true;
        // Empty size fields get the same defaults as testDialogFrame uses. Only a non-numeric
        // entry stops the test run, with message 107.
        try        // to check the values of the heigh/width variables
        {
           String   winH      = tfDiagH.getText();
           String   winW      = tfDiagW.getText();
           winH = winH.trim();
           winW = winW.trim();
           if (winH.length() == 0) winH = "440";
           if (winW.length() == 0) winW = "580";
           int intH = Integer.parseInt(winH);
           int intW = Integer.parseInt(winW);
       // has been done, therefore continue
           handleTestButton();
        }
        catch (NumberFormatException exceptC)
        {
        // set the message and exit this method without further activity
           msgTxt = new StringBuffer(120);
           msgTxt.append(Message.getMessage(107));  // wrong numeric
           tfMessages.setText(msgTxt.toString());
        }
        
      }
      if ( actionCommand.equals(blGD) )
      {                             
        oneActionPerformed = true;
        handleGenerateButton();      
      }
      if ( actionCommand.equals(blMu) )
      {                             
        oneActionPerformed = true;
        // Directions are the single-letter strings "u" and "d". handleMoveEntry compares against
        // exactly these, and any other string leaves the order unchanged.
        handleMoveEntry("u");      
      }
      if ( actionCommand.equals(blMd) )
      {                             
        oneActionPerformed = true;
        handleMoveEntry("d");      
      }
      if ( actionCommand.equals(actL) )
      {                             
        oneActionPerformed = true;
    // update the variables
        selIndE   = cbContList.getSelectedIndex();
        if (selIndE > -1) 
        {
           selEntry  = (String) allEntries.get(selIndE);
        }
        else
        {
           selEntry  = ""; 
        }
      }     
      
   } /* end of actionPerformed method */ 
   
//*****************************************************
//*       defined method public void adjustLocation   *
//*****************************************************
/** Adjusts the location of the window based on actual <br> 
  * location of the owner component                    <br>
  *                                                    <br>
  * @param   theOwner 
  */
   public void adjustLocation(final Frame theOwner) 
   { // start of method
      Dialog                  actSubChild  = null;
      ownerLoc   = theOwner.getLocationOnScreen();
      // A later move puts the dialog 45 pixels right of and 55 pixels below the owner. An open
      // child window follows at 100 pixels further right on the same height.
      final Point             loc = new Point( (ownerLoc.x+45), (ownerLoc.y+55) );  
      this.setLocation(loc); 
      if (actChild != null)  // a child container should be moved too!
      {
         final     Point theLoc = new Point( (loc.x+100), (loc.y) );
         ((GenDialogElem)actChild).adjustLocation(theLoc);
      }
      // end
      return;
   } /* end of method */

//*****************************************************
//*       defined method public void handleExit       *
//*****************************************************
/** Handles activities when window is closed!       <br>
  *                                                 <br>  
  */    
   public void handleExit() 
   { // Check whether a child container exists
     // The child window is closed first. Then all global elements are deleted, and Control's
     // reference is cleared before dispose, so a new generator dialog starts with an empty element
     // chain.
     GenDialogElem             actSubChild=null;                               
     actSubChild = (GenDialogElem) actChild;
     if (actSubChild != null) actSubChild.handleExit();
     Element.deleteAllElements();  // in order to completely destroy the current chain content 
     Control.theGDWDialog = null;
     this.dispose();
   } /* end of handleExit method */  

//*****************************************************
//*       defined method public void handleFillWinRow *
//*****************************************************
/** Handles activities when fill row button is hit! <br>
  *                                                 <br>  
  *                                                 <br>  
  */    
   public void handleFillWinRow() 
   { // start of method
     Dialog                    actSubChild=null;                               
     String                  theElemName;
     ObjectChain             theElemChain;
     Element                 srcElement;
     GenDialogElem           srcDialog;                               
  // proceed with requested activity
     msgTxt = new StringBuffer(120); msgTxt.append(""); 
     // Only one child window may be open at a time. While actChild is set, the request is refused
     // with message 98.
     actSubChild = (GenDialogElem) actChild;
     if (actSubChild == null)
     {
        // selIndE is always within range here, because the list holds at least the placeholder.
        theElemName   = (String) allEntries.get(selIndE);
        if (theElemName.compareTo("no entries") == 0)
        {
           msgTxt.append(Message.getMessage(100));
        }
        else
        {
        // now find whether an element with such a name already exists
           srcElement = Element.findElementByName(theElemName, "Row");
           if (srcElement != null)
           {
              theElemChain = srcElement.getElementChain();
           // create the Generator Element Window to handle the row elements 
              srcDialog = new GenDialogElem(winOwner, this, tc01, theElemName, theElemChain, 0);
              // actChild is kept so that adjustLocation moves the child and handleExit closes it
              // together with this window.
              actChild   = srcDialog;
              srcDialog.toFront();
            // set to visible by show()
              srcDialog.show();
           }
           else
           {
              msgTxt.append(Message.getMessage(99));       // nothing found
           }
        }
     }
     else
     {
        msgTxt.append(Message.getMsgAndInsert(98, blfR));  // parent already has a child element window
     } 
     tfMessages.setText(msgTxt.toString());
     // end
     return;
   } /* end of method */

//*****************************************************
//*       defined method public void handleAddRow     *
//*****************************************************
/** Handles activities when add row button is hit!  <br>
  *                                                 <br>  
  *                                                 <br>  
  */    
   public void handleAddRow() 
   { // start of method
   // to find the place where the new entry should be inserted
    final int        nrr=selIndE+1;    // nrr identifies the new number in the chain 
                                       // but end remains constant because added after selected!  
    Object           eid = defRowChain.getIdAtPos(nrr); // eid is the object id of the found element  
    // end is resolved before insertion and stays the same node, because the new row is inserted
    // after it and does not shift it.
    ObjectChainElement end = defRowChain.findElementId(eid); // returns pointer to the element in the chain
    int              nrElems; 
    String           nameS;
    boolean          strExists=false;               // string new Name existes in list
    Element          newElement;
  // read the new name from field new entry name   
    nameS = tfContName.getText(); nameS = nameS.trim(); 
    // Blanks become underscores because the generator uses the name as part of Java identifiers,
    // for example "lb"+name. It turns underscores back into blanks only for visible texts.
    nameS = nameS.replace(' ','_');                  // replace blanks by underscores
    if (nameS.length() >= 1)
    {
    // Now check whether entry with such name exists
       strExists=false;
       nrElems=allEntries.size();
       for (int i=0; i<nrElems; i++)
       {
          if ( ((String)allEntries.get(i)).compareTo(nameS) == 0 ) 
          {
             strExists=true; break;
          }
       }
       if (strExists) 
       {
          msgTxt     = new StringBuffer(120);
          msgTxt.append(Message.getMsgAndInsert2(90,nameS,tc02));  //not unique entry in list 
          tfMessages.setText(msgTxt.toString());
          return;
       }
       else
       {
         // This second check searches the global element chain for a Row of that name, not just
         // this list. A name already used elsewhere is therefore rejected as well.
         newElement = Element.findElementByName(nameS, "Row");
         if (newElement == null)
         {
         // create the new element entry   
        
            newElement = new Element(nameS, "Row", "");
            // The new row is inserted into the window's row chain right after the selected one,
            // and the list is then rebuilt from that chain so the two stay in the same order.
            defRowChain.insertAfterElement(end, newElement); 
         // update the choice list
            fillChoiceList();
            dfmEntries = new DefaultComboBoxModel(allEntries);
            cbContList.setModel(dfmEntries);
            cbContList.setSelectedItem(nameS);
            tfContName.setText("");
            tfMessages.setText("");
         }
         else {
            msgTxt     = new StringBuffer(120);
            msgTxt.append(Message.getMsgAndInsert2(90,nameS,tc02));  //not unique entry in list 
            tfMessages.setText(msgTxt.toString());
            return; 
         };        
       }
    }
    else
    {
       msgTxt     = new StringBuffer(120);
       msgTxt.append(Message.getMessage(100));  // field empty - nothing to do here then   
       tfMessages.setText(msgTxt.toString());
    }
    // end
    return;
  } /* end of method */
 
//*****************************************************
//*       defined method public void handleRemoveRow  *
//*****************************************************
/** Handles activities when remove row button is hit!  <br>
  *                                                    <br>  
  *                                                    <br>  
  */    
   public void handleRemoveRow() 
   { // start of method
    String     selName=(String) allEntries.get(selIndE); selName=selName.trim();
    int        nrr=0;
    Element    remElement;
    ObjectChainElement aElem;

    // "no entries" is the placeholder fillChoiceList puts in when the chain is empty. The literal
    // here must match it, or removing would be attempted on a chain with no elements.
    if (selName.compareTo("no entries") != 0)
    {
     // find the corresponding entry in remaining element chain      
       nrr=selIndE+1;
       aElem = defRowChain.getFirstElement(); 
       // The loop walks nrr-1 links from the head. With selIndE 2 it makes two steps and lands on
       // chain position 3.
       for (int i=1; i<nrr; i++) aElem = aElem.getFollowingElement();
       remElement = (Element) aElem.getObjectId();
       // The names are compared because fillChoiceList lists only elements of type "Row". A list
       // index and a chain position therefore match only while every chain element is a Row, and a
       // mismatch is reported instead of deleting the wrong element.
       if (selName.compareTo(remElement.getElemName()) == 0)
       {
          // The element is removed from both the global element chain and this window's row chain.
          // Removing it from only one would leave the generator seeing a row the list no longer
          // shows.
          Element.deleteElement(remElement);           // from global element chain
          defRowChain.removeElement(aElem);            // from window's row chain!
          fillChoiceList();
          dfmEntries = new DefaultComboBoxModel(allEntries);
          cbContList.setModel(dfmEntries);
          // Selection is reset to index 0, which always exists because an empty list still holds
          // "no entries".
          cbContList.setSelectedIndex(0);
       }
       else
       {
          msgTxt = new StringBuffer(120);
          msgTxt.append(Message.getMessage(95));  // not found - therefore nothing to do
          tfMessages.setText(msgTxt.toString());
       }
    }
    // end 
    return;
  } /* end of method */
 
//*****************************************************
//*       defined method public void handleMoveEntry  *
//*****************************************************
/** Handles activities for moving entries in the list  <br>
  *                                                    <br>  
  * @param    dirS u= upwards, d=downwards planning     <br>  
  */    
   public void handleMoveEntry(String dirS) 
   { // start of method
    int               nrr;
    final int         listSize;
    boolean           dirAllowed=true;
    Object           eid = null;          // object id of the element  
    ObjectChainElement elem;
    Object           ele1;
    Object           ele2;
  //   
    nrr     = selIndE+1;    
    listSize  = allEntries.size();
    // Moving up is refused at position 1 and moving down at the last position. The swaps below
    // read position nrr-1 or nrr+1, so without this check they would read outside the chain.
    if ((dirS.compareTo("u") == 0) && (nrr <= 1))         dirAllowed = false;
    if ((dirS.compareTo("d") == 0) && (nrr >= listSize))  dirAllowed = false;
    if (dirAllowed)
    {
       // eid is the selected row's object. The two updateObjectId calls swap the objects held at
       // two adjacent positions rather than relinking the nodes. Example for "u" at nrr 3:
       // position 2 gets the selected row and position 3 gets the one that was at 2.
       eid = defRowChain.getIdAtPos(nrr);          // eid is the object id of the selected element  
       elem = defRowChain.findElementId(eid);      // returns pointer to the element in the chain
    // if up the then do this
       if (dirS.compareTo("u") == 0)
       {
          nrr = nrr -1;
          ele1 = defRowChain.getIdAtPos(nrr);
          defRowChain.updateObjectId(nrr, eid);       // update of new element (=selected) at item-1
          defRowChain.updateObjectId(nrr+1, ele1);    // update of replaced element  at item +1
       }
    // if down then do this
       if (dirS.compareTo("d") == 0)
       {
          nrr = nrr +1;
          ele2 = defRowChain.getIdAtPos(nrr);
          defRowChain.updateObjectId(nrr, eid);       // update of new element (=selected) at item+1
          defRowChain.updateObjectId(nrr-1, ele2);    // update of replaced element at item -1
       }
     // update the choice list
        fillChoiceList();
        dfmEntries = new DefaultComboBoxModel(allEntries);
        cbContList.setModel(dfmEntries);
        // After a move the selection goes back to index 0, not to the moved entry, so selIndE and
        // selEntry are updated through the list's action event.
        cbContList.setSelectedIndex(0);
    }
    // end
    return;
  } /* end of method */
  
//*****************************************************
//*       defined method public void fillChoiceList   *
//*****************************************************
/** Fills the choice list with initial values       <br>
  *                                                 <br>   
  */    
   public void fillChoiceList() 
   { // start of method
     Element                 loopElement;
     String                  loopELabel; 
     ObjectChainElement      element;             
  // empty the vectors   
     allEntries.clear();
  // fill the vectors which contain all entries
     if (defRowChain.getNrElements() < 1) 
     {
        // An empty chain still yields one entry, so index 0 is always valid for
        // setSelectedIndex(0) and for allEntries.get(selIndE).
        allEntries.addElement("no entries");
     }
     else 
     {
        element = defRowChain.getFirstElement(); 
        while (element != null)
        {
           loopElement = (Element) element.getObjectId();
           loopELabel  = loopElement.getElemName(); 
           // Only elements of type "Row" are listed. Handlers that map list index to chain
           // position rely on the chain holding nothing else.
           if ( loopElement.getElemType().compareTo("Row") == 0)
           {
              allEntries.addElement(loopELabel); 
           }  
           element = element.getFollowingElement();
        }
     }
     // end
     return;
  } /* end of method */

//*****************************************************
//*       defined method public void handleTestButton *
//*****************************************************
/** Handles activities for testing the window            <br>
  *                                                 <br>  
  */    
   public void handleTestButton() 
   { // start of method
    msgTxt = new StringBuffer(120);
    Control.selGen = 1;
    genDialogSource();
    testDialogFrame();
    tfMessages.setText(msgTxt.toString());
    return;
  } /* end of method */
  
//*****************************************************
//*   defined method public void handleGenerateButton *
//*****************************************************
/** Handles activities for event issued by the       <br> 
  *  generate button                                 <br>
  *                                                 <br>  
  */    
   public void handleGenerateButton() 
   { // start of method
    String       winName   = "";
    winName = tfWinName.getText();
    winName = winName.trim();
    winName = winName.replace(' ','_');
    msgTxt = new StringBuffer(120);
    // The test class name is reserved for the test run and is refused as a target name.
    if (winName.compareTo($cTC) == 0)
    {
       msgTxt.append(Message.getMsgAndInsert(101,winName));
    }
    else
    {
    
       if (winName.length() < 1)
       {
          msgTxt.append(Message.getMessage(102));
       }
       else
       {
          //first delete any existing (old) sources
          Control.theIDEActions.handleDeleteAction(winName+".java", 1);    // delete java source code
          Control.selGen = 1;    // direct the handleNewClass process to the generator dialog
          Control.theIDEActions.handleNewClassItem(winName,1);
          msgTxt.append(Message.getMsgAndInsert(103,winName)); //generated
       }
    }
    tfMessages.setText(msgTxt.toString());
    return;
  } /* end of method */
 
//*****************************************************
//*       defined method public void genDialogSource  *
//*****************************************************
/** Generates the Java-Source code of the dialog             <br>
  * which is shown in order to test its behaviour.   <br>
  *                                                 <br>
  */    
   public void genDialogSource() 
   { // start of method
    String       testName = "";
    // These literals match $cTC, so the previous test source and class are removed before a new
    // one is written.
    Control.theIDEActions.handleDeleteAction("$TestClass"+".java", 1);  //delete old test file source
    Control.theIDEActions.handleDeleteAction("$TestClass"+".class", 1); //delete old test file class
    testName = $cTC;
   // then generate it new
    Control.theIDEActions.handleNewClassItem(testName,1);   //uses the genDialogWin as source
    msgTxt = new StringBuffer(120);
    msgTxt.append(testName + " compilation started");
    tfMessages.setText(msgTxt.toString());
    Control.theIDEActions.handleCompileAction(testName, 1);
    try {
        // This waits for the compile thread so that testDialogFrame starts only after compilation
        // has finished. An interrupt just ends the wait early.
        Control.theIDEActions.actThread.join();
        } catch (InterruptedException e) {}; 
    msgTxt = new StringBuffer(120);
    // This message is built but not shown here. handleTestButton displays msgTxt after the test
    // frame has been started.
    msgTxt.append(Message.getMsgAndInsert(104,testName));
    return;
  } /* end of method */
  
//*****************************************************
//*       defined method public void testDialogFrame  *
//*****************************************************
/** Tests the generated dialog by openining the      <br>
  * window and displaying the element behaviour      <br>
  * Therefore the real Test Dialog Frame will be     <br>
  * instantiated                                    <br>
  */    
   public void testDialogFrame() 
   { // start of method
    String       testName = "";
    testName = $cTC;
    if ($cTC.compareTo(testName) == 0)
    {
       try {
          diagH  = tfDiagH.getText(); diagW = tfDiagW.getText();
          diagH  = diagH.trim(); diagW = diagW.trim();
          // Empty fields default to 440 for height and 580 for width.
          if (diagH.length() == 0) diagH = "440";
          if (diagW.length() == 0) diagW = "580";
          int intH  = Integer.parseInt(diagH);
          int intW  = Integer.parseInt(diagW);
          // The width goes first and the height second.
          Control.theControl.startTestProcess(Integer.toString(intW),
                                Integer.toString(intH), useSwing.isSelected());
       }
       catch (NumberFormatException exceptC)
       {
          msgTxt = new StringBuffer(120);
          msgTxt.append(Message.getMessage(107));
       }
       catch (Exception exceptT)
       {
          msgTxt = new StringBuffer(120);
          msgTxt.append(Message.getMessage(105));
       }
    }
       // end
    return;
  } /* end of method */

//*****************************************************
//*   defined method public void generateDialogSource *
//*****************************************************
/** Generates the Java-Source code of the dialog     <br>
  * as it was defined via the dialog editor.         <br>
  *                                                 <br>
  * @param    dialName The name of the dialog         <br>

   */    
   public void generateDialogSource(final String dialName) 
   { // start of method
        // The dialog name is appended to the current message. An IOException from generation is
        // only printed to the console and never reaches the message field.
        msgTxt.append(dialName);
        try {
           generateSourceCode(dialName);
        } 
        catch (IOException exIo)
        {
           System.out.println(Message.getMessage(106));
        } 
    // end
    return;
  } /* end of method */

//*****************************************************
//*   defined method public void generateSourceCode   *
//*****************************************************
/** Generates the Java-Source code of the dialog     <br>
  * as passed with the constructor parameters        <br>
  *                                                 <br>
  * @param    className The name of the dialog      <br>

   */    
   public void generateSourceCode(final String className) throws IOException
   { // start of method    
   // local variables
   final String  quote            = String.valueOf('"');
   String        layout           = "";
   Element       actElement;
   Element       sElement;
   String        sName, sType, sWd;
   ObjectChainElement  elemCn;
   ObjectChain         chainCn;
   ObjectChainElement  elemCh;
   ObjectChain         chainCh;
   int                 nrElems, nrSElements;
   String              vName1, vName2;
   String              vName3   = "";
   final String        lastChange=" last change: ";
   final String        copyright="\u00a9 your copyright string with year";
   final String        generator="Generated with JadeIDE \u00a9 Alex Sample, 2002";
   final String        iconString="replace null with: new ImageIcon(gif_file_spec) ";
  //  start of processing 
   final IDEActions    theide=Control.theIDEActions;
   final boolean       swingOn = useSwing.isSelected();
   System.out.println ("Checkpoint: GenDialogWin Line=1079. Value of Var = swingOn : " + swingOn);
   // add default width and height values to the dimension variable iff no values has been set 
   final String  spaces=quote+" "+quote;
   diagH = tfDiagH.getText(); diagW = tfDiagW.getText();
   diagH = diagH.trim(); diagW = diagW.trim();
   // Each value falls back to its default on its own. For example, "abc" for height with "600" for
   // width gives 440 by 600.
   if (diagH.length() == 0) diagH = "440";
   if (diagW.length() == 0) diagW = "580";
   try 
   {
      int intH = Integer.parseInt(diagH);
   }
   catch (NumberFormatException exceptC)
   {
      diagH = "440";
   }
   try 
   {
      int intW = Integer.parseInt(diagW);
   }
   catch (NumberFormatException exceptC)
   {
      diagW = "580";
   } 
   // generate it now
    if (className.compareTo($cTC) == 0)
    {
       vName2 = "com.elvito.idedt;";
       theide.writeElement("package "+vName2);
    }
    else 
    {
       vName2 = Control.pack+";";
       theide.writeElement("package "+vName2);
    }
    theide.writeElement(" ");
    theide.writeElement("// import java.lang.*;   /* java.lang packages are implicitly imported */ ");
    theide.writeElement("// insert here your additional imports needed ");
    theide.writeElement("// Recommendation:  ");
    theide.writeElement("//     Preferably use specific imports rather than generic imports with wildcards! ");
    theide.writeElement("//     This will increase the readability of your code! ");
    theide.writeElement("import java.io.*;");
    theide.writeElement("import java.awt.*;");
    theide.writeElement("import java.awt.event.*;");
    if (swingOn) 
    {
       theide.writeElement("import java.util.Vector;");
       theide.writeElement("import javax.swing.*;");
       theide.writeElement("import javax.swing.event.*;");
       theide.writeElement("import javax.swing.border.*;");
       theide.writeElement(" ");
       theide.writeElement("/** A class representing the dialog that .........");
       theide.writeElement("  * <br>");
       theide.writeElement("  * @author   author name   "+lastChange+"........");
       theide.writeElement("  * @version  X.Y ");
       theide.writeElement("  */");
       vName1 = "public class "+className+" extends JDialog implements WindowListener, ActionListener, MouseListener, FocusListener, ItemListener, ComponentListener";
       theide.writeElement(vName1);
    }
    else 
    {
       theide.writeElement(" ");
       theide.writeElement("/** A class representing the dialog that .........");
       theide.writeElement("  * <br>");
       theide.writeElement("  * @author   author name   "+lastChange+"........");
       theide.writeElement("  * @version  X.Y ");
       theide.writeElement("  */");
       vName1 = "public class "+className+" extends Dialog implements WindowListener, ActionListener, FocusListener, ItemListener, ComponentListener";
       theide.writeElement(vName1);
    } 
    theide.writeElement("{  /* start of class definition */");
    theide.writeElement(" ");
    theide.writeElement("//*************************************");
    theide.writeElement("//*  Class variables                  *");
    theide.writeElement("//*************************************");
    theide.writeElement(" ");
    theide.writeElement("// the initial dimension of the dialog window ");
    // Dimension takes width then height, so diagW comes before diagH.
    vName2 = "    private static  Dimension    dialogDimension = new Dimension("+diagW+","+diagH+"); ";
    theide.writeElement(vName2);
    theide.writeElement("// the copyright constant ");
    vName2 = "    private static  String       theCopyright="+quote+ copyright + quote + ";";
    theide.writeElement(vName2);
    vName2 = "    private static  String       theGenerator="+quote+ generator + quote + ";";
    theide.writeElement(vName2);
    theide.writeElement("// all colours used within the window ");
    theide.writeElement("    public  static  Color        colorDARKBLUE   = new Color( 60, 60,180); ");
    theide.writeElement("    public  static  Color        colorLIGHTGREY  = new Color(200,200,200); ");
    theide.writeElement("    public  static  Color        colorBLACK      = new Color(  0,  0,  0); ");
    theide.writeElement("    public  static  Color        colorWHITE      = new Color(255,255,255); ");
    theide.writeElement("    public  static  Color        colorDARKGREY   = new Color(150,150,150); ");
    theide.writeElement("    public  static  Color        colorRED        = new Color(255,  0,  0); ");
    theide.writeElement("// all fonts used within the window ");
    vName1 = "    public  static  Font         textFont        = new Font("+quote+"Helvetica"+quote+",Font.PLAIN,11); ";
    theide.writeElement(vName1);
    vName1 = "    public  static  Font         dialogFont      = new Font("+quote+"Helvetica"+quote+",Font.BOLD, 12); ";
    theide.writeElement(vName1);
    if (swingOn)
    {
       theide.writeElement("// all borders used within the window ");
       vName1 = "    public  static  Border       buttonBorderRaised  = BorderFactory.createBevelBorder(BevelBorder.RAISED); ";
       theide.writeElement(vName1);
       vName1 = "    public  static  Border       buttonBorderLowered = BorderFactory.createBevelBorder(BevelBorder.LOWERED); ";
       theide.writeElement(vName1);
       vName1 = "    public  static  Border       fieldBorder         = BorderFactory.createEtchedBorder(); ";
       theide.writeElement(vName1);
    } 
    theide.writeElement(" ");
    theide.writeElement("//*************************************");
    theide.writeElement("//*  Instance variables               *");
    theide.writeElement("//*************************************");
    theide.writeElement(" ");
    //*****************************************************
    //* Generation of Declaration of dynamic entities     *
    //* which were defined during the dialog editing      *
    //* Therefore the Element chain of the global Dialog  *
    //* container must be evaluated                       *
    //* All mixed conatiners must condiered               *
    //*****************************************************
    theide.writeElement("/* Definition of Labels and Input fields */");
    theide.writeElement("/*---------------------------------------*/");
    theide.writeElement(" ");
    if (swingOn)
    {
       theide.writeElement("    private JButton              aButton; ");
       theide.writeElement(" ");
       theide.writeElement("    private JTextField           tfMessages      = new JTextField(72); ");
    }  
    else
    {
       theide.writeElement("    private TextField          tfMessages      = new TextField(72); ");
    } 
    theide.writeElement(" ");
    // the following loop covers just all "working elements"
    chainCn = Element.getElemChain();
    elemCn  = chainCn.getFirstElement();
    while (elemCn != null) 
    {
    // handle the single elements passing  
       actElement = (Element) elemCn.getObjectId(); 
       sName      = actElement.getElemName().trim();
       sType      = actElement.getElemType().trim();
       sWd        = actElement.getFieldWidth().trim();
    // Now generate the single statements for each entity    
    //============================ 
       if (sType.compareTo(entTypes[8]) == 0)
       {  // labels handling
          vName2 = sName.replace('_',' ');
          if (swingOn) 
          {
             vName1 = "    private JLabel               lb"+sName+" = new JLabel("+quote+vName2+quote+"); ";
          }
          else 
          {
             vName1 = "    private Label              lb"+sName+" = new Label("+quote+vName2+quote+"); ";
          }
          theide.writeElement(vName1);
       }
       if (sType.compareTo(entTypes[9]) == 0)
       {  // list handling
          if (swingOn) 
          {
             vName3 = sName+"Data";
             vName1 = "    private String[] "+vName3+" = {"+quote+"these entries"+quote+", "+quote+"initialized"+quote+", "+quote+"for this list"+quote+", "+quote+"...."+quote+"}; ";  
             theide.writeElement(vName1);
             vName1 = "    private JList                li"+sName+" = new JList(); ";
          }
          else 
          {
             vName1 = "    private List               li"+sName+" = new List(5,true); ";
          }
          theide.writeElement(vName1);
       }
       if (sType.compareTo(entTypes[11]) == 0)
       {  // text field handling 
          if (swingOn) 
          {
             vName1 = "    private JTextField           tf"+sName+" = new JTextField("+sWd+"); ";
          }
          else 
          {
             vName1 = "    private TextField          tf"+sName+" = new TextField("+sWd+"); ";
          }
          theide.writeElement(vName1);
       }
       if (sType.compareTo(entTypes[10]) == 0)
       {  // text area handling 
          if (swingOn) 
          {
             // Under Swing a text area is wrapped in a scroll pane named "sp"+name, and that
             // scroll pane is what gets placed in the layout.
             vName1 = "    private JTextArea            ta"+sName+" = new JTextArea("+spaces+", 5,"+sWd+"); ";
             theide.writeElement(vName1);
             vName1 = "    private JScrollPane          sp"+sName+" = new JScrollPane(ta"+sName+",JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED); ";
          }
          else 
          {
             vName1 = "    private TextArea           ta"+sName+" = new TextArea("+spaces+", 5,"+sWd+"); ";
          }
          theide.writeElement(vName1);
       }
       if (sType.compareTo(entTypes[1]) == 0)
       {  // canvas handling 
          vName1 = "    private Canvas             cv"+sName+" = new Canvas(); ";
          theide.writeElement(vName1);
          vName1 = "                               // to paint in the canvas you have to subclass it ";
          theide.writeElement(vName1);
       }
       if (sType.compareTo(entTypes[3]) == 0)
       {  // choice handling 
          if (swingOn) 
          {
             vName1 = "    private JComboBox            tc"+sName+"; ";
             theide.writeElement(vName1);
             vName1 = "    private Vector               all"+sName+"; ";
             theide.writeElement(vName1);
             vName1 = "    private DefaultComboBoxModel dfm"+sName+"; ";
          }
          else 
          {
             vName1 = "    private Choice             tc"+sName+" = new Choice(); ";
          }
          theide.writeElement(vName1);
       }
       if (sType.compareTo(entTypes[2]) == 0)
       {  // checkbox handling 
          vName2 = sName.replace('_',' ');
          // A field width of exactly "1" makes the generated checkbox start checked. Any other
          // value leaves it unchecked.
          if (sWd.compareTo("1") == 0)
          {
             vName3="true";
          }
          else
          {
             vName3="false";
          }
          if (swingOn) 
          {
             vName1 = "    private ImageIcon            ii"+sName+" = null; // "+iconString;
             theide.writeElement(vName1);
             vName1 = "    private JCheckBox            cb"+sName+" = new JCheckBox("+quote+vName2+quote+", ii"+sName+", "+vName3+"); ";
          }
          else 
          {
             vName1 = "    private Checkbox           cb"+sName+" = new Checkbox("+quote+vName2+quote+", "+vName3+"); ";
          }
          theide.writeElement(vName1);
       }
    //==== end of checks  
       elemCn  = elemCn.getFollowingElement(); 
    }  

    theide.writeElement(" ");
    theide.writeElement("/* Definition of Action Buttons  */ ");
    theide.writeElement("/*-------------------------------*/ ");
    theide.writeElement(" ");
    chainCn = Element.getElemChain();
    elemCn  = chainCn.getFirstElement();
    while (elemCn != null) 
    {
    // handle the single elements passing  
       actElement = (Element) elemCn.getObjectId(); 
       sName      = actElement.getElemName().trim();
       sType      = actElement.getElemType().trim();
       sWd        = actElement.getFieldWidth().trim();
       if (sType.compareTo(entTypes[0]) == 0)
       {  // Pushbutton handling  
          vName2 = sName.replace('_',' ');
          if (swingOn) 
          {
             vName1 = "    private ImageIcon            ii"+sName+" = null; // "+iconString;
             theide.writeElement(vName1);
             vName1 = "    private JButton              bt"+sName+" = new JButton("+quote+vName2+quote+", ii"+sName+"); ";
          }
          else 
          {
             vName1 = "    private Button             bt"+sName+" = new Button("+quote+vName2+quote+"); ";
          }
          theide.writeElement(vName1);
       }
    //==== end of checks  
       elemCn  = elemCn.getFollowingElement(); 
    }  

    theide.writeElement(" ");
    theide.writeElement("/* Definition of Element Containers  */ ");
    theide.writeElement("/*-----------------------------------*/ ");
    theide.writeElement(" ");
    chainCn = Element.getElemChain();
    elemCn  = chainCn.getFirstElement();
    while (elemCn != null) 
    {
    // handle the single elements passing  
       actElement = (Element) elemCn.getObjectId(); 
       sName      = actElement.getElemName().trim();
       sType      = actElement.getElemType().trim();
       // Any type containing "Panel" becomes a container. A Panel type that is neither Flow nor
       // Grid gets a centered FlowLayout.
       if (sType.indexOf("Panel") > -1 )
       {
          if ((sType.indexOf("Flow") > -1 ) || (sType.indexOf("Grid") > -1 ))
          {
          // set the different methods regardibng the borders use one or two containers
             if (sType.indexOf("Flow") > -1 ) 
             {
                if (sType.indexOf("Left") > -1 )   layout = "new FlowLayout(FlowLayout.LEFT)";
                if (sType.indexOf("Right") > -1 )  layout = "new FlowLayout(FlowLayout.RIGHT)"; 
                if (sType.indexOf("Center") > -1 ) layout = "new FlowLayout(FlowLayout.CENTER)";            
             }
             if (sType.indexOf("Grid") > -1 )
             {
             // define the grid number by counting the dependent ObjectChain elements   
                nrElems = actElement.getNrDependentElements();
                // A grid panel has one row, with one column per dependent element. Three
                // dependents give new GridLayout(1,3,5,2).
                layout = "new GridLayout(1,"+(nrElems)+",5,2)";
             }
          } 
          else 
          {
             layout = "new FlowLayout(FlowLayout.CENTER)";   
          }
          if (swingOn) 
          {
             theide.writeElement("    private JPanel             "+sName+" = new JPanel("+layout+"); ");
          }
          else 
          {
             theide.writeElement("    private Panel              "+sName+" = new Panel("+layout+"); ");
          }
       }
    //==== end of checks  
       elemCn  = elemCn.getFollowingElement(); 
    }  

    theide.writeElement(" ");
    theide.writeElement("/* Other Definitions     */ "); 
    theide.writeElement("/*-----------------------*/ ");
    theide.writeElement(" ");
    theide.writeElement("/** the layout manager for the window */ "); 
    theide.writeElement("    private GridBagLayout      gb           = new GridBagLayout(); ");
    theide.writeElement("/** controls the element positioning */ "); 
    theide.writeElement("    private GridBagConstraints gbc; ");
    theide.writeElement("/** defines the borders around the component top, left, bottom, right */ "); 
    theide.writeElement("    private Insets             borders   = new Insets(3,5,3,5); ");
    theide.writeElement("/** defines the borders around the container top, left, bottom, right */ "); 
    theide.writeElement("    private Insets             noborders = new Insets(3,0,3,0); ");
    theide.writeElement("/** location on screen of the owner of the window */ "); 
    theide.writeElement("    private Point              ownerLoc; ");
    theide.writeElement("/** location of the window on screen */ "); 
    theide.writeElement("    private Point              windowLoc; ");
    theide.writeElement("/** owner component of window */ "); 
    if (swingOn)
    {
        theide.writeElement("    private Container          winOwner;  ");
    }    
    else 
    {
       theide.writeElement("    private Object             winOwner;  ");
    }
    theide.writeElement("/** Buffer for message texts */ "); 
    theide.writeElement("    private StringBuffer       msgTxt; ");
    theide.writeElement(" "); 
    theide.writeElement("//*************************************");
    theide.writeElement("//*  Class constructor                *");
    theide.writeElement("//*************************************");
    theide.writeElement("/** Defines the position of the components inside the window frame ");
    theide.writeElement("  * and initializes the displayed fields ");
    theide.writeElement("  * <br>  ");
    if (swingOn)
    {
        theide.writeElement("  * @param    title      the title of the Frame ");
        theide.writeElement("  * @param    mode       type of frame modal or not modal ");
        theide.writeElement("  * @param    parentLoc  location of the parent component ");
        theide.writeElement("  */ ");
        vName2="   public "+className+"(String title, boolean mode, Point parentLoc)  ";
        theide.writeElement(vName2);
        theide.writeElement("   {  /* start of constructor */ ");
    }
    else
    {
        theide.writeElement("  * @param    owner      the Frame that owns this frame ");
        theide.writeElement("  * @param    title      the title of the Frame ");
        theide.writeElement("  * @param    mode       type of frame modal or not modal ");
        theide.writeElement("  * @param    parentLoc  location of the parent component ");
        theide.writeElement("  */ ");
        vName2="   public "+className+"(Frame owner, String title, boolean mode, Point parentLoc)  ";
        theide.writeElement(vName2);
        theide.writeElement("   {  /* start of constructor */ ");
        theide.writeElement("      super(owner); ");
    }
    theide.writeElement("      this.setModal(mode); ");
    theide.writeElement("      this.setTitle(title); ");
    theide.writeElement("      winOwner   = this.getParent(); ");
    theide.writeElement("      ownerLoc   = parentLoc; ");
    theide.writeElement("      windowLoc  = new Point((ownerLoc.x+40), (ownerLoc.y+65)); ");
    theide.writeElement("      addWindowListener(this); ");
    theide.writeElement("      addFocusListener(this); ");
    theide.writeElement("      addComponentListener(this); ");
    theide.writeElement("      this.setFont(dialogFont); ");
    theide.writeElement("      this.setForeground(colorDARKBLUE); ");
    theide.writeElement("      this.setBackground(colorLIGHTGREY); ");
    theide.writeElement(" "); 
    if (swingOn)
    {
       theide.writeElement("      this.getContentPane().setLayout(gb); ");
    }
    else 
    {
       theide.writeElement("      this.setLayout(gb); ");   
    }

    //====================================================
    // Generate source code for all "custom" components  
    // which were defined during the dialog editing      
    // Therefore the row chain of the dialog is evaluated
    chainCn     = defRowChain;
    vName3      = "";
    // The component setup code is written before the placement rows. Children of panels are added
    // to their panel here.
    generateElementCode(chainCn,vName3);
    //====================================================
    
    theide.writeElement("      tfMessages.setFont(textFont); ");
    theide.writeElement("      tfMessages.setForeground(colorRED); ");
    theide.writeElement("      tfMessages.setEditable(false); ");
    theide.writeElement("      tfMessages.setText("+quote+" default field to display messages "+quote+"); ");
    if (swingOn)
    {
       theide.writeElement("      tfMessages.setBorder(fieldBorder); ");
    } 
    theide.writeElement(" "); 
 // the message field is placed in row 0
    theide.writeElement("// Row Number 0 ");
    theide.writeElement("// ");
    theide.writeElement("      gbc            = new GridBagConstraints(); ");
    theide.writeElement("      gbc.fill       = GridBagConstraints.HORIZONTAL; ");
    theide.writeElement("      gbc.insets     = borders; ");
    theide.writeElement("      gbc.gridx      = 0; ");
    theide.writeElement("      gbc.gridy      = 0; ");
    theide.writeElement("      gbc.gridwidth  = GridBagConstraints.REMAINDER; ");
    theide.writeElement("      gbc.gridheight = 1; ");
    theide.writeElement("      gbc.anchor     = GridBagConstraints.WEST; ");
    theide.writeElement("      gbc.weightx    = 1; ");
    theide.writeElement("      gbc.weighty    = 1; ");
    if (swingOn)
    {
       theide.writeElement("      this.getContentPane().add(tfMessages,gbc); ");
    }
    else
    {
       theide.writeElement("      add(tfMessages,gbc); ");
    }
    theide.writeElement(" "); 

 // Now generate all Elements via their rows 
    int             nrLines=0;    // counts the grid lines across all rows
    int             nrElements;
    int             rowSkip=0;    // extra grid lines taken by a text area in the current row
    chainCn     = defRowChain;
    elemCn      = chainCn.getFirstElement();
    while (elemCn != null)    // loop across all single rows
    {
      actElement = (Element) elemCn.getObjectId();
      vName1     = actElement.getElemType().trim();
      if (vName1.compareTo("Row") == 0)
      {
         chainCh  = actElement.getElementChain();
         elemCh   = chainCh.getFirstElement();
         nrElements = 0;
         // nrSElements counts every entry of the row, nested Rows included. REMAINDER is written
         // only when the last counted entry is not a Row.
         nrSElements = chainCh.getNrElements();
         nrLines++;
         rowSkip = 0;
      // Now evaluate each row element 
         while (elemCh != null)
         {
         // handle the single elements passing  
            sElement   = (Element) elemCh.getObjectId(); 
            vName1     = sElement.getElemName().trim();
            vName2     = sElement.getElemType().trim();
            nrElements++;
            if (vName2.compareTo("Row") != 0)
            {
      //====================================================
      // check the type of each container and provide       
      // the appropriate definitions to complete the 
      // constructor                                         
      //====================================================
               if (vName2.compareTo(entTypes[11]) == 0) vName1 = "tf"+vName1;
               if (vName2.compareTo(entTypes[10]) == 0)    // text area
               { 
                  if (swingOn)
                  {
                     vName1 = "sp"+vName1;
                  }
                  else
                  {
                     vName1 = "ta"+vName1;
                  }
               } 
               if (vName2.compareTo(entTypes[1])  == 0) vName1 = "cv"+vName1;
               if (vName2.compareTo(entTypes[3])  == 0) vName1 = "tc"+vName1;
               if (vName2.compareTo(entTypes[2])  == 0) vName1 = "cb"+vName1;
               if (vName2.compareTo(entTypes[9])  == 0) vName1 = "li"+vName1;
               if (vName2.compareTo(entTypes[8])  == 0) vName1 = "lb"+vName1;
               if (vName2.compareTo(entTypes[0])  == 0) vName1 = "bt"+vName1;
               // Only the first entry of a row gets the row header and gridx 0. The others use
               // RELATIVE, so they follow in entry order.
               if (nrElements < 2)
               {
                  theide.writeElement("// Row Number "+nrLines+" "); 
                  theide.writeElement("// ");
               }   
               theide.writeElement("      gbc            = new GridBagConstraints(); ");
               if (vName2.indexOf(entTypes[10]) > -1) // text area 
               {
                  if (swingOn) 
                  {
                     theide.writeElement("      gbc.fill       = GridBagConstraints.BOTH; ");
                  }
                  else
                  {
                     theide.writeElement("      gbc.fill       = GridBagConstraints.HORIZONTAL; ");   
                  }
               }   
               else
               {
                  theide.writeElement("      gbc.fill       = GridBagConstraints.HORIZONTAL; "); 
               }
               // Panels get the insets without left and right borders, because their own children
               // already carry borders.
               if (vName2.indexOf("Panel") > -1) // one of the container
               {
                  theide.writeElement("      gbc.insets     = noborders; ");
               }
               else
               {
                  theide.writeElement("      gbc.insets     = borders; ");
               }
               if (nrElements < 2) 
               {
                  theide.writeElement("      gbc.gridx      = 0; ");
                  theide.writeElement("      gbc.gridy      = "+nrLines+"; ");
               }
               else
               {
                  theide.writeElement("      gbc.gridx      = GridBagConstraints.RELATIVE; ");
                  theide.writeElement("      gbc.gridy      = "+nrLines+"; ");
               } 
               if (nrElements == nrSElements)
               {
                  theide.writeElement("      gbc.gridwidth  = GridBagConstraints.REMAINDER; ");
               }   
               else
               {
                  theide.writeElement("      gbc.gridwidth  = 1; ");
               }
               if (vName2.indexOf(entTypes[10]) > -1) // text area 
               {
                  if (swingOn) 
                  {
                     theide.writeElement("      gbc.gridheight = 5; ");
                     // Under Swing a text area spans 5 grid rows, so the row counter skips 4. A
                     // row at line 2 then makes the next row start at 7.
                     rowSkip = 4;
                  }
                  else 
                  {
                     theide.writeElement("      gbc.gridheight = 1; ");
                  }
               }   
               else
               {
                  theide.writeElement("      gbc.gridheight = 1; ");
               }
               theide.writeElement("      gbc.anchor     = GridBagConstraints.NORTHWEST; ");
               if (nrElements < 2)
               {       
                  theide.writeElement("      gbc.weightx    = 1; ");
                  theide.writeElement("      gbc.weighty    = 1; ");
               }
               else
               {
                  // Entries after the first get weightx 4, so they take more spare width than the
                  // first entry, which gets 1.
                  theide.writeElement("      gbc.weightx    = 4; // modify if needed! "); 
               }  
               if (swingOn)
               {
                  theide.writeElement("      this.getContentPane().add("+vName1+",gbc); ");
               }
               else
               {
                  theide.writeElement("      add("+vName1+",gbc); ");
               }
               theide.writeElement(" "); 
            }
         // get the next elmenet in chain
            elemCh      = elemCh.getFollowingElement();
         }   
         nrLines = nrLines+rowSkip;
      }
      elemCn      = elemCn.getFollowingElement();
    } 
  
    theide.writeElement(" "); 
    theide.writeElement("// end of rows "); 
    theide.writeElement(" "); 
    theide.writeElement("      this.msgTxt = new StringBuffer(120); ");
    theide.writeElement("      this.msgTxt.append("+quote+quote+"); ");
    theide.writeElement("      this.pack(); ");
    theide.writeElement("      this.setResizable(true); ");
    theide.writeElement("      this.setSize(dialogDimension); ");
    theide.writeElement("      this.setLocation(windowLoc); ");

    // process all dependent elements to generate drawing of canvas methods
    chainCn     = defRowChain;
    // Canvas draw calls are written after setLocation, one for each canvas found in the rows.
    elemCn      = chainCn.getFirstElement();
    while (elemCn != null)
    {
      actElement = (Element) elemCn.getObjectId();
      vName1     = actElement.getElemType().trim();
      if (vName1.compareTo("Row") == 0)
      {
         chainCh  = actElement.getElementChain();
         elemCh   = chainCh.getFirstElement();
      // Now evaluate each row element 
         while (elemCh != null)
         {
         // handle the single elements passing  
         //============================
            sElement   = (Element) elemCh.getObjectId(); 
            vName1     = sElement.getElemName().trim();
            vName2     = sElement.getElemType().trim();
        // generate the canvase drawing methods      
            if (vName2.compareTo(entTypes[1]) == 0)
            {
               theide.writeElement("      this.draw"+vName1+"Canvas(); ");
            }
            elemCh      = elemCh.getFollowingElement();
         }
      }
          
      elemCn      = elemCn.getFollowingElement();
    }
  
    theide.writeElement(" "); 
    theide.writeElement("   }  /* end of constructor */ ");

    theide.writeElement(" "); 
    theide.writeElement("   protected void finalize() ");
    theide.writeElement("   {  /* start of method */  ");
    theide.writeElement("      // insert here your code for the finalize method  ");
    theide.writeElement("   }  /* end of method */ ");

    theide.writeElement(" "); 
    theide.writeElement("//*************************************");
    theide.writeElement("//*  Class methods                    *");
    theide.writeElement("//*************************************");
    theide.writeElement(" "); 
    theide.writeElement("   // Static Getters ");
    theide.writeElement("   //================");
    theide.writeElement("      // insert your static getters here ");
    theide.writeElement(" "); 
    theide.writeElement("   // Static Setters ");
    theide.writeElement("   //================");
    theide.writeElement("      // insert your static setters here ");
    
    theide.writeElement(" "); 
    theide.writeElement("//*************************************");
    theide.writeElement("//*  Instance methods                 *");
    theide.writeElement("//*************************************");
    theide.writeElement("/** Event handler with default functionality */ ");
    theide.writeElement("   public void windowActivated(final WindowEvent e) { } ");
    theide.writeElement("   public void windowDeactivated(final WindowEvent e) { } ");
    theide.writeElement("   public void windowDeiconified(final WindowEvent e) { } ");
    theide.writeElement("   public void windowClosed(final WindowEvent e) { } ");
    theide.writeElement(" ");
    theide.writeElement("/** Event handler with specific functionality */ ");
    theide.writeElement("   public void windowClosing(final WindowEvent e) ");
    theide.writeElement("   { /* start of method */ ");
    theide.writeElement("      Window originator = e.getWindow(); ");
    theide.writeElement("      if (originator.equals(this)) ");
    theide.writeElement("      {  /* 001 start if */ ");
    theide.writeElement("         this.handleExit(); ");
    theide.writeElement("      }  else {  ");
    theide.writeElement("         // no operation ");
    theide.writeElement("      }  /* 001 endif */ ");
    theide.writeElement("   } /* end of windowClosing method */ ");
    theide.writeElement(" ");
    if (swingOn)
    {
       theide.writeElement("/** Event handler with default functionality */ ");
       theide.writeElement("   public void mouseClicked(final MouseEvent e) {} "); 
       theide.writeElement("/** Event handler with default functionality */ ");
       theide.writeElement("   public void mouseEntered(final MouseEvent e) {} ");   
       theide.writeElement("/** Event handler with specific functionality */ ");
       theide.writeElement("   public void mouseExited(final MouseEvent e) "); 
       theide.writeElement("   {  /* start method */ ");
       theide.writeElement("      aButton = (JButton) e.getComponent(); ");
       theide.writeElement("      aButton.setBorder(buttonBorderRaised); ");
       theide.writeElement("   }  /* end method */ ");
       theide.writeElement("/** Event handler with specific functionality */ ");
       theide.writeElement("   public void mousePressed(final MouseEvent e) "); 
       theide.writeElement("   {  /* start method */ ");
       theide.writeElement("      aButton = (JButton) e.getComponent(); ");
       theide.writeElement("      aButton.setBorder(buttonBorderLowered); ");
       theide.writeElement("   }  /* end method */ ");
       theide.writeElement("/** Event handler with specific functionality */ ");
       theide.writeElement("   public void mouseReleased(final MouseEvent e) "); 
       theide.writeElement("   {  /* start method */ ");
       theide.writeElement("      aButton = (JButton) e.getComponent(); ");
       theide.writeElement("      aButton.setBorder(buttonBorderRaised); ");
       theide.writeElement("   }  /* end method */ ");
       theide.writeElement(" ");
    } 
    theide.writeElement("/** Event handler with default functionality */ ");
    theide.writeElement("   public void windowIconified(final WindowEvent e) { } ");
    theide.writeElement("   public void windowOpened(final WindowEvent e) { } "); 
    theide.writeElement("   public void focusGained(final FocusEvent e) { } ");
    theide.writeElement("   public void focusLost(final FocusEvent e) { } "); 
    theide.writeElement("   public void componentMoved(final ComponentEvent e) { } "); 
    theide.writeElement("   public void componentShown(final ComponentEvent e) { } "); 
    theide.writeElement("   public void componentHidden(final ComponentEvent e) { } "); 
    // Only the test class shows its size in the title on resize, which helps in choosing the width
    // and height to enter.
    if ($cTC.compareTo(className) == 0)      //only for the Test Dialog
    {
       theide.writeElement("   public void componentResized(final ComponentEvent e) { ");
       theide.writeElement("       Dimension   wD = this.getSize(); ");                               
       theide.writeElement("       int         wW = wD.width; ");         
       theide.writeElement("       int         wH = wD.height; ");        
       theide.writeElement("       this.setTitle("+quote+"Size="+quote+"+wW+"+quote+","+quote+"+wH); ");                
       theide.writeElement("       this.repaint(); ");                    
       theide.writeElement("   } /* end of method */ ");              
    }
    else
    {
       theide.writeElement("   public void componentResized(final ComponentEvent e) { } "); 
    }
    theide.writeElement("   public void itemStateChanged(final ItemEvent e) { } ");
    theide.writeElement(" ");
    theide.writeElement("/** Event handler for pushbutton events */ ");
    theide.writeElement("   public void actionPerformed(final ActionEvent event) ");
    theide.writeElement("   {  /* start of method */ ");
    theide.writeElement("      boolean           oneActionPerformed = false; ");
    theide.writeElement("      String            actionCommand = event.getActionCommand(); ");
    theide.writeElement("      System.gc();      // force garbage collection ");
    theide.writeElement("      tfMessages.setText(msgTxt.toString()); ");
    theide.writeElement(" ");

    chainCn     = Element.getElemChain();
    elemCn      = chainCn.getFirstElement();
    while (elemCn != null)
    {
      actElement = (Element) elemCn.getObjectId();
      vName1     = actElement.getElemName().trim();
      vName2     = actElement.getElemType().trim();
      vName3     = actElement.getFieldWidth().trim();
      if (vName2.compareTo(entTypes[0]) == 0)   // take only pushbuttons 
      {
         // The command compared here is the name with underscores turned back into blanks. That is
         // the button text written above, which a button uses as its action command.
         vName3 = vName1.replace('_',' ');
         theide.writeElement("      if (actionCommand.equals("+quote+vName3+quote+")) ");
         theide.writeElement("      {  /* 001 start if */ ");  
         theide.writeElement("         oneActionPerformed = true; "); 
         theide.writeElement("         this.handle"+vName1+"Button(); ");
         theide.writeElement("      }  /* 001 endif */ ");  
         theide.writeElement(" ");
      }
      // The combo box command is the plain element name, matching the setActionCommand written in
      // generateElementCode.
      if (vName2.compareTo(entTypes[3] )== 0 && swingOn) 
      {  // the list action command
         theide.writeElement("      if (actionCommand.equals("+quote+vName1+quote+")) ");
         theide.writeElement("      {  /* 001 start if */ ");  
         theide.writeElement("         oneActionPerformed = true; ");
         theide.writeElement("//         provide here the invocation of the method you want ");  
         theide.writeElement("//         to handle the selection of a ComboBox list element. ");
         theide.writeElement("      }  /* 001 endif */ ");
         theide.writeElement(" ");
      }

      elemCn      = elemCn.getFollowingElement();
    }
    theide.writeElement("      if (oneActionPerformed == false) ");
    theide.writeElement("      {  /* 001 start if */ ");
    theide.writeElement("         // handle here what to do if (by whatever reason) ");
    theide.writeElement("         // an invalid selection happened ");
    theide.writeElement("      }  /* 001 endif */ ");  
    theide.writeElement(" "); 
    theide.writeElement("   }  /* end of method */ ");
    
    theide.writeElement(" ");
    theide.writeElement("   // Getter methods  ");
    theide.writeElement("   //================ ");
    theide.writeElement("      // insert here your getter methods ");
    theide.writeElement(" ");
    theide.writeElement("   // Setter methods  ");
    theide.writeElement("   //================ ");
    theide.writeElement("      // insert here your setter methods ");
     
    theide.writeElement(" ");
    theide.writeElement("   // Processing methods  ");
    theide.writeElement("   //==================== ");
    theide.writeElement(" ");
    theide.writeElement("/** Handles activities when closing the window */ ");
    theide.writeElement("   public void handleExit()  ");
    theide.writeElement("   {  /* start of method */ ");
    theide.writeElement("      this.dispose(); ");
    if (className.compareTo($cTC) == 0)
    {
    }
    theide.writeElement("   }  /* end method */ ");
    theide.writeElement(" ");
 
    chainCn     = Element.getElemChain();
    elemCn      = chainCn.getFirstElement();
    while (elemCn != null)
    {
      actElement = (Element) elemCn.getObjectId();
      vName1     = actElement.getElemName().trim();
      vName2     = actElement.getElemType().trim();
      vName3     = actElement.getFieldWidth().trim();
      if (vName2.compareTo(entTypes[3] )== 0) 
      {  // the list fill method
         if (swingOn) 
         {
            theide.writeElement("/** Fills the "+vName1+" Vector with initial values */ ");
         }
         else
         {
            theide.writeElement("/** Fills the "+vName1+" Choice with initial values */ ");
         }
         theide.writeElement("   public void fill"+vName1+"ChoiceList()  ");
         theide.writeElement("   {  /* start of method */ ");
         theide.writeElement("      int                nrVals = 0; ");
         theide.writeElement(" ");
         if (swingOn) 
         {
             theide.writeElement("      all"+vName1+".clear(); ");
         }
         else 
         {
             theide.writeElement("      tc"+vName1+".removeAll(); ");
         } 
         theide.writeElement("//    while ( ..... )  /* your loop to fill the list */  ");
         theide.writeElement("//    {  /* ... start while */  ");
         theide.writeElement("//       /* provide here your loop code */  ");
         theide.writeElement("//    {  /* ... end while */  ");
         if (swingOn) 
         {
             theide.writeElement("      nrVals = all"+vName1+".size(); ");
         }
         else
         {
             theide.writeElement("      nrVals = tc"+vName1+".getItemCount(); ");
         } 
         theide.writeElement("      if (nrVals < 1) ");
         theide.writeElement("      {  /* 001 start if */ ");
         if (swingOn) 
         {
             theide.writeElement("         all"+vName1+".addElement("+quote+"no entries"+quote+"); ");
         }
         else 
         {
             theide.writeElement("         tc"+vName1+".add("+quote+"no entries"+quote+"); ");
         } 
         theide.writeElement("      }  /* 001 end if */ ");
         theide.writeElement("   }  /* end of method */ ");
         theide.writeElement(" ");
      }
      if (vName2.compareTo(entTypes[9] )== 0) 
      {  // the list fill method
         theide.writeElement("/** Fills the "+vName1+" List with initial values */ ");
         theide.writeElement("   public void fill"+vName1+"List()  ");
         theide.writeElement("   {  /* start of method */ ");
         if (swingOn) 
         {
             vName3 = vName1+"Data";
             theide.writeElement("      li"+vName1+".setListData("+vName3+"); ");
         }
         else 
         {
             theide.writeElement("      li"+vName1+".removeAll(); ");
             theide.writeElement("      li"+vName1+".add("+quote+"these entries"+quote+"); "); 
             theide.writeElement("      li"+vName1+".add("+quote+"initialized"+quote+"); ");  
             theide.writeElement("      li"+vName1+".add("+quote+"for this list"+quote+"); ");
         } 
         theide.writeElement("   }  /* end method */ ");
         theide.writeElement(" ");
      }
      if (vName2.compareTo(entTypes[1] )== 0) 
      {  // the canvas drawing
         theide.writeElement("/** Draws the >"+vName1+"< canvas's rectangle in the background colorFills */ ");
         theide.writeElement("   public void draw"+vName1+"Canvas()  ");
         theide.writeElement("   {  /* start of method */ ");
         theide.writeElement("      Graphics      aG; ");
         theide.writeElement("      aG = cv"+vName1+".getGraphics(); ");
         theide.writeElement("      // you must subclass canvas to draw something usefull ");
         theide.writeElement("      cv"+vName1+".paint(aG); ");
         theide.writeElement("   }  /* end method */ ");
         theide.writeElement(" ");
      }

      elemCn      = elemCn.getFollowingElement();
    } 

    chainCn     = Element.getElemChain();
    elemCn      = chainCn.getFirstElement();
    while (elemCn != null)
    {
      actElement = (Element) elemCn.getObjectId();
      vName1     = actElement.getElemName().trim();
      vName2     = actElement.getElemType().trim();
      vName3     = actElement.getFieldWidth().trim();
      if (vName2.compareTo(entTypes[0]) == 0) 
      {  // take only pushbuttons 
         theide.writeElement("/** Handles activities when "+vName1+" button is hit */ ");
         theide.writeElement("   public void handle"+vName1+"Button()  ");
         theide.writeElement("   {  /* start of method */ ");
         theide.writeElement("      this.msgTxt = new StringBuffer(120); ");
         theide.writeElement("      this.msgTxt.append("+quote+vName1+" Button pressed: "+quote+"); ");
         theide.writeElement("      tfMessages.setText(msgTxt.toString()); ");
         theide.writeElement("   }  /* end method */ ");
         theide.writeElement(" ");
      }
    //==== end of checks  
      elemCn  = elemCn.getFollowingElement(); 
    }
    theide.writeElement("}  /* end of class definition */ ");

    // end
    return;
  } /* end of generateSourceCode*/

//*****************************************************
//*   defined method public void generateElementCode  *
//*****************************************************
/** Generates the code for the components as stored <br>
  * in the given chain.                             <br>
  *                                                 <br>
  * @param    chain A chain of Runtime elements      <br>
  * @param    containerName A String with the name of the container <br>

   */    
   public void generateElementCode(final ObjectChain chain, final String containerName) throws IOException
   { // start of method    
   // local constants
   final String  quote            = String.valueOf('"');
   // local variables
   Element       actElement;
   String        sName, sType, sWd;
   ObjectChainElement  elemCn;
   ObjectChain         chainCh;
   String              vName1;

  //  start of processing 
   final IDEActions    theide=Control.theIDEActions;
   final boolean       swingOn = useSwing.isSelected();
   int                 containerLength=0;
 // now process   
    //===========    
    // if container then the necessary additional code to use it!
    //===========
     containerLength = containerName.length();
    //===========
    // the processing loop
    //===========
      elemCn      = chain.getFirstElement();
      while (elemCn != null)
      {
      // handle the single elements   
         actElement = (Element) elemCn.getObjectId(); 
         sName      = actElement.getElemName().trim();
         sType      = actElement.getElemType().trim();
         sWd        = actElement.getFieldWidth().trim();
         vName1     = sType;
         // Rows recurse with an empty container name, so their children are set up but not added
         // to a container. The grid-bag placement in generateSourceCode adds them.
         if (vName1.compareTo("Row") == 0)
         {
            chainCh = actElement.getElementChain();
            generateElementCode(chainCh,"");    // assumes that all the elements belong to the same row
         }   
         if (vName1.compareTo(entTypes[0] )== 0)   // the button
         { 
            if (swingOn) 
            {
               theide.writeElement("      bt"+sName+".setBorder(buttonBorderRaised); // sets a static raised border ");
               theide.writeElement("      bt"+sName+".addMouseListener(this);        // takes care about button clicks ");
            }
            theide.writeElement("      bt"+sName+".setForeground(colorDARKGREY); ");
            theide.writeElement("      bt"+sName+".setBackground(colorWHITE); ");
            theide.writeElement("      bt"+sName+".addActionListener(this); "); 
            // An add call is written only inside a panel, where containerName is not empty.
            if (containerLength > 0) theide.writeElement("      "+containerName+".add(bt"+sName+"); ");  
            theide.writeElement(" ");
         }
         if (vName1.compareTo(entTypes[3] )== 0)   // the list
         { 
            if (swingOn) 
            {
                theide.writeElement("      all"+sName+"  = new Vector(); ");
                // The vector is created and filled before the model and the combo box are built on
                // it.
                theide.writeElement("      this.fill"+sName+"ChoiceList(); ");
                theide.writeElement("      dfm"+sName+" = new DefaultComboBoxModel(all"+sName+"); ");      
                theide.writeElement("      tc"+sName+"  = new JComboBox(dfm"+sName+"); ");
            }
            theide.writeElement("      tc"+sName+".setFont(textFont); ");
            theide.writeElement("      tc"+sName+".setForeground(colorBLACK); ");
            if (swingOn) 
            {
               theide.writeElement("      tc"+sName+".setBorder(fieldBorder);  ");  
               theide.writeElement("      tc"+sName+".addActionListener(this); ");
               theide.writeElement("      tc"+sName+".setActionCommand("+quote+sName+quote+"); ");
               if (containerLength > 0) theide.writeElement("      "+containerName+".add(tc"+sName+"); ");  
            }
            else
            {
               theide.writeElement("      tc"+sName+".addItemListener(this); ");
               theide.writeElement("      tc"+sName+".addFocusListener(this); ");
               theide.writeElement("      this.fill"+sName+"ChoiceList(); ");     
               if (containerLength > 0) theide.writeElement("      "+containerName+".add(tc"+sName+"); ");  
            }  
            theide.writeElement(" ");
         }
         if (vName1.compareTo(entTypes[2]) == 0)   // the checkbox 
         { 
            theide.writeElement("      cb"+sName+".setFont(dialogFont); ");
            theide.writeElement("      cb"+sName+".addItemListener(this); "); 
            if (containerLength > 0) theide.writeElement("      "+containerName+".add(cb"+sName+"); ");   
            theide.writeElement(" ");
         }
         if (vName1.compareTo(entTypes[8] )== 0)   // the label
         { 
            if (containerLength > 0) theide.writeElement("      "+containerName+".add(lb"+sName+"); ");  
            theide.writeElement(" ");
         }
         if (vName1.compareTo(entTypes[1] )== 0)   // the Canvas
         { 
            theide.writeElement("      cv"+sName+".setSize(100,100); ");
            theide.writeElement("      cv"+sName+".setBackground(colorWHITE); "); 
            if (containerLength > 0) theide.writeElement("      "+containerName+".add(cv"+sName+"); "); 
            theide.writeElement(" ");
         }
         if (vName1.compareTo(entTypes[9] )== 0)   // the List
         { 
            theide.writeElement("      li"+sName+".setFont(textFont); ");
            theide.writeElement("      li"+sName+".setForeground(colorBLACK); ");
            if (swingOn) 
            {
               theide.writeElement("      li"+sName+".setBorder(fieldBorder);  ");  
            }
            theide.writeElement("      li"+sName+".setEnabled(true); ");
            theide.writeElement("      this.fill"+sName+"List(); ");     
            if (containerLength > 0) theide.writeElement("      "+containerName+".add(li"+sName+"); ");   
            theide.writeElement(" ");
         }
         if (vName1.compareTo(entTypes[11] )== 0)   // the Textfield
         { 
            theide.writeElement("      tf"+sName+".setFont(textFont); ");
            theide.writeElement("      tf"+sName+".setForeground(colorBLACK); "); 
            if (swingOn) 
            {
               theide.writeElement("      tf"+sName+".setBorder(fieldBorder);  ");    
            }
            theide.writeElement("      tf"+sName+".setEditable(true); ");
            theide.writeElement("      tf"+sName+".setText("+quote+quote+"); "); 
            if (containerLength > 0) theide.writeElement("      "+containerName+".add(tf"+sName+"); "); 
            theide.writeElement(" ");
         }
         if (vName1.compareTo(entTypes[10] )== 0)   // the TextArea
         { 
            theide.writeElement("      ta"+sName+".setFont(textFont); ");
            theide.writeElement("      ta"+sName+".setForeground(colorBLACK); "); 
            theide.writeElement("      ta"+sName+".setEditable(true); ");
            theide.writeElement("      ta"+sName+".setText("+quote+quote+"); ");  
            if (swingOn) 
            {
               theide.writeElement("      ta"+sName+".setBorder(fieldBorder);  ");
               // The scroll pane takes the text area's preferred size as its preferred and minimum
               // size, so the layout does not shrink it below the area.
               theide.writeElement("      sp"+sName+".setPreferredSize(ta"+sName+".getPreferredSize()); ");
               theide.writeElement("      sp"+sName+".setMinimumSize(ta"+sName+".getPreferredSize()); ");
            }
            if (containerLength > 0) 
            {
               if (swingOn) 
               {
                  theide.writeElement("      "+containerName+".add(sp"+sName+"); ");
               }
               else 
               {
                  theide.writeElement("      "+containerName+".add(ta"+sName+"); ");
               }      
            }       
            theide.writeElement(" ");
         }
     //**************************************************  
     //* Finally check for the container which needs     *
     //* which needs the specific code for it to be used *
     //* so it is started here                           *
     //**************************************************   
         if (vName1.indexOf("Panel") > -1 )
         {
            // A panel recurses with its own name, so its children are added to it first. The panel
            // itself is then added to its enclosing panel, if there is one.
            generateElementCode(actElement.getElementChain(),sName);
            if (containerLength > 0) 
            {
               theide.writeElement("      "+containerName+".add("+sName+"); ");  
               theide.writeElement("      "+containerName+".validate(); ");   
            } 
            theide.writeElement("      "+sName+".validate(); ");       
            theide.writeElement(" ");
         }   
     //=============================================      
     // get the next elmenet in chain and check again!   
     //=============================================  
         elemCn      = elemCn.getFollowingElement();
      }
     // end of container eval 
     //=============================================  
   // end
   return;
  } /* end of method */

} /* end of class definition */
