/*
 * Shows a non-modal Swing dialog that gathers javadoc settings: taglet name and path, user tags,
 * output folder, extra packages and the standard doclet option line. Button presses reach
 * actionPerformed, which compares the action command with the label strings and calls one handler
 * per button. Generate hands the fields as one "&UT=... &TN=..." string to Control.theIDEActions.
 * Store writes a complete javadoc command line to a .jdp file, and Load reads such a file back and
 * splits it again with fillWindowFields. The doclet options are kept unwrapped in tmpStdOpt and
 * shown wrapped in a read-only text area, and public methods such as setStdDocParmValue,
 * resetStdDocOptDialog and resetAddPackField let other objects change that state.
 */
package com.elvito.ide;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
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
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JViewport;
import javax.swing.ScrollPaneConstants;
import javax.swing.border.Border;

/**
 * The dialog registers itself as window, focus and component listener, and as mouse and action
 * listener on each of its buttons. Only windowClosing, the three mouse methods that swap button
 * borders, and actionPerformed do any work; the other listener methods are empty.
 */
public class StartJavaDocDialog extends JDialog 
  implements WindowListener, ActionListener, MouseListener, FocusListener, 
    ItemListener, ComponentListener {
  /**
   * Set in the constructor to 500 by 350 and applied with setSize after pack.
   */
  private static Dimension dialogDimension;
  private static String theCopyright = "\u00a9 Hans Muster, 2000, 2001, 2002";
  private static String theGenerator = "Generated with JadeIDE \u00a9 Hans Muster, 2002"; 
  /**
   * Shared with Control; mousePressed switches a button to the lowered border, and mouseReleased
   * and mouseExited switch it back to the raised one.
   */
  public static Border buttonBorderRaised = Control.buttonBorderRaised;
  public static Border buttonBorderLowered = Control.buttonBorderLowered;
  
  // StartJavaDocDialog Komponenten
  public static String blHelp;
  /**
   * The bl* strings are both the button captions and the action commands that actionPerformed
   * compares against. Every comparison runs, because none is an else branch, so two buttons with
   * equal text would both fire their handlers.
   */
  public static String blQuit;
  public static String blMPrm;
  public static String blFTgl;
  public static String blFOD;
  public static String blGen;
  public static String blStor;
  public static String blLoad;
  public static String blFPak;
  /**
   * Texts of the labels to the left of each input row and of the options area.
   */
  public static String llTglN;
  public static String llTglP;
  public static String llVUT;
  public static String llOutD;
  public static String llDocO;
  public static String llAdPk;
  /**
   * c04 and c05 are the default taglet name and user tags. c02, c03, c06 and c07 are passed as the
   * title argument of handleFileDialog, c01 to DocOptionsDialog and c08 to SelProjDialog.
   */
  public static String c01;
  public static String c02;
  public static String c03;
  public static String c04;
  public static String c05;
  public static String c06;
  public static String c07;
  public static String c08;
  
  /**
   * Wraps the user tags in -J-DuserTags="..." when a command is built, and is also how
   * fillWindowFields finds the closing quote when it parses a command.
   */
  private static char doubleQuote = '"';
  private static char semicolon = ';';
  private static char comma = ',';

  
  /**
   * Button that the last mouse event touched. The cast to JButton holds because the mouse listener
   * is only added to buttons.
   */
  private JButton lastButton; 
  
  /**
   * Read-only, red message line. It is set directly by handlers, and also from msgTxt at the start
   * of every action.
   */
  private JTextField tfMessages;
  private JLabel lbTaglet_name;
  private JTextField tfTagletName;
  private JLabel lbTaglet_path;
  private JTextField tfTagletPath;
  private JLabel lbUserTags;
  private JTextField tfUserTags;
  private JLabel lbOutput_to_folder;
  private JTextField tfOutputTarget;
  private JLabel lbAddPack;
  private JTextField tfAddPack;  
  private JLabel lbActualOptions;
  private JScrollPane spActualOptions;  
  private JTextArea taActualOptions;
  private JButton btHelp;
  private JButton btQuit;
  private JButton btModifyParms;
  private JButton btFind_Taglet;
  private JButton btFind_Output;
  private JButton btFind_Pack;
  private JButton btGenerate;
  private JButton btStor;
  private JButton btLoad;    
  /**
   * Two rows of four cells; the eight buttons fill them in the order they are added.
   */
  private JPanel ButtonPanel = new JPanel(new GridLayout(2,4,5,2));
  /**
   * Puts the extra-packages field and its find button on one row of the main grid.
   */
  private JPanel PackPanel = new JPanel(new GridBagLayout());
  private GridBagLayout gridBagLayout = new GridBagLayout();
  private GridBagConstraints constraints;       // needed for GridBagLayout
  private Insets borders = new Insets(3,5,3,5); // normal borders for components
  private Insets noborders = new Insets(0,0,0,0);     // no borders for components
  
  /**
   * The dialog opens 50 pixels right of and 80 pixels below docLoc; windowLoc is also where the
   * doclet options dialog opens.
   */
  private Point ownerLoc;
  private Point windowLoc;
  private Container winOwner;

  /**
   * Message that actionPerformed copies into tfMessages before it dispatches, so a message set
   * here by one handler appears again at the next action until a handler resets it.
   */
  private StringBuffer msgTxt;
  /**
   * Current doclet options as one unwrapped line. Generate and Store read this value and not the
   * text area, which contains inserted line separators.
   */
  private String tmpStdOpt = "";

  /**
   * Null while no options dialog is open from here; handleExit and resetStdDocOptDialog set it
   * back to null.
   */
  private DocOptionsDialog defStdDocOptDialog = null;
  /**
   * Characters per text-area line, computed once in the constructor and used by setStdDocParmValue
   * to wrap the option line.
   */
  private int nrTaCols;
  private int taWidth = 0;    
  private int aCharWidth = 0;
  private JViewport spViewport = null;
  private Graphics spGraphics = null;
  private Rectangle spViewRect = null;
  private FontMetrics taFontMet = null;

  /**
   * Canonical path of the command file last chosen in mode 3 of handleFileDialog; Store and Load
   * read it right after that call.
   */
  private String jdocCmdFile = "";

  /**
   * Builds the dialog for starting javadoc on the actual package.
   */
 public StartJavaDocDialog(Control owner, String title, String strMsg, Point docLoc) {
    // Calls the no-argument JDialog constructor, so the Control passed in is not used as the
    // window owner.
    super(); // nicht modal , stays alive
    setModal(false);  
    setTitle(title);  
    winOwner = this.getParent(); // our owner is the parent  
    ownerLoc = docLoc;
    // Example: docLoc (100, 100) gives a window location of (150, 180).
    windowLoc = new Point(ownerLoc.x+50, ownerLoc.y+80);
    
    // Runs before any component is built, because the labels and buttons below read the static
    // label strings.
    LangConst.setStartJavaDocDialogLang(Control.lc);
    
    // register this dialog as listener
    this.addWindowListener(this);
    this.addFocusListener(this);
    this.addComponentListener(this);
    
    this.setFont(Control.swingDialogFont);
    this.setForeground(Control.colorDARKBLUE);
    this.setBackground(Control.colorLIGHTGREY);
      
    getContentPane().setLayout(gridBagLayout);  

    lbTaglet_name = new JLabel(llTglN);
    lbTaglet_name.setFont(Control.swingDialogFont);
    lbTaglet_name.setForeground(Control.colorDARKBLUE);
    tfTagletName = new JTextField(30);
    tfTagletName.setFont(Control.textFont);
    tfTagletName.setForeground(Control.colorBLACK);
    tfTagletName.setBorder(Control.fieldBorder);
    tfTagletName.setEditable(true);
    tfTagletName.setText(c04);
    lbTaglet_path = new JLabel(llTglP);
    lbTaglet_path.setFont(Control.swingDialogFont);
    lbTaglet_path.setForeground(Control.colorDARKBLUE);
    tfTagletPath = new JTextField(30);
    tfTagletPath.setFont(Control.textFont);
    tfTagletPath.setForeground(Control.colorBLACK);
    tfTagletPath.setBorder(Control.fieldBorder);
    tfTagletPath.setEditable(true);
    tfTagletPath.setText(Control.path);
    lbUserTags = new JLabel(llVUT);
    lbUserTags.setFont(Control.swingDialogFont);
    lbUserTags.setForeground(Control.colorDARKBLUE);
    tfUserTags = new JTextField(30);
    tfUserTags.setFont(Control.textFont);
    tfUserTags.setForeground(Control.colorBLACK);
    tfUserTags.setBorder(Control.fieldBorder);
    tfUserTags.setEditable(true);
    tfUserTags.setText(c05);
    lbOutput_to_folder = new JLabel(llOutD);
    lbOutput_to_folder.setFont(Control.swingDialogFont);
    lbOutput_to_folder.setForeground(Control.colorDARKBLUE);
    tfOutputTarget = new JTextField(30);
    tfOutputTarget.setFont(Control.textFont);
    tfOutputTarget.setForeground(Control.colorBLACK);
    tfOutputTarget.setBorder(Control.fieldBorder);
    tfOutputTarget.setEditable(true);
    // genStdOut derives the default folder from Control.pack and Control.path.
    tfOutputTarget.setText(genStdOut());
    lbAddPack = new JLabel(llAdPk);
    lbAddPack.setFont(Control.swingDialogFont);
    lbAddPack.setForeground(Control.colorDARKBLUE);
    tfAddPack = new JTextField(30);
    tfAddPack.setFont(Control.textFont);
    tfAddPack.setForeground(Control.colorBLACK);
    tfAddPack.setBorder(Control.fieldBorder);
    tfAddPack.setEditable(true);
    tfAddPack.setText("");    
    
    btFind_Pack = new JButton(blFPak);
    btFind_Pack.setBorder(buttonBorderRaised);
    btFind_Pack.addMouseListener(this);
    btFind_Pack.setFont(Control.swingButtonFont);
    btFind_Pack.setForeground(Control.colorWHITE);
    btFind_Pack.setBackground(Control.colorDARKGREY);
    btFind_Pack.addActionListener(this);
    
    // Inside PackPanel the text field gets weight 3 and stretches horizontally, while the button
    // gets weight 1 and keeps its size, anchored east.
    constraints = new GridBagConstraints();
    constraints.fill = GridBagConstraints.HORIZONTAL;    
    constraints.insets = noborders;
    constraints.gridx = 0;
    constraints.gridy = 0;
    constraints.gridwidth = 1;
    constraints.gridheight = 1;
    constraints.anchor = GridBagConstraints.WEST;
    constraints.weightx = 3.0;
    constraints.weighty = 1.0;
    PackPanel.add(tfAddPack, constraints);
    
    constraints = new GridBagConstraints();
    constraints.fill = GridBagConstraints.NONE;    
    constraints.insets = noborders;
    constraints.gridx = 1;
    constraints.gridy = 0;
    constraints.gridwidth = 1;
    constraints.gridheight = 1;
    constraints.anchor = GridBagConstraints.EAST;
    constraints.weightx = 1.0;
    constraints.weighty = 1.0;
    PackPanel.add(btFind_Pack, constraints);
    PackPanel.validate();
    
    lbActualOptions = new JLabel(llDocO);
    lbActualOptions.setFont(Control.swingDialogFont);
    lbActualOptions.setForeground(Control.colorDARKBLUE);
    taActualOptions = new JTextArea(4, 30);
    taActualOptions.setFont(Control.textFont);
    taActualOptions.setForeground(Control.colorBLACK);
    taActualOptions.setBorder(Control.fieldBorder);
    taActualOptions.setWrapStyleWord(true); 
    taActualOptions.setEditable(false); // disabled for EDIT
    spActualOptions = new JScrollPane(taActualOptions, ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED, 
      ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
    spActualOptions.setBorder(Control.fieldBorder);
    spActualOptions.setFont(Control.textFont);

    btModifyParms = new JButton(blMPrm);
    btModifyParms.setBorder(buttonBorderRaised);
    btModifyParms.addMouseListener(this);
    btModifyParms.setFont(Control.swingButtonFont);
    btModifyParms.setForeground(Control.colorWHITE);
    btModifyParms.setBackground(Control.colorDARKGREY);
    btModifyParms.addActionListener(this);
    ButtonPanel.add(btModifyParms);
    
    btFind_Taglet = new JButton(blFTgl);
    btFind_Taglet.setBorder(buttonBorderRaised);
    btFind_Taglet.addMouseListener(this);
    btFind_Taglet.setFont(Control.swingButtonFont);
    btFind_Taglet.setForeground(Control.colorWHITE);
    btFind_Taglet.setBackground(Control.colorDARKGREY);
    btFind_Taglet.addActionListener(this);
    ButtonPanel.add(btFind_Taglet);
    
    btFind_Output = new JButton(blFOD);
    btFind_Output.setBorder(buttonBorderRaised);
    btFind_Output.addMouseListener(this);
    btFind_Output.setFont(Control.swingButtonFont);
    btFind_Output.setForeground(Control.colorWHITE);
    btFind_Output.setBackground(Control.colorDARKGREY);
    btFind_Output.addActionListener(this);           
    ButtonPanel.add(btFind_Output);        

    btGenerate = new JButton(blGen);
    btGenerate.setBorder(buttonBorderRaised);
    btGenerate.addMouseListener(this);
    btGenerate.setFont(Control.swingButtonFont);
    btGenerate.setForeground(Control.colorWHITE);
    btGenerate.setBackground(Control.colorDARKGREY);
    btGenerate.addActionListener(this);           
    ButtonPanel.add(btGenerate);

    btHelp = new JButton(blHelp);
    btHelp.setBorder(buttonBorderRaised);
    btHelp.addMouseListener(this);
    btHelp.setFont(Control.swingButtonFont);
    btHelp.setForeground(Control.colorWHITE);
    btHelp.setBackground(Control.colorDARKGREY);
    btHelp.addActionListener(this);           
    ButtonPanel.add(btHelp);

    btStor = new JButton(blStor);
    btStor.setBorder(buttonBorderRaised);
    btStor.addMouseListener(this);
    btStor.setFont(Control.swingButtonFont);
    btStor.setForeground(Control.colorWHITE);
    btStor.setBackground(Control.colorDARKGREY);
    btStor.addActionListener(this);           
    ButtonPanel.add(btStor);
    
    btLoad = new JButton(blLoad);
    btLoad.setBorder(buttonBorderRaised);
    btLoad.addMouseListener(this);
    btLoad.setFont(Control.swingButtonFont);
    btLoad.setForeground(Control.colorWHITE);
    btLoad.setBackground(Control.colorDARKGREY);
    btLoad.addActionListener(this);           
    ButtonPanel.add(btLoad);

    btQuit = new JButton(blQuit);
    btQuit.setBorder(buttonBorderRaised);
    btQuit.addMouseListener(this);
    btQuit.setFont(Control.swingButtonFont);
    btQuit.setForeground(Control.colorWHITE);
    btQuit.setBackground(Control.colorDARKGREY);
    btQuit.addActionListener(this);           
    ButtonPanel.add(btQuit);
    ButtonPanel.validate();
    
    // text field for diagnostics messages
    tfMessages = new JTextField(72);
    tfMessages.setFont(Control.textFont);
    tfMessages.setForeground(Control.colorRED);
    tfMessages.setEditable(false);
    tfMessages.setText("");  
    tfMessages.setBorder(Control.fieldBorder);

    // define constraints
    constraints = new GridBagConstraints();
    constraints.fill = GridBagConstraints.HORIZONTAL;    
    constraints.insets = borders;
    constraints.gridx = 0;
    constraints.gridy = 0;
    constraints.gridwidth = 1;
    constraints.gridheight = 1;
    constraints.anchor = GridBagConstraints.NORTHWEST;
    constraints.weightx = 1.0;
    constraints.weighty = 1.0;
    getContentPane().add(lbTaglet_name, constraints);

    constraints = new GridBagConstraints();
    constraints.fill = GridBagConstraints.HORIZONTAL;    
    constraints.insets = borders;
    constraints.gridx = GridBagConstraints.RELATIVE;
    constraints.gridy = 0;
    constraints.gridwidth = GridBagConstraints.REMAINDER;
    constraints.gridheight = 1;
    constraints.anchor = GridBagConstraints.NORTHWEST;
    constraints.weightx = 4.0;
    getContentPane().add(tfTagletName, constraints);  

    constraints = new GridBagConstraints();
    constraints.fill = GridBagConstraints.HORIZONTAL;    
    constraints.insets = borders;
    constraints.gridx = 0;
    constraints.gridy = 1;
    constraints.gridwidth = 1;
    constraints.gridheight = 1;
    constraints.anchor = GridBagConstraints.NORTHWEST;
    constraints.weightx = 1.0;
    constraints.weighty = 1.0;  
    getContentPane().add(lbTaglet_path, constraints);

    constraints = new GridBagConstraints();
    constraints.fill = GridBagConstraints.HORIZONTAL;    
    constraints.insets = borders;
    constraints.gridx = GridBagConstraints.RELATIVE;
    constraints.gridy = 1;
    constraints.gridwidth = GridBagConstraints.REMAINDER;
    constraints.gridheight = 1;
    constraints.anchor = GridBagConstraints.NORTHWEST;
    constraints.weightx = 4.0;
    getContentPane().add(tfTagletPath, constraints);

    constraints = new GridBagConstraints();
    constraints.fill = GridBagConstraints.HORIZONTAL;    
    constraints.insets = borders;
    constraints.gridx = 0;
    constraints.gridy = 2;
    constraints.gridwidth = 1;
    constraints.gridheight = 1;
    constraints.anchor = GridBagConstraints.NORTHWEST;
    constraints.weightx = 1.0;
    constraints.weighty = 1.0;  
    getContentPane().add(lbUserTags, constraints);

    constraints = new GridBagConstraints();
    constraints.fill = GridBagConstraints.HORIZONTAL;    
    constraints.insets = borders;
    constraints.gridx = GridBagConstraints.RELATIVE;
    constraints.gridy = 2;
    constraints.gridwidth = GridBagConstraints.REMAINDER;
    constraints.gridheight = 1;
    constraints.anchor = GridBagConstraints.NORTHWEST;
    constraints.weightx = 4.0;
    getContentPane().add(tfUserTags, constraints);    
        
    constraints = new GridBagConstraints();
    constraints.fill = GridBagConstraints.HORIZONTAL;    
    constraints.insets = borders;
    constraints.gridx = 0;
    constraints.gridy = 3;
    constraints.gridwidth = 1;
    constraints.gridheight = 1;
    constraints.anchor = GridBagConstraints.NORTHWEST;
    constraints.weightx = 1.0;
    constraints.weighty = 1.0;  
    getContentPane().add(lbOutput_to_folder, constraints);

    constraints = new GridBagConstraints();
    constraints.fill = GridBagConstraints.HORIZONTAL;    
    constraints.insets = borders;
    constraints.gridx = GridBagConstraints.RELATIVE;
    constraints.gridy = 3;
    constraints.gridwidth = GridBagConstraints.REMAINDER;
    constraints.gridheight = 1;
    constraints.anchor = GridBagConstraints.NORTHWEST;
    constraints.weightx = 4.0;
    getContentPane().add(tfOutputTarget, constraints);  

    constraints = new GridBagConstraints();
    constraints.fill = GridBagConstraints.HORIZONTAL;    
    constraints.insets = borders;
    constraints.gridx = 0;
    constraints.gridy = 4;
    constraints.gridwidth = 1;
    constraints.gridheight = 1;
    constraints.anchor = GridBagConstraints.NORTHWEST;
    constraints.weightx = 1.0;
    constraints.weighty = 1.0;  
    getContentPane().add(lbAddPack, constraints);

    constraints = new GridBagConstraints();
    constraints.fill = GridBagConstraints.HORIZONTAL;    
    constraints.insets = borders;
    constraints.gridx = GridBagConstraints.RELATIVE;
    constraints.gridy = 4;
    constraints.gridwidth = GridBagConstraints.REMAINDER;
    constraints.gridheight = 1;
    constraints.anchor = GridBagConstraints.NORTHWEST;
    constraints.weightx = 4.0;
    getContentPane().add(PackPanel, constraints);  

    constraints = new GridBagConstraints();
    constraints.fill = GridBagConstraints.HORIZONTAL;    
    constraints.insets = borders;
    constraints.gridx = 0;
    constraints.gridy = 5;
    constraints.gridwidth = 1;  
    constraints.gridheight = 9;
    constraints.anchor = GridBagConstraints.NORTHWEST;
    constraints.weightx = 1.0;
    // Weight 20 against 1 for the other rows gives the options area most of any extra height when
    // the dialog is resized.
    constraints.weighty = 20.0;
    getContentPane().add(lbActualOptions, constraints);  

    constraints = new GridBagConstraints();
    constraints.fill = GridBagConstraints.BOTH;    
    constraints.insets = borders;
    constraints.gridx = GridBagConstraints.RELATIVE;
    constraints.gridy = 5;
    constraints.gridwidth = GridBagConstraints.REMAINDER;  
    constraints.gridheight = 9;
    constraints.anchor = GridBagConstraints.NORTHWEST;
    constraints.weightx = 4.0;
    getContentPane().add(spActualOptions, constraints);  
                  
    constraints = new GridBagConstraints();
    constraints.fill = GridBagConstraints.HORIZONTAL;    
    constraints.insets = borders;
    constraints.gridx = 0;
    constraints.gridy = 15;
    constraints.gridwidth = GridBagConstraints.REMAINDER;  
    constraints.gridheight = 1;
    constraints.anchor = GridBagConstraints.WEST;
    constraints.weightx = 1.0;
    constraints.weighty = 1.0;  
    getContentPane().add(tfMessages, constraints);
                
    constraints = new GridBagConstraints();
    constraints.fill = GridBagConstraints.HORIZONTAL;    
    constraints.insets = borders;
    constraints.gridx = 0;
    constraints.gridy = 16;
    constraints.gridwidth = GridBagConstraints.REMAINDER;
    constraints.gridheight = 2;
    constraints.anchor = GridBagConstraints.NORTHWEST;
    constraints.weightx = 1.0;
    constraints.weighty = 1.0;    
    getContentPane().add(ButtonPanel, constraints);
                      
    msgTxt = new StringBuffer(120);
    msgTxt.append("");
    
    this.setResizable(true);  
    // pack() makes the dialog displayable. getGraphics below relies on that, since
    // Component.getGraphics returns null for a component that is not displayable.
    this.pack();
    if (Control.osName.startsWith("L")) {
      dialogDimension = new Dimension(500, 350);
    } else {
      dialogDimension = new Dimension(500, 350);
    }
    this.setSize(dialogDimension);
    this.setLocation(windowLoc);
    // init some values used for line break
    spGraphics = spActualOptions.getGraphics();
    spViewport = spActualOptions.getViewport();
    spViewRect = spViewport.getViewRect();
    taWidth = (int) spViewRect.getWidth();   
    taFontMet = spGraphics.getFontMetrics();
    aCharWidth = taFontMet.charWidth('m');
    nrTaCols = taWidth/aCharWidth - 1;
    // init default dialog options strings
    tmpStdOpt = Control.docletParms;
    setStdDocParmValue(tmpStdOpt);
 }
 
   protected void finalize() {
   }
  
  // implement interface methods for WindowListener
  public void windowActivated(WindowEvent event) {
  } 
  public void windowDeactivated(WindowEvent event) {
  }
  public void windowDeiconified(WindowEvent event) {
  }
  public void windowClosed(WindowEvent event) {
  }  
  /**
   * Closing the window by its frame does the same as Quit, including closing an open options
   * dialog.
   */
  public void windowClosing(WindowEvent event) {
    if (event.getWindow().equals(this)) {
        handleExit();
    }
  }
  public void mouseClicked(MouseEvent event) {
  }  
  public void mouseEntered(MouseEvent event) {
  } 
  public void mouseExited(MouseEvent event) {
    lastButton = (JButton) event.getComponent();
    lastButton.setBorder(buttonBorderRaised);
  } 
  /**
   * Gives pressed-button feedback; mouseReleased and mouseExited restore the raised border so the
   * button does not stay lowered when the pointer leaves while pressed.
   */
  public void mousePressed(MouseEvent event) {
    lastButton = (JButton) event.getComponent(); 
    lastButton.setBorder(buttonBorderLowered);
  }
  public void mouseReleased(MouseEvent event) {
    lastButton = (JButton) event.getComponent(); 
    lastButton.setBorder(buttonBorderRaised);
  }  
  public void windowIconified(WindowEvent event) {
  } 
  public void windowOpened(WindowEvent event) {
  }
  
  // implement interface methods for FocusListener
  public void focusGained(FocusEvent event) {
  }
  public void focusLost(FocusEvent event) {
  }

  // implement interface methods for ComponentListener  
  public void componentMoved(ComponentEvent event) {
  }  
  public void componentShown(ComponentEvent event) {
  }  
  public void componentHidden(ComponentEvent event) {
  } 
  public void componentResized(ComponentEvent event) {
  }
 
  // implement interface methods for ItemListener
  public void itemStateChanged(ItemEvent event) {
  } 

  // implement interface methods for ActionListener
  public void actionPerformed(ActionEvent event) {
    // declare and initialize local variables
    boolean processed = false;
    // get command text
    
    String actionCommand = event.getActionCommand();
    // Requests a garbage collection on every button action.
    System.gc();
    // Shows the message left in msgTxt by an earlier action before the new action runs; the
    // handler may then overwrite it.
    tfMessages.setText(msgTxt.toString());

    if (actionCommand.equals(blFPak)) {
      processed = true;
      handleFindPackButton();      
    } 
    
    if (actionCommand.equals(blQuit)) {
      processed = true;
      handleQuitButton();      
    } 
    
    if (actionCommand.equals(blMPrm)) {
      processed = true;
      handleModifyParmsButton();      
    } 
    
    // Resets the border before opening the modal file chooser.
    if (actionCommand.equals(blFTgl)) {
      processed = true;
      btFind_Taglet.setBorder(buttonBorderRaised);
      handleFind_TagletButton();      
    }
    
    if (actionCommand.equals(blFOD)) {
      processed = true;
      btFind_Output.setBorder(buttonBorderRaised);
      handleFind_OutputButton();      
    } 
    
    if (actionCommand.equals(blGen)) {
      processed = true;
      handleGenerateButton();     
    }

    // Opens the help page through Control's browser call with the place "HELP" and the page name
    // "javadocm".
    if (actionCommand.equals(blHelp)) {
      processed = true;
      String helpFile = "javadocm";
      String place = "HELP";
      Control.theControl.invokeBrowser(place, helpFile);
    }
    
    if (actionCommand.equals(blStor)) {
      processed = true;
      btStor.setBorder(buttonBorderRaised);
      handleStoreButton();      
    } 

    if (actionCommand.equals(blLoad)) {
      processed = true;
      btLoad.setBorder(buttonBorderRaised);
      handleLoadButton();      
    }                        
  }
  
  /**
   * Returns the text of Control.basCmdRun before its first "bin", trimmed, or an empty string when
   * basCmdRun is empty. Example: "/opt/jdk/bin/java" gives "/opt/jdk/". The first occurrence
   * counts, so a directory name that contains "bin" earlier cuts the result there.
   */
  public String getJavaLib() {
    String retValue = "";
    String basenv = "";
    String basCmdRun = "";
    int tmpnv = 0;

    basCmdRun = Control.basCmdRun;
    if (basCmdRun.length() < 1) {
      retValue = "";
    } else {
      // remove trailing bin from Java bin directory call
      tmpnv = basCmdRun.indexOf("bin");           
      retValue = basCmdRun.substring(0, tmpnv).trim();
    }
    return retValue;
  }  
  
  /**
   * Stores the raw option line in tmpStdOpt and shows a wrapped copy. After each run of nrTaCols
   * characters, a line separator is inserted before the next blank. Example with nrTaCols 10 and
   * "-author -version -private": the first blank at or after index 10 is at 16, so the text
   * becomes "-author -version", a separator, then " -private". The next start index is 26, which
   * is past the new length, so the loop stops. The loop assumes nrTaCols is positive.
   */
  public void setStdDocParmValue(String tmpStdOpt ) {
    int pos1 = 0;
    int pos2 = 0;
    
    taActualOptions.setText("");
    this.tmpStdOpt = tmpStdOpt;    
    StringBuffer dStart = new StringBuffer(this.tmpStdOpt);
    int len = dStart.length();
    // break the option line at the next blank after each nrTaCols characters
    for (int i = nrTaCols; i < len; i = pos2 + nrTaCols) {      
      pos1 = dStart.indexOf(" ", i);
      // A blank at index 0 is never used as a break. When no blank is left, pos1 becomes the
      // length and the next start index is past the end, which ends the loop.
      if (pos1 > 0) dStart.insert(pos1, Control.lineSep);
      else pos1 = dStart.length();
      // The length is taken again because the insert made the buffer longer.
      len = dStart.length();
      pos2 = pos1; 
    }
    taActualOptions.setText(dStart.toString());
    spActualOptions.validate();
  }
  
  public void resetStdDocOptDialog() {
    defStdDocOptDialog = null;
  }

  /**
   * Appends a package name to the extra-packages field, separated by a blank. Example: "a.b" plus
   * "c.d" gives "a.b c.d"; with an empty field the trim leaves only "c.d". The main package is
   * refused with message 114, and a name already in the field is appended again.
   */
  public void resetAddPackField(String packName) {
    String v = "";
    if (packName.compareTo(Control.pack) == 0) {
      // main package can't be subpackage
      v = Message.getMsgAndInsert(114, packName);
      tfMessages.setText(v);
      return;
    }    
    tfMessages.setText("");
    v = tfAddPack.getText();
    v = (v+" "+packName).trim();
    tfAddPack.setText(v);
    return;
  }  

  public String genStdOut() {
    String retValue = "";
    
    String tmpDir = Control.path;
    int l = 0;
    // The default output folder is the last part of the package name plus "Doc", placed in the
    // project path. Example: pack "com.elvito.ide" and path "/src/" give "/src/ideDoc". The path is
    // used as it is, so it has to end with a separator.
    int p = Control.pack.lastIndexOf('.')+1;
    // Without a dot in the package name, lastIndexOf gives -1, so p is 0 and the whole name is
    // used: "tools" gives "toolsDoc".
    retValue = Control.pack.substring(p)+"Doc";
    retValue = tmpDir+retValue;    
    return retValue;
  }  

  /**
   * Closes the options dialog opened from here first, then clears Control.theDocDialog so the
   * application no longer refers to this dialog, and finally disposes it.
   */
  public void handleExit() { 
    if (defStdDocOptDialog != null) {
      defStdDocOptDialog.handleExit();
      defStdDocOptDialog = null;
    }      
    Control.theDocDialog = null;
    dispose();    
  }    
  
  public void handleQuitButton() {
    handleExit();    
  }    
  
  public void handleFindPackButton() {
    showSelProjDialog();
  }
  
  /**
   * Opens or raises the options dialog and clears msgTxt, so the next action starts with an empty
   * message line.
   */
  public void handleModifyParmsButton() {
    handleCrtStdDocletOptButton();
    msgTxt = new StringBuffer(120);
    msgTxt.append("");
  }
  
  /**
   * handleFileDialog returns false on cancel and when the chosen file does not end in .class; in
   * both cases message 115 goes to msgTxt and the message line, and stays there for the next
   * action.
   */
  public void handleFind_TagletButton() {
    tfMessages.setText("");
    if (!handleFileDialog(1, c02, JFileChooser.OPEN_DIALOG)) {
      msgTxt = new StringBuffer(120);
      msgTxt.append(Message.getMessage(115));
      tfMessages.setText(msgTxt.toString());
    }
    return;
  }
 
  /**
   * The result is ignored: on cancel the output field keeps its old value, because mode 2 only
   * writes a non-empty path.
   */
  public void handleFind_OutputButton() {;
    handleFileDialog(2, c03, JFileChooser.OPEN_DIALOG);
    msgTxt = new StringBuffer(120);
    msgTxt.append("");
  }
     
  public void handleGenerateButton() {
    // erster Kommandotext und Standard Parameter vorbesetzen
    String javadocCommand = "";
    
    String  userTags = tfUserTags.getText();
    String  tagletName = tfTagletName.getText();
    String  tagletPath = tfTagletPath.getText();
    String  outputTarget = tfOutputTarget.getText();   
    // Uses the unwrapped tmpStdOpt, because the text area holds line separators inserted by
    // setStdDocParmValue.
    String  docletOpt = tmpStdOpt;
    String  addPack = tfAddPack.getText();

    tagletName  = tagletName.trim(); tagletPath  = tagletPath.trim();
    String userTagsOpt = "-J-DuserTags=" + doubleQuote + userTags.trim() + doubleQuote; 
    outputTarget = outputTarget.trim(); docletOpt = docletOpt.trim();
    addPack = addPack.trim();    
    
    String tmpCmd = "&UT="+ userTagsOpt + " &TN=" + tagletName + " &TP=" + tagletPath + " &DO=" + docletOpt +
      " &OP=" + outputTarget + " &AP=" + addPack;
    Control.theIDEActions.actionPerformed("JavaDocMod", tmpCmd);
  }

  /**
  * Opens the dialog for the standard doclet options, or brings it to front
  * if it is already open.
  */
  public void handleCrtStdDocletOptButton() {
    // Only one options dialog exists per instance of this dialog; a second click raises the open
    // one instead of creating another.
    if (defStdDocOptDialog == null) {
      defStdDocOptDialog =  new DocOptionsDialog(null, this, c01, tmpStdOpt, windowLoc);
      defStdDocOptDialog.show(); 
    }
    // falls schon offen nach vorne stellen
    else defStdDocOptDialog.toFront();
  }
  /**
  * Lets the user choose a file or directory.
  * 
  * @param  mode: 1 taglet class file, 2 output directory, 3 javadoc command file
  * @param  title: title of the file chooser window
  * @param  dialogTypeFlag: dialog type, 0 = Load, 1 = Save
  *
  * @return  ok
  */

  private boolean handleFileDialog(int mode, String title, int dialogTypeFlag) {
    // init local variables
    String canonicalPath = "";
    String myFileName = "";
    boolean retValue = true;
    int classPos = 0;
    // The mode decides the chooser setup: mode 1 shows only .class files, mode 2 picks
    // directories, and mode 3 picks files, starting in the docCmds folder of the project path.
    // Return rules: mode 1 is true only for a .class file, mode 2 is always true, and mode 3 is
    // true when a file was chosen.
    JFileChooser fileDialog = new JFileChooser();
    JadeFileFilter jadeFilter = new JadeFileFilter();    
    
    if (mode == 1) {
      jadeFilter.addExtension("class"); jadeFilter.addExtension("CLASS");  
      fileDialog.setFileFilter(jadeFilter);
      fileDialog.setFileSelectionMode(JFileChooser.FILES_ONLY);
    }
    
    if (mode == 2) {
      fileDialog.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
    }
    
    if (mode == 3) {
      fileDialog.setFileSelectionMode(JFileChooser.FILES_ONLY);
      // Control.path is joined directly with "docCmds", so it has to end with a separator.
      fileDialog.setCurrentDirectory(new File(Control.path+"docCmds"));
    }
    
    fileDialog.setDialogType(dialogTypeFlag); // 0 = Load, 1 = Save
    fileDialog.setMultiSelectionEnabled(false);
    
    // With null as the button text, JFileChooser uses the default approve text for the dialog type
    // set above (Open or Save).
    int result = fileDialog.showDialog(this, null);

    // On cancel both myFileName and canonicalPath stay empty; a failing getCanonicalPath also
    // leaves the path empty.
    if(result == JFileChooser.APPROVE_OPTION){
      myFileName = fileDialog.getSelectedFile().getName();    
      File tmpFile = fileDialog.getSelectedFile(); 
      try {canonicalPath = tmpFile.getCanonicalPath();} 
      catch (IOException e) {canonicalPath="";}
    } else canonicalPath = "";  
    
    if (mode == 1) { // taglet class name and path
      String tmpName = myFileName.toLowerCase();
      if (tmpName.endsWith(".class")) {
      // means "file" selected
        int classP = tmpName.indexOf(".class");
        String className = myFileName.substring(0, classP); //without .class 
        // Separators are turned into dots so that the package name can be found in the file path.
        // Example: with pack "com.elvito.ide", "/src/com/elvito/ide/MyTaglet.class" gives the path
        // "/src/" and the name "com.elvito.ide.MyTaglet". If the package is not found, only the class
        // name is used and the path is left empty.
        String tmpDirectory = canonicalPath.replace(Control.fileSep.charAt(0), '.');
        int pp = tmpDirectory.indexOf(Control.pack);
        if (pp > -1) {
          // Cutting canonicalPath at pp is valid because replace swapped single characters only,
          // so positions in tmpDirectory and canonicalPath are the same.
          tmpDirectory = canonicalPath.substring(0, pp);
          myFileName = Control.pack + "." + className;
        } else {
          tmpDirectory = "";
          myFileName = className;
        }
        tfTagletName.setText(myFileName);
        tfTagletPath.setText(tmpDirectory);
        retValue = true;
      }
      else retValue = false;
    }
    // An empty path, from cancel or a failed canonical path, leaves the output field unchanged.
    if (mode == 2) {
      if (canonicalPath.length() > 0) {
        tfOutputTarget.setText(canonicalPath);
      }
    }
    // The check is on the file name, so a chosen file whose canonical path could not be read still
    // returns true, with jdocCmdFile empty.
    if (mode == 3) {
      if (myFileName.length() > 0) {
        jdocCmdFile = canonicalPath;
        retValue = true;
      } else {
        jdocCmdFile = "";
        retValue = false;
      }
    }
    return retValue;          
  }

/**
   * Writes the javadoc command line built from the dialog fields
   * into a .jdp file chosen by the user.
   */
 public void handleStoreButton() {
   // init local variables  
   String msg = "";
   String tmpCmd = "";
   String tmpName = "";
   String userTags = "";
   String docletParms = "";
   String userTagsOpt = "";
   String tagletName = "";
   String tagletPath = "";
   String outputTarget = "";
   String addPack = "";    
   String tagletInfo = "";
   File saveFile = null;
   String fName = "";
   String myFileName = "";
   String jopt = "";
   int ppos = -1; 
   int lnt = -1; 
   int lls = -1;
   int kk = 0;
   int j = 0;
   String back = null;
   File fl = null;
   
   tagletName = tfTagletName.getText();
   tagletPath = tfTagletPath.getText();
   userTags = tfUserTags.getText();
   outputTarget = tfOutputTarget.getText();
   docletParms = tmpStdOpt;
   addPack = tfAddPack.getText();
   
   tagletName  = tagletName.trim(); tagletPath  = tagletPath.trim();
   // The -taglet and -tagletpath options are written together, and only when a taglet name exists;
   // fillWindowFields relies on -taglet coming before -tagletpath.
   if (tagletName.length() > 0) 
       tagletInfo = "-taglet " + tagletName + " -tagletpath " + tagletPath;
   userTagsOpt = "-J-DuserTags=" + doubleQuote + userTags.trim() + doubleQuote; 
   outputTarget = outputTarget.trim(); docletParms = docletParms.trim();
   addPack = addPack.trim(); 

   String tmpBasic = Control.basCmdRun;
   // The javadoc program is found by replacing everything from the last "java" (case-insensitive)
   // in basCmdRun. Example: "C:\jdk\bin\java.exe" gives "C:\jdk\bin\javadoc.exe". Without "java",
   // message 113 is shown and nothing is written.
   int tmppos1 = tmpBasic.toLowerCase().lastIndexOf("java");  
   if (tmppos1 < 0) {
     tfMessages.setText(Message.getMessage(113));
     return;
    }
   String tmpCmd1 = tmpBasic.substring(0,tmppos1)+"javadoc.exe"; int pos1 = 0; int pos2 = 0;

   // Befehlstext aufbauen
   tmpCmd = tmpCmd1+" " + userTagsOpt + " " + tagletInfo + " " + docletParms + " -classpath ";
   // klassen Suchpfad dazu
   String incPath  = Control.selClassPath.trim();
   if (incPath.endsWith(Control.fileSep)) incPath = incPath.substring(0,incPath.length());
   //Parameter für Klassen Suchpfad dazu
   tmpCmd = tmpCmd + " " + incPath;
   //Output dir parms anfügen    
   tmpCmd = tmpCmd + " -d " + outputTarget + " " + Control.pack + " " + addPack ;
    
   if (handleFileDialog(3, c06, JFileChooser.SAVE_DIALOG)) { //Save Dialog ok      
     myFileName = jdocCmdFile;
     myFileName = myFileName.trim(); // remove leading and trailing blanks
     // Forces the .jdp extension. The dot is searched only after the last separator, so dots in
     // folder names are ignored. Example: "run" becomes "run.jdp" and "run.txt" becomes "run.jdp".
     if (!(myFileName.toLowerCase().endsWith(".jdp"))) {
       pos1 = myFileName.indexOf('.', myFileName.lastIndexOf(Control.fileSep));
       if (pos1 < 0) myFileName = myFileName+".jdp";
       else myFileName = myFileName.substring(0, pos1)+".jdp";
     }    
     saveFile = new File(myFileName); 
     try {
       // createNewFile does nothing when the file already exists; the FileWriter then overwrites
       // its content.
       saveFile.createNewFile(); 
       FileWriter liwr = new FileWriter(saveFile);
       // Writes the command as a single line without a line separator.
       liwr.write(tmpCmd,0,tmpCmd.length());
       liwr.close();               
       tfMessages.setText(Message.getMsgAndInsert(159, myFileName));
     } catch (IOException e) {
         tfMessages.setText(Message.getMsgAndInsert(8, myFileName));
     }    
   } else tfMessages.setText(Message.getMessage(6));
  
  return;
 }


/**
   * Loads a stored javadoc command line from a file chosen by the user
   * and fills the dialog fields with it.
   */
 public void handleLoadButton() {
   // init local variables
   int dType = 0;
   int pos1 = 0;
   String msg = "";
   char[] data = {};
   int inVal = -1; 
   int numRead = 0;    
   StringBuffer myData = new StringBuffer();
   boolean done = false;
   File readFile = null;
   String fName = "";  
   // Reads every line of the chosen file and joins them without separators, so a command split
   // over several lines is rejoined directly. At end of file it closes the reader, shows message
   // 110 and fills the fields. Cancel shows message 111, a missing file message 11, and other read
   // errors message 9.
   if (handleFileDialog(3, c07, JFileChooser.OPEN_DIALOG)) { //Load Dialog ok 
     fName = jdocCmdFile;
     readFile = new File(fName);  
     try {
       BufferedReader liwr = new BufferedReader(new FileReader(readFile));
       // read command from File and put into StringBuffer for further processing
       done = false; 
       while (!done) {
         String tmpCmd = liwr.readLine();
         if (tmpCmd == null) {
           liwr.close();
           done = true; 
           tfMessages.setText(Message.getMsgAndInsert(110, fName));
           fillWindowFields(myData.toString()); 
         }
         else myData.append(tmpCmd);          
       } // Ende while
     } catch (FileNotFoundException e) {
         tfMessages.setText(Message.getMessage(11));
     } catch (IOException e) {
         tfMessages.setText(Message.getMsgAndInsert(9, fName));
     }
   } else tfMessages.setText(Message.getMessage(111));
   return;
 }

/**
   * Splits a stored javadoc command line and puts its parts into the dialog fields.
   */ 
public void fillWindowFields(String jopt) {
   // init local variables
  int tmppos = 0;
  int pos1 = 0;
  String tmpCmd = "";
  String userTags = "";
  String taglet = "";
  String docletParms = "";
  String outputTarget = "";
  String addPack = "";    
  String classInfo = "";
  
  // Drops everything before the first '-'. In a stored command that is the javadoc program path
  // and its blank, so a '-' inside that path would cut there instead.
  jopt = jopt.substring(jopt.indexOf('-')); // cut unused prefix
  // sed 1 userTags option
  tmpCmd = "-J-DuserTags=" + doubleQuote;
  pos1 = jopt.indexOf(tmpCmd); userTags = "";
  if (pos1 > -1) {
    tmppos = jopt.indexOf(doubleQuote, pos1+tmpCmd.length()); // search ending double quote 
    if (tmppos > pos1) userTags = jopt.substring(pos1+tmpCmd.length(), tmppos);
  }
  userTags = userTags.trim();
  tfUserTags.setText(userTags);
  // remove userTags chapter from Parms
  jopt = jopt.substring(0, pos1)+jopt.substring(tmppos+1);
  
  // sed 2 remove taglet option
  jopt = jopt.trim();
  // The taglet name is the text between "-taglet" and the next '-', which in a stored command is
  // the start of -tagletpath. Without a taglet option both taglet fields end up empty and jopt is
  // left unchanged.
  pos1 = jopt.indexOf("-taglet"); tmppos = -1; taglet = "";
  if (pos1 > -1) {
    tmppos = jopt.indexOf('-', pos1+7); // -taglet has 7 Characters
    if (tmppos > pos1) taglet = jopt.substring(pos1+7, tmppos);
  }
  taglet = taglet.trim();
  tfTagletName.setText(taglet);
  // remove taglet chapter from Parms
  if (pos1 > -1 && tmppos > pos1) jopt = jopt.substring(0, pos1)+jopt.substring(tmppos);
    
  // sed 3 tagletPath
  jopt = jopt.trim();
  // The same cut for -tagletpath; its value ends at the next '-', normally the first doclet option
  // or -classpath.
  pos1 = jopt.indexOf("-tagletpath"); tmppos = -1; taglet = "";
  if (pos1 > -1) {
    tmppos = jopt.indexOf('-', pos1+11); // -tagletpath has 11 Characters
    if (tmppos > pos1) taglet = jopt.substring(pos1+11, tmppos);
  }
  taglet = taglet.trim();
  tfTagletPath.setText(taglet);
  // remove taglet path chapter from Parms
  if (pos1 > -1 && tmppos > pos1) jopt = jopt.substring(0, pos1)+jopt.substring(tmppos);

  // sed4 holen der class Options, falls vorhanden 
  pos1 = jopt.indexOf('-'); tmppos = -1;
  if (pos1 > -1) {
    tmppos = jopt.indexOf("-classpath");
    if (tmppos > -1) docletParms = jopt.substring(pos1, tmppos);
  }
  docletParms = docletParms.trim();
  setStdDocParmValue(docletParms);
  // remove docletParms chapter from Parms
  jopt = jopt.substring(0, pos1)+jopt.substring(tmppos);

  // sed5  Outputdir chapter
  jopt = jopt.trim();
  // The output folder is the text between "-d " and the next blank, so a folder name that contains
  // a blank is cut at that blank.
  pos1 = jopt.indexOf("-d "); tmppos = -1; outputTarget = "";
  if (pos1 > -1) {
    tmppos = jopt.indexOf(' ', pos1+3); // "-d " has 3 Characters
    if (tmppos > pos1) outputTarget = jopt.substring(pos1+3, tmppos);
  }
  outputTarget = outputTarget.trim();
  tfOutputTarget.setText(outputTarget);
  // remove output dir chapter from Parms
  jopt = jopt.substring(0, pos1)+jopt.substring(tmppos);

  // sed6 remove Section entries
  jopt = jopt.trim();
  // Extra packages are whatever follows the last "pack " in the rest of the line. Example: with
  // pack "p.q", "... -d /out p.q a.b c.d" gives "a.b c.d". When Store wrote no extra packages, the
  // trailing blank was trimmed away above, so "p.q " is not found and the field becomes empty.
  pos1 = jopt.lastIndexOf(Control.pack+" "); tmppos = jopt.length(); addPack = "";
  if (pos1 > -1 && tmppos > pos1) addPack = jopt.substring(pos1+Control.pack.length());
  addPack = addPack.trim();                 
  tfAddPack.setText(addPack);
  // remove section info to have base java parms
  if (pos1 > -1) docletParms = jopt.substring(0,pos1); // position of Section candidate
  docletParms = docletParms.trim();
  return;
}  
  
/**
 * Keeps at most one project selection dialog, shared through Control.theSelProjDialog. A new one
 * receives this dialog as its last argument; an existing one is only raised and made visible.
 */
public void showSelProjDialog () {
    if (Control.theSelProjDialog == null) {
      SelProjDialog selDialog = new SelProjDialog(Control.theControl, c08, "J", this);
      selDialog.setVisible(true);
      Control.theSelProjDialog = selDialog;
    } else {
      Control.theSelProjDialog.toFront();
      Control.theSelProjDialog.setVisible(true);
    }
  }
 
}
