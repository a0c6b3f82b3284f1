/*
 * Builds a non-modal dialog where the user assembles named menus and menu items, each item with an
 * optional one-letter Ctrl shortcut, and then writes the Java source of a window class from them.
 * Menus are Element objects kept in menuChain. Selecting one in the upper list points
 * menuItemChain at that menu's own chain, and each edit refills the display vectors allMenus and
 * allEntries and installs fresh combo models. Panel content comes from defRowChain, which a
 * DefPaneContent dialog fills, while the generator also walks the static Element.getElemChain()
 * registry for fields, handlers and fill methods. generateSourceCode writes the class line by line
 * through Control.theIDEActions.writeElement in a fixed order: package, imports, fields,
 * constructor, event handlers and helper stubs. The test path deletes and regenerates the reserved
 * test class, compiles it, waits for the compile thread and then starts a test process with the
 * entered size.
 */
package com.elvito.ide;

import java.awt.Dimension;
import java.awt.FlowLayout;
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

/** The class defines the entry screen of the screen generator extension of JadeIDE.
  */
public class GenWinFrame extends JDialog implements WindowListener,
                                                    ActionListener,
                                                    MouseListener
{
   /**
    * Texts of the labels and buttons, filled by LangConst.setGenWinFrameLang before the
    * constructor reads them. Most buttons get no explicit action command, and a JButton then
    * reports its text as the command, so actionPerformed compares directly against c06, c07, c08,
    * c13, c14, c15 and c18. These texts must differ from each other and from the fixed commands
    * mu1 to rm2, actM and actE.
    */
   public static String    c00, c01, c02, c03, c04, c05, c06, c07, c08, c09,
                           c10, c11, c12, c13, c14, c15, c16, c17, c18;

   /**
    * Reserved class name for test runs. genFrameSource generates and compiles a class of this
    * name, handleGenCodeButton refuses it as a user-chosen name, and generateSourceCode switches
    * both the package and the resize handler when the class name equals it.
    */
   public static   String    $cTC = "$TestClass";

   /**
    * Element type names that the generator refers to by index, so their order is part of the
    * contract: 0 Button, 1 Canvas, 2 Checkbox, 3 Choice/ComboBox, 8 Label, 9 List, 10 TextArea, 11
    * TextField. Panel types are not indexed; they are recognised by the substrings Panel, Flow,
    * Grid, Left, Right and Center, so renaming them changes the generated layouts.
    */
   public static   String[]  entTypes = { "Button", "Canvas", "Checkbox",
                                          "Choice/ComboBox",
                                          "FlowPanelLeft",
                                          "FlowPanelRight", 
                                          "FlowPanelCenter",
                                          "GridPanel",
                                          "Label", "List", "TextArea", 
                                          "TextField" };


   /**
    * Action commands set on the two combo boxes. actM routes selections in the menu list, and actE
    * those in the item list, to their own branches in actionPerformed.
    */
   public static   String          actL="actL",
                                   actM="actM",
                                   actE="actE";
   /**
    * Applied after pack in the constructor, so it replaces the packed size: the dialog opens 400
    * wide and 410 high.
    */
   private static  Dimension       dialogDimension = new Dimension(400,410);

   private static  String          theCopyright = "\u00A9 your copyright string with year";
   /**
    * Written verbatim, in quotes, into the theGenerator constant of every generated class.
    */
   private static  String          theGenerator = "Generated with JadeIDE \u00A9 Jane Doe, 2000";

   /**
    * Read-only red field 72 columns wide that shows the msgTxt buffer after each action.
    */
   private         JTextField      tfMessages = new JTextField(72);
   /**
    * Empty labels that occupy the first grid column of the rows holding the two move and remove
    * button strips.
    */
   private         JLabel          lbBl1      = new JLabel(""), lbBl2 = new JLabel("");
   private         JLabel          lbWinName;
   /**
    * Class name for generated code. handleGenCodeButton trims it and turns blanks into underscores
    * before use.
    */
   private         JTextField      tfwinName = new JTextField(24);
   private         JCheckBox       cbUseSwing;
   private         JLabel          lbWidth;
   /**
    * Width and height inputs for the generated window. An empty input means 580 wide or 100 high,
    * and generateSourceCode raises any height below 100 to 100.
    */
   private         JTextField      tfwinWidth = new JTextField(4);
   private         JLabel          lbDepth;
   private         JTextField      tfwinDepth = new JTextField(4);
   private         JLabel          lbDefMenu;
   /**
    * Upper list of menu names. Its rows come from allMenus, which fillDefMenusVector rebuilds from
    * menuChain.
    */
   private         JComboBox       cbDefMenus;
   private         Vector          allMenus;
   /**
    * Rebuilt on each refresh so the combo box shows the current contents of allMenus.
    */
   private         DefaultComboBoxModel   dfmAllMenus;
   /**
    * Index of the selected menu row.
    */
   private         int             selInd = 0;
   /**
    * Name of the menu currently chosen in cbDefMenus. handleStateChange trims it and looks up the
    * menu Element by this name.
    */
   private         String          menuEntry = "";
   private         JLabel          lbSelMenEntries;
   /**
    * Lower list showing the items of the selected menu, with any shortcut text appended to each
    * name.
    */
   private         JComboBox       cbSelMenEntries;
   private         Vector          allEntries;
   private         DefaultComboBoxModel   dfmAllEntries;
   /**
    * Index of the selected row in the item list. maintainMenuItems inserts a new item after this
    * row and removes this row in delete mode.
    */
   private         int             selIndE = 0;
   private         JLabel          lbNewValue;
   /**
    * Name typed for a new menu or a new item. Both add buttons read it, so one field serves both
    * lists.
    */
   private         JTextField      tfnewEntry = new JTextField(8);
   private         JLabel          lbShortcut;
   /**
    * Shortcut key for a new entry. The add handlers uppercase it and keep only its first
    * character.
    */
   private         JTextField      tfShortCut = new JTextField(8);
   private         JLabel          lbDefFrame;
   /**
    * Raised and lowered borders shared with the rest of the program through Control. The mouse
    * handlers swap them to show a pressed state.
    */
   private         Border          buttonBorderRaised  = Control.buttonBorderRaised;
   private         Border          buttonBorderLowered = Control.buttonBorderLowered;
   /**
    * aButton holds the button of the latest mouse event. The bt1 buttons act on the menu list and
    * the bt2 buttons on the item list.
    */
   private         JButton         aButton, bt1MoveUp, bt1MoveDwn, bt1Remove,
                                   bt2MoveUp, bt2MoveDwn, bt2Remove,
                                   btContFrame, btAddAsMn, btAddAsIt,
                                   btClear, btTstWin, btGenWin, btReturn;
   /**
    * row1 groups the width and height inputs. but1 and but2 are one-row strips of three buttons
    * under each list, and but3 is a two-by-three grid of the main action buttons.
    */
   private         JPanel          row1 = new JPanel(new FlowLayout(FlowLayout.LEFT,5,0)),
                                   but1 = new JPanel(new GridLayout(1,3,5,4)),
                                   but2 = new JPanel(new GridLayout(1,3,5,4)),
                                   but3 = new JPanel(new GridLayout(2,3,5,3));

   private         GridBagLayout         gb = new GridBagLayout();
   private         GridBagConstraints    gbc;
   /**
    * borders pads ordinary components by 5 pixels at the sides. noborders leaves the sides at zero
    * and is used for the row1 panel.
    */
   private         Insets                borders   = new Insets(3,5,3,5),
                                         noborders = new Insets(3,0,3,0);
   /**
    * Screen position of the owner, and the dialog position derived from it in the constructor.
    */
   private         Point             ownerLoc, windowLoc;
   private         Object            winOwner;
   /** The buffer for the messages displayed to the user. */
   private         StringBuffer      msgTxt;
   /**
    * menuChain holds the Menu elements in display order, which is also the order of the menus on
    * the generated menu bar. menuItemChain is not a separate list: it refers to the chain of the
    * selected menu, so item edits change that menu directly. It is null while no menu has been
    * selected.
    */
   public          ObjectChain       menuChain, menuItemChain;
   /**
    * Row containers of the panel content. handleDefPaneContent replaces it with a new empty chain
    * and handleClearButton sets it to null; the generator uses it only when it holds at least one
    * element.
    */
   public          ObjectChain       defRowChain = null;

   /**
    * swingOn mirrors cbUseSwing and is refreshed on every action and at the start of
    * generateSourceCode. paneDef is set by generateSourceCode and tells it whether defRowChain
    * supplies the panel content.
    */
   public          boolean           swingOn = false, paneDef = false;

  /** The constructor of the Window. It defines and places the controls in the window
   */
   public GenWinFrame(final Frame parent, final String title)
   {  /* start of constructor */
      // The third argument false makes the dialog non-modal, so the owner window stays usable
      // while it is open.
      super(parent, title, false);
      // The dialog listens to its own window events, so closing it runs through windowClosing and
      // handleExit.
      this.addWindowListener(this);

      winOwner = parent;
      // getLocationOnScreen needs the owner to be showing; AWT throws
      // IllegalComponentStateException otherwise. The dialog opens 45 pixels right of and 80 below
      // the owner's corner: an owner at (100,50) gives (145,130).
      ownerLoc = parent.getLocationOnScreen();
      windowLoc = new Point(ownerLoc.x+45, ownerLoc.y+80);

      // sets the fonts and colors needed
      this.setFont(Control.swingDialogFont);
      this.setForeground(Control.colorDARKBLUE);
      this.setBackground(Control.colorLIGHTGREY);
      // Must run before the labels and buttons below are created, since they take their texts from
      // c00 to c18.
      LangConst.setGenWinFrameLang(Control.lc);

      // initialize the dropdown menu chains
      this.menuChain = new ObjectChain();
      // menuChain, created just above, must exist before fillDefMenusVector calls getNrElements on
      // it. No menu is selected yet, so there is no item chain.
      this.menuItemChain = null;

      // initialize the text fields and buttons on the frame
      lbWinName = new JLabel(c00);
        lbWinName.setFont(Control.swingDialogFont);
        lbWinName.setForeground(Control.colorDARKBLUE);
      lbWidth = new JLabel(c01);
        lbWidth.setFont(Control.swingDialogFont);
        lbWidth.setForeground(Control.colorDARKBLUE);
      lbDepth = new JLabel(c02);
        lbDepth.setFont(Control.swingDialogFont);
        lbDepth.setForeground(Control.colorDARKBLUE);
      lbDefMenu = new JLabel(c03);
        lbDefMenu.setFont(Control.swingDialogFont);
        lbDefMenu.setForeground(Control.colorDARKBLUE);
      lbSelMenEntries = new JLabel(c04);
        lbSelMenEntries.setFont(Control.swingDialogFont);
        lbSelMenEntries.setForeground(Control.colorDARKBLUE);
      lbNewValue = new JLabel(c12);
        lbNewValue.setFont(Control.swingDialogFont);
        lbNewValue.setForeground(Control.colorDARKBLUE);
      lbShortcut = new JLabel(c05);
        lbShortcut.setFont(Control.swingDialogFont);
        lbShortcut.setForeground(Control.colorDARKBLUE);
      cbUseSwing   = new JCheckBox(c16,true);
        cbUseSwing.setFont(Control.swingDialogFont);
        cbUseSwing.setForeground(Control.colorDARKBLUE);
      lbDefFrame = new JLabel(c17);
        lbDefFrame.setFont(Control.swingDialogFont);
        lbDefFrame.setForeground(Control.colorDARKBLUE);

      // define the textfields GB
      tfwinName.setFont(Control.textFont);
        tfwinName.setForeground(Control.colorBLACK);
        tfwinName.setBorder(Control.fieldBorder);
        tfwinName.setEditable(true);
        tfwinName.setText("");
      tfwinWidth.setFont(Control.textFont);
        tfwinWidth.setForeground(Control.colorBLACK);
        tfwinWidth.setBorder(Control.fieldBorder);
        tfwinWidth.setEditable(true);
        tfwinWidth.setText("");
      tfwinDepth.setFont(Control.textFont);
        tfwinDepth.setForeground(Control.colorBLACK);
        tfwinDepth.setBorder(Control.fieldBorder);
        tfwinDepth.setEditable(true);
        tfwinDepth.setText("");

       // define the JComboBox GB for DefaultMenus
      allMenus  = new Vector(0,1);
        // The vector starts empty and grows one slot at a time. With menuChain still empty, the
        // fill leaves only the "no entries" placeholder.
        this.fillDefMenusVector();
      // Built from the vector. Later refreshes install new DefaultComboBoxModel objects instead of
      // editing this one.
      cbDefMenus = new JComboBox(allMenus);
        cbDefMenus.setFont(Control.textFont);
        cbDefMenus.setForeground(Control.colorBLACK);
        cbDefMenus.setBorder(Control.fieldBorder);
        cbDefMenus.addActionListener(this);
        // Without this, a selection would report the default combo command "comboBoxChanged" and
        // match no branch in actionPerformed.
        cbDefMenus.setActionCommand(GenWinFrame.actM);
       // define the JComboBox GB for SelectedMenu Entries
      allEntries = new Vector(0,1);
        // A null chain yields the single "no entries" row.
        this.fillSelMenEntriesVector(null);
      cbSelMenEntries = new JComboBox(allEntries);
        cbSelMenEntries.setFont(Control.textFont);
        cbSelMenEntries.setForeground(Control.colorBLACK);
        cbSelMenEntries.setBorder(Control.fieldBorder);
        cbSelMenEntries.addActionListener(this);
        // actE routes item-list selections to the branch that records selIndE.
        cbSelMenEntries.setActionCommand(GenWinFrame.actE);

      tfnewEntry.setFont(Control.textFont);
        tfnewEntry.setForeground(Control.colorBLACK);
        tfnewEntry.setBorder(Control.fieldBorder);
        tfnewEntry.setEditable(true);
        tfnewEntry.setText("");
      tfShortCut.setFont(Control.textFont);
        tfShortCut.setForeground(Control.colorBLACK);
        tfShortCut.setBorder(Control.fieldBorder);
        tfShortCut.setEditable(true);
        tfShortCut.setText("");


      // defines the frame content
      //********************************
       btContFrame   = new JButton(c18);
         btContFrame.setFont(Control.swingButtonFont);
         btContFrame.setForeground(Control.colorWHITE);
         btContFrame.setBackground(Control.colorDARKGREY);
         btContFrame.setBorder(buttonBorderRaised);
         // Every button gets this dialog both as mouse listener, for the pressed look, and as
         // action listener, for the command.
         btContFrame.addMouseListener(this);
         btContFrame.addActionListener(this);

       btAddAsMn   = new JButton(c06);
         btAddAsMn.setFont(Control.swingButtonFont);
         btAddAsMn.setForeground(Control.colorWHITE);
         btAddAsMn.setBackground(Control.colorDARKGREY);
         btAddAsMn.setBorder(buttonBorderRaised);
         btAddAsMn.addMouseListener(this);
         btAddAsMn.addActionListener(this);

       btAddAsIt   = new JButton(c07);
         btAddAsIt.setFont(Control.swingButtonFont);
         btAddAsIt.setForeground(Control.colorWHITE);
         btAddAsIt.setBackground(Control.colorDARKGREY);
         btAddAsIt.setBorder(buttonBorderRaised);
         btAddAsIt.addMouseListener(this);
         btAddAsIt.addActionListener(this);

       btClear   = new JButton(c08);
         btClear.setFont(Control.swingButtonFont);
         btClear.setForeground(Control.colorWHITE);
         btClear.setBackground(Control.colorDARKGREY);
         btClear.setBorder(buttonBorderRaised);
         btClear.addMouseListener(this);
         btClear.addActionListener(this);

       btTstWin   = new JButton(c13);
         btTstWin.setFont(Control.swingButtonFont);
         btTstWin.setForeground(Control.colorWHITE);
         btTstWin.setBackground(Control.colorDARKGREY);
         btTstWin.setBorder(buttonBorderRaised);
         btTstWin.addMouseListener(this);
         btTstWin.addActionListener(this);

       btGenWin   = new JButton(c14);
         btGenWin.setFont(Control.swingButtonFont);
         btGenWin.setForeground(Control.colorWHITE);
         btGenWin.setBackground(Control.colorDARKGREY);
         btGenWin.setBorder(buttonBorderRaised);
         btGenWin.addMouseListener(this);
         btGenWin.addActionListener(this);

       btReturn   = new JButton(c15);
         btReturn.setFont(Control.swingButtonFont);
         btReturn.setForeground(Control.colorWHITE);
         btReturn.setBackground(Control.colorDARKGREY);
         btReturn.setBorder(buttonBorderRaised);
         btReturn.addMouseListener(this);
         btReturn.addActionListener(this);

       bt1MoveUp = new JButton(c09);
         bt1MoveUp.setFont(Control.swingButtonFont);
         bt1MoveUp.setForeground(Control.colorWHITE);
         bt1MoveUp.setBackground(Control.colorDARKGREY);
         bt1MoveUp.setBorder(buttonBorderRaised);
         bt1MoveUp.addMouseListener(this);
         // The two button strips share the texts c09, c10 and c11. The explicit commands
         // mu1/md1/rm1 and mu2/md2/rm2 tell actionPerformed which list a click belongs to.
         bt1MoveUp.setActionCommand("mu1");
         bt1MoveUp.addActionListener(this);

       bt1MoveDwn = new JButton(c10);
         bt1MoveDwn.setFont(Control.swingButtonFont);
         bt1MoveDwn.setForeground(Control.colorWHITE);
         bt1MoveDwn.setBackground(Control.colorDARKGREY);
         bt1MoveDwn.setBorder(buttonBorderRaised);
         bt1MoveDwn.addMouseListener(this);
         bt1MoveDwn.setActionCommand("md1");
         bt1MoveDwn.addActionListener(this);

       bt1Remove = new JButton(c11);
         bt1Remove.setFont(Control.swingButtonFont);
         bt1Remove.setForeground(Control.colorWHITE);
         bt1Remove.setBackground(Control.colorDARKGREY);
         bt1Remove.setBorder(buttonBorderRaised);
         bt1Remove.addMouseListener(this);
         bt1Remove.setActionCommand("rm1");
         bt1Remove.addActionListener(this);

       bt2MoveUp = new JButton(c09);
         bt2MoveUp.setFont(Control.swingButtonFont);
         bt2MoveUp.setForeground(Control.colorWHITE);
         bt2MoveUp.setBackground(Control.colorDARKGREY);
         bt2MoveUp.setBorder(buttonBorderRaised);
         bt2MoveUp.addMouseListener(this);
         bt2MoveUp.setActionCommand("mu2");
         bt2MoveUp.addActionListener(this);

       bt2MoveDwn = new JButton(c10);
         bt2MoveDwn.setFont(Control.swingButtonFont);
         bt2MoveDwn.setForeground(Control.colorWHITE);
         bt2MoveDwn.setBackground(Control.colorDARKGREY);
         bt2MoveDwn.setBorder(buttonBorderRaised);
         bt2MoveDwn.addMouseListener(this);
         bt2MoveDwn.setActionCommand("md2");
         bt2MoveDwn.addActionListener(this);

       bt2Remove = new JButton(c11);
         bt2Remove.setFont(Control.swingButtonFont);
         bt2Remove.setForeground(Control.colorWHITE);
         bt2Remove.setBackground(Control.colorDARKGREY);
         bt2Remove.setBorder(buttonBorderRaised);
         bt2Remove.addMouseListener(this);
         bt2Remove.setActionCommand("rm2");
         bt2Remove.addActionListener(this);

      // build the Row panels
      row1.add(lbWidth);
      row1.add(tfwinWidth);
      row1.add(lbDepth);
      row1.add(tfwinDepth);
      row1.validate();
      but1.add(bt1MoveUp);
      but1.add(bt1MoveDwn);
      but1.add(bt1Remove);
      but1.validate();
      but2.add(bt2MoveUp);
      but2.add(bt2MoveDwn);
      but2.add(bt2Remove);
      but2.validate();
      // GridLayout(2,3) fills row by row. The first row holds the two add buttons and clear; the
      // second holds return, test and generate.
      but3.add(btAddAsMn);
      but3.add(btAddAsIt);
      but3.add(btClear);
      but3.add(btReturn);
      but3.add(btTstWin);
      but3.add(btGenWin);
      but3.validate();

       // initialize the text field for messages
      tfMessages.setFont(Control.textFont);
        tfMessages.setForeground(Control.colorRED);
        tfMessages.setBorder(Control.fieldBorder);
        // Messages are only displayed here; the user cannot type into this field.
        tfMessages.setEditable(false);
        tfMessages.setText(" ");

      // build the content for the window frame
      this.getContentPane().setLayout(gb);

      // Row Number 0 -----------------------------------
      //

        gbc = new GridBagConstraints();
          // The content pane uses GridBagLayout. gridy values are grid lines rather than visual
          // rows, because the two lists each span two lines. Row 0 has the name label in column 0
          // and the name field filling the rest of the line.
          gbc.fill       = GridBagConstraints.HORIZONTAL;
          gbc.insets     = borders;
          gbc.gridx      = 0;
          gbc.gridy      = 0;
          gbc.gridwidth  = 1;
          gbc.gridheight = 1;
          gbc.anchor     = GridBagConstraints.NORTHWEST;
          gbc.weightx    = 1;
          gbc.weighty    = 1;
        this.getContentPane().add(lbWinName,gbc);

        gbc = new GridBagConstraints();
          gbc.fill       = GridBagConstraints.HORIZONTAL;
          gbc.insets     = borders;
          gbc.gridx      = GridBagConstraints.RELATIVE;
          gbc.gridy      = 0;
          // REMAINDER closes the grid line, so the next component starts a new one.
          gbc.gridwidth  = GridBagConstraints.REMAINDER;
          gbc.gridheight = 1;
          gbc.anchor     = GridBagConstraints.NORTHWEST;
          // A weight of 4 against the label's 1 gives the input most of any extra width.
          gbc.weightx    = 4; // modify if needed!
        this.getContentPane().add(tfwinName,gbc);

      // Row Number 1 -----------------------------------
      //

        gbc = new GridBagConstraints();
          gbc.fill       = GridBagConstraints.HORIZONTAL;
          gbc.insets     = borders;
          gbc.gridx      = 0;
          gbc.gridy      = 1;
          gbc.gridwidth  = 1;
          gbc.gridheight = 1;
          gbc.anchor     = GridBagConstraints.NORTHWEST;
          gbc.weightx    = 1;
          gbc.weighty    = 1;
        this.getContentPane().add(cbUseSwing,gbc);

        gbc = new GridBagConstraints();
          gbc.fill       = GridBagConstraints.HORIZONTAL;
          // Zero side insets, because row1 is a FlowLayout panel that has its own 5-pixel gaps.
          gbc.insets     = noborders;
          gbc.gridx      = GridBagConstraints.RELATIVE;
          gbc.gridy      = 1;
          gbc.gridwidth  = GridBagConstraints.REMAINDER;
          gbc.gridheight = 1;
          gbc.anchor     = GridBagConstraints.WEST;
          gbc.weightx    = 1;
        this.getContentPane().add(row1,gbc);

      // Row Number 2 -----------------------------------
      //

        gbc = new GridBagConstraints();
          gbc.fill       = GridBagConstraints.HORIZONTAL;
          gbc.insets     = borders;
          gbc.gridx      = 0;
          gbc.gridy      = 2;
          gbc.gridwidth  = 1;
          gbc.gridheight = 2;
          gbc.anchor     = GridBagConstraints.NORTHWEST;
          gbc.weightx    = 1;
          // weighty 8 against 1 on the other rows gives this row most of any extra height.
          gbc.weighty    = 8;
        this.getContentPane().add(lbDefMenu,gbc);

        gbc = new GridBagConstraints();
          gbc.fill       = GridBagConstraints.HORIZONTAL;
          gbc.insets     = borders;
          gbc.gridx      = GridBagConstraints.RELATIVE;
          gbc.gridy      = 2;
          gbc.gridwidth  = GridBagConstraints.REMAINDER;
          gbc.gridheight = 2;
          gbc.anchor     = GridBagConstraints.NORTHWEST;
          gbc.weightx    = 4; // modify if needed!
        this.getContentPane().add(cbDefMenus,gbc);

      // Row Number 3 -----------------------------------
      //

        gbc = new GridBagConstraints();
          gbc.fill       = GridBagConstraints.HORIZONTAL;
          gbc.insets     = borders;
          gbc.gridx      = 0;
          gbc.gridy      = 4;
          gbc.gridwidth  = 1;
          gbc.gridheight = 1;
          gbc.anchor     = GridBagConstraints.WEST;
          gbc.weightx    = 1;
          gbc.weighty    = 1;
        this.getContentPane().add(lbBl1,gbc);

        gbc = new GridBagConstraints();
          gbc.fill       = GridBagConstraints.HORIZONTAL;
          gbc.insets     = borders;
          gbc.gridx      = GridBagConstraints.RELATIVE;
          gbc.gridy      = 4;
          gbc.gridwidth  = GridBagConstraints.REMAINDER;
          gbc.gridheight = 1;
          gbc.anchor     = GridBagConstraints.NORTHWEST;
          gbc.weightx    = 1; // modify if needed!
        this.getContentPane().add(but1,gbc);

      // Row Number 4 -----------------------------------
      //

        gbc = new GridBagConstraints();
          gbc.fill       = GridBagConstraints.HORIZONTAL;
          gbc.insets     = borders;
          gbc.gridx      = 0;
          gbc.gridy      = 5;
          gbc.gridwidth  = 1;
          gbc.gridheight = 2;
          gbc.anchor     = GridBagConstraints.NORTHWEST;
          gbc.weightx    = 1;
          gbc.weighty    = 8;
        this.getContentPane().add(lbSelMenEntries,gbc);

        gbc = new GridBagConstraints();
          gbc.fill       = GridBagConstraints.HORIZONTAL;
          gbc.insets     = borders;
          gbc.gridx      = GridBagConstraints.RELATIVE;
          gbc.gridy      = 5;
          gbc.gridwidth  = GridBagConstraints.REMAINDER;
          gbc.gridheight = 2;
          gbc.anchor     = GridBagConstraints.NORTHWEST;
          gbc.weightx    = 4; // modify if needed!
        this.getContentPane().add(cbSelMenEntries,gbc);

      // Row Number 5 -----------------------------------
      //

        gbc = new GridBagConstraints();
          gbc.fill       = GridBagConstraints.HORIZONTAL;
          gbc.insets     = borders;
          gbc.gridx      = 0;
          gbc.gridy      = 7;
          gbc.gridwidth  = 1;
          gbc.gridheight = 1;
          gbc.anchor     = GridBagConstraints.WEST;
          gbc.weightx    = 1;
          gbc.weighty    = 1;
        this.getContentPane().add(lbBl2,gbc);

        gbc = new GridBagConstraints();
          gbc.fill       = GridBagConstraints.HORIZONTAL;
          gbc.insets     = borders;
          gbc.gridx      = GridBagConstraints.RELATIVE;
          gbc.gridy      = 7;
          gbc.gridwidth  = GridBagConstraints.REMAINDER;
          gbc.gridheight = 1;
          gbc.anchor     = GridBagConstraints.NORTHWEST;
          gbc.weightx    = 1;
          gbc.weighty    = 1; // modify if needed!
        this.getContentPane().add(but2,gbc);

      // Row Number 6 -----------------------------------
      //

        gbc = new GridBagConstraints();
          gbc.fill       = GridBagConstraints.HORIZONTAL;
          gbc.insets     = borders;
          gbc.gridx      = 0;
          gbc.gridy      = 8;
          gbc.gridwidth  = 1;
          gbc.gridheight = 1;
          gbc.anchor     = GridBagConstraints.NORTHWEST;
          gbc.weightx    = 1;
          gbc.weighty    = 1;
        this.getContentPane().add(lbNewValue,gbc);

        gbc = new GridBagConstraints();
          gbc.fill       = GridBagConstraints.HORIZONTAL;
          gbc.insets     = borders;
          gbc.gridx      = GridBagConstraints.RELATIVE;
          gbc.gridy      = 8;
          gbc.gridwidth  = 1;
          gbc.gridheight = 1;
          gbc.anchor     = GridBagConstraints.NORTHWEST;
          // A weight of 20 gives the new-entry field nearly all the extra width in this row.
          gbc.weightx    = 20; // modify if needed!
        this.getContentPane().add(tfnewEntry,gbc);

        gbc = new GridBagConstraints();
          gbc.fill       = GridBagConstraints.HORIZONTAL;
          gbc.insets     = borders;
          gbc.gridx      = GridBagConstraints.RELATIVE;
          gbc.gridy      = 8;
          gbc.gridwidth  = 1;
          gbc.gridheight = 1;
          gbc.anchor     = GridBagConstraints.NORTHWEST;
          gbc.weightx    = 1;
        this.getContentPane().add(lbShortcut,gbc);

        gbc = new GridBagConstraints();
          gbc.fill       = GridBagConstraints.HORIZONTAL;
          gbc.insets     = borders;
          gbc.gridx      = GridBagConstraints.RELATIVE;
          gbc.gridy      = 8;
          gbc.gridwidth  = GridBagConstraints.REMAINDER;
          gbc.gridheight = 1;
          gbc.anchor     = GridBagConstraints.NORTHWEST;
          gbc.weightx    = 1;
        this.getContentPane().add(tfShortCut,gbc);

      // Row Number 7 -----------------------------------
      //

        gbc = new GridBagConstraints();
          gbc.fill       = GridBagConstraints.HORIZONTAL;
          gbc.insets     = borders;
          gbc.gridx      = 0;
          gbc.gridy      = 9;
          gbc.gridwidth  = 1;
          gbc.gridheight = 1;
          gbc.anchor     = GridBagConstraints.NORTHWEST;
          gbc.weightx    = 1;
          gbc.weighty    = 1;
        this.getContentPane().add(lbDefFrame,gbc);

        gbc = new GridBagConstraints();
          gbc.fill       = GridBagConstraints.HORIZONTAL;
          gbc.insets     = borders;
          gbc.gridx      = GridBagConstraints.RELATIVE;
          gbc.gridwidth  = GridBagConstraints.REMAINDER;
          gbc.gridheight = 1;
          gbc.anchor     = GridBagConstraints.NORTHWEST;
          gbc.weightx    = 1;
          gbc.weighty    = 1;
        this.getContentPane().add(btContFrame,gbc);

      // Row Number 8 -----------------------------------
      //

        gbc = new GridBagConstraints();
          gbc.fill       = GridBagConstraints.HORIZONTAL;
          gbc.insets     = borders;
          gbc.gridx      = 0;
          gbc.gridy      = 10;
          gbc.gridwidth  = GridBagConstraints.REMAINDER;
          gbc.gridheight = 1;
          gbc.anchor     = GridBagConstraints.WEST;
          gbc.weightx    = 1;
          gbc.weighty    = 1;
        this.getContentPane().add(tfMessages,gbc);

      // Row Number 9 -----------------------------------
      //

        gbc = new GridBagConstraints();
          gbc.fill       = GridBagConstraints.HORIZONTAL;
          gbc.insets     = borders;
          gbc.gridx      = 0;
          gbc.gridy      = 11;
          gbc.gridwidth  = GridBagConstraints.REMAINDER;
          // The action buttons take the last grid line and all remaining rows.
          gbc.gridheight = GridBagConstraints.REMAINDER;
          gbc.anchor     = GridBagConstraints.WEST;
          gbc.weightx    = 1;
          gbc.weighty    = 1;
        this.getContentPane().add(but3,gbc);


     // set the Control class variable used to identify the class later, when accessing it
      Control.theGWFDialog = this;

     // initializes the messages to an empty string
     this.msgTxt = new StringBuffer(120);
        // The buffer is created before any event can arrive, because actionPerformed displays it
        // first thing.
        this.msgTxt.append("");

     // remaining window initializations
      this.pack();
      this.fillDefMenusVector();
      this.setResizable(true);
      this.setSize(dialogDimension);
      this.setLocation(windowLoc);

   } /* end of constructor */

   public void windowActivated(final WindowEvent e) { }
   public void windowDeactivated(final WindowEvent e) { }
   public void windowDeiconified(final WindowEvent e) { }
   public void windowClosed(final WindowEvent e) { }

   public void windowClosing(final WindowEvent e)
   {
      // Only the close of this dialog itself triggers handleExit, which clears every definition
      // before disposing.
      Window originator = e.getWindow();
      if (originator.equals(this))
      {  /* 001 start if */
         this.handleExit();
      }  else {
        /* no operation */
      }  /* 001 endif */
   } /* end windowClosing */

   public void windowIconified(final WindowEvent e) { }
   public void windowOpened(final WindowEvent e) { }

   public void mouseClicked(final MouseEvent e) {}
   public void mouseEntered(final MouseEvent e) {}
   /**
    * The cast to JButton holds because this listener is added only to JButtons of this dialog.
    * Leaving a button restores the raised border, so a press dragged off the button does not stay
    * lowered.
    */
   public void mouseExited(final MouseEvent e)
   {  /* start method */
      aButton = (JButton) e.getComponent();
        aButton.setBorder(buttonBorderRaised);
   }  /* end method */
   /**
    * Shows the pressed state while the mouse button is held down.
    */
   public void mousePressed(final MouseEvent e)
   { /* start method */
      aButton = (JButton) e.getComponent();
        aButton.setBorder(buttonBorderLowered);
   }  /* end method */
   public void mouseReleased(final MouseEvent e)
   {  /* start method */
      aButton = (JButton) e.getComponent();
        aButton.setBorder(buttonBorderRaised);
   }  /* end method */

    /** Event handler with specific functionality */
   public void actionPerformed(final ActionEvent event)
   {  /* start of method */
      // Commands are tested with independent if statements, not an else-if chain. A command equal
      // to two constants would therefore run two handlers, which is why the fixed commands and the
      // texts c06 to c18 must all differ.
      int                  ci = 0;
      String               actionCommand = event.getActionCommand();

      // Only a request to the JVM; a collection may or may not happen.
      System.gc();      /* force Garbage Collection */
      // Shows the text left in msgTxt by the previous operation. Handlers that build a new message
      // overwrite the field afterwards.
      tfMessages.setText(msgTxt.toString());
      // Refreshed here so that any generation started by this event sees the current checkbox
      // state.
      swingOn = cbUseSwing.isSelected();
      if (actionCommand.equals("mu1"))
      {  /* 001 start if */
         ci = 1;
         // Each button branch restores the raised border before its handler runs, in case the
         // lowered border set by mousePressed is still shown.
         bt1MoveUp.setBorder(buttonBorderRaised);
         this.handle1MoveUpButton();
      }  /* 001 endif */
      if (actionCommand.equals("md1"))
      {  /* 001 start if */
         ci = 1;
         bt1MoveDwn.setBorder(buttonBorderRaised);
         this.handle1MoveDownButton();
      }  /* 001 endif */
      if (actionCommand.equals("rm1"))
      {  /* 001 start if */
         ci = 1;
         bt1Remove.setBorder(buttonBorderRaised);
         this.handle1RemoveButton();
      }  /* 001 endif */
      if (actionCommand.equals("mu2"))
      {  /* 001 start if */
         ci = 1;
         bt2MoveUp.setBorder(buttonBorderRaised);
         this.handle2MoveUpButton();
      }  /* 001 endif */
      if (actionCommand.equals("md2"))
      {  /* 001 start if */
         ci = 1;
         bt2MoveDwn.setBorder(buttonBorderRaised);
         this.handle2MoveDownButton();
      }  /* 001 endif */
      if (actionCommand.equals("rm2"))
      {  /* 001 start if */
         ci = 1;
         bt2Remove.setBorder(buttonBorderRaised);
         this.handle2RemoveButton();
      }  /* 001 endif */
      if (actionCommand.equals(c06))
      {  /* 001 start if */
         ci = 1;
         btAddAsMn.setBorder(buttonBorderRaised);
         handleAddAsMenuButton();
      }  /* 001 endif */
      if (actionCommand.equals(c07))
      {  /* 001 start if */
         ci = 1;
         btAddAsIt.setBorder(buttonBorderRaised);
         this.handleAddAsItemButton();
      }  /* 001 endif */
      if (actionCommand.equals(c08))
      {  /* 001 start if */
         ci = 1;
         btClear.setBorder(buttonBorderRaised);
         this.handleClearButton();
      }  /* 001 endif */
      if (actionCommand.equals(c13))
      {  /* 001 start if */
         ci = 1;
         btTstWin.setBorder(buttonBorderRaised);
         this.handleTestWindowButton();
      }  /* 001 endif */
      if (actionCommand.equals(c14))
      {  /* 001 start if */
         ci = 1;
         btGenWin.setBorder(buttonBorderRaised);
         this.handleGenCodeButton();
      }  /* 001 endif */
      // No border reset here, because handleExit disposes the dialog.
      if (actionCommand.equals(c15))
      {  /* 001 start if */
         ci = 1;
         this.handleExit();
      }  /* 001 endif */
      if (actionCommand.equals(c18))
      {  /* 001 start if */
         ci = 1;
         btContFrame.setBorder(buttonBorderRaised);
         this.handleDefPaneContent();
      }  /* 001 endif */
      if (actionCommand.equals(GenWinFrame.actM))
      {
         ci = 1;
         // A null item, as from an empty model, becomes "" so that handleStateChange can trim it.
         this.selInd = cbDefMenus.getSelectedIndex();
         this.menuEntry = (String) cbDefMenus.getSelectedItem();
         if (this.menuEntry == null)
         {
            this.menuEntry = "";
         }
         this.handleStateChange();
      }
      if (actionCommand.equals(GenWinFrame.actE))
      {
         ci = 1;
         // Only the index is recorded. maintainMenuItems and the move handler read it later.
         this.selIndE = cbSelMenEntries.getSelectedIndex();
      }

   } /* end of method */


  /** Handles activities when closing the window
   */
   public void handleExit()
   {  /* start of method */
      // Clearing empties the global Element registry and the chains, so a dialog opened later
      // starts without leftover menus or panel elements.
      this.handleClearButton();
      this.dispose();
   }  /* end method */


  /** Handles menu or menu item selection
   */
   public void handleStateChange()
   {  /* start of method */
      Element             menuElem;

      // MENUS
      this.menuEntry = menuEntry.trim();
      // The placeholder row selects no menu. The item list gets its own placeholder and the menu
      // selection returns to the first row.
      if (menuEntry.compareTo("no entries") == 0)
      {  /* 001 start if */
         this.fillSelMenEntriesVector(null);
         this.selInd = 0;
      }  else { /* else a valid menu entry is located */

         // Looks the name up among the Menu elements. Names are unique because
         // handleAddAsMenuButton rejects duplicates.
         menuElem = Element.findElementByName(menuEntry, "Menu");
         if (menuElem == null)
         {  /* 002 start if */
            // If the name is not found, the selection resets to the first row and the item list
            // keeps its current contents.
            this.selInd = 0;
         }  else { /* else ... */
            // From here on, item edits act on this menu's own chain.
            this.menuItemChain = menuElem.getElementChain();
            this.fillSelMenEntriesVector(this.menuItemChain);
         }  /* 002 endif */
      }  /* 001 endif */
      // New models are built from the vectors on every call. The menu list reselects selInd, and
      // the item list always selects its first row.
      this.dfmAllMenus = new DefaultComboBoxModel(allMenus);
      this.cbDefMenus.setModel(dfmAllMenus);
         this.cbDefMenus.setSelectedIndex(this.selInd);

      // MENUITEMS
      this.dfmAllEntries = new DefaultComboBoxModel(this.allEntries);
      this.cbSelMenEntries.setModel(dfmAllEntries);
         this.cbSelMenEntries.setSelectedIndex(0);


   }  /* end method */


  /** fills the Vector allMenus which contains the names of all entries in
    * the menuChain.
    * @return boolean true:  if allMenus contains at least one entry
    *                 false: else
    */
   public boolean fillDefMenusVector()
   {  /* start method */
      ObjectChainElement   elemc;
      Element              elem;
      String               menuName = "";
      boolean              retvalue;

      // reinitializes the Vector at first
      this.allMenus.clear();

      // The vector was cleared just above, so repeated calls do not append duplicates. An empty
      // chain yields one "no entries" row and returns false, which callers use to skip restoring a
      // selection.
      if (this.menuChain.getNrElements() == 0)
      {  /* 002 start if */
         this.allMenus.addElement("no entries");
         retvalue = false;
      }  else { /* the menuChain contains at least one element to be added */
         // Adds one name per chain element in chain order, so list index i matches chain position
         // i+1. That is the one-based position the insert and move code computes from the selected
         // index.
         for (elemc = this.menuChain.getFirstElement(); elemc != null; elemc = elemc.getFollowingElement())
         {  /* 001 start for */
            elem = (Element) elemc.getObjectId();
            menuName = elem.getElemName();
            this.allMenus.addElement(menuName);
         }  /* 001 endfor */
         retvalue = true;
      }  /* 002 endif */
      return retvalue;
   }  /* end method */


  /* Maintains the contents of the DefaultMenus menuChain, including the menuItemChain
   * @param  mode add (1), or remove (2) a menu entry
   * <br>      mode = 1 - add the menu named as defined in 'menuEntry'
   * <br>             2 - remove the menu selected from the menu list
   * @param  menuEntry the entry that shall be added/deleted to/from the menu at the
   *                 position selected
   */
   public void maintainDefMenus(int mode, final String menuEntry)
   {  /* start of method */
      Element           newElemEntry, oldElem;
      ObjectChainElement ftrace;
      int               nri, msize = 0;
      String            selection = "";
      Object            aTrOrd;

      // ADD_MENU
      if (mode == 1)
      {  /* 002 start if */
         // The third constructor value stays empty; a menu carries no shortcut.
         newElemEntry = new Element(menuEntry,"Menu","");

         // read the chain and find its current state
         nri = menuChain.getNrElements();
         // For the first menu, insert at the head and set selInd to -1 so the increment below
         // selects index 0.
         if (nri == 0)
         {  /* 003 start if */
            // add as first element
            menuChain.insertAsFirst(newElemEntry);
            this.selInd = -1;
         }  else { /* else add after it's selected position */
               // With nothing selected (-1), the new menu is placed after the last one.
               this.selInd = cbDefMenus.getSelectedIndex();
            if (this.selInd < 0)
            {
               this.selInd = nri-1; // add as last element
            }
            // Position selInd+1 is the one-based position of the selected menu, so the new menu
            // lands directly after it. Example: with menus A, B, C and B selected (index 1),
            // position 2 is B; the new menu follows B and selInd becomes 2, its own row.
            aTrOrd = menuChain.getIdAtPos(this.selInd+1);
            ftrace = menuChain.findElementId(aTrOrd);
            menuChain.insertAfterElement(ftrace,newElemEntry);
         }  /* 003 endif */
         this.selInd = this.selInd + 1;
      }  /* 002 endif */

      // DELETE_MENU
      if (mode == 2)
      {  /* 002 start if */
         // remove the element from the menuChain
         msize = allMenus.size();
         // msize was taken before the removal, so the last-row check below compares against the
         // old count.
         selInd = cbDefMenus.getSelectedIndex();

         // The name comes from the display vector, and removal then works by name, which relies on
         // menu names being unique.
         selection = ((String) allMenus.get(selInd)).trim();
         oldElem = Element.findElementByName(selection, "Menu");

         // The chain entry is found and unlinked before the Element is deleted from the registry,
         // because findElementId needs the object to locate it.
         ftrace = menuChain.findElementId(oldElem);
         menuChain.removeElement(ftrace);

         // remove the element from the Element's list
         Element.deleteElement(oldElem);

         // if last entry removed then adjust selInd accordingly
         if (this.selInd == (msize - 1))
         {  /* 003 start if */
            // Removing the last row moves the selection up by one. Example: with three menus,
            // removing index 2 makes selInd 1.
            selInd = selInd - 1;
         }  /* 003 endif */
      }  /* 002 endif */

      // refill the Vector
      if (this.fillDefMenusVector())
      {  /* 002 start if */

         // adjust cbSelMenEntries dropdown list
         this.menuEntry = menuEntry;
         // Runs only when menus remain; when the chain became empty, the combo boxes are left as
         // they are. handleStateChange takes the argument name as menuEntry to refill the item
         // list.
         this.handleStateChange();

         // adjust position in the Vector
         this.cbDefMenus.setSelectedIndex(this.selInd);
         // After handleStateChange, selInd is reselected and the visible name is read back into
         // menuEntry, so the field matches the row shown.
         this.menuEntry = (String) this.cbDefMenus.getSelectedItem();

      }  /* 002 endif */

   }  /* end method */

  /** Maintains the contents of the menuItemChain of the selected menu.
      @param  mode add (1), or remove (2) a menu item
            <br>         mode = 1 - add the menu item named as defined in 'menuEntry'
            <br>                2 - remove the menu item selected from the entries list
      @param  menuEntry the entry that shall be added to the menu at the position selected
      @param  shortCut the short cut key to be added to the entry
     **/
   public void maintainMenuItems(int mode, final String menuEntry,
                                              final String shortCut)
   {  /* start of method */
      Element           newElemEntry, oldElem;
      ObjectChainElement ftrace;
      int               nri2 = 0, actNrEntries, aix = 0;
      String            entry = "", actTxt = "",
                        shortCutKey = "";
      Object            aTrOrd;
      boolean           refill;

      // ADD_MENUITEM
      // An item can only be added while a menu is selected, that is, while menuItemChain is set.
      if ((mode == 1) && (menuItemChain != null))
      {  /* 002 start if */
         // The shortcut key is stored in the element's third field. It is read back through
         // getFieldWidth for the display text and for code generation.
         newElemEntry = new Element(menuEntry,"MenuItem", shortCut);

         // read the chain and find its current state
         nri2 = menuItemChain.getNrElements();
         if (nri2 == 0)
         {  /* 003 start if */
            // add as first element
            menuItemChain.insertAsFirst(newElemEntry);
            // Set to -1 so the increment below makes selIndE 0 for the first item.
            selIndE = -1;
         }  else { /* else add after it's selected position */
            // The item goes after the selected row of the item list, chain position selIndE+1.
            aTrOrd = menuItemChain.getIdAtPos(selIndE+1);
            ftrace = menuItemChain.findElementId(aTrOrd);
            menuItemChain.insertAfterElement(ftrace,newElemEntry);
         }  /* 003 endif */
         // Points selIndE at the newly inserted row. Example: with items X, Y and Y selected
         // (index 1), the new item goes after position 2 and selIndE becomes 2.
         selIndE = selIndE + 1;
      }  /* 002 endif */

      // DELETE_MENUITEM
      if (mode == 2)
      {  /* 002 start if */
         // remove the element from the menuItemChain
         actNrEntries = allEntries.size();
         // actNrEntries was taken before the removal, for the last-row check below. Display rows
         // have the form name + " - Ctrl " + key, as written by fillSelMenEntriesVector.
         actTxt = ((String)allEntries.get(selIndE)).trim();
         // this text may contain a shortcut definition, separated by a ' - ' from the menu item name !!!
         aix = actTxt.indexOf(" - Ctrl ");
         if (aix > -1)
         {  /* 003 start if */
            entry = actTxt.substring(0,aix); // get the entry name
            shortCutKey = actTxt.substring((aix+3)); // get the shortcut definition
         }  else { /* there is no shortcut defined */
            entry = actTxt;
            shortCutKey = "";
         }  /* 003 endif */

         // Item names are unique across all menus, since handleAddAsItemButton checks the whole
         // MenuItem registry.
         oldElem = Element.findElementByName(entry, "MenuItem");

         ftrace = menuItemChain.findElementId(oldElem);
         menuItemChain.removeElement(ftrace);

         // remove the element from the Element's list
         Element.deleteElement(oldElem);

         // if last entry removed then adjust selIndE accordingly
         if (selIndE == (actNrEntries - 1))
         {  /* 003 start if */
            // Removing the last row moves the item selection up by one.
            selIndE = selIndE - 1;
         }  /* 003 endif */
      }  /* 002 endif */

      // refill the Vector
      refill = this.fillSelMenEntriesVector(this.menuItemChain);

      // After refilling from the current chain, the list gets a new model. With no menu selected
      // or no items left it shows the placeholder, and the first row is selected.
      this.dfmAllEntries = new DefaultComboBoxModel(allEntries);
      this.cbSelMenEntries.setModel(dfmAllEntries);
         if (refill)
         {
            this.cbSelMenEntries.setSelectedIndex(this.selIndE);
         }  else {
            this.cbSelMenEntries.setSelectedIndex(0);
         }
   }  /* end method */


  /** fills the Vector allEntries which contains all entries of the given menu item chain
    * @return boolean true:  if allEntries contains at least one menu item
    *                 false: else
    */
   public boolean fillSelMenEntriesVector(final ObjectChain menuItemChain)
   {  /* start method */
      ObjectChainElement   elemc;
      Element              elem;
      String               menuName="", str, midStr=" - Ctrl ";
      boolean              retvalue;

      // Cleared first so repeated calls do not append duplicates. The parameter hides the field of
      // the same name, so each caller chooses which chain is shown.
      allEntries.clear();
      // A null chain and an empty chain both give one "no entries" row and return false.
      if (menuItemChain == null)
      {  /* 002 start if */
         allEntries.addElement("no entries");
         retvalue = false;
      }  else { /* the menuItemChain contains at least one element to be added */
         if (menuItemChain.getNrElements() > 0)
         {
            for (elemc = menuItemChain.getFirstElement(); elemc != null; elemc = elemc.getFollowingElement())
            {  /* 001 start for */
               elem = (Element) elemc.getObjectId();
               menuName = elem.getElemName();
               str = elem.getFieldWidth();
               // Items without a shortcut show only their name. Otherwise "Save" with key "S"
               // shows as "Save - Ctrl S". maintainMenuItems parses this format back, so midStr
               // and its search string must stay equal.
               if (str.length() < 1)
               {
                  allEntries.addElement(menuName);
               }  else {
                  allEntries.addElement(menuName + midStr + str);
               }
            }  /* 001 endfor */
            retvalue = true;
         }  else {
            allEntries.addElement("no entries");
            retvalue = false;
         }
      }  /* 002 endif */
      return retvalue;
   }  /* end method */


  /** Handles activities when the 'add as DefPaneContent' button is hit.
   * <br>
   * <br>  The row container of the defined panel is accessed from here.
   */
   public void handleDefPaneContent()
   {  /* start of method */
      // Each call starts a new empty chain, discarding earlier panel content. DefPaneContent
      // receives this chain and fills it.
      defRowChain = new ObjectChain();
      DefPaneContent dpc = new DefPaneContent (this, c18, defRowChain);
      // Brought to the front before show so it appears above this dialog.
      dpc.toFront();
      dpc.show();
   }  /* end method */


  /** Handles activities when the 'Add as menu' button is hit.
   * <br>
   * <br>  It will invoke the maintainDefMenus(1, ...) method.
   */
   public void handleAddAsMenuButton()
   {  /* start of method */
      String   entry, shortCut;

      entry = this.tfnewEntry.getText().trim();
      // Blanks become underscores because the name becomes a Java identifier in the generated
      // code, where underscores turn back into blanks for visible text. Example: "File Menu"
      // becomes "File_Menu" and is shown as "File Menu".
      entry = entry.replace(' ', '_'); // blanks not allowed in names
      shortCut = this.tfShortCut.getText().trim();
        // Written back so the field shows the normalised key.
        shortCut = shortCut.toUpperCase();
        this.tfShortCut.setText(shortCut);

      // initializes the messages to an empty string
      this.msgTxt = new StringBuffer(120);
        // The buffer was just replaced, so messages from earlier actions do not accumulate.
        this.msgTxt.append("");

      // An empty name skips all checks and reports a message with the label text c12 inserted.
      if (entry.length() > 0)
      {  /* 001 start if */
         // Duplicate menu names are rejected, because removal and selection look menus up by name.
         if (Element.findElementByName(entry, "Menu") == null)
         {  /* 002 start if */
            // A longer key is cut to its first character and a message is added. Example: "ab"
            // becomes "AB" and then "A".
            if (shortCut.length() > 1)
            {  /* 003 start if */
               shortCut = shortCut.substring(0,1);
               msgTxt.append(Message.getMsgAndInsert(124,shortCut));
               this.tfShortCut.setText(shortCut);
            }  /* 003 endif */
            // The new menu is inserted after the selected one. The input fields are cleared only
            // on this success path.
            this.maintainDefMenus(1,entry);
            this.tfnewEntry.setText("");
            this.tfShortCut.setText("");
         }  else {
           msgTxt.append(Message.getMessage(123));
         }  /* 002 endif */
      }  else {
          // no entry name provided
         msgTxt.append(Message.getMsgAndInsert(78,c12));
      }  /* 001 endif */
      this.tfMessages.setText(this.msgTxt.toString());

   }  /* end method */


  /** Handles activities when the 'Add as Item' button is hit.
   * <br>
   * <br>  It will invoke the maintainMenuItems(1, ...) method.
   */
   public void handleAddAsItemButton()
   {  /* start of method */
      String   entry, btxt;
      String   shortCut;

      btxt = this.tfnewEntry.getText();
      shortCut = this.tfShortCut.getText();
      btxt = btxt.trim();
      // Same normalisation as for menus: trim, then turn blanks into underscores.
      entry = btxt.replace(' ', '_'); // blanks not allowed in names
      shortCut = shortCut.trim();
        shortCut = shortCut.toUpperCase();
        this.tfShortCut.setText(shortCut);

   // initializes the message to an empty string
      this.msgTxt = new StringBuffer(120);
        this.msgTxt.append("");

      if (entry.length() > 0)
      {  /* 001 start if */
         // Checks against every MenuItem in the registry, not only the items of the selected menu.
         if (Element.findElementByName(entry, "MenuItem") == null)
         {  /* 002 start if */
            if (shortCut.length() > 1)
            {  /* 003 start if */
               shortCut = shortCut.substring(0,1);
               msgTxt.append(Message.getMsgAndInsert(124,shortCut));
               this.tfShortCut.setText(shortCut);
            }  /* 003 endif */
            // Passes the possibly shortened key. maintainMenuItems adds the item after selIndE in
            // the selected menu.
            this.maintainMenuItems(1,entry,shortCut);
            this.tfnewEntry.setText("");
            this.tfShortCut.setText("");
         }  else {
           msgTxt.append(Message.getMessage(123));
         }  /* 002 endif */
      }  else {
          // no entry name provided
         msgTxt.append(Message.getMsgAndInsert(78,c12));
      }  /* 001 endif */
      // Shows the message built above, or an empty text when nothing was reported.
      this.tfMessages.setText(this.msgTxt.toString());
   }  /* end method */


  /** Handles activities when 1MoveUp button is hit
   */
   public void handle1MoveUpButton()
   {  /* start of method */
      // List 1 is the menu list; "u" moves the selected row one place up.
      this.handleMoveEntry(1, "u");
   }  /* end method */


  /** Handles activities when 1MoveDown button is hit
   */
   public void handle1MoveDownButton()
   {  /* start of method */
      this.handleMoveEntry(1, "d");
   }  /* end method */


  /** Handles activities when 1Remove button is hit
   */
   public void handle1RemoveButton()
   {  /* start of method */
      // Mode 2 removes the selected menu. The empty name is later handed to handleStateChange as
      // menuEntry.
      this.maintainDefMenus(2,"");
   }  /* end method */


  /** Handles activities when 2MoveUp button is hit
   */
   public void handle2MoveUpButton()
   {  /* start of method */
      this.handleMoveEntry(2, "u");
   }  /* end method */


  /** Handles activities when 2MoveDown button is hit
   */
   public void handle2MoveDownButton()
   {  /* start of method */
      this.handleMoveEntry(2, "d");
   }  /* end method */


  /** Handles activities when 2Remove button is hit
   */
   public void handle2RemoveButton()
   {  /* start of method */
      // Mode 2 removes the selected item; the name and key arguments are not read in that mode.
      this.maintainMenuItems(2,"", "");
   }  /* end method */


  /** Handles activities when the Reset (Clear) button is hit.
   */
   public void handleClearButton()
   {  /* start of method */
      tfwinName.setText("");
      tfwinWidth.setText("");
      tfwinDepth.setText("");
      // Deletes every Element, including items and panel elements, so the chains that referenced
      // them are dropped below.
      Element.deleteAllElements();
      this.defRowChain = null;
      this.menuChain = null;
      // A new empty chain, so the menu list shows its placeholder after the refill below.
      this.menuChain = new ObjectChain();
      this.menuItemChain = null;
      // Both lists are refilled with their placeholders and given new models, with the first row
      // selected.
      this.fillDefMenusVector();
        dfmAllMenus = new DefaultComboBoxModel(allMenus);
        cbDefMenus.setModel(dfmAllMenus);
           cbDefMenus.setSelectedIndex(0);
      this.fillSelMenEntriesVector(null);
        dfmAllEntries = new DefaultComboBoxModel(allEntries);
        cbSelMenEntries.setModel(dfmAllEntries);
           cbSelMenEntries.setSelectedIndex(0);
      tfnewEntry.setText("");
      tfShortCut.setText("");
      tfMessages.setText("");
      System.gc();
   }  /* end method */


  /** Handles activities when the Test Window button is hit.
   * <br>
   * The method generates and compiles temporarily a class named $TestClass which is
   * then started to test the generated window.
   */
   public void handleTestWindowButton()
   {  /* start of method */
      String    depth, width;
      int       actWidth, actHeight;

      try
      {
         // The sizes are parsed only to check them; empty fields default to 100 high and 580 wide.
         // A value such as "12a" throws NumberFormatException, which shows the number-format
         // message and skips generation.
         depth = tfwinDepth.getText();
         width = tfwinWidth.getText();
         depth = depth.trim();
         width = width.trim();

         if (depth.length() == 0) {depth = "100";}
         if (width.length() == 0) {width = "580";}
         actHeight = Integer.parseInt(depth);
         actWidth  = Integer.parseInt(width);

         // The same setting handleGenCodeButton makes before creating a class through IDEActions.
         Control.selGen     = 2;
         // generate the sourcecode for the new class ...
         this.genFrameSource();
         // Runs after genFrameSource, which waits for the compile thread, so the test process
         // starts only after compilation ends.
         this.testWindowFrame();

      } catch (NumberFormatException e)
         {
            msgTxt = new StringBuffer(120);
               msgTxt.append(Message.getMessage(107));
            tfMessages.setText(msgTxt.toString());
           }
   }  /* end method */


  /** Handles activities when the Generate Window button is hit.
   */
   public void handleGenCodeButton()
   {  /* start of method */
      String               depth, width, actName="";
      int                  actWidth=580, actHeight=100;

      // get the window class name
      actName = tfwinName.getText().trim();
        // Blanks become underscores, as they do for menu names.
        actName = actName.replace(' ','_');

      this.msgTxt = new StringBuffer(120);
        this.msgTxt.append("");

      // The reserved test name is refused with a message that names it.
      if (actName.compareTo($cTC) == 0)
      {  /* 001 start if */
         this.msgTxt.append(Message.getMsgAndInsert(101,actName));
      }  else {
         try
         {
            depth = tfwinDepth.getText();
            width = tfwinWidth.getText();
            depth = depth.trim();
            width = width.trim();

            if (depth.length() == 0) {depth = "100";}
            if (width.length() == 0) {width = "580";}
            // Parsed only as a check; generateSourceCode reads the fields again itself.
            actHeight = Integer.parseInt(depth);
            actWidth  = Integer.parseInt(width);
            // An empty name after trimming produces a message asking for a class name.
            if (actName.length() < 1)
            {  /* 002 start if */
               this.msgTxt.append(Message.getMessage(102)); // provide class name
            }  else {
               // Any existing source file of this name is deleted before the new class is created.
               Control.theIDEActions.handleDeleteAction(actName+".java",1);
               Control.selGen     = 2;
               Control.theIDEActions.handleNewClassItem(actName,1);
               this.msgTxt.append(Message.getMsgAndInsert(103," Window Frame "));
            }  /* 002 endif */

         } catch (NumberFormatException e)
            {
               // A bad size replaces any message built so far.
               msgTxt = new StringBuffer(120);
                  msgTxt.append(Message.getMessage(107));
            }
      }
      // Shown on every path, success or failure.
      tfMessages.setText(msgTxt.toString());

   } /* end of method */

  /** Moves the selected entry of the dropdown lists
   * @param menuEnt   1: the menulist is selected, 2: the menuItem list is selected
   * @param direction "u": move up, "d": move down
   */
   public void handleMoveEntry(int menuEnt, String direction)
   {
      ObjectChain    theChain = null;
      int            thePos=0, aix=0, nri=0;
      ObjectChainElement ce1;
      Object         aTrOrd, bTrOrd;
      boolean        runOK;

      // identify the required actions for the selected entry and it's position
      if (menuEnt == 1) {
         // One-based chain position of the selected row: index 0 becomes position 1.
         thePos = this.cbDefMenus.getSelectedIndex()+1;
         // Counts display rows. An empty list still holds its placeholder row, so nri is then 1.
         nri = this.allMenus.size();
         theChain = this.menuChain;
      }
      if (menuEnt == 2)
      {
         thePos = this.cbSelMenEntries.getSelectedIndex()+1;
         nri = this.allEntries.size();
         theChain = this.menuItemChain;
      }

      runOK = true;
      // Moving up from the first row, or down from the last, does nothing. Example: with three
      // items and index 2 selected, thePos is 3, which reaches nri 3, so a down move stops.
      if ((direction.compareTo("u") == 0) && (thePos <= 1))
      {
         runOK = false;
      }
      if ((direction.compareTo("d") == 0) && (thePos >= nri))
      {
         runOK = false;
      }
      if (runOK)
      {
         // The object held at the selected position, which is to be exchanged with its neighbour.
         aTrOrd = theChain.getIdAtPos(thePos);
         ce1 = theChain.findElementId(aTrOrd);
         if (direction.compareTo("u") == 0)
         {
            // The swap exchanges the objects held at two positions rather than relinking the
            // chain. Example: with A, B, C and B moving up, aix is 1; position 1 gets B and
            // position 2 gets A, giving B, A, C.
            aix = thePos - 1;
            bTrOrd = theChain.getIdAtPos(aix);
            theChain.updateObjectId(aix, aTrOrd);
            theChain.updateObjectId(thePos, bTrOrd);
         }
         if (direction.compareTo("d") == 0)
         {
            aix = thePos +1;
            bTrOrd = theChain.getIdAtPos(aix);
            theChain.updateObjectId(aix, aTrOrd);
            theChain.updateObjectId(thePos, bTrOrd);
         }
         // The menu path refills only the vector. The item path also installs a new model and
         // selects the first row.
         if (menuEnt == 1) {
            this.fillDefMenusVector();
         }
         if (menuEnt == 2)
         {
            this.fillSelMenEntriesVector(theChain);
            this.dfmAllEntries = new DefaultComboBoxModel(allEntries);
            this.cbSelMenEntries.setModel(dfmAllEntries);
               this.cbSelMenEntries.setSelectedIndex(0);

         }
      }
   }


  /** Generates and compiles the source code of the test class $TestClass.
   */
   public void genFrameSource()
   {  /* start of method */
      String  exeClass=null;

      // delete same class in case it exists --- just to make a clean structure ...
      Control.theIDEActions.handleDeleteAction("$TestClass.java",1);
      // Both the source and the compiled class of the test class are deleted first, so no earlier
      // build remains.
      Control.theIDEActions.handleDeleteAction("$TestClass.class",1);

      // generate source file ...
      exeClass = $cTC;
      // Creates the test class under the reserved name.
      Control.theIDEActions.handleNewClassItem(exeClass, 1);

      // compile the test program
      this.msgTxt = new StringBuffer(120);
         // Shown before compiling starts, because the compile runs on a thread that this method
         // then waits for.
         this.msgTxt.append(exeClass+" compilation started");   // compilation started
      tfMessages.setText(msgTxt.toString());
      Control.theIDEActions.handleCompileAction(exeClass, 1);

      // join blocks the event thread until actThread ends. An interrupt is ignored and processing
      // goes on.
      try
         {  Control.theIDEActions.actThread.join(); } catch (InterruptedException e) { }
      // Builds the completion message with the class name inserted.
      msgTxt = new StringBuffer(120);
         msgTxt.append(Message.getMsgAndInsert(104,exeClass));
   }  /* end of method */


  /** Tests the window frame
   */
   public void testWindowFrame()
   {  /* start of method */
      String   depth, width, ftitle = "";
      int      actWidth=580, actHeight=100;

      ftitle = $cTC;
      if (ftitle.compareTo($cTC) == 0)
      {  /* 001 start if */
         // start the test program
         try
         {
            // The sizes are read again with the same defaults and passed as strings together with
            // the Swing flag. Example: empty fields give "580" and "100".
            depth = tfwinDepth.getText();
            width = tfwinWidth.getText();
            depth = depth.trim();
            width = width.trim();

            if (depth.length() == 0) {depth = "100";}
            if (width.length() == 0) {width = "580";}
            actHeight = Integer.parseInt(depth);
            actWidth  = Integer.parseInt(width);

            Control.theControl.startTestProcess(Integer.toString(actWidth),
                                        Integer.toString(actHeight), this.swingOn);
         } catch (NumberFormatException e)
            {
               msgTxt = new StringBuffer(120);
                  msgTxt.append(Message.getMessage(107));
            }  catch (Exception e)
            {
               // Any other failure while starting the process gives a different message. Both
               // catch blocks only fill msgTxt.
               this.msgTxt = new StringBuffer(120);
                  msgTxt.append(Message.getMessage(105));
            }
      }  /* 001 endif */
   }  /* end method */


  /** Generates the source code of the Window Frame
   * <br>
   * as the window frame object has been fully defined.
   * @param newClassName the new class name to be used in the new produced source code.
   */
   public void generateWindowSource(final String newClassName)
   {  /* start of method */
      // The class name is appended to whatever msgTxt already holds. An IOException during
      // generation is printed to standard output, not shown in the dialog.
      msgTxt.append(newClassName);
      try
      {
         generateSourceCode(newClassName);
      } catch (IOException e)
      {
         System.out.println(Message.getMessage(106)); // IO Problems during program generation
      }
   }  /* end of method */


  /** Handles the generation of the Source window frame code.
   * @param exe the name of the class to be generated
   */
   public void generateSourceCode(final String exe) throws IOException
   {  /* start method */
      // Fixed template values. This local theCopyright hides the static field of the same name.
      final String   theVersion = "X.Y";
      final String   theCopyright = "\u00A9 your copyright string with year";
      final String   theDate    = " last change: ";
      // Declaration prefixes padded so the generated field names line up in one column.
      final String   dimDef  = "    private static  Dimension    ";
      final String   strDef  = "    private static  String       ";
      final String   colDef  = "    public  static  Color        ";
      final String   fnfDef  = "    public  static  Font         ";
      final String   borDef  = "    public  static  Border       ";

      int            wHeight = 0, wWidth = 0;
      ObjectChainElement   ce, nextelem;
      Element              actElement;
      ObjectChain          returnedChain;
      int     ir = 0;
      String  label="", aSpec="", theName="", theVarName="";
      String  depth, width, emptyLiteral;
      char    quotes='"';

      IDEActions  theIDEActions = Control.theIDEActions;
      String      canvasComment1 = "// to paint in the canvas you have to subclass it ";

      String      layout="";
      String      lsName="";

     // initializes the switches for PaneDef processing
     paneDef = true;
     // paneDef is true only when defRowChain exists and holds at least one element. It chooses
     // between a default panel and GridBag rows built from defRowChain.
     if (defRowChain == null) { paneDef = false;
     } else if (defRowChain.getNrElements() < 1) { paneDef = false; }

      // A quoted single blank, used as the initial text of generated text areas.
      emptyLiteral = quotes + " " + quotes;
      swingOn = cbUseSwing.isSelected();

      depth = tfwinDepth.getText();
      width = tfwinWidth.getText();
      depth = depth.trim();
      width = width.trim();
      if (depth.length() == 0) {depth = "100";}
      if (width.length() == 0) {width = "580";}
      try
      {
        // A height below 100, or an invalid one, becomes 100. Width has no minimum and becomes 580
        // only when invalid. Example: height "80" gives 100 and width "abc" gives 580.
        wHeight = Integer.parseInt(depth);
           if (wHeight < 100) {wHeight = 100;}
      } catch (NumberFormatException e) { wHeight = 100; }

      try
      {
        wWidth = Integer.parseInt(width);
      } catch (NumberFormatException e) { wWidth = 580; }

      // process and write the frame source code
      //***********************************
      if (exe.compareTo($cTC) == 0)
      {  /* 001 start if */
         // The test class goes into a fixed package; any other class goes into Control.pack.
         theIDEActions.writeElement("package com.elvito.idedt;");
      }  else { // else the standard package will be used
         theIDEActions.writeElement("package "+Control.pack+";");
      }  /* 001 endif */

      theIDEActions.writeElement(" ");
      theIDEActions.writeElement("// import java.lang.*;   /* java.lang packages are implicitly imported */ ");
      theIDEActions.writeElement("// insert here your additional imports needed ");
      theIDEActions.writeElement("// Recommendation:  ");
      theIDEActions.writeElement("//     Preferably use specific imports rather than generic imports with wildcards! ");
      theIDEActions.writeElement("//     This will increase the readability of your code! ");
      theIDEActions.writeElement("import java.io.*;");
      theIDEActions.writeElement("import java.awt.*;");
      theIDEActions.writeElement("import java.awt.event.*;");
      // Swing output extends JFrame and implements MouseListener; AWT output extends Frame and
      // implements ItemListener instead.
      if (swingOn)
      {
         theIDEActions.writeElement("import java.util.Vector;");
         theIDEActions.writeElement("import javax.swing.*;");
         theIDEActions.writeElement("import javax.swing.event.*;");
         theIDEActions.writeElement("import javax.swing.border.*;");

         theIDEActions.writeElement(" ");
         theIDEActions.writeElement("/** A class representing the frame that .........");
         theIDEActions.writeElement("  * <br>");
         theIDEActions.writeElement("  * @author   author name   "+theDate+"........");
         theIDEActions.writeElement("  * @version  "+theVersion+" ");
         theIDEActions.writeElement("  */");
         theIDEActions.writeElement("public class "+exe+" extends JFrame implements WindowListener, ActionListener, ");
         theIDEActions.writeElement("                                          MouseListener, ComponentListener, FocusListener ");
      }  else {
         theIDEActions.writeElement(" ");
         theIDEActions.writeElement("/** A class representing the frame that .........");
         theIDEActions.writeElement("  * <br>");
         theIDEActions.writeElement("  * @author   author name   "+theDate+"........");
         theIDEActions.writeElement("  * @version  "+theVersion+" ");
         theIDEActions.writeElement("  */");
         theIDEActions.writeElement("public class "+exe+" extends Frame implements WindowListener, ActionListener, ");
         theIDEActions.writeElement("                                         ItemListener, ComponentListener, FocusListener ");
      }

      theIDEActions.writeElement("{  /* start of class definition */");
      theIDEActions.writeElement(" ");
      theIDEActions.writeElement("//*************************************");
      theIDEActions.writeElement("//*  Class variables                  *");
      theIDEActions.writeElement("//*************************************");
      theIDEActions.writeElement(" ");

      theIDEActions.writeElement("// the initial dimension of the dialog window ");
      // Example: empty width and height fields produce "new Dimension(580,100)".
      theIDEActions.writeElement(dimDef+"frameDimension = new Dimension("+wWidth+","+wHeight+"); ");
      theIDEActions.writeElement("// the copyright constant ");
      theIDEActions.writeElement(strDef+"theCopyright="+quotes+theCopyright+quotes+";");
      theIDEActions.writeElement(strDef+"theGenerator="+quotes+theGenerator+quotes+";");
      theIDEActions.writeElement("// all colours used within the window ");
      // Colours and fonts are written as constants, so the generated class does not depend on
      // Control.
      theIDEActions.writeElement(colDef+"colorDARKBLUE   = new Color( 60, 60,180); ");
      theIDEActions.writeElement(colDef+"colorLIGHTGREY  = new Color(200,200,200); ");
      theIDEActions.writeElement(colDef+"colorBLACK      = new Color(  0,  0,  0); ");
      theIDEActions.writeElement(colDef+"colorWHITE      = new Color(255,255,255); ");
      theIDEActions.writeElement(colDef+"colorDARKGREY   = new Color(150,150,150); ");
      theIDEActions.writeElement(colDef+"colorRED        = new Color(255,  0,  0); ");
      theIDEActions.writeElement("// all fonts used within the window ");
      theIDEActions.writeElement(fnfDef+"textFont        = new Font("+quotes+"Helvetica"+quotes+",Font.PLAIN,11); ");
      theIDEActions.writeElement(fnfDef+"dialogFont      = new Font("+quotes+"Helvetica"+quotes+",Font.BOLD, 12); ");
      // The borders use BorderFactory, so they are written only for Swing.
      if (swingOn)
      {
         theIDEActions.writeElement("// all borders used within the window ");
         theIDEActions.writeElement(borDef+"buttonBorderRaised  = BorderFactory.createBevelBorder(BevelBorder.RAISED); ");
         theIDEActions.writeElement(borDef+"buttonBorderLowered = BorderFactory.createBevelBorder(BevelBorder.LOWERED); ");
         theIDEActions.writeElement(borDef+"fieldBorder         = BorderFactory.createEtchedBorder(); ");
      }

      theIDEActions.writeElement(" ");
      theIDEActions.writeElement("//*************************************");
      theIDEActions.writeElement("//*  Instance variables               *");
      theIDEActions.writeElement("//*************************************");

      theIDEActions.writeElement(" ");
      theIDEActions.writeElement("/* Definition of Menus, MenuItems and ShortCuts */");
      theIDEActions.writeElement("/*----------------------------------------------*/");

      theIDEActions.writeElement(" ");
      if (swingOn)
      { theIDEActions.writeElement("    private JMenuBar             menuBar = new JMenuBar(); ");
      }  else {
         theIDEActions.writeElement("    private MenuBar              menuBar = new MenuBar(); "); }
      theIDEActions.writeElement(" ");


      /***handle now generation of the MenuBars and their items ***/

      String    aName="", aType, shortCut, displChar="";
      // First pass over the menus writes a field for each menu and, through generateMenuItems, one
      // for each of its items. It reassigns this.menuItemChain, which afterwards refers to the
      // last menu's chain (or null), not necessarily to the menu selected in the dialog.
      for (ce = menuChain.getFirstElement(); ce != null; ce = ce.getFollowingElement())
      {  /* main generation loop for all Menus  */

         actElement = (Element) ce.getObjectId();
         aName = actElement.getElemName().trim();
         aType = actElement.getElemType().trim();

         menuItemChain = actElement.getElementChain();

         // a menu may contain no entries
         if (aType.compareTo("Menu") == 0)
         {  /* 001 start if */
            // The visible text turns underscores into blanks while the identifier keeps them.
            // Example: "File_Menu" declares File_Menu with the text "File Menu".
            displChar = aName.replace('_',' ');
            if (swingOn)
            { theIDEActions.writeElement("    private JMenu                "+aName+" = new JMenu("+quotes+displChar+quotes+"); ");
            } else {
               theIDEActions.writeElement("    private Menu                 "+aName+" = new Menu("+quotes+displChar+quotes+"); "); }
         }  /* 001 endif */

         if (menuItemChain != null)
         {
            this.generateMenuItems(menuItemChain, theIDEActions);
         }
      }  /* end of menuChain processing */

      // Generate labels and input fields
      theIDEActions.writeElement(" ");
      theIDEActions.writeElement("/* Definition of Labels and Input fields */");
      theIDEActions.writeElement("/*---------------------------------------*/");

      theIDEActions.writeElement(" ");
      if (swingOn)
      {
         theIDEActions.writeElement("    private JButton              aButton; ");
         theIDEActions.writeElement(" ");
         // tfMessages is declared in both variants, so the generated button handlers can write to
         // it.
         theIDEActions.writeElement("    private JTextField           tfMessages      = new JTextField(72); ");
      }  else {
         theIDEActions.writeElement("    private TextField          tfMessages      = new TextField(72); ");}
      /*** generate the declarations of the labels and input fields ***/
      for (ce = Element.getElemChain().getFirstElement(); ce != null; ce = ce.getFollowingElement())
      {  /* 002  start for loop */

         // Walks the static registry of all elements, including menus and items, and writes one
         // field per recognised type with a prefix (lb, li, tf, ta with sp, cv, tc, cb).
         // generateElementCode and the placement loop use the same prefixes, so all three must
         // stay in step.
         actElement = (Element) ce.getObjectId();
         label = actElement.getElemName().trim();
         aType = actElement.getElemType().trim();
         // The third field means different things per type: the column count for text fields and
         // areas, the initial state for checkboxes, and the shortcut key for menu items.
         aSpec = actElement.getFieldWidth().trim();

         if (aType.compareTo(this.entTypes[8]) == 0)
         {  /* 003 start if */
            theVarName = label.replace('_',' ');
            if (swingOn)
            { theIDEActions.writeElement("    private JLabel               lb"+label+" = new JLabel("+quotes+theVarName+quotes+"); ");
            }  else {
               theIDEActions.writeElement("    private Label              lb"+label+" = new Label("+quotes+theVarName+quotes+"); ");}
         }  /* 003 endif */

         if (aType.compareTo(this.entTypes[9]) == 0)
         {  /* 003 start if */
            if (swingOn)
            {
               // A Swing list gets a data array named after its label plus "Data", which the
               // generated fill method passes to setListData.
               lsName = label + "Data";
               theIDEActions.writeElement("    private String[] "+lsName+" = {"+quotes+"these entries"+quotes+", "+
                                quotes+"initialized"+quotes+", "+quotes+"for this list"+quotes+", "
                                                +quotes+"...."+quotes+"}; ");
               theIDEActions.writeElement("    private JList                li"+label+" = new JList(); ");
            }  else {
         theIDEActions.writeElement("    private List               li"+label+" = new List(5,true); ");}
         }  /* 003 endif */
         if (aType.compareTo(this.entTypes[11]) == 0)
         {  /* 003 start if */
           if (swingOn)
           { theIDEActions.writeElement("    private JTextField           tf"+label+" = new JTextField("+aSpec+"); ");
           }  else {
              theIDEActions.writeElement("    private TextField          tf"+label+" = new TextField("+aSpec+"); ");}
         }  /* 003 endif */
         if (aType.compareTo(this.entTypes[10]) == 0)
         {  /* 003 start if */
            if (swingOn)
            {
               // Text areas get 5 rows and aSpec columns. Swing wraps each one in a scroll pane
               // named with the sp prefix.
               theIDEActions.writeElement("    private JTextArea            ta"+label+" = new JTextArea("+emptyLiteral+
                                    ", 5,"+aSpec+"); ");
               theIDEActions.writeElement("    private JScrollPane          sp"+label+" = new JScrollPane(ta"+label+
                                 ",JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED); ");
            }  else {
               theIDEActions.writeElement("    private TextArea           ta"+label+" = new TextArea("+emptyLiteral+
                                    ", 5,"+aSpec+"); ");}
         }  /* 003 endif */
         // canvas field
         if (aType.compareTo(this.entTypes[1]) == 0)
         {  /* 003 start if */
            // Canvases are AWT components in both variants.
            theIDEActions.writeElement("    private Canvas             cv"+label+" = new Canvas(); ");
            theIDEActions.writeElement("                               "+canvasComment1);
         }  /* 003 endif */

         // Choice/ComboBox elements
         if (aType.compareTo(this.entTypes[3]) == 0)
         {  /* 003 start if */
           // Swing combo boxes are only declared here. generateElementCode writes their creation
           // into the constructor, after their vector has been filled.
           if (swingOn)
           { theIDEActions.writeElement("    private JComboBox            tc"+label+"; ");
             theIDEActions.writeElement("    private Vector               all"+label+"; ");
             theIDEActions.writeElement("    private DefaultComboBoxModel dfm"+label+"; ");
           }  else {
              theIDEActions.writeElement("    private Choice             tc"+label+" = new Choice(); ");}
         }  /* 003 endif */

         // Checkbox elements
         if (aType.compareTo(this.entTypes[2]) == 0)
         {  /* 003 start if */
            theVarName = label.replace('_',' ');
            // A checkbox spec of "1" starts checked; anything else starts unchecked.
            if (aSpec.compareTo("1") == 0)
               { aSpec = "true"; } else { aSpec="false"; }
            if (swingOn)
            { theIDEActions.writeElement("    private ImageIcon            ii"+label+" = null; // replace null with: new ImageIcon(gif_file_spec) ");
              theIDEActions.writeElement("    private JCheckBox            cb"+label+" = new JCheckBox("+quotes+theVarName+
                                   quotes+", ii"+label+", "+aSpec+"); ");
            }  else {
               theIDEActions.writeElement("    private Checkbox           cb"+label+" = new Checkbox("+quotes+theVarName+
                                      quotes+", "+aSpec+"); ");}
         }  /* 003 endif */

      }  /* 002  end for loop */

      // Generate action buttons
      theIDEActions.writeElement(" ");
      theIDEActions.writeElement("/* Definition of Action Buttons  */ ");
      theIDEActions.writeElement("/*-------------------------------*/ ");
      theIDEActions.writeElement(" ");

      // Buttons get a separate pass, so their fields follow all the other components.
      for (ce = Element.getElemChain().getFirstElement(); ce != null; ce = ce.getFollowingElement())
      {  /* 002  start for loop */

         actElement = (Element) ce.getObjectId();
         label = actElement.getElemName().trim();
         aType = actElement.getElemType().trim();
         aSpec = actElement.getFieldWidth().trim();

         if (aType.compareTo(this.entTypes[0]) == 0)
         {  /* 003 start if */
            theVarName = label.replace('_',' ');
            if (swingOn)
            { theIDEActions.writeElement("    private ImageIcon            ii"+label+" = null; // replace null with: new ImageIcon(gif_file_spec) ");
              theIDEActions.writeElement("    private JButton              bt"+label+" = new JButton("+quotes+theVarName+
                                    quotes+", ii"+label+"); ");
            }  else {
               theIDEActions.writeElement("    private Button             bt"+label+" = new Button("+quotes+theVarName+
                                       quotes+"); ");}
         }  /* 003 endif */
      }  /* 002  end for loop */

      // generate the element containers
      theIDEActions.writeElement(" ");
      theIDEActions.writeElement("/* Definition of Element Containers  */ ");
      theIDEActions.writeElement("/*-----------------------------------*/ ");
      theIDEActions.writeElement(" ");

      int           nrp2;

      for (ce = Element.getElemChain().getFirstElement(); ce != null; ce = ce.getFollowingElement())
      {  /* 002  start for loop */

         actElement = (Element) ce.getObjectId();
         label = actElement.getElemName().trim();
         aType = actElement.getElemType().trim();

         // The panel layout comes from substrings of the type name. Example: "FlowPanelLeft" gives
         // FlowLayout.LEFT, and "GridPanel" with three dependent elements gives new
         // GridLayout(1,3,5,2), one row with one column per child.
         if (aType.indexOf("Panel") > -1)
         {  /* 003 start if - a Panel Container is present */

           if ((aType.indexOf("Flow") > -1) || (aType.indexOf("Grid") > -1))
           { if (aType.indexOf("Flow") > -1)
             {
                if (aType.indexOf("Left") > -1) {layout="new FlowLayout(FlowLayout.LEFT)"; }
                if (aType.indexOf("Right") > -1) {layout="new FlowLayout(FlowLayout.RIGHT)"; }
                if (aType.indexOf("Center") > -1) {layout="new FlowLayout(FlowLayout.CENTER)"; }
             }
             if (aType.indexOf("Grid") > -1)
             { nrp2 = actElement.getNrDependentElements();
                  layout = "new GridLayout(1,"+nrp2+",5,2)"; }
           }  else { // new FlowLayout is the standard layout if none is defined
              // A Panel type that names neither Flow nor Grid falls back to a centred FlowLayout.
              layout="new FlowLayout(FlowLayout.CENTER)";
           }

           if (swingOn)
              { theIDEActions.writeElement("    private JPanel             "+label+" = new JPanel("+layout+"); "); }
           else { // define for AWT
              theIDEActions.writeElement("    private Panel              "+label+" = new Panel("+layout+"); "); }

         }  /* 003 endif */

      }  /* 002  end for loop */

      theIDEActions.writeElement(" ");
      theIDEActions.writeElement("/* Other Definitions     */ ");
      theIDEActions.writeElement("/*-----------------------*/ ");

      theIDEActions.writeElement(" ");
      theIDEActions.writeElement("/** the layout manager for the window */ ");
      // The layout fields mirror those of this dialog: a GridBagLayout, two Insets presets and the
      // location points.
      theIDEActions.writeElement("    private GridBagLayout      gb           = new GridBagLayout(); ");
      theIDEActions.writeElement("/** controls the element positioning */ ");
      theIDEActions.writeElement("    private GridBagConstraints gbc; ");
      theIDEActions.writeElement("/** defines the borders around the component top, left, bottom, right */ ");
      theIDEActions.writeElement("    private Insets             borders   = new Insets(3,5,3,5); ");
      theIDEActions.writeElement("/** defines the borders around the container top, left, bottom, right */ ");
      theIDEActions.writeElement("    private Insets             noborders = new Insets(3,0,3,0); ");
      theIDEActions.writeElement("/** the panel which will contain the window components */ ");
      if (swingOn)
      { theIDEActions.writeElement("    private JPanel               framePanel;"); }
      else
      { theIDEActions.writeElement("    private Panel                framePanel;"); }
      theIDEActions.writeElement("/** location on screen of the owner of the window */ ");
      theIDEActions.writeElement("    private Point                ownerLoc; ");
      theIDEActions.writeElement("/** location of the window on screen */ ");
      theIDEActions.writeElement("    private Point                windowLoc; ");
      theIDEActions.writeElement("/** owner component of window */ ");
      theIDEActions.writeElement("    private Object               winOwner;  ");
      theIDEActions.writeElement("/** buffer for message texts */ ");
      theIDEActions.writeElement("    private StringBuffer         msgTxt; ");
      theIDEActions.writeElement("/** field to display messages */ ");
      if (swingOn)
      { theIDEActions.writeElement("    private JTextField           tfMsgTxt; "); }
      else
      { theIDEActions.writeElement("    private TextField            tfMsgTxt; "); }

      theIDEActions.writeElement(" ");
      theIDEActions.writeElement("//*************************************");
      theIDEActions.writeElement("//*  Class constructor                *");
      theIDEActions.writeElement("//*************************************");
      theIDEActions.writeElement("/** Defines the position of the components inside the window frame ");
      theIDEActions.writeElement("  * and initializes the displayed fields ");
      theIDEActions.writeElement("  * <br>  ");
      // The Swing constructor takes title, modal flag and parent location; the AWT one adds an
      // owner Frame in front.
      if (swingOn)
      { theIDEActions.writeElement("  * @param    title      the title of the Frame ");
        theIDEActions.writeElement("  * @param    modal      not used in template, just to be  compatible ");
        theIDEActions.writeElement("  * @param    parentLoc  the location on the screen of the parent container ");
        theIDEActions.writeElement("  */ ");
        theIDEActions.writeElement("   public "+exe+"(String title, boolean modal, Point parentLoc)  ");
      } else {
        theIDEActions.writeElement("  * @param    owner      the Frame that owns this frame ");
        theIDEActions.writeElement("  * @param    title      the title of the Frame ");
        theIDEActions.writeElement("  * @param    modal      not used in template, just to be  compatible ");
        theIDEActions.writeElement("  * @param    parentLoc  the location on the screen of the parent container ");
        theIDEActions.writeElement("  */ ");
        theIDEActions.writeElement("   public "+exe+"(Frame owner, String title, boolean modal, Point parentLoc)  ");
      }

      theIDEActions.writeElement("   {  /* start of constructor */ ");
      theIDEActions.writeElement("      addWindowListener(this); ");
      theIDEActions.writeElement("      addComponentListener(this); ");
      theIDEActions.writeElement(" ");
      theIDEActions.writeElement("      this.setTitle(title); ");
      theIDEActions.writeElement("      winOwner   = (Object) this.getParent(); ");
      theIDEActions.writeElement("      ownerLoc   = parentLoc; ");
      // The generated window opens 40 pixels right of and 80 below the given parent location.
      theIDEActions.writeElement("      windowLoc  = new Point((ownerLoc.x+40), (ownerLoc.y+80)); ");
      theIDEActions.writeElement("      addWindowListener(this); ");
      theIDEActions.writeElement("      addFocusListener(this); ");
      theIDEActions.writeElement("      addComponentListener(this); ");
      theIDEActions.writeElement(" ");
      theIDEActions.writeElement("      this.setFont(dialogFont); ");
      theIDEActions.writeElement("      this.setForeground(colorDARKBLUE); ");
      theIDEActions.writeElement("      this.setBackground(colorLIGHTGREY); ");
      theIDEActions.writeElement(" ");

      theIDEActions.writeElement("/*------------------------------------*/");
      theIDEActions.writeElement("/*  Definition of the menu bar        */");
      theIDEActions.writeElement("/*------------------------------------*/");
      // handle MenuItems
      for (ce = menuChain.getFirstElement(); ce != null; ce = ce.getFollowingElement())
      {  /* main generation loop for all Menus  */

         // Second pass over the menus writes constructor statements that wire each item and add it
         // to its menu.
         actElement = (Element) ce.getObjectId();
         aName = actElement.getElemName().trim();
         aType = actElement.getElemType().trim();

         menuItemChain = actElement.getElementChain();

         // a menu may contain no entries
         if (menuItemChain != null)
         {
            this.defineMenuItems(menuItemChain, aName, theIDEActions);
         }
      }  /* end of menuChain processing */
      theIDEActions.writeElement(" ");

      // now write the statements attaching the menus to the menu bar
      for (ce = menuChain.getFirstElement(); ce != null; ce = ce.getFollowingElement())
      {  /* main generation loop for all Menus  */
         // Third pass adds the menus to the bar in menuChain order, so moving a menu in the dialog
         // moves it on the bar.
         actElement = (Element) ce.getObjectId();
         aName = actElement.getElemName().trim();
         aType = actElement.getElemType().trim();
         if (aType.compareTo("Menu") == 0)
         {  /* 001 start if */
            theIDEActions.writeElement("      menuBar.add("+aName+"); ");
         }  /* 001 endif */
      }  /* end of menuChain processing */

      // handle MenuBars
      theIDEActions.writeElement(" ");
      if (swingOn)
      { theIDEActions.writeElement("      this.setJMenuBar(menuBar); ");
      }  else {
         theIDEActions.writeElement("      this.setMenuBar(menuBar); ");}

   // Without panel content, a right-aligned FlowLayout panel holds a single message field,
   // tfMsgTxt, and this branch is the only one that creates that field.
   if (paneDef == false)
   {  /* 001 start if */

      if (swingOn)
      {
         theIDEActions.writeElement("      framePanel = new JPanel(new FlowLayout(FlowLayout.RIGHT,5,20)); ");
         theIDEActions.writeElement("      this.getContentPane().add(framePanel); ");
      }  else {
         theIDEActions.writeElement("      framePanel = new Panel(new FlowLayout(FlowLayout.RIGHT,5,20)); ");
         theIDEActions.writeElement("      this.add(framePanel); ");
      }
      theIDEActions.writeElement(" ");
      theIDEActions.writeElement("/** START - you probably will remove the following statements */ ");
      if (swingOn)
     {theIDEActions.writeElement("/**/  tfMsgTxt = new JTextField(40); "); }
      else
      {theIDEActions.writeElement("/**/  tfMsgTxt = new TextField(40); "); }
      theIDEActions.writeElement("/**/  tfMsgTxt.setFont(textFont); ");
      theIDEActions.writeElement("/**/  tfMsgTxt.setForeground(colorRED); ");
      theIDEActions.writeElement("/**/  tfMsgTxt.setText("+quotes+" field to display messages"+quotes+"); ");
      theIDEActions.writeElement("/**/  framePanel.add(tfMsgTxt); ");
      theIDEActions.writeElement("/** END   - you probably will remove the statements above  */ ");
      theIDEActions.writeElement("/**         and provide here your own panel content        */ ");
      theIDEActions.writeElement("/** HINT: To make it easier for you, you can take the relevant  */ ");
      theIDEActions.writeElement("/**       statements from the result of a dialog generation.    */ ");

   } else {


      // With panel content the frame uses GridBagLayout. Labels are styled first,
      // generateElementCode then writes the component setup, tfMessages fills grid row 0, and each
      // Row of defRowChain becomes one grid row.
      if (swingOn)
      { theIDEActions.writeElement("      this.getContentPane().setLayout(gb); "); }
      else
      { theIDEActions.writeElement("      this.setLayout(gb); "); }

      for (ce = Element.getElemChain().getFirstElement();  ce != null; ce = ce.getFollowingElement())
      {  /* 002  start for loop - set font and colour of all labels */

         actElement = (Element) ce.getObjectId();
         aType = actElement.getElemType().trim();
         if (aType.compareTo(this.entTypes[8]) == 0)
         {  /* 002 start if */
            label = actElement.getElemName().trim();
            theIDEActions.writeElement("      lb"+label+".setFont(dialogFont); ");
            theIDEActions.writeElement("      lb"+label+".setForeground(colorDARKBLUE); ");
            theIDEActions.writeElement(" ");
         }  /* 002 endif */
      }  /* 002  end for loop */

      // Top-level call with an empty container name. Components placed directly in rows are
      // configured but not added here, because the placement loop below adds them; children of
      // panels are added to their panel.
      this.generateElementCode(this.defRowChain,"");


      theIDEActions.writeElement("      tfMessages.setFont(textFont); ");
      theIDEActions.writeElement("      tfMessages.setForeground(colorRED); ");
      theIDEActions.writeElement("      tfMessages.setEditable(false); ");
      theIDEActions.writeElement("      tfMessages.setText("+quotes+" default field to display messages "+quotes+"); ");
      if (swingOn) {theIDEActions.writeElement("      tfMessages.setBorder(fieldBorder); ");}

      theIDEActions.writeElement(" ");
      theIDEActions.writeElement("// Row Number 0 ");
      theIDEActions.writeElement("// ");
      theIDEActions.writeElement("      gbc            = new GridBagConstraints(); ");
      theIDEActions.writeElement("      gbc.fill       = GridBagConstraints.HORIZONTAL; ");
      theIDEActions.writeElement("      gbc.insets     = borders; ");
      theIDEActions.writeElement("      gbc.gridx      = 0; ");
      theIDEActions.writeElement("      gbc.gridy      = 0; ");
      theIDEActions.writeElement("      gbc.gridwidth  = GridBagConstraints.REMAINDER; ");
      theIDEActions.writeElement("      gbc.gridheight = 1; ");
      theIDEActions.writeElement("      gbc.anchor     = GridBagConstraints.WEST; ");
      theIDEActions.writeElement("      gbc.weightx    = 1; ");
      theIDEActions.writeElement("      gbc.weighty    = 1; ");
      if (swingOn)
      {
         theIDEActions.writeElement("      this.getContentPane().add(tfMessages,gbc); ");
      }  else {
         theIDEActions.writeElement("      add(tfMessages,gbc); ");}

      theIDEActions.writeElement(" ");
      // anchorFlag counts components in the current row, so the first starts at gridx 0 and the
      // last ends the row.
      int           anchorFlag=0, nrElements=0;
      int           rowSkip=0;    // extra grid lines taken by a text area in the current row


      // Only elements of type Row are placed, each through its own chain of components.
      ce = defRowChain.getFirstElement();

      while (ce != null)
      {  /* 002  start loop - place the elements of all rows */

         actElement = (Element) ce.getObjectId();
         aType = actElement.getElemType().trim();
         if (aType.compareTo("Row") == 0)
         {  /* 002 start if */

            returnedChain = actElement.getElementChain();

            nextelem = returnedChain.getFirstElement();
            anchorFlag=0;
            nrElements = returnedChain.getNrElements();

            // Grid row counter. It starts at 1 because row 0 holds tfMessages.
            ++ir;
            rowSkip = 0;
            while (nextelem != null)
            {  /* 003 start - generate the elements - activity loop */

               // extract relevant entries for the element ...
               actElement    = (Element) nextelem.getObjectId();
               label = actElement.getElemName().trim();
               aType = actElement.getElemType().trim();
               anchorFlag = anchorFlag + 1;

               if (aType.compareTo("Row") != 0)
               {

                  // Maps each element to its field name through its type prefix. Panels and other
                  // types keep the plain label.
                  theName = label;
                  if (aType.compareTo(this.entTypes[11]) == 0) { theName = "tf"+label; }
                  if (aType.compareTo(this.entTypes[10]) == 0) { if (swingOn) { theName = "sp"+label; } else { theName = "ta"+label; }}
                  if (aType.compareTo(this.entTypes[1]) == 0) { theName = "cv"+label; }
                  if (aType.compareTo(this.entTypes[3]) == 0) { theName = "tc"+label; }
                  if (aType.compareTo(this.entTypes[2]) == 0) { theName = "cb"+label; }
                  if (aType.compareTo(this.entTypes[9]) == 0) { theName = "li"+label; }
                  if (aType.compareTo(this.entTypes[8]) == 0) { theName = "lb"+label; }
                  if (aType.compareTo(this.entTypes[0]) == 0) { theName = "bt"+label; }

                  if (anchorFlag < 2)
                  { theIDEActions.writeElement("// Row Number "+ir+" ");
                    theIDEActions.writeElement("// ");
                  }
                  // In Swing a text area is stretched in both directions, otherwise only
                  // horizontally. Panels get zero side insets, like row1 in this dialog.
                  theIDEActions.writeElement("      gbc            = new GridBagConstraints(); ");
                  // text areas
                  if (aType.indexOf(this.entTypes[10]) > -1)
                  { if (swingOn) {
                       theIDEActions.writeElement("      gbc.fill       = GridBagConstraints.BOTH; "); }
                    else {
                       theIDEActions.writeElement("      gbc.fill       = GridBagConstraints.HORIZONTAL; "); }
                  } else { theIDEActions.writeElement("      gbc.fill       = GridBagConstraints.HORIZONTAL; "); }
                  // panels and the rest
                  if (aType.indexOf("Panel") > -1)
                  {  theIDEActions.writeElement("      gbc.insets     = noborders; "); }
                  else { theIDEActions.writeElement("      gbc.insets     = borders; "); }
                  // The first component of a row starts at column 0; later ones follow it with
                  // RELATIVE.
                  if (anchorFlag < 2)
                  { theIDEActions.writeElement("      gbc.gridx      = 0; ");
                    theIDEActions.writeElement("      gbc.gridy      = "+ir+"; "); }
                  else
                  {  theIDEActions.writeElement("      gbc.gridx      = GridBagConstraints.RELATIVE; ");
                     theIDEActions.writeElement("      gbc.gridy      = "+ir+"; ");
                  }

                  // The last component of a row takes the remainder, so the next Row starts a new
                  // grid line.
                  if (anchorFlag == nrElements)
                  {  theIDEActions.writeElement("      gbc.gridwidth  = GridBagConstraints.REMAINDER; "); }
                  else {
                     theIDEActions.writeElement("      gbc.gridwidth  = 1; ");}
                  // text areas occupy five rows in swing
                  if (aType.indexOf(this.entTypes[10]) > -1) {
                     if (swingOn)
                     { theIDEActions.writeElement("      gbc.gridheight = 5; "); rowSkip = 4; } else
                     { theIDEActions.writeElement("      gbc.gridheight = 1; "); }}
                  else { theIDEActions.writeElement("      gbc.gridheight = 1; "); }
                  theIDEActions.writeElement("      gbc.anchor     = GridBagConstraints.NORTHWEST; ");

                  // The first component gets a weight of 1 in both directions; the others get
                  // weightx 4.
                  if (anchorFlag < 2)
                  { theIDEActions.writeElement("      gbc.weightx    = 1; ");
                    theIDEActions.writeElement("      gbc.weighty    = 1; "); }
                  else { theIDEActions.writeElement("      gbc.weightx    = 4; // modify if needed! "); }
                  if (swingOn)
                  { theIDEActions.writeElement("      this.getContentPane().add("+theName+",gbc); ");
                  } else {
                     theIDEActions.writeElement("      add("+theName+",gbc); "); }
                  theIDEActions.writeElement(" ");

               }  /* end of not a preceding row element code generation */

               // increase for the next element
               nextelem = nextelem.getFollowingElement();
            }  /* 003 end - generate the elements - activity loop */
            ir = ir + rowSkip;

         }  /* 002 endif */
         // increase for the next element
         ce = ce.getFollowingElement();

      }  /* 002 end of defRow processing loop */

      theIDEActions.writeElement(" ");
      theIDEActions.writeElement("// end of rows ");
      theIDEActions.writeElement(" ");
      theIDEActions.writeElement("      this.msgTxt = new StringBuffer(120); ");
      theIDEActions.writeElement("      this.msgTxt.append("+quotes+quotes+"); ");
      theIDEActions.writeElement("      this.pack(); ");
      theIDEActions.writeElement("      this.setResizable(true); ");
      theIDEActions.writeElement("      this.setSize(frameDimension); ");
      theIDEActions.writeElement("      this.setLocation(windowLoc); ");

      // define the canvas draw methods invocation and return to the classconstructor's code
      ce = defRowChain.getFirstElement();
      // Writes a draw call for each canvas that is a direct child of a Row. The calls run after
      // the window has been packed, sized and placed.
      while (ce != null)
      {  /* 002  start loop - invoke the draw method of all canvases */
         actElement = (Element) ce.getObjectId();
         aType = actElement.getElemType().trim();
         if (aType.compareTo("Row") == 0)
         {  /* 002 start if */

            returnedChain = actElement.getElementChain();
            nextelem = returnedChain.getFirstElement();
            while (nextelem != null)
            {  /* 003 start - generate the elements - activity loop */
               actElement    = (Element) nextelem.getObjectId();
               label    = actElement.getElemName().trim();
               aType    = actElement.getElemType().trim();

               // Canvas
               if (aType.compareTo(this.entTypes[1]) == 0)
               { theIDEActions.writeElement("      this.draw"+label+"Canvas(); "); }

               // define the next element
               nextelem = nextelem.getFollowingElement();
            }  /* 003 end */
         }  /* 002 endif */
         // increase for the next element
         ce = ce.getFollowingElement();
      }  /* 002 end of defRow processing loop */
   }  /* 001 endif */


      // Written in both branches, so the panel-content constructor sets size and location a second
      // time before show.
      theIDEActions.writeElement("      this.setResizable(true); ");
      theIDEActions.writeElement("      this.setSize(frameDimension); ");
      theIDEActions.writeElement("      this.setLocation(windowLoc); ");
      theIDEActions.writeElement(" ");
      theIDEActions.writeElement("      this.show(); ");
      theIDEActions.writeElement(" ");
      theIDEActions.writeElement("   }  /* end of constructor */ ");
      theIDEActions.writeElement(" ");
      // Empty finalize stub for the user to fill in.
      theIDEActions.writeElement("   protected void finalize() ");
      theIDEActions.writeElement("   {  /* start of method */  ");
      theIDEActions.writeElement("      // insert here your code for the finalize method  ");
      theIDEActions.writeElement("   }  /* end of method */ ");
      theIDEActions.writeElement(" ");
      theIDEActions.writeElement("//*************************************");
      theIDEActions.writeElement("//*  Class methods                    *");
      theIDEActions.writeElement("//*************************************");
      theIDEActions.writeElement(" ");
      theIDEActions.writeElement("   // Static Getters ");
      theIDEActions.writeElement("   //================");
      theIDEActions.writeElement("      // insert your static getters here ");
      theIDEActions.writeElement(" ");
      theIDEActions.writeElement("   // Static Setters ");
      theIDEActions.writeElement("   //================");
      theIDEActions.writeElement("      // insert your static setters here ");
      theIDEActions.writeElement(" ");
      theIDEActions.writeElement("//*************************************");
      theIDEActions.writeElement("//*  Instance methods                 *");
      theIDEActions.writeElement("//*************************************");
      theIDEActions.writeElement("/** Event handler with default functionality */ ");
      theIDEActions.writeElement("   public void windowActivated(final WindowEvent e) { } ");
      theIDEActions.writeElement("   public void windowDeactivated(final WindowEvent e) { } ");
      theIDEActions.writeElement("   public void windowDeiconified(final WindowEvent e) { } ");
     theIDEActions.writeElement("   public void windowClosed(final WindowEvent e) { } ");
      theIDEActions.writeElement(" ");
      theIDEActions.writeElement("/** Event handler with specific functionality */ ");
      theIDEActions.writeElement("   public void windowClosing(final WindowEvent e) ");
      theIDEActions.writeElement("   { ");
      theIDEActions.writeElement("      Window originator = e.getWindow(); ");
      theIDEActions.writeElement("      if (originator.equals(this)) ");
      theIDEActions.writeElement("      {  /* 001 start if */ ");
      theIDEActions.writeElement("         this.handleExit(); ");
      theIDEActions.writeElement("      }  else { ");
      theIDEActions.writeElement("         // no operation ");
      theIDEActions.writeElement("      }  /* 001 endif */ ");
      theIDEActions.writeElement("   } /* end windowClosing */ ");
      theIDEActions.writeElement(" ");
      // The mouse handlers for the pressed-button look are written only for Swing, matching the
      // MouseListener in the Swing class header.
      if (swingOn)
      {
         theIDEActions.writeElement("/** Event handler with default functionality */ ");
         theIDEActions.writeElement("   public void mouseClicked(final MouseEvent e) {} ");
         theIDEActions.writeElement("/** Event handler with default functionality */ ");
         theIDEActions.writeElement("   public void mouseEntered(final MouseEvent e) {} ");
         theIDEActions.writeElement("/** Event handler with specific functionality */ ");
         theIDEActions.writeElement("   public void mouseExited(final MouseEvent e) ");
         theIDEActions.writeElement("   {  /* start method */ ");
         theIDEActions.writeElement("      aButton = (JButton) e.getComponent(); ");
         theIDEActions.writeElement("      aButton.setBorder(buttonBorderRaised); ");
         theIDEActions.writeElement("   }  /* end method */ ");
         theIDEActions.writeElement("/** Event handler with specific functionality */ ");
         theIDEActions.writeElement("   public void mousePressed(final MouseEvent e) ");
         theIDEActions.writeElement("   {  /* start method */ ");
         theIDEActions.writeElement("      aButton = (JButton) e.getComponent(); ");
         theIDEActions.writeElement("      aButton.setBorder(buttonBorderLowered); ");
         theIDEActions.writeElement("   }  /* end method */ ");
         theIDEActions.writeElement("/** Event handler with specific functionality */ ");
         theIDEActions.writeElement("   public void mouseReleased(final MouseEvent e) ");
         theIDEActions.writeElement("   {  /* start method */ ");
         theIDEActions.writeElement("      aButton = (JButton) e.getComponent(); ");
         theIDEActions.writeElement("      aButton.setBorder(buttonBorderRaised); ");
        theIDEActions.writeElement("   }  /* end method */ ");
         theIDEActions.writeElement(" ");
      }
      theIDEActions.writeElement("/** Event handler with default functionality */ ");
      theIDEActions.writeElement("   public void windowIconified(final WindowEvent e) { } ");
      theIDEActions.writeElement("   public void windowOpened(final WindowEvent e) { } ");
      theIDEActions.writeElement("   public void focusGained(final FocusEvent e) { } ");
      theIDEActions.writeElement("   public void focusLost(final FocusEvent e) { } ");
      theIDEActions.writeElement("   public void componentMoved(final ComponentEvent e) { } ");
      theIDEActions.writeElement("   public void componentShown(final ComponentEvent e) { } ");
      theIDEActions.writeElement("   public void componentHidden(final ComponentEvent e) { } ");
      // In the test class, resizing writes the current size into the title, for example
      // "Size=600,120".
      if (exe.compareTo($cTC) == 0)
      {  /* 001 start if */
         theIDEActions.writeElement("   public void componentResized(ComponentEvent e) { ");
         theIDEActions.writeElement("       Dimension   wD = this.getSize(); ");
         theIDEActions.writeElement("       int         wW = wD.width; ");
         theIDEActions.writeElement("       int         wH = wD.height; ");
         theIDEActions.writeElement("       this.setTitle("+quotes+"Size="+quotes+"+wW+"+
                       quotes+","+quotes+"+wH); ");
         theIDEActions.writeElement("       this.repaint(); ");
         theIDEActions.writeElement("   } /* end of method */ ");
      }  else {
         theIDEActions.writeElement("   public void componentResized(final ComponentEvent e) { } ");
      }  /* 001 endif */

      theIDEActions.writeElement("   public void itemStateChanged(final ItemEvent e) { } ");
      theIDEActions.writeElement(" ");
      theIDEActions.writeElement(" ");
      theIDEActions.writeElement("/** Event handler for menu selection and pushbutton events */ ");
      theIDEActions.writeElement("   public void actionPerformed(final ActionEvent event) ");
      theIDEActions.writeElement("   {  /* start of method */ ");
      theIDEActions.writeElement("      boolean           oneActionPerformed = false; ");
      if (swingOn)
      {
         theIDEActions.writeElement("      String            actionCommand = event.getActionCommand(); ");
         theIDEActions.writeElement("      Object            sourceObject; ");
      }  else {
         theIDEActions.writeElement("      String            actionCommand = event.getActionCommand(); ");
         theIDEActions.writeElement("      Object            sourceObject; ");}
      theIDEActions.writeElement("      System.gc();      // force garbage collection ");
      theIDEActions.writeElement(" ");

      // Get the menuIndicator for ShortCutKeys
      theIDEActions.writeElement("      if (actionCommand == null) ");
      theIDEActions.writeElement("      {  /* start handle shortcut keys */");

      // When an event has no command, its source is compared with each item that has a shortcut,
      // and actionCommand is set to that item's visible text. The dispatch below then treats the
      // shortcut like a menu click.
      theIDEActions.writeElement("         sourceObject = event.getSource(); ");
      for (ce = Element.getElemChain().getFirstElement(); ce != null; ce = ce.getFollowingElement())
      {  /* 002 start for - extract element chain information for the Windowframe object - check for ShortCutKeys */

         actElement = (Element) ce.getObjectId();
         aName = actElement.getElemName().trim();
         aType = actElement.getElemType().trim();
         aSpec = actElement.getFieldWidth().trim();

         // are any menu items present ?
         if ((aType.compareTo("MenuItem") == 0) && (aSpec.length() > 0))
         {  /* 003 start if */

            theName = aName.replace('_',' ');
            theIDEActions.writeElement("         if (sourceObject == "+aName+") ");
            theIDEActions.writeElement("         {  /* 001 start if */ ");
            theIDEActions.writeElement("            actionCommand = "+quotes+theName+quotes+"; ");
            theIDEActions.writeElement("         }  /* 001 endif */ ");
            theIDEActions.writeElement(" ");

         }  /* 003 end if */
      }  /* 002 end for - extract element chain information for the Windowframe object - check for ShortCutKeys */
      theIDEActions.writeElement("      }  /* end handle shortcut keys */");
      theIDEActions.writeElement(" ");

      // Generate the events for the menu
      for (ce = Element.getElemChain().getFirstElement(); ce != null; ce = ce.getFollowingElement())
      {  /* 002 start for - extract element chain information for the Windowframe object */

         // Menu item commands are the visible text set by defineMenuItems, buttons report their
         // visible text, and Swing combo boxes report the label set by generateElementCode. Each
         // match calls a generated handler named after the element.
         actElement = (Element) ce.getObjectId();
         aName = actElement.getElemName().trim();
         aType = actElement.getElemType().trim();
         aSpec = actElement.getFieldWidth().trim();
         shortCut = actElement.getFieldWidth().trim();

         // are any menu items present ?
         if (aType.compareTo("MenuItem") == 0)
         {  /* 003 start if */

            theName = aName.replace('_',' ');
            theIDEActions.writeElement("      if (actionCommand.equals("+quotes+theName+quotes+")) ");
            theIDEActions.writeElement("      {  /* 001 start if */ ");
            theIDEActions.writeElement("         oneActionPerformed = true; ");
            theIDEActions.writeElement("         this.handle"+aName+"Item(); ");
            theIDEActions.writeElement("      }  /* 001 endif */ ");
            theIDEActions.writeElement(" ");

         }  /* 003 end if */

         // buttons on the panel
         if (aType.compareTo(this.entTypes[0]) == 0)
         {  /* 003 start if */
            theName = aName.replace('_',' ');
            theIDEActions.writeElement("      if (actionCommand.equals("+quotes+theName+quotes+")) ");
            theIDEActions.writeElement("      {  /* 001 start if */ ");
            theIDEActions.writeElement("         oneActionPerformed = true; ");
            if (swingOn) { theIDEActions.writeElement("         bt"+aName+".setBorder(buttonBorderLowered);  "); }
            theIDEActions.writeElement("         this.handle"+aName+"Button(); ");
            theIDEActions.writeElement("      }  /* 001 endif */ ");
            theIDEActions.writeElement(" ");
         }  /* 003 end if */

         // ComboList elements
         if ((aType.compareTo(this.entTypes[3]) == 0) && (swingOn))
         {  /* 003 start if  for SWING */
            theIDEActions.writeElement("      if (actionCommand.equals("+quotes+aName+quotes+")) ");
            theIDEActions.writeElement("      {  /* 001 start if */ ");
            theIDEActions.writeElement("         oneActionPerformed = true; ");
            theIDEActions.writeElement("//         provide here the invocation of the method you want ");
            theIDEActions.writeElement("//         to handle the selection of a ComboBox list element. ");
            theIDEActions.writeElement("      }  /* 001 endif */ ");
            theIDEActions.writeElement(" ");
         }  /* 003 end if */

      }  /* 002 end - for - extract element chain information for the Windowframe object */
      theIDEActions.writeElement("      if (oneActionPerformed == false) ");
      theIDEActions.writeElement("      {  /* 001 start if */ ");
      theIDEActions.writeElement("         // handle here what to do if (by whatever reason) ");
      theIDEActions.writeElement("         // an invalid menu selection happened ");
      theIDEActions.writeElement("      }  /* 001 endif */ ");
      theIDEActions.writeElement(" ");
      // Cleared at the end of the generated handler.
      theIDEActions.writeElement("      actionCommand = null; ");
      theIDEActions.writeElement(" ");
      theIDEActions.writeElement(" ");
      theIDEActions.writeElement("   }  /* end of method */ ");
      theIDEActions.writeElement(" ");
      theIDEActions.writeElement("   // Getter methods  ");
      theIDEActions.writeElement("   //================ ");
      theIDEActions.writeElement("      // insert here your getter methods ");
      theIDEActions.writeElement(" ");
      theIDEActions.writeElement("   // Setter methods  ");
      theIDEActions.writeElement("   //================ ");
      theIDEActions.writeElement("      // insert here your setter methods ");
      theIDEActions.writeElement(" ");
      theIDEActions.writeElement("   // Processing methods  ");
      theIDEActions.writeElement("   //==================== ");
      theIDEActions.writeElement(" ");

      theIDEActions.writeElement("/** Handles activities when closing the window */ ");
      theIDEActions.writeElement("   public void handleExit()  ");
      theIDEActions.writeElement("   {  /* start of method */ ");
      // The generated handleExit only disposes the window.
      theIDEActions.writeElement("      this.dispose(); ");
      if (exe.compareTo($cTC) == 0)
      {  /* 001 start if */
      }  /* 001 endif */
      theIDEActions.writeElement("   }  /* end method */ ");
      theIDEActions.writeElement(" ");

      // handle MenuItems
      for (ce = Element.getElemChain().getFirstElement(); ce != null; ce = ce.getFollowingElement())
      {  /* 002  start - extract element chain information for the Windowframe object */

         // One stub handler per menu item, named handle, then the item name, then Item, matching
         // the calls written into actionPerformed.
         actElement = (Element) ce.getObjectId();
         aName = actElement.getElemName().trim();
         aType = actElement.getElemType().trim();

         // are any menu items present ?
         if (aType.compareTo("MenuItem") == 0)
         {  /* 003 start if */

            theIDEActions.writeElement("/** Handles activities when "+aName+" menu item is hit */ ");
            theIDEActions.writeElement("   public void handle"+aName+"Item()  ");
            theIDEActions.writeElement("   {  /* start of method */ ");
            theIDEActions.writeElement("//    You have to modifiy this section according to the needs of your project ");
            theIDEActions.writeElement(" ");
            theIDEActions.writeElement("//    YourFrameType      actFrame = null; ");
            theIDEActions.writeElement(" ");
            theIDEActions.writeElement("      this.msgTxt = new StringBuffer(120); ");
            theIDEActions.writeElement("      this.msgTxt.append("+quotes+aName+" MenuItem pressed: "+quotes+"); ");
            // tfMsgTxt exists only in the default panel; with panel content tfMessages shows it.
            theIDEActions.writeElement("      "+(paneDef ? "tfMessages" : "tfMsgTxt")+".setText(this.msgTxt.toString()); ");
            theIDEActions.writeElement(" ");
            theIDEActions.writeElement("//    actFrame = new YourFrameType(the required parameters); ");
            theIDEActions.writeElement("//    actFrame.setVisible(true); ");
            theIDEActions.writeElement("   }  /* end method */ ");
            theIDEActions.writeElement(" ");

         }  /* 003 end if */

      }  /* 002 end - for - extract element chain information */

   // Generate the events for the ChoiceLists and ListLists
      for (ce = Element.getElemChain().getFirstElement();   ce != null; ce = ce.getFollowingElement())
      {  /* 002  start - extract element chain information for the Windowframe object - Filling Lists */

         // Writes fill methods for combo boxes and lists and draw methods for canvases. Their
         // names must match the calls written by generateElementCode and by the canvas loop in the
         // constructor.
         actElement = (Element) ce.getObjectId();
         aName = actElement.getElemName().trim();
         aType = actElement.getElemType().trim();
         aSpec = actElement.getFieldWidth().trim();

         // Fill the pulldown ChoiceList with values
         if (aType.compareTo(this.entTypes[3]) == 0)
         {  /* 003 start if */
            if (swingOn)
            { theIDEActions.writeElement("/** Fills the "+aName+" Vector with initial values */ "); }
            else
            { theIDEActions.writeElement("/** Fills the "+aName+" Choice with initial values */ "); }
            theIDEActions.writeElement("   public void fill"+aName+"ChoiceList()  ");
              theIDEActions.writeElement("   {  /* start of method */ ");
              theIDEActions.writeElement("      int                nrVals = 0; ");
              theIDEActions.writeElement(" ");
              if (swingOn)
              { theIDEActions.writeElement("      all"+aName+".clear(); "); }
              else
              { theIDEActions.writeElement("      tc"+aName+".removeAll(); "); }
                theIDEActions.writeElement("//    while ( ..... )  /* your loop to fill the list */  ");
                theIDEActions.writeElement("//    {  /* ... start while */  ");
              theIDEActions.writeElement("//       /* provide here your loop code */  ");
              theIDEActions.writeElement("//    {  /* ... end while */  ");
              if (swingOn)
              { theIDEActions.writeElement("      nrVals = all"+aName+".size(); "); }
              else
              { theIDEActions.writeElement("      nrVals = tc"+aName+".getItemCount(); "); }
              // An empty list gets a "no entries" row, the same placeholder this dialog uses.
              theIDEActions.writeElement("      if (nrVals < 1) ");
              theIDEActions.writeElement("      {  /* 001 start if */ ");
              if (swingOn)
              { theIDEActions.writeElement("         all"+aName+".addElement("+quotes+"no entries"+quotes+"); "); }
              else
              { theIDEActions.writeElement("         tc"+aName+".add("+quotes+"no entries"+quotes+"); "); }
              theIDEActions.writeElement("      }  /* 001 end if */ ");
              theIDEActions.writeElement("   }  /* end of method */ ");
              theIDEActions.writeElement(" ");
         }  /* 003 endif */

         // Fill the ListBox with values
         if (aType.compareTo(this.entTypes[9]) == 0)
         {  /* 003 start if */
            theIDEActions.writeElement("/** Fills the "+aName+" List with initial values */ ");
              theIDEActions.writeElement("   public void fill"+aName+"List()  ");
              theIDEActions.writeElement("   {  /* start of method */ ");
              if (swingOn)
              {
                  lsName = aName+"Data";
                  theIDEActions.writeElement("      li"+aName+".setListData("+lsName+"); ");
              }  else {
                  theIDEActions.writeElement("      li"+aName+".removeAll(); ");
                  theIDEActions.writeElement("      li"+aName+".add("+quotes+"these entries"+quotes+"); ");
                  theIDEActions.writeElement("      li"+aName+".add("+quotes+"initialized"+quotes+"); ");
                  theIDEActions.writeElement("      li"+aName+".add("+quotes+"for this list"+quotes+"); ");}
              theIDEActions.writeElement("   }  /* end method */ ");
              theIDEActions.writeElement(" ");
         }  /* 003 endif */

         // Canvas
         if (aType.compareTo(this.entTypes[1]) == 0)
         {  /* 003 start if */
            theIDEActions.writeElement("/** Draws the >"+aName+"< canvas's rectangle in the background colorFills */ ");
              theIDEActions.writeElement("   public void draw"+aName+"Canvas()  ");

              theIDEActions.writeElement("   {  /* start of method */ ");
              theIDEActions.writeElement("      Graphics      aG; ");
              theIDEActions.writeElement("      aG = cv"+aName+".getGraphics(); ");
              theIDEActions.writeElement("      // you must subclass canvas to draw something usefull ");
              theIDEActions.writeElement("      cv"+aName+".paint(aG); ");
              theIDEActions.writeElement("   }  /* end method */ ");
              theIDEActions.writeElement(" ");
         }  /* 003 endif */

      }  /* 002 end - for - extract element chain information for the Windowframe object - Filling Lists */

   // Generate the handler methods for the buttons
      for (ce = Element.getElemChain().getFirstElement();   ce != null; ce = ce.getFollowingElement())
      {  /* 002  start for loop - extract element chain information for the Windowframe object */

         // One handler per button, named handle, then the name, then Button; each writes a pressed
         // message to tfMessages.
         actElement = (Element) ce.getObjectId();
         aName = actElement.getElemName().trim();
         aType = actElement.getElemType().trim();
         aSpec = actElement.getFieldWidth().trim();

         // buttons on the panel
         if (aType.compareTo(this.entTypes[0]) == 0)
         {  /* 003 start if */
            theIDEActions.writeElement("/** Handles activities when "+aName+" button is hit */ ");
            theIDEActions.writeElement("   public void handle"+aName+"Button()  ");
            theIDEActions.writeElement("   {  /* start of method */ ");
            theIDEActions.writeElement("      this.msgTxt = new StringBuffer(120); ");
            theIDEActions.writeElement("      this.msgTxt.append("+quotes+aName+" Button pressed: "+quotes+"); ");
            theIDEActions.writeElement("      tfMessages.setText(msgTxt.toString()); ");
            theIDEActions.writeElement("   }  /* end method */ ");
            theIDEActions.writeElement(" ");
         }  /* 003 end if */

      }  /* 002 end - for - extract element chain information for the Windowframe object */

   // The last line written closes the generated class.
   theIDEActions.writeElement("}  /* end of class definition */ ");

 } /* end of method */

  /** Generates the definition of menu items into the compilation unit
    * @param      chain ,, menuItemChain - holds all menu item definitions for a menu
    * @param      actions ,, the instance of the IDEActions needed to write all elements
    */
  public void generateMenuItems(final ObjectChain chain, final IDEActions actions) throws IOException
  {  /* start of method */
     Element          actElement;
     ObjectChainElement     nextelem;
     String           label="", aType="", aSpec="", theVarName="",
                      quotes = String.valueOf('"');


     // Declares only the MenuItem elements of the given chain. Swing items get no shortcut here,
     // because defineMenuItems sets their accelerator later; an AWT item with a key gets a
     // MenuShortcut, so "S" gives KeyEvent.VK_S.
     for (nextelem = chain.getFirstElement(); nextelem != null; nextelem = nextelem.getFollowingElement())
     {  /*  001 start - generate the elements - activity loop */

        // extract relevant entries for the element ...
        actElement    = (Element) nextelem.getObjectId();
        label    = actElement.getElemName().trim();
        aType    = actElement.getElemType().trim();
        aSpec    = actElement.getFieldWidth().trim();

        // Visible text with blanks in place of underscores; the label itself stays the identifier.
        theVarName = label.replace('_',' ');

        if (aType.compareTo("MenuItem") == 0)
        {   /* 002  start if */
           if (swingOn)
           { actions.writeElement("    private JMenuItem            "+label+" = new JMenuItem("+quotes+theVarName+quotes+"); ");
             actions.writeElement("//  you may also add an Icon provided in the form of a gif-image to the MenuItem "); }
           else {
              if (aSpec.length() > 0)
              { actions.writeElement("    private MenuShortcut         "+label+"Key = new MenuShortcut(KeyEvent.VK_"+aSpec.toUpperCase()+");");
                actions.writeElement("    private MenuItem             "+label+" = new MenuItem("+quotes+theVarName+quotes+","+label+"Key); ");
             } else { actions.writeElement("    private MenuItem             "+label+" = new MenuItem("+quotes+theVarName+quotes+"); "); }
          }

        }  /* 002  endif */

     }  /* end - for - generate the element code */

  }  /* end of method */


  /** Defines the menu items into the compilation unit, being the rest after the generateMenuItems
    * @param      chain ,, menuItemChain - holds all menu item definitions for a menu
    * @param      menuName ,, the name of the menu the items are added to
    * @param      actions ,, the instance of the IDEActions needed to write all elements
    */
  public void defineMenuItems(final ObjectChain chain, final String menuName,
                                             final IDEActions actions) throws IOException
  {  /* start of method */
     Element           actElement;
     ObjectChainElement      nextelem;
     String            label="", aType="", aSpec="", theVarName="",
                       quotes = String.valueOf('"');

     for (nextelem = chain.getFirstElement(); nextelem != null; nextelem = nextelem.getFollowingElement())
     {  /* 001 start - generate the elements - activity loop */

        // extract relevant entries for the element ...
        actElement    = (Element) nextelem.getObjectId();
        label    = actElement.getElemName().trim();
        aType    = actElement.getElemType().trim();
        aSpec    = actElement.getFieldWidth().trim();

        theVarName = label.replace('_',' ');

        if (aType.compareTo("MenuItem") == 0)
        {   /* 002 start if */

           actions.writeElement("  ");
           // A Swing shortcut becomes a Ctrl accelerator: "s" gives KeyEvent.VK_S with CTRL_MASK.
           // AWT shortcuts were already bound in the MenuItem constructor.
           if ((aSpec.length() > 0) && (swingOn))
           { actions.writeElement("      "+label+".setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_"+aSpec.toUpperCase()+", ActionEvent.CTRL_MASK)); "); }
           actions.writeElement("      "+label+".addActionListener(this);");
           // The command is the visible text with blanks, which is the value the generated
           // actionPerformed compares against.
           actions.writeElement("      "+label+".setActionCommand("+quotes+theVarName+quotes+");");
           actions.writeElement("      "+label+".setEnabled(true);");
           // Adds the item to the menu field named menuName, which generateSourceCode declared in
           // its first menu pass.
           actions.writeElement("      "+menuName+".add("+label+");");

        }  /* 002 endif */

     }  /* 001 end - for - generate the element code */

  }  /* end of method */


  /** Generates the code for the Elements defined into the compilation unit
    * @param      chain ,, holds all the ROW containers and all their elements
    * @param      theContainer ,, the name of the container the elements are added to, empty if none
    */
  public void generateElementCode(final ObjectChain chain, final String theContainer) throws IOException
  {  /* start of method */
     // Recurses through the element tree and writes configuration statements for each component,
     // adding it to theContainer when a name is given.
     Element              actElement;
     ObjectChainElement   nextelem;
     String               label="", aType="", aSpec="";
     IDEActions           actions = Control.theIDEActions;
     boolean              useSwing = false;
     int                  len=0;
     String               quotes = String.valueOf('"');

     useSwing = cbUseSwing.isSelected();
     // A zero length means there is no enclosing container: components are configured but not
     // added. Swing use is read straight from the checkbox, which generateSourceCode also read
     // into swingOn just before, so both agree during one generation.
     len = theContainer.length();

      for (nextelem = chain.getFirstElement(); nextelem != null; nextelem = nextelem.getFollowingElement())
      {  /* 001 start - generate the elements - activity loop */

         // extract relevant entries for the element ...
         actElement    = (Element) nextelem.getObjectId();
         label    = actElement.getElemName().trim();
         aType    = actElement.getElemType().trim();
         aSpec    = actElement.getFieldWidth().trim();


         // A Row recurses with an empty container name, so its direct children are configured here
         // and placed by the caller's GridBag loop.
         if (aType.compareTo("Row") == 0)
         {  /* 002  start if - a Row container: process all its elements */
               // use recursion here to process all rows and it's children
               this.generateElementCode(actElement.getElementChain(),"");
         }  /* 002  end of handling row container */



         if (aType.compareTo(this.entTypes[0]) == 0)
         {  /* 002  start if */
            if (useSwing)
            { actions.writeElement("      bt"+label+".setBorder(buttonBorderRaised); // sets a static raised border ");
              actions.writeElement("      bt"+label+".addMouseListener(this);        // takes care about button clicks "); }
            actions.writeElement("      bt"+label+".setForeground(colorWHITE); ");
            actions.writeElement("      bt"+label+".setBackground(colorDARKGREY); ");
            actions.writeElement("      bt"+label+".addActionListener(this); ");
            if (len > 0)
               { actions.writeElement("      "+theContainer+".add(bt"+label+"); "); }
            actions.writeElement(" ");
         }  /* 002  endif */

         // CHOICE
         if (aType.compareTo(this.entTypes[3]) == 0)
         {  /* 002  start if  */
            if (useSwing)
            {
               // Order matters: the vector is created and filled before the model and combo box
               // are built on it. The action command equals the label, which the generated
               // dispatch compares against.
               actions.writeElement("      all"+label+"  = new Vector(); ");
               actions.writeElement("      this.fill"+label+"ChoiceList(); ");
               actions.writeElement("      dfm"+label+" = new DefaultComboBoxModel(all"+label+"); ");
               actions.writeElement("      tc"+label+"  = new JComboBox(dfm"+label+"); ");
               actions.writeElement("      tc"+label+".setFont(textFont); ");
               actions.writeElement("      tc"+label+".setForeground(colorBLACK); ");
               actions.writeElement("      tc"+label+".setBorder(fieldBorder);  ");
               actions.writeElement("      tc"+label+".addActionListener(this); ");
               actions.writeElement("      tc"+label+".setActionCommand("+quotes+label+quotes+"); ");
            }  else {
               // An AWT Choice is created at its declaration, so only setup and filling are
               // written here.
               actions.writeElement("      tc"+label+".setFont(textFont); ");
               actions.writeElement("      tc"+label+".setForeground(colorBLACK); ");
               actions.writeElement("      tc"+label+".addItemListener(this); ");
               actions.writeElement("      tc"+label+".addFocusListener(this); ");
               actions.writeElement("      this.fill"+label+"ChoiceList(); ");
            }
            if (len > 0)
               { actions.writeElement("      "+theContainer+".add(tc"+label+"); "); }
            actions.writeElement(" ");
         }  /* 002  end if */

         // CHECKBOX
         if (aType.compareTo(this.entTypes[2]) == 0)
         {  /* 002  start if  */
            actions.writeElement("      cb"+label+".setFont(dialogFont); ");
            if (useSwing)
            { actions.writeElement("      cb"+label+".addActionListener(this); "); }
            else
            { actions.writeElement("      cb"+label+".addItemListener(this); "); }
            if (len > 0)
               { actions.writeElement("      "+theContainer+".add(cb"+label+"); "); }
            actions.writeElement(" ");
         }  /* 002  endif */

         // LABEL
         if (aType.compareTo(this.entTypes[8]) == 0)
         {  /* 002  start if */
            if (len > 0)
               { actions.writeElement("      "+theContainer+".add(lb"+label+"); "); }
            actions.writeElement(" ");
         }  /* 002  endif */

         // CANVAS
         if (aType.compareTo(this.entTypes[1]) == 0)
         {  /* 002  start if */
            // Canvases get a fixed size of 100 by 100 and a white background.
            actions.writeElement("      cv"+label+".setSize(100,100); ");
            actions.writeElement("      cv"+label+".setBackground(colorWHITE); ");
            if (len > 0)
               { actions.writeElement("      "+theContainer+".add(cv"+label+"); "); }
            actions.writeElement(" ");
         }  /* 002  endif */

         // LIST
         if (aType.compareTo(this.entTypes[9]) == 0)
         {  /* 002  start if */
            actions.writeElement("      li"+label+".setFont(textFont); ");
            actions.writeElement("      li"+label+".setForeground(colorBLACK); ");

            if (useSwing) { actions.writeElement("      li"+label+".setBorder(fieldBorder);  "); }
            actions.writeElement("      li"+label+".setEnabled(true); ");
            actions.writeElement("      this.fill"+label+"List(); ");
            if (len > 0)
               { actions.writeElement("      "+theContainer+".add(li"+label+"); "); }
            actions.writeElement(" ");
         }  /* 002  endif */

         // TEXTFIELD
         if (aType.compareTo(this.entTypes[11]) == 0)
         {  /* 002  start if */
            actions.writeElement("      tf"+label+".setFont(textFont); ");
            actions.writeElement("      tf"+label+".setForeground(colorBLACK); ");

            if (useSwing) { actions.writeElement("      tf"+label+".setBorder(fieldBorder);  "); }
            actions.writeElement("      tf"+label+".setEditable(true); ");
            actions.writeElement("      tf"+label+".setText("+quotes+quotes+"); ");
            if (len > 0)
               { actions.writeElement("      "+theContainer+".add(tf"+label+"); "); }
            actions.writeElement(" ");
         }  /* 002  endif */

         // TEXTAREA
         if (aType.compareTo(this.entTypes[10]) == 0)
         {  /* 002  start if */
            actions.writeElement("      ta"+label+".setFont(textFont); ");
            actions.writeElement("      ta"+label+".setForeground(colorBLACK); ");
            actions.writeElement("      ta"+label+".setEditable(true); ");
            actions.writeElement("      ta"+label+".setText("+quotes+quotes+"); ");
            if (useSwing)
            { actions.writeElement("      ta"+label+".setBorder(fieldBorder);  ");
              // The scroll pane takes the text area's preferred size as both its preferred and its
              // minimum size, so GridBagLayout does not shrink it below the text area.
              actions.writeElement("      sp"+label+".setPreferredSize(ta"+label+".getPreferredSize()); ");
              actions.writeElement("      sp"+label+".setMinimumSize(ta"+label+".getPreferredSize()); "); }
            if (len > 0)
            {
               if (useSwing) {
                  // In Swing the scroll pane, not the text area, is added to the container.
                  actions.writeElement("      "+theContainer+".add(sp"+label+"); ");}
               else {
                  actions.writeElement("      "+theContainer+".add(ta"+label+"); ");}
            }
            actions.writeElement(" ");
         }  /* 002  endif */

         // PANEL
         if (aType.indexOf("Panel") > -1)
         {  /* 002  start if - a Panel Container is present define all elements that have this panel as their container */
            // Children are generated first with this panel as their container; then the panel is
            // added to its parent and validated. Example: a panel p1 holding a button OK produces
            // the btOK setup and p1.add(btOK) before p1.validate().
            generateElementCode(actElement.getElementChain(),label);
            if (len>0)
            { actions.writeElement("      "+theContainer+".add("+label+"); ");
              actions.writeElement("      "+theContainer+".validate(); "); }
            actions.writeElement("      "+label+".validate(); ");
            actions.writeElement(" ");
         }  /* 002  end of handling panel container definition */

      }  /* 001 end - for - generate the element code */

  }  /* end of method */

}  /* end of class definition */
