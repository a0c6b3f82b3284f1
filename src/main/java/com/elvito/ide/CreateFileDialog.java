package com.elvito.ide;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.ItemSelectable;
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
import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.Border;

/********************************************
*  Class Description:                       *
*                                           *
*  The class CreateFileDialog lets the user *
*  create a new file, either empty, from a  *
*  standard template or as a copy of an     *
*  existing file.                           *
********************************************/

public class CreateFileDialog
 extends JDialog
 implements WindowListener,
            ActionListener,
            FocusListener,
            ItemListener,
            ComponentListener,
            MouseListener
{
//************************************************
//  static defined class constants               *
//************************************************
 private static Dimension  dialogDimension = new Dimension(430,250);   //  the dimension of this dialog

 //  the copyright string with year
 private static String     theCopyright =     "\u00A9 your copyright string with year";

 //  the following line represents the name of the generator used to generate this source
 private static String     theGenerator =     "Generated with JadeIDE \u00A9 Alex Sample, 2000";


//****************************
//  language specific texts  *
//****************************

  public static String  bl0;     // help button
  public static String  bl1;     // find button
  public static String  bl2;     // clear button
  public static String  bl3;     // quit button
  public static String  bl4;     // create button
  public static String  bl5;
  public static String  c01;     // name label
  public static String  c02;     // file type label
  public static String  c03;     // initialization label
  public static String  c04;     // copy from label
  public static String  c05;     // empty checkbox
  public static String  c06;     // standard template checkbox
  public static String  c07;     // template label
  public static String  c08;

 //************************************************
 //  swing components                             *
 //************************************************
 private JLabel             lbName;
 private JLabel             lbFileType;
 private JLabel             lbFile_initialization;
 private JLabel             lbCopyFrom;
 private JLabel             lbTemplate;

 private JCheckBox          cbJava;
 private JCheckBox          cbHtml;
 private JCheckBox          cbXml;
 private JCheckBox          cbJct;
 private JCheckBox          cbUsr;
 private JCheckBox          cbEmpty;
 private JCheckBox          cbStdTemplate;

 private JTextField         tfFileName =          new JTextField(20);
 private JTextField         tfParentFile =        new JTextField(15);
 private JTextField         tfCustType =          new JTextField(5);
 private JTextField         tfMessages =          new JTextField(72);

 private JButton            btHelp;
 private JButton            findButton;
 private JButton            btClear;
 private JButton            btQuit;
 private JButton            btCreate;

 private Border             buttonBorderRaised  = Control.buttonBorderRaised;
 private Border             buttonBorderLowered = Control.buttonBorderLowered;

 private JButton            aButton;
 private JPanel             typeButtons =         new JPanel(new GridLayout(1,5,2,2));
 private JPanel             template =            new JPanel(new FlowLayout(FlowLayout.LEFT));
 private JPanel             actionsButtons =      new JPanel(new GridLayout(1,4,5,2));

 private GridBagLayout      gb = new GridBagLayout();       //  the required layout description
 private GridBagConstraints gbc;                            //  the object for constraints

 private Insets             borders =   new Insets(3,5,3,5);
 private Insets             noborders = new Insets(3,0,3,0);

 //************************************************
 //  instance variables                           *
 //************************************************

 private Point              ownerLoc;
 private Point              windowLoc;
 private Object             winOwner;

 private StringBuffer       msgTxt;             //  the message text string buffer

 private FileWriter         theFileWriter = null;
 private String             parentSpec = null;  //  space for the parent file path spec

 //  additional instance variables
 private Dimension          cbSize =   null;




//************************************************
//  class constructor                            *
//************************************************

  public CreateFileDialog(Frame winOwner, String title)
  {
        super(winOwner, title, false);

        addWindowListener(this);

        addFocusListener (this);

        addComponentListener(this);

        this.winOwner=      winOwner;
        ownerLoc =          winOwner.getLocationOnScreen();
        // The dialog opens 270 pixels right of the owner's left edge, at the height stored in the
        // controller.
        windowLoc =         new Point (ownerLoc.x+270, Control.theControl.windowHight);    // initialize the main window location

        // The language texts must be loaded before any label or button below reads the static text
        // fields.
        LangConst.setCreateFileDialogLang(Control.lc);           // initialize texts with correct language

        this.setFont(Control.swingDialogFont);                   // define the official font
        this.setForeground(Control.colorDARKBLUE);               // define the foreground color
        this.setBackground(Control.colorLIGHTGREY);              // define the background color

        lbName=             new JLabel(c01);                                                    // initialize the top label
        lbName.setFont(Control.swingDialogFont);                                                // define the text font
        lbName.setForeground(Control.colorDARKBLUE);                                            // define the foreground color

        lbFileType=         new JLabel(c02);                                                    // initialize the top label
        lbFileType.setFont(Control.swingDialogFont);                                            // define the text font
        lbFileType.setForeground(Control.colorDARKBLUE);                                        // define the foreground color

        lbFile_initialization= new JLabel(c03);
        lbFile_initialization.setFont(Control.swingDialogFont);                                 // define the text font
        lbFile_initialization.setForeground(Control.colorDARKBLUE);                             // define the foreground color

        lbCopyFrom=         new JLabel(c04);                                                    // initialize the top label
        lbCopyFrom.setFont(Control.swingDialogFont);                                            // define the text font
        lbCopyFrom.setForeground(Control.colorDARKBLUE);                                        // define the foreground color

        lbTemplate=         new JLabel(c07);                                                    // initialize the top label
        lbTemplate.setFont(Control.swingDialogFont);                                            // define the text font
        lbTemplate.setForeground(Control.colorDARKBLUE);                                        // define the foreground color

        tfFileName.setFont(Control.textFont);                                                   // define the official text font
        tfFileName.setForeground(Control.colorBLACK);                                           // define the foreground color
        tfFileName.setBorder(Control.fieldBorder);                                              // note the border of the field
        tfFileName.setEditable(true);                                                           // and allow modifications
        tfFileName.setText("");                                                                 // clear field

        cbJava=             new JCheckBox(" .java", true);                                      // preset java type to true
        cbJava.setFont(Control.swingDialogFont);                                                // define the text font
        cbJava.setForeground(Control.colorDARKBLUE);                                            // define the foreground color
        cbJava.addItemListener(this);                                                           // and define this class as item listener
        typeButtons.add(cbJava);                                                                // add the java checkbox to the button panel

        cbHtml=             new JCheckBox(" .html", false);                                     // preset html type to false
        cbHtml.setFont(Control.swingDialogFont);                                                // define the text font
        cbHtml.setForeground(Control.colorDARKBLUE);                                            // define the foreground color
        cbHtml.addItemListener(this);                                                           // and define this class as item listener
        typeButtons.add(cbHtml);                                                                // add the html checkbox to the button panel

        cbXml=              new JCheckBox(" .xml", false);                                      // preset xml type to false
        cbXml.setFont(Control.swingDialogFont);                                                 // define the text font
        cbXml.setForeground(Control.colorDARKBLUE);                                             // define the foreground color
        cbXml.addItemListener(this);                                                            // and define this class as item listener
        typeButtons.add(cbXml);                                                                 // add the xml checkbox to the button panel

        cbJct=              new JCheckBox(" .jct", false);                                      // preset jct type to false
        cbJct.setFont(Control.swingDialogFont);                                                 // define the text font
        cbJct.setForeground(Control.colorDARKBLUE);                                             // define the foreground color
        cbJct.addItemListener(this);                                                            // and define this class as item listener
        typeButtons.add(cbJct);                                                                 // add the template checkbox to the button panel

        cbUsr=              new JCheckBox(" .usr", false);                                      // preset usr type to false
        cbUsr.setFont(Control.swingDialogFont);                                                 // define the text font
        cbUsr.setForeground(Control.colorDARKBLUE);                                             // define the foreground color
        cbUsr.addItemListener(this);                                                            // and define this class as item listener
        typeButtons.add(cbUsr);

        typeButtons.validate();

        cbEmpty=            new JCheckBox(c05, false);                                          // preset empty type to false
        cbEmpty.setFont(Control.swingDialogFont);                                               // define the text font
        cbEmpty.setForeground(Control.colorDARKBLUE);                                           // define the foreground color
        cbEmpty.addItemListener(this);                                                          // and define this class as item listener
        template.add(cbEmpty);                                                                  // add the empty checkbox to the button panel

        cbStdTemplate=      new JCheckBox(c06, true);                                           // preset template type to true
        cbStdTemplate.setFont(Control.swingDialogFont);                                         // define the text font
        cbStdTemplate.setForeground(Control.colorDARKBLUE);                                     // define the foreground color
        cbStdTemplate.addItemListener(this);                                                    // and define this class as item listener
        template.add(cbStdTemplate);                                                            // add the template checkbox to the button panel

        template.validate();

        tfParentFile.setFont(Control.textFont);                                                 // define the official text font
        tfParentFile.setForeground(Control.colorBLACK);                                         // define the foreground color
        tfParentFile.setBorder(Control.fieldBorder);                                            // note the border of the field
        tfParentFile.setEditable(true);                                                         // and allow modifications
        tfParentFile.setText("");                                                               // and clear content

        findButton=         new JButton(bl1);                                                   // create top button with corresponding label
        findButton.setFont(Control.swingButtonFont);                                            // define font
        findButton.setForeground(Control.colorWHITE);                                           // define the foreground color
        findButton.setBackground(Control.colorDARKGREY);                                        // define the background color
        findButton.setBorder(Control.buttonBorderRaised);                                       // set border style
        findButton.addMouseListener(this);                                                      // and define this class as mouse listener
        findButton.addActionListener(this);                                                     // and as action listener

        btHelp=             new JButton(bl0);                                                   // create top button with corresponding label
        btHelp.setFont(Control.swingButtonFont);                                                // define font
        btHelp.setForeground(Control.colorWHITE);                                               // define the foreground color
        btHelp.setBackground(Control.colorDARKGREY);                                            // define the background color
        btHelp.setBorder(Control.buttonBorderRaised);                                           // set border style
        btHelp.addMouseListener(this);                                                          // and define this class as mouse listener
        btHelp.addActionListener(this);                                                         // and as action listener

        actionsButtons.add(btHelp);                                                             // add this button to the action panel


        btClear=            new JButton(bl2);                                                   // create top button with corresponding label
        btClear.setFont(Control.swingButtonFont);                                               // define font
        btClear.setForeground(Control.colorWHITE);                                              // define the foreground color
        btClear.setBackground(Control.colorDARKGREY);                                           // define the background color
        btClear.setBorder(Control.buttonBorderRaised);                                          // set border style
        btClear.addMouseListener(this);                                                         // and define this class as mouse listener
        btClear.addActionListener(this);                                                        // and as action listener

        actionsButtons.add(btClear);                                                            // add this button to the action panel

        btQuit=             new JButton(bl3);                                                   // create top button with corresponding label
        btQuit.setFont(Control.swingButtonFont);                                                // define font
        btQuit.setForeground(Control.colorWHITE);                                               // define the foreground color
        btQuit.setBackground(Control.colorDARKGREY);                                            // define the background color
        btQuit.setBorder(Control.buttonBorderRaised);                                           // set border style
        btQuit.addMouseListener(this);                                                          // and define this class as mouse listener
        btQuit.addActionListener(this);                                                         // and as action listener

        actionsButtons.add(btQuit);                                                              // add this button to the action panel

        btCreate=           new JButton(bl4);                                                   // create top button with corresponding label
        btCreate.setFont(Control.swingButtonFont);                                              // define font
        btCreate.setForeground(Control.colorWHITE);                                             // define the foreground color
        btCreate.setBackground(Control.colorDARKGREY);                                          // define the background color
        btCreate.setBorder(Control.buttonBorderRaised);                                         // set border style
        btCreate.addMouseListener(this);                                                        // and define this class as mouse listener
        btCreate.addActionListener(this);                                                       // and as action listener

        actionsButtons.add(btCreate);                                                           // add this button to the action panel

        actionsButtons.validate();

        tfMessages.setFont(Control.textFont);                                                   // define the official text font
        tfMessages.setForeground(Control.colorRED);                                             // define the foreground color
        tfMessages.setBorder(Control.fieldBorder);                                              // note the border of the field
        tfMessages.setEditable(false);                                                          // and avoid modifications
        tfMessages.setText("");                                                                 // prestamp message area

        /*
        *  do the layout of the dialog components with the Gridbag layout manager   *
        *                                                                           *
        */

        this.getContentPane().setLayout(gb);                                        // set layout for content pane

             gbc=               new GridBagConstraints();                            // and get a new constraints instance
             gbc.fill=          GridBagConstraints.HORIZONTAL;                       // set fill type
             gbc.insets=        borders;                                             // set insets
             gbc.gridx=         0;                                                   // set position in x direction
             gbc.gridy=         0;                                                   // set position in y direction
             gbc.gridwidth=     1;                                                   // set relative width
             gbc.gridheight=    1;                                                   // set height
             gbc.anchor=        GridBagConstraints.NORTHWEST;                        // set anchor
             gbc.weightx=       1.;                                                  // set specific weight factor for x direction
             gbc.weighty=       1.;                                                  // set specific weight factor for y direction

        this.getContentPane().add(lbName,gbc);                                      // and place it

             gbc=               new GridBagConstraints();                            // and get a new constraints instance
             gbc.fill=          GridBagConstraints.HORIZONTAL;                       // set fill type
             gbc.insets=        borders;                                             // set insets
             gbc.gridx=         GridBagConstraints.RELATIVE;                         // set position in x direction
             gbc.gridy=         0;                                                   // set position in y direction
             gbc.gridwidth=     GridBagConstraints.REMAINDER;                        // set relative width
             gbc.gridheight=    1;                                                   // set height
             gbc.anchor=        GridBagConstraints.NORTHWEST;                        // set anchor
             gbc.weightx=       4.;                                                  // set specific weight factor for x direction

        this.getContentPane().add(tfFileName,gbc);                                  // and place it


             gbc=               new GridBagConstraints();                            // and get a new constraints instance
             gbc.fill=          GridBagConstraints.HORIZONTAL;                       // set fill type
             gbc.insets=        borders;                                             // set insets
             gbc.gridx=         0;                                                   // set position in x direction
             gbc.gridy=         1;                                                   // set position in y direction
             gbc.gridwidth=     1;                                                   // set relative width
             gbc.gridheight=    1;                                                   // set height
             gbc.anchor=        GridBagConstraints.WEST;                             // set anchor
             gbc.weightx=       1.;                                                  // set specific weight factor for x direction
             gbc.weighty=       1.;                                                  // set specific weight factor for y direction

        this.getContentPane().add(lbFileType,gbc);                                  // and place it


             gbc=               new GridBagConstraints();                            // and get a new constraints instance
             gbc.fill=          GridBagConstraints.HORIZONTAL;                       // set fill type
             gbc.insets=        borders;                                             // set insets
             gbc.gridx=         GridBagConstraints.RELATIVE;                         // set position in x direction
             gbc.gridy=         1;                                                   // set position in y direction
             gbc.gridwidth=     GridBagConstraints.REMAINDER;                        // set relative width
             gbc.gridheight=    1;                                                   // set height
             gbc.anchor=        GridBagConstraints.NORTHWEST;                        // set anchor
             gbc.weightx=       4.;                                                  // set specific weight factor for x direction

        this.getContentPane().add(typeButtons,gbc);                                 // and place it



             gbc=               new GridBagConstraints();                            // and get a new constraints instance
             gbc.fill=          GridBagConstraints.HORIZONTAL;                       // set fill type
             gbc.insets=        borders;                                             // set insets
             gbc.gridx=         0;                                                   // set position in x direction
             gbc.gridy=         2;                                                   // set position in y direction
             gbc.gridwidth=     GridBagConstraints.REMAINDER;                        // set relative width
             gbc.gridheight=    1;                                                   // set height
             gbc.anchor=        GridBagConstraints.SOUTHWEST;                        // set anchor
             gbc.weightx=       1.;                                                  // set specific weight factor for x direction
             gbc.weighty=       1.;                                                  // set specific weight factor for y direction

        this.getContentPane().add(lbFile_initialization,gbc);                       // and place it


             gbc=               new GridBagConstraints();                            // and get a new constraints instance
             gbc.fill=          GridBagConstraints.HORIZONTAL;                       // set fill type
             gbc.insets=        borders;                                             // set insets
             gbc.gridx=         0;                                                   // set position in x direction
             gbc.gridy=         3;                                                   // set position in y direction
             gbc.gridwidth=     1;                                                   // set relative width
             gbc.gridheight=    1;                                                   // set height
             gbc.anchor=        GridBagConstraints.WEST;                             // set anchor
             gbc.weightx=       1.;                                                  // set specific weight factor for x direction
             gbc.weighty=       1.;                                                  // set specific weight factor for y direction

        this.getContentPane().add(lbTemplate,gbc);                                  // and place it


             gbc=               new GridBagConstraints();                            // and get a new constraints instance
             gbc.fill=          GridBagConstraints.HORIZONTAL;                       // set fill type
             gbc.insets=        noborders;                                           // set insets
             gbc.gridx=         1;                                                   // set position in x direction
             gbc.gridy=         3;                                                   // set position in y direction
             gbc.gridwidth=     GridBagConstraints.REMAINDER;                        // set relative width
             gbc.gridheight=    1;                                                   // set height
             gbc.anchor=        GridBagConstraints.NORTHWEST;                        // set anchor
             gbc.weightx=       4.;                                                  // set specific weight factor for x direction

        this.getContentPane().add(template,gbc);                                    // and place it

             gbc=               new GridBagConstraints();                            // and get a new constraints instance
             gbc.fill=          GridBagConstraints.HORIZONTAL;                       // set fill type
             gbc.insets=        borders;                                             // set insets
             gbc.gridx=         0;                                                   // set position in x direction
             gbc.gridy=         4;                                                   // set position in y direction
             gbc.gridwidth=     1;                                                   // set relative width
             gbc.gridheight=    1;                                                   // set height
             gbc.anchor=        GridBagConstraints.NORTHWEST;                        // set anchor
             gbc.weightx=       1.;                                                  // set specific weight factor for x direction
             gbc.weighty=       1.;                                                  // set specific weight factor for y direction

        this.getContentPane().add(lbCopyFrom,gbc);                                  // and place it


             gbc=               new GridBagConstraints();                            // and get a new constraints instance
             gbc.fill=          GridBagConstraints.HORIZONTAL;                       // set fill type
             gbc.insets=        borders;                                             // set insets
             gbc.gridx=         GridBagConstraints.RELATIVE;                         // set position in x direction
             gbc.gridy=         4;                                                   // set position in y direction
             gbc.gridwidth=     1;                                                   // set relative width
             gbc.gridheight=    1;                                                   // set height
             gbc.anchor=        GridBagConstraints.NORTHWEST;                        // set anchor
             gbc.weightx=       4.;                                                  // set specific weight factor for x direction

        this.getContentPane().add(tfParentFile,gbc);                                // and place it

             gbc=               new GridBagConstraints();                            // and get a new constraints instance
             gbc.fill=          GridBagConstraints.HORIZONTAL;                       // set fill type
             gbc.insets=        borders;                                             // set insets
             gbc.gridx=         GridBagConstraints.RELATIVE;                         // set position in x direction
             gbc.gridy=         4;                                                   // set position in y direction
             gbc.gridwidth=     GridBagConstraints.REMAINDER;                        // set relative width
             gbc.gridheight=    1;                                                   // set height
             gbc.anchor=        GridBagConstraints.NORTHWEST;                        // set anchor
             gbc.weightx=       4.;                                                  // set specific weight factor for x direction

        this.getContentPane().add(findButton,gbc);                                  // and place it


             gbc=               new GridBagConstraints();                            // and get a new constraints instance
             gbc.fill=          GridBagConstraints.HORIZONTAL;                       // set fill type
             gbc.insets=        borders;                                             // set insets
             gbc.gridx=         0;                                                   // set position in x direction
             gbc.gridy=         5;                                                   // set position in y direction
             gbc.gridwidth=     GridBagConstraints.REMAINDER;                        // set relative width
             gbc.gridheight=    1;                                                   // set height
             gbc.anchor=        GridBagConstraints.WEST;                             // set anchor
             gbc.weightx=       1.;                                                  // set specific weight factor for x direction
             gbc.weighty=       1.;                                                  // set specific weight factor for y direction

        this.getContentPane().add(tfMessages,gbc);                                  // and place it



             gbc=               new GridBagConstraints();                            // and get a new constraints instance
             gbc.fill=          GridBagConstraints.HORIZONTAL;                       // set fill type
             gbc.insets=        borders;                                             // set insets
             gbc.gridx=         0;                                                   // set position in x direction
             gbc.gridy=         6;                                                   // set position in y direction
             gbc.gridwidth=     GridBagConstraints.REMAINDER;                        // set relative width
             gbc.gridheight=    1;                                                   // set height
             gbc.anchor=        GridBagConstraints.NORTHWEST;                        // set anchor
             gbc.weightx=       1.;                                                  // set specific weight factor for x direction
             gbc.weighty=       1.;                                                  // set specific weight factor for y direction

        this.getContentPane().add(actionsButtons,gbc);                              // and place it


        msgTxt= new StringBuffer(120);                                              // prepare message handling
        msgTxt.append("");

        // pack computes the preferred sizes first, then setSize overrides them with the fixed 430
        // x 250 dialog size.
        pack();                                                                     // compute required sizes, but reformat according to setSize()

        setResizable(true);                                                         // allow resizing
        setSize(dialogDimension);                                                   // apply own size
        setLocation(windowLoc);                                                     // and set location to desired position

  }        // end of main constructor


  //************************************************
  //  window handling methods                      *
  //************************************************

  public void windowActivated(WindowEvent event){}
  public void windowDeactivated(WindowEvent event){}
  public void windowDeiconified(WindowEvent event){}
  public void windowClosed(WindowEvent event){}


  public void windowClosing(WindowEvent event)
  {
     // Only a close request for this dialog itself triggers the exit handling.
     if (event.getWindow().equals(this))
      {  handleExit();          // call method for handling exit of class
      }
  }

  public void windowIconified(WindowEvent event){}
  public void windowOpened(WindowEvent event){}

  public void focusGained(FocusEvent event){}
  public void focusLost(FocusEvent event){}
  public void componentMoved(ComponentEvent event){}
  public void componentShown(ComponentEvent event){}
  public void componentHidden(ComponentEvent event){}
  public void componentResized(ComponentEvent event){}

  public void mouseClicked(MouseEvent event)
  {


  }

  public void mouseEntered(MouseEvent event)
  {

  }

  public void mouseExited(MouseEvent event)
  {
      // The mouse handlers cast the source to JButton. This holds because only the buttons
      // register this class as mouse listener.
      aButton=  (JButton)event.getComponent();                         //  get object causing event
      aButton.setBorder(buttonBorderRaised);                           //  and display normal border
  }

  public void mousePressed(MouseEvent event)
  {
      aButton=  (JButton)event.getComponent();                         //  get object causing event
      aButton.setBorder(buttonBorderLowered);                          //  and display lowered border
  }

  public void mouseReleased(MouseEvent event)
  {
    aButton=  (JButton)event.getComponent();                         //  get object causing event
    aButton.setBorder(buttonBorderRaised);                           //  and display normal border
  }

  /**
   * Only SELECTED events are handled, so unchecking a box leaves the others unchanged. The
   * programmatic setSelected calls fire further ItemEvents. These re-enter this method, and every
   * resulting chain ends in the same consistent state.
   */
  public void itemStateChanged(ItemEvent event)
  {
      ItemSelectable    itemSelectable = event.getItemSelectable();

      if (event.getStateChange() == ItemEvent.SELECTED)
       {
         // The type boxes act as a single choice. .java and .xml force the standard template;
         // .html, .jct and .usr force the empty initialization.
         if (itemSelectable == cbJava)                       // it's the java button
           {
             cbHtml.setSelected(false);                         // clear html button to avoid ambiguous selection
             cbXml.setSelected(false);                          // clear XML button to avoid ambiguous selection
             cbJct.setSelected(false);                          // clear jct button to avoid ambiguous selection
             cbUsr.setSelected(false);
             cbEmpty.setSelected(false);                        // clear empty button to avoid ambiguous selection
             cbStdTemplate.setSelected(true);                   // set template as mandatory button
           }

         if (itemSelectable == cbHtml)                       // it's the html button
           {
             cbXml.setSelected(false);                          // clear XML button to avoid ambiguous selection
             cbJava.setSelected(false);                         // clear java button to avoid ambiguous selection
             cbJct.setSelected(false);                          // clear jct button to avoid ambiguous selection
             cbUsr.setSelected(false);
             cbEmpty.setSelected(true);                         // set empty as mandatory button
             cbStdTemplate.setSelected(false);                  // clear template button to avoid ambiguous selection
           }

         if (itemSelectable == cbXml)                       // it's the xml button
           {
             cbJava.setSelected(false);                          // clear java button to avoid ambiguous selection
             cbHtml.setSelected(false);                         // clear html button to avoid ambiguous selection
             cbJct.setSelected(false);                          // clear jct button to avoid ambiguous selection
             cbUsr.setSelected(false);
             cbEmpty.setSelected(false);                         // clear empty button to avoid ambiguous selection
             cbStdTemplate.setSelected(true);                  // set template as mandatory button
           }

         if (itemSelectable == cbJct)                       // it's the jct button
           {
             cbHtml.setSelected(false);                         // clear html button to avoid ambiguous selection
             cbXml.setSelected(false);                          // clear XML button to avoid ambiguous selection
             cbJava.setSelected(false);                         // clear java button to avoid ambiguous selection
             cbUsr.setSelected(false);
             cbEmpty.setSelected(true);                         // set empty as mandatory button
             cbStdTemplate.setSelected(false);                  // clear template button to avoid ambiguous selection
           }

         if (itemSelectable == cbUsr)                       // it's the usr button
           {
             cbHtml.setSelected(false);                         // clear html button to avoid ambiguous selection
             cbXml.setSelected(false);                          // clear XML button to avoid ambiguous selection
             cbJava.setSelected(false);                         // clear java button to avoid ambiguous selection
             cbJct.setSelected(false);
             cbEmpty.setSelected(true);
             cbStdTemplate.setSelected(false);                  // clear template button to avoid ambiguous selection
           }

         // Empty and standard template exclude each other. A copy source is expressed by having
         // neither checked.
         if (itemSelectable == cbEmpty)                     // it's the empty button
           {
             cbStdTemplate.setSelected(false);                  //  clear the template button
           }

         if (itemSelectable == cbStdTemplate)                     // it's the template button
           {
             cbEmpty.setSelected(false);                  //  clear the empty button
           }
       }
   }

  /**
   * Commands are matched against the localized button texts bl0..bl4. These texts must be
   * distinct, because a shared text would run several branches for one click.
   */
  public void actionPerformed(ActionEvent event)
  {
      boolean       handled = false;
      String        comLine =         null;

      //  evaluate, which event occurred

      comLine = event.getActionCommand();

       System.gc();    // prestart garbage collection


      // The message field first shows the buffer from the previous create run. Find replaces it
      // with its own result.
      tfMessages .setText(msgTxt.toString());

      if (comLine.equals(bl0))
       {
          handled=true;
          Control.theControl.invokeBrowser("HELP","editN");
       }

      if (comLine.equals(bl1))
       {
          handled=true;
          findButton.setBorder(Control.buttonBorderRaised);            // force restore of the original button border

          tfMessages .setText(handleFindButton());
       }

      if (comLine.equals(bl2))
       {
          handled=true;
          handleClearButton();
       }

      if (comLine.equals(bl3))
       {
          handled=true;
          handleQuitButton();
       }

      if (comLine.equals(bl4))
       {
          handled=true;
          btCreate.setBorder(buttonBorderRaised);            // force restore of the original button border
          handleCreateButton();
       }

  }

  //************************************************
  //  handleExit method                            *
  //************************************************

 public void handleExit()
 {
   // Clearing the shared reference lets the controller know the dialog is gone and create a new
   // one later.
   Control.theCreateFileDialog = null;    // remove the reference to myself
   dispose();                             // and get rid of myself

 }


 //**********************************************************************
 //  handleClearButton method                                           *
 //**********************************************************************

 public void handleClearButton()
 {
   // Clear restores the constructor defaults: .java with the standard template, and all fields
   // empty.
   cbJava.setSelected(true);
   cbHtml.setSelected(false);
   cbXml.setSelected(false);
   cbJct.setSelected(false);
   cbUsr.setSelected(false);
   cbEmpty.setSelected(false);
   cbStdTemplate.setSelected(true);
   tfFileName.setText("");
   tfParentFile.setText("");
   tfMessages.setText("");

 }


  //**********************************************************************
  //  handleQuitButton method                                            *
  //**********************************************************************

  public void handleQuitButton()
   {
    handleExit();
   }

  //**********************************************************************
  //  handleCreateButton method                                          *
  //**********************************************************************

  public void handleCreateButton()
   {  File                         aFile=        null;                   // possible file handle
      Object                       aReference =  null;                   // auxiliary reference
      int                          select =      0;                      // auxiliary return values
      int                          tLength=      -1,
                                   tIndex =      -1,
                                   fIndex =      -1,
                                   hIndex =      -1;                     // result indexes
      String                       helpText =    "";                     // auxiliary text
      String                       tempText =    "";                     // auxiliary text
      String                       dirSpec =     "";                     // directory of the new file
      String                       problem=      "";
      Control                      theControl =  Control.theControl;
      int                          result =      0;                      // general result value

      // The label is reset to bl4, because the action command of this button must stay equal to
      // bl4 for the dispatch in actionPerformed.
      btCreate.setLabel(bl4);

      msgTxt=                   new StringBuffer(120);                  // prepare message handling
      
      parentSpec=               tfParentFile.getText();                 // prepare parent file spec
      
      if (parentSpec == null) parentSpec="";
      
      // After this block, result is 0 for no copy source, 1 for an accepted source, and -1 for a
      // rejected one. Later steps only compare against -1, so 0 and 1 behave the same from here
      // on.
      if (parentSpec.length() == 0)       result=0;  // empty entry field 
        else
        {  helpText=parentSpec.toLowerCase();
      	   // A copy source is accepted only if its lower-cased path contains one of these type
      	   // fragments and Parameter.validateParm(3, ...) accepts it. Any other extension is
      	   // rejected with the copy-from label as the problem text.
      	   if ((helpText.indexOf(".jav") > -1) ||  // if some of the file types,
      	  	   (helpText.indexOf(".xml") > -1) ||  // then test for existence
      	  	   (helpText.indexOf(".htm") > -1) ||
      	  	   (helpText.indexOf(".jct") > -1)   )
      	    {  if (  Parameter.validateParm(3,parentSpec)  )  // the filename is valid
      	           result=1;
      	         else
      	         { result=-1;
      	           // problem holds the label text of the faulty field. It is inserted into message
      	           // 78 below. When several checks fail, the one performed last decides the text
      	           // shown.
      	           problem=c04;
      	         }
      	    }      	    
      	   else
      	    { result=-1;
      	      problem=c04;
              }
      	}
      
      String fileName=           tfFileName.getText();       // prepare filename
      
      if (fileName == null)  fileName="";
      
      fileName=fileName.trim();
      
      // An empty or blank name forces an error even if the copy source was accepted above, because
      // result is simply overwritten with -1.
      if (fileName.length() == 0)   // empty field 
        { 
          result=-1;
          problem=c01;
        } 
      
      	// now check the type
      	
      if (!(cbJava.isSelected()))
        { 
          if (!(cbHtml.isSelected()) )
           {
             if (!(cbXml.isSelected()))
               {
                 if (!(cbJct.isSelected()))
                  { if (!(cbUsr.isSelected()))
	                   { result=-1;    // not one of these  
      	                 problem=c02;
                    	}
                  }
               }
           }    
      	 }	
      	
      	// now test, if one of the initialization modes is selected
      	 
      if (   ((cbEmpty.isSelected()     ) ||     // if one of the initializations selected ok
      	      (cbStdTemplate.isSelected())   )   ||
      	  (tfParentFile.getText().trim().length() > 0)   // or there is a copy-source specified
      	 )
      	  
      	 { }   // then do nothing
      	else   
      	 { result=-1;    // not one of these  
      	   problem=c03;
      	 }  
      
      // On any validation error, select becomes -1 and no file is touched.
      if (result == -1)  // if errors detected 
       {   msgTxt.append(Message.getMsgAndInsert(78,problem));   // add the missing data message to message string
           select=-1;
       }
      else
       {  // compute type information and directory information
    	   
    	  // Example: with Control.userDir "/opt/ide" and "/" as separator, a .jct file goes to
    	  // "/opt/ide/templates/".
    	  if (cbJct.isSelected())    // templates go into the templates directory of the installation path
    	   { dirSpec=Control.userDir;
    	     if (!dirSpec.endsWith(Control.fileSep))
    	        dirSpec+=Control.fileSep;
    	     dirSpec+="templates"+Control.fileSep;
    	   } 
    	  else
    	   {  dirSpec=theControl.buildDirSpec();  // prestore the directory name
    	   }	
    	  
    	  // A trailing separator is needed because helpText here and the name in
    	  // generateFileOutput are built by plain concatenation.
    	  if (!dirSpec.endsWith(Control.fileSep))
          {  dirSpec=dirSpec+Control.fileSep;     // add separator if missing
          }
           
         helpText=dirSpec+fileName;                         // set filename
    	 
         // select starts at 0 so that types without an existence check (.jct, when no file is
         // found) go straight to writing.
         select=0;   // test validity of specified file
         if (cbJava.isSelected())      
          {  select=theControl.testIfFileExists(fileName, 1);
             helpText+=".java";
          }
         if (cbHtml.isSelected())   
          { select=theControl.testIfFileExists(fileName, 2);
            helpText+=".html";
            // For .html with the standard template, an existing file does not block creation. That
            // branch regenerates the page through the GenHTML action instead of writing it here,
            // so select is reset to 0.
            if ((select > 0)                &&
                (cbStdTemplate.isSelected())    )     // if the standardtemplate selected take the content of this as source
             select=0;
          }
         if (cbXml.isSelected())   
          { select=theControl.testIfFileExists(fileName, 3);
            helpText+=".xml";
          }
         // The .usr type appends no extension to helpText, and mode 12 in generateFileOutput also
         // writes the bare name. The typed name must therefore carry any extension it needs.
         if (cbJct.isSelected())   
            helpText+=".jct";
         if (cbUsr.isSelected() || cbJct.isSelected())   
          { // .usr and .jct are checked with a direct File test. A SecurityException is treated as
            // "does not exist", so creation proceeds.
            aFile= new File(helpText);
            try
            {  if (aFile.exists()) select=5;
            } catch (SecurityException e)
            {  select=0;       // there was a problem => assume file doesn't exist
            }
          } 

        }  
                 

      // The value of select decides the outcome. -1 means validation failed and the message is
      // already in msgTxt. 0 means the target may be written. Any other value means the target
      // already exists (a positive result from testIfFileExists, or 5 for an existing .jct file),
      // and only message 123 is shown.
      switch (select)
       {
         case -1: { }   // anything went wrong
            break;

         case  0: { // we could use the filename

              // Now output the file according to the specifications
              
               if (cbJava.isSelected())   
                 {  if (cbEmpty.isSelected()    )
                      result=this.generateFileOutput(dirSpec, fileName, 0);
                    // For each type, exactly one of the three branches applies: empty, standard
                    // template, or copy (neither box checked). itemStateChanged keeps the two
                    // boxes from both being checked.
                    if (cbStdTemplate.isSelected())     
                        result=generateFileOutput(dirSpec, fileName, 1);
                    if (  (!(cbEmpty.isSelected()   )) &&
                          (!(cbStdTemplate.isSelected()))    
                       )
                      { result=generateFileOutput(dirSpec, fileName, 2);   
                      }   
                    if (result == 0)
                      {  msgTxt.append(Message.getMsgAndInsert(159,helpText));
                         theControl.buildFileMenuItems();
                         // The selected file is identified by name plus " . " plus the type.
                         // setSelFile receives it in that form.
                         theControl.setSelFile(fileName+" . java");
                      }  
                    else
                      {  msgTxt.append(Message.getMsgAndInsert(160,helpText)); 
                      }	
                 }
               if (cbHtml.isSelected())   
                 {  if (cbEmpty.isSelected()        )
                      result=generateFileOutput(dirSpec, fileName, 3);
                    if (cbStdTemplate.isSelected() )     
                      {
                           // The standard HTML page is produced by the GenHTML action, not by
                           // generateFileOutput. Success is judged afterwards only by whether the
                           // file now exists at helpText.
                           Control.theIDEActions.actionPerformed("GenHTML",fileName );   // generate the HTML file from the model
                   		
                   		   if (Parameter.checkFile(helpText))              // if the file exists
                      		result=0;
                   		   else
                   		    result=1;
                       }
                    if (  (!(cbEmpty.isSelected())      ) &&
                          (!(cbStdTemplate.isSelected())  )    
                       )
                      { result=generateFileOutput(dirSpec, fileName, 5);   
                      }   
                    if (result == 0)
                      {  msgTxt.append(Message.getMsgAndInsert(159,helpText));
                         theControl.buildFileMenuItems();
                         theControl.setSelFile(fileName+" . html");
                      }  
                    else
                      {  msgTxt.append(Message.getMsgAndInsert(160,helpText)); 
                      }	
                 }
               if (cbXml.isSelected())   
                 {  if (cbEmpty.isSelected()    )
                      result=this.generateFileOutput(dirSpec, fileName, 9);
                    if (cbStdTemplate.isSelected())     
                        result=generateFileOutput(dirSpec, fileName, 10);
                    if (  (!(cbEmpty.isSelected()   )) &&
                          (!(cbStdTemplate.isSelected()))    
                       )
                      { result=generateFileOutput(dirSpec, fileName, 11);   
                      }   
                    if (result == 0)
                      {  msgTxt.append(Message.getMsgAndInsert(159,helpText));
                         theControl.buildFileMenuItems();
                         theControl.setSelFile(fileName+" . xml");
                      }  
                    else
                      {  msgTxt.append(Message.getMsgAndInsert(160,helpText)); 
                      }	
                 }
               if (cbJct.isSelected())  
                 {  if (cbEmpty.isSelected()        )
                      result=generateFileOutput(dirSpec, fileName, 6);
                    if (cbStdTemplate.isSelected() )     
                        result=generateFileOutput(dirSpec, fileName, 7);
                    if (  (!(cbEmpty.isSelected())      ) &&
                          (!(cbStdTemplate.isSelected())   )    
                       )
                      { result=generateFileOutput(dirSpec, fileName, 8);   
                      }   
                    if (result == 0)
                      {  msgTxt.append(Message.getMsgAndInsert(159,helpText));
                         // Templates refresh the template menu, whereas the other types refresh
                         // the file menu.
                         theControl.buildTemplateMenuItems();
                         theControl.setSelFile(fileName+" . jct");
                      }  
                    else
                      {  msgTxt.append(Message.getMsgAndInsert(160,helpText)); 
                      }	
                 }
               // The .usr type always uses mode 12, whatever the initialization boxes say, so the
               // copy source and the template are ignored for it.
               if (cbUsr.isSelected())  
                 {  
               	    result=generateFileOutput(dirSpec, fileName, 12);   
                    if (result == 0)
                      {  msgTxt.append(Message.getMsgAndInsert(159,helpText));
                         theControl.buildFileMenuItems();
                       }  
                    else
                      {  msgTxt.append(Message.getMsgAndInsert(160,helpText)); 
                      }	
                 }
            } 
            break;
         

          default:  {msgTxt.append(Message.getMessage(123));
            }
       }

    tfMessages.setText(msgTxt.toString());
   }



  //**********************************************************************
  //  handleFindButton method                                            *
  //**********************************************************************

  public String handleFindButton()
   {
      JFileChooser            fChooser;           // file chooser
      JadeFileFilter          aFileFilter ;       // file filter
      int                     returnVal;          // return value
      File                    selectedFile;       // selected file handle
      String                  message=    "";     // message to return
      String                  message1=   "";
      String                  filename=   "";
      String                  helpText=   "";

      fChooser= new JFileChooser();
      aFileFilter= new JadeFileFilter();

      fChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
      fChooser.setMultiSelectionEnabled(false);                               // disable multiple selections
      returnVal= fChooser.showOpenDialog(this);

      if (returnVal == JFileChooser.APPROVE_OPTION)
       {
         selectedFile = fChooser.getSelectedFile();
         try
         {
           // The canonical path is stored. If it cannot be resolved, the file is treated as not
           // selected.
           filename = selectedFile.getCanonicalPath();                    // get source file name
         }
         catch (IOException e)                                            // could not transfer abstract filename into canonical filename
         {
           filename = "";
         }
       }
      else                                                                // user has not selected a file
       {  filename ="";
       }

      // Cancelling the chooser, or a failed path lookup, clears the copy source.
      if (filename.length() == 0)
        {
          tfParentFile.setText("");
        }
       else
       { cbStdTemplate.setSelected(false);      // the other option was taken
         cbEmpty.setSelected(false);
         tfParentFile.setText(filename);
         helpText=filename.toLowerCase();
         // The extension warnings overwrite each other. .xml and .usr get no check, so the message
         // stays empty for them.
         if (cbJava.isSelected())
           {
            // The fragment ".jav" also matches ".java" paths. Likewise, ".htm" covers ".html".
            if ( helpText.indexOf(".jav") < 0)
               message=Message.getMsgAndInsert(161, ".java");
              else message="";
           }
         if (cbHtml.isSelected())
          {
            if ( helpText.indexOf(".htm") < 0)
              {message=Message.getMsgAndInsert(161, ".html");}
              else message="";
          }
         if (cbJct.isSelected())
         {
            if ( helpText.indexOf(".jct") < 0)
              {message=Message.getMsgAndInsert(161, ".jct");}
              else message="";
         }
      }

      // An empty string means no warning. Otherwise the result is message 161 with the expected
      // extension inserted.
      return message;
   }


 //**********************************************************************
 //  generateFileOutput method                                          *
 //**********************************************************************


 public int generateFileOutput(String dirSpec, String aTypeName, int modeType)
 {
     // Returns 0 on success, 1 when the directory or the name is empty, and 2 when creating or
     // writing the file throws an IOException.
     String            name =      null;
     int               error =     0;
     int               dummy =     0;
     File              aFile =     null;

     // open the desired file for writing
     if (   (dirSpec.length() == 0)
         || (aTypeName.length()   == 0) )
       {  error=1;
       }
      else
       {  if ((modeType > -1) && (modeType < 3)) name=aTypeName.trim()+".java";
          if ((modeType > 2) && (modeType < 6)) name=aTypeName.trim()+".html";
          if ((modeType > 5) && (modeType < 9)) name=aTypeName.trim()+".jct";
          if ((modeType > 8) && (modeType <12)) name=aTypeName.trim()+".xml";
          if  (modeType == 12)                  name=aTypeName.trim();
        
          // The first parameter is concatenated directly in front of the file name, so it must
          // already end with the separator. handleCreateButton guarantees this for dirSpec.
          name=dirSpec+name;

          aFile= new File(name);
          try
          {
           // The boolean result of createNewFile is not checked. The FileWriter opened next
           // truncates an existing file of the same name.
           aFile.createNewFile();                 // create the new file          
           theFileWriter=new FileWriter(aFile);

           // the desired file is open; generate now the content
           if (modeType == 0) this.generateEmptyJavaTempl(aTypeName);
           if (modeType == 1) this.generateStdJavaTempl(aTypeName);
           if (modeType == 2) this.generateCopyTempl(aTypeName);
            
           if (modeType == 3) this.generateEmptyHtmlTempl(aTypeName);
           if (modeType == 4) this.generateEmptyHtmlTempl(aTypeName);
           if (modeType == 5) this.generateCopyTempl(aTypeName);

           if (modeType == 6) this.generateEmptyJctTempl(aTypeName);
           // Modes 4 and 7 write the same empty content as modes 3 and 6.
           if (modeType == 7) this.generateEmptyJctTempl(aTypeName);
           if (modeType == 8) this.generateCopyTempl(aTypeName);
            
           if (modeType ==  9) this.generateEmptyXmlTempl(aTypeName);
           if (modeType == 10) this.generateStdXmlTempl(aTypeName);
           if (modeType == 11) this.generateCopyTempl(aTypeName);
            
           if (modeType == 12) this.generateEmptyFile(aTypeName);

           // The writer is closed only after all content was written without an exception.
           theFileWriter.close();   // close the current stream
           error=0;
          }
          catch (IOException e)                   // could not create or write the file
          {  error= 2;
          }
       }

      return error;

 }  // end of generateFileOutput


 //**********************************************************************
 //   methods for writing a string into the file                        *
 //**********************************************************************

 public void writeElement(String theElement)
              throws IOException
  {
      // Every line ends with CR LF, whatever the platform separator is.
      String   value= theElement + "\r" +"\n";
      int      length= value.length();

      theFileWriter.write(value,0,length);
   }

 //**********************************************************************
 //   methods generate a USER-specific type                             *
 //**********************************************************************

 public void generateEmptyFile(String aTypeName)
             throws IOException
  {  String quotes= String.valueOf('"');      // prepare quotation character
  
     writeElement("empty user defined file");
  
  }

 //**********************************************************************
  //   methods generate an empty java source template                    *
  //**********************************************************************

  public void generateEmptyJavaTempl(String aTypeName)
              throws IOException
   {  String changeText= "last change: ";

      // The package line uses the current package from the controller, so it matches the directory
      // the file is written to.
      writeElement("package "+Control.pack+";     // modify package name if needed "                  );
      writeElement(" "                                                                                        );

      writeElement("// insert required import statements here. Example: "                                               );
      writeElement("// import xxxxx.yyyy.zzzzz; "                                                             );
      writeElement("// Use preferably specific imports rather than generic imports with wildcards "           );

      writeElement(" "                                                                                        );

      writeElement("/** Substitute here your class description in JAVADOC Format"                            );
      writeElement("  * continuation of class description"                                                     );
      writeElement("  * <br> "                                                                                );
      writeElement("  * @author   specify here your author identification   "+changeText                      );
      writeElement("  * @version  specify here the version string "                                            );
      writeElement("  * template generated with JADE Integrated Development Environment (\u00A9 Alex Sample, 2002)" );
      writeElement("  */"                                                                                     );

      writeElement("public class "+aTypeName+" extends Object   // modify/complement this specification!"     );
      writeElement("{  /* start of class definition */"                                                        );
      writeElement(" "                                                                                        );
      writeElement(" "                                                                                        );
      writeElement("}  /* end of class definition */ "                                                         );

   }

 //**********************************************************************
   //   methods generate an empty html template                           *
   //**********************************************************************

  public void generateEmptyHtmlTempl(String aTypeName)
               throws IOException
   {  String quotes= String.valueOf('"');      // prepare quotation character

      writeElement("<html>"                                                                                   );
      writeElement("<head> "                                                                                  );
      writeElement("<title>"+aTypeName+"</title>"                                                             );
      writeElement("<meta name="+quotes+"author"+quotes+" content="+quotes+"Administrator"+quotes+"> "        );
      writeElement("<meta name="+quotes+"generator"+quotes+" content="+quotes+"JadeIDE"+quotes+">"            );
      writeElement("</head>"                                                                                  );
      writeElement("<body text="+quotes+"#000000"+quotes
                          +" bgcolor="+quotes+"#FFFFFF"+quotes
                          +" link="+quotes+"#FF0000"+quotes
                          +" alink="+quotes+"#FF0000"+quotes
                          +" vlink="+quotes+"#FF0000"+quotes+">"                                              );
      writeElement("</body>"                                                                                  );
      writeElement("</html>"                                                                                  );
   }

 //**********************************************************************
  //   methods generate an empty XML template                            *
  //**********************************************************************

  public void generateEmptyXmlTempl(String aTypeName)
               throws IOException
   {
      writeElement("<?xml version='1.0' encoding='UTF-8'?>"                              );
      writeElement("<emptydocument>"                                                     );
      writeElement("</emptydocument>"                                                    );
  }  

  //**********************************************************************
  //   methods generate a standard XML template                          *
  //**********************************************************************

 public void generateStdXmlTempl(String aTypeName)
              throws IOException
  {
     writeElement("<?xml version='1.0' encoding='UTF-8'?>"                              );
     writeElement("<!-- Comment: Insert here DOCTYPE if needed -->"                     );
     // In the standard XML template each closing '>' starts the next line. This keeps the line
     // breaks inside the tags, so no whitespace text appears between the elements.
     writeElement("<html"                                                               );
     writeElement("><head"                                                              );
     writeElement("><title"                                                             );
     writeElement(">This is the document name (adjust it to your needs)"                );
     writeElement("</title"                                                             );
     writeElement("></head"                                                             );
     writeElement("><body"                                                              );
     writeElement("><p"                                                                 );
     writeElement(">Paragraph placeholder. Provide here your document content."         );
     writeElement("</p"                                                                 );
     writeElement("></body"                                                             );
     writeElement("></html"                                                             );
     writeElement(">"                                                                   );
 
  }
 
 //**********************************************************************
   //   methods generate an empty java templateTemplate                  *
   //**********************************************************************

  public void generateEmptyJctTempl(String aTypeName)
               throws IOException
   {     writeElement("// insert the desired java source text"                                                      );
   }

 //**********************************************************************
  //   generate the copy type template from an existing file             *
  //**********************************************************************

 public void generateCopyTempl(String aTypeName)
            throws IOException
  {   BufferedReader  bfile =               null;
      String          theString =           null;
      boolean         endFile =             false;
      int             byte1 =               0;

      try                                             // to extract a record
       {
         // The copy source is taken from the parentSpec field, not from the parameter.
         // handleCreateButton sets that field from the source entry field just before any copy
         // mode (2, 5, 8, 11) can run, so this method depends on that ordering.
         bfile= new BufferedReader(new FileReader(parentSpec));

         while (!(endFile))
           {
             theString= bfile.readLine();
             if (theString == null)
               {   bfile.close();
                   endFile=true;
               }
              else
               { writeElement(theString);
               }
           }
       }            // end of try block

       catch (FileNotFoundException e)
        {}

       catch (IOException e)
        {}

      }

 //**********************************************************************
 //   generate a java template containing the standard default entries  *
 //**********************************************************************

 public void generateStdJavaTempl(String aTypeName)
            throws IOException
  {  String quotes= String.valueOf('"');      // prepare quotation character
     String changeText= "last change: ";
     
     
     writeElement("package "+Control.pack+";     // modify package name if needed");
     writeElement(" "                                                                                        );

     writeElement("// insert required import statements here. Example: "                                               );
     writeElement("// import xxxxx.yyyy.zzzzz; "                                                             );
     writeElement("// Use preferably specific imports rather than generic imports with wildcards "           );
     writeElement("// package java.lang.* will be implicitly imported by the compiler! "                      );

     writeElement(" "                                                                                        );

     writeElement("/** Substitute here your class description in JAVADOC Format"                            );
     writeElement("  * continuation of class description"                                                     );
     writeElement("  * <br>"                                                                                 );
     writeElement("  * @author   specify here your author identification"+changeText                         );
     writeElement("  * @version  specify here the version string    "                                         );
     writeElement("  * template generated with JADE Integrated Development Environment (\u00A9 Alex Sample, 2002)" );
     writeElement("  */"                                                                                     );
     
     writeElement("public class "+aTypeName+" extends Object   // modify/complement this specification!"     );
     writeElement("{  /* start of class definition */"                                                        );
     writeElement(" "                                                                                        );
     
     writeElement("//*************************************"                                                   );
     writeElement("//*  Class variables                  *"                                                   );
     writeElement("//*************************************"                                                   );
     writeElement(" "                                                                                        );
     writeElement("/** the copyright constant */"                                                             );
     writeElement("    private static  String       theCopyright="+quotes+theCopyright+quotes+";"             );
     writeElement(" "                                                                                        );
     writeElement("//  insert here your required class variables! "                                           );
     writeElement(" "                                                                                        );


     writeElement("//*************************************"                                                   );
     writeElement("//*  Instance variables               *"                                                   );
     writeElement("//*************************************"                                                   );
     writeElement(" "                                                                                        );
     writeElement("//  insert here your required instance variables! "                                        );
     writeElement(" "                                                                                        );


     writeElement("//*************************************"                                                   );
     writeElement("//*  Class constructor                *"                                                   );
     writeElement("//*************************************"                                                   );
     writeElement(" "                                                                                        );

     writeElement("/** Description of your class contructor method "                                          );
     writeElement("  * continuation of description "                                                          );
     writeElement("  * <br> "                                                                                 );
     writeElement("  * @param   // description of the arguments if applicable "                               );
     writeElement("  */ "                                                                                     );
     writeElement("   public "+aTypeName+" (list of arguments) "                                                 );
     writeElement("   {  /* start of constructor */ "                                                         );
     writeElement("      // insert here the code for the constructor method"                                   );
     writeElement("   }  /* end of constructor */ "                                                            );
     writeElement(" "                                                                                        );
     writeElement("// ->Activate the following statements if needed "                                         );
     writeElement("//   protected void finalize() throws Throwable "                                           );
     writeElement("//   {  /* start of method */  "                                                            );
     writeElement("//      super.finalize(); "                                                                 );
     writeElement("//      // insert here your specific code for the finalize method  "                        );
     writeElement("//   }  /* end of method */ "                                                               );
     writeElement(" "                                                                                        );


     writeElement("//*************************************"                                                   );
     writeElement("//*  Class methods                    *"                                                   );
     writeElement("//*************************************"                                                   );
     writeElement(" "                                                                                        );

     writeElement("/** Description of your main() method if class represents an application "                 );
     writeElement("  * continuation of description "                                                          );
     writeElement("  * <br> "                                                                                 );
     writeElement("  * @param   // description of the arguments if applicable "                               );
     writeElement("  */ "                                                                                     );
     writeElement("   public static void main (String args[]) "                                               );
     writeElement("   {  /* start of method */ "                                                              );
     writeElement("      // insert here the code for the main method or discard the whole method "            );
     writeElement("   }  /* end of method */ "                                                                );
     writeElement(" "                                                                                        );
     writeElement("   // Static Getters "                                                                     );
     writeElement("   //================"                                                                     );
     writeElement(" "                                                                                        );
     writeElement("   public static returnType get.........()"                                                );
     writeElement("   {  // return the value of ......"                                                      );
     writeElement("      return (........);           "                                                       );
     writeElement("   }  /* end of getter method */   "                                                      );
     writeElement(" "                                                                                        );
     writeElement("   // insert your additional static getters here!"                                               );
     writeElement(" "                                                                                         );
     writeElement("   // Static Setters "                                                                      );
     writeElement("   //================"                                                                      );
     writeElement(" "                                                                                         );
     writeElement("   public static void set.........( argument )"                                             );
     writeElement("   {  // set the value of ......"                                                         );
     writeElement("      ........ = .........;             "                                                    );
     writeElement("   }  /* end of setter method */        "                                                   );
     writeElement(" "                                                                                         );
     writeElement("   // insert your additional static setters here!"                                               );
     writeElement(" "                                                                                         );
     writeElement("   // Static processing methods "                                                          );
     writeElement("   //==========================="                                                          );
     writeElement(" "                                                                                         );
     writeElement("   // Insert here your required static processing methods. "                               );
     writeElement("   // You can use the template below! "                                                    );
     writeElement(" "                                                                                         );
     writeElement("/** Description of a static method "                                                       );
     writeElement("  * continuation of description "                                                          );
     writeElement("  * <br> "                                                                                 );
     writeElement("  * @param   // description of the arguments if applicable "                               );
     writeElement("  */ "                                                                                     );
     writeElement("   visibilityModifier static returnType methodName (list of arguments) "                   );
     writeElement("   {  /* start of method */ "                                                              );
     writeElement("      // insert here the required local definitions "                                       );
     writeElement(" "                                                                                        );
     writeElement("      // insert here the code for the static method "                                       );
     writeElement(" "                                                                                        );
     writeElement("      return(......); "                                                                   );
     writeElement("   }  /* end of method */ "                                                               );
     writeElement(" "                                                                                        );

     writeElement("//*************************************"                                                   );
     writeElement("//*  Instance methods                 *"                                                   );
     writeElement("//*************************************"                                                   );
     writeElement(" "                                                                                        );

     writeElement("/** Description of your init() method if class represents an applet"                       );
     writeElement("  * continuation of description "                                                          );
     writeElement("  */ "                                                                                     );
     writeElement("   public void init() "                                                                    );
     writeElement("   {  /* start of method */ "                                                              );
     writeElement("      // insert here the code for the init method or discard the whole method "            );
     writeElement("   }  /* end of method */ "                                                                );
     writeElement(" "                                                                                        );

     writeElement("   // Getter methods "                                                                     );
     writeElement("   //================"                                                                     );
     writeElement(" "                                                                                        );
     writeElement("   public returnType get.........()"                                                       );
     writeElement("   {  // return the value of ......"                                                      );
     writeElement("      return (........);           "                                                       );
     writeElement("   }  /* end of getter method */   "                                                      );
     writeElement(" "                                                                                        );
     writeElement("   // insert your additional getters here!"                                                );
     writeElement(" "                                                                                        );
     writeElement("   // Setter methods "                                                                     );
     writeElement("   //================"                                                                     );
     writeElement(" "                                                                                        );
     writeElement("   public void set.........( argument )"                                                   );
     writeElement("   {  // set the value of ......"                                                         );
     writeElement("      ........ = .........;             "                                                    );
     writeElement("   }  /* end of setter method */        "                                                   );
     writeElement(" "                                                                                        );
     writeElement("   // insert your additional setters here!"                                                );
     writeElement(" "                                                                                        );
     writeElement("   // Processing methods "                                                                 );
     writeElement("   //===================="                                                                 );
     writeElement(" "                                                                                        );
     writeElement("   // Insert here all your public, private or restricted methods."                         );
     writeElement("   // You can use the following template! "                                               );
     writeElement(" "                                                                                        );
     writeElement("/** Description of an instance processing method "                                         );
     writeElement("  * continuation of description "                                                          );
     writeElement("  * <br> "                                                                                 );
     writeElement("  * @param   // description of the arguments if applicable "                               );
     writeElement("  * @param   // description of the arguments if applicable "                               );
     writeElement("  */ "                                                                                     );
     writeElement("   visibilityModifier returnType methodName( argument list)"                               );
     writeElement("   {  /* start of method */ "                                                              );
     writeElement("      // insert here the required local definitions "                                       );
     writeElement(" "                                                                                        );
     writeElement("      // insert here the code for the method "                                              );
     writeElement(" "                                                                                        );
     writeElement("      return (........);           "                                                       );
     writeElement("   }  /* end of method */   "                                                              );
     writeElement(" "                                                                                        );
     writeElement("}  /* end of class definition */ "                                                         );

   }

}  // end of class CreateFileDialog
