/*
 * Shows a non-modal dialog beside an Editor window with a tree of the editor's classes and
 * methods, a combo box of files that mention a chosen method, and four buttons. The constructor
 * asks the editor for a flat vector of encoded entries and turns it into nested tree nodes with
 * the recursive createNodes. Tree selection and the buttons share methodId: Called searches every
 * file in the source chain for the method name and fills the combo box, Edit opens the picked
 * file, and Locate hands methodId back to the editor and closes. Closing clears the editor's
 * aSelectMethodDialog reference before disposing.
 */
package com.elvito.ide;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.Vector;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.border.Border;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeSelectionModel;

// select a method and one of the calling classes for editing or locating the method sources

public class SelectMethodDialog extends JDialog implements WindowListener, ActionListener,
                                               MouseListener, ItemListener, ComponentListener,
                                               TreeSelectionListener {

  /**
   * Used both as the final dialog size and in the placement formula, so changing the width also
   * shifts where the dialog lands.
   */
  private static Dimension dialogDimension = new Dimension(450, 400);

  private static String theCopyright = "\u00a9 Alex Sample 2000, 2001";

  private static String theGenerator = "Generated with JadeIDE \u00a9 Alex Sample, 2000";

  public static String mSelM;
  public static String mSelC;

  public static String mLoc;

  public static String mQuit;
  public static String mCall;
  public static String mEdit;

  /**
   * Action command given to the combo box; it matches none of the button labels compared in
   * actionPerformed, so picking a class there triggers no action.
   */
  public static String cbAC = "actAC";

  private JLabel lbSelect_a_method;
  private Vector allMethods;

  private JLabel lbCallingClasses;
  /**
   * Text of the last node taken from the tree; starts empty, so Called does nothing until a leaf
   * has been chosen.
   */
  private String methodId = "";
  private JComboBox cbAllClasses;
  private Vector allClasses;
  private DefaultComboBoxModel dfmAllClasses;

  private JButton btCalled;
  private JButton btLocate;
  private JButton btQuit;
  private JButton btEdit;
  private JPanel theButtons  = new JPanel(new FlowLayout(FlowLayout.RIGHT));
  private JPanel theButtons2  = new JPanel(new FlowLayout(FlowLayout.LEFT));

  private JTree methodTree;
  private JScrollPane treeView;
  /**
   * Root node labelled with the editor's file name; refreshMethods rebuilds its children in place.
   */
  DefaultMutableTreeNode top;

  private Border buttonBorderRaised = Control.buttonBorderRaised;
  private Border buttonBorderLowered = Control.buttonBorderLowered;

  private JButton aButton;

  private GridBagLayout gb = new GridBagLayout();
  private GridBagConstraints gbc;
  private Insets borders = new Insets(3,5,3,5);
  private Insets noborders = new Insets(3,0,3,0);

  private Point ownerLoc;
  private Point windowLoc;
  private Point cornerLoc;

  private Editor winOwner;

  /**
   * The owner must be an Editor, since it is cast to one, and must already be on screen because
   * its screen location is read at once.
   */
  public SelectMethodDialog (JFrame owner, String title) // construct a Dialog
  {
    super(owner, title, false);

    addWindowListener(this);
    addComponentListener(this);

    // The labels and buttons built below read the static text fields, so the language step has to
    // run before them.
    LangConst.setSelectMethodLang(Control.lc); // set the strings according to the selected language

    winOwner = (Editor)owner;

    ownerLoc = owner.getLocationOnScreen();

    cornerLoc = winOwner.getUpperRightCorner();

    // Aligns the dialog's right edge with the editor's reported upper-right corner, e.g. owner at
    // (100,50), corner (800,30), width 450 gives (450,80).
    windowLoc = new Point(ownerLoc.x + cornerLoc.x - dialogDimension.width,
                          ownerLoc.y + cornerLoc.y);

    this.setFont(Control.swingDialogFont);
    this.setForeground(Control.colorDARKBLUE);

    lbSelect_a_method = new JLabel(mSelM);
    lbSelect_a_method.setFont(Control.swingDialogFont);
    lbSelect_a_method.setForeground(Control.colorDARKBLUE);

    lbCallingClasses = new JLabel(mSelC);
    lbCallingClasses.setFont(Control.swingDialogFont);
    lbCallingClasses.setForeground(Control.colorDARKBLUE);
    lbCallingClasses.setVisible(true);

    top = new DefaultMutableTreeNode(winOwner.theFileName);

    allMethods = new Vector(0, 1);

    // The vector must be filled before createNodes reads it; depth 0 is the level of the root's
    // direct children.
    fillAllMethodsVector();

    createNodes(top, allMethods, 0, 0); // gen the tree

    methodTree = new JTree(top);

    // Listen for selections on the tree :
    methodTree.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
    methodTree.addTreeSelectionListener(this);

    treeView = new JScrollPane(methodTree);
    treeView.setBorder(Control.fieldBorder);

    // the classes calling the selected method.

    allClasses = new Vector(0, 1);

    dfmAllClasses = new DefaultComboBoxModel(allClasses); // create the classes combobox model
    cbAllClasses = new JComboBox(dfmAllClasses); // create the classes combobox
    cbAllClasses.setFont(Control.textFont);
    cbAllClasses.setForeground (Control.colorBLACK);
    cbAllClasses.setBorder(Control.fieldBorder);
    cbAllClasses.addActionListener(this);
    cbAllClasses.setActionCommand(cbAC);

    // Define the buttons

    btLocate = new JButton(mLoc);
    btLocate.setFont(Control.swingButtonFont);
    btLocate.setForeground (Control.colorWHITE);
    btLocate.setBackground (Control.colorDARKGREY);
    btLocate.setBorder(buttonBorderRaised);
    btLocate.addMouseListener(this);
    btLocate.addActionListener(this);
    theButtons.add(btLocate);

    btQuit = new JButton(mQuit);
    btQuit.setFont(Control.swingButtonFont);
    btQuit.setForeground (Control.colorWHITE);
    btQuit.setBackground (Control.colorDARKGREY);
    btQuit.setBorder(buttonBorderRaised);
    btQuit.addMouseListener(this);
    btQuit.addActionListener(this);
    theButtons.add(btQuit);

    btCalled = new JButton(mCall);
    btCalled.setFont(Control.swingButtonFont);
    btCalled.setForeground (Control.colorWHITE);
    btCalled.setBackground (Control.colorDARKGREY);
    btCalled.setBorder(buttonBorderRaised);
    btCalled.addMouseListener(this);
    btCalled.addActionListener (this);
    theButtons2.add(btCalled);

    btEdit = new JButton(mEdit);
    btEdit.setFont(Control.swingButtonFont);
    btEdit.setForeground (Control.colorWHITE);
    btEdit.setBackground (Control.colorDARKGREY);
    btEdit.setBorder(buttonBorderRaised);
    btEdit.addMouseListener(this);
    btEdit.addActionListener (this);
    theButtons2.add(btEdit);

    theButtons.validate();

/*
 * Now define the grid layout for all dialog controls
 */
    this.getContentPane().setLayout(gb);

    gbc = new GridBagConstraints();
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.insets = borders;
    gbc.gridx = 0;
    gbc.gridy = 0;
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    gbc.gridheight = 1;
    gbc.anchor = GridBagConstraints.NORTHWEST;
    gbc.weightx = 1.0;
    gbc.weighty = 1.0;
    this.getContentPane().add(lbSelect_a_method, gbc);

    gbc = new GridBagConstraints();
    gbc.fill = GridBagConstraints.BOTH;
    gbc.insets = borders;
    gbc.gridx = 0;
    gbc.gridy = 1;
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    // The tree spans rows 1 to 7 and its weighty of 20 against 1 for the other rows gives it most
    // of any extra height.
    gbc.gridheight = 7;
    gbc.anchor = GridBagConstraints.NORTHWEST;
    gbc.weightx = 1.0;
    gbc.weighty = 20.0;
    this.getContentPane().add(treeView, gbc);

    gbc = new GridBagConstraints();
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.insets = noborders;
    gbc.gridx = 0;
    gbc.gridy = 9;
    gbc.gridwidth = 1;
    gbc.gridheight = 1;
    gbc.anchor = GridBagConstraints.NORTHWEST;
    gbc.weightx = 1.0;
    gbc.weighty = 1.0;
    this.getContentPane().add(theButtons2, gbc);

    gbc = new GridBagConstraints();
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.insets = noborders;
    gbc.gridx = 2;
    gbc.gridy = 9;
    gbc.gridwidth = 1;
    gbc.gridheight = 1;
    gbc.anchor = GridBagConstraints.NORTHEAST;
    gbc.weightx = 1.0;
    gbc.weighty = 1.0;
    this.getContentPane().add(theButtons, gbc);

    gbc = new GridBagConstraints();
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.insets = borders;
    gbc.gridx = 0;
    gbc.gridy = 10;
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    gbc.gridheight = 1;
    gbc.anchor = GridBagConstraints.NORTHWEST;
    gbc.weightx = 1.0;
    gbc.weighty = 1.0;
    this.getContentPane().add(lbCallingClasses, gbc);

    gbc = new GridBagConstraints();
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.insets = borders;
    gbc.gridx = 0;
    gbc.gridy = 11;
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    gbc.gridheight = 1;
    gbc.anchor = GridBagConstraints.NORTHWEST;
    gbc.weightx = 1.0;
    gbc.weighty = 1.0;
    this.getContentPane().add(cbAllClasses, gbc);

    pack();
    setModal(false);
    setResizable(true);
    setSize(dialogDimension);
    setLocation(windowLoc);

    // Clears any preselected entry so Edit finds no class until the user picks one.
    cbAllClasses.setSelectedItem(null);

    // The dialog shows itself here, so creating it is enough to display it.
    show();
  }

  /**
   * Any change of tree selection empties the class list, because the files found belong to the
   * previously chosen method.
   */
  public void valueChanged (TreeSelectionEvent e)
  {
    cbAllClasses.setModel(clearAllClassesCB());
    cbAllClasses.setSelectedItem(null); // because the first element may be selected
  }

  public void windowActivated(WindowEvent e) {}

  public void windowDeactivated(WindowEvent e) {}

  public void windowDeiconified(WindowEvent e) {}

  public void windowClosed(WindowEvent e) {}

  public void windowClosing(WindowEvent e)
  {
    if (e.getWindow().equals(this))
    {
      handleExit();
    }
  }

  public void windowIconified(WindowEvent e) {}

  public void windowOpened(WindowEvent e) {}

  public void componentMoved(ComponentEvent e) {}

  public void componentShown(ComponentEvent e) {}

  public void componentHidden(ComponentEvent e) {}

  public void componentResized(ComponentEvent e) {}

  public void itemStateChanged(ItemEvent e) {}

  public void mouseClicked(MouseEvent e) {}

  public void mouseEntered(MouseEvent e) {}

  public void mouseExited(MouseEvent e) {

    // The cast holds because this listener is only added to the four buttons.
    aButton = (JButton)e.getComponent();

    aButton.setBorder(buttonBorderRaised);

    return;
  }

  public void mousePressed(MouseEvent e) {

    aButton = (JButton)e.getComponent();

    aButton.setBorder(buttonBorderLowered);

    return;
  }

  public void mouseReleased(MouseEvent e) {

    aButton = (JButton)e.getComponent();

    aButton.setBorder(buttonBorderRaised);

    return;
  }

  public void actionPerformed(ActionEvent e) {

    boolean test = false;
    String command = e.getActionCommand();

    System.gc();

    // Button action commands default to their label text, so the commands are compared with the
    // same static strings used as labels.
    if (command.equals(mCall)){ //== Command find the calling classes ================================================

      test = true;
      DefaultMutableTreeNode node = (DefaultMutableTreeNode)methodTree.getLastSelectedPathComponent();

      if (node != null) {

        // Only a leaf updates methodId; selecting a class node leaves the previous value, and
        // handleCalledButton then searches with that.
        if (node.isLeaf()) {
         methodId = (String)node.getUserObject();

         cbAllClasses.setModel(clearAllClassesCB()); // clear the allClasses combobox
         cbAllClasses.setSelectedItem(null); // because the first element may be selected
        }

      }

      handleCalledButton();

    }

    if (command.equals(mEdit)){ //== Command edit class ========================================================

      test = true;

      handleEditClassButton();

    }

    if (command.equals(mLoc)){ //== Command locate selected method in the editor ======================================

       test = true;
       DefaultMutableTreeNode node = (DefaultMutableTreeNode)methodTree.getLastSelectedPathComponent();

       // Unlike Called, any node is accepted here, including class nodes and the root; with
       // nothing selected the previous methodId is used.
       if (node != null) {

         methodId = (String)node.getUserObject();
       }

       handleLocateButton();

    }

    if (command.equals(mQuit)){ //== Button quit  ==========================================================

      test = true;

      handleQuitButton();

    }

    return;
  }

  /**
   * Rebuilds the tree from fresh editor data; reload is needed because the nodes are changed
   * directly rather than through the tree model.
   */
  public void refreshMethods ()
  {
    fillAllMethodsVector();
    top.removeAllChildren();
    createNodes(top, allMethods, 0, 0); // gen the tree
    ((DefaultTreeModel) methodTree.getModel()).reload();
    this.validate();
  }

  /**
   * Uses the same corner formula as the constructor, then brings the dialog above the moved
   * editor.
   */
  public void relocateDialog() // call when the Editor window is moved
  {
    ownerLoc = winOwner.getLocationOnScreen();

    cornerLoc = winOwner.getUpperRightCorner();

    windowLoc = new Point(ownerLoc.x + cornerLoc.x - dialogDimension.width,
                          ownerLoc.y + cornerLoc.y);

    this.setLocation(windowLoc);
    this.toFront();
  }

  public void handleExit() //== Quit the dialog ================================================

  {
    // Clears the editor's reference first so it no longer holds this dialog once it is disposed.
    winOwner.aSelectMethodDialog = null;
    dispose();
    return;
  }

  public void fillAllMethodsVector()
  {
    // Emptied first so the editor fills an empty vector and repeated refreshes do not add entries
    // twice.
    allMethods.clear();
    winOwner.fillMethodsVector(allMethods);
  }

/* --------------------------------------------------------------------------
 * create the nodes of the tree from the store
 */

  private int createNodes (DefaultMutableTreeNode family,
                            Vector allMthds,
                             int offset,
                            int level)
  {
    DefaultMutableTreeNode nd = null;

    int size = allMthds.size();
    int sep = 0, pd = 0;
    String subStr = "", aMember = "", member = "", memId = "", mClass = "";
    int ix = 0;

    ix = offset;

    while (ix < size) {

      aMember = (String)allMthds.get(ix);

      // With no space, sep is -1 and the substring calls below throw, so every entry needs one.
      sep = aMember.indexOf(" "); // separates the id from the method name

      member = aMember.substring(sep).trim();

      memId = aMember.substring(0, 1); // 'M' method or 'C' class

      subStr = aMember.substring(1, sep); // pos depth

      try {

       pd = Integer.parseInt(subStr);  // position depth

      } catch(NumberFormatException e) {

        // A depth that does not parse counts as one below the current level, which stops a method
        // entry and opens a class entry as an inner node.
        pd = level + 1;

      }

      if (memId.startsWith("M")) { // a Method

        if (pd == level) {

          family.add(new DefaultMutableTreeNode(member));

          ix++;

        }

       // A shallower method belongs to an enclosing level, so this call returns without consuming
       // it and the caller adds it.
       if (pd < level) { // the method belongs to the interior grandparent

         return ix;

       } else {

         if (pd > level) { // an exception
             return size; // force exit
         }

      }
     }

      if (memId.startsWith("C")) { // a Class id

        if (pd == level) {

          // A class at the current depth is a sibling of this call's class, so control returns to
          // the parent, which sees it as one level deeper than itself and opens it.
          return ix; // the classname becomes the new level

        } else {

          if (pd < level) { // exception !

            return size; // force exit

          } else {

            if (pd > level) {

              nd = new DefaultMutableTreeNode(member); // innerClass

              family.add(nd);

              // Continues after the entries the inner call used, since it returns the first index
              // it did not take.
              ix = createNodes(nd, allMthds, ix + 1, pd);
            }

          }
        }
      }
    } // endwhile

    return ix;
  }

  public DefaultComboBoxModel clearAllClassesCB()
  {
    int idx = 0, size = 0;
    int ix = 0;

    allClasses.clear();

    DefaultComboBoxModel dfm = (DefaultComboBoxModel)cbAllClasses.getModel();

    size = dfm.getSize();

    if (size > 0) {

      // Always removes index 0, because each removal shifts the remaining elements down; removing
      // at ix would skip every second one.
      for (ix = 0; ix < size; ix++) {

        dfm.removeElementAt(0);
      }
    }

    return dfm;
  }

  public void handleCalledButton() //== Button called pressed ===========================================

  {
    DefaultComboBoxModel dfm;
    int pos = 0, spc = 0;
    String aMethod = "";

    dfm = clearAllClassesCB();

    if (methodId.length() > 0) {

      pos = methodId.indexOf("(");

      if (pos < 0) { // not a method, no search
        return;
      }

      // Takes the word just before the parenthesis as the method name; e.g. public void foo(int x)
      // has the parenthesis at 15 and the last space at 11, giving foo. With no space, spc is -1
      // and the whole prefix is used.
      spc = methodId.substring(0, pos).trim().lastIndexOf(" "); // last space before (

      locateCallingClass(methodId.substring(spc + 1, pos).trim(), dfm);

      cbAllClasses.setModel(dfm);
    }

    return;
  }

  public void handleLocateButton() //== Button locate pressed ==============================================

  {
    winOwner.locateTextSegment(methodId, 0, 1, 0);
    handleExit();

    return;
  }

  public void handleEditClassButton() //== Button edit a class ==========================================

  {
    String aClass = "", fn = ""; // the classname selected

    aClass = (String)cbAllClasses.getSelectedItem();

    // Null means nothing is selected, which the constructor and valueChanged ensure after each
    // reset.
    if (aClass != null && aClass.length() > 0) {

      fn = aClass + ".java";

      Control.theControl.startJadeEditor(fn);
    }

    return;
  }

  public void handleQuitButton() //== Button quit pressed ==============================================

  {
    handleExit();
    return;
  }

  /**
   * Walks the source chain from its first element, builds buildDir, file separator, id and .java
   * for each, and adds the id of every file whose text contains callName. This is a plain
   * substring test, so foo also matches foobar.
   */
  public void locateCallingClass(String callName, DefaultComboBoxModel dfm)
  {
    ObjectChain chain = Control.theControl.srcFileChain1; // file from set

    ObjectChainElement aLink;

    String aFile = "", buildDir = "";

    buildDir = Control.theControl.buildDirSpec();

    StringBuffer theSource = new StringBuffer(0);

    aLink = chain.getFirstElement();

    while (aLink != null) {

      aFile = (String)aLink.getObjectId();
      aFile = buildDir + Control.fileSep + aFile + ".java";

      theSource = winOwner.readSource(aFile, theSource);

      if (theSource.indexOf(callName) > -1) {

        // The chain id is stored, not the full path, so handleEditClassButton can append .java to
        // it.
        dfm.addElement((String)aLink.getObjectId());

        theSource = new StringBuffer(0);

      }

      aLink = aLink.getFollowingElement();
    }

    Control.theControl.updateMessage(""); // clear the message

    return;
  }

}
