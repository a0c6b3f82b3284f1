/*
 * Runs a non-modal Swing dialog that edits an ordered ObjectChain of Element objects, each with a
 * name, a type and a field width, for one container. The entry combo box lists each element as
 * "name - type". Picking an entry loads its values into the edit fields, and the buttons add after
 * the selection, change, remove, move up or down, or open a nested dialog of this same class on a
 * Panel-type element's own chain. Each edit changes the shared chain, then rebuilds allEntries and
 * installs a fresh combo model. Open dialogs form a cascade through actParent and actChild: each
 * dialog has at most one open child, and closing one also closes its descendants.
 */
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
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.Vector;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.Border;

/**
 * The dialog is its own window listener, mouse listener for every button, and action listener for
 * every button and both combo boxes, so all events are handled by the methods below.
 */
public class GenDialogElem extends JDialog implements WindowListener,ActionListener,MouseListener {

   private static String theCopyright = "© Jane Doe, 2000";

   /**
    * Shared starting size; it is applied after pack(), so it replaces the packed size.
    */
   private static Dimension dialogDimension = new Dimension(350,340);

   // labels are set by LangConst
   public static String blfC;
   /**
    * The bl* strings are button texts, and also the buttons' action commands because no other
    * command is set; actionPerformed matches on them, so they must be non-null and differ from
    * each other and from actE and actT. Being static, all instances share them, and every
    * constructor call reloads them.
    */
   public static String blaE;
   public static String blcE;
   public static String blrE;
   public static String blMd;
   public static String blMu;
   public static String tlCn;
   public static String tlEl;
   public static String tlEt;
   public static String tlEn;
   public static String tlFw;

   /**
    * Action commands of the entry combo and the type combo; actionPerformed tells combo events
    * from button events by them.
    */
   public static String actE = "actE";
   public static String actT = "actT";

   private JLabel               conName;
   private JTextField           tfConName;
   private JLabel               elemList;
   private JComboBox            cbElemList;
   /**
    * Backing data of cbElemList: one "name - type" string per chain element in chain order, or the
    * single placeholder "no entries"; list index i stands for chain position i+1.
    */
   private Vector               allEntries;
   private DefaultComboBoxModel dfmEntries;
   /**
    * Index of the selected entry in cbElemList, updated on each actE event; the handlers turn it
    * into the 1-based chain position selIndE+1.
    */
   private int                  selIndE=0;
   private String               selEntry="";
   private JLabel               elemName;
   private JTextField           tfElemName;
   private JLabel               elemType;
   private JComboBox            cbElemType;
   private int                  selIndT=0;
   /**
    * Type used by Add and Change; it follows cbElemType through actT events rather than being read
    * from the combo box when needed.
    */
   private String               selType="Button";
   private JLabel               elemWidth;
   private JTextField           tfElemWidth;
   private JTextField           tfMessages;
   private int                  textWidth;
   private String               actContName;
   private Border               buttonBorderRaised=Control.buttonBorderRaised;
   private Border               buttonBorderLowered=Control.buttonBorderLowered;
   /**
    * aButton is scratch storage for the mouse handlers, overwritten on every mouse event.
    */
   private JButton              aButton,adElButton,chElButton,rmElButton,flCnButton,mvUpButton,mvDwButton;
   private JPanel               buttonContainer1,buttonContainer2;

   private GridBagLayout        gb=new GridBagLayout();
   private GridBagConstraints   gbc;
   private Insets               borders=new Insets(3,5,3,5);
   private Point                ownerLoc,windowLoc;
   /**
    * The owner frame as a Control; it is passed on as the owner of child dialogs.
    */
   private Control              winOwner;
   /**
    * Message buffer: handlers replace it with a fresh buffer, append at most one message and then
    * show it in tfMessages.
    */
   private StringBuffer         msgTxt;
   /**
    * The chain this dialog edits, held by reference, so edits reach whoever supplied it, such as a
    * container element's own chain in handleFillContainer.
    */
   private ObjectChain          defElemChain;
   /**
    * actChild is non-null while a sub-dialog is open and blocks opening another; actParent is the
    * dialog that opened this one.
    */
   private Dialog               actParent=null,actChild=null;
   /**
    * Element last loaded by handleStateChange and the target of Change; it is null until an entry
    * is picked and again after a removal.
    */
   private Element              selElement=null;
   private int                  actFunction;
   /**
    * constructor
    *
    * This dialog is used for the definition of the fields
    * defined in a container.
    */
   public GenDialogElem(Frame owner,Dialog parentWin,String pTitle,String argContName,
                        ObjectChain argElemChain,int fUse) {
      // The owner must be a Control or the cast below fails. The dialog opens 145 pixels right of
      // and 80 below the owner's screen position, so the owner must already be showing for
      // getLocationOnScreen.
      super(owner,pTitle,false);
      addWindowListener(this);
      winOwner=(Control)owner;
      actParent=parentWin;
      actFunction=fUse;
      ownerLoc=owner.getLocationOnScreen();
      windowLoc=new Point(ownerLoc.x+145,ownerLoc.y+80);
      this.setFont(Control.swingDialogFont);
      this.setForeground(Control.colorDARKBLUE);
      this.setBackground(Control.colorLIGHTGREY);
      // Must run before any button or label is built, since they take the static label strings at
      // construction time.
      LangConst.setGenDialogElemLang(Control.lc);
      chElButton=new JButton(blcE);
      adElButton=new JButton(blaE);
      rmElButton=new JButton(blrE);
      flCnButton=new JButton(blfC);
      mvUpButton=new JButton(blMu);
      mvDwButton=new JButton(blMd);
      conName=new JLabel(tlCn);
                    conName.setFont(Control.swingDialogFont);
                    conName.setForeground(Control.colorDARKBLUE);
      elemList=new JLabel(tlEl);
                    elemList.setFont(Control.swingDialogFont);
                    elemList.setForeground(Control.colorDARKBLUE);
      elemType=new JLabel(tlEt);
                    elemType.setFont(Control.swingDialogFont);
                    elemType.setForeground(Control.colorDARKBLUE);
      elemName=new JLabel(tlEn);
                    elemName.setFont(Control.swingDialogFont);
                    elemName.setForeground(Control.colorDARKBLUE);
      elemWidth=new JLabel(tlFw);
                    elemWidth.setFont(Control.swingDialogFont);
                    elemWidth.setForeground(Control.colorDARKBLUE);

      defElemChain=argElemChain;
      actContName=argContName;
      tfConName=new JTextField(64);
      tfConName.setFont(Control.textFont);
      tfConName.setForeground(Control.colorBLACK);
      tfConName.setBorder(Control.fieldBorder);
      tfConName.setEditable(false);
      tfConName.setText(actContName);
      // vector of all element entries
      allEntries=new Vector(0,1);
      // Fills the vector before the combo box is built from it, so the list opens with the chain's
      // current contents.
      fillEntryList();
      // entry list
      cbElemList=new JComboBox(allEntries);
      cbElemList.setFont(Control.textFont);
      cbElemList.setForeground(Control.colorBLACK);
      cbElemList.setBorder(Control.fieldBorder);
      // The listener is added after construction, so the combo box's initial choice of its first
      // item raises no event and the edit fields stay empty until the user picks an entry.
      cbElemList.addActionListener(this);
      cbElemList.setActionCommand(actE);
      // entry type
      cbElemType=new JComboBox(GenDialogWin.entTypes);
      cbElemType.setFont(Control.textFont);
      cbElemType.setForeground(Control.colorBLACK);
      cbElemType.setBorder(Control.fieldBorder);
      cbElemType.addActionListener(this);
      cbElemType.setActionCommand(actT);
      // entry name
      tfElemName=new JTextField(64);
      tfElemName.setFont(Control.textFont);
      tfElemName.setForeground(Control.colorBLACK);
      tfElemName.setBorder(Control.fieldBorder);
      tfElemName.setEditable(true);
      tfElemName.setText("");
      // field width for some entries
      tfElemWidth=new JTextField(6);
      tfElemWidth.setFont(Control.textFont);
      tfElemWidth.setForeground(Control.colorBLACK);
      tfElemWidth.setBorder(Control.fieldBorder);
      tfElemWidth.setEditable(true);
      tfElemWidth.setText("");
      // message field
      tfMessages=new JTextField(64);
      tfMessages.setFont(Control.textFont);
      tfMessages.setForeground(Control.colorRED);
      tfMessages.setBorder(Control.fieldBorder);
      tfMessages.setEditable(false);
      tfMessages.setText("");
      // Two rows of three buttons: move up, move down and remove sit under the entry list; change,
      // add and fill container sit at the bottom.
      buttonContainer1=new JPanel();
      buttonContainer1.setLayout(new GridLayout(1,3,6,2));
      buttonContainer2=new JPanel();
      buttonContainer2.setLayout(new GridLayout(1,3,6,2));
      adElButton.setFont(Control.swingButtonFont);
      adElButton.setForeground(Control.colorWHITE);
      adElButton.setBackground(Control.colorDARKGREY);
      adElButton.setBorder(buttonBorderRaised);
      // The mouse listener only swaps the border to give a pressed look; every button gets the
      // same pair of listeners.
      adElButton.addMouseListener(this);
      adElButton.addActionListener(this);
      chElButton.setFont(Control.swingButtonFont);
      chElButton.setForeground(Control.colorWHITE);
      chElButton.setBackground(Control.colorDARKGREY);
      chElButton.setBorder(buttonBorderRaised);
      chElButton.addMouseListener(this);
      chElButton.addActionListener(this);
      flCnButton.setFont(Control.swingButtonFont);
      flCnButton.setForeground(Control.colorWHITE);
      flCnButton.setBackground(Control.colorDARKGREY);
      flCnButton.setBorder(buttonBorderRaised);
      flCnButton.addMouseListener(this);
      flCnButton.addActionListener(this);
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
      rmElButton.setFont(Control.swingButtonFont);
      rmElButton.setForeground(Control.colorWHITE);
      rmElButton.setBackground(Control.colorDARKGREY);
      rmElButton.setBorder(buttonBorderRaised);
      rmElButton.addMouseListener(this);
      rmElButton.addActionListener(this);
      buttonContainer1.add(mvUpButton);
      buttonContainer1.add(mvDwButton);
      buttonContainer1.add(rmElButton);
      buttonContainer1.validate();
      buttonContainer2.add(chElButton);
      buttonContainer2.add(adElButton);
      buttonContainer2.add(flCnButton);
      buttonContainer2.validate();

      // layout
      getContentPane().setLayout(gb);
      // Grid rows: 0 container name, 1 to 3 entry list, 4 first button row, 5 to 7 type, 8 name, 9
      // width, 10 messages, 11 second button row. Labels sit in column 0 with weightx 1 and fields
      // start at column 1 with weightx 20, so the fields take most of the extra width.
      gbc=new GridBagConstraints();
      gbc.fill=GridBagConstraints.HORIZONTAL;
      gbc.insets=borders;
      gbc.gridx=0;gbc.gridy=0;gbc.gridwidth=1;gbc.gridheight=1;
      gbc.anchor=GridBagConstraints.WEST;
      gbc.weightx=1;gbc.weighty=1;
      getContentPane().add(conName,gbc);
      gbc=new GridBagConstraints();
      gbc.fill=GridBagConstraints.HORIZONTAL;
      gbc.insets=borders;
      // gridy is left RELATIVE, so the field goes below whatever already occupies the columns from
      // 1 on, which here is row 0 beside its label; the other fields without a gridy are placed
      // the same way.
      gbc.gridx=1;gbc.gridwidth=GridBagConstraints.REMAINDER;gbc.gridheight=1;
      gbc.anchor=GridBagConstraints.WEST;
      gbc.weightx=20;
      getContentPane().add(tfConName,gbc);

      gbc=new GridBagConstraints();
      gbc.fill=GridBagConstraints.HORIZONTAL;
      gbc.insets=borders;
      gbc.gridx=0;gbc.gridy=1;gbc.gridwidth=1;gbc.gridheight=3;
      gbc.anchor=GridBagConstraints.NORTHWEST;
      gbc.weightx=1;gbc.weighty=10;
      getContentPane().add(elemList,gbc);
      gbc=new GridBagConstraints();
      gbc.fill=GridBagConstraints.HORIZONTAL;
      gbc.insets=borders;
      gbc.gridx=1;gbc.gridy=1;
      gbc.gridwidth=GridBagConstraints.REMAINDER;gbc.gridheight=3;
      gbc.anchor=GridBagConstraints.NORTHWEST;
      gbc.weightx=20;gbc.weighty=10;
      getContentPane().add(cbElemList,gbc);

      gbc=new GridBagConstraints();
      gbc.fill=GridBagConstraints.BOTH;
      gbc.insets=borders;
      gbc.gridx=0;gbc.gridy=4;gbc.gridwidth=GridBagConstraints.REMAINDER;gbc.gridheight=1;
      gbc.anchor=GridBagConstraints.WEST;
      gbc.weightx=1;gbc.weighty=1;
      getContentPane().add(buttonContainer1,gbc);

      gbc=new GridBagConstraints();
      gbc.fill=GridBagConstraints.HORIZONTAL;
      gbc.insets=borders;
      gbc.gridx=0;gbc.gridy=5;gbc.gridwidth=1;gbc.gridheight=3;
      gbc.anchor=GridBagConstraints.NORTHWEST;
      gbc.weightx=1;gbc.weighty=10;
      getContentPane().add(elemType,gbc);
      gbc=new GridBagConstraints();
      gbc.fill=GridBagConstraints.HORIZONTAL;
      gbc.insets=borders;
      gbc.gridx=1;
      gbc.gridwidth=GridBagConstraints.REMAINDER;
      gbc.gridheight=3;
      gbc.anchor=GridBagConstraints.NORTHWEST;
      gbc.weightx=20;gbc.weighty=10;
      getContentPane().add(cbElemType,gbc);

      gbc=new GridBagConstraints();
      gbc.fill=GridBagConstraints.HORIZONTAL;
      gbc.insets=borders;
      gbc.gridx=0;gbc.gridy=8;gbc.gridwidth=1;gbc.gridheight=1;
      gbc.anchor=GridBagConstraints.WEST;
      gbc.weightx=1;gbc.weighty=1;
      getContentPane().add(elemName,gbc);
      gbc=new GridBagConstraints();
      gbc.fill=GridBagConstraints.HORIZONTAL;
      gbc.insets=borders;
      gbc.gridx=1;gbc.gridwidth=GridBagConstraints.REMAINDER;gbc.gridheight=1;
      gbc.anchor=GridBagConstraints.WEST;
      gbc.weightx=20;
      getContentPane().add(tfElemName,gbc);

      gbc=new GridBagConstraints();
      gbc.fill=GridBagConstraints.HORIZONTAL;
      gbc.insets=borders;
      gbc.gridx=0;gbc.gridy=9;gbc.gridwidth=1;gbc.gridheight=1;
      gbc.anchor=GridBagConstraints.WEST;
      gbc.weightx=1;gbc.weighty=1;
      getContentPane().add(elemWidth,gbc);
      gbc=new GridBagConstraints();
      gbc.fill=GridBagConstraints.HORIZONTAL;
      gbc.insets=borders;
      gbc.gridx=1;gbc.gridwidth=GridBagConstraints.REMAINDER;gbc.gridheight=1;
      gbc.anchor=GridBagConstraints.WEST;
      gbc.weightx=20;
      getContentPane().add(tfElemWidth,gbc);

      // showing message window
      gbc=new GridBagConstraints();
      gbc.fill=GridBagConstraints.HORIZONTAL;
      gbc.insets=borders;
      gbc.gridx=0;gbc.gridy=10;gbc.gridwidth=4;gbc.gridheight=1;
      gbc.anchor=GridBagConstraints.WEST;
      gbc.weightx=1;gbc.weighty=1;
      getContentPane().add(tfMessages,gbc);

      gbc=new GridBagConstraints();
      gbc.fill=GridBagConstraints.BOTH;
      gbc.insets=borders;
      gbc.gridx=0;gbc.gridy=11;gbc.gridwidth=GridBagConstraints.REMAINDER;gbc.gridheight=1;
      gbc.anchor=GridBagConstraints.WEST;
      gbc.weightx=1;gbc.weighty=1;
      getContentPane().add(buttonContainer2,gbc);

      // msgTxt must exist before the setSelectedIndex call below, because that selection fires an
      // actT event and actionPerformed reads msgTxt first.
      msgTxt=new StringBuffer(120);msgTxt.append("");
      pack();
      setResizable(true);
      setSize(dialogDimension);
      setLocation(windowLoc);
      // Choosing type index 8 raises an actT event that already sets selType; the next line sets
      // the same value directly.
      cbElemType.setSelectedIndex(8);
      selType=GenDialogWin.entTypes[8];
   }

   // WindowListener methods
   public void windowActivated(WindowEvent e) {
   }
   public void windowDeactivated(WindowEvent e) {
   }
   public void windowDeiconified(WindowEvent e) {
   }
   public void windowClosed(WindowEvent e) {
   }
   public void windowClosing(WindowEvent e) {
      // Only the closing of this dialog itself triggers the shutdown of the cascade.
      if (e.getWindow().equals(this)) {
         handleExit();
      }
   }
   public void windowIconified(WindowEvent e) {
   }
   public void windowOpened(WindowEvent e) {
   }
   // MouseListener methods
   public void mouseClicked(MouseEvent e){
      // nothing happens here !
   }
   public void mouseEntered(MouseEvent e){
      // nothing happens here !
   }
   public void mouseExited(MouseEvent e){
      // restore the border when the mouse exits the button
      aButton=(JButton)e.getComponent();
      aButton.setBorder(buttonBorderRaised);
   }
   public void mousePressed(MouseEvent e){
      aButton=(JButton)e.getComponent();
      // Pressing lowers the border; releasing or leaving the button raises it again, so a press
      // dragged off the button does not leave it looking pressed.
      aButton.setBorder(buttonBorderLowered);
   }
   public void mouseReleased(MouseEvent e){
      aButton=(JButton)e.getComponent();
      aButton.setBorder(buttonBorderRaised);
   }

   /**
    * implementation of ActionListener
    */
   public void actionPerformed(ActionEvent e) {
      boolean okFlag=false;
      String actionCommand = e.getActionCommand();
      System.gc();
      // show the current message
      tfMessages.setText(msgTxt.toString());
      // ***************************************************** Add Element
      if (actionCommand.equals(blaE)) {
         okFlag=true;
         handleAddElement();
      }
      // **************************************************** Change Element
      if (actionCommand.equals(blcE)) {
         okFlag=true;
         handleChangeElement();
      }
      // ************************************************** Remove entry
      if (actionCommand.equals(blrE)) {
         okFlag=true;
         handleRemoveElement();
      }
      // **************************************************** Fill Container
      if (actionCommand.equals(blfC)) {
         okFlag=true;
         handleFillContainer();
      }
      // ****************************************************** Move entry Up
      if (actionCommand.equals(blMu)) {
         okFlag=true;
         handleMoveEntry("u");
      }
      // **************************************************** Move entry Down
      if (actionCommand.equals(blMd)) {
         okFlag=true;
         handleMoveEntry("d");
      }
      // ******** entry list action: fill all related fields with the info
      //                 of the selected entry
      if (actionCommand.equals(actE)) {
         okFlag=true;
         // Handlers that call setSelectedItem or setSelectedIndex on cbElemList reach this branch
         // at once, so selIndE and selElement follow the new selection before those handlers go
         // on.
         selIndE=cbElemList.getSelectedIndex();handleStateChange(selIndE);
      }
      // entry type action: remember the selected type
      if (actionCommand.equals(actT)) {
         okFlag=true;
         selIndT=cbElemType.getSelectedIndex();
         // An index of -1 means no type is selected, as when handleStateChange found no matching
         // type. Falling back to index 0 keeps selType a real type, and that setSelectedIndex(0)
         // re-enters this branch with index 0.
         if (selIndT>-1) {
             selType=GenDialogWin.entTypes[selIndT];
         } else {
             cbElemType.setSelectedIndex(0);
             selType=GenDialogWin.entTypes[0];
         }

      }
   }

   /**
    * Moves this dialog to the given point and each open descendant by the same +45,+55 step that
    * handleFillContainer uses, so the cascade keeps its shape: a parent at (100,100) puts its
    * child at (145,155) and the grandchild at (190,210).
    */
   public void adjustLocation(Point actLocation) {
      Point nextLocation=null;
      this.setLocation(actLocation);
      if (actChild!=null) {
         nextLocation = new Point(actLocation.x+45,actLocation.y+55);
         ((GenDialogElem)actChild).adjustLocation(nextLocation);
      }
   }

   /**
    * handle the data in the entry fields after
    * receiving a selection change (selection in the list of
    * all entries).
    */
   public void handleStateChange(int entryInd) {
      // Searches the chain in order for the first element whose "name - type" equals the entry
      // text at entryInd, which must be a valid list index. The placeholder matches nothing and
      // leaves the fields as they are.
      String actEntry="";
      String actElemName="";
      String actElemType="";
      int actElIndex=-1;
      // the container field needs no update
      actEntry=(String)allEntries.get(entryInd);
      ObjectChainElement  chainLocation=defElemChain.getFirstElement();
      while (chainLocation!=null) {
         Element aElement = (Element)chainLocation.getObjectId();
         actElemName=aElement.getElemName();
         actElemType=aElement.getElemType();
         if (actEntry.compareTo(actElemName+" - "+actElemType)==0) {
            selElement=aElement;
            // found entry point
            tfElemName.setText(actElemName);
            // Compares against the first 12 types; the last match wins, and no match leaves -1.
            for (int it=0;it<12;it++) {
               if (actElemType.compareTo(
                       GenDialogWin.entTypes[it])==0) {
                  actElIndex=it;
               }
            }
            // Selecting the type raises an actT event, so selType follows the loaded element and
            // Change keeps that type unless the user picks another.
            cbElemType.setSelectedIndex(actElIndex);
            tfElemWidth.setText(aElement.getFieldWidth());
            // Setting chainLocation to null ends the loop at the first match.
            chainLocation=null;
         } else {
            chainLocation=chainLocation.getFollowingElement();
         }
      }
      // reset all messages
      msgTxt=new StringBuffer(120);msgTxt.append("");
   }

   public void handleExit() {
      // Closes descendants first, depth-first, so closing any dialog also closes the whole cascade
      // below it.
      GenDialogElem aDialog = (GenDialogElem)actChild;
      if (aDialog!=null) aDialog.handleExit();
      // the parent may be one of several dialog types
      try {
         ((GenDialogWin)actParent).actChild=null;
      } catch(ClassCastException cce) {;}
      try {
         ((GenDialogElem)actParent).actChild=null;
      } catch(ClassCastException cce) {;}
      try {
         ((DefPaneContent)actParent).actChild=null;
      } catch(ClassCastException cce) {;}
      dispose();
   }

   /**
    * main data handling of 'Add Element'
    */
   public void handleAddElement() {
      boolean elemFlag=false,illFlag=false;
      // 1-based chain position of the selected entry; the new element goes right after it. With
      // entries "a - X" and "b - Y" and index 0 selected, cEntry is 1 and the new element lands
      // between a and b.
      int cEntry=selIndE+1;
      // read the information from the fields
      Object           aObject=defElemChain.getIdAtPos(cEntry);
      ObjectChainElement  chainLocation=defElemChain.findElementId(aObject);
      // Surrounding blanks are trimmed first and inner blanks become underscores: "  my field "
      // gives "my_field".
      String name  =tfElemName.getText().trim().replace(' ','_');
      // replace ' ' by '_':  names remain correct and unusual characters
      // are scanned out in the exporter.
      String type  =selType;
      String width =tfElemWidth.getText().trim();

      msgTxt=new StringBuffer(120);msgTxt.append("");
      // An empty name gives message 89; the type comes from selType, so it is normally non-empty.
      if ((name.length()<1)||(type.length()<1)) {
         msgTxt.append(Message.getMessage(89));
      } else {
         // check all stored names
         elemFlag=(Element.findElementByName(name,type)==null) ? false : true;
         // if not doubled: insert. If doubled: print msg
         if (elemFlag) {
            msgTxt.append(Message.getMsgAndInsert2(90,name,type));
         } else {
            // not doubled: check the elements
            illFlag=false;
            // For type index 2 the width must parse to 0 or 1, and it is stored in normal form:
            // "01" becomes "1" and "+0" becomes "0", while "2" or "x" are rejected.
            if (type.compareTo(GenDialogWin.entTypes[2])==0) {
               // Boolean Field: field width must be 0 or 1 represented as string
               if (width.length()<1) {
                  illFlag=true;
               } else {
                  try {
                     int  bNumber=Integer.parseInt(width);
                     if ((bNumber==0)||(bNumber==1)) {
                        if (bNumber==0) { width= "0"; }
                        if (bNumber==1) { width= "1"; }
                     } else {
                        illFlag=true;
                     }
                  } catch (NumberFormatException nfe) {
                     // wrong entry
                     illFlag=true;
                  }
               }
            }
            if (type.compareTo(GenDialogWin.entTypes[11])==0) {
               // numerical entry field: field width must not be empty
               if (width.length()<1) {
                  illFlag=true;
               }
            }
            if (type.compareTo(GenDialogWin.entTypes[10])==0) {
               // text entry field: field width must not be empty
               if (width.length()<1) {
                  illFlag=true;
               }
            }
            // Types 10 and 11 need a non-empty width that parses as an int; any int passes,
            // including a negative one such as "-3".
            if ((type.compareTo(GenDialogWin.entTypes[11])==0)||
                (type.compareTo(GenDialogWin.entTypes[10])==0)) {
               // numerical or text entry field: field width must be convertable
               // into a number
               try {
                  Integer.parseInt(width);
               } catch (NumberFormatException nfe) {
                  illFlag=true;
               }
            }

            if (type.compareTo(GenDialogWin.entTypes[9])==0) {
               // container: no extra check
            }
            // if not illegal: insert, else error msg
            if (illFlag) {
               if (type.compareTo(GenDialogWin.entTypes[2])==0) {
                  msgTxt.append(Message.getMessage(91));
               } else {
                  msgTxt.append(Message.getMessage(92));
               }
            } else {
            // create the new element
            Element aElement=new Element(name,type,width);
            // insert it after the selected entry
            defElemChain.insertAfterElement(chainLocation,aElement);
            // update the list: construct new vector and update the combo box model
            fillEntryList();
            // A new model built from the rebuilt vector makes the combo box show the changed list.
            dfmEntries=new DefaultComboBoxModel(allEntries);
            cbElemList.setModel(dfmEntries);
            // setSelectedItem fires an actE event, so handleStateChange loads the new element,
            // makes it selElement and updates selIndE. The fields are cleared only afterwards,
            // since doing it earlier would let that reload fill them again.
            cbElemList.setSelectedItem(name+" - "+type);
            tfElemName.setText("");
            tfElemWidth.setText("");
            }
         }
      }
      tfMessages.setText(msgTxt.toString());
   }


   /**
    * main data handling of 'Change Element'
    * name and type can be changed: consistency must be checked
    */
   public void handleChangeElement() {
      // Edits selElement in place, keeping its chain position. Checks run in this order: width
      // rules, then an empty name, then duplicates. Add instead checks duplicates before width.
      boolean illFlag=false;
      msgTxt=new StringBuffer(120);msgTxt.append("");
      // read the information from the actually selected element
      if (selElement==null) {
         msgTxt.append(Message.getMessage(93));
      } else {
         String      name  =tfElemName.getText().trim().replace(' ','_');
         // replace ' ' by '_':  names remain correct and unusual
         // characters are scanned out in the exporter.
         String      type  =selType;
         // Unlike Add, the width is not trimmed here, so " 5" fails parseInt for the checked
         // types, and other types store the text as typed.
         String      width =tfElemWidth.getText();
         // check the elements
         illFlag=false;
         if (type.compareTo(GenDialogWin.entTypes[2])==0) {
            // Boolean Field: field width must be 0 or 1 represented as string
            if (width.length()<1) {
               illFlag=true;
            } else {
               try {
                  int  bNumber=Integer.parseInt(width);
                  if ((bNumber==0)||(bNumber==1)) {
                     if (bNumber==0) {width="0";}
                     if (bNumber==1) {width="1";}
                  } else {
                     illFlag=true;
                  }
               } catch (NumberFormatException nfe) {
                  // wrong entry
                  illFlag=true;
               }
            }
         }
         if (type.compareTo(GenDialogWin.entTypes[11])==0) {
            // numerical entry field: field width must not be empty
            if (width.length()<1) {
               illFlag=true;
            }
         }
         if (type.compareTo(GenDialogWin.entTypes[10])==0) {
            // text entry field: field width must not be empty
            if (width.length()<1) {
               illFlag=true;
            }
         }
         if ((type.compareTo(GenDialogWin.entTypes[11])==0)||
             (type.compareTo(GenDialogWin.entTypes[10])==0)) {
            // numerical or text entry field: field width must be convertable
            // into a number
            try {
               Integer.parseInt(width);
            } catch (NumberFormatException nfe) {
               illFlag=true;
            }
         }

         // an element that already has the new name and type
         Element sameName=Element.findElementByName(name,type);
         // if not illegal: change, else error msg
         if (illFlag) {
            if (type.compareTo(GenDialogWin.entTypes[2])==0) {
               msgTxt.append(Message.getMessage(91));
            } else {
               msgTxt.append(Message.getMessage(92));
            }
         } else if (name.length()<1) {
            msgTxt.append(Message.getMessage(89));
         } else if ((sameName!=null)&&(sameName!=selElement)) {
            msgTxt.append(Message.getMsgAndInsert2(90,name,type));
         } else {
            // change entry
            selElement.setElemName(name);
            selElement.setElemType(type);
            selElement.setFieldWidth(width);
            // update the list: construct new vector and update the combo box model
            fillEntryList();
            dfmEntries=new DefaultComboBoxModel(allEntries);
            cbElemList.setModel(dfmEntries);
            // Reselecting fires actE, which refills the fields and resets msgTxt. That is why the
            // fields are cleared and the success message is appended after this call.
            cbElemList.setSelectedItem(name+" - "+type);
            tfElemName.setText("");
            tfElemWidth.setText("");
            msgTxt.append(Message.getMsgAndInsert2(94,name,type));
         }
      }
      tfMessages.setText(msgTxt.toString());
   }

   /**
    * main data handling of 'Remove Element'
    */
   public void handleRemoveElement() {
      // Text of the selected list entry, used both to skip the placeholder and to confirm the
      // chain position.
      String temp = ((String)allEntries.get(selIndE)).trim();
      msgTxt=new StringBuffer(120);msgTxt.append("");
      // 1) skip the placeholder entry
      if (temp.compareTo("no entries")!=0) {
         // 1.1) receive the actual element
         int cEntry=selIndE+1;
         ObjectChainElement  chainLocation=defElemChain.getFirstElement();
         // Steps selIndE times from the first element to reach chain position cEntry.
         for (int it=1;it<cEntry;it++) {
            chainLocation=chainLocation.getFollowingElement();
         }
         Element aElement = (Element)chainLocation.getObjectId();
         String actElemName=aElement.getElemName();
         String actElemType=aElement.getElemType();
         // The element is removed only if the chain element at that position still shows the
         // listed name and type; otherwise message 95 is shown and nothing changes.
         if (temp.compareTo(actElemName+" - "+actElemType)==0) {
            // okay: it is the selected entry
            defElemChain.removeElement(chainLocation);
            // selElement is cleared so that Change cannot act on the removed element.
            Element.deleteElement(aElement);
            selElement=null;
            fillEntryList();
            dfmEntries=new DefaultComboBoxModel(allEntries);
            cbElemList.setModel(dfmEntries);
            // Reselecting index 0 fires actE, which loads the first entry into the fields, or
            // loads nothing when only the placeholder is left.
            cbElemList.setSelectedIndex(0);
         } else {
            msgTxt.append(Message.getMessage(95));
         }
      }
      // update the display
      tfMessages.setText(msgTxt.toString());
   }

   /**
    * handle Up and Down
    **/
   public void handleMoveEntry(String direction) {
      // Up is refused at chain position 1 and down at the last position. With only the
      // placeholder, cList is 1 and cEntry is 1, so both directions are refused.
      int cEntry=selIndE+1,cList=allEntries.size();
      boolean elemFlag=true;

      if ((direction.compareTo("u")==0) && (cEntry<=1))   {
         elemFlag=false;
      }
      if ((direction.compareTo("d")==0) && (cEntry>=cList)) {
         elemFlag=false;
      }

      if (elemFlag) {
         // The move swaps the objects stored at two positions; the chain nodes themselves stay in
         // place. With A,B,C and B selected (cEntry 2), moving up puts B at position 1 and A at
         // position 2, giving B,A,C.
         Object aObject=defElemChain.getIdAtPos(cEntry);
         ObjectChainElement chainLocation=defElemChain.findElementId(aObject);

         if (direction.compareTo("u")==0) {
            // 2.1) choose element one element before: swap contents
            int neighbourPos=cEntry-1;
            Object oldObject=defElemChain.getIdAtPos(neighbourPos);
            defElemChain.updateObjectId(neighbourPos,aObject);
            defElemChain.updateObjectId(cEntry,oldObject);
         }
         if (direction.compareTo("d")==0) {
            // 2.2) choose element one element after: swap contents
            int neighbourPos=cEntry+1;
            Object oldObject=defElemChain.getIdAtPos(neighbourPos);
            defElemChain.updateObjectId(neighbourPos,aObject);
            defElemChain.updateObjectId(cEntry,oldObject);
         }

         fillEntryList();
         dfmEntries=new DefaultComboBoxModel(allEntries);
         cbElemList.setModel(dfmEntries);
         // Afterwards the selection jumps to the first entry, not to the moved element; the
         // resulting actE event sets selIndE to 0.
         cbElemList.setSelectedIndex(0);

      }
   }

   /**
    * fill the entry list with actual names
    */
   public void fillEntryList() {
      // Rebuilds the list from scratch in chain order; handleStateChange, handleRemoveElement and
      // handleFillContainer all compare against or split this "name - type" format.
      allEntries.clear();
      if (defElemChain.getNrElements()<1) {;
        allEntries.addElement("no entries");
      } else {
         ObjectChainElement  chainLocation=defElemChain.getFirstElement();
         while (chainLocation!=null) {
            Element aElement = (Element)chainLocation.getObjectId();
            String actElemName=aElement.getElemName();
            String actElemType=aElement.getElemType();
            allEntries.addElement(actElemName+" - "+actElemType);
            // shift to next item
            chainLocation=chainLocation.getFollowingElement();
         }
      }
   }

   /**
    * creates a sub-dialog for the selected container name.
    * the dialog offers then the chance to enter elements
    * of this container.
    */
   public void handleFillContainer() {
      // Opens at most one child at a time. The selected entry is split at its first " - ", and
      // only a type containing "Panel" opens a nested dialog on that element's own chain, with
      // this dialog as parent and fUse 1.
      Dialog  aDialog=null;
      int     pointer=0;
      Point   actLocation=this.getLocationOnScreen();
      // Same offset as adjustLocation, so a moved cascade keeps the layout it was opened with.
      Point   nextLocation = new Point(actLocation.x+45,
                                       actLocation.y+55);

      msgTxt=new StringBuffer(120);msgTxt.append("");
      if (actChild==null) {
         String aCont=(String)allEntries.get(selIndE);
         pointer=aCont.indexOf(" - ");
         // pointer > 0 needs a " - " with a non-empty name before it. For "nav - Panel", pointer
         // is 3, the name is "nav" and the type is "Panel"; the placeholder has no separator and
         // gives message 97.
         if (pointer>0) {
            String aType=aCont.substring(pointer+3);
            String aName=aCont.substring(0,pointer);
            // A type that contains "Panel" anywhere qualifies; any other type gives message 96
            // with the entry text.
            if (aType.indexOf("Panel")>-1) {
               Element temp=Element.findElementByName(aName,aType);
               // The child edits this chain object directly, so its changes are stored in the
               // element without any copy-back step.
               ObjectChain elemChain=temp.getElementChain();
               aDialog=new GenDialogElem(winOwner,this,"Fill Panel with Elements",
                                      aName,elemChain,1);
               // actChild is set before showing, so another fill request gives message 98 until
               // the child's handleExit clears the link.
               actChild=aDialog;
               aDialog.setLocation(nextLocation);
               aDialog.toFront();
               aDialog.show();
            } else {
               msgTxt.append(Message.getMsgAndInsert(96,aCont));
            }
         } else {
            msgTxt.append(Message.getMessage(97));
         }
      } else {
         msgTxt.append(Message.getMsgAndInsert(98,blfC));
      }
      tfMessages.setText(msgTxt.toString());
   }

}

/** end of class source GenDialogElem.java */
