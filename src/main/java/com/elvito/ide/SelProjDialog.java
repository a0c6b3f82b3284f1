package com.elvito.ide;

import java.awt.Dialog;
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
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.Border;

/**
 * This dialog presents a selection between all project names and provides standard dialog actions.
 * The action "update" is only offered when the dialog is configured for starting a project.
 * 
 * @see Project
 */
public class SelProjDialog extends JDialog implements WindowListener, 
                                                      ActionListener, 
                                                      ComponentListener, 
                                                      MouseListener {

public static String theCopyright   = "© Pat Example, 2000";  
  private static Dimension dialogDimension = new Dimension(250, 150);
  
  /** the comboboxString */
  public static String cbPn = "pNam";
  
  // strings variables
  public static String fl1, fl2;
  public static String blS, blSel, blC, blU;
  
  // private local data fields
  private JButton         startButton,
                          cancelButton,
                          updateButton;
  private JPanel          buttonContainer;
  private JLabel          projectLbl;
  private JLabel          docLbl;
  private JTextField      tfMessages;
  private JComboBox<String> cbProjNames;  
  private Vector<String>   theProjNames;   // holds all defined project names
  private String          msg;
  private boolean         selectionError = false;
  private String          wrongParm = "";
  
  private Border	        buttonBorderRaised	= Control.buttonBorderRaised;
  private Border	        buttonBorderLowered	= Control.buttonBorderLowered;
  private JButton			    aButton;
    
  private GridBagLayout   gb = new GridBagLayout();
  private GridBagConstraints gbc;
  private Insets          borders = new Insets(3, 5, 3, 5);
  
  private Point           ownerLoc,
                          windowLoc;
                          
  private Control         winOwner;
  private String          dlgType        = "";
  private String          projName       = "";
  private String          erronousParm   = "";
  
  private Dialog          theParentDlg = null;
  
  
/**
 * Class Constructor.
 * <br>The caller must provide the type of behaviour. This is: P for 'start project', 
 * J for selecting a project for the parent dialog, any other value for displaying the
 * project documentation.
 * 
 * @param owner the invoking main window, also used for positioning the dialog.
 * @param title The individual title to be displayed after the constant part of the 
 *              frame title.
 * @param dlgType pass "P", "J" or another value to get a version configured as STARTPROJECTDIALOG,
 *        as selection dialog for the parent dialog or as DISPLAYPROJECTDOCDIALOG.
 * @param theParentDlg the dialog that receives the selected project name, only used with type "J".
 */
  SelProjDialog(Control owner, String title, String dlgType, Dialog theParentDlg)
  {
    // Non-modal, so the main window stays usable while the dialog is open; the owner is a Control,
    // which the cast-free use of winOwner below relies on.
    super(owner, title, false);
    
    this.addWindowListener(this);
    
    // Must run before any button or label is built, because the static strings blS, blSel, blC,
    // blU, fl1 and fl2 are only filled here and a JButton keeps the text it was given.
    LangConst.setSelProjDialogLang(Control.lc);  // retrieve language constants
    
    winOwner   = owner;
    ownerLoc   = winOwner.getLocationOnScreen();
    // The x offset follows the owner's screen position, but y is taken from
    // Control.theControl.windowHight as it stands, not from the owner's location.
    windowLoc = new Point( ownerLoc.x + 100 , Control.theControl.windowHight);
    
    this.dlgType = dlgType;
    
    this.setFont(Control.swingDialogFont);
    this.setForeground(Control.colorDARKBLUE);
    this.setBackground(Control.colorLIGHTGREY);
    this.getContentPane().setLayout(gb);
    
    // Type "J" labels the start button blSel, so actionPerformed routes its click to
    // handleSelectButton; every other type routes it to handleStartButton through blS.
    if (this.dlgType.compareTo("J") == 0 ) {
        startButton = new JButton(blSel);
        
        this.theParentDlg = theParentDlg;
    }
    else {
      startButton = new JButton(blS);
    }
    
    cancelButton = new JButton(blC);
    updateButton = new JButton(blU);
    
    projectLbl   = new JLabel(fl1);
    projectLbl.setForeground(Control.colorDARKBLUE);
    projectLbl.setFont(Control.swingDialogFont);
    
    docLbl   = new JLabel(fl2);
    docLbl.setForeground(Control.colorDARKBLUE);
    docLbl.setFont(Control.swingDialogFont);
    
    tfMessages = new JTextField(64);
    tfMessages.setFont(Control.textFont);
    tfMessages.setForeground(Control.colorRED);
    tfMessages.setEditable(false);
    tfMessages.setBorder(Control.fieldBorder);
    tfMessages.setText("");
    
    // Initial capacity 0, growing by one element at a time; the combo box is built on this same
    // Vector, so it must be filled before the combo box is created.
    theProjNames = new Vector<String>(0, 1);
    fillProjectList();
    
    cbProjNames = new JComboBox<String>(theProjNames);
    cbProjNames.setFont(Control.textFont);
    cbProjNames.setForeground(Control.colorBLACK);
    cbProjNames.setBorder(Control.fieldBorder);
    // The combo box fires with command cbPn on every selection, and actionPerformed stores the
    // chosen item in projName.
    cbProjNames.addActionListener(this);
    cbProjNames.setActionCommand(cbPn);
    
    buttonContainer = new JPanel();
    buttonContainer.setLayout(new GridLayout(1, 3, 6, 2));
    
    startButton.setFont(Control.swingButtonFont);
    startButton.setForeground(Control.colorWHITE);
    startButton.setBackground(Control.colorDARKGREY);
    startButton.setBorder(buttonBorderRaised);
    startButton.addActionListener(this);
    startButton.addMouseListener(this);
    cancelButton.setFont(Control.swingButtonFont);
    cancelButton.setForeground(Control.colorWHITE);
    cancelButton.setBackground(Control.colorDARKGREY);
    cancelButton.setBorder(buttonBorderRaised);
    cancelButton.addActionListener(this);
    cancelButton.addMouseListener(this);
    updateButton.setFont(Control.swingButtonFont);
    updateButton.setForeground(Control.colorWHITE);
    updateButton.setBackground(Control.colorDARKGREY);
    updateButton.setBorder(buttonBorderRaised);
    updateButton.addActionListener(this);
    updateButton.addMouseListener(this);
    
    // Only type "P" adds the update button to the panel, so with other types it is neither shown
    // nor clickable.
    if (this.dlgType.compareTo("P") == 0) {
       updateButton.setEnabled(true);
       
       buttonContainer.add(updateButton);
    } else {
      updateButton.setEnabled(false);
    }
    
    buttonContainer.add(cancelButton);
    buttonContainer.add(startButton);
    
    buttonContainer.validate();
    
    // ============================================================================
    // dialog layout definition
    gbc = new GridBagConstraints();
    gbc.fill = GridBagConstraints.NONE;
    gbc.insets = borders;
    gbc.gridx = 0;
    gbc.gridy = 0;
    gbc.gridwidth  = 1;
    gbc.gridheight = 1;
    gbc.anchor = GridBagConstraints.WEST;
    gbc.weightx = 1.0;
    gbc.weighty = 1.0;
    
    // first line
    
    if ( this.dlgType.compareTo("P") == 0) getContentPane().add(projectLbl, gbc);
              else     getContentPane().add(docLbl, gbc);
    
    
    // 2nd line
    gbc = new GridBagConstraints();
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.insets = borders;
    gbc.gridx = 0;
    gbc.gridy = 1;
    gbc.gridwidth  = 1;
    // Spanning rows 1 to 3 with weighty 4.0 gives the combo box most of the extra height; the
    // message field therefore sits at row 4 and the buttons at row 5.
    gbc.gridheight = 3;
    gbc.anchor = GridBagConstraints.NORTHWEST;
    gbc.weightx = 1.0;
    gbc.weighty = 4.0;
    getContentPane().add(cbProjNames, gbc);
    
    // 5th line - Message display
    gbc = new GridBagConstraints();
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.insets = borders;
    gbc.gridx = 0;
    gbc.gridy = 4;
    gbc.gridwidth  = 1;
    gbc.gridheight = 1;
    gbc.anchor = GridBagConstraints.SOUTHWEST;
    gbc.weightx = 1.0;
    gbc.weighty = 1.0;
    getContentPane().add(tfMessages, gbc);
    
    // last line
    gbc = new GridBagConstraints();
    gbc.fill = GridBagConstraints.BOTH;
    gbc.insets = borders;
    gbc.gridx = 0;
    gbc.gridy = 5;
    gbc.gridwidth  = 1;
    gbc.gridheight = 1;
    gbc.anchor = GridBagConstraints.WEST;
    gbc.weightx = 1.0;
    gbc.weighty = 2.0;
    getContentPane().add(buttonContainer, gbc);
    
    // ============================================================================
    
    this.validate();
    this.pack();
    this.setResizable(true);
    // The fixed size set after pack() overrides the packed size, so the dialog opens at 250 x 150
    // whatever its content would need.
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
  
  /** not yet implemented */  
  public void mouseClicked(MouseEvent e) {}
  
  /** not yet implemented */
  public void mouseEntered(MouseEvent e) {}
  
  /** shows the button raised again when the mouse leaves it */
  public void mouseExited (MouseEvent e) {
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
  
  /**<br>Reaction on clicking the windows close 'X' button.*/
  public void windowClosing(WindowEvent e)
  {
    // Reached only for this dialog's own window because it registers itself; closing it behaves
    // like Cancel.
    if(e.getWindow().equals(this)) {
        handleCancelButton();
    }
  }
  
  /** not yet implemented */
  public void windowIconified(WindowEvent e) {}
  
  /** not yet implemented */  
  public void windowOpened(WindowEvent e) {}
  
  /** <br>not yet implemented */
  public void componentHidden(ComponentEvent e) {}
  
  /** <br>not yet implemented */
  public void componentMoved(ComponentEvent e) {}
  
  /** <br>not yet implemented */
  public void componentResized(ComponentEvent e) {}
  
  /** <br>not yet implemented */
  public void componentShown(ComponentEvent e) {}
  
  
  /**
   * Called from all the actively clicked pushbuttons and also when the selection chooser
   * put out with defined projects is used (for project selection).
   * <br>Means, that choice selection is handled immedeatly here.
   * @param e the event that following clicking an active GUI component
   */
  public void actionPerformed (ActionEvent e)
  {
    boolean handled = false;
    
    String actionCommand = e.getActionCommand();
    System.gc();
    
    // Without this, a click before any combo selection would leave projName empty, although the
    // combo box already shows the first project; with an empty project list it stays empty and the
    // handlers report message 60.
    if ( projName.length() ==0 ) {
       if ( theProjNames.size() > 0 ) projName = theProjNames.get(0);
    }
    
    // Commands are compared with the label texts, so two language strings that are equal would run
    // more than one handler for one click.
    if (actionCommand.equals(blU)) {
        tfMessages.setText("");
        handled = true;
        handleUpdateButton();
    }
    if (actionCommand.equals(blS)) {
        tfMessages.setText("");
        handled = true;
        handleStartButton();
    }
    if (actionCommand.equals(blSel)) {
        tfMessages.setText("");
        handled = true;
        handleSelectButton();
    }
    // The message field is not cleared here, since the dialog is disposed anyway.
    if (actionCommand.equals(blC)) {
      handled = true;
      handleCancelButton();
    }
    if (actionCommand.equals(cbPn)) {
        handled = true;
        projName = (String) cbProjNames.getSelectedItem();
    }
  }
  
  /**
   * to be used for setting an erronous parameter name in the message text
   * @param str the parameter name (either file type or directory name/tree
   */
  public void setErronousParm(String str) {
     erronousParm = str;
  }
  
  
  private void handleSelectButton() {
      ObjectChainElement ce          = null;
      Project         p           = null;
    
      GenJarDialog  gjd;
      StartJavaDocDialog sjdd;
      try {
          sjdd = null;
          // Only one of gjd and sjdd stays non-null: the cast decides whether the parent is a
          // GenJarDialog or, failing that, a StartJavaDocDialog.
          gjd = (GenJarDialog) theParentDlg;
      }
      catch (Exception ex) {
          gjd = null;
          sjdd = (StartJavaDocDialog) theParentDlg;
      }
    
    // With an empty name nothing is passed to the parent and the dialog stays open.
    if ( projName.length() > 0 ) {
      if (sjdd != null) sjdd.resetAddPackField(projName);
      if (gjd  != null) gjd.resetAddPackField(projName);
  }
  }
  
  
  private void handleStartButton() {
    Project             proj = null;
    Project         p;
    int             errorCount, rc;
    boolean         extMode;
    

    if ( dlgType.compareTo("P") == 0 ) {
        if ( projName.length() < 1 ) {
          msg = Message.getMessage(60);
          tfMessages.setText(msg);
          selectionError = true;
        }
        else {
          // The name comes from the list that fillProjectList built earlier, so the project may
          // have been removed since; message 71 covers that case.
          proj = Project.testExistence(projName);
          if ( proj == null ) {  // the selected project was not found, because it is not defined
            msg = Message.getMessage(71);
            tfMessages.setText(msg);
            selectionError = true;
          }
          else {
            // A positive rc is an error count; it and the parameter set through setErronousParm
            // are inserted into message 70 and the dialog stays open.
            rc = Project.openProject(projName, this, null);
            if ( rc > 0 ) {
              msg = Message.getMsgAndInsert2(70, String.valueOf(rc), erronousParm);
              tfMessages.setText(msg);
              Control.theControl.updateMessage(msg);
            }
            else {
              // The following steps run only after a successful open: the menus are rebuilt and
              // the UML entry is enabled only when a UML command is configured.
              Control.theControl.projectSelected(true);    // project selection is closed now

              if ( Control.basCmdEdit.indexOf("JadeEdit") > -1  )
                   Control.theControl.setExtEditorMenuMode(false);

              msg = Control.theControl.buildFileMenuItems();    // rebuild the FILE menu and register all actionListeners
              Control.theControl.updateMessage(msg);
              
              if ( Control.basCmdUML.length() == 0 )
              	Control.theControl.startUML.setEnabled(false);
              else
              	Control.theControl.startUML.setEnabled(true);
              	
              // Disposing through handleCancelButton also clears Control.theSelProjDialog.
              handleCancelButton();
            }
          }
        }
    }
    else {
        if ( projName.length() < 1 ) {
          msg = Message.getMessage(60);
          tfMessages.setText(msg);
          selectionError = true;
        }
        else {
           // An empty result means the project was not found; checkFile then decides whether
           // message 72 is shown.
           String helpfile = setProjDocParms(projName);
           boolean res = Parameter.checkFile(helpfile);
           if ( !res ) {
             msg = Message.getMessage(72);
             tfMessages.setText(msg);
           }
           else {
                      
            winOwner.invokeBrowser("API", helpfile);
            handleCancelButton();
           }
        }
    }
  }
  
  private void selectParameter(String pName, String pArg)
  {
    Parameter        te = null;
    String           nam = pName;
    String           arg = pArg;
    
    int              errno = 0;
    
    
    // An empty argument after trimming is never looked up, so te stays null and nothing is
    // assigned.
    arg = arg.trim();
    
    if ( arg.length() == 0  ) te = null;
    else                      te = Parameter.testExistence(nam, arg);
      
      if ( te != null ) {
        if ( nam.compareTo("BC_BRWS") == 0 )  {
          // A failed validation is only counted; the argument is still assigned to the command
          // field, and selectionError is set afterwards.
          if (!Parameter.validateParm(3, arg)) { errno++; }
             Control.basCmdHelp = arg;
        }
        if ( nam.compareTo("BC_EDIT") == 0 )  {
          if (!Parameter.validateParm(3, arg)) { errno++; }
             // BC_EDIT sets both the edit and the new-file command to the same value.
             Control.basCmdEdit = arg;
             Control.basCmdNew  = arg;
        }
        if ( nam.compareTo("BC_HTML") == 0 )  {
          if (!Parameter.validateParm(3, arg)) { errno++; }
             
             Control.basCmdHTML = arg;             
        }        
        if ( errno > 0 ) selectionError = true;
     }
  }
  
/**
 * Handles clicking the CANCEL button.
 */
  private void handleCancelButton() {
  	// Clears the owner's reference first, so that a later request creates a new dialog instead of
  	// reusing a disposed one.
  	Control.theSelProjDialog = null;
    this.dispose();
  }
  
/**
 * Reaction on clicking the dialog UPDATE button, which is only enabled when called with the 
 * dialogType 'P'.
 * When a project definition is to be updated (this is what is only allows) the 'DefineProjectDialog' needs
 * to be launched with the name of the project to be loaded.
 */
  private void handleUpdateButton() {

    if ( projName.length() < 1 ) {
      msg = Message.getMessage(60);
      tfMessages.setText(msg);
      selectionError = true;
    }
    else {
      Control.theControl.showDefineProjectDialog(projName);
      // Unlike Cancel, Control.theSelProjDialog is not cleared here.
      this.dispose();
    }
    
  }
  
  /**
   * to recompute the dialog's position when the main window has changed its location
   */
  public void adjustLocation(Frame theOwner) {
    ownerLoc = theOwner.getLocationOnScreen();
    // Uses a fixed offset of 100 / 55 from the owner's corner, unlike the y position chosen in the
    // constructor.
    this.setLocation( new Point( (ownerLoc.x + 100), (ownerLoc.y + 55) ) );
  }
  
  /**
   * Just for reading all defined project names into memory (into a <code> vector </code>).
   * 
   * @see Project
   */
  public void fillProjectList() {
    String         tempPrjNam;
    
    // The combo box was built on this Vector, so refilling it changes that list's content, and
    // duplicate names in the chain are kept.
    theProjNames.clear();  // make this Vector empty -> it is an instance variable
    
    ObjectChainElement ce = Control.definedProjChain.getFirstElement();
    while ( ce != null ) {
      Project proj = (Project)ce.getParmId();
      tempPrjNam   = proj.getProjName();
      
      theProjNames.addElement(proj.getProjName());
      
      ce = ce.getFollowingElement();
    }
  
  }
  
  /**
   * Requires a selected project name and returns the documentation index file address of this project,
   * built from the project library directory.<br>
   * The navigation is done linear, so there are no problems even at multiple entries with a selected
   * project name.
   * 
   * @param  projectName the selected project name to be handled
   * @return the documentation file address, empty if the project is not defined
   */
  public String setProjDocParms(String projectName)
  {
    ObjectChainElement ce = null;
    String           projLib = "", projName = "", indexFile = "";
    Project          proj = null;
    String           helpfile = "";
    

    ce = Control.definedProjChain.getFirstElement();
    
    // The first project whose name matches wins; later entries with the same name are not reached
    // because ce is set to null.
    while ( ce != null ) {  // is may have multiple occurance of the same project
      proj = (Project)ce.getParmId();
      projName = proj.getProjName();
      if ( projName.compareTo(projectName) == 0 ) {
        projLib  = proj.getProjLib();
            projLib = projLib.trim();
        // Only the part after the last dot is used, e.g. "a.b.Calc" with library "/lib" gives
        // "/lib/CalcDoc/index.html" (with "/" as separator); without a dot the whole name is used.
        projName = projectName.substring(projectName.lastIndexOf(".")+1);
            projName = projName.trim();
        // Avoids a doubled separator when the library path already ends with one.
        if ( projLib.endsWith(Control.fileSep) ) indexFile = projLib + projName + "Doc";
        else                             indexFile = projLib + Control.fileSep + projName + "Doc";
        
        helpfile = indexFile + Control.fileSep + "index.html";
        ce = null;
      }
      else {
        ce = ce.getFollowingElement();
      }
    }
    return(helpfile);
  }
    
}

/*
  end of SelProjDialog.java
 */
