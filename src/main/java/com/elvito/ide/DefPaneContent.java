/*
 * Runs a non-modal Swing dialog that edits the ordered chain of "Row" elements its owner window
 * keeps: the rows are listed in a combo box, and the user can add a named row after the selected
 * one, remove or move the selected row, reset the whole chain, or open a child dialog to fill the
 * selected row. allEntries mirrors the Row names of defRowChain and is rebuilt by fillChoiceList
 * after each change, then wrapped in a new combo model. selIndE holds the combo index, which the
 * handlers turn into a 1-based chain position with selIndE + 1. The edited chain is written back
 * to the owner's defRowChain on reset and on exit.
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
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.Border;

// ****************************************************************
// *                                                              *
// * Title       : A dialog to modify the elements in RowPanes    *
// *                                                              *
// ****************************************************************
public class DefPaneContent extends JDialog
                            implements WindowListener,
                                       ActionListener,
							                         MouseListener {

	private static String theCopyright = "\u00A9 Alex Sample, 2000";


	/**
	 * Applied by setSize after pack in the constructor, so the dialog opens 370 pixels wide and
	 * 230 high whatever the packed size was.
	 */
	private static Dimension dialogDimension = new Dimension(370,230);


	// Labels, messages, ...
	public  static String tc01;
	/**
	 * These strings and tc01 above stay null until LangConst.setDefPaneContentLang fills them; the
	 * button texts also serve as the buttons' default action commands, which actionPerformed
	 * compares against these same fields.
	 */
	public  static String tc02;
	public  static String tlWn;
	public  static String blaC;
	public  static String blrC;
	public  static String blfR;
	public  static String blRS;
	public  static String blRT;
	public  static String blMu;
	public  static String blMd;
  public  static String tlDw;
  public  static String tlDh;
  public  static String tlUs;
  public  static String tlCl;
  public  static String tlRn;

	// Temporary string
  public  static String $cTC = "$TestClass";

	// gui control strings
  public  static String[] entTypes = { "Button", "Canvas", "Checkbox", "Choice/ComboBox",
	                                     "FlowPanelLeft", "FlowPanelRight", "FlowPanelCenter",
																			 "GridPanel", "Label", "List", "TextArea", "TextField" };

	/**
	 * Set as the combo box's action command so its selection events can be told apart from the
	 * button texts in actionPerformed.
	 */
	public  static String actL        = "actL";


	private JLabel winName;
	private JTextField tfWinName;

	private JLabel diagWidth;
	private JTextField tfDiagW;

	private JLabel diagHeight;
	private JTextField tfDiagH;

	private JCheckBox useSwing;

	private JLabel contList;
	private JComboBox cbContList;
	/**
	 * Holds the Row names of defRowChain in chain order, or the single placeholder "no entries"
	 * when the chain has no elements; index i here is meant to match chain position i + 1.
	 */
	private Vector allEntries;
	private DefaultComboBoxModel dfmEntries;
	/**
	 * Index last taken from cbContList in actionPerformed; it is 0 when the dialog opens and can
	 * be -1 while the list is being emptied.
	 */
	private int selIndE = 0;
	private String selEntry = "";

	private JLabel contName;
	private JTextField tfContName;

	private JTextField tfMessages;


	private String diagW;
	private String diagH;

	/**
	 * This pair of borders is swapped by the mouse handlers so a button looks pressed while the
	 * mouse is down.
	 */
	private Border buttonBorderRaised = Control.buttonBorderRaised;
	private Border buttonBorderLowered = Control.buttonBorderLowered;

  /**
   * Scratch reference reused by each mouse handler for the button under the event.
   */
  private JButton aButton;

	private JButton adCnButton;
	private JButton rmCnButton;
	private JButton flRnButton;
	private JButton resetButton;
	private JButton returnButton;
	private JButton mvUpButton;
	private JButton mvDwButton;

	private JPanel buttonContainer1;
	private JPanel buttonContainer2;
	private JPanel buttonContainer3;
	private JPanel diagWHContainer;

	private GridBagLayout gb = new GridBagLayout();
	private GridBagConstraints gbc;
	private Insets borders = new Insets(3,5,3,5);

	private Point ownerLoc;
	private Point windowLoc;

	/**
	 * Its defRowChain field receives this dialog's chain in handleReset and handleExit.
	 */
	private GenWinFrame winOwner;
	/**
	 * Text of the current message; actionPerformed shows its content before dispatching, and
	 * handlers replace it with a new buffer before writing a new message.
	 */
	private StringBuffer msgTxt;
	/**
	 * The chain being edited, handed in by the caller; its elements hold Element objects, and only
	 * those of type "Row" appear in the list.
	 */
	private ObjectChain defRowChain;

	/**
	 * Open child dialog or null; handleFillWinRow opens at most one at a time, and adjustLocation
	 * and handleExit cast it to GenDialogElem.
	 */
	public  Dialog actChild = null;


	// constructor
  public DefPaneContent(GenWinFrame owner, String title, ObjectChain rowChain) {

		// false makes the dialog non-modal, so the owner stays usable while it is open.
		super(owner, title, false);
		addWindowListener(this);
		winOwner = owner;
		// getLocationOnScreen throws IllegalComponentStateException unless the owner is showing,
		// so the owner must be visible when this dialog is built.
		ownerLoc = owner.getLocationOnScreen();
		// The dialog opens 400 pixels right of and 180 pixels below the owner's top-left corner,
		// e.g. an owner at (100, 50) places it at (500, 230).
		windowLoc = new Point(ownerLoc.x + 400, ownerLoc.y + 180);

		setFont(Control.swingDialogFont);
		setForeground(Control.colorDARKBLUE);
		setBackground(Control.colorLIGHTGREY);

    // Must run before the buttons and labels below are created, because their texts are read from
    // the static strings this call sets.
    LangConst.setDefPaneContentLang(Control.lc);

		adCnButton = new JButton(blaC);
		rmCnButton = new JButton(blrC);
		flRnButton = new JButton(blfR);
		resetButton = new JButton(blRS);
		returnButton = new JButton(blRT);
		mvUpButton = new JButton(blMu);
		mvDwButton = new JButton(blMd);


		winName = new JLabel(tlWn);
		winName.setFont(Control.swingDialogFont);
		winName.setForeground(Control.colorDARKBLUE);

	  diagWidth = new JLabel(tlDw);
		diagWidth.setFont(Control.swingDialogFont);
		diagWidth.setForeground(Control.colorDARKBLUE);

		diagHeight = new JLabel(tlDh);
		diagHeight.setFont(Control.swingDialogFont);
		diagHeight.setForeground(Control.colorDARKBLUE);

		useSwing = new JCheckBox(tlUs);
		useSwing.setFont(Control.swingDialogFont);
		useSwing.setForeground(Control.colorDARKBLUE);

		contList = new JLabel(tlCl);
		contList.setFont(Control.swingDialogFont);
		contList.setForeground(Control.colorDARKBLUE);

		contName = new JLabel(tlRn);
		contName.setFont(Control.swingDialogFont);
		contName.setForeground(Control.colorDARKBLUE);


    // Stored before fillChoiceList runs below, since that method reads this chain.
    defRowChain = rowChain;

		tfWinName = new JTextField(64);
		tfWinName.setFont(Control.textFont);
    tfWinName.setForeground(Control.colorBLACK);
    tfWinName.setBorder(Control.fieldBorder);
    tfWinName.setEditable(true);
		tfWinName.setText("");

    tfDiagH = new JTextField(6);
		tfDiagH.setFont(Control.textFont);
    tfDiagH.setForeground(Control.colorBLACK);
		tfDiagH.setBorder(Control.fieldBorder);
    tfDiagH.setEditable(true);
		tfDiagH.setText("");

    tfDiagW = new JTextField(6);
		tfDiagW.setFont(Control.textFont);
    tfDiagW.setForeground(Control.colorBLACK);
		tfDiagW.setBorder(Control.fieldBorder);
    tfDiagW.setEditable(true);
		tfDiagW.setText("");

		// Starts empty and grows one slot at a time; fillChoiceList clears and refills it before
		// the combo box is built over it.
		allEntries = new Vector(0,1);
		fillChoiceList();
		cbContList = new JComboBox(allEntries);
		cbContList.setFont(Control.textFont);
    cbContList.setForeground(Control.colorBLACK);
    cbContList.setBorder(Control.fieldBorder);
		// Selection changes reach actionPerformed under the command actL, which copies the index
		// into selIndE and the name into selEntry.
		cbContList.addActionListener(this);
		cbContList.setActionCommand(actL);

		tfContName = new JTextField(64);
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

		diagWHContainer = new JPanel();
		// One row of four equal cells: width label, width field, height label, height field.
		diagWHContainer.setLayout(new GridLayout(1,4,2,2));
		diagWHContainer.add(diagWidth);
		diagWHContainer.add(tfDiagW);
		diagWHContainer.add(diagHeight);
		diagWHContainer.add(tfDiagH);
		diagWHContainer.validate();


		buttonContainer1 = new JPanel();
		// Move up, move down and remove share one row; add and fill go in the second panel, reset
		// and return in the third.
		buttonContainer1.setLayout(new GridLayout(1,3,6,2));

		buttonContainer2 = new JPanel();
		buttonContainer2.setLayout(new GridLayout(1,2,6,2));

		buttonContainer3 = new JPanel();
		buttonContainer3.setLayout(new GridLayout(1,2,6,2));

		adCnButton.setFont(Control.swingButtonFont);
		adCnButton.setForeground(Control.colorWHITE);
		adCnButton.setBackground(Control.colorDARKGREY);
		adCnButton.setBorder(buttonBorderRaised);
		// The mouse listener only swaps borders for the pressed look; the action listener does the
		// work of the button.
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

		resetButton.setFont(Control.swingButtonFont);
		resetButton.setForeground(Control.colorWHITE);
		resetButton.setBackground(Control.colorDARKGREY);
		resetButton.setBorder(buttonBorderRaised);
		resetButton.addMouseListener(this);
		resetButton.addActionListener(this);

		returnButton.setFont(Control.swingButtonFont);
		returnButton.setForeground(Control.colorWHITE);
		returnButton.setBackground(Control.colorDARKGREY);
		returnButton.setBorder(buttonBorderRaised);
		returnButton.addMouseListener(this);
		returnButton.addActionListener(this);

		buttonContainer1.add(mvUpButton);
		buttonContainer1.add(mvDwButton);
		buttonContainer1.add(rmCnButton);
		buttonContainer1.validate();

		buttonContainer2.add(adCnButton);
		buttonContainer2.add(flRnButton);
		buttonContainer2.validate();

		buttonContainer3.add(resetButton);
		buttonContainer3.add(returnButton);
		buttonContainer3.validate();


		// Grid rows used below: list label and combo box at rows 0 to 2, the first button panel at
		// row 4, the name label and field at row 5, the message field at row 6, and the other two
		// button panels at rows 7 and 8.
		getContentPane().setLayout(gb);

    gbc = new GridBagConstraints();
  	gbc.fill       = GridBagConstraints.HORIZONTAL;
  	gbc.insets     = borders;
  	gbc.gridx      = 0;
  	gbc.gridy      = 0;
  	gbc.gridwidth  = 1;
  	gbc.gridheight = 3;
  	gbc.anchor     = GridBagConstraints.NORTHWEST;
  	gbc.weightx    = 1.0;
  	gbc.weighty    = 10.0;
  	getContentPane().add(contList, gbc);

    // gridy stays at its default RELATIVE, so the combo box goes into the row of the label placed
    // just before it; tfContName is placed the same way beside contName.
    gbc = new GridBagConstraints();
  	gbc.fill       = GridBagConstraints.HORIZONTAL;
  	gbc.insets     = borders;
  	gbc.gridx      = 1;
  	gbc.gridwidth  = GridBagConstraints.REMAINDER;
  	gbc.gridheight = 3;
  	gbc.anchor     = GridBagConstraints.NORTHWEST;
  	gbc.weightx    = 20.0;
  	gbc.weighty    = 10.0;
  	getContentPane().add(cbContList, gbc);

		gbc = new GridBagConstraints();
  	gbc.fill       = GridBagConstraints.BOTH;
  	gbc.insets     = borders;
  	gbc.gridx      = 0;
  	gbc.gridy      = 4;
  	gbc.gridwidth  = GridBagConstraints.REMAINDER;
  	gbc.gridheight = 1;
  	gbc.anchor     = GridBagConstraints.WEST;
  	gbc.weightx    = 1.0;
  	gbc.weighty    = 1.0;
  	getContentPane().add(buttonContainer1, gbc);

    gbc = new GridBagConstraints();
  	gbc.fill       = GridBagConstraints.HORIZONTAL;
  	gbc.insets     = borders;
  	gbc.gridx      = 0;
  	gbc.gridy      = 5;
  	gbc.gridwidth  = 1;
  	gbc.gridheight = 1;
  	gbc.anchor     = GridBagConstraints.WEST;
  	gbc.weightx    = 1.0;
  	gbc.weighty    = 1.0;
  	getContentPane().add(contName, gbc);

    gbc = new GridBagConstraints();
  	gbc.fill       = GridBagConstraints.HORIZONTAL;
  	gbc.insets     = borders;
  	gbc.gridx      = 1;
  	gbc.gridwidth  = GridBagConstraints.REMAINDER;
  	gbc.gridheight = 1;
  	gbc.anchor     = GridBagConstraints.WEST;
  	gbc.weightx    = 20.0;
  	getContentPane().add(tfContName, gbc);

    gbc = new GridBagConstraints();
  	gbc.fill       = GridBagConstraints.HORIZONTAL;
  	gbc.insets     = borders;
  	gbc.gridx      = 0;
  	gbc.gridy      = 6;
  	gbc.gridwidth  = 4;
  	gbc.gridheight = 1;
  	gbc.anchor     = GridBagConstraints.WEST;
  	gbc.weightx    = 1.0;
  	gbc.weighty    = 1.0;
  	getContentPane().add(tfMessages, gbc);

		gbc = new GridBagConstraints();
  	gbc.fill       = GridBagConstraints.BOTH;
  	gbc.insets     = borders;
  	gbc.gridx      = 0;
  	gbc.gridy      = 7;
  	gbc.gridwidth  = GridBagConstraints.REMAINDER;
  	gbc.gridheight = 1;
  	gbc.anchor     = GridBagConstraints.WEST;
  	gbc.weightx    = 1.0;
  	gbc.weighty    = 1.0;
  	getContentPane().add(buttonContainer2, gbc);

		gbc = new GridBagConstraints();
  	gbc.fill       = GridBagConstraints.BOTH;
  	gbc.insets     = borders;
  	gbc.gridx      = 0;
  	gbc.gridy      = 8;
  	gbc.gridwidth  = GridBagConstraints.REMAINDER;
  	gbc.gridheight = 1;
  	gbc.anchor     = GridBagConstraints.WEST;
  	gbc.weightx    = 1.0;
  	gbc.weighty    = 1.0;
  	getContentPane().add(buttonContainer3, gbc);

    // Starts with no text, so the first action shows an empty message line.
    msgTxt = new StringBuffer(120);
    msgTxt.append("");

    // pack lays the components out first; setSize then replaces the packed size with the fixed
    // dialogDimension.
    pack();
    setResizable(true);
    setSize(dialogDimension);
    setLocation(windowLoc);
	  // Index 0 always exists, because fillChoiceList adds the placeholder when the chain is
	  // empty.
	  cbContList.setSelectedIndex(0);

 	}


	// the obligatory methods

	public void windowActivated(WindowEvent e) {}


	public void windowDeactivated(WindowEvent e) {}


	public void windowDeiconified(WindowEvent e) {}


	public void windowClosed(WindowEvent e) {}


	/**
	 * Closing the window goes through handleExit, so the chain reaches the owner just as with the
	 * return button.
	 */
	public void windowClosing(WindowEvent e) {
		if (e.getWindow().equals(this)) {
		  handleExit();
		}
	}


	public void windowIconified(WindowEvent e) {}


	public void windowOpened(WindowEvent e) {}


	public void mouseClicked(MouseEvent e) {}


	public void mouseEntered(MouseEvent e) {}


	public void mouseExited(MouseEvent e) {
		// The cast holds because only the seven buttons register this dialog as a mouse listener.
		aButton = (JButton)e.getComponent();
		aButton.setBorder(buttonBorderRaised);
	}


  public void mousePressed(MouseEvent e) {
		aButton = (JButton)e.getComponent();
		aButton.setBorder(buttonBorderLowered);
	}


  public void mouseReleased(MouseEvent e) {
		aButton = (JButton)e.getComponent();
		aButton.setBorder(buttonBorderRaised);
	}


	// handle actions
  public void actionPerformed(ActionEvent e) {
	  String actionCommand;
		boolean ok;
		// The command is checked against each button text with separate if statements, so every
		// matching branch runs; equal texts for two buttons would fire both handlers.
		actionCommand = e.getActionCommand();
		ok = false;
		System.gc();
    // Shows the message left from the last action before the new one runs; handlers that succeed
    // may clear the field again.
    tfMessages.setText(msgTxt.toString());
		if (actionCommand.equals(blaC)) {
			ok = true;
			handleAddRow();
		}
		if (actionCommand.equals(blrC)) {
			ok = true;
			handleRemoveRow();
		}
		if (actionCommand.equals(blfR)) {
			ok = true;
			handleFillWinRow();
		}
		if (actionCommand.equals(blRS)) {
			ok = true;
			resetButton.setBorder(buttonBorderRaised);
			handleReset();
		}
		if (actionCommand.equals(blRT)) {
			ok = true;
      returnButton.setBorder(buttonBorderRaised);
			handleExit();
		}
		if (actionCommand.equals(blMu)) {
			ok = true;
			handleMoveEntry("u");
		}
		if (actionCommand.equals(blMd)) {
			ok = true;
			handleMoveEntry("d");
		}
		if (actionCommand.equals(actL)) {
			ok = true;
			// getSelectedIndex gives -1 when nothing is selected, as while handleReset empties the
			// list; selEntry then becomes empty, and selIndE keeps -1 until the next selection.
			selIndE = cbContList.getSelectedIndex();
			if (selIndE > -1) {
	  	  selEntry = (String)allEntries.get(selIndE);
      } else {
        selEntry = "";
      }
		}
  }


	// other methods

	public void adjustLocation( Frame aOwner ) {

		// Repositions the dialog 45 pixels right and 55 below the owner, and any open child a
		// further 100 pixels right at the same height; e.g. an owner at (100, 50) puts this dialog
		// at (145, 105) and the child at (245, 105).
		Frame fr = null;
		ownerLoc = aOwner.getLocationOnScreen();
		Point ownLoc = new Point(ownerLoc.x + 45, ownerLoc.y + 55);
		setLocation(ownLoc);
		if (actChild != null) {
			// The cast holds because handleFillWinRow is the only code here that sets actChild,
			// always to a GenDialogElem.
			Point childLoc = new Point(ownLoc.x + 100, ownLoc.y);
			((GenDialogElem)actChild).adjustLocation(childLoc);
		}
  }


	// handle exit
	public void handleExit() {

	  // Any open child is closed first. The edited chain is then handed back to the owner before
	  // the window is disposed.
	  GenDialogElem ac = (GenDialogElem)actChild;
		if (ac != null) {
			ac.handleExit();
		}
    winOwner.defRowChain = defRowChain;
		dispose();
	}


	// resets the original (old) copy of defRowChain
	public void handleReset() {

	  boolean delThis = true;

	  // Empties the combo box first so it shows no stale rows while the chain is replaced.
	  cbContList.removeAllItems();
		defRowChain = null;  // old copy

		// Create a new one. Is it better to just clear the chain in winOwner.defRowChain?
		defRowChain = new ObjectChain();
		// The owner gets the new empty chain at once, not only on exit, so the rows edited so far
		// are dropped for it too.
		winOwner.defRowChain = defRowChain;

		// Win cleanup: remove the previous entries
    ObjectChain eChain = Element.getElemChain();
		// Walks the chain returned by Element.getElemChain and removes every element except those
		// of type Menu and MenuItem.
		if (eChain.getNrElements() >= 1) {
	    ObjectChainElement ce = eChain.getFirstElement();
	    while (ce != null) {
        delThis = true;
        Element obj = (Element)ce.getObjectId();
			  // Automatically added entities (like Menu) shall not be removed
			  if (obj.getElemType().compareTo("Menu") == 0) { delThis = false; }
			  if (obj.getElemType().compareTo("MenuItem") == 0) { delThis = false; }
			  // The follower is read before removal so the walk can continue after ce is unlinked.
			  ObjectChainElement next = ce.getFollowingElement();
				if (delThis) { eChain.removeElement(ce); }
			  ce = next;
	    }
		}
		// The new chain is empty, so the list becomes just "no entries" and index 0 selects it.
		fillChoiceList();
		dfmEntries = new DefaultComboBoxModel(allEntries);
		cbContList.setModel(dfmEntries);
		cbContList.setSelectedIndex(0);
	}


	// open a dialog to fill the selected row
	public void handleFillWinRow() {

		ObjectChainElement ce = null;
		ObjectChain eChain = null;
		String nn;
		GenDialogElem gde;

		// A fresh buffer drops any message from the previous action.
		msgTxt = new StringBuffer(120);
    msgTxt.append("");
		// Only one child is opened at a time; while actChild is set, message 98 with the fill
		// button's label is shown instead.
		if (actChild == null) {
			nn = (String)allEntries.get(selIndE);
      if (nn.compareTo("no entries") == 0) {
        msgTxt.append(Message.getMessage(100));
			} else {
			  // Looks the selected name up among elements of type "Row"; when none is found,
			  // message 99 is shown.
			  Element elem = Element.findElementByName(nn, "Row");
        if (elem != null) {
    			eChain = elem.getElementChain();
			    // The child gets this dialog as its parent and the row's own element chain, so its
			    // edits go into that row.
			    gde = new GenDialogElem(Control.theControl, this, tc01, nn, eChain, 0);
			  	actChild = gde;
          gde.toFront();
    			gde.show();
				} else {
          msgTxt.append(Message.getMessage(99));
				}
			}
		} else {
  		msgTxt.append(Message.getMsgAndInsert(98, blfR));
		}
    tfMessages.setText(msgTxt.toString());
	}


  // add a new RowPane
  public void handleAddRow() {

 		String nm;
		int items, p;
		boolean exists;
		Element newElem;
		// p is the 1-based chain position of the selected row; selIndE 0 gives p 1, so the new row
		// goes after the first row.
		p = selIndE + 1;

		Object objectIdAtPos = defRowChain.getIdAtPos(p);
		ObjectChainElement ce = defRowChain.findElementId(objectIdAtPos);
		// Trims the name and turns inner spaces into underscores, e.g. "  my row " becomes
		// "my_row".
		nm = tfContName.getText().trim().replace(' ', '_');

		if (nm.length() >= 1) {

		  // check, whether the element exists already
      items = allEntries.size();
			exists = false;
			// Linear scan of the listed names for an exact, case-sensitive match.
			for (int i = 0; i < items; i++) {
			  if (((String)allEntries.get(i)).compareTo(nm) == 0) {
					  exists = true;
  				  break;
					}
			}
			if (exists) {
			  msgTxt = new StringBuffer(120);
        msgTxt.append(Message.getMsgAndInsert2(90, nm, tc02));
	      tfMessages.setText(msgTxt.toString());
	    } else {
			  // Also rejects a name that any Row element already uses, even one outside this
			  // chain, with the same message 90.
			  if (Element.findElementByName(nm, "Row") == null) {
				  newElem = new Element(nm, "Row", "");
    			defRowChain.insertAfterElement(ce, newElem);

					// After insertion the list is rebuilt and the new name selected, and the input
					// and message fields are cleared.
					fillChoiceList();
					dfmEntries = new DefaultComboBoxModel(allEntries);
		      cbContList.setModel(dfmEntries);
					cbContList.setSelectedItem(nm);
					tfContName.setText("");
					tfMessages.setText("");

				} else {
  			  msgTxt = new StringBuffer(120);
          msgTxt.append(Message.getMsgAndInsert2(90, nm, tc02));
	        tfMessages.setText(msgTxt.toString());
				}
			}
		} else {
		  // A name that is empty after trimming gives message 100.
		  msgTxt = new StringBuffer(120);
      msgTxt.append(Message.getMessage(100));
	    tfMessages.setText(msgTxt.toString());
		}
	}


  // remove a RowPane
  public void handleRemoveRow() {

		String name;
		int i, p;
		ObjectChainElement ce = null;
		// 1-based chain position of the selected row, used to walk the chain below.
		p = selIndE + 1;

		// The placeholder "no entries" is never removed; the method then does nothing.
		name = ((String)allEntries.get(selIndE)).trim();

		if (name.compareTo("no entries") != 0) {
		  ce = defRowChain.getFirstElement();
			// Follows p - 1 links from the first element, e.g. selIndE 2 gives p 3 and two steps
			// to the third element; this relies on each element of the chain being a Row, as the
			// list holds Rows only.
			for(i = 1; i < p; i++) {
			  ce = ce.getFollowingElement();
			}
			Element elem = (Element)ce.getObjectId();
      // The names must match before anything is removed; a mismatch between list and chain gives
      // message 95 and leaves both unchanged.
      if (name.compareTo(elem.getElemName()) == 0) {
        // Remove entry from GuiElem
			  Element.deleteElement(elem);
        defRowChain.removeElement(ce);
				fillChoiceList();
				dfmEntries = new DefaultComboBoxModel(allEntries);
			  cbContList.setModel(dfmEntries);
		  	cbContList.setSelectedIndex(0);


			} else {
			  msgTxt = new StringBuffer(120);
        msgTxt.append(Message.getMessage(95));
	      tfMessages.setText(msgTxt.toString());
			}
		}
	}


  // move entries up or down
  public void handleMoveEntry(String mvOpt) {

		int p, items;
    ObjectChainElement ce = null;
		Object objectIdAtPos;
    boolean ok = true;
		p = selIndE + 1;
		items = allEntries.size();
		// Moving the first row up or the last row down is ignored without a message; e.g. with
		// three rows, p 3 and "d" sets ok to false.
		if ((mvOpt.compareTo("u") == 0) && (p <= 1)) { ok = false; }
		if ((mvOpt.compareTo("d") == 0) && (p >= items)) { ok = false; }

		if (ok) {
			objectIdAtPos = defRowChain.getIdAtPos(p);
			ce = defRowChain.findElementId(objectIdAtPos);

			// Swaps the object ids held at positions p and p - 1 while the chain links stay in
			// place; with rows [A, B, C] and B selected, p is 2 and the chain becomes [B, A, C].
			if (mvOpt.compareTo("u") == 0) {
				int newPos = p-1;
				Object moveUp =  defRowChain.getIdAtPos(newPos);
				defRowChain.updateObjectId(newPos, objectIdAtPos);
				defRowChain.updateObjectId(p, moveUp);
			}
			if (mvOpt.compareTo("d") == 0) {
				int newPos = p+1;
				Object moveDown =  defRowChain.getIdAtPos(newPos);
				defRowChain.updateObjectId(newPos, objectIdAtPos);
				defRowChain.updateObjectId(p, moveDown);
			}
			fillChoiceList();
			dfmEntries = new DefaultComboBoxModel(allEntries);
			cbContList.setModel(dfmEntries);
			// The selection returns to the first entry rather than following the moved row.
			cbContList.setSelectedIndex(0);
		}
	}


  // fillChoiceList
	public void fillChoiceList() {
		// The list is rebuilt from the chain on each call, so it always reflects the chain's
		// current order.
		allEntries.clear();
    // Only an empty chain gives the placeholder; a chain whose elements are all of another type
    // than "Row" leaves the list empty.
    if (defRowChain.getNrElements() < 1) {
			allEntries.addElement("no entries");
		} else {
		  ObjectChainElement ce = defRowChain.getFirstElement();
		  while (ce != null) {
        Element obj = (Element)ce.getObjectId();
				String oName = obj.getElemName();
		  	if (obj.getElemType().compareTo("Row") == 0) {
  				allEntries.addElement(oName);
				}
			  ce = ce.getFollowingElement();
	    }
	  }
	}
}

// end of DefPaneContent
